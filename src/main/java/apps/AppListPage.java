package apps;

import android.widget.RelativeLayout;

import applist.AppListHolder;

/** The app-list pager's second page. */
public class AppListPage {
    public final int columns;

    public AppListPage(int columns) {
        this.columns = columns;
    }

    /** The apps in a grid with the given number of columns, as the first page shows them. */
    public RelativeLayout createView() {
        // Each call builds a new page, and with it another panel in AppListHolder.panels.
        return new AppListHolder(columns).createPage();
    }
}
