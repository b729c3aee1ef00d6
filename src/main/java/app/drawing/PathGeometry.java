/*
 * Mixes three kinds of step: projecting a point on a circle, adding a line to a path while
 * returning the next int coordinate, and building "#"-prefixed colour strings.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** The app's path and geometry helpers. */
public final class PathGeometry {
    private PathGeometry() {
    }

    /** x of the point at the angle and distance from the centre. */
    public static double projectX(double angle, int length, int center) {
        // With sin, angle π/2, length 100 and centre 150 give 250; paired with clockwidget
        // PathHelper.projectY's cos, it traces the circle.
        return Math.sin(angle) * length + center;
    }

    /** Line to (x, y); returns w - a*k. */
    public static int lineToStep(Path p, float x, float y, int a, int k, int w) {
        p.lineTo(x, y);
        // a 3, k 20 and w 100 give 40.
        return w - a * k;
    }

    /** The builder's text, then n, then s: ("#", 20, "FF0000") gives "#20FF0000". */
    public static String appendNumber(int n, StringBuilder sb, String s) {
        // sb itself is changed, so the caller's builder keeps the appended text.
        return sb.append(n).append(s).toString();
    }

    /** Draws the path, then starts the next colour string (the caller changes colour and resets the path). */
    public static StringBuilder drawAndStartColor(Canvas c, Path p, Paint paint, String s) {
        c.drawPath(p, paint);
        // Neither p nor the paint is touched after the draw; the new builder holds only s.
        return new StringBuilder(s);
    }

    /** Line to (x, c + a*b), below c. */
    public static void lineToBelow(float a, float b, float c, Path p, float x) {
        // a 2, b 10 and c 50 give y 70; lineToAbove with the same values gives 30.
        p.lineTo(x, c + a * b);
    }

    /** Line to (x, c - a*b), above c. */
    public static void lineToAbove(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c - a * b);
    }
}
