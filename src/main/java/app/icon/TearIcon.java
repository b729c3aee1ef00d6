/*
 * Draws a teardrop-shaped icon in three styles, each rebuilding the shared path from scratch. The
 * gradient and colour styles store the bounds centre and half the size in shared fields and place
 * their points as multiples of that half size around the centre. The plain style uses its own
 * centre fields and the full size, measured from the top and bottom edges. In the gradient style
 * an outer drop is drawn first, then a left and a right inner half are filled with the fill shader
 * and the stroke shader in turn; the colour style draws an upper path and then a lower one.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.ColorMath;
import app.drawing.CanvasUtils;
import app.drawing.PathOps;
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.launcher.IconConfig;
import paths.PathHelper;

public final class TearIcon extends AppIconView {

    public TearIcon(final Context c, final IconConfig config) {
        super(c, config);
    }

    // ============================================================
    // FILL
    // ============================================================
    @Override
    public final void drawGradientStyle(final Canvas c) {

        final RectF b = this.bounds;


        this.centerX = b.centerX();
        this.centerY = b.centerY();
        // With size 100 and bounds from (0,0) to (100,100), the centre is (50,50) and halfSize is
        // 50.
        this.halfSize = this.size * 0.5f;

        // The first gradient runs up the vertical centre line from the bottom edge to 0.1 of the
        // size above the centre, (50,100) to (50,40) in the example; the second spans the full
        // height from top to bottom.
        setupGradient(
                b.centerX(), b.bottom,
                b.centerX(), b.centerY() - (this.size * 0.1f),
                0.0f, 1.0f
        );

        setupSecondGradient(
                b.centerX(), b.top,
                b.centerX(), b.bottom,
                0.0f, 1.0f
        );

        final Paint p = this.paint;
        ColorMath.setColor(new StringBuilder("#"), this.colorHex, p);
        final Path path = this.path;
        path.reset();

        PathOps.moveToFractionBottom(this.halfSize,0.9f, this.centerY, path, this.centerX - (this.halfSize * 0.145f));
        PathGeometry.lineToBelow(this.halfSize, 0.5f, this.centerY, path, this.centerX - (this.halfSize * 0.95f));
        // Rounds the lower left corner; the control point lies 1.04 half sizes left of centre, so
        // in the example it sits at (−2, 84.25), outside the bounds, while the curve ends at
        // (6.25, 86.75).
        path.quadTo(
                this.centerX - (this.halfSize * 1.04f), this.centerY + (this.halfSize* 0.685f),
                this.centerX - (this.halfSize * 0.875f), this.centerY + (this.halfSize * 0.735f)
        );
        PathGeometry.lineToBelow(this.halfSize, 0.735f, this.centerY, path, this.centerX + (this.halfSize * 0.875f));
        // Mirrors the lower left corner, using the same offsets with the horizontal sign flipped.
        path.quadTo(
                this.centerX + (this.halfSize * 1.04f), this.centerY + (this.halfSize * 0.685f),
                this.centerX + (this.halfSize * 0.95f), this.centerY + (this.halfSize * 0.5f)
        );
        PathGeometry.lineToAbove(this.halfSize, 0.9f, this.centerY, path, this.centerX + (this.halfSize * 0.145f));
        // In the example the control point (50, −4.75) lies above the top edge and the curve ends
        // at (42.75, 5).
        path.quadTo(
                this.centerX, this.centerY - (this.halfSize * 1.095f),
                this.centerX - (this.halfSize * 0.145f), this.centerY - (this.halfSize * 0.9f)
        );
        // This outer drop is drawn before the style and shader below are set, so it uses the paint
        // as it stands; FILL and the fill shader apply only to the two halves that follow.
        c.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        p.setShader(this.fillShader);
        path.reset();

        // Left inner half; the right half below repeats these calls with each horizontal offset
        // negated.
        PathOps.moveToFractionBottom(this.halfSize,  0.375f, this.centerY, path, this.centerX);
        PathGeometry.lineToBelow(this.halfSize, 0.95f, this.centerY, path, this.centerX - (this.halfSize * 0.76f));
        PathGeometry.lineToBelow(this.halfSize, 0.999f, this.centerY, path, this.centerX - (this.halfSize * 0.715f));
        PathHelper.arcToFraction(this.halfSize, 0.735f, this.centerY, path, this.centerX);
        c.drawPath(path, p);
        // The right half uses the stroke shader instead of the fill shader and is drawn through
        // CanvasUtils.drawPathLayered rather than drawPath.
        p.setShader(this.strokeShader);
        path.reset();

        PathOps.moveToFractionBottom(this.halfSize,  0.375f, this.centerY, path, this.centerX);
        PathGeometry.lineToBelow(this.halfSize, 0.95f, this.centerY, path, this.centerX + (this.halfSize * 0.76f));
        PathGeometry.lineToBelow(this.halfSize, 0.999f, this.centerY, path, this.centerX + (this.halfSize * 0.715f));
        PathHelper.arcToFraction(this.halfSize, 0.735f, this.centerY, path, this.centerX);

        CanvasUtils.drawPathLayered(c, path, p, true);
    }

    // ============================================================
    // OUTLINE
    // ============================================================
    @Override
    public final void drawColorStyle(final Canvas c) {

        final Paint p = this.paint;
        ColorMath.setColor(new StringBuilder("#"), this.colorHex, p);
        final RectF b = this.bounds;

        this.centerX = b.centerX();
        this.centerY = b.centerY();
        this.halfSize = this.size * 0.5f;
        final Path path = this.path;
        path.reset();

        PathOps.moveToFraction(this.halfSize, 0.575f, this.centerY, path, centerX - (this.halfSize * 0.915f));

        PathGeometry.lineToAbove(this.halfSize, 0.9f, this.centerY, path, centerX - (this.halfSize * 0.07f));
        // The apex sits slightly right of centre, with its control 0.015 and its end 0.09 half
        // sizes right; in the example the control is (50.75, −4) and the end (54.5, 5).
        path.quadTo(centerX + (this.halfSize * 0.015f), centerY - (this.halfSize * 1.08f), centerX + (this.halfSize * 0.09f), centerY - (this.halfSize * 0.9f));
        PathGeometry.lineToBelow(this.halfSize, 0.575f, this.centerY, path, centerX + (this.halfSize * 0.915f));
        // drawAndStartColor runs first as an argument, then drawCutoutPath receives its result
        // with the secondary colour.
        PathOps.drawCutoutPath(PathGeometry.drawAndStartColor(c, path, p, "#"), secondaryColor, p, path);

        // The lower path's horizontal offsets differ by side, −0.705 and −0.69 on the left against
        // 0.73 and 0.71 on the right, so it reaches slightly further right.
        PathOps.moveToFraction(this.halfSize, 0.96f, this.centerY, path, centerX - (this.halfSize * 0.705f));
        PathGeometry.lineToAbove(this.halfSize, 0.275f, this.centerY, path, centerX + (this.halfSize * 0.015f));
        PathGeometry.lineToBelow(this.halfSize, 0.96f, this.centerY, path, centerX + (this.halfSize * 0.73f));
        PathGeometry.lineToBelow(this.halfSize, 0.975f, this.centerY, path, centerX + (this.halfSize * 0.71f));
        PathGeometry.lineToBelow(this.halfSize, 0.71f, this.centerY, path, centerX + (this.halfSize * 0.015f));
        PathHelper.arcToFraction(this.halfSize, 0.975f, this.centerY, path, centerX - (this.halfSize * 0.69f));

        c.drawPath(path, p);
    }

    @Override
    public final void drawPlainStyle(final Canvas c) {

        final RectF b = this.bounds;

        // This style works from localCenterX, localCenterY and the full size rather than halfSize,
        // and never sets the paint's colour, style or shader.
        localCenterX = b.centerX();
        localCenterY = b.centerY();

        final Path path = this.path;
        path.reset();

        // The first path sits near the bottom edge, symmetric about the centre with offsets of 0.3
        // and 0.335 of the size on each side.
        PathOps.moveToFractionBottom(this.size, 0.125f, localCenterY, path, localCenterX);
        PathGeometry.lineToAbove(this.size, 0.045f, b.bottom, path, localCenterX + (this.size * 0.335f));
        PathGeometry.lineToAbove(this.size, 0.015f, b.bottom, path, localCenterX + (this.size * 0.3f));
        PathGeometry.lineToAbove(this.size, 0.125f, b.bottom, path, localCenterX);
        PathGeometry.lineToAbove(this.size, 0.015f, b.bottom, path, localCenterX - (this.size * 0.3f));
        PathHelper.arcToBottom(this.size, 0.045f, b.bottom, path, localCenterX - (this.size * 0.335f));

        final Paint p = this.paint;
        c.drawPath(path, p);

        path.reset();
        PathOps.moveToFractionBottom(this.size, 0.2f, localCenterY, path, localCenterX);
        PathGeometry.lineToAbove(this.size, 0.205f, b.bottom, path, localCenterX + (this.size * 0.285f));
        PathGeometry.lineToAbove(this.size, 0.205f,  b.bottom, path, localCenterX + (this.size * 0.4f));
        // Rounds the lower right corner; with size 100 and bounds at the origin the control is
        // (95.7, 77.5) and the end (93.7, 72).
        path.quadTo(localCenterX + (this.size * 0.457f), b.bottom - (this.size * 0.225f), localCenterX + (this.size * 0.437f), b.bottom - (this.size * 0.28f));

        PathGeometry.lineToBelow(this.size, 0.05f, b.top, path, localCenterX + (this.size * 0.045f));
        // The control point (50, −1.5) sits 0.015 of the size above the top edge, and the curve
        // ends at (45.5, 5).
        path.quadTo(localCenterX, b.top - (this.size * 0.015f), localCenterX - (this.size * 0.045f), b.top + (this.size * 0.05f));

        PathGeometry.lineToAbove(this.size, 0.28f, b.bottom, path, localCenterX - (this.size * 0.437f));
        // Mirrors the lower right corner: control (4.3, 77.5) and end (10, 79.5) in the same
        // example.
        path.quadTo(localCenterX - (this.size * 0.457f), b.bottom - (this.size * 0.225f), localCenterX - (this.size * 0.4f), b.bottom - (this.size * 0.205f));
        PathHelper.arcToBottom(this.size, 0.205f, b.bottom, path, localCenterX - (this.size * 0.285f));
        // Drawn with the same paint as the first path, so both shapes take one colour.
        c.drawPath(path, p);
    }

    @Override
    public final void onDraw(final Canvas c) {
        // The base view draws first, so the styled teardrop is painted over it.
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        // The canvas argument is unused; only the colour preset is applied.
        this.applyColorPreset(31, 45);
    }
}
