/* Refresh button of the weather page: reloads the weather views from the stored settings. */
package actions;

import android.view.View;

import com.lw.striphitechlauncher.Launcher;

import java.util.List;

import apps.AppConfig;
import settings.KeyboardSettings;

import weather.Refreshable;

public final class RefreshClickAction implements View.OnClickListener {
    /**
     * Only mode 0 does anything on a click; any other value leaves onClick idle.
     */
    public final int mode;

    public RefreshClickAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 (the refresh button) redraws every weather view with the values stored now.
        if (mode == 0 && Launcher.state.widgetViews != null) {
            // Each view rereads the stored values itself. A null list skips the loop.
            for (Refreshable view : Launcher.state.widgetViews) {
                view.reload();
            }
        }
    }

    /**
     * Called by AppDatabaseHelper.saveApps after the list is stored: the running launcher takes the
     * same list as its home apps, and the home page's icon arc shows it next time it is built.
     */
    public static void syncApps(List<AppConfig> apps, KeyboardSettings settings) {
        // The launcher keeps the caller's list object rather than a copy, so later changes to that
        // list show in homeApps.
        Launcher.instance.homeApps = apps;
    }
}
