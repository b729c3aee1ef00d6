/*
 * Draws an icon on an Android canvas in one of several styles, using the path, paint, bounds, size
 * and origin fields inherited from AppIconView. onDraw lets the parent draw first and then calls
 * the parent's drawStyled. The gradient and plain styles share two builders: drawUpperStroke fills
 * a row of small shapes 0.395 size below the centre, and drawLowerStroke fills a larger shape with
 * a hole around the centre. drawColorStyle instead builds its own frame, cut-out and accent
 * shapes. Each builder rewrites the shared path and the originX and originY fields, so calls must
 * not interleave.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.ColorMath;
import app.drawing.PathOps;
import app.drawing.PathGeometry;
import app.icons.AppIconView;
import app.launcher.IconConfig;
import shapes.PathHelper;

/**
 * Declares no fields of its own; bounds, size, path, paint, shader, colorHex, accentColorHex,
 * originX, originY and the arc fields all come from AppIconView.
 */
public final class IconDrawable extends AppIconView {

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public IconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so whatever drawStyled paints ends up on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // -------------------------------------------------------------------------
    // Drawing
    // -------------------------------------------------------------------------

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // The gradient runs horizontally at the centre height, from a quarter size left of centre
        // to a quarter size right, with stops 0 and 1 at its ends; for size 100 centred at x 50 it
        // spans x 25 to 75.
        RectF bounds = this.bounds;
        float lineLength = size * 0.25F;
        float centerY = bounds.centerY();
        setupGradient(bounds.centerX() - lineLength, centerY, bounds.centerX() + lineLength, bounds.centerY(), 0.0F, 1.0F);
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException on an invalid colour string, and "#" is
        // prepended here, so colorHex must hold the hex digits without a leading hash.
        paint.setColor(Color.parseColor("#" + colorHex));
        // The row is drawn before the shader is attached, so it gets the solid colour and only
        // drawLowerStroke's shape receives the gradient.
        drawUpperStroke(canvas);
        paint.setShader(shader);
        drawLowerStroke(canvas);
        // Resetting drops the shader, so later draws with the shared paint are not tinted by the
        // gradient; anti-aliasing is turned on again afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        Paint paint = this.paint;
        ColorMath.setColor(new StringBuilder("#"), colorHex, paint);
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        // Outer frame: each helper gets size, a fraction of size and bounds.top for the vertical
        // position plus an absolute x; for size 100 and bounds.left 0 the x values here are 47, 1,
        // 1, 99 and 99.
        PathOps.moveToBelow(size, 0.01F, bounds.top, path, 0.47F * size + bounds.left);
        PathGeometry.lineToBelow(size, 0.01F, bounds.top, path, size * 0.01F + bounds.left);
        PathGeometry.lineToBelow(size, 0.99F, bounds.top, path, size * 0.01F + bounds.left);
        PathGeometry.lineToBelow(size, 0.99F, bounds.top, path, bounds.right - size * 0.01F);
        PathGeometry.lineToBelow(size, 0.53F, bounds.top, path, bounds.right - size * 0.01F);
        // A second contour starts inside the frame at x 0.2 size and steps right to 0.42 and then
        // 0.62 size before the arc.
        PathOps.moveToBelow(size, 0.83F, bounds.top, path, size * 0.2F + bounds.left);
        PathGeometry.lineToBelow(size, 0.83F, bounds.top, path, size * 0.42F + bounds.left);
        PathGeometry.lineToBelow(size, 0.67F, bounds.top, path, 0.42F * size + bounds.left);
        PathGeometry.lineToBelow(size, 0.67F, bounds.top, path, size * 0.62F + bounds.left);
        // Half-ellipse closing the inner cut-out on its right side
        arcCenterX = size * 0.62F + bounds.left;
        // Example with size 100 and bounds (0, 0, 100, 100): centre (62, 42.5), radii 21 by 24.5,
        // so arcBounds becomes (41, 18, 83, 67).
        arcCenterY = bounds.centerY() - 0.075F * size;
        arcRadiusY = 0.245F * size;
        arcRadiusX = size * 0.21F;
        arcBounds.set(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY, arcCenterX + arcRadiusX, arcCenterY + arcRadiusY);
        // Android angles run clockwise from the positive x axis, so start 90 is the bottom of the
        // ellipse and the sweep of -180 turns through its rightmost point to the top; in the
        // example it runs from (62, 67) to (62, 18), matching the 0.67 fraction of the step before
        // and the 0.18 fraction of the step after.
        path.arcTo(arcBounds, 90.0F, -180.0F);
        PathGeometry.lineToBelow(size, 0.18F, bounds.top, path, 0.3F * size + bounds.left);
        // Rounds the top-left corner of the cut-out, bending toward the control point (0.2, 0.18)
        // size and ending at (0.2, 0.28) size from the bounds' top-left.
        path.quadTo(size * 0.2F + bounds.left, 0.18F * size + bounds.top, 0.2F * size + bounds.left, size * 0.28F + bounds.top);
        // The inner call, which receives the canvas, path and paint, runs before applyHexColor
        // switches paint to accentColorHex, so the frame and cut-out are handled with the main
        // colour and only the shapes built next use the accent.
        PathOps.applyHexColor(PathOps.drawPathAndPrefix(path, canvas, path, paint, "#"), accentColorHex, paint, path);
        // Corner piece on the top right: from 0.45 up to 0.01 of size along the right edge, then
        // left to 0.46 size in from the right.
        PathOps.moveToBelow(size, 0.45F, bounds.top, path, bounds.right - size * 0.01F);
        PathGeometry.lineToBelow(size, 0.01F, bounds.top, path, bounds.right - size * 0.01F);
        PathGeometry.lineToBelow(size, 0.01F, bounds.top, path, bounds.right - size * 0.46F);
        // Rounded tab between x 0.4 and 0.62 size: straight edges joined by three quadratic
        // curves, the rightmost bulging toward a control point at 0.68 size.
        PathOps.moveToBelow(size, 0.31F, bounds.top, path, size * 0.43F + bounds.left);
        PathGeometry.lineToBelow(size, 0.39F, bounds.top, path, size * 0.62F + bounds.left);
        path.quadTo(0.68F * size + bounds.left, 0.425F * size + bounds.top, 0.62F * size + bounds.left, size * 0.46F + bounds.top);
        PathGeometry.lineToBelow(size, 0.55F, bounds.top, path, size * 0.43F + bounds.left);
        path.quadTo(size * 0.395F + bounds.left, 0.55F * size + bounds.top, size * 0.4F + bounds.left, size * 0.5F + bounds.top);
        PathGeometry.lineToBelow(size, 0.36F, bounds.top, path, 0.4F * size + bounds.left);
        path.quadTo(0.395F * size + bounds.left, size * 0.31F + bounds.top, 0.43F * size + bounds.left, size * 0.31F + bounds.top);
        PathOps.closeAndDraw(path, canvas, path, paint, true);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // No colour or shader is set here, so both shapes use whatever state paint carries in.
        drawUpperStroke(canvas);
        drawLowerStroke(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Canvas is ignored; the two values go to applyColorPreset unchanged and nothing is drawn
        // here.
        applyColorPreset(15,180);
    }

    /**
     * Builds two closed contours into one path and fills them once with EVEN_ODD, so the smaller
     * contour, lying wholly inside the larger, stays a hole. Example with size 100 centred at (50,
     * 50): the outer spans x 19 to 80 with its top at 1.5; the inner is centred at (50, 27.2),
     * spanning x about 40 to 65 and y about 13 to 41.
     */
    public final void drawLowerStroke(Canvas canvas) {
        RectF bounds = this.bounds;
        // originX and originY are shared fields, not locals; these values are overwritten later in
        // this method and by drawUpperStroke.
        originX = bounds.centerX();
        originY = bounds.centerY();
        Path path = this.path;
        path.reset();
        PathOps.moveToBelow(size, 0.025F, originY, path, originX - size * 0.085F);
        PathGeometry.lineToBelow(size, 0.025F, originY, path, 0.185F * size + originX);
        path.quadTo(size * 0.285F + originX, 0.005F * size + originY, size * 0.3F + originX, originY - size * 0.09F);
        PathGeometry.lineToAbove(size, 0.38F, originY, path, size * 0.3F + originX);
        path.quadTo(0.28F * size + originX, originY - size * 0.475F, 0.18F * size + originX, originY - size * 0.485F);
        PathGeometry.lineToAbove(size, 0.485F, originY, path, originX - size * 0.19F);
        path.quadTo(originX - 0.285F * size, originY - 0.475F * size, originX - size * 0.31F, originY - size * 0.38F);
        PathGeometry.lineToBelow(size, 0.1F, originY, path, originX - 0.31F * size);
        // These two curves form a rounded tail at the bottom left, reaching 0.205 size below the
        // centre.
        path.quadTo(originX - 0.3F * size, 0.19F * size + originY, originX - size * 0.2F, size * 0.205F + originY);
        path.quadTo(originX - 0.095F * size, 0.2F * size + originY, originX - 0.085F * size, size * 0.1F + originY);
        path.close();
        originX = bounds.centerX();
        // The inner contour is centred 0.228 size above the icon centre.
        originY = bounds.centerY() - 0.228F * size;
        PathOps.moveToAbove(size, 0.105F, originY, path, originX - size * 0.1F);
        PathGeometry.lineToBelow(size, 0.105F, originY, path, originX - size * 0.1F);
        path.quadTo(originX - size * 0.08F, 0.138F * size + originY, originX - size * 0.05F, size * 0.118F + originY);
        PathGeometry.lineToBelow(size, 0.015F, originY, path, size * 0.135F + originX);
        path.quadTo(0.15F * size + originX, originY, 0.135F * size + originX, originY - size * 0.019F);
        PathGeometry.lineToAbove(size, 0.122F, originY, path, originX - 0.05F * size);
        path.quadTo(originX - 0.08F * size, originY - 0.142F * size, originX - 0.1F * size, originY - size * 0.105F);
        path.close();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Path.reset does not clear the fill type, so EVEN_ODD stays on the shared path after this
        // method.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills six groups of shapes along a baseline 0.395 size below the centre, from 0.425 size
     * left of centre to 0.425 right; every point stays within 0.085 size of that baseline, a band
     * 0.17 size tall. Example with size 100 centred at (50, 50): baseline y 89.5, band 81 to 98.
     */
    public final void drawUpperStroke(Canvas canvas) {
        RectF bounds = this.bounds;
        originX = bounds.centerX();
        originY = bounds.centerY();
        originY = size * 0.395F + bounds.centerY();
        Path path = this.path;
        path.reset();
        PathOps.moveToAbove(size, 0.085F, originY, path, originX - size * 0.425F);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, originX - 0.425F * size);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, originX - size * 0.365F);
        PathGeometry.lineToBelow(size, 0.025F, originY, path, originX - 0.365F * size);
        PathGeometry.lineToBelow(size, 0.025F, originY, path, originX - size * 0.325F);
        path.quadTo(originX - 0.28F * size, 0.024F * size + originY, originX - size * 0.275F, originY - size * 0.025F);
        path.quadTo(originX - 0.275F * size, originY - size * 0.085F, originX - 0.325F * size, originY - size * 0.085F);
        path.close();
        // This contour lies inside the first, so the EVEN_ODD fill leaves it as a hole.
        PathOps.moveToAbove(size, 0.046F, originY, path, originX - size * 0.37F);
        PathGeometry.lineToAbove(size, 0.013F, originY, path, originX - 0.37F * size);
        PathGeometry.lineToAbove(size, 0.013F, originY, path, originX - size * 0.345F);
        path.quadTo(originX - 0.315F * size, originY - 0.029F * size, originX - 0.345F * size, originY - size * 0.046F);
        path.close();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The FILL style and the EVEN_ODD fill type survive this reset, so each later shape in
        // this method is filled the same way.
        path.reset();
        PathOps.moveToAbove(size, 0.085F, originY, path, originX - size * 0.255F);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, originX - 0.255F * size);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, originX - 0.12F * size);
        PathGeometry.lineToBelow(size, 0.04F, originY, path, originX - 0.12F * size);
        PathGeometry.lineToBelow(size, 0.04F, originY, path, originX - 0.2F * size);
        PathHelper.lineToAboveAndClose(size, 0.085F, originY, path, originX - 0.2F * size);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(size, 0.085F, originY, path, originX - 0.113F * size);
        PathGeometry.lineToAbove(size, 0.085F, originY, path, originX - size * 0.05F);
        PathGeometry.lineToAbove(size, 0.085F, originY, path, 0.006F * size + originX);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, 0.07F * size + originX);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, 0.01F * size + originX);
        PathGeometry.lineToBelow(size, 0.06F, originY, path, 0.005F * size + originX);
        PathGeometry.lineToBelow(size, 0.06F, originY, path, originX - 0.053F * size);
        PathHelper.lineToBelowAndClose(size, 0.085F, originY, path, originX - 0.058F * size);
        // Triangle inside the preceding outline; with EVEN_ODD it is cut out rather than filled.
        PathOps.moveToAbove(size, 0.033F, originY, path, originX - 0.023F * size);
        PathGeometry.lineToBelow(size, 0.02F, originY, path, originX - 0.043F * size);
        PathHelper.lineToBelowAndClose(size, 0.02F, originY, path, originX - 0.003F * size);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // originX moves right for each remaining group while originY stays on the baseline, so
        // offsets are relative to each group's own centre; this shape is mirror-symmetric, each
        // left x offset matched by its negative on the right.
        originX = size * 0.158F + bounds.centerX();
        path.reset();
        PathOps.moveToBelow(size, 0.085F, originY, path, originX - size * 0.025F);
        PathGeometry.lineToBelow(size, 0.015F, originY, path, originX - size * 0.025F);
        PathGeometry.lineToAbove(size, 0.085F, originY, path, originX - 0.095F * size);
        PathGeometry.lineToAbove(size, 0.085F, originY, path, originX - size * 0.033F);
        PathGeometry.lineToAbove(size, 0.03F, originY, path, originX);
        PathGeometry.lineToAbove(size, 0.085F, originY, path, 0.033F * size + originX);
        PathGeometry.lineToAbove(size, 0.085F, originY, path, 0.095F * size + originX);
        PathGeometry.lineToBelow(size, 0.015F, originY, path, size * 0.025F + originX);
        PathHelper.lineToBelowAndClose(size, 0.085F, originY, path, size * 0.025F + originX);
        canvas.drawPath(path, paint);
        // Two rectangles 0.05 size wide, one from 0.04 above the baseline to 0.085 below, the
        // other from 0.085 above to 0.05 above, leaving a 0.01 size gap between them.
        originX = size * 0.288F + bounds.centerX();
        path.reset();
        PathOps.moveToBelow(size, 0.085F, originY, path, originX - size * 0.025F);
        PathGeometry.lineToAbove(size, 0.04F, originY, path, originX - size * 0.025F);
        PathGeometry.lineToAbove(size, 0.04F, originY, path, size * 0.025F + originX);
        PathHelper.lineToBelowAndClose(size, 0.085F, originY, path, size * 0.025F + originX);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(size, 0.085F, originY, path, originX - size * 0.025F);
        PathGeometry.lineToAbove(size, 0.05F, originY, path, originX - size * 0.025F);
        PathGeometry.lineToAbove(size, 0.05F, originY, path, size * 0.025F + originX);
        PathHelper.lineToAboveAndClose(size, 0.085F, originY, path, 0.025F * size + originX);
        canvas.drawPath(path, paint);
        originX = size * 0.38F + bounds.centerX();
        path.reset();
        PathOps.moveToAbove(size, 0.085F, originY, path, size * 0.02F + originX);
        PathGeometry.lineToAbove(size, 0.04F, originY, path, size * 0.02F + originX);
        PathGeometry.lineToAbove(size, 0.04F, originY, path, size * 0.045F + originX);
        // Points exactly on the baseline use plain lineTo, while the helpers take a fraction above
        // or below it.
        path.lineTo(size * 0.045F + originX, originY);
        path.lineTo(size * 0.02F + originX, originY);
        PathGeometry.lineToBelow(size, 0.045F, originY, path, size * 0.02F + originX);
        path.quadTo(0.02F * size + originX, size * 0.052F + originY, size * 0.03F + originX, size * 0.052F + originY);
        PathGeometry.lineToBelow(size, 0.052F, originY, path, size * 0.045F + originX);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, 0.045F * size + originX);
        PathGeometry.lineToBelow(size, 0.085F, originY, path, originX - 0.005F * size);
        path.quadTo(originX - size * 0.03F, 0.085F * size + originY, originX - size * 0.03F, size * 0.065F + originY);
        path.lineTo(originX - size * 0.03F, originY);
        path.lineTo(originX - size * 0.05F, originY);
        PathGeometry.lineToAbove(size, 0.04F, originY, path, originX - 0.05F * size);
        PathGeometry.lineToAbove(size, 0.04F, originY, path, originX - size * 0.03F);
        PathHelper.lineToAboveAndClose(size, 0.06F, originY, path, originX - 0.03F * size);
        canvas.drawPath(path, paint);
    }
}
