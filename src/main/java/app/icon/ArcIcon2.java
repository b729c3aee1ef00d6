/*
 * Draws a two-lobed icon in three styles, all sharing the view's path and paint fields. The plain
 * style draws only the cutout: an outer contour of two arcs, then more segments on the same path
 * that even-odd filling turns into holes where they overlap it. The gradient style draws that
 * cutout first in solid colour, then fills a second contour over it with the fill shader and
 * resets the paint. The colour style builds its outline from two circular arcs, writing each
 * circle's centre and radius into shared fields before it builds the arc's square.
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
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.launcher.IconConfig;
import paths.PathHelper;

public final class ArcIcon2 extends AppIconView {

    public ArcIcon2(final Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(final Canvas c) {

        final RectF b = this.bounds;

        // The gradient runs from the left edge 0.1 of the size below the top to the horizontal
        // centre 0.1 above the bottom; with size 100 and bounds from (0,0) to (100,100) that is
        // (0,10) to (50,90).
        setupGradient(
                b.left,
                b.top + (this.size * 0.1f),

                b.centerX(),
                b.bottom - (this.size * 0.1f),

                0.0f,
                1.0f
        );

        final Paint p = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHex is not a colour
        // string it recognises.
        p.setColor(Color.parseColor("#" + this.colorHex));

        // The cutout sets the path to even-odd filling; Path.reset below clears the segments but
        // keeps the fill type, so the gradient contour is also filled even-odd.
        drawCutout(c);


        final Path path = this.path;
        path.reset();

        PathOps.moveToFraction(this.size, 0.93f, b.top, path, b.left + (this.size * 0.5f));
        PathGeometry.lineToBelow(this.size, 0.49f, b.top, path, b.left + (this.size * 0.07f));

        // The oval spans 0.001 to 0.49 of the size across and 0.08 to 0.56 down; the arc starts at
        // 150 degrees (lower left) and sweeps 165 clockwise over the top to 315, and a line joins
        // it from the current point because forceMoveTo is false.
        path.arcTo(
                b.left + (this.size * 0.001f),
                b.top + (this.size * 0.08f),
                b.left + (this.size * 0.49f),
                b.top + (this.size * 0.56f),
                150f, 165f, false
        );



        PathGeometry.lineToBelow(this.size, 0.23f, b.top, path, b.left + (this.size * 0.5f));
        PathGeometry.lineToBelow(this.size, 0.335f, b.top, path, b.left + (this.size * 0.395f));
        // This is the left hole's oval from drawCutout, swept −180 degrees from 320 to 140, so the
        // contour runs along the hole's edge in the opposite direction.
        path.arcTo(
                b.left + (this.size * 0.15f),
                b.top + (this.size * 0.23f),
                b.left + (this.size * 0.345f),
                b.top + (this.size * 0.415f),

                320f, -180f, false
        );

        PathHelper.arcToFraction(this.size, 0.71f, b.top, path, b.left + (this.size * 0.5f));

        // The fill closes the open contour implicitly, so no close() is needed before drawing.
        p.setStyle(Paint.Style.FILL);
        p.setShader(this.fillShader);
        c.drawPath(path, p);

        // Reset clears the shader, colour and style this draw left on the shared paint, so later
        // drawing starts from a plain anti-aliased paint.
        p.reset();
        p.setAntiAlias(true);
    }


    @Override
    public final void drawColorStyle(final Canvas c) {
        final Paint p = this.paint;

        ColorMath.setColor(new StringBuilder("#"), this.colorHex, p);

        // With size 100 and bounds at the origin, the left circle has centre (25, 32) and radius
        // 24, so its square spans (1, 8) to (49, 56).
        this.arcRadius = this.size * 0.24f;

        final RectF b = this.bounds;
        this.arcCenterX = b.left + (this.size * 0.25f);
        this.arcCenterY = b.top + (this.size * 0.32f);

        final Path path = this.path;
        path.reset();

        PathOps.moveToFraction(this.size,0.195f, b.top, path, b.left + (this.size * 0.465f));

        final RectF arc = this.arcRect;
        arc.set(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius);

        // The short arcTo form does not force a move, so a line joins the current point to the arc
        // start at −45 degrees; the −180 sweep runs counter-clockwise over the top to 135 degrees.
        path.arcTo(arc, -45f, -180f);

        PathGeometry.lineToBelow(this.size, 0.53f, b.top, path, b.left + (this.size * 0.12f));

        // Arguments are evaluated first, so drawAndStartColor runs before drawCutoutPath, which
        // receives its result.
        PathOps.drawCutoutPath(PathGeometry.drawAndStartColor(c, path, p,  "#"), secondaryColor, p, path);


        PathOps.moveToFractionBottom(this.size, 0.41f, b.bottom, path, b.left +  (this.size * 0.17f));

        // These fields are overwritten for the right arc, so after drawColorStyle they hold the
        // right-hand values. With size 100 and bounds 100 wide at the origin, the centre is (77,
        // 31.5) and the radius 22.8.
        this.arcRadius = this.size * 0.228f;
        this.arcCenterX = b.right - (this.size * 0.23f);
        this.arcCenterY = b.top + (this.size * 0.315f);

        arc.set(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius);

        // Starts at 225 degrees, upper left of this circle, and sweeps 180 clockwise over the top
        // to 45 degrees.
        path.arcTo(arc, 225f, 180f);


        PathHelper.arcToBottom(this.size, 0.09f, b.bottom, path, b.left + (this.size * 0.5f));

        c.drawPath(path, p);

    }

    // ------------------------------------------------------------
    // CUTOUT
    // ------------------------------------------------------------
    @Override
    public final void drawPlainStyle(final Canvas c) {
        drawCutout(c);
    }

    /**
     * The base view draws first, so everything drawStyled paints lands on top of it.
     */
    @Override
    public final void onDraw(final Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    /**
     * Shared by the plain and gradient styles; it overwrites the shared path, and draws with
     * whatever colour and shader the paint already holds, changing only its style.
     */
    public final void drawCutout(final Canvas c) {

        final RectF b = this.bounds;
        final Path path = this.path;
        path.reset();

        PathOps.moveToFraction(this.size, 0.93f, b.top, path, b.left + (this.size * 0.5f));
        PathGeometry.lineToBelow(this.size, 0.49f, b.top, path, b.left + (this.size * 0.07f));

        path.arcTo(
                b.left + (this.size * 0.001f), b.top + (this.size * 0.08f),

                b.left + (this.size * 0.49f), b.top + (this.size * 0.56f),
                150f, 165f, false
        );

        PathGeometry.lineToBelow(this.size, 0.23f, b.top, path, b.left + (this.size * 0.5f));

        // Right lobe: the oval runs from 0.49 to 0.999 of the size across with the left lobe's
        // vertical span, swept 180 degrees clockwise from 225 to 45.
        path.arcTo(
                b.left + (this.size * 0.49f), b.top + (this.size * 0.08f),

                b.left + (this.size * 0.999f), b.top + (this.size * 0.56f),
                225f, 180f, false
        );

        path.close();
        // even-odd fill so the following sub-paths are cut out of the outer shape
        path.setFillType(Path.FillType.EVEN_ODD);

        final Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);

        // Left hole. Its oval matches the inner arc traced in drawGradientStyle.
        PathOps.moveToFraction(this.size, 0.47f, b.top, path, b.left + (this.size * 0.25f));
        PathGeometry.lineToBelow(this.size, 0.39f, b.top, path, b.left + (this.size * 0.18f));
        // Sweeps 180 degrees clockwise from 140 to 320, the opposite direction of the matching arc
        // in drawGradientStyle.
        path.arcTo(
                b.left + (this.size * 0.15f),
                b.top + (this.size * 0.23f),
                b.left + (this.size * 0.345f),
                b.top + (this.size * 0.415f),

                140f, 180f, false
        );
        PathHelper.arcToFraction(this.size, 0.335f, b.top, path, b.left + (this.size * 0.395f));

        PathOps.moveToFraction(this.size, 0.71f, b.top, path, b.left + (this.size * 0.5f));
        PathGeometry.lineToBelow(this.size, 0.57f, b.top, path, b.left + (this.size * 0.36f));
        PathGeometry.lineToBelow(this.size, 0.27f, b.top, path, b.left + (this.size * 0.66f));

        // This oval spans 0.645 to 0.85 across and 0.23 to 0.415 down, swept 170 degrees clockwise
        // from 220 to 30.
        path.arcTo(
                b.left + (this.size * 0.645f),
                b.top + (this.size * 0.23f),
                b.left + (this.size * 0.85f),
                b.top + (this.size * 0.415f),

                220f, 170f, false
        );
        path.close();

        c.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        // The canvas argument is unused; only the colour preset is applied.
        this.applyColorPreset(3, 45);
    }
}
