/*
 * Static steps for glyph views: closing edge lines, colour setting from built strings, and offsets
 * proportional to a box. setStyleAndPrefix starts a colour builder that applyColorAndReset
 * completes by appending the hex digits and parsing the result.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Path, colour and box steps of the glyphs (GlyphIcon2, HeartIconView, PatternIcon). */
public final class PathHelper {
    private PathHelper() {
    }

    // Line to (x, b + f*s), closing the contour.

    public static void lineToAndClose(float s, float f, float b, Path p, float x) {
        // Adding f*s moves the point below base y; e.g. s 8, f 0.5, b 40 gives (x, 44).
        p.lineTo(x, b + f * s);
        p.close();
    }

    /**
     * Identical to lineToAndClose.
     */
    public static void lineToBelowAndClose(float s, float f, float b, Path p, float x) {
        lineToAndClose(s, f, b, p, x);
    }

    /** Line to (x, b - f*s), closing the contour. */
    public static void lineToAboveAndClose(float s, float f, float b, Path p, float x) {
        p.lineTo(x, b - f * s);
        p.close();
    }

    /** Sets the colour and empties the path; returns the box's centre x. */
    public static float applyColorAndReset(StringBuilder sb, String hex, Paint paint, Path p, RectF r) {
        // append changes the caller's builder, so reusing the same builder for a second colour
        // would stack the hex digits onto the first.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        p.reset();
        return r.centerX();
    }

    /** Draws and empties the path, then sets the colour prefix + hex. */
    public static void drawAndSetColor(Canvas c, Path p, Paint paint, String prefix, String hex) {
        c.drawPath(p, paint);
        p.reset();
        // The new colour applies only to paths drawn after this call.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Sets the paint style and starts a colour string. */
    public static StringBuilder setStyleAndPrefix(Paint paint, Paint.Style style, String s) {
        paint.setStyle(style);
        // The returned builder holds s and is the one applyColorAndReset appends hex to.
        return new StringBuilder(s);
    }

    // base moved by num/den of the box's width or height.

    public static float rightByWidthPercent(RectF r, float num, float den, float base) {
        return base + r.width() * num / den;
    }

    public static float leftByWidthPercent(RectF r, float num, float den, float base) {
        return base - r.width() * num / den;
    }

    /**
     * Example: height 80, num 1, den 4, base 100: up gives 80 and down gives 120; up subtracts
     * because screen y grows downward.
     */
    public static float upByHeightPercent(RectF r, float num, float den, float base) {
        return base - r.height() * num / den;
    }

    public static float downByHeightPercent(RectF r, float num, float den, float base) {
        return base + r.height() * num / den;
    }
}
