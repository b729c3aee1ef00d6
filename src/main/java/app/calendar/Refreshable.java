/*
 * A single no-argument hook for a view that shows today's date.
 */
package app.calendar;

/** A view showing today's date, reread when the date may have changed. */
public interface Refreshable {
    void updateDate();
}
