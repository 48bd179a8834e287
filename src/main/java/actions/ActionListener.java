/*
 * Click handler built with a panel and a package name; a click first drops the panel's overlay,
 * then hands a settings intent for that package to ActionHelper.start.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.launcher.search.SearchPanel;
import core.ActionHelper;

/** The long-press menu's app-info row: closes the menu and opens the package's app-details settings screen. */
public final class ActionListener implements View.OnClickListener {
    public final int action;
    public final SearchPanel panel;
    public final String packageName;

    public ActionListener(int action, SearchPanel panel, String packageName) {
        this.action = action;
        this.panel = panel;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        panel.removeOverlay();
        // The data URI takes the form package:<name>; a packageName of com.example.notes gives
        // package:com.example.notes, which picks whose details the screen shows.
        ActionHelper.start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)), null);
    }
}
