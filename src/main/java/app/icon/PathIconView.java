/*
 * Draws one icon as vector paths in three styles: plain, gradient and colored. Every point is a
 * rect edge plus a fraction of iconSize, so the shape scales with the icon. All methods share the
 * inherited path, paint, rect and iconSize fields. Each drawing step resets the shared path before
 * tracing a new shape. The upper and lower helpers use whatever paint state the caller has set, so
 * the style methods set color, style or shader before calling them.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.launcher.IconConfig;
import app.icons.AppIconView;

/** Icon built from quadratic and cubic path segments scaled to the icon size. */
public final class PathIconView extends AppIconView {

  @Override
  public void drawGradientStyle(Canvas canvas) {
    RectF r = rect;

    // The gradient runs vertically from half an icon above center to a quarter below it. With
    // iconSize 100 and centerY 50, it spans y 0 to y 75.
    setupGradient(r.centerX(), r.centerY() - 0.5f * iconSize,
      r.centerX(), r.centerY() + 0.25f * iconSize, 0.5f, 1.0f);
    // Color.parseColor throws IllegalArgumentException unless the hex text after '#' is in a
    // format it accepts, such as RRGGBB or AARRGGBB.
    paint.setColor(Color.parseColor('#' + primaryColor));
    // The upper shape is drawn before the shader is set, so it gets flat primary color.
    drawUpperStroke(canvas);

    // Only the lower shape picks up the gradient, because the shader is attached after the upper
    // draw.
    paint.setShader(shader);
    drawLowerStroke(canvas);
    // Reset drops the shader so later draws on this shared paint are not gradient-filled. It also
    // clears anti-aliasing, which the next line turns back on.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public void drawColorStyle(Canvas canvas) {
    // Outlines are stroked and the small accent wedges are filled. Style and color are switched
    // before each group because the paint persists between draws.
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.parseColor('#' + primaryColor));
    Path path = this.path;
    path.reset();
    RectF r = rect;

    // With iconSize 100 and rect at (0,0), this starts at (40, 1.7). Some control points sit just
    // outside the rect, for example r.top - 0.047 * iconSize.
    path.moveTo(r.left + iconSize * 0.4f, r.top + iconSize * 0.017f);
    path.quadTo(r.left + iconSize * 0.6f, r.top - iconSize * 0.047f,
      r.right - iconSize * 0.15f, r.top + iconSize * 0.13f);
    path.quadTo(r.right - iconSize * 0.01f, r.top + iconSize * 0.25f,
      r.right - iconSize * 0.01f, r.top + iconSize * 0.45f);
    path.quadTo(r.right - iconSize * 0.07f, r.top + iconSize * 0.69f,
      r.right - iconSize * 0.36f, r.top + iconSize * 0.62f);
    path.quadTo(r.right - iconSize * 0.23f, r.top + iconSize * 0.39f,
      r.right - iconSize * 0.5f, r.top + iconSize * 0.215f);
    path.quadTo(r.left + iconSize * 0.3f, r.top + iconSize * 0.115f,
      r.left + iconSize * 0.09f, r.top + iconSize * 0.235f);
    path.quadTo(r.left + iconSize * 0.23f, r.top + iconSize * 0.05f,
      r.left + iconSize * 0.4f, r.top + iconSize * 0.017f);
    // The last quadTo already returns to the start point. Closing makes the stroke join there
    // instead of leaving two separate line caps.
    path.close();
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    path.reset();
    // Filled wedges are not closed explicitly; a FILL draw closes the contour implicitly.
    path.moveTo(r.left + iconSize * 0.12f, r.top + iconSize * 0.16f);
    path.lineTo(r.left + iconSize * 0.14f, r.top + iconSize * 0.23f);
    path.quadTo(r.left + iconSize * 0.07f, r.top + iconSize * 0.275f,
      r.left + iconSize * 0.01f, r.top + iconSize * 0.32f);
    path.quadTo(r.left + iconSize * 0.06f, r.top + iconSize * 0.22f,
      r.left + iconSize * 0.12f, r.top + iconSize * 0.16f);
    canvas.drawPath(path, paint);

    paint.setStyle(Paint.Style.STROKE);
    // The lower-left group of shapes uses the secondary color. The groups before and after it use
    // the primary color.
    paint.setColor(Color.parseColor('#' + secondaryColor));
    path.reset();
    path.moveTo(r.left + iconSize * 0.01f, r.top + iconSize * 0.6f);
    path.quadTo(r.left + iconSize * 0.06f, r.bottom - iconSize * 0.12f,
      r.left + iconSize * 0.29f, r.bottom - iconSize * 0.045f);
    path.quadTo(r.left + iconSize * 0.17f, r.bottom - iconSize * 0.25f,
      r.left + iconSize * 0.215f, r.bottom - iconSize * 0.4f);
    path.quadTo(r.left + iconSize * 0.27f, r.bottom - iconSize * 0.6f,
      r.left + iconSize * 0.483f, r.bottom - iconSize * 0.655f);
    path.quadTo(r.left + iconSize * 0.23f, r.bottom - iconSize * 0.85f,
      r.left + iconSize * 0.049f, r.bottom - iconSize * 0.6f);
    path.quadTo(r.left - iconSize * 0.001f, r.bottom - iconSize * 0.5f,
      r.left + iconSize * 0.01f, r.bottom - iconSize * 0.4f);
    path.close();
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    path.reset();
    path.moveTo(r.left + iconSize * 0.27f, r.bottom - iconSize * 0.13f);
    path.lineTo(r.left + iconSize * 0.27f, r.bottom - iconSize * 0.033f);
    // This endpoint lies below r.bottom by 0.02 * iconSize, so the wedge can extend slightly past
    // the rect.
    path.quadTo(r.left + iconSize * 0.3f, r.bottom - iconSize * 0.01f,
      r.left + iconSize * 0.45f, r.bottom + iconSize * 0.02f);
    path.quadTo(r.left + iconSize * 0.32f, r.bottom - iconSize * 0.047f,
      r.left + iconSize * 0.27f, r.bottom - iconSize * 0.13f);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(r.left + iconSize * 0.47f, r.bottom - iconSize * 0.635f);
    path.lineTo(r.left + iconSize * 0.47f, r.bottom - iconSize * 0.69f);
    path.quadTo(r.left + iconSize * 0.5f, r.bottom - iconSize * 0.68f,
      r.left + iconSize * 0.56f, r.bottom - iconSize * 0.62f);
    path.quadTo(r.left + iconSize * 0.5f, r.bottom - iconSize * 0.64f,
      r.left + iconSize * 0.47f, r.bottom - iconSize * 0.635f);
    canvas.drawPath(path, paint);

    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.parseColor('#' + primaryColor));
    path.reset();
    // This curve is left open and ends at (0.355, 0.548), just short of its start at (0.351,
    // 0.552). The stroke therefore shows two caps close together rather than a joined loop.
    path.moveTo(r.left + iconSize * 0.351f, r.top + iconSize * 0.552f);
    path.quadTo(r.left + iconSize * 0.23f, r.bottom - iconSize * 0.14f,
      r.left + iconSize * 0.5f, r.bottom - iconSize * 0.03f);
    path.quadTo(r.left + iconSize * 0.7f, r.bottom + iconSize * 0.05f,
      r.left + iconSize * 0.892f, r.bottom - iconSize * 0.163f);
    path.quadTo(r.left + iconSize * 0.43f, r.bottom - iconSize * 0.08f,
      r.left + iconSize * 0.355f, r.top + iconSize * 0.548f);
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    path.reset();

    path.moveTo(r.left + iconSize * 0.32f, r.top + iconSize * 0.57f);
    path.lineTo(r.left + iconSize * 0.385f, r.top + iconSize * 0.57f);
    path.quadTo(r.left + iconSize * 0.375f, r.top + iconSize * 0.54f,
      r.left + iconSize * 0.383f, r.top + iconSize * 0.47f);
    path.quadTo(r.left + iconSize * 0.325f, r.top + iconSize * 0.54f,
      r.left + iconSize * 0.318f, r.top + iconSize * 0.57f);
    canvas.drawPath(path, paint);
  }

  @Override
  public void drawPlainStyle(Canvas canvas) {
    drawUpperStroke(canvas);
    drawLowerStroke(canvas);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The canvas is not used here; colors come only from applyColorPreset with this icon's fixed
    // arguments.
    applyColorPreset(6, 315);
  }

  /**
   * The lower shape ends at its start point without close(). Whether it appears filled, stroked or
   * gradient-shaded depends on the paint state the caller left.
   */
  public void drawLowerStroke(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF r = rect;

    path.moveTo(r.left + iconSize * 0.02f, r.top + iconSize * 0.5f);
    path.cubicTo(r.left + iconSize * 0.09f, r.top + iconSize * 0.16f,
      r.left + iconSize * 0.5f, r.top + iconSize * 0.22f,
      r.left + iconSize * 0.57f, r.top + iconSize * 0.39f);
    path.cubicTo(r.left + iconSize * 0.38f, r.top + iconSize * 0.275f,
      r.left + iconSize * 0.013f, r.top + iconSize * 0.74f,
      r.left + iconSize * 0.47f, r.bottom - iconSize * 0.01f);
    path.quadTo(r.left, r.top + iconSize * 0.9f,
      r.left + iconSize * 0.02f, r.top + iconSize * 0.5f);
    canvas.drawPath(path, paint);
  }

  /**
   * Two separate contours are drawn, with the path reset between them. After this call the shared
   * path holds only the second contour. Both contours use the caller's current paint.
   */
  public void drawUpperStroke(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF r = rect;

    path.moveTo(r.left + iconSize * 0.04f, r.top + iconSize * 0.34f);
    path.cubicTo(r.left + iconSize * 0.29f, r.top - iconSize * 0.2f,
      r.left + iconSize * 0.94f, r.top - iconSize * 0.02f,
      r.right - iconSize * 0.015f, r.top + iconSize * 0.42f);
    path.cubicTo(r.right - iconSize * 0.017f, r.top + iconSize * 0.55f,
      r.right - iconSize * 0.15f, r.top + iconSize * 0.7f,
      r.right - iconSize * 0.385f, r.top + iconSize * 0.627f);
    path.quadTo(r.right - iconSize * 0.415f, r.top + iconSize * 0.61f,
      r.right - iconSize * 0.392f, r.top + iconSize * 0.59f);
    path.quadTo(r.right - iconSize * 0.35f, r.top + iconSize * 0.53f,
      r.right - iconSize * 0.358f, r.top + iconSize * 0.48f);
    // This cubic returns to the moveTo point, completing the first contour without close().
    path.cubicTo(r.left + iconSize * 0.58f, r.top + iconSize * 0.14f,
      r.left + iconSize * 0.195f, r.top + iconSize * 0.16f,
      r.left + iconSize * 0.04f, r.top + iconSize * 0.34f);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(r.left + iconSize * 0.39f, r.top + iconSize * 0.46f);
    path.cubicTo(r.left + iconSize * 0.35f, r.top + iconSize * 0.8f,
      r.left + iconSize * 0.7f, r.top + iconSize * 0.85f,
      r.left + iconSize * 0.925f, r.top + iconSize * 0.77f);
    path.quadTo(r.left + iconSize * 0.87f, r.top + iconSize * 0.9f,
      r.left + iconSize * 0.64f, r.top + iconSize * 0.98f);
    path.cubicTo(r.left + iconSize * 0.44f, r.top + iconSize * 1.01f,
      r.left + iconSize * 0.14f, r.top + iconSize * 0.76f,
      r.left + iconSize * 0.39f, r.top + iconSize * 0.46f);
    canvas.drawPath(path, paint);
  }

  /**
   * All drawing state comes from the superclass; this class adds no fields of its own.
   */
  public PathIconView(Context context, IconConfig config) {
    super(context, config);
  }
}
