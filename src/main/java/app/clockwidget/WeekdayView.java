/*
 * Draws a vertical week banner: a notched frame split into seven rows, one weekday label per row
 * written along a vertical line, and a hexagonal badge holding the day of the month. Attaching
 * waits 350 ms, fills dateText and todayName through updateDate, then redraws. The constructor
 * sets neither those strings nor the public paint, path, typeface, colour and sizes that onDraw
 * uses, so they must be set first. Row k, counting Sun through Sat, takes the accent colour when
 * today's short name matches it and is white otherwise.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.calendar.Refreshable;
import app.util.HexFormat;

public final class WeekdayView extends RelativeLayout implements Refreshable {
    public Typeface typeface;
    public Paint paint;
    public Path path;
    public int width, height, centerX, margin, unit, dayIndex;
    public String todayName, dateText,color;
    public boolean attached;
    public float ratio;

    public WeekdayView(Context context) {
        super(context);
    }

    private String getTodayDay() {
        // Locale.ENGLISH keeps the three-letter name fixed, so the comparisons in onDraw hold
        // whatever the device language.
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(Calendar.getInstance().getTime().getTime());
    }

    public final void updateDate() {
        // Two-digit day of the month, such as 05.
        dateText = new SimpleDateFormat("dd", Locale.getDefault()).format(Calendar.getInstance().getTime().getTime());
        todayName = getTodayDay();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The date is read only here, so dateText and todayName keep their values while the view
        // stays attached. dayIndex, in contrast, is recomputed from the clock on every draw.
        new Handler().postDelayed(() -> {
            updateDate();
            invalidate();
        }, 350);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // offset of the first row's label in the day-name lookup
        String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(Calendar.getInstance().getTime().getTime());
        // Monday gives 6, down to Sunday, which gives 0. On a Wednesday, for example, the rows use
        // dayName(4) through dayName(10). The lookup is therefore called with indices up to 12.
        if (today.equalsIgnoreCase("monday")) {
            dayIndex = 6;
        } else if (today.equalsIgnoreCase("tuesday")) {
            dayIndex = 5;
        } else if (today.equalsIgnoreCase("wednesday")) {
            dayIndex = 4;
        } else if (today.equalsIgnoreCase("thursday")) {
            dayIndex = 3;
        } else if (today.equalsIgnoreCase("friday")) {
            dayIndex = 2;
        } else if (today.equalsIgnoreCase("saturday")) {
            dayIndex = 1;
        } else if (today.equalsIgnoreCase("sunday")) {
            dayIndex = 0;
        }
        paint.setStrokeWidth(unit * 3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#"+color));
        path.reset();
        // The frame is one open path: up the right side to the top, down to a notch at (centerX,
        // width/8), back up to the left top, and down the left side.
        path.moveTo(width - width / 4, height - (height / 15) - (margin / 2));
        path.lineTo(width - (width / 4), 0);
        path.lineTo(centerX, width / 8);
        path.lineTo(width / 4, 0);
        path.lineTo(width / 4, height - (height / 15) - (margin / 2));
        paint.setTypeface(typeface);

        for (int i = 1; i < 7; i++) {
            // Six rules at multiples of height/8 divide the frame. The label rows are the bands
            // from k*height/8 to (k+1)*height/8 for k from 0 to 6.
            path.moveTo(width / 4, (height / 8) * i);
            path.lineTo(width - (width / 4), (height / 8) * i);
        }

        canvas.drawPath(path, paint);
        paint.setTextSize(width / 4 + unit * 2);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Each label follows a downward vertical line at x = width/3 + 2*unit, so the text reads
        // top to bottom. The 2*unit offsets shift it along the line and beside it.
        path.moveTo((width / 3) + (unit * 2), 0);
        path.lineTo((width / 3) + (unit * 2), height / 8);

        if (todayName.equalsIgnoreCase("Sun")) {
            paint.setColor(Color.parseColor("#" + color));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawTextOnPath(HexFormat.dayName(dayIndex), path, unit*2, -unit*2, paint);

        path.reset();
        path.moveTo((width / 3) + (unit * 2), height / 8);
        path.lineTo((width / 3) + (unit * 2), (height*2) / 8);

        if (todayName.equalsIgnoreCase("Mon")) {
            paint.setColor(Color.parseColor("#" + color));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawTextOnPath(HexFormat.dayName(dayIndex+1), path,  unit*2, -unit*2, paint);

        path.reset();
        path.moveTo((width / 3) + (unit * 2), (height*2) / 8);
        path.lineTo((width / 3) + (unit * 2), (height*3) / 8);
        if (todayName.equalsIgnoreCase("Tue")) {
            paint.setColor(Color.parseColor("#" + color));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawTextOnPath(HexFormat.dayName(dayIndex+2), path, unit*2, -unit*2, paint);

        path.reset();
        path.moveTo((width / 3) + (unit * 2), (height*3) / 8);
        path.lineTo((width / 3) + (unit * 2), (height*4) / 8);
        if (todayName.equalsIgnoreCase("Wed")) {
            paint.setColor(Color.parseColor("#" + color));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawTextOnPath(HexFormat.dayName(dayIndex+3), path, unit*2, -unit*2, paint);

        path.reset();
        path.moveTo((width / 3) + (unit * 2), (height*4) / 8);
        path.lineTo((width / 3) + (unit * 2), (height*5) / 8);
        if (todayName.equalsIgnoreCase("thu")) {
            paint.setColor(Color.parseColor("#" + color));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawTextOnPath(HexFormat.dayName(dayIndex+4), path, unit*2, -unit*2, paint);

        path.reset();
        path.moveTo((width / 3) + (unit * 2), (height*5) / 8);
        path.lineTo((width / 3) + (unit * 2), (height*6) / 8);
        if (todayName.equalsIgnoreCase("Fri")) {
            paint.setColor(Color.parseColor("#" + color));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawTextOnPath(HexFormat.dayName(dayIndex+5), path, unit*2, -unit*2, paint);

        path.reset();
        path.moveTo((width / 3) + (unit * 2), (height*6) / 8);
        path.lineTo((width / 3) + (unit * 2), (height*7) / 8);
        if (todayName.equalsIgnoreCase("Sat")) {
            paint.setColor(Color.parseColor("#" + color));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawTextOnPath(HexFormat.dayName(dayIndex+6), path, unit * 2, -unit * 2, paint);

        int h = height - height / 15;
        path.reset();
        // The badge is a hexagon centred at (centerX, h), reaching margin up, down and to each
        // side. It is filled black, then outlined in the accent colour.
        path.moveTo(centerX, h - margin);
        path.lineTo(centerX + margin, h - (margin / 2));
        path.lineTo(centerX + margin, h + (margin / 2));
        path.lineTo(centerX, h + margin);
        path.lineTo(centerX - margin, h + (margin / 2));
        path.lineTo(centerX - margin, h - (margin / 2));
        path.close();
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(unit * 3);
        paint.setColor(Color.parseColor("#" + color));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(width / 3 + unit);
        // The CENTER alignment set for the labels still applies, so the date is centred on
        // centerX, with its baseline margin/3 below the badge centre.
        canvas.drawText(dateText, centerX, h + (margin / 3), paint);
    }
}
