/*
 * Reacts to a switch in a settings panel. Modes 0 and 2 need a KeyboardPanel owner: checking
 * removes its keyboard list from the container, unchecking adds it back, and the new state is
 * saved as the use-default-keyboard preference. Any other mode reloads the owner as a
 * ReloadablePanel and, on uncheck, empties the static MemoryCache.
 */
package app.keyboard;

import settings.ReloadablePanel;
import settings.SettingItem;

import android.widget.CompoundButton;

import com.lw.striphitechlauncher.R;

import java.util.HashMap;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingItem owner;
    public final int mode;

    public ToggleListener(SettingItem owner, int mode) {
        this.mode=mode;
        this.owner=owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (mode) {
            case 0 -> {
                // Unchecking calls addView without checking the parent, so the list must be
                // detached at that point, or addView throws IllegalStateException.
                if (isChecked) {
                    // The list is removed only when the container is its parent, so a repeated
                    // check leaves it as it is.
                    if (((KeyboardPanel) owner).list.getParent() == ((KeyboardPanel) owner).container) {
                        ((KeyboardPanel) owner).container.removeView(((KeyboardPanel) owner).list);
                    }
                } else {
                    ((KeyboardPanel) owner).container.addView(((KeyboardPanel) owner).list);
                }

                ((KeyboardPanel) owner).preferences.set(R.string.pref_key__use_default_keyboard, Boolean.valueOf(isChecked));
            }
            case 1 -> {
                ((ReloadablePanel) owner).reload();

                // The cache is cleared only when the switch turns off, and only if the cache
                // exists.
                if (!isChecked) {
                    final HashMap memoryCache = MemoryCache.cache;
                    if (memoryCache != null) {
                        memoryCache.clear();
                    }
                }

            }
            case 2 -> {
                if (isChecked) {
                    // Same behaviour as mode 0.
                    if (((KeyboardPanel) owner).list.getParent() == ((KeyboardPanel) owner).container) {
                        ((KeyboardPanel) owner).container.removeView(((KeyboardPanel) owner).list);
                    }
                } else {
                    ((KeyboardPanel) owner).container.addView(((KeyboardPanel) owner).list);
                }

                ((KeyboardPanel) owner).preferences.set(R.string.pref_key__use_default_keyboard, Boolean.valueOf(isChecked));
            }
            default -> {
                ((ReloadablePanel) owner).reload();

                if (!isChecked) {
                    final HashMap memoryCache = MemoryCache.cache;
                    if (memoryCache != null) {
                        memoryCache.clear();
                    }
                }

            }
        }
    }
}
