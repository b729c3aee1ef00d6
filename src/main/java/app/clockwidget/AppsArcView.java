package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.lw.striphitechlauncher.R;

import styling.Stylable;
import app.drawing.ColorMath;

/**
 * Paints, bounds and path are not created by the constructor and must be set before the first
 * draw, and refresh must run first too, or label is null in onDraw.
 */
public final class AppsArcView extends RelativeLayout implements Stylable {
    public int width;
    public int height;
    public int textSize;
    public boolean attached;
    public boolean pressed;
    public Paint arcPaint;
    public TextPaint textPaint;
    public RectF arcBounds;
    public Path arcPath;
    public String colorHex;
    public Typeface typeface;
    public String label;

    public Context context;

    public AppsArcView(Context context) {
        super(context);
    }

    /**
     * Set color of the widget
     * @param color Color Hex to be set
     */
    @Override
    public final void setColor(final String color) {

        colorHex = color;

        // While detached only the field changes, and the next draw picks it up.
        if (attached) {
            invalidate();
        }
    }
    // Set the label typeface
    @Override
    public final void setTypeface(final Typeface face) {

        typeface = face;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void refresh() {
        label = context.getResources().getString(R.string.apps);

        if (attached)
            invalidate();
    }

    /**
     * Marks the view as attached
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

    }
    /**
     * Marks the view as detached
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        arcPaint.setStyle(Paint.Style.FILL);
        // "#80" works as the alpha byte, so colorHex must be six RGB digits and the fill is about
        // half opaque.
        ColorMath.setColor(new StringBuilder("#80"), colorHex, arcPaint);
        arcBounds.set(0, 0, width, height);
        // Sweeping 180 degrees from 270 fills the right half of the oval bounded by the view.
        canvas.drawArc(arcBounds, 270, 180, false, arcPaint);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);

        arcPath.reset();
        // The label runs top to bottom along the centre line. The negative offset moves it right
        // into the filled half; e.g. height 900 shifts it 100 px.
        arcPath.moveTo(width / 2.0f, 0f);
        arcPath.lineTo(width / 2.0f, height);

        canvas.drawTextOnPath(label.toUpperCase(), arcPath, 0f, (float) - height / 9, textPaint);
    }
}
