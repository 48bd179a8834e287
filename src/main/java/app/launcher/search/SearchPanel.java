/*
 * Holds the state of the launcher's search UI as public fields that the listeners in this package
 * read and write directly: field, result list, icons, watcher, overlay and containers. It also
 * implements SearchHost's close and collapse queries. Its static helper builds the themed
 * icon-and-label rows used in the app long-press menu. The overlay field ties the pieces together:
 * a long press stores a new overlay here, and removeOverlay detaches it and resets the system bar
 * colours.
 */
package app.launcher.search;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import common.LauncherHost;

import menu.ActionRowView;

import actions.SearchTextWatcher;

import core.ActionHelper;
import shared.SearchHost;

import colors.ColorResolver;

import java.util.ArrayList;

public final class SearchPanel implements SearchHost {

    public final Launcher launcher = Launcher.instance;
    public final ArrayList items = new ArrayList<>();
    public EditText searchField;
    public RecyclerView resultList;
    public final Launcher activity = launcher;
    public ImageView searchIcon;
    public ImageView clearButton;
    public SearchTextWatcher searchWatcher;
    public boolean searchActive;
    public RelativeLayout container;
    public RelativeLayout overlay;
    public RelativeLayout topLayout;
    public LauncherHost host;

    /**
     * Builds a horizontal row that is centred in its parent through setX; the caller sets the
     * vertical position. For example, parentWidth 900 and rowWidth 720 give x = 90, and with
     * rowHeight 128 and padding 27 the square icon is 101 px.
     */
    public static ActionRowView createActionRow(Launcher launcher, Typeface typeface, int padding, int parentWidth, int rowWidth, int rowHeight, int iconRes, String label, String themeColor, int textColor, String fontName) {
        ActionRowView actionRowView = new ActionRowView(launcher, themeColor);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(rowWidth, rowHeight);
        actionRowView.setLayoutParams(rowParams);
        actionRowView.setOrientation(LinearLayout.HORIZONTAL);
        actionRowView.setX((parentWidth / 2) - (rowWidth / 2));
        actionRowView.setGravity(Gravity.CENTER_VERTICAL);
        actionRowView.setBackgroundColor(Color.TRANSPARENT);
        ImageView icon = new ImageView(launcher);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(rowHeight - padding, rowHeight - padding);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(iconRes);
        actionRowView.addView(icon);
        icon.setPadding(padding, 0, 0, 0);
        icon.setColorFilter(ColorResolver.getColor(launcher, R.color.white));
        TextView labelView = new TextView(launcher);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
        labelView.setLayoutParams(labelParams);
        labelView.setText(label);
        labelView.setGravity(19);
        labelView.setPadding(padding, 0, 0, 0);
        ActionHelper.styleText(labelView, 14, textColor, fontName, typeface, 1);
        actionRowView.addView(labelView);
        return actionRowView;
    }

   public final void removeOverlay() {
        // Removal happens only when the overlay is a direct child of container. Otherwise nothing
        // changes and the overlay field keeps its value.
        if (container != null && overlay != null && overlay.getParent() == container) {
            container.removeView(overlay);
            overlay = null;
            ActionHelper.setSystemBarColors("00000000", "00000000");
        }
    }

    @Override
    public final boolean closeSearch() {
        removeOverlay();
        if (!searchActive) {
            return false;
        }
        ActionHelper.closePopups();
        searchActive = false;
        return true;
    }

    @Override
    public final boolean isCollapsed() {
        // Always reports not collapsed.
        return false;
    }
}
