// Scaled line step and mirrored offset used by ColorPatternView (int arithmetic).
package app.drawing;

import android.graphics.Path;

/**
 * Both methods multiply before dividing, with int truncation: lineToScaled with a 5, b 30 and d 4
 * returns 37, and minusPart(5, 30, 4, 100) gives 63.
 */
public final class PathScale {
    private PathScale() {
    }

    public static int lineToScaled(Path p, float x, float y, int a, int b, int d) {
        p.lineTo(x, y);
        return a * b / d;
    }

    public static int minusPart(int a, int b, int c, int d) {
        return d - a * b / c;
    }
}
