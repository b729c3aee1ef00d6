/*
 * Draws a hexagon badge centred in a screen-sized area: a filled body in a fixed colour with an
 * outline in a colour that can be set. The constructor computes the centre and radius and creates
 * the paints and the HexagonPath once. onDraw rebuilds the hexagon path from those values on each
 * draw. setColor stores the outline colour and redraws when attached, and typeface and refresh
 * calls do nothing.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;
import shapes.HexagonPath;
import styling.Stylable;

public final class HexagonBadgeView extends RelativeLayout implements Stylable {
    public String color;
    public boolean attached = false;
    /**
     * Fill colour of the hexagon body, passed to ColorMath with a # prefix.
     */
    public final String defaultColor = "000000";
    public Paint hexPaint;
    /**
     * This is final and set to hexagon in the constructor, so onDraw draws the hexagon.
     */
    public final String shape;
    /**
     * Thickness unit: the hexagon outline is size pixels wide.
     */
    public final int size;
    public Paint paint;
    public HexagonPath shapePath;
    public float centerX;
    public float centerY;
    public float radius;
    public RectF bounds;

    public HexagonBadgeView(Context context, int screenWidth, int screenHeight, String c, int s) {
        super(context);
        this.color = c;
        this.shape = "hexagon";
        this.size = s;
        // The geometry, path and paints are created only when a size is given; with both sizes 0
        // they stay unset.
        if(screenWidth != 0 || screenHeight != 0) {
            this.centerX = screenWidth / 2f;
            this.centerY = screenHeight / 2f;
            // The radius is 49% of the shorter side, so a 1080 by 1920 area gives a centre at
            // (540, 960) and a radius of 529.2.
            if(screenWidth > screenHeight) {
                this.radius = screenHeight * 0.49f;
            }
            else {
                this.radius = screenWidth * 0.49f;
            }

            shapePath = new HexagonPath();
            bounds = new RectF();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            new Path();
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A CornerPathEffect with radius 0 keeps the corners sharp, and both paints share this
            // one effect object.
            CornerPathEffect pathEffect = new CornerPathEffect(0f);
            paint.setPathEffect(pathEffect);
            // The outline has its own paint, so its stroke style and width do not change the fill
            // paint.
            hexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            hexPaint.setPathEffect(pathEffect);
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
        // Circle style: dark backdrop, translucent ring and decorative arcs on three radii
        if(shape.equals("circle")) {
            float x = centerX;
            float y = centerY;
            float r = radius;

            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(size / 5);
            canvas.drawCircle(x, y, r + (size/2), paint);

            ColorMath.setColor(new StringBuilder("#80"), color, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 5);
            canvas.drawCircle(x, y, r + (size/2), paint);

            ColorMath.setColor(new StringBuilder("#"), color, paint);
            paint.setStrokeWidth(size * 2);
            bounds.set(x - (r - size*2) - size, y - (r - size*2) - size, x + (r - size*2) + size, y + (r - size*2) + size);
            canvas.drawArc(bounds, -10, 65, false, paint);
            canvas.drawArc(bounds, 90, 45, false, paint);

            bounds.set(x - (r - size*2) - (size/2), y - (r - size*2) - (size/2), x + (r - size*2) + (size/2), y + (r - size*2) + (size/2));
            paint.setStrokeWidth(size);
            canvas.drawArc(bounds, 55, 45, false, paint);
            canvas.drawArc(bounds, 60, 20, false, paint);
            canvas.drawArc(bounds, 100, 20, false, paint);
            bounds.set(x - (r - size*2) - size - (size/2), y - (r - size*2) - size - (size/2), x + (r - size*2) + size + (size/2), y + (r - size*2) + size + (size/2));
            paint.setStrokeWidth(size);
            canvas.drawArc(bounds, 120, 100, false, paint);

            paint.setStrokeWidth(size / 3);
            bounds.set(x - (r - size * 2), y - (r - size * 2), x + (r - size * 2), y + (r - size * 2));
            canvas.drawArc(bounds, 180, 90, false, paint);
            bounds.set(x - (r - size * 2) - size, y - (r - size * 2) - size, x + (r - size * 2) + size, y + (r - size * 2) + size);
            paint.setStrokeWidth(size * 2);
            canvas.drawArc(bounds, 250, 10, false, paint);
            canvas.drawArc(bounds, 300, 30, false, paint);

            bounds.set(x - (r - size * 2) - size - (size/2), y - (r - size * 2) - size - (size/2), x + (r - size * 2) + size + (size/2), y + (r - size * 2) + size + (size/2));
            paint.setStrokeWidth(size);
            canvas.drawArc(bounds, 260, 40, false, paint);
            canvas.drawArc(bounds, 330, 30, false, paint);
        }
        if(shape.equals("hexagon")) {
            // The path is rebuilt on each draw from the stored centre and radius, with 6 passed as
            // the last argument. The body is filled first so that the stroke lies on top of it.
            shapePath.build(centerX, centerY, radius, 6);
            ColorMath.setColor(new StringBuilder("#"), defaultColor, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(shapePath.path, paint);
            // A stroke is centred on the path edge, so half of its size-pixel width falls outside
            // the radius.
            hexPaint.setStrokeWidth(size);
            ColorMath.setColor(new StringBuilder("#"), color, hexPaint);
            hexPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(shapePath.path, hexPaint);
        }
    }
}
