/*
 * Draws a fixed, single-colour line pattern onto a black canvas: rows of dots, strands of polyline
 * entering from each edge, stepped lines ending in dots, and a stack of nested squares. The
 * constructor chooses one colour string, either built from colorSuffix or taken from the
 * twenty-entry list in getPossibleColorList. It also derives unitSize and margin from the given
 * width and height, and every coordinate in onDraw is a fraction of width or height offset by
 * multiples of those two. setBrightness replaces the colour string and calls invalidate, and
 * onDraw parses that string into all three paints on each frame. A single Path and a single RectF
 * field are reused by every shape, so the order of build, draw and reset calls in onDraw decides
 * which points end up joined together.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import java.util.LinkedList;
import java.util.List;
import util.HexText;

public final class PatternView extends BaseCanvasView {
  /**
   * Hex digits placed after a two-character prefix to form the colour. When null, the constructor
   * uses a palette entry instead, and setBrightness builds its string from the current colour.
   */
  public final String colorSuffix;
  /**
   * Only colors[0] is read by the drawing code. The field is not final because setBrightness
   * replaces the whole array.
   */
  public String[] colors;
  /**
   * Taken from the constructor arguments rather than from the view's measured size. Every
   * coordinate in onDraw is computed from these two values.
   */
  public final int width;
  public final int height;
  /**
   * Equal to width / 60 using integer division. Any width under 60 makes it 0, which collapses
   * every unit offset, dot radius and stroke width to zero.
   */
  public final int unitSize;
  /**
   * Equal to height / 100 using integer division, for example 19 for a height of 1920. It is the
   * vertical spacing between neighbouring parallel strands.
   */
  public final int margin;
  /**
   * Shared by every strand in onDraw and never recreated, so its contents carry over from one
   * statement to the next until a reset.
   */
  public final Path path;
  /**
   * Used for every dot drawn with drawCircle.
   */
  public final Paint fillPaint;
  /**
   * The thin line paint used by most strands and by all the squares.
   */
  public final Paint strokePaint;
  /**
   * Twice the width of strokePaint. It is used only for a few chosen strands.
   */
  public final Paint accentPaint;
  /**
   * A single rectangle that is reset before each nested square is drawn, so drawing the squares
   * needs no new RectF.
   */
  public final RectF rect;

  /**
   * Chooses the colour before any paint is created, because each paint is given
   * Color.parseColor(colors[0]) straight away. A colour string that parseColor rejects therefore
   * throws here, while the view is being built.
   */
  public PatternView(Context context, int w, int h, int colorIndex, String colorSuffix, boolean isLightPalette) {
    super(context);
    System.currentTimeMillis();

    this.colorSuffix = colorSuffix;

    // The custom-colour branch runs only when colorIndex is -1 and a suffix is given. A colorIndex
    // of -1 with a null suffix falls to the palette, and because -1 is out of range it gets entry
    // 0.
    if (colorIndex == -1 && colorSuffix != null) {
      // The prefix is 66 for a light palette and the decimal text 20 otherwise. For parseColor to
      // accept the string, colorSuffix must add six hex digits, which yields the eight-digit
      // #AARRGGBB form with the prefix in the alpha position.
      if (isLightPalette) this.colors = new String[]{"#66" + colorSuffix};
      else this.colors = new String[]{"#" + 20 + colorSuffix};
    } else {
      // getPossibleColorList builds a new list and new arrays on every call, so the array chosen
      // from it is not shared with anything else.
      List<String[]> possibleColorList = getPossibleColorList();
      // Any index outside 0 to size - 1 falls back to entry 0. With the list built below, the
      // valid indexes are 0 to 19.
      if (possibleColorList == null || colorIndex < 0 || colorIndex >= possibleColorList.size()) {
        this.colors = possibleColorList.get(0);
      } else {
        this.colors = possibleColorList.get(colorIndex);
      }
    }

    this.width = w;
    this.height = h;

    // For w = 1080 and h = 1920 this gives unitSize 18 and margin 19, and hs below is 9.
    this.unitSize = this.width / 60;
    this.margin = this.height / 100;

    // Half a unit. It is read only as fillPaint's stroke width.
    int hs = this.unitSize / 2;

    path = new Path();

    // The only paint created with ANTI_ALIAS_FLAG.
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(Color.parseColor(colors[0]));
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setStrokeWidth(hs);

    strokePaint = new Paint();
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.parseColor(colors[0]));
    // Integer division: a unitSize of 18 gives a stroke width of 4, not 4.5.
    strokePaint.setStrokeWidth(this.unitSize / 4);

    accentPaint = new Paint();
    accentPaint.setStyle(Paint.Style.STROKE);
    accentPaint.setColor(Color.parseColor(colors[0]));
    // 18 / 2 = 9 with the example sizes.
    accentPaint.setStrokeWidth(this.unitSize / 2);

    // rect.set is called before each drawRect in onDraw, so values left over from an earlier
    // square are never drawn.
    rect = new RectF();
  }


  /**
   * Changes only the colour string. The geometry fields are final and stay as the constructor set
   * them.
   */
  @Override
  public final void setBrightness(int pos) {
    // The hex text of pos goes where the constructor puts 66 or 20, ahead of colorSuffix. The
    // string is parsed only in onDraw, so a result that Color.parseColor rejects throws at draw
    // time. With no colorSuffix, the palette colour's six digits stay.
    this.colors = new String[]{"#" + HexText.toHex(pos) + (this.colorSuffix != null ? this.colorSuffix : this.colors[0].substring(3))};
    // Requests a redraw. onDraw copies the new string into the paints.
    invalidate();
  }

  /**
   * Leaves colors and all geometry exactly as they are.
   */
  @Override
  public final void reset() {

  }

  /**
   * The constructor's dark-palette branch writes the decimal text "20" directly and does not pass
   * this value through HexText.
   */
  @Override
  public int getDefaultBrightness() {
    return 20;
  }

  /**
   * Every one of the twenty entries shares the prefix 26, so the index changes only the last six
   * digits. Each entry is a one-element array because the drawing code reads only colors[0].
   */
  @Override
  public List<String[]> getPossibleColorList() {
    // A LinkedList makes get(index) in the constructor walk the list, which costs little at twenty
    // entries.
    List<String[]> colorList = new LinkedList<>();
    colorList.add(new String[]{"#2600FFFF"});
    colorList.add(new String[]{"#26FF0000"});
    colorList.add(new String[]{"#26FFCD02"});
    colorList.add(new String[]{"#260BD318"});
    colorList.add(new String[]{"#2687CEFA"});
    colorList.add(new String[]{"#26b3ffb3"});
    colorList.add(new String[]{"#26C86EDF"});
    colorList.add(new String[]{"#26808000"});
    colorList.add(new String[]{"#26F0A30A"});
    colorList.add(new String[]{"#26A04000"});
    colorList.add(new String[]{"#26CCCCCC"});
    colorList.add(new String[]{"#2676608A"});
    colorList.add(new String[]{"#2687794E"});
    colorList.add(new String[]{"#26D80073"});
    colorList.add(new String[]{"#266D8764"});
    colorList.add(new String[]{"#26825A2C"});
    colorList.add(new String[]{"#264d79ff"});
    colorList.add(new String[]{"#26ff6600"});
    colorList.add(new String[]{"#266A00FF"});
    colorList.add(new String[]{"#261BA1E2"});
    return colorList;
  }

  /**
   * Draws a whole frame from scratch each time, in a fixed order with no caching, so later shapes
   * cover earlier ones where they overlap.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Covers the whole canvas with black, so any alpha in the pattern colour blends against black
    // rather than against the previous frame.
    canvas.drawColor(Color.BLACK);

    // Needed on every frame: setBrightness only swaps the string array and does not touch the
    // paints.
    fillPaint.setColor(Color.parseColor(colors[0]));
    // All three paints read the same string, so one setBrightness call recolours dots, lines and
    // squares together.
    strokePaint.setColor(Color.parseColor(colors[0]));
    accentPaint.setColor(Color.parseColor(colors[0]));

    // rows of dots near the top
    for (int i = 0; i <= 5; i++) {
      // With the example sizes this draws six dots at y = 48 from x = 360 in steps of 18 (360 to
      // 450), each with radius 18 / 3 = 6. The next loop adds fourteen more on the same row from x
      // = 666.
      canvas.drawCircle(unitSize * i + width / 3, height / 40, unitSize / 3, fillPaint);
    }
    for (int i = 0; i <= 13; i++) {
      canvas.drawCircle(unitSize * i + (unitSize * 17 + width / 3), height / 40, unitSize / 3, fillPaint);
    }
    // Thirty-one dots (i = 0 to 30) at y = height / 25, which is 76 in the example, spanning x =
    // 360 to 900.
    for (int i = 0; i <= 30; i++) {
      canvas.drawCircle(unitSize * i + width / 3, height / 25, unitSize / 3, fillPaint);
    }
    // Third row at height / 20, which is 96. Its start x comes from ColorMath.scaledPlus, not from
    // plain width / 3.
    for (int i = 0; i <= 13; i++) {
      canvas.drawCircle(unitSize * i + ColorMath.scaledPlus(unitSize, 3, 2, width / 3), height / 20, unitSize / 3, fillPaint);
    }
    // Four dots on the third row, starting at the same x = 666 as the second group in the first
    // row.
    for (int i = 0; i <= 3; i++) {
      canvas.drawCircle(unitSize * i + (unitSize * 17 + width / 3), height / 20, unitSize / 3, fillPaint);
    }

    // Single dots below the rows at y = height / 60 + height / 20, which is 32 + 96 = 128 in the
    // example.
    canvas.drawCircle(ColorMath.multiplyAdd(unitSize, 2, width / 3, unitSize), height / 60 + height / 20, unitSize / 3, fillPaint);
    canvas.drawCircle(unitSize * 10 + width / 3, height / 60 + height / 20, unitSize / 3, fillPaint);
    canvas.drawCircle(unitSize * 14 + width / 3, height / 60 + height / 20, unitSize / 3, fillPaint);
    canvas.drawCircle(unitSize * 20 + width / 3, height / 60 + height / 20, unitSize / 3, fillPaint);
    canvas.drawCircle(unitSize * 20 + width / 3, height / 60 + height / 20, unitSize / 3, fillPaint);

    // lines coming in from the right edge, each ending in a dot
    path.moveTo(width, height / 5);
    // Four strands start on the right edge, each one unit higher than the last (height / 5 minus 0
    // to 3 units), and each ends with a dot at y = height / 15 + 3h/4, which is 128 + 1440 = 1568.
    // Nested calls run innermost first, so ChordGen.lineToNext gets the height / 3 point before
    // the height / 2 one. Each call's result, plus some units, becomes the x for the next step.
    float x = unitSize * 4 + ChordGen.lineToNext(path, ChordGen.lineToNext(path, width - width / 4, height / 3, width, 4, width), height / 2, width, 4, width);
    x = unitSize * 4 + ChordGen.lineToNext(path, x, height / 40 + height / 2, width, 4, width);
    x = unitSize * 8 + ChordGen.lineToNext(path, x, height / 30 + height * 3 / 5, width, 4, width);
    x = unitSize * 8 + ChordGen.lineToNext(path, x, height / 15 + height * 3 / 5, width, 4, width);
    path.lineTo(x, height / 15 + height * 3 / 4);
    canvas.drawPath(path, strokePaint);
    // The dot's x is written out directly: 144 + 810 = 954 in the example.
    canvas.drawCircle(unitSize * 8 + (width - width / 4), height / 15 + height * 3 / 4, unitSize / 3, fillPaint);
    // Empties the shared path so the next strand does not join onto this one.
    path.reset();

    // Same shape one unit higher, with every step's unit offset one smaller than the strand above.
    path.moveTo(width, height / 5 - unitSize);
    // In this strand the height / 3 point is a plain lineTo, and the helper chain only starts at
    // height / 2.
    path.lineTo(width - width / 4 - unitSize, height / 3);
    x = unitSize * 3 + ChordGen.lineToNext(path, width - width / 4 - unitSize, height / 2, width, 4, width);
    x = unitSize * 3 + ChordGen.lineToNext(path, x, height / 40 + height / 2, width, 4, width);
    x = unitSize * 7 + ChordGen.lineToNext(path, x, height / 30 + height * 3 / 5, width, 4, width);
    x = unitSize * 7 + ChordGen.lineToNext(path, x, height / 15 + height * 3 / 5, width, 4, width);
    path.lineTo(x, height / 15 + height * 3 / 4);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(unitSize * 7 + (width - width / 4), height / 15 + height * 3 / 4, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(width, height / 5 - unitSize * 2);
    x = unitSize * 2 + ChordGen.lineToNext(path, ChordGen.lineToNext(path, width - width / 4 - unitSize * 2, height / 3, width, 4, width) - unitSize * 2, height / 2, width, 4, width);
    x = unitSize * 2 + ChordGen.lineToNext(path, x, height / 40 + height / 2, width, 4, width);
    x = unitSize * 6 + ChordGen.lineToNext(path, x, height / 30 + height * 3 / 5, width, 4, width);
    x = unitSize * 6 + ChordGen.lineToNext(path, x, height / 15 + height * 3 / 5, width, 4, width);
    path.lineTo(x, height / 15 + height * 3 / 4);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(unitSize * 6 + (width - width / 4), height / 15 + height * 3 / 4, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(width, height / 5 - unitSize * 3);
    // The height / 3 step runs inside the argument, before this lineTo to height / 2 is made.
    path.lineTo(ChordGen.lineToNext(path, width - width / 4 - unitSize * 3, height / 3, width, 4, width) - unitSize * 3, height / 2);
    // This x is fixed at 3w/4 + u rather than taken from the previous step.
    path.lineTo(width - width / 4 + unitSize, height / 40 + height / 2);
    x = unitSize * 5 + ChordGen.lineToNext(path, width - width / 4 + unitSize, height / 30 + height * 3 / 5, width, 4, width);
    x = unitSize * 5 + ChordGen.lineToNext(path, x, height / 15 + height * 3 / 5, width, 4, width);
    path.lineTo(x, height / 15 + height * 3 / 4);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(unitSize * 5 + (width - width / 4), height / 15 + height * 3 / 4, unitSize / 3, fillPaint);
    path.reset();

    // lines running down from the top edge
    path.moveTo(width / 5, 0.0F);
    // A staircase: the line drops to h/5, runs 5 units right over h/15, drops to 2h/5, runs
    // another 5 units right, drops to 70% of the height, cuts left to w/8 and then goes straight
    // to the bottom. In the example x goes 216, 306, 396, 135 and y goes 0, 384, 512, 768, 896,
    // 1344, 1728, 1920.
    path.lineTo(width / 5, height / 5);
    path.lineTo(width / 5, height / 5);
    path.lineTo(unitSize * 5 + width / 5, height / 15 + height / 5);
    path.lineTo(unitSize * 5 + width / 5, height * 2 / 5);
    path.lineTo(unitSize * 5 + width / 5, height * 2 / 5);
    path.lineTo(unitSize * 10 + width / 5, height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 10 + width / 5, height * 70 / 100);
    path.lineTo(width / 8, height * 90 / 100);
    path.lineTo(width / 8, height);
    // Drawn with accentPaint, so this first strand is thicker than the copies that follow.
    canvas.drawPath(path, accentPaint);
    path.reset();

    // A second copy one unit to the right, built through ChordGen and ColorMath helpers instead of
    // plain arithmetic.
    path.moveTo(width / 5 + unitSize, 0.0F);
    path.lineTo(ChordGen.lineToNextShifted(path, width / 5 + unitSize, height / 5, width, 5, unitSize), height / 5);
    path.lineTo(ColorMath.multiplyAdd(unitSize, 5, width / 5, unitSize), height / 15 + height / 5);
    path.lineTo(ColorMath.multiplyAdd(unitSize, 5, width / 5, unitSize), height * 2 / 5);
    path.lineTo(ColorMath.multiplyAdd(unitSize, 5, width / 5, unitSize), height * 2 / 5);
    path.lineTo(ColorMath.multiplyAdd(unitSize, 10, width / 5, unitSize), height / 15 + height * 2 / 5);
    path.lineTo(ChordGen.lineToNextShifted(path, ChordGen.lineToNextShifted(path, ColorMath.multiplyAdd(unitSize, 10, width / 5, unitSize), height * 70 / 100, width, 8, unitSize), height * 90 / 100, width, 8, unitSize), height);

    // Java evaluates the argument before moveTo runs. The strand built just above has no drawPath
    // of its own: it is passed with canvas and strokePaint to ChordGen.drawAndReset. That call's
    // result plus 2 units is the start x of the next copy.
    path.moveTo(unitSize * 2 + ChordGen.drawAndReset(canvas, path, strokePaint, width, 5), 0.0F);
    path.lineTo(unitSize * 2 + width / 5, height / 5);
    path.lineTo(unitSize * 2 + width / 5, height / 5);
    path.lineTo(unitSize * 2 + (unitSize * 5 + width / 5), height / 15 + height / 5);
    path.lineTo(unitSize * 2 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 2 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 2 + (unitSize * 10 + width / 5), height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 2 + (unitSize * 10 + width / 5), height * 70 / 100);
    path.lineTo(unitSize * 2 + width / 8, height * 90 / 100);
    path.lineTo(unitSize * 2 + width / 8, height);

    // The same hand-off repeats for copies 3 to 8 units to the right. Each copy's points equal the
    // first strand's points shifted right by that many units.
    path.moveTo(unitSize * 3 + ChordGen.drawAndReset(canvas, path, strokePaint, width, 5), 0.0F);
    path.lineTo(unitSize * 3 + width / 5, height / 5);
    path.lineTo(unitSize * 3 + width / 5, height / 5);
    path.lineTo(unitSize * 3 + (unitSize * 5 + width / 5), height / 15 + height / 5);
    path.lineTo(unitSize * 3 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 3 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 3 + (unitSize * 10 + width / 5), height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 3 + (unitSize * 10 + width / 5), height * 70 / 100);
    path.lineTo(unitSize * 3 + width / 8, height * 90 / 100);
    path.lineTo(unitSize * 3 + width / 8, height);

    path.moveTo(unitSize * 4 + ChordGen.drawAndReset(canvas, path, strokePaint, width, 5), 0.0F);
    path.lineTo(unitSize * 4 + width / 5, height / 5);
    path.lineTo(unitSize * 4 + width / 5, height / 5);
    path.lineTo(unitSize * 4 + (unitSize * 5 + width / 5), height / 15 + height / 5);
    path.lineTo(unitSize * 4 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 4 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 4 + (unitSize * 10 + width / 5), height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 4 + (unitSize * 10 + width / 5), height * 70 / 100);
    path.lineTo(unitSize * 4 + width / 8, height * 90 / 100);
    path.lineTo(unitSize * 4 + width / 8, height);

    path.moveTo(unitSize * 5 + ChordGen.drawAndReset(canvas, path, strokePaint, width, 5), 0.0F);
    path.lineTo(unitSize * 5 + width / 5, height / 5);
    path.lineTo(unitSize * 5 + width / 5, height / 5);
    path.lineTo(unitSize * 5 + (unitSize * 5 + width / 5), height / 15 + height / 5);
    path.lineTo(unitSize * 5 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 5 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 5 + (unitSize * 10 + width / 5), height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 5 + (unitSize * 10 + width / 5), height * 70 / 100);
    path.lineTo(unitSize * 5 + width / 8, height * 90 / 100);
    path.lineTo(unitSize * 5 + width / 8, height);

    path.moveTo(unitSize * 6 + ChordGen.drawAndReset(canvas, path, strokePaint, width, 5), 0.0F);
    path.lineTo(unitSize * 6 + width / 5, height / 5);
    path.lineTo(unitSize * 6 + width / 5, height / 5);
    path.lineTo(unitSize * 6 + (unitSize * 5 + width / 5), height / 15 + height / 5);
    path.lineTo(unitSize * 6 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 6 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 6 + (unitSize * 10 + width / 5), height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 6 + (unitSize * 10 + width / 5), height * 70 / 100);
    path.lineTo(unitSize * 6 + width / 8, height * 90 / 100);
    path.lineTo(unitSize * 6 + width / 8, height);

    path.moveTo(unitSize * 7 + ChordGen.drawAndReset(canvas, path, strokePaint, width, 5), 0.0F);
    path.lineTo(unitSize * 7 + width / 5, height / 5);
    path.lineTo(unitSize * 7 + width / 5, height / 5);
    path.lineTo(unitSize * 7 + (unitSize * 5 + width / 5), height / 15 + height / 5);
    path.lineTo(unitSize * 7 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 7 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 7 + (unitSize * 10 + width / 5), height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 7 + (unitSize * 10 + width / 5), height * 70 / 100);
    path.lineTo(unitSize * 7 + width / 8, height * 90 / 100);
    path.lineTo(unitSize * 7 + width / 8, height);

    // The copy 7 units to the right is handed off with accentPaint instead of strokePaint. The
    // 8-unit copy built next is then passed with strokePaint by the call that follows it.
    path.moveTo(unitSize * 8 + ChordGen.drawAndReset(canvas, path, accentPaint, width, 5), 0.0F);
    path.lineTo(unitSize * 8 + width / 5, height / 5);
    path.lineTo(unitSize * 8 + width / 5, height / 5);
    path.lineTo(unitSize * 8 + (unitSize * 5 + width / 5), height / 15 + height / 5);
    path.lineTo(unitSize * 8 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 8 + (unitSize * 5 + width / 5), height * 2 / 5);
    path.lineTo(unitSize * 8 + (unitSize * 10 + width / 5), height / 15 + height * 2 / 5);
    path.lineTo(unitSize * 8 + (unitSize * 10 + width / 5), height * 70 / 100);
    path.lineTo(unitSize * 8 + width / 8, height * 90 / 100);
    path.lineTo(unitSize * 8 + width / 8, height);

    // lines from the top running out to the left edge
    path.moveTo(ChordGen.drawAndReset(canvas, path, strokePaint, width, 5) - unitSize * 2, 0.0F);
    // These strands run down from the top, jog right by 5 units at h/5 and back left at h/3, drop
    // to h/12 + h/2 and then turn toward x = 0 near 70% of the height. Each strand starts further
    // left of w/5 than the one before.
    path.lineTo(width / 5 - unitSize * 2, height / 5);
    path.lineTo(width / 5 - unitSize * 2, height / 5);
    path.lineTo(unitSize * 3 + width / 5, height / 15 + height / 5);
    path.lineTo(unitSize * 3 + width / 5, height / 3);
    path.lineTo(width / 5 - unitSize * 2, height / 12 + height / 3);
    path.lineTo(width / 5 - unitSize * 2, height / 12 + height / 2);
    // The y comes from ShapeMath.lineToScaled, which is called with the path and the point (3
    // units, 7h/10) before this lineTo runs.
    path.lineTo(0.0F, ShapeMath.lineToScaled(path, unitSize * 3, height * 7 / 10, height, 7, 10));

    // In this group the strands alternate between plain whole-unit offsets and offsets from
    // ShapeMath.scaleAdjust or ColorMath.scaledPlus with odd numerators over 2.
    path.moveTo(ShapeMath.scaleAdjust(unitSize, 5, 2, ChordGen.drawAndReset(canvas, path, strokePaint, width, 5)), 0.0F);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 5, 2, width / 5), height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 5, 2, width / 5), height / 5);
    path.lineTo(ColorMath.scaledPlus(unitSize, 5, 2, width / 5), height / 15 + height / 5);
    path.lineTo(ColorMath.scaledPlus(unitSize, 5, 2, width / 5), height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 5, 2, width / 5), height / 12 + height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 5, 2, width / 5), height / 12 + height / 2);
    path.lineTo(0.0F, ShapeMath.lineToScaled(path, unitSize * 3 - unitSize / 4, height * 7 / 10 - unitSize / 2, height, 7, 10) - unitSize / 2);

    path.moveTo(ChordGen.drawAndReset(canvas, path, strokePaint, width, 5) - unitSize * 3, 0.0F);
    path.lineTo(width / 5 - unitSize * 3, height / 5);
    path.lineTo(width / 5 - unitSize * 3, height / 5);
    path.lineTo(unitSize * 2 + width / 5, height / 15 + height / 5);
    path.lineTo(unitSize * 2 + width / 5, height / 3);
    path.lineTo(width / 5 - unitSize * 3, height / 12 + height / 3);
    path.lineTo(width / 5 - unitSize * 3, height / 12 + height / 2);
    // ChordGen.scaleOffset(height, 7, 10, unitSize) gives the y of this point. The final point is
    // at x = 0, one unit above 7h/10, which is 1344 - 18 = 1326 in the example.
    path.lineTo(unitSize * 3 - unitSize / 2, ChordGen.scaleOffset(height, 7, 10, unitSize));
    path.lineTo(0.0F, height * 7 / 10 - unitSize);

    path.moveTo(ShapeMath.scaleAdjust(unitSize, 7, 2, ChordGen.drawAndReset(canvas, path, strokePaint, width, 5)), 0.0F);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 7, 2, width / 5), height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 7, 2, width / 5), height / 5);
    path.lineTo(ColorMath.scaledPlus(unitSize, 3, 2, width / 5), height / 15 + height / 5);
    path.lineTo(ColorMath.scaledPlus(unitSize, 3, 2, width / 5), height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 7, 2, width / 5), height / 12 + height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 7, 2, width / 5), height / 12 + height / 2);
    path.lineTo(0.0F, ShapeMath.scaleAdjust(unitSize, 3, 2, ShapeMath.lineToScaled(path, ShapeMath.scaleAdjust(unitSize, 3, 4, unitSize * 3), ShapeMath.scaleAdjust(unitSize, 3, 2, height * 7 / 10), height, 7, 10)));

    path.moveTo(ChordGen.drawAndReset(canvas, path, strokePaint, width, 5) - unitSize * 4, 0.0F);
    path.lineTo(width / 5 - unitSize * 4, height / 5);
    x = ChordGen.lineToNextShifted(path, width / 5 - unitSize * 4, height / 5, width, 5, unitSize);
    path.lineTo(ChordGen.lineToNextShifted(path, x, height / 15 + height / 5, width, 5, unitSize), height / 3);
    path.lineTo(width / 5 - unitSize * 4, height / 12 + height / 3);
    path.lineTo(width / 5 - unitSize * 4, height / 12 + height / 2);
    path.lineTo(0.0F, ShapeMath.lineToScaled(path, unitSize * 3 - unitSize, height * 7 / 10 - unitSize * 2, height, 7, 10) - unitSize * 2);

    path.moveTo(ShapeMath.scaleAdjust(unitSize, 9, 2, ChordGen.drawAndReset(canvas, path, strokePaint, width, 5)), 0.0F);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 9, 2, width / 5), height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 9, 2, width / 5), height / 5);
    path.lineTo(unitSize / 2 + width / 5, height / 15 + height / 5);
    path.lineTo(unitSize / 2 + width / 5, height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 9, 2, width / 5), height / 12 + height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 9, 2, width / 5), height / 12 + height / 2);
    path.lineTo(0.0F, ShapeMath.scaleAdjust(unitSize, 5, 2, ShapeMath.lineToScaled(path, ShapeMath.scaleAdjust(unitSize, 4, 3, unitSize * 3), ShapeMath.scaleAdjust(unitSize, 5, 2, height * 7 / 10), height, 7, 10)));

    // This strand starts at y = h/12 (160 in the example) instead of the top edge, and it gets a
    // dot at its start point.
    path.moveTo(ShapeMath.scaleAdjust(unitSize, 11, 2, ChordGen.drawAndReset(canvas, path, strokePaint, width, 5)), height / 12);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 5);
    path.lineTo(width / 5 - unitSize / 2, height / 15 + height / 5);
    path.lineTo(width / 5 - unitSize / 2, height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 12 + height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 12 + height / 2);
    path.lineTo(0.0F, ShapeMath.scaleAdjust(unitSize, 7, 2, ShapeMath.lineToScaled(path, ShapeMath.scaleAdjust(unitSize, 3, 4, unitSize * 2), ShapeMath.scaleAdjust(unitSize, 7, 2, height * 7 / 10), height, 7, 10)));
    // From here on, each strand in this group is drawn and reset by its own drawPath and reset
    // calls.
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 12, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 12);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 5);
    path.lineTo(width / 5 - unitSize / 2, height / 15 + height / 5);
    path.lineTo(width / 5 - unitSize / 2, height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 12 + height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 12 + height / 2);
    path.lineTo(0.0F, ShapeMath.scaleAdjust(unitSize, 7, 2, ShapeMath.lineToScaled(path, ShapeMath.scaleAdjust(unitSize, 3, 4, unitSize * 2), ShapeMath.scaleAdjust(unitSize, 7, 2, height * 7 / 10), height, 7, 10)));
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(ShapeMath.scaleAdjust(unitSize, 11, 2, width / 5), height / 12, unitSize / 3, fillPaint);
    path.reset();

    // Start heights move down from one strand to the next, at h/11, h/10, h/9 and h/8 (174, 192,
    // 213 and 240 in the example), while the start x moves further left of w/5.
    path.moveTo(width / 5 - unitSize * 6, height / 11);
    path.lineTo(width / 5 - unitSize * 6, height / 5);
    x = ChordGen.lineToNextInset(path, width / 5 - unitSize * 6, height / 5, width, 5, unitSize);
    path.lineTo(ChordGen.lineToNextInset(path, x, height / 15 + height / 5, width, 5, unitSize), height / 3);
    path.lineTo(width / 5 - unitSize * 6, height / 12 + height / 3);
    path.lineTo(width / 5 - unitSize * 6, height / 12 + height / 2);
    path.lineTo(0.0F, ShapeMath.lineToScaled(path, unitSize * 2 - unitSize, height * 7 / 10 - unitSize * 4, height, 7, 10) - unitSize * 4);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(width / 5 - unitSize * 6, height / 11, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(ShapeMath.scaleAdjust(unitSize, 13, 2, width / 5), height / 10);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 13, 2, width / 5), height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 13, 2, width / 5), height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 3, 2, width / 5), height / 15 + height / 5);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 3, 2, width / 5), height / 3);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 13, 2, width / 5), height / 12 + height / 3);
    path.lineTo(0.0F, ShapeMath.scaleAdjust(unitSize, 9, 2, ShapeMath.lineToScaled(path, ChordGen.lineToNext(path, ShapeMath.scaleAdjust(unitSize, 13, 2, width / 5), height / 12 + height / 2, unitSize, 4, unitSize), ShapeMath.scaleAdjust(unitSize, 9, 2, height * 7 / 10), height, 7, 10)));
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(ShapeMath.scaleAdjust(unitSize, 13, 2, width / 5), height / 10, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(width / 5 - unitSize * 7, height / 9);
    path.lineTo(width / 5 - unitSize * 7, height / 5);
    path.lineTo(width / 5 - unitSize * 7, height / 5);
    path.lineTo(width / 5 - unitSize * 2, height / 15 + height / 5);
    path.lineTo(width / 5 - unitSize * 2, height / 3);
    path.lineTo(width / 5 - unitSize * 7, height / 12 + height / 3);
    x = ChordGen.lineToNext(path, width / 5 - unitSize * 7, height / 12 + height / 2, unitSize, 2, unitSize);
    path.lineTo(0.0F, ShapeMath.lineToScaled(path, x, height * 7 / 10 - unitSize * 5, height, 7, 10) - unitSize * 5);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(width / 5 - unitSize * 7, height / 9, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(width / 5 - unitSize * 8, height / 8);
    path.lineTo(width / 5 - unitSize * 8, height / 5);
    path.lineTo(width / 5 - unitSize * 8, height / 5);
    path.lineTo(width / 5 - unitSize * 3, height / 15 + height / 5);
    path.lineTo(width / 5 - unitSize * 3, height / 3);
    path.lineTo(width / 5 - unitSize * 8, height / 12 + height / 3);
    // Two ShapeMath.lineToScaled calls are nested. The inner one gets the point at h/12 + h/2,
    // which is 160 + 960 = 1120. The outer one gets x = 0 and the inner result minus 6 units.
    path.lineTo(0.0F, ShapeMath.lineToScaled(path, 0.0F, ShapeMath.lineToScaled(path, width / 5 - unitSize * 8, height / 12 + height / 2, height, 7, 10) - unitSize * 6, height, 7, 10) - unitSize * 6);
    // Drawn with accentPaint, so this is the second thick strand in the group. No reset follows
    // it.
    canvas.drawPath(path, accentPaint);
    canvas.drawCircle(width / 5 - unitSize * 8, height / 8, unitSize / 3, fillPaint);

    // lines crossing from the left edge to the right edge
    path.moveTo(0.0F, ChordGen.resetAndScale(path, height, 2, 5));
    // The start y above came from ChordGen.resetAndScale, which received the path while it still
    // held the strand just drawn. These strands start at x = 0 near 2h/5, dip to 3h/5, rise to h/2
    // and leave the right edge at h/15 + 2h/5, which is 768, 1152, 960 and 896 in the example.
    path.lineTo(unitSize * 3, height * 2 / 5);
    x = ShapeMath.lineToScaled(path, width / 3, height * 3 / 5, width, 2, 3);
    x = ChordGen.lineToNext(path, x, height * 3 / 5, width, 4, width);
    // The value returned by PathGeometry.lineToStep is the x of the point at h/2.
    path.lineTo(PathGeometry.lineToStep(path, x, height / 2, unitSize, 3, width), height / 2);
    path.lineTo(width, height / 15 + height * 2 / 5);
    canvas.drawPath(path, accentPaint);
    path.reset();

    // The argument is evaluated before lineTo, so ChordGen.moveToNext runs on the just-reset path
    // with the start (0, 2h/5 + margin). No moveTo for this strand appears in this method, so
    // where the strand begins depends on that call.
    path.lineTo(ChordGen.moveToNext(path, 0.0F, height * 2 / 5 + margin, unitSize, 5, 2), ColorMath.scaledPlus(height, 2, 5, margin));
    // Assigning the result to int shows that ShapeMath.lineToScaled returns an integral type. It
    // is then added to unitSize / 2 using int arithmetic.
    int nextX = ShapeMath.lineToScaled(path, width / 3 - unitSize / 2, ColorMath.scaledPlus(height, 3, 5, margin), width, 2, 3);
    nextX = ChordGen.lineToNext(path, unitSize / 2 + nextX, ColorMath.scaledPlus(height, 3, 5, margin), width, 4, width);
    path.lineTo(PathGeometry.lineToStep(path, unitSize / 2 + nextX, height / 2 + margin, unitSize, 3, width), height / 2 + margin);
    path.lineTo(width, height / 15 + height * 2 / 5 + margin);
    canvas.drawPath(path, strokePaint);
    path.reset();

    // Starting from the first crossing strand, the vertical offsets run +margin,
    // ColorMath.scaledPlus(margin, 3, 2, ...), -margin/2, -margin, ShapeMath.scaleAdjust(margin,
    // 3, 2, ...), and -2 margin.
    path.moveTo(0.0F, ColorMath.scaledPlus(margin, 3, 2, height * 2 / 5));
    path.lineTo(ChordGen.lineToNextInset(path, unitSize * 2, ColorMath.scaledPlus(margin, 3, 2, height * 2 / 5), width, 3, unitSize), ColorMath.scaledPlus(margin, 3, 2, height * 3 / 5));
    path.lineTo(width * 2 / 3 + unitSize, ColorMath.scaledPlus(margin, 3, 2, height * 3 / 5));
    path.lineTo(PathGeometry.lineToStep(path, width - width / 4 + unitSize, ColorMath.scaledPlus(margin, 3, 2, height / 2), unitSize, 3, width), ColorMath.scaledPlus(margin, 3, 2, height / 2));
    path.lineTo(width, ColorMath.scaledPlus(margin, 3, 2, height / 15 + height * 2 / 5));
    canvas.drawPath(path, strokePaint);
    path.reset();

    // margin / 2 drops the remainder: 19 / 2 = 9, so this strand sits 9 pixels above 2h/5.
    path.lineTo(ChordGen.moveToNext(path, 0.0F, height * 2 / 5 - margin / 2, unitSize, 7, 2), height * 2 / 5 - margin / 2);
    path.lineTo(ChordGen.lineToNext(path, ShapeMath.lineToScaled(path, unitSize / 2 + width / 3, height * 3 / 5 - margin / 2, width, 2, 3) - unitSize / 2, height * 3 / 5 - margin / 2, width, 4, width) - unitSize / 2, height / 2 - margin / 2);
    // The end x is fixed 3.5 units from the right edge: 1080 - 126 / 2 = 1017.
    path.lineTo(width - unitSize * 7 / 2, height / 2 - margin / 2);
    path.lineTo(width, height / 15 + height * 2 / 5 - margin);
    canvas.drawPath(path, strokePaint);
    path.reset();

    path.moveTo(0.0F, height * 2 / 5 - margin);
    path.lineTo(ChordGen.lineToNextShifted(path, unitSize * 4, ChordGen.scaleOffset(height, 2, 5, margin), width, 3, unitSize), ChordGen.scaleOffset(height, 3, 5, margin));
    x = ChordGen.lineToNext(path, width * 2 / 3 - unitSize, ChordGen.scaleOffset(height, 3, 5, margin), width, 4, width) - unitSize / 2;
    path.lineTo(PathGeometry.lineToStep(path, x, height / 2 - margin, unitSize, 4, width), height / 2 - margin);
    path.lineTo(width, ShapeMath.scaleAdjust(margin, 3, 2, height / 15 + height * 2 / 5));
    canvas.drawPath(path, strokePaint);
    path.reset();

    path.lineTo(ChordGen.moveToNext(path, 0.0F, ShapeMath.scaleAdjust(margin, 3, 2, height * 2 / 5), unitSize, 9, 2), ShapeMath.scaleAdjust(margin, 3, 2, height * 2 / 5));
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 3, 2, ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 3, 2, width / 3), ShapeMath.scaleAdjust(margin, 3, 2, height * 3 / 5), width, 2, 3)), ShapeMath.scaleAdjust(margin, 3, 2, height * 3 / 5));
    path.lineTo(width - width / 4 - unitSize, ShapeMath.scaleAdjust(margin, 3, 2, height / 2));
    // unitSize * 9 / 2 multiplies first, so 18 * 9 / 2 = 81. Writing 9 / 2 * unitSize would give
    // 72.
    path.lineTo(width - unitSize * 9 / 2, ShapeMath.scaleAdjust(margin, 3, 2, height / 2));
    path.lineTo(width, ShapeMath.scaleAdjust(margin, 5, 2, height / 15 + height * 2 / 5));
    canvas.drawPath(path, strokePaint);
    path.reset();

    // The last crossing strand starts 2 margins above 2h/5, which is 768 - 38 = 730.
    path.moveTo(0.0F, height * 2 / 5 - margin * 2);
    path.lineTo(unitSize * 5, height * 2 / 5 - margin * 2);
    // Every x after the start point comes from four nested helpers, evaluated innermost first.
    // Only the point passed to the innermost ShapeMath.lineToScaled, 2 units right of w/3 at 3h/5
    // - 2 margin, is written directly.
    path.lineTo(PathGeometry.lineToStep(path, ShapeMath.scaleAdjust(unitSize, 3, 2, ChordGen.lineToNext(path, ShapeMath.lineToScaled(path, unitSize * 2 + width / 3, height * 3 / 5 - margin * 2, width, 2, 3) - unitSize * 2, height * 3 / 5 - margin * 2, width, 4, width)), height / 2 - margin * 2, unitSize, 5, width), height / 2 - margin * 2);
    path.lineTo(width, ShapeMath.scaleAdjust(margin, 7, 2, height / 15 + height * 2 / 5));
    canvas.drawPath(path, strokePaint);
    path.reset();

    // lines rising from the bottom edge, each ending in a dot
    path.lineTo(unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 5 + ShapeMath.lineToScaled(path, ChordGen.moveToNext(path, width * 3 / 5, height, width, 3, 5), height - height / 6, width, 3, 5), height - height / 5, width, 3, 5), height - height / 4);
    // Eleven strands start on the bottom edge near 3w/5 (648 in the example) and climb through h -
    // h/6 and h - h/5. Each ends with a dot at h - h/4 minus k margins, for k = 0 to 10, which is
    // 1440 down to 1250. The dot's x is unitSize * 5 plus the result of
    // ChordGen.drawAndResetScaled, which is given the canvas, the path and strokePaint.
    canvas.drawCircle(unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5), height - height / 4, unitSize / 3, fillPaint);

    // ChordGen.resetAndScale gets the path and (width, 3, 5), and the half-unit offset is added to
    // its result. stepX below holds the integral results of the later steps.
    float startX = unitSize / 2 + ChordGen.resetAndScale(path, width, 3, 5);
    int stepX = ChordGen.moveToNext(path, startX, height, width, 3, 5);
    stepX = unitSize * 5 + ShapeMath.lineToScaled(path, unitSize / 2 + stepX, height - height / 6, width, 3, 5);
    stepX = unitSize * 5 + ShapeMath.lineToScaled(path, unitSize / 2 + stepX, height - height / 5, width, 3, 5);
    path.lineTo(unitSize / 2 + stepX, height - height / 4 - margin);
    canvas.drawCircle(unitSize / 2 + (unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin, unitSize / 3, fillPaint);
    path.reset();

    // This copy starts one whole unit right of width * 3 / 5 and is built with the ColorMath.multiplyAdd helpers,
    // unlike the half-unit copies built with ColorMath.scaledPlus.
    path.moveTo(width * 3 / 5 + unitSize, height);
    path.lineTo(ColorMath.multiplyAdd(unitSize, 5, ShapeMath.lineToScaled(path, ColorMath.multiplyAdd(unitSize, 5, ShapeMath.lineToScaled(path, width * 3 / 5 + unitSize, height - height / 6, width, 3, 5), unitSize), height - height / 5, width, 3, 5), unitSize), height - height / 4 - margin * 2);
    canvas.drawCircle(ColorMath.multiplyAdd(unitSize, 5, ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5), unitSize), height - height / 4 - margin * 2, unitSize / 3, fillPaint);

    // Each later strand differs from the previous one only in its x offset and in ending one more
    // margin higher.
    startX = ColorMath.scaledPlus(unitSize, 3, 2, ChordGen.resetAndScale(path, width, 3, 5));
    path.lineTo(ColorMath.scaledPlus(unitSize, 3, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 3, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 3, 2, ChordGen.moveToNext(path, startX, height, width, 3, 5)), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 3);
    canvas.drawCircle(ColorMath.scaledPlus(unitSize, 3, 2, unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 3, unitSize / 3, fillPaint);

    startX = unitSize * 2 + ChordGen.resetAndScale(path, width, 3, 5);
    path.lineTo(unitSize * 2 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 2 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 2 + ChordGen.moveToNext(path, startX, height, width, 3, 5), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 4);
    canvas.drawCircle(unitSize * 2 + (unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 4, unitSize / 3, fillPaint);

    startX = ColorMath.scaledPlus(unitSize, 5, 2, ChordGen.resetAndScale(path, width, 3, 5));
    path.lineTo(ColorMath.scaledPlus(unitSize, 5, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 5, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 5, 2, ChordGen.moveToNext(path, startX, height, width, 3, 5)), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 5);
    canvas.drawCircle(ColorMath.scaledPlus(unitSize, 5, 2, unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 5, unitSize / 3, fillPaint);

    startX = unitSize * 3 + ChordGen.resetAndScale(path, width, 3, 5);
    path.lineTo(unitSize * 3 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 3 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 3 + ChordGen.moveToNext(path, startX, height, width, 3, 5), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 6);
    canvas.drawCircle(unitSize * 3 + (unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 6, unitSize / 3, fillPaint);

    startX = ColorMath.scaledPlus(unitSize, 7, 2, ChordGen.resetAndScale(path, width, 3, 5));
    path.lineTo(ColorMath.scaledPlus(unitSize, 7, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 7, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 7, 2, ChordGen.moveToNext(path, startX, height, width, 3, 5)), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 7);
    canvas.drawCircle(ColorMath.scaledPlus(unitSize, 7, 2, unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 7, unitSize / 3, fillPaint);

    startX = unitSize * 4 + ChordGen.resetAndScale(path, width, 3, 5);
    path.lineTo(unitSize * 4 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 4 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 4 + ChordGen.moveToNext(path, startX, height, width, 3, 5), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 8);
    canvas.drawCircle(unitSize * 4 + (unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 8, unitSize / 3, fillPaint);

    startX = ColorMath.scaledPlus(unitSize, 9, 2, ChordGen.resetAndScale(path, width, 3, 5));
    path.lineTo(ColorMath.scaledPlus(unitSize, 9, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 9, 2, unitSize * 5 + ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 9, 2, ChordGen.moveToNext(path, startX, height, width, 3, 5)), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 9);
    canvas.drawCircle(ColorMath.scaledPlus(unitSize, 9, 2, unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 9, unitSize / 3, fillPaint);

    startX = unitSize * 5 + ChordGen.resetAndScale(path, width, 3, 5);
    path.lineTo(unitSize * 5 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 5 + (unitSize * 5 + ShapeMath.lineToScaled(path, unitSize * 5 + ChordGen.moveToNext(path, startX, height, width, 3, 5), height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - margin * 10);
    canvas.drawCircle(unitSize * 5 + (unitSize * 5 + ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - margin * 10, unitSize / 3, fillPaint);
    // Leaves the path empty for the stepped lines that follow.
    path.reset();

    // stepped lines from the bottom up to the middle
    path.moveTo(width / 2 - unitSize * 5, height);
    // Each stepped line moves left by 5 units twice on its way up. In the example the first starts
    // at x = 450 on the bottom edge, rises to 1600 (h - h/6), moves left to 360 at 1536 (h - h/5),
    // rises to the height from ShapeMath.scaleAdjust(height, 29, 100, height), moves left to 270
    // at 1280 (h - h/3), then goes straight up to 960 (h/2), where the dot sits.
    path.lineTo(width / 2 - unitSize * 5, height - height / 6);
    path.lineTo(width / 2 - unitSize * 10, height - height / 5);
    path.lineTo(width / 2 - unitSize * 10, ShapeMath.scaleAdjust(height, 29, 100, height));
    path.lineTo(width / 2 - unitSize * 15, height - height / 3);
    path.lineTo(width / 2 - unitSize * 15, height / 2);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(width / 2 - unitSize * 15, height / 2, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(width / 2 - unitSize * 5, height);
    path.lineTo(width / 2 - unitSize * 5, height - height / 6);
    path.lineTo(width / 2 - unitSize * 10, height - height / 5);
    path.lineTo(width / 2 - unitSize * 10, ShapeMath.scaleAdjust(height, 29, 100, height));
    path.lineTo(width / 2 - unitSize * 15, height - height / 3);
    path.lineTo(width / 2 - unitSize * 15, height / 2);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(width / 2 - unitSize * 15, height / 2, unitSize / 3, fillPaint);
    path.reset();

    // Offsets of 7, 9 and 3 units shift the whole shape by whole units. The dot always sits 10
    // units left of the strand's start x.
    path.moveTo(width / 2 - unitSize * 7, height);
    path.lineTo(width / 2 - unitSize * 7, height - height / 6);
    path.lineTo(width / 2 - unitSize * 12, height - height / 5);
    path.lineTo(width / 2 - unitSize * 12, ShapeMath.scaleAdjust(height, 29, 100, height));
    path.lineTo(width / 2 - unitSize * 17, height - height / 3);
    path.lineTo(width / 2 - unitSize * 17, height / 2);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(width / 2 - unitSize * 17, height / 2, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(width / 2 - unitSize * 9, height);
    path.lineTo(width / 2 - unitSize * 9, height - height / 6);
    path.lineTo(width / 2 - unitSize * 14, height - height / 5);
    path.lineTo(width / 2 - unitSize * 14, ShapeMath.scaleAdjust(height, 29, 100, height));
    path.lineTo(width / 2 - unitSize * 19, height - height / 3);
    path.lineTo(width / 2 - unitSize * 19, height / 2);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(width / 2 - unitSize * 19, height / 2, unitSize / 3, fillPaint);
    path.reset();

    path.moveTo(width / 2 - unitSize * 3, height);
    path.lineTo(width / 2 - unitSize * 3, height - height / 6);
    path.lineTo(width / 2 - unitSize * 8, height - height / 5);
    path.lineTo(width / 2 - unitSize * 8, ShapeMath.scaleAdjust(height, 29, 100, height));
    path.lineTo(width / 2 - unitSize * 13, height - height / 3);
    path.lineTo(width / 2 - unitSize * 13, height / 2);
    canvas.drawPath(path, strokePaint);
    canvas.drawCircle(width / 2 - unitSize * 13, height / 2, unitSize / 3, fillPaint);
    path.reset();

    // short lines at the top right corner
    path.moveTo(width - unitSize * 2, 0.0F);
    // Starts at (w - 2u, 0), goes down to (w - u, 2 margin), then down to h/4, then to the right
    // edge at h/4 + margin. In the example these points are (1044, 0), (1062, 38), (1062, 480) and
    // (1080, 499).
    path.lineTo(width - unitSize, margin * 2);
    path.lineTo(width - unitSize, height / 4);
    path.lineTo(width, height / 4 + margin);
    // No drawPath is called for the strand just built. It is passed with canvas and strokePaint to
    // ChordGen.drawAndResetOffset, whose result becomes offsetX. In each repeat below, the integer
    // arguments rise by one (5 to 12, and 2 to 9) and the end height drops by one margin.
    float offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 5, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 2, width), margin * 4, unitSize, 2, width), height / 4);
    path.lineTo(width, margin * 2 + height / 4);

    offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 6, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 3, width), margin * 4, unitSize, 3, width), height / 4);
    path.lineTo(width, margin * 3 + height / 4);

    offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 7, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 4, width), margin * 4, unitSize, 4, width), height / 4);
    path.lineTo(width, margin * 4 + height / 4);

    offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 8, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 5, width), margin * 4, unitSize, 5, width), height / 4);
    path.lineTo(width, margin * 5 + height / 4);

    offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 9, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 6, width), margin * 4, unitSize, 6, width), height / 4);
    path.lineTo(width, margin * 6 + height / 4);

    offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 10, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 7, width), margin * 4, unitSize, 7, width), height / 4);
    path.lineTo(width, margin * 7 + height / 4);

    offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 11, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 8, width), margin * 4, unitSize, 8, width), height / 4);
    path.lineTo(width, margin * 8 + height / 4);

    offsetX = ChordGen.drawAndResetOffset(canvas, path, strokePaint, unitSize, 12, width);
    path.lineTo(PathGeometry.lineToStep(path, ChordGen.moveToNextShifted(path, offsetX, 0.0F, unitSize, 9, width), margin * 4, unitSize, 9, width), height / 4);
    // The last corner strand is passed on by the ChordGen.drawAndResetScaled call that also
    // supplies centerX below.
    path.lineTo(width, margin * 9 + height / 4);

    // nested squares
    float centerX = ChordGen.drawAndResetScaled(canvas, path, strokePaint, width, 60, 100);
    // centerX is the result of that call with the arguments (width, 60, 100). centerY is 20% of
    // the height, which is 384 in the example.
    float centerY = height * 20 / 100;
    // half is a float, but width / 20 uses integer division: 1080 / 20 = 54, so the innermost
    // square is 108 pixels wide.
    float half = width / 20;
    // rect.set takes left, top, right and bottom, so each square is centred on (centerX, centerY)
    // with a side of 2 * half.
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    // Sixteen squares in all, alternating half-unit and whole-unit steps. The whole-unit halves
    // run 72, 90, up to 54 + 7 * 18 = 180 in the example.
    half = unitSize / 2 + width / 20;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = width / 20 + unitSize;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = ColorMath.scaledPlus(unitSize, 3, 2, width / 20);
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = unitSize * 2 + width / 20;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = ColorMath.scaledPlus(unitSize, 5, 2, width / 20);
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = unitSize * 3 + width / 20;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = ColorMath.scaledPlus(unitSize, 7, 2, width / 20);
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = unitSize * 4 + width / 20;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = ColorMath.scaledPlus(unitSize, 9, 2, width / 20);
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = unitSize * 5 + width / 20;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = ColorMath.scaledPlus(unitSize, 11, 2, width / 20);
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = unitSize * 6 + width / 20;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = ColorMath.scaledPlus(unitSize, 13, 2, width / 20);
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = unitSize * 7 + width / 20;
    rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
    canvas.drawRect(rect, strokePaint);
    half = ColorMath.scaledPlus(unitSize, 15, 2, width / 20);
    rect.set(centerX - half, centerY - half, centerX + half, centerY + half);
    canvas.drawRect(rect, strokePaint);

    // lines along the bottom
    path.reset();
    // The reset above makes the bottom strands start from an empty path, whatever the previous
    // call left in it. The first strand starts at the bottom-left corner and rises to (w/6, h -
    // h/8), which is (180, 1680). After that, its x values are chained through
    // ShapeMath.lineToScaled with width fractions of 44, 60, 75, 80 and 85 per cent.
    path.moveTo(0.0F, height);
    path.lineTo(width / 6, height - height / 8);
    path.lineTo(width / 6, height - height / 5);
    float chainX = ShapeMath.lineToScaled(path, unitSize * 3 + width / 5, height - height / 5 - height / 20, width, 44, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, height - height / 4, width, 60, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, height - height / 3, width, 75, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, height - height / 3, width, 80, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, margin * 3 + (height - height / 3), width, 80, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, margin * 2 + (height - height / 4), width, 85, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, margin * 6 + (height - height / 4), width, 85, 100);
    path.lineTo(chainX, height);
    // The third strand drawn with accentPaint.
    canvas.drawPath(path, accentPaint);
    path.reset();

    // The second bottom strand starts margin * 3 / 2 above the bottom: 19 * 3 / 2 = 28, so y =
    // 1892.
    path.moveTo(0.0F, height - margin * 3 / 2);
    path.lineTo(ChordGen.lineToNextInset(path, width / 6 - unitSize, height - height / 8, width, 6, unitSize), height - height / 5);
    chainX = ShapeMath.lineToScaled(path, unitSize * 3 + width / 5, height - height / 5 - height / 20 - margin, width, 43, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, height - height / 5 - height / 20 - margin, width, 60, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, height - height / 3 - margin, width, 75, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, height - height / 3 - margin, width, 75, 100);
    path.lineTo(chainX, height - height / 3 - margin);
    // From here on, its points are written directly at 80% and 85% of the width plus one unit: 864
    // + 18 = 882 and 918 + 18 = 936.
    path.lineTo(width * 80 / 100 + unitSize, margin * 3 + (height - height / 3));
    path.lineTo(width * 80 / 100 + unitSize, height - height / 4 + margin);
    path.lineTo(width * 85 / 100 + unitSize, margin * 5 + (height - height / 4));
    path.lineTo(width * 85 / 100 + unitSize, height);

    // The strand above has no drawPath. It is passed with canvas and strokePaint to
    // ChordGen.drawAndResetOffset, called with (margin, 2, height), and the result is the start y
    // of the third strand.
    path.moveTo(0.0F, ChordGen.drawAndResetOffset(canvas, path, strokePaint, margin, 2, height));
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 3, 2, width / 6), height - height / 8);
    path.lineTo(ShapeMath.scaleAdjust(unitSize, 3, 2, width / 6), height - height / 5);
    chainX = ShapeMath.lineToScaled(path, unitSize * 3 + width / 5, ShapeMath.scaleAdjust(margin, 3, 2, height - height / 5 - height / 20), width, 43, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, ShapeMath.scaleAdjust(margin, 3, 2, height - height / 5 - height / 20), width, 60, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, ShapeMath.scaleAdjust(margin, 3, 2, height - height / 3), width, 75, 100);
    chainX = ShapeMath.lineToScaled(path, chainX, ShapeMath.scaleAdjust(margin, 3, 2, height - height / 3), width, 75, 100);
    // Adding unitSize * 2 keeps this third strand two units right of the helper's result at the
    // two 80% steps.
    chainX = unitSize * 2 + ShapeMath.lineToScaled(path, chainX, ShapeMath.scaleAdjust(margin, 3, 2, height - height / 3), width, 80, 100);
    chainX = unitSize * 2 + ShapeMath.lineToScaled(path, chainX, ColorMath.scaledPlus(margin, 7, 2, height - height / 3), width, 80, 100);
    // Two more ShapeMath.lineToScaled steps at 85% of the width, each offset by
    // ColorMath.scaledPlus(unitSize, 3, 2, ...), give the x of the final point on the bottom edge.
    path.lineTo(ColorMath.scaledPlus(unitSize, 3, 2, ShapeMath.lineToScaled(path, ColorMath.scaledPlus(unitSize, 3, 2, ShapeMath.lineToScaled(path, chainX, margin / 2 + (height - height / 4), width, 85, 100)), margin * 5 + (height - height / 4) - margin / 2, width, 85, 100)), height);
    // Draws the last bottom line, then empties the path for the next frame.
    canvas.drawPath(path, strokePaint);
    path.reset();

    // rows of dots around the middle
    for (int i = 0; i <= 5; i++) {
      // Same layout as the top rows but anchored at w/8 (135) and moved down to a base of h/2 -
      // h/15 = 832, so the rows fall at 880, 908 and 928 in the example.
      canvas.drawCircle(unitSize * i + width / 8, height / 40 + (height / 2 - height / 15), unitSize / 3, fillPaint);
    }
    // There are four dots here where the top pattern has fourteen, and 21 in the next row instead
    // of 31.
    for (int i = 0; i <= 3; i++) {
      canvas.drawCircle(unitSize * i + (unitSize * 17 + width / 8), height / 40 + (height / 2 - height / 15), unitSize / 3, fillPaint);
    }
    for (int i = 0; i <= 20; i++) {
      canvas.drawCircle(unitSize * i + width / 8, height / 25 + (height / 2 - height / 15), unitSize / 3, fillPaint);
    }
    for (int i = 0; i <= 13; i++) {
      canvas.drawCircle(unitSize * i + ColorMath.scaledPlus(unitSize, 3, 2, width / 8), height / 20 + (height / 2 - height / 15), unitSize / 3, fillPaint);
    }
    for (int i = 0; i <= 3; i++) {
      canvas.drawCircle(unitSize * i + (unitSize * 17 + width / 8), height / 20 + (height / 2 - height / 15), unitSize / 3, fillPaint);
    }
  }


}
