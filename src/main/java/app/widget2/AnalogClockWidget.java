/*
 * Draws an analog clock face: two rings of four arcs with small gaps, thick tick marks at the gap
 * edges, an hour-progress arc, and hour, minute and second hands, each with a short tail. Each
 * onDraw reads the time through readHandAngles into a reused three-element array and turns each
 * angle into a canvas angle before drawing. setText stores a color string and repaints only while
 * attached. Attaching creates a Handler and runs a WidgetTick for this view at once.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.curve.CurveHelper;
import theme.Themeable;
import paints.PaintFactory;

public final class AnalogClockWidget extends RelativeLayout implements Themeable
{

	/**
	 * Base length in pixels: most stroke widths, ring insets and hand shortenings in onDraw are
	 * multiples or fractions of it.
	 */
	public int unit;

	public int centerX;
	public int centerY;
	public int viewWidth;
	public int viewHeight;

	public Paint paint;
	public RectF bounds;	
	
	public float[] handAngles;
	/**
	 * Reused output array of readHandAngles, in degrees clockwise from 12 o'clock; handAngles
	 * refers to the same array after each draw.
	 */
	public float[] handAngleBuffer;

	public double angle;
	public String colorHex;
	public int handLength;
	public boolean attached;
	public androidx.activity.WidgetTick tickRunnable;
	public Handler handler;

	/**
	 * Scratch endpoints, overwritten for every hand line drawn in onDraw.
	 */
	public float startX;
	public float startY;
	public float endX;

	public SimpleDateFormat hoursFormat;
	public SimpleDateFormat minuteFormat;
	public SimpleDateFormat secondsFormat;
	public boolean detached;
	
	public float touchX;


	public AnalogClockWidget(Context context)
	{
		super(context);
		// Index 0 turns 6° per unit and index 2 30° per unit (readHandAngles), so index 0
		// takes the seconds and index 2 the hours.
		secondsFormat = new SimpleDateFormat("ss");
		minuteFormat = new SimpleDateFormat("mm");
		hoursFormat = new SimpleDateFormat("hh");
	}

	@Override
	public final void setText(String colorHex) {
		this.colorHex = colorHex;
		if (attached)
			invalidate();
	}

	private float[] readHandAngles() {
        Date time = Calendar.getInstance().getTime();
        
        // Until all three formats are set, the previous angles are returned unchanged, so
        // handAngleBuffer must already be allocated.
        if (secondsFormat != null && minuteFormat != null && hoursFormat != null) {
        	int second = Integer.parseInt(secondsFormat.format(time));
        	int minute = Integer.parseInt(minuteFormat.format(time));
        	int hour = Integer.parseInt(hoursFormat.format(time));
        	
        	// Hands move smoothly. For 15 min 30 s the minute hand is 15*6 + 30*0.1 = 93°. For 3 h
        	// 30 min under "hh" (01–12) the hour hand is 3*30 + 30*0.5 = 105°, and 12 o'clock
        	// gives 360°, the same position as 0.
        	handAngleBuffer[0] = second*6;
        	handAngleBuffer[1] = minute*6 + second*0.1f;
        	handAngleBuffer[2] = hour*30 + minute*0.5f;
        }
        return handAngleBuffer;
    }
	
	@Override
	public final void setTypeface(Typeface typeface) {

	}
	@Override
	public final void refresh() {

	}
	@Override
	public final void onAttachedToWindow() {
		// detached is cleared before super. The WidgetTick is run directly rather than posted, so
		// its first step happens inside this call.
		detached = false;
		super.onAttachedToWindow();
		
		attached = true;
		handler = new Handler();
		tickRunnable = new androidx.activity.WidgetTick(this, 17);
		tickRunnable.run();
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		detached = true;
		attached = false;
		
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        handAngles = readHandAngles();
		
        paint.setStrokeWidth(unit/2);
		paint.setStyle(Paint.Style.STROKE);
		CurveHelper.applyColor(new StringBuilder("#66"), colorHex, paint);
		
		centerX = viewWidth / 2;
		centerY = viewHeight / 2;
		
		// The hand length follows the shorter side: 400x300 with unit 10 gives centerY 150 and
		// handLength 145.
		if (viewHeight < viewWidth) {
			handLength = centerY-unit/2;
		} else {
			handLength = centerX-unit/2;
		}
		// Canvas angles start at 3 o'clock and run clockwise. So arcs of 85° starting at 275, 5,
		// 95 and 185 leave 5° gaps just after 12, 3, 6 and 9 o'clock; the inner ring repeats this
		// 3 units further in.
		bounds.set(unit,unit,viewWidth-unit,viewHeight-unit);
		canvas.drawArc(bounds, 275, 85, false, paint);
		canvas.drawArc(bounds, 5, 85, false, paint);
		canvas.drawArc(bounds, 95, 85, false, paint);
		canvas.drawArc(bounds, 185, 85, false, paint);
		
		bounds.set(unit*4,unit*4,viewWidth-(unit*4),viewHeight-(unit*4));
		canvas.drawArc(bounds, 275, 85, false, paint);
		canvas.drawArc(bounds, 5, 85, false, paint);
		canvas.drawArc(bounds, 95, 85, false, paint);
		canvas.drawArc(bounds, 185, 85, false, paint);
		
		paint.setStrokeWidth(unit*3);
        bounds.set(unit*5/2,unit*5/2,viewWidth-(unit*5/2),viewHeight-(unit*5/2));
        // Thick 0.5° arcs on a ring midway between the two outlines mark both edges of each gap.
        // This loop draws at both 0 and 360, which are the same spot.
        for (int i = 0; i <= 360; i+=90) {
            canvas.drawArc(bounds, i, 0.5f, false, paint);
        }
        for (int i = 5; i <= 360; i+=90) {
            canvas.drawArc(bounds, i, 0.5f, false, paint);
        }
		       
		// Read separately with the 12-hour "h" format. In integer math 3:31 gives a sweep of
		// 3*360/12 + 31/2 = 105°, and an hour of 12 gives at least a full circle.
		int hour = Integer.parseInt(android.text.format.DateFormat.format("h", Calendar.getInstance()).toString());
		int minute = Integer.parseInt(android.text.format.DateFormat.format("m", Calendar.getInstance()).toString());
		// hour progress arc, starting at the 12 o'clock position
		canvas.drawArc(bounds, 270, (hour*360/12) + minute/2, false, paint);
		
		
		paint.setStrokeWidth(unit);
		// The angle becomes 180 minus its degrees, in radians, so 0° becomes π. The tail end at
		// centerX - r*sin, centerY - r*cos then lies handLength/5 below the center for 0°,
		// opposite the hand.
		angle = Math.PI * (180 - handAngles[2]) / 180.0;
		startX = centerX;
        startY = centerY;
        // The main hand is shortened by 9 units for the hour, 6 for the minute and 4 for the
        // second hand; its end comes from CurveHelper.pointX and PaintFactory.pointY.
        endX = (float) (CurveHelper.pointX(angle, handLength - (unit*9), centerX));
        canvas.drawLine(startX, startY, endX, (float) (PaintFactory.pointY(angle, handLength - (unit*9), centerY)), paint);
		angle = Math.PI * (180 - handAngles[2]) / 180.0;
        startX = centerX;
        startY = centerY;
        endX = (float) (centerX - handLength/5 * Math.sin(angle));
        canvas.drawLine(startX, startY, endX, (float) (centerY - handLength/5 * Math.cos(angle)), paint);
		
        // The minute hand uses a fixed 6-pixel stroke, not a multiple of unit.
        paint.setStrokeWidth(6);
		angle = Math.PI * (180 - handAngles[1]) / 180.0;
		startX = centerX;
        startY = centerY;
        endX = (float) (CurveHelper.pointX(angle, handLength - (unit*6), centerX));
        canvas.drawLine(startX, startY, endX, (float) (PaintFactory.pointY(angle, handLength - (unit*6), centerY)), paint);
		angle = Math.PI * (180 - handAngles[1]) / 180.0;
        startX = centerX;
        startY = centerY;
        endX = (float) (centerX - handLength/5 * Math.sin(angle));
        canvas.drawLine(startX, startY, endX, (float) (centerY - handLength/5 * Math.cos(angle)), paint);
		
        paint.setStrokeWidth(unit);
		angle = Math.PI * (180 - handAngles[0]) / 180.0;
		startX = centerX;
        startY = centerY;
        endX = (float) (CurveHelper.pointX(angle, handLength - (unit*4), centerX));
        canvas.drawLine(startX, startY, endX, (float) (PaintFactory.pointY(angle, handLength - (unit*4), centerY)), paint);
		angle = Math.PI * (180 - handAngles[0]) / 180.0;
        startX = centerX;
        startY = centerY;
		endX = (float) (centerX - handLength/5 * Math.sin(angle));
        canvas.drawLine(startX, startY, endX, (float) (centerY - handLength/5 * Math.cos(angle)), paint);
		
        canvas.drawCircle(centerX, centerY, unit/2, paint);
	}
}
