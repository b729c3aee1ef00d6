/*
 * Draws a round icon made of a disc, two wave-shaped outlines and a small dot, in three variants
 * overridden from AppIconView. onDraw runs super.onDraw and then the inherited drawStyled. Every
 * point is the bounds edge or centre plus a fraction of size, so the artwork scales with the view.
 * The methods share the inherited path, paint, cx and cy fields. buildUpperPath and buildLowerPath
 * only append to path, so the calling variant decides when path is reset and when it is drawn.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.launcher.IconConfig;
import app.drawing.CanvasUtils;
import app.drawing.PathOps;
import app.util.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.drawing.ColorMath;

/**
 * Declares no fields of its own, so values that one method leaves in the inherited path, paint, cx
 * and cy are still there for the next method.
 */
public final class CircleWaveIcon extends AppIconView {
    public CircleWaveIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // The gradient runs from just left of and above the centre to right of and below it. For
        // size 100 centred at (50,50) it goes from (48,35) to (60,70), and 0 and 1 are passed as
        // the last two arguments.
        float startX = this.bounds.centerX() - (this.size * 0.02f);
        float startY = this.bounds.centerY() - (this.size * 0.15f);
        float endX = this.bounds.centerX() + (this.size * 0.1f);
        float endY = this.bounds.centerY() + (this.size * 0.2f);
        setupGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        ColorMath.setColor(
                new StringBuilder("#"),
                this.primaryColor,
                this.paint
        );
        // The disc is drawn before this.shader is attached to the paint. Only the wave and dot
        // draws after that step go through the shader.
        this.paint.setStyle(Paint.Style.FILL);
        this.cx = this.bounds.centerX();
        this.cy = this.bounds.centerY();
        this.path.reset();
        Path.Direction direction = Path.Direction.CW;
        // A radius of 0.49·size keeps the disc just inside half the size. Size 100 gives a radius
        // of 49.
        this.path.addCircle(this.cx, this.cy, this.size * 0.49f, direction);
        canvas.drawPath(this.path, this.paint);
        this.paint.setShader(this.shader);
        // Each reset keeps the previous shape out of the next draw. Without it the upper waves
        // would be drawn together with the disc a second time, this time through the shader.
        this.path.reset();
        buildUpperPath();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        buildLowerPath();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // For size 100 centred at (50,50), the dot is centred at (76.5, 38) with radius 3.5.
        float dotX = this.cx + (this.size * 0.265f);
        float dotY = this.cy - (this.size * 0.12f);
        float dotRadius = this.size * 0.035f;
        this.path.addCircle(dotX, dotY, dotRadius, direction);
        CanvasUtils.drawPathFilled(canvas, this.path, this.paint, true);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        // The builder returned by PathHelper.tagWithCap is the one ColorMath.setColor receives for
        // the primary colour. That call is given Paint.Cap.ROUND and "#". The other colour changes
        // each get a fresh "#" builder instead.
        StringBuilder builder = PathHelper.tagWithCap(this.paint, Paint.Cap.ROUND,
                "#");
        ColorMath.setColor(builder, this.primaryColor, this.paint);
        // This disc uses the full radius of 0.5·size, not the 0.49·size used by the other two
        // variants.
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.size * 0.5f, this.paint);
        // The wave segments built after this point use the secondary colour. drawTagged is later
        // handed primaryColor for the final segment.
        ColorMath.setColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        this.path.reset();
        // Each segment starts from points relative to the centre. The float returned by each
        // PathHelper.drawTagPath call becomes the base x for the start of the next segment, so a
        // change in what it returns shifts every later segment.
        float x1 = this.bounds.centerX() - (this.size * 0.04f);
        float y1 = this.bounds.centerY();
        PathOps.addCurveTwo(this.size, 0.28f, y1, this.path, x1);
        float x2 = this.bounds.centerX() - (this.size * 0.26f);
        float y2 = this.bounds.centerY();
        PathGeometry.lineToBelow(this.size, 0.18f, y2, this.path, x2);
        float baseX1 = PathHelper.drawTagPath(canvas, this.path, this.paint, this.bounds);
        // x3 depends only on baseX1 and size, not on bounds directly.
        float x3 = baseX1 + (this.size * 0.17f);
        float y3 = this.bounds.centerY();
        PathOps.addCurveTwo(this.size, 0.28f, y3, this.path, x3);
        float x4 = this.bounds.centerX() - (this.size * 0.09f);
        float y4 = this.bounds.centerY();
        PathGeometry.lineToBelow(this.size, 0.265f, y4, this.path, x4);
        float baseX2 = PathHelper.drawTagPath(canvas, this.path, this.paint, this.bounds);
        float x5 = baseX2 + (this.size * 0.05f);
        float y5 = this.bounds.centerY();
        PathOps.addCurveTwo(this.size, 0.04f, y5, this.path, x5);
        float x6 = this.bounds.centerX() - (this.size * 0.31f);
        float y6 = this.bounds.centerY();
        PathGeometry.lineToAbove(this.size, 0.04f, y6, this.path, x6);
        float baseX3 = PathHelper.drawTagPath(canvas, this.path, this.paint, this.bounds);
        // The largest step from a returned base x, 0.235·size, moves the start of the last segment
        // to the right.
        float x7 = baseX3 + (this.size * 0.235f);
        float y7 = this.bounds.centerY();
        PathOps.addCurveTwo(this.size, 0.07f, y7, this.path, x7);
        float x8 = this.bounds.centerX() + this.size * 0.155f;
        float y8 = this.bounds.centerY();
        PathGeometry.lineToBelow(this.size, 0.1f, y8, this.path, x8);
        // The last segment ends with a quadratic curve. For size 100 centred at (50,50), its
        // control point is (62.5, 71) and it ends at (80, 58.5).
        float controlX = this.bounds.centerX() + this.size * 0.125f;
        float controlY = this.bounds.centerY() + this.size * 0.21f;
        float endX = this.bounds.centerX() + this.size * 0.3f;
        float endY = this.bounds.centerY() + this.size * 0.085f;
        this.path.quadTo(
                controlX,
                controlY,
                endX,
                endY
        );
        PathHelper.drawTagged(
                canvas,
                this.path,
                this.paint,
                "#",
                this.primaryColor
        );
        // FILL is set after drawTagged, so the dot is filled with whatever colour the paint holds
        // after that call.
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // This dot sits a little higher and is smaller than in the other variants. For size 100
        // centred at (50,50) it is centred at (76.5, 37) with radius 3.
        float dotX = this.bounds.centerX() + (this.size * 0.265f);
        float dotY = this.bounds.centerY() - (this.size * 0.13f);
        float dotRadius = this.size * 0.03f;
        Path.Direction direction = Path.Direction.CW;
        this.path.addCircle(dotX, dotY, dotRadius, direction);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        this.cx = this.bounds.centerX();
        this.cy = this.bounds.centerY();
        // STROKE makes the disc an outline, drawn with the paint's current stroke width.
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        Path.Direction direction = Path.Direction.CW;
        this.path.addCircle(this.cx, this.cy, this.size * 0.49f, direction);
        canvas.drawPath(this.path, this.paint);
        // path is not reset after the outline. The circle stays in path, and the waves and dot
        // below are appended to it.
        this.paint.setStyle(Paint.Style.FILL);
        buildUpperPath();
        buildLowerPath();
        float dotX = this.cx + (this.size * 0.265f);
        float dotY = this.cy - (this.size * 0.12f);
        float dotRadius = this.size * 0.035f;
        this.path.addCircle(dotX, dotY, dotRadius, direction);
        // With EVEN_ODD, wherever a wave or the dot overlaps the circle the area is left unfilled,
        // so the shapes appear cut out of a filled disc. Path.reset() does not clear the fill
        // type, so later draws on this shared path keep EVEN_ODD unless they set another fill
        // type.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so the icon artwork is painted over whatever super.onDraw
        // produces.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // canvas is not used. The pair passed to applyColorPreset, 34 and 90 here, is the only
        // difference from the WaveIcon2 version.
        applyColorPreset(34, 90);
    }

    /**
     * Appends one outline to path without resetting, so callers must reset path first if the
     * outline should stand alone. Each x is bounds.left plus a fraction of size, and each y is
     * taken from bounds.top in the same way. The closing quadTo ends at left + 0.42·size, top +
     * 0.225·size. These are the same x and fraction handed to PathOps.addCurveOne at the start, so
     * the outline finishes where it was first anchored.
     */
    public final void buildUpperPath() {
        float lx = this.bounds.left + (this.size * 0.42f);
        PathOps.addCurveOne(this.size, 0.225f, this.bounds.top, this.path, lx);
        float rx = this.bounds.left + (this.size * 0.32f);
        PathGeometry.lineToBelow(this.size, 0.435f, this.bounds.top, this.path, rx);
        float rx2 = this.bounds.left + (this.size * 0.215f);
        PathGeometry.lineToBelow(this.size, 0.435f, this.bounds.top, this.path, rx2);
        float cx1 = this.bounds.left + (this.size * 0.165f);
        float cy1 = this.bounds.top + (this.size * 0.46f);
        float ex = this.bounds.left + (this.size * 0.205f);
        float ey = this.bounds.top + (this.size * 0.5f);
        // For size 100 with bounds at (0,0), this curve has its control point at (16.5, 46) and
        // ends at (20.5, 50).
        this.path.quadTo(cx1, cy1, ex, ey);
        float rx3 = this.bounds.left + (this.size * 0.285f);
        PathGeometry.lineToBelow(this.size, 0.504f, this.bounds.top, this.path, rx3);
        float rx4 = this.bounds.left + (this.size * 0.215f);
        PathGeometry.lineToBelow(this.size, 0.655f, this.bounds.top, this.path, rx4);
        float cx2 = this.bounds.left + (this.size * 0.225f);
        float cy2 = this.bounds.top + (this.size * 0.71f);
        float ex2 = this.bounds.left + (this.size * 0.275f);
        float ey2 = this.bounds.top + (this.size * 0.675f);
        this.path.quadTo(cx2, cy2, ex2, ey2);
        float rx5 = this.bounds.left + (this.size * 0.355f);
        PathGeometry.lineToBelow(this.size, 0.504f, this.bounds.top, this.path, rx5);
        float rx6 = this.bounds.left + (this.size * 0.505f);
        PathGeometry.lineToBelow(this.size, 0.504f, this.bounds.top, this.path, rx6);
        float rx7 = this.bounds.left + (this.size * 0.385f);
        PathGeometry.lineToBelow(this.size, 0.75f, this.bounds.top, this.path, rx7);
        float cx3 = this.bounds.left + (this.size * 0.395f);
        float cy3 = this.bounds.top + (this.size * 0.81f);
        float ex3 = this.bounds.left + (this.size * 0.445f);
        float ey3 = this.bounds.top + (this.size * 0.77f);
        // For size 100 with bounds at (0,0), this curve has its control point at (39.5, 81) and
        // ends at (44.5, 77), the lowest turn of the outline.
        this.path.quadTo(cx3, cy3, ex3, ey3);
        float rx8 = this.bounds.left + (this.size * 0.69f);
        PathGeometry.lineToBelow(this.size, 0.25f, this.bounds.top, this.path, rx8);
        float cx4 = this.bounds.left + (this.size * 0.69f);
        float cy4 = this.bounds.top + (this.size * 0.19f);
        float ex4 = this.bounds.left + (this.size * 0.635f);
        float ey4 = this.bounds.top + (this.size * 0.22f);
        this.path.quadTo(cx4, cy4, ex4, ey4);
        float rx9 = this.bounds.left + (this.size * 0.535f);
        PathGeometry.lineToBelow(this.size, 0.435f, this.bounds.top, this.path, rx9);
        float rx10 = this.bounds.left + (this.size * 0.395f);
        PathGeometry.lineToBelow(this.size, 0.435f, this.bounds.top, this.path, rx10);
        float rx11 = this.bounds.left + (this.size * 0.48f);
        PathGeometry.lineToBelow(this.size, 0.245f, this.bounds.top, this.path, rx11);
        float cx5 = this.bounds.left + (this.size * 0.475f);
        float cy5 = this.bounds.top + (this.size * 0.185f);
        float ex5 = this.bounds.left + (this.size * 0.42f);
        float ey5 = this.bounds.top + (this.size * 0.225f);
        this.path.quadTo(cx5, cy5, ex5, ey5);
    }

    /**
     * Builds its outline the same way as buildUpperPath but measures x back from bounds.right. It
     * also appends without a reset. Its last quadTo ends at right − 0.302·size, top + 0.45·size,
     * matching the x and fraction given to the opening PathOps.addCurveOne call.
     */
    public final void buildLowerPath() {
        float lx = this.bounds.right - (this.size * 0.302f);
        PathOps.addCurveOne(this.size, 0.45f, this.bounds.top, this.path, lx);
        float rx = this.bounds.right - (this.size * 0.372f);
        PathGeometry.lineToBelow(this.size, 0.6f, this.bounds.top, this.path, rx);
        float cx1 = this.bounds.right - (this.size * 0.405f);
        float cy1 = this.bounds.top + (this.size * 0.69f);
        float ex1 = this.bounds.right - (this.size * 0.32f);
        float ey1 = this.bounds.top + (this.size * 0.7f);
        // Four quadTo calls in a row trace the rounded lower end. For size 100 with right at 100
        // and top at 0, the first has its control point at (59.5, 69) and ends at (68, 70).
        this.path.quadTo(cx1, cy1, ex1, ey1);
        float cx2 = this.bounds.right - (this.size * 0.25f);
        float cy2 = this.bounds.top + (this.size * 0.69f);
        float ex2 = this.bounds.right - (this.size * 0.185f);
        float ey2 = this.bounds.top + (this.size * 0.62f);
        this.path.quadTo(cx2, cy2, ex2, ey2);
        float cx3 = this.bounds.right - (this.size * 0.16f);
        float cy3 = this.bounds.top + (this.size * 0.57f);
        float ex3 = this.bounds.right - (this.size * 0.225f);
        float ey3 = this.bounds.top + (this.size * 0.58f);
        this.path.quadTo(cx3, cy3, ex3, ey3);
        float cx4 = this.bounds.right - (this.size * 0.34f);
        float cy4 = this.bounds.top + (this.size * 0.675f);
        float ex4 = this.bounds.right - (this.size * 0.293f);
        float ey4 = this.bounds.top + (this.size * 0.58f);
        this.path.quadTo(cx4, cy4, ex4, ey4);
        float rx2 = this.bounds.right - (this.size * 0.245f);
        PathGeometry.lineToBelow(this.size, 0.48f, this.bounds.top, this.path, rx2);
        float cx5 = this.bounds.right - (this.size * 0.25f);
        float cy5 = this.bounds.top + (this.size * 0.41f);
        float ex5 = this.bounds.right - (this.size * 0.302f);
        float ey5 = this.bounds.top + (this.size * 0.45f);
        this.path.quadTo(cx5, cy5, ex5, ey5);
    }
}
