/*
 * Tests the keyboard settings panel opened from the launcher. Its rows list the shipped keyboard
 * previews and show a loading drawable until a bitmap loaded off the main thread reaches
 * ImageCache; tapping a row applies that keyboard. A toggle stored in prefs removes the list, and
 * ToggleListener reloads its owner and may empty MemoryCache. Before each test, MemoryCache.cache
 * is cleared and a panel is opened on a new launcher.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.widget.CompoundButton;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.ReloadablePanel;
import app.home.widgets.App;
import settings.SettingItem;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelTest {
    private Launcher launcher;
    private KeyboardPanel panel;

    @Before
    public void openPanel() {
        // The static cache is reset so entries from an earlier test don't carry over. The cache
        // test expects opening the panel to create it again.
        MemoryCache.cache = null;
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.openSettingsPanel();
        panel = (KeyboardPanel) launcher.panel;
    }

    private KeyboardHolder row(int position) {
        // RecyclerView returns null here when no holder is bound at that position, so rows exist
        // only after layout.
        return (KeyboardHolder) panel.list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void rowsShowLoadingThenPreviewAndTapApplies() throws InterruptedException {
        // Laid out before the main looper runs, so no preview has arrived yet.
        panel.measure(MeasureSpec.makeMeasureSpec(launcher.screenWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(launcher.screenHeight, MeasureSpec.EXACTLY));
        panel.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
        // The shipped previews 1..4 are listed; keyboard 1 is applied by default.
        assertEquals(4, panel.list.getAdapter().getItemCount());
        assertEquals("Keyboard 1-Applied", row(0).title.getText().toString());
        assertEquals("Keyboard 2", row(1).title.getText().toString());
        assertEquals(R.drawable.ic_loading, shadowOf(row(1).preview.getDrawable()).getCreatedFromResId());
        Bitmap loaded = null;
        // Polls up to 200 times, sleeping 10 ms and idling the main looper each time, until
        // "2_keyboard" is cached. If it never arrives, loaded stays null and the next checks
        // throw.
        for (int i = 0; i < 200 && (loaded = ImageCache.getInstance().getBitmap("2_keyboard")) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle delivers the loaded bitmap to the row's ImageView.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loaded, ((BitmapDrawable) row(1).preview.getDrawable()).getBitmap());
        assertEquals(launcher.screenWidth, loaded.getWidth());
        // Previews are screen width by 30 percent of screen height; for example, a height of 1920
        // gives 576.
        assertEquals(launcher.screenHeight * 30 / 100, loaded.getHeight());

        // The tap, once the looper idles, stores keyboard 2 as applied and moves the "-Applied"
        // suffix from row 0 to row 1.
        row(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, App.prefs.getAppliedKeyboard());
        assertEquals("Keyboard 2-Applied", row(1).title.getText().toString());
        assertEquals("Keyboard 1", row(0).title.getText().toString());
    }

    @Test
    public void toggleHidesAndShowsListAndUpdateCloses() {
        CompoundButton toggle = panel.findViewById(R.id.toggle);
        // Checking the toggle removes the list from its parent and stores true.
        toggle.setChecked(true);
        assertNull(panel.list.getParent());
        assertTrue(App.prefs.getBoolean(R.string.pref_key__use_default_keyboard, false));
        // Reopened, the stored choice keeps the list hidden.
        launcher.openSettingsPanel();
        assertNull(((KeyboardPanel) launcher.panel).list.getParent());
        panel = (KeyboardPanel) launcher.panel;
        ((CompoundButton) panel.findViewById(R.id.toggle)).setChecked(false);
        // Unchecking puts the list back into the panel's container and stores false.
        assertSame(panel.container, panel.list.getParent());
        assertEquals(false, App.prefs.getBoolean(R.string.pref_key__use_default_keyboard, true));

        // update returns false and closes the panel, clearing launcher.panel and removing the
        // view.
        assertEquals(false, panel.update());
        assertNull(launcher.panel);
        assertNull(panel.getParent());
    }

    /**
     * A minimal owner for ToggleListener that only counts reload calls.
     */
    static final class Reloading implements SettingItem, ReloadablePanel {
        int reloads;

        @Override
        public void reload() {
            reloads++;
        }
    }

    @Test
    public void otherModesReloadAndEmptyCacheWhenUnchecked() {
        assertNotNull(MemoryCache.cache);
        // A key with a null value is enough to make the cache non-empty.
        MemoryCache.cache.put("1_keyboard", null);
        Reloading owner = new Reloading();
        // Mode 1, checked, reloads the owner and leaves the cache alone. Mode 3, unchecked,
        // reloads again and empties it, so two reloads are counted in total.
        new ToggleListener(owner, 1).onCheckedChanged(null, true);
        assertFalse(MemoryCache.cache.isEmpty());
        new ToggleListener(owner, 3).onCheckedChanged(null, false);
        assertEquals(2, owner.reloads);
        assertTrue(MemoryCache.cache.isEmpty());
    }
}
