/*
 * Typed access to one private SharedPreferences file. Every key is a string resource that is
 * resolved through the stored Context on each call. Reads return the caller's default when a key
 * is absent. set writes one value and applies it asynchronously. The fixed getters wrap the
 * generic reads with a default for each setting.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lw.striphitechlauncher.R;

/**
 * The launcher's stored settings: one SharedPreferences file, keyed by the pref-key string
 * resources (R.string.pref_key__...). The named getters give each setting's plain default.
 */
public class KeyboardSettings {
    public final Context context;
    public final SharedPreferences preferences;

    public KeyboardSettings(Context context) {
        this.context = context;
        // getSharedPreferences returns the same per-process object for one name, so every instance
        // sees the values written through any other.
        this.preferences = context.getSharedPreferences("launcher_settings", Context.MODE_PRIVATE);
    }

    public final boolean getBoolean(int resId, boolean def) {
        // As SharedPreferences does, this throws ClassCastException if the key holds a value of
        // another type.
        return preferences.getBoolean(context.getString(resId), def);
    }

    public final String getString(int resId, String def) {
        return preferences.getString(context.getString(resId), def);
    }

    public final int getInt(int resId, int def) {
        return preferences.getInt(context.getString(resId), def);
    }

    /** Stores a Boolean, Integer or String (anything else as its text) under the key. */
    public final void set(int resId, Object value) {
        // The key is resolved before an editor is opened, so an unknown resId throws
        // Resources.NotFoundException and nothing is written.
        String key = context.getString(resId);
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A null value is stored as the text "null" rather than removing the key. A Long 5
            // becomes the string "5", and getInt on that key then throws ClassCastException.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory map at once and writes to disk in the background, so reads
        // made right after the call already see the new value.
        editor.apply();
    }

    public final boolean isShuffleOn() {
        return getBoolean(R.string.pref_key__is_shuffle_on, false);
    }

    /** "C" for Celsius; any other value is drawn as Fahrenheit. */
    public final String getTemperatureUnit() {
        return getString(R.string.pref_key__temperature_unit, "C");
    }

    public final String getCityName() {
        // An empty string means no city has been stored.
        return getString(R.string.pref_key__city_name, "");
    }

    public final int getAppliedKeyboard() {
        // Keyboard 1 is used until another one is chosen.
        return getInt(R.string.pref_key__applied_keyboard, 1);
    }

    /** Stored forecast, day 0 = today, in degrees Celsius; 0 when nothing is stored. */
    public final int getDay0Min() {
        return getInt(R.string.pref_key__day0_min, 0);
    }

    public final int getDay0Max() {
        // Minimum and maximum are kept under separate keys, so one can be stored while the other
        // still reads 0.
        return getInt(R.string.pref_key__day0_max, 0);
    }

    public final int getDay1Min() {
        return getInt(R.string.pref_key__day1_min, 0);
    }

    public final int getDay1Max() {
        return getInt(R.string.pref_key__day1_max, 0);
    }

    public final int getDay2Min() {
        return getInt(R.string.pref_key__day2_min, 0);
    }

    public final int getDay2Max() {
        return getInt(R.string.pref_key__day2_max, 0);
    }

    public final int getDay3Min() {
        return getInt(R.string.pref_key__day3_min, 0);
    }

    public final int getDay3Max() {
        return getInt(R.string.pref_key__day3_max, 0);
    }

    public final int getDay4Min() {
        return getInt(R.string.pref_key__day4_min, 0);
    }

    public final int getDay4Max() {
        return getInt(R.string.pref_key__day4_max, 0);
    }

    public final int getDay5Min() {
        return getInt(R.string.pref_key__day5_min, 0);
    }

    public final int getDay5Max() {
        return getInt(R.string.pref_key__day5_max, 0);
    }

    /** The wallpaper behind the home screen, numbered as TAB_WALLPAPER numbers them. */
    public final int getWallpaperNo() {
        // Wallpaper 1 is used until another one is stored.
        return getInt(R.string.pref_key__wallpaper_no, 1);
    }
}
