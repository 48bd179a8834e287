package status;

/** A live widget showing the Wi-Fi, Bluetooth, mobile data and airplane states, refreshed on their broadcasts; the method reloads the data without redrawing. */
public interface StatusRefreshable {
    /**
     * Reloading does not redraw, so a call needs an invalidate after it for the change to show.
     */
    void refreshStatus();
}
