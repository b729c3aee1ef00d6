// Alpha digits of a brightness level (see HexFormat).
package format;

public final class ColorHex {
    private ColorHex() {
    }

    /**
     * Hands the level to HexFormat.toHex unchanged, so clamping and rounding match it.
     */
    public static String toHex(int level) {
        return HexFormat.toHex(level);
    }
}
