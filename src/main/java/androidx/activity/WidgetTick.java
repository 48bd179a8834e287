package androidx.activity;

import app.widget2.AnalogClockWidget;
import app.widget2.BatteryWidget;
import app.widget2.BrightnessGaugeView;
import app.widget2.ThermometerView;

/** Runnables posted by the widgets; id picks the work done on target. */
public final class WidgetTick implements Runnable {
    public final Object target;
    public final int id;

    public WidgetTick(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        // Other ids do nothing; target must be the class its case casts to, or run throws
        // ClassCastException.
        switch (id) {
            case 16: {
                // The page-transition preview's tick: the next page, turned with the picked animation.
                ((r6.PagerFragment) target).showNextPage();
                return;
            }
            case 17: {
                // The clock tick: redraw the hands and come back in a second until detached.
                AnalogClockWidget clock = (AnalogClockWidget) target;
                // The loop ends by not reposting once the clock is detached.
                if (!clock.detached) {
                    clock.invalidate();
                    // Reposts this same runnable, so one post keeps the clock ticking each second.
                    clock.handler.postDelayed(this, 1000);
                }
                return;
            }
            case 18: {
                BatteryWidget battery = (BatteryWidget) target;
                // The reading is refreshed even while detached; only the redraw waits for
                // attachment.
                battery.updateBattery();
                if (battery.attached) {
                    battery.invalidate();
                }
                return;
            }
            case 19: {
                BrightnessGaugeView gauge = (BrightnessGaugeView) target;
                gauge.readBrightness();
                if (gauge.attached) {
                    gauge.invalidate();
                }
                return;
            }
            case 25: {
                ((ThermometerView) target).refreshTemperature();
                return;
            }
        }
    }
}
