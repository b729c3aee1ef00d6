/*
 * Lets callers ask a panel to rebuild without knowing its concrete type.
 */
package settings;

/**
 * A settings panel that rebuilds its content when one of its toggles changes.
 */
public interface ReloadablePanel {
    void reload();
}
