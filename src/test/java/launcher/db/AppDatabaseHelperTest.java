/* The home apps' database as the started launcher uses it: first fill, reload, save and sync. */
package launcher.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.lw.striphitechlauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.widgets.App;
import app.icons.AppIconView;
import apps.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseHelperTest {
    /**
     * The package manager shadow returns the ResolveInfo entries added by install for queries that
     * match this intent.
     */
    static final Intent LAUNCHABLE = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    static Launcher start() {
        return Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Makes an ICON tile whose package and activity follow the same "p.<name>" pattern install
     * uses, with no folder id and no folder members.
     */
    static AppConfig icon(int no, String name) {
        return new AppConfig(no, name, "p." + name, "p." + name + ".Main", "ICON", null, null);
    }

    /**
     * Each name becomes a launchable app in package "p.<name>" with activity "p.<name>.Main",
     * labelled with the name itself.
     */
    static void install(String... names) {
        for (String name : names) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "p." + name;
            info.activityInfo.name = "p." + name + ".Main";
            info.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(LAUNCHABLE, info);
        }
    }

    /**
     * Renders each tile as "name/iconNo/tileType", for example "Mail/0/ICON", so that whole lists
     * compare as strings.
     */
    static List<String> names(List<AppConfig> apps) {
        List<String> names = new ArrayList<>();
        for (AppConfig app : apps) {
            names.add(app.appName + "/" + app.iconNo + "/" + app.tileType);
        }
        return names;
    }

    /**
     * INSTANCE is built once per class loader, and Robolectric shares that between tests and test
     * classes: the tables are emptied so that each start here begins as a new install.
     */
    @After
    public void emptyTables() {
        AppDatabaseHelper.INSTANCE.db.execSQL("delete from TAB_APP_INFO");
        AppDatabaseHelper.INSTANCE.db.execSQL("delete from TAB_APP_FOLDER");
        AppDatabaseHelper.INSTANCE.db.execSQL("delete from TAB_HIDDEN_APPS");
    }

    @Test
    public void firstStartFillsTheTableAndTheNextStartLoadsIt() {
        start();
        // Whatever the first start stored is deleted, so the next start finds empty tables and has
        // to fill them from the installed apps.
        emptyTables();
        install("Mail", "Maps", "Music", "Phone", "Notes");
        // Exactly the installed apps: the launcher, a home screen, is not among them.
        List<String> expected = List.of("Mail/0/ICON", "Maps/1/ICON", "Music/2/ICON", "Phone/3/ICON", "Notes/4/ICON");

        // Icon numbers follow install order, 0 through 4, and the same list is what loadApps reads
        // back from the table.
        assertEquals(expected, names(start().homeApps));
        assertEquals(expected, names(AppDatabaseHelper.INSTANCE.loadApps()));
        List<AppConfig> arc = new ArrayList<>();
        for (AppIconView view : Launcher.state.appIconViews) {
            arc.add(view.configuredApp);
        }
        // Only the first four home apps are expected to have icon views.
        assertEquals(expected.subList(0, 4), names(arc));

        // Once the table holds rows, a newly installed app is not added: the start loads the five
        // saved tiles instead of the installed apps.
        install("Camera");
        assertEquals(expected, names(start().homeApps));
    }

    @Test
    public void savedTilesReachTheLauncherAndFoldersAndHiddenAppsSurviveAReload() {
        Launcher launcher = start();
        AppConfig folder = new AppConfig(1, "Tools", "", "", "FOLDER", "f1", List.of(icon(0, "Calc"), icon(1, "Clock")));
        List<AppConfig> apps = List.of(icon(0, "Mail"), folder, icon(2, "Secret"));
        AppDatabaseHelper.INSTANCE.saveApps(apps, App.prefs);
        // saveApps hands the very list it was given to the running launcher; assertSame checks
        // identity, not just equal content.
        assertSame(apps, launcher.homeApps);
        // Secret is hidden after being saved as a tile, so the reload below leaves it off the home
        // screen.
        AppDatabaseHelper.INSTANCE.saveHiddenApps(new ArrayList<>(List.of(icon(2, "Secret"))));

        List<AppConfig> shown = start().homeApps;
        assertEquals(List.of("Mail/0/ICON", "Tools/1/FOLDER"), names(shown));
        // The folder keeps its id, and its members come back in sequence order with their activity
        // names.
        assertEquals("f1", shown.get(1).folderId);
        assertEquals(List.of("Calc/0/ICON", "Clock/1/ICON"), names(shown.get(1).folderApps));
        assertEquals("p.Clock.Main", shown.get(1).folderApps.get(1).activityName);

        // A folder without members keeps its id; an empty list is saved as no tiles.
        AppDatabaseHelper.INSTANCE.saveApps(List.of(new AppConfig(0, "Empty", "", "", "FOLDER", "f2", List.of())), App.prefs);
        // The cast is needed because the element type of the list loadApps returns is not
        // AppConfig.
        assertEquals("f2", ((AppConfig) AppDatabaseHelper.INSTANCE.loadApps().get(0)).folderId);
        AppDatabaseHelper.INSTANCE.saveApps(List.of(), App.prefs);
        // Saving an empty list empties the running launcher's home apps, while loadApps then
        // returns null rather than an empty list.
        assertEquals(List.of(), Launcher.instance.homeApps);
        assertNull(AppDatabaseHelper.INSTANCE.loadApps());
    }
}
