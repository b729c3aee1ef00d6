/*
 * A single-method callback interface, so a lambda can implement it.
 */
package settings;

/**
 * Something told that the settings it shows have changed; the result says whether it stays open.
 */
public interface Updatable {
    boolean update();
}
