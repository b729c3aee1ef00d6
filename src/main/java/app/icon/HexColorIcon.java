/*
 * Draws an app icon as Android path geometry scaled from the icon bounds, in three styles supplied
 * through overridden AppIconView hooks. The color style insets bounds, sets size, and then draws a
 * two-part outer frame in the primary color and two mirrored D-shaped marks in the secondary
 * color. The plain and gradient styles share path helpers: drawCorners starts a four-point contour
 * on the shared path, and drawRoundedOutline appends two rounded subpaths and draws everything
 * accumulated. Call order, and whether path is reset between calls, therefore decide what gets
 * drawn.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.icons.AppIconView;
import app.launcher.IconConfig;

public final class HexColorIcon extends AppIconView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(4, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Because the base view draws first, whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        // Inset the bounds by half the stroke width
        float roundMargin = strokeWidth / 2;
        // The inset is written back into bounds itself, so later geometry sees the smaller box;
        // with strokeWidth 8, a 0..100 box becomes 4..96 and size becomes 92.
        bounds.set((roundMargin + bounds.left), (roundMargin + bounds.top),
                (bounds.right - roundMargin), (bounds.bottom - roundMargin));
        size = bounds.width();

        paint.setColor(Color.parseColor("#" + primaryColor));
        path.reset();

        // Outer frame, upper part
        float x = bounds.centerX() + (size * 0.5f);
        float y = bounds.centerY() - (size * 0.075f);
        // With size 100 centred at the origin, this contour runs from (50,-7.5) up to (50,-35),
        // across to (-50,-35), down to (-50,35) and on to (-3,35); the lower part runs from
        // (1.5,35) to (50,35) and ends at (50,-3), leaving small gaps in the bottom and right
        // edges.
        path.moveTo(x, y);

        x = bounds.centerX() + (size * 0.5f);
        y = bounds.centerY() - (size * 0.35f);
        path.lineTo(x, y);

        x = bounds.centerX() - (size * 0.5f);
        y = bounds.centerY() - (size * 0.35f);
        path.lineTo(x, y);

        x = bounds.centerX() - (size * 0.5f);
        y = bounds.centerY() + (size * 0.35f);
        path.lineTo(x, y);

        x = bounds.centerX() - (size * 0.03f);
        y = bounds.centerY() + (size * 0.35f);
        path.lineTo(x, y);
        canvas.drawPath(path, paint);
        path.reset();

        // Outer frame, lower right part
        x = bounds.centerX() + (size * 0.015f);
        y = bounds.centerY() + (size * 0.35f);
        path.moveTo(x, y);

        x = bounds.centerX() + (size * 0.5f);
        y = bounds.centerY() + (size * 0.35f);
        path.lineTo(x, y);

        x = bounds.centerX() + (size * 0.5f);
        y = bounds.centerY() - (size * 0.03f);
        path.lineTo(x, y);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();

        // Left bracket
        x = bounds.centerX() - (size * 0.375f);
        y = bounds.centerY() - (size * 0.25f);
        path.moveTo(x, y);

        x = bounds.centerX() - (size * 0.375f);
        y = bounds.centerY() + (size * 0.25f);
        path.lineTo(x, y);

        x = bounds.centerX() - (size * 0.265f);
        y = bounds.centerY() + (size * 0.25f);
        path.lineTo(x, y);
        x = bounds.centerX() - (size * 0.29f);
        float left = (x - (size * 0.215f));
        float right = ((size * 0.215f) + x);
        float top = (bounds.centerY() - (size * 0.25f));
        float bottom = (bounds.centerY() + (size * 0.25f));
        float startAngle = 87;
        float sweepAngle = -176;
        arcRect.set(left, top, right, bottom);
        // The oval spans -0.505 to -0.075 of size around the centre, and arcTo joins the current
        // point to the arc start with a line; sweeping -176 from 87 degrees passes through the
        // oval's right edge, so the closed shape has a flat left side and bulges toward the
        // centre.
        path.arcTo(arcRect, startAngle, sweepAngle);

        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();

        // Right bracket
        x = bounds.centerX() + (size * 0.375f);
        y = bounds.centerY() - (size * 0.25f);
        path.moveTo(x, y);

        x = bounds.centerX() + (size * 0.375f);
        y = bounds.centerY() + (size * 0.25f);
        path.lineTo(x, y);

        x = bounds.centerX() + (size * 0.265f);
        y = bounds.centerY() + (size * 0.25f);
        path.lineTo(x, y);
        x = bounds.centerX() + (size * 0.29f);
        left = (x - (size * 0.215f));
        right = ((size * 0.215f) + x);
        top = (bounds.centerY() - (size * 0.25f));
        bottom = (bounds.centerY() + (size * 0.25f));
        startAngle = 93;
        sweepAngle = 176;
        arcRect.set(left, top, right, bottom);
        // Starting at 93 with a positive sweep mirrors the left arc through the oval's left edge,
        // at 0.075 size right of centre.
        path.arcTo(arcRect, startAngle, sweepAngle);

        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        // The corner contour is not reset before the rounded subpaths are added, so all of them
        // are filled together, and EVEN_ODD turns the overlaps into holes.
        drawCorners();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRoundedOutline(canvas);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // size is not recomputed here; it holds the last assigned value, for example from
        // drawColorStyle.
        float x0 = bounds.centerX();
        float y0 = bounds.top;
        float x1 = bounds.centerX();
        float y1 = bounds.bottom;
        // The gradient runs vertically from top to bottom; shader is set only after the corner
        // contour has been drawn in the flat primary color.
        setupGradient(x0, y0, x1, y1, 0f, 1f);
        paint.setColor(Color.parseColor("#" + primaryColor));

        drawCorners();
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        path.reset();
        drawRoundedOutline(canvas);

        // Paint.reset clears the shader along with every other setting, so antialiasing must be
        // re-enabled.
        paint.reset();
        paint.setAntiAlias(true);

    }

    public final void drawCorners() {
        float cornerRadiusPercentage = 0.155f;

        path.reset();

        // Top-left corner
        float x = bounds.left;
        float y = bounds.top + (size * cornerRadiusPercentage);
        path.moveTo(x, y);

        // Top-right corner
        x = bounds.right;
        y = bounds.top + (size * cornerRadiusPercentage);
        path.lineTo(x, y);

        // Bottom-right corner
        x = bounds.right;
        y = bounds.bottom - (size * cornerRadiusPercentage);
        path.lineTo(x, y);

        // Bottom-left corner
        x = bounds.left;
        y = bounds.bottom - (size * cornerRadiusPercentage);
        path.lineTo(x, y);
    }

    public final void drawRoundedOutline(Canvas canvas) {
        // With bounds 0..100, the left subpath is a vertical line at x 12 from y 24 to 76, then an
        // arc sweeping -180 from the oval bottom out to x 45 and up to its top; moveTo then starts
        // the mirrored right subpath.
        float x = bounds.left + (size * 0.12f);
        float y = bounds.top + (size * 0.24f);
        path.moveTo(x, y);

        x = bounds.left + (size * 0.12f);
        y = bounds.bottom - (size * 0.24f);
        path.lineTo(x, y);
        arcRect.set(
                bounds.left + (size * 0.01f),
                bounds.top + (size * 0.24f),  //top
                bounds.left + (size * 0.45f),
                bounds.bottom - (size * 0.24f)  //bottom
        );
        float startAngle = 90;
        float sweepAngle = -180;
        path.arcTo(arcRect, startAngle, sweepAngle);

        x = bounds.right - (size * 0.12f);
        y = bounds.top + (size * 0.24f);
        path.moveTo(x, y);

        x = bounds.right - (size * 0.12f);
        y = bounds.bottom - (size * 0.24f);

        path.lineTo(x, y);

        arcRect.set(
                bounds.right - (size * 0.45f),
                bounds.top + (size * 0.24f),  //top
                bounds.right - (size * 0.01f),
                bounds.bottom - (size * 0.24f)  //bottom
        );
        startAngle = 90;
        sweepAngle = 180;
        path.arcTo(arcRect, startAngle, sweepAngle);


        // This draws every contour still in path, including any the caller added earlier.
        canvas.drawPath(path, paint);
    }

    public HexColorIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
