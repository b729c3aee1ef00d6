/* The music player's view: the song-list background, and the player face with its controls. */
package music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Holds the controls the music page lays out. The controls sit on the base view, which fills the
 * player above the song-list background.
 */
public final class MusicPlayerView extends RelativeLayout {
    /**
     * Added to this view before baseView, so it is drawn beneath baseView.
     */
    public final RelativeLayout songListBackView;
    /**
     * Every control is a child of this view, so moving or hiding baseView moves or hides them all
     * together.
     */
    public final RelativeLayout baseView;
    public final RelativeLayout albumButton;
    public final RelativeLayout songsListButton;
    public final RelativeLayout shuffleButton;
    public final RelativeLayout repeatButton;
    public final RelativeLayout playButton;
    public final RelativeLayout nextButton;
    public final RelativeLayout previousButton;
    public final TextView songName;
    public final TextView singerName;
    public final SeekBar seekBar;
    public final TextView songStartTime;
    public final TextView songEndTime;
    public final EqualizerView equalizer;

    /**
     * Every child is created here and no field is ever reassigned, so the getters never return
     * null. No child is given a size or position here; whoever lays out the page must set them.
     */
    public MusicPlayerView(Context context) {
        super(context);
        songListBackView = new RelativeLayout(context);
        baseView = new RelativeLayout(context);
        albumButton = new RelativeLayout(context);
        songsListButton = new RelativeLayout(context);
        shuffleButton = new RelativeLayout(context);
        repeatButton = new RelativeLayout(context);
        playButton = new RelativeLayout(context);
        nextButton = new RelativeLayout(context);
        previousButton = new RelativeLayout(context);
        songName = new TextView(context);
        singerName = new TextView(context);
        seekBar = new SeekBar(context);
        songStartTime = new TextView(context);
        songEndTime = new TextView(context);
        // EqualizerView reads Launcher.instance for its colour, so Launcher.instance must exist
        // before this view is constructed.
        equalizer = new EqualizerView(context);
        // Array order becomes child order in baseView. The equalizer comes first, so it is drawn
        // behind the buttons, texts and seek bar.
        View[] controls = {equalizer, albumButton, songsListButton, shuffleButton, repeatButton,
                playButton, nextButton, previousButton, songName, singerName, seekBar,
                songStartTime, songEndTime};
        for (View control : controls) {
            baseView.addView(control);
        }
        // songListBackView goes in first, so baseView draws over it. ViewGroup dispatches touches
        // to later children first, so baseView also gets first chance at touches where the two
        // overlap.
        addView(songListBackView);
        addView(baseView);
    }

    /**
     * The getters only hand out the views built in the constructor and never create new ones, so
     * repeated calls return the same object.
     */
    public View getMusicBaseView() {
        return baseView;
    }

    public View getMusicSongListBackView() {
        return songListBackView;
    }

    /**
     * Buttons are plain RelativeLayouts returned as ViewGroup, so callers can add icons or other
     * children inside them.
     */
    public ViewGroup getAlbumButtonView() {
        return albumButton;
    }

    public ViewGroup getSongsListButtonView() {
        return songsListButton;
    }

    public ViewGroup getShuffleButtonView() {
        return shuffleButton;
    }

    public ViewGroup getRepeatButtonView() {
        return repeatButton;
    }

    public ViewGroup getPlayButtonView() {
        return playButton;
    }

    public ViewGroup getNextButtonView() {
        return nextButton;
    }

    public ViewGroup getPreviousButtonView() {
        return previousButton;
    }

    public TextView getSongNameView() {
        return songName;
    }

    public TextView getSingerNameView() {
        return singerName;
    }

    /**
     * Returned as View although the field is a SeekBar, so callers must cast it back to set
     * progress or listeners.
     */
    public View getSeekBarView() {
        return seekBar;
    }

    public TextView getSongStartTimeView() {
        return songStartTime;
    }

    public TextView getSongEndTimeView() {
        return songEndTime;
    }

    public EqualizerView getEqualizerView() {
        return equalizer;
    }
}
