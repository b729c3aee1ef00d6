/*
 * Draws an icon of layered ribbon and line shapes in three variants overridden from AppIconView.
 * onDraw runs super.onDraw and then drawStyled. Every variant sets radius to half of size, and all
 * points are cx or cy plus a fraction of radius, so the artwork scales with the view.
 * drawUpperShape leaves its last shape built in the shared path but not drawn. drawLowerShape
 * appends to path without resetting and draws everything in it at once. Callers therefore either
 * draw and reset between the two, as the gradient variant does, or let the lower draw include the
 * leftover upper shape, as the plain variant does.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import app.util.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.drawing.ColorMath;

/**
 * Declares no fields. cx, cy, radius, path, paint and strokeBase are inherited and are set again
 * where each variant starts.
 */
public final class WaveIcon2 extends AppIconView {
    public WaveIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // Uses the same gradient geometry as CircleWaveIcon. For size 100 centred at (50,50) it
        // runs from (48,35) to (60,70).
        float startX = this.bounds.centerX() - (this.size * 0.02f);
        float startY = this.bounds.centerY() - (this.size * 0.15f);
        float endX = this.bounds.centerX() + (this.size * 0.1f);
        float endY = this.bounds.centerY() + (this.size * 0.2f);
        setupGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        // Here cx is the value PathHelper.applyColorCenterX returns after it is given the primary
        // colour. The other variants take bounds.centerX() directly.
        this.cx = PathHelper.applyColorCenterX(new StringBuilder("#"), this.primaryColor, this.paint, this.bounds);
        this.cy = this.bounds.centerY();
        this.radius = this.size * 0.5f;
        // drawUpperShape leaves its fourth shape in path. This draw paints that shape with the
        // paint as it stands before the shader is attached.
        drawUpperShape(canvas);
        canvas.drawPath(this.path, this.paint);
        // The shader is attached and path is reset before the lower shapes are built. Only those
        // shapes go through the shader, and nothing from the upper shapes is repeated.
        this.paint.setShader(this.shader);
        this.path.reset();
        drawLowerShape(canvas);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        ColorMath.setColor(new StringBuilder("#"), this.primaryColor, this.paint);
        this.cx = this.bounds.centerX();
        this.cy = this.bounds.centerY();
        // For size 100 centred at (50,50), radius is 50 and the first start x is 50 − 41.25 =
        // 8.75.
        this.radius = this.size * 0.5f;
        this.path.reset();
        float x1 = this.cx - (this.radius * 0.825f);
        float y = this.cy;
        PathOps.addCurveOne(this.radius, 0.95f, y, this.path, x1);
        float x2 = this.cx - (this.radius * 0.825f);
        PathGeometry.lineToAbove(this.radius, 0.685f, this.cy, this.path, x2);
        float x3 = this.cx - (this.radius * 0.59f);
        PathGeometry.lineToAbove(this.radius, 0.75f, this.cy, this.path, x3);
        float x4 = this.cx - (this.radius * 0.525f);
        PathGeometry.lineToAbove(this.radius, 0.995f, this.cy, this.path, x4);
        float x5 = this.cx + (this.radius * 0.69f);
        PathGeometry.lineToAbove(this.radius, 0.995f, this.cy, this.path, x5);
        // The shape built in the primary colour goes to PathGeometry.drawAndStartColor with "#".
        // The value it returns goes to PathOps.setColorAndReset together with secondaryColor,
        // paint and path, so the next shape is built under the colour and path state that call
        // leaves.
        PathOps.setColorAndReset(PathGeometry.drawAndStartColor(canvas, this.path, this.paint, "#"), this.secondaryColor, this.paint, this.path);
        float x6 = this.cx + (this.radius * 0.79f);
        PathOps.addCurveTwo(this.radius, 0.84f, this.cy, this.path, x6);
        float x7 = this.cx + (this.radius * 0.79f);
        PathGeometry.lineToBelow(this.radius, 0.999f, this.cy, this.path, x7);
        float x8 = this.cx - (this.radius * 0.625f);
        PathGeometry.lineToBelow(this.radius, 0.999f, this.cy, this.path, x8);
        float x9 = this.cx - (this.radius * 0.625f);
        PathGeometry.lineToAbove(this.radius, 0.56f, this.cy, this.path, x9);
        float x10 = this.cx - (this.radius * 0.385f);
        PathGeometry.lineToAbove(this.radius, 0.615f, this.cy, this.path, x10);
        float x11 = this.cx - (this.radius * 0.34f);
        PathHelper.addCurveC(this.radius, 0.84f, this.cy, this.path, x11);
        canvas.drawPath(this.path, this.paint);
        // The stroke width is a tenth of strokeBase, for example 2 when strokeBase is 20. The
        // style and width stay on the shared paint for everything drawn afterwards.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeBase / 10.0f);
        // Without this reset, the secondary-coloured shape just filled would be stroked again as
        // part of the outline.
        this.path.reset();
        float x12 = this.cx - (this.radius * 0.35f);
        PathOps.addCurveOne(this.radius, 0.935f, this.cy, this.path, x12);
        float x13 = this.cx - (this.radius * 0.25f);
        PathGeometry.lineToBelow(this.radius, 0.4f, this.cy, this.path, x13);
        float x14 = this.cx + (this.radius * 0.2f);
        PathGeometry.lineToAbove(this.radius, 0.56f, this.cy, this.path, x14);
        float x15 = this.cx + (this.radius * 0.48f);
        PathGeometry.lineToAbove(this.radius, 0.425f, this.cy, this.path, x15);
        float x16 = this.cx + (this.radius * 0.04f);
        PathHelper.addCurveD(this.radius, 0.52f, this.cy, this.path, x16);
        canvas.drawPath(this.path, this.paint);
        // path is not reset here, so the fill below covers both the outline just stroked and the
        // small shape appended next. With EVEN_ODD, areas covered by both are left unfilled, and
        // the fill type stays on path after later resets.
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        float x17 = this.cx - (this.radius * 0.205f);
        PathOps.addCurveOne(this.radius, 0.65f, this.cy, this.path, x17);
        float x18 = this.cx - (this.radius * 0.19f);
        PathGeometry.lineToBelow(this.radius, 0.5f, this.cy, this.path, x18);
        float x19 = this.cx - (this.radius * 0.115f);
        PathGeometry.lineToBelow(this.radius, 0.45f, this.cy, this.path, x19);
        float x20 = this.cx - (this.radius * 0.105f);
        PathHelper.addCurveD(this.radius, 0.55f, this.cy, this.path, x20);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        this.cx = this.bounds.centerX();
        this.cy = this.bounds.centerY();
        // No reset happens between the two calls, so drawLowerShape draws the leftover fourth
        // upper shape together with the lower shapes. The paint style is not set here, so the
        // first three upper draws use whatever style the paint already has.
        this.radius = this.size * 0.5f;
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // canvas is not used. The values 41 and 45 are the only difference from the CircleWaveIcon
        // version.
        applyColorPreset(41, 45);
    }

    /**
     * The caller must set cx, cy and radius first. path is reset once, then three shapes are built
     * with no reset between them. Each drawPath therefore repaints all earlier shapes along with
     * the newest: the first draw shows one shape and the third shows all three.
     */
    public final void drawUpperShape(Canvas canvas) {
        this.path.reset();
        // For radius 50 and cx 50, the first start x is 50 − 37.75 = 12.25.
        float x1 = this.cx - (this.radius * 0.755f);
        float y = this.cy;
        PathOps.addCurveTwo(this.radius, 0.615f, y, this.path, x1);
        float x2 = this.cx - (this.radius * 0.755f);
        PathGeometry.lineToBelow(this.radius, 0.85f, this.cy, this.path, x2);
        float x3 = this.cx - (this.radius * 0.65f);
        PathGeometry.lineToBelow(this.radius, 0.85f, this.cy, this.path, x3);
        float x4 = this.cx - (this.radius * 0.65f);
        PathGeometry.lineToAbove(this.radius, 0.55f, this.cy, this.path, x4);
        float x5 = this.cx - (this.radius * 0.375f);
        PathGeometry.lineToAbove(this.radius, 0.81f, this.cy, this.path, x5);
        float x6 = this.cx + (this.radius * 0.575f);
        PathGeometry.lineToAbove(this.radius, 0.81f, this.cy, this.path, x6);
        float x7 = this.cx + (this.radius * 0.575f);
        PathGeometry.lineToAbove(this.radius, 0.885f, this.cy, this.path, x7);
        float x8 = this.cx - (this.radius * 0.5f);
        PathGeometry.lineToAbove(this.radius, 0.885f, this.cy, this.path, x8);
        float x9 = this.cx - (this.radius * 0.555f);
        PathHelper.addCurveC(this.radius, 0.67f, this.cy, this.path, x9);
        // paint is an alias of this.paint. The setStyle(FILL) below therefore changes the shared
        // paint, both for the caller and for drawLowerShape.
        Paint paint = this.paint;
        canvas.drawPath(this.path, paint);
        float x10 = this.cx - (this.radius * 0.715f);
        PathOps.addCurveTwo(this.radius, 0.675f, this.cy, this.path, x10);
        float x11 = this.cx - (this.radius * 0.56f);
        PathGeometry.lineToAbove(this.radius, 0.825f, this.cy, this.path, x11);
        float x12 = this.cx - (this.radius * 0.575f);
        PathHelper.addCurveC(this.radius, 0.685f, this.cy, this.path, x12);
        canvas.drawPath(this.path, paint);
        float x13 = this.cx - (this.radius * 0.595f);
        PathOps.addCurveTwo(this.radius, 0.57f, this.cy, this.path, x13);
        float x14 = this.cx - (this.radius * 0.405f);
        PathGeometry.lineToAbove(this.radius, 0.75f, this.cy, this.path, x14);
        float x15 = this.cx - (this.radius * 0.425f);
        PathHelper.addCurveC(this.radius, 0.595f, this.cy, this.path, x15);
        canvas.drawPath(this.path, paint);
        // Only the fourth shape is built after FILL is set and after a reset. It is left in path
        // for the caller to draw.
        paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        float x16 = this.cx - (this.radius * 0.625f);
        PathOps.addCurveTwo(this.radius, 0.515f, this.cy, this.path, x16);
        float x17 = this.cx - (this.radius * 0.625f);
        PathGeometry.lineToBelow(this.radius, 0.925f, this.cy, this.path, x17);
        float x18 = this.cx + (this.radius * 0.705f);
        PathGeometry.lineToBelow(this.radius, 0.925f, this.cy, this.path, x18);
        float x19 = this.cx + (this.radius * 0.705f);
        PathGeometry.lineToAbove(this.radius, 0.785f, this.cy, this.path, x19);
        float x20 = this.cx - (this.radius * 0.365f);
        PathGeometry.lineToAbove(this.radius, 0.785f, this.cy, this.path, x20);
        float x21 = this.cx - (this.radius * 0.405f);
        PathHelper.addCurveC(this.radius, 0.575f, this.cy, this.path, x21);
    }

    /**
     * Appends three shapes to path with no reset, so anything already in path is drawn along with
     * them. The first and third shapes open with PathOps.addCurveOne and close with
     * PathHelper.addCurveD. The second opens with PathOps.addCurveTwo and closes with
     * PathHelper.addCurveC.
     */
    public final void drawLowerShape(Canvas canvas) {
        float x1 = this.cx - (this.radius * 0.3f);
        PathOps.addCurveOne(this.radius, 0.705f, this.cy, this.path, x1);
        float x2 = this.cx - (this.radius * 0.275f);
        PathGeometry.lineToBelow(this.radius, 0.375f, this.cy, this.path, x2);
        float x3 = this.cx + (this.radius * 0.14f);
        PathGeometry.lineToAbove(this.radius, 0.495f, this.cy, this.path, x3);
        float x4 = this.cx + (this.radius * 0.395f);
        PathGeometry.lineToAbove(this.radius, 0.375f, this.cy, this.path, x4);
        float x5 = this.cx - (this.radius * 0.025f);
        PathHelper.addCurveD(this.radius, 0.5f, this.cy, this.path, x5);
        float x6 = this.cx + (this.radius * 0.165f);
        PathOps.addCurveTwo(this.radius, 0.425f, this.cy, this.path, x6);
        float x7 = this.cx + (this.radius * 0.13f);
        PathGeometry.lineToAbove(this.radius, 0.35f, this.cy, this.path, x7);
        float x8 = this.cx + (this.radius * 0.285f);
        PathGeometry.lineToAbove(this.radius, 0.275f, this.cy, this.path, x8);
        float x9 = this.cx + (this.radius * 0.325f);
        PathHelper.addCurveC(this.radius, 0.35f, this.cy, this.path, x9);
        // The third shape stays just left of cx. For radius 50 and cx 50 its x values run from 37
        // to 47.5.
        float x10 = this.cx - (this.radius * 0.255f);
        PathOps.addCurveOne(this.radius, 0.375f, this.cy, this.path, x10);
        float x11 = this.cx - (this.radius * 0.26f);
        PathGeometry.lineToBelow(this.radius, 0.565f, this.cy, this.path, x11);
        float x12 = this.cx - (this.radius * 0.2f);
        PathGeometry.lineToBelow(this.radius, 0.605f, this.cy, this.path, x12);
        float x13 = this.cx - (this.radius * 0.05f);
        PathGeometry.lineToBelow(this.radius, 0.475f, this.cy, this.path, x13);
        float x14 = this.cx - (this.radius * 0.135f);
        PathGeometry.lineToBelow(this.radius, 0.475f, this.cy, this.path, x14);
        float x15 = this.cx - (this.radius * 0.135f);
        PathGeometry.lineToBelow(this.radius, 0.425f, this.cy, this.path, x15);
        float x16 = this.cx - (this.radius * 0.155f);
        PathGeometry.lineToBelow(this.radius, 0.415f, this.cy, this.path, x16);
        float x17 = this.cx - (this.radius * 0.205f);
        PathHelper.addCurveD(this.radius, 0.44f, this.cy, this.path, x17);
        // A single draw paints every shape in path at once, using the paint's current style,
        // colour and shader.
        canvas.drawPath(this.path, this.paint);
    }
}
