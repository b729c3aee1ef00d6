/*
 * Draws a launcher icon made of two curved outlines inside a square `arcRect`, 0.96 size wide and
 * centred in `bounds`. All coordinates scale with `c`, the rect's width. `buildUpperPath` resets
 * the shared `path` and traces a closed lens-like loop, while `buildLowerPath` appends two open
 * curves without resetting. Call order therefore matters. In the plain style, upper then lower
 * ends up on one path that is stroked once. In the gradient and color styles, lower is built
 * first, so any drawing of it has to happen inside the helper call before `buildUpperPath` clears
 * the path.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.launcher.IconConfig;
import app.drawing.CanvasUtils;
import app.drawing.PathOps;
import app.util.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;

public final class WaveIcon extends AppIconView {

    public WaveIcon(final Context context, final IconConfig config) {
        super(context, config);
        spareRect = new RectF();
    }

    @Override
    public final void drawGradientStyle(final Canvas canvas) {
        final RectF bounds = this.bounds;
        // The gradient runs vertically from `bounds.top` to `bounds.bottom` along the centre
        // column.
        setupGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, 0f, 0.750f);
        final RectF rect = this.arcRect;
        rect.set(
                bounds.centerX() - size * 0.480f, bounds.centerY() - size * 0.480f,
                bounds.centerX() + size * 0.480f, bounds.centerY() + size * 0.480f);
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(shader);
        // The stroke width is 0.04 size, for example 4 pixels at size 100.
        paint.setStrokeWidth(size * 0.040f);
        path.reset();
        buildLowerPath(rect, rect.width());
        // The helper's returned builder supplies the `#` prefix that `parseColor` needs. The
        // primary colour is applied only for the upper outline that follows.
        paint.setColor(Color.parseColor(PathHelper.strokeCorner(canvas, path, paint, true, "#").append(hexColor).toString()));
        // Stroke width and style are set again because the helper call in between may have changed
        // them.
        paint.setStrokeWidth(size * 0.040f);
        paint.setStyle(Paint.Style.STROKE);
        buildUpperPath(rect, rect.width());
        CanvasUtils.strokePath(canvas, path, paint, true);
    }

    @Override
    public final void drawColorStyle(final Canvas canvas) {
        final RectF rect = this.arcRect;
        final RectF bounds = this.bounds;
        rect.set(
                bounds.centerX() - size * 0.480f, bounds.centerY() - size * 0.480f,
                bounds.centerX() + size * 0.480f, bounds.centerY() + size * 0.480f);
        final Paint paint = this.paint;
        // The secondary colour is active while the lower curves pass through the helper on the
        // next lines.
        paint.setColor(Color.parseColor("#" + secondaryHex));
        path.reset();
        buildLowerPath(rect, rect.width());
        paint.setColor(Color.parseColor(PathGeometry.drawAndStartColor(canvas, path, paint, "#").append(hexColor).toString()));
        buildUpperPath(rect, rect.width());
        CanvasUtils.strokePath(canvas, path, paint, true);
    }

    @Override
    public final void drawPlainStyle(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + hexColor));
        paint.setStrokeWidth(size * 0.040f);
        paint.setStyle(Paint.Style.STROKE);
        final RectF rect = this.arcRect;
        final RectF bounds = this.bounds;
        rect.set(
                bounds.centerX() - size * 0.480f, bounds.centerY() - size * 0.480f,
                bounds.centerX() + size * 0.480f, bounds.centerY() + size * 0.480f);
        // `buildUpperPath` resets the path first, so it has to come before `buildLowerPath` for
        // both outlines to reach this single draw.
        buildUpperPath(rect, rect.width());
        buildLowerPath(rect, rect.width());
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        applyColorPreset(14, 0);
    }

    /**
     * The loop starts 0.025 c inside the left edge at mid-height, arcs up and right to (0.68c,
     * 0.73c) and returns along the bottom. One control point lies 0.02 c left of the rect. For
     * example, with c=96 the loop starts 2.4 pixels in from `rect.left`.
     */
    public final void buildUpperPath(final RectF rect, final float c) {
        path.reset();
        path.moveTo(rect.left + c * 0.025f, rect.centerY());
        path.cubicTo(rect.left - c * 0.020f, rect.top + c * 0.400f, rect.left + c * 0.010f, rect.top + c * 0.100f, rect.left + c * 0.320f, rect.top + c * 0.230f);
        path.cubicTo(rect.left + c * 0.500f, rect.top + c * 0.300f, rect.left + c * 0.650f, rect.top + c * 0.500f, rect.left + c * 0.680f, rect.top + c * 0.730f);
        path.cubicTo(rect.left + c * 0.680f, rect.top + c * 0.950f, rect.left + c * 0.470f, rect.top + c * 0.910f, rect.left + c * 0.440f, rect.top + c * 0.905f);
        path.quadTo(rect.left + c * 0.150f, rect.top + c * 0.830f, rect.left + c * 0.025f, rect.centerY());
        path.close();
    }

    /**
     * The path is not reset here, so callers must clear it first or accept that the curves are
     * appended.
     */
    public final void buildLowerPath(final RectF rect, final float c) {
        final Path path = this.path;
        PathOps.addBar(c, 0.230f, rect.top, path, rect.left + c * 0.320f);
        path.cubicTo(rect.left + c * 0.400f, rect.top + c * 0.040f, rect.left + c * 0.610f, rect.top + c * 0.040f, rect.left + c * 0.700f, rect.top + c * 0.220f);
        path.cubicTo(rect.left + c * 0.800f, rect.top + c * 0.400f, rect.left + c * 0.780f, rect.top + c * 0.700f, rect.left + c * 0.660f, rect.top + c * 0.830f);
        // The second stroke restarts at the first curve's shoulder (0.70c, 0.22c) and sweeps right
        // to 0.975 c at mid-height. Its control point reaches 1.02 c, slightly past the rect's
        // right edge. It then ends low at (0.60c, 0.89c), and the stroke is left open.
        path.moveTo(rect.left + c * 0.700f, rect.top + c * 0.220f);
        path.cubicTo(rect.left + c * 0.980f, rect.top + c * 0.130f, rect.left + c * 1.020f, rect.top + c * 0.380f, rect.left + c * 0.975f, rect.centerY());
        path.cubicTo(rect.left + c * 0.930f, rect.top + c * 0.650f, rect.left + c * 0.800f, rect.top + c * 0.820f, rect.left + c * 0.600f, rect.top + c * 0.890f);
    }
}
