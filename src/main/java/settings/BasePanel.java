/*
 * Base for settings panels. The constructor inflates the given layout directly into the panel,
 * with the launcher activity as context, and keeps the shared App.prefs settings. dismiss asks the
 * launcher to close the panel it shows.
 */
package settings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lw.striphitechlauncher.Launcher;

import app.home.widgets.App;

/**
 * A settings panel over the home screen, built from its layout; the Launcher shows it.
 */
public abstract class BasePanel extends FrameLayout implements SettingItem {
    public final KeyboardSettings preferences;

    public BasePanel(int layoutId) {
        super(Launcher.instance);
        // Launcher.instance is both the view's context and the inflater's, so it must exist before
        // any panel is built.
        LayoutInflater.from(Launcher.instance).inflate(layoutId, this);
        this.preferences = App.prefs;
    }

    /** Closes the panel. */
    public void dismiss() {
        Launcher.instance.closePanel();
    }
}
