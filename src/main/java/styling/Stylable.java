/*
 * Theme contract for views: colour and texts must be handled, while typeface changes are ignored
 * unless a view overrides the empty default.
 */
package styling;

import android.graphics.Typeface;

/** A view that follows the launcher theme: its colour (6 hex digits), its typeface and its texts. */
public interface Stylable {
    void setColor(String colorHex);

    default void setTypeface(Typeface typeface) {
    }

    /** Rereads the view's localized texts. */
    void refresh();
}
