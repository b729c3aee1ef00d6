/*
 * A single switch: true starts the view's animation and false stops it.
 */
package anim;

/** A view with an endless animation that the launcher starts on resume and stops on pause. */
public interface AnimatingView {
    void setAnimating(boolean animating);
}
