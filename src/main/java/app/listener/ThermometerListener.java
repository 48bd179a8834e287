package app.listener;

import theme.Themeable;

/** A weather view: Themeable, and reloads when the weather settings change. */
public interface ThermometerListener extends Themeable {
    /**
     * Returns nothing, so each implementation must update its own display.
     */
    void refreshTemperature();
}
