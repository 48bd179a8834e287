package theme;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.util.ArrayList;
import java.util.List;

import app.core.IconConfig;
import core.AppSettings;

/** The home-theme previews: one page per theme, each drawn from its IconConfig in iconConfigs. */
public class HomeData {
    /** The themes: icon colours, then gradient colours; the index is the theme id. */
    public static final String[][][] THEMES = {
            {{"24FF32", "0B5F12"}, {"24FF32", "00B8D4"}},
            {{"00E5FF", "006064"}, {"00E5FF", "2979FF"}},
            {{"FF4081", "880E4F"}, {"FF4081", "AA00FF"}},
            {{"FFC400", "FF6D00"}, {"FFEA00", "FF3D00"}},
            {{"FFFFFF", "9E9E9E"}, {"FFFFFF", "616161"}},
    };

    public ArrayList pageViews = new ArrayList();
    public int pageCount;
    public int width;
    public int height;
    public Context context;
    public List iconConfigs = new ArrayList();
    /** The pager showing the previews; its page is the theme a tap applies. */
    public ViewPager viewPager;

    public HomeData(Launcher launcher) {
        context = launcher;
        width = launcher.screenWidth;
        height = launcher.screenHeight;
        for (int i = 0; i < THEMES.length; i++) {
            // Configs are added in id order, so a page index equals its theme id.
            iconConfigs.add(themeConfig(i));
        }
        // This always equals THEMES.length.
        pageCount = iconConfigs.size();
    }

    /** The icon look of theme id as the theme gives it. */
    public static IconConfig themeConfig(int id) {
        // An id outside THEMES throws ArrayIndexOutOfBoundsException.
        IconConfig config = new IconConfig();
        config.themeId = id;
        // The config holds THEMES' own arrays, so writing into their elements changes the theme
        // for every later call.
        config.iconColors = THEMES[id][0];
        // The theme's gradient pair becomes the config's single gradient.
        config.gradientColors = new String[][]{THEMES[id][1]};
        return config;
    }

    /** Applies the theme on the pager's page: saves its id and colours, which the views take at once. */
    public final void applyTheme() {
        // viewPager must be set before this runs. The page index is the theme id, because configs
        // follow THEMES order.
        IconConfig config = (IconConfig) iconConfigs.get(viewPager.getCurrentItem());
        // The id is stored under its own key, apart from the colours that ThemeData.save writes.
        AppSettings.prefs.putInt(R.string.pref_key__theme_id, config.themeId);
        ThemeData.save(config);
    }
}
