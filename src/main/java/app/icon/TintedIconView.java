/*
 * Draws one app icon in three styles by overriding drawing hooks inherited from AppIconView: a
 * plain outline, a set of coloured strokes, and a rounded body with gradient-filled side bands.
 * Every shape reuses the inherited path and paint, so each shape resets the path before it is
 * built, and each method leaves its stroke cap, style or shader on the paint for whatever draws
 * next. Coordinates are fractions of size measured from the bounds centre or edges, so the icon
 * scales with size. onDraw lets the base class draw first and then calls drawStyled.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.ColorMath;
import app.icons.AppIconView;
import app.launcher.IconConfig;
import app.drawing.CanvasUtils;
import app.drawing.PathOps;
import app.path.PathHelper;
import app.drawing.PathGeometry;

public final class TintedIconView extends AppIconView {

    public TintedIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Nothing is drawn here; the inherited colour preset is set from two fixed arguments,
        // whatever canvas is passed.
        applyColorPreset(16, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawPlainStyle(Canvas canvas) {
        final Path path = this.path;
        // The path field is shared by every shape, so without this reset the segments of an
        // earlier shape would be drawn again.
        path.reset();
        final RectF bounds = this.bounds;
        // Side inset of 2% of size; with size 100 the outline starts and ends 2 units inside the
        // left and right bounds.
        final float sw = size * 0.02f;
        PathOps.moveToAbove(size, 0.18f, bounds.centerY(), path, bounds.left + sw);
        PathGeometry.lineToAbove(size, 0.31f, bounds.centerY(), path, bounds.left + sw);
        // These three curves round the top-left shoulder; the right shoulder repeats the same
        // offsets from bounds.right, which keeps the outline mirrored about the centre.
        path.quadTo(bounds.left + sw, bounds.centerY() - size * 0.32f, bounds.left + size * 0.025f, bounds.centerY() - size * 0.33f);
        path.quadTo(bounds.left + size * 0.06f, bounds.centerY() - size * 0.385f, bounds.left + size * 0.12f, bounds.centerY() - size * 0.377f);
        path.quadTo(bounds.left + size * 0.13f, bounds.centerY() - size * 0.375f, bounds.left + size * 0.14f, bounds.centerY() - size * 0.37f);
        // Both shoulders pass fraction 0.37 and the centre point passes 0.09, with the same
        // mirrored x offsets on each side.
        PathGeometry.lineToAbove(size, 0.09f, bounds.centerY(), path, bounds.centerX());
        PathGeometry.lineToAbove(size, 0.37f, bounds.centerY(), path, bounds.right - size * 0.14f);
        path.quadTo(bounds.right - size * 0.13f, bounds.centerY() - size * 0.375f, bounds.right - size * 0.12f, bounds.centerY() - size * 0.377f);
        path.quadTo(bounds.right - size * 0.06f, bounds.centerY() - size * 0.385f, bounds.right - size * 0.025f, bounds.centerY() - size * 0.33f);
        path.quadTo(bounds.right - sw, bounds.centerY() - size * 0.32f, bounds.right - sw, bounds.centerY() - size * 0.31f);
        PathGeometry.lineToBelow(size, 0.32f, bounds.centerY(), path, bounds.right - sw);
        path.quadTo(bounds.right - sw, bounds.centerY() + size * 0.365f, bounds.right - size * 0.075f, bounds.centerY() + size * 0.37f);
        PathGeometry.lineToBelow(size, 0.37f, bounds.centerY(), path, bounds.right - size * 0.245f);
        PathGeometry.lineToBelow(size, 0.01f, bounds.centerY(), path, bounds.right - size * 0.245f);
        PathHelper.curveSegment(size, 0.195f, bounds.centerY(), path, bounds.centerX());
        final Paint paint = this.paint;
        // The first shape is drawn with whatever style the paint already holds; this method never
        // changes the paint.
        canvas.drawPath(path, paint);

        // The lower-left piece is a separate path drawn after the first; its offsets mirror those
        // used on the right side just above, with left and right swapped.
        path.reset();
        PathOps.moveToBelow(size, 0.32f, bounds.centerY(), path, bounds.left + sw);
        path.quadTo(bounds.left + sw, bounds.centerY() + size * 0.365f, bounds.left + size * 0.075f, bounds.centerY() + size * 0.37f);
        PathGeometry.lineToBelow(size, 0.37f, bounds.centerY(), path, bounds.left + size * 0.245f);
        PathGeometry.lineToBelow(size, 0.02f, bounds.centerY(), path, bounds.left + size * 0.245f);
        PathHelper.arcSegment(size, 0.155f, bounds.centerY(), path, bounds.left + sw);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawColorStyle(Canvas canvas) {
        final RectF bounds = this.bounds;
        // Called before any drawing with a negative value of 2% of the bounds width; with width
        // 200 the argument is -4.
        shiftX(-bounds.width() * 0.02f);
        final Paint paint = this.paint;
        final Path path = this.path;
        float x;
        // The head colour is passed on with a "#" prefix to ColorMath.setColor together with the
        // paint.
        ColorMath.setColor(new StringBuilder("#"), colorHead, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        PathOps.moveToBelow(size, 0.38f, bounds.centerY(), path, bounds.centerX() - size * 0.4925f);
        PathGeometry.lineToAbove(size, 0.38f, bounds.centerY(), path, bounds.centerX() - size * 0.4925f);
        // drawSegment returns a float that serves as the base x of the next start point, so each
        // later moveTo depends on the segment drawn just before it.
        x = PathHelper.drawSegment(canvas, path, paint, bounds);
        PathOps.moveToBelow(size, 0.0375f, bounds.centerY(), path, x - size * 0.005f);
        PathGeometry.lineToAbove(size, 0.1975f, bounds.centerY(), path, bounds.centerX() + size * 0.265f);
        x = PathHelper.drawSegment(canvas, path, paint, bounds);
        // The start offset, 0.3615 of size, matches the offset of the centre-relative end point on
        // the next line.
        PathOps.moveToBelow(size, 0.3825f, bounds.centerY(), path, x + size * 0.3615f);
        PathGeometry.lineToAbove(size, 0.025f, bounds.centerY(), path, bounds.centerX() + size * 0.3615f);
        x = PathHelper.drawSegment(canvas, path, paint, bounds);
        PathOps.moveToBelow(size, 0.25f, bounds.centerY(), path, x + size * 0.0025f);
        PathGeometry.lineToBelow(size, 0.1f, bounds.centerY(), path, bounds.centerX() - size * 0.195f);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToAbove(size, 0.3825f, bounds.centerY(), path, bounds.centerX() - size * 0.4915f);
        PathGeometry.lineToBelow(size, 0.0375f, bounds.centerY(), path, bounds.centerX() - size * 0.005f);
        x = PathHelper.drawSegment(canvas, path, paint, bounds);
        PathOps.moveToAbove(size, 0.0275f, bounds.centerY(), path, x + size * 0.3615f);
        PathGeometry.lineToBelow(size, 0.25f, bounds.centerY(), path, bounds.centerX() + size * 0.0025f);
        // drawAndStartColor returns a builder starting from "#" to which colorTail is appended;
        // Color.parseColor throws IllegalArgumentException unless the result is a valid colour
        // string, so colorTail must complete one.
        paint.setColor(Color.parseColor(PathGeometry.drawAndStartColor(canvas, path, paint, "#").append(colorTail).toString()));

        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        PathOps.moveToBelow(size, 0.38f, bounds.centerY(), path, bounds.centerX() + size * 0.4925f);
        PathGeometry.lineToAbove(size, 0.35f, bounds.centerY(), path, bounds.centerX() + size * 0.4925f);
        x = PathHelper.drawSegment(canvas, path, paint, bounds);
        PathOps.moveToAbove(size, 0.3825f, bounds.centerY(), path, x + size * 0.4925f);
        PathGeometry.lineToAbove(size, 0.245f, bounds.centerY(), path, bounds.centerX() + size * 0.325f);
        x = PathHelper.drawSegment(canvas, path, paint, bounds);
        PathOps.moveToBelow(size, 0.3825f, bounds.centerY(), path, x - size * 0.3615f);
        // This end point sits exactly at the centre height, so a plain lineTo is used here instead
        // of a fraction helper.
        path.lineTo(bounds.centerX() - size * 0.3615f, bounds.centerY());
        x = PathHelper.drawSegment(canvas, path, paint, bounds);
        PathOps.moveToAbove(size, 0.03f, bounds.centerY(), path, x - size * 0.3615f);
        PathGeometry.lineToBelow(size, 0.065f, bounds.centerY(), path, bounds.centerX() - size * 0.24f);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToAbove(size, 0.35f, bounds.centerY(), path, bounds.centerX() + size * 0.4925f);
        PathGeometry.lineToAbove(size, 0.3825f, bounds.centerY(), path, bounds.centerX() + size * 0.4925f);
        // The x returned by drawSegment goes straight into moveTo, shifted left by 0.3615 of size.
        path.moveTo(PathHelper.drawSegment(canvas, path, paint, bounds) - size * 0.3615f, bounds.centerY());
        PathGeometry.lineToAbove(size, 0.03f, bounds.centerY(), path, bounds.centerX() - size * 0.3615f);
        canvas.drawPath(path, paint);
        // The cap is set back to BUTT, the cap the first strokes of this method use, so the paint
        // leaves this method with BUTT.
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void drawGradientStyle(Canvas canvas) {
        final RectF bounds = this.bounds;
        // These fields are written before setupGradient and setupSecondGradient use them; with
        // centre x 100 and size 100 the first gradient spans x 50 to 62.5 and the second 137.5 to
        // 150.
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        halfSize = size * 0.5f;
        setupGradient(centerX - halfSize, centerY, centerX - halfSize * 0.75f, centerY, 0.0f, 1.0f);
        setupSecondGradient(centerX + halfSize * 0.75f, centerY, centerX + halfSize, centerY, 0.0f, 1.0f);

        final float cx = centerX;
        final float cy = centerY;
        final float half = halfSize;
        final Paint paint = this.paint;
        final Path path = this.path;

        // The body outline is drawn in the head colour before any shader is set.
        ColorMath.setColor(new StringBuilder("#"), colorHead, paint);
        path.reset();
        // Closed rounded rectangle: sides at 0.995 of half from the centre, straight from 0.6 to
        // 0.725 of half, then corners bent by quadTo.
        PathOps.moveToAbove(half, 0.6f, cy, path, cx - half * 0.995f);
        PathGeometry.lineToBelow(half, 0.6f, cy, path, cx - half * 0.995f);
        path.quadTo(cx - half * 0.995f, cy + half * 0.725f, cx - half * 0.875f, cy + half * 0.725f);
        PathGeometry.lineToBelow(half, 0.725f, cy, path, cx + half * 0.875f);
        path.quadTo(cx + half * 0.995f, cy + half * 0.725f, cx + half * 0.995f, cy + half * 0.6f);
        PathGeometry.lineToAbove(half, 0.6f, cy, path, cx + half * 0.995f);
        path.quadTo(cx + half * 0.995f, cy - half * 0.725f, cx + half * 0.875f, cy - half * 0.725f);
        PathGeometry.lineToAbove(half, 0.725f, cy, path, cx - half * 0.875f);
        path.quadTo(cx - half * 0.995f, cy - half * 0.725f, cx - half * 0.995f, cy - half * 0.6f);
        path.close();
        canvas.drawPath(path, paint);

        // The FILL style and the shader set here stay on the paint for every later shape in this
        // method.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradientShader);
        path.reset();
        PathOps.moveToAbove(half, 0.725f, cy, path, cx - half * 0.875f);
        path.quadTo(cx - half * 0.995f, cy - half * 0.725f, cx - half * 0.995f, cy - half * 0.575f);
        PathGeometry.lineToBelow(half, 0.6f, cy, path, cx - half * 0.995f);
        path.quadTo(cx - half * 0.995f, cy + half * 0.725f, cx - half * 0.875f, cy + half * 0.725f);
        PathGeometry.lineToBelow(half, 0.725f, cy, path, cx - half * 0.775f);
        // The left band is closed by an arc at 0.775 of half, so it covers only the outer strip of
        // the body.
        PathHelper.arcSegment(half, 0.4f, cy, path, cx - half * 0.775f);
        canvas.drawPath(path, paint);

        // The right band mirrors the left one with the second shader.
        paint.setShader(highlightShader);
        path.reset();
        PathOps.moveToAbove(half, 0.725f, cy, path, cx + half * 0.875f);
        path.quadTo(cx + half * 0.995f, cy - half * 0.725f, cx + half * 0.995f, cy - half * 0.575f);
        PathGeometry.lineToBelow(half, 0.6f, cy, path, cx + half * 0.995f);
        path.quadTo(cx + half * 0.995f, cy + half * 0.725f, cx + half * 0.875f, cy + half * 0.725f);
        PathGeometry.lineToBelow(half, 0.725f, cy, path, cx + half * 0.775f);
        PathHelper.arcSegment(half, 0.4f, cy, path, cx + half * 0.775f);
        canvas.drawPath(path, paint);

        path.reset();
        // The top band runs from the centre out to both rounded corners and back, and is drawn
        // through CanvasUtils.strokePath while the paint still holds the highlight shader and FILL
        // style.
        PathOps.moveToAbove(half, 0.125f, cy, path, cx);
        PathGeometry.lineToAbove(half, 0.725f, cy, path, cx - half * 0.875f);
        path.quadTo(cx - half * 0.995f, cy - half * 0.725f, cx - half * 0.995f, cy - half * 0.575f);
        path.quadTo(cx - half * 0.995f, cy - half * 0.535f, cx - half * 0.95f, cy - half * 0.5f);
        PathGeometry.lineToBelow(half, 0.17f, cy, path, cx);
        PathGeometry.lineToAbove(half, 0.5f, cy, path, cx + half * 0.95f);
        path.quadTo(cx + half * 0.995f, cy - half * 0.535f, cx + half * 0.995f, cy - half * 0.575f);
        path.quadTo(cx + half * 0.995f, cy - half * 0.725f, cx + half * 0.875f, cy - half * 0.725f);
        PathHelper.arcSegment(half, 0.125f, cy, path, cx);
        CanvasUtils.strokePath(canvas, path, paint, true);
    }
}
