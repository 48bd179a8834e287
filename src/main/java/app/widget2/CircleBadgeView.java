/*
 * Draws a circle centred in its width by height box, first as a fill and then as an outline, both
 * with radius width / 2 minus inset. setText stores the colour and redraws only while the attached
 * flag, kept by the attach and detach callbacks, is true.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.curve.CurveHelper;
import theme.Themeable;

public final class CircleBadgeView extends RelativeLayout implements Themeable {
    public int inset;
    public Paint paint;
    public boolean attached = false;
    public int width, height;
    public String colorHex;

    @Override
    public final void setText(String colorHex) {
        this.colorHex = colorHex;
        if (attached) invalidate();
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The fill goes first so the outline stays on top; the two passes differ only in the
        // builder handed to CurveHelper.applyColor, "#66" for the fill and "#" for the outline.
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        CurveHelper.applyColor(new StringBuilder("#66"), colorHex, paint);
        canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) ((width / 2) - inset), paint);
        paint.setStyle(Paint.Style.STROKE);
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) ((width / 2) - inset), paint);
    }

    /**
     * inset is width / 50, so a 200 by 200 view gets inset 4 and a radius of 96 centred at (100,
     * 100); with both sizes 0 paint stays null, and onDraw dereferences it.
     */
    public CircleBadgeView(int width, int height, int strokeWidth, Context context, String colorHex) {
        super(context);
        if (width != 0 || height != 0) {
            this.width = width;
            this.height = height;
            this.inset = width / 50;
            this.colorHex = colorHex;
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth((float)strokeWidth);
        }
    }
}
