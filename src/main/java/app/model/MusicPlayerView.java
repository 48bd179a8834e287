package app.model;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import core.AppSettings;

/**
 * The music player's views: the base layout holding the song texts, the seek bar, the times and
 * the buttons, and the song list's backdrop (hidden until the list opens). The dashboard's
 * music panel sizes and places them.
 * The player plays the device's audio (MediaStore) with a MediaPlayer: the list button opens the
 * song list, a picked song plays with its title and artist, and the buttons play or pause, step
 * to the next or previous song (a random one while shuffle is on) and switch shuffle and repeat
 * (repeat plays the song again when it ends). The seek bar and the times follow the song.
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

    /** The songs of the list: MediaStore ids, titles and artists. */
    private final List<Long> songIds = new ArrayList<>();
    private final List<String> songTitles = new ArrayList<>();
    private final List<String> songArtists = new ArrayList<>();
    private final ListView songListView;
    private final Random random = new Random();
    private MediaPlayer player;
    /** The index of the loaded song in the list, -1 before the first. */
    private int songIndex = -1;

    /** Moves the seek bar and the start time with the song once a second while it plays. */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The loop stops itself once playback pauses or ends, so every resume must post it
            // again.
            if (player != null && player.isPlaying()) {
                seekBarView.setProgress(player.getCurrentPosition());
                songStartTimeView.setText(formatTime(player.getCurrentPosition()));
                postDelayed(this, 1000);
            }
        }
    };

    public MusicPlayerView(Context context) {
        super(context);
        musicBaseView = new RelativeLayout(context);
        addView(musicBaseView);
        musicSongListBackView = new RelativeLayout(context);
        // Hidden until openSongList finds songs to show.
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

        // The list covers the player on a dark backdrop; a tap on the backdrop closes it.
        musicSongListBackView.setBackgroundColor(Color.parseColor("#CC000000"));
        musicSongListBackView.setOnClickListener(v -> musicSongListBackView.setVisibility(View.GONE));
        songListView = new ListView(context);
        songListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            musicSongListBackView.setVisibility(View.GONE);
            // The list position is the index into songIds, since loadSongs adds rows and ids in
            // the same order.
            playSong(position);
        });
        musicSongListBackView.addView(songListView);

        songsListButtonView.setOnClickListener(v -> openSongList());
        playButtonView.setOnClickListener(v -> playOrPause());
        nextButtonView.setOnClickListener(v -> step(1));
        previousButtonView.setOnClickListener(v -> step(-1));
        shuffleButtonView.setOnClickListener(v -> {
            AppSettings.prefs.putBoolean(R.string.pref_key__is_shuffle_on, !AppSettings.prefs.isShuffleOn());
            tint(shuffleButtonView, AppSettings.prefs.isShuffleOn());
        });
        repeatButtonView.setOnClickListener(v -> {
            // Read fresh on each tap with false as default, the same key the completion listener
            // checks.
            boolean repeat = !AppSettings.prefs.getBoolean(R.string.pref_key__is_repeat_on, false);
            AppSettings.prefs.putBoolean(R.string.pref_key__is_repeat_on, repeat);
            tint(repeatButtonView, repeat);
        });
        seekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; without the fromUser check each setProgress from
                // progressUpdater would seek the player to where it already is.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    songStartTimeView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Children go into musicBaseView, not into this view, so they sit in the base layout the
     * dashboard places.
     */
    private <V extends View> V add(V view) {
        musicBaseView.addView(view);
        return view;
    }

    /** Shows the song list, read again from MediaStore. */
    private void openSongList() {
        if (loadSongs()) {
            musicSongListBackView.setVisibility(View.VISIBLE);
        }
    }

    /** Reads the device's music from MediaStore into the list; without the read permission it asks for it and reads nothing. */
    private boolean loadSongs() {
        // From API 33 audio reads need READ_MEDIA_AUDIO; older versions need
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            ((Activity) getContext()).requestPermissions(new String[]{permission}, 0);
            // The context must be an Activity for the cast above. Returning false leaves the lists
            // as they were and keeps the song list closed.
            return false;
        }
        // Cleared before the query, so a null cursor leaves all three lists empty.
        songIds.clear();
        songTitles.clear();
        songArtists.clear();
        List<String> rows = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            // ContentResolver.query can return null; the loop then adds nothing.
            while (cursor != null && cursor.moveToNext()) {
                songIds.add(cursor.getLong(0));
                songTitles.add(orUnknown(cursor.getString(1)));
                songArtists.add(orUnknown(cursor.getString(2)));
                rows.add(songTitles.get(songTitles.size() - 1) + " - " + songArtists.get(songArtists.size() - 1));
            }
        }
        songListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        return true;
    }

    private String orUnknown(String text) {
        // Missing or MediaStore-unknown titles and artists show the app's own Unknown text.
        return text == null || MediaStore.UNKNOWN_STRING.equals(text) ? getContext().getString(R.string.Unknown) : text;
    }

    /** Loads the song at index into the player, shows its title, artist and length and plays it. */
    private void playSong(int index) {
        // One MediaPlayer is made lazily and reused; its completion listener is set once with it.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnCompletionListener(mp -> {
                if (AppSettings.prefs.getBoolean(R.string.pref_key__is_repeat_on, false)) {
                    // Repeat replays songIndex; otherwise the end of the song leads into step(1),
                    // which picks at random under shuffle.
                    playSong(songIndex);
                } else {
                    step(1);
                }
            });
        }
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songIds.get(index));
        try {
            // reset() returns a used player to its idle state, which setDataSource requires.
            // prepare() is synchronous, so the song is ready when it returns.
            player.reset();
            player.setDataSource(getContext(), uri);
            player.prepare();
        } catch (IOException e) {
            // On failure no song counts as loaded, so the play button starts over from the first
            // song.
            songIndex = -1;
            return;
        }
        songIndex = index;
        songNameView.setText(songTitles.get(index));
        singerNameView.setText(songArtists.get(index));
        // The seek bar runs in milliseconds, the unit of getDuration and getCurrentPosition.
        seekBarView.setMax(player.getDuration());
        seekBarView.setProgress(0);
        songStartTimeView.setText(formatTime(0));
        songEndTimeView.setText(formatTime(player.getDuration()));
        player.start();
        // Removing first keeps a single update loop when songs are picked in a row.
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    /** Pauses the playing song or plays on; before the first pick it plays the first song. */
    private void playOrPause() {
        if (songIndex < 0) {
            if (songIds.isEmpty()) {
                // May only ask for the permission; the lists then stay empty and nothing plays.
                loadSongs();
            }
            if (!songIds.isEmpty()) {
                playSong(0);
            }
        } else if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
            removeCallbacks(progressUpdater);
            post(progressUpdater);
        }
    }

    /** Plays the next (1) or previous (-1) song of the list, round the ends, or a random one while shuffle is on. */
    private void step(int direction) {
        if (songIds.isEmpty()) {
            loadSongs();
        }
        if (songIds.isEmpty()) {
            return;
        }
        int count = songIds.size();
        if (AppSettings.prefs.isShuffleOn()) {
            // nextInt(count) gives 0 to count - 1 and can pick the current song again.
            playSong(random.nextInt(count));
        } else {
            // Java's % keeps the sign, hence the + count: index 0, direction -1, count 5 gives (-1
            // % 5 + 5) % 5 = 4, the last song.
            playSong(((songIndex + direction) % count + count) % count);
        }
    }

    /** Tints the button's icon in the theme colour when on, white when off. */
    private static void tint(RelativeLayout button, boolean on) {
        for (int i = 0; i < button.getChildCount(); i++) {
            // Only ImageView children are tinted; the theme colour is hex without '#', so "#" is
            // prefixed.
            if (button.getChildAt(i) instanceof ImageView) {
                ((ImageView) button.getChildAt(i)).setColorFilter(
                        on ? Color.parseColor("#" + Launcher.instance.getThemeColor()) : Color.WHITE);
            }
        }
    }

    private static String formatTime(int millis) {
        // Minutes are not capped at 60: 125000 ms gives 02:05, 3723000 ms gives 62:03.
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    /** Stops the song and frees the player. */
    public void release() {
        // The loaded song list stays; the next play starts from the first song with a new player.
        removeCallbacks(progressUpdater);
        if (player != null) {
            player.release();
            player = null;
            songIndex = -1;
        }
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
