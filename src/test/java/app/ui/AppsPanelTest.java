/*
 * Replaces the launcher's homeApps with six apps, saves the second as hidden and opens the apps
 * panel. It checks the panel's colour and geometry, the grid's labels padded to full rows of four,
 * and that back closes the panel.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ScrollView;

import com.lw.striphitechlauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import apps.AppConfig;
import launcher.db.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class AppsPanelTest {
    @Test
    public void appsPanelShowsGridOfShownAppsAndBackClosesIt() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ArrayList<AppConfig> apps = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c", "d", "e", "f"}) {
            // The first argument is the app's position in the list, 0 to 5.
            apps.add(new AppConfig(apps.size(), name, "p." + name, "p." + name + ".Main", "ICON", null, null));
        }
        launcher.homeApps = apps;
        // subList(1, 2) holds only "b"; it is copied into its own list before saving.
        AppDatabaseHelper.INSTANCE.saveHiddenApps(new ArrayList<>(apps.subList(1, 2)));

        launcher.openAppsPanel();
        // Idling lets the panel's posted work finish before its size is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShapeLayout panel = (ShapeLayout) launcher.panel;
        assertEquals(launcher.getThemeColor(), panel.colorHex);
        // The panel takes three quarters of the screen height and is anchored to the bottom of the
        // root.
        assertEquals(launcher.screenHeight * 3 / 4, panel.getHeight());
        assertEquals(launcher.rootLayout.getHeight(), panel.getBottom());
        TileGridView grid = (TileGridView) ((ScrollView) panel.getChildAt(0)).getChildAt(0);
        // b is hidden; five apps take two rows of four, the last filled with empty labels.
        assertEquals(Arrays.asList("a", "c", "d", "e", "f", "", "", ""), grid.labels);
        assertEquals(4, grid.columns);
        assertEquals(8, grid.cellViews.size());
        // The grid height is the larger of the panel height and two rows of square cells a quarter
        // of the screen wide; for example, a width of 320 gives 160.
        assertEquals(Math.max(panel.getHeight(), 2 * launcher.screenWidth / 4), grid.getHeight());

        launcher.onBackPressed();
        assertNull(launcher.panel);
        assertNull(panel.getParent());
    }
}
