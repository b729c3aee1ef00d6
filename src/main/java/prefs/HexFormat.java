/* Weather text helpers: forecast day names and the Celsius to Fahrenheit conversion. */
package prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class HexFormat {
    private HexFormat() {
    }

    /** Short weekday name of the day offset days from today, e.g. "Mon". */
    public static String dayLabel(int offset) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so offset 1 on the last day of a year gives
        // the first day of the next year.
        day.add(Calendar.DAY_OF_YEAR, offset);
        // The name follows the device locale, so it is an English abbreviation only in English
        // locales.
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(day.getTime());
    }

    public static int toFahrenheit(int celsius) {
        // Integer division truncates toward zero. 21 gives 189 / 5 = 37, plus 32 makes 69 (the
        // exact value is 69.8). -1 gives -9 / 5 = -1, plus 32 makes 31.
        return celsius * 9 / 5 + 32;
    }
}
