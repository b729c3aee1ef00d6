/*
 * Adds no behaviour to KeyboardHolder; only its type differs, so code can tell its rows apart by
 * class.
 */
package app.keyboard;

import android.view.View;

/**
 * The keyboard row of the padded list variant; it acts as KeyboardHolder does.
 */
public final class PaddedKeyboardHolder extends KeyboardHolder {
    public PaddedKeyboardHolder(View itemView) {
        super(itemView);
    }
}
