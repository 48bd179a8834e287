package quotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lwsipl.radicallauncher.Launcher;

import core.AppSettings;
import core.LauncherState;
import ui.pager.HomePagerAdapter;

/**
 * Click of a quotes page button: previous and next step through LauncherState.quotes, wrapping at
 * the ends, keep the index in the settings and rebuild the quotes page; share sends the quote with
 * ACTION_SEND; copy puts it on the clipboard.
 */
public final class QuoteActionListener implements View.OnClickListener {
    public static final int PREVIOUS = 0;
    public static final int NEXT = 1;
    public static final int SHARE = 2;
    public static final int COPY = 3;
    public final int action;

    public QuoteActionListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Launcher launcher = Launcher.instance;
        AppSettings settings = launcher.dashboard.settingsStore;
        int count = LauncherState.quotes.size();
        // Read fresh on every click, so all four buttons act on the quote that is currently saved.
        int index = settings.getQuoteIndex();
        QuoteItem quote = LauncherState.quotes.get(index);
        String quoteText = quote.text + "\n- " + quote.author;
        switch (action) {
            case PREVIOUS:
            case NEXT:
                // Adding count - 1 steps back without going negative: with 10 quotes, PREVIOUS
                // takes 0 to 9 and NEXT takes 9 to 0.
                settings.setQuoteIndex((index + (action == NEXT ? 1 : count - 1)) % count);
                HomePagerAdapter adapter = (HomePagerAdapter) launcher.pager.getAdapter();
                // The old page is kept so its themed views can be found after the swap.
                View old = (View) launcher.pages.get(0);
                // The page's setX/setY count from a part's left/top: laid-out parts go back to (0, 0), as when new.
                ViewGroup page = launcher.dashboard.widgets.quotes.getQuotesFullScreenBV();
                for (int i = 0; i < page.getChildCount(); i++) {
                    page.getChildAt(i).layout(0, 0, 0, 0);
                }
                // Page 0 is the quotes page. It is rebuilt after the index is saved, so it shows
                // the new quote.
                launcher.pages.set(0, adapter.createPage(0));
                // Setting the adapter again puts the new page in place of the old one.
                launcher.pager.setAdapter(adapter);
                // The old page's themed views: on the detached old page, or in the containers the rebuild cleared.
                Launcher.viewRegistry.views.removeIf(v -> v.getParent() == null || v.getRootView() == old);
                break;
            case SHARE:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, quoteText);
                // A null chooser title lets the system use its default title.
                launcher.startActivity(Intent.createChooser(send, null));
                break;
            default:
                ClipboardManager clipboard = (ClipboardManager) launcher.getSystemService(Context.CLIPBOARD_SERVICE);
                // The author is the clip's label; the copied text holds both the quote and the
                // author.
                clipboard.setPrimaryClip(ClipData.newPlainText(quote.author, quoteText));
                break;
        }
    }
}
