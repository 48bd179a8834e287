package storage;

/** A live widget showing the data partition's used and free space; the method reloads the data without redrawing. */
public interface StorageRefreshable {
    /**
     * Reloading does not redraw, so a call needs an invalidate after it for the change to show.
     */
    void refreshStorage();
}
