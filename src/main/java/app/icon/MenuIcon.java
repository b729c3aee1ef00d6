/*
 * Draws an icon made of a rounded outer outline and the letter shapes P, a and y, all scaled from
 * the base view's size and centred on its bounds. Three styles share the base class's paint, path
 * and arcBounds objects. The plain style fills an even-odd band between the contours from
 * drawUpperCurve and drawLowerCurve, then draws the letters. The gradient style fills both
 * contours in solid colour and shades only the letters with the gradient. The colour style draws a
 * rounded square and strokes simpler letters in a second colour. The helpers pass paint style,
 * fill type and path contents on to one another, so they must run in the order the style methods
 * call them.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.AppIconView;
import app.launcher.IconConfig;

public final class MenuIcon extends AppIconView {
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes a fixed preset to the base class; nothing is drawn
        // here.
        applyColorPreset(36, 0);
    }

    public MenuIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawGradientStyle(Canvas canvas) {
        RectF rectF = bounds;
        pivotX = rectF.centerX();
        pivotY = rectF.centerY();
        // Every coordinate is a multiple of size measured from the centre; with size 100 the
        // gradient runs horizontally from 50 units left of centre to 7.5 units right of it.
        radius = size * 0.5f;
        setupGradient(
                pivotX - radius,
                pivotY,
                pivotX + radius * 0.15f,
                pivotY,
                0f,
                1f);
        // The contours are filled with the plain colour, and the shader is attached only
        // afterwards, so only the letters from drawDetails get the gradient.
        paint.setColor(Color.parseColor("#" + colorHex));
        drawUpperCurve(canvas);
        // drawUpperCurve leaves the paint in FILL and the path holding the outer contour, so this
        // fills the whole outer shape.
        canvas.drawPath(path, paint);
        // Reset keeps the even-odd fill type but drops the outer contour, so drawLowerCurve fills
        // the inner shape solid instead of leaving a band.
        path.reset();
        drawLowerCurve(canvas);
        paint.setShader(shader);
        drawDetails(canvas);
        // Clearing the paint drops the shader and style before the next draw; anti-aliasing must
        // be switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawColorStyle(Canvas canvas){
        paint.setColor(Color.parseColor("#"+colorHex));
        paint.setAntiAlias(true);
        RectF rectF = bounds;
        pivotX = rectF.centerX();
        pivotY = rectF.centerY();
        radius = size * 0.5f;
        // With size 100 the square is 99.5 units wide and its corners get a radius of about 34.8,
        // which is 35 percent of that width.
        roundRect.set(
                pivotX - radius * 0.995f,
                pivotY - radius * 0.995f,
                pivotX + radius * 0.995f,
                pivotY + radius * 0.995f);
        // base
        canvas.drawRoundRect(roundRect,roundRect.width() *0.35f,
                roundRect.width() * 0.35f, paint);
        paint.setColor(Color.parseColor("#" + altColorHex));
        // The letters here are only outlined in the alternate colour; the stroke width is whatever
        // the paint already holds.
        paint.setStyle(Paint.Style.STROKE);
        // P
        path.reset();
        path.moveTo(
                rectF.centerX() - size * 0.315f,
                rectF.centerY() - size * 0.155f
        );
        path.lineTo(
                rectF.centerX() - size * 0.315f,
                rectF.centerY() + size * 0.108f
        );
        canvas.drawPath(path,paint);
        // This circle beside the stem forms the bowl of the P.
        canvas.drawCircle(
                rectF.centerX() - size * 0.245f,
                rectF.centerY() - size * 0.058f,
                size * 0.071f,
                paint
        );
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // a
        canvas.drawCircle(
                rectF.centerX()-size*0.0225f,
                rectF.centerY()+size*0.003f,
                size*0.09f,
                paint
        );
        path.reset();
        // The path is not reset after this stem, so the drawPath after the y strokes also includes
        // the stem.
        path.moveTo(
                rectF.centerX() + size * 0.07f,
                rectF.centerY() - size * 0.1f
        );
        path.lineTo(
                rectF.centerX() + size * 0.07f,
                rectF.centerY() + size * 0.108f
        );
        canvas.drawPath(path,paint);
        // y
        path.moveTo(
                rectF.centerX() + size * 0.1325f,
                rectF.centerY() - size * 0.0995f
        );
        path.lineTo(
                rectF.centerX() + size * 0.215f,
                rectF.centerY() + size * 0.080f
        );
        // A second moveTo starts a separate contour, so the two arms of the y are not joined by a
        // line.
        path.moveTo(
                rectF.centerX() + size * 0.2975f,
                rectF.centerY() - size * 0.0995f
        );
        path.lineTo(
                rectF.centerX() + size * 0.19f,
                rectF.centerY() + size * 0.165f
        );
        canvas.drawPath(path,paint);

    }

    @Override
    public final void drawPlainStyle(Canvas canvas){
        // The path is not reset between the two helpers, so it holds both contours and the
        // even-odd fill paints only the band between them, about 5.5 units thick at the sides when
        // size is 100.
        drawUpperCurve(canvas);
        drawLowerCurve(canvas);
        drawDetails(canvas);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // 메뉴 아이콘 아치형 부분
    public final void drawUpperCurve(Canvas canvas) {
        // Builds the outer contour from four quadratic curves through the top, right, bottom and
        // left points at 0.495 of size. Each curve is pulled toward a corner control point at
        // 0.52, which squares the shape off rather than making a circle. The contour is stroked,
        // and the paint and path are then left in FILL with even-odd filling for the caller's next
        // draw.
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        path.moveTo(
                bounds.centerX(),
                bounds.centerY() - size * 0.495f);

        path.quadTo(
                bounds.centerX() + size * 0.52f,
                bounds.centerY() - size * 0.52f,
                bounds.centerX() + size * 0.495f,
                bounds.centerY());

        path.quadTo(
                bounds.centerX() + size * 0.52f,
                bounds.centerY() + size * 0.52f,
                bounds.centerX(),
                bounds.centerY() + size * 0.495f);

        path.quadTo(
                bounds.centerX() - size * 0.52f,
                bounds.centerY() + size * 0.52f,
                bounds.centerX() - size * 0.495f,
                bounds.centerY());

        path.quadTo(
                bounds.centerX() - size * 0.52f,
                bounds.centerY() - size * 0.52f,
                bounds.centerX(),
                bounds.centerY() - size * 0.495f);

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    // 메뉴 아이콘 아치형 부분을 채워주기 위한 작업
    public final void drawLowerCurve(Canvas canvas) {
        // Appends the inner contour, with points at 0.44 and controls near 0.47, without resetting
        // the path, so it combines with whatever the path already holds. It does not set the paint
        // style and relies on drawUpperCurve having left FILL.
        Path path = this.path;
        RectF bounds = this.bounds;
        path.moveTo(
                bounds.centerX(),
                bounds.centerY() - size * 0.44f);

        path.quadTo(
                bounds.centerX() + size * 0.47f,
                bounds.centerY() - size * 0.47f,
                bounds.centerX() + size * 0.44f,
                bounds.centerY());

        path.quadTo(
                bounds.centerX() + size * 0.47f,
                bounds.centerY() + size * 0.47f,
                bounds.centerX(),
                bounds.centerY() + size * 0.44f);

        path.quadTo(
                bounds.centerX() - size * 0.47f,
                bounds.centerY() + size * 0.47f,
                bounds.centerX() - size * 0.44f,
                bounds.centerY());

        path.quadTo(
                bounds.centerX() - size * 0.455f,
                bounds.centerY() - size * 0.475f,
                bounds.centerX(),
                bounds.centerY() - size * 0.44f
                );

        canvas.drawPath(path, paint);

    }

    public final void drawDetails(Canvas canvas) {
        Paint paint = this.paint;
        // The style starts as STROKE so the P outline is stroked once before it is filled.
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        // P 모양 그리기
        path.moveTo(
                bounds.centerX() - size * 0.31f,
                bounds.centerY() - size * 0.145f
        );

        path.lineTo(
                bounds.centerX() - size * 0.31f,
                bounds.centerY() + size * 0.105f
        );

        path.lineTo(
                bounds.centerX() - size * 0.26f,
                bounds.centerY() + size * 0.105f
        );

        path.lineTo(
                bounds.centerX() - size * 0.26f,
                bounds.centerY() + size * 0.03f
        );

        RectF arcBounds = this.arcBounds;

        // P 에서 라운드 처리 해야하는 부분 아크를 통해 표시후 채우기
        arcBounds.set(
                bounds.centerX() - size * 0.3f,
                bounds.centerY() - size * 0.145f,
                bounds.centerX() - size * 0.135f,
                bounds.centerY() + size * 0.03f);
        // The arc runs from the bottom of its oval through the right side to the top. arcTo first
        // adds a line from the current point to the arc's start, and close returns along the top
        // edge to the stem, completing the outline of the P.
        path.arcTo(
                arcBounds,
                90f,
                -180f);
        path.close();
        canvas.drawPath(path, paint);

        path.moveTo(
                bounds.centerX() - size * 0.26f,
                bounds.centerY() - size * 0.01f
        );
        path.lineTo(
                bounds.centerX() - size * 0.26f,
                bounds.centerY() - size * 0.105f
        );
        // This smaller oval forms the counter of the P. It is added to the same path, so the
        // even-odd fill paints the letter with a hole.
        arcBounds.set(
                bounds.centerX()-size * 0.255f,
                bounds.centerY()-size * 0.105f,
                bounds.centerX()-size * 0.18f,
                bounds.centerY()-size * 0.01f);
        path.arcTo(
                arcBounds,
                270f,
                180f
        );
        path.lineTo(
                bounds.centerX()-size * 0.26f,
                bounds.centerY()-size * 0.01f);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // a 모양 그리기

        path.moveTo(
                bounds.centerX()+size * 0.045f,
                bounds.centerY()-size * 0.07f
        );
        path.lineTo(
                bounds.centerX()+size * 0.045f,
                bounds.centerY()-size * 0.095f
        );
        path.lineTo(
                bounds.centerX()+size * 0.085f,
                bounds.centerY()-size * 0.095f
        );
        path.lineTo(
                bounds.centerX()+size * 0.085f,
                bounds.centerY()+size * 0.1f
        );
        path.lineTo(
                bounds.centerX()+size * 0.045f,
                bounds.centerY()+size * 0.1f
        );
        path.lineTo(
                bounds.centerX()+size * 0.045f,
                bounds.centerY()+size * 0.08f
        );
        arcBounds.set(
                bounds.centerX()-size * 0.125f,
                bounds.centerY()-size * 0.095f,
                bounds.centerX()+size * 0.08f,
                bounds.centerY()+size * 0.1f);
        // Sweeping 245 degrees clockwise from 65 wraps the bowl of the a from its lower right,
        // round the bottom, left and top, back toward the stem.
        path.arcTo(
                arcBounds,
                65f,
                245f
        );
        canvas.drawPath(path, paint);
        arcBounds.set(
                bounds.centerX() - size * 0.085f,
                bounds.centerY() - size * 0.055f,
                bounds.centerX() + size * 0.045f,
                bounds.centerY() + size * 0.06f);
        // A full oval inside the bowl is added as its own contour, so the even-odd fill leaves it
        // as the hole of the a; the stroke just before covered only the outer outline.
        path.addArc(
                arcBounds,
                0f,
                360f
        );
        // a 채우기
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        path.reset();

        // y 모양 그리기
        path.moveTo(
                bounds.centerX()+size * 0.1075f,
                bounds.centerY()-size * 0.095f
        );
        // The paint is still in FILL from the a, so this open outline is filled, and the fill
        // closes it implicitly from the last point back to the first.
        path.lineTo(
                bounds.centerX()+size * 0.1525f,
                bounds.centerY()-size * 0.095f
        );
        path.lineTo(
                bounds.centerX()+size * 0.21f,
                bounds.centerY()+size * 0.04f
        );
        path.lineTo(
                bounds.centerX()+size * 0.2675f,
                bounds.centerY()-size * 0.095f
        );
        path.lineTo(
                bounds.centerX()+size * 0.3025f,
                bounds.centerY()-size * 0.095f
        );
        path.lineTo(
                bounds.centerX()+size * 0.21f,
                bounds.centerY()+size * 0.15f
        );
        path.lineTo(
                bounds.centerX()+size * 0.1675f,
                bounds.centerY()+size * 0.15f
        );
        path.lineTo(
                bounds.centerX()+size * 0.1875f,
                bounds.centerY()+size * 0.09f
        );
        canvas.drawPath(path, paint);
    }

}
