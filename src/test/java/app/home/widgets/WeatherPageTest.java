/*
 * Starts the launcher on the weather page and finds the ForecastView and TemperatureGraphView
 * among Launcher.state.widgetViews. It checks their defaults, then writes new settings and clicks
 * the page's refresh indicator. It then checks the Fahrenheit text, draws the page including an
 * icon with no drawable, and taps the icon to open the settings panel. Finally it rebuilds the
 * fragment and checks that the refresh list holds only the two new, attached views.
 */
package app.home.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.clockwidget.CircleIndicatorView;
import app.clockwidget.DrawableIconView;
import app.clockwidget.ForecastView;
import app.clockwidget.TemperatureGraphView;
import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import settings.KeyboardSettings;
import weather.Refreshable;

/** The weather page (pager page 2) of the started launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WeatherPageTest {

    /**
     * Depth-first search in child order for the first CircleIndicatorView with a click listener.
     * It returns null when the tree has none, and the refresh control is found this way rather
     * than by a fixed index.
     */
    private static View clickable(View v) {
        if (v instanceof CircleIndicatorView && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsStoredWeatherAndRefreshRedrawsNewValues() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.homeScreenBuilder.pager.setCurrentItem(2);
        // A second of main-looper time lets the tasks posted at attach load the stored values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ForecastView forecast = null;
        TemperatureGraphView graph = null;
        // If either view is missing from widgetViews, its variable stays null and the assertions
        // below throw.
        for (Refreshable view : Launcher.state.widgetViews) {
            if (view instanceof ForecastView) {
                forecast = (ForecastView) view;
            } else if (view instanceof TemperatureGraphView) {
                graph = (TemperatureGraphView) view;
            }
        }
        // Nothing stored: the plain defaults, loaded by the tasks posted at attach.
        assertEquals("Clear", forecast.main);
        assertEquals("0-0\u00b0C", forecast.rangeDay0);
        assertEquals("7\u00b0C", graph.tempText);

        // App.prefs is the settings instance the widgets read when they refresh.
        KeyboardSettings settings = App.prefs;
        // With unit "F" the stored Celsius values come out converted, with the fraction dropped.
        // For example, 3 gives 37.4, shown as 37; 9 gives 48; -10 gives 14; 0 gives 32; and the
        // graph's default 7 gives 44.6, shown as 44.
        settings.set(R.string.pref_key__temperature_unit, "F");
        settings.set(R.string.pref_key__city_name, "Oslo");
        settings.set(R.string.pref_key__temp_condition, "Rain");
        settings.set(R.string.pref_key__day0_min, 3);
        settings.set(R.string.pref_key__day0_max, 9);
        settings.set(R.string.pref_key__day5_min, -10);
        settings.set(R.string.pref_key__day5_max, 0);
        ViewGroup page = (ViewGroup) forecast.getParent();
        View refresh = clickable(page);
        assertNotNull(refresh);
        // The click refreshes synchronously, so the new values are asserted without idling the
        // looper.
        refresh.performClick();
        assertEquals("Rain", forecast.main);
        assertEquals("Oslo", forecast.city);
        assertEquals("37-48\u00b0F", forecast.rangeDay0);
        assertEquals("14-32\u00b0F", forecast.rangeDay5);
        assertEquals("44\u00b0F", graph.tempText);
        Canvas canvas = new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
        page.draw(canvas);
        // The weather icon draws with no drawable too.
        DrawableIconView icon = (DrawableIconView) page.getChildAt(0);
        // With icon null the draw must still complete without throwing.
        icon.icon = null;
        icon.draw(canvas);

        // The weather icon opens the settings panel.
        icon.performClick();
        // A non-null panel shows the icon's click opened the settings panel.
        assertNotNull(launcher.panel);

        // Rebuilt, the page's two graphs replace the old ones in the refresh list.
        FragmentManager fragments = launcher.getSupportFragmentManager();
        Fragment weather = fragments.findFragmentByTag("android:switcher:" + launcher.homeScreenBuilder.pager.getId() + ":2");
        fragments.beginTransaction().detach(weather).commitNow();
        fragments.beginTransaction().attach(weather).commitNow();
        // Exactly two entries after the rebuild shows the old graphs were replaced rather than
        // appended to.
        assertEquals(2, Launcher.state.widgetViews.size());
        for (Refreshable view : Launcher.state.widgetViews) {
            // Every remaining entry is attached, so none is a view from the torn-down page.
            assertTrue(((View) view).isAttachedToWindow());
        }
    }
}
