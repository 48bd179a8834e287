package calendar;

/** A live widget showing the date, refreshed on the time tick; the method reloads the data without redrawing. */
public interface DateRefreshable {
    /**
     * Reloads only the date data; redrawing is left to the caller.
     */
    void refreshDate();
}
