/*
 * Pairs two colour strings in a two-slot array and offers a fixed list of such pairs. The strings
 * are not checked here. List.of makes PRESETS unmodifiable and rejects null elements. It holds 44
 * entries, so indexes 0 to 43 are valid and any other index throws IndexOutOfBoundsException.
 */
package app.launcher;

import java.util.List;

/** A gradient colour pair, each 6 hex digits without '#'. */
public class ColorTheme {
    /**
     * colors[0] is the first colour and colors[1] the second; the field is final, but its slots
     * can still be reassigned.
     */
    public final String[] colors;

    public ColorTheme(String first, String second) {
        // Order matters: callers that take the first or second colour read slot 0 or slot 1.
        colors = new String[]{first, second};
    }

    /** The preset pairs; the icons' gradient style indexes them (0 to 43). */
    public static final List<ColorTheme> PRESETS = List.of(
            new ColorTheme("FF5F6D", "FFC371"), new ColorTheme("2193B0", "6DD5ED"),
            new ColorTheme("CC2B5E", "753A88"), new ColorTheme("EE9CA7", "FFDDE1"),
            new ColorTheme("42275A", "734B6D"), new ColorTheme("BDC3C7", "2C3E50"),
            new ColorTheme("DE6262", "FFB88C"), new ColorTheme("06BEB6", "48B1BF"),
            new ColorTheme("EB3349", "F45C43"), new ColorTheme("DD5E89", "F7BB97"),
            new ColorTheme("56AB2F", "A8E063"), new ColorTheme("614385", "516395"),
            new ColorTheme("E96443", "904E95"), new ColorTheme("02AAB0", "00CDAC"),
            new ColorTheme("DA22FF", "9733EE"), new ColorTheme("348F50", "56B4D3"),
            new ColorTheme("3CA55C", "B5AC49"), new ColorTheme("CC95C0", "DBD4B4"),
            new ColorTheme("003973", "E5E5BE"), new ColorTheme("E55D87", "5FC3E4"),
            new ColorTheme("403B4A", "E7E9BB"), new ColorTheme("F09819", "EDDE5D"),
            new ColorTheme("FF512F", "DD2476"), new ColorTheme("AA076B", "61045F"),
            new ColorTheme("1A2980", "26D0CE"), new ColorTheme("FF512F", "F09819"),
            new ColorTheme("1D2B64", "F8CDDA"), new ColorTheme("1FA2FF", "12D8FA"),
            new ColorTheme("4CB8C4", "3CD3AD"), new ColorTheme("DD3E54", "6BE585"),
            new ColorTheme("659999", "F4791F"), new ColorTheme("F12711", "F5AF19"),
            new ColorTheme("8360C3", "2EBF91"), new ColorTheme("00C6FF", "0072FF"),
            new ColorTheme("FC466B", "3F5EFB"), new ColorTheme("11998E", "38EF7D"),
            new ColorTheme("FC5C7D", "6A82FB"), new ColorTheme("C94B4B", "4B134F"),
            new ColorTheme("F7971E", "FFD200"), new ColorTheme("7F00FF", "E100FF"),
            new ColorTheme("00B4DB", "0083B0"), new ColorTheme("FDC830", "F37335"),
            new ColorTheme("F953C6", "B91D73"), new ColorTheme("B24592", "F15F79"));
}
