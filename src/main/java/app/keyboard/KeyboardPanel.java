/*
 * Settings panel that holds the keyboard list and its container, both filled in from outside;
 * update closes the panel and returns false.
 */
package app.keyboard;

import settings.Updatable;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import settings.BasePanel;

/**
 * Keyboard change UI panel
 */
public final class KeyboardPanel extends BasePanel implements Updatable {

    public KeyboardPanel(final int mLayoutId) {
        super(mLayoutId);
    }

    public RecyclerView list;
    public LinearLayout container;

    @Override
    public final boolean update() {
        dismiss();
        return false;
    }
}
