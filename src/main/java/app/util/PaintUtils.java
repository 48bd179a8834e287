/*
 * Static helpers for the icon drawing code. They shift a coordinate by a fraction of a rect's
 * height, or set a paint's style and colour and hand back the rect's horizontal centre.
 */
package app.util;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/** Percent-of-height offsets and colour steps that return the rect's x centre. */
public final class PaintUtils {

    private PaintUtils() {
    }

    public static float addPercent(RectF rect, float p, float q, float base) {
        // With height 200, p 15 and q 100 this gives base + 30.
        return base + rect.height() * p / q;
    }

    public static float subtractPercent(RectF rect, float p, float q, float base) {
        return base - rect.height() * p / q;
    }

    public static float applyColorCenterX(String prefix, String hex, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(prefix + hex));
        return rect.centerX();
    }

    public static float applyStyledColorCenterX(Paint paint, Paint.Style style, String prefix, String hex, RectF rect) {
        paint.setStyle(style);
        return applyColorCenterX(prefix, hex, paint, rect);
    }
}
