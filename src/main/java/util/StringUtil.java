// String join used when building colour strings.
package util;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String a, String b) {
        // Null arguments become the text "null": ("#", null) gives "#null".
        return a + b;
    }
}
