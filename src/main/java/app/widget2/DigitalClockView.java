/*
 * Renders the current time as large centred text with a smaller AM/PM marker below it, all scaled
 * from size. updateTime formats the hour, minute and marker strings, and onDraw only reads those
 * cached strings, so the display changes only after updateTime runs and the view is invalidated.
 * Attaching schedules one such update 350 ms later, and the attached flag stops that delayed task
 * from invalidating a view that has since left the window.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.format.DateFormat;
import android.widget.RelativeLayout;

import app.path.PathRenderer;
import app.time.TimeListener;

import java.util.Calendar;

public final class DigitalClockView extends RelativeLayout implements TimeListener {
    public float touchX;
    public float size, width;
    public boolean attached;
    public Paint paint;
    public Path path;
    public Typeface typeface;
    public Context context;

    public static final int ZERO = 0;

    public Calendar calendar;
    public String hourPattern, hourText, minuteText, amPmText;

    public DigitalClockView(Context context) {
        super(context);
    }

    /**
     * Reuses one Calendar, created on the first call, and sets it to now. The 24-hour setting read
     * through the context field picks "HH" or "hh" for the hour. An AM/PM string is produced only
     * in 12-hour mode, and in 24-hour mode it is emptied so onDraw draws nothing there.
     */
    public final void updateTime() {
        if (calendar == null) calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        if (DateFormat.is24HourFormat(context)) {
            hourPattern = "HH";
            amPmText = "";
        } else {
            hourPattern = "hh";
            amPmText = (String) android.text.format.DateFormat.format("aa", calendar);
        }

        hourText = (String) android.text.format.DateFormat.format(hourPattern, calendar);
        minuteText = (String) android.text.format.DateFormat.format("mm", calendar);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

        // The no-argument Handler binds to the looper of the thread that attaches the view, so the
        // update runs there after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                updateTime();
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

        String timeText;

        paint.setStyle(Paint.Style.FILL);

        //DIGITAL TIME
        timeText = hourText + ":" + minuteText;
        paint.setTextSize(40 * size / 100);
        paint.setColor(Color.WHITE);

        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setTextSize(40 * size / 100);
        path.reset();
        // The time is laid on a horizontal path at 45% of size, ending at width, with CENTER
        // alignment placing it in the middle of that path.
        PathRenderer.moveToPercent(size, 45, 100, path, ZERO);

        path.lineTo(width, ((45 * size) / 100));

        canvas.drawTextOnPath(timeText, path, ZERO, ZERO, paint);

        //AM PM
        paint.setTextSize(30 * size / 100);
        // Example: with size 200 the time is drawn 80 px high on a line at y 90, and the marker 60
        // px high on a line at y 180.
        path.reset();
        PathRenderer.moveToPercent(size, 90, 100, path, ZERO);

        PathRenderer.lineToPercent(size, 90, 100, path, width);

        canvas.drawTextOnPath(amPmText, path, ZERO, ZERO, paint);
    }
}
