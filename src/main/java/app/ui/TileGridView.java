/*
 * Draws a rounded, theme-tinted panel holding a grid of tiles with four columns and a given number
 * of rows. The constructor lays out one RectF per cell, centered in the view, and derives a scale
 * that shrinks a launcher-size tile to the cell width; rebuildViews creates one tile view per cell
 * from the labels and skin; onDraw paints the panel, then draws each tile view onto the canvas
 * scaled into its cell, without adding it as a child.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.lw.striphitechlauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import app.launcher.ColorTheme;
import app.launcher.IconConfig;
import tiles.TileFactory;
import app.drawing.ColorMath;

public final class TileGridView extends View {
    /**
     * Must hold at least rows × 4 strings; rebuildViews reads them by index and throws
     * IndexOutOfBoundsException if there are fewer.
     */
    public final List labels;
    public final int columns;
    public final float cellOffset;
    public final float cellScale;
    public final ArrayList cellViews;
    /**
     * Cell rectangles in row-major order; index i here pairs with index i in cellViews.
     */
    public final ArrayList cells;
    public final Context context;
    public final RectF bounds;
    public final Paint paint;
    public final int rows;
    public IconConfig skin;

    public TileGridView(Context context, int width, int height, ArrayList labels, IconConfig iconConfig, int rows) {
        super(context);
        this.labels = labels;
        this.skin = iconConfig;
        this.rows = rows;
        this.columns = 4;
        setWillNotDraw(false);
        this.context = context;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        this.cells = new ArrayList();
        this.bounds = new RectF(0.0f, 0.0f, width, height);
        // The grid takes 85% of the width, centered, with gaps of 5% of that width around and
        // between square cells. For width 1000, height 800 and 2 rows: container 850, left 75, gap
        // 42.5, cell 159.375, grid height (int)446.25 = 446, top padding 177, first row top 219.5.
        int containerWidth = (width * 85) / 100;
        int left = (width - containerWidth) / 2;
        float cellPadding = 0.05f * containerWidth;
        float cellWidth = (containerWidth - (5 * cellPadding)) / 4;
        float cellHeight = cellWidth;
        int containerHeight = (int) ((rows * cellHeight) + ((rows + 1) * cellPadding));
        int topPadding = (height - containerHeight) / 2;
        float currentY = topPadding + cellPadding;
        for (int row = 0; row < rows; row++) {
            float currentX = left + cellPadding;
            for (int col = 0; col < 4; col++) {
                RectF cell = new RectF();
                cell.left = currentX;
                cell.top = currentY;
                cell.right = currentX + cellWidth;
                cell.bottom = currentY + cellHeight;
                this.cells.add(cell);
                currentX = cell.right + cellPadding;
            }
            currentY = currentY + cellHeight + cellPadding;
        }
        // cellScale maps the launcher cell size onto cellWidth, and cellOffset is the margin left
        // on each side when a tile of that size is shrunk about its center.
        this.cellScale = cellWidth / Launcher.instance.getCellSize();
        this.cellOffset = (Launcher.instance.getCellSize() - (Launcher.instance.getCellSize() * this.cellScale)) / 2.0f;
        this.cellViews = new ArrayList();
        rebuildViews();
    }

    public final void rebuildViews() {
        // Clearing first lets a repeat call replace the tiles instead of appending a second set.
        this.cellViews.clear();
        // The gradient is created but never applied to the paint.
        new LinearGradient(
                this.bounds.left,
                this.bounds.top,
                this.bounds.right,
                this.bounds.bottom,
                new int[]{ColorMath.parseColor(new StringBuilder("#"), ((ColorTheme) this.skin.themes.get(this.skin.selectedTheme)).colors[0]), ColorMath.parseColor(new StringBuilder("#"), ((ColorTheme) this.skin.themes.get(this.skin.selectedTheme)).colors[1])},
                new float[]{0.0f, 1.0f},
                Shader.TileMode.CLAMP
        );
        for (int index = 0; index < this.rows * this.columns; index++) {
            this.cellViews.add(TileFactory.createTile((String) this.labels.get(index), this.context, this.skin));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(android.graphics.Color.parseColor("#000000"));
        // Three passes share one rounded rectangle with corners at 7% of the width: an opaque
        // black fill, a fill with the theme color behind a "#33" alpha prefix, and a stroke in the
        // opaque theme color at the 2-pixel width set in the constructor.
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.07f, 0.07f * this.bounds.width(), this.paint);
        this.paint.setColor(android.graphics.Color.parseColor("#33" + Launcher.instance.getThemeColor()));
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.07f, 0.07f * this.bounds.width(), this.paint);
        this.paint.setColor(android.graphics.Color.parseColor("#" + Launcher.instance.getThemeColor()));
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.07f, 0.07f * this.bounds.width(), this.paint);
        for (int index = 0; index < this.cells.size(); index++) {
            // save and restore keep one tile's scale and translate from carrying over to the next
            // tile.
            canvas.save();
            canvas.scale(this.cellScale, this.cellScale, ((RectF) this.cells.get(index)).centerX(), ((RectF) this.cells.get(index)).centerY());
            canvas.translate(((RectF) this.cells.get(index)).left - this.cellOffset, ((RectF) this.cells.get(index)).top - this.cellOffset);
            ((View) this.cellViews.get(index)).draw(canvas);
            canvas.restore();
        }
    }
}
