/*
 * Draws a fixed pattern of dot rows, stepped traces and concentric squares in one color over a
 * black background, sized from the width and height given to the constructor. The constructor
 * picks a color string in one of two ways: it takes an entry of a 20-entry palette by index, or,
 * for index -1 with a suffix, it builds one from that suffix. setBrightness replaces that string
 * and calls invalidate. onDraw parses the string again into all three paints on every frame.
 * Coordinates come from width, height, cellSize (width/60) and unitY (height/100). One Path and
 * one RectF are reused throughout onDraw, and path is emptied at the end so the next frame starts
 * from an empty path.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import format.ColorHex;
import text.PathHelper;

import java.util.LinkedList;
import java.util.List;

public final class ColorPatternView extends BaseCanvasView
{
    /**
     * Fixed at construction: onDraw reads these fields and never the measured view size, so a view
     * laid out at another size still draws for these values.
     */
    public final int width, height, cellSize, unitY;

    /**
     * Single Path shared by every trace in onDraw. Groups of contours are separated by
     * path.reset() or by helper calls that receive path. The path is created empty here and reset
     * as the last path step of onDraw.
     */
    public final Path path;

    /**
     * fillPaint fills the dots; strokePaint, cellSize/4 wide, draws most traces and every square;
     * thickPaint, cellSize/2 wide, draws a few heavier traces. onDraw gives all three the same
     * color each frame.
     */
    public final Paint fillPaint, strokePaint, thickPaint;

    /**
     * Suffix passed to the constructor, possibly null; it is kept whatever the index, and when it
     * is non-null setBrightness appends it instead of the last six digits of the current color.
     */
    public final String colorSuffix;

    /**
     * Reused by every drawRect in onDraw, so no rectangle is allocated per frame; its contents
     * only matter between each set call and the drawRect right after it.
     */
    public final RectF bounds;

    /**
     * Every assignment in this class stores a one-element array whose element 0 must be a string
     * Color.parseColor accepts. It is public and not final, so outside code can replace it, and
     * onDraw picks up whatever it holds at the next draw.
     */
    public String[] currentColor;

    /**
     * index selects a palette entry. Only index -1 together with a non-null suffix builds a color
     * from suffix, and isMiniColor chooses between the two ways of building it. A non-null suffix
     * with any other index still takes the palette branch, but is stored for later setBrightness
     * calls.
     */
    public ColorPatternView(Context context, int width, int height, int index, String suffix, boolean isMiniColor)
    {
        super(context);

        System.currentTimeMillis();

        this.colorSuffix = suffix;
        if ((index == -1) && (suffix != null))
        {
            // The mini variant starts its string from the literal "#66" followed by suffix, and
            // the other goes through PathGeometry.appendNumber. Either result is later fed to Color.parseColor, so it
            // must parse as a color.
            if (isMiniColor)
                currentColor = new String[] {
                        PathHelper.concat("#66", suffix)
                };
            else
                currentColor = new String[] {
                        PathGeometry.appendNumber(20, new StringBuilder("#"), suffix)
                };
        }
        else
        {
            // An index out of range falls back to the first entry, and so do any negative value
            // and -1 with a null suffix. Example: index 3 gives "#260BD318", while index 20 is
            // past the last entry (19), so "#2600FFFF" is used.
            List<String[]> colors = getPossibleColorList();

            if ((colors != null) && (index >= 0) && (index < colors.size()))
                currentColor = colors.get(index);
            else
                currentColor = colors.get(0);
        }

        this.width = width;
        this.height = height;
        // Integer division drops the remainder: width 1080 gives cellSize 18 and height 1920 gives
        // unitY 19. Below 60 px wide, cellSize is 0, which makes every dot radius and stroke width
        // in the class 0 as well.
        this.cellSize = (width / 60);
        this.unitY = (height / 100);

        // Half a cell (9 for cellSize 18). It is only given to fillPaint, whose FILL style does
        // not use stroke width when filling circles.
        int outerStroke = (cellSize / 2);

        path = new Path();

        // Only fillPaint is anti-aliased, so dot edges are smoothed while the strokes and squares
        // are drawn without anti-aliasing.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Parsed once here so the paints hold a color before the first draw. An unparseable string
        // makes Color.parseColor throw IllegalArgumentException during construction rather than
        // later.
        fillPaint.setColor(Color.parseColor(currentColor[0]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(outerStroke);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(currentColor[0]));
        // cellSize/4 truncates: 18 gives 4, and a cellSize below 4 gives 0, which Android strokes
        // as a one-pixel hairline.
        strokePaint.setStrokeWidth((cellSize / 4));

        thickPaint = new Paint();
        thickPaint.setStyle(Paint.Style.STROKE);
        thickPaint.setColor(Color.parseColor(currentColor[0]));
        thickPaint.setStrokeWidth((cellSize / 2));

        bounds = new RectF();
    }

    @Override
    public int getDefaultBrightness()
    {
        // A fixed value, not derived from currentColor, the palette or the suffix.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList()
    {
        // Twenty one-element arrays in #AARRGGBB form, all starting with "#26", so they differ
        // only in their last six digits. The list is built anew on each call, and the constructor
        // picks from it by position, so adding or reordering entries changes which color an index
        // selects. setBrightness's substring(3) relies on exactly two digits following '#', as in
        // every entry here.
        List<String[]> list = new LinkedList<>();

        list.add(new String[] {
                "#2600FFFF"
        });
        list.add(new String[] {
                "#26FF0000"
        });
        list.add(new String[] {
                "#26FFCD02"
        });
        list.add(new String[] {
                "#260BD318"
        });
        list.add(new String[] {
                "#2687CEFA"
        });
        list.add(new String[] {
                "#26b3ffb3"
        });
        list.add(new String[] {
                "#26C86EDF"
        });
        list.add(new String[] {
                "#26808000"
        });
        list.add(new String[] {
                "#26F0A30A"
        });
        list.add(new String[] {
                "#26A04000"
        });
        list.add(new String[] {
                "#26CCCCCC"
        });
        list.add(new String[] {
                "#2676608A"
        });
        list.add(new String[] {
                "#2687794E"
        });
        list.add(new String[] {
                "#26D80073"
        });
        list.add(new String[] {
                "#266D8764"
        });
        list.add(new String[] {
                "#26825A2C"
        });
        list.add(new String[] {
                "#264d79ff"
        });
        list.add(new String[] {
                "#26ff6600"
        });
        list.add(new String[] {
                "#266A00FF"
        });
        list.add(new String[] {
                "#261BA1E2"
        });

        return list;
    }

    @Override
    public final void reset()
    {
    }

    /**
     * Example with colorSuffix null and currentColor[0] "#26FF0000": substring(3) yields "FF0000",
     * so the new value is "#" + ColorHex.toHex(brightness) + "FF0000". A later call cuts at index
     * 3 again, which keeps the same six digits only while the earlier toHex result was exactly two
     * characters long.
     */
    @Override
    public final void setBrightness(int brightness)
    {
        // The new color is "#" plus the hex form of brightness plus colorSuffix, kept as a
        // one-element array because only element 0 is ever read. It is parsed only in onDraw, so
        // the hex part and the suffix together must form a string Color.parseColor accepts. With
        // no colorSuffix, the palette colour's six digits stay.
        currentColor = new String[] {
                "#" + ColorHex.toHex(brightness) + (colorSuffix != null ? colorSuffix : currentColor[0].substring(3))
        };
        // Comes after the assignment so that the redraw it requests reads the new array.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // The base class draws first; anything it paints is then covered by the opaque black fill
        // on the next line.
        super.onDraw(canvas);

        // Opaque black behind everything. The palette colors carry an alpha component other than
        // FF, so every shape is blended over this black and not over the previous frame.
        canvas.drawColor(Color.BLACK);

        // Re-parsed on every frame, so a setBrightness call or an outside assignment to
        // currentColor shows at the next draw; all three paints take the same color each time.
        fillPaint.setColor(Color.parseColor(currentColor[0]));
        strokePaint.setColor(Color.parseColor(currentColor[0]));
        thickPaint.setColor(Color.parseColor(currentColor[0]));

        // Top dot rows, with loop bounds inclusive, so i <= 5 draws six dots. For 1080 x 1920
        // (cellSize 18, width/3 = 360), y 48 gets dots at x 360..450 and 666..900, and y 76 gets
        // 31 dots from 360 to 900. y 96 gets 14 dots from a start computed by
        // ColorMath.scaledPlus, then 4 dots at 666..720.
        for (int i = 0; i <= 5; i++)
            canvas.drawCircle((width / 3) + (cellSize * i), height / 40, cellSize / 3, fillPaint);
        for (int i = 0; i <= 13; i++)
            canvas.drawCircle((width / 3) + (cellSize * 17) + (cellSize * i), height / 40, cellSize / 3, fillPaint);
        for (int i = 0; i <= 30; i++)
            canvas.drawCircle((width / 3) + (cellSize * i), height / 25, cellSize / 3, fillPaint);
        for (int i = 0; i <= 13; i++)
            canvas.drawCircle((cellSize * i) + ColorMath.scaledPlus(cellSize, 3, 2, width / 3), height / 20, cellSize / 3, fillPaint);
        for (int i = 0; i <= 3; i++)
            canvas.drawCircle((width / 3) + (cellSize * 17) + (cellSize * i), height / 20, cellSize / 3, fillPaint);

        // Single dots at y = height/20 + height/60 (96 + 32 = 128 for height 1920). The last calls
        // put them at x 540, 612 and 720, and the first at an x from ColorMath.multiplyAdd.
        canvas.drawCircle(ColorMath.multiplyAdd(cellSize, 2, width / 3, cellSize), (height / 20) + (height / 60), cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (cellSize * 10), (height / 20) + (height / 60), cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (cellSize * 14), (height / 20) + (height / 60), cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (cellSize * 20), (height / 20) + (height / 60), cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (cellSize * 20), (height / 20) + (height / 60), cellSize / 3, fillPaint);

        // path is empty here because the constructor creates it empty and onDraw ends with
        // path.reset(). This first right-side trace starts on the right edge at y = height/5 (384
        // for 1920). The y values passed along the way are height/3 (640), height/2 (960), 960 +
        // 48, 3h/5 + h/30 (1216) and 3h/5 + h/15 (1280), and it ends at 3h/4 + h/15 (1568).
        path.moveTo(width, height / 5);
        // Java evaluates the inner PathSteps.lineToLess call first, since it is an argument to the
        // outer one, so helpers that receive path act on it innermost first. Each returned value
        // plus cellSize*4, or *8 further down, becomes the x given to the next step.
        float x = (cellSize * 4) + PathSteps.lineToLess(path,
                PathSteps.lineToLess(path, width - width / 4, height / 3, width, 4, width), height / 2, width, 4, width);
        x = (cellSize * 4) + PathSteps.lineToLess(path, x, (height / 2) + (height / 40), width, 4, width);
        x = (cellSize * 8) + PathSteps.lineToLess(path, x, ((height * 3) / 5) + (height / 30), width, 4, width);
        x = (cellSize * 8) + PathSteps.lineToLess(path, x, ((height * 3) / 5) + (height / 15), width, 4, width);
        path.lineTo(x, ((height * 3) / 4) + (height / 15));
        canvas.drawPath(path, strokePaint);
        // The end dot sits at width - width/4 + 8 cells (810 + 144 = 954 for width 1080), the same
        // 8-cell offset used in the last two steps of the trace.
        canvas.drawCircle(width - ( width/4) + (cellSize * 8), ((height * 3) / 4) +
                (height / 15), cellSize / 3, fillPaint);

        // The next three traces start cellSize higher each on the right edge (y 366, 348 and 330
        // for cellSize 18) and use smaller cell offsets at the bends. Their end dots lie at width
        // - width/4 plus 7, 6 and 5 cells (936, 918 and 900), so the four traces run side by side.
        path.reset();
        path.moveTo(width, (height / 5) - cellSize);
        path.lineTo((width - width / 4) - cellSize, height / 3);
        x = (cellSize * 3) + PathSteps.lineToLess(path, (width - width / 4) - cellSize, height / 2, width, 4, width);
        x = (cellSize * 3) + PathSteps.lineToLess(path, x, (height / 2) + (height / 40), width, 4, width);
        x = (cellSize * 7) + PathSteps.lineToLess(path, x, ((height * 3) / 5) + (height / 30), width, 4, width);
        x = (cellSize * 7) + PathSteps.lineToLess(path, x, ((height * 3) / 5) + (height / 15), width, 4, width);
        path.lineTo(x, ((height * 3) / 4) + (height / 15));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width - (width / 4)) + (cellSize * 7), ((height * 3) / 4) + (height / 15), cellSize / 3, fillPaint);

        path.reset();
        path.moveTo(width, (height / 5) - (cellSize * 2));
        x = (cellSize * 2) + PathSteps.lineToLess(path,
                PathSteps.lineToLess(path, (width - width / 4) - (cellSize * 2), height / 3, width, 4, width) - (cellSize * 2),
                height / 2, width, 4, width);
        x = (cellSize * 2) + PathSteps.lineToLess(path, x, (height / 2) + (height / 40), width, 4, width);
        x = (cellSize * 6) + PathSteps.lineToLess(path, x, ((height * 3) / 5) + (height / 30), width, 4, width);
        x = (cellSize * 6) + PathSteps.lineToLess(path, x, ((height * 3) / 5) + (height / 15), width, 4, width);
        path.lineTo(x, ((height * 3) / 4) + (height / 15));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width - (width / 4)) + (cellSize * 6), ((height * 3) / 4) + (height / 15), cellSize / 3, fillPaint);

        path.reset();
        path.moveTo(width, (height / 5) - (cellSize * 3));
        // Unlike the other three, this trace passes the result of its first helper straight into a
        // lineTo at y = height/2. It then reaches the (height/2 + height/40) corner by an explicit
        // lineTo at width - width/4 + cellSize.
        path.lineTo(PathSteps.lineToLess(path, (width - width / 4) - (cellSize * 3), height / 3, width, 4, width) - (cellSize * 3),
                height / 2);
        path.lineTo((width - width / 4) + cellSize, (height / 2) + (height / 40));
        x = (cellSize * 5) + PathSteps.lineToLess(path, (width - width / 4) + cellSize, ((height * 3) / 5) + (height / 30), width, 4,
                width);
        x = (cellSize * 5) + PathSteps.lineToLess(path, x, ((height * 3) / 5) + (height / 15), width, 4, width);
        path.lineTo(x, ((height * 3) / 4) + (height / 15));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width - (width / 4)) + (cellSize * 5), ((height * 3) / 4) + (height / 15), cellSize / 3, fillPaint);
        path.reset();

        // Thick left trace. For 1080 x 1920 (width/5 = 216, cellSize 18) its vertices are (216,0),
        // (216,384), (306,512), (306,768), (396,896), (396,1344), (135,1728) and (135,1920). It
        // runs down from the top edge, steps right twice by five cells, then returns to width/8
        // before reaching the bottom edge.
        path.moveTo(width / 5, 0);
        path.lineTo(width / 5, height / 5);
        path.lineTo(width / 5, height / 5);
        path.lineTo((width / 5) + cellSize * 5, (height / 5) + (height / 15));
        path.lineTo((width / 5) + cellSize * 5, (height * 2) / 5);
        path.lineTo((width / 5) + cellSize * 5, (height * 2) / 5);
        path.lineTo((width / 5) + cellSize * 10, (height * 2) / 5 + (height / 15));
        path.lineTo((width / 5) + (cellSize * 10), (height * 70) / 100);
        path.lineTo(width / 8, (height * 90) / 100);
        path.lineTo(width / 8, height);
        canvas.drawPath(path, thickPaint);

        // Starts a bundle of traces offset from the thick trace by cellSize*k, with k from 1 to 8,
        // beginning at (234, 0) for k = 1. After this block no reset separates them, so each
        // moveTo opens another contour in the same path, and the drawPath after the left-side
        // bundle strokes whatever path then holds.
        path.reset();
        path.moveTo(((width / 5) + (cellSize)), 0);
        path.lineTo(PathSteps.lineToPlus(path, (width / 5) + cellSize, height / 5, width, 5, cellSize), height / 5);
        path.lineTo(ColorMath.multiplyAdd(cellSize, 5, width / 5, cellSize), (height / 5) + (height / 15));
        path.lineTo(ColorMath.multiplyAdd(cellSize, 5, width / 5, cellSize), (height * 2) / 5);
        path.lineTo(ColorMath.multiplyAdd(cellSize, 5, width / 5, cellSize), (height * 2) / 5);
        path.lineTo(ColorMath.multiplyAdd(cellSize, 10, width / 5, cellSize), ((height * 2) / 5) + (height / 15));
        path.lineTo(PathSteps.lineToPlus(path,
                PathSteps.lineToPlus(path, ColorMath.multiplyAdd(cellSize, 10, width / 5, cellSize), (height * 70) / 100, width, 8, cellSize),
                (height * 90) / 100, width, 8, cellSize), height);

        // The start x is cellSize*2 plus what PathSteps.drawDivided returns; that call receives
        // canvas, path and strokePaint and runs before this moveTo. The following vertices are
        // those of the thick trace shifted two cells right, e.g. (252, 384) and (432, 896) for
        // 1080 x 1920.
        path.moveTo((cellSize * 2) + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0);
        path.lineTo((cellSize * 2) + (width / 5), height / 5);
        path.lineTo((cellSize * 2) + (width / 5), height / 5);
        path.lineTo((cellSize * 2) + ((cellSize * 5) + (width / 5)), (height / 5) + (height / 15));
        path.lineTo((cellSize * 2) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 2) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 2) + ((cellSize * 10) + (width / 5)), ((height * 2) / 5) + (height / 15));
        path.lineTo((cellSize * 2) + ((cellSize * 10) + (width / 5)), (height * 70) / 100);
        path.lineTo((cellSize * 2) + (width / 8), (height * 90) / 100);
        path.lineTo((cellSize * 2) + (width / 8), height);

        // Same shape shifted three cells (54 px at cellSize 18); the blocks after it shift by four
        // to eight cells in turn.
        path.moveTo((cellSize * 3) + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0);
        path.lineTo((cellSize * 3) + (width / 5), height / 5);
        path.lineTo((cellSize * 3) + (width / 5), height / 5);
        path.lineTo((cellSize * 3) + ((cellSize * 5) + (width / 5)), (height / 5) + (height / 15));
        path.lineTo((cellSize * 3) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 3) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 3) + ((cellSize * 10) + (width / 5)), ((height * 2) / 5) + (height / 15));
        path.lineTo((cellSize * 3) + ((cellSize * 10) + (width / 5)), (height * 70) / 100);
        path.lineTo((cellSize * 3) + (width / 8), (height * 90) / 100);
        path.lineTo((cellSize * 3) + (width / 8), height);

        path.moveTo((cellSize * 4) + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0);
        path.lineTo((cellSize * 4) + (width / 5), height / 5);
        path.lineTo((cellSize * 4) + (width / 5), height / 5);
        path.lineTo((cellSize * 4) + ((cellSize * 5) + (width / 5)), (height / 5) + (height / 15));
        path.lineTo((cellSize * 4) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 4) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 4) + ((cellSize * 10) + (width / 5)), ((height * 2) / 5) + (height / 15));
        path.lineTo((cellSize * 4) + ((cellSize * 10) + (width / 5)), (height * 70) / 100);
        path.lineTo((cellSize * 4) + (width / 8), (height * 90) / 100);
        path.lineTo((cellSize * 4) + (width / 8), height);

        path.moveTo((cellSize * 5) + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0);
        path.lineTo((cellSize * 5) + (width / 5), height / 5);
        path.lineTo((cellSize * 5) + (width / 5), height / 5);
        path.lineTo((cellSize * 5) + ((cellSize * 5) + (width / 5)), (height / 5) + (height / 15));
        path.lineTo((cellSize * 5) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 5) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 5) + ((cellSize * 10) + (width / 5)), ((height * 2) / 5) + (height / 15));
        path.lineTo((cellSize * 5) + ((cellSize * 10) + (width / 5)), (height * 70) / 100);
        path.lineTo((cellSize * 5) + (width / 8), (height * 90) / 100);
        path.lineTo((cellSize * 5) + (width / 8), height);

        path.moveTo((cellSize * 6) + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0);
        path.lineTo((cellSize * 6) + (width / 5), height / 5);
        path.lineTo((cellSize * 6) + (width / 5), height / 5);
        path.lineTo((cellSize * 6) + ((cellSize * 5) + (width / 5)), (height / 5) + (height / 15));
        path.lineTo((cellSize * 6) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 6) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 6) + ((cellSize * 10) + (width / 5)), ((height * 2) / 5) + (height / 15));
        path.lineTo((cellSize * 6) + ((cellSize * 10) + (width / 5)), (height * 70) / 100);
        path.lineTo((cellSize * 6) + (width / 8), (height * 90) / 100);
        path.lineTo((cellSize * 6) + (width / 8), height);

        path.moveTo((cellSize * 7) + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0);
        path.lineTo((cellSize * 7) + (width / 5), height / 5);
        path.lineTo((cellSize * 7) + (width / 5), height / 5);
        path.lineTo((cellSize * 7) + ((cellSize * 5) + (width / 5)), (height / 5) + (height / 15));
        path.lineTo((cellSize * 7) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 7) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 7) + ((cellSize * 10) + (width / 5)), ((height * 2) / 5) + (height / 15));
        path.lineTo((cellSize * 7) + ((cellSize * 10) + (width / 5)), (height * 70) / 100);
        path.lineTo((cellSize * 7) + (width / 8), (height * 90) / 100);
        path.lineTo((cellSize * 7) + (width / 8), height);

        // This block alone passes thickPaint to PathSteps.drawDivided. Its vertices are shifted
        // eight cells (144 px), so the first corner is at (360, 384).
        path.moveTo((cellSize * 8) + PathSteps.drawDivided(canvas, path, thickPaint, width, 5), 0);
        path.lineTo((cellSize * 8) + (width / 5), height / 5);
        path.lineTo((cellSize * 8) + (width / 5), height / 5);
        path.lineTo((cellSize * 8) + ((cellSize * 5) + (width / 5)), (height / 5) + (height / 15));
        path.lineTo((cellSize * 8) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 8) + ((cellSize * 5) + (width / 5)), (height * 2) / 5);
        path.lineTo((cellSize * 8) + ((cellSize * 10) + (width / 5)), ((height * 2) / 5) + (height / 15));
        path.lineTo((cellSize * 8) + ((cellSize * 10) + (width / 5)), (height * 70) / 100);
        path.lineTo((cellSize * 8) + (width / 8), (height * 90) / 100);
        path.lineTo((cellSize * 8) + (width / 8), height);

        // Left-side bundle. These traces start left of width/5 (180 for two cells left), jog right
        // at y = height/5 + height/15, come back at height/3 + height/12, and end on the left edge
        // x = 0 near 7h/10. For 1920 high the bends are at y 512, 640, 800 and 1120, and the jog
        // reaches x 270.
        path.moveTo(PathSteps.drawDivided(canvas, path, strokePaint, width, 5) - (cellSize * 2), 0);
        path.lineTo((width / 5) - (cellSize * 2), height / 5);
        path.lineTo((width / 5) - (cellSize * 2), height / 5);
        path.lineTo((cellSize * 3) + (width / 5), (height / 5) + (height / 15));
        path.lineTo((cellSize * 3) + (width / 5), height / 3);
        path.lineTo((width / 5) - (cellSize * 2), (height / 3) + (height / 12));
        path.lineTo((width / 5) - (cellSize * 2), (height / 2) + (height / 12));
        // The y of the final left-edge point is what PathScale.lineToScaled returns; that call
        // also receives path, an x of cellSize*3 (54) and a y of 7h/10 (1344), and runs before
        // this lineTo.
        path.lineTo(0, PathScale.lineToScaled(path, cellSize * 3, (height * 7) / 10, height, 7, 10));

        // In alternating blocks, offsets written as PathScale.minusPart(cellSize, n, 2, ...) and
        // ColorMath.scaledPlus(cellSize, n, 2, ...) replace the whole-cell offsets, with n taking
        // 5, 7, 9, 11 and 13 in turn.
        path.moveTo(PathScale.minusPart(cellSize, 5, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)), 0);
        path.lineTo(PathScale.minusPart(cellSize, 5, 2, width / 5), height / 5);
        path.lineTo(PathScale.minusPart(cellSize, 5, 2, width / 5), height / 5);
        path.lineTo(ColorMath.scaledPlus(cellSize, 5, 2, width / 5), (height / 5) + (height / 15));
        path.lineTo(ColorMath.scaledPlus(cellSize, 5, 2, width / 5), height / 3);
        path.lineTo(PathScale.minusPart(cellSize, 5, 2, width / 5), (height / 3) + (height / 12));
        path.lineTo(PathScale.minusPart(cellSize, 5, 2, width / 5), (height / 2) + (height / 12));
        path.lineTo(0, PathScale.lineToScaled(path, (cellSize * 3) - (cellSize / 4), ((height * 7) / 10) - (cellSize / 2), height, 7,
                10) - (cellSize / 2));

        path.moveTo(PathSteps.drawDivided(canvas, path, strokePaint, width, 5) - (cellSize * 3), 0);
        path.lineTo((width / 5) - (cellSize * 3), height / 5);
        path.lineTo((width / 5) - (cellSize * 3), height / 5);
        path.lineTo((cellSize * 2) + (width / 5), (height / 5) + (height / 15));
        path.lineTo((cellSize * 2) + (width / 5), height / 3);
        path.lineTo((width / 5) - (cellSize * 3), (height / 3) + (height / 12));
        path.lineTo((width / 5) - (cellSize * 3), (height / 2) + (height / 12));
        path.lineTo((cellSize * 3) - (cellSize / 2), PathSteps.scaledLess(height, 7, 10, cellSize));
        path.lineTo(0, ((height * 7) / 10) - cellSize);

        path.moveTo(PathScale.minusPart(cellSize, 7, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)), 0);
        path.lineTo(PathScale.minusPart(cellSize, 7, 2, width / 5), height / 5);
        path.lineTo(PathScale.minusPart(cellSize, 7, 2, width / 5), height / 5);
        path.lineTo(ColorMath.scaledPlus(cellSize, 3, 2, width / 5), (height / 5) + (height / 15));
        path.lineTo(ColorMath.scaledPlus(cellSize, 3, 2, width / 5), height / 3);
        path.lineTo(PathScale.minusPart(cellSize, 7, 2, width / 5), (height / 3) + (height / 12));
        path.lineTo(PathScale.minusPart(cellSize, 7, 2, width / 5), (height / 2) + (height / 12));
        path.lineTo(0, PathScale.minusPart(cellSize, 3, 2, PathScale.lineToScaled(path,
                PathScale.minusPart(cellSize, 3, 4, cellSize * 3), PathScale.minusPart(cellSize, 3, 2, (height * 7) / 10), height, 7,
                10)));

        path.moveTo(PathSteps.drawDivided(canvas, path, strokePaint, width, 5) - (cellSize * 4), 0);
        path.lineTo((width / 5) - (cellSize * 4), height / 5);
        // x carries a PathSteps.lineToPlus result into the next call, so these bend positions
        // follow the helper's return values rather than the fixed cell offsets of the neighbouring
        // blocks.
        x = PathSteps.lineToPlus(path, (width / 5) - (cellSize * 4), height / 5, width, 5, cellSize);
        path.lineTo(PathSteps.lineToPlus(path, x, (height / 5) + (height / 15), width, 5, cellSize), height / 3);
        path.lineTo((width / 5) - (cellSize * 4), (height / 3) + (height / 12));
        path.lineTo((width / 5) - (cellSize * 4), (height / 2) + (height / 12));
        path.lineTo(0, PathScale.lineToScaled(path, (cellSize * 3) - cellSize, ((height * 7) / 10) - (cellSize * 2), height, 7, 10)
                - (cellSize * 2));

        path.moveTo(PathScale.minusPart(cellSize, 9, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)), 0);
        path.lineTo(PathScale.minusPart(cellSize, 9, 2, width / 5), height / 5);
        path.lineTo(PathScale.minusPart(cellSize, 9, 2, width / 5), height / 5);
        path.lineTo((cellSize / 2) + (width / 5), (height / 5) + (height / 15));
        path.lineTo((cellSize / 2) + (width / 5), height / 3);
        path.lineTo(PathScale.minusPart(cellSize, 9, 2, width / 5), (height / 3) + (height / 12));
        path.lineTo(PathScale.minusPart(cellSize, 9, 2, width / 5), (height / 2) + (height / 12));
        path.lineTo(0, PathScale.minusPart(cellSize, 5, 2, PathScale.lineToScaled(path,
                PathScale.minusPart(cellSize, 4, 3, cellSize * 3), PathScale.minusPart(cellSize, 5, 2, (height * 7) / 10), height, 7,
                10)));

        // This contour starts at y = height/12 (160 for 1920) rather than on the top edge, and a
        // dot is drawn at that height once the accumulated path has been stroked.
        path.moveTo(PathScale.minusPart(cellSize, 11, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)), height / 12);
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo((width / 5) - (cellSize / 2), (height / 5) + (height / 15));
        path.lineTo((width / 5) - (cellSize / 2), height / 3);
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), (height / 3) + (height / 12));
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), (height / 2) + (height / 12));
        path.lineTo(0, PathScale.minusPart(cellSize, 7, 2, PathScale.lineToScaled(path,
                PathScale.minusPart(cellSize, 3, 4, cellSize * 2), PathScale.minusPart(cellSize, 7, 2, (height * 7) / 10), height, 7,
                10)));
        // One drawPath strokes everything path has gathered since its last reset, covering every
        // contour opened by the moveTo calls of the bundles above.
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(PathScale.minusPart(cellSize, 11, 2, width / 5), height / 12, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo(PathScale.minusPart(cellSize, 11, 2, width / 5), height / 12);
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo((width / 5) - (cellSize / 2), (height / 5) + (height / 15));
        path.lineTo((width / 5) - (cellSize / 2), height / 3);
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), (height / 3) + (height / 12));
        path.lineTo(PathScale.minusPart(cellSize, 11, 2, width / 5), (height / 2) + (height / 12));
        path.lineTo(0, PathScale.minusPart(cellSize, 7, 2, PathScale.lineToScaled(path,
                PathScale.minusPart(cellSize, 3, 4, cellSize * 2), PathScale.minusPart(cellSize, 7, 2, (height * 7) / 10), height, 7,
                10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(PathScale.minusPart(cellSize, 11, 2, width / 5), height / 12, cellSize / 3, fillPaint);

        path.reset();
        // From here each trace is drawn on its own and starts lower: y = height/11, /10, /9 and /8
        // (174, 192, 213 and 240 for 1920). Its dot is drawn at that same starting point, so the
        // dots form a staggered row at the upper ends.
        path.moveTo((width / 5) - (cellSize * 6), height / 11);
        path.lineTo((width / 5) - (cellSize * 6), height / 5);
        // As in the earlier lineToPlus block, x passes one helper result into the next, so the
        // position of the second bend depends on what PathSteps.lineToMinus returns.
        x = PathSteps.lineToMinus(path, (width / 5) - (cellSize * 6), height / 5, width, 5, cellSize);
        path.lineTo(PathSteps.lineToMinus(path, x, (height / 5) + (height / 15), width, 5, cellSize), height / 3);
        path.lineTo((width / 5) - (cellSize * 6), (height / 3) + (height / 12));
        path.lineTo((width / 5) - (cellSize * 6), (height / 2) + (height / 12));
        path.lineTo(0, PathScale.lineToScaled(path, (cellSize * 2) - cellSize, ((height * 7) / 10) - (cellSize * 4), height, 7, 10)
                - (cellSize * 4));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width / 5) - (cellSize * 6), height / 11, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo(PathScale.minusPart(cellSize, 13, 2, width / 5), height / 10);
        path.lineTo(PathScale.minusPart(cellSize, 13, 2, width / 5), height / 5);
        path.lineTo(PathScale.minusPart(cellSize, 13, 2, width / 5), height / 5);
        path.lineTo(PathScale.minusPart(cellSize, 3, 2, width / 5), (height / 5) + (height / 15));
        path.lineTo(PathScale.minusPart(cellSize, 3, 2, width / 5), height / 3);
        path.lineTo(PathScale.minusPart(cellSize, 13, 2, width / 5), (height / 3) + (height / 12));
        // Call order matters: PathSteps.lineToLess runs first with the (height/2 + height/12)
        // point. Its result becomes the x argument of PathScale.lineToScaled, and only after both
        // does the outer lineTo to x = 0 take place.
        path.lineTo(0, PathScale.minusPart(cellSize, 9, 2, PathScale.lineToScaled(path,
                PathSteps.lineToLess(path, PathScale.minusPart(cellSize, 13, 2, width / 5), (height / 2) + (height / 12), cellSize, 4,
                        cellSize),
                PathScale.minusPart(cellSize, 9, 2, (height * 7) / 10), height, 7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(PathScale.minusPart(cellSize, 13, 2, width / 5), height / 10, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo((width / 5) - (cellSize * 7), height / 9);
        path.lineTo((width / 5) - (cellSize * 7), height / 5);
        path.lineTo((width / 5) - (cellSize * 7), height / 5);
        path.lineTo((width / 5) - (cellSize * 2), (height / 5) + (height / 15));
        path.lineTo((width / 5) - (cellSize * 2), height / 3);
        path.lineTo((width / 5) - (cellSize * 7), (height / 3) + (height / 12));
        path.lineTo(0, PathScale.lineToScaled(path,
                PathSteps.lineToLess(path, (width / 5) - (cellSize * 7), (height / 2) + (height / 12), cellSize, 2, cellSize),
                ((height * 7) / 10) - (cellSize * 5), height, 7, 10) - (cellSize * 5));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width / 5) - (cellSize * 7), height / 9, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo((width / 5) - (cellSize * 8), height / 8);
        path.lineTo((width / 5) - (cellSize * 8), height / 5);
        path.lineTo((width / 5) - (cellSize * 8), height / 5);
        path.lineTo((width / 5) - (cellSize * 3), (height / 5) + (height / 15));
        path.lineTo((width / 5) - (cellSize * 3), height / 3);
        path.lineTo((width / 5) - (cellSize * 8), (height / 3) + (height / 12));
        // Two nested PathScale.lineToScaled calls, each given y values lowered by cellSize*6
        // (108), and then the outer lineTo ends on the left edge. This trace is drawn with
        // thickPaint, unlike the other separately drawn left traces.
        path.lineTo(0, PathScale.lineToScaled(path, 0,
                PathScale.lineToScaled(path, (width / 5) - (cellSize * 8), (height / 2) + (height / 12), height, 7, 10)
                        - (cellSize * 6),
                height, 7, 10) - (cellSize * 6));
        canvas.drawPath(path, thickPaint);
        canvas.drawCircle((width / 5) - (cellSize * 8), height / 8, cellSize / 3, fillPaint);

        // No reset precedes this moveTo; its y comes from PathSteps.resetScaled, which receives
        // path and is evaluated first. The trace then goes from the left edge to (54, 768) at y =
        // 2h/5, and ends on the right edge at 2h/5 + h/15 (896).
        path.moveTo(0, PathSteps.resetScaled(path, height, 2, 5));
        path.lineTo(cellSize * 3, (height * 2) / 5);
        x = PathScale.lineToScaled(path, width / 3, (height * 3) / 5, width, 2, 3);
        x = PathSteps.lineToLess(path, x, (height * 3) / 5, width, 4, width);
        path.lineTo(PathGeometry.lineToStep(path, x, height / 2, cellSize, 3, width), height / 2);
        path.lineTo(width, ((height * 2) / 5) + (height / 15));
        canvas.drawPath(path, thickPaint);

        path.reset();
        // The starting point comes from PathSteps.moveToScaled, evaluated before the outer lineTo,
        // with y = 2h/5 + unitY (787). This trace and the next five form a band around y = 2h/5,
        // shifted by unitY, by ColorMath.scaledPlus(unitY, 3, 2, ...), by -unitY/2, by -unitY, by
        // PathScale.minusPart(unitY, 3, 2, ...) and by -2*unitY. Each of them ends on the right
        // edge.
        path.lineTo(PathSteps.moveToScaled(path, 0, ((height * 2) / 5) + unitY, cellSize, 5, 2), ColorMath.scaledPlus(height, 2, 5, unitY));
        // corner is an int: helper results are stored and added to cellSize/2 in integer
        // arithmetic before being used as the next x.
        int corner = PathScale.lineToScaled(path, (width / 3) - (cellSize / 2), ColorMath.scaledPlus(height, 3, 5, unitY), width, 2, 3);
        corner = PathSteps.lineToLess(path, (cellSize / 2) + corner, ColorMath.scaledPlus(height, 3, 5, unitY), width, 4, width);
        path.lineTo(PathGeometry.lineToStep(path, (cellSize / 2) + corner, (height / 2) + unitY, cellSize, 3, width), (height / 2) + unitY);
        path.lineTo(width, ((height * 2) / 5) + (height / 15) + unitY);
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.moveTo(0, ColorMath.scaledPlus(unitY, 3, 2, (height * 2) / 5));
        path.lineTo(PathSteps.lineToMinus(path, cellSize * 2, ColorMath.scaledPlus(unitY, 3, 2, (height * 2) / 5), width, 3, cellSize),
                ColorMath.scaledPlus(unitY, 3, 2, (height * 3) / 5));
        path.lineTo(((width * 2) / 3) + cellSize, ColorMath.scaledPlus(unitY, 3, 2, (height * 3) / 5));
        path.lineTo(PathGeometry.lineToStep(path, (width - (width / 4)) + cellSize, ColorMath.scaledPlus(unitY, 3, 2, height / 2), cellSize, 3, width),
                ColorMath.scaledPlus(unitY, 3, 2, height / 2));
        path.lineTo(width, ColorMath.scaledPlus(unitY, 3, 2, ((height * 2) / 5) + (height / 15)));
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.lineTo(PathSteps.moveToScaled(path, 0, ((height * 2) / 5) - (unitY / 2), cellSize, 7, 2),
                ((height * 2) / 5) - (unitY / 2));
        path.lineTo(PathSteps.lineToLess(path,
                PathScale.lineToScaled(path, (cellSize / 2) + (width / 3), ((height * 3) / 5) - (unitY / 2), width, 2, 3)
                        - (cellSize / 2),
                ((height * 3) / 5) - (unitY / 2), width, 4, width) - (cellSize / 2), (height / 2) - (unitY / 2));
        // This trace uses an explicit x for its last bend, width - (cellSize*7)/2 (1080 - 63 =
        // 1017), as does the minusPart trace further down with 9/2 cells (999).
        path.lineTo(width - (cellSize * 7) / 2, (height / 2) - (unitY / 2));
        path.lineTo(width, ((height * 2) / 5) + (height / 15) - unitY);
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.moveTo(0, (height * 2 / 5) - unitY);
        path.lineTo(PathSteps.lineToPlus(path, cellSize * 4, PathSteps.scaledLess(height, 2, 5, unitY), width, 3, cellSize),
                PathSteps.scaledLess(height, 3, 5, unitY));
        path.lineTo(PathGeometry.lineToStep(path,
                PathSteps.lineToLess(path, ((width * 2) / 3) - cellSize, PathSteps.scaledLess(height, 3, 5, unitY), width, 4, width)
                        - (cellSize / 2),
                (height / 2) - unitY, cellSize, 4, width), (height / 2) - unitY);
        path.lineTo(width, PathScale.minusPart(unitY, 3, 2, ((height * 2) / 5) + (height / 15)));
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.lineTo(PathSteps.moveToScaled(path, 0, PathScale.minusPart(unitY, 3, 2, (height * 2) / 5), cellSize, 9, 2),
                PathScale.minusPart(unitY, 3, 2, (height * 2) / 5));
        path.lineTo(PathScale.minusPart(cellSize, 3, 2, PathScale.lineToScaled(path, ColorMath.scaledPlus(cellSize, 3, 2, width / 3),
                PathScale.minusPart(unitY, 3, 2, (height * 3) / 5), width, 2, 3)),
                PathScale.minusPart(unitY, 3, 2, (height * 3) / 5));
        path.lineTo((width - (width / 4)) - cellSize, PathScale.minusPart(unitY, 3, 2, height / 2));
        path.lineTo(width - (cellSize * 9) / 2, PathScale.minusPart(unitY, 3, 2, height / 2));
        path.lineTo(width, PathScale.minusPart(unitY, 5, 2, ((height * 2) / 5) + (height / 15)));
        canvas.drawPath(path, strokePaint);

        path.reset();
        // Lowest trace of the band: every y is reduced by 2*unitY (38), e.g. 768 - 38 = 730 at the
        // left edge.
        path.moveTo(0, (height * 2 / 5) - unitY * 2);
        path.lineTo((cellSize * 5), (height * 2 / 5) - unitY * 2);
        path.lineTo(PathGeometry.lineToStep(path, PathScale.minusPart(cellSize, 3, 2, PathSteps.lineToLess(path,
                PathScale.lineToScaled(path, (cellSize * 2) + (width / 3), ((height * 3) / 5) - unitY * 2, width, 2, 3)
                        - (cellSize * 2),
                ((height * 3) / 5) - unitY * 2, width, 4, width)), (height / 2) - unitY * 2, cellSize, 5, width),
                (height / 2) - unitY * 2);
        path.lineTo(width, PathScale.minusPart(unitY, 7, 2, ((height * 2) / 5) + (height / 15)));
        canvas.drawPath(path, strokePaint);

        // Fan of eleven traces rising from the bottom edge near x = 3w/5 (648). Each is built
        // through nested helper calls, innermost first, passing y = height - height/6 (1600) and
        // height - height/5 (1536). Each ends at height - height/4 - unitY*k (1440 - 19k) for k
        // from 0 to 10, and its dot is drawn at that end height.
        path.reset();
        path.lineTo((cellSize * 5) + PathScale.lineToScaled(path,
                (cellSize * 5) + PathScale.lineToScaled(path, PathSteps.moveToScaled(path, (width * 3) / 5, height, width, 3, 5),
                        height - (height / 6), width, 3, 5),
                height - (height / 5), width, 3, 5), height - (height / 4));
        // The dot's x is built from PathSteps.drawScaled, which receives canvas, path and
        // strokePaint and is evaluated before drawCircle, so anything it draws lies under the dot.
        canvas.drawCircle((cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5), height - (height / 4),
                cellSize / 3, fillPaint);

        // No reset separates this trace from the previous one. Its start comes from
        // PathSteps.resetScaled and moveToScaled, both given path, with cellSize/2 added at each
        // step, and it ends one unitY higher than the previous trace.
        path.lineTo((cellSize / 2) + ((cellSize * 5) + PathScale.lineToScaled(path,
                (cellSize / 2) + ((cellSize * 5) + PathScale.lineToScaled(path,
                        (cellSize / 2) + PathSteps.moveToScaled(path, (cellSize / 2) + PathSteps.resetScaled(path, width, 3, 5), height,
                                width, 3, 5),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - unitY);
        canvas.drawCircle((cellSize / 2) + ((cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - unitY, cellSize / 3, fillPaint);

        // Explicit reset and start at (3w/5 + cellSize, height), i.e. (666, 1920). The traces
        // after it alternate between whole-cell offsets (cellSize*2 to *5) and
        // ColorMath.scaledPlus offsets with numerators 3, 5, 7 and 9.
        path.reset();
        path.moveTo(((width * 3) / 5) + cellSize, height);
        path.lineTo(ColorMath.multiplyAdd(cellSize, 5, PathScale.lineToScaled(path,
                ColorMath.multiplyAdd(cellSize, 5, PathScale.lineToScaled(path, ((width * 3) / 5) + cellSize, height - (height / 6), width, 3, 5),
                        cellSize),
                height - (height / 5), width, 3, 5), cellSize), height - (height / 4) - (unitY * 2));
        canvas.drawCircle(ColorMath.multiplyAdd(cellSize, 5, PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5), cellSize),
                height - (height / 4) - (unitY * 2), cellSize / 3, fillPaint);

        path.lineTo(ColorMath.scaledPlus(cellSize, 3, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                ColorMath.scaledPlus(cellSize, 3, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                        ColorMath.scaledPlus(cellSize, 3, 2, PathSteps.moveToScaled(path,
                                ColorMath.scaledPlus(cellSize, 3, 2, PathSteps.resetScaled(path, width, 3, 5)), height, width, 3, 5)),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 3));
        canvas.drawCircle(ColorMath.scaledPlus(cellSize, 3, 2, (cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 3), cellSize / 3, fillPaint);

        path.lineTo((cellSize * 2) + ((cellSize * 5) + PathScale.lineToScaled(path,
                (cellSize * 2) + ((cellSize * 5) + PathScale.lineToScaled(path,
                        (cellSize * 2) + PathSteps.moveToScaled(path, (cellSize * 2) + PathSteps.resetScaled(path, width, 3, 5), height,
                                width, 3, 5),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 4));
        canvas.drawCircle((cellSize * 2) + ((cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 4), cellSize / 3, fillPaint);

        path.lineTo(ColorMath.scaledPlus(cellSize, 5, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                ColorMath.scaledPlus(cellSize, 5, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                        ColorMath.scaledPlus(cellSize, 5, 2, PathSteps.moveToScaled(path,
                                ColorMath.scaledPlus(cellSize, 5, 2, PathSteps.resetScaled(path, width, 3, 5)), height, width, 3, 5)),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 5));
        canvas.drawCircle(ColorMath.scaledPlus(cellSize, 5, 2, (cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 5), cellSize / 3, fillPaint);

        path.lineTo((cellSize * 3) + ((cellSize * 5) + PathScale.lineToScaled(path,
                (cellSize * 3) + ((cellSize * 5) + PathScale.lineToScaled(path,
                        (cellSize * 3) + PathSteps.moveToScaled(path, (cellSize * 3) + PathSteps.resetScaled(path, width, 3, 5), height,
                                width, 3, 5),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 6));
        canvas.drawCircle((cellSize * 3) + ((cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 6), cellSize / 3, fillPaint);

        path.lineTo(ColorMath.scaledPlus(cellSize, 7, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                ColorMath.scaledPlus(cellSize, 7, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                        ColorMath.scaledPlus(cellSize, 7, 2, PathSteps.moveToScaled(path,
                                ColorMath.scaledPlus(cellSize, 7, 2, PathSteps.resetScaled(path, width, 3, 5)), height, width, 3, 5)),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 7));
        canvas.drawCircle(ColorMath.scaledPlus(cellSize, 7, 2, (cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 7), cellSize / 3, fillPaint);

        path.lineTo((cellSize * 4) + ((cellSize * 5) + PathScale.lineToScaled(path,
                (cellSize * 4) + ((cellSize * 5) + PathScale.lineToScaled(path,
                        (cellSize * 4) + PathSteps.moveToScaled(path, (cellSize * 4) + PathSteps.resetScaled(path, width, 3, 5), height,
                                width, 3, 5),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 8));
        canvas.drawCircle((cellSize * 4) + ((cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 8), cellSize / 3, fillPaint);

        path.lineTo(ColorMath.scaledPlus(cellSize, 9, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                ColorMath.scaledPlus(cellSize, 9, 2, (cellSize * 5) + PathScale.lineToScaled(path,
                        ColorMath.scaledPlus(cellSize, 9, 2, PathSteps.moveToScaled(path,
                                ColorMath.scaledPlus(cellSize, 9, 2, PathSteps.resetScaled(path, width, 3, 5)), height, width, 3, 5)),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 9));
        canvas.drawCircle(ColorMath.scaledPlus(cellSize, 9, 2, (cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 9), cellSize / 3, fillPaint);

        path.lineTo((cellSize * 5) + ((cellSize * 5) + PathScale.lineToScaled(path,
                (cellSize * 5) + ((cellSize * 5) + PathScale.lineToScaled(path,
                        (cellSize * 5) + PathSteps.moveToScaled(path, (cellSize * 5) + PathSteps.resetScaled(path, width, 3, 5), height,
                                width, 3, 5),
                        height - (height / 6), width, 3, 5)),
                height - (height / 5), width, 3, 5)), height - (height / 4) - (unitY * 10));
        canvas.drawCircle((cellSize * 5) + ((cellSize * 5) + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - (height / 4) - (unitY * 10), cellSize / 3, fillPaint);

        // Stepped traces from the bottom edge up to y = height/2. For 1080 x 1920 and a 5-cell
        // start the vertices are (450,1920), (450,1600), (360,1536), then a point at x 360 whose y
        // comes from PathScale.minusPart, then (270,1280) and (270,960), with a dot at the top
        // end. The later traces start 7, 9 and 3 cells left of width/2 and keep the same 5- and
        // 10-cell steps.
        path.reset();
        path.moveTo((width / 2) - (cellSize * 5), height);
        path.lineTo((width / 2) - (cellSize * 5), height - (height / 6));
        path.lineTo((width / 2) - (cellSize * 10), height - (height / 5));
        path.lineTo((width / 2) - (cellSize * 10), PathScale.minusPart(height, 29, 100, height));
        path.lineTo((width / 2) - (cellSize * 15), height - (height / 3));
        path.lineTo((width / 2) - (cellSize * 15), height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - (cellSize * 15), height / 2, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo((width / 2) - (cellSize * 5), height);
        path.lineTo((width / 2) - (cellSize * 5), height - (height / 6));
        path.lineTo((width / 2) - (cellSize * 10), height - (height / 5));
        path.lineTo((width / 2) - (cellSize * 10), PathScale.minusPart(height, 29, 100, height));
        path.lineTo((width / 2) - (cellSize * 15), height - (height / 3));
        path.lineTo((width / 2) - (cellSize * 15), height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width / 2) - (cellSize * 15), height / 2, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo((width / 2) - (cellSize * 7), height);
        path.lineTo((width / 2) - (cellSize * 7), height - (height / 6));
        path.lineTo((width / 2) - (cellSize * 12), height - (height / 5));
        path.lineTo((width / 2) - (cellSize * 12), PathScale.minusPart(height, 29, 100, height));
        path.lineTo((width / 2) - (cellSize * 17), height - (height / 3));
        path.lineTo((width / 2) - (cellSize * 17), height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width / 2) - (cellSize * 17), height / 2, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo((width / 2) - (cellSize * 9), height);
        path.lineTo((width / 2) - (cellSize * 9), height - (height / 6));
        path.lineTo((width / 2) - (cellSize * 14), height - (height / 5));
        path.lineTo((width / 2) - (cellSize * 14), PathScale.minusPart(height, 29, 100, height));
        path.lineTo((width / 2) - (cellSize * 19), height - (height / 3));
        path.lineTo((width / 2) - (cellSize * 19), height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width / 2) - (cellSize * 19), height / 2, cellSize / 3, fillPaint);

        path.reset();
        path.moveTo((width / 2) - (cellSize * 3), height);
        path.lineTo((width / 2) - (cellSize * 3), height - (height / 6));
        path.lineTo((width / 2) - (cellSize * 8), height - (height / 5));
        path.lineTo((width / 2) - (cellSize * 8), PathScale.minusPart(height, 29, 100, height));
        path.lineTo((width / 2) - (cellSize * 13), height - (height / 3));
        path.lineTo((width / 2) - (cellSize * 13), height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle((width / 2) - (cellSize * 13), height / 2, cellSize / 3, fillPaint);

        path.reset();
        // Top-right cluster. It starts at (width - 2*cellSize, 0) = (1044, 0), drops to (1062, 38)
        // and (1062, 480), then reaches the right edge at height/4 + unitY (499). Each following
        // pair of lineTo calls goes to y = height/4 at an x built from drawInset, moveToStep and
        // lineToStep with drawInset's count running from 5 to 12. It then returns to the right
        // edge one unitY lower each time, ending at height/4 + 9*unitY (651).
        path.moveTo(width - (cellSize * 2), 0);
        path.lineTo(width - (cellSize), unitY * 2);
        path.lineTo((width - (cellSize)), height / 4);
        path.lineTo(width, height / 4 + unitY);
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 5, width), 0,
                cellSize, 2, width), unitY * 4, cellSize, 2, width), height / 4);
        path.lineTo(width, (unitY * 2) + (height / 4));
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 6, width), 0,
                cellSize, 3, width), unitY * 4, cellSize, 3, width), height / 4);
        path.lineTo(width, (unitY * 3) + (height / 4));
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 7, width), 0,
                cellSize, 4, width), unitY * 4, cellSize, 4, width), height / 4);
        path.lineTo(width, (unitY * 4) + (height / 4));
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 8, width), 0,
                cellSize, 5, width), unitY * 4, cellSize, 5, width), height / 4);
        path.lineTo(width, (unitY * 5) + (height / 4));
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 9, width), 0,
                cellSize, 6, width), unitY * 4, cellSize, 6, width), height / 4);
        path.lineTo(width, (unitY * 6) + (height / 4));
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 10, width), 0,
                cellSize, 7, width), unitY * 4, cellSize, 7, width), height / 4);
        path.lineTo(width, (unitY * 7) + (height / 4));
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 11, width), 0,
                cellSize, 8, width), unitY * 4, cellSize, 8, width), height / 4);
        path.lineTo(width, (unitY * 8) + (height / 4));
        path.lineTo(PathGeometry.lineToStep(path, PathSteps.moveToStep(path, PathSteps.drawInset(canvas, path, strokePaint, cellSize, 12, width), 0,
                cellSize, 9, width), unitY * 4, cellSize, 9, width), height / 4);
        path.lineTo(width, (unitY * 9) + (height / 4));

        // Concentric squares
        float centerX = PathSteps.drawScaled(canvas, path, strokePaint, width, 60, 100);
        // centerX is what PathSteps.drawScaled returns after receiving canvas, path and
        // strokePaint; no path.reset() comes between the top-right cluster and that call. centerY
        // is 20% of height (384 for 1920), computed in int before the float assignment.
        float centerY = height * 20 / 100;
        // width/20 is an int division (54 for 1080) widened to float. It is the half-side of the
        // smallest square, which is therefore 108 px across.
        float offsetSquare = width / 20;

        bounds.set(centerX - offsetSquare, centerY - offsetSquare, centerX + offsetSquare,
                centerY + offsetSquare);
        // Each square is an outline stroked with strokePaint into the reused bounds and shares the
        // same center; the whole-step squares grow outward from this one.
        canvas.drawRect(bounds, strokePaint);

        // The whole-step squares grow the half-side from offsetSquare by half a cell, then by
        // whole cells. With 54 and 18 that is 54, 63, 72, 90, and so on up to 54 + 126 = 180 for
        // seven cells. The squares in between use ColorMath.scaledPlus with odd numerators from 3 to 15.
        bounds.set(centerX - (offsetSquare + (cellSize / 2)), centerY - (offsetSquare + (cellSize / 2)), centerX + (offsetSquare + (cellSize / 2)),
                centerY + (offsetSquare + (cellSize / 2)));
        canvas.drawRect(bounds, strokePaint);

        bounds.set(centerX - (offsetSquare + cellSize), centerY - (offsetSquare + cellSize), centerX + (offsetSquare + cellSize),
                centerY + (offsetSquare + cellSize));
        canvas.drawRect(bounds, strokePaint);

        // step is computed as an int by ColorMath.scaledPlus and then widened to float; it serves
        // as the half-side of a square on the same center.
        float step = ColorMath.scaledPlus(cellSize, 3, 2, width / 20);
        bounds.set(centerX - step, centerY - step, centerX + step, centerY + step);
        canvas.drawRect(bounds, strokePaint);

        bounds.set(centerX - (offsetSquare + (cellSize * 2)), centerY - (offsetSquare + (cellSize * 2)), centerX + (offsetSquare + (cellSize * 2)),
                + (centerY + (offsetSquare + (cellSize * 2))));
        canvas.drawRect(bounds, strokePaint);

        step = ColorMath.scaledPlus(cellSize, 5, 2, width / 20);
        bounds.set(centerX - step, centerY - step, centerX + step, centerY + step);
        canvas.drawRect(bounds, strokePaint);

        bounds.set(centerX - (offsetSquare + (cellSize * 3)), centerY - (offsetSquare + (cellSize * 3)), centerX + (offsetSquare + (cellSize * 3)), centerY + (offsetSquare + (cellSize * 3)));
        canvas.drawRect(bounds, strokePaint);

        step = ColorMath.scaledPlus(cellSize, 7, 2, width / 20);
        bounds.set(centerX - step, centerY - step, centerX + step, centerY + step);
        canvas.drawRect(bounds, strokePaint);

        bounds.set(centerX - (offsetSquare + (cellSize * 4)), (centerY - (offsetSquare + (cellSize * 4))), centerX + (offsetSquare + (cellSize * 4)), centerY
                + (offsetSquare + (cellSize * 4)));
        canvas.drawRect(bounds, strokePaint);

        step = ColorMath.scaledPlus(cellSize, 9, 2, width / 20);
        bounds.set(centerX - step, centerY - step, centerX + step, centerY + step);
        canvas.drawRect(bounds, strokePaint);

        bounds.set(centerX - (offsetSquare + (cellSize * 5)), (centerY - (offsetSquare + (cellSize * 5))), centerX + (offsetSquare + (cellSize * 5)), centerY
                + (offsetSquare + (cellSize * 5)));
        canvas.drawRect(bounds, strokePaint);

        step = ColorMath.scaledPlus(cellSize, 11, 2, width / 20);
        bounds.set(centerX - step, centerY - step, centerX + step, centerY + step);
        canvas.drawRect(bounds, strokePaint);

        bounds.set(centerX - (offsetSquare + (cellSize * 6)), (centerY - (offsetSquare + (cellSize * 6))), centerX + (offsetSquare + (cellSize * 6)), centerY
                + (offsetSquare + (cellSize * 6)));
        canvas.drawRect(bounds, strokePaint);

        step = ColorMath.scaledPlus(cellSize, 13, 2, width / 20);
        bounds.set(centerX - step, centerY - step, centerX + step, centerY + step);
        canvas.drawRect(bounds, strokePaint);

        // Largest whole-step square: half-side 54 + 7*18 = 180, so with centerY 384 it spans y 204
        // to 564.
        bounds.set(centerX - (offsetSquare + (cellSize * 7)), (centerY - (offsetSquare + (cellSize * 7))), centerX + (offsetSquare + (cellSize * 7)), centerY + (offsetSquare + (cellSize * 7)));
        canvas.drawRect(bounds, strokePaint);

        step = ColorMath.scaledPlus(cellSize, 15, 2, width / 20);
        bounds.set(centerX - step, centerY - step, centerX + step, centerY + step);
        canvas.drawRect(bounds, strokePaint);
        // Clears the top-right cluster's segments, so the thick drawPath below strokes only the
        // bottom-left trace.
        path.reset();

        // Thick bottom-left trace: (0,1920) to (180,1680) and (180,1536). Then seven nested
        // PathScale.lineToScaled calls run innermost first, taking y = 1440, 1440, 1280, 1280,
        // 1337, 1478 and 1554 in that order, with the percentages 44, 60, 75, 80, 80, 85 and 85
        // passed alongside width. Finally the outer lineTo drops to the bottom edge.
        path.moveTo(0, height);
        path.lineTo(width / 6, height - (height / 8));
        path.lineTo(width / 6, height - (height/5));
        path.lineTo(PathScale.lineToScaled(path,
                PathScale.lineToScaled(path,
                        PathScale.lineToScaled(path,
                                PathScale.lineToScaled(path,
                                        PathScale.lineToScaled(path,
                                                PathScale.lineToScaled(path,
                                                        PathScale.lineToScaled(path, (cellSize * 3) + (width / 5),
                                                                height - (height / 5) - (height / 20), width, 44, 100),
                                                        height - (height / 4), width, 60, 100),
                                                height - (height / 3), width, 75, 100),
                                        height - (height / 3), width, 80, 100),
                                (unitY * 3) + (height - (height / 3)), width, 80, 100),
                        (unitY * 2) + (height - (height / 4)), width, 85, 100),
                (unitY * 6) + (height - (height / 4)), width, 85, 100), height);
        canvas.drawPath(path, thickPaint);

        path.reset();
        // A thinner trace beside the thick one. It starts on the left edge at height - (3*unitY)/2
        // (1920 - 28 = 1892) and follows nearly the same bends, with several y values shifted by
        // unitY. Its explicit last points sit at 80% and 85% of width plus cellSize (882 and 936).
        path.moveTo(0, height - (unitY * 3) / 2);
        path.lineTo(PathSteps.lineToMinus(path, (width / 6) - cellSize, height - (height / 8), width, 6, cellSize),
                height - (height / 5));
        path.lineTo(PathScale.lineToScaled(path,
                PathScale.lineToScaled(path,
                        PathScale.lineToScaled(path,
                                PathScale.lineToScaled(path, (cellSize * 3) + (width / 5),
                                        height - (height / 5) - (height / 20) - unitY, width, 43, 100),
                                height - (height / 5) - (height / 20) - unitY, width, 60, 100),
                        height - (height / 3) - unitY, width, 75, 100),
                height - (height / 3) - unitY, width, 75, 100), height - (height / 3) - unitY);
        path.lineTo(((width * 80) / 100) + cellSize, (unitY * 3) + (height - (height / 3)));
        path.lineTo(((width * 80) / 100) + cellSize, height - (height / 4) + unitY);
        path.lineTo(((width * 85) / 100) + cellSize, (unitY * 5) + (height - (height / 4)));
        path.lineTo(((width * 85) / 100) + cellSize, height);
        // A second contour in the same path. The moveTo's y comes from PathSteps.drawInset, which
        // receives canvas, path and strokePaint before the new contour begins, and both contours
        // are stroked by the single drawPath below.
        path.moveTo(0, PathSteps.drawInset(canvas, path, strokePaint, unitY, 2, height));
        path.lineTo(PathScale.minusPart(cellSize, 3, 2, width / 6), height - (height / 8));
        path.lineTo(PathScale.minusPart(cellSize, 3, 2, width / 6), height - (height / 5));
        // x collects the result of six nested PathScale.lineToScaled calls, run innermost first,
        // with cellSize*2 added after the outer two. It then becomes the starting x for the last
        // two scaled steps toward the bottom edge.
        x = (cellSize * 2) + PathScale.lineToScaled(path,
                (cellSize * 2) + PathScale.lineToScaled(path,
                        PathScale.lineToScaled(path,
                                PathScale.lineToScaled(path,
                                        PathScale.lineToScaled(path,
                                                PathScale.lineToScaled(path, (cellSize * 3) + (width / 5),
                                                        PathScale.minusPart(unitY, 3, 2, height - (height / 5) - (height / 20)),
                                                        width, 43, 100),
                                                PathScale.minusPart(unitY, 3, 2, height - (height / 5) - (height / 20)), width,
                                                60, 100),
                                        PathScale.minusPart(unitY, 3, 2, height - (height / 3)), width, 75, 100),
                                PathScale.minusPart(unitY, 3, 2, height - (height / 3)), width, 75, 100),
                        PathScale.minusPart(unitY, 3, 2, height - (height / 3)), width, 80, 100),
                ColorMath.scaledPlus(unitY, 7, 2, height - (height / 3)), width, 80, 100);
        path.lineTo(ColorMath.scaledPlus(cellSize, 3, 2, PathScale.lineToScaled(path,
                ColorMath.scaledPlus(cellSize, 3, 2, PathScale.lineToScaled(path, x, (unitY / 2) + (height - (height / 4)), width, 85, 100)),
                (unitY * 5) + (height - (height / 4)) - (unitY / 2), width, 85, 100)), height);
        // One drawPath strokes both bottom-left contours with strokePaint.
        canvas.drawPath(path, strokePaint);
        // Emptied, so the next frame's first line does not draw this one again.
        path.reset();

        // Lower dot rows, drawn last so they lie over every trace and square. They repeat the top
        // rows moved to start at width/8 (135) and shifted down by height/2 - height/15 (832 for
        // 1920), giving y 880, 908 and 928. The middle row has 21 dots (i from 0 to 20), ending at
        // 135 + 360 = 495, against 31 in the top group.
        for (int i = 0; i <= 5; i++)
            canvas.drawCircle((cellSize * i) + (width / 8), (height / 40) + ((height / 2) - (height / 15)), cellSize / 3,
                    fillPaint);
        for (int i = 0; i <= 3; i++)
            canvas.drawCircle((cellSize * i) + ((cellSize * 17) + (width / 8)), (height / 40) + ((height / 2) - (height / 15)),
                    cellSize / 3, fillPaint);
        for (int i = 0; i <= 20; i++)
            canvas.drawCircle((cellSize * i) + (width / 8), (height / 25) + ((height / 2) - (height / 15)), cellSize / 3,
                    fillPaint);
        for (int i = 0; i <= 13; i++)
            canvas.drawCircle((cellSize * i) + ColorMath.scaledPlus(cellSize, 3, 2, width / 8), (height / 20) + ((height / 2) - (height / 15)),
                    cellSize / 3, fillPaint);
        for (int i = 0; i <= 3; i++)
            canvas.drawCircle((cellSize * i) + ((cellSize * 17) + (width / 8)), (height / 20) + ((height / 2) - (height / 15)),
                    cellSize / 3, fillPaint);
    }
}
