/*
 * Draws a horizontal thermometer gauge: a rounded outline, tick marks along its lower edge, a
 * translucent bar grown left or right of centre by the current temperature, and a row of white
 * scale labels. refreshTemperature and refresh read the temperature and unit from AppSettings.
 * They, setText and setTypeface all store their value and invalidate only while attached.
 * onAttachedToWindow also schedules a delayed WidgetTick. onDraw resets and rebuilds the shared
 * path and bounds on each call, so those fields are scratch state reused between draws.
 */
package app.widget2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import interpolation.Interpolator;
import app.curve.CurveHelper;
import app.listener.ThermometerListener;
import core.ActionHelper;
import core.AppSettings;
import app.util.ArcUtils;
import app.widget.TouchHandler;

import com.lwsipl.radicallauncher.R;

public final class ThermometerView extends RelativeLayout implements ThermometerListener {
    public final AppSettings settings;
    public Typeface typeface;
    public static final int DEFAULT_MODE = 0;
    public float touchX;
    public float touchY;
    public String unit = "";
    public String colorHex;
    public int width;
    public int height;
    public int unitSize;
    public int temperature = 0;
    public RectF bounds;
    public int centerX;
    public Path path;
    public Paint paint;
    public boolean attached = false;


    public ThermometerView(int width, int height, Context app, Typeface typeface, AppSettings settings, String colorHex) {
        super(app);
        this.typeface = typeface;
        this.settings = settings;
        // Paint, path, bounds and colorHex are set for any size, so a 0x0 view also draws.
        this.colorHex = colorHex;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);

        path = new Path();
        bounds = new RectF();
        // For a 0x0 view, width, height, unitSize and centerX keep their default of 0, so every
        // coordinate in onDraw collapses to 0.
        if (!(width == 0 && height == 0)) {
            this.width = width;
            this.height = height;
            // All geometry is in multiples of unitSize: width 600 gives unitSize 10 and centerX
            // 300.
            unitSize = width / 60;

            centerX = width / 2;
        }

        // The touch handler is installed for every size and receives height before width.
        setOnTouchListener(new TouchHandler(this, app, height,width, 5));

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
        this.typeface = typeface;
        if (attached) {

            invalidate();
        }
    }

    @Override
    public final void refreshTemperature() {
        SharedPreferences[] prefs = new SharedPreferences[0];
        // settings.getInt gets the key, 7 and an empty SharedPreferences array; the unit string
        // read next picks the Celsius or the other branch in onDraw.
        temperature = settings.getInt(R.string.pref_key__temp_current, 7, prefs);
        unit = settings.getTemperatureUnit();
        if (attached) {

            invalidate();
        }
    }

    @Override
    public final void refresh() {
        SharedPreferences[] prefs = new SharedPreferences[0];
        temperature = settings.getInt(R.string.pref_key__temp_current, 7, prefs);
        unit = settings.getTemperatureUnit();
        if (attached) {

            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The no-argument Handler posts to the current thread's looper; WidgetTick is built with
        // this view and 25 and runs 350 ms after attachment.
        new Handler().postDelayed(new androidx.activity.WidgetTick(this, 25), 350);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Outline colour comes from colorHex prefixed with "#", so colorHex is expected to be a hex
        // colour without the hash.
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unitSize / 3);
        // The outline is two straight edges at y = 5u and y = height - u, joined by a right
        // half-oval (start 270°, sweep 180°) and a left half-oval (start 90°, sweep 180°), each 4u
        // wide.
        path.reset();
        path.moveTo(9 * unitSize / 2, 5 * unitSize);
        path.lineTo(ArcUtils.subtractFraction(unitSize, 9, 2, width), 5 * unitSize);
        bounds.set(width - 7 * unitSize, 5 * unitSize, width - 3 * unitSize, height - unitSize);
        path.addArc(bounds, 270, 180);
        bounds.set(3 * unitSize, 5 * unitSize, 7 * unitSize, height - unitSize);
        path.addArc(bounds, 90, 180);
        path.moveTo(9 * unitSize / 2, height - unitSize);
        path.lineTo(ArcUtils.subtractFraction(unitSize, 9, 2, width), height - unitSize);
        canvas.drawPath(path, paint);
        path.reset();
        int x = 5 * unitSize;
        int j;
        // 41 short ticks, 1u tall, start at x = 5u and step by Interpolator.addFraction.
        for (j = 0; j <= 40; j++) {
            canvas.drawLine(x, height - unitSize, x, height - 2 * unitSize, paint);
            x = Interpolator.addFraction(unitSize, 13, 10, x);
        }
        x = 10 * unitSize;

        // Seven medium ticks, 3u tall, start at x = 10u.
        for (int k = 0; k <= 6; k++) {
            canvas.drawLine(x, height - unitSize, x, height - 4 * unitSize, paint);
            x = Interpolator.addFraction(unitSize, 13, 2, x);
        }

        // Three tall ticks, 5u high, are 13u apart: with unitSize 10 they sit at x = 165, 295 and
        // 425.
        x = (int) (unitSize * 16.5);

        for (j = 0; j <= 2; j++) {
            canvas.drawLine(x, height - unitSize, x, height - 6 * unitSize, paint);
            x = x + (unitSize * 13);
        }

        paint.setStyle(Paint.Style.FILL);
        // Fill bar length is scaled to the range printed on the scale
        int tempHeight = ((centerX - 5 * unitSize) * temperature);
        CurveHelper.applyColor(new StringBuilder("#66"), colorHex, paint);
        // Celsius values at or past the scale ends are clamped to its full length.
        if ("C".equals(unit) && (temperature >= 40 || temperature <= -40)) {
            // Clamping with signum makes the bar exactly one half-scale long, centerX - 5u, toward
            // the sign of the reading.
            tempHeight = (centerX - 5 * unitSize) * Integer.signum(temperature);

            path.reset();
            // The bar is anchored at centerX - u/2 and spans the outline height, from y = 5u to
            // height - u; a negative tempHeight extends it leftwards.
            path.lineTo(centerX - unitSize / 2, 5 * unitSize);
            path.lineTo(centerX - unitSize / 2 + tempHeight, 5 * unitSize);
            path.lineTo(centerX - unitSize / 2 + tempHeight, height - unitSize);
            path.lineTo(centerX - unitSize / 2, height - unitSize);
            path.lineTo(centerX - unitSize / 2, 5 * unitSize);
            canvas.drawPath(path, paint);

        } else if ("C".equals(unit)) {

            // Width 600, 20 °C: the half-scale is 250, tempHeight is 5000, and 5000 / 40 = 125, so
            // the bar runs from x = 295 to 420.
            tempHeight = ((centerX - 5 * unitSize) * temperature);
            path.reset();
            path.lineTo(centerX - unitSize / 2, 5 * unitSize);
            path.lineTo(centerX - unitSize / 2 + (tempHeight / 40), 5 * unitSize);
            path.lineTo(centerX - unitSize / 2 + (tempHeight / 40), height - unitSize);
            path.lineTo(centerX - unitSize / 2, height - unitSize);
            path.lineTo(centerX - unitSize / 2, 5 * unitSize);
            canvas.drawPath(path, paint);
        } else {
            // Non-Celsius readings go through ActionHelper.toFahrenheit and use a +/-120
            // scale, so the divisor is 120.
            tempHeight = ((centerX - 5 * unitSize) * ActionHelper.toFahrenheit(temperature));

            path.reset();
            path.lineTo(centerX - unitSize / 2, 5 * unitSize);
            path.lineTo(centerX - unitSize / 2 + (tempHeight / 120), 5 * unitSize);
            path.lineTo(centerX - unitSize / 2 + (tempHeight / 120), height - unitSize);
            path.lineTo(centerX - unitSize / 2, height - unitSize);
            path.lineTo(centerX - unitSize / 2, 5 * unitSize);
            canvas.drawPath(path, paint);

        }

        paint.setStyle(Paint.Style.FILL);
        // Label size is 22% of the view height, so height 100 gives 22 px text; labels sit at y =
        // 3u, above the outline's top edge at 5u.
        paint.setTextSize(height * 22 / 100);
        paint.setTypeface(typeface);
        paint.setColor(Color.WHITE);

        if ("C".equals(unit)) {
            // Celsius labels go from -40 to 40 in steps of 10, matching the ±40 clamp and divisor
            // above.
            canvas.drawText("-40", (3 * unitSize) - (unitSize / 2), 3 * unitSize, paint);
            canvas.drawText("-30", centerX - (22 * unitSize - (unitSize / 2)), 3 * unitSize, paint);
            canvas.drawText("-20", centerX - (15 * unitSize + (unitSize / 2)), 3 * unitSize, paint);
            canvas.drawText("-10", centerX - 9 * unitSize, 3 * unitSize, paint);
            canvas.drawText("0", centerX - unitSize, 3 * unitSize, paint);
            canvas.drawText("10", centerX + (5 * unitSize), 3 * unitSize, paint);
            canvas.drawText("20", centerX + (12 * unitSize) - unitSize / 2, 3 * unitSize, paint);
            canvas.drawText("30", centerX + (18 * unitSize) - unitSize / 2, 3 * unitSize, paint);
            canvas.drawText("40", width - 6 * unitSize, 3 * unitSize, paint);


        } else {
            ActionHelper.toFahrenheit(temperature);
            // The other unit uses -120 to 120 in steps of 30. Apart from the leftmost label, the x
            // positions repeat the Celsius ones.
            canvas.drawText("-120", 2 * unitSize, 3 * unitSize, paint);
            canvas.drawText("-90", centerX - (22 * unitSize - (unitSize / 2)), 3 * unitSize, paint);
            canvas.drawText("-60", centerX - (15 * unitSize + (unitSize / 2)), 3 * unitSize, paint);
            canvas.drawText("-30", centerX - 9 * unitSize, 3 * unitSize, paint);
            canvas.drawText("0", centerX - unitSize, 3 * unitSize, paint);
            canvas.drawText("30", centerX + (5 * unitSize), 3 * unitSize, paint);
            canvas.drawText("60", centerX + (12 * unitSize) - unitSize / 2, 3 * unitSize, paint);
            canvas.drawText("90", centerX + (18 * unitSize) - unitSize / 2, 3 * unitSize, paint);
            canvas.drawText("120", width - 6 * unitSize, 3 * unitSize, paint);

        }
    }

}
