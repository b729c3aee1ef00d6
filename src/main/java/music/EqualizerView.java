/* The music player's equalizer strip: a row of level bars in the theme colour. */
package music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;

import com.lw.striphitechlauncher.Launcher;

import styling.Stylable;

/** Nothing plays, so every bar stands at its resting level, a quarter of the strip. */
public final class EqualizerView extends RelativeLayout implements Stylable {
    /**
     * Each bar gets an equal slot of the width in onDraw.
     */
    public static final int BARS = 16;
    public String color;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EqualizerView(Context context) {
        super(context);
        // The colour starts as the launcher's theme colour, so Launcher.instance must already be
        // set when this view is built.
        color = Launcher.instance.getThemeColor();
    }

    @Override
    public void setColor(String color) {
        this.color = color;
        // Asks for a redraw so the next onDraw uses the new colour.
        invalidate();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every bar is painted with the paint built here from the "#66" prefix and the current
        // colour.
        ColorMath.setColor(new StringBuilder("#66"), color, paint);
        float step = getWidth() / (float) BARS;
        int h = getHeight();
        for (int i = 0; i < BARS; i++) {
            // Each bar fills the middle half of its slot and the bottom quarter of the height.
            // With width 160 and height 40, the step is 10, so bar 0 spans x 2.5..7.5 and y
            // 30..40.
            canvas.drawRect(i * step + step / 4, h - h / 4f, i * step + step * 3 / 4, h, paint);
        }
    }
}
