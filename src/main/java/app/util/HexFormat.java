package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Day names for the weekday column. */
public final class HexFormat {
    private HexFormat() {
    }

    /** Short name of the weekday index days after today, in the device language. */
    public static String dayName(int index) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, index);
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(day.getTime());
    }
}
