package app.model;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The music player's views: the base layout holding the song texts, the seek bar, the times and
 * the buttons, and the song list's backdrop (hidden until the list opens). The dashboard's
 * music panel sizes and places them.
 */
public final class MusicPlayerView extends RelativeLayout {
    private final RelativeLayout musicBaseView;
    private final RelativeLayout musicSongListBackView;
    private final TextView songNameView;
    private final TextView singerNameView;
    private final SeekBar seekBarView;
    private final TextView songStartTimeView;
    private final TextView songEndTimeView;
    private final RelativeLayout songsListButtonView;
    private final RelativeLayout shuffleButtonView;
    private final RelativeLayout repeatButtonView;
    private final RelativeLayout playButtonView;
    private final RelativeLayout previousButtonView;
    private final RelativeLayout nextButtonView;

    public MusicPlayerView(Context context) {
        super(context);
        musicBaseView = new RelativeLayout(context);
        addView(musicBaseView);
        musicSongListBackView = new RelativeLayout(context);
        musicSongListBackView.setVisibility(View.GONE);
        addView(musicSongListBackView);
        songNameView = add(new TextView(context));
        singerNameView = add(new TextView(context));
        seekBarView = add(new SeekBar(context));
        songStartTimeView = add(new TextView(context));
        songEndTimeView = add(new TextView(context));
        songsListButtonView = add(new RelativeLayout(context));
        shuffleButtonView = add(new RelativeLayout(context));
        repeatButtonView = add(new RelativeLayout(context));
        playButtonView = add(new RelativeLayout(context));
        previousButtonView = add(new RelativeLayout(context));
        nextButtonView = add(new RelativeLayout(context));
    }

    private <V extends View> V add(V view) {
        musicBaseView.addView(view);
        return view;
    }

    public View getMusicBaseView() {
        return musicBaseView;
    }

    public View getMusicSongListBackView() {
        return musicSongListBackView;
    }

    public TextView getSongNameView() {
        return songNameView;
    }

    public TextView getSingerNameView() {
        return singerNameView;
    }

    public SeekBar getSeekBarView() {
        return seekBarView;
    }

    public TextView getSongStartTimeView() {
        return songStartTimeView;
    }

    public TextView getSongEndTimeView() {
        return songEndTimeView;
    }

    public RelativeLayout getSongsListButtonView() {
        return songsListButtonView;
    }

    public RelativeLayout getShuffleButtonView() {
        return shuffleButtonView;
    }

    public RelativeLayout getRepeatButtonView() {
        return repeatButtonView;
    }

    public RelativeLayout getPlayButtonView() {
        return playButtonView;
    }

    public RelativeLayout getPreviousButtonView() {
        return previousButtonView;
    }

    public RelativeLayout getNextButtonView() {
        return nextButtonView;
    }
}
