/*
 * Builds the launcher, lays its window out at a fixed size, and checks the three home pages
 * through the views the quotes and notes bindings expose. Quote navigation is checked for
 * wrap-around, for the page rebuilding in place with its buttons at the same screen spot, and for
 * buttons being refilled rather than stacked. The notes page is rebuilt directly through the
 * adapter. Sharing and copying are checked through the started chooser intent and the clipboard,
 * and the dock panel's expansion is stepped frame by frame.
 */
package ui.pager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.notes.NotesViews;
import core.LauncherState;
import quotes.QuotesBinding;

/** The home pager as the launcher builds it: quotes, dock and notes pages and their buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class HomePagerTest {
    Launcher launcher;
    QuotesBinding quotes;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        quotes = launcher.dashboard.widgets.quotes;
        // Laying out during setup gives the views screen positions for the location checks.
        layout();
    }

    /**
     * 1080 by 2160 pixels is the configured 360 by 720 dp at xxhdpi. It is called again after any
     * click that rebuilds a page.
     */
    void layout() {
        View root = launcher.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
    }

    /** The text of the quote shown: the TextView the quotes page puts in its quote box. */
    String shownQuote() {
        return ((TextView) ((ViewGroup) quotes.getQuoteDataBV().getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void pagesInOrderQuotesDockNotes() {
        assertEquals(3, launcher.pager.getAdapter().getCount());
        assertSame(launcher.pages.get(0), quotes.getQuotesFullScreenBV().getParent());
        // The first quote is shown before any navigation.
        assertEquals(LauncherState.quotes.get(0).text, shownQuote());
        assertSame(launcher.slidingPanel, ((View) launcher.pages.get(1)).findViewById(com.lwsipl.radicallauncher.R.id.sliding_layout_base));
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());
        NotesViews notes = launcher.dashboard.widgets.notes;
        assertSame(launcher.pages.get(2), notes.getNotesFullScreenBV().getParent());
        assertEquals(View.VISIBLE, notes.getAddNoteStartButtonBV().getVisibility());
    }

    @Test
    public void nextAndPreviousStepThroughQuotesAndKeepTheIndex() {
        // Stepping back from index 0 must wrap to this last index.
        int last = LauncherState.quotes.size() - 1;
        int[] before = new int[2], after = new int[2];
        // The button's screen position is taken before the click, so the rebuilt page can be
        // compared after a fresh layout.
        quotes.getNextButtonBV().getLocationOnScreen(before);
        quotes.getNextButtonBV().performClick();
        layout();
        // The rebuilt page's parts stand where the first build put them.
        quotes.getNextButtonBV().getLocationOnScreen(after);
        assertArrayEquals(before, after);
        assertEquals(1, launcher.dashboard.settingsStore.getQuoteIndex());
        assertEquals(LauncherState.quotes.get(1).text, shownQuote());
        // The rebuilt page replaces the old one and the buttons are refilled, not piled up.
        assertSame(launcher.pages.get(0), quotes.getQuotesFullScreenBV().getParent());
        assertEquals(1, quotes.getNextButtonBV().getChildCount());
        // Two steps back from index 1 go to 0 and then wrap to the last index, for example 1, 0, 4
        // with five quotes.
        quotes.getPreviousButtonBV().performClick();
        quotes.getPreviousButtonBV().performClick();
        assertEquals(last, launcher.dashboard.settingsStore.getQuoteIndex());
        assertEquals(LauncherState.quotes.get(last).text, shownQuote());
        assertEquals(1, quotes.getPreviousButtonBV().getChildCount());
    }

    @Test
    public void rebuildingTheNotesPageRefillsItsLayoutsOnce() {
        NotesViews notes = launcher.dashboard.widgets.notes;
        // Child counts are taken before createPage(2) to show that rebuilding does not add the
        // same views twice.
        int dialogViews = notes.getAddNotesDialogBV().getChildCount();
        int listViews = notes.getShowNotesBV().getChildCount();
        ((HomePagerAdapter) launcher.pager.getAdapter()).createPage(2);
        assertEquals(dialogViews, notes.getAddNotesDialogBV().getChildCount());
        assertEquals(listViews, notes.getShowNotesBV().getChildCount());
        // After the rebuild, the title field must still sit inside the dialog layout.
        assertSame(notes.getAddNotesDialogBV(), notes.getTitleEditTextBV().getParent());
        // One description field: the one a note opened for editing is written into.
        assertEquals(1, notes.getDescriptionEditTextBV().getChildCount());
    }

    @Test
    public void shareSendsAndCopyClipsTheQuote() {
        // Expected text is the quote, a newline, a dash and a space, then the author.
        String quote = LauncherState.quotes.get(0).text + "\n- " + LauncherState.quotes.get(0).author;
        quotes.getShareButtonBV().performClick();
        // Share starts a chooser whose EXTRA_INTENT carries the ACTION_SEND intent with the text.
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(quote, send.getStringExtra(Intent.EXTRA_TEXT));
        quotes.getCopyButtonBV().performClick();
        ClipboardManager clipboard = (ClipboardManager) launcher.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void openingThePanelFadesInAllAppsAndOutTheDockSeat() {
        // Jumps to the dock page without a smooth scroll, then lays out so the panel has a size to
        // slide over.
        launcher.pager.setCurrentItem(1, false);
        layout();
        RelativeLayout dockSeat = ((View) launcher.pages.get(1)).findViewById(com.lwsipl.radicallauncher.R.id.dockSeat);
        // All-apps starts fully transparent.
        assertEquals(0f, launcher.allAppsLayout.getAlpha(), 0f);
        launcher.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // The slide is driven by hand. Each of at most 100 frames advances the main looper 16 ms
        // and calls computeScroll, and the loop ends early once the panel reports EXPANDED.
        for (int frame = 0; frame < 100 && launcher.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            launcher.slidingPanel.computeScroll();
        }
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
        // Once expanded, the all-apps layout is opaque and the dock seat transparent, both within
        // 0.01.
        assertEquals(1f, launcher.allAppsLayout.getAlpha(), 0.01f);
        assertEquals(0f, dockSeat.getAlpha(), 0.01f);
    }
}
