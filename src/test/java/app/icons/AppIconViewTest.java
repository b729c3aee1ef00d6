/* The app icons: the home page's arc of app glyphs, and the 30 glyphs drawn in their three styles. */
package app.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.lw.striphitechlauncher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import app.iconfactory.AppIconFactory;
import app.launcher.IconConfig;
import launcher.db.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppIconViewTest {
    /**
     * Clears the three app tables after every test, since the database outlives the test class.
     * The first test also calls it by hand.
     */
    @After
    public void emptyTables() {
        AppDatabaseHelper.INSTANCE.db.execSQL("delete from TAB_APP_INFO");
        AppDatabaseHelper.INSTANCE.db.execSQL("delete from TAB_APP_FOLDER");
        AppDatabaseHelper.INSTANCE.db.execSQL("delete from TAB_HIDDEN_APPS");
    }

    @Test
    public void homeArcShowsTheFirstFourAppsAsTheirGlyphsInTheThemeColour() {
        // The database outlives a test class: an earlier start may have filled it.
        Robolectric.buildActivity(Launcher.class).setup();
        emptyTables();
        // Five launcher activities are registered with the shadowed package manager under the
        // MAIN/LAUNCHER intent, with their labels as app names.
        for (String name : new String[]{"Mail", "Maps", "Music", "Notes", "Phone"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "p." + name;
            info.activityInfo.name = "p." + name + ".Main";
            info.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        List<AppIconView> icons = Launcher.state.appIconViews;
        // Only four of the five apps get icons on the home arc.
        assertEquals(4, icons.size());
        int theme = Color.parseColor("#" + launcher.getThemeColor());
        for (int z = 0; z < 4; z++) {
            AppIconView icon = icons.get(z);
            assertTrue(icon.isAttachedToWindow());
            // Icon z must show homeApps entry z and carry index z.
            assertSame(launcher.homeApps.get(z), icon.configuredApp);
            assertEquals(z, icon.iconIndex);
            // The expected glyph class comes from the factory with the icon's own config and app
            // name.
            Class<?> expected = AppIconFactory.createGlyph(launcher, icon.config, icon.configuredApp.appName).getClass();
            assertEquals(expected, icon.glyph.getClass());
            assertEquals(1, icon.glyph.style);
            assertTrue(icon.getWidth() > 0);
            int[] pixels = render(icon, icon.getWidth());
            int painted = 0;
            for (int pixel : pixels) {
                // Every fully opaque pixel must be exactly the theme colour. Partly transparent
                // pixels, such as blended edges, are skipped.
                if (Color.alpha(pixel) == 255) {
                    assertEquals(theme, pixel);
                    painted++;
                }
            }
            assertTrue(painted > 0);
        }
    }

    /**
     * Plain (1) fills in the tint and the first colour only; two-colour (2) draws something else;
     * gradient (3) shows colours of its preset pair. Every shape stays inside the view.
     */
    @Test
    public void everyGlyphDrawsEachStyleInsideTheView() {
        IconConfig config = new IconConfig();
        config.tint = "FF0000";
        config.color = "00FF00";
        config.textColor = "FFFFFF";
        // With side 160, the box runs from 24 inclusive to 136 exclusive, the central 70 percent
        // of each axis.
        int side = 160;
        int boxStart = side * 15 / 100;
        int boxEnd = side * 85 / 100;
        // Each GLYPHS entry builds a fresh view from a Context and an IconConfig, so every style
        // is drawn on a new view.
        for (var glyph : AppIconFactory.GLYPHS) {
            // Slot 0 stays unused so the index equals the style number.
            int[][] images = new int[4][];
            // name keeps the last label for the message of the comparison after the style loop.
            String name = "";
            for (int style = 1; style <= 3; style++) {
                AppIconView view = glyph.apply(RuntimeEnvironment.getApplication(), config);
                view.style = style;
                // Laying out by hand gives the parentless view 160x160 bounds to draw into.
                view.layout(0, 0, side, side);
                images[style] = render(view, side);
                name = view.getClass().getSimpleName() + " style " + style;
                int inBox = 0;
                int otherColour = 0;
                for (int i = 0; i < images[style].length; i++) {
                    // Pixels are row-major: index 161 is x = 1, y = 1.
                    int x = i % side;
                    int y = i / side;
                    int pixel = images[style][i];
                    if (Color.alpha(pixel) == 0) {
                        continue;
                    }
                    // No drawn pixel may touch the outer one-pixel border.
                    assertFalse(name, x == 0 || y == 0 || x == side - 1 || y == side - 1);
                    if (x >= boxStart && x < boxEnd && y >= boxStart && y < boxEnd) {
                        inBox++;
                    }
                    // Opaque pixels other than the tint, colour and textColor values count as
                    // other colours.
                    if (Color.alpha(pixel) == 255 && pixel != Color.RED && pixel != Color.GREEN && pixel != Color.WHITE) {
                        otherColour++;
                    }
                }
                assertTrue(name, inBox > 0);
                if (style == 1) {
                    // Plain style may use only those three colours, while gradient style must
                    // produce at least one blend.
                    assertEquals(name, 0, otherColour);
                } else if (style == 3) {
                    assertTrue(name, otherColour > 0);
                }
            }
            // Two-colour style must differ from plain style in at least one pixel.
            assertFalse(name, Arrays.equals(images[1], images[2]));
        }
    }

    /**
     * Draws the view onto a fresh transparent ARGB bitmap of side by side and returns its pixels
     * row by row. The view is assumed to fit a square of that size.
     */
    private static int[] render(AppIconView view, int side) {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[side * side];
        bitmap.getPixels(pixels, 0, side, 0, 0, side, side);
        return pixels;
    }
}
