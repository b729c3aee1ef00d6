// String join used when building colour strings.
package text;

public final class PathHelper {
    private PathHelper() {
    }

    public static String concat(String a, String b) {
        // Plain concatenation, so a null argument appears as "null" in the result.
        return a + b;
    }
}
