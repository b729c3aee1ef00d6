/*
 * Static steps for glyph views: closing edge lines, colour setting from builders, draw-and-reset,
 * and paint resets. tagWithCap and strokeCorner return builders that strokeRun or
 * applyColorCenterX complete by appending hex digits before parsing.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Path and colour steps of the glyphs (CardIcon, CircleWaveIcon, WaveIcon, WaveIcon2). */
public final class PathHelper {
    private PathHelper() {
    }

    /** Line to (x, b + f*s), closing the contour. */
    public static void addCurveD(float s, float f, float b, Path p, float x) {
        // Example: s 4, f 3, b 20 draws to (x, 32); adding puts the point below the base.
        p.lineTo(x, b + f * s);
        p.close();
    }

    // Line to (x, b - f*s), closing the contour.

    public static void addNotch(float s, float f, float b, Path p, float x) {
        // Example: s 4, f 3, b 20 draws to (x, 8), above the base.
        p.lineTo(x, b - f * s);
        p.close();
    }

    /**
     * The same as addNotch.
     */
    public static void addCurveC(float s, float f, float b, Path p, float x) {
        addNotch(s, f, b, p, x);
    }

    /** Sets the colour and empties the path; returns the box's centre x. */
    public static float strokeRun(StringBuilder sb, String hex, Paint paint, Path p, RectF r) {
        // Unlike applyColorCenterX, this also resets the path so the next shape starts empty;
        // append changes the caller's builder.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        p.reset();
        return r.centerX();
    }

    /** Sets the colour; returns the box's centre x. */
    public static float applyColorCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        // The path is left as is and keeps growing with later steps.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /** Draws and empties the path; returns the box's centre x. */
    public static float strokeAt(Canvas c, Path p, Paint paint, RectF r) {
        c.drawPath(p, paint);
        p.reset();
        return r.centerX();
    }

    /**
     * The same as strokeAt.
     */
    public static float drawTagPath(Canvas c, Path p, Paint paint, RectF r) {
        return strokeAt(c, p, paint, r);
    }

    /** Draws and empties the path, then sets the colour prefix + hex. */
    public static void drawTagged(Canvas c, Path p, Paint paint, String prefix, String hex) {
        c.drawPath(p, paint);
        p.reset();
        // The colour set after the draw applies to the next path only.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Sets the stroke cap and starts a colour string. */
    public static StringBuilder tagWithCap(Paint paint, Paint.Cap cap, String s) {
        paint.setStrokeCap(cap);
        return new StringBuilder(s);
    }

    /** Draws the path, resets the paint to plain (anti-aliased or not) and starts a colour string. */
    public static StringBuilder strokeCorner(Canvas c, Path p, Paint paint, boolean antiAlias, String s) {
        c.drawPath(p, paint);
        // The draw comes first so it uses the old settings; reset then returns every paint setting
        // to its default, which is why anti-aliasing is set explicitly afterwards.
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(s);
    }
}
