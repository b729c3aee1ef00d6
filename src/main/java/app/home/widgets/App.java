/*
 * Holds two static fields any page can read. Both stay null until assigned, and Player builds a
 * MusicPlayerView from the given context when constructed.
 */
package app.home.widgets;

import android.content.Context;
import android.view.View;

import music.MusicPlayerView;
import settings.KeyboardSettings;

/** What the pages share: the stored settings and the one music player. */
public final class App {
    public static KeyboardSettings prefs;
    public static Player player;

    private App() {
    }

    /** The music player; its view outlives the music page that shows it. */
    public static final class Player {
        public final View view;

        public Player(Context context) {
            view = new MusicPlayerView(context);
        }
    }
}
