/*
 * Shared static steps for drawing glyphs: ending a contour at a point offset vertically from a
 * base line, setting a paint colour from a built hex string, and drawing a path and then emptying
 * it. The class holds no state: the caller owns the Path, Paint, Canvas and RectF, and each step
 * changes them in place. The steps that reset the path leave it empty, ready for the next contour.
 */
package paths;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Path and colour steps of the glyphs (ArcIcon2, TearIcon, DotRowIcon). */
public final class PathHelper {
    private PathHelper() {
    }

    /** Line to (x, b + f*s), closing the contour. */
    public static void arcToFraction(float s, float f, float b, Path p, float x) {
        // Screen y grows downward, so adding f*s puts the point below b. With s 100, f 0.25 and b
        // 40, y is 65.
        p.lineTo(x, b + f * s);
        p.close();
    }

    /** Line to (x, b - f*s), closing the contour. */
    public static void arcToBottom(float s, float f, float b, Path p, float x) {
        // Subtracting puts the point above b. With s 100, f 0.25 and b 40, y is 15.
        p.lineTo(x, b - f * s);
        p.close();
    }

    /** Sets the colour and empties the path; returns the box's centre x. */
    public static float colorAndCenterX(StringBuilder sb, String hex, Paint paint, Path p, RectF r) {
        // sb is appended to in place, so the caller's builder still holds hex afterwards.
        // Color.parseColor throws IllegalArgumentException if the joined text is not a colour it
        // accepts.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        p.reset();
        return r.centerX();
    }

    /** Draws and empties the path; returns the box's centre x. */
    public static float drawAndCenterX(Canvas c, Path p, Paint paint, RectF r) {
        c.drawPath(p, paint);
        p.reset();
        return r.centerX();
    }

    /** Draws and empties the path, then sets the colour prefix + hex. */
    public static void drawAndColor(Canvas c, Path p, Paint paint, String prefix, String hex) {
        // The path is drawn with the old colour before the new one is set, so the new colour only
        // affects the next path.
        c.drawPath(p, paint);
        p.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Sets the stroke cap and starts a colour string. */
    public static StringBuilder capColorBuilder(Paint paint, Paint.Cap cap, String s) {
        // The cap stays set on the paint for every later stroke drawn with it.
        paint.setStrokeCap(cap);
        return new StringBuilder(s);
    }
}
