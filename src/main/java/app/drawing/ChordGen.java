// Path steps of PatternView: each moves or extends the path, or draws it, and returns the next
// coordinate in int arithmetic.
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Every step returns an int computed with truncating division after any multiplication. A zero
 * divisor throws ArithmeticException.
 */
public final class ChordGen {
    private ChordGen() {
    }

    public static int drawAndReset(Canvas c, Path p, Paint pt, int a, int k) {
        c.drawPath(p, pt);
        p.reset();
        // Truncates: a 250 and k 4 give 62.
        return a / k;
    }

    public static int drawAndResetOffset(Canvas c, Path p, Paint pt, int a, int k, int w) {
        c.drawPath(p, pt);
        p.reset();
        // Mirrors from w: a 3, k 20 and w 100 give 40.
        return w - a * k;
    }

    /** Draws without resetting: the caller puts a dot at the end first. */
    public static int drawAndResetScaled(Canvas c, Path p, Paint pt, int a, int b, int d) {
        c.drawPath(p, pt);
        // Example: a 5, b 30 and d 4 give 150/4 = 37.
        return a * b / d;
    }

    public static int lineToNext(Path p, float x, float y, int a, int k, int w) {
        p.lineTo(x, y);
        // Divides before subtracting: a 250, k 4 and w 100 give 38.
        return w - a / k;
    }

    public static int lineToNextInset(Path p, float x, float y, int a, int k, int c) {
        p.lineTo(x, y);
        return a / k - c;
    }

    public static int lineToNextShifted(Path p, float x, float y, int a, int k, int c) {
        p.lineTo(x, y);
        return a / k + c;
    }

    public static int moveToNext(Path p, float x, float y, int a, int b, int d) {
        // moveTo starts a new contour at (x, y) before the next coordinate is returned.
        p.moveTo(x, y);
        return a * b / d;
    }

    public static int moveToNextShifted(Path p, float x, float y, int a, int k, int w) {
        p.moveTo(x, y);
        return w - a * k;
    }

    public static int resetAndScale(Path p, int a, int b, int d) {
        // Empties p without drawing it, so whatever was traced is dropped.
        p.reset();
        return a * b / d;
    }

    public static int scaleOffset(int a, int b, int c, int d) {
        // a 5, b 30, c 4 and d 10 give 37 - 10 = 27.
        return a * b / c - d;
    }
}
