/*
 * Draws a row of rounded vertical bars with dots beneath them, in a gradient, a plain and a
 * two-color look, with onDraw handing off to the base class's drawStyled. drawBodyPath stores
 * rect's center in the shared pivotX and pivotY fields and fills eleven bars, each as its own
 * path: one at each edge, four shorter ones inward from each side, and one in the center. drawDots
 * reads that pivot, so it must run after drawBodyPath in the same draw; both the gradient and
 * plain looks keep that order. drawColorStyle stands apart, stroking tick lines and drawing dots
 * in the primary and secondary colors.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.ColorMath;
import app.drawing.PathGeometry;
import app.icons.AppIconView;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import paths.PathHelper;

public final class DotRowIcon extends AppIconView {

    public DotRowIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(32, 45);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // The gradient runs vertically from rect.bottom up to 0.1·size above the center; the body
        // is painted in flat primary color before the shader is attached, so only the dots get the
        // gradient.
        setupGradient(rect.centerX(), rect.bottom,
                rect.centerX(), rect.centerY() - size * 0.1f,
                0f, 1f);

        paint.setColor(Color.parseColor("#" + primaryColor));
        drawBodyPath(canvas);
        paint.setShader(gradient);
        drawDots(canvas);
        // Paint.reset drops the shader and the anti-alias flag, so the next line restores
        // anti-aliasing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * All eleven circles go into one path and are drawn once, so a shader covers the row as a
     * single shape. With size 100 the dots sit 24 below the pivot: the two outer ones have radius
     * 4.77 at ±44, and the nine inner ones have radius 2.2, spread from -32.5 to +32.5.
     */
    public final void drawDots(Canvas canvas) {
        path.reset();
        float cx = pivotX;
        float cy = pivotY + size * 0.24f;
        float r = size * 0.0477f;
        path.addCircle(cx + size * 0.44f, cy, r, Path.Direction.CW);
        path.addCircle(cx - size * 0.44f, cy, r, Path.Direction.CW);
        float r_inner = size * 0.022f;
        path.addCircle(cx - size * 0.325f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx - size * 0.24f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx - size * 0.155f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx - size * 0.077f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx + size * 0.005f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx + size * 0.085f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx + size * 0.165f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx + size * 0.25f, cy, r_inner, Path.Direction.CW);
        path.addCircle(cx + size * 0.325f, cy, r_inner, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Sets the pivot that drawDots reads and forces FILL style, so the plain and gradient looks
     * need not set the style themselves.
     */
    public final void drawBodyPath(Canvas canvas) {
        pivotX = rect.centerX();
        pivotY = rect.centerY();

        paint.setStyle(Paint.Style.FILL);
        path.reset();

        // 左端のバー
        PathOps.moveToScaled(size, 0.255f, rect.top, path, size * 0.04f + rect.left);
        PathGeometry.lineToBelow(size, 0.635f, rect.top, path, size * 0.04f + rect.left);
        // Each bar is a strip 0.03·size wide. One side runs straight down, a quadratic curve with
        // its control at top + 0.66·size rounds the bottom, the other side runs up, and a curve
        // with its control at top + 0.23·size rounds the top.
        path.quadTo(rect.left + size * 0.055f, rect.top + size * 0.66f,
                rect.left + size * 0.07f, rect.top + size * 0.635f);
        PathGeometry.lineToBelow(size, 0.255f, rect.top, path, size * 0.07f + rect.left);
        path.quadTo(rect.left + size * 0.055f, rect.top + size * 0.23f,
                rect.left + size * 0.04f, rect.top + size * 0.255f);
        canvas.drawPath(path, paint);

        // barSpacing is a field rewritten in each loop, so it holds 0.088·size after the method
        // returns. With size 100 the left inner bars span left+13 to 16, 21.95 to 24.95, 30.9 to
        // 33.9 and 39.85 to 42.85, and they start at top + 0.435·size, lower than the edge bars.
        for (int i = 0; i < 4; i++) {
            barSpacing = size * 0.0895f;
            path.reset();
            PathOps.moveToScaled(size, 0.435f, rect.top, path, barSpacing * i + (size * 0.13f + rect.left));
            PathGeometry.lineToBelow(size, 0.635f, rect.top, path, barSpacing * i + (size * 0.13f + rect.left));
            path.quadTo(rect.left + size * 0.145f + barSpacing * i, rect.top + size * 0.66f,
                    rect.left + size * 0.16f + barSpacing * i, rect.top + size * 0.635f);
            PathGeometry.lineToBelow(size, 0.435f, rect.top, path, barSpacing * i + (size * 0.16f + rect.left));
            path.quadTo(rect.left + size * 0.145f + barSpacing * i, rect.top + size * 0.42f,
                    rect.left + size * 0.13f + barSpacing * i, rect.top + size * 0.435f);
            canvas.drawPath(path, paint);
        }

        // 右端のバー
        path.reset();
        PathOps.moveToScaled(size, 0.255f, rect.top, path, rect.right - size * 0.04f);
        PathGeometry.lineToBelow(size, 0.635f, rect.top, path, rect.right - size * 0.04f);
        path.quadTo(rect.right - size * 0.055f, rect.top + size * 0.66f,
                rect.right - size * 0.07f, rect.top + size * 0.635f);
        PathGeometry.lineToBelow(size, 0.255f, rect.top, path, rect.right - size * 0.07f);
        path.quadTo(rect.right - size * 0.055f, rect.top + size * 0.23f,
                rect.right - size * 0.04f, rect.top + size * 0.255f);
        canvas.drawPath(path, paint);

        for (int i = 0; i < 4; i++) {
            // The right group uses a slightly smaller step and is mirrored from rect.right; with
            // size 100 their outer edges sit 13, 21.8, 30.6 and 39.4 in from the right edge.
            barSpacing = size * 0.088f;
            path.reset();
            PathOps.moveToScaled(size, 0.435f, rect.top, path, rect.right - size * 0.13f - barSpacing * i);
            PathGeometry.lineToBelow(size, 0.635f, rect.top, path, rect.right - size * 0.13f - barSpacing * i);
            path.quadTo(rect.right - size * 0.145f - barSpacing * i, rect.top + size * 0.66f,
                    rect.right - size * 0.16f - barSpacing * i, rect.top + size * 0.635f);
            PathGeometry.lineToBelow(size, 0.435f, rect.top, path, rect.right - size * 0.16f - barSpacing * i);
            path.quadTo(rect.right - size * 0.145f - barSpacing * i, rect.top + size * 0.42f,
                    rect.right - size * 0.13f - barSpacing * i, rect.top + size * 0.435f);
            canvas.drawPath(path, paint);
        }

        // 中央のバー
        path.reset();
        // The center bar is 0.04·size wide, from 0.48 to 0.52·size in from rect.right, and starts
        // at top + 0.345·size, between the heights of the edge bars and the inner bars.
        PathOps.moveToScaled(size, 0.345f, rect.top, path, rect.right - size * 0.48f);
        PathGeometry.lineToBelow(size, 0.635f, rect.top, path, rect.right - size * 0.48f);
        path.quadTo(rect.right - size * 0.50f, rect.top + size * 0.66f,
                rect.right - size * 0.52f, rect.top + size * 0.635f);
        PathGeometry.lineToBelow(size, 0.345f, rect.top, path, rect.right - size * 0.52f);
        path.quadTo(rect.right - size * 0.50f, rect.top + size * 0.32f,
                rect.right - size * 0.48f, rect.top + size * 0.345f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        drawBodyPath(canvas);
        drawDots(canvas);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        ColorMath.setColor(PathHelper.capColorBuilder(paint, Paint.Cap.ROUND, "#"), primaryColor, paint);
        path.reset();

        // 両端の縦線
        PathOps.moveToScaled(size, 0.2f, rect.top, path, rect.centerX() - size * 0.475f);
        PathGeometry.lineToBelow(size, 0.635f, rect.top, path, rect.centerX() - size * 0.475f);
        // Each drawAndCenterX call draws the path built so far, and its return value, tickX,
        // becomes the base x for the next move; the matching line end uses rect.centerX()
        // directly, with the same size offset added to both.
        float tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect);

        PathOps.moveToScaled(size, 0.2f, rect.top, path, size * 0.475f + tickX);
        PathGeometry.lineToBelow(size, 0.635f, rect.top, path, 0.475f * size + rect.centerX());
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect);

        // 目盛り
        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, size * 0.3825f + tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, size * 0.3825f + rect.centerX());
        // Subtracting 0.38·size here builds the next tick's offset into tickX, so the next move
        // uses tickX as it stands while its line end adds the same offset to rect.centerX(). The
        // later left-side ticks work the same way. With size 100 the side ticks sit 38.25, 28.25,
        // 19.5 and 9.5 right of center, and 38, 28.25, 19.5 and 9.5 left of it.
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect) - size * 0.38f;

        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, rect.centerX() - size * 0.38f);
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect);

        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, size * 0.2825f + tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, size * 0.2825f + rect.centerX());
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect);

        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, size * 0.195f + tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, size * 0.195f + rect.centerX());
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect);

        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, size * 0.095f + tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, size * 0.095f + rect.centerX());
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect) - size * 0.2825f;

        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, rect.centerX() - size * 0.2825f);
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect) - size * 0.195f;

        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, rect.centerX() - size * 0.195f);
        tickX = PathHelper.drawAndCenterX(canvas, path, paint, rect) - size * 0.095f;

        PathOps.moveToOffset(size, 0.1f, rect.centerY(), path, tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, rect.centerX() - size * 0.095f);

        // 中央の目盛りは副色で描く
        StringBuilder secondary = PathGeometry.drawAndStartColor(canvas, path, paint, "#");
        // drawAndStartColor draws the last side tick, and its builder goes with secondaryColor to
        // PathHelper.colorAndCenterX, whose return value places the center tick.
        tickX = PathHelper.colorAndCenterX(secondary, secondaryColor, paint, path, rect);

        // This tick passes 0.21 instead of 0.1 to moveToOffset, so its start differs from the side
        // ticks while its end offset, 0.14, matches theirs.
        PathOps.moveToOffset(size, 0.21f, rect.centerY(), path, tickX);
        PathGeometry.lineToBelow(size, 0.14f, rect.centerY(), path, rect.centerX());
        // drawAndColor draws the center tick and receives primaryColor before the two end dots are
        // drawn.
        PathHelper.drawAndColor(canvas, path, paint, "#", primaryColor);

        // ドット
        paint.setStyle(Paint.Style.FILL);
        // With size 100 the end dots have radius 5.5 and sit ±45.85 from center, 24 below it.
        canvas.drawCircle(rect.centerX() - size * 0.4585f, rect.centerY() + size * 0.24f, size * 0.055f, paint);
        canvas.drawCircle(rect.centerX() + size * 0.4585f, rect.centerY() + size * 0.24f, size * 0.055f, paint);

        // Only the nine small dots that follow use secondaryColor. They have radius 2.7 and are
        // unevenly spaced, from -34.5 to +35.5 for size 100.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        canvas.drawCircle(rect.centerX(), rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() + size * 0.095f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() + size * 0.175f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() + size * 0.27f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() + size * 0.355f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() - size * 0.085f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() - size * 0.165f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() - size * 0.26f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
        canvas.drawCircle(rect.centerX() - size * 0.345f, rect.centerY() + size * 0.24f, size * 0.027f, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
