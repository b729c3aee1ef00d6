/*
 * Turns touches on a clock or battery widget into launcher actions: mode 0 means the container is
 * an AnalogClockView, and any other mode means a BatteryView. Every gesture except a plain touch
 * runs the same launcher action in both modes, and onBind differs only in its log tag. A touch
 * down inside the widget bounds opens the user's chosen app if a preference says one was set.
 * Otherwise it opens the system screen for alarms or for battery use.
 */
package app.clockwidget;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.launcher.HexFormat;
import app.home.widgets.App;
import utils.TouchCallbacks;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;
import app.launcher.LogTag;

public final class WidgetGestureHandler extends TouchCallbacks {

    /**
     * Chooses both the cast applied to container in onTouch and the log tag; a mode that does not
     * match the container's class fails with ClassCastException on touch.
     */
    public final int mode;
    public final int width;
    public final int height;
    public final Context context;

    public final RelativeLayout container;

    /**
     * actionContext goes to the base class, while context is the one used to resolve and start
     * activities in onTouch.
     */
    public WidgetGestureHandler(RelativeLayout mContainer, Context actionContext, int width, int height, Context context, int mode) {
        super(actionContext);

        this.mode=mode;
        this.container=mContainer;
        this.width=width;
        this.height=height;
        this.context=context;
    }

    @Override
    public final void onDoubleTap() {
        // Both branches pass the same code, so mode does not change any gesture action.
        switch (mode) {
            case 0 -> Launcher.instance.runGestureAction(5);
            default -> Launcher.instance.runGestureAction(5);
        }
    }
    // Custom event
    @Override
    public final void onBind() {
        switch (mode) {
            case 0 -> {
                HexFormat.logEvent(new LogTag().of("CLOCK"), "BIND_VIEW");
            }
            default -> {
                HexFormat.logEvent(new LogTag().of("BATTERY"), "BIND_VIEW");
            }
        }
    }

    // swipe event
    @Override
    public final void onSwipeUp() {
        switch (mode) {
            case 0 -> Launcher.instance.runGestureAction(2);
            default -> Launcher.instance.runGestureAction(2);
        }
    }
    @Override
    public final void onSwipeDown() {
        switch (mode) {
            case 0 -> Launcher.instance.runGestureAction(4);
            default -> Launcher.instance.runGestureAction(4);
        }
    }
    @Override
    public final void onSwipeLeft() {
        switch (mode) {
            case 0 -> Launcher.instance.runGestureAction(3);
            default -> Launcher.instance.runGestureAction(3);
        }
    }

    @Override
    public final void onLongPress() {
        switch (mode) {
            case 0 -> Launcher.instance.runGestureAction(1);
            default -> Launcher.instance.runGestureAction(1);
        }
    }

    // touch event
    @Override
    public final void onTouch(MotionEvent event) {

        // perform click
        switch (mode) {
            case 0 -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((AnalogClockView) container).touchX = event.getX();
                    // The x position is stored on the view before the bounds check, so it is kept
                    // even for a touch outside the widget.
                    final float touchY = event.getY();
                    final float touchX = ((AnalogClockView) container).touchX;
                    // The bounds are strict: with width 400, a touch at x 0 or x 400 is ignored,
                    // while one at x 399.5 counts.
                    if ((touchX > 0f && touchX < width) && (touchY > 0f && touchY < height)) {
                        // start the chosen clock app if set, else the system alarms screen
                        if (App.prefs.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
                            // The stored package falls back to an empty string when the preference
                            // has no value.
                            HexFormat.launchApp(App.prefs.getString(R.string.pref_key__default_clock_activity_pkg, ""));
                        } else {
                            final Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
                            // The flag is needed because context need not be an Activity, and
                            // starting an activity from a non-Activity context without it fails.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Without this check, startActivity would throw
                            // ActivityNotFoundException on a device with no handler for the
                            // action.
                            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }
            default -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((BatteryView) container).touchX = event.getX();
                    final float touchY = event.getY();
                    final float touchX = ((BatteryView) container).touchX;
                    if ((touchX > 0f && touchX < width) && (touchY > 0f && touchY < height)) {
                        // start the chosen battery app if set, else the system battery usage screen
                        if (App.prefs.getBoolean(R.string.pref_key__is_default_battery_changed, false)) {
                            HexFormat.launchApp(App.prefs.getString(R.string.pref_key__default_battery_activity_pkg, ""));
                        } else {
                            // Same flow as the clock branch, using the battery preferences and the
                            // power usage action.
                            final Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
    }

}
