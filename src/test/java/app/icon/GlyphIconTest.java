/*
 * Runs once per glyph number from 0 to 29 and draws each glyph in the three icon themes at padding
 * 10. It checks that a redraw matches, that painted pixels stay inside the bounds widened by half
 * the stroke and a pixel, that more than 100 of the 14400 pixels are painted, and that the themes
 * differ.
 */
package app.icon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.core.IconConfig;

/** Each of the 30 glyphs (29 is the default branch) in the flat, gradient and two-colour style. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlyphIconTest {

    /**
     * The name pattern labels each run with its glyph number.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "glyph {0}")
    public static List<Object[]> variants() {
        List<Object[]> list = new ArrayList<>();
        for (int v = 0; v <= 29; v++) {
            list.add(new Object[]{v});
        }
        return list;
    }

    private final int variant;

    public GlyphIconTest(int variant) {
        this.variant = variant;
    }

    @Test
    public void drawsEachStyleInsideItsBoundsAndTheSameOnRedraw() {
        Bitmap[] styles = new Bitmap[3];
        for (int theme = 0; theme < 3; theme++) {
            IconConfig config = new IconConfig();
            config.iconTheme = theme;
            config.iconPadding = 10;
            GlyphIcon icon = new GlyphIcon(RuntimeEnvironment.getApplication(), config, variant);
            String what = "glyph " + variant + " style " + theme;
            Bitmap b = styles[theme] = IconDrawTest.renderTwice(icon, 120, 120, what);
            RectF allowed = new RectF(icon.bounds);
            // A negative inset widens the rectangle: with a stroke width of 4, each side grows by
            // 3 pixels.
            allowed.inset(-icon.strokeWidth / 2 - 1, -icon.strokeWidth / 2 - 1);
            int drawn = 0;
            for (int y = 0; y < 120; y++) {
                for (int x = 0; x < 120; x++) {
                    // The top byte is alpha; zero means the pixel was never painted.
                    if (b.getPixel(x, y) >>> 24 != 0) {
                        drawn++;
                        assertTrue(what + " draws outside at " + x + "," + y, allowed.contains(x + .5f, y + .5f));
                    }
                }
            }
            assertTrue(what + " draws nothing", drawn > 100);
        }
        for (int i = 0; i < 3; i++) {
            // (i + 1) % 3 pairs the themes 0-1, 1-2 and 2-0.
            assertFalse("glyph " + variant + " styles alike", styles[i].sameAs(styles[(i + 1) % 3]));
        }
    }
}
