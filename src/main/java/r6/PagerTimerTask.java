package r6;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Turns the page-transition preview by itself: each run posts tick to the main thread, and once
 * PagerFragment.TICKS pages have turned the task stops its timer.
 */
public final class PagerTimerTask extends TimerTask {
    public final Runnable tick;
    public final Timer timer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PagerTimerTask(Runnable tick, Timer timer) {
        this.tick = tick;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Checked before counting: with TICKS = 4 the task posts four ticks, and the fifth run
        // cancels the timer.
        if (PagerFragment.tickCount >= PagerFragment.TICKS) {
            timer.cancel();
            return;
        }
        PagerFragment.tickCount++;
        // run() is on the Timer's thread; posting moves the tick to the main thread, where views
        // may change.
        handler.post(tick);
    }
}
