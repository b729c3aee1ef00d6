package androidx.activity;

/**
 * The launcher's posted tasks: one Runnable class, the task chosen by its code.
 * 18: the clock ticks. 21: the status icons retint. 22: the temperature graph reloads.
 * 23: the forecast reloads.
 */
public final class i_2 implements Runnable {
    public final Object target;
    public final int code;

    public i_2(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 18 -> ((app.clockwidget.AnalogClockView) target).tick();
            case 21 -> ((app.clockwidget.StatusIconsView) target).updateTint();
            case 22 -> ((app.clockwidget.TemperatureGraphView) target).reload();
            case 23 -> ((app.clockwidget.ForecastView) target).reload();
            default -> {
            }
        }
    }
}
