/*
 * Static helpers that move or draw a Path to x at an offset from base, plus two steps that stroke
 * a finished path and then recolour the paint from a built hex string and clear the path.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Steps that divide: the offset is a / f, not a * f. */
public final class PathStrokes {

    private PathStrokes() {
    }

    /**
     * With f zero the float division gives an infinite or NaN coordinate instead of throwing.
     */
    public static void moveToDividedUp(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a / f);
    }

    public static void moveToDividedDown(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a / f);
    }

    public static void lineToDividedUp(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a / f);
    }

    public static void lineToDividedDown(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a / f);
    }

    /**
     * The path is drawn before the builder is returned, so it takes the paint's current colour;
     * the caller appends to the prefix.
     */
    public static StringBuilder drawAndBegin(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void applyColorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        // If prefix plus hex is not a colour that parseColor accepts, it throws before the reset,
        // so the path is kept.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }
}
