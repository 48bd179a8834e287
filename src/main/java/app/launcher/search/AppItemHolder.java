/*
 * Recycler view holder for one circular app cell, acting as both its tap and its long-press
 * handler. Both handlers read the app's label, package and activity name from tags on the clicked
 * view, so whoever binds the cell must set those tags first. A tap closes popups, shows the dock
 * again when a dock state exists, and launches the app through ActionHelper. A long press builds a
 * dimmed full-screen overlay on the owner's search panel. The overlay holds the app name, a
 * snapshot of the icon in grid layouts, and uninstall and app-info rows, and is attached to the
 * owner's root layout.
 */
package app.launcher.search;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.AppEntry;
import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import common.LauncherHost;

import recycler.BaseViewHolder;

import circle.BaseCircleView;

import app.ui.frame.KeyBorderView;

import app.launcher.widget.CircleIconView;

import app.util.ArcUtils;

import actions.ActionListener;
import actions.UninstallListener;

import core.ActionHelper;
import core.LauncherState;

public final class AppItemHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final BaseCircleView cell;
    public final LauncherHost owner;

    /**
     * The same view goes to the base holder and to the cell field, and this holder is registered
     * as both its click and long-click listener.
     */
    public AppItemHolder(LauncherHost launcherHost, CircleIconView circleIconView) {
        super(circleIconView);
        owner = launcherHost;
        cell = circleIconView;
        circleIconView.setOnLongClickListener(this);
        this.cell.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String appName = (String) view.getTag(R.string.TAG_APP_NAME);
        String packageName = (String) view.getTag(R.string.TAG_APP_PACKAGE_NAME);
        String activity = (String) view.getTag(R.string.TAG_APP_ACTIVITY_NAME);
        ActionHelper.closePopups();
        ActionHelper.prepareLaunch();
        // The dock is made visible again only when both a dock state and a dock view exist.
        if (LauncherState.dockState != null) {
            Launcher launcher = Launcher.instance;
            if (launcher.dockView != null) {
                Launcher.instance.dockView.setVisibility(View.VISIBLE);
            }
        }
        AppEntry launcherItem = new AppEntry();
        launcherItem.label = appName;
        launcherItem.packageName = packageName;
        launcherItem.activityName = activity;
        launcherItem.i = false;
        ActionHelper.launchApp(launcherItem, null);
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // A missing tag yields null, which is passed on unchanged to the title and the action
        // listeners.
        String appName = (String) view.getTag(R.string.TAG_APP_NAME);
        String packageName = (String) view.getTag(R.string.TAG_APP_PACKAGE_NAME);
        String activity = (String) view.getTag(R.string.TAG_APP_ACTIVITY_NAME);
        ActionHelper.closePopups();
        // The owner's fields are cast here, so the panel must be a SearchPanel and the root a
        // RelativeLayout. layoutType must be non-null because equals is called on it.
        RelativeLayout rootLayout = (RelativeLayout) this.owner.rootLayout;
        SearchPanel searchPanel = (SearchPanel) this.owner.panel;
        String layoutType = (String) this.owner.layoutType;
        // The system bars are tinted to the overlay colour. SearchPanel.removeOverlay sets them
        // back to transparent.
        ActionHelper.setSystemBarColors("D9000000", "D9000000");
        int screenWidth = Launcher.instance.screenWidth;
        // Worked sizes for a 1080 px wide screen: margin 27, menuWidth 900, menuHeight 855,
        // rowWidth 720, rowHeight 128 (900/7 truncated).
        int margin = screenWidth / 40;
        int menuWidth = screenWidth - (screenWidth / 6);
        int menuHeight = menuWidth * 95 / 100;
        int rowWidth = menuWidth - (menuWidth / 5);
        int rowHeight = menuWidth / 7;
        // The overlay is stored on the panel so that a tap on it (SearchClickListener mode 2) can
        // reach it through removeOverlay.
        searchPanel.overlay = new RelativeLayout(Launcher.instance);
        ArcUtils.setSize(-1, -1, searchPanel.overlay);
        searchPanel.overlay.setBackgroundColor(Color.parseColor("#D9000000"));
        searchPanel.overlay.setOnClickListener(new SearchClickListener(searchPanel, 2));
        KeyBorderView keyBorderView = new KeyBorderView(menuWidth, menuHeight, Launcher.instance, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(menuWidth, menuHeight);
        // CENTER_IN_PARENT centres the menu in the overlay. Being clickable, it consumes taps so
        // they do not reach the overlay and close it.
        menuParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        keyBorderView.setLayoutParams(menuParams);
        keyBorderView.setBackgroundColor(Color.TRANSPARENT);
        keyBorderView.setClickable(true);
        if (layoutType.equals("GRID_TYPE")) {
            ImageView snapshotView = new ImageView(Launcher.instance);
            int iconBoxSize = Launcher.instance.iconSize + margin;
            RelativeLayout.LayoutParams snapshotParams = new RelativeLayout.LayoutParams(iconBoxSize, iconBoxSize);
            snapshotParams.setMargins(0, margin * 2, 0, 0);
            snapshotParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            snapshotView.setLayoutParams(snapshotParams);
            snapshotView.setBackgroundColor(Color.TRANSPARENT);
            // The drawing cache is turned on only long enough to copy the cell's current
            // rendering. createBitmap makes the copy, so turning the cache off afterwards keeps
            // the image.
            view.setDrawingCacheEnabled(true);
            Bitmap snapshot = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            snapshotView.setImageBitmap(snapshot);
            keyBorderView.addView(snapshotView);
        }
        TextView titleView = new TextView(Launcher.instance);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ActionHelper.styleText(titleView, 16, Launcher.instance.getTextColor(), Launcher.instance.fontName, Launcher.instance.getTypeface(), 1);
        if (layoutType.equals("GRID_TYPE")) {
            // In grid layouts the title goes below the snapshot. The snapshot starts at 2×margin
            // and is iconSize+margin tall, so a top margin of 4×margin+iconSize leaves one margin
            // of gap.
            titleParams.setMargins(margin, (margin * 4) + Launcher.instance.iconSize, margin, margin);
        } else {
            // List layouts restyle the title at 22, replacing the size 16 set just above.
            ActionHelper.styleText(titleView, 22, Launcher.instance.getTextColor(), Launcher.instance.fontName, Launcher.instance.getTypeface(), 1);
            titleParams.setMargins(margin, margin * 7, margin, margin);
        }
        titleView.setLayoutParams(titleParams);
        // The rule is added after setLayoutParams but still applies, since it changes the same
        // params object that is read at layout.
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setText(appName);
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setGravity(Gravity.CENTER);
        keyBorderView.addView(titleView);

        View uninstallRow = SearchPanel.createActionRow(Launcher.instance, Launcher.instance.getTypeface(), margin, menuWidth, rowWidth, rowHeight, R.drawable.ic_delete, Launcher.instance.getResources().getString(R.string.uninstallApp), Launcher.instance.getThemeColor(), Launcher.instance.getTextColor(), Launcher.instance.fontName);
        // The rows are stacked up from the menu's bottom. With the sizes above, uninstall sits at
        // y = 855 − 320 − 108 = 427 and app info at 855 − 192 − 54 = 609, leaving a 54 px gap
        // after the 128 px uninstall row.
        uninstallRow.setY((menuHeight - (rowHeight * 2.5f)) - (margin * 4));
        keyBorderView.addView(uninstallRow);
        View appInfoRow = SearchPanel.createActionRow(Launcher.instance, Launcher.instance.getTypeface(), margin, menuWidth, rowWidth, rowHeight, R.drawable.ic_appinfo, Launcher.instance.getResources().getString(R.string.appInfo), Launcher.instance.getThemeColor(), Launcher.instance.getTextColor(), Launcher.instance.fontName);
        appInfoRow.setY((menuHeight - (rowHeight * 1.5f)) - (margin * 2));
        keyBorderView.addView(appInfoRow);
        // Both actions receive the panel and the package name together with code 3.
        uninstallRow.setOnClickListener(new UninstallListener(searchPanel, packageName, activity, 3));
        appInfoRow.setOnClickListener(new ActionListener(3, searchPanel, packageName));
        searchPanel.overlay.addView(keyBorderView);
        rootLayout.addView(searchPanel.overlay);
        return true;
    }
}
