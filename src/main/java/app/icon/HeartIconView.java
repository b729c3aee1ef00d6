/*
 * Paints a vector icon on a Canvas in three inherited styles (plain, color and gradient), all from
 * one geometry: a closed body traced with quadratic curves, two thin slanted strokes and a wavy
 * strip inside it, and three bands below it. Every coordinate is cx or cy plus a fraction of
 * radius, and each style sets radius to half of size before tracing. All methods share one path
 * and one paint from the parent view. Each step therefore inherits the fill type, colour, shader
 * and contours left by the step before, so call order decides what is drawn.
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
import app.shapes.PathHelper;
import app.drawing.PathGeometry;
import app.drawing.ColorMath;

public final class HeartIconView extends AppIconView {

    public HeartIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // Centre and radius go into inherited fields because buildHeartPath, drawOutline and
        // drawHighlight read them rather than taking parameters, so they must be set before any of
        // those calls.
        cx = bounds.centerX();
        cy = bounds.centerY();
        radius = size * 0.5f;

        ColorMath.setColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // Order matters here. buildHeartPath leaves the body in the path, drawOutline adds the
        // strokes and fills both at once, and then drawHighlight resets the path and paints the
        // bands.
        buildHeartPath();
        drawOutline(canvas);
        drawHighlight(canvas);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        ColorMath.setColor(new StringBuilder("#"), primaryColor, paint);
        cx = bounds.centerX();
        cy = bounds.centerY();
        radius = size * 0.5f;

        // The body is traced with the same points as buildHeartPath. With size 200, radius is 100
        // and the trace starts at (cx + 25, cy + 53.5).
        path.reset();
        PathOps.moveToBelow(radius, 0.535f, cy, path, cx + radius * 0.25f);
        path.quadTo(cx, cy + radius * 0.575f, cx - radius * 0.25f, cy + radius * 0.565f);
        PathGeometry.lineToBelow(radius, 0.465f, cy, path, cx - radius * 0.25f);
        path.quadTo(cx - radius * 0.335f, cy + radius * 0.435f, cx - radius * 0.325f, cy + radius * 0.275f);
        path.quadTo(cx - radius * 0.35f, cy + radius * 0.125f, cx - radius * 0.465f, cy - radius * 0.05f);
        path.quadTo(cx - radius * 0.725f, cy - radius * 0.45f, cx - radius * 0.465f, cy - radius * 0.785f);
        path.quadTo(cx - radius * 0.305f, cy - radius * 0.965f, cx - radius * 0.1f, cy - radius * 0.995f);
        path.quadTo(cx, cy - radius * 1.01f, cx + radius * 0.1f, cy - radius * 0.995f);
        path.quadTo(cx + radius * 0.305f, cy - radius * 0.965f, cx + radius * 0.465f, cy - radius * 0.785f);
        path.quadTo(cx + radius * 0.725f, cy - radius * 0.45f, cx + radius * 0.465f, cy - radius * 0.05f);
        path.quadTo(cx + radius * 0.35f, cy + radius * 0.125f, cx + radius * 0.325f, cy + radius * 0.275f);
        path.quadTo(cx + radius * 0.335f, cy + radius * 0.435f, cx + radius * 0.25f, cy + radius * 0.465f);
        path.close();
        canvas.drawPath(path, paint);

        // Stroke width scales with the icon, so size 200 gives 2 pixels.
        paint.setStrokeWidth(size / 100f);
        String sec = secondaryColor;
        // The secondary colour is passed without a '#'; the StringBuilder argument supplies it, as
        // the later Color.parseColor call does by hand.
        PathOps.applyColorAndReset(new StringBuilder("#"), sec, paint, path);

        // The two strokes mirror each other about cx. Each runs from 0.185·radius out and
        // 0.2·radius above centre to 0.06·radius out and 0.4·radius below it, and the path is
        // reset after each so they are drawn separately.
        PathOps.moveToAbove(radius, 0.2f, cy, path, cx - radius * 0.185f);
        PathGeometry.lineToBelow(radius, 0.4f, cy, path, cx - radius * 0.06f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(radius, 0.2f, cy, path, cx + radius * 0.185f);
        PathGeometry.lineToBelow(radius, 0.4f, cy, path, cx + radius * 0.06f);
        canvas.drawPath(path, paint);
        path.reset();

        // An open wavy line of five quadratic arcs, with controls at cy − 0.365·radius and ends at
        // cy − 0.295·radius, spanning cx − 0.22·radius to cx + 0.21·radius.
        PathOps.moveToAbove(radius, 0.285f, cy, path, cx - radius * 0.22f);
        path.quadTo(cx - radius * 0.175f, cy - radius * 0.365f, cx - radius * 0.14f, cy - radius * 0.295f);
        path.quadTo(cx - radius * 0.095f, cy - radius * 0.365f, cx - radius * 0.05f, cy - radius * 0.295f);
        path.quadTo(cx, cy - radius * 0.365f, cx + radius * 0.04f, cy - radius * 0.295f);
        path.quadTo(cx + radius * 0.07f, cy - radius * 0.365f, cx + radius * 0.12f, cy - radius * 0.295f);
        path.quadTo(cx + radius * 0.165f, cy - radius * 0.365f, cx + radius * 0.21f, cy - radius * 0.285f);
        canvas.drawPath(path, paint);

        // Switching to fill with the secondary colour makes the bands solid. Each band contour is
        // left open, and filling treats it as closed.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + sec));

        path.reset();
        // The first band lies between cy + 0.585·radius and cy + 0.695·radius and is 0.5·radius
        // wide. With radius 100 it spans 58.5 to 69.5 pixels below centre, just under the body's
        // bottom edge at about 56.5.
        PathOps.moveToBelow(radius, 0.615f, cy, path, cx - radius * 0.25f);
        PathGeometry.lineToBelow(radius, 0.685f, cy, path, cx - radius * 0.25f);
        path.quadTo(cx, cy + radius * 0.695f, cx + radius * 0.25f, cy + radius * 0.65f);
        PathGeometry.lineToBelow(radius, 0.585f, cy, path, cx + radius * 0.25f);
        path.quadTo(cx, cy + radius * 0.625f, cx - radius * 0.25f, cy + radius * 0.615f);
        PathOps.applyColorAndReset(PathOps.drawAndPrefix(path, canvas, path, paint, "#"), sec, paint, path);

        PathOps.moveToBelow(radius, 0.73f, cy, path, cx - radius * 0.25f);
        PathGeometry.lineToBelow(radius, 0.8f, cy, path, cx - radius * 0.25f);
        path.quadTo(cx, cy + radius * 0.81f, cx + radius * 0.25f, cy + radius * 0.765f);
        PathGeometry.lineToBelow(radius, 0.7f, cy, path, cx + radius * 0.25f);
        path.quadTo(cx, cy + radius * 0.74f, cx - radius * 0.25f, cy + radius * 0.73f);
        PathOps.applyColorAndReset(PathOps.drawAndPrefix(path, canvas, path, paint, "#"), sec, paint, path);

        // The last band tapers from 0.5·radius wide to about 0.19·radius at cy + 0.995·radius,
        // reaching the bottom of the half-size extent.
        PathOps.moveToBelow(radius, 0.84f, cy, path, cx - radius * 0.225f);
        path.quadTo(cx, cy + radius * 0.865f, cx + radius * 0.225f, cy + radius * 0.815f);
        path.quadTo(cx + radius * 0.265f, cy + radius * 0.815f, cx + radius * 0.25f, cy + radius * 0.85f);
        PathGeometry.lineToBelow(radius, 0.915f, cy, path, cx + radius * 0.2f);
        path.quadTo(cx + radius * 0.135f, cy + radius * 0.905f, cx + radius * 0.1f, cy + radius * 0.995f);
        PathGeometry.lineToBelow(radius, 0.995f, cy, path, cx - radius * 0.09f);
        path.quadTo(cx - radius * 0.15f, cy + radius * 0.905f, cx - radius * 0.195f, cy + radius * 0.905f);
        PathGeometry.lineToBelow(radius, 0.875f, cy, path, cx - radius * 0.225f);
        path.quadTo(cx - radius * 0.25f, cy + radius * 0.85f, cx - radius * 0.225f, cy + radius * 0.84f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        RectF box = bounds;

        // The gradient runs horizontally across 60% of size, centred on the bounds. With size 200
        // it goes from centreX − 60 to centreX + 60.
        float gx0 = box.centerX() - size * 0.3f;
        float gy0 = box.centerY();
        float gx1 = box.centerX() + size * 0.3f;
        float gy1 = box.centerY();
        setupGradient(gx0, gy0, gx1, gy1, 0.4f, 0.6f);

        paint.setColor(Color.parseColor("#" + primaryColor));

        cx = box.centerX();
        cy = box.centerY();
        radius = size * 0.5f;
        buildHeartPath();
        // The body is drawn in the solid primary colour before the shader is attached, so only the
        // later draws are shaded.
        canvas.drawPath(path, paint);

        // While a shader is set, filled pixels take their colour from the gradient rather than
        // from the colour that drawHighlight sets.
        paint.setShader(gradientShader);
        drawHighlight(canvas);

        // Resetting first means drawOutline fills only the strokes and the wavy strip, not the
        // body again. These contours do not overlap, so even-odd filling paints each of them
        // solid.
        path.reset();
        drawOutline(canvas);
        drawHighlight(canvas);

        // reset clears the shader, style, colour and stroke width this method left on the shared
        // paint. It also clears anti-aliasing, so that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so the icon paints over whatever it draws.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used.
        applyColorPreset(41, 0);
    }

    /** Builds the closed heart outline into the shared path. */
    public final void buildHeartPath() {
        // Reads cx, cy and radius, so they must be set first. The contour starts at the bottom
        // right and follows a slightly curved bottom edge to cx − 0.25·radius. It climbs the left
        // side out to a control at cx − 0.725·radius, crosses the top with a control at cy −
        // 1.01·radius, and comes back down the right side. With radius 100 the control points span
        // from cy − 101 to cy + 57.5.
        path.reset();
        PathOps.moveToBelow(radius, 0.535f, cy, path, cx + radius * 0.25f);
        path.quadTo(cx, cy + radius * 0.575f, cx - radius * 0.25f, cy + radius * 0.565f);
        PathGeometry.lineToBelow(radius, 0.465f, cy, path, cx - radius * 0.25f);
        path.quadTo(cx - radius * 0.335f, cy + radius * 0.435f, cx - radius * 0.325f, cy + radius * 0.275f);
        path.quadTo(cx - radius * 0.35f, cy + radius * 0.125f, cx - radius * 0.465f, cy - radius * 0.05f);
        path.quadTo(cx - radius * 0.725f, cy - radius * 0.45f, cx - radius * 0.465f, cy - radius * 0.785f);
        path.quadTo(cx - radius * 0.305f, cy - radius * 0.965f, cx - radius * 0.1f, cy - radius * 0.995f);
        path.quadTo(cx, cy - radius * 1.01f, cx + radius * 0.1f, cy - radius * 0.995f);
        path.quadTo(cx + radius * 0.305f, cy - radius * 0.965f, cx + radius * 0.465f, cy - radius * 0.785f);
        path.quadTo(cx + radius * 0.725f, cy - radius * 0.45f, cx + radius * 0.465f, cy - radius * 0.05f);
        path.quadTo(cx + radius * 0.35f, cy + radius * 0.125f, cx + radius * 0.325f, cy + radius * 0.275f);
        path.quadTo(cx + radius * 0.335f, cy + radius * 0.435f, cx + radius * 0.25f, cy + radius * 0.465f);
        path.close();
    }

    /**
     * Paints the three bands below the body with FILL style in the primary colour. The path is
     * reset only once, so each later drawPath repaints the earlier bands too, which looks the same
     * with a plain fill.
     */
    public final void drawHighlight(Canvas canvas) {
        Path shape = path;

        paint.setStrokeWidth(size / 250f);
        ColorMath.setColor(PathHelper.setStyleAndPrefix(paint, Paint.Style.FILL, "#"), primaryColor, paint);

        shape.reset();
        PathOps.moveToBelow(radius, 0.615f, cy, shape, cx - radius * 0.25f);
        PathGeometry.lineToBelow(radius, 0.685f, cy, shape, cx - radius * 0.25f);
        shape.quadTo(cx, cy + radius * 0.695f, cx + radius * 0.25f, cy + radius * 0.65f);
        PathGeometry.lineToBelow(radius, 0.585f, cy, shape, cx + radius * 0.25f);
        shape.quadTo(cx, cy + radius * 0.625f, cx - radius * 0.25f, cy + radius * 0.615f);
        shape.close();
        canvas.drawPath(shape, paint);

        // There is no reset before this band, so the path still holds the first one.
        PathOps.moveToBelow(radius, 0.73f, cy, shape, cx - radius * 0.25f);
        PathGeometry.lineToBelow(radius, 0.8f, cy, shape, cx - radius * 0.25f);
        shape.quadTo(cx, cy + radius * 0.81f, cx + radius * 0.25f, cy + radius * 0.765f);
        PathGeometry.lineToBelow(radius, 0.7f, cy, shape, cx + radius * 0.25f);
        shape.quadTo(cx, cy + radius * 0.74f, cx - radius * 0.25f, cy + radius * 0.73f);
        shape.close();
        canvas.drawPath(shape, paint);

        // The third band is added to the first two and all three are filled by the final drawPath.
        PathOps.moveToBelow(radius, 0.84f, cy, shape, cx - radius * 0.225f);
        shape.quadTo(cx, cy + radius * 0.865f, cx + radius * 0.225f, cy + radius * 0.815f);
        shape.quadTo(cx + radius * 0.265f, cy + radius * 0.815f, cx + radius * 0.25f, cy + radius * 0.85f);
        PathGeometry.lineToBelow(radius, 0.915f, cy, shape, cx + radius * 0.2f);
        shape.quadTo(cx + radius * 0.135f, cy + radius * 0.905f, cx + radius * 0.1f, cy + radius * 0.995f);
        PathGeometry.lineToBelow(radius, 0.995f, cy, shape, cx - radius * 0.09f);
        shape.quadTo(cx - radius * 0.15f, cy + radius * 0.905f, cx - radius * 0.195f, cy + radius * 0.905f);
        PathGeometry.lineToBelow(radius, 0.875f, cy, shape, cx - radius * 0.225f);
        shape.quadTo(cx - radius * 0.25f, cy + radius * 0.85f, cx - radius * 0.225f, cy + radius * 0.84f);

        canvas.drawPath(shape, paint);
    }

    /**
     * Adds two slanted slivers and a thin wavy strip to the shared path, then fills the result
     * with the paint exactly as the caller left it.
     */
    public final void drawOutline(Canvas canvas) {
        Path shape = path;
        // Even-odd filling turns these shapes into holes where they lie inside the body. The fill
        // type stays on the shared path afterwards, because Path.reset does not change it.
        shape.setFillType(Path.FillType.EVEN_ODD);

        // There is no reset here, so these shapes are added to whatever the path already holds. In
        // drawPlainStyle that is the heart from buildHeartPath, so one drawPath fills the heart and
        // these shapes together. A caller that wants these shapes alone must reset the path first,
        // as drawGradientStyle does.
        PathOps.moveToAbove(radius, 0.2f, cy, shape, cx - radius * 0.185f);
        PathGeometry.lineToBelow(radius, 0.4f, cy, shape, cx - radius * 0.06f);
        // Each stroke is a quadrilateral whose return pair of points sits about 0.005·radius from
        // the first pair, so the sliver is roughly that thin.
        PathGeometry.lineToBelow(radius, 0.395f, cy, shape, cx - radius * 0.055f);
        PathHelper.lineToAboveAndClose(radius, 0.205f, cy, shape, cx - radius * 0.18f);
        PathOps.moveToAbove(radius, 0.2f, cy, shape, cx + radius * 0.185f);
        PathGeometry.lineToBelow(radius, 0.4f, cy, shape, cx + radius * 0.06f);
        PathGeometry.lineToBelow(radius, 0.405f, cy, shape, cx + radius * 0.065f);
        PathHelper.lineToAboveAndClose(radius, 0.195f, cy, shape, cx + radius * 0.19f);

        // The strip's upper edge has wave controls at cy − 0.355·radius. After a drop at the right
        // end to cy − 0.27·radius, the lower edge runs back with controls at cy − 0.35·radius and
        // points at cy − 0.28·radius, so the strip is about 0.015·radius thick.
        PathOps.moveToAbove(radius, 0.285f, cy, shape, cx - radius * 0.22f);
        shape.quadTo(cx - radius * 0.175f, cy - radius * 0.355f, cx - radius * 0.14f, cy - radius * 0.295f);
        shape.quadTo(cx - radius * 0.095f, cy - radius * 0.355f, cx - radius * 0.05f, cy - radius * 0.295f);
        shape.quadTo(cx, cy - radius * 0.355f, cx + radius * 0.04f, cy - radius * 0.295f);
        shape.quadTo(cx + radius * 0.07f, cy - radius * 0.355f, cx + radius * 0.12f, cy - radius * 0.295f);
        shape.quadTo(cx + radius * 0.165f, cy - radius * 0.355f, cx + radius * 0.21f, cy - radius * 0.285f);
        PathGeometry.lineToAbove(radius, 0.27f, cy, shape, cx + radius * 0.21f);
        shape.quadTo(cx + radius * 0.165f, cy - radius * 0.35f, cx + radius * 0.12f, cy - radius * 0.28f);
        shape.quadTo(cx + radius * 0.07f, cy - radius * 0.35f, cx + radius * 0.04f, cy - radius * 0.28f);
        shape.quadTo(cx, cy - radius * 0.35f, cx - radius * 0.05f, cy - radius * 0.28f);
        shape.quadTo(cx - radius * 0.095f, cy - radius * 0.35f, cx - radius * 0.14f, cy - radius * 0.28f);
        shape.quadTo(cx - radius * 0.175f, cy - radius * 0.35f, cx - radius * 0.22f, cy - radius * 0.27f);

        shape.close();
        canvas.drawPath(shape, paint);
    }
}
