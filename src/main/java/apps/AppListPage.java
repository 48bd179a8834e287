package apps;

import android.widget.RelativeLayout;

import applist.AppListHolder;

/** The app-list pager's second page. */
public class AppListPage {
    public final int type;

    public AppListPage(int type) {
        this.type = type;
    }

    /** The apps in a grid of type columns, as the first page shows them. */
    public RelativeLayout createView() {
        return new AppListHolder(type).createPage();
    }
}
