// Path steps of ColorPatternView and LineArtView: each moves or extends the path, or draws it,
// and returns the next coordinate, computed in int arithmetic where the callers use ints.
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Every int return multiplies before dividing and truncates. A zero divisor throws
 * ArithmeticException, and large products wrap.
 */
public final class PathSteps {
    private PathSteps() {
    }

    public static int drawDivided(Canvas c, Path p, Paint pt, int a, int k) {
        c.drawPath(p, pt);
        p.reset();
        // a 250 and k 4 give 62.
        return a / k;
    }

    public static int drawInset(Canvas c, Path p, Paint pt, int a, int k, int w) {
        c.drawPath(p, pt);
        p.reset();
        // a 3, k 20 and w 100 give 40.
        return w - a * k;
    }

    /** Draws without resetting: the caller puts a dot at the end first. */
    public static int drawScaled(Canvas c, Path p, Paint pt, int a, int b, int d) {
        c.drawPath(p, pt);
        return a * b / d;
    }

    public static int lineToLess(Path p, float x, float y, int a, int k, int w) {
        p.lineTo(x, y);
        // Divides first: a 250, k 4 and w 100 give 38.
        return w - a / k;
    }

    public static int lineToMinus(Path p, float x, float y, int a, int k, int c) {
        p.lineTo(x, y);
        // a 250, k 4 and c 10 give 52; lineToPlus with the same values gives 72.
        return a / k - c;
    }

    public static int lineToPlus(Path p, float x, float y, int a, int k, int c) {
        p.lineTo(x, y);
        return a / k + c;
    }

    public static int moveToScaled(Path p, float x, float y, int a, int b, int d) {
        p.moveTo(x, y);
        // Starts a new contour at (x, y); a 5, b 30 and d 4 return 37.
        return a * b / d;
    }

    public static int moveToStep(Path p, float x, float y, int a, int k, int w) {
        p.moveTo(x, y);
        return w - a * k;
    }

    public static int resetScaled(Path p, int a, int b, int d) {
        // Drops the traced contours without drawing them.
        p.reset();
        return a * b / d;
    }

    public static int scaledLess(int a, int b, int c, int d) {
        // a 5, b 30, c 4 and d 10 give 27.
        return a * b / c - d;
    }

    public static int drawAndScale(Canvas c, Path p, Paint pt, int a, int k) {
        // drawAndScale and drawAndMirror draw and empty p like drawDivided; they differ only in
        // the value they return.
        c.drawPath(p, pt);
        p.reset();
        return a * k;
    }

    public static int drawAndMirror(Canvas c, Path p, Paint pt, int a, int k, int w) {
        c.drawPath(p, pt);
        p.reset();
        return w - a * k;
    }

    public static int lineToAndScale(float a, float b, Path p, float x, int c, int k) {
        // y is the float a / b, so a 300 and b 2 give 150. The return c * k is an int.
        p.lineTo(x, a / b);
        return c * k;
    }

    public static int moveToAndScale(float a, float b, Path p, float x, int c, int k) {
        p.moveTo(x, a / b);
        return c * k;
    }

    public static int moveToAndMirror(Path p, float x, float y, int a, int k, int w) {
        p.moveTo(x, y);
        return w - a * k;
    }

    public static void moveToMinusScaled(float a, float b, float c, Path p, float x) {
        // a 2, b 10 and c 50 give y 30; moveToPlusScaled with the same values gives 70.
        p.moveTo(x, c - a * b);
    }

    public static void moveToPlusScaled(float a, float b, float c, Path p, float x) {
        p.moveTo(x, a * b + c);
    }

    public static void moveToPlus(float a, float b, float c, Path p, float x) {
        // a 300, b 2 and c 10 give y 160.
        p.moveTo(x, a / b + c);
    }
}
