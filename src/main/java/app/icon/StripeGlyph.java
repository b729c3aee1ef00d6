/*
 * Draws a glyph made of a large folded band above a small triangular tab, with every vertex placed
 * as a fraction of size from an edge of rect. onDraw draws the base view and then calls
 * drawStyled. The gradient style fills an inner quadrilateral and the tab with two separate
 * shaders, then paints drawUpperPart over them in flat hexPrimary. The plain style draws band and
 * tab with the paint as it stands, while the color style traces its own outlines in both hex
 * colors. All of them share the inherited paint p and path, resetting path before each shape.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.icons.AppIconView;
import app.launcher.IconConfig;

public final class StripeGlyph extends AppIconView {
    public StripeGlyph(Context context, IconConfig config) {
        super(context, config);
    }


    @Override
    public final void drawGradientStyle(Canvas canvas) {
        // The two gradients run in nearly the same direction, from just left of center toward the
        // upper right; the second starts a little lower and ends further right (0.45 against 0.4
        // of size).
        setupGradient(rect.centerX() - size * 0.01f, rect.centerY() - size * 0.2f,
                rect.centerX() + size * 0.4f, rect.centerY() + size * 0.01f, 0f, 1f);
        setupSecondGradient(rect.centerX() - size * 0.01f, rect.centerY() - size * 0.15f,
                rect.centerX() + size * 0.45f, rect.centerY() + size * 0.01f, 0f, 1f);
        p.setShader(gradient);
        path.reset();
        // This quadrilateral shares three vertices with the band in drawUpperPart, so it fills the
        // notch inside the band. For a rect from (0,0) to (100,100) with size 100, its corners are
        // (30, 56), (84, 22), (43, 61) and (39, 85).
        path.moveTo(rect.left + size * 0.3f, rect.top + size * 0.56f);
        path.lineTo(rect.right - size * 0.16f, rect.top + size * 0.22f);
        path.lineTo(rect.right - size * 0.57f, rect.bottom - size * 0.39f);
        path.lineTo(rect.right - size * 0.61f, rect.bottom - size * 0.15f);
        path.close();
        canvas.drawPath(path, p);

        p.setShader(secondGradient);
        // The tab shares its top two vertices with the quadrilateral's lower edge and takes the
        // second gradient.
        drawLowerPart(canvas);
        // Resetting drops both shaders and the anti-alias flag. Anti-aliasing and a solid FILL
        // color are then set before the band is painted last, on top of the shaded pieces.
        p.reset();
        p.setAntiAlias(true);

        p.setColor(Color.parseColor("#" + hexPrimary));
        p.setStyle(Paint.Style.FILL);
        drawUpperPart(canvas);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        // The opening polyline is left open and drawn with whatever style p had on entry; FILL is
        // set only later, for the final shape.
        p.setColor(Color.parseColor("#" + hexPrimary));
        path.reset();

        path.moveTo(rect.left + size * 0.56f, rect.bottom - size * 0.19f);
        path.lineTo(rect.left + size * 0.29f, rect.bottom - size * 0.04f);
        path.lineTo(rect.left + size * 0.28f, rect.bottom - size * 0.305f);
        path.lineTo(rect.left + size * 0.025f, rect.bottom - size * 0.443f);
        path.lineTo(rect.right - size * 0.01f, rect.top + size * 0.043f);
        path.lineTo(rect.right - size * 0.1f, rect.bottom - size * 0.417f);
        canvas.drawPath(path, p);
        // the next stroke uses the second color
        p.setColor(Color.parseColor("#" + hexSecondary));
        path.reset();
        path.moveTo(rect.right - size * 0.12f, rect.bottom - size * 0.37f);
        path.lineTo(rect.right - size * 0.17f, rect.bottom - size * 0.108f);
        path.lineTo(rect.right - size * 0.395f, rect.bottom - size * 0.195f);
        canvas.drawPath(path, p);

        // From here on the paint fills, so the closed quadrilateral below is solid; the style is
        // still FILL when the method returns.
        p.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(rect.left + size * 0.38f, rect.bottom - size * 0.48f);
        path.lineTo(rect.left + size * 0.78f, rect.bottom - size * 0.714f);
        path.lineTo(rect.left + size * 0.48f, rect.bottom - size * 0.41f);
        path.lineTo(rect.left + size * 0.385f, rect.bottom - size * 0.235f);
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes two fixed values to applyColorPreset.
        applyColorPreset(31, 45);
    }


    /**
     * This closed six-vertex band runs from the left edge to near the top-right corner, down
     * toward the bottom right, then back along an inner edge to its start. That leaves the notch
     * that drawGradientStyle fills.
     */
    public final void drawUpperPart(Canvas canvas) {
        path.reset();

        path.moveTo(rect.left + size * 0.01f, rect.top + size * 0.48f);
        path.lineTo(rect.right - size * 0.001f, rect.top + size * 0.09f);
        path.lineTo(rect.right - size * 0.2f, rect.bottom - size * 0.1f);
        path.lineTo(rect.right - size * 0.57f, rect.bottom - size * 0.39f);
        path.lineTo(rect.right - size * 0.16f, rect.top + size * 0.22f);
        path.lineTo(rect.left + size * 0.3f, rect.top + size * 0.56f);
        path.close();
        canvas.drawPath(path, p);
    }

    /**
     * This small triangle has corners (39, 85), (43, 61) and (55, 70) for a 100-unit rect at the
     * origin.
     */
    public final void drawLowerPart(Canvas canvas) {
        path.reset();

        path.moveTo(rect.right - size * 0.61f, rect.bottom - size * 0.15f);
        path.lineTo(rect.right - size * 0.57f, rect.bottom - size * 0.39f);
        path.lineTo(rect.right - size * 0.45f, rect.bottom - size * 0.3f);
        path.close();
        canvas.drawPath(path, p);
    }
}
