/*
 * Long-click listener that, for every mode value, forwards the press to Launcher.handleLongPress()
 * and returns true so the event counts as consumed; the getClass() call throws
 * NullPointerException first if Launcher.instance is null.
 */
package app.home.widgets;

import android.view.View;

import com.lw.striphitechlauncher.Launcher;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int mode;

    public LongClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                Launcher.instance.getClass();
                Launcher.handleLongPress();
                return true;
            case 1:
                Launcher.instance.getClass();
                Launcher.handleLongPress();
                return true;
            default:
                Launcher.instance.getClass();
                Launcher.handleLongPress();
                return true;
        }
    }
}
