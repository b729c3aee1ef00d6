/*
 * A common holder base whose one addition is getItemPosition, which forwards to getAdapterPosition
 * and so yields NO_POSITION (-1) while the row has no settled position.
 */
package app.keyboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView row holder.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }

    /** The adapter position of the row this holder shows. */
    public final int getItemPosition() {
        return getAdapterPosition();
    }
}
