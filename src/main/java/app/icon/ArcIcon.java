/*
 * Draws an app icon from two filled shapes. drawArcPath traces a stepped bracket with rounded
 * corners in the upper left, and drawCurvePath traces a rounded triangle in the lower right. Each
 * style method sets the inherited paint's color or shader, then draws onto the canvas. Every
 * coordinate is a fraction of size, offset from the inherited bounds. The shared path is reset
 * before every shape, so each draw overwrites what the previous one left in path and the arc
 * fields.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.icons.AppIconView;
import app.launcher.IconConfig;

public final class ArcIcon extends AppIconView {

    public ArcIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Calls the base onDraw first and drawStyled second, so the shapes drawn here land on top of
     * anything the base draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        // The color string is built by prefixing '#', so primaryColor must hold bare hex digits.
        // Color.parseColor throws IllegalArgumentException on an invalid string.
        paint.setColor(Color.parseColor("#" + primaryColor));
        // No style is set here, so this method fills or strokes according to whatever state the
        // paint already has.
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // With size 100 and center (0,0), the path starts at (-20, 49.65) and runs right to
        // (48.85, 49.65), then up to (48.85, -22). It rounds the top corner, runs diagonally back
        // to (-25, 46), and curves into the start.
        path.moveTo(bounds.centerX() - size * 0.2f, bounds.centerY() + size * 0.4965f);
        path.lineTo(bounds.centerX() + size * 0.4885f, bounds.centerY() + size * 0.4965f);
        path.lineTo(bounds.centerX() + size * 0.4885f, bounds.centerY() - size * 0.22f);
        path.quadTo(bounds.centerX() + size * 0.465f, bounds.centerY() - size * 0.26f, bounds.centerX() + size * 0.4325f, bounds.centerY() - size * 0.23f);
        path.lineTo(bounds.centerX() - size * 0.25f, bounds.centerY() + size * 0.46f);
        path.quadTo(bounds.centerX() - size * 0.245f, bounds.centerY() + size * 0.51f, bounds.centerX() - size * 0.18f, bounds.centerY() + size * 0.4965f);
        canvas.drawPath(path, paint);

        // corner mark in the secondary color
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // This polyline is never closed. It steps from (28, -49.75) left and down to (-49, 28)
        // when size is 100 and center is (0,0).
        float startX = bounds.centerX() + size * 0.28f;
        path.moveTo(startX, bounds.centerY() - size * 0.4975f);
        path.lineTo(bounds.centerX() - size * 0.125f, bounds.centerY() - size * 0.4975f);
        path.lineTo(bounds.centerX() - size * 0.125f, bounds.centerY() - size * 0.125f);
        path.lineTo(bounds.centerX() - size * 0.49f, bounds.centerY() - size * 0.125f);
        path.lineTo(bounds.centerX() - size * 0.49f, bounds.centerY() + size * 0.28f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // FILL is set explicitly because the shared paint may keep another style from earlier
        // drawing.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + primaryColor));
        drawArcPath(canvas);
        drawCurvePath(canvas);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // The gradient runs from -0.45 to -0.1 of size on both axes around the center, which
        // covers the upper-left region where the arc shape sits.
        setupGradient(bounds.centerX() - size * 0.45f, bounds.centerY() - size * 0.45f, bounds.centerX() - size * 0.1f, bounds.centerY() - size * 0.1f, 0, 1);
        paint.setColor(Color.parseColor("#" + primaryColor));
        // The curve shape is drawn in the solid color before the shader is attached, so only the
        // arc shape gets the gradient.
        drawCurvePath(canvas);
        paint.setShader(gradientShader);
        drawArcPath(canvas);
        // reset removes the shader so later draws don't inherit it. Because reset also clears
        // anti-aliasing, that flag is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        applyColorPreset(9, 135);
    }

    /**
     * Each arcTo starts exactly where the preceding lineTo ends, so no extra joining segment is
     * added. With size 100 and left and top at 0, the first corner oval is (1,35)-(11,45), and its
     * arc runs from (6,35) to (1,40).
     */
    public final void drawArcPath(Canvas canvas) {

        path.reset();
        path.moveTo(bounds.left + size * 0.35f, bounds.top + size * 0.35f);
        path.lineTo(bounds.left + size * 0.06f, bounds.top + size * 0.35f);
        arcCenterX = bounds.left + size * 0.06f; //x of the middle
        arcCenterY = bounds.top + size * 0.4f; // y of the middle
        arcRadius = size * 0.05f; // radius

        arcRect.set(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius);
        // A negative sweep draws counterclockwise on screen, so 270 to 180 turns from the top of
        // the oval to its left side.
        path.arcTo(arcRect, 270, -90);

        path.lineTo(bounds.left + size * 0.01f, bounds.top + size * 0.74f);

        arcCenterX = bounds.left + size * 0.06f; //x of the middle
        arcCenterY = bounds.top + size * 0.74f; // y of the middle
        arcRadius = size * 0.05f; // radius

        arcRect.set(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius);
        // Sweeping from 180 to 0 through 90 rounds the bottom end, running from (1,74) to (11,74)
        // when size is 100.
        path.arcTo(arcRect, 180, -180);

        path.lineTo(bounds.left + size * 0.11f, bounds.top + size * 0.45f);
        path.lineTo(bounds.left + size * 0.4f, bounds.top + size * 0.45f);

        arcCenterX = bounds.left + size * 0.4f; //x of the middle
        arcCenterY = bounds.top + size * 0.4f; // y of the middle
        arcRadius = size * 0.05f; // radius

        arcRect.set(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius);
        path.arcTo(arcRect, 90, -90);

        path.lineTo(bounds.left + size * 0.45f, bounds.top + size * 0.115f);
        path.lineTo(bounds.left + size * 0.735f, bounds.top + size * 0.115f);

        arcCenterX = bounds.left + size * 0.735f; //x of the middle
        arcCenterY = bounds.top + size * 0.065f; // y of the middle
        arcRadius = size * 0.05f; // radius

        arcRect.set(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius);
        // This half-circle runs from the bottom of the oval, past its right side, up to its top at
        // (73.5, 1.5) when size is 100.
        path.arcTo(arcRect, 90, -180);

        path.lineTo(bounds.left + size * 0.4f, bounds.top + size * 0.015f);

        arcCenterX = bounds.left + size * 0.4f; //x of the middle
        arcCenterY = bounds.top + size * 0.065f; // y of the middle
        arcRadius = size * 0.05f; // radius

        arcRect.set(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius);
        path.arcTo(arcRect, 270, -90);

        // close draws the last segment from (35,6.5) back to the starting point (35,35) when size
        // is 100.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCurvePath(Canvas canvas) {

        path.reset();

        path.moveTo(bounds.left + size * 0.597f, bounds.top + size * 0.597f);
        path.lineTo(bounds.left + size * 0.885f, bounds.top + size * 0.31f);

        // Each quadTo rounds one corner of the triangle. The control point sits just outside the
        // corner between the two straight edges.
        path.quadTo(bounds.left + size * 0.96F, bounds.top + size * 0.23F, bounds.left + size * 0.99F, bounds.top + size * 0.31f);

        path.lineTo(bounds.left + size * 0.99f, bounds.top + size * 0.85f);

        path.quadTo(bounds.left + size * 0.98F, bounds.top + size * 0.98F, bounds.left + size * 0.85F, bounds.top + size * 0.98f);

        path.lineTo(bounds.left + size * 0.33f, bounds.top + size * 0.98f);

        path.quadTo(bounds.left + size * 0.23F, bounds.top + size * 0.96F, bounds.left + size * 0.33F, bounds.top + size * 0.868f);

        path.close();
        canvas.drawPath(path, paint);

    }

}
