/*
 * A thin forwarder: dayName passes the index unchanged to prefs.HexFormat.dayLabel, which does the
 * work.
 */
package app.util;

/** Day names for the weekday column. */
public final class HexFormat {
    private HexFormat() {
    }

    /** Short name of the weekday index days after today, in the device language. */
    public static String dayName(int index) {
        return prefs.HexFormat.dayLabel(index);
    }
}
