/*
 * Click listener that calls HexFormat.handleClick() only when the mode given to the constructor is
 * 0. Any other mode makes the click do nothing.
 */
package app.home.widgets;

import settings.HexFormat;

import android.view.View;

public final class ConditionalClickListener implements View.OnClickListener {
    public final int mode;

    public ConditionalClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                HexFormat.handleClick();
                break;
            default:
        }
    }
}
