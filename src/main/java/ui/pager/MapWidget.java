package ui.pager;

import android.view.MotionEvent;

import com.lwsipl.radicallauncher.Launcher;

import core.WidgetActions;

/**
 * Touch listener of the home pages (kind 1, owner the pager adapter) and of the dock page's
 * dashboard (kind 0, owner the launcher): each gesture goes to the launcher's gesture action.
 */
public final class MapWidget extends WidgetActions {
    public final Launcher launcher;

    public MapWidget(Object owner, Launcher launcher, int kind) {
        super(launcher);
        this.launcher = launcher;
    }

    @Override
    public void onBind() {
    }

    @Override
    public void onSwipeDown() {
        // Gesture numbers: 1 down, 2 left, 3 right, 4 up, 5 tap. runGestureAction picks the work
        // from the number.
        launcher.runGestureAction(1);
    }

    @Override
    public void onSwipeLeft() {
        launcher.runGestureAction(2);
    }

    @Override
    public void onSwipeRight() {
        launcher.runGestureAction(3);
    }

    @Override
    public void onSwipeUp() {
        launcher.runGestureAction(4);
    }

    @Override
    public void onTap() {
        launcher.runGestureAction(5);
    }

    /**
     * Raw events do nothing here; only the gestures act.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
    }
}
