/*
 * Draws an icon made of a filled outline with rounded ends plus a round knob, in a gradient, a
 * plain and a two-color look, with onDraw handing off to the base class's drawStyled. The gradient
 * and plain looks share drawKnob and drawCupPath, which place every point as an offset from
 * iconRect's center in units of size and fill the knob before the outline. drawColorStyle works
 * from rect's edges instead. The shared path and arcRect fields are reset or overwritten before
 * use, so no geometry carries over between frames.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.ColorMath;
import app.drawing.PathGeometry;
import app.icons.AppIconView;
import app.launcher.IconConfig;
import app.drawing.PathOps;

/**
 * Cup icon whose body and knob are placed from iconRect, while drawColorStyle works from rect.
 */
public final class CupIcon extends AppIconView {

    public CupIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(38, 90);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // The gradient axis is vertical, since both x values are rect.centerX(), and runs from
        // 0.2·size above the center to 0.25·size below it; with size 100 it spans 45 pixels.
        setupGradient(rect.centerX(), rect.centerY() - size * 0.2f,
                rect.centerX(), rect.centerY() + size * 0.25f,
                0f, 1f);

        paint.setStyle(Paint.Style.FILL);

        // The knob is filled in the flat primary color before the shader is attached, so only the
        // outline picks up the gradient.
        paint.setColor(Color.parseColor("#" + primaryColor));
        drawKnob(canvas);
        paint.setShader(gradient);
        drawCupPath(canvas);
        // Paint.reset clears the shader, style and anti-alias flag, so anti-aliasing is switched
        // back on for the next draw with this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Uses the paint as the caller left it; with size 100 the knob sits 30 right of and 16 below
     * iconRect's center, with radius 10.5.
     */
    public final void drawKnob(Canvas canvas) {
        canvas.drawCircle(iconRect.centerX() + size * 0.3f, iconRect.centerY() + size * 0.16f, size * 0.105f, paint);
    }

    /**
     * Builds the whole outline in the shared path and fills it with one drawPath call, so the
     * caller must set the paint's style and color or shader first.
     */
    public final void drawCupPath(Canvas canvas) {
        path.reset();

        float left;
        float top;
        float right;
        float bottom;

        path.moveTo(iconRect.centerX() - size * 0.4f, iconRect.centerY());
        PathGeometry.lineToAbove(size, 0.4f, iconRect.centerY(), path, iconRect.centerX() - size * 0.4f);

        left = iconRect.centerX() - size * 0.4f;
        top = iconRect.centerY() - size * 0.49f;
        right = iconRect.centerX() - size * 0.225f;
        bottom = iconRect.centerY() - size * 0.31f;
        arcRect.set(left, top, right, bottom);
        // arcTo without forceMoveTo joins the current point to the arc's start with a straight
        // line; starting at 180 degrees and sweeping 180 passes 270, the top of this
        // 0.175·size-wide oval, which rounds the upper left end.
        path.arcTo(arcRect, 180f, 180f);
        PathGeometry.lineToBelow(size, 0.0345f, iconRect.centerY(), path, iconRect.centerX() - size * 0.225f);

        PathGeometry.lineToAbove(size, 0.2f, iconRect.centerY(), path, iconRect.centerX());

        left = iconRect.centerX() - size * 0.02f;
        top = iconRect.centerY() - size * 0.23f;
        right = iconRect.centerX() + size * 0.155f;
        bottom = iconRect.centerY() - size * 0.055f;
        arcRect.set(left, top, right, bottom);
        path.arcTo(arcRect, 230f, 180f);

        PathGeometry.lineToBelow(size, 0.035f, iconRect.centerY(), path, iconRect.centerX() + size * 0.01f);
        path.quadTo(iconRect.centerX() - size * 0.04f, iconRect.centerY() + size * 0.07f,
                iconRect.centerX() - size * 0.015f, iconRect.centerY() + size * 0.1f);
        PathGeometry.lineToBelow(size, 0.345f, iconRect.centerY(), path, iconRect.centerX() + size * 0.15f);

        left = iconRect.centerX() - size * 0.0175f;
        top = iconRect.centerY() + 0f + size * 0.31f;
        right = iconRect.centerX() + size * 0.1675f;
        bottom = iconRect.centerY() + size * 0.49f;
        arcRect.set(left, top, right, bottom);
        // Sweeping from 330 to 150 degrees passes 90, the bottom of this oval, which rounds the
        // lower right end.
        path.arcTo(arcRect, 330f, 180f);
        PathGeometry.lineToBelow(size, 0.215f, iconRect.centerY(), path, iconRect.centerX() - size * 0.155f);

        PathGeometry.lineToBelow(size, 0.275f, iconRect.centerY(), path, iconRect.centerX() - size * 0.225f);
        PathGeometry.lineToBelow(size, 0.275f, iconRect.centerY(), path, iconRect.centerX() - size * 0.225f);

        left = iconRect.centerX() - size * 0.4f;
        top = iconRect.centerY() + size * 0.31f;
        right = iconRect.centerX() - size * 0.225f;
        bottom = iconRect.centerY() + size * 0.49f;
        arcRect.set(left, top, right, bottom);
        path.arcTo(arcRect, 0f, 180f);

        path.lineTo(iconRect.centerX() - size * 0.4f, iconRect.centerY());
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // Style and color are set here because drawGradientStyle ends with a paint reset.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + primaryColor));
        drawKnob(canvas);
        drawCupPath(canvas);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        // Unlike the other looks, this one measures from rect rather than iconRect, and it sets a
        // round cap so any stroked line ends come out rounded.
        ColorMath.setColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();

        PathOps.moveToScaled(size, 0f, rect.top, path, size * 0.11f + rect.left);
        PathGeometry.lineToAbove(size, 0f, rect.bottom, path, 0.11f * size + rect.left);

        PathOps.moveToScaled(size, 0.36f, rect.top, path, 0.44f * size + rect.left);
        PathGeometry.lineToAbove(size, 0.395f, rect.bottom, path, 0.14f * size + rect.left);

        PathGeometry.lineToAbove(size, 0f, rect.bottom, path, 0.45f * size + rect.left);
        // The three segments are drawn as one path, and secondaryColor then goes to
        // ColorMath.setColor before the circle is drawn.
        ColorMath.setColor(PathGeometry.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);

        // With size 100 the circle's center is 23 in from rect.right and 29.7 up from rect.bottom,
        // with radius 12.
        canvas.drawCircle(rect.right - 0.23f * size, rect.bottom - 0.297f * size, size * 0.12f, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so the icon is painted over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
