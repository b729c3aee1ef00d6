/*
 * Draws a small icon stroked in full colour and filled at lower opacity, from paths built in
 * onDraw out of the sizes setSize stores. The constructor stores the colour and calls setSize,
 * which creates the paint and path. setColor later swaps the colour and redraws only while
 * attached. Typeface and refresh calls are accepted and change nothing.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.drawing.CanvasUtils;
import styling.Stylable;

/**
 * Draws one of two icons chosen by type, which is fixed at construction: one shape for 0, the other
 * for any other value. The meaning of w, h and u differs between the two, as setSize assigns them.
 */
public final class IconView extends RelativeLayout implements Stylable {
    public Paint strokePaint;
    public int w, h, u;
    public Path path;
    public String color;
    public boolean attached = false;
    /**
     * Fixed at construction and switched on by every drawing and sizing method, so a view never
     * changes shape.
     */
    public final int type;

    public IconView(int width, int height, int type, Context context, String colorHex) {
        super(context);
        this.type = type;
        // Both branches store the colour and size the view. The default one also resets attached,
        // which already starts false.
        switch (type) {
            default:
                attached = false;
                color = colorHex;
                setSize(width, height);
                break;
            case 1:
                color = colorHex;
                setSize(width, height);
                break;
        }
    }

    public final void setSize(int width, int height) {
        switch (type) {
            case 0:
                // When width and height are both 0 nothing is set. Paint and path then stay null,
                // and onDraw throws unless an earlier call set them.
                if (width != 0 || height != 0) {
                    w = width;
                    this.h = height;
                    // For example, width 400 gives u = 10, so the stroke width u/4 is 2.
                    u = width / 40;
                    new RectF();
                    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    path = new Path();
                }
                break;
            default:
                // For other types, u takes the width, w the height, and h a tenth of the width, so
                // h acts as the unit for strokes and insets.
                if (width != 0 || height != 0) {
                    u = width;
                    w = height;
                    // For example, width 400 gives h = 40 and a stroke width h/4 of 10.
                    this.h = width / 10;
                    new RectF();
                    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    path = new Path();
                }
                break;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        switch (type) {
            case 0:
                super.onAttachedToWindow();
                attached = true;
                break;
            default:
                super.onAttachedToWindow();
                attached = true;
                break;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (type) {
            case 0:
                attached = false;
                super.onDetachedFromWindow();
                break;
            default:
                attached = false;
                super.onDetachedFromWindow();
                break;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (type) {
            case 0: {
                super.onDraw(canvas);
                // u / 4 uses integer division. Any width under 160 gives a stroke width of 0,
                // which Android draws as a one-pixel hairline.
                strokePaint.setStrokeWidth(u / 4);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(Color.parseColor("#" + color));
                path.reset();
                // The outline runs from the top right corner across the top edge, steps down
                // through points scaled by u, and returns up the right edge to its start.
                path.moveTo(w, 0);
                path.lineTo(0, 0);
                path.lineTo(u, u);
                path.lineTo(u * 5, u);
                path.lineTo(u * 8, u * 3);
                path.lineTo(w / 3, u * 3);
                path.lineTo(w - (u * 2), h - (u * 7) - u / 4);
                path.lineTo(w, CanvasUtils.scaledOffset(u, 11, 2, h));
                path.lineTo(w, 0);
                canvas.drawPath(path, strokePaint);
                // The same path is rebuilt point for point and drawn again at alpha 4D, about 30
                // percent, to tint the interior.
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                strokePaint.setColor(Color.parseColor("#4D" + color));
                path.reset();
                path.moveTo(w, 0);
                path.lineTo(0, 0);
                path.lineTo(u, u);
                path.lineTo(u * 5, u);
                path.lineTo(u * 8, u * 3);
                path.lineTo(w / 3, u * 3);
                path.lineTo(w - (u * 2), h - (u * 7) - u / 4);
                path.lineTo(w, CanvasUtils.scaledOffset(u, 11, 2, h));
                path.lineTo(w, 0);
                canvas.drawPath(path, strokePaint);
                break;
            }
            default: {
                super.onDraw(canvas);
                strokePaint.setStrokeWidth(h / 4);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(Color.parseColor("#" + color));
                path.reset();
                // The first shape is a triangle with its apex on top, stroked solid and then
                // filled at lower opacity. With width and height 400 (u 400, w 400, h 40), the
                // apex is at (200, 130) and the base runs from x 100 to 300 at y 210.
                path.moveTo(u / 2, (w * 3) / 8 - h / 2);
                path.lineTo(u / 4, (w * 5) / 8 - h);
                path.lineTo((u * 3) / 4, (w * 5) / 8 - h);
                path.lineTo(u / 2, (w * 3) / 8 - h / 2);
                canvas.drawPath(path, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setColor(Color.parseColor("#4D" + color));
                canvas.drawPath(path, strokePaint);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(Color.parseColor("#" + color));
                path.reset();
                // The second shape drops from (u/2, 5w/8) to two points h/4 above the bottom,
                // joined by a curve pulled up toward w - w/5. In the same example it goes from
                // (200, 250) to (50, 390), curves through control (200, 320) to (350, 390), and
                // returns.
                path.moveTo(u / 2, (w * 5) / 8);
                path.lineTo(h + h / 4, w - h / 4);
                path.quadTo(u / 2, w - (w / 5), u - h - h / 4, w - h / 4);
                path.lineTo(u / 2, (w * 5) / 8);
                canvas.drawPath(path, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setColor(Color.parseColor("#4D" + color));
                canvas.drawPath(path, strokePaint);
                break;
            }
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {}

    @Override
    public final void setColor(String color) {
        switch (type) {
            case 0:
                this.color = color;
                if (attached) {
                    invalidate();
                }
                break;
            default:
                this.color = color;
                if (attached) {
                    invalidate();
                }
                break;
        }
    }

    @Override
    public final void refresh() {}
}
