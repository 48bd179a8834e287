package app.path;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draw steps for icon paths. The "begin" steps draw and return a StringBuilder holding a colour
 * prefix ("#", "#26"...); the colour steps append a hex to it, set it on the paint and clear the
 * path for the next contour. Where a step takes a leading Path, it is the path to close or reset.
 */
public final class PathRenderer {

    private PathRenderer() {
    }

    // Draw, then start a colour string.

    public static StringBuilder drawAndBeginColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // A new builder is made on each call; the colour steps append to it, so one builder serves
        // one colour.
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        return drawAndBeginColor(canvas, path, paint, prefix);
    }

    public static StringBuilder drawThenBuild(Canvas canvas, Path path, Paint paint, String prefix) {
        return drawAndBeginColor(canvas, path, paint, prefix);
    }

    public static StringBuilder prepareRender(Canvas canvas, Path path, Paint paint, String prefix) {
        return drawAndBeginColor(canvas, path, paint, prefix);
    }

    public static StringBuilder renderAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        return drawAndBeginColor(canvas, path, paint, prefix);
    }

    public static StringBuilder drawPathAndStartBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        return drawAndBeginColor(canvas, path, paint, prefix);
    }

    /** Draws and starts a colour string; it builds no shader. */
    public static StringBuilder drawAndBeginPlainColor(Canvas canvas, Path path, Paint paint, String prefix) {
        return drawAndBeginColor(canvas, path, paint, prefix);
    }

    public static StringBuilder closeDrawAndBeginColor(Path first, Canvas canvas, Path path, Paint paint, String prefix) {
        // first is closed before the draw, so if first is path, its last contour is drawn closed.
        first.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder closeDrawThenBuild(Path first, Canvas canvas, Path path, Paint paint, String prefix) {
        return closeDrawAndBeginColor(first, canvas, path, paint, prefix);
    }

    /**
     * Unlike the overload without a leading Path, this one closes first before drawing.
     */
    public static StringBuilder drawAndBeginColor(Path first, Canvas canvas, Path path, Paint paint, String prefix) {
        return closeDrawAndBeginColor(first, canvas, path, paint, prefix);
    }

    public static StringBuilder drawPath(Path first, Canvas canvas, Path path, Paint paint, String prefix) {
        return closeDrawAndBeginColor(first, canvas, path, paint, prefix);
    }

    // Set the colour from a started string, then clear the path.

    public static void applyColorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        // append changes sb itself, so a second call on the same builder adds a second hex after
        // the first.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        // The path is cleared without being drawn, so any draw of it must come before this step.
        path.reset();
    }

    public static void applyColorAndResetPath(StringBuilder sb, String hex, Paint paint, Path path) {
        applyColorAndReset(sb, hex, paint, path);
    }

    public static void applyColor(StringBuilder sb, String hex, Paint paint, Path path) {
        applyColorAndReset(sb, hex, paint, path);
    }

    public static void finishColor(StringBuilder sb, String hex, Paint paint, Path path) {
        applyColorAndReset(sb, hex, paint, path);
    }

    /** Sets a plain colour and clears the path; it applies no gradient. */
    public static void applyPlainColorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        applyColorAndReset(sb, hex, paint, path);
    }

    // Draw, then reset the paint (clearing any shader) and set anti-aliasing to aa.

    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean aa) {
        canvas.drawPath(path, paint);
        // reset clears style, colour, shader and anti-aliasing; only anti-aliasing is set back.
        paint.reset();
        paint.setAntiAlias(aa);
    }

    public static void drawStroked(Canvas canvas, Path path, Paint paint, boolean aa) {
        drawPath(canvas, path, paint, aa);
    }

    public static void render(Canvas canvas, Path path, Paint paint, boolean aa) {
        drawPath(canvas, path, paint, aa);
    }

    public static void renderPath(Canvas canvas, Path path, Paint paint, boolean aa) {
        drawPath(canvas, path, paint, aa);
    }

    // Close and/or reset around a draw.

    public static void closeAndDraw(Path first, Canvas canvas, Path path, Paint paint) {
        first.close();
        canvas.drawPath(path, paint);
    }

    public static void closeDrawAndReset(Path first, Canvas canvas, Path path, Paint paint) {
        first.close();
        canvas.drawPath(path, paint);
        // Reset only after the draw; if first is path, resetting earlier would draw nothing.
        first.reset();
    }

    public static void closeDrawReset(Path first, Canvas canvas, Path path, Paint paint) {
        closeDrawAndReset(first, canvas, path, paint);
    }

    public static void drawAndReset(Path first, Canvas canvas, Path path, Paint paint) {
        // Unlike closeDrawAndReset, first is not closed here.
        canvas.drawPath(path, paint);
        first.reset();
    }

    public static void renderAndReset(Path first, Canvas canvas, Path path, Paint paint) {
        drawAndReset(first, canvas, path, paint);
    }

    // Points and bounds.

    /** lineTo(x, base - r). */
    public static void lineToOffset(float base, float r, Path path, float x) {
        // e.g. base 100, r 8 gives y 92.
        path.lineTo(x, base - r);
    }

    public static void lineToRaised(float base, float r, Path path, float x) {
        lineToOffset(base, r, path, x);
    }

    /** base + a * f - r: the near edge of a box of half-size r centred at base + a * f. */
    public static float startBound(float a, float f, float base, float r) {
        // e.g. a 200, f 0.5, base 10, r 5 gives 105; endBound gives 115 for the same values.
        return base + a * f - r;
    }

    public static float spanStart(float a, float f, float base, float r) {
        return startBound(a, f, base, r);
    }

    /** base + a * f + r: the far edge of that box. */
    public static float endBound(float a, float f, float base, float r) {
        return base + a * f + r;
    }

    public static float spanEnd(float a, float f, float base, float r) {
        return endBound(a, f, base, r);
    }

    /** moveTo(x, a * p / q). */
    public static void moveToPercent(float a, int p, int q, Path path, float x) {
        // p and q are ints, but a is a float, so the division is in float: a 50, p 1, q 3 gives
        // about 16.67.
        path.moveTo(x, a * p / q);
    }

    /** lineTo(x, a * p / q). */
    public static void lineToPercent(float a, int p, int q, Path path, float x) {
        // Float division as in moveToPercent; a q of 0 gives infinity or NaN.
        path.lineTo(x, a * p / q);
    }
}
