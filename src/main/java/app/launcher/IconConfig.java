/*
 * A plain mutable bag of layout and style values with no logic. By default it uses the plain
 * style, a 70/100 inner box and the shared preset list.
 */
package app.launcher;

import android.graphics.Typeface;

import java.util.List;

/**
 * How an app icon view is sized, coloured and placed. LauncherPageFragment fills one for each home
 * icon; TileGridView keeps one as the skin of its tiles. Colours are 6 hex digits without '#'.
 */
public class IconConfig {
    public int width;
    public int height;
    public int spacing;
    /** The icon box is innerWidth/maxWidth of the view's width and innerHeight/maxHeight of its height. */
    public int maxWidth = 100;
    public int maxHeight = 100;
    /**
     * With the defaults, a 200 px wide view gets a 140 px wide icon box (200 * 70 / 100), centred
     * or placed by the drawing code.
     */
    public int innerWidth = 70;
    public int innerHeight = 70;
    public int labelSize;
    /** 1 plain, 2 two-colour, 3 gradient (AppIconView.drawStyled). */
    public int style = 1;
    public int x;
    public int y;
    /** The colour of the plain style. */
    public String tint;
    /** The second colour of the two-colour style. */
    public String textColor;
    /** The first colour of every style. */
    public String color;
    public Typeface typeface;
    public boolean locked;
    public boolean clickable;
    public boolean longClickable;
    /** RelativeLayout rules for the icon's layout params, or null. */
    public int[] rules;
    /** The gradient colour pairs: the gradient style picks one by the glyph's preset index. */
    public List<ColorTheme> themes = ColorTheme.PRESETS;
    /** The pair TileGridView uses. */
    public int selectedTheme;
}
