/*
 * Draws one fixed vector glyph inside the view's bounds in three styles, placing every point as a
 * fraction of size offset from a bounds edge or the bounds centre. drawFilledShape and
 * drawTopStroke both build on the inherited path and paint. drawTopStroke empties the path first,
 * but drawFilledShape adds to whatever the path already holds. drawGradientStyle fills the lower
 * shape with a solid colour and then paints the upper shape through a gradient shader.
 * drawPlainStyle draws both shapes with the paint as it stands, drawColorStyle builds its own
 * outline in alternating colours, and onDraw runs the superclass drawing before drawStyled.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.drawing.PathOps;
import app.launcher.IconConfig;
import app.shapes.PathHelper;
import app.icons.AppIconView;
import app.drawing.ColorMath;
import app.drawing.PathGeometry;

/**
 * Holds no state of its own; all drawing goes through the bounds, size, path, paint, gradient and
 * colour fields it inherits.
 */
public final class GlyphIcon2 extends AppIconView {

    public GlyphIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // With size 100 and a centre of (50, 50), the gradient runs from (48, 35) to (60, 70),
        // with stops at 0 and 1.
        float cx = bounds.centerX();
        float cy = bounds.centerY();

        // Gradient from just above the centre towards the lower right
        setupGradient(cx - size * 0.02f, cy - size * 0.15f,
                cx + size * 0.1f, cy + size * 0.2f, 0.0f, 1.0f);

        // fillColor is joined to "#" with no checks, so it must hold only hex digits;
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        paint.setColor(Color.parseColor("#" + fillColor));

        // The filled shape is drawn before the shader is set, so it takes the solid colour;
        // swapping these two lines would put the gradient on it as well.
        drawFilledShape(canvas);
        // A shader on the paint overrides its colour, so drawTopStroke paints its rectangle and
        // polygon with the gradient.
        paint.setShader(gradient);
        drawTopStroke(canvas);
        // reset clears the shader, colour, style and anti-alias flag together, so anti-aliasing
        // must be turned back on for later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        // Sets the paint colour from fillColor, starting from a "#" builder, before the first
        // batch of contours.
        ColorMath.setColor(new StringBuilder("#"), fillColor, paint);
        // Starts from an empty path so nothing left over from earlier draws ends up in this style.
        path.reset();

        // Each PathOps.moveTo and PathGeometry.lineToBelow call takes size, a fraction, a
        // reference edge (here bounds.top), the path and an x coordinate.
        PathOps.moveTo(size, 0.16f, bounds.top, path, bounds.centerX() - size * 0.265f);
        PathGeometry.lineToBelow(size, 0.41f, bounds.top, path, bounds.centerX() - size * 0.06f);
        path.lineTo(bounds.centerX() + size * 0.29f, bounds.top);
        PathOps.moveTo(size, 0.23f, bounds.top, path, bounds.centerX() - size * 0.2f);
        PathGeometry.lineToBelow(size, 0.57f, bounds.top, path, bounds.centerX() - size * 0.2f);
        PathOps.moveTo(size, 0.23f, bounds.top, path, bounds.centerX() + size * 0.1f);
        PathGeometry.lineToBelow(size, 0.57f, bounds.top, path, bounds.centerX() + size * 0.1f);
        // Draws the first batch of contours and returns a StringBuilder begun with "#", which the
        // next call takes in.
        StringBuilder colorBuilder = PathGeometry.drawAndStartColor(canvas, path, paint, "#");

        // The float this returns is the x origin only for the moveTo on the next line; the
        // lineToBelow after it goes back to bounds.centerX().
        float centerX = PathHelper.applyColorAndReset(colorBuilder, strokeColor, paint, path, bounds);
        PathOps.moveTo(size, 0.2f, bounds.top, path, centerX + size * 0.29f);
        PathGeometry.lineToBelow(size, 0.57f, bounds.top, path, bounds.centerX() + size * 0.29f);
        // Draws the contours added since the last draw, passing fillColor on for the batch that
        // follows.
        PathHelper.drawAndSetColor(canvas, path, paint, "#", fillColor);

        PathOps.moveTo(size, 0.75f, bounds.top, path, bounds.centerX() - size * 0.3f);
        PathGeometry.lineToBelow(size, 0.75f, bounds.top, path, bounds.centerX() - size * 0.39f);
        // Both control points sit at centreX − 0.54·size, so the curve bulges left while it runs
        // from y fraction 0.75 down to 0.98.
        path.cubicTo(
                bounds.centerX() - size * 0.54f, bounds.top + size * 0.75f,
                bounds.centerX() - size * 0.54f, bounds.top + size * 0.98f,
                bounds.centerX() - size * 0.4f, bounds.top + size * 0.98f
        );
        PathGeometry.lineToBelow(size, 0.98f, bounds.top, path, bounds.centerX() - size * 0.32f);

        // With size 100 and a centre of (50, 50), the arc's circle is centred at (44.5, 89) with
        // radius 9.5, so arcBounds becomes (35, 79.5)–(54, 98.5).
        arcCenterX = bounds.centerX() - size * 0.055f;
        arcCenterY = bounds.centerY() + size * 0.39f;
        arcRadiusX = size * 0.095f;
        arcRadiusY = size * 0.095f;
        arcBounds.set(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                arcCenterX + arcRadiusX, arcCenterY + arcRadiusY);

        PathOps.moveTo(size, 0.89f, bounds.top, path, bounds.centerX() - size * 0.14f);
        PathGeometry.lineToBelow(size, 0.89f, bounds.top, path, bounds.centerX() + size * 0.03f);
        // arcTo starts at 0°, the circle's rightmost point (54, 89) in the example, and sweeps
        // 330° counter-clockwise, leaving a 30° gap. Because forceMoveTo is false, it first draws
        // a line from the current point to that start.
        path.arcTo(arcBounds, 0.0f, -330.0f);

        // Adds two short, almost vertical strokes near the right edge, at y fractions 0.8–0.995
        // and 0.725–0.765.
        PathOps.moveTo(size, 0.8f, bounds.top, path, bounds.centerX() + size * 0.356f);
        PathGeometry.lineToBelow(size, 0.995f, bounds.top, path, bounds.centerX() + size * 0.342f);
        PathOps.moveTo(size, 0.725f, bounds.top, path, bounds.centerX() + size * 0.36f);
        PathGeometry.lineToBelow(size, 0.765f, bounds.top, path, bounds.centerX() + size * 0.358f);
        // Draws the arc batch, passing strokeColor on for the contours added next.
        PathHelper.drawAndSetColor(canvas, path, paint, "#", strokeColor);

        PathOps.moveTo(size, 0.995f, bounds.top, path, bounds.centerX() - size * 0.27f);
        PathGeometry.lineToBelow(size, 0.87f, bounds.top, path, bounds.centerX() - size * 0.26f);
        path.quadTo(bounds.centerX() - size * 0.24f, bounds.top + size * 0.79f, bounds.centerX() - size * 0.16f, bounds.top + size * 0.79f);

        PathOps.moveTo(size, 0.73f, bounds.top, path, bounds.centerX() + size * 0.26f);
        PathGeometry.lineToBelow(size, 0.98f, bounds.top, path, bounds.centerX() + size * 0.26f);
        PathGeometry.lineToBelow(size, 0.98f, bounds.top, path, bounds.centerX() + size * 0.19f);
        // Both control points lie at centreX + 0.07·size, so the curve swings left between the y
        // fractions 0.98 and 0.8 before the line back to 0.26.
        path.cubicTo(
                bounds.centerX() + size * 0.07f, bounds.top + size * 0.98f,
                bounds.centerX() + size * 0.07f, bounds.top + size * 0.8f,
                bounds.centerX() + size * 0.19f, bounds.top + size * 0.8f
        );
        PathGeometry.lineToBelow(size, 0.8f, bounds.top, path, bounds.centerX() + size * 0.26f);

        PathOps.moveTo(size, 0.73f, bounds.top, path, bounds.centerX() + size * 0.455f);
        PathGeometry.lineToBelow(size, 0.95f, bounds.top, path, bounds.centerX() + size * 0.455f);
        path.quadTo(bounds.centerX() + size * 0.46f, bounds.top + size * 0.97f, bounds.centerX() + size * 0.495f, bounds.top + size * 0.98f);
        PathOps.moveTo(size, 0.795f, bounds.top, path, bounds.centerX() + size * 0.415f);
        PathGeometry.lineToBelow(size, 0.795f, bounds.top, path, bounds.centerX() + size * 0.495f);

        // Draws every contour added since the previous draw, in the colour set there.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // drawTopStroke empties the path, and drawFilledShape then adds its contours without
        // clearing it. The final fill therefore draws the top-stroke polygon again as well.
        // drawTopStroke itself uses whatever style the paint already has.
        drawTopStroke(canvas);
        drawFilledShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Uses a fixed pair of preset arguments; the canvas is not used.
        applyColorPreset(40, 45);
    }

    /**
     * Adds many closed contours between y fraction 0.72 and bounds.bottom, across the full width,
     * and fills them in a single drawPath.
     */
    public final void drawFilledShape(Canvas canvas) {
        // FILL is left on the paint after this returns, so any later draw with the same paint also
        // fills.
        paint.setStyle(Paint.Style.FILL);

        PathOps.moveTo(size, 0.72f, bounds.top, path, bounds.left + size * 0.21f);
        PathGeometry.lineToBelow(size, 0.72f, bounds.top, path, bounds.left + size * 0.13f);
        path.cubicTo(bounds.left - size * 0.03f, bounds.top + size * 0.72f, bounds.left - size * 0.05f, bounds.bottom, bounds.left + size * 0.11f, bounds.bottom);
        path.lineTo(bounds.left + size * 0.19f, bounds.bottom);
        // lineToAbove takes bounds.bottom as its reference edge, so these two points sit 0.06·size
        // above the bottom.
        PathGeometry.lineToAbove(size, 0.06f, bounds.bottom, path, bounds.left + size * 0.19f);
        PathGeometry.lineToAbove(size, 0.06f, bounds.bottom, path, bounds.left + size * 0.11f);
        path.cubicTo(bounds.left + size * 0.03f, bounds.bottom - size * 0.07f, bounds.left + size * 0.04f, bounds.top + size * 0.79f, bounds.left + size * 0.12f, bounds.top + size * 0.78f);
        // lineToAndClose adds a last point and closes the contour back to its moveTo.
        PathHelper.lineToAndClose(size, 0.78f, bounds.top, path, bounds.left + size * 0.21f);
        PathOps.moveTo(size, 0.77f, bounds.top, path, bounds.left + size * 0.343f);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.left + size * 0.31f);
        path.quadTo(bounds.left + size * 0.24f, bounds.top + size * 0.775f, bounds.left + size * 0.23f, bounds.top + size * 0.84f);
        path.lineTo(bounds.left + size * 0.215f, bounds.bottom);
        path.lineTo(bounds.left + size * 0.27f, bounds.bottom);
        PathGeometry.lineToBelow(size, 0.86f, bounds.top, path, bounds.left + size * 0.28f);
        path.quadTo(bounds.left + size * 0.28f, bounds.top + size * 0.82f, bounds.left + size * 0.34f, bounds.top + size * 0.82f);
        path.close();
        PathOps.moveTo(size, 0.9f, bounds.top, path, bounds.left + size * 0.54f);
        // The two cubics and the line that follows make a closed, curved band. The small contour
        // that follows shares its starting area, so the even-odd rule decides which overlaps are
        // left unfilled.
        path.cubicTo(bounds.left + size * 0.56f, bounds.top + size * 0.73f, bounds.left + size * 0.36f, bounds.top + size * 0.73f, bounds.left + size * 0.335f, bounds.top + size * 0.88f);
        path.cubicTo(bounds.left + size * 0.335f, bounds.top + size * 1.03f, bounds.left + size * 0.51f, bounds.top + size * 1.03f, bounds.left + size * 0.535f, bounds.top + size * 0.92f);
        PathGeometry.lineToBelow(size, 0.92f, bounds.top, path, bounds.left + size * 0.485f);
        path.cubicTo(bounds.left + size * 0.47f, bounds.top + size * 0.96f, bounds.left + size * 0.38f, bounds.top + size * 0.96f, bounds.left + size * 0.385f, bounds.top + size * 0.9f);
        path.close();
        PathOps.moveTo(size, 0.86f, bounds.top, path, bounds.left + size * 0.39f);
        path.cubicTo(bounds.left + size * 0.41f, bounds.top + size * 0.8f, bounds.left + size * 0.485f, bounds.top + size * 0.8f, bounds.left + size * 0.495f, bounds.top + size * 0.86f);
        path.close();
        PathOps.moveTo(size, 0.72f, bounds.top, path, bounds.left + size * 0.73f);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.left + size * 0.728f);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.left + size * 0.68f);
        path.cubicTo(bounds.left + size * 0.53f, bounds.top + size * 0.77f, bounds.left + size * 0.53f, bounds.bottom, bounds.left + size * 0.658f, bounds.bottom);
        path.lineTo(bounds.left + size * 0.758f, bounds.bottom);
        PathHelper.lineToAndClose(size, 0.72f, bounds.top, path, bounds.left + size * 0.778f);
        PathOps.moveTo(size, 0.82f, bounds.top, path, bounds.left + size * 0.72f);
        PathGeometry.lineToBelow(size, 0.82f, bounds.top, path, bounds.left + size * 0.68f);
        path.cubicTo(bounds.left + size * 0.59f, bounds.top + size * 0.82f, bounds.left + size * 0.6f, bounds.top + size * 0.948f, bounds.left + size * 0.67f, bounds.top + size * 0.948f);
        PathHelper.lineToAndClose(size, 0.948f, bounds.top, path, bounds.left + size * 0.71f);
        PathOps.moveTo(size, 0.72f, bounds.top, path, bounds.left + size * 0.86f);
        PathGeometry.lineToBelow(size, 0.72f, bounds.top, path, bounds.left + size * 0.815f);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.left + size * 0.814f);
        PathHelper.lineToAndClose(size, 0.77f, bounds.top, path, bounds.left + size * 0.859f);
        PathOps.moveTo(size, 0.79f, bounds.top, path, bounds.left + size * 0.855f);
        PathGeometry.lineToBelow(size, 0.79f, bounds.top, path, bounds.left + size * 0.81f);
        path.lineTo(bounds.left + size * 0.795f, bounds.bottom);
        path.lineTo(bounds.left + size * 0.84f, bounds.bottom);
        path.close();
        PathOps.moveTo(size, 0.72f, bounds.top, path, bounds.left + size * 0.922f);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.left + size * 0.92f);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.left + size * 0.89f);
        PathGeometry.lineToBelow(size, 0.82f, bounds.top, path, bounds.left + size * 0.888f);
        PathGeometry.lineToBelow(size, 0.82f, bounds.top, path, bounds.left + size * 0.92f);
        PathGeometry.lineToBelow(size, 0.92f, bounds.top, path, bounds.left + size * 0.913f);
        // The quad ends at the bottom-right corner region (0.99·size, bounds.bottom), and the
        // point after it comes back up to y fraction 0.95.
        path.quadTo(bounds.left + size * 0.913f, bounds.bottom, bounds.left + size * 0.99f, bounds.bottom);
        PathGeometry.lineToBelow(size, 0.95f, bounds.top, path, bounds.left + size * 0.99f);
        path.quadTo(bounds.left + size * 0.95f, bounds.bottom - size * 0.05f, bounds.left + size * 0.96f, bounds.bottom - size * 0.1f);
        PathGeometry.lineToBelow(size, 0.82f, bounds.top, path, bounds.left + size * 0.965f);
        PathGeometry.lineToBelow(size, 0.82f, bounds.top, path, bounds.right);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.right);
        PathGeometry.lineToBelow(size, 0.77f, bounds.top, path, bounds.right - size * 0.03f);
        PathHelper.lineToAndClose(size, 0.721f, bounds.top, path, bounds.right - size * 0.028f);
        // Under EVEN_ODD, areas covered by an odd number of contours are filled and overlaps
        // covered an even number of times are left empty. Path.reset does not change the fill
        // type, so later resets of this path keep even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }

    /**
     * Draws a rectangle straight onto the canvas, outside the path, then one closed polygon built
     * in the path, both with the paint as it stands.
     */
    public final void drawTopStroke(Canvas canvas) {
        // With size 100 and bounds starting at (0, 0), the rectangle spans (71, 23)–(82, 58).
        canvas.drawRect(bounds.left + size * 0.71f, bounds.top + size * 0.23f, bounds.left + size * 0.82f, bounds.top + size * 0.58f, paint);

        // Clearing the path here keeps earlier contours out of this drawPath, though later callers
        // still find this polygon in the path.
        path.reset();
        PathOps.moveTo(size, 0.28f, bounds.top, path, bounds.left + size * 0.24f);
        PathGeometry.lineToBelow(size, 0.58f, bounds.top, path, bounds.left + size * 0.24f);
        PathGeometry.lineToBelow(size, 0.58f, bounds.top, path, bounds.left + size * 0.345f);
        PathGeometry.lineToBelow(size, 0.415f, bounds.top, path, bounds.left + size * 0.345f);
        PathGeometry.lineToBelow(size, 0.5f, bounds.top, path, bounds.left + size * 0.425f);
        PathGeometry.lineToBelow(size, 0.385f, bounds.top, path, bounds.left + size * 0.53f);
        PathGeometry.lineToBelow(size, 0.58f, bounds.top, path, bounds.left + size * 0.53f);
        PathGeometry.lineToBelow(size, 0.58f, bounds.top, path, bounds.left + size * 0.635f);
        PathGeometry.lineToBelow(size, 0.25f, bounds.top, path, bounds.left + size * 0.635f);
        PathGeometry.lineToBelow(size, 0.065f, bounds.top, path, bounds.left + size * 0.8f);
        // The only vertex placed exactly on the top edge; every other y coordinate is a fraction
        // below it.
        path.lineTo(bounds.left + size * 0.735f, bounds.top);
        PathGeometry.lineToBelow(size, 0.32f, bounds.top, path, bounds.left + size * 0.425f);
        PathGeometry.lineToBelow(size, 0.15f, bounds.top, path, bounds.left + size * 0.255f);
        PathHelper.lineToAndClose(size, 0.22f, bounds.top, path, bounds.left + size * 0.19f);

        canvas.drawPath(path, paint);
    }

}
