/*
 * Shows the localized add-note prompt as one white line along the bottom of a fixed-size view. The
 * constructor fixes size, padding and typeface and builds the ellipsized prompt. refresh rebuilds
 * the prompt and setTypeface swaps the face; each repaints only while attached. setText ignores
 * its argument.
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

public final class NoteWidget extends RelativeLayout implements Themeable
{
	public Typeface typeface;
	public final TextPaint textPaint;
	public final Path textPath;

	public final int width;
	public final int height;
	public String text = "";
	public final int padding;
	public boolean attached = false;
	
	public NoteWidget(int width, int height, Context context, Typeface typeface)
	{
		super(context);
		this.width = width;
		this.height = height;
		this.typeface = typeface;
		// Padding is a fortieth of the width: 400 px gives 10, so the text path runs from 20 to
		// 380.
		this.padding = width / 40;
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPath = new Path();
        // The prompt is cut with a trailing ellipsis to 82% of the width, measured with textPaint
        // as it stands at this point.
        text = (String) TextUtils.ellipsize(getResources().getString(R.string.addnote), textPaint, width-(width*18/100f), TextUtils.TruncateAt.END);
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
		text = (String) TextUtils.ellipsize(getResources().getString(R.string.addnote), textPaint, width-(width*18/100f), TextUtils.TruncateAt.END);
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
		super.onDraw(canvas);
		
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(0xFFFFFFFF);
		textPaint.setTypeface(typeface);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setTextSize(height * 50/100f);
		textPath.reset();
		textPath.moveTo(padding*2,height);
		textPath.lineTo(width-(padding*2),height);
		// The negative vertical offset lifts the baseline a third of the height above the bottom
		// edge; the text size is half the height.
		canvas.drawTextOnPath(text, textPath, 0, -(height/3f), textPaint);
	}
	
}
