package applist;

import com.lwsipl.radicallauncher.Launcher;

import app.launcher.search.SearchPanel;

/** The launcher's app list: the first page of the all-apps pager in the dock page's slide-up layer. */
final class AllApps {
    /**
     * AppListHolder.panels can hold panels from other launchers, so only this launcher's panel
     * with an attached container counts.
     */
    static SearchPanel panel(Launcher launcher) {
        for (SearchPanel panel : AppListHolder.panels) {
            if (panel.launcher == launcher && panel.container.getParent() != null) {
                return panel;
            }
        }
        throw new AssertionError("the all-apps layer holds no app list");
    }
}
