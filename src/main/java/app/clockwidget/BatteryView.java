/*
 * Draws a horizontal battery gauge: an outline with a small terminal tab, a half-opacity fill bar
 * whose length follows the charge level, a bolt shape while charging, and status and percent text.
 * Attaching registers a receiver for battery-change broadcasts, rereads the state, then after 350
 * ms animates the fill from empty to the current level. Each later broadcast rereads the state and
 * redraws. The constructor sets none of the public sizes, paints, paths, effects, colour, typeface
 * or labels, so they must be assigned before the view is drawn.
 */
package app.clockwidget;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.lw.striphitechlauncher.Launcher;

import app.battery.Updatable;

public final class BatteryView extends RelativeLayout implements Updatable {
    public float ratio, touchX;
    public boolean charging, attached;
    public Paint strokePaint;
    public int padding, offset, strokeWidth, width, height, centerY;
    public Path batteryPath;
    public String color, chargingText, dischargingText, statusText;
    public float percent, fillWidth;
    public Typeface typeface;
    public Paint textPaint, cornerPaint;
    public CornerPathEffect cornerEffect, roundedEffect;

    /** Rereads the battery state and redraws on each battery broadcast while attached. */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateBattery();
            invalidate();
        }
    };

    public BatteryView(Context context) {
        super(context);
    }

    /**
     * Takes the capacity percentage from the battery service and the charging state from the last
     * battery-changed intent, then sets percent, fillWidth, statusText and charging. Passing a
     * null receiver to registerReceiver registers nothing and only returns that last intent.
     */
    public final void updateBattery() {
        Context context = Launcher.appContext;
        // level used when the battery service can't be read
        float level = 50.0f;
        if (context != null) {
            try {
                int capacity = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // Integer.MIN_VALUE is the service's answer when it can't give the capacity.
                level = capacity != Integer.MIN_VALUE ? capacity : level;
            } catch (Exception e) {
            }
        }
        percent = (int) level;
        // The bar spans x = width/10 to width - 2*padding. For example, width 400 and padding 10
        // give a full length of 340, so 75 percent fills 255.
        fillWidth = (percent * (width - (padding * 2) - width / 10)) / 100.0f;

        Intent batteryStatus = context != null ? context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")) : null;
        boolean isCharging = batteryStatus != null && batteryStatus.getIntExtra("status", -1) == BatteryManager.BATTERY_STATUS_CHARGING;
        // Without an intent the plug value is 0, which matches neither USB nor AC.
        int chargePlug = batteryStatus != null ? batteryStatus.getIntExtra("plugged", -1) : 0;
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

        // A USB plug, an AC plug or a charging status each count as charging. Any other plug type
        // counts only through the status.
        if (usbCharge || acCharge || isCharging) {
            statusText = chargingText;
            charging = true;
        } else {
            statusText = dischargingText;
            charging = false;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        Launcher.appContext.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        updateBattery();
        // Until the delayed animation starts, the bar is drawn at the full length updateBattery
        // just computed. The animation then regrows it from zero.
        new Handler().postDelayed(this::animateFill, 350);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        Launcher.appContext.unregisterReceiver(batteryReceiver);
        super.onDetachedFromWindow();
    }

    /**
     * Runs from 0 to percent over 1500 ms on an accelerating curve, turning each frame into a bar
     * length with the same formula as updateBattery. A broadcast during the run sets fillWidth,
     * and the next frame overwrites it.
     */
    public final void animateFill() {
        ValueAnimator fill = ValueAnimator.ofFloat(0, percent);
        fill.setDuration(1500);
        fill.setInterpolator(new AccelerateInterpolator());
        fill.addUpdateListener(valueAnimator -> {
            fillWidth = (((float) valueAnimator.getAnimatedValue() * (width - (padding * 2) - width / 10)) / 100.0f);
            invalidate();
        });
        fill.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#" + color));
        textPaint.setTypeface(typeface);
        // color holds RRGGBB without '#'. The 80 alpha prefix draws the bar at about half opacity.
        strokePaint.setColor(Color.parseColor("#80" + color));
        // A stroke 2*offset thick fills the outline's interior, which runs from centerY - offset
        // to centerY + offset.
        strokePaint.setStrokeWidth(offset * 2);
        strokePaint.setStyle(Paint.Style.STROKE);
        batteryPath.reset();
        // The bar grows leftward from the right inner edge by fillWidth.
        batteryPath.moveTo(width - (padding * 2), centerY);
        batteryPath.lineTo(width - (padding * 2) - fillWidth, centerY);
        canvas.drawPath(batteryPath, strokePaint);

        if (charging) {
            // charging bolt
            strokePaint.setColor(Color.parseColor("#" + color));
            strokePaint.setStrokeWidth(padding / 3);
            strokePaint.setStyle(Paint.Style.STROKE);
            batteryPath.reset();
            batteryPath.moveTo((width / 3) - (padding * 2), (height / 2) + (padding * 2));
            batteryPath.lineTo((width / 3) - (padding * 2), (height / 2) - (padding * 5));
            batteryPath.lineTo(width / 2, (height / 2) + padding / 2);
            batteryPath.lineTo((width / 2) - padding / 2, (height / 2) - (padding * 5));
            batteryPath.lineTo(((width * 2) / 3) + (padding * 4), (height / 2) + (padding * 3));
            batteryPath.lineTo((width / 2) + padding, (height / 2) - padding);
            batteryPath.lineTo((width / 2) + padding, (height / 2) + (padding * 4));
            batteryPath.lineTo((width / 3) - (padding * 2), (height / 2) + (padding * 2));
            canvas.drawPath(batteryPath, strokePaint);
            // The bolt is stroked in full colour first, then filled with the same path at half
            // opacity.
            strokePaint.setColor(Color.parseColor("#80" + color));
            strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(batteryPath, strokePaint);
        }

        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeJoin(Paint.Join.ROUND);
        cornerPaint.setStrokeCap(Paint.Cap.ROUND);
        cornerPaint.setPathEffect(cornerEffect);
        cornerPaint.setColor(Color.parseColor("#" + color));
        cornerPaint.setStrokeWidth(width / 20);
        batteryPath.reset();
        // The terminal tab is a thick, round-capped stroke at x = width/20, spanning offset
        // vertically.
        batteryPath.moveTo(width / 20, centerY - offset / 2);
        batteryPath.lineTo(width / 20, centerY + offset / 2);
        batteryPath.moveTo(width / 20, centerY + offset / 2);
        batteryPath.lineTo(width / 20, centerY - offset / 2);
        canvas.drawPath(batteryPath, cornerPaint);
        cornerPaint.setStrokeWidth(padding / 2);
        cornerPaint.setPathEffect(roundedEffect);
        batteryPath.reset();
        // The outline starts mid top edge and closes back there, between the same x bounds the
        // fill formula uses.
        batteryPath.moveTo(width / 2, centerY - offset);
        batteryPath.lineTo(width - (padding * 2), centerY - offset);
        batteryPath.lineTo(width - (padding * 2), centerY + offset);
        batteryPath.lineTo(width / 10, centerY + offset);
        batteryPath.lineTo(width / 10, centerY - offset);
        batteryPath.close();
        canvas.drawPath(batteryPath, cornerPaint);
        canvas.drawText(statusText, width / 2, height / 5, textPaint);
        // percent always holds a whole number, so the cast only drops the trailing .0.
        String level = ((int)percent)+" %";
        canvas.drawText(level, width / 2, height - (height / 10), textPaint);
    }
}
