package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** The app's path and geometry helpers. */
public final class a_2 {
    private a_2() {
    }

    /** x of the point at the angle and distance from the centre. */
    public static double A(double angle, int length, int center) {
        return Math.sin(angle) * length + center;
    }

    public static int f(Path p, float x, float y, int a, int k, int w) {
        p.lineTo(x, y);
        return w - a * k;
    }

    public static String j(int n, StringBuilder sb, String s) {
        return sb.append(n).append(s).toString();
    }

    /** Draws the path, then starts the next colour string (the caller changes colour and resets the path). */
    public static StringBuilder o(Canvas c, Path p, Paint paint, String s) {
        c.drawPath(p, paint);
        return new StringBuilder(s);
    }

    public static void r(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c + a * b);
    }

    public static void z(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c - a * b);
    }
}
