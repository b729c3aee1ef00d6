/*
 * Draws one icon glyph on a canvas in three variants: plain, color and gradient. Every point is a
 * fraction of size, measured from an edge or the center of bounds, so the glyph scales with the
 * view. All variants reuse the inherited path and paint fields, and they reset the path before
 * each new shape so earlier contours are not drawn again. The plain variant fills one outline with
 * two peaks plus a disc, the color variant switches colors between shapes, and the gradient
 * variant lays shader-filled shapes over a rounded square.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.ColorMath;
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import shapes.PathHelper;

public final class GlyphPainter extends AppIconView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(31, 45);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // The outline starts near the bottom-left, runs along the bottom, climbs to a right peak,
        // dips to a valley, rises to a higher left peak, then comes back down the left side.
        Path path = this.path;
        path.reset();
        PathOps.moveToFromBottom(size, 0.16f, bounds.bottom, path, bounds.left + size * 0.04f);
        PathGeometry.lineToAbove(size, 0.16f, bounds.bottom, path, bounds.right - size * 0.04f);
        // With size 100 and bounds from 0 to 100, this bends through (99, 81) to (95, 75),
        // rounding the bottom-right corner.
        path.quadTo(bounds.right - size * 0.01f, bounds.bottom - size * 0.19f, bounds.right - size * 0.05f, bounds.bottom - size * 0.25f);
        PathGeometry.lineToAbove(size, 0.46f, bounds.bottom, path, bounds.right - size * 0.27f);
        path.quadTo(bounds.right - size * 0.3f, bounds.bottom - size * 0.48f, bounds.right - size * 0.34f, bounds.bottom - size * 0.43f);
        PathGeometry.lineToAbove(size, 0.35f, bounds.bottom, path, bounds.right - size * 0.42f);
        PathGeometry.lineToBelow(size, 0.47f, bounds.top, path, bounds.left + size * 0.41f);
        path.quadTo(bounds.left + size * 0.35f, bounds.top + size * 0.42f, bounds.left + size * 0.31f, bounds.top + size * 0.48f);
        PathGeometry.lineToAbove(size, 0.24f, bounds.bottom, path, bounds.left + size * 0.04f);
        path.quadTo(bounds.left + size * 0.01f, bounds.bottom - size * 0.2f, bounds.left + size * 0.03f, bounds.bottom - size * 0.16f);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The disc is drawn with the same paint after the outline, centered at (63, 27.2) with
        // radius 12.5 for the same example bounds.
        canvas.drawCircle(bounds.right - size * 0.37f, bounds.top + size * 0.272f, size * 0.125f, paint);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        Paint paint = this.paint;
        String secondaryColor = this.secondaryColor;
        // The secondary color is set before the first shape, so the top band is drawn in it.
        ColorMath.setColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        PathOps.moveToFromTop(size, 0.475f, bounds.top, path, bounds.left + size * 0.0f);
        PathGeometry.lineToBelow(size, 0.0f, bounds.top, path, bounds.left + size * 0.0f);
        PathGeometry.lineToBelow(size, 0.0f, bounds.top, path, bounds.right - size * 0.0f);
        PathGeometry.lineToBelow(size, 0.068f, bounds.top, path, bounds.right - size * 0.0f);
        // Java evaluates the inner call first, so the top band is handled before the outer call
        // changes the paint color to primary and resets the path.
        PathOps.setColorAndReset(PathGeometry.drawAndStartColor(canvas, path, paint, "#"), primaryColor, paint, path);
        PathOps.moveToFromTop(size, 0.529f, bounds.top, path, bounds.left + size * 0.0f);
        PathGeometry.lineToBelow(size, 0.0f, bounds.bottom, path, bounds.left + size * 0.0f);
        PathGeometry.lineToBelow(size, 0.0f, bounds.bottom, path, bounds.right - size * 0.0f);
        PathGeometry.lineToBelow(size, 0.121f, bounds.top, path, bounds.right - size * 0.0f);
        // Drawing here and resetting next keeps the lower region from being drawn again with the
        // following line runs.
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToFromBottom(size, 0.155f, bounds.bottom, path, bounds.left + size * 0.0f);
        PathGeometry.lineToAbove(size, 0.48f, bounds.bottom, path, bounds.left + size * 0.32f);
        PathGeometry.lineToAbove(size, 0.0f, bounds.bottom, path, bounds.right - size * 0.205f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToFromBottom(size, 0.402f, bounds.bottom, path, bounds.left + size * 0.4f);
        PathGeometry.lineToAbove(size, 0.735f, bounds.bottom, path, bounds.left + size * 0.725f);
        PathGeometry.lineToAbove(size, 0.463f, bounds.bottom, path, bounds.right - size * 0.005f);
        // The secondary color passed here is the color the paint carries into the closing disc.
        PathHelper.drawPathAndSetColor(canvas, path, paint, "#", secondaryColor);
        // Fill is set explicitly so the disc is filled whatever style the earlier path drawing
        // left on the paint.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(bounds.left + size * 0.295f, bounds.bottom - size * 0.751f, size * 0.11f, paint);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        // Endpoints are relative to the center; with size 100 and center (50, 50) this gradient
        // runs from (0, 30) to (51, 60), and the second from (35, 42) to (85, 51).
        setupGradient(bounds.centerX() - size * 0.5f, bounds.centerY() - size * 0.2f, bounds.centerX() + size * 0.01f, bounds.centerY() + size * 0.1f, 0f, 1f);
        setupSecondGradient(bounds.centerX() - size * 0.15f, bounds.centerY() - size * 0.08f, bounds.centerX() + size * 0.35f, bounds.centerY() + size * 0.01f, 0f, 1f);
        // The background square is drawn in the plain primary color before any shader is attached
        // to the paint.
        ColorMath.setColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathOps.moveToFromTop(size, 0.01f, bounds.top, path, bounds.left + size * 0.19f);
        PathGeometry.lineToBelow(size, 0.01f, bounds.top, path, bounds.right - size * 0.19f);
        // Corners are inset by 0.01 of size and rounded over about 0.18 of size; with size 100 at
        // the origin this curve ends at (99, 19).
        path.quadTo(bounds.right - size * 0.02f, bounds.top + size * 0.02f, bounds.right - size * 0.01f, bounds.top + size * 0.19f);
        PathGeometry.lineToAbove(size, 0.19f, bounds.bottom, path, bounds.right - size * 0.01f);
        path.quadTo(bounds.right - size * 0.02f, bounds.bottom - size * 0.02f, bounds.right - size * 0.19f, bounds.bottom - size * 0.01f);
        PathGeometry.lineToAbove(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
        path.quadTo(bounds.left + size * 0.02f, bounds.bottom - size * 0.02f, bounds.left + size * 0.01f, bounds.bottom - size * 0.19f);
        PathGeometry.lineToBelow(size, 0.19f, bounds.top, path, bounds.left + size * 0.01f);
        path.quadTo(bounds.left + size * 0.02f, bounds.top + size * 0.02f, bounds.left + size * 0.19f, bounds.top + size * 0.01f);
        canvas.drawPath(path, paint);
        // The first shader stays on the paint through the next shape and the disc after it.
        paint.setShader(firstShader);
        path.reset();
        PathOps.moveToFromTop(size, 0.64f, bounds.top, path, bounds.left + size * 0.01f);
        PathGeometry.lineToBelow(size, 0.5f, bounds.top, path, bounds.left + size * 0.18f);
        path.quadTo(bounds.left + size * 0.25f, bounds.top + size * 0.44f, bounds.left + size * 0.33f, bounds.top + size * 0.5f);
        PathGeometry.lineToAbove(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.85f);
        PathGeometry.lineToAbove(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
        path.quadTo(bounds.left + size * 0.02f, bounds.bottom - size * 0.02f, bounds.left + size * 0.01f, bounds.bottom - size * 0.19f);
        // The helper call runs before the subtraction, so its drawing comes first; the disc's x is
        // its return value less an eighth of size.
        float circleX = PathHelper.drawPathAndGetRight(path, canvas, path, paint, bounds) - size * 0.125f;
        canvas.drawCircle(circleX, bounds.centerY() - size * 0.24f, size * 0.09f, paint);
        // Replacing the shader means the last shape takes only the second gradient.
        paint.setShader(secondShader);
        path.reset();
        PathOps.moveToFromBottom(size, 0.08f, bounds.bottom, path, bounds.left + size * 0.045f);
        PathGeometry.lineToBelow(size, 0.33f, bounds.top, path, bounds.left + size * 0.69f);
        path.quadTo(bounds.left + size * 0.77f, bounds.top + size * 0.27f, bounds.right - size * 0.17f, bounds.top + size * 0.33f);
        PathGeometry.lineToBelow(size, 0.47f, bounds.top, path, bounds.right - size * 0.01f);
        PathGeometry.lineToAbove(size, 0.19f, bounds.bottom, path, bounds.right - size * 0.01f);
        path.quadTo(bounds.right - size * 0.02f, bounds.bottom - size * 0.02f, bounds.right - size * 0.19f, bounds.bottom - size * 0.01f);
        PathGeometry.lineToAbove(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
        path.quadTo(bounds.left + size * 0.09f, bounds.bottom - size * 0.01f, bounds.left + size * 0.045f, bounds.bottom - size * 0.08f);
        // The path is closed only here, joining the end of the last curve back to the start point
        // set by the move near the bottom-left.
        PathOps.closeAndDrawPath(path, canvas, path, paint, true);
    }

    public GlyphPainter(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
