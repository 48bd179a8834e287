package app.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/** The map widget's view: TouchHandler type 0 keeps the x of the last touch in touchX. */
public final class MapWidget extends RelativeLayout {
    /**
     * Stays 0 until something writes a touch position.
     */
    public float touchX;

    public MapWidget(Context context) {
        super(context);
    }
}
