/*
 * Static drawing steps: one closes a path at a height measured up from a base line, and two set a
 * paint colour parsed from a hex string.
 */
package util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class CanvasSteps {

    private CanvasSteps() {
    }

    /** lineTo(x, base - a * f), then close. */
    public static void lineToAndClose(float a, float f, float base, Path path, float x) {
        // With a = 100, f = 0.1 and base = 100 the point lands at y = 90.
        path.lineTo(x, base - a * f);
        path.close();
    }

    public static float applyColorCenterX(StringBuilder sb, String hex, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return rect.centerX();
    }

    public static void drawAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        // The path is drawn in the earlier colour; the new colour serves only later draws.
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }
}
