package paint;

import android.graphics.Paint;

public final class PaintSteps {

    private PaintSteps() {
    }

    /** Sets the style and starts a colour string with prefix. */
    public static StringBuilder setStyleAndBegin(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        // The caller appends the rest of the colour hex before parsing it.
        return new StringBuilder(prefix);
    }
}
