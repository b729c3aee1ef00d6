/*
 * Builds paths one call at a time. The move and line steps set points from a scale and an offset.
 * The colour and draw steps form a cycle: drawAndPrefix closes and draws the path and returns a
 * fresh builder, and setColorAndReset appends hex to that builder, sets the paint and empties the
 * path for the next contour. closeAndDraw ends a run by resetting the paint instead. GlyphView's
 * steps also return the next int coordinate or add a dot through the view.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The app's path steps. The (s, f, b, p, x) steps go to x and to b plus or minus f times the
 * scale s; the colour steps parse "#"-prefixed builders plus 6 hex digits.
 */
public final class PathOps {
    private PathOps() {
    }

    /**
     * s 200, f 0.25 and b 40 give (x, 90). Unlike the moves, this continues the current contour.
     */
    public static void lineTo(float s, float f, float b, Path p, float x) {
        p.lineTo(x, b + f * s);
    }

    // Moves below b: to (x, b + f*s).

    public static void moveTo(float s, float f, float b, Path p, float x) {
        // Starts a new contour. This move and every one after it through moveToBelowTop compute
        // the same y, b + f*s.
        p.moveTo(x, b + f * s);
    }

    public static void moveToFraction(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void moveBelow(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void moveToBelow(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void moveFromTop(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void moveToFromTop(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void moveToScaled(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void addBar(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void addCurveOne(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    public static void moveToBelowTop(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b + f * s);
    }

    // Moves above b: to (x, b - f*s).

    public static void moveToFractionBottom(float s, float f, float b, Path p, float x) {
        // s 200, f 0.25 and b 240 give y 190; a smaller y is higher on screen. Every move from
        // here through moveToAboveBottom computes y this way.
        p.moveTo(x, b - f * s);
    }

    public static void moveAbove(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    public static void moveToAbove(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    public static void moveFromBottom(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    public static void moveToFromBottom(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    public static void addHump(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    public static void addCurveTwo(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    public static void moveToOffset(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    public static void moveToAboveBottom(float s, float f, float b, Path p, float x) {
        p.moveTo(x, b - f * s);
    }

    // Sets the colour, then empties the path for the next contour.

    public static void applyColorAndReset(StringBuilder sb, String hex, Paint paint, Path p) {
        // This method and the three after it forward to setColorAndReset unchanged.
        setColorAndReset(sb, hex, paint, p);
    }

    public static void applyColor(StringBuilder sb, String hex, Paint paint, Path p) {
        setColorAndReset(sb, hex, paint, p);
    }

    public static void drawCutoutPath(StringBuilder sb, String hex, Paint paint, Path p) {
        setColorAndReset(sb, hex, paint, p);
    }

    public static void applyHexColor(StringBuilder sb, String hex, Paint paint, Path p) {
        setColorAndReset(sb, hex, paint, p);
    }

    public static void setColorAndReset(StringBuilder sb, String hex, Paint paint, Path p) {
        // hex is appended to the caller's builder, so the builder must hold only the prefix. A
        // malformed result throws IllegalArgumentException before the path is reset.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        // Only the path is emptied; style, stroke width and shader stay on the paint.
        p.reset();
    }

    /** Closes the contour, draws the path and starts the next colour string. */
    public static StringBuilder drawAndPrefix(Path contour, Canvas c, Path p, Paint paint, String s) {
        // When contour is p itself, closing joins its last point back to its start before the
        // draw.
        contour.close();
        // p is not reset here; setColorAndReset empties it after the next colour is set.
        c.drawPath(p, paint);
        return new StringBuilder(s);
    }

    public static StringBuilder drawPathAndPrefix(Path contour, Canvas c, Path p, Paint paint, String s) {
        return drawAndPrefix(contour, c, p, paint, s);
    }

    /** Closes the contour, draws the path, then resets the paint to plain (anti-aliased or not). */
    public static void closeAndDraw(Path contour, Canvas c, Path p, Paint paint, boolean antiAlias) {
        contour.close();
        c.drawPath(p, paint);
        // reset clears colour, style and the anti-alias flag, so the next contour needs its colour
        // set again. p keeps its contours.
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void closeAndDrawPath(Path contour, Canvas c, Path p, Paint paint, boolean antiAlias) {
        closeAndDraw(contour, c, p, paint, antiAlias);
    }

    // The steps of GlyphView's traces: (a / b) is a coordinate, (c * k) the next one.

    public static int scaledSegment(float a, float b, Path p, float x, int c, int k) {
        // a 300 and b 2 give y 150. The return c * k is an int and wraps on overflow.
        p.lineTo(x, a / b);
        return c * k;
    }

    public static int tailOffset(float a, float b, Path p, float x, int c, int k) {
        // Same as scaledSegment, but it starts a new contour.
        p.moveTo(x, a / b);
        return c * k;
    }

    /** Stops off short of the dot below (x, a / b). */
    public static void strokeRun(float a, float b, float off, Path p, float x) {
        p.lineTo(x, a / b - off);
    }

    public static int segmentStart(Canvas c, Path p, Paint paint, int a, int k) {
        // Draws and empties p, returning a * k.
        c.drawPath(p, paint);
        p.reset();
        return a * k;
    }

    /** A ring at the end of the trace just drawn, then the next trace. */
    public static int anchorAt(GlyphView v, float x, float y, Canvas c, Path p, int a, int k) {
        // p is emptied after the dot, so the next trace starts fresh.
        v.drawDot(x, y, c);
        p.reset();
        return a * k;
    }

    /** A disc at the end of the trace just drawn, then the next trace. */
    public static int anchorBelow(GlyphView v, float x, float y, Canvas c, Path p, int a, int k) {
        // Same sequence as anchorAt, with drawFilledDot.
        v.drawFilledDot(x, y, c);
        p.reset();
        return a * k;
    }

    public static int anchorMid(float a, float b, GlyphView v, float x, Canvas c, int w, int k) {
        // Leaves p untouched: only the dot at (x, a / b) is drawn, and w * k is returned.
        v.drawDot(x, a / b, c);
        return w * k;
    }
}
