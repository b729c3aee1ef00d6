/*
 * A single hook that a view implements so its icons can be recoloured when asked.
 */
package tinting;

/** A view whose icons are tinted by the state of the features they stand for. */
public interface Tintable {
    void updateTint();
}
