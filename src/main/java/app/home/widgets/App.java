package app.home.widgets;

import settings.KeyboardSettings;

/** What the pages share: the stored settings and the one music player. */
public final class App {
    public static KeyboardSettings prefs;

    private App() {
    }
}
