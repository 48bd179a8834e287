/*
 * Drives the theme settings through the launcher's own dialogs. Each choice is checked as saved in
 * ThemeData, shown on the launcher, and pushed to a registered badge view. Swatches are found by
 * child position, custom pickers are tapped at computed points, and the background face is checked
 * by counting rendered pixels near an expected colour.
 */
package theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static app.icon.IconDrawTest.render;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import app.widget2.CircleBadgeView;
import core.ActionHelper;
import core.AppSettings;
import settings.SettingsPage;
import ui.pager.HomePagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeSettingsTest {
    private Launcher launcher;
    private CircleBadgeView badge;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The badge starts in the current theme colour and is registered so later theme changes
        // reach it, as the colorHex checks confirm.
        badge = new CircleBadgeView(40, 40, 2, launcher, launcher.getThemeColor());
        Launcher.viewRegistry.register(badge);
    }

    /**
     * Children from 1 onward of a card's grid are rows of seven swatches. For example, index 3 is
     * row child 1, column 3, and index 9 is row child 2, column 2.
     */
    private static View swatch(Object card, int i) {
        ViewGroup grid = (ViewGroup) ((ViewGroup) card).getChildAt(0);
        return ((ViewGroup) grid.getChildAt(1 + i / 7)).getChildAt(i % 7);
    }

    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void eachThemeCardSavesItsChoice() throws Exception {
        ActionHelper.openSettings();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());

        new SettingsPage(launcher).openThemeCards();
        assertEquals(6, ThemeCardsPage.cardViews.size());
        // Swatch 3 of the first card sets the theme colour, which is checked in the launcher, the
        // saved icon colours and the badge.
        swatch(ThemeCardsPage.cardViews.get(0), 3).performClick();
        assertEquals("AA00FF", launcher.getThemeColor());
        assertEquals("AA00FF", ThemeData.load().iconColors[0]);
        assertEquals("AA00FF", badge.colorHex);

        // The neon picker's bottom row sets the gradient's second colour.
        GradientColorPicker picker = (GradientColorPicker) ((ViewGroup) ThemeCardsPage.cardViews.get(2)).getChildAt(0);
        // x is the middle of the first column, and y, twice the gap plus one and a half swatches,
        // is the middle of the second row. For example, y is 68 with a gap of 4 and 40-pixel
        // swatches.
        tap(picker, picker.swatchSize / 2f, picker.gap * 2 + picker.swatchSize * 1.5f);
        assertArrayEquals(new String[]{"24FF32", "FF00FF"}, ThemeData.load().gradientColors);
        // As the assertion shows, this swatch replaces both gradient entries.
        swatch(ThemeCardsPage.cardViews.get(1), 2).performClick();
        assertArrayEquals(new String[]{"FF4081", "AA00FF"}, ThemeData.load().gradientColors);
        ColorSwatchView slider = (ColorSwatchView) ((ViewGroup) ThemeCardsPage.cardViews.get(3)).getChildAt(0);
        // The slider is laid out by hand at 300 by 48, so a tap at x 150 sits at half its width
        // and gives half of MAX_PADDING.
        slider.layout(0, 0, 300, 48);
        tap(slider, 150, 24);
        assertEquals(ColorSwatchView.MAX_PADDING / 2, ThemeData.load().iconPadding);

        // The last two cards set this view's background: a ColorDrawable for one colour, a
        // GradientDrawable for two.
        ViewGroup root = (ViewGroup) launcher.pager.getParent();
        swatch(ThemeCardsPage.cardViews.get(4), 3).performClick();
        assertEquals(Color.parseColor("#1A237E"), ((ColorDrawable) root.getBackground()).getColor());
        swatch(ThemeCardsPage.cardViews.get(5), 3).performClick();
        assertArrayEquals(new int[]{Color.parseColor("#311B92"), Color.parseColor("#880E4F")},
                ((GradientDrawable) root.getBackground()).getColors());
    }

    @Test
    public void aPreviewTapAppliesItsTheme() {
        Dialog page = new SettingsPage(launcher).openHomeThemes();
        // The content's first child holds the preview ViewPager as its second child.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        HomeData homeData = (HomeData) ((HomePagerAdapter) pager.getAdapter()).owner;
        // Page 2 is selected first, then a click on its first child applies theme 2 and its
        // colour.
        pager.setCurrentItem(2);
        ((ViewGroup) homeData.pageViews.get(2)).getChildAt(0).performClick();
        assertEquals(2, launcher.getThemeId());
        assertEquals("FF4081", launcher.getThemeColor());
        assertEquals("FF4081", badge.colorHex);
    }

    @Test
    public void theBackgroundFaceDrawsInTheChosenOptionAndBrightness() {
        AppSettings.prefs.putInt(R.string.pref_key__face_color, 3);
        AppSettings.prefs.putInt(R.string.pref_key__face_brightness, 50);
        ThemeData.showBackground(launcher);
        // showBackground puts the face at index 0 of the pager's parent, behind the pager.
        assertSame(ThemeData.face, ((ViewGroup) launcher.pager.getParent()).getChildAt(0));
        // Option 3 is 87CEFA; brightness 50 gives alpha 7F, which over black is about (67, 103, 124).
        Bitmap bitmap = render(ThemeData.face, launcher.screenWidth, launcher.screenHeight);
        // Counts pixels within 2 of the expected value per channel, to allow for blending
        // rounding. More than 100 suffices, since the face need not fill the bitmap.
        int matches = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - 67) <= 2 && Math.abs(Color.green(pixel) - 103) <= 2
                        && Math.abs(Color.blue(pixel) - 124) <= 2) {
                    matches++;
                }
            }
        }
        assertTrue(matches > 100);
    }
}
