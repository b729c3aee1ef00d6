/*
 * Draws an analog clock face in onDraw from the current time. getSecondsInDegree turns the
 * formatted hour, minute and second into hand angles, and updateTime builds the digital time
 * string shown under the hub. While the view is attached, tick rereads the time, invalidates the
 * view and reposts itself through the shared handler for the next whole second. Setting the
 * detached flag ends that chain. Paints, bounds, the calendar, the context field and the
 * handDegrees array are not created in this class, so they must be assigned before the view is
 * attached or drawn.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import app.drawing.PathGeometry;
import app.drawing.ColorMath;

public final class AnalogClockView extends RelativeLayout implements ClockFace {

    /** Custom fields */
    public int width;
    public int height;
    /**
     * Unit for hand lengths and the hub: each hand is dialRadius minus a multiple of radius, and
     * the two hub discs use radius and radius/2.
     */
    public int radius;
    public int sizeUnit;
    public int centerX;
    public int centerY;
    /**
     * Base length for the hands and their tails; with dialRadius 300 and radius 12, the hour hand
     * gets 300 - 72 = 228.
     */
    public int dialRadius;
    public int numeralRadius;
    /**
     * Written by WidgetGestureHandler on each ACTION_DOWN, before its bounds check.
     */
    public float touchX;
    public String colorHex;
    /**
     * Scratch values reused by each hand in turn during onDraw; after a draw they hold only the
     * last segment drawn.
     */
    public double angle;
    public float startX;
    public float startY;
    public float endX;

    public String timeFormatPattern;
    public String amPmSuffix;
    public String timeText;

    /**
     * Must be assigned before the first tick, because updateTime writes into it and does not
     * create one.
     */
    public Calendar calendar;

    /**
     * Replaced by a new Handler on every attach, bound to the thread that runs onAttachedToWindow.
     */
    public Handler handler;
    // Flag for whether the view is displayed
    public boolean attached;
    // Input time format
    public SimpleDateFormat secondsFormat;
    public SimpleDateFormat minutesFormat;
    public SimpleDateFormat hoursFormat;

    public Paint textPaint;
    public Paint handPaint;

    public RectF bounds;
    public float[] degrees;

    public Date now;
    public Typeface typeface;
    /**
     * Read by tick: once set, the pending tick returns without reposting, so the one-second chain
     * stops.
     */
    public boolean detached;
    public int seconds;
    public int minutes;
    /**
     * Filled as [0] seconds, [1] minutes and [2] hours, in degrees clockwise from twelve, so it
     * must have at least three slots.
     */
    public float[] handDegrees;

    public Context context;
    public PostedTask tickRunnable;

    /**
     * Handle 12/24 hour changes
     */

    public final void updateTime() {
        // The same calendar feeds both the am/pm marker and the main text, so the two always
        // describe one instant.
        final long timeMs = System.currentTimeMillis();
        calendar.setTimeInMillis(timeMs);

        // The setting is read on every call, so a change to the system 12/24-hour setting shows on
        // the next tick.
        if (DateFormat.is24HourFormat(context)) {
            timeFormatPattern = "HH:mm";
            amPmSuffix = "";
        } else {
            timeFormatPattern = "hh:mm";
            // In an English locale the suffix comes out like ":PM", which onDraw joins into
            // "03:15:PM".
            amPmSuffix = ":" + (String) DateFormat.format("aa", calendar);
        }

        timeText = (String) DateFormat.format(timeFormatPattern, calendar);
    }

    /** Create the second, minute and hour formatters. */
    public final void createFormatters() {
        // "hh" yields 01 to 12, so noon and midnight give 12, and its 360 degrees draw the same as
        // 0.
        secondsFormat = new SimpleDateFormat("ss", Locale.getDefault());
        minutesFormat = new SimpleDateFormat("mm", Locale.getDefault());
        hoursFormat = new SimpleDateFormat("hh", Locale.getDefault());
    }

    /**
     * Only the superclass is set up here; context, calendar, the paints and handDegrees stay null
     * until they are assigned.
     */
    public AnalogClockView(Context context) {
        super(context);
    }

        // Angles of the second, minute and hour hands
    public float[] getSecondsInDegree() {
        // If createFormatters has not run yet, the array is returned unchanged and keeps whatever
        // angles it last had.
        now = Calendar.getInstance().getTime();
        if (secondsFormat != null && minutesFormat != null && hoursFormat != null) {
            seconds = Integer.parseInt(secondsFormat.format(now));
            minutes = Integer.parseInt(minutesFormat.format(now));
            final int hours = Integer.parseInt(hoursFormat.format(now));

            // 360 degrees = 60 seconds
            handDegrees[0] = (float) seconds * 6.0F;
            // Each hand also creeps by the next smaller unit: at 3:15:30 the seconds hand is at
            // 180, the minutes hand at 90 + 3 = 93 and the hours hand at 90 + 7.5 = 97.5 degrees.
            handDegrees[1] = (float) minutes * 6.0F + (float) seconds * 0.1F;
            handDegrees[2] = (float) hours * 30.0F + (float) minutes * 0.5F;
        }
        return handDegrees;
    }
    /**
     * Attach the clock to window
     * Start the tick runnable
     */
    @Override
    public final void onAttachedToWindow() {
        // detached is cleared before the first tick, since tick returns at once while the flag is
        // still set from an earlier detach.
        detached = false;
        super.onAttachedToWindow();
        attached = true;

        handler = new Handler();
        createFormatters();
        // With code 18 the task drives tick, so calling run here does the first tick at once, and
        // tick posts every later one.
        tickRunnable = new PostedTask(this, 18);
        tickRunnable.run();
    }

    /** One tick (task code 18): the time is reread and drawn, and the next tick is due on the next second. */
    public final void tick() {
        if (detached) {
            return;
        }
        // updateTime runs before invalidate so the redraw uses the new time text.
        updateTime();
        invalidate();
        long now = SystemClock.uptimeMillis();
        // Waits for the next whole second of uptime: at 12,345 ms it posts for 13,000, and at
        // exactly 13,000 it posts for 14,000, never with zero delay.
        handler.postAtTime(tickRunnable, now + (1000 - now % 1000));
    }

    // Detach the clock from window
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending callback is not removed, so one more tick may still run; it returns early
        // because of this flag.
        detached = true;
        attached = false;
    }
    // Draw the clock face 12/24 hours and second hand
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The angles are recomputed on every draw from the clock itself, not from the text
        // updateTime last built.
        degrees = getSecondsInDegree();
        handPaint.setStrokeWidth(radius / 2);
        handPaint.setStyle(Paint.Style.STROKE);
        ColorMath.setColor(new StringBuilder("#"), colorHex, handPaint);
        textPaint.setTypeface(typeface);
        ColorMath.setColor(new StringBuilder("#"), colorHex, textPaint);
        // AnalogClock

        handPaint.setStrokeWidth(3.0F);

        handPaint.setColor(Color.parseColor("#FFFFFF"));
        handPaint.setStyle(Paint.Style.STROKE);

        // Dial Rim
        handPaint.setColor(Color.WHITE);
        handPaint.setStyle(Paint.Style.FILL);
        handPaint.setStrokeWidth(sizeUnit / 2);
        handPaint.setStrokeWidth((float) sizeUnit + sizeUnit / 2);
        handPaint.setColor(Color.DKGRAY);
        handPaint.setStyle(Paint.Style.STROKE);
        int arcRadius = dialRadius - radius - radius / 3;
        bounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);

        handPaint.setStrokeWidth(sizeUnit / 2);
        // Also places the time text half this distance below the centre: dialRadius 300 and radius
        // 12 give 292 and an offset of 146.
        numeralRadius = dialRadius - radius + radius / 3;
        handPaint.setStrokeWidth((float) (sizeUnit * 2) + sizeUnit / 2);
        bounds.set(centerX - numeralRadius, centerY - numeralRadius, centerX + numeralRadius, centerY + numeralRadius);

        handPaint.setColor(Color.WHITE);
        handPaint.setStyle(Paint.Style.FILL);
        // The hub disc is drawn before the hands so they lie over it; the smaller disc drawn later
        // covers their joints.
        canvas.drawCircle(centerX, centerY, radius, handPaint);

        // Hours Hand
        handPaint.setStrokeWidth(6);
        // The angle is mirrored about 180 degrees so that its sin and cos map clock degrees onto
        // screen axes whose y grows downward.
        angle = (180.0F - degrees[2]) * Math.PI / 180.0F;
        startX = centerX;
        startY = centerY;
        endX = (float) PathGeometry.projectX(angle, dialRadius - 6 * radius, centerX);
        float endY = (float) PathHelper.projectY(angle, dialRadius - 6 * radius, centerY);
        canvas.drawLine(startX, startY, endX, endY, handPaint);
        angle = (180.0F - degrees[2]) * Math.PI / 180.0F;
        startX = centerX;
        startY = centerY;
        // The tail runs opposite the hand: since sin(180-θ) = sin θ and cos(180-θ) = -cos θ, θ = 0
        // gives endY = centerY + dialRadius/5, straight below the centre, and dialRadius 300 gives
        // a 60-pixel tail.
        endX = (float) ((double) centerX - Math.sin(angle) * (double) (dialRadius / 5));
        endY = (float) ((double) centerY - Math.cos(angle) * (double) (dialRadius / 5));
        canvas.drawLine(startX, startY, endX, endY, handPaint);

        // Minutes Hand
        handPaint.setStrokeWidth(4);
        angle = (180.0F - degrees[1]) * Math.PI / 180.0F;
        startX = centerX;
        startY = centerY;
        endX = (float) PathGeometry.projectX(angle, dialRadius - 4 * radius, centerX);
        endY = (float) PathHelper.projectY(angle, dialRadius - 4 * radius, centerY);
        canvas.drawLine(startX, startY, endX, endY, handPaint);
        angle = (180.0F - degrees[1]) * Math.PI / 180.0F;
        startX = centerX;
        startY = centerY;
        endX = (float) ((double) centerX - Math.sin(angle) * (double) (dialRadius / 7));
        endY = (float) ((double) centerY - Math.cos(angle) * (double) (dialRadius / 7));
        canvas.drawLine(startX, startY, endX, endY, handPaint);

        // Seconds Hand
        handPaint.setStrokeWidth(3);
        angle = (180.0F - degrees[0]) * Math.PI / 180.0F;
        startX = centerX;
        startY = centerY;
        endX = (float) PathGeometry.projectX(angle, dialRadius - 3 * radius, centerX);
        endY = (float) PathHelper.projectY(angle, dialRadius - 3 * radius, centerY);
        canvas.drawLine(startX, startY, endX, endY, handPaint);
        angle = (180.0F - degrees[0]) * Math.PI / 180.0F;
        startX = centerX;
        startY = centerY;
        endX = (float) ((double) centerX - Math.sin(angle) * (double) (dialRadius / 6));
        endY = (float) ((double) centerY - Math.cos(angle) * (double) (dialRadius / 6));
        canvas.drawLine(startX, startY, endX, endY, handPaint);

        // Text Numerals
        ColorMath.setColor(new StringBuilder("#"), colorHex, textPaint);
        // handPaint is still a white fill here, so this half-size disc caps the hand bases; the
        // textPaint colour set just before affects only the time text.
        canvas.drawCircle(centerX, centerY, radius / 2, handPaint);

        // In 24-hour mode amPmSuffix is empty, so the text is just "HH:mm".
        String time = timeText + amPmSuffix;

        canvas.drawText(time, centerX, (float) centerY + (float) (numeralRadius / 2), textPaint);

        // The numerals are white whatever the accent colour, and only the even hours are drawn.
        textPaint.setColor(Color.WHITE);
        // The numerals are placed at fractions of the view size, not by angle, so their spots do
        // not follow dialRadius; for example, "6" has its baseline on the bottom edge.
        canvas.drawText("12", centerX, 3 * radius, textPaint);
        canvas.drawText("6", centerX, height, textPaint);
        canvas.drawText("10", (float) (width / 10), ColorMath.scaledPlus(radius, 5, 2, height / 4), textPaint);
        canvas.drawText("8", (float) (width / 10), (float) (height * 3 / 4), textPaint);
        canvas.drawText("2",  width - (float) (width / 10),   ColorMath.scaledPlus(radius, 5, 2, height / 4), textPaint);
        canvas.drawText("4",  width - (float) (width / 10),   (float) (height * 3 / 4), textPaint);
    }

}
