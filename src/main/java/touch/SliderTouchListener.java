/*
 * Touch listener for the home widgets. It keeps every gesture action of TouchCallbacks and only
 * adds a log entry naming the widget where a gesture began. The base calls onBind on each finger
 * down, and mode picks the tag.
 */
package touch;

import android.content.Context;
import android.view.View;

import app.launcher.HexFormat;
import utils.TouchCallbacks;
import app.launcher.LogTag;

/**
 * Gestures on the home widgets: mode 1 the weekday column, 2 the temperature graph, 3 the
 * forecast. Each gesture runs the launcher's action for it (the base's hooks), as on the clock
 * and the battery.
 */
public final class SliderTouchListener extends TouchCallbacks {

    public final View owner;
    public final int width;
    public final int height;
    public final int mode;

    public SliderTouchListener(View owner, Context context, int width, int height, int mode) {
        super(context);
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    public final void onBind() {
        switch (mode) {
            case 1 -> HexFormat.logEvent(new LogTag().of("CALENDAR"), "BIND_VIEW");
            case 2 -> HexFormat.logEvent(new LogTag().of("GRAPH"), "BIND_VIEW");
            // Any mode other than 1 or 2, 0 included, is logged as the forecast.
            default -> HexFormat.logEvent(new LogTag().of("FORECAST"), "BIND_VIEW");
        }
    }
}
