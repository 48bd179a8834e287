package tint;

import android.graphics.drawable.Drawable;

public final class TintUtils {

    /**
     * No instances; the class holds static helpers only.
     */
    private TintUtils() {
    }

    /** Tints the drawable itself, so every user of it shows the colour on its next draw. */
    public static void tint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
