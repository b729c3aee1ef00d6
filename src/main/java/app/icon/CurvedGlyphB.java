/*
 * Draws a second glyph using the same parent-held paint, path, colours and shaders.
 * drawLeftStrokes and drawRightStrokes each trace one closed outline. drawGradientStyle fills
 * those outlines, the left after setting mainColor and the right with mainShader, and
 * drawPlainStyle draws them with the paint as it stands. drawColorStyle draws a different
 * open-line version in secondaryColor and mainColor. All coordinates are fractions of size offset
 * from the edges or the centre of bounds.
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

public final class CurvedGlyphB extends AppIconView {
    public CurvedGlyphB(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // With size 100 the gradient runs from 1 left of and 10 above the centre to 35 right of
        // and 1 below it. Its last two arguments are 0.4 and 1.
        RectF rectF = bounds;

        float startX;
        float startY;
        float endX;
        float endY;

        startX = rectF.centerX() - 0.01f * size;
        startY = rectF.centerY() - 0.1f * size;
        endX = rectF.centerX() + 0.35f * size;
        endY = rectF.centerY() + 0.01f * size;

        setupGradient(startX, startY, endX, endY, 0.4f, 1);

        // The outlines are closed, so FILL paints their interiors. The left one keeps whatever
        // shader the paint holds and gets mainColor, and the right one gets mainShader.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + mainColor));

        drawLeftStrokes(canvas);

        paint.setShader(mainShader);
        drawRightStrokes(canvas);

        // Clears the shader and fill style so that drawColorStyle and drawPlainStyle do not inherit them.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(32, 45);
    }

    /**
     * With size 100 the outline starts at (37, 16.5) and runs left along y 16.5. It rounds the
     * top-left corner with a control point 1.7 outside the left edge, then drops to a bottom loop
     * curving through a control point at y 90. It climbs back through the middle and ends at (37,
     * 16.5), so it closes on its start without path.close.
     */
    public final void drawLeftStrokes(Canvas canvas) {
        path.reset();

        RectF rectF = bounds;

        PathOps.moveFromTop(size, 0.165f, rectF.top, path, rectF.left + 0.37f * size);
        PathGeometry.lineToBelow(size, 0.165f, rectF.top, path, rectF.left + 0.07f * size);

        path.quadTo(rectF.left - 0.017f * size,  rectF.top + 0.165f * size,
                rectF.left + 0.025f * size, rectF.top + 0.28f * size);
        PathGeometry.lineToBelow(size, 0.78f, rectF.top, path, rectF.left + 0.265f * size);
        path.quadTo(rectF.left + 0.33f * size,  rectF.top + 0.9f * size,
                rectF.left + 0.4f * size, rectF.top + 0.78f * size);
        PathGeometry.lineToBelow(size, 0.24f, rectF.top, path, rectF.left + 0.66f * size);
        path.quadTo(rectF.left + 0.69f * size,  rectF.top + 0.19f * size,
                rectF.left + 0.72f * size, rectF.top + 0.16f * size);
        path.quadTo(rectF.left + 0.59f * size,  rectF.top + 0.13f * size,
                rectF.left + 0.52f * size, rectF.top + 0.25f * size);
        PathGeometry.lineToBelow(size, 0.63f, rectF.top, path, rectF.left + 0.33f * size);
        PathGeometry.lineToBelow(size, 0.31f, rectF.top, path, rectF.left + 0.175f * size);
        path.quadTo(rectF.left + 0.15f * size,  rectF.top + 0.275f * size,
                rectF.left + 0.195f * size, rectF.top + 0.28f * size);
        PathGeometry.lineToBelow(size, 0.28f, rectF.top, path, rectF.left + 0.33f * size);
        path.quadTo(rectF.left + 0.38f * size,  rectF.top + 0.28f * size,
                rectF.left + 0.42f * size, rectF.top + 0.365f * size);
        PathGeometry.lineToBelow(size, 0.237f, rectF.top, path, rectF.left + 0.49f * size);
        path.quadTo(rectF.left + 0.44f * size,  rectF.top + 0.165f * size,
                rectF.left + 0.37f * size, rectF.top + 0.165f * size);
        canvas.drawPath(path, paint);
    }

    /**
     * The outer rim mirrors drawLeftStrokes about the vertical centre of bounds. Offsets such as
     * 0.07, 0.017, 0.025, 0.33, 0.4, 0.175, 0.15 and 0.195 appear as left+f there and right−f
     * here, so reshaping that rim means editing both methods.
     */
    public final void drawRightStrokes(Canvas canvas) {
        path.reset();

        RectF rectF = bounds;

        // The last curve returns to this start point, 0.25 size in from the right and 0.165 size
        // down, which closes the outline.
        PathOps.moveFromTop(size, 0.165f, rectF.top, path, rectF.right - 0.25f * size);
        PathGeometry.lineToBelow(size, 0.165f, rectF.top, path, rectF.right - 0.07f * size);
        path.quadTo(rectF.right + 0.017f * size,  rectF.top + 0.17f * size,
                rectF.right - 0.025f * size, rectF.top + 0.28f * size);
        PathGeometry.lineToBelow(size, 0.78f, rectF.top, path, rectF.right - 0.255f * size);
        path.quadTo(rectF.right - 0.33f * size,  rectF.top + 0.9f * size,
                rectF.right - 0.4f * size, rectF.top + 0.78f * size);
        // Where the left outline curves, this one zigzags straight through points at 0.59, 0.47
        // and 0.63 of size down.
        PathGeometry.lineToBelow(size, 0.59f, rectF.top, path, rectF.right - 0.48f * size);
        PathGeometry.lineToBelow(size, 0.47f, rectF.top, path, rectF.right - 0.41f * size);
        PathGeometry.lineToBelow(size, 0.63f, rectF.top, path, rectF.right - 0.32f * size);
        PathGeometry.lineToBelow(size, 0.31f, rectF.top, path, rectF.right - 0.175f * size);
        path.quadTo(rectF.right - 0.15f * size,  rectF.top + 0.275f * size,
                rectF.right - 0.195f * size, rectF.top + 0.28f * size);
        PathGeometry.lineToBelow(size, 0.28f, rectF.top, path, rectF.right - 0.325f * size);
        path.quadTo(rectF.right - 0.3f * size,  rectF.top + 0.2f * size,
                rectF.right - 0.25f * size, rectF.top + 0.165f * size);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        ColorMath.setColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();

        RectF rectF = bounds;

        PathOps.moveFromTop(size, 0.2f, rectF.top, path, rectF.right - 0.237f * size);
        PathGeometry.lineToBelow(size, 0.2f, rectF.top, path, rectF.right - 0.04f * size);
        // The control x works out to right + 0.019 size, or right + 1.9 for size 100, just outside
        // bounds, which rounds the top-right corner.
        path.quadTo((rectF.right - 0.001f * size) + 0.02f * size,  rectF.top + 0.2f * size,
                rectF.right - 0.02f * size, rectF.top + 0.27f * size);
        PathGeometry.lineToBelow(size, 0.76f, rectF.top, path, rectF.right - 0.245f * size);
        path.quadTo(rectF.right - 0.28f * size,  rectF.top + 0.865f * size,
                rectF.right - 0.34f * size, rectF.top + 0.76f * size);
        PathGeometry.lineToBelow(size, 0.59f, rectF.top, path, rectF.right - 0.43f * size);

        canvas.drawPath(path, paint);

        // Round caps and the main colour for the remaining strokes
        PathOps.setColorAndReset(PathHelper.applyCap(paint, Paint.Cap.ROUND, "#"), mainColor, paint, path);

        // With size 100 this stroke runs along y 20 from 33 to 40 in from the right, then
        // diagonally down to x 28.2 at y 83.
        PathOps.moveFromTop(size, 0.2f, rectF.top, path, rectF.right - 0.33f * size);
        PathGeometry.lineToBelow(size, 0.2f, rectF.top, path, rectF.right - 0.4f * size);
        PathGeometry.lineToBelow(size, 0.83f, rectF.top, path, rectF.left + 0.282f * size);

        canvas.drawPath(path, paint);
        path.reset();

        // This stroke starts at the height where the previous one ended, 1.2 to its left for size
        // 100. Its curve control x is left − 0.05 size, or −5 for size 100, outside bounds, and
        // the stroke ends at x 43.5, y 27.2.
        PathOps.moveFromTop(size, 0.83f, rectF.top, path, rectF.left + 0.27f * size);
        PathGeometry.lineToBelow(size, 0.3f, rectF.top, path, rectF.left + 0.025f * size);
        path.quadTo(rectF.left + 0.01f * size - 0.06f * size,  rectF.top + 0.165f * size,
                rectF.left + 0.12f * size, rectF.top + 0.17f * size);
        PathGeometry.lineToBelow(size, 0.17f, rectF.top, path, rectF.left + 0.32f * size);
        path.quadTo(rectF.left + 0.437f * size,  rectF.top + 0.165f * size,
                rectF.left + 0.435f * size, rectF.top + 0.272f * size);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // The same outlines as drawGradientStyle, but drawn with the current paint and no shader switch.
        drawLeftStrokes(canvas);
        drawRightStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so this glyph is painted over whatever it puts on the canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
