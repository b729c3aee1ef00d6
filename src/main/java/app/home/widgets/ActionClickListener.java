/*
 * Click listener that calls HexFormat.handleClick() on each click. Both switch branches make that
 * same call, so the stored action value does not change the outcome.
 */
package app.home.widgets;

import settings.HexFormat;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                HexFormat.handleClick();
                break;
            default:
                HexFormat.handleClick();
        }
    }
}
