/*
 * Gives the y of a clock hand's tip from its angle in radians, its length and the centre.
 */
package app.clockwidget;

/** Geometry helper for the clock hands. */
public final class PathHelper {
    private PathHelper() {
    }

    /** y of the point at the angle and distance from the centre. */
    public static double projectY(double angle, int length, int center) {
        // With cos, angle 0, length 100 and centre 150 give 250, straight below the centre; angle
        // π gives 50.
        return Math.cos(angle) * length + center;
    }
}
