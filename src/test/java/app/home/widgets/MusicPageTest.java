/*
 * Starts the launcher on a 360x640dp xxhdpi screen with shuffle stored on, then moves the pager to
 * the music page. It checks the shared player view's control tints, icon resources and placeholder
 * text. It then checks that the player is in the same page after swiping away and back, and that a
 * fragment detach and attach does not add children to the player. The player is reached through
 * App.player.view, so the same instance is followed through every step.
 */
package app.home.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.clockwidget.CircleIndicatorView;
import app.clockwidget.HexagonBadgeView;
import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;
import java.time.Duration;
import music.MusicPlayerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import settings.KeyboardSettings;

/** The music page (pager page 1) of the started launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MusicPageTest {

    private static int iconOf(ViewGroup button, int ring, int icon) {
        // A negative ring means the icon sits directly in the button. Otherwise child `ring` is
        // the group holding it; for example, iconOf(play, 0, 0) reads child 0 of child 0.
        ViewGroup holder = ring < 0 ? button : (ViewGroup) button.getChildAt(ring);
        // Robolectric's shadow gives the resource id the ImageView's drawable was created from, so
        // the icon is compared by resource and not by pixels.
        return shadowOf(((ImageView) holder.getChildAt(icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsControlsTintedPerStoredSettingsAndShowsAgain() {
        // Shuffle stored on, repeat stored off.
        new KeyboardSettings(RuntimeEnvironment.getApplication()).set(R.string.pref_key__is_shuffle_on, true);
        // The shuffle setting is written before the activity is built so the player starts with it
        // on.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ViewPager pager = launcher.homeScreenBuilder.pager;
        pager.setCurrentItem(1);
        // Idling the main looper for a second runs the tasks posted by the page switch, which put
        // the player on the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MusicPlayerView player = (MusicPlayerView) App.player.view;
        assertTrue(player.isShown());
        View page = (View) player.getParent();
        // Child 1 of the shuffle and repeat buttons is the icon image; child 0 is the ring, as the
        // next checks show.
        ImageView shuffle = (ImageView) player.getShuffleButtonView().getChildAt(1);
        ImageView repeat = (ImageView) player.getRepeatButtonView().getChildAt(1);
        // getThemeColor gives hex without a leading '#', so one is prefixed for Color.parseColor.
        int theme = Color.parseColor("#" + launcher.getThemeColor());
        // Stored-on shuffle is tinted with the theme colour and stored-off repeat with white, both
        // with SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(theme, PorterDuff.Mode.SRC_ATOP), shuffle.getColorFilter());
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), repeat.getColorFilter());
        assertTrue(player.getShuffleButtonView().getChildAt(0) instanceof CircleIndicatorView);
        assertEquals(R.drawable.music_node, iconOf(player.getAlbumButtonView(), 0, 0));
        assertEquals(R.drawable.play, iconOf(player.getPlayButtonView(), 0, 0));
        assertEquals(R.drawable.next, iconOf(player.getNextButtonView(), 0, 0));
        assertEquals(R.drawable.previous, iconOf(player.getPreviousButtonView(), 0, 0));
        HexagonBadgeView badge = (HexagonBadgeView) player.getSongsListButtonView().getChildAt(1);
        // In the playlist badge the icon sits one level deeper: child 0 of the badge's first
        // child. Hence ring -1 is passed on that child.
        assertEquals(R.drawable.playlist, iconOf((ViewGroup) badge.getChildAt(0), -1, 0));
        // With no song loaded the name fields read "Unknown" and both times "00:00".
        assertEquals("Unknown", player.getSongNameView().getText().toString());
        assertEquals("Unknown", player.getSingerNameView().getText().toString());
        assertEquals("00:00", player.getSongStartTimeView().getText().toString());
        assertEquals("00:00", player.getSongEndTimeView().getText().toString());

        // Swiped away and back, the same page shows the player again, and it draws.
        pager.setCurrentItem(0);
        // The pager visits both other pages before returning to the music page.
        pager.setCurrentItem(2);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same parent view proves the player came back into the page it started in.
        assertSame(page, player.getParent());
        assertTrue(player.isShown() && player.getSeekBarView().isShown());
        // Bitmap.createBitmap throws on a zero width or height, so this also needs the page to
        // have been laid out. The draw passes if nothing throws.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));

        // Rebuilt, the page gives the player one playlist container, not another.
        int children = player.getChildCount();
        FragmentManager fragments = launcher.getSupportFragmentManager();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments, so position 1 finds the music fragment.
        Fragment music = fragments.findFragmentByTag("android:switcher:" + pager.getId() + ":1");
        // commitNow runs each transaction at once, so the page view is torn down and rebuilt
        // before the count is compared.
        fragments.beginTransaction().detach(music).commitNow();
        fragments.beginTransaction().attach(music).commitNow();
        // An unchanged child count shows the rebuilt page did not add a second playlist container
        // to the player.
        assertEquals(children, player.getChildCount());
    }
}
