package panel;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import applist.AppListHolder;
import ui.pager.HomePagerAdapter;

/** Manages the all-apps list in the layout it is given: the dock panel's all-apps layer or the side list's page. */
public final class SlidingPanelHelper {
    public SlidingPanelHelper(RelativeLayout host) {
        // The all-apps pager (type 1): the app list and the app grid, both over the apps read once here.
        AppListHolder.loadApps();
        ViewPager pager = new ViewPager(host.getContext());
        // -1 is MATCH_PARENT in both directions, so the pager fills the host.
        pager.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        pager.setAdapter(new HomePagerAdapter(new AppListHolder(0)));
        host.addView(pager);
    }
}
