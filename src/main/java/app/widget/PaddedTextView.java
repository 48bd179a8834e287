package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;

/** A one-line text box in the theme colour (hex without '#'), its text sized to its height. */
public final class PaddedTextView extends TextView {
    public PaddedTextView(Context context, int width, int height, String colorHex) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // colorHex must be six or eight hex digits without '#', or parseColor throws.
        setTextColor(Color.parseColor("#" + colorHex));
        // Pixel units keep the text at half the given height, so an 80 px box gets 40 px text.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 2f);
        setTypeface(Launcher.instance.getTypeface());
    }
}
