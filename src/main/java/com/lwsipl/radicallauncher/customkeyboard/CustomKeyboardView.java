package com.lwsipl.radicallauncher.customkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

/** A view of the launcher's own keyboard; its keys take the theme colour. */
public class CustomKeyboardView extends KeyboardView {
    /** The key colour, set from a hex colour without '#'. */
    public static int color = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CustomKeyboardView(Context context) {
        super(context, null);
    }

    public static void setColor(String colorHex) {
        color = Color.parseColor("#" + colorHex);
    }

    /** Each key is an outline in the theme colour with its label in white, on black. */
    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called; this replaces the framework's key drawing entirely.
        canvas.drawColor(Color.BLACK);
        // At density 3, keys are inset 9 px, the outline is 4.5 px wide and corners have an 18 px
        // radius.
        float inset = getResources().getDisplayMetrics().density * 3;
        paint.setTextSize(getResources().getDisplayMetrics().density * 16);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(inset / 2);
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            rect.set(key.x + inset, key.y + inset, key.x + key.width - inset, key.y + key.height - inset);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            canvas.drawRoundRect(rect, inset * 2, inset * 2, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            // Offsets the baseline by half the ascent plus descent so the label is vertically
            // centred in the key.
            canvas.drawText(key.label.toString(), rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
