/*
 * updateTime rereads the time, and getSecondsInDegree hands back the hands' angles as a float
 * array.
 */
package app.clockwidget;

/** A clock view: it rereads the time and gives its hands' angles. */
public interface ClockFace {
    void updateTime();

    float[] getSecondsInDegree();
}
