/*
 * Checks that an app covered by the icon pack gets a drawn icon in the chosen theme and line
 * colour, while other apps keep their own icon. The theme is written to default preferences before
 * the Launcher is built and the colour is set afterwards. refreshAppLists then rebuilds the list
 * so both apply. Cells are found by their package tag and drawn to count strongly red pixels.
 */
package applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.core.IconConfig;
import app.icon.CameraIcon;
import base.BaseIcon;
import circle.BaseCircleView;
import core.AppSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackTest {

    @Test
    public void packedAppGetsDrawnIconInChosenStyleOthersTheirOwn() {
        AppListTest.addApp("com.example.mail", "com.example.mail.Main", "Mail");
        // commit writes the theme synchronously, before the Launcher reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("pref_key__icon_theme", IconConfig.THEME_OUTLINE).commit();
        AppListTest.addApp("com.android.camera2", "com.android.camera.CameraLauncher", "Camera");
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        AppSettings.prefs.putColor(R.string.pref_key__line_icon_color, "FF0000");
        launcher.refreshAppLists();
        RecyclerView list = AllApps.panel(launcher).resultList;
        // 1 << 30 is MeasureSpec.EXACTLY, so this is an exact 1080 by 2000 measure with room for
        // both cells.
        list.measure(1080 | (1 << 30), 2000 | (1 << 30));
        list.layout(0, 0, 1080, 2000);

        BaseCircleView camera = null;
        BaseCircleView mail = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            BaseCircleView cell = (BaseCircleView) list.getChildAt(i);
            String pkg = (String) cell.getTag(R.string.TAG_APP_PACKAGE_NAME);
            if (pkg.equals("com.android.camera2")) camera = cell;
            if (pkg.equals("com.example.mail")) mail = cell;
        }
        // The camera package must get an IconPack.ViewDrawable wrapping a CameraIcon view built
        // with the outline theme.
        assertTrue(camera.icon instanceof IconPack.ViewDrawable);
        BaseIcon icon = (BaseIcon) ((IconPack.ViewDrawable) camera.icon).view;
        assertTrue(icon instanceof CameraIcon);
        assertEquals(IconConfig.THEME_OUTLINE, icon.config.iconTheme);
        // More than 20 red pixels show that the FF0000 line colour reached the drawn icon, while
        // mail's own icon must show none.
        assertTrue(countRed(camera) > 20);
        assertNotNull(mail.icon);
        assertFalse(mail.icon instanceof IconPack.ViewDrawable);
        assertEquals(0, countRed(mail));
    }

    static int countRed(BaseCircleView cell) {
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        int red = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Counts as red when red is above 200, green below 60 and alpha above 200; blue is
                // not checked.
                if (Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.alpha(pixel) > 200) red++;
            }
        }
        return red;
    }
}
