package com.lwsipl.radicallauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.MusicPlayerHolder;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.ViewRegistry;
import app.dashboard.DashboardBuilder;
import app.model.MusicPlayerView;
import app.model.ShortcutInfo;
import core.ActionHelper;
import core.AppController;
import core.AppSettings;
import core.LauncherState;

/** The home-screen activity: holds the sizes, font and colours that every part reads, and the home pager. */
public class Launcher extends Activity {

    /**
     * Set first thing in onCreate. ActionHelper's static methods go through it, so they need a
     * created activity.
     */
    public static Launcher instance;
    /** The themed views and the live widgets; start() in onCreate keeps the widgets current. */
    public static ViewRegistry viewRegistry;

    public int screenWidth;
    public int screenHeight;
    public int displayWidth;
    public int displayHeight;
    public int spacing;
    public int iconSize;
    public int dockHeight;
    public String fontName = "fonts/Alata-Regular.ttf";
    public ViewPager pager;
    /** The all-apps panel. */
    public SlidingUpPanelLayout slidingPanel;
    /** The all-apps layer of the dock page's panel, and the helper that manages the all-apps list in it. */
    public android.widget.RelativeLayout allAppsLayout;
    public panel.SlidingPanelHelper panelHelper;
    /** The home pages, built by HomePagerAdapter; lastPageIndex is the last of them. */
    public final List pages = new ArrayList();
    public int lastPageIndex;
    private Typeface typeface;
    /** Builds the control panel and the dock. */
    public DashboardBuilder dashboard;
    /** The dock's apps; each one's position is its slot (0..7). */
    public List<ShortcutInfo> dockItems;
    /** The icons' style: IconConfig.THEME_FLAT, THEME_GRADIENT or THEME_OUTLINE. */
    public int iconTheme;
    /** The dock; hidden while the search is open. */
    public android.view.View dockView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate and every setup step below, so anything reached from them
        // finds it.
        instance = this;
        super.onCreate(savedInstanceState);
        // The settings come first because everything after this reads AppSettings.prefs.
        AppSettings.prefs = new AppSettings(this);
        AppController.instance = new AppController(AppSettings.prefs);
        LauncherState.current = new LauncherState();
        viewRegistry = new ViewRegistry();
        // Paired with stop in onDestroy.
        viewRegistry.start(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = displayWidth = metrics.widthPixels;
        screenHeight = displayHeight = metrics.heightPixels;
        // At least 1 px: a 1080 px width gives 10, and a width under 100 would give 0 without the
        // max.
        spacing = Math.max(1, screenWidth / 100);
        // For 1080 x 2340 this gives 135 px icons and a 468 px dock.
        iconSize = screenWidth / 8;
        dockHeight = screenHeight / 5;
        dockItems = loadDockItems();
        // Defaults to 0 when no theme was ever chosen.
        iconTheme = AppSettings.prefs.getInt(R.string.pref_key__icon_theme, 0);
        dashboard = new DashboardBuilder(this, this, AppSettings.prefs);
        dashboard.musicHost = new MusicPlayerHolder(new MusicPlayerView(this));
        pager = new u1.ViewPagerBase(this);
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setBackgroundColor(Color.BLACK);
        LauncherState.quotes = quotes.QuoteItem.readAll(getResources().getStringArray(R.array.quotes));
        // The notes page's state: its database, the stored notes and their list, before the pages are built.
        new app.notes.NotesPanel(this, getThemeColor(), screenWidth, screenHeight, spacing, getTypeface()).attach(dashboard.widgets.notes);
        // The adapter is set only after the quotes and notes above are ready.
        pager.setAdapter(new ui.pager.HomePagerAdapter(this));
        setContentView(pager);
        // The saved background and face go behind the pages, which turn with the saved animation.
        theme.ThemeData.showBackground(this);
        ((u1.ViewPagerBase) pager).applyPageTransformer(ActionHelper.getPageTransformer(
                AppSettings.prefs.getInt(R.string.pref_key__pager_animation_number, 9)));
    }

    @Override
    protected void onDestroy() {
        // Ends what start did in onCreate.
        viewRegistry.stop(this);
        ((MusicPlayerView) dashboard.musicHost.player).release();
        super.onDestroy();
    }

    /** A widget gesture: 1 down closes the all-apps panel, 4 up opens it, 2 left and 3 right turn the home pager forward and back, 5 tap does nothing more. */
    public void runGestureAction(int code) {
        switch (code) {
            case 1:
                // slidingPanel may still be null; the gesture then does nothing.
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                break;
            case 2:
                // ViewPager clamps the item to the adapter's range, so turning past the last or
                // first page does nothing.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                break;
            case 3:
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                break;
            case 4:
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                break;
        }
    }

    /** Shows every installed app again in the app lists. */
    public void refreshAppLists() {
        applist.AppListHolder.refresh();
    }

    /** Back closes an open search or app menu first, then the all-apps panel; the home screen stays. */
    @Override
    public void onBackPressed() {
        // closeSearch runs even when this panel's menu is open. The loop stops at the first panel
        // that had an open search or menu.
        for (app.launcher.search.SearchPanel panel : applist.AppListHolder.panels) {
            boolean menuOpen = panel.overlay != null;
            if (panel.closeSearch() || menuOpen) {
                return;
            }
        }
        // super.onBackPressed is never called, so Back never finishes the home screen.
        runGestureAction(1);
    }

    /** The widgets' options: the launcher's settings. */
    public static void openWidgetOptions() {
        ActionHelper.openSettings();
    }

    /** The colour of the accented widgets (the dial): the theme colour. */
    public String getAccentColor() {
        return getThemeColor();
    }

    /**
     * The dock's apps, kept in the settings as package names by slot ("" for an empty slot). On a
     * first start the dock takes the first launchable apps, up to 8.
     */
    private List<ShortcutInfo> loadDockItems() {
        String stored = AppSettings.prefs.getString(R.string.pref_key__dock_apps, null);
        // Null only before the first start. The pick is then stored, so it happens once.
        if (stored == null) {
            List<String> packages = new ArrayList<>();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
                String packageName = info.activityInfo.packageName;
                // Skips the launcher's own package and any repeat package, such as an app with
                // several launcher activities, and stops at 8.
                if (packages.size() < 8 && !packageName.equals(getPackageName()) && !packages.contains(packageName)) {
                    packages.add(packageName);
                }
            }
            stored = TextUtils.join(",", packages);
            AppSettings.prefs.putString(R.string.pref_key__dock_apps, stored);
        }
        List<ShortcutInfo> items = new ArrayList<>();
        // "a,,c" leaves slot 1 empty. An empty string yields no items, since split gives one empty
        // element.
        String[] packages = stored.split(",");
        for (int i = 0; i < packages.length; i++) {
            if (!packages[i].isEmpty()) {
                ShortcutInfo item = new ShortcutInfo();
                item.packageName = packages[i];
                // The slot is the index in the stored string, not in items, so positions can have
                // gaps.
                item.position = i;
                items.add(item);
            }
        }
        return items;
    }

    public Typeface getTypeface() {
        // Loaded once. A later change to fontName has no effect, and a missing asset makes
        // createFromAsset throw.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getAssets(), fontName);
        }
        return typeface;
    }

    /** The theme colour: hex without '#'. */
    public String getThemeColor() {
        // Defaults to "24ff32" when no colour is stored.
        return AppSettings.prefs.getString(R.string.pref_key__theme_color, "24ff32");
    }

    /** The text colour: DashboardBuilder's textColor, FFFFFF (no setting changes it). */
    public int getTextColor() {
        return Color.WHITE;
    }

    public int getThemeId() {
        return AppSettings.prefs.getInt(R.string.pref_key__theme_id, 0);
    }
}
