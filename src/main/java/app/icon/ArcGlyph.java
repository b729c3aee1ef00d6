/*
 * Draws a two-part glyph: an upper block outline and a lower row of outlined shapes, each point
 * placed as a fraction of size from rect so the figure scales with the view. onDraw lets the base
 * view draw first and then calls the inherited drawStyled. The plain and gradient styles reuse
 * drawUpperPart and drawLowerPart with the shared paint p. The color style traces its own paths
 * and switches from hexPrimary to hexSecondary partway through. Each path-building method resets
 * the shared path first, because the same Path object is reused for every shape.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.icons.AppIconView;
import app.launcher.IconConfig;

public final class ArcGlyph extends AppIconView {
    public ArcGlyph(Context context, IconConfig config) {
        super(context, config);
    }


    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // The gradient vector runs from just above-left of center (cx - 0.02·size, cy - 0.15·size)
        // to below-right (cx + 0.1·size, cy + 0.2·size); with size 100 that is 12 units across and
        // 35 down.
        setupGradient(rect.centerX() - size * 0.02f, rect.centerY() - size * 0.15f,
                rect.centerX() + size * 0.1f, rect.centerY() + size * 0.2f, 0f, 1f);
        // The lower shapes are drawn with hexPrimary as the color before the shader is set, so
        // only the upper part takes the gradient; swapping the two draws would change which half
        // is shaded.
        p.setColor(Color.parseColor("#" + hexPrimary));
        drawLowerPart(canvas);
        p.setShader(gradient);
        drawUpperPart(canvas);
        // reset clears the shader, color and flags of the shared paint, so later drawing does not
        // inherit the gradient; anti-aliasing is switched back on because reset turns it off.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        p.setColor(Color.parseColor("#" + hexPrimary));
        // None of the subpaths built here is closed, so how they render depends on the style p
        // carries into this method.
        path.reset();

        //Top
        path.moveTo(rect.centerX() - size * 0.3f, rect.top + size * 0.155f);
        path.lineTo(rect.centerX() - size * 0.09f, rect.top + size * 0.405f);
        path.lineTo(rect.centerX() + size * 0.265f, rect.top + size * 0.0025f);
        // moveTo starts a new subpath without a connecting line, which gives two separate vertical
        // strokes at cx - 0.23·size and cx + 0.075·size, each running from 0.23 to 0.565 of size
        // below the top.
        path.moveTo(rect.centerX() - size * 0.23f, rect.top + size * 0.23f);
        path.lineTo(rect.centerX() - size * 0.23f, rect.top + size * 0.565f);
        path.moveTo(rect.centerX() + size * 0.075f, rect.top + size * 0.23f);
        path.lineTo(rect.centerX() + size * 0.075f, rect.top + size * 0.565f);
        canvas.drawPath(path, p);
        path.reset();

        // This traces a stem from near the bottom up to cy + 0.185·size, then a short line right
        // to where the half-oval begins.
        path.moveTo(rect.centerX() - size * 0.3425f, rect.centerY() + size * 0.46f);
        path.lineTo(rect.centerX() - size * 0.33f, rect.centerY() + size * 0.185f);
        path.lineTo(rect.centerX() - size * 0.2f, rect.centerY() + size * 0.185f);
        rectF.set(rect.centerX() - size * 0.27f, rect.centerY() + size * 0.185f,
                rect.centerX() - size * 0.135f, rect.centerY() + size * 0.335f);
        // arcTo starts at 270° (the top of the oval) and sweeps 180° clockwise to its bottom. The
        // last point (cx - 0.2·size) sits slightly off the oval's top (cx - 0.2025·size), so a
        // short connecting line is added first. The bowl is 0.135·size wide and 0.15·size tall.
        path.arcTo(rectF, 270, 180);
        path.lineTo(rect.centerX() - size * 0.33f, rect.centerY() + size * 0.335f);
        canvas.drawPath(path, p);
        path.reset();

        // This is a diagonal with a curved hook at its lower end; a separate short stroke is drawn
        // beside it afterwards.
        path.moveTo(rect.centerX() + size * 0.345f, rect.centerY() + size * 0.22f);
        path.lineTo(rect.centerX() + size * 0.2125f, rect.centerY() + size * 0.45f);
        path.quadTo(rect.centerX() + size * 0.185f, rect.centerY() + size * 0.51f,
                rect.centerX() + size * 0.12f, rect.centerY() + size * 0.495f);
        canvas.drawPath(path, p);
        path.reset();
        path.moveTo(rect.centerX() + size * 0.165f, rect.centerY() + size * 0.225f);
        path.lineTo(rect.centerX() + size * 0.22f, rect.centerY() + size * 0.42f);
        canvas.drawPath(path, p);

        // the remaining strokes use the second color
        p.setColor(Color.parseColor("#" + hexSecondary));
        // The path is cleared after the color switch so the strokes already drawn in hexPrimary
        // are not repainted in the second color.
        path.reset();
        path.moveTo(rect.centerX() + size * 0.265f, rect.top + size * 0.195f);
        path.lineTo(rect.centerX() + size * 0.265f, rect.top + size * 0.565f);
        canvas.drawPath(path, p);
        path.reset();
        // addArc with a 360° sweep adds a full oval, 0.16·size wide and 0.19·size tall, just below
        // center as its own subpath.
        rectF.set(rect.centerX() - size * 0.08f, rect.centerY() + size * 0.24f,
                rect.centerX() + size * 0.08f, rect.centerY() + size * 0.43f);
        path.addArc(rectF, 0, 360);
        canvas.drawPath(path, p);

        // This vertical stroke is drawn directly, without the shared path, just right of that oval
        // (cx + 0.09·size), from cy + 0.225·size to cy + 0.46·size.
        canvas.drawLine(rect.centerX() + size * 0.09f, rect.centerY() + size * 0.46f,
                rect.centerX() + size * 0.09f, rect.centerY() + size * 0.225f,
                p);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // Both parts use whatever state p already has. Their order does not matter: the upper
        // shapes end at 0.565·size from the top, and the lower ones, control points included, stay
        // below 0.64·size, so they never overlap.
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the glyph lands on top of whatever it paints.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes two fixed values to applyColorPreset.
        applyColorPreset(10, 90);
    }

    /**
     * Fills one closed polygon of fourteen vertices, then a separate rectangle to its right. With
     * rect at (0,0) and size 100, the outline starts at (24, 28), drops to the baseline at y =
     * 56.5 and peaks at (73, 0) on the top edge; the rectangle spans x 69 to 80 and y 22 to 56.5.
     */
    public final void drawUpperPart(Canvas canvas) {
        path.reset();

        path.moveTo(rect.left + size * 0.24f, rect.top + size * 0.28f);
        path.lineTo(rect.left + size * 0.24f, rect.top + size * 0.565f);
        path.lineTo(rect.left + size * 0.345f, rect.top + size * 0.565f);

        path.lineTo(rect.left + size * 0.345f, rect.top + size * 0.415f);
        path.lineTo(rect.left + size * 0.42f, rect.top + size * 0.49f);
        path.lineTo(rect.left + size * 0.525f, rect.top + size * 0.375f);
        path.lineTo(rect.left + size * 0.525f, rect.top + size * 0.565f);
        path.lineTo(rect.left + size * 0.63f, rect.top + size * 0.565f);
        path.lineTo(rect.left + size * 0.63f, rect.top + size * 0.245f);
        path.lineTo(rect.left + size * 0.79f, rect.top + size * 0.06f);

        path.lineTo(rect.left + size * 0.73f, rect.top);
        path.lineTo(rect.left + size * 0.42f, rect.top + size * 0.31f);
        path.lineTo(rect.left + size * 0.255f, rect.top + size * 0.15f);
        path.lineTo(rect.left + size * 0.19f, rect.top + size * 0.22f);
        path.close();
        canvas.drawPath(path, p);

        canvas.drawRect(rect.left + size * 0.69f, rect.top + size * 0.22f,
                rect.left + size * 0.8f, rect.top + size * 0.565f, p);
    }

    /**
     * Adds several closed contours to one path and fills them all in a single draw.
     */
    public final void drawLowerPart(Canvas canvas) {
        path.reset();

        //first
        path.moveTo(rect.left + size * 0.17f, rect.top + size * 0.665f);
        path.lineTo(rect.left + size * 0.15f, rect.top + size * 0.93f);
        path.lineTo(rect.left + size * 0.2f, rect.top + size * 0.93f);
        path.lineTo(rect.left + size * 0.206f, rect.top + size * 0.84f);

        path.lineTo(rect.left + size * 0.28f, rect.top + size * 0.84f);
        path.cubicTo(rect.left + size * 0.42f, rect.top + size * 0.83f,
                rect.left + size * 0.42f, rect.top + size * 0.655f,
                rect.left + size * 0.29f, rect.top + size * 0.665f);
        path.close();

        //mid
        path.moveTo(rect.left + size * 0.215f, rect.top + size * 0.705f);
        // This contour lies inside the first one (x 0.209 to 0.33, y 0.705 to 0.79 of size), so
        // under the even-odd rule set below it becomes a hole rather than extra fill.
        path.lineTo(rect.left + size * 0.209f, rect.top + size * 0.79f);
        path.lineTo(rect.left + size * 0.27f, rect.top + size * 0.79f);
        path.cubicTo(rect.left + size * 0.35f, rect.top + size * 0.79f,
                rect.left + size * 0.35f, rect.top + size * 0.707f,
                rect.left + size * 0.27f, rect.top + size * 0.707f);
        path.close();

        // The third outer contour has a cubic bulge on its left and a short stem down its right
        // side.
        path.moveTo(rect.left + size * 0.558f, rect.top + size * 0.735f);
        path.cubicTo(rect.left + size * 0.37f, rect.top + size * 0.64f,
                rect.left + size * 0.32f, rect.top + size * 0.995f,
                rect.left + size * 0.542f, rect.top + size * 0.915f);
        path.lineTo(rect.left + size * 0.542f, rect.top + size * 0.93f);
        path.lineTo(rect.left + size * 0.59f, rect.top + size * 0.93f);
        path.lineTo(rect.left + size * 0.604f, rect.top + size * 0.72f);
        path.lineTo(rect.left + size * 0.56f, rect.top + size * 0.72f);
        path.close();
        // This inner loop, built from two cubics, lies within the third contour, so even-odd fill
        // turns it into a hole.
        path.moveTo(rect.left + size * 0.48f, rect.top + size * 0.77f);
        path.cubicTo(rect.left + size * 0.41f, rect.top + size * 0.78f,
                rect.left + size * 0.42f, rect.top + size * 0.9f,
                rect.left + size * 0.5f, rect.top + size * 0.88f);
        path.cubicTo(rect.left + size * 0.57f, rect.top + size * 0.86f,
                rect.left + size * 0.55f, rect.top + size * 0.76f,
                rect.left + size * 0.48f, rect.top + size * 0.77f);
        path.close();

        //last
        path.moveTo(rect.left + size * 0.63f, rect.top + size * 0.72f);
        path.lineTo(rect.left + size * 0.69f, rect.top + size * 0.72f);
        path.lineTo(rect.left + size * 0.72f, rect.top + size * 0.85f);
        path.lineTo(rect.left + size * 0.79f, rect.top + size * 0.72f);
        path.lineTo(rect.left + size * 0.85f, rect.top + size * 0.72f);
        path.lineTo(rect.left + size * 0.73f, rect.top + size * 0.93f);
        // These curves reach rect.bottom, the only points of this glyph that touch the bottom
        // edge.
        path.quadTo(rect.left + size * 0.69f, rect.bottom,
                rect.left + size * 0.65f, rect.bottom);
        path.lineTo(rect.left + size * 0.61f, rect.bottom);
        path.lineTo(rect.left + size * 0.61f, rect.top + size * 0.94f);
        path.lineTo(rect.left + size * 0.65f, rect.top + size * 0.94f);
        path.quadTo(rect.left + size * 0.68f, rect.bottom - size * 0.06f,
                rect.left + size * 0.677f, rect.bottom - size * 0.09f);
        path.close();
        // EVEN_ODD is what turns the nested contours into holes; under the default winding rule
        // they could fill solid, depending on their direction.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);
    }
}
