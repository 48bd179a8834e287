package circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.lwsipl.radicallauncher.R;

import app.core.IconConfig;

/**
 * A round app cell: a circle of radius 55% of half the view's side, with the app's icon inside.
 * Subclasses draw the circle and then call drawIcon, drawLabel and drawBadge.
 */
public abstract class BaseCircleView extends View {

    /**
     * Must be set before drawLabel runs, which reads labelVisible, textColor, typeface and
     * textSizePercent from it.
     */
    public IconConfig config;
    public Paint paint;
    public float centerX, centerY;
    /** Half the view's smaller side, in whole pixels. */
    public int radius;
    public float strokeWidth;
    /** The app's icon, drawn inside the circle when set. */
    public Drawable icon;
    /** Paint of the label. */
    public TextPaint labelPaint;

    public BaseCircleView(Context context) {
        super(context);
    }

    /** Makes the paint; the geometry follows the view's size. */
    public void initViews() {
        // A subclass must call this before drawing, because drawLabel uses labelPaint, which is
        // null until here.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // Integer division, so a 201 x 300 view gives radius 100 and a stroke width of 5.
        radius = Math.min(w, h) / 2;
        strokeWidth = radius / 20f;
    }

    /** Draws the icon in the square inscribed in the circle. */
    public void drawIcon(Canvas canvas) {
        if (icon != null) {
            // The factor 0.7 is close to 1/√2, the half-side of a square inscribed in the circle.
            // Each integer step truncates: radius 100 gives 55, then 38, so the icon is 76 px
            // square.
            int half = radius * 55 / 100 * 7 / 10;
            icon.setBounds((int) centerX - half, (int) centerY - half, (int) centerX + half, (int) centerY + half);
            icon.draw(canvas);
        }
    }

    /** The app's name (the cell's TAG_APP_NAME tag) centred under the circle, where the config shows labels. */
    public void drawLabel(Canvas canvas) {
        Object label = getTag(R.string.TAG_APP_NAME);
        if (!config.labelVisible || label == null) {
            return;
        }
        // textColor is hex without '#'. A malformed value makes parseColor throw
        // IllegalArgumentException.
        labelPaint.setColor(Color.parseColor("#" + config.textColor));
        labelPaint.setTypeface(config.typeface);
        // With radius 100 and textSizePercent 100, the text is 25 px.
        labelPaint.setTextSize(radius * config.textSizePercent / 400f);
        // Leaves one stroke width free at each side; a longer name ends in an ellipsis.
        CharSequence text = TextUtils.ellipsize(label.toString(), labelPaint, getWidth() - 2 * strokeWidth, TextUtils.TruncateAt.END);
        float circleBottom = centerY + radius * 55 / 100f;
        // The baseline sits halfway between the circle's bottom and the view's bottom, lowered by
        // a third of the text size. With height 300, centerY 150, radius 100 and 25 px text, it
        // lands at about 260.8.
        canvas.drawText(text, 0, text.length(), centerX, (circleBottom + getHeight()) / 2 + labelPaint.getTextSize() / 3, labelPaint);
    }

    /** No badge data exists for a cell; there is no badge to draw. */
    public void drawBadge(Canvas canvas) {
    }
}
