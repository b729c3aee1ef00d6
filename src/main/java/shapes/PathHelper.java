/*
 * Stateless drawing steps used while painting glyphs: closing a contour at a point offset
 * vertically from a base, drawing a path and then switching colour, and closing one path while
 * drawing another. The caller owns every object passed in, and each step changes it in place.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Path steps of the glyphs (GlyphPainter, IconDrawable). */
public final class PathHelper {
    private PathHelper() {
    }

    /** Line to (x, b + f*s), closing the contour. */
    public static void lineToBelowAndClose(float s, float f, float b, Path p, float x) {
        // Screen y grows downward, so the point lies below b. With s 50, f 0.2 and b 10, y is 20.
        p.lineTo(x, b + f * s);
        p.close();
    }

    /** Line to (x, b - f*s), closing the contour. */
    public static void lineToAboveAndClose(float s, float f, float b, Path p, float x) {
        p.lineTo(x, b - f * s);
        p.close();
    }

    /** Draws and empties the path, then sets the colour prefix + hex. */
    public static void drawPathAndSetColor(Canvas c, Path p, Paint paint, String prefix, String hex) {
        c.drawPath(p, paint);
        p.reset();
        // Drawing happens before the colour switch, so the switch only affects the next path.
        // Color.parseColor throws IllegalArgumentException if prefix + hex is not a valid colour.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Closes the contour and draws the path; returns the box's right edge. */
    public static float drawPathAndGetRight(Path contour, Canvas c, Path p, Paint paint, RectF r) {
        // contour and p may be different paths. Only contour is closed and only p is drawn, and
        // neither is reset.
        contour.close();
        c.drawPath(p, paint);
        return r.right;
    }
}
