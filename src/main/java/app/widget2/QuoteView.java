/*
 * Draws one line of quote text, read from a string resource and shortened with an ellipsis,
 * centred along a horizontal path at the bottom of the view. The constructor and refresh both
 * rebuild quoteText from that resource. setTypeface and refresh redraw only while attached, which
 * the attach callbacks track. onDraw sets all text styling on each frame before drawing.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.R;
import theme.Themeable;
import app.util.ArcUtils;

public final class QuoteView extends RelativeLayout implements Themeable {

    public final int width, height, unit;
    public final TextPaint textPaint;
    public final Path path;

    public boolean attached = false;
    public Typeface typeface;
    public String quoteText = "";

    public QuoteView(int width, int height, Context context, Typeface typeface) {
        super(context);
        this.width = width;
        this.height = height;
        this.typeface = typeface;

        unit = width / 40;

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        // The text is shortened to the width that ArcUtils.percentOf returns. textPaint has no
        // size or typeface set yet, so the fit is measured with its defaults, not with the size
        // onDraw applies.
        quoteText = (String) TextUtils.ellipsize(
                getResources().getString(R.string.today_quotes),
                textPaint,
                ArcUtils.percentOf(width, 20, 100, width),
                TextUtils.TruncateAt.END
        );
    }

    @Override
    public void setText(String text) {

    }

    @Override
    public void setTypeface(Typeface typeface) {
        // A detached view is not invalidated; it picks up the new typeface on its next onDraw.
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void refresh() {
        // The resource is re-read on each call, then ellipsized exactly as in the constructor.
        String raw = getResources().getString(R.string.today_quotes);
        quoteText = (String) TextUtils.ellipsize(
                raw,
                textPaint,
                ArcUtils.percentOf(width, 20, 100, width),
                TextUtils.TruncateAt.END
        );
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        textPaint.setStrokeWidth(unit / 5);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is 23% of the height: height 200 gives 46.
        textPaint.setTextSize(height * 23 / 100);

        // The path runs along the bottom edge from x 0 to the full width. With Align.CENTER, the
        // text is centred at half the path length.
        path.reset();
        path.moveTo(0, height);
        path.lineTo(width, height);

        // The negative vertical offset lifts the baseline 60% of the height above the path: height
        // 200 puts it at y 80.
        canvas.drawTextOnPath(
                quoteText,
                path,
                0,
                -(float) height * 60f / 100f,
                textPaint
        );
    }
}
