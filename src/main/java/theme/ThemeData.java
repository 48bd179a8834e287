package theme;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import app.core.IconConfig;
import app.path.WatchFaceView;
import core.AppSettings;

/**
 * The saved theme: the icons' colours, gradient and padding, the background behind the home pages
 * and its face. An empty colour list means nothing is saved, so the configured colours stay.
 */
public class ThemeData {
    public String[] iconColors;
    public String[] gradientColors;
    public int iconPadding;
    /** One colour: a plain background; two: a gradient from top to bottom. */
    public String[] backgroundColors;

    /** The background face behind the home pages; null while it is off. */
    public static WatchFaceView face;

    public String[] getIconColors() {
        return iconColors;
    }

    public String[] getGradientColors() {
        return gradientColors;
    }

    public int getIconPadding() {
        return iconPadding;
    }

    /** The theme as saved in the settings. */
    public static ThemeData load() {
        AppSettings prefs = AppSettings.prefs;
        ThemeData data = new ThemeData();
        data.iconColors = split(prefs.getString(R.string.pref_key__icon_colors, ""));
        data.gradientColors = split(prefs.getString(R.string.pref_key__gradient_colors, ""));
        data.iconPadding = prefs.getInt(R.string.pref_key__icon_padding, 0);
        data.backgroundColors = split(prefs.getString(R.string.pref_key__background_colors, ""));
        return data;
    }

    private static String[] split(String list) {
        // A plain split of "" would give one empty string, not an empty array, so the empty case
        // is handled here.
        return list.isEmpty() ? new String[0] : list.split(",");
    }

    /** Copies the saved colours (where saved) and padding into config. */
    public final void applyTo(IconConfig config) {
        // An empty saved list keeps the config's own colours. Padding is always copied and is 0
        // when nothing is saved.
        if (iconColors.length > 0) {
            config.iconColors = iconColors;
        }
        if (gradientColors.length > 0) {
            config.gradientColors = new String[][]{gradientColors};
        }
        config.iconPadding = iconPadding;
    }

    /**
     * Saves config's colours and padding as the theme; its first icon colour becomes the theme
     * colour, which every registered view takes at once.
     */
    public static void save(IconConfig config) {
        // Colours are joined with commas and must not contain any. Only the first gradient is
        // saved, and iconColors[0] must exist.
        AppSettings.prefs.preferences.edit()
                .putString(AppSettings.prefs.key(R.string.pref_key__icon_colors), String.join(",", config.iconColors))
                .putString(AppSettings.prefs.key(R.string.pref_key__gradient_colors), String.join(",", config.gradientColors[0]))
                .putInt(AppSettings.prefs.key(R.string.pref_key__icon_padding), config.iconPadding)
                .putString(AppSettings.prefs.key(R.string.pref_key__theme_color), config.iconColors[0])
                .apply();
        // Every registered view is invalidated; Themeable views first take the new theme colour
        // and refresh.
        for (View view : Launcher.viewRegistry.views) {
            if (view instanceof Themeable) {
                ((Themeable) view).setText(config.iconColors[0]);
                ((Themeable) view).refresh();
            }
            view.invalidate();
        }
    }

    /** Saves the background colours (one, or two for a gradient) and shows them. */
    public static void saveBackground(String... colors) {
        // No colours saves "", which load reads back as empty and shows as black.
        AppSettings.prefs.putString(R.string.pref_key__background_colors, String.join(",", colors));
        showBackground(Launcher.instance);
    }

    /**
     * Puts the saved background behind the home pages: the colour or gradient, and over it the
     * face in its colour option (none while the option is -1) at its brightness (percent).
     */
    public static void showBackground(Launcher launcher) {
        // The background goes on the pager's parent, and the pager is made transparent so it shows
        // through.
        ViewGroup root = (ViewGroup) launcher.pager.getParent();
        String[] colors = load().backgroundColors;
        // Any colours after the second are ignored.
        if (colors.length > 1) {
            root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor("#" + colors[0]), Color.parseColor("#" + colors[1])}));
        } else {
            root.setBackground(new ColorDrawable(colors.length == 1 ? Color.parseColor("#" + colors[0]) : Color.BLACK));
        }
        launcher.pager.setBackgroundColor(Color.TRANSPARENT);
        // The old face is removed before a new one is made, so the root never holds more than one
        // face.
        root.removeView(face);
        face = createFace(launcher, launcher.screenWidth, launcher.screenHeight);
        if (face != null) {
            // Index 0 puts the face under every other child, behind the pager.
            root.addView(face, 0, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /** The face in the saved colour option and brightness (percent), width by height; null while the option is -1. */
    public static WatchFaceView createFace(Launcher launcher, int width, int height) {
        // The default of -1 keeps the face off until an option is saved.
        int option = AppSettings.prefs.getInt(R.string.pref_key__face_color, -1);
        if (option < 0) {
            return null;
        }
        // The option's colour without its "#30" alpha is the base that the brightness recolours.
        String base = new WatchFaceView(launcher, width, height, option, null, true).colorValues[0].substring(3);
        WatchFaceView view = new WatchFaceView(launcher, width, height, option, base, true);
        int brightness = AppSettings.prefs.getInt(R.string.pref_key__face_brightness, view.getDefaultBrightness());
        // The brightness percent is scaled to 0–255 with integer division: 50 gives 127.
        view.setAlpha(brightness * 255 / 100);
        return view;
    }
}
