package f5;

/** A live widget showing the battery level and charging state, refreshed on battery broadcasts; the method reloads the data without redrawing. */
public interface Refreshable {
    /**
     * Reloads the battery data only; the caller does any redrawing.
     */
    void updateBattery();
}
