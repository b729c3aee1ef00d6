// Alpha digits of a brightness level (see format.HexFormat).
package util;

import format.HexFormat;

public final class HexText {
    private HexText() {
    }

    public static String toHex(int level) {
        // Level 150 is clamped to 100, which gives 255, written "FF".
        return HexFormat.toHex(level);
    }
}
