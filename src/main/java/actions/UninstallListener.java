/*
 * Click handler holding a panel, a package name, an activity name and an action code; a click
 * drops the panel's overlay before passing an ACTION_DELETE intent to ActionHelper.start.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.launcher.search.SearchPanel;
import core.ActionHelper;

/** The long-press menu's uninstall row: closes the menu and opens the system uninstall screen for the package. */
public final class UninstallListener implements View.OnClickListener {
    public final SearchPanel panel;
    public final String packageName;
    public final String activityName;
    public final int action;

    public UninstallListener(SearchPanel panel, String packageName, String activityName, int action) {
        this.panel = panel;
        this.packageName = packageName;
        this.activityName = activityName;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        panel.removeOverlay();
        // The URI is package:<packageName>, so the system screen targets the whole package, e.g.
        // package:com.example.notes.
        ActionHelper.start(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)), null);
    }
}
