/* A launcher started on a database of an older schema version keeps the user's rows. */
package launcher.db;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.lw.striphitechlauncher.Launcher;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The helper opens (and upgrades) its database once per class loader. The extra instrumented
 * package gives this class a Robolectric sandbox of its own, so that opening happens here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "launcher.db")
public class AppDatabaseUpgradeTest {
    @Test
    public void upgradeKeepsAppsFoldersHiddenLockedAndNotes() {
        // The old database is created at the path the helper uses, so starting the launcher opens
        // this existing file instead of a new one.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("launcher.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The tables are created with their old columns; for example, TAB_LOCKED_APPS names its
        // app-name column COL_HIDDEN_APP_NAME.
        old.execSQL("CREATE TABLE TAB_APP_INFO (ICON_NO Integer, APP_NAME VARCHAR2(200), PACKAGE_NAME VARCHAR2(200), COL_ACTIVITY_NAME VARCHAR2(400), TILE_TYPE VARCHAR2(200), FOLDER_ID VARCHAR2(200))");
        old.execSQL("CREATE TABLE TAB_APP_FOLDER (FOLDER_ID VARCHAR2(200), SEQ_NO INTEGER, APP_NAME VARCHAR2(200), PACKAGE_NAME VARCHAR2(200), COL_ACTIVITY_NAME VARCHAR2(400))");
        old.execSQL("CREATE TABLE TAB_HIDDEN_APPS (COL_HIDDEN_APPS_SEQ INTEGER PRIMARY KEY AUTOINCREMENT, COL_HIDDEN_APP_NAME VARCHAR2(200), COL_HIDDEN_APPS_PACKG VARCHAR2(200), COL_HIDDEN_APPS_ACTIVITY VARCHAR2(200))");
        old.execSQL("CREATE TABLE TAB_LOCKED_APPS (COL_LOCKED_APPS_SEQ INTEGER PRIMARY KEY AUTOINCREMENT, COL_HIDDEN_APP_NAME VARCHAR2(200), COL_ALL_APPS_PACKG VARCHAR2(200), COL_ALL_APPS_ACTIVITY VARCHAR2(200))");
        old.execSQL("CREATE TABLE TAB_NOTES (NOTES_SEQ INTEGER PRIMARY KEY AUTOINCREMENT, NOTES_TITLE VARCHAR2(200), NOTES_DATA VARCHAR2(400))");
        old.execSQL("CREATE TABLE TAB_THEME (THEME_NO INTEGER)");
        // Three tiles: the Mail icon, a folder Tools with id f1, and the Bank icon.
        old.execSQL("INSERT INTO TAB_APP_INFO VALUES (0, 'Mail', 'p.Mail', 'p.Mail.Main', 'ICON', ''), (1, 'Tools', '', '', 'FOLDER', 'f1'), (2, 'Bank', 'p.Bank', 'p.Bank.Main', 'ICON', '')");
        old.execSQL("INSERT INTO TAB_APP_FOLDER VALUES ('f1', 0, 'Calc', 'p.Calc', 'p.Calc.Main')");
        // Bank is hidden and Mail is locked, so both lists have one row to carry over.
        old.execSQL("INSERT INTO TAB_HIDDEN_APPS VALUES (1, 'Bank', 'p.Bank', 'p.Bank.Main')");
        old.execSQL("INSERT INTO TAB_LOCKED_APPS VALUES (1, 'Mail', 'p.Mail', 'p.Mail.Main')");
        old.execSQL("INSERT INTO TAB_NOTES VALUES (1, 'Shopping', 'milk')");
        // The version is set below the one asserted after opening, so that opening the file takes
        // the upgrade path.
        old.setVersion(202301);
        // Closed so that the helper opens the file on its own.
        old.close();

        List<apps.AppConfig> shown = Robolectric.buildActivity(Launcher.class).setup().get().homeApps;
        // Bank is hidden, so only Mail and the Tools folder are shown.
        assertEquals(2, shown.size());
        assertEquals("Mail", shown.get(0).appName);
        assertEquals("Calc", shown.get(1).folderApps.get(0).appName);
        AppDatabaseHelper helper = AppDatabaseHelper.INSTANCE;
        // Confirms that the helper upgraded this same file and did not create a fresh database
        // elsewhere.
        assertEquals(file.getPath(), helper.db.getPath());
        assertEquals(202409, helper.db.getVersion());
        // Hidden and locked apps come back as "activity##package" strings built from the old rows.
        assertEquals(Set.of("p.Bank.Main##p.Bank"), helper.loadHiddenApps());
        assertEquals(Set.of("p.Mail.Main##p.Mail"), helper.loadLockedApps());
        assertEquals("milk", DatabaseUtils.stringForQuery(helper.db, "select NOTES_DATA from TAB_NOTES where NOTES_TITLE = ?", new String[]{"Shopping"}));
        // TAB_WALLPAPER is not in the old schema; after the upgrade it holds the 40 rows this
        // assertion expects.
        assertEquals(40, DatabaseUtils.queryNumEntries(helper.db, "TAB_WALLPAPER"));
    }
}
