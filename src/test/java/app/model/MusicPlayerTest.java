/*
 * Drives the dashboard's music player inside a running launcher. A content provider registered
 * under the media store authority serves three songs, ShadowMediaPlayer gets each song's duration
 * by its content URI, and a create listener keeps the MediaPlayer the player makes. The tests
 * click the player's buttons and list, feed the seek bar listener and advance the main looper's
 * clock to move playback on. They check titles, times, playing state, the saved repeat and shuffle
 * settings, button tints and the read-permission request.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import core.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    /** The media store: three songs of 200, 100 and 50 seconds, the last by an unknown artist. */
    public static final class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * MatrixCursor.addRow needs one value per projection column, so the player's query must
         * ask for three columns; the tests read them as id, title and artist.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "Alpha", "Ann"});
            cursor.addRow(new Object[]{2L, "Beta", "Bob"});
            // This artist shows as "Unknown" in the song list.
            cursor.addRow(new Object[]{3L, "Gamma", MediaStore.UNKNOWN_STRING});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Launcher launcher;
    private MusicPlayerView pv;
    private MediaPlayer player;

    @Before
    public void start() {
        // Registering under MediaStore.AUTHORITY routes the player's media queries to Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        int[] seconds = {200, 100, 50};
        for (int i = 0; i < 3; i++) {
            // Song i+1 gets seconds[i] × 1000 ms, matching cursor ids 1 to 3; the 0 is the
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, i + 1)),
                    new ShadowMediaPlayer.MediaInfo(seconds[i] * 1000, 0));
        }
        // player stays null until the view creates one, which the permission test relies on.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player = p);
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        pv = (MusicPlayerView) launcher.dashboard.musicHost.player;
    }

    private static void idle(int seconds) {
        // Moves the clock forward and runs whatever becomes due, such as progress updates and song
        // completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the first ImageView child of the button, or null if it has none.
     */
    private static ImageView icon(RelativeLayout button) {
        for (int i = 0; i < button.getChildCount(); i++) {
            if (button.getChildAt(i) instanceof ImageView) return (ImageView) button.getChildAt(i);
        }
        return null;
    }

    @Test
    public void pickedSongPlaysPausesAndTheSeekBarFollowsAndSeeks() {
        pv.getSongsListButtonView().performClick();
        assertEquals(View.VISIBLE, pv.getMusicSongListBackView().getVisibility());
        ListView list = (ListView) ((RelativeLayout) pv.getMusicSongListBackView()).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Gamma - Unknown", list.getAdapter().getItem(2));
        // Position 1 with id 2 picks Beta; the pick closes the list and starts playing.
        list.performItemClick(null, 1, 2L);
        assertEquals(View.GONE, pv.getMusicSongListBackView().getVisibility());
        assertEquals("Beta", pv.getSongNameView().getText().toString());
        assertEquals("Bob", pv.getSingerNameView().getText().toString());
        // 100 seconds shows as minutes and seconds, "01:40".
        assertEquals("01:40", pv.getSongEndTimeView().getText().toString());
        assertTrue(player.isPlaying());
        idle(5);
        // The seek bar counts in milliseconds: 5 s of play gives 5000.
        assertEquals(5000, pv.getSeekBarView().getProgress());
        assertEquals("00:05", pv.getSongStartTimeView().getText().toString());
        // Calling the listener as a user change seeks the player to 61000 ms, shown as "01:01".
        shadowOf(pv.getSeekBarView()).getOnSeekBarChangeListener().onProgressChanged(pv.getSeekBarView(), 61000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(61000, player.getCurrentPosition());
        assertEquals("01:01", pv.getSongStartTimeView().getText().toString());
        pv.getPlayButtonView().performClick();
        assertFalse(player.isPlaying());
        // While paused, 5 s pass without moving the position.
        idle(5);
        assertEquals(61000, player.getCurrentPosition());
        pv.getPlayButtonView().performClick();
        idle(2);
        // After resuming, 2 more seconds take 61 s to "01:03".
        assertEquals("01:03", pv.getSongStartTimeView().getText().toString());
    }

    @Test
    public void withoutTheReadPermissionTheListAsksForItAndStaysShut() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        pv.getSongsListButtonView().performClick();
        // Without the grant the list stays shut and the launcher asks for READ_MEDIA_AUDIO; play
        // then creates no MediaPlayer.
        assertEquals(View.GONE, pv.getMusicSongListBackView().getVisibility());
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
        pv.getPlayButtonView().performClick();
        assertEquals(null, player);
    }

    @Test
    public void nextAndPreviousGoRoundTheListRepeatReplaysAndShuffleJumps() {
        // The theme colour comes without '#', so it is added here for Color.parseColor.
        String theme = "#" + launcher.getThemeColor();
        pv.getPlayButtonView().performClick();
        assertEquals("Alpha", pv.getSongNameView().getText().toString());
        pv.getNextButtonView().performClick();
        assertEquals("Beta", pv.getSongNameView().getText().toString());
        pv.getPreviousButtonView().performClick();
        // Two steps back from Beta pass Alpha and wrap to the last song, Gamma.
        pv.getPreviousButtonView().performClick();
        assertEquals("Gamma", pv.getSongNameView().getText().toString());
        // Gamma lasts 50 s; after 51 s it has ended, and play moves on and wraps to Alpha.
        idle(51);
        assertEquals("Alpha", pv.getSongNameView().getText().toString());

        pv.getRepeatButtonView().performClick();
        // Turning repeat on saves it in the settings and tints the icon in the theme colour.
        assertTrue(AppSettings.prefs.getBoolean(com.lwsipl.radicallauncher.R.string.pref_key__is_repeat_on, false));
        assertEquals(new PorterDuffColorFilter(Color.parseColor(theme), PorterDuff.Mode.SRC_ATOP), icon(pv.getRepeatButtonView()).getColorFilter());
        // 201 s passes Alpha's 200 s, and Alpha plays again instead of Beta.
        idle(201);
        assertEquals("Alpha", pv.getSongNameView().getText().toString());
        assertTrue(player.isPlaying());
        pv.getRepeatButtonView().performClick();
        // Turning repeat off puts the tint back to white.
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), icon(pv.getRepeatButtonView()).getColorFilter());

        pv.getShuffleButtonView().performClick();
        assertTrue(AppSettings.prefs.isShuffleOn());
        assertEquals(new PorterDuffColorFilter(Color.parseColor(theme), PorterDuff.Mode.SRC_ATOP), icon(pv.getShuffleButtonView()).getColorFilter());
        List<String> order = new ArrayList<>(), inOrder = new ArrayList<>();
        String[] titles = {"Alpha", "Beta", "Gamma"};
        // Twenty next presses from Alpha are compared with the plain cycle Beta, Gamma, Alpha and
        // so on; with shuffle on the two sequences must differ.
        for (int i = 0; i < 20; i++) {
            pv.getNextButtonView().performClick();
            order.add(pv.getSongNameView().getText().toString());
            inOrder.add(titles[(i + 1) % 3]);
        }
        assertNotEquals(inOrder, order);
    }
}
