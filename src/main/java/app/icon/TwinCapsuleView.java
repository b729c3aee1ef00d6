/*
 * Draws an icon of vertical rounded capsules, or of broken stroked lines, with every position
 * taken as a fraction of size from bounds. onDraw hands off to the base view's drawStyled. The
 * gradient and plain styles both call drawUpperCircles and then drawLowerCircles, and each of
 * those draws through drawCapsule. drawUpperCircles sets capsuleRadius, and drawLowerCircles
 * reuses it, so the upper set must be drawn first.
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

public final class TwinCapsuleView extends AppIconView {
    public TwinCapsuleView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // Vertical gradient running along the right-hand capsules
        float lx = bounds.centerX() + size * 0.30f, ly = bounds.centerY() - size * 0.35f;
        float rx = bounds.centerX() + size * 0.30f, ry = bounds.centerY() + size * 0.35f;
        this.setupGradient(lx, ly, rx, ry, 0f, 1f);

        paint.setColor(Color.parseColor("#" + primaryColor));
        drawUpperCircles(canvas);

        // The shader goes on only after the upper capsules are drawn, so those keep the flat
        // primary colour and only the three right-hand capsules get the gradient.
        paint.setShader(gradientShader);
        drawLowerCircles(canvas);

        // The reset clears the shader so later draws are not tinted, but it also clears
        // anti-aliasing, which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + primaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);

        Path path = this.path;
        path.reset();
        RectF box = bounds;

        // Vertical strokes in the primary colour
        path.moveTo(box.left + size * 0.5f, box.top + size * 0.0f);
        path.lineTo(box.left + size * 0.5f, box.top + size * 0.16f);
        // Each moveTo starts a separate segment, so a gap such as 0.16 to 0.255 of size at x = 0.5
        // stays empty while one drawPath covers every primary stroke.
        path.moveTo(box.left + size * 0.5f, box.top + size * 0.255f);
        path.lineTo(box.left + size * 0.5f, box.top + size * 0.73f);
        path.moveTo(box.left + size * 0.5f, box.top + size * 0.84f);
        path.lineTo(box.left + size * 0.5f, box.bottom);
        path.moveTo(box.left + size * 0.725f, box.top + size * 0.21f);
        path.lineTo(box.left + size * 0.725f, box.top + size * 0.36f);
        path.moveTo(box.left + size * 0.725f, box.top + size * 0.49f);
        path.lineTo(box.left + size * 0.725f, box.top + size * 0.78f);
        path.moveTo(box.left + size * 0.95f, box.top + size * 0.42f);
        path.lineTo(box.left + size * 0.95f, box.top + size * 0.56f);
        canvas.drawPath(path, paint);

        // Vertical strokes in the secondary colour
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Without this reset the primary strokes would be drawn again in the secondary colour.
        path.reset();
        path.moveTo(box.left + size * 0.27f, box.top + size * 0.23f);
        path.lineTo(box.left + size * 0.27f, box.top + size * 0.51f);
        path.moveTo(box.left + size * 0.27f, box.top + size * 0.62f);
        path.lineTo(box.left + size * 0.27f, box.top + size * 0.79f);
        path.moveTo(box.left + size * 0.05f, box.top + size * 0.43f);
        path.lineTo(box.left + size * 0.05f, box.top + size * 0.57f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        drawUpperCircles(canvas);
        drawLowerCircles(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; this only forwards two preset values to the base view.
        applyColorPreset(34, 45);
    }

    // Draws a vertical capsule centred on (ctx, cty) with half-height w
    public final void drawCapsule(float ctx, float cty, float w, Canvas canvas) {
        RectF t = topArcRect;
        RectF b_rect = bottomArcRect;
        // Each arc box is a 2r square at one end of the capsule. With size 100, r = 5, w = 9 and
        // cty = 50, t spans y 41 to 51 and b_rect spans y 49 to 59.
        t.set(ctx - capsuleRadius, cty - w, ctx + capsuleRadius, cty - w + capsuleRadius * 2f);
        b_rect.set(ctx - capsuleRadius, cty + w - capsuleRadius * 2f, ctx + capsuleRadius, cty + w);

        // This reuses the shared path field, so any path it held before is overwritten.
        Path bp = path;
        bp.reset();
        // Sweeping 180 degrees from 180 traces the top half-circle, and forceMoveTo starts a new
        // contour. The line runs down the right side, the bottom arc returns to the left, and
        // close joins back up the left side. If w is below capsuleRadius, the two arcs cross.
        bp.arcTo(t, 180f, 180f, true);
        bp.lineTo(ctx + capsuleRadius, cty + w - capsuleRadius);
        bp.arcTo(b_rect, 0f, 180f, false);
        bp.close();
        canvas.drawPath(bp, paint);
    }

    public final void drawUpperCircles(Canvas canvas) {
        // drawLowerCircles reads this value, so it must be set before that call.
        capsuleRadius = size * 0.05f;
        final RectF box = bounds;

        drawCapsule(box.centerX(), box.centerY(), size * 0.24f, canvas);
        drawCapsule(box.left + size * 0.08f, box.centerY(), size * 0.09f, canvas);
        drawCapsule(box.centerX(), box.top + size * 0.11f, size * 0.09f, canvas);
        drawCapsule(box.centerX(), box.bottom - size * 0.11f, size * 0.09f, canvas);
        // These two left capsules mirror the pair at centerX + 0.213 in drawLowerCircles, with
        // their top and bottom offsets swapped.
        drawCapsule(box.centerX() - size * 0.213f, box.bottom - size * 0.30f, size * 0.09f, canvas);
        drawCapsule(box.centerX() - size * 0.213f, box.top + size * 0.38f, size * 0.16f, canvas);
    }

    public final void drawLowerCircles(Canvas canvas) {
        final RectF box = bounds;

        drawCapsule(box.right - size * 0.08f, box.centerY(), size * 0.09f, canvas);
        drawCapsule(box.centerX() + size * 0.213f, box.top + size * 0.30f, size * 0.09f, canvas);
        drawCapsule(box.centerX() + size * 0.213f, box.bottom - size * 0.38f, size * 0.16f, canvas);
    }
}
