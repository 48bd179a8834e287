/*
 * Draws the localized apps label in white, centered along a horizontal path on the bottom edge of
 * the view. refresh builds the ellipsized label and onDraw only renders it. setTypeface and
 * refresh repaint only while attached, and setText does nothing.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.R;

import theme.Themeable;
import app.util.ArcUtils;

public final class AppsLabelWidget extends RelativeLayout implements Themeable
{
	public Typeface typeface;
	public TextPaint textPaint;
	public int width;
	public int height;
	public float touchX;

	public String label;
	public boolean attached;
	public Path textPath;
	public static final int NO_VALUE = 0;
	
	
	public AppsLabelWidget(Context context)
	{
		super(context);

	}

	@Override
	public final void setText(String text) {
	}

	@Override
	public final void setTypeface(Typeface typeface) {
		this.typeface = typeface;
		if (attached)
			invalidate();
	}
	@Override
	public final void refresh() {
		// label stays null until this runs. The text is cut with a trailing ellipsis to the width
		// ArcUtils.subtractScaled derives from width.
		label = (String) TextUtils.ellipsize(getResources().getString(R.string.apps), textPaint, ArcUtils.subtractScaled(width, 18, 100, width), TextUtils.TruncateAt.END);
		if (attached)
			invalidate();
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
		
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(0xFFFFFFFF);
		textPaint.setTypeface(typeface);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// Size and lift scale with height: at height 100 the text is 65 px and its baseline sits
		// 32 px above the bottom edge.
		textPaint.setTextSize(height * 65/100);
		textPath.reset();
		textPath.moveTo(0,height);
		textPath.lineTo(width,height);
		canvas.drawTextOnPath(label, textPath, 0, -(height*32/100f), textPaint);
		
	}

}
