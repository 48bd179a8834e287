/*
 * Supplies static steps for arc and wedge shapes on an Android Canvas. Line steps end or close a
 * contour at a y offset from a base, and colour and stroke steps parse a prefix plus hex into the
 * Paint. Draw steps render a Path, then switch colour or return the rect's centre x;
 * height-percent and int offsets and a layout sizer follow. No fields exist; the caller's Path,
 * Paint and StringBuilder carry state between calls. Many named steps forward to one shared body,
 * so changing that body changes all of them.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * Closing point steps, draw-and-colour steps, percent-of-height offsets and the int layout
 * fractions. Point steps are called as (scale, fraction, base y, path, x).
 */
public final class ArcUtils {

    private ArcUtils() {
    }

    // Point steps, base + a * f.

    public static void addLineBelow(float a, float f, float base, Path path, float x) {
        // Unlike the closing steps below, this only extends the contour, so more lineTo calls can
        // follow; the point sits a * f below base since canvas y grows downward.
        path.lineTo(x, base + a * f);
    }

    public static void lineDownFromTop(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
    }

    public static void arcPoint(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
        // Closing adds a segment back to the contour's last moveTo point, so this step ends a
        // wedge; a later lineTo then starts from that start point, not from (x, base + a * f).
        path.close();
    }

    public static void lineToAndClose(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
        path.close();
    }

    public static void lineToBelowAndClose(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
        path.close();
    }

    public static void finishBelow(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
        path.close();
    }

    public static void edgeFromTop(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
        path.close();
    }

    public static void segmentFromTop(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
        path.close();
    }

    public static void addArcSegment(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a * f);
        path.close();
    }

    // Point steps, base - a * f.

    public static void lineUpBy(float a, float f, float base, Path path, float x) {
        // Subtracts, so a = 50, f = 0.4 and base = 300 put the point at (x, 280).
        path.lineTo(x, base - a * f);
    }

    public static void lineUpFromBottom(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
    }

    public static void arcPointAlt(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
        path.close();
    }

    public static void lineToAboveAndClose(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
        path.close();
    }

    public static void finishAbove(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a * f);
        path.close();
    }

    // Colour steps; hex has no '#'.

    public static void applyColorFill(String prefix, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(prefix + hex));
        // The path is cleared only after the colour is set; if parseColor throws, the path keeps
        // its points.
        path.reset();
    }

    public static void colorAndReset(String prefix, String hex, Paint paint, Path path) {
        applyColorFill(prefix, hex, paint, path);
    }

    public static void setColorAndResetPath(String prefix, String hex, Paint paint, Path path) {
        applyColorFill(prefix, hex, paint, path);
    }

    public static float applyColorAndGetCenterX(String prefix, String hex, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(prefix + hex));
        // Returns (left + right) / 2, so the caller can place the next shape from this rect's
        // horizontal centre.
        return rect.centerX();
    }

    public static float colorCenterX(String prefix, String hex, Paint paint, RectF rect) {
        return applyColorAndGetCenterX(prefix, hex, paint, rect);
    }

    public static float applyColorAndGetCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF rect) {
        // append changes the caller's builder, so reusing it would stack a second hex onto the
        // first, e.g. "#26" then "FFFFFF" twice gives "#26FFFFFFFFFFFF", which parseColor rejects.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return rect.centerX();
    }

    public static float recolorAndCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF rect) {
        return applyColorAndGetCenterX(sb, hex, paint, path, rect);
    }

    public static StringBuilder beginStroke(Paint paint, Paint.Cap cap, String prefix) {
        // Only the cap is set here; the returned builder holds just the prefix until a colour step
        // appends the hex.
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapAndStartColor(Paint paint, Paint.Cap cap, String prefix) {
        return beginStroke(paint, cap, prefix);
    }

    public static void preparePaintAndPath(Paint paint, Paint.Style style, String prefix, String hex, Path path) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
        // Style and colour are set before the reset, so the Paint is ready when the next contour
        // is built on the emptied path.
        path.reset();
    }

    public static void styleColorAndReset(Paint paint, Paint.Style style, String prefix, String hex, Path path) {
        preparePaintAndPath(paint, style, prefix, hex, path);
    }

    /** Stroke width a / b (size / 100), stroked style, then the colour. */
    public static void strokeAndColor(float a, float b, Paint paint, String prefix, String hex) {
        // Float division: a = 540 and b = 100 give a 5.4-pixel stroke; b of zero makes a / b
        // infinite or NaN rather than throwing.
        paint.setStrokeWidth(a / b);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** prefix + hex, e.g. colorString("#4D", "FFFFFF") is "#4DFFFFFF". */
    public static String colorString(String prefix, String hex) {
        // Only concatenates and checks nothing, so a malformed prefix or hex is not caught here.
        return prefix + hex;
    }

    // Draw steps.

    public static void drawAndColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        // The draw uses the Paint's current colour and the new colour applies to what is drawn
        // next; swapping the two lines would paint this path in the next colour.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        drawAndColor(canvas, path, paint, prefix, hex);
    }

    public static void drawAndSwitchColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        drawAndColor(canvas, path, paint, prefix, hex);
    }

    public static void drawPathAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        drawAndColor(canvas, path, paint, prefix, hex);
    }

    public static void drawThenColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        drawAndColor(canvas, path, paint, prefix, hex);
    }

    public static void drawColorAndReset(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        // The path is emptied after drawing and before recolouring, so the next contour starts
        // empty under the new colour.
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawResetAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        drawColorAndReset(canvas, path, paint, prefix, hex);
    }

    /** Draws, then resets the paint (clearing any shader) and sets anti-aliasing to aa. */
    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, boolean aa, String prefix) {
        canvas.drawPath(path, paint);
        // Paint.reset returns every setting to its default, dropping style, colour, stroke width
        // and shader, so the caller must restyle before the next draw; anti-aliasing is set
        // afterwards so the reset does not undo it.
        paint.reset();
        paint.setAntiAlias(aa);
        return new StringBuilder(prefix);
    }

    public static float drawAndCenterX(Canvas canvas, Path path, Paint paint, RectF rect) {
        canvas.drawPath(path, paint);
        return rect.centerX();
    }

    public static float drawAndGetCenterX(Path first, Canvas canvas, Path path, Paint paint, RectF rect) {
        // first is closed before the draw so its closing segment is rendered; only path is drawn,
        // whether or not it is the same object as first.
        first.close();
        canvas.drawPath(path, paint);
        return rect.centerX();
    }

    public static float drawPathAndGetCenterX(Path first, Canvas canvas, Path path, Paint paint, RectF rect) {
        return drawAndGetCenterX(first, canvas, path, paint, rect);
    }

    // Offsets by a percentage of the rect's height: base + height * p / q, or base - ...

    public static float plusHeightPercent(RectF rect, float p, float q, float base) {
        // Height 300, p = 10, q = 100 and base 50 give 80; the minus group below gives 20 for the
        // same inputs.
        return base + rect.height() * p / q;
    }

    public static float arcCenter(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float offsetByHeight(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float offsetByHeightPercent(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float offsetByPercent(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float offsetDown(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float percentY(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float plusPercent(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float scaledY(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float shiftDown(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    /** The sign of insetY is not pinned by its callers; taken as downward. */
    public static float insetY(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    /** The sign of fitYAlt is not pinned by its callers; taken as the opposite of fitY. */
    public static float fitYAlt(RectF rect, float p, float q, float base) {
        return plusHeightPercent(rect, p, q, base);
    }

    public static float minusHeightPercent(RectF rect, float p, float q, float base) {
        return base - rect.height() * p / q;
    }

    public static float minusPercent(RectF rect, float p, float q, float base) {
        return minusHeightPercent(rect, p, q, base);
    }

    public static float offsetUp(RectF rect, float p, float q, float base) {
        return minusHeightPercent(rect, p, q, base);
    }

    public static float offsetY(RectF rect, float p, float q, float base) {
        return minusHeightPercent(rect, p, q, base);
    }

    public static float shiftUp(RectF rect, float p, float q, float base) {
        return minusHeightPercent(rect, p, q, base);
    }

    public static float fitY(RectF rect, float p, float q, float base) {
        return minusHeightPercent(rect, p, q, base);
    }

    /** The sign of outsetY is not pinned by its callers; taken as the opposite of insetY. */
    public static float outsetY(RectF rect, float p, float q, float base) {
        return minusHeightPercent(rect, p, q, base);
    }

    /** base + width * f. */
    public static float fractionX(RectF rect, float f, float base) {
        // Takes f as a plain fraction rather than p / q: width 200, f = 0.3 and base 0 give 60.
        return base + rect.width() * f;
    }

    // Int fractions: base - a * p / q in integer arithmetic.

    public static int scaledOffset(int a, int p, int q, int base) {
        // Java evaluates a * p first, then divides with truncation toward zero. So a = 1080, p =
        // 15, q = 100, base = 1080 give 1080 - 162 = 918, while a = 10, p = 1, q = 3 subtract 3,
        // not 3.33. a * p wraps past Integer.MAX_VALUE, and q of zero throws ArithmeticException.
        return base - a * p / q;
    }

    public static int percentOf(int a, int p, int q, int base) {
        return base - a * p / q;
    }

    public static int scaledSize(int a, int p, int q, int base) {
        return base - a * p / q;
    }

    public static int subtractFraction(int a, int p, int q, int base) {
        return base - a * p / q;
    }

    public static int subtractScaled(int a, int p, int q, int base) {
        return base - a * p / q;
    }

    // Layout.

    public static void setLayoutSize(int width, int height, RelativeLayout view) {
        // Fresh RelativeLayout.LayoutParams replace the view's current ones, so margins or
        // alignment rules set earlier are dropped; width and height may be pixels or the
        // MATCH_PARENT and WRAP_CONTENT constants.
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    public static void setSize(int width, int height, RelativeLayout view) {
        setLayoutSize(width, height, view);
    }
}
