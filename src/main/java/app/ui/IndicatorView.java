/*
 * Abstract launcher view offering a helper that fills a theme-tinted circle centered in a bounding
 * rectangle and remembers the radius it drew.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.lw.striphitechlauncher.Launcher;
import app.drawing.ColorMath;

public abstract class IndicatorView extends View {
    public float radius;
    public float ratio = 0.3f;

    public IndicatorView(Launcher launcher) {
        super(launcher);
    }

    public void drawIndicator(Canvas canvas, Paint paint, RectF bound) {
        ColorMath.setColor(new StringBuilder("#80"), Launcher.instance.getThemeColor(), paint);
        paint.setStyle(Paint.Style.FILL);
        // Radius is half the width minus width/120; a 120-pixel-wide bound gives 60 - 1 = 59.
        float circleRadius = (bound.width() / 2.0f) - (bound.width() / 60.0f) / 2.0f;
        this.radius = circleRadius;
        canvas.drawCircle(bound.centerX(), bound.centerY(), circleRadius, paint);
    }
}
