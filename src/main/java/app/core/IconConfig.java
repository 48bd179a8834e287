package app.core;

/**
 * The look shared by the launcher's icons and app cells. Colours are hex strings without '#'.
 */
public class IconConfig {

    /** Icon theme values: which of its three styles a BaseIcon draws. */
    public static final int THEME_FLAT = 0;
    /**
     * THEME_FLAT is 0, the default of an unset int, so a new config draws flat until iconTheme is
     * set.
     */
    public static final int THEME_GRADIENT = 1;
    public static final int THEME_OUTLINE = 2;

    /** Colour of an app cell's circle (CircleIconView). */
    public String colorHex = "FFFFFF";

    /** Icon colours: [0] the main colour, [1] the second colour of the two-colour style. */
    public String[] iconColors = {"FFFFFF", "9E9E9E"};

    /** Gradient colour sets; the icons use the first and last colour of set 0. */
    public String[][] gradientColors = {{"FFFFFF", "616161"}};

    /** The home theme these colours belong to (Launcher.getThemeId()). */
    public int themeId;

    /** Space around an icon, in percent of the icon view's side. */
    public int iconPadding;

    /** THEME_FLAT, THEME_GRADIENT or THEME_OUTLINE. */
    public int iconTheme;

    /** A cell's place and look (DashboardBuilder.createIconConfig): size, position and layout rules in its parent. */
    public int width, height, x, y, padding;
    public int[] layoutRules;
    /** Sizes in percent of the cell. */
    public int widthPercent, heightPercent, iconWidthPercent, iconHeightPercent, textSizePercent;
    public String textStyle;
    public String textColor;
    public android.graphics.Typeface typeface;
    /**
     * Booleans start false, so a cell shows no label and takes no taps or long presses until these
     * are set.
     */
    public boolean labelVisible, clickable, longClickable;
}
