/*
 * Static one-step Canvas and Path helpers plus int position formulas. The draw helpers leave the
 * Paint reset, so callers set colour and style again before the next path. The int helpers
 * multiply before dividing, so truncation happens once.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** The app's drawing steps and layout arithmetic. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** Draws the path, then resets the paint to plain (anti-aliased or not). */
    public static void drawAndReset(Canvas c, Path p, Paint paint, boolean antiAlias) {
        c.drawPath(p, paint);
        // reset also clears the anti-alias flag, which the next line restores.
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * This method and the three after it only forward to drawAndReset; fill or stroke comes from
     * the paint the caller set.
     */
    public static void drawPathFilled(Canvas c, Path p, Paint paint, boolean antiAlias) {
        drawAndReset(c, p, paint, antiAlias);
    }

    public static void drawPathLayered(Canvas c, Path p, Paint paint, boolean antiAlias) {
        drawAndReset(c, p, paint, antiAlias);
    }

    public static void strokePath(Canvas c, Path p, Paint paint, boolean antiAlias) {
        drawAndReset(c, p, paint, antiAlias);
    }

    public static void drawPath(Canvas c, Path p, Paint paint, boolean antiAlias) {
        drawAndReset(c, p, paint, antiAlias);
    }

    /** Closes the contour, draws the path and empties it for the next contour. */
    public static void drawAndReset(Path contour, Canvas c, Path p, Paint paint) {
        contour.close();
        c.drawPath(p, paint);
        // Emptying p after the draw keeps the next contour from redrawing this one.
        p.reset();
    }

    /** d - a*b/c. */
    public static int scaleOffset(int a, int b, int c, int d) {
        // Integer division truncates: (7, 3, 2, 100) gives 100 - 21/2 = 90. A c of 0 throws
        // ArithmeticException.
        return d - a * b / c;
    }

    public static int scaledOffset(int a, int b, int c, int d) {
        return d - a * b / c;
    }

    public static void taperStroke(float a, float b, float c, Path p, float x) {
        p.lineTo(x, a / b + c);
    }

    public static void curveStroke(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c - a / b);
    }

    public static void plotPoint(float a, float b, float c, Path p, float x) {
        p.lineTo(x, a * b / c);
    }
}
