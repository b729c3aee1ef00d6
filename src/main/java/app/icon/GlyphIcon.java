/*
 * Draws a layered glyph icon inside the inherited bounds: two crescent bands along the top and
 * bottom of the oval, and a row of filled shapes across the middle. Every coordinate is
 * bounds.left, bounds.top or bounds.right plus a fraction of the inherited scale, so the artwork
 * resizes with it. The shared path is reset before each shape and reused, and all shapes are
 * painted with the shared paint. The three style methods differ only in how that paint is set
 * before drawMouth and drawBody run.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.PathHelper;
import app.icons.AppIconView;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import app.drawing.PathGeometry;
import app.drawing.ColorMath;

/**
 * Icon view whose geometry lives in drawMouth and drawBody; colour handling and the bounds, scale,
 * path and paint fields come from AppIconView.
 */
public final class GlyphIcon extends AppIconView {
    public GlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(31, 45);
    }

    // Overridden draw methods:

    @Override
    public final void drawColorStyle(Canvas canvas) {
        // The mouth is filled with colorValue first; paint is then switched to colorHex, so the
        // body gets the second colour. Swapping the calls would swap the colours.
        ColorMath.setColor(new StringBuilder("#"), colorValue, paint);
        paint.setStyle(Paint.Style.FILL);

        drawMouth(canvas);

        paint.setColor(Color.parseColor("#" + colorHex));

        drawBody(canvas);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        RectF bounds = this.bounds;

        // The gradient runs vertically from the top centre of the bounds to the centre, with stops
        // at 0 and 1.
        setupGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.centerY(), 0f, 1f);

        // The body is drawn with a solid colorHex before the shader is attached, so only the mouth
        // bands get the gradient.
        paint.setColor(Color.parseColor("#" + colorHex));

        drawBody(canvas);

        paint.setShader(shader);

        drawMouth(canvas);

        // reset drops the shader so later draws do not inherit the gradient. It also clears
        // anti-aliasing, which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // Both parts use the paint exactly as the caller left it.
        drawBody(canvas);
        drawMouth(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the styled glyph is painted over it.
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    /**
     * Builds two crescent bands, each from an outer arc, a connecting line, an inner arc run
     * backwards, and a close.
     */
    public final void drawMouth(Canvas canvas) {
        RectF bounds = this.bounds;

        path.reset();

        // Angles are in degrees, clockwise from 3 o'clock on screen. 193 plus 154 ends at 347,
        // which keeps the outer arc on the upper half of the oval.
        path.arcTo(bounds.left + scale * 0.01f, bounds.top + scale * 0.01f, bounds.right - scale * 0.01f, bounds.bottom - scale * 0.01f, 193, 154, false);
        PathGeometry.lineToBelow(scale, 0.39F, bounds.top, path, bounds.right - scale * 0.068f);
        // This oval is inset 0.05 on three sides but only 0.01 at the bottom. Sweeping back from
        // 343 to 196 traces the inner edge of the top band.
        path.arcTo(bounds.left + scale * 0.05f, bounds.top + scale * 0.05f, bounds.right - scale * 0.05f, bounds.bottom - scale * 0.01f, 343, -147, false);
        path.close();

        canvas.drawPath(path, paint);

        path.reset();

        // Starting at 19 and sweeping 142 ends at 161, which is the lower half. The inner arc
        // below returns from 156 to 22.
        path.arcTo(bounds.left + scale * 0.01f, bounds.top + scale * 0.01f, bounds.right - scale * 0.01f, bounds.bottom - scale * 0.01f, 19, 142, false);
        PathGeometry.lineToAbove(scale, 0.345F, bounds.bottom, path, bounds.left + scale * 0.085f);
        path.arcTo(bounds.left + scale * 0.05f, bounds.top + scale * 0.01f, bounds.right - scale * 0.05f, bounds.bottom - scale * 0.05f, 156, -134, false);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Draws the middle shapes from left to right. Each one starts with path.reset(), so no contour
     * carries over into the next drawPath.
     */
    public final void drawBody(Canvas canvas) {
        RectF bounds = this.bounds;

        path.reset();
        // The first shape is a polygon: down the edge at 0.02 from 0.44 to 0.61, across to 0.042,
        // up to 0.46, across to 0.12, then back up to 0.44.
        PathHelper.moveTo(scale, 0.44F, bounds.top, path, bounds.left + scale * 0.02f);
        PathGeometry.lineToBelow(scale, 0.61F, bounds.top, path, bounds.left + scale * 0.02f);
        PathGeometry.lineToBelow(scale, 0.61F, bounds.top, path, bounds.left + scale * 0.042f);
        PathGeometry.lineToBelow(scale, 0.46F, bounds.top, path, bounds.left + scale * 0.042f);
        PathGeometry.lineToBelow(scale, 0.46F, bounds.top, path, bounds.left + scale * 0.12f);
        PathOps.lineTo(scale, 0.44F, bounds.top, path, bounds.left + scale * 0.12f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveTo(scale, 0.53F, bounds.top, path, bounds.left + scale * 0.15f);
        PathGeometry.lineToBelow(scale, 0.53F, bounds.top, path, bounds.left + scale * 0.281f);
        // With the bounds 100 wide, scale 100 and left 0, this oval spans x 12 to 28.1. Its
        // 0-degree point sits at x 28.1, where the line before it ends. Sweeping -331 runs
        // counter-clockwise and stops at 29 degrees.
        path.arcTo(bounds.left + scale * 0.12f, bounds.top + scale * 0.433f, bounds.right - scale * 0.719f, bounds.bottom - scale * 0.385f, 360, -331, false);
        PathGeometry.lineToBelow(scale, 0.55F, bounds.top, path, bounds.left + scale * 0.255f);
        path.arcTo(bounds.left + scale * 0.145f, bounds.top + scale * 0.455f, bounds.right - scale * 0.74f, bounds.bottom - scale * 0.415f, 27, 138, false);
        path.close();

        // A second contour in the same path: a flat base at 0.5 capped by two quads peaking near
        // 0.46. With EVEN_ODD, the areas it overlaps become holes.
        PathHelper.moveTo(scale, 0.5F, bounds.top, path, bounds.left + scale * 0.15f);
        PathGeometry.lineToBelow(scale, 0.5F, bounds.top, path, bounds.left + scale * 0.25f);
        path.quadTo(bounds.left + scale * 0.24f, bounds.top + scale * 0.465f, bounds.left + scale * 0.2f, bounds.top + scale * 0.46f);
        path.quadTo(bounds.left + scale * 0.16f, bounds.top + scale * 0.465f, bounds.left + scale * 0.15f, bounds.top + scale * 0.5f);
        path.close();

        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        path.reset();
        // This shape starts with a stem from 0.433 to 0.615, between x 0.445 and 0.47.
        PathHelper.moveTo(scale, 0.433F, bounds.top, path, bounds.left + scale * 0.47f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.47f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.445f);
        PathGeometry.lineToBelow(scale, 0.6F, bounds.top, path, bounds.left + scale * 0.445f);
        // The 50-to-310 arc forms the bowl attached to the stem.
        path.arcTo(bounds.left + scale * 0.299f, bounds.top + scale * 0.43f, bounds.right - scale * 0.525f, bounds.bottom - scale * 0.385f, 50, 260, false);
        PathOps.lineTo(scale, 0.433F, bounds.top, path, bounds.left + scale * 0.445f);
        // A 359-degree sweep makes a nearly full inner ellipse. Under EVEN_ODD it cuts the counter
        // out of the bowl.
        path.arcTo(bounds.left + scale * 0.33f, bounds.top + scale * 0.465f, bounds.right - scale * 0.56f, bounds.bottom - scale * 0.418f, 19, 359, false);
        path.close();

        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        path.reset();
        // A plain vertical bar from 0.365 to 0.615, 0.025 wide.
        PathHelper.moveTo(scale, 0.365F, bounds.top, path, bounds.left + scale * 0.525f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.525f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.5f);
        PathOps.lineTo(scale, 0.365F, bounds.top, path, bounds.left + scale * 0.5f);

        canvas.drawPath(path, paint);

        path.reset();
        // The outline runs down and up three stems (0.56, 0.665, 0.77) and joins them over the top
        // with quad arches.
        PathHelper.moveTo(scale, 0.43F, bounds.top, path, bounds.left + scale * 0.56f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.56f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.585f);
        PathGeometry.lineToBelow(scale, 0.49F, bounds.top, path, bounds.left + scale * 0.585f);
        path.quadTo(bounds.left + scale * 0.625f, bounds.top + scale * 0.435f, bounds.left + scale * 0.665f, bounds.top + scale * 0.49f);

        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.665f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.69f);
        PathGeometry.lineToBelow(scale, 0.49F, bounds.top, path, bounds.left + scale * 0.69f);
        path.quadTo(bounds.left + scale * 0.735f, bounds.top + scale * 0.435f, bounds.left + scale * 0.77f, bounds.top + scale * 0.49f);

        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.77f);
        PathGeometry.lineToBelow(scale, 0.615F, bounds.top, path, bounds.left + scale * 0.8f);
        PathGeometry.lineToBelow(scale, 0.49F, bounds.top, path, bounds.left + scale * 0.8f);
        // The return path runs right to left along the top edge, with quads dipping to 0.455. This
        // gives the arches their thickness.
        path.quadTo(bounds.left + scale * 0.775f, bounds.top + scale * 0.405f, bounds.left + scale * 0.68f, bounds.top + scale * 0.455f);
        path.quadTo(bounds.left + scale * 0.625f, bounds.top + scale * 0.41f, bounds.left + scale * 0.585f, bounds.top + scale * 0.455f);
        PathOps.lineTo(scale, 0.43F, bounds.top, path, bounds.left + scale * 0.585f);

        canvas.drawPath(path, paint);

        path.reset();
        // The same arc angles as the second shape, measured from bounds.right. It is a shifted
        // copy of that shape, not a mirror image.
        PathHelper.moveTo(scale, 0.53F, bounds.top, path, bounds.right - scale * 0.15f);
        PathGeometry.lineToBelow(scale, 0.53F, bounds.top, path, bounds.right - scale * 0.02f);
        path.arcTo(bounds.left + scale * 0.82f, bounds.top + scale * 0.433f, bounds.right - scale * 0.015f, bounds.bottom - scale * 0.385f, 360, -331, false);
        PathGeometry.lineToBelow(scale, 0.55F, bounds.top, path, bounds.right - scale * 0.04f);
        path.arcTo(bounds.left + scale * 0.847f, bounds.top + scale * 0.455f, bounds.right - scale * 0.035f, bounds.bottom - scale * 0.415f, 27, 140, false);
        path.close();

        PathHelper.moveTo(scale, 0.5F, bounds.top, path, bounds.right - scale * 0.15f);
        PathGeometry.lineToBelow(scale, 0.5F, bounds.top, path, bounds.right - scale * 0.05f);
        path.quadTo(bounds.right - scale * 0.06f, bounds.top + scale * 0.465f, bounds.right - scale * 0.1f, bounds.top + scale * 0.46f);
        path.quadTo(bounds.right - scale * 0.14f, bounds.top + scale * 0.465f, bounds.right - scale * 0.15f, bounds.top + scale * 0.5f);
        path.close();

        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }
}
