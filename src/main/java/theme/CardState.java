package theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;


import app.core.IconConfig;

/** The sizes and labels of one home-theme preview card. */
public class CardState {
    public int labelIndex;
    public int targetWidth;
    public IconConfig config;
    public ThemeData themeData;
    public int baseWidth, baseHeight;
    public int cardHeight, frameWidth, frameHeight, innerWidth, innerHeight, keyRowWidth, keySize;
    public java.util.ArrayList labels;
    public Context context;
    public float density;

    /** Reads the screen the card previews and the theme's live data as saved in the settings. */
    public void init() {
        // Launcher.instance must be set. This must run before createKey, which builds views on
        // context. config is not set here and must be assigned before any key is made.
        context = Launcher.instance;
        density = context.getResources().getDisplayMetrics().density;
        baseWidth = Launcher.instance.screenWidth;
        baseHeight = Launcher.instance.screenHeight;
        themeData = ThemeData.load();
    }

    /**
     * One preview key: an icon tile in the config's gradient, outlined and labelled in its first
     * icon colour and inset by its icon padding, in a size by size square.
     */
    public View createKey(int size, String label) {
        TextView key = new TextView(context);
        key.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        key.setGravity(Gravity.CENTER);
        // Colours are stored as six-digit RGB hex, so "#" is prepended; any other form makes
        // parseColor throw.
        key.setTextColor(Color.parseColor("#" + config.iconColors[0]));
        key.setTypeface(Launcher.instance.getTypeface());
        key.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size / 4f);
        key.setText(label);
        String[] gradient = config.gradientColors[0];
        // "#4D" puts an alpha byte before the RGB, so the tile is translucent. A one-entry
        // gradient gives a flat tile, because its first and last entries are the same.
        GradientDrawable tile = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{
                Color.parseColor("#4D" + gradient[0]), Color.parseColor("#4D" + gradient[gradient.length - 1])});
        tile.setCornerRadius(size / 4f);
        // The outline is never thinner than 1 px: size 120 gives 3 px, and any size under 80 gives
        // 1 px.
        tile.setStroke(Math.max(1, size / 40), Color.parseColor("#" + config.iconColors[0]));
        // Integer percent of size, at 10 plus the padding: size 120 with padding 20 gives 36 px on
        // each side.
        int inset = size * (10 + config.iconPadding) / 100;
        key.setBackground(new InsetDrawable(tile, inset));
        return key;
    }
}
