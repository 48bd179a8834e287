/*
 * Loads every launchable app into a shared sorted list and builds app-list pages on it. Each page
 * is a SearchPanel tied to a new LauncherHost: a top bar with search icon, clear button and hidden
 * search field, over a RecyclerView grid whose items are copied from apps when the page is built.
 * Built panels are kept in panels, so refresh can reload the apps and reset every page's list.
 * loadApps should run before createPage, since a page built on an empty apps list starts empty;
 * openSearch is what reveals the field and attaches the text watcher.
 */
package applist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.AppEntry;
import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import actions.SearchTextWatcher;
import app.launcher.search.SearchClickListener;
import app.launcher.search.SearchPanel;
import app.util.ArcUtils;
import common.LauncherHost;
import core.ActionHelper;
import core.LauncherState;

/**
 * The app-list pager's owner (its pages) and the builder of its first page. A page shows every
 * launchable app under a search bar, in a grid with the given number of columns (one column is a list).
 */
public class AppListHolder {
    /** Every launchable app (MAIN / LAUNCHER activity), sorted by label. */
    public static final ArrayList<AppEntry> apps = new ArrayList<>();
    /** The search panel of every app-list page built. */
    public static final ArrayList<SearchPanel> panels = new ArrayList<>();

    /**
     * Span count of the grid; 1 gives a single-column list and any larger value a grid, also
     * recorded as the host's layoutType.
     */
    public final int columns;
    public List pages = new ArrayList();

    public AppListHolder(int columns) {
        this.columns = columns;
    }

    /** Reads the launchable apps from the package manager into apps. */
    public static void loadApps() {
        PackageManager packageManager = Launcher.instance.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Cleared first so a reload replaces the list rather than appending duplicates.
        apps.clear();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            AppEntry app = new AppEntry();
            app.label = info.loadLabel(packageManager).toString();
            app.packageName = info.activityInfo.packageName;
            app.activityName = info.activityInfo.name;
            apps.add(app);
        }
        // Case-insensitive by label, so "camera" sorts before "Clock", though plain compareTo
        // would put "Clock" first because 'C' < 'c'.
        Collections.sort(apps, (a, b) -> a.label.compareToIgnoreCase(b.label));
    }

    /** Reloads the apps and shows all of them on every page. */
    public static void refresh() {
        loadApps();
        for (SearchPanel panel : panels) {
            // Replacing a page's items with the full list also drops any search filter applied to
            // them.
            panel.items.clear();
            panel.items.addAll(apps);
            // The adapter counts panel.items on demand, so it must be told the list changed.
            panel.resultList.getAdapter().notifyDataSetChanged();
        }
    }

    public RelativeLayout createPage() {
        Launcher launcher = Launcher.instance;
        int iconSize = launcher.iconSize;
        int spacing = launcher.spacing;
        SearchPanel panel = new SearchPanel();
        LauncherHost host = new LauncherHost();
        panel.host = host;
        // The container is both the panel's root and the host's, and host.panel is what
        // AppListAdapter casts back to a SearchPanel.
        panel.container = new RelativeLayout(launcher);
        ArcUtils.setLayoutSize(-1, -1, panel.container);
        host.rootLayout = panel.container;
        host.panel = panel;
        host.layoutType = columns > 1 ? "GRID_TYPE" : "LIST_TYPE";

        panel.topLayout = new RelativeLayout(launcher);
        panel.topLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iconSize));
        // Generated ids let the RelativeLayout rules below (LEFT_OF, BELOW) refer to these views;
        // each id is set before its getId is read.
        panel.topLayout.setId(View.generateViewId());
        panel.container.addView(panel.topLayout);
        int buttonSize = iconSize / 2;
        panel.searchIcon = new ImageView(launcher);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.setMargins(0, 0, spacing * 4, 0);
        panel.searchIcon.setLayoutParams(iconParams);
        panel.searchIcon.setId(View.generateViewId());
        panel.searchIcon.setImageResource(R.drawable.search);
        // The icon toggles: while the field shows, the click goes to SearchClickListener with 0;
        // otherwise openSearch reveals the field.
        panel.searchIcon.setOnClickListener(v -> {
            if (panel.searchField.getVisibility() == View.VISIBLE) {
                new SearchClickListener(panel, 0).onClick(v);
            } else {
                openSearch(panel);
            }
        });
        panel.topLayout.addView(panel.searchIcon);
        panel.clearButton = new ImageView(launcher);
        RelativeLayout.LayoutParams clearParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        // The bar is chained from the right: search icon at the edge, clear button left of it,
        // field left of the clear button.
        clearParams.addRule(RelativeLayout.LEFT_OF, panel.searchIcon.getId());
        clearParams.addRule(RelativeLayout.CENTER_VERTICAL);
        clearParams.setMargins(spacing * 2, 0, spacing * 2, 0);
        panel.clearButton.setLayoutParams(clearParams);
        panel.clearButton.setId(View.generateViewId());
        panel.clearButton.setImageResource(R.drawable.minus_white);
        // Hidden, like the field, until openSearch.
        panel.clearButton.setVisibility(View.GONE);
        panel.clearButton.setOnClickListener(new SearchClickListener(panel, 1));
        panel.topLayout.addView(panel.clearButton);
        panel.searchField = new EditText(launcher);
        RelativeLayout.LayoutParams fieldParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fieldParams.addRule(RelativeLayout.LEFT_OF, panel.clearButton.getId());
        fieldParams.addRule(RelativeLayout.CENTER_VERTICAL);
        fieldParams.setMargins(spacing * 4, 0, 0, 0);
        panel.searchField.setLayoutParams(fieldParams);
        panel.searchField.setSingleLine(true);
        panel.searchField.setInputType(InputType.TYPE_CLASS_TEXT);
        // In #AARRGGBB form the 26 is the alpha byte, about 15% opaque; this needs getThemeColor
        // to give six hex digits.
        panel.searchField.setBackgroundColor(Color.parseColor("#26" + launcher.getThemeColor()));
        ActionHelper.styleText(panel.searchField, 18, launcher.getTextColor(), launcher.fontName, launcher.getTypeface(), 0);
        panel.searchField.setVisibility(View.GONE);
        panel.topLayout.addView(panel.searchField);
        // Created now, attached to the field only in openSearch.
        panel.searchWatcher = new SearchTextWatcher(panel);

        panel.resultList = new RecyclerView(launcher);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listParams.addRule(RelativeLayout.BELOW, panel.topLayout.getId());
        panel.resultList.setLayoutParams(listParams);
        // columns must be at least 1; GridLayoutManager rejects a smaller span count.
        panel.resultList.setLayoutManager(new GridLayoutManager(launcher, columns));
        // A copy of apps as it is now; later loads reach this page only through refresh.
        panel.items.addAll(apps);
        panel.resultList.setAdapter(new AppListAdapter(host, columns));
        panel.container.addView(panel.resultList);
        // Pages of an earlier launcher instance are gone with it.
        panels.removeIf(p -> p.launcher != launcher);
        panels.add(panel);
        return panel.container;
    }

    /** Shows the search field with the keyboard and hides the dock; typing then filters the list. */
    public static void openSearch(SearchPanel panel) {
        panel.searchField.setVisibility(View.VISIBLE);
        panel.clearButton.setVisibility(View.VISIBLE);
        panel.searchIcon.setImageResource(R.drawable.arrow_down);
        panel.searchField.addTextChangedListener(panel.searchWatcher);
        panel.searchField.requestFocus();
        panel.searchActive = true;
        InputMethodManager inputMethodManager = (InputMethodManager) panel.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(panel.searchField, 0);
            // keyboardOpen is set only when the input service was found.
            LauncherState.keyboardOpen = true;
        }
        // The dock is hidden only if the launcher has one.
        if (Launcher.instance.dockView != null) {
            Launcher.instance.dockView.setVisibility(View.GONE);
        }
    }
}
