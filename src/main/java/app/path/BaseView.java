package app.path;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A full-screen background face with a palette of colour options, a default brightness and an
 * alpha recolour.
 */
public abstract class BaseView extends View {

    public BaseView(Context context) {
        super(context);
    }

    /** Recolours the face with the given alpha (0-255). */
    public abstract void setAlpha(int alpha);

    /** Called when the face leaves the window. */
    public abstract void onDetach();

    /**
     * Subclasses give the brightness to use when none is set.
     */
    public abstract int getDefaultBrightness();

    /** The colour options; each entry is one option's colour strings. */
    public abstract List<String[]> getPossibleColorList();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onDetach runs after the super call, once for every detach from a window.
        onDetach();
    }
}
