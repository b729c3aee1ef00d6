/*
 * A single no-argument hook through which a view rereads the battery state.
 */
package app.battery;

/** A view showing the battery state, reread on each battery change and when its page is shown. */
public interface Updatable {
    void updateBattery();
}
