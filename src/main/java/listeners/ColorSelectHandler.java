package listeners;

import theme.GradientColorPicker;
import theme.ThemeCardsPage;

/** Receives the gradient picked on a theme card's picker; kind picks what it sets (5: the icon gradient). */
public class ColorSelectHandler {
    public final ThemeCardsPage page;
    public final GradientColorPicker picker;
    public final int kind;

    public ColorSelectHandler(ThemeCardsPage page, GradientColorPicker picker, int kind) {
        this.page = page;
        this.picker = picker;
        this.kind = kind;
    }

    public void onColorSelected(String[] colors) {
        // Only kind 5 is handled; any other kind leaves the theme unchanged.
        switch (kind) {
            case 5:
                // The picked gradient becomes the only icon gradient, and only then is the theme
                // saved.
                page.iconConfig.gradientColors = new String[][]{colors};
                page.saveTheme();
                return;
        }
    }
}
