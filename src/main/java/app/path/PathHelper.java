/*
 * Builds icon contours on an Android Path in small static steps. Move steps start a contour at a y
 * offset from a base. Percent steps shift an x by part of a RectF's width, and int steps chain the
 * next x. Paint steps set colour and style or finish a draw. No fields exist; the caller passes
 * the Path, Paint and Canvas into each call, so the order of calls is the drawing order.
 */
package app.path;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Contour starts, percent-of-width offsets and chained int steps. A move step is called as
 * (scale, fraction, base y, path, x).
 */
public final class PathHelper {

    private PathHelper() {
    }

    // Moves, base + a * f.

    public static void addSegment(float a, float f, float base, Path path, float x) {
        // Canvas y grows downward, so a positive a * f starts the contour below base; a = 400, f =
        // 0.25 and base = 20 put the point at (x, 120).
        path.moveTo(x, base + a * f);
    }

    public static void moveFromTop(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveTo(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveToBelow(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveToOffset(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveToPlus(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    // Moves, base - a * f.

    public static void addSegmentBase(float a, float f, float base, Path path, float x) {
        // Mirror of the group above: the same inputs, a = 400, f = 0.25 and base = 20, give (x,
        // -80), above base.
        path.moveTo(x, base - a * f);
    }

    public static void moveFromBottom(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void moveToAbove(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void moveUpBy(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    public static void moveToMinus(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }

    // Offsets by a percentage of the rect's width.

    public static float plusPercent(RectF rect, float p, float q, float base) {
        // Width times p is divided by q, so p = 25 and q = 100 on a 200-wide rect with base 10
        // give 60; q of zero yields an infinite or NaN float, not an exception.
        return base + rect.width() * p / q;
    }

    public static float addPercent(RectF rect, float p, float q, float base) {
        return plusPercent(rect, p, q, base);
    }

    public static float addWidthPercent(RectF rect, float p, float q, float base) {
        return plusPercent(rect, p, q, base);
    }

    public static float offsetRight(RectF rect, float p, float q, float base) {
        return plusPercent(rect, p, q, base);
    }

    public static float offsetX(RectF rect, float p, float q, float base) {
        return plusPercent(rect, p, q, base);
    }

    public static float minusPercent(RectF rect, float p, float q, float base) {
        return base - rect.width() * p / q;
    }

    public static float subtractPercent(RectF rect, float p, float q, float base) {
        return minusPercent(rect, p, q, base);
    }

    public static float subtractWidthPercent(RectF rect, float p, float q, float base) {
        return minusPercent(rect, p, q, base);
    }

    public static float offsetLeft(RectF rect, float p, float q, float base) {
        return minusPercent(rect, p, q, base);
    }

    // Chained int steps: start a contour at (x, y) and return base - unit * k, the next x.

    public static int waveStep(Path path, int x, float y, int unit, int k, int base) {
        path.moveTo(x, y);
        // The moveTo uses x and y, but the return comes from base alone, so base 300, unit 12 and
        // k 5 give a next x of 240 whatever x was; unit * k wraps on int overflow.
        return base - unit * k;
    }

    public static int moveToAndOffset(Path path, int x, float y, int unit, int k, int base) {
        return waveStep(path, x, y, unit, k, base);
    }

    // Paint and text steps.

    public static void applyColorAndStyle(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        // Color.parseColor throws IllegalArgumentException unless prefix + hex is a form it
        // accepts, such as "#" and six or eight hex digits; the style is already set when it
        // throws.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Closes first, draws path, then resets the paint and sets anti-aliasing to aa. */
    public static void finishAndRender(Path first, Canvas canvas, Path path, Paint paint, boolean aa) {
        first.close();
        canvas.drawPath(path, paint);
        // The draw comes before the reset so it uses the caller's style and colour; anti-aliasing
        // is set after the reset so the reset does not undo it.
        paint.reset();
        paint.setAntiAlias(aa);
    }

    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
