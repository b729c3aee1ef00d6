/*
 * Draws a six-day weather forecast panel. It has a condition and city header, min and max captions
 * near the top, and six day cells in three rows of two, each a translucent outlined box with a day
 * label above a temperature range. loadForecast reads everything from KeyboardSettings into the
 * string fields. refresh also reloads the min and max captions from resources first, while reload
 * does not, and both redraw only while attached. The constructor builds the paints, path and sizes
 * from the given width and height and installs a SliderTouchListener. onDraw and drawDayRow then
 * use these fields and share one Path, resetting it before each shape.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lw.striphitechlauncher.R;

import app.drawing.ColorMath;
import app.drawing.CanvasUtils;
import prefs.HexFormat;
import settings.KeyboardSettings;
import touch.SliderTouchListener;
import weather.Refreshable;

public final class ForecastView extends RelativeLayout implements Refreshable {
    public int viewWidth;
    public int centerX;
    /**
     * width/6, e.g. 130 for width 780. It is half the width of each day box and of every text
     * path, and the unit for row spacing and text offsets.
     */
    public int cellSize;
    public String maxLabel;
    public String minLabel;
    /**
     * width/13, e.g. 60 for width 780. It sets the header line, the column offset and, divided by
     * 10, the outline stroke of 6.
     */
    public int margin;
    public String rangeDay0;
    public final Context context;
    public String rangeDay1;
    public String rangeDay2;
    public String rangeDay3;
    public String rangeDay4;
    public String rangeDay5;
    public float scale;
    public String color;
    public String main;
    public String city;
    public int viewHeight;
    public int temp;
    public String forecastDay0;
    public String forecastDay1;
    public String forecastDay2;
    public String forecastDay3;
    public String forecastDay4;
    public String forecastDay5;
    public final KeyboardSettings settings;
    public String min;
    public String max;
    public String unit;

    /**
     * Set after super.onAttachedToWindow and cleared before super.onDetachedFromWindow. setColor,
     * setTypeface, refresh and reload invalidate only while it is true.
     */
    public boolean attached;
    public Typeface font;
    public Paint textPaint;
    /**
     * Shared by onDraw and drawDayRow. Each shape resets it first, since a Path keeps adding
     * segments otherwise.
     */
    public Path path;
    public Paint linePaint;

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
        // The captions are read before loadForecast because loadForecast concatenates minLabel and
        // maxLabel into min and max.
        this.minLabel = this.context.getResources().getString(R.string.min);
        this.maxLabel = this.context.getResources().getString(R.string.max);
        this.loadForecast();
        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void reload() {
        this.loadForecast();
        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        // Posts a PostedTask for this view with code 23, run 350 ms later on a Handler bound to
        // the calling thread's Looper.
        new Handler().postDelayed(new PostedTask(this, 23), 350L);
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
        // rightX plus margin is the right column centre. The left column centre is margin +
        // cellSize, e.g. 60 + 130 = 190 for width 780.
        int rightX = ColorMath.scaledPlus(this.margin, 3, 4, this.cellSize * 3);
        // Rows are two cell sizes apart, less one margin: with cellSize 130 and margin 60 the step
        // is 200.
        int rowStep = this.cellSize * 2 - this.margin;
        // Integer arithmetic: height 1200 gives 800 - 120 = 680 for the first row, then 880 and
        // 1080 for the next two.
        int firstRowY = this.viewHeight * 2 / 3 - this.viewHeight / 10;
        // Six day cells in three rows of two
        this.drawDayRow(
            canvas,
            this.margin + this.cellSize,
            firstRowY,
            this.forecastDay0,
            this.rangeDay0
        );
        this.drawDayRow(
                canvas,
            rightX + this.margin,
            firstRowY,
                this.forecastDay1,
                this.rangeDay1);
        int secondRowY = firstRowY + rowStep;
        this.drawDayRow(canvas,
            this.cellSize + this.margin,
            secondRowY,
            this.forecastDay2,
            this.rangeDay2);
        this.drawDayRow(canvas,
                rightX + this.margin,
            secondRowY,
                this.forecastDay3,
                this.rangeDay3);
        int thirdRowY = rowStep * 2 + firstRowY;
        this.drawDayRow(canvas,
                this.cellSize + this.margin,
            thirdRowY,
                this.forecastDay4,
                this.rangeDay4);
        this.drawDayRow(canvas,
                rightX + this.margin,
            thirdRowY,
                this.forecastDay5,
                this.rangeDay5);
        this.path.reset();
        // The header path spans two cell sizes around the centre at y = margin. With the CENTER
        // alignment set in the constructor, main is centred on it and city is drawn one margin
        // lower through the vertical offset.
        this.path.moveTo((float)(this.centerX - this.cellSize), (float)this.margin);
        this.path.lineTo((float)(this.centerX + this.cellSize), (float)this.margin);
        canvas.drawTextOnPath(this.main, this.path, 0.0F, 0.0F, this.textPaint);
        canvas.drawTextOnPath(this.city, this.path, 0.0F, (float)this.margin, this.textPaint);
        this.path.reset();
        // The min and max captions are centred at a quarter and three quarters of the width, at y
        // = viewHeight/7.
        this.path.moveTo((float)(this.viewWidth / 4 - this.cellSize), (float)(this.viewHeight / 7));
        this.path.lineTo((float)(this.viewWidth / 4 + this.cellSize), (float)(this.viewHeight / 7));
        canvas.drawTextOnPath(this.min, this.path, 0.0F, 0.0F, this.textPaint);
        this.path.reset();
        this.path.moveTo((float)(this.viewWidth * 3 / 4 - this.cellSize), (float)(this.viewHeight / 7));
        this.path.lineTo((float)(this.viewWidth * 3 / 4 + this.cellSize), (float)(this.viewHeight / 7));
        canvas.drawTextOnPath(this.max, this.path, 0.0F, 0.0F, this.textPaint);
    }

    /**
     * Draws one day cell centred on the given x. The cell is a box two cell sizes wide whose top
     * and bottom come from CanvasUtils.scaleOffset and ColorMath.scaledPlus applied to rowY, each
     * pulled in by cellSize/10, followed by the day label and range on a shared line. The centerX
     * parameter hides the field of the same name, so cells follow the argument, not the view
     * centre.
     */
    public final void drawDayRow(final Canvas canvas, final int centerX, final int rowY, final String dayLabel, final String temperatureRange) {
        this.path.reset();
        this.path.moveTo((float)(centerX - this.cellSize), (float)(this.cellSize / 10 + CanvasUtils.scaleOffset(this.cellSize, 2, 3, rowY)));
        this.path.lineTo((float)(centerX + this.cellSize), (float)(this.cellSize / 10 + CanvasUtils.scaleOffset(this.cellSize, 2, 3, rowY)));
        this.path.lineTo((float)(centerX + this.cellSize), (float)(ColorMath.scaledPlus(this.cellSize, 2, 3, rowY) - this.cellSize / 10));
        this.path.lineTo((float)(centerX - this.cellSize), (float)(ColorMath.scaledPlus(this.cellSize, 2, 3, rowY) - this.cellSize / 10));
        this.path.close();
        this.linePaint.setStyle(Paint.Style.FILL);

        // The fill is drawn with "#66" ahead of the colour string and the outline with "#" alone.
        // Both use the same linePaint, so style and colour are reset between the two passes.
        ColorMath.setColor(new StringBuilder("#66"), this.color, linePaint);
        canvas.drawPath(this.path, this.linePaint);
        this.linePaint.setStyle(Paint.Style.STROKE);

        ColorMath.setColor(new StringBuilder("#"), this.color, linePaint);
        canvas.drawPath(this.path, this.linePaint);
        this.path.reset();
        // The text line sits at rowY + cellSize/8. With cellSize 130 that is rowY + 16, and the
        // label and range sit 32 px above and below it through the vertical offset, since -130/4
        // truncates to -32.
        this.path.moveTo((float)(centerX - this.cellSize), (float)(rowY + this.cellSize / 8));
        this.path.lineTo((float)(centerX + this.cellSize), (float)(rowY + this.cellSize / 8));
        canvas.drawTextOnPath(dayLabel, this.path, 0.0F, (float)(-this.cellSize / 4), this.textPaint);
        canvas.drawTextOnPath(temperatureRange, this.path, 0.0F, (float)(this.cellSize / 4), this.textPaint);
    }

    /**
     * Rebuilds every string that onDraw shows. Day labels come from HexFormat.dayLabel with
     * indices 0 to 5, and the header from the city name and the stored condition, which defaults
     * to "Clear".
     */
    public final void loadForecast() {
        this.forecastDay0 = HexFormat.dayLabel(0);
        this.forecastDay1 = HexFormat.dayLabel(1);
        this.forecastDay2 = HexFormat.dayLabel(2);
        this.forecastDay3 = HexFormat.dayLabel(3);
        this.forecastDay4 = HexFormat.dayLabel(4);
        this.forecastDay5 = HexFormat.dayLabel(5);
        this.unit = this.settings.getTemperatureUnit();
        // The displayed temperature is fixed at 7 degrees
        this.temp = 7;
        this.city = this.settings.getCityName();
        this.main = this.settings.getString(R.string.pref_key__temp_condition, "Clear");
        int day0Min = this.settings.getDay0Min();
        int day0Max = this.settings.getDay0Max();
        int day1Min = this.settings.getDay1Min();
        int day1Max = this.settings.getDay1Max();
        int day2Min = this.settings.getDay2Min();
        int day2Max = this.settings.getDay2Max();
        int day3Min = this.settings.getDay3Min();
        int day3Max = this.settings.getDay3Max();
        int day4Min = this.settings.getDay4Min();
        int day4Max = this.settings.getDay4Max();
        int day5Min = this.settings.getDay5Min();
        int day5Max = this.settings.getDay5Max();
        // Unit "C", in any case, keeps the stored values as they are: day0 min 3 and max 9 give
        // "3-9°C". Any other unit, including null, passes each value through
        // HexFormat.toFahrenheit and appends the unit as read.
        if ("C".equalsIgnoreCase(this.unit)) {
            // Both captions show the fixed temp after their label, so a label L gives "L-7°C".
            this.min = minLabel + "-" + this.temp + "\u00b0" + this.unit;
            this.max = maxLabel + "-" + this.temp + "\u00b0" + this.unit;
            this.rangeDay0 = day0Min + "-" + day0Max + "\u00b0" + this.unit;
            this.rangeDay1 = day1Min + "-" + day1Max + "\u00b0" + this.unit;
            this.rangeDay2 = day2Min + "-" + day2Max + "\u00b0" + this.unit;
            this.rangeDay3 = day3Min + "-" + day3Max + "\u00b0" + this.unit;
            this.rangeDay4 = day4Min + "-" + day4Max + "\u00b0" + this.unit;
            this.rangeDay5 = day5Min + "-" + day5Max + "\u00b0" + this.unit;
        } else {
            this.min = minLabel + "-" + HexFormat.toFahrenheit(this.temp) + "\u00b0" + this.unit;
            this.max = maxLabel + "-" + HexFormat.toFahrenheit(this.temp) + "\u00b0" + this.unit;
            this.rangeDay0 = HexFormat.toFahrenheit(day0Min) + "-" + HexFormat.toFahrenheit(day0Max) + "\u00b0" + this.unit;
            this.rangeDay1 = HexFormat.toFahrenheit(day1Min) + "-" + HexFormat.toFahrenheit(day1Max) + "\u00b0" + this.unit;
            this.rangeDay2 = HexFormat.toFahrenheit(day2Min) + "-" + HexFormat.toFahrenheit(day2Max) + "\u00b0" + this.unit;
            this.rangeDay3 = HexFormat.toFahrenheit(day3Min) + "-" + HexFormat.toFahrenheit(day3Max) + "\u00b0" + this.unit;
            this.rangeDay4 = HexFormat.toFahrenheit(day4Min) + "-" + HexFormat.toFahrenheit(day4Max) + "\u00b0" + this.unit;
            this.rangeDay5 = HexFormat.toFahrenheit(day5Min) + "-" + HexFormat.toFahrenheit(day5Max) + "\u00b0" + this.unit;
        }

    }

    /**
     * Every displayed string starts empty, so a draw before loadForecast shows blanks. The sizing
     * block runs unless width and height are both 0; in that case paints, path, font and captions
     * stay null, so at least one must be non-zero before the view is drawn. The touch listener is
     * still installed and then gets a 0 by 0 size.
     */
    public ForecastView(Context mContext, int width, int height, String color, Typeface textFont, KeyboardSettings keyboardSettings) {
        super(mContext);
        this.main = "";
        this.max = "";
        this.min = "";
        this.city = "";
        this.forecastDay0 = this.forecastDay1 = this.forecastDay2 = this.forecastDay3 = this.forecastDay4 = this.forecastDay5 = this.rangeDay0 = this.rangeDay1 = this.rangeDay2 = this.rangeDay3 = this.rangeDay4 = this.rangeDay5 = "";
        this.settings = keyboardSettings;
        this.context = mContext;
        this.color = color;
        if (!(width == 0) || !(height == 0)) {
            this.viewWidth = width;
            this.viewHeight = height;
            this.margin = width / 13;
            int quarterMargin = this.margin / 4;
            this.font = textFont;
            this.centerX = width / 2;
            int fifthHeight = height / 5;
            this.cellSize = width / 6;
            new RectF();
            this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.linePaint.setStrokeWidth((float)(this.margin / 10));
            this.path = new Path();
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Integer division before the cast: width 780 gives text size 43.
            this.textPaint.setTextSize((float)(width / 18));
            this.textPaint.setStyle(Paint.Style.FILL);
            this.textPaint.setColor(Color.WHITE);
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            this.minLabel = this.context.getResources().getString(R.string.min);
            this.maxLabel = this.context.getResources().getString(R.string.max);
        }
        this.setOnTouchListener(new SliderTouchListener(this, this.context, this.viewWidth, this.viewHeight, 3));
    }

}
