/*
 * Draws one icon in three styles from a handful of shapes. These are a large oval body, two small
 * inner circles, three filled circles at the sides and top right, a short three-point stroke, and
 * a closed wavy band near the bottom. The gradient and plain styles share drawSideCircles and
 * buildWavePath. buildWavePath appends to the shared this.path without resetting it, so callers
 * choose whether it joins an existing path or starts a fresh one. drawSideCircles leaves the paint
 * in STROKE style and this.path holding its stroke, which decides the order of the steps after it.
 * The colour style draws its own arcs and curves with no helper.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.launcher.IconConfig;
import app.drawing.CanvasUtils;
import app.drawing.PathOps;
import app.path.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.drawing.ColorMath;

public final class WaveCupIcon extends AppIconView {
   /**
    * Sets up the gradients, outlines the body, draws the side circles, fills the two inner circles
    * with fillShader, and draws the wave band with strokeShader.
    */
   @Override
   public final void drawGradientStyle(Canvas canvas) {
      RectF b = this.bounds;
      float cx = b.centerX();
      float cy = b.centerY();
      float left = b.centerX();
      // Despite their names, left holds centerX and right holds a y value. For bounds 0..100 the
      // first gradient runs straight down from (50, 50) to (50, 67).
      float right = b.centerY() + this.size * 0.17F;
      this.setupGradient(cx, cy, left, right, 0.0F, 1.0F);
      float startX = b.centerX() - this.size * 0.2F;
      // The second gradient is horizontal and centred: with size 100 it runs from x 30 to x 70.
      this.setupSecondGradient(startX, b.centerY(), b.centerX() + this.size * 0.2F, b.centerY(), 0.0F, 1.0F);
      ColorMath.setColor(new StringBuilder("#"), this.accentColor, this.paint);
      // With size 100 and bounds 0..100, this oval spans (7.8, 33) to (92.2, 93). drawPlainStyle uses
      // the same numbers, so the front and the outline line up.
      this.arcBounds.set(b.left + this.size * 0.078F, b.top + this.size * 0.33F, b.right - this.size * 0.078F, b.bottom - this.size * 0.07F);
      this.path.reset();
      this.path.addArc(this.arcBounds, 0.0F, 360.0F);
      canvas.drawPath(this.path, this.paint);
      // drawSideCircles ends with the paint in STROKE style, so FILL is set again before the inner
      // circles.
      this.drawSideCircles(canvas);
      this.paint.setShader(this.fillShader);
      this.paint.setStyle(Paint.Style.FILL);
      this.path.reset();
      // With size 100 and bounds 0..100 the inner circles sit at (33.5, 57.2) and (66.5, 57.2),
      // each with radius 7.5.
      this.path.addCircle(b.left + this.size * 0.335F, b.bottom - this.size * 0.428F, this.size * 0.075F, Path.Direction.CW);
      canvas.drawPath(this.path, this.paint);
      this.path.reset();
      this.path.addCircle(b.right - this.size * 0.335F, b.bottom - this.size * 0.428F, this.size * 0.075F, Path.Direction.CW);
      canvas.drawPath(this.path, this.paint);
      this.paint.setShader(this.strokeShader);
      // Reset first because buildWavePath appends to whatever the path already holds.
      this.path.reset();
      this.buildWavePath();
      CanvasUtils.drawAndReset(canvas, this.path, this.paint, true);
   }

   /**
    * Draws in baseColor first (a small top-right oval and a three-point line), then switches to
    * accentColor for the body arcs, the two inner ovals and the side curves. It switches back to
    * baseColor for the lower arc.
    */
   @Override
   public final void drawColorStyle(Canvas canvas) {
      ColorMath.setColor(new StringBuilder("#"), this.baseColor, this.paint);
      RectF b = this.bounds;
      // For size 100 this oval spans (75.8, 0.9) to (86, 13).
      this.arcBounds.set(b.left + this.size * 0.758F, b.top + this.size * 0.009F, b.left + this.size * 0.86F, b.top + this.size * 0.13F);
      canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, this.paint);
      this.path.reset();
      PathOps.moveBelow(this.size, 0.31F, b.top, this.path, b.left + this.size * 0.5F);
      PathGeometry.lineToBelow(this.size, 0.02F, b.top, this.path, b.left + this.size * 0.55F);
      PathGeometry.lineToBelow(this.size, 0.06F, b.top, this.path, b.left + this.size * 0.75F);
      StringBuilder colorBuilder = PathGeometry.drawAndStartColor(canvas, this.path, this.paint, "#");
      ColorMath.setColor(colorBuilder, this.accentColor, this.paint);
      this.arcBounds.set(b.left + this.size * 0.075F, b.top + this.size * 0.3F, b.right - this.size * 0.075F, b.bottom - this.size * 0.005F);
      // The two arcs cover −10.5° to 190° and 219° to 321°. That leaves the body oval open between
      // 190° and 219° and between 321° and 349.5°, both on its upper half.
      canvas.drawArc(this.arcBounds, -10.5F, 200.5F, false, this.paint);
      canvas.drawArc(this.arcBounds, 219.0F, 102.0F, false, this.paint);
      ColorMath.setColor("#", this.accentColor, this.paint);
      this.arcBounds.set(b.left + this.size * 0.28F, b.top + this.size * 0.512F, b.left + this.size * 0.39F, b.top + this.size * 0.65F);
      canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, this.paint);
      this.arcBounds.set(b.left + this.size * 0.61F, b.top + this.size * 0.512F, b.left + this.size * 0.725F, b.top + this.size * 0.65F);
      canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, this.paint);
      // Color.parseColor throws IllegalArgumentException if "#" plus accentColor is not a colour
      // string it accepts.
      this.paint.setColor(Color.parseColor("#" + this.accentColor));
      this.path.reset();
      // The left side curve starts at x 0.1 size and ends at (0.2 size, 0.425 size from the top);
      // the one drawn next mirrors it from the right edge. Its control points reach 0.001 size
      // past the bounds edge.
      PathOps.moveBelow(this.size, 0.615F, b.top, this.path, b.left + this.size * 0.1F);
      this.path.quadTo(b.left - this.size * 0.001F, b.top + this.size * 0.6F, b.left + this.size * 0.001F, b.top + this.size * 0.47F);
      this.path.quadTo(b.left + this.size * 0.064F, b.top + this.size * 0.298F, b.left + this.size * 0.2F, b.top + this.size * 0.425F);
      canvas.drawPath(this.path, this.paint);
      this.path.reset();
      PathOps.moveBelow(this.size, 0.615F, b.top, this.path, b.right - this.size * 0.1F);
      this.path.quadTo(b.right + this.size * 0.001F, b.top + this.size * 0.6F, b.right - this.size * 0.001F, b.top + this.size * 0.47F);
      this.path.quadTo(b.right - this.size * 0.064F, b.top + this.size * 0.298F, b.right - this.size * 0.2F, b.top + this.size * 0.425F);
      PathHelper.drawAndSetColor(canvas, this.path, this.paint, "#", this.baseColor);
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      // For size 100 the oval spans (30, 60) to (70, 86). Drawing 130° from 25° covers 25°–155°,
      // the lower part of the oval, with round ends from the cap set above.
      this.arcBounds.set(b.left + this.size * 0.3F, b.top + this.size * 0.6F, b.left + this.size * 0.7F, b.top + this.size * 0.86F);
      canvas.drawArc(this.arcBounds, 25.0F, 130.0F, false, this.paint);
      // Clears the round cap, colour and style so the next draw with this shared paint starts from
      // defaults.
      this.paint.reset();
      this.paint.setAntiAlias(true);
   }

   /**
    * Body oval, the two inner circles and the wave band go into one path. They are drawn together,
    * so the even-odd rule leaves the inner shapes unfilled.
    */
   @Override
   public final void drawPlainStyle(Canvas canvas) {
      RectF b = this.bounds;
      this.ringBounds.set(b.left + this.size * 0.078F, b.top + this.size * 0.33F, b.right - this.size * 0.078F, b.bottom - this.size * 0.07F);
      this.path.reset();
      this.path.addArc(this.ringBounds, 0.0F, 360.0F);
      this.path.addCircle(b.left + this.size * 0.335F, b.bottom - this.size * 0.428F, this.size * 0.075F, Path.Direction.CW);
      this.path.addCircle(b.right - this.size * 0.335F, b.bottom - this.size * 0.428F, this.size * 0.075F, Path.Direction.CW);
      // The path is not reset before this call, so the wave band joins the body path.
      this.buildWavePath();
      // Even-odd fill cuts the small circles and the wave shape out of the body
      this.path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(this.path, this.paint);
      // Must come after drawPath, because drawSideCircles resets this.path for its own stroke.
      this.drawSideCircles(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.applyColorPreset(12, 90);
   }

   /**
    * For size 100 and bounds 0..100 it fills circles at (11, 49) and (89, 49) with radius 10.5,
    * and one at (80.5, 13) with radius 7.5. It then strokes a three-point line with width size ×
    * 0.04 (4 for size 100).
    */
   public final void drawSideCircles(Canvas canvas) {
      this.paint.setStyle(Paint.Style.FILL);
      RectF b = this.bounds;
      canvas.drawCircle(b.left + this.size * 0.11F, b.bottom - this.size * 0.51F, this.size * 0.105F, this.paint);
      canvas.drawCircle(b.right - this.size * 0.11F, b.bottom - this.size * 0.51F, this.size * 0.105F, this.paint);
      canvas.drawCircle(b.right - this.size * 0.195F, b.top + this.size * 0.13F, this.size * 0.075F, this.paint);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(this.size * 0.04F);
      this.path.reset();
      PathOps.moveBelow(this.size, 0.38F, b.top, this.path, b.left + this.size * 0.497F);
      PathGeometry.lineToBelow(this.size, 0.081F, b.top, this.path, b.left + this.size * 0.55F);
      PathGeometry.lineToBelow(this.size, 0.124F, b.top, this.path, b.right - this.size * 0.25F);
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * Builds a closed band between x 0.32 and 0.68 of size. Its two long curves have control points
    * at x 0.5 size, 0.13 and 0.164 size above the bottom. The short curves at each end round off
    * the band.
    */
   public final void buildWavePath() {
      Path path = this.path;
      PathOps.moveAbove(this.size, 0.21F, this.bounds.bottom, path, this.bounds.left + this.size * 0.33F);
      path.quadTo(this.bounds.left + this.size * 0.5F, this.bounds.bottom - this.size * 0.13F, this.bounds.left + this.size * 0.67F, this.bounds.bottom - this.size * 0.21F);
      path.quadTo(this.bounds.left + this.size * 0.68F, this.bounds.bottom - this.size * 0.218F, this.bounds.left + this.size * 0.68F, this.bounds.bottom - this.size * 0.23F);
      path.quadTo(this.bounds.left + this.size * 0.68F, this.bounds.bottom - this.size * 0.25F, this.bounds.left + this.size * 0.66F, this.bounds.bottom - this.size * 0.247F);
      path.quadTo(this.bounds.left + this.size * 0.5F, this.bounds.bottom - this.size * 0.164F, this.bounds.left + this.size * 0.34F, this.bounds.bottom - this.size * 0.25F);
      path.quadTo(this.bounds.left + this.size * 0.32F, this.bounds.bottom - this.size * 0.25F, this.bounds.left + this.size * 0.32F, this.bounds.bottom - this.size * 0.23F);
      path.quadTo(this.bounds.left + this.size * 0.32F, this.bounds.bottom - this.size * 0.22F, this.bounds.left + this.size * 0.33F, this.bounds.bottom - this.size * 0.21F);
      // The last curve ends at x 0.33 size, 0.21 size above the bottom, the same x and fraction
      // passed to moveAbove, and close() seals the outline.
      path.close();
   }

   /**
    * Takes the Android context and icon configuration and passes them unchanged to AppIconView.
    */
   public WaveCupIcon(Context context, IconConfig config) {
      super(context, config);
   }
}
