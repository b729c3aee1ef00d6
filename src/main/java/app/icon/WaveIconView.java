/*
 * Draws a launcher icon as two layers of wave-like shapes inside the view's bounds: a row of small
 * shapes along the bottom edge, and a mirrored fan of curved shapes in the upper part. Each style
 * hook draws the bottom layer first and the top layer second, changing only the paint between
 * them. The three paint choices are a solid bottom colour with a vertical gradient, two solid
 * colours, or whatever paint the base class already holds. Both drawing methods reuse the
 * inherited path and paint, so drawTopWaves starts with the state drawBottomWaves leaves: fill
 * style and zero stroke width. Every coordinate is an edge of the bounds offset by a fraction of
 * iconSize.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.AppIconView;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import app.paths.PathHelper;
import app.drawing.PathGeometry;

public final class WaveIconView extends AppIconView {

    /**
     * Stores the centre and half of iconSize in inherited fields. It then sets up a vertical
     * gradient along x = centerX, from the icon's top (centerY - halfSize) down to 35% of halfSize
     * below the centre. For example, iconSize 100 with a centre at y 50 gives a gradient from y 0
     * to y 67.5.
     */
    @Override
    public final void drawGradientStyle(Canvas canvas) {
        RectF rect = this.bounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        halfSize = iconSize * 0.5f;
        float ty = centerY - halfSize;
        float thickness = halfSize * 0.35f;
        setupGradient(centerX, ty, centerX, centerY + thickness, 0, 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + layerBottomColor));
        // The bottom layer gets plain layerBottomColor because the shader is attached only after
        // it is drawn; attaching the shader first would paint both layers with the gradient.
        drawBottomWaves(canvas);
        paint.setShader(gradientShader);
        drawTopWaves(canvas);
        // Paint.reset drops the shader along with every other setting, including anti-aliasing, so
        // anti-aliasing is turned back on for later draws that share this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * The stored colours are hex digits without the leading '#', which is prepended here.
     * Color.parseColor throws IllegalArgumentException on text it cannot parse.
     */
    @Override
    public final void drawColorStyle(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + layerBottomColor));
        drawBottomWaves(canvas);
        paint.setColor(Color.parseColor("#" + layerTopColor));
        drawTopWaves(canvas);
    }

    /**
     * Sets no colour or style itself, so both layers use whatever the shared paint holds when this
     * is called.
     */
    @Override
    public final void drawPlainStyle(Canvas canvas) {
        drawBottomWaves(canvas);
        drawTopWaves(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first and the waves are painted over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The canvas argument is not used; only the inherited preset call runs.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(43, 45);
    }

    /**
     * Builds each bottom shape in the shared path, draws it, then resets the path before the next
     * shape. The helper calls take iconSize, a fraction, rect.bottom, the path and an x position.
     * They are mixed with direct lineTo calls at y = rect.bottom, so each outline moves between
     * the bottom edge and offsets from it.
     */
    public final void drawBottomWaves(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.bounds;
        // first shape, filled
        PathOps.moveToAboveBottom(iconSize, 0.16f, rect.bottom, path, rect.left);
        path.lineTo(rect.left, rect.bottom);
        path.lineTo(rect.left + iconSize * 0.04f, rect.bottom);
        PathGeometry.lineToAbove(iconSize, 0.07f, rect.bottom, path, rect.left + iconSize * 0.04f);
        PathGeometry.lineToAbove(iconSize, 0.07f, rect.bottom, path, rect.left + iconSize * 0.12f);
        path.lineTo(rect.left + iconSize * 0.12f, rect.bottom);
        path.lineTo(rect.left + iconSize * 0.16f, rect.bottom);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.16f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.12f);
        PathGeometry.lineToAbove(iconSize, 0.1f, rect.bottom, path, rect.left + iconSize * 0.12f);
        PathGeometry.lineToAbove(iconSize, 0.1f, rect.bottom, path, rect.left + iconSize * 0.04f);
        PathHelper.lineToAboveBottomAndClose(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.04f);
        canvas.drawPath(path, paint);
        path.reset();
        // second shape with curved bottom
        PathOps.moveToAboveBottom(iconSize, 0.05f, rect.bottom, path, rect.left + iconSize * 0.23f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.23f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.19f);
        PathGeometry.lineToAbove(iconSize, 0.05f, rect.bottom, path, rect.left + iconSize * 0.19f);
        // The control points sit 0.02 of iconSize below rect.bottom, so this curve dips past the
        // bottom edge before ending 0.05 above it. With iconSize 100 and bottom 100, the controls
        // are at y 102 and the end is at y 95.
        path.cubicTo(rect.left + iconSize * 0.19f, rect.bottom + iconSize * 0.02f,
                rect.left + iconSize * 0.34f, rect.bottom + iconSize * 0.02f,
                rect.left + iconSize * 0.34f, rect.bottom - iconSize * 0.05f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.34f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.3f);
        PathGeometry.lineToAbove(iconSize, 0.05f, rect.bottom, path, rect.left + iconSize * 0.3f);
        // The return curve keeps its controls 0.025 above the bottom, shallower than the outer
        // curve, which leaves a band between the two arcs.
        path.cubicTo(rect.left + iconSize * 0.3f, rect.bottom - iconSize * 0.025f,
                rect.left + iconSize * 0.23f, rect.bottom - iconSize * 0.025f,
                rect.left + iconSize * 0.23f, rect.bottom - iconSize * 0.05f);
        path.close();
        canvas.drawPath(path, paint);
        // A stroke width of zero draws a hairline one pixel wide at any canvas scale. The STROKE
        // style lasts only until the fill is restored below.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // outlined shape
        path.moveTo(rect.left + iconSize * 0.375f, rect.bottom);
        path.lineTo(rect.left + iconSize * 0.345f, rect.bottom);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.42f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.46f);
        path.lineTo(rect.left + iconSize * 0.53f, rect.bottom);
        path.lineTo(rect.left + iconSize * 0.5f, rect.bottom);
        PathGeometry.lineToAbove(iconSize, 0.04f, rect.bottom, path, rect.left + iconSize * 0.48f);
        PathHelper.lineToAboveBottomAndClose(iconSize, 0.04f, rect.bottom, path, rect.left + iconSize * 0.395f);
        canvas.drawPath(path, paint);
        // the hole is cut out of the outlined shape by the even-odd rule
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset after the stroke, so the small triangle becomes a second subpath
        // of the outlined shape, and one fill covers the shape minus the triangle.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToAboveBottom(iconSize, 0.13f, rect.bottom, path, rect.left + iconSize * 0.44f);
        PathGeometry.lineToAbove(iconSize, 0.07f, rect.bottom, path, rect.left + iconSize * 0.465f);
        PathHelper.lineToAboveBottomAndClose(iconSize, 0.07f, rect.bottom, path, rect.left + iconSize * 0.415f);
        canvas.drawPath(path, paint);
        // Path.reset keeps the fill type, so EVEN_ODD stays in force for every later shape here
        // and in drawTopWaves, which shares this path.
        path.reset();
        PathOps.moveToAboveBottom(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.62f);
        PathGeometry.lineToAbove(iconSize, 0.05f, rect.bottom, path, rect.left + iconSize * 0.59f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.55f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.51f);
        path.lineTo(rect.left + iconSize * 0.57f, rect.bottom);
        path.lineTo(rect.left + iconSize * 0.61f, rect.bottom);
        PathGeometry.lineToAbove(iconSize, 0.12f, rect.bottom, path, rect.left + iconSize * 0.645f);
        path.lineTo(rect.left + iconSize * 0.68f, rect.bottom);
        path.lineTo(rect.left + iconSize * 0.72f, rect.bottom);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.78f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.74f);
        PathGeometry.lineToAbove(iconSize, 0.05f, rect.bottom, path, rect.left + iconSize * 0.7f);
        PathHelper.lineToAboveBottomAndClose(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.67f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAboveBottom(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.93f);
        PathGeometry.lineToAbove(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.87f);
        // Both control points sit at x 0.76, one at the 0.16 level and one on the bottom edge, so
        // this curve bows out to the left of the 0.87 column.
        path.cubicTo(rect.left + iconSize * 0.76f, rect.bottom - iconSize * 0.16f,
                rect.left + iconSize * 0.76f, rect.bottom,
                rect.left + iconSize * 0.87f, rect.bottom);
        path.lineTo(rect.left + iconSize * 0.93f, rect.bottom);
        PathGeometry.lineToAbove(iconSize, 0.03f, rect.bottom, path, rect.left + iconSize * 0.93f);
        PathGeometry.lineToAbove(iconSize, 0.03f, rect.bottom, path, rect.left + iconSize * 0.87f);
        path.quadTo(rect.left + iconSize * 0.83f, rect.bottom - iconSize * 0.03f,
                rect.left + iconSize * 0.83f, rect.bottom - iconSize * 0.07f);
        PathGeometry.lineToAbove(iconSize, 0.07f, rect.bottom, path, rect.left + iconSize * 0.93f);
        PathGeometry.lineToAbove(iconSize, 0.1f, rect.bottom, path, rect.left + iconSize * 0.93f);
        PathGeometry.lineToAbove(iconSize, 0.1f, rect.bottom, path, rect.left + iconSize * 0.83f);
        path.quadTo(rect.left + iconSize * 0.83f, rect.bottom - iconSize * 0.13f,
                rect.left + iconSize * 0.87f, rect.bottom - iconSize * 0.13f);
        PathHelper.lineToAboveBottomAndClose(iconSize, 0.13f, rect.bottom, path, rect.left + iconSize * 0.93f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAboveBottom(iconSize, 0.16f, rect.bottom, path, rect.left + iconSize * 0.96f);
        path.lineTo(rect.left + iconSize * 0.96f, rect.bottom);
        // Using rect.right instead of an iconSize fraction makes the last strip end exactly at the
        // right edge, even if the bounds are wider than iconSize.
        path.lineTo(rect.right, rect.bottom);
        PathHelper.lineToAboveBottomAndClose(iconSize, 0.16f, rect.bottom, path, rect.right);
        canvas.drawPath(path, paint);
    }

    /**
     * Adds eight subpaths to the one shared path and fills them with a single drawPath at the end,
     * so they all get the same paint. Where subpaths overlap, the even-odd fill type left on the
     * path decides what is painted. Each right-hand shape repeats the left one with rect.left +
     * k*iconSize replaced by rect.right - k*iconSize. For iconSize 100 in bounds 0 to 100, the
     * first pair starts at x 40 and x 60.
     */
    public final void drawTopWaves(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.bounds;
        // each shape is drawn on the left and mirrored on the right
        PathOps.moveToBelowTop(iconSize, 0.65f, rect.top, path, rect.left + iconSize * 0.4f);
        // close() joins the curve's end at x 0.1 back to the start at x 0.4, so this shape is
        // bounded by one curve and one straight chord.
        path.cubicTo(rect.left + iconSize * 0.24f, rect.top + iconSize * 0.77f,
                rect.left + iconSize * 0.2f, rect.top + iconSize * 0.8f,
                rect.left + iconSize * 0.1f, rect.top + iconSize * 0.66f);
        path.close();
        PathOps.moveToBelowTop(iconSize, 0.65f, rect.top, path, rect.right - iconSize * 0.4f);
        path.cubicTo(rect.right - iconSize * 0.24f, rect.top + iconSize * 0.77f,
                rect.right - iconSize * 0.2f, rect.top + iconSize * 0.8f,
                rect.right - iconSize * 0.1f, rect.top + iconSize * 0.66f);
        path.close();
        PathOps.moveToBelowTop(iconSize, 0.62f, rect.top, path, rect.left + iconSize * 0.4f);
        PathGeometry.lineToBelow(iconSize, 0.62f, rect.top, path, rect.left + iconSize * 0.2f);
        // The control point sits 0.01 of iconSize left of rect.left, which pulls the curve
        // slightly outside the bounds before it ends on the left edge, 0.386 of iconSize down.
        path.quadTo(rect.left - iconSize * 0.01f, rect.top + iconSize * 0.6f,
                rect.left, rect.top + iconSize * 0.386f);
        path.close();
        PathOps.moveToBelowTop(iconSize, 0.62f, rect.top, path, rect.right - iconSize * 0.4f);
        PathGeometry.lineToBelow(iconSize, 0.62f, rect.top, path, rect.right - iconSize * 0.2f);
        path.quadTo(rect.right + iconSize * 0.01f, rect.top + iconSize * 0.6f,
                rect.right, rect.top + iconSize * 0.386f);
        path.close();
        PathOps.moveToBelowTop(iconSize, 0.58f, rect.top, path, rect.left + iconSize * 0.435f);
        path.cubicTo(rect.left + iconSize * 0.05f, rect.top + iconSize * 0.4f,
                rect.left + iconSize * 0.01f, rect.top + iconSize * 0.3f,
                rect.left + iconSize * 0.16f, rect.top + iconSize * 0.14f);
        path.quadTo(rect.left + iconSize * 0.33f, rect.top + iconSize * 0.35f,
                rect.left + iconSize * 0.435f, rect.top + iconSize * 0.58f);
        path.close();
        PathOps.moveToBelowTop(iconSize, 0.58f, rect.top, path, rect.right - iconSize * 0.435f);
        path.cubicTo(rect.right - iconSize * 0.05f, rect.top + iconSize * 0.4f,
                rect.right - iconSize * 0.01f, rect.top + iconSize * 0.3f,
                rect.right - iconSize * 0.16f, rect.top + iconSize * 0.14f);
        path.quadTo(rect.right - iconSize * 0.33f, rect.top + iconSize * 0.35f,
                rect.right - iconSize * 0.435f, rect.top + iconSize * 0.58f);
        path.close();
        PathOps.moveToBelowTop(iconSize, 0.55f, rect.top, path, rect.left + iconSize * 0.47f);
        path.cubicTo(rect.left + iconSize * 0.24f, rect.top + iconSize * 0.24f,
                rect.left + iconSize * 0.21f, rect.top + iconSize * 0.03f,
                rect.left + iconSize * 0.43f, rect.top);
        path.quadTo(rect.left + iconSize * 0.52f, rect.top + iconSize * 0.25f,
                rect.left + iconSize * 0.47f, rect.top + iconSize * 0.55f);
        path.close();
        PathOps.moveToBelowTop(iconSize, 0.55f, rect.top, path, rect.right - iconSize * 0.47f);
        path.cubicTo(rect.right - iconSize * 0.24f, rect.top + iconSize * 0.24f,
                rect.right - iconSize * 0.21f, rect.top + iconSize * 0.03f,
                rect.right - iconSize * 0.43f, rect.top);
        path.quadTo(rect.right - iconSize * 0.52f, rect.top + iconSize * 0.25f,
                rect.right - iconSize * 0.47f, rect.top + iconSize * 0.55f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public WaveIconView(Context context, IconConfig config) {
        super(context, config);
    }
}
