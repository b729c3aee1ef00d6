/*
 * Turns raw touches on a view into launcher gesture actions. For each event, a finger down first
 * calls onBind, then the event goes to the onTouch(MotionEvent) hook, and last to the
 * GestureDetector. The detector's callbacks forward to no-argument hooks. By default those hooks
 * run numbered launcher actions: long press 1, swipe up 2, swipe left 3, swipe down 4 and double
 * tap 5. Subclasses change a behaviour by overriding the matching hook.
 */
package utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lw.striphitechlauncher.Launcher;

/**
 * The launcher's gesture base: every event goes to onTouch(MotionEvent), and a GestureDetector
 * turns the stream into the hooks below. onBind runs when a gesture starts (finger down). The
 * gesture hooks run the launcher's action for the gesture unless a subclass overrides them.
 */
public abstract class TouchCallbacks extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public TouchCallbacks(Context context) {
        // This object is passed as the listener, so the detector calls the overrides below.
        detector = new GestureDetector(context, this);
        detector.setOnDoubleTapListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onBind();
        }
        onTouch(event);
        detector.onTouchEvent(event);
        // Every event is reported as handled, so the view's own onTouchEvent is skipped for
        // touches routed here.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        onLongPress();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        onDoubleTap();
        return true;
    }

    /** A fling mostly along one axis is a swipe that way; there is no swipe-right hook. */
    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        // down can be null when the detector did not see the first event of the gesture.
        if (down == null) {
            return false;
        }
        float dx = up.getX() - down.getX();
        float dy = up.getY() - down.getY();
        // Ties count as horizontal. With dx -100 and dy 100, |dy| is not greater than |dx|, so the
        // fling is treated as a left swipe.
        if (Math.abs(dy) > Math.abs(dx)) {
            // Screen y grows downward, so a negative dy means the finger moved up.
            if (dy < 0) {
                onSwipeUp();
            } else {
                onSwipeDown();
            }
        } else if (dx < 0) {
            onSwipeLeft();
        }
        // Reported as handled even for a rightward fling, which runs no hook.
        return true;
    }

    /**
     * Sees every event, moves included, before the detector processes it.
     */
    public void onTouch(MotionEvent event) {
    }

    public void onBind() {
    }

    public void onLongPress() {
        Launcher.instance.runGestureAction(1);
    }

    public void onSwipeUp() {
        Launcher.instance.runGestureAction(2);
    }

    public void onSwipeDown() {
        Launcher.instance.runGestureAction(4);
    }

    public void onSwipeLeft() {
        Launcher.instance.runGestureAction(3);
    }

    public void onDoubleTap() {
        Launcher.instance.runGestureAction(5);
    }
}
