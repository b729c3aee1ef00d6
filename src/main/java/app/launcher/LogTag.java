/*
 * of adds the "Launcher/" prefix, so of("Home") gives "Launcher/Home".
 */
package app.launcher;

/** Makes the tag of a logged event. */
public final class LogTag {
    public final String of(String tag) {
        return "Launcher/" + tag;
    }
}
