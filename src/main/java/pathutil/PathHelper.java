/*
 * Stateless path and paint steps for curved glyphs: closing a contour at a point above a base
 * line, and setting a stroke cap while starting a colour string.
 */
package pathutil;

import android.graphics.Paint;
import android.graphics.Path;

/** Path steps of the glyphs (CurvedGlyphA, CurvedGlyphB). */
public final class PathHelper {
    private PathHelper() {
    }

    /** Line to (x, b - f*s), closing the contour. */
    public static void finishFromBottom(float s, float f, float b, Path p, float x) {
        // With s 100, f 0.5 and b 80, the point lands at y 30.
        p.lineTo(x, b - f * s);
        p.close();
    }

    /** Sets the stroke cap and starts a colour string. */
    public static StringBuilder applyCap(Paint paint, Paint.Cap cap, String s) {
        paint.setStrokeCap(cap);
        return new StringBuilder(s);
    }
}
