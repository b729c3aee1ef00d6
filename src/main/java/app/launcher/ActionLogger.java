package app.launcher;

/** Receives the launcher's user actions; the home page takes ActionLoggers.DEFAULT. */
public interface ActionLogger {
}
