/*
 * Narrows RecyclerView's holder-creation hook so subclasses get the parent already typed as a
 * RecyclerView; the final bridge casts the ViewGroup and forwards to the abstract overload.
 */
package app.keyboard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView adapter: subclasses create their rows for the RecyclerView itself.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so the cast holds for its calls; any other
        // ViewGroup passed here throws ClassCastException.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
