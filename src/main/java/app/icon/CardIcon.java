/*
 * Draws a launcher icon in one of three styles: gradient, color and plain. The base view picks the
 * style when `drawStyled` runs from `onDraw`. The gradient and plain styles share one sequence:
 * `drawDiamond` records the view centre in the shared `originX`/`originY` fields and fills or
 * strokes the outline, then `drawGlyph` appends its glyph subpaths relative to that same origin.
 * `drawGlyph` must therefore run after `drawDiamond`. The color style does not call either method.
 * It builds a rounded square and its glyph directly from `bounds`, and chains
 * `PathHelper`/`PathOps` helpers whose returned x positions anchor the next bar.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import app.util.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;

public final class CardIcon extends AppIconView {

    public CardIcon(final Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(final Canvas canvas) {
        final RectF bounds = this.bounds;
        // The gradient runs horizontally along the centre line, from half a size left of centre to
        // 0.225 size right of it. For example, with size 100 centred at x=50, it runs from x=0 to
        // x=72.5.
        final float left = bounds.centerX() - size * 0.500f;
        final float cy = bounds.centerY();
        final float right = bounds.centerX() + size * 0.225f;
        setupGradient(left, cy, right, bounds.centerY(), 0.500f, 1.000f);
        final Paint paint = this.paint;
        // `Color.parseColor` throws `IllegalArgumentException` unless `hexColor` is a hex form
        // that `parseColor` accepts, such as six or eight digits.
        paint.setColor(Color.parseColor("#" + hexColor));
        drawDiamond(canvas);
        // The shader is attached only after the outline is drawn, so the outline uses the plain
        // colour and only the glyph gets the gradient.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // Clearing the path stops the outline's contour from being filled again together with the
        // glyph.
        path.reset();
        drawGlyph(canvas);
        // `Paint.reset` drops the shader and style set above, so anti-aliasing has to be switched
        // back on for later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawColorStyle(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + hexColor));

        final RectF bounds = this.bounds;
        rect.set(
                bounds.centerX() - size * 0.500f,
                bounds.centerY() - size * 0.500f,
                bounds.centerX() + size * 0.500f,
                bounds.centerY() + size * 0.500f);
        // The corner radius is 0.26 of the size. For example, a 100-pixel square gets 26-pixel
        // corners.
        path.addRoundRect(rect, size * 0.260f, size * 0.260f, Path.Direction.CW);

        // The float returned from this helper chain is used as the x anchor for the first bar
        // below.
        float baseX = PathHelper.strokeRun(PathGeometry.drawAndStartColor(canvas, path, paint, "#"), secondaryHex, paint, path, bounds);
        float barLeft = bounds.centerX() - size * 0.275f;
        PathOps.addBar(size, 0.210f, bounds.centerY(), path, baseX - size * 0.275f);
        PathGeometry.lineToAbove(size, 0.155f, bounds.centerY(), path, barLeft);
        PathGeometry.lineToAbove(size, 0.155f, bounds.centerY(), path, bounds.centerX() + size * 0.005f);

        // This rounds the top-right corner from just right of centre down to 0.045 size above
        // centre.
        path.quadTo(bounds.centerX() + size * 0.105f,
                bounds.centerY() - size * 0.145f,
                bounds.centerX() + size * 0.105f,
                bounds.centerY() - size * 0.045f);
        PathGeometry.lineToBelow(size, 0.210f, bounds.centerY(), path, bounds.centerX() + size * 0.105f);

        // The returned x, shifted left by 0.085 size, places the next bar.
        float usdBar = PathHelper.strokeAt(canvas, path, paint, bounds);

        PathOps.addBar(size, 0.210f, bounds.centerY(), path, usdBar - size * 0.085f);
        PathGeometry.lineToAbove(size, 0.045f, bounds.centerY(), path, bounds.centerX() - size * 0.085f);

        // The next bar starts 0.26 size to the right of the x the helper returns.
        float euroStart = PathHelper.strokeAt(canvas, path, paint, bounds) + size * 0.260f;
        PathOps.addBar(size, 0.210f, bounds.centerY(), path, euroStart);
        PathGeometry.lineToAbove(size, 0.185f, bounds.centerY(), path, bounds.centerX() + size * 0.260f);

        // All bars accumulate in `path` and are painted together in a single draw call.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        drawDiamond(canvas);
        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, overlapping glyph contours leave holes instead of solid overlaps.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawGlyph(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The base view draws first, so the icon is painted on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        applyColorPreset(37, 0);
    }

    /**
     * The outline is four quadratic curves through the points 0.496 size from the centre along
     * each axis. Their control points sit 0.540 size out on the diagonals, so the edges bulge
     * outward into a rounded square. For example, with size 100 at (50,50), the top-to-right curve
     * ends at (99.6,50) with its control point at (104,−4).
     */
    public final void drawDiamond(final Canvas canvas) {
        final RectF bounds = this.bounds;
        originX = bounds.centerX();
        originY = bounds.centerY();
        // The path is reset here, so anything left over from a previous draw is discarded.
        path.reset();
        PathOps.addHump(size, 0.496f, originY, path, originX);
        // The first curve starts from the point where `addHump` leaves the path.
        path.quadTo(originX + size * 0.540f, originY - size * 0.540f,
                originX + size * 0.496f, originY);
        path.quadTo(originX + size * 0.540f, originY + size * 0.540f,
                originX, originY + size * 0.496f);
        path.quadTo(originX - size * 0.540f, originY + size * 0.540f,
                originX - size * 0.496f, originY);
        path.quadTo(originX - size * 0.540f, originY - size * 0.540f,
                originX, originY - size * 0.496f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The glyph is built as three subpaths, offset in fractions of size from the origin that
     * `drawDiamond` stored. For example, with size 100 the columns sit at −30.3/−20.8, −13.5/−3.5
     * and +20.5/+30.0 from `originX`.
     */
    public final void drawGlyph(final Canvas canvas) {
        final Path path = this.path;

        PathOps.addHump(size, 0.183f, originY, path, originX - size * 0.303f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX - size * 0.303f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX - size * 0.208f);
        PathGeometry.lineToAbove(size, 0.108f, originY, path, originX - size * 0.208f);
        PathGeometry.lineToAbove(size, 0.108f, originY, path, originX - size * 0.005f);
        // This curve turns the top of the first column's inner edge, from just right of centre
        // down to 0.063 size above it.
        path.quadTo(originX + size * 0.030f, originY - size * 0.098f,
                originX + size * 0.037f, originY - size * 0.063f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX + size * 0.037f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX + size * 0.132f);
        PathGeometry.lineToAbove(size, 0.110f, originY, path, originX + size * 0.132f);
        path.quadTo(originX + size * 0.110f, originY - size * 0.161f,
                originX + size * 0.052f, originY - size * 0.183f);
        // Closing here keeps the first contour separate from the next two subpaths.
        path.close();

        PathOps.addHump(size, 0.035f, originY, path, originX - size * 0.135f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX - size * 0.135f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX - size * 0.035f);
        PathHelper.addNotch(size, 0.035f, originY, path, originX - size * 0.035f);

        PathOps.addHump(size, 0.183f, originY, path, originX + size * 0.205f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX + size * 0.205f);
        PathGeometry.lineToBelow(size, 0.200f, originY, path, originX + size * 0.300f);
        PathHelper.addNotch(size, 0.183f, originY, path, originX + size * 0.300f);

        // All three subpaths are drawn together, using the fill type and paint the caller set.
        canvas.drawPath(path, paint);
    }
}
