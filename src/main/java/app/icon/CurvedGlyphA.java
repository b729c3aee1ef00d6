/*
 * Draws one launcher glyph in three variants that share the paint and path held by the parent
 * view. drawUpperStrokes and drawLowerStrokes build the main shapes. drawGradientStyle gives those
 * shapes shaders, and drawPlainStyle redraws them with the paint as it stands. drawColorStyle
 * draws its own set of paths, bands and a ring. Every position is a fraction of size offset from
 * an edge or the centre of bounds, so the glyph scales with the view.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.ColorMath;
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import pathutil.PathHelper;

public final class CurvedGlyphA extends AppIconView {
    public CurvedGlyphA(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // Both gradients run along the horizontal centre line: with size 100 the second goes from
        // the centre to 45 left of it, and the first from 10 to 40 right of it.
        RectF rectF = bounds;

        float startY;
        float startX;
        float endY;
        float endX;

        startX = rectF.centerX();
        startY = rectF.centerY();
        endX = rectF.centerX() - 0.45f * size;
        endY = rectF.centerY();
        setupSecondGradient(startX, startY, endX, endY, 0, 1);

        startX = rectF.centerX() + 0.1f * size;
        startY = rectF.centerY();
        endX = rectF.centerX() + 0.4f * size;
        endY = rectF.centerY();
        setupGradient(startX, startY, endX, endY, 0, 1);

        // The upper strokes get mainColor plus whatever shader the paint already holds, the lower
        // strokes altShader and the circle mainShader, so reordering these calls changes which
        // shape gets which fill.
        paint.setColor(Color.parseColor("#" + mainColor));
        drawUpperStrokes(canvas);

        paint.setShader(altShader);
        drawLowerStrokes(canvas);

        paint.setShader(mainShader);

        // With size 100 the circle sits 16.6 right of and 2.7 below the centre, with radius 11.5.
        // drawPlainStyle draws the same circle, so change both together.
        canvas.drawCircle(rectF.centerX() + 0.166f * size, rectF.centerY() + 0.027f * size,
                size * 0.115f, paint);

        // Reset clears the shader and all other settings so the next variant does not inherit
        // them, so anti-aliasing has to be set again afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(23, 90);
    }

    /**
     * Builds two shapes in the shared path and clears it between them so the second does not add
     * to the first contour. Heights are fractions of size below the top or above the bottom of
     * bounds.
     */
    public final void drawUpperStrokes(Canvas canvas) {
        path.reset();

        RectF rectF = bounds;

        // With size 100 the first shape starts at x 27, y 10 and drops to y 50. It steps to x 45
        // at y 45, rises to y 22, runs to 1 short of the right edge and up to y 10, then rounds
        // both top corners through y 4 back to its start.
        PathOps.moveFromTop(size, 0.1f, rectF.top, path, rectF.left + 0.27f * size);
        PathGeometry.lineToBelow(size, 0.5f, rectF.top, path, rectF.left + 0.27f * size);

        PathGeometry.lineToBelow(size, 0.45f, rectF.top, path, rectF.left + 0.45f * size);
        PathGeometry.lineToBelow(size, 0.22f, rectF.top, path, rectF.left + 0.45f * size);

        PathGeometry.lineToBelow(size, 0.22f, rectF.top, path, rectF.right - 0.01f * size);
        PathGeometry.lineToBelow(size, 0.1f, rectF.top, path, rectF.right - 0.01f * size);

        path.quadTo(rectF.right - 0.01f * size, rectF.top + 0.04f * size,
                rectF.right - 0.1f * size, rectF.top + 0.04f * size);

        PathGeometry.lineToBelow(size, 0.04f, rectF.top, path, rectF.right - 0.65f * size);
        path.quadTo(rectF.left + 0.27f * size, rectF.top + 0.04f * size,
                rectF.left + 0.27f * size, rectF.top + 0.1f * size);

        canvas.drawPath(path, paint);
        path.reset();

        // The second shape rises at x 27 from 4 to 19 above the bottom, slopes to 28 above the
        // bottom at x 45, and ends 4 above the bottom there.
        PathOps.moveFromBottom(size, 0.04f, rectF.bottom, path, rectF.left + 0.27f * size);
        PathGeometry.lineToAbove(size, 0.19f, rectF.bottom, path, rectF.left + 0.27f * size);

        PathGeometry.lineToAbove(size, 0.28f, rectF.bottom, path, rectF.left + 0.45f * size);
        PathHelper.finishFromBottom(size, 0.04f, rectF.bottom, path, rectF.left + 0.45f * size);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two slanted bands from about the middle to the left edge. For size 100 the first spans
     * 46 to 52 above the bottom at x 51 and 26 to 40 at the left edge; the second lies below it.
     */
    public final void drawLowerStrokes(Canvas canvas) {
        path.reset();

        RectF rectF = bounds;

        PathOps.moveFromBottom(size, 0.52f, rectF.bottom, path, rectF.left + 0.51f * size);
        PathGeometry.lineToAbove(size, 0.4f, rectF.bottom, path, rectF.left);
        PathGeometry.lineToAbove(size, 0.26f, rectF.bottom, path, rectF.left);
        PathHelper.finishFromBottom(size, 0.46f, rectF.bottom, path, rectF.left + 0.51f * size);
        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveFromBottom(size, 0.415f, rectF.bottom, path, rectF.left + 0.515f * size);
        PathGeometry.lineToAbove(size, 0.22f, rectF.bottom, path, rectF.left);
        PathGeometry.lineToAbove(size, 0.09f, rectF.bottom, path, rectF.left);
        PathHelper.finishFromBottom(size, 0.375f, rectF.bottom, path, rectF.left + 0.54f * size);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        ColorMath.setColor(new StringBuilder("#"), mainColor, paint);

        path.reset();

        RectF rectF = bounds;
        PathOps.moveFromTop(size, 0.07f, rectF.top, path, rectF.right + 0.015f * size);
        PathGeometry.lineToBelow(size, 0.07f, rectF.top, path, rectF.left + 0.42f * size);
        path.quadTo(rectF.left + 0.355f * size, rectF.top + 0.065f * size,
                rectF.left + 0.36f * size, rectF.top + 0.14f * size);
        PathGeometry.lineToBelow(size, 0.44f, rectF.top, path, rectF.left + 0.36f * size);
        canvas.drawPath(path, paint);

        path.reset();

        PathOps.moveFromBottom(size, 0.245f, rectF.bottom, path, rectF.left + 0.36f * size);
        PathGeometry.lineToAbove(size, 0.047f, rectF.bottom, path, rectF.left + 0.36f * size);
        canvas.drawPath(path, paint);
        // Fill is used only for the two bands, whose left ends start 0.02 size outside the left
        // edge.
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // With size 100 this band spans 10.3 to 23.2 above the bottom at the left and 40.2 to 43.5
        // at x 52 to 54, so it climbs to the right.
        PathOps.moveFromBottom(size, 0.103f, rectF.bottom, path, rectF.left - 0.02f * size);
        PathGeometry.lineToAbove(size, 0.402f, rectF.bottom, path, rectF.left + 0.54f * size);
        PathGeometry.lineToAbove(size, 0.435f, rectF.bottom, path, rectF.left + 0.52f * size);
        PathHelper.finishFromBottom(size, 0.232f, rectF.bottom, path, rectF.left - 0.02f * size);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveFromBottom(size, 0.282f, rectF.bottom, path, rectF.left - 0.02f * size);
        PathGeometry.lineToAbove(size, 0.486f, rectF.bottom, path, rectF.left + 0.508f * size);
        PathGeometry.lineToAbove(size, 0.544f, rectF.bottom, path, rectF.left + 0.51f * size);
        PathHelper.finishFromBottom(size, 0.42f, rectF.bottom, path, rectF.left - 0.02f * size);
        // Draws the last band, then switches to the accent colour for the circle
        ColorMath.setColor(PathGeometry.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);

        // The style goes back to stroke, so the circle is drawn as a ring in secondaryColor. With
        // size 100 it is centred 31.5 in from the right at mid-height, with radius 10.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        canvas.drawCircle(rectF.right - 0.315f * size, rectF.top + 0.5f * size,
                size * 0.1f, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        drawUpperStrokes(canvas);
        drawLowerStrokes(canvas);

        RectF rectF = bounds;

        canvas.drawCircle(rectF.centerX() + 0.166f * size, rectF.centerY() + 0.027f * size,
                size * 0.115f, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so the glyph is painted over anything it puts on the canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
