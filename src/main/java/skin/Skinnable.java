package skin;

/** A live widget showing the screen brightness; the method reloads the data without redrawing. */
public interface Skinnable {
    /**
     * Reloading does not redraw, so a call needs an invalidate after it for the change to show.
     */
    void readBrightness();
}
