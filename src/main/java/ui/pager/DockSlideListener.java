package ui.pager;

import android.view.View;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** Slide listener of the dock page's panel: as it opens, the all-apps layer fades in and the dock seat out. */
public final class DockSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final Launcher launcher;
    public final RelativeLayout dockSeat;

    public DockSlideListener(Launcher launcher, RelativeLayout dockSeat) {
        this.launcher = launcher;
        this.dockSeat = dockSeat;
        // The dock that a search hides and its closing shows again.
        launcher.dockView = dockSeat;
        // The single global dock state; a later instance replaces this one.
        core.LauncherState.dockState = this;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // slideOffset runs from 0 (shut) to 1 (open), and the two alphas always add up to 1. An
        // offset of 0.3 gives all-apps 0.3 and the dock seat 0.7.
        launcher.allAppsLayout.setAlpha(slideOffset);
        dockSeat.setAlpha(1.0f - slideOffset);
    }

    /**
     * The alphas follow the offset alone, so state changes need no work.
     */
    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
    }
}
