/*
 * Paints a square icon made of framed squares and corner marks onto a Canvas, in three styles. All
 * of them read and write fields inherited from AppIconView: bounds, iconSize, the shared Path and
 * Paint, and the pivot and centre coordinates. The plain and gradient styles first call
 * drawOuterPath, which stores pivotX and pivotY from bounds. The getPath builders and
 * drawInnerPath rely on those pivots, so that call must come first. Every builder writes into the
 * one shared path, so each shape is drawn before the next builder reuses it, and the colour style
 * uses its own geometry based on centerX, centerY and radius.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.ColorMath;
import app.launcher.IconConfig;
import app.drawing.CanvasUtils;
import app.drawing.PathOps;
import app.shapes.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;

/**
 * All coordinates are fractions of iconSize or of radius, so the pattern keeps its proportions at
 * any size.
 */
public final class PatternIcon extends AppIconView {

    public PatternIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Draws the solid-colour frames first and then fills the three small inner squares with the
     * shader, so only those squares show the gradient.
     */
    @Override
    public final void drawGradientStyle(Canvas canvas) {
        RectF bounds = this.bounds;
        this.centerX = bounds.centerX();
        float cy = bounds.centerY();
        centerY = cy;

        // radius is half of iconSize. For iconSize 200, half is 100, so the gradient runs
        // horizontally from cx-100 to cx+45 at the centre height.
        float half = iconSize * 0.5f;
        radius = half;

        float cx = this.centerX;

        setupGradient(cx - half, cy, cx + half * 0.45f, cy, 0.5f, 1.0f);

        paint.setColor(Color.parseColor("#" + fillColor));

        // Also sets pivotX and pivotY, which getPath1 and the builders after it read.
        drawOuterPath(canvas);

        // shapePath is the same object as this.path, so each getPath call rebuilds what shapePath
        // draws. Without EVEN_ODD the outer squares are drawn solid here, and the inner squares
        // are painted over them later.
        getPath1();
        Path shapePath = this.path;
        canvas.drawPath(shapePath, paint);
        getPath2();
        canvas.drawPath(shapePath, paint);
        getPath3();
        canvas.drawPath(shapePath, paint);

        // Drawn while the paint still holds the flat fill colour, before the shader is attached.
        drawInnerPath(canvas);

        paint.setShader(shader);

        // The In builders append without resetting, so this reset keeps each small square apart
        // from the outer square drawn before it.
        shapePath.reset();
        getPath1In();
        canvas.drawPath(shapePath, paint);

        shapePath.reset();
        getPath2In();
        canvas.drawPath(shapePath, paint);

        shapePath.reset();
        getPath3In();
        canvas.drawPath(shapePath, paint);

        // Resetting the paint removes the shader, so later drawing with the shared paint is not
        // gradient-filled. The reset also clears anti-aliasing, which is why it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        Paint paint = this.paint;
        ColorMath.setColor(new StringBuilder("#"), fillColor, paint);

        RectF bounds = this.bounds;
        this.centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = iconSize * 0.5f;

        Path path = this.path;

        // Four open corner marks, each one move and two line segments: an arm at x =
        // centerX-0.995r running from 0.5r to 0.999r off centre, then an arm at 0.999r running to
        // 0.51r. For iconSize 100 (r 50), the first mark's corner sits at centerX-49.75 and its
        // second arm ends at centerX-25.5.
        path.reset();
        PathOps.moveToAbove(radius, 0.5f, centerY, path, this.centerX - radius * 0.995f);
        PathGeometry.lineToAbove(radius, 0.999f, centerY, path, this.centerX - radius * 0.995f);
        PathGeometry.lineToAbove(radius, 0.999f, centerY, path, this.centerX - radius * 0.51f);

        PathOps.moveToBelow(radius, 0.51f, centerY, path, this.centerX - radius * 0.995f);
        PathGeometry.lineToBelow(radius, 0.999f, centerY, path, this.centerX - radius * 0.995f);
        PathGeometry.lineToBelow(radius, 0.999f, centerY, path, this.centerX - radius * 0.51f);

        PathOps.moveToBelow(radius, 0.51f, centerY, path, this.centerX + radius * 0.995f);
        PathGeometry.lineToBelow(radius, 0.999f, centerY, path, this.centerX + radius * 0.995f);
        PathGeometry.lineToBelow(radius, 0.999f, centerY, path, this.centerX + radius * 0.5f);

        PathOps.moveToAbove(radius, 0.5f, centerY, path, this.centerX + radius * 0.995f);
        PathGeometry.lineToAbove(radius, 0.999f, centerY, path, this.centerX + radius * 0.995f);
        PathGeometry.lineToAbove(radius, 0.999f, centerY, path, this.centerX + radius * 0.5f);

        // Switches the paint to detailColor for the dots and the line work. The value returned by
        // drawAndStartColor takes the place the "#" builder held in the first setColor call.
        ColorMath.setColor(PathGeometry.drawAndStartColor(canvas, path, paint, "#"), detailColor, paint);

        // Three filled squares, each 2*dotHalf wide; with r 50, dotHalf is 12.75, so each is 25.5
        // across. They are placed by the PathHelper percentage helpers with offsets of about 20
        // out of 100 from the centre, one per quadrant except the fourth.
        dotX = PathHelper.leftByWidthPercent(bounds, 20.5f, 100.0f, this.centerX);
        dotY = PathHelper.upByHeightPercent(bounds, 20.5f, 100.0f, centerY);
        dotHalf = radius * 0.255f;
        canvas.drawRect(dotX - dotHalf, dotY - dotHalf, dotX + dotHalf, dotY + dotHalf, paint);

        dotX = PathHelper.leftByWidthPercent(bounds, 20.25f, 100.0f, this.centerX);
        dotY = PathHelper.downByHeightPercent(bounds, 19.75f, 100.0f, centerY);
        canvas.drawRect(dotX - dotHalf, dotY - dotHalf, dotX + dotHalf, dotY + dotHalf, paint);

        dotX = PathHelper.rightByWidthPercent(bounds, 20.0f, 100.0f, this.centerX);
        dotY = PathHelper.upByHeightPercent(bounds, 20.5f, 100.0f, centerY);
        dotHalf = radius * 0.255f;
        canvas.drawRect(dotX - dotHalf, dotY - dotHalf, dotX + dotHalf, dotY + dotHalf, paint);

        // The fourth quadrant gets line work instead of a square: two collinear segments at
        // centerX+0.19r with a gap between 0.33r and 0.465r, then a bent line from 0.2575r across
        // to 0.6105r and on to 0.7r.
        path.reset();
        PathOps.moveToBelow(radius, 0.1f, centerY, path, this.centerX + radius * 0.19f);
        PathGeometry.lineToBelow(radius, 0.33f, centerY, path, this.centerX + radius * 0.19f);
        PathOps.moveToBelow(radius, 0.465f, centerY, path, this.centerX + radius * 0.19f);
        PathGeometry.lineToBelow(radius, 0.7f, centerY, path, this.centerX + radius * 0.19f);
        PathOps.moveToBelow(radius, 0.4f, centerY, path, this.centerX + radius * 0.2575f);
        PathGeometry.lineToBelow(radius, 0.4f, centerY, path, this.centerX + radius * 0.6105f);
        PathGeometry.lineToBelow(radius, 0.7f, centerY, path, this.centerX + radius * 0.6105f);
        CanvasUtils.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + fillColor));

        drawOuterPath(canvas);

        getPath1();
        getPath1In();

        Path path = this.path;
        // Both squares are traced in the same direction, so a winding fill would paint the hole
        // solid; EVEN_ODD is what leaves it empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        getPath2();
        getPath2In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        getPath3();
        getPath3In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        drawInnerPath(canvas);
    }

    /**
     * Resets the shared path and adds one closed square from 0.045 to 0.317 of iconSize left of
     * pivotX, using the Above helpers. At iconSize 100 it spans pivotX-31.7 to pivotX-4.5, a side
     * of 27.2.
     */
    private void getPath1() {
        Path path = this.path;
        path.reset();
        float originX1 = pivotX;
        float size = this.iconSize;
        PathOps.moveToAbove(size, 0.317f, pivotY, path, originX1 - size * 0.317f);
        float originX2 = pivotX;
        float size2 = this.iconSize;
        PathGeometry.lineToAbove(size2, 0.317f, pivotY, path, originX2 - size2 * 0.045f);
        float originX3 = pivotX;
        float size3 = this.iconSize;
        PathGeometry.lineToAbove(size3, 0.045f, pivotY, path, originX3 - size3 * 0.045f);
        float originX4 = pivotX;
        float size4 = this.iconSize;
        PathHelper.lineToAboveAndClose(size4, 0.045f, pivotY, path, originX4 - size4 * 0.317f);
    }

    /**
     * Mirror of getPath1 to the right of pivotX, with plus offsets instead of minus.
     */
    private void getPath2() {
        Path path = this.path;
        path.reset();
        float originX1 = pivotX;
        float size = this.iconSize;
        PathOps.moveToAbove(size, 0.317f, pivotY, path, originX1 + size * 0.317f);
        float originX2 = pivotX;
        float size2 = this.iconSize;
        PathGeometry.lineToAbove(size2, 0.317f, pivotY, path, originX2 + size2 * 0.045f);
        float originX3 = pivotX;
        float size3 = this.iconSize;
        PathGeometry.lineToAbove(size3, 0.045f, pivotY, path, originX3 + size3 * 0.045f);
        float originX4 = pivotX;
        float size4 = this.iconSize;
        PathHelper.lineToAboveAndClose(size4, 0.045f, pivotY, path, originX4 + size4 * 0.317f);
    }

    /**
     * Same square as getPath1, but built with the Below helpers, which gives the third corner
     * square.
     */
    private void getPath3() {
        Path path = this.path;
        path.reset();
        float originX1 = pivotX;
        float size = this.iconSize;
        PathOps.moveToBelow(size, 0.317f, pivotY, path, originX1 - size * 0.317f);
        float originX2 = pivotX;
        float size2 = this.iconSize;
        PathGeometry.lineToBelow(size2, 0.317f, pivotY, path, originX2 - size2 * 0.045f);
        float originX3 = pivotX;
        float size3 = this.iconSize;
        PathGeometry.lineToBelow(size3, 0.045f, pivotY, path, originX3 - size3 * 0.045f);
        float originX4 = pivotX;
        float size4 = this.iconSize;
        PathHelper.lineToBelowAndClose(size4, 0.045f, pivotY, path, originX4 - size4 * 0.317f);
    }

    /**
     * Does not reset the path, so the square from 0.135 to 0.227 of iconSize (side 9.2 at iconSize
     * 100) is appended to whatever the path already holds. Callers reset first when they want it
     * alone.
     */
    private void getPath1In() {
        Path path = this.path;
        float originX1 = pivotX;
        float size = this.iconSize;
        PathOps.moveToAbove(size, 0.227f, pivotY, path, originX1 - size * 0.227f);
        float originX2 = pivotX;
        float size2 = this.iconSize;
        PathGeometry.lineToAbove(size2, 0.227f, pivotY, path, originX2 - size2 * 0.135f);
        float originX3 = pivotX;
        float size3 = this.iconSize;
        PathGeometry.lineToAbove(size3, 0.135f, pivotY, path, originX3 - size3 * 0.135f);
        float originX4 = pivotX;
        float size4 = this.iconSize;
        PathHelper.lineToAboveAndClose(size4, 0.135f, pivotY, path, originX4 - size4 * 0.227f);
    }

    /**
     * Inner square matching getPath2, appended in the same way.
     */
    private void getPath2In() {
        Path path = this.path;
        float originX1 = pivotX;
        float size = this.iconSize;
        PathOps.moveToAbove(size, 0.227f, pivotY, path, originX1 + size * 0.227f);
        float originX2 = pivotX;
        float size2 = this.iconSize;
        PathGeometry.lineToAbove(size2, 0.227f, pivotY, path, originX2 + size2 * 0.135f);
        float originX3 = pivotX;
        float size3 = this.iconSize;
        PathGeometry.lineToAbove(size3, 0.135f, pivotY, path, originX3 + size3 * 0.135f);
        float originX4 = pivotX;
        float size4 = this.iconSize;
        PathHelper.lineToAboveAndClose(size4, 0.135f, pivotY, path, originX4 + size4 * 0.227f);
    }

    /**
     * Inner square matching getPath3. No In builder covers the fourth quadrant, which
     * drawInnerPath fills instead.
     */
    private void getPath3In() {
        Path path = this.path;
        float originX1 = pivotX;
        float size = this.iconSize;
        PathOps.moveToBelow(size, 0.227f, pivotY, path, originX1 - size * 0.227f);
        float originX2 = pivotX;
        float size2 = this.iconSize;
        PathGeometry.lineToBelow(size2, 0.227f, pivotY, path, originX2 - size2 * 0.135f);
        float originX3 = pivotX;
        float size3 = this.iconSize;
        PathGeometry.lineToBelow(size3, 0.135f, pivotY, path, originX3 - size3 * 0.135f);
        float originX4 = pivotX;
        float size4 = this.iconSize;
        PathHelper.lineToBelowAndClose(size4, 0.135f, pivotY, path, originX4 - size4 * 0.227f);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(18, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Calling super first means this icon is painted on top of anything the superclass draws.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /* ---------- Shared drawing helpers ---------- */

    public final void drawOuterPath(Canvas canvas) {
        // Builds four six-point L shapes, one per quadrant, with arms from 0.225 to 0.497 of
        // iconSize and a thickness of 0.09. At iconSize 100 the first has its corner at
        // pivotX-49.7 and its arms ending at pivotX-22.5. All four are drawn in one call with the
        // paint's current state.
        RectF bounds = this.bounds;
        // This is the only place in this class that sets pivotX and pivotY, so every getPath
        // builder and drawInnerPath depends on this having run first.
        pivotX = bounds.centerX();
        pivotY = bounds.centerY();

        Path path = this.path;
        path.reset();

        PathOps.moveToAbove(iconSize, 0.497f, pivotY, path, pivotX - iconSize * 0.497f);
        PathGeometry.lineToAbove(iconSize, 0.497f, pivotY, path, pivotX - iconSize * 0.225f);
        PathGeometry.lineToAbove(iconSize, 0.407f, pivotY, path, pivotX - iconSize * 0.225f);
        PathGeometry.lineToAbove(iconSize, 0.407f, pivotY, path, pivotX - iconSize * 0.407f);
        PathGeometry.lineToAbove(iconSize, 0.225f, pivotY, path, pivotX - iconSize * 0.407f);
        PathHelper.lineToAboveAndClose(iconSize, 0.225f, pivotY, path, pivotX - iconSize * 0.497f);

        PathOps.moveToAbove(iconSize, 0.497f, pivotY, path, pivotX + iconSize * 0.497f);
        PathGeometry.lineToAbove(iconSize, 0.497f, pivotY, path, pivotX + iconSize * 0.225f);
        PathGeometry.lineToAbove(iconSize, 0.407f, pivotY, path, pivotX + iconSize * 0.225f);
        PathGeometry.lineToAbove(iconSize, 0.407f, pivotY, path, pivotX + iconSize * 0.407f);
        PathGeometry.lineToAbove(iconSize, 0.225f, pivotY, path, pivotX + iconSize * 0.407f);
        PathHelper.lineToAboveAndClose(iconSize, 0.225f, pivotY, path, pivotX + iconSize * 0.497f);

        PathOps.moveToBelow(iconSize, 0.497f, pivotY, path, pivotX + iconSize * 0.497f);
        PathGeometry.lineToBelow(iconSize, 0.497f, pivotY, path, pivotX + iconSize * 0.225f);
        PathGeometry.lineToBelow(iconSize, 0.407f, pivotY, path, pivotX + iconSize * 0.225f);
        PathGeometry.lineToBelow(iconSize, 0.407f, pivotY, path, pivotX + iconSize * 0.407f);
        PathGeometry.lineToBelow(iconSize, 0.225f, pivotY, path, pivotX + iconSize * 0.407f);
        PathHelper.lineToBelowAndClose(iconSize, 0.225f, pivotY, path, pivotX + iconSize * 0.497f);

        PathOps.moveToBelow(iconSize, 0.497f, pivotY, path, pivotX - iconSize * 0.497f);
        PathGeometry.lineToBelow(iconSize, 0.497f, pivotY, path, pivotX - iconSize * 0.225f);
        PathGeometry.lineToBelow(iconSize, 0.407f, pivotY, path, pivotX - iconSize * 0.225f);
        PathGeometry.lineToBelow(iconSize, 0.407f, pivotY, path, pivotX - iconSize * 0.407f);
        PathGeometry.lineToBelow(iconSize, 0.225f, pivotY, path, pivotX - iconSize * 0.407f);
        PathHelper.lineToBelowAndClose(iconSize, 0.225f, pivotY, path, pivotX - iconSize * 0.497f);

        canvas.drawPath(path, paint);
    }

    /**
     * Fills the quadrant left open by getPath1 to getPath3 with two squares 0.09 of iconSize on a
     * side and an L shape, on the same 0.045 to 0.317 grid. It uses pivotX and pivotY as
     * drawOuterPath last set them, so calling it first would draw around earlier or default
     * pivots.
     */
    public final void drawInnerPath(Canvas canvas) {
        Path path = this.path;
        path.reset();

        PathOps.moveToBelow(iconSize, 0.045f, pivotY, path, pivotX + iconSize * 0.045f);
        PathGeometry.lineToBelow(iconSize, 0.045f, pivotY, path, pivotX + iconSize * 0.135f);
        PathGeometry.lineToBelow(iconSize, 0.135f, pivotY, path, pivotX + iconSize * 0.135f);
        PathHelper.lineToBelowAndClose(iconSize, 0.135f, pivotY, path, pivotX + iconSize * 0.045f);

        PathOps.moveToBelow(iconSize, 0.227f, pivotY, path, pivotX + iconSize * 0.045f);
        PathGeometry.lineToBelow(iconSize, 0.227f, pivotY, path, pivotX + iconSize * 0.135f);
        PathGeometry.lineToBelow(iconSize, 0.317f, pivotY, path, pivotX + iconSize * 0.135f);
        PathHelper.lineToBelowAndClose(iconSize, 0.317f, pivotY, path, pivotX + iconSize * 0.045f);

        PathOps.moveToBelow(iconSize, 0.317f, pivotY, path, pivotX + iconSize * 0.317f);
        PathGeometry.lineToBelow(iconSize, 0.317f, pivotY, path, pivotX + iconSize * 0.227f);
        PathGeometry.lineToBelow(iconSize, 0.227f, pivotY, path, pivotX + iconSize * 0.227f);
        PathGeometry.lineToBelow(iconSize, 0.227f, pivotY, path, pivotX + iconSize * 0.135f);
        PathGeometry.lineToBelow(iconSize, 0.135f, pivotY, path, pivotX + iconSize * 0.135f);
        PathHelper.lineToBelowAndClose(iconSize, 0.135f, pivotY, path, pivotX + iconSize * 0.317f);

        canvas.drawPath(path, paint);
    }


}
