/*
 * Draws a translucent coloured backdrop for a themed widget. The constructor builds a rectangular
 * path of the given size once. setText swaps the colour and asks for a repaint only while the view
 * is attached, and onDraw fills the stored path on every draw. The window callbacks keep the
 * attached flag current, so detached views are never invalidated.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.curve.CurveHelper;
import theme.Themeable;

/**
 * Fills the whole view with a translucent rectangle in the colour colorHex.
 */
public final class BackgroundView extends RelativeLayout implements Themeable {
    public String colorHex;
    public Paint paint;
    public Path path;
    public int unit;
    public boolean attached = false;


    public BackgroundView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        // Paint and path are created only when width or height is nonzero; for 0x0 both fields
        // stay unset.
        if (!(width == 0 && height == 0)) {
            // Truncating division: width 600 gives unit 10, which onDraw turns into a stroke width
            // of 10 / 5 = 2.
            unit = width / 60;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            path = new Path();
            // The outline runs clockwise from the origin through all four corners and back,
            // covering the full width by height.
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, 0);
        }
    }

    @Override
    public final void setText(String colorHex) {
        this.colorHex = colorHex;
        // A detached view only stores the colour; it is used on the next draw after attachment.
        if (attached) {

            invalidate();
        }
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
        // Alpha 0x99 is prefixed to colorHex, so colorHex must be a six-digit hex colour
        // without the hash.
        CurveHelper.applyColor(new StringBuilder("#99"), colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(unit / 5);
        canvas.drawPath(path, paint);

    }
}
