/*
 * Drawing steps that extend a Path to x at base offset up or down by a * f, and that finish a
 * colour string begun elsewhere, parse it and set it on a Paint.
 */
package draw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathSteps {

    private PathSteps() {
    }

    public static void lineToPlus(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void lineToMinus(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void applyColor(StringBuilder sb, String hex, Paint paint) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
    }
}
