package quotes;

import java.util.ArrayList;

/** One quote of LauncherState.quotes: its text and its author. */
public final class QuoteItem {
    public final String text;
    public final String author;

    public QuoteItem(String text, String author) {
        this.text = text;
        this.author = author;
    }

    /** The quotes of the string array R.array.quotes, whose entries read "text|author". */
    public static ArrayList<QuoteItem> readAll(String[] entries) {
        ArrayList<QuoteItem> quotes = new ArrayList<>();
        for (String entry : entries) {
            // lastIndexOf, so the text itself may contain '|'; the author is everything after the
            // last bar.
            int bar = entry.lastIndexOf('|');
            quotes.add(new QuoteItem(entry.substring(0, bar), entry.substring(bar + 1)));
        }
        return quotes;
    }
}
