/*
 * Turns an IconConfig and a style into icon views. createIconView builds the base view, and that
 * view later asks createGlyph for the glyph subclass its app's label maps to. The table holds
 * constructor references, so each call builds a new glyph view rather than sharing one.
 */
package app.iconfactory;

import android.content.Context;

import java.util.List;
import java.util.function.BiFunction;

import app.icon.ArcGlyph;
import app.icon.ArcIcon;
import app.icon.ArcIcon2;
import app.icon.BladeIcon;
import app.icon.CardIcon;
import app.icon.CircleWaveIcon;
import app.icon.CupIcon;
import app.icon.CurvedGlyphA;
import app.icon.CurvedGlyphB;
import app.icon.DotRowIcon;
import app.icon.GlyphIcon;
import app.icon.GlyphIcon2;
import app.icon.GlyphPainter;
import app.icon.HeartIconView;
import app.icon.HexColorIcon;
import app.icon.IconDrawable;
import app.icon.LineGlyphDrawable;
import app.icon.LogoDrawable;
import app.icon.MenuIcon;
import app.icon.PathIconView;
import app.icon.PatternIcon;
import app.icon.ShapeIconView;
import app.icon.StripeGlyph;
import app.icon.TearIcon;
import app.icon.TintedIconView;
import app.icon.TwinCapsuleView;
import app.icon.WaveCupIcon;
import app.icon.WaveIcon;
import app.icon.WaveIcon2;
import app.icon.WaveIconView;
import app.icons.AppIconView;
import app.launcher.IconConfig;

/**
 * Creates the app icon views. An app's glyph is GLYPHS[label.hashCode() mod 30], label being the
 * app's name, so an app looks the same on the home page and in the apps panel, and every glyph is
 * reachable.
 */
public final class AppIconFactory {
    /**
     * List.of gives an immutable list of 30 entries. Its size is the modulus in createGlyph, so
     * adding or removing an entry maps most labels to other glyphs.
     */
    public static final List<BiFunction<Context, IconConfig, AppIconView>> GLYPHS = List.of(
            ArcGlyph::new, StripeGlyph::new, ArcIcon2::new, TearIcon::new, CupIcon::new,
            DotRowIcon::new, CurvedGlyphA::new, CurvedGlyphB::new, GlyphPainter::new, HexColorIcon::new,
            MenuIcon::new, ShapeIconView::new, ArcIcon::new, BladeIcon::new, WaveCupIcon::new,
            CardIcon::new, WaveIcon::new, CircleWaveIcon::new, WaveIcon2::new, LineGlyphDrawable::new,
            HeartIconView::new, LogoDrawable::new, TintedIconView::new, TwinCapsuleView::new, WaveIconView::new,
            GlyphIcon2::new, PatternIcon::new, IconDrawable::new, PathIconView::new, GlyphIcon::new);

    private AppIconFactory() {
    }

    /** An icon view in the given style; setConfiguredApp then picks its glyph. */
    public static AppIconView createIconView(Context context, IconConfig config, int style) {
        AppIconView view = new AppIconView(context, config);
        // setConfiguredApp later copies this style onto the glyph, overriding the config's style.
        view.style = style;
        return view;
    }

    /** The glyph of the app with this label, in config.style. */
    public static AppIconView createGlyph(Context context, IconConfig config, String label) {
        // floorMod keeps a negative hash in range: hashCode -7 gives index 23, where % would give
        // -7. A null label throws NullPointerException.
        return GLYPHS.get(Math.floorMod(label.hashCode(), GLYPHS.size())).apply(context, config);
    }
}
