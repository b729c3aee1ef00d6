/*
 * Single-point path steps whose y is a float formula of three inputs, plus one int formula. None
 * of them draws or resets the path.
 */
package app.drawing;

import android.graphics.Path;

/** Path steps of the glyphs: moveTo goes to (x, b + f*s). */
public final class PathHelper {
    private PathHelper() {
    }

    public static void moveTo(float s, float f, float b, Path p, float x) {
        // s 200, f 0.25 and b 40 give y 90.
        p.moveTo(x, b + f * s);
    }

    // LineArtView's steps.

    public static void lineToPercent(float a, float b, float c, Path p, float x) {
        // a 40, b 300 and c 100 give y 120.
        p.lineTo(x, a * b / c);
    }

    public static void lineToPlus(float a, float b, float c, Path p, float x) {
        p.lineTo(x, a / b + c);
    }

    public static void lineToMinus(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c - a / b);
    }

    public static void moveToMinus(float a, float b, float c, Path p, float x) {
        p.moveTo(x, c - a / b);
    }

    public static int minusPercent(int a, int b, int c, int d) {
        // Int math: 7, 3, 2 and 100 give 100 - 10 = 90.
        return d - a * b / c;
    }
}
