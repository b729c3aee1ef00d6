/*
 * Checks the home wallpaper patterns under Robolectric with native graphics. Each stored wallpaper
 * number must start the launcher with the matching pattern view behind the home shell, and a
 * locked wallpaper row must hide it. Every pattern, whether built from a preset or by the
 * launcher, must draw more red after a brightness raise. `start` stores the wallpaper number and a
 * pure red theme before building the activity. `draw` renders a view into a bitmap the launcher's
 * screen size and sums its red channel, so all the checks compare red sums.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import launcher.db.AppDatabaseHelper;
import settings.KeyboardSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * Ordered so that PATTERNS[n - 1] is the view class expected for stored wallpaper number n,
     * from 1 to 5.
     */
    private static final Class<?>[] PATTERNS = {
            ColorPatternView.class, FaceView.class, GlyphView.class, LineArtView.class, PatternView.class
    };

    private static Launcher start(int wallpaperNo) {
        KeyboardSettings settings = new KeyboardSettings(RuntimeEnvironment.getApplication());
        // Both settings are written before the activity is built, because the launcher reads them
        // while it sets up. A pure red theme lets the red sum and the hue test below pick out
        // theme-coloured pixels.
        settings.set(R.string.pref_key__wallpaper_no, wallpaperNo);
        settings.set(R.string.pref_key__theme_color, "FF0000");
        return Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /** Draws the view at the launcher's screen size; returns the sum of its red channel. */
    private static long draw(BaseCanvasView view, Launcher launcher, boolean themeHueOnly) {
        Bitmap bitmap = Bitmap.createBitmap(launcher.screenWidth, launcher.screenHeight, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        long red = 0;
        boolean themeHue = false;
        for (int pixel : pixels) {
            // Bits 16 to 23 are the red channel, so 0xFFFF0000 adds 255 and 0xFF00FF00 adds 0.
            red += (pixel >> 16) & 0xFF;
            // A pixel counts as theme hue when it has some red while its low 16 bits, green and
            // blue, are zero. For example, 0xFF800000 qualifies and 0xFF808080 does not. Alpha is
            // not looked at.
            themeHue |= ((pixel >> 16) & 0xFF) > 0 && (pixel & 0xFFFF) == 0;
        }
        // With themeHueOnly false this assertion always passes, so only the red sum matters to the
        // caller.
        assertTrue(!themeHueOnly || themeHue);
        return red;
    }

    @Test
    public void showsTheStoredPatternBehindHomeInThemeColour() {
        for (int n = 1; n <= PATTERNS.length; n++) {
            Launcher launcher = start(n);
            assertEquals(PATTERNS[n - 1], launcher.rootLayout.getChildAt(0).getClass());
            // Besides the pattern at index 0, the root holds exactly one other child.
            assertEquals(2, launcher.rootLayout.getChildCount());
            assertTrue(draw((BaseCanvasView) launcher.rootLayout.getChildAt(0), launcher, true) > 0);
        }
    }

    @Test
    public void lockedWallpaperIsNotShown() {
        // The first start leaves the database in place for the update below, and the second start
        // reads the locked row.
        start(3);
        ContentValues locked = new ContentValues();
        locked.put("IS_WALLPAPER_LOCKED", "YES");
        AppDatabaseHelper.INSTANCE.db.update("TAB_WALLPAPER", locked, "WALLPAPER_NO = ?", new String[]{"3"});
        try {
            Launcher launcher = start(3);
            // With wallpaper 3 locked, no pattern is added and only the one other child remains.
            assertEquals(1, launcher.rootLayout.getChildCount());
            assertFalse(launcher.rootLayout.getChildAt(0) instanceof BaseCanvasView);
        } finally {
            // Restoring "NO" in the finally block keeps the row unlocked for later tests, because
            // the database outlives this test.
            locked.put("IS_WALLPAPER_LOCKED", "NO");
            AppDatabaseHelper.INSTANCE.db.update("TAB_WALLPAPER", locked, "WALLPAPER_NO = ?", new String[]{"3"});
        }
    }

    @Test
    public void eachPatternDrawsFromAPresetAndAfterALevelChange() throws Exception {
        // The launcher only supplies a Context, the screen size and createWallpaper here.
        Launcher launcher = start(0);
        for (int n = 1; n <= PATTERNS.length; n++) {
            // Every pattern class must expose this six-argument constructor, or getConstructor
            // throws and the test fails.
            BaseCanvasView preset = (BaseCanvasView) PATTERNS[n - 1]
                    .getConstructor(Context.class, int.class, int.class, int.class, String.class, boolean.class)
                    .newInstance(launcher, launcher.screenWidth, launcher.screenHeight, 7, null, false);
            // The preset is checked only for a red sum, not for theme hue, since it is not built
            // with the theme colour.
            long presetDim = draw(preset, launcher, false);
            assertTrue(presetDim > 0);
            preset.setBrightness(60);
            // Brightness 60 must give a strictly larger red sum than the preset's own level.
            assertTrue(draw(preset, launcher, false) > presetDim);
            BaseCanvasView custom = launcher.createWallpaper(n);
            // The launcher-built pattern uses the red theme, so it must contain theme-hue pixels.
            long dim = draw(custom, launcher, true);
            // A redraw draws the same.
            assertEquals(PATTERNS[n - 1].getName(), dim, draw(custom, launcher, true));
            custom.setBrightness(60);
            assertTrue(draw(custom, launcher, true) > dim);
        }
    }
}
