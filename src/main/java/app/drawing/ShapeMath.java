// Scaled line step and mirrored offset used by PatternView (int arithmetic).
package app.drawing;

import android.graphics.Path;

/**
 * lineToScaled adds a line and returns a*b/d. scaleAdjust gives d - a*b/c, so 5, 30, 4 and 100
 * give 63.
 */
public final class ShapeMath {
    private ShapeMath() {
    }

    public static int lineToScaled(Path p, float x, float y, int a, int b, int d) {
        p.lineTo(x, y);
        return a * b / d;
    }

    public static int scaleAdjust(int a, int b, int c, int d) {
        return d - a * b / c;
    }
}
