/*
 * Parses "#"-prefixed colour strings into Paint colours or ints, and evaluates small layout
 * formulas. The StringBuilder forms append to the caller's builder, so each builder serves one
 * colour.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;

/** The app's colour and layout arithmetic helpers. Colours are "#" or "#AA" prefixes plus 6 hex digits. */
public final class ColorMath {
    private ColorMath() {
    }

    public static void setColor(StringBuilder sb, String s, Paint p) {
        // A malformed string makes parseColor throw IllegalArgumentException, and the builder
        // keeps the appended digits either way.
        p.setColor(Color.parseColor(sb.append(s).toString()));
    }

    public static int parseColor(StringBuilder sb, String s) {
        return Color.parseColor(sb.append(s).toString());
    }

    public static void setColor(String prefix, String hex, Paint p) {
        p.setColor(Color.parseColor(prefix + hex));
    }

    /** a*b/c + d. */
    public static int scaledPlus(int a, int b, int c, int d) {
        // 5, 30, 10 and 2 give 150/10 + 2 = 17.
        return a * b / c + d;
    }

    /** a*k + b + c. */
    public static int multiplyAdd(int a, int k, int b, int c) {
        return a * k + b + c;
    }

    /** d - a*b/c. */
    public static float minusScaled(int a, float b, float c, int d) {
        // Float division: 5, 3, 2 and 100 give 92.5, where the int forms would truncate.
        return d - a * b / c;
    }
}
