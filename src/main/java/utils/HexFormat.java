/*
 * Static reads of Wi-Fi and airplane-mode state through the launcher's application context. Each
 * call asks the system again; nothing is cached.
 */
package utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.lw.striphitechlauncher.Launcher;

/** Reads the device states that the status icons show. */
public final class HexFormat {
    private HexFormat() {
    }

    public static boolean isWifiEnabled() {
        WifiManager wifi = (WifiManager) Launcher.appContext.getSystemService(Context.WIFI_SERVICE);
        // A missing Wi-Fi service counts as off instead of causing an exception.
        return wifi != null && wifi.isWifiEnabled();
    }

    public static boolean isAirplaneModeOn() {
        // A missing setting reads as 0, which counts as off.
        return Settings.Global.getInt(Launcher.appContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
