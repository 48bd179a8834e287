package theme;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;

import java.util.ArrayList;

/** The parts of a home-theme preview card. */
public final class CardViews {

    /** The labels of the preview keys: the 36 letters and digits A to Z and 0 to 9. */
    public static void fillLabels(ArrayList labels) {
        // Appends without clearing, so a second call leaves 72 labels.
        for (char c = 'A'; c <= 'Z'; c++) {
            labels.add(String.valueOf(c));
        }
        for (char c = '0'; c <= '9'; c++) {
            labels.add(String.valueOf(c));
        }
    }

    /** The outline of the previewed phone: a white rounded frame. */
    public static View createFrame(int width, int height) {
        // Launcher.instance must already be set.
        View frame = new View(Launcher.instance);
        frame.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        GradientDrawable outline = new GradientDrawable();
        // Corners scale with width: 360 px gives a 30 px radius.
        outline.setCornerRadius(width / 12f);
        // The stroke is width / 100 in integer division but at least 2 px: 360 gives 3.
        outline.setStroke(Math.max(2, width / 100), Color.WHITE);
        frame.setBackground(outline);
        return frame;
    }

    /** The previewed phone's speaker slot: a grey bar centred at the top. */
    public static View createDivider(int width, int height) {
        View divider = new View(Launcher.instance);
        GradientDrawable bar = new GradientDrawable();
        // A radius of half the height makes both ends fully round.
        bar.setCornerRadius(height / 2f);
        bar.setColor(Color.GRAY);
        divider.setBackground(bar);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // This rule only takes effect inside a RelativeLayout. With no vertical rule, the bar sits
        // at the top.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        divider.setLayoutParams(params);
        return divider;
    }
}
