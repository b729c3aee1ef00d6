/*
 * Builds the music page of the launcher pager each time its view is created. It takes the shared
 * MusicPlayerView from App.player, detaches it from any earlier parent and places it in a new
 * RelativeLayout four fifths of the screen wide. It then empties, resizes, moves and refills the
 * player's sub-views: album, playlist, shuffle, repeat, play, next and previous buttons, title and
 * artist text, seek bar with its two time labels, and the equalizer. Each decorative view it
 * creates, and the equalizer, is passed to Launcher.state.register(). Sizes are fractions of
 * Launcher.instance screen size and padding, and tints parse the theme color string with a "#"
 * prefix.
 */
package app.home.widgets;

import settings.KeyboardSettings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.clockwidget.CircleIndicatorView;
import app.clockwidget.HexagonBadgeView;
import app.clockwidget.ZigzagView;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import music.EqualizerView;
import music.MusicPlayerView;

public class MusicPageFragment extends Fragment {

    /**
     * Set from requireContext() in onCreateView(), so it stays null until the first view is built.
     */
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates a new pageLayout on every call but reuses the same player view and its sub-views.
     * Each sub-view container is cleared with removeAllViews(), and the playlist container is
     * found by tag and removed, before anything is added, so repeated calls rebuild the page
     * instead of stacking children.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Launcher launcher = Launcher.instance;
        // Integer math, e.g. screenWidth 1080 gives 1080 - 216 = 864.
        int pageWidth = launcher.screenWidth - launcher.screenWidth/5;
        int padding = launcher.padding;
        String themeColor = launcher.getThemeColor();
        // Read further down through isShuffleOn() to choose the shuffle icon tint.
        KeyboardSettings keyboardSettings = App.prefs;
        // requireContext() throws IllegalStateException when the fragment is not attached to a
        // context.
        Context c = requireContext();
        this.context = c;

        RelativeLayout pageLayout = new RelativeLayout(c);
        pageLayout.setLayoutParams(new RelativeLayout.LayoutParams(pageWidth, Launcher.instance.screenHeight));
        pageLayout.setOnLongClickListener(new LongClickHandler(1));
        // App.player.view must be a MusicPlayerView, or this cast throws ClassCastException.
        MusicPlayerView musicPlayerView = (MusicPlayerView) App.player.view;
        musicPlayerView.setLayoutParams(new RelativeLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams)musicPlayerView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        musicPlayerView.setBackgroundColor(Color.TRANSPARENT);
        // An Android view can have only one parent, and addView() throws IllegalStateException for
        // a child that still has one. The player survives across rebuilds, so it is detached from
        // the previous page first.
        ViewParent musicPlayerViewParent = musicPlayerView.getParent();
        if(musicPlayerViewParent != null){
            ((ViewGroup) musicPlayerViewParent).removeView(musicPlayerView);
        }
        pageLayout.addView(musicPlayerView);

        View musicBackView = musicPlayerView.getMusicBaseView();
        musicBackView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams)musicBackView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        musicBackView.setBackgroundColor(Color.TRANSPARENT);

        View songListBackView = musicPlayerView.getMusicSongListBackView();
        songListBackView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams)songListBackView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        // With pageWidth 864 and screenHeight 1920: dimen = 288, albumButtonX = -144, albumButtonY
        // = 1920 * 11 / 100 = 211.
        int dimen = pageWidth / 3;
        int albumButtonX = -pageWidth/6;
        int albumButtonY = (Launcher.instance.screenHeight*11)/100;


        // Clears the indicator and icon left from the previous build before new ones are added.
        musicPlayerView.getAlbumButtonView().removeAllViews();
        musicPlayerView.getAlbumButtonView().setLayoutParams(
                new RelativeLayout.LayoutParams(dimen, dimen));


        musicPlayerView.getAlbumButtonView().setX(albumButtonX);
        musicPlayerView.getAlbumButtonView().setY(albumButtonY);
        ((RelativeLayout.LayoutParams)musicPlayerView.getAlbumButtonView().getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicPlayerView.getAlbumButtonView().setBackgroundColor(Color.TRANSPARENT);


        // The album indicator passes 1 as its third argument, where every other button indicator
        // below passes 0.
        CircleIndicatorView circleIndicatorView = new CircleIndicatorView(dimen, dimen, 1, c, themeColor);
        circleIndicatorView.setLayoutParams(new RelativeLayout.LayoutParams(dimen, dimen));
        ((RelativeLayout.LayoutParams) circleIndicatorView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        circleIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(circleIndicatorView);
        // Index 0 makes it the first child, so it is drawn beneath anything added to the album
        // button later.
        musicPlayerView.getAlbumButtonView().addView(circleIndicatorView, 0);

        ImageView musicNode = new ImageView(c);
        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(dimen, dimen);
        musicNode.setLayoutParams(iconLp);
        iconLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicNode.setImageResource(R.drawable.music_node);
        musicNode.setPadding(padding,padding,padding,padding);
        musicNode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        musicNode.setBackgroundColor(Color.TRANSPARENT);
        musicNode.setAdjustViewBounds(true);
        // The note image sits inside the indicator, centered and inset by padding on every side.
        circleIndicatorView.addView(musicNode, 0);

        // For screenHeight 1920: two thirds is 1280, so the zigzag is 1280 / 12 = 106 high and the
        // container below is 1280 / 5 = 256 high.
        int playlistButton_zigzagViewHeight = ((Launcher.instance.screenHeight*2)/3)/12;

        RelativeLayout playlistButton_ConstraintLayout = new RelativeLayout(c);
        playlistButton_ConstraintLayout.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        circleIndicatorView.getLayoutParams().width,
                        (((Launcher.instance.screenHeight*2)/3)/5)
                )
        );
        playlistButton_ConstraintLayout.setBackgroundColor(Color.TRANSPARENT);
        // For pageWidth 864: 3 * 864 / 4 - 864 / 6 = 648 - 144 = 504.
        playlistButton_ConstraintLayout.setX(3*pageWidth/4 - pageWidth/6);


        ZigzagView zigzagView = new ZigzagView(
                circleIndicatorView.getLayoutParams().width,
                playlistButton_zigzagViewHeight,
                c,
                themeColor);
        zigzagView.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        circleIndicatorView.getLayoutParams().width,
                        playlistButton_zigzagViewHeight
                )
        );
        zigzagView.setBackgroundColor(Color.TRANSPARENT);
        // Turned upside down inside the playlist container.
        zigzagView.setRotation(180);
        Launcher.state.register(zigzagView);
        playlistButton_ConstraintLayout.addView(zigzagView);

        // Cleared first, so the overlay and badge added below do not pile up over repeated builds.
        musicPlayerView.getSongsListButtonView().removeAllViews();
        musicPlayerView.getSongsListButtonView().setLayoutParams(
                new RelativeLayout.LayoutParams(dimen/2, dimen/2));
        ((RelativeLayout.LayoutParams) musicPlayerView.getSongsListButtonView().getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicPlayerView.getSongsListButtonView().setBackgroundColor(Color.TRANSPARENT);
        // The width read here is dimen, set on the album indicator above, so for dimen 288 the X
        // is 288 * 3 / 4 = 216. The Y depends on the zigzag height set just before.
        musicPlayerView.getSongsListButtonView().setX(circleIndicatorView.getLayoutParams().width * 3/4);
        musicPlayerView.getSongsListButtonView().setY(zigzagView.getLayoutParams().height - padding);
        // A square overlay with the button's side (dimen / 2, e.g. 144), inserted at index 0 so
        // the badge added next is drawn over it.
        RelativeLayout overlayView = new RelativeLayout(c);
        overlayView.setLayoutParams(new RelativeLayout.LayoutParams(
                musicPlayerView.getSongsListButtonView().getLayoutParams().width, musicPlayerView.getSongsListButtonView().getLayoutParams().width
        ));
        overlayView.setBackgroundColor(Color.TRANSPARENT);
        musicPlayerView.getSongsListButtonView().addView(overlayView, 0);
        // The badge fills the same square and gets half the padding as its last argument.
        HexagonBadgeView playlistBadgeView = new HexagonBadgeView(c, musicPlayerView.getSongsListButtonView().getLayoutParams().width, musicPlayerView.getSongsListButtonView().getLayoutParams().width, themeColor, padding/2);
        playlistBadgeView.setLayoutParams(new RelativeLayout.LayoutParams(musicPlayerView.getSongsListButtonView().getLayoutParams().width, musicPlayerView.getSongsListButtonView().getLayoutParams().width));
        playlistBadgeView.setBackgroundColor(Color.TRANSPARENT);
        playlistBadgeView.setX(0);
        playlistBadgeView.setY(0);
        playlistBadgeView.setGravity(Gravity.CENTER);
        playlistBadgeView.setRotation(90.0f);
        Launcher.state.register(playlistBadgeView);
        musicPlayerView.getSongsListButtonView().addView(playlistBadgeView);
        // Counter-rotated so the icon stays upright inside the rotated badge
        RelativeLayout smallPlaylistIndicatorView = new RelativeLayout(c);
        // Shares the badge's LayoutParams object rather than a copy, so a later change to one
        // changes both.
        smallPlaylistIndicatorView.setLayoutParams(playlistBadgeView.getLayoutParams());
        smallPlaylistIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        smallPlaylistIndicatorView.setX(0);
        smallPlaylistIndicatorView.setY(0);
        smallPlaylistIndicatorView.setGravity(Gravity.CENTER);
        smallPlaylistIndicatorView.setRotation(-90.0f);
        playlistBadgeView.addView(smallPlaylistIndicatorView);
        ImageView playlistIcon = new ImageView(c);
        RelativeLayout.LayoutParams playlist_iconLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playlistIcon.setLayoutParams(playlist_iconLp);
        playlist_iconLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        playlistIcon.setImageResource(R.drawable.playlist);
        playlistIcon.setPadding(padding,padding,padding,padding);
        smallPlaylistIndicatorView.addView(playlistIcon, 0);

        // The container of the last build is taken out first, so a rebuild does not stack them.
        musicPlayerView.removeView(musicPlayerView.findViewWithTag("playlistButton"));
        // This tag must match the string used in findViewWithTag() just above. If they differ, old
        // containers stay in place after every rebuild.
        playlistButton_ConstraintLayout.setTag("playlistButton");
        // Added to the player view itself, not to pageLayout, so it moves with the player to the
        // next page built.
        musicPlayerView.addView(playlistButton_ConstraintLayout);

        // For pageWidth 864 and padding 10: 144 - 10 = 134 px per side for the shuffle, repeat,
        // next and previous buttons.
        int buttonSide = pageWidth/6 - padding;

        musicPlayerView.getShuffleButtonView().removeAllViews();
        musicPlayerView.getShuffleButtonView().setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        musicPlayerView.getShuffleButtonView().setBackgroundColor(Color.TRANSPARENT);
        // Shuffle spans padding to padding + buttonSide. Repeat starts at buttonSide + 2 *
        // padding, which leaves one padding gap between the two.
        musicPlayerView.getShuffleButtonView().setX(padding);
        musicPlayerView.getShuffleButtonView().setY(padding);

        CircleIndicatorView shuffle_circleIndicatorView = new CircleIndicatorView(buttonSide, buttonSide, 0, c, themeColor);
        shuffle_circleIndicatorView.setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        ((RelativeLayout.LayoutParams) shuffle_circleIndicatorView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        shuffle_circleIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(shuffle_circleIndicatorView);
        musicPlayerView.getShuffleButtonView().addView(shuffle_circleIndicatorView);

        ImageView shuffle_iconView = new ImageView(c);
        shuffle_iconView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shuffle_iconView.setImageResource(R.drawable.shuffel_image);
        // Double padding insets the icon inside the circular indicator it overlays.
        shuffle_iconView.setPadding(padding*2,padding*2,padding*2,padding*2);
        if (keyboardSettings.isShuffleOn()) {
            // themeColor must be hex digits without a leading "#". Color.parseColor() throws
            // IllegalArgumentException for a string it cannot parse.
            shuffle_iconView.setColorFilter(Color.parseColor("#" + themeColor));
        } else {
            shuffle_iconView.setColorFilter(Color.WHITE);
        }
        // The indicator is the only child after removeAllViews(), so index 1 places the icon last
        // and on top.
        musicPlayerView.getShuffleButtonView().addView(shuffle_iconView, 1);


        // Same App.prefs object as keyboardSettings. Repeat state is read through getBoolean()
        // with a string-resource key, not through a dedicated method.
        KeyboardSettings CacheManager = App.prefs;

        musicPlayerView.getRepeatButtonView().removeAllViews();
        musicPlayerView.getRepeatButtonView().setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        musicPlayerView.getRepeatButtonView().setX(buttonSide + padding*2);
        musicPlayerView.getRepeatButtonView().setY(padding);

        CircleIndicatorView repeat_circleIndicatorView = new CircleIndicatorView(buttonSide, buttonSide, 0, c, themeColor);
        repeat_circleIndicatorView.setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        ((RelativeLayout.LayoutParams) repeat_circleIndicatorView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        repeat_circleIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(repeat_circleIndicatorView);
        musicPlayerView.getRepeatButtonView().addView(repeat_circleIndicatorView);

        ImageView repeat_iconView = new ImageView(c);
        repeat_iconView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        repeat_iconView.setImageResource(R.drawable.repeate_image);
        repeat_iconView.setPadding(padding*2,padding*2,padding*2,padding*2);

        // Defaults to false when the preference has never been stored, giving the white icon.
        if(CacheManager.getBoolean(R.string.pref_key__is_repeat_on, false)) {
            repeat_iconView.setColorFilter(Color.parseColor("#" + themeColor));
        } else {
            repeat_iconView.setColorFilter(Color.WHITE);
        }
        musicPlayerView.getRepeatButtonView().addView(repeat_iconView, 1);


        // For buttonSide 134: the play button is 167 px, 33 px taller than next and previous. It
        // is raised by 134 / 8 = 16 px, about half of that extra height, so the three buttons line
        // up near their centers. Y = 1920 * 63 / 100 - 16 = 1193.
        int playButton_dimen = (5*buttonSide)/4;
        int playButton_YPadding = buttonSide/8;
        int playButton_YPosition = (Launcher.instance.screenHeight*63)/100;
        musicPlayerView.getPlayButtonView().removeAllViews();
        musicPlayerView.getPlayButtonView().setLayoutParams(new RelativeLayout.LayoutParams(playButton_dimen, playButton_dimen));
        ((RelativeLayout.LayoutParams) musicPlayerView.getPlayButtonView().getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicPlayerView.getPlayButtonView().setX(0);
        musicPlayerView.getPlayButtonView().setY(playButton_YPosition - playButton_YPadding);

        CircleIndicatorView playButton_circleIndicatorView = new CircleIndicatorView(playButton_dimen, playButton_dimen, 0, c, themeColor);
        playButton_circleIndicatorView.setLayoutParams(new RelativeLayout.LayoutParams(playButton_dimen, playButton_dimen));
        ((RelativeLayout.LayoutParams) playButton_circleIndicatorView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        playButton_circleIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(playButton_circleIndicatorView);
        musicPlayerView.getPlayButtonView().addView(playButton_circleIndicatorView);

        ImageView play_imageView = new ImageView(c);
        play_imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams)play_imageView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        play_imageView.setImageResource(R.drawable.play);
        play_imageView.setPadding(padding*2,padding*2,padding*2,padding*2);
        // Icon at index 0 of the indicator, below any children the indicator adds itself.
        playButton_circleIndicatorView.addView(play_imageView, 0);


        musicPlayerView.getNextButtonView().removeAllViews();
        musicPlayerView.getNextButtonView().setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        ((RelativeLayout.LayoutParams) musicPlayerView.getNextButtonView().getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        // For buttonSide 134: 7 * 134 / 4 = 234. Previous uses -(7 * 134) / 4 = -234, so the two
        // buttons sit symmetrically about the play button.
        musicPlayerView.getNextButtonView().setX((7*buttonSide)/4);
        musicPlayerView.getNextButtonView().setY(playButton_YPosition);

        CircleIndicatorView next_circleIndicatorView = new CircleIndicatorView(buttonSide, buttonSide, 0, c, themeColor);
        next_circleIndicatorView.setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        ((RelativeLayout.LayoutParams) next_circleIndicatorView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        next_circleIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(next_circleIndicatorView);
        musicPlayerView.getNextButtonView().addView(next_circleIndicatorView);

        ImageView next_imageView = new ImageView(c);
        next_imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams)next_imageView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        next_imageView.setImageResource(R.drawable.next);
        next_imageView.setPadding(padding*2, padding*2, padding*2, padding*2);
        next_circleIndicatorView.addView(next_imageView,0);


        musicPlayerView.getPreviousButtonView().removeAllViews();
        musicPlayerView.getPreviousButtonView().setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        ((RelativeLayout.LayoutParams) musicPlayerView.getPreviousButtonView().getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The minus applies before the division, and Java truncates toward zero, so the result is
        // exactly the negative of the next button's X.
        musicPlayerView.getPreviousButtonView().setX(-(7*buttonSide)/4);
        musicPlayerView.getPreviousButtonView().setY(playButton_YPosition);

        CircleIndicatorView previous_circleIndicatorView = new CircleIndicatorView(buttonSide, buttonSide, 0, c, themeColor);
        previous_circleIndicatorView.setLayoutParams(new RelativeLayout.LayoutParams(buttonSide, buttonSide));
        ((RelativeLayout.LayoutParams) previous_circleIndicatorView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        previous_circleIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(previous_circleIndicatorView);
        musicPlayerView.getPreviousButtonView().addView(previous_circleIndicatorView);

        ImageView previous_imageView = new ImageView(c);
        previous_imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams)previous_imageView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        previous_imageView.setPadding(padding*2,padding*2,padding*2,padding*2);
        previous_imageView.setImageResource(R.drawable.previous);
        previous_circleIndicatorView.addView(previous_imageView,0);

        // For pageWidth 864 and screenHeight 1920: each text line is 432 x 72 px, and the title
        // sits at Y = 1497.
        int textViewWidth = (pageWidth/2);
        int textViewHeight = (pageWidth/12);
        int textViewYPos = (Launcher.instance.screenHeight*78)/100;
        RelativeLayout.LayoutParams songNameParams = new RelativeLayout.LayoutParams(textViewWidth, textViewHeight);
        musicPlayerView.getSongNameView().setLayoutParams(songNameParams);
        String unknownString = c.getResources().getString(R.string.Unknown);
        // Shows the Unknown resource string until the player sets a real title.
        musicPlayerView.getSongNameView().setText(unknownString);
        musicPlayerView.getSongNameView().setTextColor(Color.WHITE);
        musicPlayerView.getSongNameView().setMaxLines(1);
        musicPlayerView.getSongNameView().setMarqueeRepeatLimit(5000);
        // A TextView scrolls a MARQUEE ellipsis only while selected or focused. Without this call
        // the title is cut off instead of scrolling.
        musicPlayerView.getSongNameView().setSelected(true);
        musicPlayerView.getSongNameView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
        musicPlayerView.getSongNameView().setSingleLine(true);
        musicPlayerView.getSongNameView().setGravity(Gravity.LEFT);
        musicPlayerView.getSongNameView().setY(textViewYPos);
        musicPlayerView.getSongNameView().setX(padding*4);
        musicPlayerView.getSongNameView().setTypeface(Launcher.instance.getTypeface());
        // setTextSize(float) reads its argument as sp, so a 72 px line height gives 18 sp text.
        musicPlayerView.getSongNameView().setTextSize(textViewHeight/4);
        // The rule is added after setLayoutParams(), but the view holds this same params object,
        // so it applies at the next layout pass.
        songNameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        RelativeLayout.LayoutParams singerNameParams = new RelativeLayout.LayoutParams(textViewWidth, textViewHeight);
        musicPlayerView.getSingerNameView().setLayoutParams(singerNameParams);
        musicPlayerView.getSingerNameView().setText(c.getResources().getString(R.string.Unknown));
        musicPlayerView.getSingerNameView().setTextColor(Color.WHITE);
        musicPlayerView.getSingerNameView().setMaxLines(1);
        musicPlayerView.getSingerNameView().setMarqueeRepeatLimit(5000);
        musicPlayerView.getSingerNameView().setSelected(true);
        musicPlayerView.getSingerNameView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
        musicPlayerView.getSingerNameView().setSingleLine(true);
        musicPlayerView.getSingerNameView().setGravity(Gravity.LEFT);
        // Placed one line height plus half a padding below the title, e.g. 1497 + 72 + 5 = 1574.
        musicPlayerView.getSingerNameView().setY(textViewYPos + textViewHeight + padding/2);
        musicPlayerView.getSingerNameView().setX(padding*4);
        musicPlayerView.getSingerNameView().setTypeface(Launcher.instance.getTypeface());
        musicPlayerView.getSingerNameView().setTextSize(textViewHeight/4);
        singerNameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);



        // For screenHeight 1920: the Y offset is -19 and the height is 96. The seek bar is
        // pageWidth - dimen = 864 - 288 = 576 wide.
        int seekBarYPos = -(Launcher.instance.screenHeight*1)/100;
        int seekBarHeight = (Launcher.instance.screenHeight*5)/100;
        RelativeLayout.LayoutParams seekbarParams = new RelativeLayout.LayoutParams(pageWidth - dimen,seekBarHeight);
        musicPlayerView.getSeekBarView().setLayoutParams(seekbarParams);
        // Pinned to the bottom edge, then lifted by the negative Y set below.
        seekbarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        seekbarParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicPlayerView.getSeekBarView().setY(seekBarYPos);

        RelativeLayout.LayoutParams songStartParams = new RelativeLayout.LayoutParams(pageWidth/4,seekBarHeight);
        songStartParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songStartParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicPlayerView.getSongStartTimeView().setLayoutParams(songStartParams);
        musicPlayerView.getSongStartTimeView().setGravity(Gravity.CENTER);
        musicPlayerView.getSongStartTimeView().setText("00:00");
        musicPlayerView.getSongStartTimeView().setTextColor(Color.WHITE);
        // For seekbar width 576 and padding 10: -288 - 20 = -308. The end label below uses +308,
        // so the labels sit symmetrically on either side of the bar.
        musicPlayerView.getSongStartTimeView().setX(-(seekbarParams.width)/2 - padding*2);
        musicPlayerView.getSongStartTimeView().setY(seekBarYPos);
        musicPlayerView.getSongStartTimeView().setTypeface(Launcher.instance.getTypeface());


        RelativeLayout.LayoutParams songEndParams = new RelativeLayout.LayoutParams(pageWidth/4,seekBarHeight);
        songEndParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songEndParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicPlayerView.getSongEndTimeView().setLayoutParams(songEndParams);
        musicPlayerView.getSongEndTimeView().setGravity(Gravity.CENTER);
        musicPlayerView.getSongEndTimeView().setText("00:00");
        musicPlayerView.getSongEndTimeView().setTextColor(Color.WHITE);
        // Mirrors the start label's offset so the total time appears on the right of the bar.
        musicPlayerView.getSongEndTimeView().setX((seekbarParams.width)/2 + padding*2);
        musicPlayerView.getSongEndTimeView().setY(seekBarYPos);
        musicPlayerView.getSongEndTimeView().setTypeface(Launcher.instance.getTypeface());


        // For screenHeight 1920, equalizerView_YPos is 960. That gives height 960 / 8 = 120 and Y
        // = 640 - 960 / 17 = 640 - 56 = 584.
        int equalizerView_YPos = (Launcher.instance.screenHeight * 50)/100;
        // Cleared before its size and position are reset, the same as the buttons above.
        musicPlayerView.getEqualizerView().removeAllViews();
        EqualizerView equalizerView = musicPlayerView.getEqualizerView();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pageWidth - padding, equalizerView_YPos/8);
        equalizerView.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        equalizerView.setBackgroundColor(Color.TRANSPARENT);
        // Shifted left by a quarter of the padding, e.g. -2 for padding 10. Its width is pageWidth
        // - padding.
        equalizerView.setX(-padding/4);
        equalizerView.setY((equalizerView_YPos*2)/3 - equalizerView_YPos/17);
        // Registered like the indicators, zigzag and badge created above.
        Launcher.state.register(equalizerView);

        // Only pageLayout is returned. The player view now sits under it and is detached again by the next
        // build.
        return pageLayout;
    }
}
