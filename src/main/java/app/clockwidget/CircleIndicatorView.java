/*
 * Draws a circle centred in a w by h box in a hex colour string that setColor stores. The radius
 * is 45% of w and the outline is w/40 thick. The constructor calls initSize, which computes the
 * geometry and the paint once, and setColor only stores the colour and redraws when attached. The
 * mode, fixed at construction, picks the drawing: mode 0 puts a translucent fill under the
 * outline, and any other mode draws only the outline. Typeface and refresh calls have no effect.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;
import styling.Stylable;

public final class CircleIndicatorView extends RelativeLayout implements Stylable {
    /**
     * Set once in the constructor: 0 selects the filled style and every other value selects the
     * outline-only style.
     */
    public final int mode;
    public Paint paint;
    public String color;
    public int strokeWidth;
    public float centerX;
    public float centerY;
    public float radius;
    public boolean attached = false;

    public CircleIndicatorView(int w, int h, int mode, Context context, String c) {
        super(context);
        this.mode = mode;
        if(mode != 1) {
            attached = false;
            this.color = c;
            initSize(w, h);
            return;
        }
        this.color = c;
        initSize(w, h);
    }

    @Override
    public final void setColor(String color) {
        switch (mode) {
            case 0: {
                this.color = color;
                if (attached) {
                    invalidate();
                }
                break;
            }
            default : {
                this.color = color;
                if (attached) {
                    invalidate();
                }
            }
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface tf) {
    }

    /**
     * For w 400 and h 300 this gives a stroke of 10, a centre at (200, 150) and a radius of 180.
     * When both sizes are 0 nothing is set and paint stays null, so onDraw needs a real size
     * first.
     */
    public final void initSize(int w, int h) {
        switch (mode) {
            case 0 : {
                if (w != 0 || h != 0) {
                    strokeWidth = w / 40;
                    centerX = w / 2.0f;
                    centerY = h / 2.0f;
                    radius = (w * 45) / 100.0f;
                    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    new Path();
                }
                break;
            }
            default : {
                if (w != 0 || h != 0) {
                    strokeWidth = w / 40;
                    centerX = w / 2.0f;
                    centerY = h / 2.0f;
                    radius = (w * 45) / 100.0f;
                    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    new Path();
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        switch (mode) {
            case 0 : {
                super.onAttachedToWindow();
                attached = true;
                break;
            }
            default : {
                super.onAttachedToWindow();
                attached = true;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (mode) {
            case 0 : {
                attached = false;
                super.onDetachedFromWindow();
                break;
            }
            default : {
                attached = false;
                super.onDetachedFromWindow();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            // Mode 0 fills the circle translucently before stroking its outline
            case 0 : {
                super.onDraw(canvas);
                // ColorMath builds the colour from the prefix and the colour string and sets it on
                // paint. Style and width are set again for each pass because both passes share one
                // paint.
                ColorMath.setColor(new StringBuilder("#66"), color, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX, centerY, radius, paint);
                ColorMath.setColor(new StringBuilder("#"), color, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawCircle(centerX, centerY, radius, paint);
                break;
            }
            default : {
                super.onDraw(canvas);
                // This is the same outline pass as in mode 0, with no fill drawn first.
                ColorMath.setColor(new StringBuilder("#"), color, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawCircle(centerX, centerY, radius, paint);
            }
        }
    }
}
