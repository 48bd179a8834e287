package core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the dashboard widgets: every raw event goes to onTouch(MotionEvent), and the
 * gestures it makes up go to the hooks: a fling to onSwipeDown/Left/Right/Up, a tap to onTap and a
 * long press to onBind.
 */
public abstract class WidgetActions extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    /**
     * A fling counts as a swipe only if its main axis moves at least 100 px and reaches 100 px/s
     * on that axis.
     */
    public static final int SWIPE_DISTANCE = 100;
    public static final int SWIPE_VELOCITY = 100;
    public final GestureDetector gestureDetector;

    public WidgetActions(Context context) {
        // The detector reports gestures back to this object's own overrides.
        gestureDetector = new GestureDetector(context, this);
    }

    public abstract void onBind();

    public abstract void onSwipeDown();

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    public abstract void onSwipeUp();

    public abstract void onTap();

    public abstract void onTouch(MotionEvent motionEvent);

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The raw hook runs before the detector, so it sees every event, including those that end
        // a gesture.
        onTouch(motionEvent);
        gestureDetector.onTouchEvent(motionEvent);
        // The widgets are not clickable, so the down event is consumed to receive the rest.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        onTap();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        onBind();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The detector can pass a null start event; no swipe is reported then.
        if (e1 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // The larger movement picks the axis; a tie, |dx| == |dy|, counts as vertical.
        if (Math.abs(dx) > Math.abs(dy)) {
            // Example: dx = 150 with velocityX = 80 is far enough but too slow, so nothing is
            // reported.
            if (Math.abs(dx) < SWIPE_DISTANCE || Math.abs(velocityX) < SWIPE_VELOCITY) {
                return false;
            }
            if (dx > 0) {
                onSwipeRight();
            } else {
                onSwipeLeft();
            }
        } else {
            if (Math.abs(dy) < SWIPE_DISTANCE || Math.abs(velocityY) < SWIPE_VELOCITY) {
                return false;
            }
            // Screen y grows downward, so a positive dy is a swipe down.
            if (dy > 0) {
                onSwipeDown();
            } else {
                onSwipeUp();
            }
        }
        return true;
    }
}
