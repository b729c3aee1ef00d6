/*
 * Tests the home shell built by HomeScreenBuilder as the Launcher starts: the stored theme colour
 * on the status column, apps arc and title, and page 0 shown first. It also checks the page
 * switching that retitles the shell and recolours its three circles, the status icons' tints and
 * their tap into Wi-Fi settings, and the taps that open the apps and keyboard panels. The helpers
 * flatten the view tree once so views can be found and counted by class.
 */
package com.lw.striphitechlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.clockwidget.AppsArcView;
import app.clockwidget.CircleIconView;
import app.clockwidget.StatusIconsView;
import app.clockwidget.VerticalLineView;
import app.home.widgets.HomeScreenBuilder;
import app.home.widgets.LauncherPageFragment;
import app.keyboard.KeyboardPanel;
import app.ui.ShapeLayout;

/** The start: the home shell, page switching, the status column and the shell's taps. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Idling after setup runs the work the launcher posts, so the shell is complete before any
     * check.
     */
    private static Launcher start() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void startShowsTheHomeShellInTheStoredThemeColour() {
        // The theme is written under its raw key straight into "launcher_settings", and commit
        // stores it before the launcher starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("launcher_settings", Context.MODE_PRIVATE).edit()
                .putString("pref_key__theme_color", "FF8800").commit();
        Launcher launcher = start();
        HomeScreenBuilder shell = launcher.homeScreenBuilder;
        List<View> views = new ArrayList<>();
        collect(shell.rootLayout, views);
        StatusIconsView status = Launcher.state.statusIconsView;
        assertTrue(views.contains(status));
        assertEquals("FF8800", status.color);
        // The shell has one vertical line and three circles, one per pager page.
        assertEquals(1, count(views, VerticalLineView.class));
        assertEquals(3, count(views, CircleIconView.class));
        AppsArcView apps = (AppsArcView) find(views, AppsArcView.class);
        assertEquals("APPS", apps.label);
        assertEquals("FF8800", apps.colorHex);
        assertEquals("HOME", shell.titleView.labelText);
        assertEquals("FF8800", shell.titleView.textColor);
        assertEquals(0, shell.pager.getCurrentItem());
        // The page is found by FragmentPagerAdapter's switcher tag, and its view must already
        // exist.
        Fragment page = launcher.getSupportFragmentManager().findFragmentByTag("android:switcher:" + shell.pager.getId() + ":0");
        assertTrue(page instanceof LauncherPageFragment);
        assertNotNull(page.getView());
    }

    @Test
    public void selectingAPageRetitlesAndHighlightsItsCircle() {
        Launcher launcher = start();
        HomeScreenBuilder shell = launcher.homeScreenBuilder;
        List<View> views = new ArrayList<>();
        collect(shell.rootLayout, views);
        String theme = launcher.getThemeColor();
        String[] titles = {"HOME", "MUSIC", "WEATHER"};
        // Visiting pages 1, 2, then 0 makes every step a real page change and ends back on home.
        for (int page : new int[] {1, 2, 0}) {
            shell.pager.setCurrentItem(page);
            assertEquals(titles[page], shell.titleView.labelText);
            for (View view : views) {
                if (view instanceof CircleIconView circle) {
                    // The circle whose variant matches the page gets fill "66" plus the theme hex,
                    // for example "66FF8800"; the others get "66000000".
                    assertEquals(circle.variant == page ? "66" + theme : "66000000", circle.fillColor);
                }
            }
        }
    }

    @Test
    public void statusIconsShowTheFeatureStatesAndOpenTheirSettings() {
        Launcher launcher = start();
        WifiManager wifi = (WifiManager) launcher.getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi on and airplane mode off, only the Wi-Fi icon is tinted.
        wifi.setWifiEnabled(true);
        Settings.Global.putInt(launcher.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        StatusIconsView status = Launcher.state.statusIconsView;
        status.updateTint();
        assertNotNull(status.wifiIcon.getColorFilter());
        assertNull(status.airplaneIcon.getColorFilter());
        Settings.Global.putInt(launcher.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        status.updateTint();
        assertNotNull(status.airplaneIcon.getColorFilter());
        // Turned off again, each loses its tint.
        wifi.setWifiEnabled(false);
        Settings.Global.putInt(launcher.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        // The invalidation flag is cleared so the next check proves updateTint invalidates the
        // view after a state change.
        shadowOf(status).clearWasInvalidated();
        status.updateTint();
        assertTrue(shadowOf(status).wasInvalidated());
        assertNull(status.wifiIcon.getColorFilter());
        assertNull(status.airplaneIcon.getColorFilter());

        Intent settings = new Intent("android.settings.WIFI_SETTINGS");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "WifiSettings";
        // The settings intent is registered with the shadowed package manager so it resolves.
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(settings, info);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at iconX and an eighth of the view's height is enough to start the
        // Wi-Fi settings intent.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, status.iconX, status.getHeight() / 8f, 0);
        status.dispatchTouchEvent(down);
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void appsLabelAndPageLongPressOpenThePanels() {
        Launcher launcher = start();
        List<View> views = new ArrayList<>();
        collect(launcher.homeScreenBuilder.rootLayout, views);
        // Clicking the apps arc opens the apps panel, and back closes it again.
        find(views, AppsArcView.class).performClick();
        assertTrue(launcher.panel instanceof ShapeLayout);
        launcher.onBackPressed();
        assertNull(launcher.panel);
        ViewPager pager = launcher.homeScreenBuilder.pager;
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment music = launcher.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1");
        // A long press on the music page's view opens the keyboard settings panel.
        music.getView().performLongClick();
        assertTrue(launcher.panel instanceof KeyboardPanel);
    }

    /**
     * Pre-order walk: each view is added before its children, starting with the root.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first view that is an instance of type, subclasses included, or null.
     */
    private static View find(List<View> views, Class<?> type) {
        for (View view : views) {
            if (type.isInstance(view)) {
                return view;
            }
        }
        return null;
    }

    /**
     * Counts views that are instances of type, subclasses included.
     */
    private static int count(List<View> views, Class<?> type) {
        int n = 0;
        for (View view : views) {
            n += type.isInstance(view) ? 1 : 0;
        }
        return n;
    }
}
