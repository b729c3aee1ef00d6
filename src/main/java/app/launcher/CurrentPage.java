/*
 * A mutable static with no bounds check; Launcher.onCreate resets it to 0.
 */
package app.launcher;

/** The launcher's current pager page: 0 home, 1 music, 2 weather. */
public final class CurrentPage {
    public static int index;

    private CurrentPage() {
    }
}
