/*
 * One edge step: a line to a point f*s above base y, then a close; e.g. s 10, f 2, b 50 ends at
 * (x, 30).
 */
package app.paths;

import android.graphics.Path;

/** Path steps of the glyphs (WaveIconView). */
public final class PathHelper {
    private PathHelper() {
    }

    /** Line to (x, b - f*s), closing the contour. */
    public static void lineToAboveBottomAndClose(float s, float f, float b, Path p, float x) {
        p.lineTo(x, b - f * s);
        p.close();
    }
}
