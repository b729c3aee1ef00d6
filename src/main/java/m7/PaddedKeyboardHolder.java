package m7;

import android.view.View;

import app.keyboard.KeyboardHolder;

/**
 * The keyboard row of the padded list variant; it acts as KeyboardHolder does.
 */
public final class PaddedKeyboardHolder extends KeyboardHolder {
    public PaddedKeyboardHolder(View itemView) {
        super(itemView);
    }
}
