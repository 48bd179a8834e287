package com.lwsipl.radicallauncher.customkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

/** The panel of the launcher's own keyboard: holds the keys, with a top edge in the theme colour. */
public class CustomKeyboardPanel extends LinearLayout {
    /** The top edge's colour, set from a hex colour without '#'. */
    public static int color = Color.WHITE;

    /**
     * color is static, so every panel shares the last colour set.
     */
    private final Paint paint = new Paint();

    public CustomKeyboardPanel(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // The 2 dp top padding is the strip that dispatchDraw paints.
        setPadding(0, (int) (getResources().getDisplayMetrics().density * 2), 0, 0);
    }

    public static void setColor(String colorHex) {
        color = Color.parseColor("#" + colorHex);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the edge is painted over them.
        super.dispatchDraw(canvas);
        paint.setColor(color);
        canvas.drawRect(0, 0, getWidth(), getPaddingTop(), paint);
    }
}
