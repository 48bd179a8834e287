package theme;

import android.graphics.Typeface;

/** A view drawn in the theme: it takes the theme colour (hex without '#'), the font, and a reload of its strings and settings. */
public interface Themeable {
    void setText(String colorHex);

    void setTypeface(Typeface typeface);

    /**
     * Reloads the view's strings and settings; the colour and font have their own setters.
     */
    void refresh();
}
