/*
 * Builds a simulated device under Robolectric with six launchable apps and a charging battery,
 * starts the Launcher activity on it, lets the main looper run for a second, then draws the
 * window's decor view into a bitmap and writes it out as a PNG. The package manager and the
 * battery are set up before the activity is built, so they are already in place while the launcher
 * starts. The main method runs this same test through JUnit and turns its outcome into the process
 * exit code.
 */
package host;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.lw.striphitechlauncher.Launcher;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, the host: a device with a few launchable apps and a
 * charging battery runs the Launcher activity on a 1080 x 1920 screen, and a PNG screenshot of the
 * started screen is written (README). Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The device's apps, which the launcher shows.
        String[] apps = {"Phone", "Messages", "Camera", "Clock", "Gallery", "Browser"};
        // Each name gives a package and an activity, for example "Camera" becomes package
        // com.example.camera with activity com.example.camera.Main.
        for (String app : apps) {
            ComponentName component = new ComponentName("com.example." + app.toLowerCase(), "com.example." + app.toLowerCase() + ".Main");
            // A MAIN action with the LAUNCHER category is what an activity needs to be returned by
            // a query for launchable apps.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            // The returned ActivityInfo is edited in place, so the label becomes the plain name
            // the launcher can show.
            packages.addActivityIfNotPresent(component).nonLocalizedLabel = app;
            packages.addIntentFilterForActivity(component, filter);
        }
        // Its battery: a capacity for the battery service and a sticky broadcast that says charging.
        BatteryManager battery = (BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE);
        // 76 is the value the battery service reports for the capacity property.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        // A sticky broadcast is delivered to any later registration for ACTION_BATTERY_CHANGED, so
        // the launcher sees the charging status even though it is sent before the activity exists.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Advances the paused main looper by one second, running tasks posted with delays up to
        // that point before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View root = launcher.getWindow().getDecorView();
        // Setup has already laid out the decor view, so its size is the configured screen: 360 x
        // 640 dp at xxhdpi, three pixels per dp, gives 1080 x 1920.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The "screenshot" system property chooses the output path. The path is made absolute so
        // that getParentFile is not null and mkdirs can create its folders.
        File file = new File(System.getProperty("screenshot", "target/launcher.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    public static void main(String[] args) {
        // Exit code 0 when every test passed, 1 otherwise.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }
}
