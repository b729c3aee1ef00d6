/*
 * Draws an outlined zigzag shape with a translucent fill, spanning the view's stored width and
 * height, in a hex colour that setColor sets. The size and the paint are fixed at construction,
 * setColor redraws only when attached, and refresh and typeface calls do nothing.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;
import styling.Stylable;

public final class ZigzagView extends RelativeLayout implements Stylable {
    public String color;
    public Paint paint;
    public Path zigzagPath;
    public int strokeWidth;
    public int width;
    public int height;
    public boolean attached = false;

    public ZigzagView(int w, int h, Context context, String c) {
        super(context);
        this.color = c;
        // With both sizes 0 the paint and path are never created, so the first draw needs a real
        // size.
        if(w != 0 || h != 0) {
            this.width = w;
            this.height = h;
            // The stroke is a sixtieth of the width in whole pixels, so width 600 gives 10.
            strokeWidth = w / 60;
            new RectF();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            zigzagPath = new Path();
        }
    }

    @Override
    public final void setColor(String color) {
        this.color = color;
        if(attached) {
            invalidate();
        }
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void setTypeface(Typeface tf) {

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
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        ColorMath.setColor(new StringBuilder("#"), color, paint);
        // Outline with two peaks and a dip in the middle, closed along the bottom edge
        zigzagPath.reset();
        // For width 500 and height 200 the points are (0,200), (100,0), (250,100), (400,0),
        // (500,200) and then back to (0,200).
        zigzagPath.moveTo(0, height);
        zigzagPath.lineTo(width/5, 0);
        zigzagPath.lineTo(width/2, height/2);
        zigzagPath.lineTo(width - width/5, 0);
        zigzagPath.lineTo(width, height);
        zigzagPath.lineTo(0, height);
        canvas.drawPath(zigzagPath, paint);
        // The fill is drawn after the stroke with a different colour prefix, so it covers the
        // inner half of the outline.
        paint.setStyle(Paint.Style.FILL);
        ColorMath.setColor(new StringBuilder("#4D"), color, paint);
        canvas.drawPath(zigzagPath, paint);
    }
}
