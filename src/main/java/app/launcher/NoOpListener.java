/*
 * Returning false from onLongClick tells the framework the long press was not consumed, so other
 * long-press handling can still run.
 */
package app.launcher;

import android.view.View;

/** A click and long-click listener that does nothing (a long click is reported as not handled). */
public class NoOpListener implements View.OnClickListener, View.OnLongClickListener {
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
