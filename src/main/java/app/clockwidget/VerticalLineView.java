/*
 * Draws one vertical line down the centre of a width by height area, in the colour given to
 * setColor. It redraws on a colour change only while attached, and typeface and refresh calls do
 * nothing. width, height and paint are assigned nowhere here, so they must be set before the first
 * draw.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;
import styling.Stylable;

public final class VerticalLineView extends RelativeLayout implements Stylable {
    public boolean attached;
    public boolean active;
    public String color;
    public Paint paint;
    public int height;
    public int width;

    @Override
    public final void setColor(String color) {
        this.color = color;
        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void setTypeface(Typeface tf) {

    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ColorMath.setColor(new StringBuilder("#"), this.color, paint);
        this.paint.setStrokeWidth(this.width);
        // The stroke is as wide as the view, so with width 8 the line at x 4 covers 0 to 8.
        canvas.drawLine(this.width / 2.0F, 0.0F, this.width / 2.0F, (float)this.height, this.paint);
    }

    public VerticalLineView(Context context) {
        super(context);
    }

}
