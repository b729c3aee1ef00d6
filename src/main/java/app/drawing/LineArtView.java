/*
 * Paints a fixed line pattern scaled to the size passed at construction: a black background, thin
 * stroked traces along the top edge, the same layout flipped onto the bottom edge, small ring dots
 * at the trace ends, and a thick central figure with filled dots. The constructor picks a
 * two-string colour pair, either from a suffix or from a 20-entry palette. setBrightness later
 * swaps in a new pair and calls invalidate, so the next onDraw uses it. onDraw reuses the single
 * paint and path fields for every shape and changes stroke width and style between sections, so
 * the order of those setter calls matters. Positions come from unit (width / 40), percentages of
 * height, and the centre point.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import format.HexFormat;
import util.StringUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Final, so getPossibleColorList, which the constructor calls before width, height or any geometry
 * field is set, cannot be overridden by a subclass.
 */
public final class LineArtView extends BaseCanvasView {
    /**
     * Text appended after a hex prefix to form colour strings; when null, the constructor falls
     * back to the palette, and setBrightness reuses digits from the current first string.
     */
    public final String suffix;
    /**
     * Not final because setBrightness replaces the whole array; onDraw parses the first entry with
     * Color.parseColor, so each entry must be in a form that method accepts.
     */
    public String[] colorPair;
    /**
     * Size handed to the constructor, not the measured view size; onDraw lays everything out from
     * these final fields, so a later resize of the view does not move any trace.
     */
    public final int width;
    public final int height;
    /**
     * Shared by every shape in onDraw, which creates no Paint or Path of its own; each shape must
     * reset the path first, or the segments of the previous shape would be stroked again.
     */
    public final Paint paint;
    public final Path path;
    public final int unit;
    public final int centerX;
    public final int centerY;

    /**
     * Chooses the colour pair in one of three ways: id -1 with a non-null suffix builds strings
     * from the suffix, with useMyColor choosing between two prefix schemes. Otherwise the palette
     * entry at id is used, falling back to entry 0 when id is out of range. The geometry fields
     * are then set from w and h alone.
     */
    public LineArtView(Context context, int w, int h, int id, String sfx, boolean useMyColor) {
        super(context);
        suffix = sfx;
        final List<String[]> list;
        // Both conditions are needed: id -1 with a null suffix falls through to the palette
        // branch, where -1 is out of range and selects entry 0.
        if(id == -1 && suffix != null) {
            if(useMyColor) {
                // Fixed prefixes 59 and 4D precede the suffix, joined by StringUtil.concat.
                colorPair = new String[]{StringUtil.concat("#59", sfx), StringUtil.concat("#4D", sfx)};
            }
            else {
                // The first string is built by PathGeometry.appendNumber from 15, the same value
                // getDefaultBrightness returns. The second uses hexOf(10), which equals that 15
                // minus the 5 that setBrightness subtracts for its second string, and repeats the
                // suffix twice, as setBrightness does.
                colorPair = new String[]{PathGeometry.appendNumber(15, new StringBuilder("#"), sfx),
                        '#' + HexFormat.hexOf(10) + sfx + sfx};
            }
        }
        else if((list = getPossibleColorList()) == null || id < 0 || id >= list.size()) colorPair = list.get(0);
        else colorPair = list.get(id);
        width = w;
        height = h;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        // Base size of strokes and dots, derived from the view width
        unit = w / 40;
        // Integer halves: an odd width of 1081 gives a centerX of 540, half a pixel left of the
        // true middle.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public final void setBrightness(int id) {
        // A new array replaces the old one instead of changing it in place, so a draw that already
        // read colorPair keeps a consistent pair.
        // With no suffix, the first string keeps the palette colour's six digits.
        colorPair = new String[] {'#' + HexFormat.hexOf(id) + (suffix != null ? suffix : colorPair[0].substring(3)),
                '#' + HexFormat.hexOf(id - 5) + suffix + suffix};
        // Schedules a redraw so the new pair shows at once, rather than only when something else
        // next causes onDraw.
        invalidate();
    }

    @Override
    public final void reset() {
    }

    /**
     * Radius is 35% of unit. The product unit * 35 is an int that is then divided by a float, so
     * unit 27 gives 945 / 100f = 9.45. The paint is used as the caller left it; onDraw calls this
     * while the style is STROKE, so these dots come out as rings.
     */
    public final void drawDot(final int x, final int y, final Canvas canvas) {
        canvas.drawCircle(x, y, unit * 35 / 100f, paint);
    }

    /**
     * Radius is one whole unit, for example 27 px for unit 27; onDraw switches the paint to FILL
     * first, so these are solid discs.
     */
    public final void drawFullDot(final int x, final int y, final Canvas canvas) {
        canvas.drawCircle(x, y, unit, paint);
    }

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        final List<String[]> list = new LinkedList<>();
        list.add(new String[] {"#3301FDD7", "#2601FDD7"});
        list.add(new String[] {"#33FFCD02", "#26FFCD02"});
        list.add(new String[] {"#330BD318", "#260BD318"});
        list.add(new String[] {"#3387CEFA", "#2687CEFA"});
        list.add(new String[] {"#33FF0000", "#26FF0000"});
        list.add(new String[] {"#33FF2D55", "#26FF2D55"});
        list.add(new String[] {"#33C86EDF", "#26C86EDF"});
        list.add(new String[] {"#33808000", "#26808000"});
        list.add(new String[] {"#33F0A30A", "#26F0A30A"});
        list.add(new String[] {"#33A04000", "#26A04000"});
        list.add(new String[] {"#33CCCCCC", "#26CCCCCC"});
        list.add(new String[] {"#3376608A", "#2676608A"});
        list.add(new String[] {"#3387794E", "#2687794E"});
        list.add(new String[] {"#33D80073", "#26D80073"});
        list.add(new String[] {"#336D8764", "#266D8764"});
        list.add(new String[] {"#33825A2C", "#26825A2C"});
        list.add(new String[] {"#334d79ff", "#264d79ff"});
        list.add(new String[] {"#33ff6600", "#26ff6600"});
        list.add(new String[] {"#336A00FF", "#266A00FF"});
        list.add(new String[] {"#331BA1E2", "#261BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawColor covers the whole canvas, hiding anything super.onDraw painted and wiping the
        // previous frame.
        canvas.drawColor(Color.BLACK);
        // Thin traces: unit / 4f, for example 6.75 px for unit 27.
        paint.setStrokeWidth(unit / 4f);
        paint.setStyle(Paint.Style.STROKE);
        // The colour is read on every draw, so a pair replaced by setBrightness takes effect on the
        // next frame.
        paint.setColor(Color.parseColor(colorPair[0]));
        // Traces along the top edge
        canvas.drawLine(unit / 2f, 0, unit / 2f, height * 10 / 100f, paint);
        // x positions are multiples of unit and y values are percentages of height: with unit 27
        // and height 1920, this line runs from (54, 0) to (54, 192).
        canvas.drawLine(unit * 2, 0, unit * 2, height * 10 / 100f, paint);
        // Reset because path still holds the shape just drawn; without it, the next drawPath would
        // stroke those segments again.
        path.reset();
        path.moveTo(unit * 6, 0);
        PathHelper.lineToPercent(height, 2.5f, 100f, path, unit * 6);
        path.lineTo(unit * 3.5f, height * 5 / 100f);
        path.lineTo(unit * 3.5f, height * 8 / 100f);
        // The helper inside moveTo runs first and is handed the canvas, path and paint, so
        // whatever it does with them happens before the new subpath starts. Its int result becomes
        // that subpath's x, with y 0 on the top edge.
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 7), 0);
        PathHelper.lineToPlus(unit, 2f, height * 2.5f / 100f, path, unit * 7);
        PathHelper.lineToPlus(unit, 2f, height * 5 / 100f, path, unit * 4.5f);
        path.lineTo(unit * 4.5f, height * 12 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 5.5f, unit * 3 / 2f + height * 2.5f / 100f);
        path.lineTo(unit * 7, height * 6 / 100f + unit);
        path.lineTo(unit * 7, height * 13 / 100f);
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 8), 0);
        path.lineTo(unit * 8, height * 10 / 100f);
        // Java evaluates the innermost PathSteps call first, then the outer one using the inner
        // result, and only then the outer lineTo to 20% of height. Reordering these nested calls
        // would change the order in which they act on the path.
        path.lineTo(PathSteps.lineToAndScale(height * 15, 100f, path, PathSteps.lineToAndScale(height * 13, 100f, path, unit * 10.5f, unit, 9), unit, 9), height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        // The path has just been reset, so whatever the nested helpers add becomes the first
        // content of this shape; the outer lineTo is applied after them.
        path.lineTo(PathSteps.lineToAndScale(height * 15, 100f, path, PathSteps.moveToAndScale(height * 13, 100f, path, unit * 10.5f, unit, 12), unit, 12), height * 20 / 100f);
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 9), 0);
        path.lineTo(unit * 9, height * 10 / 100f - unit / 2f);
        path.lineTo(unit * 13, height * 15 / 100f - unit / 2f);
        path.lineTo(unit * 13, height * 17 / 100f);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 11, 0, unit * 11, height * 5 / 100f, paint);
        canvas.drawLine(unit * 13.5f, 0, unit * 13.5f, height * 7 / 100f, paint);
        path.reset();
        path.moveTo(unit * 12.5f, height * 9 / 100f);
        path.lineTo(unit * 13.5f, height * 7 / 100f);
        path.lineTo(unit * 14.5f, height * 9 / 100f);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 16, 0, unit * 16, height * 5 / 100f, paint);
        path.reset();
        path.moveTo(unit * 18, 0);
        path.lineTo(unit * 18, height * 10 / 100f - unit / 2f);
        path.lineTo(unit * 14, height * 15 / 100f - unit / 2f);
        path.lineTo(unit * 14, height * 17 / 100f);
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 19), 0);
        path.lineTo(PathSteps.lineToAndScale(height * 15, 100f, path, PathSteps.lineToAndScale(height * 10, 100f, path, unit * 19, unit, 15), unit, 15), height * 20 / 100f);
        PathSteps.moveToPlus(unit * 3, 2f, height * 10 / 100f, path, PathSteps.drawAndScale(canvas, path, paint, unit, 17));
        PathHelper.lineToPlus(unit, 2f, height * 15 / 100f, path, unit * 20.5f);
        path.lineTo(unit * 20.5f, height * 20 / 100f);
        // Kept in a local because the same result is used as width - offset, the mirrored x passed
        // on for the right-hand half.
        int offset = PathSteps.drawAndScale(canvas, path, paint, unit, 20);
        // From here the right half mirrors the left: x values are written as width - unit * k, so
        // with width 1080 and unit 27, width - unit * 16 is 648.
        path.lineTo(PathSteps.moveToAndMirror(path, width - offset, 0f, unit, 20, width), height * 10 / 100f);
        path.lineTo(width - unit * 16, height * 15 / 100f);
        path.lineTo(width - unit * 16, height * 20 / 100f);
        PathSteps.moveToPlusScaled(unit, 2.5f, height * 10 / 100f, path, PathSteps.drawAndMirror(canvas, path, paint, unit, 17, width));
        path.lineTo(width - unit * 18.5f, height * 15 / 100f);
        path.lineTo(width - unit * 18.5f, height * 20 / 100f);
        path.lineTo(PathSteps.moveToAndMirror(path, PathSteps.drawAndMirror(canvas, path, paint, unit, 19, width), 0f, unit, 19, width), height * 10 / 100f - unit / 2f);
        path.lineTo(width - unit * 15, height * 15 / 100f - unit / 2f);
        path.lineTo(width - unit * 15, height * 17 / 100f);
        canvas.drawPath(path, paint);
        // These right-hand short lines sit at width - (k + 1) * unit rather than width - k * unit:
        // 11u pairs with width - 12u, 13.5u with width - 14.5u, and 16u with width - 17u.
        canvas.drawLine(width - unit * 12, 0, width - unit * 12, height * 5 / 100f, paint);
        canvas.drawLine(width - unit * 14.5f, 0, width - unit * 14.5f, height * 7 / 100f, paint);
        path.reset();
        // Caret of three points with its apex at 7% of height, matching the left one but shifted
        // by the same one unit as the short lines beside it.
        path.moveTo(width - unit * 13.5f, height * 9 / 100f);
        path.lineTo(width - unit * 14.5f, height * 7 / 100f);
        path.lineTo(width - unit * 15.5f, height * 9 / 100f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 17, 0, width - unit * 17, height * 5 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 11.5f, height * 13 / 100f);
        path.lineTo(width - unit * 13, height * 15 / 100f);
        path.lineTo(width - unit * 13, height * 20 / 100f);
        path.lineTo(PathSteps.moveToAndMirror(path, PathSteps.drawAndMirror(canvas, path, paint, unit, 10, width), 0f, unit, 10, width), height * 10 / 100f - unit / 2f);
        path.lineTo(width - unit * 14, height * 15 / 100f - unit / 2f);
        path.lineTo(width - unit * 14, height * 17 / 100f);
        path.lineTo(PathSteps.moveToAndMirror(path, PathSteps.drawAndMirror(canvas, path, paint, unit, 9, width), 0f, unit, 9, width), height * 10 / 100f);
        path.lineTo(width - unit * 11.5f, height * 13 / 100f);
        path.lineTo(width - unit * 9, height * 15 / 100f);
        path.lineTo(width - unit * 9, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 5.5f, unit * 3 / 2f + height * 2.5f / 100f);
        path.lineTo(width - unit * 7, height * 6 / 100f + unit);
        path.lineTo(width - unit * 7, height * 13 / 100f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 8, 0, width - unit * 8, height * 7 / 100f, paint);
        path.reset();
        // moveToAndMirror runs first, given width - unit * 7, and its result becomes the x that
        // lineToPlus receives.
        PathHelper.lineToPlus(unit, 2f, height * 2.5f / 100f, path, PathSteps.moveToAndMirror(path, width - unit * 7, 0f, unit, 7, width));
        PathHelper.lineToPlus(unit, 2f, height * 5 / 100f, path, width - unit * 4.5f);
        path.lineTo(width - unit * 4.5f, height * 12 / 100f);
        canvas.drawPath(path, paint);
        // The outermost edge lines mirror the left ones exactly, at width - unit / 2f and width -
        // unit * 2.
        canvas.drawLine(width - unit / 2f, 0, width - unit / 2f, height * 10 / 100f, paint);
        canvas.drawLine(width - unit * 2, 0, width - unit * 2, height * 10 / 100f, paint);
        path.reset();
        PathHelper.lineToPercent(height, 2.5f, 100f, path, PathSteps.moveToAndMirror(path, width - unit * 6, 0f, unit, 6, width));
        path.lineTo(width - unit * 3.5f, height * 5 / 100f);
        path.lineTo(width - unit * 3.5f, height * 8 / 100f);
        canvas.drawPath(path, paint);
        // Traces along the bottom edge
        canvas.drawLine(unit / 2f, height, unit / 2f, height - height * 10 / 100f, paint);
        // The bottom edge repeats the top layout flipped vertically: each y becomes height minus
        // the same percentage, so with height 1920 the 10% line ends at 1728 instead of 192.
        canvas.drawLine(unit * 2, height, unit * 2, height - height * 10 / 100f, paint);
        path.reset();
        path.moveTo(unit * 6, height);
        path.lineTo(unit * 6, ColorMath.minusScaled(height, 2.5f, 100f, height));
        PathHelper.lineToMinus(height * 5, 100f, height, path, unit * 3.5f);
        PathHelper.lineToMinus(height * 8, 100f, height, path, unit * 3.5f);
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 7), height);
        PathHelper.lineToMinus(unit, 2f, ColorMath.minusScaled(height, 2.5f, 100f, height), path, unit * 7);
        PathHelper.lineToMinus(unit, 2f, height - height * 5 / 100f, path, unit * 4.5f);
        PathHelper.lineToMinus(height * 12, 100f, height, path, unit * 4.5f);
        canvas.drawPath(path, paint);
        path.reset();
        // unit * 3 / 2f is subtracted here, where the top version adds it, which keeps the flip.
        // unit * 3 is an int before the float division, so unit 27 gives 40.5.
        path.moveTo(unit * 5.5f, ColorMath.minusScaled(height, 2.5f, 100f, height) - unit * 3 / 2f);
        path.lineTo(unit * 7, height - height * 6 / 100f - unit);
        PathHelper.lineToMinus(height * 13, 100f, height, path, unit * 7);
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 8), height);
        PathHelper.lineToMinus(height * 10, 100f, height, path, unit * 8);
        path.lineTo(unit * 10.5f, height - height * 13 / 100f);
        path.lineTo(unit * 9, height - height * 15 / 100f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, unit * 9);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 10.5f, height - height * 13 / 100f);
        path.lineTo(unit * 12, height - height * 15 / 100f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, unit * 12);
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 9), height);
        // unit / 2f is added here rather than subtracted, the flip of the - unit / 2f used in the
        // matching top segment.
        path.lineTo(unit * 9, unit / 2f + (height - height * 10 / 100f));
        path.lineTo(unit * 13, unit / 2f + (height - height * 15 / 100f));
        PathHelper.lineToMinus(height * 17, 100f, height, path, unit * 13);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 11, height, unit * 11, height - height * 5 / 100f, paint);
        canvas.drawLine(unit * 13.5f, height, unit * 13.5f, height - height * 7 / 100f, paint);
        path.reset();
        PathHelper.moveToMinus(height * 9, 100f, height, path, unit * 12.5f);
        PathHelper.lineToMinus(height * 7, 100f, height, path, unit * 13.5f);
        PathHelper.lineToMinus(height * 9, 100f, height, path, unit * 14.5f);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 16, height, unit * 16, height - height * 5 / 100f, paint);
        path.reset();
        path.moveTo(unit * 18, height);
        path.lineTo(unit * 18, unit / 2f + (height - height * 10 / 100f));
        path.lineTo(unit * 14, unit / 2f + (height - height * 15 / 100f));
        PathHelper.lineToMinus(height * 17, 100f, height, path, unit * 14);
        path.moveTo(PathSteps.drawAndScale(canvas, path, paint, unit, 19), height);
        path.lineTo(unit * 19, height - height * 10 / 100f);
        path.lineTo(unit * 15, height - height * 15 / 100f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, unit * 15);
        // The inner drawAndScale call runs before moveToMinus, so it acts on the path built so far
        // before the next subpath begins.
        PathHelper.moveToMinus(unit * 3, 2f, height - height * 10 / 100f, path, PathSteps.drawAndScale(canvas, path, paint, unit, 17));
        PathHelper.lineToMinus(unit, 2f, height - height * 15 / 100f, path, unit * 20.5f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, unit * 20.5f);
        path.lineTo(PathSteps.moveToAndMirror(path, PathSteps.drawAndMirror(canvas, path, paint, unit, 20, width), height, unit, 20, width), height - height * 10 / 100f);
        path.lineTo(width - unit * 16, height - height * 15 / 100f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, width - unit * 16);
        PathSteps.moveToMinusScaled(unit, 2.5f, height - height * 10 / 100f, path, PathSteps.drawAndMirror(canvas, path, paint, unit, 17, width));
        PathHelper.lineToMinus(height * 15, 100f, height, path, width - unit * 18.5f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, width - unit * 18.5f);
        path.lineTo(PathSteps.moveToAndMirror(path, PathSteps.drawAndMirror(canvas, path, paint, unit, 19, width), height, unit, 19, width), unit / 2f + (height - height * 10 / 100f));
        path.lineTo(width - unit * 15, unit / 2f + (height - height * 15 / 100f));
        PathHelper.lineToMinus(height * 17, 100f, height, path, width - unit * 15);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 12, height, width - unit * 12, height - height * 5 / 100f, paint);
        canvas.drawLine(width - unit * 14.5f, height, width - unit * 14.5f, height - height * 7 / 100f, paint);
        path.reset();
        PathHelper.moveToMinus(height * 9, 100f, height, path, width - unit * 13.5f);
        PathHelper.lineToMinus(height * 7, 100f, height, path, width - unit * 14.5f);
        PathHelper.lineToMinus(height * 9, 100f, height, path, width - unit * 15.5f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 17, height, width - unit * 17, height - height * 5 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 11.5f, height - height * 13 / 100f);
        path.lineTo(width - unit * 13, height - height * 15 / 100f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, width - unit * 13);
        path.lineTo(PathSteps.moveToAndMirror(path, PathSteps.drawAndMirror(canvas, path, paint, unit, 10, width), height, unit, 10, width), unit / 2f + (height - height * 10 / 100f));
        path.lineTo(width - unit * 14, unit / 2f + (height - height * 15 / 100f));
        PathHelper.lineToMinus(height * 17, 100f, height, path, width - unit * 14);
        PathHelper.lineToMinus(height * 10, 100f, height, path, PathSteps.moveToAndMirror(path, PathSteps.drawAndMirror(canvas, path, paint, unit, 9, width), height, unit, 9, width));
        path.lineTo(width - unit * 11.5f, height - height * 13 / 100f);
        path.lineTo(width - unit * 9, height - height * 15 / 100f);
        PathHelper.lineToMinus(height * 20, 100f, height, path, width - unit * 9);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 5.5f, ColorMath.minusScaled(height, 2.5f, 100f, height) - unit * 3 / 2f);
        path.lineTo(width - unit * 7, height - height * 6 / 100f - unit);
        PathHelper.lineToMinus(height * 13, 100f, height, path, width - unit * 7);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 8, height, width - unit * 8, height - height * 7 / 100f, paint);
        path.reset();
        // startX holds the helper's result so it can be passed to lineToMinus as the x of the
        // first segment.
        float startX = PathSteps.moveToAndMirror(path, width - unit * 7, height, unit, 7, width);
        PathHelper.lineToMinus(unit, 2f, ColorMath.minusScaled(height, 2.5f, 100f, height), path, startX);
        PathHelper.lineToMinus(unit, 2f, height - height * 5 / 100f, path, width - unit * 4.5f);
        PathHelper.lineToMinus(height * 12, 100f, height, path, width - unit * 4.5f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit / 2f, height, width - unit / 2f, height - height * 10 / 100f, paint);
        canvas.drawLine(width - unit * 2, height, width - unit * 2, height - height * 10 / 100f, paint);
        path.reset();
        path.lineTo(PathSteps.moveToAndMirror(path, width - unit * 6, height, unit, 6, width), ColorMath.minusScaled(height, 2.5f, 100f, height));
        PathHelper.lineToMinus(height * 5, 100f, height, path, width - unit * 3.5f);
        PathHelper.lineToMinus(height * 8, 100f, height, path, width - unit * 3.5f);
        canvas.drawPath(path, paint);
        // Small dots at the trace ends
        paint.setStrokeWidth(unit / 3f);
        // These coordinates are ints, so fractional values truncate: (int) (27 * 12.5f) is 337,
        // and height * 20 / 100 with height 1918 is 383.
        drawDot(unit * 9, height * 20 / 100, canvas);
        drawDot(unit / 2, height * 10 / 100, canvas);
        drawDot((int) (unit * 12.5f), height * 9 / 100, canvas);
        drawDot(unit * 16, height * 5 / 100, canvas);
        drawDot((int) (unit * 14.5f), height * 9 / 100, canvas);
        drawDot(unit * 11, height * 5 / 100, canvas);
        drawDot(unit * 2, height * 10 / 100, canvas);
        drawDot((int) (unit * 3.5f), height * 8 / 100, canvas);
        drawDot((int) (unit * 4.5f), height * 12 / 100, canvas);
        drawDot(unit * 7, height * 13 / 100, canvas);
        drawDot(unit * 12, height * 20 / 100, canvas);
        drawDot(unit * 13, height * 17 / 100, canvas);
        drawDot(unit * 14, height * 17 / 100, canvas);
        drawDot(unit * 15, height * 20 / 100, canvas);
        drawDot((int) (unit * 20.5f), height * 20 / 100, canvas);
        drawDot(width - unit * 16, height * 20 / 100, canvas);
        drawDot((int) (width - unit * 18.5f), height * 20 / 100, canvas);
        drawDot(width - unit * 15, height * 17 / 100, canvas);
        drawDot(width - unit * 12, height * 5 / 100, canvas);
        drawDot((int) (width - unit * 13.5f), height * 9 / 100, canvas);
        drawDot((int) (width - unit * 15.5f), height * 9 / 100, canvas);
        drawDot(width - unit * 17, height * 5 / 100, canvas);
        drawDot(width - unit * 13, height * 20 / 100, canvas);
        drawDot(width - unit * 14, height * 17 / 100, canvas);
        drawDot(width - unit * 9, height * 20 / 100, canvas);
        drawDot(width - unit * 7, height * 13 / 100, canvas);
        drawDot(width - unit * 8, height * 7 / 100, canvas);
        drawDot((int) (width - unit * 4.5f), height * 12 / 100, canvas);
        drawDot(width - unit / 2, height * 10 / 100, canvas);
        drawDot(width - unit * 2, height * 10 / 100, canvas);
        drawDot((int) (width - unit * 3.5f), height * 8 / 100, canvas);
        // This batch repeats the 31 x positions and percentages of the batch above, with y taken
        // from PathHelper.minusPercent on the bottom edge.
        drawDot(unit * 9, PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot(unit / 2, PathHelper.minusPercent(height, 10, 100, height), canvas);
        drawDot((int) (unit * 12.5f), PathHelper.minusPercent(height, 9, 100, height), canvas);
        drawDot(unit * 16, PathHelper.minusPercent(height, 5, 100, height), canvas);
        drawDot((int) (unit * 14.5f), PathHelper.minusPercent(height, 9, 100, height), canvas);
        drawDot(unit * 11, PathHelper.minusPercent(height, 5, 100, height), canvas);
        drawDot(unit * 2, PathHelper.minusPercent(height, 10, 100, height), canvas);
        drawDot((int) (unit * 3.5f), PathHelper.minusPercent(height, 8, 100, height), canvas);
        drawDot((int) (unit * 4.5f), PathHelper.minusPercent(height, 12, 100, height), canvas);
        drawDot(unit * 7, PathHelper.minusPercent(height, 13, 100, height), canvas);
        drawDot(unit * 12, PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot(unit * 13, PathHelper.minusPercent(height, 17, 100, height), canvas);
        drawDot(unit * 14, PathHelper.minusPercent(height, 17, 100, height), canvas);
        drawDot(unit * 15, PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot((int) (unit * 20.5f), PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot(width - unit * 16, PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot((int) (width - unit * 18.5f), PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot(width - unit * 15, PathHelper.minusPercent(height, 17, 100, height), canvas);
        drawDot(width - unit * 12, PathHelper.minusPercent(height, 5, 100, height), canvas);
        drawDot((int) (width - unit * 13.5f), PathHelper.minusPercent(height, 9, 100, height), canvas);
        drawDot((int) (width - unit * 15.5f), PathHelper.minusPercent(height, 9, 100, height), canvas);
        drawDot(width - unit * 17, PathHelper.minusPercent(height, 5, 100, height), canvas);
        drawDot(width - unit * 13, PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot(width - unit * 14, PathHelper.minusPercent(height, 17, 100, height), canvas);
        drawDot(width - unit * 9, PathHelper.minusPercent(height, 20, 100, height), canvas);
        drawDot(width - unit * 7, PathHelper.minusPercent(height, 13, 100, height), canvas);
        drawDot(width - unit * 8, PathHelper.minusPercent(height, 7, 100, height), canvas);
        drawDot((int) (width - unit * 4.5f), PathHelper.minusPercent(height, 12, 100, height), canvas);
        drawDot(width - unit / 2, PathHelper.minusPercent(height, 10, 100, height), canvas);
        drawDot(width - unit * 2, PathHelper.minusPercent(height, 10, 100, height), canvas);
        drawDot((int) (width - unit * 3.5f), PathHelper.minusPercent(height, 8, 100, height), canvas);
        // Central figure
        paint.setStrokeWidth(unit);
        path.reset();
        // Each stroke of the figure is a separate path, reset before and drawn after; the
        // PathSteps and PathGeometry helpers each receive unit, a multiple, centerY, the path and
        // an x, and are called in sequence on that path.
        PathSteps.moveToMinusScaled(unit, 10.5f, centerY, path, unit * 1.5f + centerX);
        path.lineTo(unit * 1.5f + centerX, centerY);
        path.lineTo(unit * 4.5f + centerX, centerY);
        PathGeometry.lineToAbove(unit, 10.5f, centerY, path, unit * 4.5f + centerX);
        PathGeometry.lineToAbove(unit, 10.5f, centerY, path, unit * 7.5f + centerX);
        PathGeometry.lineToAbove(unit, 6.5f, centerY, path, unit * 7.5f + centerX);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToMinusScaled(unit, 4.5f, centerY, path, unit * 7.5f + centerX);
        path.lineTo(unit * 7.5f + centerX, centerY);
        // These points are written out directly: with unit 27 and centre (540, 960), they are
        // (823.5, 960), (823.5, 717) and then (904.5, 717).
        path.lineTo(unit * 10.5f + centerX, centerY);
        path.lineTo(unit * 10.5f + centerX, centerY - unit * 9);
        path.lineTo(unit * 13.5f + centerX, centerY - unit * 9);
        PathGeometry.lineToBelow(unit, 3.5f, centerY, path, unit * 13.5f + centerX);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToPlusScaled(unit, 5.5f, centerY, path, unit * 13.5f + centerX);
        PathGeometry.lineToBelow(unit, 10.5f, centerY, path, unit * 13.5f + centerX);
        PathGeometry.lineToBelow(unit, 13.5f, centerY, path, unit * 10.5f + centerX);
        PathGeometry.lineToBelow(unit, 13.5f, centerY, path, centerX - unit * 2.5f);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToPlusScaled(unit, 13.5f, centerY, path, centerX - unit * 4.5f);
        PathGeometry.lineToBelow(unit, 13.5f, centerY, path, centerX - unit * 10.5f);
        PathGeometry.lineToBelow(unit, 9.5f, centerY, path, centerX - unit * 13.5f);
        path.lineTo(centerX - unit * 13.5f, centerY);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToMinusScaled(unit, 3.5f, centerY, path, centerX - unit * 13.5f);
        PathGeometry.lineToAbove(unit, 3.5f, centerY, path, centerX - unit * 10.5f);
        PathGeometry.lineToBelow(unit, 5.5f, centerY, path, centerX - unit * 10.5f);
        PathGeometry.lineToBelow(unit, 5.5f, centerY, path, centerX - unit * 7.5f);
        PathGeometry.lineToAbove(unit, 10.5f, centerY, path, centerX - unit * 7.5f);
        PathGeometry.lineToAbove(unit, 10.5f, centerY, path, centerX - unit * 4.5f);
        PathGeometry.lineToAbove(unit, 8.5f, centerY, path, centerX - unit * 4.5f);
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToMinusScaled(unit, 6.5f, centerY, path, centerX - unit * 4.5f);
        path.lineTo(centerX - unit * 4.5f, centerY);
        path.lineTo(centerX - unit * 1.5f, centerY);
        PathGeometry.lineToAbove(unit, 14.5f, centerY, path, centerX - unit * 1.5f);
        PathGeometry.lineToAbove(unit, 14.5f, centerY, path, unit * 1.5f + centerX);
        PathGeometry.lineToAbove(unit, 12.5f, centerY, path, unit * 1.5f + centerX);
        canvas.drawPath(path, paint);
        // Set only after every stroked path, so the six dots below are solid; moving it earlier
        // would fill the open figure paths instead of stroking them.
        paint.setStyle(Paint.Style.FILL);
        // Casts truncate: with unit 27 and centre (540, 960), this dot lands at (742, 784), from
        // 742.5 and 784.5.
        drawFullDot((int) (unit * 7.5f + centerX), (int) (centerY - unit * 6.5f), canvas);
        drawFullDot((int) (unit * 13.5f + centerX), (int) (unit * 3.5f + centerY), canvas);
        drawFullDot((int) (centerX - unit * 2.5f), (int) (unit * 13.5f + centerY), canvas);
        // centerY is already an int, so only the x needs a cast here.
        drawFullDot((int) (centerX - unit * 13.5f), centerY, canvas);
        drawFullDot((int) (centerX - unit * 4.5f), (int) (centerY - unit * 8.5f), canvas);
        drawFullDot((int) (unit * 1.5f + centerX), (int) (centerY - unit * 12.5f), canvas);
    }
}
