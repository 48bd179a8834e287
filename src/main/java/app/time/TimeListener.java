package app.time;

/** A live widget showing the time, refreshed on the time tick; the method reloads the data without redrawing. */
public interface TimeListener {
    /**
     * Runs on every tick, so any work here repeats on each one.
     */
    void updateTime();
}
