/*
 * Draws a layered app-icon logo onto a canvas in one of three styles, all scaled from the
 * inherited size and centred on bounds. onDraw calls the superclass first and then drawStyled. The
 * colour style draws straight strokes, open paths and a two-curve lens. The gradient and plain
 * styles both draw the shape from drawArcStrokes and then the rings from drawRingArcs. Every
 * method reuses the shared paint, path and arcBounds objects, so each method resets the path and
 * sets its own paint state before drawing.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.AppIconView;
import app.launcher.IconConfig;

public final class LogoDrawable extends AppIconView {

    public LogoDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        Paint paint = this.paint;
        // baseColor must hold only the hex digits, because "#" is added here; Color.parseColor
        // throws IllegalArgumentException on text it cannot parse.
        paint.setColor(Color.parseColor("#" + baseColor));

        RectF rect = this.bounds;
        logoCenterX = rect.centerX();
        logoCenterY = rect.centerY();
        // Every coordinate below is a fraction of this half-size. For example, size 100 gives s =
        // 50, so the stem sits 18.125 px left of centre and spans 47.5 px above and below it.
        logoHalfSize = size * 0.5f;

        float cx = logoCenterX;
        float cy = logoCenterY;
        float s = logoHalfSize;

        // Vertical stem
        canvas.drawLine(cx - s * 0.3625f, cy - s * 0.95f,
                cx - s * 0.3625f, cy + s * 0.95f, paint);

        // The shared path still holds contours from earlier draws, so it is cleared before each
        // shape; otherwise old shapes would be painted again.
        Path path = this.path;
        path.reset();

        // Arm trên
        path.moveTo(cx - s * 0.71f, cy - s * 0.575f);
        path.lineTo(cx - s * 0.36f, cy - s * 0.225f);
        path.lineTo(cx - s * 0.01f, cy - s * 0.575f);
        // The top arm is an open V whose apex lies at about -0.36s, level with the stem.
        canvas.drawPath(path, paint);

        // Arm giữa
        path.reset();
        path.moveTo(cx - s * 0.885f, cy - s * 0.075f);
        path.lineTo(cx - s * 0.36f, cy + s * 0.4425f);
        path.lineTo(cx + s * 0.16f, cy - s * 0.075f);
        canvas.drawPath(path, paint);

        // Arm dưới
        path.reset();
        path.moveTo(cx + s * 0.17f, cy - s * 0.0975f);
        path.lineTo(cx + s * 0.7f, cy - s * 0.0975f);
        // The quadratic curve rounds the top-right corner so the following vertical edge starts
        // 0.1s below centre.
        path.quadTo(cx + s * 0.87f, cy - s * 0.1f, cx + s * 0.8525f, cy + s * 0.1f);
        path.lineTo(cx + s * 0.8525f, cy + s * 0.8f);

        path.quadTo(cx + s * 0.855f, cy + s * 0.995f,
                cx + s * 0.7f, cy + s * 0.985f);
        // The bottom edge returns to -0.36s, joining the lower arm to the stem.
        path.lineTo(cx - s * 0.36f, cy + s * 0.985f);
        canvas.drawPath(path, paint);
        // Everything above uses the base colour; only the lens after this switch uses the accent
        // colour.
        paint.setColor(Color.parseColor("#" + accentColor));

        // Closed lens shape in the accent color
        path.reset();
        path.moveTo(cx - s * 0.3625f, cy + s * 0.98f);
        // The two curves share both endpoints on the stem, and their control points set how far
        // each side bulges. A quadratic midpoint is (P0 + 2C + P2) / 4, so the left side peaks
        // near -0.911s (about -45.6 px at s = 50) and the right side near +0.190s (about +9.5 px).
        path.quadTo(cx - s * 1.46f, cy, cx - s * 0.3625f, cy - s * 0.98f);
        path.quadTo(cx + s * 0.743f, cy, cx - s * 0.3625f, cy + s * 0.98f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        RectF rect = this.bounds;
        // With size 100 the gradient runs from (centre - 2, centre - 1) to (centre + 10, centre +
        // 50).
        float glossCx = rect.centerX() - size * 0.02f;
        float glossCy = rect.centerY() - size * 0.01f;

        float glossRadius = size * 0.1f;
        float cx2 = rect.centerX() + glossRadius;
        float cy2 = rect.centerY() + size * 0.5f;

        // gradientShader is read right after this call, so the endpoints must be passed in first.
        setupGradient(glossCx, glossCy, cx2, cy2,
                0f, 1f);

        // Apply to Paint
        this.paint.setShader(gradientShader);

        // The arc shape is drawn while the gradient shader is still on the paint.
        drawArcStrokes(canvas);

        // Reset Paint
        this.paint.reset();
        // Paint.reset clears the shader and all other settings, so anti-aliasing and colour must
        // be set again; the rings are therefore drawn in solid accent colour.
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#" + accentColor));

        drawRingArcs(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Draws nothing: the canvas is ignored, and applyColorPreset is called with fixed
        // arguments.
        applyColorPreset(23, 45);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // Uses the paint exactly as it is. drawArcStrokes leaves the style at FILL, and
        // drawRingArcs sets its own style.
        drawArcStrokes(canvas);
        drawRingArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Because this runs after super.onDraw, the logo is painted over anything the superclass
        // draws.
        drawStyled(canvas);
    }

    public final void drawRingArcs(Canvas canvas) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        // The stroke is 1% of size, so size 100 gives a 1 px ring.
        p.setStrokeWidth(size * 0.01f);
        Path path = this.path;
        path.reset();

        RectF rect = this.bounds;
        RectF r = this.arcBounds;

        // This start point is the same corner point that drawArcStrokes reaches just before its
        // final segments.
        path.moveTo(rect.centerX() + size * 0.14f, rect.centerY() - size * 0.0775f);

        r.set(
                rect.centerX() - size * 0.725f,
                rect.centerY() - size * 0.52f,
                rect.centerX() + size * 0.15f,
                rect.centerY() + size * 0.6f
        );
        // Angles are measured clockwise from 3 o'clock. A negative sweep runs counterclockwise, so
        // this arc goes from 348° to 286°. arcTo also joins the current point to the arc start
        // with a straight line.
        path.arcTo(r, 348f, -62f);

        r.set(
                rect.centerX() - size * 0.475f,
                rect.centerY() - size * 0.5175f,
                rect.centerX() + size * 0.38f,
                rect.centerY() + size * 0.56f
        );
        path.arcTo(r, 252.5f, -72f);

        r.set(
                rect.centerX() - size * 0.475f,
                rect.centerY() - size * 0.52f,
                rect.centerX() + size * 0.4675f,
                rect.centerY() + size * 0.5225f
        );
        path.arcTo(r, 179f, -68.5f);

        r.set(
                rect.centerX() - size * 0.725f,
                rect.centerY() - size * 0.6f,
                rect.centerX() + size * 0.145f,
                rect.centerY() + size * 0.52f
        );
        path.arcTo(r, 65f, -68f);

        // Stroke the closed outer ring; the inner shapes are added to the same path
        path.close();
        // The path is not reset after this stroke, so the ring stays in the path and is drawn
        // again by the even-odd fill at the end.
        canvas.drawPath(path, p);
        // The following arcs share this oval until it is replaced.
        r.set(
                rect.centerX() - size * 0.72f,
                rect.centerY() - size * 0.4525f,
                rect.centerX() + size * 0.0685f,
                rect.centerY() + size * 0.45f
        );

        path.moveTo(rect.centerX() - size * 0.1275f, rect.centerY() + size * 0.385f);
        path.lineTo(rect.centerX() - size * 0.1275f, rect.centerY() + size * 0.22f);
        path.lineTo(rect.centerX() + size * 0.0675f, rect.centerY() + size * 0.03f);

        path.arcTo(r, 8.75f, 51f);

        path.moveTo(rect.centerX() + size * 0.0225f, rect.centerY() - size * 0.21f);

        // Unlike arcTo, addArc starts a new contour at the arc's start, and the next lineTo calls
        // continue from the arc's end.
        path.addArc(r, 332.25f, 19f);

        path.lineTo(rect.centerX() - size * 0.1275f, rect.centerY() + size * 0.115f);
        path.lineTo(rect.centerX() - size * 0.1275f, rect.centerY() - size * 0.0625f);
        path.lineTo(rect.centerX() + size * 0.0225f, rect.centerY() - size * 0.21f);
        path.moveTo(rect.centerX() - size * 0.1275f, rect.centerY() - size * 0.1675f);
        path.lineTo(rect.centerX() - size * 0.1275f, rect.centerY() - size * 0.3925f);

        path.addArc(r, 300f, 22f);
        path.lineTo(rect.centerX() - size * 0.1285f, rect.centerY() - size * 0.1675f);
        r.set(
                rect.centerX() - size * 0.4f,
                rect.centerY() - size * 0.4525f,
                rect.centerX() + size * 0.3675f,
                rect.centerY() + size * 0.445f
        );

        path.moveTo(rect.centerX() - size * 0.205f, rect.centerY() + size * 0.385f);
        path.lineTo(rect.centerX() - size * 0.205f, rect.centerY() + size * 0.2225f);
        path.lineTo(rect.centerX() - size * 0.4f, rect.centerY() + size * 0.025f);

        path.arcTo(r, 170f, -51f);
        r.set(
                rect.centerX() - size * 0.3975f,
                rect.centerY() - size * 0.45f,
                rect.centerX() + size * 0.37f,
                rect.centerY() + size * 0.45f
        );

        path.moveTo(rect.centerX() - size * 0.205f, rect.centerY() + size * 0.115f);
        path.lineTo(rect.centerX() - size * 0.205f, rect.centerY() - size * 0.0625f);

        path.lineTo(rect.centerX() - size * 0.3525f, rect.centerY() - size * 0.21f);

        path.addArc(r, 207.95f, -19f);
        path.lineTo(rect.centerX() - size * 0.205f, rect.centerY() + size * 0.115f);
        path.moveTo(rect.centerX() - size * 0.205f, rect.centerY() - size * 0.1695f);
        path.lineTo(rect.centerX() - size * 0.205f, rect.centerY() - size * 0.3915f);

        path.addArc(r, 240f, -21.75f);

        path.lineTo(rect.centerX() - size * 0.2065f, rect.centerY() - size * 0.1695f);

        // Even-odd filling turns regions covered an even number of times into holes. It applies to
        // every contour, the ring included.
        path.setFillType(Path.FillType.EVEN_ODD);
        // FILL stays on the shared paint after this method returns.
        p.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, p);
    }

    public final void drawArcStrokes(Canvas canvas) {
        Paint p = this.paint;
        // The style is set to FILL before the single drawPath call, so this shape is filled, not
        // stroked.
        p.setStyle(Paint.Style.STROKE);

        Path path = this.path;
        path.reset();
        RectF rect = this.bounds;
        RectF r = this.arcBounds;

        path.moveTo(rect.centerX() - size * 0.06f, rect.centerY() + size * 0.42f);
        path.lineTo(rect.centerX() - size * 0.155f, rect.centerY() + size * 0.49f);

        path.lineTo(rect.centerX() + size * 0.36f, rect.centerY() + size * 0.49f);

        r.set(
                rect.centerX() + size * 0.26f,
                rect.centerY() + size * 0.29f,
                rect.centerX() + size * 0.4635f,
                rect.centerY() + size * 0.49f
        );
        // The oval is about 0.2 size across. Sweeping from 90° (bottom) back to 0° (right) rounds
        // the bottom-right corner with a radius of about 10 px at size 100.
        path.arcTo(r, 90f, -90f);

        path.lineTo(rect.centerX() + size * 0.4635f, rect.centerY() + size * 0.03f);

        r.set(
                rect.centerX() + size * 0.26f,
                rect.centerY() - size * 0.0775f,
                rect.centerX() + size * 0.4635f,
                rect.centerY() + size * 0.13f
        );
        // Sweeping from 0° back to -90° rounds the top-right corner.
        path.arcTo(r, 0f, -90f);

        path.lineTo(rect.centerX() + size * 0.14f, rect.centerY() - size * 0.0775f);
        r.set(
                rect.centerX() - size * 0.725f,
                rect.centerY() - size * 0.52f,
                rect.centerX() + size * 0.15f,
                rect.centerY() + size * 0.6f
        );
        path.lineTo(rect.centerX() + size * 0.14f, rect.centerY() - size * 0.0f);

        p.setStyle(Paint.Style.FILL);
        // Combined with the smaller inner contour that follows, even-odd filling hollows the
        // outline into a band about 0.07 size thick (0.49 - 0.42 at the bottom, 0.4635 - 0.39 at
        // the right).
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(rect.centerX() - size * 0.06f, rect.centerY() + size * 0.42f);
        path.lineTo(rect.centerX() + size * 0.33f, rect.centerY() + size * 0.42f);

        r.set(
                rect.centerX() + size * 0.33f,
                rect.centerY() + size * 0.36f,
                rect.centerX() + size * 0.39f,
                rect.centerY() + size * 0.415f
        );
        path.arcTo(r, 90f, -95f);

        path.lineTo(rect.centerX() + size * 0.39f, rect.centerY() + size * 0.03f);

        r.set(
                rect.centerX() + size * 0.33f,
                rect.centerY() - size * 0.0f,
                rect.centerX() + size * 0.39f,
                rect.centerY() + size * 0.06f
        );
        path.arcTo(r, 0f, -90f);
        path.lineTo(rect.centerX() + size * 0.15f, rect.centerY() - size * 0.0f);
        r.set(
                rect.centerX() - size * 0.65f,
                rect.centerY() - size * 0.5075f,
                rect.centerX() + size * 0.14f,
                rect.centerY() + size * 0.49f
        );
        // The closing arc runs clockwise on the large oval from 0.95° to 59.45°, joined to the
        // current point by a straight line.
        path.arcTo(r, 0.95f, 58.5f);
        canvas.drawPath(path, p);
    }
}
