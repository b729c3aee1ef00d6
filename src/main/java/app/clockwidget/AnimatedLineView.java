/*
 * Draws one white vertical line down the left edge of the view, length pixels long, and starts or
 * clears a slide animation from a stored animating flag. setAnimating records the flag and applies
 * it at once, and onAttachedToWindow applies it again, so a flag set before attaching still takes
 * effect.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import anim.AnimatingView;

public final class AnimatedLineView extends RelativeLayout implements AnimatingView {
    public int length;
    public Paint paint;
    public boolean attached;
    public boolean animating;
    public TranslateAnimation slideAnimation;

    public AnimatedLineView(Context context) {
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
        // Only a view that is in a window is invalidated, so while it is detached the new state
        // shows at its next draw.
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
        canvas.drawLine(0, 0, 0, length, paint);
    }
}
