/*
 * Shows battery charge as a semicircular gauge. updateBattery picks the state icon and reads the
 * level. onDraw draws two outline arcs, two slanted side lines, a level arc, the icon, a "100"
 * mark and the percentage. Attaching posts a WidgetTick for this view after 350 ms. updateBattery
 * writes only batteryPercent and currentIcon; onDraw reads paints, bounds, path and sizes from
 * fields as they stand.
 */
package app.widget2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;

import app.curve.CurveHelper;
import f5.Refreshable;
import app.path.PathHelper;
import app.util.ArcUtils;
import core.ActionHelper;
import core.ActionLauncher;

public final class BatteryWidget extends RelativeLayout implements Refreshable
{
	public static final int DEFAULT_CHARGE = 0;
	
	public int width;
	public int height;

	public Paint paint;
	public RectF arcBounds;
	public TextPaint textPaint;
	public int unit;
	public int centerY;
	
	public float touchX;
	
	public String colorHex;
	public Typeface typeface;
	public int batteryPercent;

	public boolean attached;
	public Path arcPath;

	public Drawable currentIcon;
	public Drawable batteryIcon;
	public Drawable chargingIcon;


	public BatteryWidget(Context context)
	{
		super(context);
		
	}

	public final void updateBattery() {
		ActionLauncher actionLauncher = ActionHelper.launcher;
		// Registering a null receiver returns the last sticky BATTERY_CHANGED broadcast without
		// keeping a receiver. A null result leaves both flags false, so the plain battery icon is
		// chosen.
		Intent intent = Launcher.instance.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
		boolean charging = false;
		boolean pluggedIn = false;
		if (intent != null) {
			int status = intent.getIntExtra("status", -1);
			int plugged = intent.getIntExtra("plugged", -1);

			charging = status == BatteryManager.BATTERY_STATUS_CHARGING;
			// plugged into AC (1) or USB (2)
			pluggedIn = plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB;
		}
		// Either a charging status or an AC or USB plug selects the charging icon; other plug
		// types count only through the status.
		if (pluggedIn || charging) {
			currentIcon = chargingIcon;
        }
        else {
			currentIcon = batteryIcon;
        }

		Context context = Launcher.instance;
		// Falls back to 50% when Launcher.instance is null or the BatteryManager lookup throws;
		// any exception keeps that value.
		float percent = 50;
		if (context != null) {
			try {
				percent = ((BatteryManager) context.getSystemService("batterymanager")).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
			} catch (Exception e) {}
		}
		batteryPercent = (int) percent;
	}


	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		new Handler().postDelayed(new androidx.activity.WidgetTick(this, 18), 350);
	}

	@Override
	public final void onDetachedFromWindow() {
		attached = false;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		
		textPaint.setColor(0xFFFFFFFF);
		textPaint.setTypeface(typeface);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setTextSize(width/5);
		
		CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(unit / 3);

        // Both outline arcs take their bottom edge from width, not height. Sweeping 180° from 0
        // draws the lower half, from 3 o'clock through 6 to 9.
        arcBounds.set(unit * 6, unit * 4, width - (unit * 6), width - (unit * 17));
        canvas.drawArc(arcBounds, 0, 180, false, paint);
        arcBounds.set(unit * 9, unit * 4, width - (unit * 9), width - (unit * 20));
        canvas.drawArc(arcBounds, 0, 180, false, paint);
		canvas.drawLine(unit, centerY-unit*5, unit*9, centerY-unit*8, paint);
		canvas.drawLine(width-unit, centerY-unit*5, width-(unit*9), centerY-unit*8, paint);
		
		arcBounds.set(unit*15/2, unit*4, ArcUtils.subtractScaled(unit, 15, 2, width), ArcUtils.subtractScaled(unit, 37, 2, width));
		
		paint.setStrokeWidth(unit*3);
		CurveHelper.applyColor(new StringBuilder("#66"), colorHex, paint);
		// A negative sweep runs counterclockwise from 9 o'clock through the bottom. 60% gives
		// -108°, and 100% reaches 3 o'clock.
		canvas.drawArc(arcBounds, 180, -180f * batteryPercent / 100f, false, paint);
		
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(unit / 2, centerY - unit * 5, 4, paint);
		canvas.drawCircle(width - unit / 2, centerY - unit * 5, 4, paint);

		paint.setStrokeWidth(unit/6);
		paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(height * 7/100);

		paint.setColor(0xFFFFFFFF);
		paint.setTypeface(typeface);
		if (currentIcon != null) {
			// The icon is a 6-unit square centered at 5% of width and 35% of height, the same
			// height as the "100" mark.
			currentIcon.setBounds(width*5/100-unit*3, height*35/100-unit*3, width*5/100+unit*3, height*35/100+unit*3);
			currentIcon.draw(canvas);
		}

		arcPath.reset();
		arcPath.moveTo(((width * 90) / 100) - (unit * 2), (height * 35) / 100);
		arcPath.lineTo(((width * 98) / 100) + (unit * 2), (height * 35) / 100);
		canvas.drawTextOnPath("100", arcPath, 0.0f, 0.0f, paint);
		arcPath.reset();
		arcPath.moveTo(((width * 50) / 100) - (unit * 5), (height * 85) / 100);
		arcPath.lineTo(((width * 50) / 100) + (unit * 5), (height * 85) / 100);
		// The percentage, built from batteryPercent and "%" (for example "60%"), is drawn with
		// paint in white and centered on a 10-unit path at 85% of height.
		canvas.drawTextOnPath(PathHelper.appendAndBuild(new StringBuilder(), batteryPercent, "%"), arcPath, 0.0f, 0.0f, paint);

	}
}
