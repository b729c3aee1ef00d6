/*
 * Draws a glyph-like icon in one of three styles on top of the base icon view, reusing one shared
 * Path and Paint for every shape. The gradient and plain styles first compute centerX, centerY and
 * halfSize from bounds and size, then call drawUpperOutline and drawLowerArc, which read those
 * fields, so the fields must be set before either helper runs. The color style instead places its
 * strokes directly as fractions of size from the bounds' edges and switches from colorHex to
 * secondColorHex partway. arcX, arcY and arcRadius are scratch values rewritten before each arc or
 * circle.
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

public final class ShapeIconView extends AppIconView {
    public ShapeIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        RectF r = bounds;
        centerX = r.centerX();
        centerY = r.centerY();
        halfSize = size * 0.5f;

        setupGradient(centerX, centerY, (0.55f * halfSize) + centerX, centerY, 0.50f, 1f);
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        // Divides the configured stroke width by ten, so a strokeWidth of 20 gives a 2-pixel
        // stroke; the local shadows the field.
        float strokeWidth = this.strokeWidth / 10F;
        p.setStrokeWidth(strokeWidth);
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHex is not a valid
        // color string, so colorHex is expected without its leading '#'.
        int icInteger = Color.parseColor("#" + colorHex);
        p.setColor(icInteger);
        drawUpperOutline(canvas);

        // The shader is attached only after drawUpperOutline, so the upper shapes keep the solid
        // color and only drawLowerArc is shaded.
        p.setShader(shader);
        // STROKE applies only to the first outline in drawLowerArc, which switches to FILL itself
        // for its ring.
        p.setStyle(Paint.Style.STROKE);
        drawLowerArc(canvas);

        // Clears the shader, color and style so later draws don't inherit the gradient; reset also
        // clears the anti-alias flag, hence turning it back on.
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * Positions each stroke as a fraction of size from the bounds' left, top or right edge: with
     * size 200 and left 0 the first stroke runs at x = 3.6 from top + 54 to top + 114. No paint
     * style is set here, so whatever style the paint holds applies.
     */
    @Override
    public final void drawColorStyle(Canvas canvas) {
        Paint p = paint;
        int colorInt = Color.parseColor("#" + colorHex);
        p.setColor(colorInt);
        Path path = this.path;
        // The path is shared, so it is reset before each shape; without this, earlier segments
        // would be drawn again with the next one.
        path.reset();
        RectF bb = bounds;
        path.moveTo(bb.left + (0.018f * size), bb.top + (0.27f * size));
        path.lineTo(bb.left + (0.018f * size), bb.top + (0.57f * size));
        path.quadTo(bb.left + (0.055f * size), bb.top + (0.725f * size),
                bb.left + (0.21f * size), bb.top + (0.655f * size));
        canvas.drawPath(path, p);

        path.reset();
        path.moveTo(bb.left + (0.018f * size), bb.top + (0.425f * size));
        path.lineTo(bb.left + (0.18f * size), bb.top + (0.425f * size));
        canvas.drawPath(path, p);

        path.reset();
        path.moveTo(bb.left + (0.262f * size), bb.top + (0.39f * size));
        path.lineTo(bb.left + (0.262f * size), bb.top + (0.56f * size));
        path.quadTo(bb.left + (0.28f * size), bb.top + (0.68f * size),
                bb.left + (0.4f * size), bb.top + (0.67f * size));
        path.quadTo(bb.left + (0.49f * size), bb.top + (0.655f * size),
                bb.left + (0.502f * size), bb.top + (0.56f * size));
        path.lineTo(bb.left + (0.502f * size), bb.top + (0.39f * size));
        canvas.drawPath(path, p);
        // The remaining parts use the second color
        p.setColor(Color.parseColor("#" + secondColorHex));

        path.reset();
        // These parts are measured from the right edge, so they stay anchored there when bounds
        // are wider than size.
        path.moveTo(bb.right - (0.388f * size), bb.top + (0.27f * size));
        path.lineTo(bb.right - (0.388f * size), bb.top + (0.56f * size));
        canvas.drawPath(path, p);

        path.reset();
        path.moveTo(bb.right - (0.019f * size), bb.top + (0.395f * size));
        path.lineTo(bb.right - (0.019f * size), bb.top + (0.705f * size));
        canvas.drawPath(path, p);

        canvas.drawCircle(bb.right - (0.258f * size),
                bb.top + (0.55f * size), 0.13f * size, p);
        canvas.drawCircle(bb.right - (0.023f * size),
                bb.top + (0.305f * size), 0.01f * size, p);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        RectF r = bounds;
        centerX = r.centerX();
        centerY = r.centerY();
        halfSize = size * 0.5f;

        Paint p = paint;
        this.paint.setColor(Color.parseColor("#" + colorHex));
        p.setStyle(Paint.Style.FILL);
        // Stroke width scales with the icon: size 500 gives a 2-pixel stroke.
        float strokeWidth = this.size / 250F;
        p.setStrokeWidth(strokeWidth);

        drawUpperOutline(canvas);

        p.setStyle(Paint.Style.STROKE);
        drawLowerArc(canvas);
    }

    /**
     * Draws a vertical stem joined to a ring on its right in the caller's paint style, then fills
     * the same outline with an added circle that becomes the hole.
     */
    public final void drawLowerArc(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.moveTo(centerX + (0.140f * halfSize), centerY - (0.425f * halfSize));
        path.lineTo(centerX + (0.140f * halfSize), centerY + (0.1f * halfSize));
        // With bounds width equal to size 200, halfSize is 100 and arcX is centerX + 44, so the
        // arc's left point at 180 degrees is centerX + 14, where the stem ends; the -300 degree
        // sweep ends at 240 degrees, near centerX + 29, where the next lineTo continues upward.
        arcX = centerX + (bounds.width() * 22f) / 100f;
        arcY = centerY + (bounds.height() * 4.5f) / 100f;
        arcRadius = 0.3f * halfSize;
        // forceMoveTo false joins the arc to the stem with a line instead of starting a new
        // contour.
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180f, -300f, false);
        path.lineTo(centerX + (0.29f * halfSize), centerY - (0.425f * halfSize));
        path.close();
        Paint p = paint;
        canvas.drawPath(path, p);

        // Even-odd fill leaves the added circle as a hole
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Same center as the outer arc at half its radius, so the hole is concentric with it.
        arcX = centerX + (bounds.width() * 22f) / 100f;
        arcY = centerY + (bounds.height() * 4.5f) / 100f;
        arcRadius = 0.15f * halfSize;
        path.addCircle(arcX, arcY, arcRadius, Path.Direction.CW);
        canvas.drawPath(path, p);
    }

    /**
     * Draws a closed outline on the left, a U-shaped band in the middle, and a bar with a dot on
     * the right; the first two use the caller's paint style, the last is forced to FILL.
     */
    public final void drawUpperOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.moveTo(centerX - (halfSize * 0.960f), centerY - (halfSize * 0.425f));
        path.lineTo(centerX - (halfSize * 0.960f), centerY + (halfSize * 0.1f));
        path.quadTo(centerX - (halfSize * 0.950f), centerY + (halfSize * 0.250f),
                centerX - (halfSize * 0.825f), centerY + (halfSize * 0.335f));
        path.quadTo(centerX - (halfSize * 0.675f), centerY + (halfSize * 0.425f),
                centerX - (halfSize * 0.510f), centerY + (halfSize * 0.350f));
        path.lineTo(centerX - (halfSize * 0.580f), centerY + (halfSize * 0.215f));
        path.quadTo(centerX - (halfSize * 0.775f), centerY + (halfSize * 0.275f),
                centerX - (halfSize * 0.810f), centerY + (halfSize * 0.100f));
        path.lineTo(centerX - (halfSize * 0.810f), centerY - (halfSize * 0.0525f));
        path.lineTo(centerX - (halfSize * 0.590f), centerY - (halfSize * 0.0525f));
        path.lineTo(centerX - (halfSize * 0.590f), centerY - (halfSize * 0.215f));
        path.lineTo(centerX - (halfSize * 0.810f), centerY - (halfSize * 0.215f));
        path.lineTo(centerX - (halfSize * 0.810f), centerY - (halfSize * 0.425f));
        path.close();
        Paint p = paint;
        canvas.drawPath(path, p);

        path.reset();
        path.moveTo(centerX - (halfSize * 0.520f), centerY - (halfSize * 0.210f));
        path.lineTo(centerX - (halfSize * 0.520f), centerY + (halfSize * 0.10f));
        // With bounds width equal to size, 11% of width is 0.22 halfSize, so the outer arc starts
        // on the stem at centerX - 0.52 halfSize and its -180 degree sweep passes below the center
        // to centerX + 0.08 halfSize.
        arcX = centerX - (bounds.width() * 11f) / 100f;
        arcY = centerY + (bounds.height() * 4.5f) / 100f;
        arcRadius = 0.3f * halfSize;
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180f, -180f, false);
        path.lineTo(centerX + (halfSize * 0.080f), centerY - (halfSize * 0.210f));
        path.lineTo(centerX - (halfSize * 0.080f), centerY - (halfSize * 0.210f));
        path.lineTo(centerX - (halfSize * 0.080f), centerY + (halfSize * 0.080f));
        arcX = centerX - (bounds.width() * 11f) / 100f;
        arcY = centerY + (bounds.height() * 4.5f) / 100f;
        // The inner arc shares that center with radius 0.14 halfSize, running from centerX - 0.08
        // halfSize, where the previous line ended, to centerX - 0.36 halfSize, leaving a band 0.16
        // halfSize thick.
        arcRadius = 0.14f * halfSize;
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 0f, 180f, false);
        path.lineTo(centerX - (0.36f * halfSize), centerY - (halfSize * 0.210f));
        path.close();
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(centerX + (halfSize * 0.960f), centerY - (halfSize * 0.210f));
        path.lineTo(centerX + (halfSize * 0.960f), centerY + (halfSize * 0.385f));
        path.lineTo(centerX + (halfSize * 0.800f), centerY + (halfSize * 0.385f));
        path.lineTo(centerX + (halfSize * 0.800f), centerY - (halfSize * 0.210f));
        path.close();
        canvas.drawPath(path, p);
        // 44% of width is 0.88 halfSize when width equals size, centering the dot over the bar
        // spanning 0.80 to 0.96 halfSize.
        arcX = centerX + (bounds.width() * 44f) / 100f;
        arcY = centerY - (bounds.height() * 18f) / 100f;
        arcRadius = 0.08f * halfSize;
        canvas.drawCircle(arcX, arcY, arcRadius, p);
    }

    /**
     * The base drawing runs first, so whatever drawStyled paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes fixed arguments to applyColorPreset.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(36, 90);
    }
}
