package theme;

import android.view.MotionEvent;
import android.view.View;

import com.lwsipl.radicallauncher.Launcher;

/**
 * Touch listener of the theme cards; kind picks the work (3: drags the icon-padding slider, whose
 * touch position is its progress, and hands the padding on when the finger lifts).
 */
public class TouchHandler implements View.OnTouchListener {
    public final Launcher launcher;
    public final ColorSwatchView slider;
    public final int kind;

    public TouchHandler(Launcher launcher, ColorSwatchView slider, int kind) {
        this.launcher = launcher;
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 3:
                // The pager holding the card must not take the drag for a page turn.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The finger's x as a share of the slider width, clamped to 0..1. For example, x
                // 150 on a 300 px slider gives 0.5, which rounds to half of MAX_PADDING. A finger
                // left of the slider gives 0 and one right of it gives the full padding.
                float progress = Math.max(0.0f, Math.min(1.0f, event.getX() / slider.getWidth()));
                slider.setIconPaddingValue(Math.round(progress * ColorSwatchView.MAX_PADDING));
                // Only the lift hands the padding on; moves just update the slider.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    slider.onIconPaddingChange.onChange(slider.iconPadding);
                }
                // Consuming every event keeps the move and lift events coming here.
                return true;
        }
        // Other kinds leave the event to the view.
        return false;
    }
}
