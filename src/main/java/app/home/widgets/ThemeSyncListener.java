/*
 * Keeps home-screen accents in step with the ViewPager page. When page 0, 1 or 2 is selected, it
 * records the index in the shared static CurrentPage.index, repaints the three CircleIconView
 * targets and the host's titleView with the launcher's current theme color, and refreshes the
 * static HomeScreenBuilder.batteryView. Scroll callbacks are ignored, and any other selected
 * position changes nothing.
 */
package app.home.widgets;

import app.clockwidget.BatteryView;
import app.clockwidget.CircleIconView;

import com.lw.striphitechlauncher.Launcher;

import androidx.viewpager.widget.ViewPager;
import app.launcher.CurrentPage;

public final class ThemeSyncListener implements ViewPager.OnPageChangeListener {
    /**
     * Only its titleView is used here; the battery view is read through the class's static field,
     * not through this instance.
     */
    public final HomeScreenBuilder host;
    public final CircleIconView firstTarget;
    public final CircleIconView secondTarget;
    public final CircleIconView thirdTarget;

    public ThemeSyncListener(HomeScreenBuilder homeScreenBuilder, CircleIconView circleIconView, CircleIconView circleIconView2, CircleIconView circleIconView3) {
        this.host = homeScreenBuilder;
        this.firstTarget = circleIconView;
        this.secondTarget = circleIconView2;
        this.thirdTarget = circleIconView3;
    }

    /**
     * Scroll progress and state changes trigger no updates; only a completed page selection does.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        CircleIconView circleIconView = this.firstTarget;
        CircleIconView circleIconView2 = this.secondTarget;
        CircleIconView circleIconView3 = this.thirdTarget;
        HomeScreenBuilder homeScreenBuilder = this.host;
        // The three branches differ only in the index they store; selecting position 1 sets
        // CurrentPage.index to 1, while position 3 or a negative position matches no branch and
        // leaves the index and colors unchanged.
        if (position == 0) {
            CurrentPage.index = 0;
            // The theme color is fetched again for each view, so all four pick up the theme that
            // is current at selection time.
            circleIconView.setColor(Launcher.instance.getThemeColor());
            circleIconView2.setColor(Launcher.instance.getThemeColor());
            circleIconView3.setColor(Launcher.instance.getThemeColor());
            homeScreenBuilder.titleView.setColor(Launcher.instance.getThemeColor());
            // batteryView is static and may be null, so it is checked first; the view is
            // invalidated only while its attached flag is set.
            BatteryView batteryView = HomeScreenBuilder.batteryView;
            if (batteryView != null) {
                batteryView.updateBattery();
                if (batteryView.attached) {
                    batteryView.invalidate();
                }
            }
        }
        if (position == 1) {
            CurrentPage.index = 1;
            circleIconView.setColor(Launcher.instance.getThemeColor());
            circleIconView2.setColor(Launcher.instance.getThemeColor());
            circleIconView3.setColor(Launcher.instance.getThemeColor());
            homeScreenBuilder.titleView.setColor(Launcher.instance.getThemeColor());
            BatteryView batteryView2 = HomeScreenBuilder.batteryView;
            if (batteryView2 != null) {
                batteryView2.updateBattery();
                if (batteryView2.attached) {
                    batteryView2.invalidate();
                }
            }
        }
        if (position == 2) {
            CurrentPage.index = 2;
            circleIconView.setColor(Launcher.instance.getThemeColor());
            circleIconView2.setColor(Launcher.instance.getThemeColor());
            circleIconView3.setColor(Launcher.instance.getThemeColor());
            homeScreenBuilder.titleView.setColor(Launcher.instance.getThemeColor());
            BatteryView batteryView3 = HomeScreenBuilder.batteryView;
            if (batteryView3 != null) {
                batteryView3.updateBattery();
                if (batteryView3.attached) {
                    batteryView3.invalidate();
                }
            }
        }
    }
}
