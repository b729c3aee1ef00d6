/*
 * Robolectric tests that start a real Launcher activity and check the home widgets through the
 * static Launcher.state: the weekday column, the animated slider lines, the clock, the battery,
 * and the gestures on them. JUnit makes a new test object for each test, so every test gets a
 * fresh activity from the controller field. The helpers build and dispatch synthetic MotionEvents
 * with explicit times, so the GestureDetector sees taps, double taps, long presses and flings.
 * Time moves only when the main looper is idled, and that is how the tests wait for delayed work,
 * clock ticks and long presses. Some tests write settings through App.prefs and swap the static
 * Launcher.appContext, restoring it in a finally block.
 */
package app.clockwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import anim.AnimatingView;
import app.home.widgets.App;
import app.util.HexFormat;

/** The home page (pager page 0): date column, slider, clock, battery and their gestures. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * setup runs create, start, postCreate, resume and visible, so the home widgets exist and are
     * attached before any test body runs.
     */
    private final ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
    private final Launcher launcher = controller.get();

    @Test
    public void weekdayColumnShowsTheWeekFromSundayWithTodaysDate() {
        // Lets posted work due within 350 ms run before the weekday column is checked.
        idleMainLooper(350, TimeUnit.MILLISECONDS);
        WeekdayView week = Launcher.state.weekdayView;
        assertTrue(week.isAttachedToWindow());
        Calendar now = Calendar.getInstance();
        // The day of the month is zero-padded, so the 5th shows as "05".
        assertEquals(String.format(Locale.getDefault(), "%02d", now.get(Calendar.DAY_OF_MONTH)), week.dateText);
        // The name is checked against English symbols whatever the default locale is.
        assertEquals(new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[now.get(Calendar.DAY_OF_WEEK)], week.todayName);
        // onDraw is called directly on an off-screen canvas before dayIndex is read below.
        week.onDraw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        // DateFormatSymbols' short weekday array is indexed by Calendar.SUNDAY (1) through
        // SATURDAY (7). Row 0 therefore expects names[1] and row 6 expects names[7], so the column
        // runs Sunday to Saturday.
        for (int row = 0; row < 7; row++) {
            assertEquals(names[Calendar.SUNDAY + row], HexFormat.dayName(week.dayIndex + row));
        }
    }

    @Test
    public void sliderLinesAnimateWhileResumedAndTheSettingIsOn() {
        // Exactly two animated views are registered once the activity has started.
        assertEquals(2, Launcher.state.animatedViews.size());
        assertAnimating(true);
        // Pausing must remove the animations, and resuming must start them again.
        controller.pause();
        assertAnimating(false);
        controller.resume();
        assertAnimating(true);
        // With the animation setting off, a pause and resume cycle must leave the lines still.
        App.prefs.set(R.string.pref_key__animation_status, false);
        controller.pause().resume();
        assertAnimating(false);
    }

    private static void assertAnimating(boolean on) {
        for (AnimatingView view : Launcher.state.animatedViews) {
            assertTrue(((View) view).isAttachedToWindow());
            // getAnimation is non-null only while a View animation is attached, so it serves as
            // the "running" check.
            assertEquals(on, ((View) view).getAnimation() != null);
        }
    }

    @Test
    public void clockShowsTheCurrentTimeAndTicks() {
        AnalogClockView clock = Launcher.state.clockView;
        // Compared with the pattern the test picks from the device's 24-hour setting.
        assertEquals(currentTime(clock), clock.timeText);
        Calendar now = Calendar.getInstance();
        float[] hands = clock.getSecondsInDegree();
        // The minute hand moves 6° per minute plus 0.1° per second, so 10:15:30 gives 93°. The 1°
        // tolerance absorbs a second passing between the two reads.
        assertEquals(now.get(Calendar.MINUTE) * 6 + now.get(Calendar.SECOND) * 0.1f, hands[1], 1f);
        // The hour hand uses the 12-hour Calendar.HOUR at 30° per hour plus 0.5° per minute, so
        // 3:20 gives 100°. The % 360 folds back any value of 360 or more.
        assertEquals(now.get(Calendar.HOUR) * 30 + now.get(Calendar.MINUTE) * 0.5f, hands[2] % 360, 1f);
        // Clearing the text and then idling one second shows that the clock's tick writes it
        // again.
        clock.timeText = null;
        idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(currentTime(clock), clock.timeText);

        // The dial's numerals, the last six texts drawn: 4 mirrors 8.
        List<String> texts = new ArrayList<>();
        // The Canvas subclass records every drawText call instead of painting, so the drawn texts
        // can be checked in order.
        clock.onDraw(new Canvas(Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        // subList takes only the tail, so any texts drawn before the numerals do not affect the
        // check.
        assertEquals(List.of("12", "6", "10", "8", "2", "4"), texts.subList(texts.size() - 6, texts.size()));
    }

    private static String currentTime(AnalogClockView clock) {
        // Uses HH:mm in 24-hour mode and hh:mm otherwise, so 14:05 shows as 02:05 in 12-hour mode.
        return DateFormat.format(DateFormat.is24HourFormat(clock.getContext()) ? "HH:mm" : "hh:mm", Calendar.getInstance()).toString();
    }

    @Test
    public void batteryShowsTheCapacityAndFollowsTheBatteryBroadcast() {
        BatteryView battery = Launcher.state.batteryView;
        BatteryManager manager = (BatteryManager) launcher.getSystemService(Context.BATTERY_SERVICE);
        // The shadow battery service reports capacity 42, while the broadcast carries only the
        // status and plugged state.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        launcher.sendStickyBroadcast(batteryChanged(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC));
        // Idling lets the registered receiver handle the broadcast before the fields are read.
        idleMainLooper();
        // The broadcast holds no level extra, so the 42 can only come from the service's capacity
        // property.
        assertEquals(42f, battery.percent, 0f);
        assertTrue(battery.charging);
        assertEquals(launcher.getString(R.string.charging), battery.statusText);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        launcher.sendStickyBroadcast(batteryChanged(BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        idleMainLooper();
        assertEquals(80f, battery.percent, 0f);
        assertEquals(launcher.getString(R.string.disCharging), battery.statusText);

        // A capacity the service can't give, or no launcher context: the default level.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, Integer.MIN_VALUE);
        // Called directly, with no broadcast, so the fallback to 50 comes from the capacity read
        // alone.
        battery.updateBattery();
        assertEquals(50f, battery.percent, 0f);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // A charging broadcast with capacity 80 is left in place, so reading 50 and not charging
        // below can only come from the missing context.
        launcher.sendStickyBroadcast(batteryChanged(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC));
        // appContext is static and shared, so the finally block restores it to keep a failure here
        // from breaking later tests.
        Launcher.appContext = null;
        try {
            battery.updateBattery();
        } finally {
            Launcher.appContext = launcher.getApplicationContext();
        }
        assertEquals(50f, battery.percent, 0f);
        assertFalse(battery.charging);
    }

    private static Intent batteryChanged(int status, int plugged) {
        // Only the status and plugged extras are set; there are no level or scale extras.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    @Test
    public void tapOnClockOrBatteryStartsTheChosenAppElseTheSystemScreen() {
        // Registers a resolvable activity for each system action, so starting it succeeds and the
        // start is recorded.
        for (String action : new String[] {"android.intent.action.SHOW_ALARMS", "android.intent.action.POWER_USAGE_SUMMARY"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "android";
            info.activityInfo.name = action;
            shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
        }
        tap(Launcher.state.clockView);
        // getNextStartedActivity removes the intent it returns, so each assert sees only the start
        // caused by the tap just before it.
        assertEquals("android.intent.action.SHOW_ALARMS", shadowOf(launcher).getNextStartedActivity().getAction());
        tap(Launcher.state.batteryView);
        assertEquals("android.intent.action.POWER_USAGE_SUMMARY", shadowOf(launcher).getNextStartedActivity().getAction());

        // Once the changed flag is set, the stored component string is used instead of the system
        // screen.
        App.prefs.set(R.string.pref_key__is_default_clock_changed, true);
        App.prefs.set(R.string.pref_key__default_clock_activity_pkg, "com.example.clock/.Clock");
        App.prefs.set(R.string.pref_key__is_default_battery_changed, true);
        App.prefs.set(R.string.pref_key__default_battery_activity_pkg, "com.example.power/.Usage");
        tap(Launcher.state.clockView);
        // The class's leading dot is expanded with the package, so ".Clock" becomes
        // "com.example.clock.Clock".
        assertEquals(new ComponentName("com.example.clock", "com.example.clock.Clock"), shadowOf(launcher).getNextStartedActivity().getComponent());
        tap(Launcher.state.batteryView);
        assertEquals(new ComponentName("com.example.power", "com.example.power.Usage"), shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    private static void tap(View view) {
        // DOWN and UP at one point, 50 ms apart, well under the long-press timeout, read as a
        // single tap.
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, 20, 20, t);
        touch(view, MotionEvent.ACTION_UP, 20, 20, t + 50);
    }

    @Test
    public void gesturesOnTheHomeWidgetsRunTheirActions() {
        ViewPager pager = launcher.homeScreenBuilder.pager;
        // A leftward fling on the clock moves the pager to page 1, and the downward fling on the
        // battery brings it back to 0.
        swipe(Launcher.state.clockView, -300, 0);
        assertEquals(1, pager.getCurrentItem());
        swipe(Launcher.state.batteryView, 0, 300);
        assertEquals(0, pager.getCurrentItem());
        swipe(Launcher.state.weekdayView, -300, 0);
        assertEquals(1, pager.getCurrentItem());
        View clock = Launcher.state.clockView;
        long t = SystemClock.uptimeMillis();
        // Two taps 150 ms apart form a double tap. The pager is checked right after the second
        // DOWN, because GestureDetector reports onDoubleTap on that event.
        touch(clock, MotionEvent.ACTION_DOWN, 50, 50, t);
        touch(clock, MotionEvent.ACTION_UP, 50, 50, t + 50);
        touch(clock, MotionEvent.ACTION_DOWN, 50, 50, t + 150);
        assertEquals(0, pager.getCurrentItem());
        touch(clock, MotionEvent.ACTION_UP, 50, 50, t + 200);

        assertNull(launcher.panel);
        // The finger stays down while the looper idles a second, past the long-press timeout, and
        // the long press must open a panel.
        touch(clock, MotionEvent.ACTION_DOWN, 50, 50, SystemClock.uptimeMillis());
        idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(launcher.panel);
        touch(clock, MotionEvent.ACTION_UP, 50, 50, SystemClock.uptimeMillis());
        // The panel is closed first, so the assert below shows that the upward swipe on the
        // weekday column opens one by itself.
        launcher.closePanel();
        swipe(Launcher.state.weekdayView, 0, -300);
        assertNotNull(launcher.panel);
    }

    private static void swipe(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, 350, 350, t);
        // The midway MOVE gives the detector a velocity sample. 300 px in 40 ms is fast enough to
        // count as a fling.
        touch(view, MotionEvent.ACTION_MOVE, 350 + dx / 2, 350 + dy / 2, t + 20);
        touch(view, MotionEvent.ACTION_UP, 350 + dx, 350 + dy, t + 40);
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // Each event comes from MotionEvent's pool and is recycled right after dispatch, so
        // nothing may keep a reference to it.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
