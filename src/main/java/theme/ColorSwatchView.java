/*
 * Draws the padding slider as a label above a pill-shaped track. The track is filled to progress
 * in the launcher's theme colour and shows the padding percent at its centre. setIconPaddingValue
 * keeps iconPadding and progress in step. borderPaint, bounds, labelPaint and valuePaint are
 * public fields that must be set before the first draw. The listener is only stored here.
 */
package theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.google.android.gms.common.internal.ThemeSliderListener;
import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

/**
 * The icon-padding slider of the theme cards: its label over a track filled to progress in the
 * theme colour, with the padding (0 to MAX_PADDING percent) written on the track.
 */
public class ColorSwatchView extends View {
    public static final int MAX_PADDING = 30;

    public float progress;
    public Paint borderPaint;
    public RectF bounds;
    public TextPaint labelPaint;
    public TextPaint valuePaint;
    public int iconPadding;
    public ThemeSliderListener onIconPaddingChange;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSwatchView(Context context) {
        super(context);
    }

    public void setIconPaddingValue(int iconPadding) {
        this.iconPadding = iconPadding;
        // The cast makes the division fractional, so 15 gives 0.5 rather than 0. A value above
        // MAX_PADDING gives a progress above 1.
        progress = (float) iconPadding / MAX_PADDING;
        invalidate();
    }

    public void setOnIconPaddingChange(ThemeSliderListener listener) {
        onIconPaddingChange = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float edge = borderPaint.getStrokeWidth();
        canvas.drawText(getResources().getString(R.string.icon_padding), edge, labelPaint.getTextSize(), labelPaint);
        // The track starts half a text size below the label's baseline.
        float top = labelPaint.getTextSize() * 1.5f;
        bounds.set(edge, top, getWidth() - edge, getHeight() - edge);
        float radius = bounds.height() / 2;
        fillPaint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        // The fill width scales with progress: 0.5 on a 200px track covers 100px. It is drawn
        // before the border, so the outline stays on top.
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.left + bounds.width() * progress, bounds.bottom, radius, radius, fillPaint);
        canvas.drawRoundRect(bounds, radius, radius, borderPaint);
        // drawText takes a baseline, so adding a third of the text size moves the digits down
        // towards the track's vertical centre.
        canvas.drawText(iconPadding + "%", bounds.centerX(), bounds.centerY() + valuePaint.getTextSize() / 3, valuePaint);
    }
}
