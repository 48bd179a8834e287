package paints;

import android.graphics.Paint;

/**
 * Paint set-up steps that return a StringBuilder holding a colour prefix, and the cosine polar
 * helpers.
 */
public final class PaintFactory {

    private PaintFactory() {
    }

    /** Sets the style and starts a colour string with prefix ("#", "#1A", "#26"...). */
    public static StringBuilder prepareColor(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    /**
     * applyStyle, beginColor, setStyleAndBeginColor and startColorBuilder only pass through to
     * prepareColor.
     */
    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        return prepareColor(paint, style, prefix);
    }

    public static StringBuilder beginColor(Paint paint, Paint.Style style, String prefix) {
        return prepareColor(paint, style, prefix);
    }

    public static StringBuilder setStyleAndBeginColor(Paint paint, Paint.Style style, String prefix) {
        return prepareColor(paint, style, prefix);
    }

    public static StringBuilder startColorBuilder(Paint paint, Paint.Style style, String prefix) {
        return prepareColor(paint, style, prefix);
    }

    // Polar: base + r * cos(angle), angle in radians, whatever the name says.

    public static double polarX(double angle, float r, float base) {
        // Example: angle 0, r = 10, base = 50 gives 60.
        return base + r * Math.cos(angle);
    }

    public static double pointX(double angle, int r, int base) {
        return base + r * Math.cos(angle);
    }

    public static double pointY(double angle, int r, int base) {
        // Gives the same value as pointX for the same arguments.
        return base + r * Math.cos(angle);
    }
}
