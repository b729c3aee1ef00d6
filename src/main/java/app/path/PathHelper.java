/*
 * Static drawing steps shared by several glyph views. Each edge step draws a line to a point
 * offset from base y by f times s, then closes the contour. The draw steps paint the current path
 * and reset it, so the next shape starts empty.
 */
package app.path;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Path steps of the glyphs (BladeIcon, LineGlyphDrawable, TintedIconView, WaveCupIcon). */
public final class PathHelper {
    private PathHelper() {
    }

    // Line to (x, b + f*s), closing the contour.

    public static void closeAt(float s, float f, float b, Path p, float x) {
        // Example: s 10, f 0.5, b 100 draws to (x, 105), then closes back to the contour's start.
        p.lineTo(x, b + f * s);
        p.close();
    }

    /**
     * The same as closeAt under another name.
     */
    public static void curveSegment(float s, float f, float b, Path p, float x) {
        closeAt(s, f, b, p, x);
    }

    public static void finishMirroredStroke(float s, float f, float b, Path p, float x) {
        closeAt(s, f, b, p, x);
    }

    // Line to (x, b - f*s), closing the contour.

    public static void arcSegment(float s, float f, float b, Path p, float x) {
        // With s 10, f 0.5, b 100 the point is (x, 95); subtracting puts it above the base in
        // screen coordinates.
        p.lineTo(x, b - f * s);
        p.close();
    }

    public static void finishStroke(float s, float f, float b, Path p, float x) {
        arcSegment(s, f, b, p, x);
    }

    /** Draws and empties the path; returns the box's centre x. */
    public static float drawSegment(Canvas c, Path p, Paint paint, RectF r) {
        c.drawPath(p, paint);
        // Reset after drawing, so the next shape's moveTo starts a fresh path instead of adding to
        // this one.
        p.reset();
        return r.centerX();
    }

    /** Draws and empties the path, then sets the colour prefix + hex. */
    public static void drawAndSetColor(Canvas c, Path p, Paint paint, String prefix, String hex) {
        c.drawPath(p, paint);
        p.reset();
        // The colour is set after the draw, so it applies to the next path, not this one; prefix +
        // hex must form a string parseColor accepts.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** base + num/den of the box's width. */
    public static float proportionalX(RectF r, float num, float den, float base) {
        // Example: width 200, num 3, den 4, base 10 gives 10 + 150 = 160.
        return base + r.width() * num / den;
    }
}
