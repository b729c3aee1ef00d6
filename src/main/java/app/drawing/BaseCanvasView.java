// Base of the full-screen pattern wallpapers: a View with a preset palette list, a default
// brightness level, and the level and release hooks the patterns override.
package app.drawing;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Subclasses supply the palette list and the default level. setBrightness and reset are empty
 * here, so a pattern that does not override them ignores level changes and releases nothing.
 */
public abstract class BaseCanvasView extends View {

    public BaseCanvasView(Context context) {
        super(context);
    }

    /** A new list of the 20 preset palettes; index 0..19 picks one. Called from the constructors. */
    public abstract List<String[]> getPossibleColorList();

    /** The level a custom-colour wallpaper starts at. */
    public abstract int getDefaultBrightness();

    /** Rebuilds the custom colour at this level and redraws. */
    public void setBrightness(int brightness) {
    }

    /** Releases what the pattern holds; called when the view leaves the window. */
    public void reset() {
    }

    @Override
    protected void onDetachedFromWindow() {
        // super runs first, then reset, so every pattern releases its resources on each detach
        // without overriding onDetachedFromWindow itself.
        super.onDetachedFromWindow();
        reset();
    }
}
