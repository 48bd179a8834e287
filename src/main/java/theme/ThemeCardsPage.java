package theme;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import app.core.IconConfig;

/**
 * The theme-customisation cards: one card per entry of cardTypes, built into cardViews. A choice
 * on a card is saved at once: the icon cards into the theme (ThemeData.save), the background
 * cards as the background behind the home pages.
 */
public class ThemeCardsPage {
    public static final String[] ICON_COLORS = {"24FF32", "00E5FF", "2979FF", "AA00FF", "FF4081", "FF1744", "FF6D00",
            "FFC400", "FFEA00", "76FF03", "1DE9B6", "FFFFFF", "9E9E9E", "BCAAA4"};
    public static final String[] BACKGROUND_COLORS = {"000000", "212121", "263238", "1A237E", "004D40", "311B92", "3E2723",
            "B71C1C", "0D47A1", "1B5E20", "4A148C", "880E4F", "006064", "37474F"};
    public static final String[][] ICON_GRADIENTS = {{"24FF32", "00B8D4"}, {"00E5FF", "2979FF"}, {"FF4081", "AA00FF"},
            {"FFEA00", "FF3D00"}, {"FFFFFF", "616161"}, {"76FF03", "FFEA00"}, {"FF1744", "FF9100"}};
    public static final String[][] BACKGROUND_GRADIENTS = {{"000000", "263238"}, {"1A237E", "000000"}, {"004D40", "000000"},
            {"311B92", "880E4F"}, {"3E2723", "000000"}, {"0D47A1", "006064"}, {"1B5E20", "000000"}};

    /**
     * Static, so it is shared by every ThemeCardsPage.
     */
    public static ArrayList cardViews = new ArrayList();
    public int cardCount;
    public Launcher launcher;
    public List cardTypes = new ArrayList();
    public int cardIndex;
    /** The live theme: the active home theme with the saved changes on it. */
    public IconConfig iconConfig;

    public ThemeCardsPage(Launcher launcher) {
        this.launcher = launcher;
        // The card order; cardCount follows the length of this list.
        cardTypes.addAll(Arrays.asList("ICON_COLOR", "ICON_GRADIENT", "NEON_GRADIENT", "ICON_PADDING", "BG_COLOR", "BG_GRADIENT"));
        cardCount = cardTypes.size();
        // The live theme is the active theme's defaults with whatever is saved laid over them.
        iconConfig = HomeData.themeConfig(launcher.getThemeId());
        ThemeData.load().applyTo(iconConfig);
    }

    /** Saves the live theme; the registered views take its colour at once. */
    public final void saveTheme() {
        ThemeData.save(iconConfig);
    }

    /** The icon or background gradient card, after the card type at cardIndex. */
    public RelativeLayout createGradientPage() {
        // Any card type other than BG_GRADIENT builds the icon gradient card.
        if ("BG_GRADIENT".equals(cardTypes.get(cardIndex))) {
            return createGrid(R.string.background_gradient, BACKGROUND_GRADIENTS, colors -> ThemeData.saveBackground(colors));
        }
        return createGrid(R.string.icon_gradient, ICON_GRADIENTS, colors -> {
            // Replaces all gradients with the single one picked.
            iconConfig.gradientColors = new String[][]{colors};
            saveTheme();
        });
    }

    public RelativeLayout createBackgroundPage() {
        return createGrid(R.string.background_colour, singles(BACKGROUND_COLORS), colors -> ThemeData.saveBackground(colors));
    }

    /** The icon colour card: the pick becomes the first icon colour, the second stays. */
    public RelativeLayout createColorPage() {
        return createGrid(R.string.icon_colour, singles(ICON_COLORS), colors -> {
            // The pick arrives as a one-colour array. iconColors must already hold at least two
            // entries, or index 1 throws.
            iconConfig.iconColors = new String[]{colors[0], iconConfig.iconColors[1]};
            saveTheme();
        });
    }

    /**
     * Each colour is doubled so that every swatch can be drawn as a two-stop gradient; the tap
     * handler collapses the pair back to one colour.
     */
    private static String[][] singles(String[] colors) {
        String[][] swatches = new String[colors.length][];
        for (int i = 0; i < colors.length; i++) {
            swatches[i] = new String[]{colors[i], colors[i]};
        }
        return swatches;
    }

    /** A card: its title over rows of seven swatches; a tap on a swatch hands its colours to pick. */
    private RelativeLayout createGrid(int title, String[][] swatches, Consumer<String[]> pick) {
        RelativeLayout page = new RelativeLayout(launcher);
        // -1 is MATCH_PARENT in both directions.
        page.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        LinearLayout grid = new LinearLayout(launcher);
        grid.setOrientation(LinearLayout.VERTICAL);
        // At a screen width of 1080, gap is 30 and size is (1080 - 240) / 7 = 120 px.
        int gap = launcher.screenWidth * 28 / 1000;
        int size = (launcher.screenWidth - 8 * gap) / 7;
        grid.setPadding(gap, gap, gap, gap);
        TextView label = new TextView(launcher);
        label.setText(title);
        label.setTextColor(Color.WHITE);
        label.setTextSize(16);
        label.setTypeface(launcher.getTypeface());
        grid.addView(label);
        // Stays null only until i = 0, which always creates the first row.
        LinearLayout row = null;
        for (int i = 0; i < swatches.length; i++) {
            // Starts a new row every seven swatches, so the 14 single colours fill two rows.
            if (i % 7 == 0) {
                row = new LinearLayout(launcher);
                row.setPadding(0, gap, 0, 0);
                grid.addView(row);
            }
            String[] colors = swatches[i];
            View swatch = new View(launcher);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(0, 0, gap, 0);
            swatch.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[]{Color.parseColor("#" + colors[0]), Color.parseColor("#" + colors[1])});
            shape.setShape(GradientDrawable.OVAL);
            // The swatch outline is at least 1 px wide.
            shape.setStroke(Math.max(1, size / 30), Color.GRAY);
            swatch.setBackground(shape);
            // An equal pair is sent as one colour, so a background picked from singles saves as
            // plain, and any gradient with equal stops collapses the same way.
            swatch.setOnClickListener(v -> pick.accept(colors[0].equals(colors[1]) ? new String[]{colors[0]} : colors));
            row.addView(swatch);
        }
        page.addView(grid);
        return page;
    }
}
