package app.path;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Draw steps of the watch face. */
public final class DialDrawer {

    private DialDrawer() {
    }

    /** Closes first, draws path and returns the next start angle, start + step. */
    public static int closeDrawAndStep(Path first, Canvas canvas, Path path, Paint paint, int start, int step) {
        // first is closed before the draw, so if first is path, its last contour is drawn closed.
        first.close();
        canvas.drawPath(path, paint);
        // int addition; e.g. start 90, step 30 gives 120.
        return start + step;
    }

    /** Closes first, draws path and clears first for the next group. */
    public static void closeDrawAndReset(Path first, Canvas canvas, Path path, Paint paint) {
        first.close();
        canvas.drawPath(path, paint);
        // Reset only after the draw; if first is path, resetting earlier would draw nothing.
        first.reset();
    }

    /** Draws path, then switches the paint to style. */
    public static void drawAndRestyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        // The new style affects only later draws, not this one.
        paint.setStyle(style);
    }

    /** lineTo(x, a * n / d). */
    public static void lineToFraction(float a, float n, float d, Path path, int x) {
        // Computed as (a * n) / d in float; a d of 0 gives infinity or NaN.
        path.lineTo(x, a * n / d);
    }

    /**
     * lineTo(x, base - a / d). Nothing in the caller pins the side; the hook is taken to rise from
     * base.
     */
    public static void lineToDividedUp(int a, float d, float base, Path path, float x) {
        path.lineTo(x, base - a / d);
    }
}
