/*
 * Static helpers that start a new Path contour at x, a times f below or above base in screen y.
 */
package shape;

import android.graphics.Path;

public final class PathMoves {

    private PathMoves() {
    }

    public static void moveToPlus(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a * f);
    }

    public static void moveToMinus(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a * f);
    }
}
