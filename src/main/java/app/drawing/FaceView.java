/*
 * Paints a fixed line figure on a black background: a filled base with two raised teeth, legs and
 * hanging markers below it, and several branching polylines above it that end in round or square
 * markers. The constructor picks a three-entry palette of #AARRGGBB strings. That palette is
 * either built from a caller's six-digit seed with fixed alpha prefixes or taken by index from
 * getPossibleColorList. onDraw draws the base with palette entry 2 and then calls drawFace, which
 * draws the branches over it with entry 1; both compute every coordinate afresh from mSize and h,
 * so the figure scales with them. The two methods share the paints, the path and the position
 * fields, and each step overwrites them before use, while setBrightness rebuilds the palette with
 * new alpha digits and calls invalidate.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.LinkedList;
import java.util.List;

/**
 * All geometry comes from two values set at construction, mSize and h: horizontal offsets are
 * multiples of scale (5% of mSize), and the vertical offsets in drawFace are multiples of bound
 * (10% of mSize).
 */
public final class FaceView extends BaseCanvasView {
    /**
     * Three color strings in #AARRGGBB form: onDraw strokes and fills the base with entry 2, and
     * drawFace strokes and fills the branches with entry 1. Color.parseColor reads them on every
     * draw, so an entry that is not a valid color string makes drawing throw
     * IllegalArgumentException, not the assignment.
     */
    public String[] palette;
    /**
     * Integer unit / 35, so it truncates: unit 700 gives 20, and any unit of 34 or less gives 0.
     * onDraw divides it by 7 to get the stroke width.
     */
    public final int strokeUnit;
    /**
     * Width unit for the whole figure; scale, bound, the centre x and every marker size are
     * fractions of it.
     */
    public int mSize;

    /**
     * Used only to place the figure's baseline at 80% of this height.
     */
    public final int h;

    /**
     * Recomputed at the start of each drawing pass as mSize * 5 / 100.
     */
    public float scale;
    /**
     * Anchor point, set in both onDraw and drawFace to (mSize / 2, 80% of h).
     */
    public float posX;
    public float posY;
    /**
     * Vertical step for drawFace, mSize * 10 / 100, which is twice scale: unit 700 gives scale 35
     * and bound 70.
     */
    public float bound;
    /**
     * Half-size of the current end marker. It is reassigned between groups of branches, and every
     * draw call in between reuses the last value, so moving a block of branches can change the
     * size of its markers.
     */
    public float przRadius;
    /**
     * Scratch centre of the marker being drawn; it is overwritten before each use.
     */
    public float przPosX;
    public float przPosY;
    /**
     * Six-digit seed, kept only when the constructor builds the palette from baseColor; otherwise
     * it is null, and setBrightness takes the digits from palette entry 1 instead.
     */
    public String colorSeed;

    /**
     * Shared by both drawing methods. onDraw sets its color at the start and drawFace sets it
     * again, so whatever is drawn next uses the color set last.
     */
    public final Paint mFillPaint;
    public final Paint mStrokePaint;
    /**
     * One reusable path: each shape calls reset before moveTo, otherwise the earlier segments
     * would be stroked again with every new branch.
     */
    public final Path mPath;

    /**
     * Picks the palette and derives the sizes. possibleColorListIndex -1 with a non-null baseColor
     * builds the palette from baseColor. Any other combination takes a list entry, falling back to
     * entry 0 when the index is out of range: for example index 25 with the 20 built-in entries,
     * or -1 with a null baseColor. isStroke matters only in the baseColor branch, where it selects
     * higher alpha prefixes.
     */
    @SuppressWarnings("unused")
    public FaceView(Context context, int unit, int height, int possibleColorListIndex,
                    String baseColor, boolean isStroke) {
        super(context);
        long timeMillis = System.currentTimeMillis();

        if (possibleColorListIndex == -1 && baseColor != null) {
            // Only this branch stores the seed, which setBrightness reuses later.
            colorSeed = baseColor;
            // The prefixes are hex alphas: the stroke set uses 0x4D for entry 0 and 0x59 for
            // entries 1 and 2. baseColor must be six hex digits so that each string has eight
            // digits after the #; for example "123456" gives "#4D123456".
            if (isStroke) {
                palette = new String[] {
                        "#4D" + baseColor,
                        "#59" + baseColor,
                        "#59ffffff"
                };
            } else {
                // The fill set uses alphas 0x15 and 0x20, exactly what setBrightness(20) builds:
                // 20 - 5 = 15 and 20 as the alpha digits, with a white third entry.
                palette = new String[] {
                        "#15" + baseColor, "#20" + baseColor, "#20ffffff"
                };
            }
        } else {
            // A new list and new arrays are built on each call, so the chosen array is not shared
            // with any other caller.
            List<String[]> possibleColorList = getPossibleColorList();
            // The index is used as given only when it lies within 0 to size - 1.
            if (possibleColorList != null && possibleColorListIndex >= 0 && possibleColorListIndex < possibleColorList.size()) {
                palette = possibleColorList.get(possibleColorListIndex);
            } else {
                // Out-of-range indexes, including -1 with a null baseColor, arrive here and get
                // entry 0.
                palette = possibleColorList.get(0);
            }
        }

        mSize = unit;
        // Example: unit 700 gives 20, so the stroke width in onDraw is 20 / 7 ≈ 2.86 px. A unit
        // below 35 gives 0, which Paint treats as a hairline stroke.
        this.strokeUnit = unit / 35;
        mPath = new Path();
        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mSize = unit;
        h = height;

        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF mBox = new RectF();
        CornerPathEffect mCornerPathEffect = new CornerPathEffect(unit / 2f * 3);
    }

    /**
     * Paints the black background and the base figure with palette entry 2, then calls drawFace to
     * draw the branches over it with entry 1. The paint colors are set here on every call because
     * drawFace leaves both paints at entry 1; without this step the next frame's base would take
     * the branch color. Every coordinate is computed afresh, so a palette replaced by
     * setBrightness shows on the next pass.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All palette colors have alphas below 0xFF, so this opaque fill decides what the
        // translucent strokes blend over.
        canvas.drawColor(Color.BLACK);

        mStrokePaint.setStyle(Paint.Style.STROKE);
        // strokeUnit is an int, but dividing by 7f keeps the fraction: 20 / 7f ≈ 2.86.
        mStrokePaint.setStrokeWidth(strokeUnit / 7f);
        mStrokePaint.setColor(Color.parseColor(palette[2]));

        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setStrokeWidth(0);
        mFillPaint.setColor(Color.parseColor(palette[2]));

        // Horizontal centre of the figure and its baseline at 80% of h. h * 80 is multiplied as an
        // int before the float division; for example h 1000 gives 800.
        posX = mSize / 2f;
        posY = h * 80 / 100f;


        // 5% of mSize: unit 700 gives 35. Every base coordinate below is posX or posY plus a
        // multiple of this value.
        scale = (mSize * 5) / 100f;
        // Filled base with raised teeth the trunks grow from
        mPath.reset();
        // The outline starts at the lower right corner. The base spans ±1.8 scale across, from 0.5
        // scale above posY to 1 scale below it, and the two teeth rise to 4 scale above posY
        // between 0.3 and 1.1 scale on each side of the centre. With unit 700 and h 1000, the
        // tooth tops are at y 660 and the base spans x 287 to 413.
        mPath.moveTo(posX + scale * 1.8f, posY + scale * 1f);
        mPath.lineTo(posX - scale * 1.8f, posY + scale * 1f);
        mPath.lineTo(posX - scale * 1.8f, posY - scale / 2.0f);
        mPath.lineTo(posX - scale * 1.1f, posY - scale / 2.0f);
        mPath.lineTo(posX - scale * 1.1f, posY - scale * 4.0f);
        mPath.lineTo(posX - scale * 0.3f, posY - scale * 4.0f);
        mPath.lineTo(posX - scale * 0.3f, posY - scale / 2.0f);
        mPath.lineTo(posX + scale * 0.3f, posY - scale / 2.0f);
        mPath.lineTo(posX + scale * 0.3f, posY - scale * 4.0f);
        mPath.lineTo(posX + scale * 1.1f, posY - scale * 4.0f);
        mPath.lineTo(posX + scale * 1.1f, posY - scale / 2.0f);
        mPath.lineTo(posX + scale * 1.8f, posY - scale / 2);
        // close adds the last edge back to the start, so the fill covers the whole outline.
        mPath.close();
        canvas.drawPath(mPath, mFillPaint);

        // Legs below the base
        canvas.drawLine(posX + scale * 1.7f, posY + scale * 1f, posX + scale * 1.7f, posY + scale * 4.0f, mStrokePaint);
        canvas.drawLine(posX + scale * 1.1f, posY + scale * 1f, posX + scale * 1.1f, posY + scale * 4.0f, mStrokePaint);
        // Each straight leg gets a filled foot rectangle centred on its end point, 2 przRadius
        // wide and 4 przRadius tall; with unit 700, przRadius = 700 / 120 ≈ 5.83.
        przPosX = posX + scale * 1.7f;
        przPosY = posY + scale * 4.0f;
        // Used for every marker in onDraw; drawFace reassigns it before its first use there.
        przRadius = mSize / 120f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 2f, przPosX + przRadius, przPosY + przRadius * 2f, mFillPaint);
        przPosX = posX + scale * 1.1f;
        przPosY = posY + scale * 4.0f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 2f, przPosX + przRadius, przPosY + przRadius * 2f, mFillPaint);

        // Bent leg on the left: it runs straight down from the base's bottom edge to 2.5 scale,
        // steps diagonally outward to 3 scale, then drops to 5 scale, one scale lower than the
        // straight legs on the right.
        mPath.reset();
        mPath.moveTo(posX - scale / 2, posY + scale * 1.0f);
        mPath.lineTo(posX - scale / 2, posY + scale * 2.5f);
        mPath.lineTo(posX - scale * 1.2f, posY + scale * 3.0f);
        mPath.lineTo(posX - scale * 1.2f, posY + scale * 5.0f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX - scale * 1.2f;
        przPosY = posY + scale * 5.0f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 2f, przPosX + przRadius, przPosY + przRadius * 2f, mFillPaint);

        // Same bend profile, starting 1.2 scale further left and stepping out 0.9 scale instead of
        // 0.7.
        mPath.reset();
        mPath.moveTo(posX - scale * 1.7f, posY + scale * 1.0f);
        mPath.lineTo(posX - scale * 1.7f, posY + scale * 2.5f);
        mPath.lineTo(posX - scale * 2.6f, posY + scale * 3.0f);
        mPath.lineTo(posX - scale * 2.6f, posY + scale * 5.0f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX - scale * 2.6f;
        przPosY = posY + scale * 5.0f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 2f, przPosX + przRadius, przPosY + przRadius * 2f, mFillPaint);

        // Three outlined rectangles to the left of the base, 0.5 scale apart at -2.5, -3.0 and
        // -3.5 scale. They are centred scale / 7 above posY with a half-height of 2.2 przRadius;
        // przPosY stays fixed and only przPosX changes.
        przPosX = posX - scale * 2.5f;
        przPosY = posY - scale / 7;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 2.2f, przPosX + przRadius, przPosY + przRadius * 2.2f, mStrokePaint);
        przPosX = posX - scale * 3.0f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 2.2f, przPosX + przRadius, przPosY + przRadius * 2.2f, mStrokePaint);
        przPosX = posX - scale * 3.5f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 2.2f, przPosX + przRadius, przPosY + przRadius * 2.2f, mStrokePaint);

        // The matching right-hand trio sits at +2.5, +3.0 and +3.5 scale, centred on posY with a
        // taller half-height of 3 przRadius.
        przPosX = posX + scale * 2.5f;
        przPosY = posY;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 3f, przPosX + przRadius, przPosY + przRadius * 3f, mStrokePaint);
        przPosX = posX + scale * 3.0f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 3f, przPosX + przRadius, przPosY + przRadius * 3f, mStrokePaint);
        przPosX = posX + scale * 3.5f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius * 3f, przPosX + przRadius, przPosY + przRadius * 3f, mStrokePaint);
        // A line hangs from the bottom edge of each left rectangle: posY - scale / 7 + 2.2
        // przRadius is exactly the lower side drawn above. Each line runs 1.5 scale down and ends
        // in a filled dot of radius przRadius.
        przPosX = posX - scale * 2.5f;
        przPosY = posY - scale / 7 + przRadius * 2.2f;
        canvas.drawLine(przPosX, przPosY, przPosX, przPosY + scale * 1.5f, mStrokePaint);
        canvas.drawCircle(przPosX, przPosY + scale * 1.5f, przRadius, mFillPaint);
        przPosX = posX - scale * 3.0f;
        canvas.drawLine(przPosX, przPosY, przPosX, przPosY + scale * 1.5f, mStrokePaint);
        canvas.drawCircle(przPosX, przPosY + scale * 1.5f, przRadius, mFillPaint);
        przPosX = posX - scale * 3.5f;
        canvas.drawLine(przPosX, przPosY, przPosX, przPosY + scale * 1.5f, mStrokePaint);
        canvas.drawCircle(przPosX, przPosY + scale * 1.5f, przRadius, mFillPaint);
        // The right-hand hangers start at the bottom edge, posY + 3 przRadius, and run 1.9 scale,
        // so they end lower than the left ones.
        przPosX = posX + scale * 2.5f;
        przPosY = posY + przRadius * 3f;
        canvas.drawLine(przPosX, przPosY, przPosX, przPosY + scale * 1.9f, mStrokePaint);
        canvas.drawCircle(przPosX, przPosY + scale * 1.9f, przRadius, mFillPaint);
        przPosX = posX + scale * 3.0f;
        canvas.drawLine(przPosX, przPosY, przPosX, przPosY + scale * 1.9f, mStrokePaint);
        canvas.drawCircle(przPosX, przPosY + scale * 1.9f, przRadius, mFillPaint);
        przPosX = posX + scale * 3.5f;
        canvas.drawLine(przPosX, przPosY, przPosX, przPosY + scale * 1.9f, mStrokePaint);
        canvas.drawCircle(przPosX, przPosY + scale * 1.9f, przRadius, mFillPaint);
        // Called last so that the branches paint over the base; it changes both paint colors, and
        // the next onDraw sets them back.
        drawFace(canvas);
    }

    /**
     * Draws the branching polylines above the base with palette entry 1. Each branch is one mPath
     * stroke ending in a filled circle or square marker, and most branches start on a point of an
     * earlier segment so that they join it. x offsets are multiples of scale and y offsets
     * multiples of bound (twice scale), so each vertical step covers twice the distance of a
     * horizontal one. The right half broadly mirrors the left with x offsets negated, though many
     * y offsets differ. przRadius carries over from block to block until it is reassigned.
     */
    public final void drawFace(Canvas canvas) {
        // Replaces the entry-2 colors that onDraw set; both paints stay at entry 1 after this
        // method returns.
        mStrokePaint.setColor(Color.parseColor(palette[1]));
        mFillPaint.setColor(Color.parseColor(palette[1]));
        scale = (mSize * 5) / 100f;
        posX = mSize / 2f;
        posY = h * 80 / 100f;
        // bound = 2 * scale; with unit 700, scale is 35 and bound is 70, so an offset of bound * 5
        // lies 350 px above posY.
        bound = (mSize * 10) / 100f;
        mPath.reset();

        // Left side
        mPath.moveTo(posX - scale * 0.7f, posY);
        // The main left trunk rises from posY at x -0.7 scale, midway between the left tooth's
        // edges at -0.3 and -1.1 scale. It then steps up and outward in alternating straight and
        // diagonal runs to -8.1 scale.
        mPath.lineTo(posX - scale * 0.7f, posY - bound * 2.5f);
        mPath.lineTo(posX - scale * 2.0f, posY - bound * 3.4f);
        mPath.lineTo(posX - scale * 2.0f, posY - bound * 5.0f);
        mPath.lineTo(posX - scale * 3.5f, posY - bound * 5.0f);
        mPath.lineTo(posX - scale * 4.5f, posY - bound * 5.5f);
        mPath.lineTo(posX - scale * 6.4f, posY - bound * 5.5f);
        mPath.lineTo(posX - scale * 7.4f, posY - bound * 6.0f);
        mPath.lineTo(posX - scale * 8.1f, posY - bound * 6.0f);
        canvas.drawPath(mPath, mStrokePaint);
        // Large end marker: mSize / 50 equals 0.4 scale, so the circle centred 0.2 scale beyond
        // the path's last point, at -8.1, still covers that point.
        przRadius = mSize / 50f;
        canvas.drawCircle(posX - scale * 8.3f, posY - bound * 6.0f, przRadius, mFillPaint);

        mPath.reset();
        // Starts at the midpoint of the trunk segment from (-6.4, 5.5) to (-7.4, 6.0): -6.9 and
        // 5.75 are both halfway, so the branch meets the trunk.
        mPath.moveTo(posX - scale * 6.9f, posY - bound * 5.75f);
        mPath.lineTo(posX - scale * 7.4f, posY - bound * 5.75f);
        mPath.lineTo(posX - scale * 7.4f, posY - bound * 5.3f);
        mPath.lineTo(posX - scale * 8.2f, posY - bound * 5.3f);
        canvas.drawPath(mPath, mStrokePaint);
        // Smaller marker of mSize / 110; the next block reuses it for its dot.
        przRadius = mSize / 110f;
        canvas.drawCircle(posX - scale * 8.2f, posY - bound * 5.3f, przRadius, mFillPaint);

        mPath.reset();
        // Starts at the previous branch's corner (-7.4, 5.3) and forks from it there.
        mPath.moveTo(posX - scale * 7.4f, posY - bound * 5.3f);
        mPath.lineTo(posX - scale * 7.6f, posY - bound * 5.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 7.6f, posY - bound * 5.0f, przRadius, mFillPaint);

        mPath.reset();
        // Leaves the same trunk point as the branch above but heads upward, and ends in a square
        // of side 2 przRadius instead of a dot.
        mPath.moveTo(posX - scale * 6.9f, posY - bound * 5.75f);
        mPath.lineTo(posX - scale * 6.9f, posY - bound * 6.4f);
        mPath.lineTo(posX - scale * 7.5f, posY - bound * 6.7f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX - scale * 7.5f;
        przPosY = posY - bound * 6.7f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius, przPosX + przRadius, przPosY + przRadius, mFillPaint);

        mPath.reset();
        // (-4.6, 5.5) lies on the trunk's horizontal run at 5.5 bound, which spans -4.5 to -6.4
        // scale.
        mPath.moveTo(posX - scale * 4.6f, posY - bound * 5.5f);
        mPath.lineTo(posX - scale * 5.2f, posY - bound * 4.8f);
        mPath.lineTo(posX - scale * 6.7f, posY - bound * 4.8f);
        canvas.drawPath(mPath, mStrokePaint);
        // mSize / 100 stays in effect for the next two blocks, which assign no radius of their
        // own.
        przRadius = mSize / 100f;
        canvas.drawCircle(posX - scale * 6.7f, posY - bound * 4.8f, przRadius, mFillPaint);

        mPath.reset();
        // Forks from the previous branch's horizontal run at 4.8 bound.
        mPath.moveTo(posX - scale * 5.3f, posY - bound * 4.8f);
        mPath.lineTo(posX - scale * 5.5f, posY - bound * 5.1f);
        mPath.lineTo(posX - scale * 6.0f, posY - bound * 5.1f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 6.0f, posY - bound * 5.1f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 5.4f, posY - bound * 4.8f);
        mPath.lineTo(posX - scale * 5.7f, posY - bound * 4.4f);
        mPath.lineTo(posX - scale * 6.5f, posY - bound * 4.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 6.5f, posY - bound * 4.4f, przRadius, mFillPaint);

        mPath.reset();
        // Another fork from the trunk's run at 5.5 bound; its long diagonal to (-6.9, 7.7) carries
        // later side branches.
        mPath.moveTo(posX - scale * 5.0f, posY - bound * 5.5f);
        mPath.lineTo(posX - scale * 5.0f, posY - bound * 6.0f);
        mPath.lineTo(posX - scale * 6.9f, posY - bound * 7.7f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 60f;
        canvas.drawCircle(posX - scale * 6.9f, posY - bound * 7.7f, przRadius, mFillPaint);

        mPath.reset();
        // (-6.3, 7.2) is close to the diagonal above, which reaches about 7.16 at x -6.3.
        mPath.moveTo(posX - scale * 6.3f, posY - bound * 7.2f);
        mPath.lineTo(posX - scale * 7.7f, posY - bound * 7.2f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX - scale * 7.7f, posY - bound * 7.2f, przRadius, mFillPaint);

        mPath.reset();
        // 6.18 places the start on that diagonal: from (-5.0, 6.0) to (-6.9, 7.7), y rises 1.7 for
        // every 1.9 of x, so at x -5.2 it is 6.0 + 0.2 * 1.7 / 1.9 ≈ 6.18.
        mPath.moveTo(posX - scale * 5.2f, posY - bound * 6.18f);
        mPath.lineTo(posX - scale * 5.2f, posY - bound * 6.8f);
        mPath.lineTo(posX - scale * 5.7f, posY - bound * 7.3f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 5.7f, posY - bound * 7.3f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 5.2f, posY - bound * 6.5f);
        mPath.lineTo(posX - scale * 4.8f, posY - bound * 6.8f);
        mPath.lineTo(posX - scale * 4.8f, posY - bound * 7.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 4.8f, posY - bound * 7.0f, przRadius, mFillPaint);

        mPath.reset();
        // Forks from the trunk's run at 5.5 bound and reuses the mSize / 100 radius set at the
        // start of the previous three blocks.
        mPath.moveTo(posX - scale * 5.6f, posY - bound * 5.5f);
        mPath.lineTo(posX - scale * 6.2f, posY - bound * 6.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 6.2f, posY - bound * 6.0f, przRadius, mFillPaint);

        mPath.reset();
        // Starts at (-4.0, 5.25), halfway along the trunk diagonal from (-3.5, 5.0) to (-4.5,
        // 5.5).
        mPath.moveTo(posX - scale * 4.0f, posY - bound * 5.25f);
        mPath.lineTo(posX - scale * 4.0f, posY - bound * 5.8f);
        mPath.lineTo(posX - scale * 4.5f, posY - bound * 6.1f);
        mPath.lineTo(posX - scale * 4.5f, posY - bound * 6.5f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 60f;
        canvas.drawCircle(posX - scale * 4.5f, posY - bound * 6.5f, przRadius, mFillPaint);

        mPath.reset();
        // Second trunk: it starts at the first trunk's corner (-0.7, 2.5), goes straight up, then
        // bends outward to -7.0 scale at 8.7 bound.
        mPath.moveTo(posX - scale * 0.7f, posY - bound * 2.5f);
        mPath.lineTo(posX - scale * 0.7f, posY - bound * 3.7f);
        mPath.lineTo(posX - scale * 1.3f, posY - bound * 4.4f);
        mPath.lineTo(posX - scale * 1.3f, posY - bound * 6.5f);
        mPath.lineTo(posX - scale * 2.2f, posY - bound * 7.0f);
        mPath.lineTo(posX - scale * 3.5f, posY - bound * 7.0f);
        mPath.lineTo(posX - scale * 5.0f, posY - bound * 8.4f);
        mPath.lineTo(posX - scale * 6.0f, posY - bound * 8.4f);
        mPath.lineTo(posX - scale * 7.0f, posY - bound * 8.7f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX - scale * 7.0f;
        przPosY = posY - bound * 8.7f;
        // Square end marker, 2 * mSize / 90 across.
        przRadius = mSize / 90f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius, przPosX + przRadius, przPosY + przRadius, mFillPaint);

        mPath.reset();
        // The next two forks leave the same point (-5.8, 8.4) on the second trunk's run at 8.4
        // bound, one going upward and one downward.
        mPath.moveTo(posX - scale * 5.8f, posY - bound * 8.4f);
        mPath.lineTo(posX - scale * 6.2f, posY - bound * 8.1f);
        mPath.lineTo(posX - scale * 6.7f, posY - bound * 8.1f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 6.7f, posY - bound * 8.1f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 5.8f, posY - bound * 8.4f);
        mPath.lineTo(posX - scale * 6.2f, posY - bound * 8.7f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 6.2f, posY - bound * 8.7f, przRadius, mFillPaint);

        mPath.reset();
        // Forks from (-5.2, 8.4) on that same run.
        mPath.moveTo(posX - scale * 5.2f, posY - bound * 8.4f);
        mPath.lineTo(posX - scale * 6.7f, posY - bound * 9.5f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 50f;
        canvas.drawCircle(posX - scale * 6.7f, posY - bound * 9.5f, przRadius, mFillPaint);

        mPath.reset();
        // (-5.5, 8.6) lies near the diagonal from (-5.2, 8.4) to (-6.7, 9.5), which gives 8.4 +
        // 0.3 * 1.1 / 1.5 ≈ 8.62 at x -5.5.
        mPath.moveTo(posX - scale * 5.5f, posY - bound * 8.6f);
        mPath.lineTo(posX - scale * 5.5f, posY - bound * 9.7f);
        mPath.lineTo(posX - scale * 6.3f, posY - bound * 10.3f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX - scale * 6.3f;
        przPosY = posY - bound * 10.3f;
        przRadius = mSize / 85f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius, przPosX + przRadius, przPosY + przRadius, mFillPaint);

        mPath.reset();
        // 9.78 lies on the diagonal from (-5.5, 9.7) to (-6.3, 10.3): 9.7 + 0.1 * 0.6 / 0.8 =
        // 9.775.
        mPath.moveTo(posX - scale * 5.6f, posY - bound * 9.78f);
        mPath.lineTo(posX - scale * 5.6f, posY - bound * 10.4f);
        mPath.lineTo(posX - scale * 6.0f, posY - bound * 10.7f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX - scale * 6.0f, posY - bound * 10.7f, przRadius, mFillPaint);

        mPath.reset();
        // (-5.5, 8.8) is on the straight part of the branch that runs from 8.6 to 9.7 bound at x
        // -5.5.
        mPath.moveTo(posX - scale * 5.5f, posY - bound * 8.8f);
        mPath.lineTo(posX - scale * 5.1f, posY - bound * 9.0f);
        mPath.lineTo(posX - scale * 5.1f, posY - bound * 9.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 5.1f, posY - bound * 9.4f, przRadius, mFillPaint);

        mPath.reset();
        // (-4.0, 7.5) lies near the second trunk's diagonal from (-3.5, 7.0) to (-5.0, 8.4), which
        // is about 7.47 at x -4.0.
        mPath.moveTo(posX - scale * 4.0f, posY - bound * 7.5f);
        mPath.lineTo(posX - scale * 4.0f, posY - bound * 9.5f);
        mPath.lineTo(posX - scale * 4.5f, posY - bound * 10.0f);
        mPath.lineTo(posX - scale * 4.5f, posY - bound * 10.7f);
        mPath.lineTo(posX - scale * 5.3f, posY - bound * 11.3f);
        canvas.drawPath(mPath, mStrokePaint);
        // mSize / 80 for this tip; the blocks that follow return to mSize / 100.
        przRadius = mSize / 80f;
        canvas.drawCircle(posX - scale * 5.3f, posY - bound * 11.3f, przRadius, mFillPaint);

        mPath.reset();
        // (-4.75, 10.9) lies on the last diagonal of the branch above, from (-4.5, 10.7) to (-5.3,
        // 11.3): 10.7 + 0.25 * 0.6 / 0.8 ≈ 10.89.
        mPath.moveTo(posX - scale * 4.75f, posY - bound * 10.9f);
        mPath.lineTo(posX - scale * 4.75f, posY - bound * 11.5f);
        mPath.lineTo(posX - scale * 5.3f, posY - bound * 11.9f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX - scale * 5.3f, posY - bound * 11.9f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 4.75f, posY - bound * 11.0f);
        mPath.lineTo(posX - scale * 4.2f, posY - bound * 11.4f);
        mPath.lineTo(posX - scale * 4.2f, posY - bound * 11.8f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 4.2f, posY - bound * 11.8f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 4.5f, posY - bound * 10.5f);
        mPath.lineTo(posX - scale * 5.0f, posY - bound * 10.5f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 5.0f, posY - bound * 10.5f, przRadius, mFillPaint);

        mPath.reset();
        // This fork and the next leave the straight run at x -4.0, which spans 7.5 to 9.5 bound,
        // at heights 8.1 and 8.5.
        mPath.moveTo(posX - scale * 4.0f, posY - bound * 8.1f);
        mPath.lineTo(posX - scale * 4.5f, posY - bound * 8.5f);
        mPath.lineTo(posX - scale * 4.5f, posY - bound * 9.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 4.5f, posY - bound * 9.0f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 4.0f, posY - bound * 8.5f);
        mPath.lineTo(posX - scale * 3.5f, posY - bound * 9.0f);
        mPath.lineTo(posX - scale * 3.5f, posY - bound * 9.5f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 3.5f, posY - bound * 9.5f, przRadius, mFillPaint);

        mPath.reset();
        // Starts on the second trunk's run at 7.0 bound, which spans x -2.2 to -3.5.
        mPath.moveTo(posX - scale * 2.5f, posY - bound * 7.0f);
        mPath.lineTo(posX - scale * 2.5f, posY - bound * 8.0f);
        mPath.lineTo(posX - scale * 3.0f, posY - bound * 8.4f);
        mPath.lineTo(posX - scale * 3.0f, posY - bound * 8.8f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 3.0f, posY - bound * 8.8f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 2.5f, posY - bound * 7.5f);
        mPath.lineTo(posX - scale * 2.0f, posY - bound * 8.0f);
        mPath.lineTo(posX - scale * 2.0f, posY - bound * 8.5f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 2.0f, posY - bound * 8.5f, przRadius, mFillPaint);

        mPath.reset();
        // (-1.3, 6.0) is on the second trunk's straight run at x -1.3, from 4.4 to 6.5 bound. The
        // next block forks from this branch's corner at -2.2.
        mPath.moveTo(posX - scale * 1.3f, posY - bound * 6.0f);
        mPath.lineTo(posX - scale * 2.2f, posY - bound * 6.0f);
        mPath.lineTo(posX - scale * 2.5f, posY - bound * 6.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 2.5f, posY - bound * 6.4f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 2.2f, posY - bound * 6.0f);
        mPath.lineTo(posX - scale * 2.9f, posY - bound * 6.0f);
        mPath.lineTo(posX - scale * 3.3f, posY - bound * 6.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 3.3f, posY - bound * 6.4f, przRadius, mFillPaint);

        mPath.reset();
        // Third trunk: it leaves the second trunk's first corner (-0.7, 3.7), climbs to 9.0 bound,
        // then runs its long diagonal outward.
        mPath.moveTo(posX - scale * 0.7f, posY - bound * 3.7f);
        mPath.lineTo(posX - scale * 0.7f, posY - bound * 9.0f);
        mPath.lineTo(posX - scale * 3.0f, posY - bound * 10.8f);
        mPath.lineTo(posX - scale * 3.0f, posY - bound * 11.5f);
        mPath.lineTo(posX - scale * 4.3f, posY - bound * 12.5f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 60f;
        canvas.drawCircle(posX - scale * 4.3f, posY - bound * 12.5f, przRadius, mFillPaint);

        mPath.reset();
        // 11.88 puts the start on the diagonal from (-3.0, 11.5) to (-4.3, 12.5): 11.5 + 0.5 * 1.0
        // / 1.3 ≈ 11.88.
        mPath.moveTo(posX - scale * 3.5f, posY - bound * 11.88f);
        mPath.lineTo(posX - scale * 3.5f, posY - bound * 12.5f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX - scale * 3.5f, posY - bound * 12.5f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 3.0f, posY - bound * 11.5f);
        mPath.lineTo(posX - scale * 3.0f, posY - bound * 12.9f);
        canvas.drawPath(mPath, mStrokePaint);
        // The large tip of mSize / 50 (0.2 bound) is centred at 13.0 bound, 0.1 bound past the
        // line's end at 12.9, so the disc still overlaps the end.
        przRadius = mSize / 50f;
        canvas.drawCircle(posX - scale * 3.0f, posY - bound * 13.0f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 3.0f, posY - bound * 12.0f);
        mPath.lineTo(posX - scale * 2.5f, posY - bound * 12.4f);
        mPath.lineTo(posX - scale * 2.5f, posY - bound * 12.7f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX - scale * 2.5f, posY - bound * 12.7f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 3.0f, posY - bound * 11.0f);
        mPath.lineTo(posX - scale * 2.5f, posY - bound * 11.4f);
        mPath.lineTo(posX - scale * 2.5f, posY - bound * 11.8f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 2.5f, posY - bound * 11.8f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 2.5f, posY - bound * 11.4f);
        mPath.lineTo(posX - scale * 2.0f, posY - bound * 11.8f);
        mPath.lineTo(posX - scale * 2.0f, posY - bound * 12.1f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 2.0f, posY - bound * 12.1f, przRadius, mFillPaint);

        mPath.reset();
        // 9.55 lies on the third trunk's diagonal from (-0.7, 9.0) to (-3.0, 10.8): 9.0 + 0.7 *
        // 1.8 / 2.3 ≈ 9.55. The zigzag then alternates between x -1.4 and -0.9.
        mPath.moveTo(posX - scale * 1.4f, posY - bound * 9.55f);
        mPath.lineTo(posX - scale * 1.4f, posY - bound * 10.6f);
        mPath.lineTo(posX - scale * 0.9f, posY - bound * 11.0f);
        mPath.lineTo(posX - scale * 0.9f, posY - bound * 12.0f);
        mPath.lineTo(posX - scale * 1.4f, posY - bound * 12.4f);
        mPath.lineTo(posX - scale * 1.4f, posY - bound * 13.2f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 50f;
        canvas.drawCircle(posX - scale * 1.4f, posY - bound * 13.2f, przRadius, mFillPaint);

        mPath.reset();
        // Short forks from the zigzag: this one leaves its top straight run at 12.6, and the next
        // three leave its run at x -0.9.
        mPath.moveTo(posX - scale * 1.4f, posY - bound * 12.6f);
        mPath.lineTo(posX - scale * 1.0f, posY - bound * 12.8f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX - scale * 1.0f, posY - bound * 12.8f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 0.9f, posY - bound * 12.0f);
        mPath.lineTo(posX - scale * 0.6f, posY - bound * 12.3f);
        mPath.lineTo(posX - scale * 0.6f, posY - bound * 13.0f);
        mPath.lineTo(posX - scale * 0.3f, posY - bound * 13.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 0.3f, posY - bound * 13.4f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 0.9f, posY - bound * 11.5f);
        mPath.lineTo(posX - scale * 0.3f, posY - bound * 11.8f);
        mPath.lineTo(posX - scale * 0.3f, posY - bound * 12.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 0.3f, posY - bound * 12.0f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX - scale * 0.9f, posY - bound * 11.2f);
        mPath.lineTo(posX - scale * 1.3f, posY - bound * 11.5f);
        mPath.lineTo(posX - scale * 1.3f, posY - bound * 11.8f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX - scale * 1.3f, posY - bound * 11.8f, przRadius, mFillPaint);

        mPath.reset();
        // Right side
        mPath.moveTo(posX + scale * 0.7f, posY);
        // The right trunk starts at the same offset as the left one but turns at 3.5 bound instead
        // of 2.5, so the two halves are not exact mirror images.
        mPath.lineTo(posX + scale * 0.7f, posY - bound * 3.5f);
        mPath.lineTo(posX + scale * 2.0f, posY - bound * 4.2f);
        mPath.lineTo(posX + scale * 4.0f, posY - bound * 4.2f);
        mPath.lineTo(posX + scale * 4.6f, posY - bound * 4.7f);
        mPath.lineTo(posX + scale * 6.0f, posY - bound * 4.7f);
        mPath.lineTo(posX + scale * 6.6f, posY - bound * 5.2f);
        mPath.lineTo(posX + scale * 8.0f, posY - bound * 5.2f);
        canvas.drawPath(mPath, mStrokePaint);
        // A tip of mSize / 50 centred exactly on the trunk's end point.
        przRadius = mSize / 50f;
        canvas.drawCircle(posX + scale * 8f, posY - bound * 5.2f, przRadius, mFillPaint);

        mPath.reset();
        // (6.2, 4.9) lies near the trunk diagonal from (6.0, 4.7) to (6.6, 5.2), which reaches
        // about 4.87 at x 6.2.
        mPath.moveTo(posX + scale * 6.2f, posY - bound * 4.9f);
        mPath.lineTo(posX + scale * 6.9f, posY - bound * 4.9f);
        mPath.lineTo(posX + scale * 6.9f, posY - bound * 4.4f);
        mPath.lineTo(posX + scale * 7.6f, posY - bound * 4.4f);
        canvas.drawPath(mPath, mStrokePaint);
        // mSize / 100 serves each right-side marker until the next reassignment, including the
        // square two blocks below.
        przRadius = mSize / 100f;
        canvas.drawCircle(posX + scale * 7.6f, posY - bound * 4.4f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 6.9f, posY - bound * 4.4f);
        mPath.lineTo(posX + scale * 7.4f, posY - bound * 4.1f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 7.4f, posY - bound * 4.1f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 6.2f, posY - bound * 4.9f);
        mPath.lineTo(posX + scale * 6.2f, posY - bound * 5.6f);
        mPath.lineTo(posX + scale * 7.0f, posY - bound * 5.9f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX + scale * 7.0f;
        przPosY = posY - bound * 5.9f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius, przPosX + przRadius, przPosY + przRadius, mFillPaint);

        mPath.reset();
        // (4.5, 4.6) lies near the trunk diagonal from (4.0, 4.2) to (4.6, 4.7), which is about
        // 4.62 at x 4.5.
        mPath.moveTo(posX + scale * 4.5f, posY - bound * 4.6f);
        mPath.lineTo(posX + scale * 5.2f, posY - bound * 4.0f);
        mPath.lineTo(posX + scale * 6.5f, posY - bound * 4.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 6.5f, posY - bound * 4.0f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 5.3f, posY - bound * 4.0f);
        mPath.lineTo(posX + scale * 5.5f, posY - bound * 4.3f);
        mPath.lineTo(posX + scale * 6.0f, posY - bound * 4.3f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 6.0f, posY - bound * 4.3f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 5.4f, posY - bound * 4.0f);
        mPath.lineTo(posX + scale * 5.7f, posY - bound * 3.6f);
        mPath.lineTo(posX + scale * 6.5f, posY - bound * 3.6f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 6.5f, posY - bound * 3.6f, przRadius, mFillPaint);

        mPath.reset();
        // Forks from the trunk's run at 4.7 bound, which spans x 4.6 to 6.0.
        mPath.moveTo(posX + scale * 5.0f, posY - bound * 4.7f);
        mPath.lineTo(posX + scale * 5.0f, posY - bound * 5.4f);
        mPath.lineTo(posX + scale * 7.8f, posY - bound * 7.2f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 60f;
        canvas.drawCircle(posX + scale * 7.8f, posY - bound * 7.2f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 7.0f, posY - bound * 6.7f);
        mPath.lineTo(posX + scale * 8.0f, posY - bound * 6.7f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX + scale * 8.0f, posY - bound * 6.7f, przRadius, mFillPaint);

        mPath.reset();
        // (5.2, 5.5) lies near the long diagonal from (5.0, 5.4) to (7.8, 7.2), which is about
        // 5.53 at x 5.2. The next block forks from this branch's straight part at 5.8.
        mPath.moveTo(posX + scale * 5.2f, posY - bound * 5.5f);
        mPath.lineTo(posX + scale * 5.2f, posY - bound * 6.2f);
        mPath.lineTo(posX + scale * 5.8f, posY - bound * 6.6f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 5.8f, posY - bound * 6.6f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 5.2f, posY - bound * 5.8f);
        mPath.lineTo(posX + scale * 4.8f, posY - bound * 6.1f);
        mPath.lineTo(posX + scale * 4.8f, posY - bound * 6.5f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 4.8f, posY - bound * 6.5f, przRadius, mFillPaint);

        mPath.reset();
        // Starts on the trunk's run at 4.2 bound, which spans x 2.0 to 4.0.
        mPath.moveTo(posX + scale * 3.5f, posY - bound * 4.2f);
        mPath.lineTo(posX + scale * 3.5f, posY - bound * 4.8f);
        mPath.lineTo(posX + scale * 4.2f, posY - bound * 5.4f);
        mPath.lineTo(posX + scale * 4.2f, posY - bound * 6.0f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 60f;
        canvas.drawCircle(posX + scale * 4.2f, posY - bound * 6.0f, przRadius, mFillPaint);

        mPath.reset();
        // Second right trunk, starting from the first trunk's corner (0.7, 3.5).
        mPath.moveTo(posX + scale * 0.7f, posY - bound * 3.5f);
        mPath.lineTo(posX + scale * 0.7f, posY - bound * 4.0f);
        mPath.lineTo(posX + scale * 1.3f, posY - bound * 4.4f);
        mPath.lineTo(posX + scale * 1.3f, posY - bound * 6.0f);
        mPath.lineTo(posX + scale * 2.2f, posY - bound * 6.5f);
        mPath.lineTo(posX + scale * 3.5f, posY - bound * 6.5f);
        mPath.lineTo(posX + scale * 5.5f, posY - bound * 7.8f);
        mPath.lineTo(posX + scale * 6.5f, posY - bound * 7.8f);
        mPath.lineTo(posX + scale * 7.3f, posY - bound * 8.2f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX + scale * 7.3f;
        przPosY = posY - bound * 8.2f;
        przRadius = mSize / 90f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius, przPosX + przRadius, przPosY + przRadius, mFillPaint);

        mPath.reset();
        // (6.4, 7.8) here and (6.0, 7.8) in the next block are both on the second trunk's run at
        // 7.8 bound, from 5.5 to 6.5.
        mPath.moveTo(posX + scale * 6.4f, posY - bound * 7.8f);
        mPath.lineTo(posX + scale * 6.7f, posY - bound * 7.6f);
        mPath.lineTo(posX + scale * 7.5f, posY - bound * 7.6f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 7.5f, posY - bound * 7.6f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 6.0f, posY - bound * 7.8f);
        mPath.lineTo(posX + scale * 6.4f, posY - bound * 8.2f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 6.4f, posY - bound * 8.2f, przRadius, mFillPaint);

        mPath.reset();
        // Forks from the start of that run at (5.5, 7.8).
        mPath.moveTo(posX + scale * 5.5f, posY - bound * 7.8f);
        mPath.lineTo(posX + scale * 7.0f, posY - bound * 9.2f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 50f;
        canvas.drawCircle(posX + scale * 7.0f, posY - bound * 9.2f, przRadius, mFillPaint);

        mPath.reset();
        // 8.26 lies on the diagonal from (5.5, 7.8) to (7.0, 9.2): 7.8 + 0.5 * 1.4 / 1.5 ≈ 8.27.
        mPath.moveTo(posX + scale * 6.0f, posY - bound * 8.26f);
        mPath.lineTo(posX + scale * 6.0f, posY - bound * 9.5f);
        mPath.lineTo(posX + scale * 7.0f, posY - bound * 10.2f);
        canvas.drawPath(mPath, mStrokePaint);
        przPosX = posX + scale * 7.0f;
        przPosY = posY - bound * 10.2f;
        // The square tip reassigns mSize / 90; the next block sets mSize / 100 again.
        przRadius = mSize / 90f;
        canvas.drawRect(przPosX - przRadius, przPosY - przRadius, przPosX + przRadius, przPosY + przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 6.0f, posY - bound * 9.5f);
        mPath.lineTo(posX + scale * 6.0f, posY - bound * 10.3f);
        mPath.lineTo(posX + scale * 6.5f, posY - bound * 10.7f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX + scale * 6.5f, posY - bound * 10.7f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 6.0f, posY - bound * 8.8f);
        mPath.lineTo(posX + scale * 5.4f, posY - bound * 9.0f);
        mPath.lineTo(posX + scale * 5.4f, posY - bound * 9.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 5.4f, posY - bound * 9.4f, przRadius, mFillPaint);

        mPath.reset();
        // (4.5, 7.2) sits close to the second trunk's diagonal from (3.5, 6.5) to (5.5, 7.8),
        // which gives 6.5 + 1.0 * 1.3 / 2.0 = 7.15 at x 4.5.
        mPath.moveTo(posX + scale * 4.5f, posY - bound * 7.2f);
        mPath.lineTo(posX + scale * 4.5f, posY - bound * 9.2f);
        mPath.lineTo(posX + scale * 5.0f, posY - bound * 9.7f);
        mPath.lineTo(posX + scale * 5.0f, posY - bound * 10.4f);
        mPath.lineTo(posX + scale * 5.8f, posY - bound * 11.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 5.8f, posY - bound * 11.0f, przRadius, mFillPaint);

        mPath.reset();
        // 10.55 lies on the diagonal from (5.0, 10.4) to (5.8, 11.0): 10.4 + 0.2 * 0.6 / 0.8 =
        // 10.55 exactly.
        mPath.moveTo(posX + scale * 5.2f, posY - bound * 10.55f);
        mPath.lineTo(posX + scale * 5.2f, posY - bound * 11.2f);
        mPath.lineTo(posX + scale * 5.8f, posY - bound * 11.6f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 5.8f, posY - bound * 11.6f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 5.2f, posY - bound * 10.65f);
        mPath.lineTo(posX + scale * 4.8f, posY - bound * 10.9f);
        mPath.lineTo(posX + scale * 4.8f, posY - bound * 11.5f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 4.8f, posY - bound * 11.5f, przRadius, mFillPaint);

        mPath.reset();
        // (5.0, 10.0) is on the straight run at x 5.0, which spans 9.7 to 10.4 bound.
        mPath.moveTo(posX + scale * 5.0f, posY - bound * 10.0f);
        mPath.lineTo(posX + scale * 5.5f, posY - bound * 10.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 5.5f, posY - bound * 10.0f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 4.5f, posY - bound * 7.9f);
        mPath.lineTo(posX + scale * 5.0f, posY - bound * 8.4f);
        mPath.lineTo(posX + scale * 5.0f, posY - bound * 8.9f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 5.0f, posY - bound * 8.9f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 4.5f, posY - bound * 8.5f);
        mPath.lineTo(posX + scale * 4.0f, posY - bound * 9.0f);
        mPath.lineTo(posX + scale * 4.0f, posY - bound * 9.5f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 4.0f, posY - bound * 9.5f, przRadius, mFillPaint);

        mPath.reset();
        // Starts on the second trunk's run at 6.5 bound, which spans x 2.2 to 3.5.
        mPath.moveTo(posX + scale * 2.5f, posY - bound * 6.5f);
        mPath.lineTo(posX + scale * 2.5f, posY - bound * 7.5f);
        mPath.lineTo(posX + scale * 3.0f, posY - bound * 7.9f);
        mPath.lineTo(posX + scale * 3.0f, posY - bound * 8.3f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 3.0f, posY - bound * 8.3f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 2.5f, posY - bound * 7.0f);
        mPath.lineTo(posX + scale * 2.0f, posY - bound * 7.5f);
        mPath.lineTo(posX + scale * 2.0f, posY - bound * 8.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 2.0f, posY - bound * 8.0f, przRadius, mFillPaint);

        mPath.reset();
        // (1.3, 5.0) is on the second trunk's straight run at x 1.3, which spans 4.4 to 6.0 bound.
        mPath.moveTo(posX + scale * 1.3f, posY - bound * 5.0f);
        mPath.lineTo(posX + scale * 2.2f, posY - bound * 5.0f);
        mPath.lineTo(posX + scale * 2.5f, posY - bound * 5.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 2.5f, posY - bound * 5.4f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 2.2f, posY - bound * 5.0f);
        mPath.lineTo(posX + scale * 2.9f, posY - bound * 5.0f);
        mPath.lineTo(posX + scale * 3.3f, posY - bound * 5.4f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 3.3f, posY - bound * 5.4f, przRadius, mFillPaint);

        mPath.reset();
        // The third right trunk leaves the second at its corner (0.7, 4.0) and then follows the
        // same offsets as the left third trunk.
        mPath.moveTo(posX + scale * 0.7f, posY - bound * 4.0f);
        mPath.lineTo(posX + scale * 0.7f, posY - bound * 9.0f);
        mPath.lineTo(posX + scale * 3.0f, posY - bound * 10.8f);
        mPath.lineTo(posX + scale * 3.0f, posY - bound * 11.5f);
        mPath.lineTo(posX + scale * 4.3f, posY - bound * 12.4f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 50f;
        canvas.drawCircle(posX + scale * 4.3f, posY - bound * 12.4f, przRadius, mFillPaint);

        mPath.reset();
        // 11.88 lies near the diagonal from (3.0, 11.5) to (4.3, 12.4), which is about 11.85 at x
        // 3.5.
        mPath.moveTo(posX + scale * 3.5f, posY - bound * 11.88f);
        mPath.lineTo(posX + scale * 3.5f, posY - bound * 12.5f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX + scale * 3.5f, posY - bound * 12.5f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 3.0f, posY - bound * 11.5f);
        mPath.lineTo(posX + scale * 3.0f, posY - bound * 12.9f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 50f;
        canvas.drawCircle(posX + scale * 3.0f, posY - bound * 12.9f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 3.0f, posY - bound * 11.5f);
        mPath.lineTo(posX + scale * 2.5f, posY - bound * 11.9f);
        mPath.lineTo(posX + scale * 2.5f, posY - bound * 12.4f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX + scale * 2.5f, posY - bound * 12.4f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 3.0f, posY - bound * 10.8f);
        mPath.lineTo(posX + scale * 2.5f, posY - bound * 11.1f);
        mPath.lineTo(posX + scale * 2.5f, posY - bound * 11.5f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 2.5f, posY - bound * 11.5f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 2.5f, posY - bound * 11.1f);
        mPath.lineTo(posX + scale * 2.0f, posY - bound * 11.4f);
        mPath.lineTo(posX + scale * 2.0f, posY - bound * 11.9f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 2.0f, posY - bound * 11.9f, przRadius, mFillPaint);

        mPath.reset();
        // Right-hand counterpart of the left zigzag. Because the third trunks share their offsets,
        // 9.55 again lies on the diagonal from (0.7, 9.0) to (3.0, 10.8).
        mPath.moveTo(posX + scale * 1.4f, posY - bound * 9.55f);
        mPath.lineTo(posX + scale * 1.4f, posY - bound * 10.6f);
        mPath.lineTo(posX + scale * 0.9f, posY - bound * 11.0f);
        mPath.lineTo(posX + scale * 0.9f, posY - bound * 12.0f);
        mPath.lineTo(posX + scale * 1.4f, posY - bound * 12.4f);
        mPath.lineTo(posX + scale * 1.4f, posY - bound * 13.2f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 50f;
        canvas.drawCircle(posX + scale * 1.4f, posY - bound * 13.2f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 1.4f, posY - bound * 12.6f);
        mPath.lineTo(posX + scale * 1.0f, posY - bound * 12.8f);
        canvas.drawPath(mPath, mStrokePaint);
        przRadius = mSize / 100f;
        canvas.drawCircle(posX + scale * 1.0f, posY - bound * 12.8f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 0.9f, posY - bound * 12.0f);
        mPath.lineTo(posX + scale * 0.6f, posY - bound * 12.3f);
        mPath.lineTo(posX + scale * 0.6f, posY - bound * 13.2f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 0.6f, posY - bound * 13.2f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 0.9f, posY - bound * 11.5f);
        mPath.lineTo(posX + scale * 0.3f, posY - bound * 11.8f);
        mPath.lineTo(posX + scale * 0.3f, posY - bound * 12.0f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 0.3f, posY - bound * 12.0f, przRadius, mFillPaint);

        mPath.reset();
        mPath.moveTo(posX + scale * 0.9f, posY - bound * 11.2f);
        mPath.lineTo(posX + scale * 1.3f, posY - bound * 11.5f);
        mPath.lineTo(posX + scale * 1.3f, posY - bound * 11.8f);
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawCircle(posX + scale * 1.3f, posY - bound * 11.8f, przRadius, mFillPaint);
    }

    /**
     * Nothing is cleared here: onDraw and drawFace set every position field and reset mPath before
     * each shape, so apart from the palette no drawing state carries from one frame to the next.
     */
    @Override
    public final void reset() {

    }

    /**
     * Supplies the 20 built-in palettes, all in one layout: entry 0 has alpha 0x25, entry 1 has
     * the same six color digits at 0x30, and entry 2 is white at 0x30. A new LinkedList and new
     * arrays are created on each call, so changing a returned array affects no other caller.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> possibleColorList = new LinkedList<>();

        possibleColorList.add(new String[] { "#25FFCD02", "#30FFCD02", "#30ffffff" });
        possibleColorList.add(new String[] { "#25FF0000", "#30FF0000", "#30ffffff" });
        possibleColorList.add(new String[] { "#250BD318", "#300BD318", "#30ffffff" });
        possibleColorList.add(new String[] { "#2587CEFA", "#3087CEFA", "#30ffffff" });
        possibleColorList.add(new String[] { "#2501FDD7", "#3001FDD7", "#30ffffff" });
        possibleColorList.add(new String[] { "#25b3ffb3", "#30b3ffb3", "#30ffffff" });
        possibleColorList.add(new String[] { "#25C86EDF", "#30C86EDF", "#30ffffff" });
        possibleColorList.add(new String[] { "#25808000", "#30808000", "#30ffffff" });
        possibleColorList.add(new String[] { "#25F0A30A", "#30F0A30A", "#30ffffff" });
        possibleColorList.add(new String[] { "#25A04000", "#30A04000", "#30ffffff" });
        possibleColorList.add(new String[] { "#25CCCCCC", "#30CCCCCC", "#30ffffff" });
        possibleColorList.add(new String[] { "#2576608A", "#3076608A", "#30ffffff" });
        possibleColorList.add(new String[] { "#2587794E", "#3087794E", "#30ffffff" });
        possibleColorList.add(new String[] { "#25D80073", "#30D80073", "#30ffffff" });
        possibleColorList.add(new String[] { "#256D8764", "#306D8764", "#30ffffff" });
        possibleColorList.add(new String[] { "#25825A2C", "#30825A2C", "#30ffffff" });
        possibleColorList.add(new String[] { "#254d79ff", "#304d79ff", "#30ffffff" });
        possibleColorList.add(new String[] { "#25ff6600", "#30ff6600", "#30ffffff" });
        possibleColorList.add(new String[] { "#256A00FF", "#306A00FF", "#30ffffff" });
        possibleColorList.add(new String[] { "#251BA1E2", "#301BA1E2", "#30ffffff" });

        return possibleColorList;
    }

    /**
     * 0x14 is 20 in decimal. setBrightness joins the decimal digits into the string, so 20 becomes
     * the alpha prefixes "#15" and "#20", the same alphas as the constructor's non-stroke palette.
     */
    @Override
    public int getDefaultBrightness() {
        return 0x14;
    }

    // The first entry is drawn slightly dimmer than the other two
    @Override
    public final void setBrightness(int brightness) {
        // brightness is written in decimal, but parseColor reads the digits as hex alpha: 20 gives
        // "#20…", which is alpha 0x20 = 32. Both brightness - 5 and brightness must be exactly two
        // decimal digits (15 to 99) to form an eight-digit #AARRGGBB string. The palette is built
        // from colorSeed, or with no seed from the palette's own six digits.
        String seed = colorSeed != null ? colorSeed : palette[1].substring(3);
        // A new array replaces the old one. For example, a palette taken from the list with entry
        // 1 "#30FFCD02" gives the seed "FFCD02", and brightness 20 then yields "#15FFCD02",
        // "#20FFCD02" and "#20ffffff". A stroke palette built from a seed is likewise replaced by
        // these lower alphas.
        palette = new String[]{
                "#" + (brightness - 5) + seed, "#" + brightness + seed, "#" + brightness + "ffffff"
        };
        // The strings are parsed only in onDraw, so the new palette takes effect, or fails to
        // parse, on the redraw this requests.
        invalidate();
    }

}
