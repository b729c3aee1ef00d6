/*
 * Builds a new tile view on every call; nothing is cached. The caller receives a view that is
 * already measured and laid out, so it can be drawn at once.
 */
package tiles;

import android.content.Context;
import android.view.View;

import com.lw.striphitechlauncher.Launcher;

import app.iconfactory.AppIconFactory;
import app.icons.AppIconView;
import app.launcher.IconConfig;

/**
 * Creates the tiles TileGridView draws. A tile is the glyph AppIconFactory gives the app with
 * this label (an empty label, which fills up the last row, gets a view that draws nothing). It is
 * measured and laid out at the launcher's cell size, since TileGridView draws it without adding it.
 */
public final class TileFactory {
    private TileFactory() {
    }

    public static View createTile(String label, Context context, IconConfig config) {
        // isEmpty is called on label directly, so label must not be null.
        View tile = label.isEmpty() ? new AppIconView(context, config) : AppIconFactory.createGlyph(context, config, label);
        int cell = Launcher.instance.getCellSize();
        // Measure has to come before layout. EXACTLY specs force a square of one cell whatever
        // size the view asks for: with a cell size of 96, the tile is 96 by 96.
        tile.measure(View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY));
        // The tile is laid out at the origin, so whoever draws it must position it.
        tile.layout(0, 0, cell, cell);
        return tile;
    }
}
