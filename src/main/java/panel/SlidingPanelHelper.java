package panel;

import android.widget.RelativeLayout;

/** Manages the all-apps list in the layout it is given: the dock panel's all-apps layer or the side list's page. */
public final class SlidingPanelHelper {
    public final RelativeLayout host;

    public SlidingPanelHelper(RelativeLayout host) {
        this.host = host;
    }
}
