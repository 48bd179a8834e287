package app.path;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Start points of icon contours and percent-of-width offsets. A move step is called as
 * (scale, fraction, base y, path, x) and starts a contour at (x, base + scale * fraction) or, for
 * the names that measure upward, at (x, base - scale * fraction).
 */
public final class PathMover {

    private PathMover() {
    }

    // Moves, base + a * f.

    public static void moveBelow(float a, float f, float base, Path path, float x) {
        // e.g. a 200, f 0.25, base 50 gives y 100; the minus group gives y 0 for the same inputs.
        path.moveTo(x, base + a * f);
    }

    public static void moveDown(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveFromTop(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveBelowBase(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void movePoint(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveTo(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveToBelow(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveToFromTop(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    // Moves, base - a * f.

    public static void moveAbove(float a, float f, float base, Path path, float x) {
        // e.g. a 200, f 0.25, base 50 gives y 0.
        path.moveTo(x, base - a * f);
    }

    public static void moveFromBottom(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void movePointAlt(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void moveAboveBase(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void moveToAbove(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void moveToFromBottom(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void moveUp(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    /** base + v * p / q. */
    public static float plusFraction(float v, float p, float q, float base) {
        // Evaluated as (v * p) / q; e.g. v 80, p 3, q 4, base 10 gives 70. A q of 0 gives infinity
        // or NaN.
        return base + v * p / q;
    }

    // Offsets by a percentage of the rect's width.

    public static float plusWidthPercent(RectF rect, float p, float q, float base) {
        // e.g. width 400, p 25, q 100, base 10 gives 110.
        return base + rect.width() * p / q;
    }

    public static float bandValue(RectF rect, float p, float q, float base) {
        return plusWidthPercent(rect, p, q, base);
    }

    public static float offsetByWidth(RectF rect, float p, float q, float base) {
        return plusWidthPercent(rect, p, q, base);
    }

    public static float scaledX(RectF rect, float p, float q, float base) {
        return plusWidthPercent(rect, p, q, base);
    }

    public static float shiftRight(RectF rect, float p, float q, float base) {
        return plusWidthPercent(rect, p, q, base);
    }

    public static float pivotEnd(RectF rect, float p, float q, float base) {
        return plusWidthPercent(rect, p, q, base);
    }

    /** The sign of outsetX is not pinned by its callers; taken as rightward. */
    public static float outsetX(RectF rect, float p, float q, float base) {
        return plusWidthPercent(rect, p, q, base);
    }

    public static float minusWidthPercent(RectF rect, float p, float q, float base) {
        // e.g. width 400, p 25, q 100, base 10 gives -90.
        return base - rect.width() * p / q;
    }

    public static float spanValue(RectF rect, float p, float q, float base) {
        return minusWidthPercent(rect, p, q, base);
    }

    public static float shiftLeft(RectF rect, float p, float q, float base) {
        return minusWidthPercent(rect, p, q, base);
    }

    public static float percentX(RectF rect, float p, float q, float base) {
        return minusWidthPercent(rect, p, q, base);
    }

    public static float pivotStart(RectF rect, float p, float q, float base) {
        return minusWidthPercent(rect, p, q, base);
    }

    /** The sign of insetX is not pinned by its callers; taken as leftward. */
    public static float insetX(RectF rect, float p, float q, float base) {
        return minusWidthPercent(rect, p, q, base);
    }

    // Paint and draw steps.

    public static void applyStyleAndColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        // The style is set first, so it stays changed even when parseColor throws on an unreadable
        // string.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Closes first, draws path, then resets the paint and sets anti-aliasing to aa. */
    public static void drawAndFinish(Path first, Canvas canvas, Path path, Paint paint, boolean aa) {
        first.close();
        canvas.drawPath(path, paint);
        // reset clears style, colour, shader and anti-aliasing; only anti-aliasing is set back
        // here.
        paint.reset();
        paint.setAntiAlias(aa);
    }

    public static void drawClosed(Path first, Canvas canvas, Path path, Paint paint, boolean aa) {
        drawAndFinish(first, canvas, path, paint, aa);
    }

    public static void finishPath(Path first, Canvas canvas, Path path, Paint paint, boolean aa) {
        drawAndFinish(first, canvas, path, paint, aa);
    }

    public static void drawAndRestyle(Path first, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        // first is closed before the draw, and the style change after it applies only to later
        // draws.
        first.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }
}
