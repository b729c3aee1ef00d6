package settings;

/**
 * An item of the launcher's settings screens; toggles are handed the item they act on.
 */
public interface SettingItem {
}
