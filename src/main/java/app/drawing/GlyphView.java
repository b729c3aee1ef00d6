/*
 * Draws a fixed line figure in one colour on a black background. The colour is one of 20 palette
 * strings, or one built from a tag the caller passes in. The constructor fixes the colour strings
 * and derives the stroke unit, dot radius and offset from the given size. onDraw fills the canvas
 * black, sets the paint and its colour, draws a centred square and then calls drawGlyph, which
 * places every stroke at percentages of width and height. setBrightness rewrites the alpha digits
 * of the colour and asks for a redraw, so the change appears on the next onDraw. One Paint and one
 * Path are shared by all drawing methods, and drawGlyph changes the stroke style, width and cap as
 * it goes.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import format.HexFormat;
import text.PathHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps one Paint and one Path for the life of the view, and every drawing method changes them in
 * place. The paint's style, width and cap at any point therefore depend on the calls made before
 * it in the same frame.
 */
public final class GlyphView extends BaseCanvasView {
    public final int height;
    /**
     * The tag as given to the constructor, possibly null. setBrightness appends it after the new
     * alpha digits; when it is null, the digits of the current first colour are used instead.
     */
    public final String colorTag;
    /**
     * centerX, centerY and halfSize are assigned in this class only inside onDraw, so they read 0
     * until the first frame has been drawn.
     */
    public float centerX;
    public float centerY;
    public float halfSize;
    public final Paint paint;
    public final Path path;
    /**
     * Only the first element is read, by onDraw and setBrightness. The constructor fills it from
     * the tag or the palette, and setBrightness replaces the whole array with a one-element one.
     */
    public String[] colors;
    /**
     * Width divided by 35 with integer division: 700 gives 20, and any width under 35 gives 0,
     * where Android draws a stroke width of 0 as a hairline. Thin strokes use a third of this
     * unit, thick ones the unit or twice it.
     */
    public final int strokeUnit;
    public final int width;
    /**
     * Gap kept between a stroke end and a dot centre; derived in the constructor from the dot
     * radius and the stroke unit.
     */
    public final float offset;
    public final float dotRadius;

    /**
     * w and h are the size the whole layout is scaled from. colorIndex picks a palette entry, or,
     * as -1 together with a non-null tag, a custom colour whose form useAlpha chooses.
     */
    public GlyphView(Context ctx, int w, int h, int colorIndex, String tag, boolean useAlpha) {
        super(ctx);
        System.currentTimeMillis();
        colorTag = tag;
        // -1 selects the custom colour given by tag
        if (colorIndex == -1 && tag != null) {
            // With useAlpha, the tag follows the fixed digits 4D. If the result is #4D plus six
            // hex digits, Color.parseColor reads 4D as alpha: 77 of 255, about 30% opaque.
            if (useAlpha) {
                colors = new String[]{PathHelper.concat("#4D", tag)};
            } else {
                // The 15 passed here is the same number getDefaultBrightness returns.
                colors = new String[]{PathGeometry.appendNumber(15, new StringBuilder("#"), tag)};
            }
        } else {
            // Any index outside 0 to 19 falls back to entry 0; this includes -1 with a null tag
            // and, for example, 25. getPossibleColorList builds new arrays on each call, so two
            // views never share a colour array.
            final List<String[]> clist = getPossibleColorList();
            if (clist == null || colorIndex < 0 || colorIndex >= clist.size()) {
                colors = clist.get(0);
            } else {
                colors = clist.get(colorIndex);
            }
        }
        width = w;
        strokeUnit = width / 35;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        height = h;
        int halfWidth = w / 2;
        int halfHeight = h / 2;
        // One 150th of the height, e.g. 2 for height 300; it becomes dotRadius.
        float radius = height / 150f;
        // offset is dotRadius plus strokeUnit/6, which is half the thin stroke width strokeUnit/3
        // set in onDraw. A stroke that ends offset from the centre of a ring drawn at that width
        // therefore meets the ring's outer edge. For width 700 and height 300: 2 + 20/6 ≈ 5.33.
        offset = radius + (strokeUnit / 6f);
        dotRadius = radius;
        new RectF();
    }

    @Override
    public int getDefaultBrightness() {
        // 15 is also the number the constructor passes to PathGeometry.appendNumber when it builds
        // the custom colour without useAlpha.
        return 15;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setBrightness(int brightness) {
        // The brightness becomes the alpha prefix of the colour string. Color.parseColor in onDraw
        // accepts only #RRGGBB or #AARRGGBB, so HexFormat.toHex has to give two digits and
        // colorTag six for the next draw to succeed. With no tag, the palette colour's six digits
        // stay.
        colors = new String[]{"#" + HexFormat.toHex(brightness) + (colorTag != null ? colorTag : colors[0].substring(3))};
        // The new string is not parsed here but by Color.parseColor in the next onDraw. A
        // malformed value therefore fails there, as an IllegalArgumentException, and not in this
        // call.
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Returns a new list of 20 one-element arrays on every call. The constructor indexes into
        // it, so the order of entries is what colorIndex means.
        List<String[]> list = new LinkedList<>();
        // Each entry begins with the alpha digits 30, which is 48 of 255 or about 19% opaque,
        // followed by six RGB digits. setBrightness cuts at index 3, which leaves exactly those
        // six digits only because the alpha is two digits.
        list.add(new String[]{"#30FFCD02"});
        list.add(new String[]{"#30FF0000"});
        list.add(new String[]{"#300BD318"});
        list.add(new String[]{"#3087CEFA"});
        list.add(new String[]{"#3001FDD7"});
        list.add(new String[]{"#30b3ffb3"});
        list.add(new String[]{"#30C86EDF"});
        list.add(new String[]{"#30808000"});
        list.add(new String[]{"#30F0A30A"});
        list.add(new String[]{"#30A04000"});
        list.add(new String[]{"#30CCCCCC"});
        list.add(new String[]{"#3076608A"});
        list.add(new String[]{"#3087794E"});
        list.add(new String[]{"#30D80073"});
        list.add(new String[]{"#306D8764"});
        list.add(new String[]{"#30825A2C"});
        list.add(new String[]{"#304d79ff"});
        list.add(new String[]{"#30ff6600"});
        list.add(new String[]{"#306A00FF"});
        list.add(new String[]{"#301BA1E2"});
        return list;
    }

    public final void drawDot(float x, float y, Canvas canvas) {
        // Draws with whatever style the paint has at the moment; under STROKE this gives a ring.
        // The ring's outer edge lies offset from the centre only while the thin strokeUnit/3 width
        // is set.
        canvas.drawCircle(x, y, dotRadius, paint);
    }

    public final void drawFilledDot(float x, float y, Canvas canvas) {
        // Fills the circle and strokes its edge, then sets STROKE whatever style was there before.
        // In drawGlyph every call comes while STROKE is set, so nothing is lost.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x, y, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    // Traces the fixed line pattern, scaled to the view size.
    public final void drawGlyph(Canvas canvas) {
        // path is a field reused across frames, so whatever the previous frame left in it must be
        // cleared first.
        path.reset();
        // Each coordinate is a fraction of the size: width 700 and height 300 give (7,0), then
        // (7,3), then (0,6).
        path.moveTo(width / 100.0F, 0.0F);
        path.lineTo(width / 100.0F, height / 100.0F);
        path.lineTo(0.0F, height / 100.0F * 2.0F);
        // Java evaluates nested arguments innermost first, and every helper here receives the same
        // path. Reordering or regrouping these nested calls therefore changes the order in which
        // they act on path. Each helper result is divided by 100 before it is used as a
        // coordinate.
        path.moveTo(PathOps.segmentStart(canvas, path, paint, width, 3) / 100.0F, 0.0F);
        path.lineTo(0.0F, PathOps.scaledSegment(height, 100.0F, path, width * 3 / 100.0F, height, 4) / 100.0F);
        path.moveTo(PathOps.segmentStart(canvas, path, paint, width, 11) / 100.0F, 0.0F);
        // The chain passes through the row and column pairs (4,9), (6,9), (9,7) and (11,7),
        // innermost first, each call taking the x that the call inside it produced. The outer
        // lineTo then ends the stroke at 14% of height.
        path.lineTo(PathOps.scaledSegment(height * 11, 100.0F, path,
                PathOps.scaledSegment(height * 9, 100.0F, path,
                PathOps.scaledSegment(height * 6, 100.0F, path, PathOps.scaledSegment(height * 4, 100.0F, path, width * 11 / 100.0F, width, 9) / 100.0F, width, 9) / 100.0F, width, 7)
                / 100.0F, width, 7) / 100.0F, height * 14 / 100.0F);
        // This method resets the path only at a few points further down. Each drawPath before the
        // first of those resets therefore draws everything the path holds by then, not only the
        // newest stroke.
        canvas.drawPath(path, paint);
        // The anchor call repeats the end of the stroke just drawn, (7%, 14%), together with the
        // column, 13, where the next stroke starts. Each following group uses the same pattern,
        // e.g. (11%, 10%) and then 15 below.
        path.moveTo(PathOps.anchorAt(this, width * 7 / 100.0F, height * 14 / 100.0F, canvas, path, width, 13) / 100.0F, 0.0F);
        float lineX = PathOps.scaledSegment(height * 6, 100.0F, path, PathOps.scaledSegment(height * 4, 100.0F, path, width * 13 / 100.0F, width, 11) / 100.0F, width, 11) / 100.0F;
        // The end is pulled up by offset, the same clearance used next to dots. With height 300 it
        // lands at 30 - 5.33 ≈ 24.67.
        path.lineTo(lineX, height * 10 / 100.0F - offset);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 11 / 100.0F, height * 10 / 100.0F, canvas, path, width, 15) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 15, 100.0F, offset, path, width * 15 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 15 / 100.0F, height * 15 / 100.0F, canvas, path, width, 20) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 26, 100.0F, offset, path,
                PathOps.scaledSegment(height * 23, 100.0F, path,
                PathOps.scaledSegment(height * 6, 100.0F, path, PathOps.scaledSegment(height * 5, 100.0F, path, width * 20 / 100.0F, width, 23) / 100.0F, width, 23) / 100.0F, width,
                19) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 19 / 100.0F, height * 26 / 100.0F, canvas, path, width, 22) / 100.0F, 0.0F);
        path.lineTo(PathOps.scaledSegment(height * 5, 100.0F, path, PathOps.scaledSegment(height * 4, 100.0F, path, width * 22 / 100.0F, width, 25) / 100.0F, width, 25) / 100.0F,
                height * 27 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 25 / 100.0F, height * 27 / 100.0F, canvas, path, width, 24) / 100.0F, 0.0F);
        CanvasUtils.curveStroke(offset, 2.0F, height * 40 / 100.0F, path,
                PathOps.scaledSegment(height * 38, 100.0F, path,
                PathOps.scaledSegment(height * 34, 100.0F, path,
                PathOps.scaledSegment(height * 26, 100.0F, path,
                PathOps.scaledSegment(height * 5, 100.0F, path, PathOps.scaledSegment(height * 3, 100.0F, path, width * 24 / 100.0F, width, 28) / 100.0F, width, 28) / 100.0F, width,
                42) / 100.0F, width, 42) / 100.0F, width, 38) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 38 / 100.0F, height * 40 / 100.0F, canvas, path, width, 42) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 18, 100.0F, offset, path,
                PathOps.scaledSegment(height * 9, 100.0F, path, PathOps.scaledSegment(height * 5, 100.0F, path, width * 42 / 100.0F, width, 35) / 100.0F, width, 35) / 100.0F);
        canvas.drawPath(path, paint);
        // anchorMid receives the end of the strokeRun above, row 18% and column 35, and its result
        // goes to anchorAt as an x together with row 22%. The moveTo then starts offset below that
        // row.
        path.moveTo(PathOps.anchorAt(this, PathOps.anchorMid(height * 18, 100.0F, this, width * 35 / 100.0F, canvas, width, 34) / 100.0F, height * 22 / 100.0F,
                canvas, path, width, 34) / 100.0F, height * 22 / 100.0F + offset);
        CanvasUtils.curveStroke(offset, 2.0F, height * 40 / 100.0F, path,
                PathOps.scaledSegment(height * 38, 100.0F, path,
                PathOps.scaledSegment(height * 34, 100.0F, path, PathOps.scaledSegment(height * 26, 100.0F, path, width * 34 / 100.0F, width, 48) / 100.0F, width, 48) / 100.0F,
                width, 44) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 44 / 100.0F, height * 40 / 100.0F, canvas, path, width, 46) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 22, 100.0F, offset, path,
                PathOps.scaledSegment(height * 10, 100.0F, path, PathOps.scaledSegment(height * 6, 100.0F, path, width * 46 / 100.0F, width, 39) / 100.0F, width, 39) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, width * 39 / 100.0F, height * 22 / 100.0F, canvas, path, width, 50) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 26, 100.0F, offset, path,
                PathOps.scaledSegment(height * 13, 100.0F, path, PathOps.scaledSegment(height * 10, 100.0F, path, width * 50 / 100.0F, width, 44) / 100.0F, width, 44) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, PathOps.anchorMid(height * 26, 100.0F, this, width * 44 / 100.0F, canvas, width, 52) / 100.0F, height * 20 / 100.0F,
                canvas, path, width, 52) / 100.0F, height * 20 / 100.0F + offset);
        PathOps.strokeRun(height * 42, 100.0F, offset, path, width * 52 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 52 / 100.0F, height * 42 / 100.0F, canvas, path, width, 57) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 34, 100.0F, offset, path,
                PathOps.scaledSegment(height * 24, 100.0F, path,
                PathOps.scaledSegment(height * 22, 100.0F, path,
                PathOps.scaledSegment(height * 8, 100.0F, path, PathOps.scaledSegment(height * 6, 100.0F, path, width * 57 / 100.0F, width, 60) / 100.0F, width, 60) / 100.0F, width,
                57) / 100.0F, width, 57) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 57 / 100.0F, height * 34 / 100.0F, canvas, path, width, 60) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 32, 100.0F, offset, path,
                PathOps.scaledSegment(height * 24, 100.0F, path,
                PathOps.scaledSegment(height * 22, 100.0F, path,
                PathOps.scaledSegment(height * 8, 100.0F, path, PathOps.scaledSegment(height * 6, 100.0F, path, width * 60 / 100.0F, width, 63) / 100.0F, width, 63) / 100.0F, width,
                60) / 100.0F, width, 60) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, width * 60 / 100.0F, height * 32 / 100.0F, canvas, path, width, 67) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 40, 100.0F, offset, path,
                PathOps.scaledSegment(height * 39, 100.0F, path,
                PathOps.scaledSegment(height * 37, 100.0F, path,
                PathOps.scaledSegment(height * 24, 100.0F, path,
                PathOps.scaledSegment(height * 22, 100.0F, path,
                PathOps.scaledSegment(height * 8, 100.0F, path,
                PathOps.scaledSegment(height * 6, 100.0F, path, PathOps.scaledSegment(height * 3, 100.0F, path, width * 63 / 100.0F, width, 63) / 100.0F, width, 66) / 100.0F, width,
                66) / 100.0F, width, 63) / 100.0F, width, 63) / 100.0F, width, 60) / 100.0F, width, 60) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, PathOps.anchorMid(height * 40, 100.0F, this, width * 60 / 100.0F, canvas, width, 69) / 100.0F, height * 3 / 100.0F,
                canvas, path, width, 69) / 100.0F, height * 3 / 100.0F + offset);
        PathOps.strokeRun(height * 35, 100.0F, offset, path,
                PathOps.scaledSegment(height * 26, 100.0F, path,
                PathOps.scaledSegment(height * 24, 100.0F, path,
                PathOps.scaledSegment(height * 20, 100.0F, path, PathOps.scaledSegment(height * 18, 100.0F, path, width * 69 / 100.0F, width, 72) / 100.0F, width, 72) / 100.0F,
                width, 69) / 100.0F, width, 69) / 100.0F);
        canvas.drawPath(path, paint);
        // This filled dot sits on the row, 35%, and the last column, 69, that the strokeRun above
        // received. With width 700 and height 300 its centre is (483, 105).
        drawFilledDot(width * 69 / 100.0F, height * 35 / 100.0F, canvas);
        path.moveTo(PathOps.anchorBelow(this, width * 73 / 100.0F, height * 2 / 100.0F, canvas, path, width, 73) / 100.0F, height * 2 / 100.0F + offset);
        PathOps.strokeRun(height * 31, 100.0F, offset, path,
                PathOps.scaledSegment(height * 29, 100.0F, path,
                PathOps.scaledSegment(height * 26, 100.0F, path,
                PathOps.scaledSegment(height * 24, 100.0F, path,
                PathOps.scaledSegment(height * 20, 100.0F, path,
                PathOps.scaledSegment(height * 18, 100.0F, path,
                PathOps.scaledSegment(height * 4, 100.0F, path, PathOps.scaledSegment(height * 3, 100.0F, path, width * 73 / 100.0F, width, 71) / 100.0F, width, 71) / 100.0F, width,
                74) / 100.0F, width, 74) / 100.0F, width, 71) / 100.0F, width, 71) / 100.0F, width, 73) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, PathOps.anchorMid(height * 31, 100.0F, this, width * 73 / 100.0F, canvas, width, 74) / 100.0F, height * 29 / 100.0F,
                canvas, path, width, 74) / 100.0F, height * 29 / 100.0F - offset);
        PathOps.strokeRun(height * 27, 100.0F, offset, path,
                PathOps.scaledSegment(height * 24, 100.0F, path,
                PathOps.scaledSegment(height * 24, 100.0F, path, PathOps.scaledSegment(height * 26, 100.0F, path, width * 74 / 100.0F, width, 77) / 100.0F, width, 86) / 100.0F,
                width, 91) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, PathOps.anchorMid(height * 27, 100.0F, this, width * 91 / 100.0F, canvas, width, 77) / 100.0F, height * 30 / 100.0F,
                canvas, path, width, 77) / 100.0F, height * 30 / 100.0F - offset);
        path.lineTo(PathOps.scaledSegment(height * 26, 100.0F, path, PathOps.scaledSegment(height * 28, 100.0F, path, width * 77 / 100.0F, width, 80) / 100.0F, width, 85) / 100.0F
                - offset, height * 26 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, width * 85 / 100.0F, height * 26 / 100.0F, canvas, path, width, 78) / 100.0F, 0.0F);
        PathOps.strokeRun(height * 26, 100.0F, offset, path,
                PathOps.scaledSegment(height * 23, 100.0F, path,
                PathOps.scaledSegment(height * 23, 100.0F, path,
                PathOps.scaledSegment(height * 21, 100.0F, path,
                PathOps.scaledSegment(height * 16, 100.0F, path, PathOps.scaledSegment(height * 15, 100.0F, path, width * 78 / 100.0F, width, 76) / 100.0F, width, 76) / 100.0F,
                width, 79) / 100.0F, width, 92) / 100.0F, width, 98) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, width * 98 / 100.0F, height * 26 / 100.0F, canvas, path, width, 84) / 100.0F, 0.0F);
        path.lineTo(PathOps.scaledSegment(height * 22, 100.0F, path,
                PathOps.scaledSegment(height * 21, 100.0F, path,
                PathOps.scaledSegment(height * 16, 100.0F, path,
                PathOps.scaledSegment(height * 15, 100.0F, path, PathOps.scaledSegment(height * 3, 100.0F, path, width * 80 / 100.0F, width, 80) / 100.0F, width, 78) / 100.0F, width,
                78) / 100.0F, width, 80) / 100.0F, width, 94) / 100.0F - offset, height * 22 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorAt(this, PathOps.anchorMid(height * 22, 100.0F, this, width * 94 / 100.0F, canvas, width, 84) / 100.0F, height * 7 / 100.0F,
                canvas, path, width, 84) / 100.0F, height * 7 / 100.0F - offset);
        path.lineTo(PathOps.scaledSegment(height * 4, 100.0F, path, width * 84 / 100.0F, width, 87) / 100.0F, height * 2 / 100.0F);
        // This stroke, and the one at 3% of height below, continues to x = width, the right edge.
        path.lineTo(width, height * 2 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, width * 88 / 100.0F, height * 9 / 100.0F, canvas, path, width, 88) / 100.0F, height * 9 / 100.0F - offset);
        path.lineTo(PathOps.scaledSegment(height * 4, 100.0F, path,
                PathOps.scaledSegment(height * 6, 100.0F, path, PathOps.scaledSegment(height * 7, 100.0F, path, width * 88 / 100.0F, width, 86) / 100.0F, width, 86) / 100.0F, width,
                88) / 100.0F, height * 3 / 100.0F);
        path.lineTo(width, height * 3 / 100.0F);
        canvas.drawPath(path, paint);
        // First reset since the start of the method. Groups that begin with a reset draw only what
        // was added after it.
        path.reset();
        // The + offset on the final x matches the ring drawn next at (88%, 13%). When the helpers
        // return 88% of width, the stroke ends at that ring's outer edge.
        path.lineTo(PathOps.scaledSegment(height * 13, 100.0F, path,
                PathOps.scaledSegment(height * 12, 100.0F, path,
                PathOps.scaledSegment(height * 6, 100.0F, path,
                PathOps.scaledSegment(height * 5, 100.0F, path, PathOps.tailOffset(height * 5, 100.0F, path, width, width, 95) / 100.0F, width, 93) / 100.0F, width, 93) / 100.0F,
                width, 91) / 100.0F, width, 88) / 100.0F + offset, height * 13 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 88 / 100.0F, height * 13 / 100.0F, canvas);
        // FILL is set only for this closed shape. path.close joins the last point back to the
        // start of the contour, and STROKE is restored right after the draw.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 21, 100.0F, path,
                PathOps.scaledSegment(height * 20, 100.0F, path,
                PathOps.scaledSegment(height * 17, 100.0F, path,
                PathOps.scaledSegment(height * 16, 100.0F, path, PathOps.tailOffset(height * 16, 100.0F, path, width * 92 / 100.0F, width, 83) / 100.0F, width, 81) / 100.0F,
                width, 81) / 100.0F, width, 83) / 100.0F, width, 92) / 100.0F, height * 21 / 100.0F);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Four horizontal strokes at 17%, 18%, 19% and 20% of height, each running to x = width
        // and all drawn by a single drawPath. Only the first start is a plain 92% of width; the
        // other three come from segmentStart.
        path.moveTo(width * 92 / 100.0F, height * 17 / 100.0F);
        path.lineTo(width, height * 17 / 100.0F);
        path.moveTo(PathOps.segmentStart(canvas, path, paint, width, 92) / 100.0F, height * 18 / 100.0F);
        path.lineTo(width, height * 18 / 100.0F);
        path.moveTo(PathOps.segmentStart(canvas, path, paint, width, 92) / 100.0F, height * 19 / 100.0F);
        path.lineTo(width, height * 19 / 100.0F);
        path.moveTo(PathOps.segmentStart(canvas, path, paint, width, 92) / 100.0F, height * 20 / 100.0F);
        path.lineTo(width, height * 20 / 100.0F);
        canvas.drawPath(path, paint);
        // From here the stroke switches between two settings. Round ends use strokeUnit or 2 ×
        // strokeUnit; square ends use strokeUnit/3. At width 700 these are 20, 40 and about 6.67
        // pixels.
        Paint.Cap round = Paint.Cap.ROUND;
        paint.setStrokeCap(round);
        paint.setStrokeWidth(strokeUnit);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 29, 100.0F, path, PathOps.tailOffset(height * 29, 100.0F, path, width, width, 90) / 100.0F, width, 68) / 100.0F + offset,
                height * 40 / 100.0F);
        canvas.drawPath(path, paint);
        Paint.Cap square = Paint.Cap.SQUARE;
        paint.setStrokeCap(square);
        // Back to the thin width, so the ring drawn at (68%, 44%) below again has its outer edge
        // offset from its centre.
        paint.setStrokeWidth(strokeUnit / 3.0F);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 33, 100.0F, path, PathOps.tailOffset(height * 33, 100.0F, path, width, width, 90) / 100.0F, width, 68) / 100.0F + offset,
                height * 44 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 68 / 100.0F, height * 44 / 100.0F, canvas);
        paint.setStrokeCap(round);
        paint.setStrokeWidth(strokeUnit * 2);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 36, 100.0F, path, PathOps.tailOffset(height * 36, 100.0F, path, width, width, 92) / 100.0F, width, 74) / 100.0F,
                height * 45 / 100.0F);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(square);
        paint.setStrokeWidth(strokeUnit / 3.0F);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 48, 100.0F, path,
                PathOps.scaledSegment(height * 39, 100.0F, path, PathOps.tailOffset(height * 39, 100.0F, path, width, width, 93) / 100.0F, width, 75) / 100.0F, width, 68) / 100.0F
                + offset, height * 48 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 68 / 100.0F, height * 48 / 100.0F, canvas);
        path.reset();
        PathOps.strokeRun(height * 50, 100.0F, offset, path,
                PathOps.scaledSegment(height * 41, 100.0F, path, PathOps.tailOffset(height * 41, 100.0F, path, width, width, 93) / 100.0F, width, 75) / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 75 / 100.0F, height * 50 / 100.0F, canvas);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 52, 100.0F, path,
                PathOps.scaledSegment(height * 43, 100.0F, path, PathOps.tailOffset(height * 43, 100.0F, path, width, width, 92) / 100.0F, width, 74) / 100.0F, width, 68) / 100.0F
                + offset, height * 52 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 68 / 100.0F, height * 52 / 100.0F, canvas);
        path.reset();
        // Starts at the right edge, x = width, at 49.1% of height. Percentages with a fraction are
        // float products, while whole ones multiply width or height as int before the division by
        // 100.0F, so neither is truncated.
        path.moveTo(width, height * 49.1F / 100.0F);
        PathOps.strokeRun(height * 47, 100.0F, offset, path, offset / 2.0F + width * 90 / 100.0F);
        canvas.drawPath(path, paint);
        // This ring matches the strokeRun above, which received row 47% and an x of 90% of width
        // plus offset/2.
        drawDot(width * 90 / 100.0F, height * 46.3F / 100.0F, canvas);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 48, 100.0F, path, PathOps.tailOffset(height * 51, 100.0F, path, width, width, 90) / 100.0F, width, 88) / 100.0F + offset,
                height * 48 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 88 / 100.0F, height * 48 / 100.0F, canvas);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 53, 100.0F, path,
                PathOps.scaledSegment(height * 55, 100.0F, path, PathOps.tailOffset(height * 55, 100.0F, path, width, width, 96) / 100.0F, width, 92) / 100.0F, width, 84) / 100.0F
                + offset, height * 53 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 84 / 100.0F, height * 53 / 100.0F, canvas);
        path.reset();
        path.lineTo(PathOps.tailOffset(height * 56, 100.0F, path, width, width, 92) / 100.0F + offset, height * 56 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 92 / 100.0F, height * 56 / 100.0F, canvas);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 59, 100.0F, path,
                PathOps.scaledSegment(height * 57, 100.0F, path, PathOps.tailOffset(height * 57, 100.0F, path, width, width, 96) / 100.0F, width, 92) / 100.0F, width, 84) / 100.0F
                + offset, height * 59 / 100.0F);
        canvas.drawPath(path, paint);
        // This method does not reset the path before the next drawPath, so that draw includes the
        // group above once more as well as this one.
        path.moveTo(PathOps.anchorBelow(this, PathOps.anchorMid(height * 59, 100.0F, this, width * 84 / 100.0F, canvas, width, 97) / 100.0F, height * 63 / 100.0F,
                canvas, path, width, 97) / 100.0F, height * 63 / 100.0F + offset);
        path.lineTo(PathOps.scaledSegment(height * 86, 100.0F, path,
                PathOps.scaledSegment(height * 85, 100.0F, path,
                PathOps.scaledSegment(height * 70, 100.0F, path, PathOps.scaledSegment(height * 67, 100.0F, path, width * 97 / 100.0F, width, 92) / 100.0F, width, 92) / 100.0F,
                width, 94) / 100.0F, width, 94) / 100.0F, height * 93 / 100.0F);
        // Continues to the right edge at 96% of height.
        path.lineTo(width, height * 96 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, width * 94 / 100.0F, height * 62 / 100.0F, canvas, path, width, 94) / 100.0F, height * 62 / 100.0F + offset);
        PathOps.strokeRun(height * 95, 100.0F, offset, path,
                PathOps.scaledSegment(height * 87, 100.0F, path,
                PathOps.scaledSegment(height * 85, 100.0F, path,
                PathOps.scaledSegment(height * 70, 100.0F, path, PathOps.scaledSegment(height * 66, 100.0F, path, width * 94 / 100.0F, width, 88) / 100.0F, width, 88) / 100.0F,
                width, 92) / 100.0F, width, 92) / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 92 / 100.0F, height * 95 / 100.0F, canvas);
        path.reset();
        path.lineTo(PathOps.tailOffset(height * 97, 100.0F, path, width, width, 85) / 100.0F + offset, height * 97 / 100.0F);
        canvas.drawPath(path, paint);
        drawDot(width * 85 / 100.0F, height * 97 / 100.0F, canvas);
        path.reset();
        // Ends on the bottom edge, y = height; the next group does the same.
        path.lineTo(PathOps.scaledSegment(height * 98, 100.0F, path, PathOps.tailOffset(height * 98, 100.0F, path, width, width, 88) / 100.0F, width, 85) / 100.0F, height);
        canvas.drawPath(path, paint);
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 99, 100.0F, path, PathOps.tailOffset(height * 99, 100.0F, path, width, width, 89) / 100.0F, width, 87) / 100.0F, height);
        // The dot's x is computed before the drawPath below, and those nested calls also receive
        // path. Anything they add to it is therefore part of that draw.
        drawFilledDot(PathOps.scaledSegment(height * 20, 100.0F, path,
                PathOps.scaledSegment(height * 20, 100.0F, path, PathOps.tailOffset(PathOps.segmentStart(canvas, path, paint, height, 18), 100.0F, path, 0.0F, width, 4) / 100.0F, width, 8)
                / 100.0F - offset, width, 8) / 100.0F, height * 20 / 100.0F, canvas);
        canvas.drawPath(path, paint);
        // A short thick stroke with round ends at row 23%; the thin square-ended setting returns
        // right after it.
        paint.setStrokeCap(round);
        paint.setStrokeWidth(strokeUnit * 2);
        path.reset();
        path.lineTo(PathOps.tailOffset(height * 21, 100.0F, path, 0.0F, width, 4) / 100.0F, height * 23 / 100.0F);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(square);
        paint.setStrokeWidth(strokeUnit / 3.0F);
        path.reset();
        path.lineTo(PathOps.tailOffset(height * 26, 100.0F, path, 0.0F, width, 7) / 100.0F - offset, height * 26 / 100.0F);
        canvas.drawPath(path, paint);
        // The path is not reset again until the stroke is next widened, so each drawPath from here
        // draws everything added since the reset above. In this section the anchor calls receive
        // height and a row, such as 30, as their last two arguments, while the groups above passed
        // width and a column.
        path.lineTo(PathOps.scaledSegment(height * 29, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 7 / 100.0F, height * 26 / 100.0F, canvas, path, height, 30), 100.0F, path, 0.0F, width, 2) / 100.0F,
                width, 10) / 100.0F - offset, height * 29 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.tailOffset(PathOps.anchorAt(this, width * 10 / 100.0F, height * 29 / 100.0F, canvas, path, height, 31), 100.0F, path, 0.0F, width, 3)
                / 100.0F - offset, height * 31 / 100.0F);
        canvas.drawPath(path, paint);
        // The end x is pulled in by half an offset, about 2.67 pixels for width 700 and height
        // 300.
        CanvasUtils.taperStroke(offset, 3.0F, height * 34 / 100.0F, path,
                PathOps.scaledSegment(height * 36, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorAt(this, width * 3 / 100.0F, height * 31 / 100.0F, canvas, path, height, 36), 100.0F, path, 0.0F, width, 3) / 100.0F,
                width, 7) / 100.0F - offset / 2.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 35, 100.0F, path,
                PathOps.scaledSegment(height * 37, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 7 / 100.0F, height * 34 / 100.0F, canvas, path, height, 37), 100.0F, path, 0.0F, width, 4) / 100.0F,
                width, 8) / 100.0F, width, 13) / 100.0F - offset, height * 35 / 100.0F);
        canvas.drawPath(path, paint);
        CanvasUtils.taperStroke(height * 32, 100.0F, offset, path,
                PathOps.scaledSegment(height * 36, 100.0F, path,
                PathOps.scaledSegment(height * 37, 100.0F, path,
                PathOps.scaledSegment(height * 37, 100.0F, path,
                PathOps.scaledSegment(height * 38, 100.0F, path,
                PathOps.scaledSegment(height * 38, 100.0F, path,
                PathOps.scaledSegment(height * 41, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 13 / 100.0F, height * 35 / 100.0F, canvas, path, height, 41), 100.0F, path, 0.0F, width, 4) / 100.0F,
                width, 8) / 100.0F, width, 18) / 100.0F, width, 20) / 100.0F, width, 24) / 100.0F, width, 26) / 100.0F, width, 26) / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.tailOffset(PathOps.anchorBelow(this, width * 26 / 100.0F, height * 32 / 100.0F, canvas, path, height, 44), 100.0F, path, 0.0F, width, 3)
                / 100.0F - offset, height * 44 / 100.0F);
        canvas.drawPath(path, paint);
        CanvasUtils.taperStroke(offset, 2.0F, height * 44 / 100.0F, path,
                PathOps.scaledSegment(height * 46, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 3 / 100.0F, height * 44 / 100.0F, canvas, path, height, 46), 100.0F, path, 0.0F, width, 12) / 100.0F,
                width, 16) / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 45, 100.0F, path,
                PathOps.scaledSegment(height * 47, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 16 / 100.0F, height * 44 / 100.0F, canvas, path, height, 47), 100.0F, path, 0.0F, width, 15)
                / 100.0F, width, 19) / 100.0F, width, 22) / 100.0F - offset, height * 45 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.tailOffset(PathOps.anchorBelow(this, width * 22 / 100.0F, height * 45 / 100.0F, canvas, path, height, 48), 100.0F, path, 0.0F, width, 32)
                / 100.0F - offset, height * 48 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 50, 100.0F, path,
                PathOps.scaledSegment(height * 49, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 32 / 100.0F, height * 48 / 100.0F, canvas, path, height, 49), 100.0F, path, 0.0F, width, 16)
                / 100.0F, width, 20) / 100.0F, width, 22) / 100.0F - offset, height * 50 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 50, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 22 / 100.0F, height * 50 / 100.0F, canvas, path, height, 50), 100.0F, path, 0.0F, width, 7) / 100.0F,
                width, 9) / 100.0F - offset, height * 51 / 100.0F);
        canvas.drawPath(path, paint);
        CanvasUtils.taperStroke(offset, 2.0F, height * 55 / 100.0F, path,
                PathOps.scaledSegment(height * 59, 100.0F, path,
                PathOps.scaledSegment(height * 70, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 9 / 100.0F, height * 51 / 100.0F, canvas, path, height, 72), 100.0F, path, 0.0F, width, 4) / 100.0F,
                width, 4) / 100.0F, width, 12) / 100.0F - offset / 2.0F);
        canvas.drawPath(path, paint);
        CanvasUtils.taperStroke(height * 53, 100.0F, offset, path,
                PathOps.scaledSegment(height * 54, 100.0F, path,
                PathOps.scaledSegment(height * 60, 100.0F, path,
                PathOps.scaledSegment(height * 71, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorBelow(this, width * 12 / 100.0F, height * 55 / 100.0F, canvas, path, height, 74), 100.0F, path, 0.0F, width, 6) / 100.0F,
                width, 6) / 100.0F, width, 18) / 100.0F, width, 18) / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.tailOffset(PathOps.anchorBelow(this, width * 18 / 100.0F, height * 53 / 100.0F, canvas, path, height, 76), 100.0F, path, 0.0F, width, 2)
                / 100.0F - offset, height * 76 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.tailOffset(PathOps.anchorAt(this, width * 2 / 100.0F, height * 76 / 100.0F, canvas, path, height, 80), 100.0F, path, 0.0F, width, 2) / 100.0F
                - offset, height * 80 / 100.0F);
        canvas.drawPath(path, paint);
        CanvasUtils.curveStroke(offset, 2.0F, height * 96 / 100.0F, path,
                PathOps.scaledSegment(height * 95, 100.0F, path,
                PathOps.scaledSegment(height * 93, 100.0F, path,
                PathOps.scaledSegment(height * 84, 100.0F, path,
                PathOps.scaledSegment(height * 84, 100.0F, path,
                PathOps.scaledSegment(height * 85, 100.0F, path,
                PathOps.tailOffset(PathOps.anchorAt(this, width * 2 / 100.0F, height * 80 / 100.0F, canvas, path, height, 85), 100.0F, path, 0.0F, width, 5) / 100.0F,
                width, 7) / 100.0F, width, 10) / 100.0F, width, 24) / 100.0F, width, 24) / 100.0F, width, 22) / 100.0F - offset / 2.0F);
        canvas.drawPath(path, paint);
        // This filled dot sits on the row, 96%, and the last column, 22, passed to the curveStroke
        // above.
        drawFilledDot(width * 22 / 100.0F, height * 96 / 100.0F, canvas);
        path.lineTo(PathOps.scaledSegment(height * 92, 100.0F, path,
                PathOps.scaledSegment(height * 83, 100.0F, path,
                PathOps.tailOffset(height * 83, 100.0F, path, PathOps.anchorBelow(this, width * 6 / 100.0F, height * 83 / 100.0F, canvas, path, width, 6) / 100.0F + offset,
                width, 12) / 100.0F, width, 26) / 100.0F, width, 26) / 100.0F, height);
        canvas.drawPath(path, paint);
        // A short stroke that starts offset below (30%, 94%) and ends offset above the bottom
        // edge.
        path.moveTo(PathOps.anchorAt(this, width * 30 / 100.0F, height * 94 / 100.0F, canvas, path, width, 30) / 100.0F, height * 94 / 100.0F + offset);
        path.lineTo(PathOps.scaledSegment(height * 98, 100.0F, path, width * 30 / 100.0F, width, 32) / 100.0F, height - offset);
        canvas.drawPath(path, paint);
        // Starts on the bottom edge. The next three lineTo calls bend through row 90.3% at 35% of
        // width and end offset right of the helper's x at row 81%.
        path.moveTo(PathOps.anchorAt(this, width * 32 / 100.0F, height, canvas, path, width, 66) / 100.0F, height);
        path.lineTo(PathOps.scaledSegment(height * 95, 100.0F, path, width * 66 / 100.0F, width, 58) / 100.0F, height * 90.3F / 100.0F);
        path.lineTo(width * 35 / 100.0F, height * 90.3F / 100.0F);
        path.lineTo(PathOps.scaledSegment(height * 81, 100.0F, path, width * 20 / 100.0F, width, 13) / 100.0F + offset, height * 81 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.tailOffset(height * 93, 100.0F, path,
                PathOps.anchorAt(this, PathOps.anchorMid(height * 81, 100.0F, this, width * 13 / 100.0F, canvas, width, 56) / 100.0F, height * 93 / 100.0F,
                canvas, path, width, 56) / 100.0F - offset, width, 38) / 100.0F + offset, height * 93 / 100.0F);
        canvas.drawPath(path, paint);
        // Filled dot at (38%, 93%), the row and column of the lineTo above, whose end lies offset
        // to the right of it.
        drawFilledDot(width * 38 / 100.0F, height * 93 / 100.0F, canvas);
        PathOps.strokeRun(height * 98, 100.0F, offset, path,
                offset / 2.0F + PathOps.scaledSegment(height * 96, 100.0F, path,
                PathOps.tailOffset(height * 96, 100.0F, path, PathOps.anchorBelow(this, width * 56 / 100.0F, height * 96 / 100.0F, canvas, path, width, 56) / 100.0F - offset,
                width, 40) / 100.0F, width, 36) / 100.0F);
        canvas.drawPath(path, paint);
        // A second bend just inside the first: it runs at row 89.3% instead of 90.3% and at 36%
        // instead of 35%, and it ends at (20%, 79%) instead of row 81%.
        path.moveTo(PathOps.anchorBelow(this, PathOps.anchorMid(height * 98, 100.0F, this, width * 36 / 100.0F, canvas, width, 69) / 100.0F, height * 98 / 100.0F,
                canvas, path, width, 69) / 100.0F, height * 98 / 100.0F - offset);
        path.lineTo(PathOps.scaledSegment(height * 95, 100.0F, path, width * 69 / 100.0F, width, 59) / 100.0F, height * 89.3F / 100.0F);
        path.lineTo(width * 36 / 100.0F, height * 89.3F / 100.0F);
        path.lineTo(width * 20 / 100.0F, height * 79 / 100.0F);
        canvas.drawPath(path, paint);
        CanvasUtils.taperStroke(offset, 2.0F, height * 87 / 100.0F, path,
                offset / 2.0F + PathOps.scaledSegment(height * 93, 100.0F, path,
                PathOps.scaledSegment(height * 94, 100.0F, path,
                PathOps.scaledSegment(height * 95, 100.0F, path,
                PathOps.tailOffset(height * 99, 100.0F, path, PathOps.anchorAt(this, width * 19 / 100.0F, height * 79 / 100.0F, canvas, path, width, 76) / 100.0F, width,
                76) / 100.0F, width, 78) / 100.0F, width, 78) / 100.0F, width, 68) / 100.0F);
        canvas.drawPath(path, paint);
        // This ring sits on the row, 87%, and the last column, 68, that the taperStroke above
        // received.
        drawDot(width * 68 / 100.0F, height * 87 / 100.0F, canvas);
        paint.setStrokeCap(round);
        paint.setStrokeWidth(strokeUnit * 2);
        // Last reset in the method. Everything after it, up to the return, is added to this one
        // path, so each later drawPath draws all of it again.
        path.reset();
        path.lineTo(PathOps.scaledSegment(height * 63, 100.0F, path,
                PathOps.scaledSegment(height * 79, 100.0F, path,
                PathOps.scaledSegment(height * 87, 100.0F, path,
                PathOps.scaledSegment(height * 87, 100.0F, path, PathOps.tailOffset(height * 93, 100.0F, path, width * 72 / 100.0F, width, 62) / 100.0F, width, 39) / 100.0F,
                width, 26) / 100.0F, width, 26) / 100.0F, width, 35) / 100.0F, height * 59 / 100.0F);
        canvas.drawPath(path, paint);
        // The bars below use the strokeUnit width and keep the round cap set above.
        paint.setStrokeWidth(strokeUnit);
        // Six bars from 16% to 20% of width, every 2% of height from 76% up to 66%. With width 700
        // and height 300 each runs from x 112 to 140, at y 228, 222, 216, 210, 204 and 198.
        canvas.drawLine(width * 16 / 100.0F, height * 76 / 100.0F, width * 20 / 100.0F, height * 76 / 100.0F, paint);
        canvas.drawLine(width * 16 / 100.0F, height * 74 / 100.0F, width * 20 / 100.0F, height * 74 / 100.0F, paint);
        canvas.drawLine(width * 16 / 100.0F, height * 72 / 100.0F, width * 20 / 100.0F, height * 72 / 100.0F, paint);
        canvas.drawLine(width * 16 / 100.0F, height * 70 / 100.0F, width * 20 / 100.0F, height * 70 / 100.0F, paint);
        canvas.drawLine(width * 16 / 100.0F, height * 68 / 100.0F, width * 20 / 100.0F, height * 68 / 100.0F, paint);
        canvas.drawLine(width * 16 / 100.0F, height * 66 / 100.0F, width * 20 / 100.0F, height * 66 / 100.0F, paint);
        // Thin width again, but the cap stays round until the method returns.
        paint.setStrokeWidth(strokeUnit / 3.0F);
        path.moveTo(PathOps.anchorBelow(this, width * 10 / 100.0F, height * 78 / 100.0F, canvas, path, width, 10) / 100.0F, height * 78 / 100.0F - offset);
        path.lineTo(PathOps.scaledSegment(height * 61, 100.0F, path, width * 10 / 100.0F, width, 28) / 100.0F, height * 51.5F / 100.0F);
        // plotPoint receives height and the float percentage 51.5 as separate values, not a
        // premultiplied one, together with an x pulled in by offset/2.
        CanvasUtils.plotPoint(height, 51.5F, 100.0F, path, width * 32 / 100.0F - offset / 2.0F);
        canvas.drawPath(path, paint);
        drawFilledDot(PathOps.anchorMid(height * 51.5F, 100.0F, this, width * 32 / 100.0F, canvas, width, 17) / 100.0F, height * 62 / 100.0F, canvas);
        // Joins the two filled dots with both ends pulled in by offset/2. With width 700 and
        // height 300 it runs from about (121.67, 183.33) to (221.33, 167.67).
        canvas.drawLine(offset / 2.0F + width * 17 / 100.0F, height * 62 / 100.0F - offset / 2.0F, width * 32 / 100.0F - offset / 2.0F,
                offset / 2.0F + height * 55 / 100.0F, paint);
        drawFilledDot(width * 32 / 100.0F, height * 55 / 100.0F, canvas);
        // Starts offset left of the helper's x at row 84.5%. plotPoint, the lineTo to (30.5%,
        // 78%), plotPoint again and taperStroke then carry the stroke to the filled dot at (42%,
        // 59%), ending offset/2 short of its x.
        path.moveTo(PathOps.anchorAt(this, width * 64 / 100.0F, height * 84.5F / 100.0F, canvas, path, width, 64) / 100.0F - offset, height * 84.5F / 100.0F);
        CanvasUtils.plotPoint(height, 84.5F, 100.0F, path, width * 41 / 100.0F);
        path.lineTo(width * 30.5F / 100.0F, height * 78 / 100.0F);
        CanvasUtils.plotPoint(height, 64.5F, 100.0F, path, width * 30.5F / 100.0F);
        CanvasUtils.taperStroke(offset, 2.0F, height * 59.0F / 100.0F, path, width * 42.0F / 100.0F - offset / 2.0F);
        canvas.drawPath(path, paint);
        drawFilledDot(width * 42.0F / 100.0F, height * 59.0F / 100.0F, canvas);
        // Repeats the shape above one step over: it starts at row 83.5% instead of 84.5%, bends at
        // 32.5% instead of 30.5% and ends at (47%, 58%).
        path.moveTo(PathOps.anchorBelow(this, width * 55 / 100.0F, height * 83.5F / 100.0F, canvas, path, width, 55) / 100.0F - offset, height * 83.5F / 100.0F);
        CanvasUtils.plotPoint(height, 83.5F, 100.0F, path, width * 42 / 100.0F);
        path.lineTo(width * 32.5F / 100.0F, height * 78 / 100.0F);
        CanvasUtils.plotPoint(height, 65.0F, 100.0F, path, width * 32.5F / 100.0F);
        CanvasUtils.taperStroke(offset, 2.0F, height * 58.0F / 100.0F, path, width * 47.0F / 100.0F - offset / 2.0F);
        canvas.drawPath(path, paint);
        // This group and the four lineTo groups after it form a ladder. Each one passes columns
        // 39, 61 and 65 and steps the rows by 2%: 66 to 64, 70 to 68, 72 to 70, 74 to 72 and 76 to
        // 74. Their ends are pulled in by offset from both sides.
        path.lineTo(PathOps.scaledSegment(height * 66, 100.0F, path,
                PathOps.tailOffset(height * 66, 100.0F, path,
                PathOps.anchorBelow(this, PathOps.anchorMid(height * 58.0F, 100.0F, this, width * 47.0F / 100.0F, canvas, width, 39) / 100.0F,
                height * 66 / 100.0F, canvas, path, width, 39) / 100.0F + offset, width, 61) / 100.0F, width, 65) / 100.0F - offset, height * 64 / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.anchorBelow(this, PathOps.anchorMid(height * 64, 100.0F, this, width * 65 / 100.0F, canvas, width, 39) / 100.0F, height * 68.0F / 100.0F,
                canvas, path, width, 39) / 100.0F + offset, height * 68.0F / 100.0F);
        path.lineTo(width * 61 / 100.0F, height * 68.0F / 100.0F);
        CanvasUtils.plotPoint(height, 66.0F, 100.0F, path, width * 65 / 100.0F - offset);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 70, 100.0F, path,
                PathOps.tailOffset(height * 70, 100.0F, path,
                PathOps.anchorBelow(this, PathOps.anchorMid(height * 66.0F, 100.0F, this, width * 65 / 100.0F, canvas, width, 39) / 100.0F, height * 70 / 100.0F,
                canvas, path, width, 39) / 100.0F + offset, width, 61) / 100.0F, width, 65) / 100.0F - offset, height * 68 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 72, 100.0F, path,
                PathOps.tailOffset(height * 72, 100.0F, path,
                PathOps.anchorAt(this, PathOps.anchorMid(height * 68, 100.0F, this, width * 65 / 100.0F, canvas, width, 39) / 100.0F, height * 72 / 100.0F,
                canvas, path, width, 39) / 100.0F + offset, width, 61) / 100.0F, width, 65) / 100.0F - offset, height * 70 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 74, 100.0F, path,
                PathOps.tailOffset(height * 74, 100.0F, path,
                PathOps.anchorBelow(this, PathOps.anchorMid(height * 70, 100.0F, this, width * 65 / 100.0F, canvas, width, 39) / 100.0F, height * 74 / 100.0F,
                canvas, path, width, 39) / 100.0F + offset, width, 61) / 100.0F, width, 65) / 100.0F - offset, height * 72 / 100.0F);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.scaledSegment(height * 76, 100.0F, path,
                PathOps.tailOffset(height * 76, 100.0F, path,
                PathOps.anchorBelow(this, PathOps.anchorMid(height * 72, 100.0F, this, width * 65 / 100.0F, canvas, width, 39) / 100.0F, height * 76 / 100.0F,
                canvas, path, width, 39) / 100.0F + offset, width, 61) / 100.0F, width, 65) / 100.0F - offset, height * 74 / 100.0F);
        canvas.drawPath(path, paint);
        // Each remaining group starts offset/2 right of its anchor. Its ending call receives a row
        // that the next group's anchorMid repeats: 57 here, then 55, 82, 84 and 86.
        path.moveTo(PathOps.anchorBelow(this, PathOps.anchorMid(height * 74, 100.0F, this, width * 65 / 100.0F, canvas, width, 69) / 100.0F, height * 64 / 100.0F,
                canvas, path, width, 69) / 100.0F, height * 64 / 100.0F - offset);
        CanvasUtils.taperStroke(offset, 2.0F, height * 57 / 100.0F, path, offset / 2.0F + PathOps.scaledSegment(height * 58, 100.0F, path, width * 69 / 100.0F, width, 67) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(offset / 2.0F + PathOps.anchorBelow(this, PathOps.anchorMid(height * 57, 100.0F, this, width * 67 / 100.0F, canvas, width, 69) / 100.0F,
                height * 66 / 100.0F, canvas, path, width, 69) / 100.0F, height * 66 / 100.0F - offset / 2.0F);
        CanvasUtils.taperStroke(offset, 2.0F, height * 55 / 100.0F, path,
                offset / 2.0F
                + PathOps.scaledSegment(height * 57, 100.0F, path, PathOps.scaledSegment(height * 64, 100.0F, path, width * 72 / 100.0F, width, 72) / 100.0F, width, 68) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(offset / 2.0F + PathOps.anchorBelow(this, PathOps.anchorMid(height * 55, 100.0F, this, width * 68 / 100.0F, canvas, width, 69) / 100.0F,
                height * 74 / 100.0F, canvas, path, width, 69) / 100.0F, offset / 2.0F + height * 74 / 100.0F);
        PathOps.strokeRun(height * 82, 100.0F, offset, path, PathOps.scaledSegment(height * 75, 100.0F, path, width * 72 / 100.0F, width, 72) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(offset / 2.0F + PathOps.anchorBelow(this, PathOps.anchorMid(height * 82, 100.0F, this, width * 72 / 100.0F, canvas, width, 69) / 100.0F,
                height * 72 / 100.0F, canvas, path, width, 69) / 100.0F, offset / 2.0F + height * 72 / 100.0F);
        PathOps.strokeRun(height * 84, 100.0F, offset, path, PathOps.scaledSegment(height * 74, 100.0F, path, width * 74 / 100.0F, width, 74) / 100.0F);
        canvas.drawPath(path, paint);
        path.moveTo(offset / 2.0F + PathOps.anchorAt(this, PathOps.anchorMid(height * 84, 100.0F, this, width * 74 / 100.0F, canvas, width, 69) / 100.0F,
                height * 70 / 100.0F, canvas, path, width, 69) / 100.0F, offset / 2.0F + height * 70 / 100.0F);
        PathOps.strokeRun(height * 86, 100.0F, offset, path, PathOps.scaledSegment(height * 73, 100.0F, path, width * 76 / 100.0F, width, 76) / 100.0F);
        canvas.drawPath(path, paint);
        // The final stroke ends offset left of the x the helper returns, at row 68%, where the
        // ring below is drawn.
        path.lineTo(PathOps.tailOffset(height * 68, 100.0F, path,
                PathOps.anchorAt(this, PathOps.anchorMid(height * 86, 100.0F, this, width * 76 / 100.0F, canvas, width, 69) / 100.0F, height * 68 / 100.0F,
                canvas, path, width, 69) / 100.0F + offset, width, 76) / 100.0F - offset, height * 68 / 100.0F);
        canvas.drawPath(path, paint);
        // On return the paint is left with STROKE style, the thin width and a round cap.
        drawDot(width * 76 / 100.0F, height * 68 / 100.0F, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Filling with opaque black first means the translucent palette colours blend over black,
        // not over what was drawn before.
        canvas.drawColor(Color.BLACK);


        // halfSize is 6% of the height, so the square is 12% of the height on each side whatever
        // the width. With width 700 and height 300 it is 36 pixels wide around (350, 150).
        halfSize = (float) height * (6) / 100;
        centerX = (float) width / 2;
        centerY = (float) height / 2;
        // Style, width and cap are set on every frame because drawGlyph changes the stroke width,
        // style and cap while it draws. The normal thin stroke has square ends.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeUnit / 3f);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        // The colour is parsed on every frame, which is how a change from setBrightness becomes
        // visible. This one paint colour is then used for the square and for the whole glyph.
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawRect(
                centerX - halfSize,
                centerY - halfSize,
                centerX + halfSize,
                centerY + halfSize,
                paint
        );
        // The glyph is drawn after the square, so where its strokes cross the square they lie on
        // top of it.
        drawGlyph(canvas);
    }
}
