/*
 * Draws a glyph of bars, bowls and arches onto a Canvas. Every coordinate is a fraction of the
 * inherited size, offset from the edges of the inherited bounds. drawStrokes builds the left part
 * and drawRightStrokes the right part, and both reuse the one inherited path and paint.
 * drawGradientStyle and drawPlainStyle run the two in that order, and only the gradient style
 * gives the right part gradientShader. drawColorStyle instead lays out thin segments, a circle and
 * an arc, first in colorHex and then in accentHex.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.ColorMath;
import app.launcher.IconConfig;
import app.drawing.CanvasUtils;
import app.drawing.PathOps;
import app.path.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;

public final class LineGlyphDrawable extends AppIconView {
    public LineGlyphDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // Vertical gradient across the glyph's middle band, used for the right-hand strokes
        setupGradient(bounds.centerX(), bounds.centerY() - size * 0.10f,
                bounds.centerX(), bounds.centerY() + size * 0.10f,
                0f, 1f);
        // colorHex must hold only the hex digits, because the '#' is prepended here.
        // Color.parseColor throws IllegalArgumentException if the joined string is not a valid
        // colour.
        paint.setColor(Color.parseColor("#" + colorHex));
        drawStrokes(canvas);
        // The shader is set only after drawStrokes, so the gradient covers just the right-hand
        // strokes and overrides the flat colour there. With size 100 the gradient runs over a 20
        // px band centred on bounds.centerY().
        paint.setShader(gradientShader);
        drawRightStrokes(canvas);
        // reset clears the shader, the FILL style left by drawStrokes and the anti-alias flag, so
        // anti-aliasing is switched back on straight away.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        ColorMath.setColor(new StringBuilder("#"), colorHex, paint);
        // Clears contours left by an earlier pass, so only the segments added below are drawn.
        path.reset();

        // Each moveTo and lineToBelow pair passes one x with a start and an end fraction of size
        // against bounds.top. All six pairs collect in the same path and are drawn by the single
        // drawPath below.
        PathOps.moveTo(size, 0.365f, bounds.top, path, bounds.left + size * 0.015f);
        PathGeometry.lineToBelow(size, 0.634f, bounds.top, path, bounds.left + size * 0.015f);

        PathOps.moveTo(size, 0.365f, bounds.top, path, bounds.left + size * 0.27f);
        PathGeometry.lineToBelow(size, 0.634f, bounds.top, path, bounds.left + size * 0.27f);

        PathOps.moveTo(size, 0.435f, bounds.top, path, bounds.left + size * 0.35f);
        PathGeometry.lineToBelow(size, 0.634f, bounds.top, path, bounds.left + size * 0.35f);

        PathOps.moveTo(size, 0.365f, bounds.top, path, bounds.left + size * 0.35f);
        PathGeometry.lineToBelow(size, 0.410f, bounds.top, path, bounds.left + size * 0.35f);

        PathOps.moveTo(size, 0.430f, bounds.top, path, bounds.left + size * 0.43f);
        PathGeometry.lineToBelow(size, 0.634f, bounds.top, path, bounds.left + size * 0.43f);

        PathOps.moveTo(size, 0.510f, bounds.top, path, bounds.left + size * 0.56f);
        PathGeometry.lineToBelow(size, 0.634f, bounds.top, path, bounds.left + size * 0.56f);
        canvas.drawPath(path, paint);

        // The circle and arc still use colorHex because the colour switch comes after them. A
        // start of 180 with a sweep of 180 covers the upper half of the oval, and useCenter false
        // draws no wedge to the centre.
        canvas.drawCircle(bounds.left + size * 0.11f, bounds.top + size * 0.532f, size * 0.08f, paint);
        canvas.drawArc(bounds.left + size * 0.43f, bounds.top + size * 0.465f,
                bounds.left + size * 0.56f, bounds.top + size * 0.58f, 180, 180, false, paint);

        // Second half of the glyph uses the accent colour
        PathOps.applyColor(new StringBuilder("#"), accentHex, paint, path);

        PathOps.moveTo(size, 0.365f, bounds.top, path, bounds.left + size * 0.642f);
        PathGeometry.lineToBelow(size, 0.634f, bounds.top, path, bounds.left + size * 0.642f);

        PathOps.moveTo(size, 0.435f, bounds.top, path, bounds.left + size * 0.835f);
        PathGeometry.lineToBelow(size, 0.634f, bounds.top, path, bounds.left + size * 0.835f);

        PathOps.moveTo(size, 0.365f, bounds.top, path, bounds.left + size * 0.835f);
        PathGeometry.lineToBelow(size, 0.410f, bounds.top, path, bounds.left + size * 0.835f);

        // Both ends share the 0.460 fraction, and the end x of 1.02 times size lies past
        // bounds.left + size.
        PathOps.moveTo(size, 0.460f, bounds.top, path, bounds.left + size * 0.895f);
        PathGeometry.lineToBelow(size, 0.460f, bounds.top, path, bounds.left + size * 1.02f);

        // These two pairs use different x values and fractions at each end, so they are the only
        // slanted segments here.
        PathOps.moveTo(size, 0.440f, bounds.top, path, bounds.left + size * 0.77f);
        PathGeometry.lineToBelow(size, 0.56f, bounds.top, path, bounds.left + size * 0.642f);

        PathOps.moveTo(size, 0.52f, bounds.top, path, bounds.left + size * 0.702f);
        PathGeometry.lineToBelow(size, 0.63f, bounds.top, path, bounds.left + size * 0.77f);

        PathOps.moveTo(size, 0.365f, bounds.top, path, bounds.left + size * 0.95f);
        PathGeometry.lineToBelow(size, 0.570f, bounds.top, path, bounds.left + size * 0.95f);

        // rQuadTo works relative to the last point: the control sits 0.05 times size straight down
        // and the end 0.056 times size to the right at the same depth. With size 100 that is 5 px
        // down and 5.6 px across.
        path.rQuadTo(0, size * 0.05f, size * 0.056f, size * 0.05f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHex));
        // The paint is not reset afterwards, so the FILL style set inside drawStrokes stays on the
        // shared paint.
        drawStrokes(canvas);
        // Unlike drawGradientStyle, no shader is set here, so both stroke sets use the flat colour.
        drawRightStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so the glyph is painted over whatever the base view draws.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(28, 0);
    }

    public final void drawStrokes(Canvas canvas) {
        // On Android a stroke width of 0 is a hairline, one pixel wide whatever the canvas
        // transform.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        PathOps.moveTo(size, 0.355f, bounds.top, path, bounds.left + size * 0.015f);
        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.015f);

        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.080f);
        PathGeometry.lineToBelow(size, 0.580f, bounds.top, path, bounds.left + size * 0.080f);

        // The three quads trace a bowl outward from (0.080, 0.580) to about x 0.252 and back in to
        // (0.080, 0.440), all as fractions of size.
        path.quadTo(bounds.left + size * 0.150f,
                bounds.top + size * 0.645f,
                bounds.left + size * 0.207f,
                bounds.top + size * 0.580f);
        path.quadTo(bounds.left + size * 0.252f,
                bounds.top + size * 0.500f,
                bounds.left + size * 0.203f,
                bounds.top + size * 0.440f);
        path.quadTo(bounds.left + size * 0.150f,
                bounds.top + size * 0.400f,
                bounds.left + size * 0.080f,
                bounds.top + size * 0.440f);

        PathHelper.closeAt(size, 0.355f, bounds.top, path, bounds.left + size * 0.080f);
        canvas.drawPath(path, paint);

        // The path is not reset after the stroked outline. The fill below therefore covers that
        // outline contour plus the arc, and EVEN_ODD leaves their overlap unfilled, cutting a hole
        // in the bowl.
        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so EVEN_ODD stays on the shared path for every later
        // shape here and in drawRightStrokes. Each of those shapes is a single contour, so the
        // rule does not change them.
        path.setFillType(Path.FillType.EVEN_ODD);

        path.addArc(bounds.left + size * 0.083f,
                bounds.top + size * 0.470f,
                bounds.right - size * 0.838f,
                bounds.bottom - size * 0.440f,
                0, 359);
        CanvasUtils.drawAndReset(path, canvas, path, paint);

        // This rectangle spans x 0.240 to 0.295 of size, a width of 5.5 px at size 100.
        PathOps.moveTo(size, 0.355f, bounds.top, path, bounds.left + size * 0.240f);
        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.240f);

        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.295f);
        PathHelper.closeAt(size, 0.355f, bounds.top, path, bounds.left + size * 0.295f);
        canvas.drawPath(path, paint);

        path.reset();
        // The lower bar starts at 0.420 and the block above it ends at 0.400, leaving a gap of
        // 0.02 times size, or 2 px at size 100.
        PathOps.moveTo(size, 0.420f, bounds.top, path, bounds.left + size * 0.310f);
        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.310f);

        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.370f);
        PathHelper.closeAt(size, 0.420f, bounds.top, path, bounds.left + size * 0.370f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(size, 0.355f, bounds.top, path, bounds.left + size * 0.310f);
        PathGeometry.lineToBelow(size, 0.400f, bounds.top, path, bounds.left + size * 0.310f);

        PathGeometry.lineToBelow(size, 0.400f, bounds.top, path, bounds.left + size * 0.370f);
        PathHelper.closeAt(size, 0.355f, bounds.top, path, bounds.left + size * 0.370f);
        canvas.drawPath(path, paint);

        path.reset();
        // This outline runs up the left leg, across the quad arch between x 0.450 and 0.570, and
        // down the right leg, so both legs fill as one shape.
        PathOps.moveTo(size, 0.420f, bounds.top, path, bounds.left + size * 0.390f);
        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.390f);

        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.450f);
        PathGeometry.lineToBelow(size, 0.500f, bounds.top, path, bounds.left + size * 0.450f);

        path.quadTo(bounds.left + size * 0.485f,
                bounds.top + size * 0.435f,
                bounds.left + size * 0.510f,
                bounds.top + size * 0.500f);

        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.510f);
        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.left + size * 0.570f);

        PathGeometry.lineToBelow(size, 0.500f, bounds.top, path, bounds.left + size * 0.570f);
        path.quadTo(bounds.left + size * 0.570f,
                bounds.top + size * 0.375f,
                bounds.left + size * 0.450f,
                bounds.top + size * 0.440f);

        PathHelper.closeAt(size, 0.42f, bounds.top, path, bounds.left + size * 0.450f);

        canvas.drawPath(path, paint);

        path.reset();
        // These x values are measured back from bounds.right rather than forward from bounds.left,
        // which pins the shape to the right edge.
        PathOps.moveTo(size, 0.355f, bounds.top, path, bounds.right - size * 0.410f);
        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.right - size * 0.410f);

        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.right - size * 0.350f);
        PathGeometry.lineToBelow(size, 0.560f, bounds.top, path, bounds.right - size * 0.350f);

        PathGeometry.lineToBelow(size, 0.545f, bounds.top, path, bounds.right - size * 0.330f);

        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.right - size * 0.290f);
        PathGeometry.lineToBelow(size, 0.610f, bounds.top, path, bounds.right - size * 0.225f);

        PathGeometry.lineToBelow(size, 0.510f, bounds.top, path, bounds.right - size * 0.295f);
        PathGeometry.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.230f);

        PathGeometry.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.300f);
        PathGeometry.lineToBelow(size, 0.485f, bounds.top, path, bounds.right - size * 0.350f);

        PathHelper.closeAt(size, 0.355f, bounds.top, path, bounds.right - size * 0.350f);
        canvas.drawPath(path, paint);
    }

    /**
     * No paint style is set here, so the shapes fill only because drawStrokes has already switched
     * the shared paint to FILL. Calling this first would use whatever style the paint holds.
     */
    public final void drawRightStrokes(Canvas canvas) {
        path.reset();
        // The lower bar spans 0.420 to 0.610 and the block above it 0.355 to 0.400, the same 0.02
        // gap as the left-side pair.
        PathOps.moveTo(size, 0.42f, bounds.top, path, bounds.right - size * 0.215f);
        PathGeometry.lineToBelow(size, 0.61f, bounds.top, path, bounds.right - size * 0.215f);

        PathGeometry.lineToBelow(size, 0.61f, bounds.top, path, bounds.right - size * 0.160f);
        PathHelper.closeAt(size, 0.42f, bounds.top, path, bounds.right - size * 0.160f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(size, 0.355f, bounds.top, path, bounds.right - size * 0.215f);
        PathGeometry.lineToBelow(size, 0.400f, bounds.top, path, bounds.right - size * 0.215f);

        PathGeometry.lineToBelow(size, 0.400f, bounds.top, path, bounds.right - size * 0.160f);
        PathHelper.closeAt(size, 0.355f, bounds.top, path, bounds.right - size * 0.160f);
        canvas.drawPath(path, paint);

        path.reset();
        // This outline sticks out to right minus 0.145 and to right minus 0.020 between 0.420 and
        // 0.470, forming a crossbar. Below that it curves out to the right through the two quads.
        PathOps.moveTo(size, 0.355f, bounds.top, path, bounds.right - size * 0.120f);
        PathGeometry.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.120f);

        PathGeometry.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.145f);
        PathGeometry.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.145f);

        PathGeometry.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.120f);
        PathGeometry.lineToBelow(size, 0.550f, bounds.top, path, bounds.right - size * 0.120f);

        // This quad takes the outer edge from its lowest point at 0.640 back up to 0.595 near the
        // right edge. The next quad bends the inner edge back to x right minus 0.060.
        path.quadTo(bounds.right - size * 0.11f,
                bounds.top + size * 0.64f,
                bounds.right - size * 0.013f,
                bounds.top + size * 0.595f);

        PathGeometry.lineToBelow(size, 0.560f, bounds.top, path, bounds.right - size * 0.030f);

        path.quadTo(bounds.right - size * 0.06f,
                bounds.top + size * 0.57f,
                bounds.right - size * 0.06f,
                bounds.top + size * 0.53f);

        PathGeometry.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.060f);
        PathGeometry.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.020f);

        PathGeometry.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.020f);
        PathGeometry.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.060f);

        PathHelper.closeAt(size, 0.355f, bounds.top, path, bounds.right - size * 0.060f);

        canvas.drawPath(path, paint);
    }
}
