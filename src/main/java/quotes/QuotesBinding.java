/*
 * Creates the nine quotes-page layouts once, nests eight of them in the full-screen one in a fixed
 * order, and attaches one QuoteActionListener per button. The getters return these same instances
 * on every call. Code that builds the page therefore positions and fills these objects rather than
 * making new ones, and the button listeners stay attached across rebuilds.
 */
package quotes;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Holds the layouts of the quotes page, which the home pager lays out again on every build: the
 * full screen holds the other eight. The previous, next, share and copy buttons get their clicks here.
 */
public final class QuotesBinding {
    public final RelativeLayout quotesFullScreenLayout, quoteHeadingLayout, authorImageLayout, quoteDataLayout, authorNameLayout,
            previousButtonLayout, nextButtonLayout, shareButtonLayout, copyButtonLayout;

    public QuotesBinding(Context context) {
        quotesFullScreenLayout = new RelativeLayout(context);
        quoteHeadingLayout = new RelativeLayout(context);
        authorImageLayout = new RelativeLayout(context);
        quoteDataLayout = new RelativeLayout(context);
        authorNameLayout = new RelativeLayout(context);
        previousButtonLayout = new RelativeLayout(context);
        nextButtonLayout = new RelativeLayout(context);
        shareButtonLayout = new RelativeLayout(context);
        copyButtonLayout = new RelativeLayout(context);
        // Children are drawn in the order added, so where layouts overlap, the later ones, down to
        // the copy button, sit on top.
        quotesFullScreenLayout.addView(quoteHeadingLayout);
        quotesFullScreenLayout.addView(authorImageLayout);
        quotesFullScreenLayout.addView(quoteDataLayout);
        quotesFullScreenLayout.addView(authorNameLayout);
        quotesFullScreenLayout.addView(previousButtonLayout);
        quotesFullScreenLayout.addView(nextButtonLayout);
        quotesFullScreenLayout.addView(shareButtonLayout);
        quotesFullScreenLayout.addView(copyButtonLayout);
        // Each listener holds only its action code and reads the quote index from the settings
        // when clicked, so nothing here needs updating when the quote changes.
        previousButtonLayout.setOnClickListener(new QuoteActionListener(QuoteActionListener.PREVIOUS));
        nextButtonLayout.setOnClickListener(new QuoteActionListener(QuoteActionListener.NEXT));
        shareButtonLayout.setOnClickListener(new QuoteActionListener(QuoteActionListener.SHARE));
        copyButtonLayout.setOnClickListener(new QuoteActionListener(QuoteActionListener.COPY));
    }

    /**
     * QuoteActionListener resets this root's children to (0, 0, 0, 0) through this getter before
     * the page is rebuilt.
     */
    public RelativeLayout getQuotesFullScreenBV() {
        return quotesFullScreenLayout;
    }

    public RelativeLayout getQuoteHeadingBV() {
        return quoteHeadingLayout;
    }

    public RelativeLayout getAuthorImageBV() {
        return authorImageLayout;
    }

    public RelativeLayout getQuoteDataBV() {
        return quoteDataLayout;
    }

    public RelativeLayout getAuthorNameBV() {
        return authorNameLayout;
    }

    public RelativeLayout getPreviousButtonBV() {
        return previousButtonLayout;
    }

    public RelativeLayout getNextButtonBV() {
        return nextButtonLayout;
    }

    public RelativeLayout getShareButtonBV() {
        return shareButtonLayout;
    }

    public RelativeLayout getCopyButtonBV() {
        return copyButtonLayout;
    }
}
