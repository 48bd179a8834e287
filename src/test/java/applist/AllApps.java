package applist;

import com.lwsipl.radicallauncher.Launcher;

import app.launcher.search.SearchPanel;

/** The launcher's app-list page (the all-apps pager's first page). */
final class AllApps {
    static SearchPanel panel(Launcher launcher) {
        new AppListHolder(3).createPage();
        return AppListHolder.panels.get(AppListHolder.panels.size() - 1);
    }
}
