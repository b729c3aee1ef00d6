/*
 * Puts alpha digits in front of an RGB hex string; it adds no '#' and checks nothing.
 */
package util;

/** Colour string helper. */
public final class PathHelper {
    private PathHelper() {
    }

    /** The colour with the alpha digits before it: ("66", "FF0000") gives "66FF0000". */
    public static String withAlpha(String alpha, String rgb) {
        return alpha + rgb;
    }
}
