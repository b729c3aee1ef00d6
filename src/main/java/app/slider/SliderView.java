/*
 * A RelativeLayout that paints a translucent fill and an opaque border, both in its colour string,
 * at the size passed in rather than its measured size. setColor repaints only while attached, and
 * onAttachedToWindow and onDetachedFromWindow keep that flag.
 */
package app.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;
import styling.Stylable;

/**
 * The home page's slider: a box outlined in the theme colour over a translucent fill, across
 * which its animated line and dash slide.
 */
public final class SliderView extends RelativeLayout implements Stylable {
    public String color;
    public int width;
    public int height;
    public int strokeWidth;
    public Paint paint;
    public boolean attached = false;

    public SliderView(Context context, int w, int h, String c) {
        super(context);
        this.color = c;
        this.width = w;
        this.height = h;
        // A sixtieth of the width by integer division: w 600 gives 10 px, and a width under 60
        // gives 0, which Paint draws as a hairline.
        strokeWidth = w / 60;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void setColor(String color) {
        this.color = color;
        // Redrawn only while attached; a detached view picks up the new colour when it next draws.
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // "#33" puts an alpha byte before the six digits, so the fill is translucent; the outline
        // below uses "#" alone and is drawn opaque.
        ColorMath.setColor(new StringBuilder("#33"), color, paint);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        ColorMath.setColor(new StringBuilder("#"), color, paint);
        // Inset by half the stroke, because a stroke is centred on its edge; with strokeWidth 10
        // the rectangle runs from 5 to width-5, so the whole border stays inside the box.
        canvas.drawRect(strokeWidth / 2f, strokeWidth / 2f, width - strokeWidth / 2f, height - strokeWidth / 2f, paint);
    }
}
