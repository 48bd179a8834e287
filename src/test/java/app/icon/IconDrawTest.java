/*
 * Renders icon views and path helpers into bitmaps with native graphics. Each listed icon class is
 * built by reflection for three themes and must redraw the same, paint only near its bounds and
 * look different per theme. The watch face must change with each colour option, the circle cell
 * modes must draw and differ, and the key border must be mirror-symmetric. The last test pins
 * small numeric results of the path and interpolation helpers.
 */
package app.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.core.IconConfig;
import app.curve.CurveHelper;
import app.launcher.widget.CircleIconView;
import app.path.PathHelper;
import app.path.WatchFaceView;
import app.ui.frame.KeyBorderView;
import app.util.ArcUtils;
import base.BaseIcon;
import interpolation.Interpolator;
import paints.PaintFactory;
import util.CanvasSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconDrawTest {

    /**
     * Each class here needs a public (Context, IconConfig) constructor and must be a BaseIcon, or
     * icon() throws.
     */
    static final Class<?>[] ICONS = {ArcCircleView.class, BagIconDrawable.class, CameraIcon.class,
            CardIcon.class, FrameOrnament.class, LeafIcon.class, SignIconDrawable.class,
            SquareOrnament.class, TripleRingView.class};

    final Context context = RuntimeEnvironment.getApplication();

    /**
     * EXACTLY specs and a layout at the origin make the view exactly w by h before it draws into a
     * transparent ARGB_8888 bitmap.
     */
    public static Bitmap render(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the view twice; the second picture must equal the first. */
    static Bitmap renderTwice(View view, int w, int h, String what) {
        Bitmap first = render(view, w, h);
        assertTrue(what + " redraw differs", first.sameAs(render(view, w, h)));
        return first;
    }

    static BaseIcon icon(Context context, Class<?> type, int theme) throws Exception {
        IconConfig config = new IconConfig();
        config.iconTheme = theme;
        config.iconPadding = 10;
        return (BaseIcon) type.getConstructor(Context.class, IconConfig.class).newInstance(context, config);
    }

    @Test
    public void eachIconDrawsEachStyleInsideItsBounds() throws Exception {
        for (Class<?> type : ICONS) {
            Bitmap[] styles = new Bitmap[3];
            for (int theme = 0; theme < 3; theme++) {
                BaseIcon icon = icon(context, type, theme);
                String what = type.getSimpleName() + " style " + theme;
                Bitmap b = styles[theme] = renderTwice(icon, 200, 200, what);
                RectF allowed = new RectF(icon.bounds);
                // The margin here is the whole stroke width plus a pixel, twice the glyph test's.
                allowed.inset(-icon.strokeWidth - 1, -icon.strokeWidth - 1);
                int drawn = 0;
                for (int y = 0; y < 200; y++) {
                    for (int x = 0; x < 200; x++) {
                        if (b.getPixel(x, y) >>> 24 != 0) {
                            drawn++;
                            assertTrue(what + " draws outside at " + x + "," + y, allowed.contains(x + .5f, y + .5f));
                        }
                    }
                }
                // More than 400 of the 40000 pixels must be painted.
                assertTrue(what + " draws nothing", drawn > 400);
            }
            for (int i = 0; i < 3; i++) {
                assertFalse(type.getSimpleName() + " styles alike", styles[i].sameAs(styles[(i + 1) % 3]));
            }
        }
    }

    @Test
    public void watchFaceRedrawsTheSameInEachColourOption() {
        // This first face serves only to count the colour options.
        int options = new WatchFaceView(context, 200, 400, 0, null, false).getPossibleColorList().size();
        Bitmap previous = null;
        // Index -1 is the one case given the explicit hex "FFFFFF"; every other index passes null.
        for (int index = -1; index < options; index++) {
            WatchFaceView face = new WatchFaceView(context, 200, 400, index, index == -1 ? "FFFFFF" : null, true);
            Bitmap b = renderTwice(face, 200, 400, "face " + index);
            if (previous != null) {
                // Only neighbouring faces are compared, so two equal faces further apart would
                // pass.
                assertFalse("face " + index + " has the colour of the one before", b.sameAs(previous));
            }
            // The emblem's band lies over the hexagon pattern, whose cells repeat every 20 px.
            assertFalse("face " + index + " has no emblem", b.getPixel(166, 72) == b.getPixel(146, 72));
            previous = b;
        }
    }

    @Test
    public void cellModesAndKeyBorderDraw() {
        Bitmap[] modes = new Bitmap[3];
        for (int mode = 0; mode < 3; mode++) {
            IconConfig config = new IconConfig();
            config.colorHex = "FF8800";
            modes[mode] = renderTwice(new CircleIconView(context, config, mode), 120, 120, "cell mode " + mode);
            assertTrue("cell mode " + mode, modes[mode].getPixel(60, 60 + 32) >>> 24 != 0); // at 55% of the radius
        }
        // Mode 0 is not compared against mode 2.
        assertFalse(modes[0].sameAs(modes[1]));
        assertFalse(modes[1].sameAs(modes[2]));
        // A border of zero size must draw onto a 1 by 1 bitmap without throwing.
        new KeyBorderView(0, 0, context, "FFFFFF").draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        Bitmap border = renderTwice(new KeyBorderView(600, 400, context, "FFFFFF"), 600, 400, "key border");
        // The notches drawn by the helper chain mirror the explicit ones on the left.
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 600; x++) {
                // Pixel x must be painted exactly when pixel 599 - x in the same row is.
                assertEquals(x + "," + y, border.getPixel(x, y) >>> 24 != 0, border.getPixel(599 - x, y) >>> 24 != 0);
            }
        }
    }

    static RectF after(Path path) {
        RectF r = new RectF();
        // The rectangle spans every point the path reached, so the end of each helper's line shows
        // as one of its edges.
        path.computeBounds(r, true);
        return r;
    }

    @Test
    public void helperSignsAndIntArithmetic() {
        Path p = new Path();
        p.moveTo(0, 100);
        CurveHelper.addLineBelow(100, 0.2f, 100, p, 0);   // measured from the top: down to 120
        CurveHelper.addLineAbove(100, 0.3f, 100, p, 0); // measured from the bottom: up to 70
        // x never leaves 0, so the rectangle has zero width and spans the two ends, 70 and 120.
        assertEquals(new RectF(0, 70, 0, 120), after(p));
        p.reset();
        PathHelper.moveFromBottom(100, 0.19f, 100, p, 0); // CameraIcon's start, above the bottom
        // Unlike CanvasSteps, this helper goes down from the base: 100 + 100 × 0.1 = 110, so the
        // path spans 81 to 110.
        ArcUtils.lineToAndClose(100, 0.1f, 100, p, 5);
        assertEquals(new RectF(0, 81, 5, 110), after(p));
        p.reset();
        p.moveTo(0, 100);
        CanvasSteps.lineToAndClose(100, 0.1f, 100, p, 5);
        // CanvasSteps goes up with the same arguments: 100 - 10 = 90.
        assertEquals(90, after(p).top, 0);
        // These assertions fix each helper's exact return for one small input, so a change of sign
        // or rounding fails here.
        assertEquals(7, ArcUtils.percentOf(7, 1, 2, 10));
        assertEquals(4, Interpolator.addFraction(3, 1, 2, 3));
        assertEquals(70f, Interpolator.minusFraction(20, 50, 100, 80), 0);
        assertEquals(110f, app.path.PathMover.plusFraction(20, 50, 100, 100), 0);
        assertEquals(13, CurveHelper.pointX(p, 0, 0, 1, 7, 20));
        // The 1e-9 tolerance absorbs floating error in the trigonometric results.
        assertEquals(10, PaintFactory.pointY(0, 10, 0), 1e-9);   // cos
        assertEquals(0, CurveHelper.pointY(0, 10, 0), 1e-9);     // sin
    }
}
