/*
 * Adds reload to Stylable, so one weather view can be both themed and refreshed.
 */
package weather;

import styling.Stylable;

/** A weather view: themed, and able to reload its values from the stored settings. */
public interface Refreshable extends Stylable {
    void reload();
}
