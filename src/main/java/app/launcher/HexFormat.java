/*
 * Three unrelated static helpers: logging, starting an app from a stored string, and styling a
 * TextView. launchApp reads Launcher.instance, so it needs Launcher.onCreate to have run.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.lw.striphitechlauncher.Launcher;

/** The launcher's helpers for event logging and for starting a chosen app. */
public final class HexFormat {
    private HexFormat() {
    }

    /** Logs a view event under the tag. */
    public static void logEvent(Object tag, String event) {
        // String.valueOf turns any tag, null included, into text for the log tag.
        Log.d(String.valueOf(tag), event);
    }

    /**
     * Starts the app stored by the settings: a "package/activity" component, or a package whose
     * launch activity is started.
     */
    public static void launchApp(String app) {
        Launcher launcher = Launcher.instance;
        // unflattenFromString returns null when the string has no '/', which sends a bare package
        // name to the package manager.
        ComponentName component = ComponentName.unflattenFromString(app);
        Intent intent = component != null ? new Intent(Intent.ACTION_MAIN).setComponent(component)
                : launcher.getPackageManager().getLaunchIntentForPackage(app);
        // A package with no launch activity, or one that is not installed, yields a null intent,
        // and nothing is started.
        if (intent != null) {
            // NEW_TASK makes the started app run in its own task rather than in the launcher's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcher.startActivity(intent);
        }
    }

    /**
     * Styles a text: size in sp, colour, and the typeface in the given style (the font of that
     * name when no typeface is given).
     */
    public static void styleText(TextView view, int sizeSp, int color, String fontName, Typeface typeface, int style) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        // style is used twice: to create the fallback typeface and again in setTypeface, which
        // also applies it to a given typeface.
        view.setTypeface(typeface != null ? typeface : Typeface.create(fontName, style), style);
    }
}
