/*
 * Shows stored weather data as text: three forecast columns with day names and temperature ranges,
 * pressure and condition, minimum and maximum, and the current temperature, all placed at
 * percentages of the view's width and height. loadWeather turns settings values into display
 * strings, converting through toFahrenheit whenever the unit is not "C", and onDraw only draws
 * those strings. setText, setTypeface, refresh and refreshTemperature update fields and redraw
 * only while the attached flag is set. Attaching also schedules one load 350 ms later.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.R;

import core.ActionHelper;
import core.AppSettings;
import app.curve.CurveHelper;
import app.path.PathRenderer;
import app.listener.ThermometerListener;
import app.widget.TouchHandler;

public final class WeatherView extends RelativeLayout implements ThermometerListener {

    public final Context context;
    /**
     * All display strings start empty, so a draw before the first load shows blank text rather
     * than "null".
     */
    public String pressure = "", condition = "", minLabel = "", maxLabel = "";
    public String unit = "", range1 = "", range2 = "", range3 = "", label1 = "", label2 = "", label3 = "";
    public String minWord = "", maxWord = "", currentText = "";
    public float width, height, unitSize;

    public Paint strokePaint, textPaint;
    public Path path;
    public String colorHex;
    public Typeface typeface;
    public int currentTemp = 0;
    public final AppSettings appSettings;

    public int forecast1Low, forecast1High, forecast2Low, forecast2High, forecast3Low, forecast3High;
    public int minTemp, maxTemp;

    public float iconSize, touchY, touchX;

    public boolean attached = false;

    public static final int ZERO = 0;

    public WeatherView(int w, int h, Context context, Typeface typeFace, AppSettings appSettings, String colorHex) {
        super(context);
        this.context = context;
        this.typeface = typeFace;
        this.appSettings = appSettings;
        // The paints, the path and the sizes are created only when at least one dimension is
        // non-zero. unitSize and iconSize use integer division, so a width of 600 gives unitSize
        // 10 and iconSize 150.
        if (w != ZERO || h != ZERO) {
            width = w;
            height = h;
            unitSize = w / 60;
            this.colorHex = colorHex;


            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            path = new Path();

            iconSize = w / 4;
            minWord = context.getResources().getString(R.string.min);
            maxWord = context.getResources().getString(R.string.max);
        }
        // The touch listener is installed whatever the size, and it receives the same width and
        // height.
        setOnTouchListener(new TouchHandler(this, context, w, h, 4));
    }

    @Override
    public final void setText(String colorHex) {
        this.colorHex = colorHex;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeFace) {
        this.typeface = typeFace;
        if (attached) {
            invalidate();
        }
    }

    /**
     * Unlike refreshTemperature, this also rereads the min and max words from resources, so
     * changed string resources reach minLabel and maxLabel on the next load.
     */
    @Override
    public final void refresh() {
        minWord = context.getResources().getString(R.string.min);
        maxWord = context.getResources().getString(R.string.max);

        loadWeather();

        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void refreshTemperature() {
        loadWeather();

        if (attached) {
            invalidate();
        }
    }

    /**
     * Current, minimum and maximum are read with defaults 7, 5 and 10, and the condition with
     * "Clear". The unit check ignores case, and any other unit, including an empty one, sends
     * every temperature through toFahrenheit.
     */
    public final void loadWeather() {
        currentTemp = appSettings.getInt(R.string.pref_key__temp_current, 7);
        unit = appSettings.getTemperatureUnit();
        pressure = appSettings.getPressure();
        condition = appSettings.getString(R.string.pref_key__temp_condition, "Clear");
        minTemp = appSettings.getInt(R.string.pref_key__temp_min, 5);
        maxTemp = appSettings.getInt(R.string.pref_key__temp_max, 10);

        currentText = "";

        if ("C".equalsIgnoreCase(unit))
            currentText = currentTemp + "°" + unit;
        else
            currentText = ActionHelper.toFahrenheit(currentTemp) + "°" + unit;

        label1 = ActionHelper.getDayName(1);
        label2 = ActionHelper.getDayName(2);
        label3 = ActionHelper.getDayName(3);

        forecast1Low = appSettings.getForecast1Low();
        forecast1High = appSettings.getForecast1High();
        forecast2Low = appSettings.getForecast2Low();
        forecast2High = appSettings.getForecast2High();
        forecast3Low = appSettings.getForecast3Low();
        forecast3High = appSettings.getForecast3High();

        // Example with unit "C": minTemp 5 gives minWord followed by " :5°C", and forecast1Low 3
        // with forecast1High 9 gives range1 "3 - 9°C".
        if ("C".equalsIgnoreCase(unit)) {
            minLabel = minWord + " :" + minTemp + "°" + unit;
            maxLabel = maxWord + " :" + maxTemp + "°" + unit;

            range1 = forecast1Low + " - " + forecast1High + "°" + unit;
            range2 = forecast2Low + " - " + forecast2High + "°" + unit;
            range3 = forecast3Low + " - " + forecast3High + "°" + unit;

        } else {
            minLabel = minWord + " :" + ActionHelper.toFahrenheit(minTemp) + "°" + unit;
            maxLabel = maxWord + " :" + ActionHelper.toFahrenheit(maxTemp) + "°" + unit;

            range1 = ActionHelper.toFahrenheit(forecast1Low) + " - " + ActionHelper.toFahrenheit(forecast1High) + "°" + unit;
            range2 = ActionHelper.toFahrenheit(forecast2Low) + " - " + ActionHelper.toFahrenheit(forecast2High) + "°" + unit;
            range3 = ActionHelper.toFahrenheit(forecast3Low) + " - " + ActionHelper.toFahrenheit(forecast3High) + "°" + unit;

        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

        // The delayed load runs on the looper of the thread that attached the view. If the view
        // detaches within those 350 ms, the fields still load but no redraw is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                loadWeather();
                if (attached) {
                    invalidate();
                }
            }
        }, 350);
    }


    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unitSize / 3);
        // The outline colour comes from colorHex, prefixed with "#".
        CurveHelper.applyHexColor(new StringBuilder("#"), colorHex, strokePaint);

        //Text
        textPaint.setColor(Color.WHITE);
        // Sizes and positions scale with height. At height 200 the forecast text is 10 px high on
        // a line at y 40, and each range is drawn 26 px lower through the vOffset argument.
        textPaint.setTextSize((5 * height) / 100);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);


        //Forecast labels
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Each forecast column is a horizontal path spanning a fifth of the width: 20–40%, 40–60%
        // and 60–80%. CENTER alignment therefore places each day name and its range at 30%, 50%
        // and 70% of the width.
        path.reset();
        PathRenderer.moveToPercent(height, 20, 100, path, 20f * width / 100);

        PathRenderer.lineToPercent(height, 20, 100, path, 40f * width / 100);

        canvas.drawTextOnPath(label1, path, ZERO, ZERO, textPaint);
        canvas.drawTextOnPath(range1, path, ZERO, (13 * height) / 100, textPaint);

        path.reset();
        PathRenderer.moveToPercent(height, 20, 100, path, 40f * width / 100);

        PathRenderer.lineToPercent(height, 20, 100, path, 60f * width / 100);

        canvas.drawTextOnPath(label2, path, ZERO, ZERO, textPaint);
        canvas.drawTextOnPath(range2, path, ZERO, (13 * height) / 100, textPaint);

        path.reset();
        PathRenderer.moveToPercent(height, 20, 100, path, 60f * width / 100);

        PathRenderer.lineToPercent(height, 20, 100, path, 80f * width / 100);

        canvas.drawTextOnPath(label3, path, ZERO, ZERO, textPaint);
        canvas.drawTextOnPath(range3, path, ZERO, (13 * height) / 100, textPaint);

        //PRESSURE & CONDITION

        textPaint.setTextSize((8 * height) / 100);
        // Pressure is left-aligned from 5% of the width and condition is right-aligned to end at
        // 95%. Both sit on the line at 45% of the height and are 8% of the height tall.
        textPaint.setTextAlign(Paint.Align.LEFT);
        path.reset();
        PathRenderer.moveToPercent(height, 45, 100, path, (5 * width) / 100);

        PathRenderer.lineToPercent(height, 45, 100, path, (40 * width) / 100);

        canvas.drawTextOnPath(pressure, path, ZERO, ZERO, textPaint);

        textPaint.setTextAlign(Paint.Align.RIGHT);
        path.reset();
        PathRenderer.moveToPercent(height, 45, 100, path, (60 * width) / 100);

        PathRenderer.lineToPercent(height, 45, 100, path, (95 * width) / 100);

        canvas.drawTextOnPath(condition, path, ZERO, ZERO, textPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);

        //MIN && MAX
        textPaint.setTextSize((6 * height) / 100);
        path.reset();
        // Minimum and maximum are centred in the left band, 2–40%, and the right band, 60–98%, on
        // the line at 55% of the height.
        PathRenderer.moveToPercent(height, 55, 100, path, (2 * width) / 100);

        PathRenderer.lineToPercent(height, 55, 100, path, (40 * width) / 100);

        canvas.drawTextOnPath(minLabel, path, ZERO, ZERO, textPaint);

        path.reset();
        PathRenderer.moveToPercent(height, 55, 100, path, (60 * width) / 100);

        PathRenderer.lineToPercent(height, 55, 100, path, (98 * width) / 100);

        canvas.drawTextOnPath(maxLabel, path, ZERO, ZERO, textPaint);

        //Current
        path.reset();
        // This path runs only two unitSize either side of the centre. With CENTER alignment the
        // current temperature is centred at half the width, at 53% of the height, in the 6% text
        // size set above.
        PathRenderer.moveToPercent(height, 53, 100, path, ((50 * width) / 100) - unitSize * 2);

        PathRenderer.lineToPercent(height, 53, 100, path, ((50 * width) / 100) + unitSize * 2);

        canvas.drawTextOnPath(currentText, path, ZERO, ZERO, textPaint);
    }
}
