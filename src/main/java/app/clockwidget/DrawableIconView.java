package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import styling.Stylable;

/**
 * Draws only an icon centred at (centerX, centerY), with a half-size of 60% of centerX: 60 px for centerX 100.
 * Colour and typeface calls do nothing, so the tint never changes.
 */
public final class DrawableIconView extends RelativeLayout implements Stylable {



    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface tf) {
    }

    @Override
    public final void setColor(String cr) {
    }
    public float centerX;
    public float centerY;
    public Drawable icon;
    public Paint paint;




    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.paint.setStyle(Paint.Style.FILL);

        float x = this.centerX;
        float y = this.centerY;
        int size = (int)(x * 60.0F / 100.0F);
        Drawable numberDrawable = this.icon;
        if (numberDrawable != null) {
            // SRC_ATOP keeps the icon's shape.
            numberDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            int x1 = (int)x;
            int y1 = (int)y;
            numberDrawable.setBounds(x1 - size, y1 - size, x1 + size, y1 + size);
            numberDrawable.draw(canvas);
        }
    }

    public DrawableIconView(Context context) {
        super(context);
    }
}
