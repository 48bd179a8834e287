/*
 * Draws a track-style icon of four vertical lines, each ending in a filled dot. One line sits unit
 * in from each side, and two sit a third of span either side of span. The constructor sets only
 * the context; onDraw reads the public paint, unit, width, height, span and colorHex fields
 * directly, so these need values before the first draw. setText stores the colour and repaints
 * only while attached.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.curve.CurveHelper;
import theme.Themeable;

public final class TrackIconView extends RelativeLayout implements Themeable {

    public Paint paint;
    public boolean attached;
    public int unit;
    public int width;
    public int height;
    public String colorHex;
    public int span;


    public TrackIconView(Context context) {
        super(context);
    }

    @Override
    public final void setText(String colorHex) {
        this.colorHex = colorHex;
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
        Paint paint = this.paint;
        // The colour gets only a "#" prefix, with no alpha, so lines and dots are drawn with the
        // colour as given.
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unit / 2);

        // Every line runs from y = unit down to height - 2·unit. With unit 10 and span 30, the
        // lines sit at x = 10, width - 10, 40 and 20, drawn with a stroke width of 5.
        canvas.drawLine(unit, unit, unit, height - (unit * 2), paint);
        canvas.drawLine(width - unit, unit, width - unit, height - (unit * 2), paint);
        canvas.drawLine(span + (span / 3), unit, span + (span / 3), height - (unit * 2), paint);
        canvas.drawLine(span - (span / 3), unit, span - (span / 3), height - (unit * 2), paint);
        paint.setStyle(Paint.Style.FILL);
        // Each dot has radius unit / 2 and is centred on the lower end of its line.
        canvas.drawCircle(span + (span / 3), height - (unit * 2), unit / 2, paint);
        canvas.drawCircle(span - (span / 3), height - (unit * 2), unit / 2, paint);
        canvas.drawCircle(unit, height - (unit * 2), unit / 2, paint);
        canvas.drawCircle(width - unit, height - (unit * 2), unit / 2, paint);

    }
}
