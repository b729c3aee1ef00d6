/*
 * A plain holder of the current layout's views. Launcher.updateAnimations walks animatedViews, and
 * register collects Stylable views into themedViews. The other lists stay null until a layout
 * fills them; only themedViews is created here, so register works at once.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import anim.AnimatingView;
import app.clockwidget.AnalogClockView;
import app.clockwidget.BatteryView;
import app.clockwidget.StatusIconsView;
import app.clockwidget.WeekdayView;
import app.icons.AppIconView;
import styling.Stylable;
import weather.Refreshable;

/** The views of the current home layout that the launcher updates, themes and animates. */
public final class LauncherState {
    public StatusIconsView statusIconsView;
    public WeekdayView weekdayView;
    public AnalogClockView clockView;
    public BatteryView batteryView;
    public List<AnimatingView> animatedViews;
    public List<AppIconView> appIconViews;
    public List<Refreshable> widgetViews;
    /**
     * Final and created eagerly, so register never meets null; registering the same view twice
     * keeps both entries.
     */
    public final List<Stylable> themedViews = new ArrayList<>();

    /** Keeps a view that follows the theme colour and typeface. */
    public void register(Stylable view) {
        themedViews.add(view);
    }
}
