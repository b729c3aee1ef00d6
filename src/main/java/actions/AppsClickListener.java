/*
 * Turns a click into opening one of the launcher's two panels, chosen by the code fixed at
 * construction. Launcher.instance must already be set when the click arrives.
 */
package actions;

import android.view.View;

import com.lw.striphitechlauncher.Launcher;

/** Click on the APPS label (code 19: opens the apps panel) or the settings square (20: the settings panel). */
public final class AppsClickListener implements View.OnClickListener {
    public final Object host;
    public final int code;

    public AppsClickListener(Object host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // A code other than 19 or 20 leaves the click without effect.
        if (code == 19) {
            Launcher.instance.openAppsPanel();
        } else if (code == 20) {
            Launcher.instance.openSettingsPanel();
        }
    }
}
