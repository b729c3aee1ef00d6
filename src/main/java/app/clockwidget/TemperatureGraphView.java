/*
 * Draws a vertical temperature gauge. It has an outline with a curved top crossed by tick lines,
 * labels to the right of the ticks, a translucent bar rising from mid-height by barHeight, and a
 * hexagonal marker near the bottom holding the temperature text. updateValues, run through reload,
 * derives the unit, the text and the bar height from the settings. setColor and setTypeface store
 * their value and redraw while attached, and refresh does nothing. The constructor assigns no
 * field, so sizes, paints, paths, label arrays and settings must be set on the public fields
 * before reload or the first draw.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;
import prefs.HexFormat;
import settings.KeyboardSettings;
import weather.Refreshable;

public final class TemperatureGraphView extends RelativeLayout implements Refreshable {
    public String color;
    public float scale;
    public int graphWidth;
    public int centerX;
    /**
     * Reset to 0 at the start of each draw and advanced once per step, so each label array needs
     * at least nine entries.
     */
    public int labelIndex;
    public int barHeight;
    public int temp;
    public String[] celsiusLabels;
    public String[] fahrenheitLabels;
    public int graphHeight;
    public int strokeWidth;
    public int markerSize;

    public Paint textPaint;
    public Path labelPath;
    public Paint linePaint;
    public Path linePath;
    public KeyboardSettings settings;
    public String unit;
    public String tempText;
    public Typeface font;
    public boolean attached;

    @Override
    public final void setColor(String color) {
        this.color = color;
        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void setTypeface(Typeface tf) {
        this.font = tf;
        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void reload() {
        this.updateValues();
        if (this.attached) {
            this.invalidate();
        }

    }

    public final void updateValues() {
        this.unit = this.settings.getTemperatureUnit();
        // The displayed temperature is fixed at 7 degrees
        this.temp = 7;
        if ("C".equalsIgnoreCase(this.unit)) {
            // Integer arithmetic from left to right: graphHeight 500 gives 4 * 500 / 10 = 200,
            // then 200 * 7 / 60 = 23, so 60 degrees would reach the full 200 px.
            this.barHeight = 4 * this.graphHeight / 10 * this.temp / 60;
            this.tempText = this.temp + "\u00b0" + this.unit;
        } else {
            this.tempText = HexFormat.toFahrenheit(this.temp) + "\u00b0" + this.unit;
            int scaleHeight = 4 * this.graphHeight / 10;
            // The same 200 px scale for graphHeight 500 is divided by 100 here, so a converted
            // value of 50 gives a 100 px bar.
            this.barHeight = scaleHeight * HexFormat.toFahrenheit(this.temp) / 100;
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        // Posts a PostedTask for this view with code 22, run 350 ms after attachment.
        new Handler().postDelayed(new PostedTask(this, 22), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.textPaint.setTypeface(this.font);
        // Stroke width, style and colour are set again here because the previous draw leaves
        // linePaint white with FILL style.
        this.linePaint.setStrokeWidth(this.strokeWidth * 2);
        this.linePaint.setStyle(Paint.Style.STROKE);

        ColorMath.setColor(new StringBuilder("#"), this.color, linePaint);
        this.labelIndex = 0;
        // Outline of the scale with a curved top
        this.linePath.reset();
        // With graphWidth 300 and graphHeight 500, the sides run at x 200 and x 100 from y 475 up
        // to y 25, and the top curves through the control point (centerX, 25).
        this.linePath.moveTo((float)(this.graphWidth - this.graphWidth / 3), (float)(this.graphHeight - this.graphHeight / 10 / 2));
        this.linePath.lineTo((float)(this.graphWidth - this.graphWidth / 3), (float)(this.graphHeight / 10 / 2));
        this.linePath.quadTo((float)this.centerX, (float)(this.graphWidth / 12), (float)(this.graphWidth / 3), (float)(this.graphHeight / 10 / 2));
        this.linePath.lineTo((float)(this.graphWidth / 3), (float)(this.graphHeight - this.graphHeight / 10 / 2));

        // Scale ticks with their labels
        for(int step = 1; step < 10; ++step) {
            // Steps 1 to 8 add a tick at graphHeight/10 * step, which is 50 to 400 for height 500.
            // Step 9, at 450, gets a label but no tick.
            if (step != 9) {
                this.linePath.moveTo((float)(this.graphWidth / 3), (float)(this.graphHeight / 10 * step));
                this.linePath.lineTo((float)(this.graphWidth - this.graphWidth / 3), (float)(this.graphHeight / 10 * step));
            }

            this.labelPath.reset();
            this.labelPath.moveTo((float)(this.graphWidth - this.graphWidth / 3), (float)(this.graphHeight / 10 * step));
            this.labelPath.lineTo((float)this.graphWidth, (float)(this.graphHeight / 10 * step));
            if ("C".equalsIgnoreCase(this.unit)) {
                // The label path runs from the right side of the scale to graphWidth, and the text
                // is shifted down by strokeWidth.
                canvas.drawTextOnPath(this.celsiusLabels[this.labelIndex], this.labelPath, 0.0F, this.strokeWidth, this.textPaint);
            } else {
                canvas.drawTextOnPath(this.fahrenheitLabels[this.labelIndex], this.labelPath, 0.0F, this.strokeWidth, this.textPaint);
            }

            ++this.labelIndex;
        }

        canvas.drawPath(this.linePath, this.linePaint);
        // A stroke graphWidth/3 wide matches the gap between the sides, 100 px for graphWidth 300,
        // so the bar fills the scale.
        this.linePaint.setStrokeWidth((float)(this.graphWidth / 3));
        this.linePaint.setStyle(Paint.Style.STROKE);

        // Level bar from the middle of the scale
        ColorMath.setColor(new StringBuilder("#66"), this.color, linePaint);
        this.linePath.reset();
        // The bar starts at mid-height and moves up by barHeight; a negative barHeight extends it
        // downward instead.
        this.linePath.moveTo((float)this.centerX, (float)(this.graphHeight / 2));
        if ("C".equalsIgnoreCase(this.unit)) {
            if (this.temp >= 0) {
                this.linePath.lineTo((float)this.centerX, (float)(this.graphHeight / 2 - this.barHeight));
            } else {
                this.linePath.lineTo((float)this.centerX, (float)(this.graphHeight / 2 - this.barHeight));
            }
        } else {
            if (this.temp >= 0) {
                this.linePath.lineTo((float)this.centerX, (float)(this.graphHeight / 2 - this.barHeight));
            } else {
                this.linePath.lineTo((float)this.centerX, (float)(this.graphHeight / 2 - this.barHeight));
            }
        }

        canvas.drawPath(this.linePath, this.linePaint);
        // Hexagonal marker holding the temperature text
        int bulbY = this.graphHeight - this.graphHeight / 18;
        this.linePath.reset();
        this.linePath.moveTo((float)this.centerX, (float)(bulbY - this.markerSize));
        this.linePath.lineTo((float)(this.centerX + this.markerSize), (float)(bulbY - this.markerSize / 2));
        this.linePath.lineTo((float)(this.centerX + this.markerSize), (float)(bulbY + this.markerSize / 2));
        this.linePath.lineTo((float)this.centerX, (float)(bulbY + this.markerSize));
        this.linePath.lineTo((float)(this.centerX - this.markerSize), (float)(bulbY + this.markerSize / 2));
        this.linePath.lineTo((float)(this.centerX - this.markerSize), (float)(bulbY - this.markerSize / 2));

        this.linePath.close();
        // Filled black first, so whatever lies under the marker is covered, then outlined in the
        // colour.
        this.linePaint.setColor(Color.parseColor("#000000"));
        this.linePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePaint.setStrokeWidth(this.strokeWidth * 2);

        ColorMath.setColor(new StringBuilder("#"), this.color, linePaint);
        this.linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePaint.setColor(Color.parseColor("#FFFFFF"));
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setTextSize(this.strokeWidth * 2);
        // The text uses textPaint's settings rather than the size and colour just set on
        // linePaint, and its baseline sits a quarter markerSize below the marker centre.
        canvas.drawText(this.tempText, (float)this.centerX, (float)(bulbY + this.markerSize / 4), this.textPaint);
    }

    public TemperatureGraphView(Context context) {
        super(context);
    }

}
