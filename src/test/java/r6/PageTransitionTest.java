/*
 * Checks the transition-animation picker. A timer task advances the preview pager and then cancels
 * its own timer. In the animation list, a long click previews a transformer on the preview pager
 * only, while a click saves it and applies it to both pagers. State is read from PagerFragment's
 * static fields.
 */
package r6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.WidgetTick;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import core.ActionHelper;
import core.AppSettings;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PageTransitionTest {

    @Test
    public void timerTurnsThePreviewThenStopsItself() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        PagerFragment picker = new PagerFragment(launcher);
        // tickCount is static and outlives earlier runs, so it is zeroed before counting.
        PagerFragment.tickCount = 0;
        Timer timer = new Timer();
        PagerTimerTask task = new PagerTimerTask(new WidgetTick(picker, 16), timer);
        // Runs the task TICKS plus one times by hand rather than letting the timer fire.
        for (int i = 0; i <= PagerFragment.TICKS; i++) {
            task.run();
        }
        // Idling the main looper runs any work the task posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // Four ticks over three pages end on the second page; the fifth run only stops the timer.
        assertEquals(PagerFragment.TICKS, PagerFragment.tickCount);
        assertEquals(PagerFragment.TICKS % 3, PagerFragment.viewPager.getCurrentItem());
        try {
            // java.util.Timer throws IllegalStateException when a cancelled timer is given a task,
            // so fail is reached only if the task left the timer running.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1);
            fail("the task should have cancelled its timer");
        } catch (IllegalStateException expected) {
        }
    }

    /**
     * Reads ViewPager's private mPageTransformer by reflection. The checks compare its class with
     * the class of a fresh getPageTransformer result, not the instances.
     */
    private static Class<?> transformerOf(Object pager) {
        return ReflectionHelpers.getField(pager, "mPageTransformer").getClass();
    }

    @Test
    public void longClickOnlyTriesAnAnimationAndClickPicksItForBothPagers() {
        // Runs AsyncTask work inline so the effects of each click are complete after the idle
        // calls.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        PagerFragment picker = new PagerFragment(launcher);
        picker.animationList.rows.get(2).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ActionHelper.getPageTransformer(2).getClass(), transformerOf(PagerFragment.viewPager));
        assertSame(ActionHelper.getPageTransformer(9).getClass(), transformerOf(launcher.pager));
        // The stored value still reads 9, the launcher pager's transformer, so the long click did
        // not store 2.
        assertEquals(9, AppSettings.prefs.getInt(R.string.pref_key__pager_animation_number, 9));

        picker.animationList.rows.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppSettings.prefs.getInt(R.string.pref_key__pager_animation_number, 9));
        assertSame(ActionHelper.getPageTransformer(1).getClass(), transformerOf(PagerFragment.viewPager));
        assertSame(ActionHelper.getPageTransformer(1).getClass(), transformerOf(launcher.pager));
    }
}
