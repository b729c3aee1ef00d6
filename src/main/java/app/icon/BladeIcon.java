/*
 * Draws one icon in three styles (gradient, single accent colour, and an accent/base colour
 * split), all inherited hooks of AppIconView that share its bounds, size, paint, path, shaders,
 * centerX, centerY and radius. The gradient and plain styles set centerX, centerY and radius
 * first, then reuse the mirrored pair drawLowerStroke and drawUpperStroke. Those two helpers read
 * that shared state, so it must be set before they are called. The colour style instead builds
 * four paths of its own at a slightly smaller radius. Each shape starts from this.path.reset()
 * because the one Path object is shared between shapes.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.launcher.IconConfig;
import app.drawing.PathOps;
import app.path.PathHelper;
import app.icons.AppIconView;
import app.drawing.PathGeometry;
import app.drawing.ColorMath;

public final class BladeIcon extends AppIconView {
   /**
    * Both gradients use the same two endpoints in swapped order, so the second runs right to left
    * where the first runs left to right. fillShader paints the lower stroke and strokeShader
    * paints the upper one, so the two halves shade in opposite directions.
    */
   @Override
   public final void drawGradientStyle(Canvas canvas) {
      RectF b = this.bounds;
      this.setupGradient(b.left, b.centerY(), PathHelper.proportionalX(b, 90.0F, 100.0F, b.left), b.centerY(), 0.25F, 1.0F);
      this.setupSecondGradient(PathHelper.proportionalX(b, 90.0F, 100.0F, b.left), b.centerY(), b.left, b.centerY(), 0.25F, 1.0F);
      this.centerX = b.centerX();
      this.centerY = b.centerY();
      this.radius = this.size * 0.5F;
      this.paint.setShader(this.fillShader);
      this.drawLowerStroke(canvas);
      this.paint.setShader(this.strokeShader);
      this.drawUpperStroke(canvas);
      // Clearing the shared paint keeps strokeShader from leaking into later draws; Paint.reset
      // also turns anti-aliasing off, which is why it is switched back on next.
      this.paint.reset();
      this.paint.setAntiAlias(true);
   }

   /**
    * Radius here is 0.485 of size rather than 0.5, so with size 100 the outer x offset is 0.97 ×
    * 48.5 = 47.045 instead of 48.5. Four paths are drawn: two outer ones and two inner ones.
    */
   @Override
   public final void drawColorStyle(Canvas canvas) {
      ColorMath.setColor(new StringBuilder("#"), this.accentColor, this.paint);
      RectF b = this.bounds;
      this.centerX = b.centerX();
      this.centerY = b.centerY();
      this.radius = this.size * 0.485F;
      this.path.reset();
      // The first and second paths are point mirrors of each other: every x offset is negated and
      // Above/Below swap. For example, centerX − 0.55r pairs with centerX + 0.55r.
      PathOps.moveBelow(this.radius, 0.01F, this.centerY, this.path, this.centerX - this.radius * 0.55F);
      PathGeometry.lineToBelow(this.radius, 0.01F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.97F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.97F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.465F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.465F, this.centerY, this.path, this.centerX + this.radius * 0.65F);
      canvas.drawPath(this.path, this.paint);
      this.path.reset();
      PathOps.moveAbove(this.radius, 0.01F, this.centerY, this.path, this.centerX + this.radius * 0.55F);
      PathGeometry.lineToAbove(this.radius, 0.01F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.97F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.97F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.465F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.465F, this.centerY, this.path, this.centerX - this.radius * 0.65F);
      // Draws the second path, then hands baseColor, the paint and the path to applyColorAndReset
      // before the two inner shapes are built.
      PathOps.applyColorAndReset(PathGeometry.drawAndStartColor(canvas, this.path, this.paint, "#"), this.baseColor, this.paint, this.path);
      // Inner shape from centerX + 0.6r across to centerX − 0.465r at fraction 0.465, then to
      // fraction 0.001 near centerY; the next shape mirrors it through the centre.
      PathOps.moveAbove(this.radius, 0.465F, this.centerY, this.path, this.centerX + this.radius * 0.6F);
      PathGeometry.lineToAbove(this.radius, 0.465F, this.centerY, this.path, this.centerX - this.radius * 0.465F);
      PathGeometry.lineToBelow(this.radius, 0.001F, this.centerY, this.path, this.centerX - this.radius * 0.465F);
      canvas.drawPath(this.path, this.paint);
      this.path.reset();
      PathOps.moveBelow(this.radius, 0.465F, this.centerY, this.path, this.centerX - this.radius * 0.6F);
      PathGeometry.lineToBelow(this.radius, 0.465F, this.centerY, this.path, this.centerX + this.radius * 0.465F);
      PathGeometry.lineToAbove(this.radius, 0.001F, this.centerY, this.path, this.centerX + this.radius * 0.465F);
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * Gives the same two strokes as the gradient style, but both in the accent colour. They are
    * filled, so the stroke width set here does not shape the outline.
    */
   @Override
   public final void drawPlainStyle(Canvas canvas) {
      ColorMath.setColor(new StringBuilder("#"), this.accentColor, this.paint);
      RectF b = this.bounds;
      this.centerX = b.centerX();
      this.centerY = b.centerY();
      this.radius = this.size * 0.5F;
      this.paint.setStrokeWidth(this.size / (float)250);
      this.paint.setStyle(Paint.Style.FILL);
      this.drawLowerStroke(canvas);
      this.drawUpperStroke(canvas);
   }

   /**
    * The superclass draws first, then drawStyled paints this icon on top.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.applyColorPreset(34, 90);
   }

   /**
    * Path for the upper stroke. With radius 50 its x values run from +48.5 across to −48.5, then
    * back to +23.25 (0.465 × 50). The fractions 0.01, 0.97 and 0.465 are passed with radius and
    * centerY to place each point.
    */
   public final void drawUpperStroke(Canvas canvas) {
      this.path.reset();
      PathOps.moveAbove(this.radius, 0.01F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.97F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.97F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.465F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToBelow(this.radius, 0.465F, this.centerY, this.path, this.centerX + this.radius * 0.465F);
      PathHelper.finishStroke(this.radius, 0.01F, this.centerY, this.path, this.centerX + this.radius * 0.465F);
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * Mirror of drawUpperStroke: each x offset is negated and each Above call becomes Below, and
    * the reverse. Keep the two in step when editing either one.
    */
   public final void drawLowerStroke(Canvas canvas) {
      this.path.reset();
      PathOps.moveBelow(this.radius, 0.01F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.97F, this.centerY, this.path, this.centerX - this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.97F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.465F, this.centerY, this.path, this.centerX + this.radius * 0.97F);
      PathGeometry.lineToAbove(this.radius, 0.465F, this.centerY, this.path, this.centerX - this.radius * 0.465F);
      PathHelper.finishMirroredStroke(this.radius, 0.01F, this.centerY, this.path, this.centerX - this.radius * 0.465F);
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * Takes the Android context and icon configuration and passes them unchanged to AppIconView.
    */
   public BladeIcon(Context context, IconConfig config) {
      super(context, config);
   }
}
