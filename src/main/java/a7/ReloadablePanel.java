package a7;

/**
 * A settings panel that rebuilds its content when one of its toggles changes.
 */
public interface ReloadablePanel {
    void reload();
}
