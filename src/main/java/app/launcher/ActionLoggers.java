/*
 * Holds one shared ActionLogger; the interface declares no methods, so DEFAULT has nothing to do.
 */
package app.launcher;

/** The shared action loggers. */
public final class ActionLoggers {
    public static final ActionLogger DEFAULT = new ActionLogger() {
    };

    private ActionLoggers() {
    }
}
