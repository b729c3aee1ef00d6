// Alpha digits of a brightness level: the level is a percent (0..100) of full opacity, written
// as the two hex digits that go after '#' in an #AARRGGBB colour.
package format;

public final class HexFormat {
    private HexFormat() {
    }

    /** 20 gives "33", 15 gives "26"; levels outside 0..100 count as 0 or 100. */
    public static String toHex(int level) {
        int percent = Math.max(0, Math.min(100, level));
        // The level is scaled from 0..100 to 0..255 and rounded. Level 20 gives 5100 / 100f = 51,
        // which is 0x33. Level 15 gives 38.25, which rounds to 38, or 0x26.
        String hex = Integer.toHexString(Math.round(percent * 255 / 100f)).toUpperCase();
        // Single digits are padded with a zero. Level 5 gives 12.75, which rounds to 13, written
        // "D", so the result is "0D".
        return hex.length() == 1 ? "0" + hex : hex;
    }

    /**
     * Gives exactly the toHex result.
     */
    public static String hexOf(int level) {
        return toHex(level);
    }
}
