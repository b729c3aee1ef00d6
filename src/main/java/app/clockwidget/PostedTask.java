/*
 * Runs one of four view updates when posted: it switches on code, casts target to the class that
 * code expects and calls that view's refresh method. A target of the wrong class for its code
 * throws ClassCastException.
 */
package app.clockwidget;

/**
 * The launcher's posted tasks: one Runnable class, the task chosen by its code.
 * 18: the clock ticks. 21: the status icons retint. 22: the temperature graph reloads.
 * 23: the forecast reloads.
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int code;

    public PostedTask(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 18 -> ((AnalogClockView) target).tick();
            case 21 -> ((StatusIconsView) target).updateTint();
            case 22 -> ((TemperatureGraphView) target).reload();
            case 23 -> ((ForecastView) target).reload();
            // Any other code does nothing.
            default -> {
            }
        }
    }
}
