/*
 * A row holder whose tap stores the number tagged on the row in the preferences. It then asks the
 * enclosing RecyclerView's adapter to rebind every row, so each row can show whether it is now the
 * applied one.
 */
package app.keyboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striphitechlauncher.R;

import app.home.widgets.App;

/**
 * A keyboard row: its preview and title. A tap applies the row's keyboard.
 */
public class KeyboardHolder extends ViewHolderBase implements View.OnClickListener {
    public ImageView preview;
    public TextView title;

    public KeyboardHolder(View itemView) {
        super(itemView);
    }

    /** Stores the row's keyboard number as the applied one and rebinds the rows' titles. */
    @Override
    public void onClick(View v) {
        // The tag under TAG_KEYBOARD_NUMBER must already be on itemView from binding; this holder
        // never sets it.
        App.prefs.set(R.string.pref_key__applied_keyboard, itemView.getTag(R.string.TAG_KEYBOARD_NUMBER));
        ((RecyclerView) itemView.getParent()).getAdapter().notifyDataSetChanged();
    }
}
