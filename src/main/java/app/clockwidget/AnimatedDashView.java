/*
 * Draws one white horizontal dash along the top edge of the view and can play a slide animation on
 * it. The animating flag holds the state: setAnimating changes it and applies it at once, and
 * onAttachedToWindow applies it again. The attached flag limits invalidate calls to times when the
 * view is in a window.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import anim.AnimatingView;

public final class AnimatedDashView extends RelativeLayout implements AnimatingView {
    public int length;
    public int offsetX;
    public Paint paint;
    public boolean attached;
    public boolean animating;
    public TranslateAnimation slideAnimation;

    public AnimatedDashView(Context context) {
        super(context);
    }

    @Override
    public final void setAnimating(boolean animating) {
        this.animating = animating;
        if(animating) {
            if(slideAnimation != null) {
                startAnimation(slideAnimation);
            }
        }
        else {
            clearAnimation();
        }
        if(attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if(animating) {
            if(slideAnimation != null) {
                startAnimation(slideAnimation);
            }
        }
        else {
            clearAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);
        // The dash starts at offsetX plus a third of offsetX and ends at length, so offsetX 30
        // starts it at x 40. The paint field is used without a null check, so it must be assigned
        // before the first draw.
        canvas.drawLine((offsetX/3f) + offsetX, 0, length, 0, paint);
    }
}
