/* Click action of the weather page's weather icon and settings gear. */
package settings;

import com.lw.striphitechlauncher.Launcher;

public final class HexFormat {
    private HexFormat() {
    }

    /** Opens the launcher's settings panel over the home screen. */
    public static void handleClick() {
        // Static, so callers need no instance; Launcher.instance must already be set.
        Launcher.instance.openSettingsPanel();
    }
}
