package app.curve;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Point and colour steps for building icon paths. A point step is called as
 * (scale, fraction, base y, path, x) and adds a line to (x, base + scale * fraction) or, for the
 * names that measure upward, to (x, base - scale * fraction).
 */
public final class CurveHelper {

    /**
     * Only static steps; no instances.
     */
    private CurveHelper() {
    }

    // Points measured downward from base: base + a * f.

    public static void addCurveAt(float a, float f, float base, Path path, float x) {
        // Example: a 40, f 0.25, base 100 gives y 110. On a path with no moveTo yet, the line
        // starts at (0, 0).
        path.lineTo(x, base + a * f);
    }

    /** Measured from the top edge, so the point lies below base. */
    public static void addLineBelow(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineBelowBase(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineDownBy(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineDownFromTop(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineBelow(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineDown(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineFromTop(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    /**
     * This is the static five-argument step; the two-argument lineTo inside is Path's own.
     */
    public static void lineTo(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineToBelow(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineToFromTop(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineToPlus(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineToPoint(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    // Points measured upward from base: base - a * f.

    public static void addCurveBase(float a, float f, float base, Path path, float x) {
        // Example: a 40, f 0.25, base 100 gives y 90, above base since screen y grows downward.
        path.lineTo(x, base - a * f);
    }

    /** Measured up from base (the bottom edge or a ledge). */
    public static void addLineAbove(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineAboveBase(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineUpBy(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineUpFromBottom(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineAbove(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineFromBottom(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineToAbove(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineToFromBottom(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineToMinus(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineToPointAlt(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void lineUp(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    // Colours: a hex string (no '#') appended to a prefix such as "#" or "#26".

    public static void applyColor(StringBuilder sb, String hex, Paint paint) {
        // Appends to sb in place; a builder used twice holds both hex strings, so pass one holding
        // only the prefix.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
    }

    public static void applyColor(String prefix, String hex, Paint paint) {
        // Color.parseColor throws IllegalArgumentException unless prefix + hex forms #RRGGBB or
        // #AARRGGBB; "#" with a 5-digit hex fails.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void appendColor(StringBuilder sb, String hex, Paint paint) {
        applyColor(sb, hex, paint);
    }

    public static void applyHexColor(StringBuilder sb, String hex, Paint paint) {
        applyColor(sb, hex, paint);
    }

    public static void setHexColorFromBuilder(StringBuilder sb, String hex, Paint paint) {
        applyColor(sb, hex, paint);
    }

    public static void setColor(String prefix, String hex, Paint paint) {
        applyColor(prefix, hex, paint);
    }

    public static void setHexColor(String prefix, String hex, Paint paint) {
        applyColor(prefix, hex, paint);
    }

    /** "#" + alpha digits + hex, e.g. alphaColorString(10, new StringBuilder("#"), "FFFFFF") is "#10FFFFFF". */
    public static String alphaColorString(int alpha, StringBuilder sb, String hex) {
        // Alpha goes in as decimal digits that parseColor reads as hex: 26 becomes 0x26, 38 of
        // 255. Only 10 to 99 give the two digits an #AARRGGBB string needs.
        return sb.append(alpha).append(hex).toString();
    }

    // Polar points: base + r * sin(angle), angle in radians.

    public static double polarY(double angle, float r, float base) {
        // Math.sin takes radians: angle 0 gives base, PI / 2 gives base + r, PI gives base again.
        return base + r * Math.sin(angle);
    }

    /**
     * Uses sin like polarY: angle PI / 2, len 50, base 100 gives 150.
     */
    public static double pointX(double angle, int len, int base) {
        return base + len * Math.sin(angle);
    }

    public static double pointY(double angle, double r, int base) {
        return base + r * Math.sin(angle);
    }

    // Chained int steps: add a line to (x, y) and return base - unit * k, the next x.

    public static int pointX(Path path, int x, int y, int unit, int k, int base) {
        path.lineTo(x, y);
        // Example: unit 12, k 3, base 100 returns 64; the line goes to the (x, y) passed in, not
        // to the returned value.
        return base - unit * k;
    }

    public static int wavePoint(Path path, int x, int y, int unit, int k, int base) {
        // Same step as pointX(Path, ...).
        return pointX(path, x, y, unit, k, base);
    }

    public static int lineToAndOffset(Path path, int x, int y, int unit, int k, int base) {
        return pointX(path, x, y, unit, k, base);
    }

    /** Two lines: to (x1, y1), then to (x2, y2). */
    public static void twoLinesTo(Path path, int x1, float y1, int x2, int y2) {
        // Starts from the path's current point; x1 and x2 are ints, y1 a float, and all become
        // floats for Path.
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
