/*
 * Draws a week strip: a frame outline, seven day circles lettered Sunday to Saturday, a filled
 * highlight on today's circle, and centred text for the day name, day of month and year.
 * refreshDate fills the text fields from the current date, and the attach callback runs it with
 * invalidate after a delay. The constructor only calls super, so paint, path, colorCode, typeface
 * and the geometry must be set from outside. onDraw also reads todayDay, dayName, dayOfMonth and
 * year, which stay null until refreshDate has run.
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

import app.util.ArcUtils;
import calendar.DateRefreshable;
import com.lwsipl.radicallauncher.R;
import core.ActionHelper;
import core.ActionLauncher;
import core.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class WeekCalendarView extends RelativeLayout implements DateRefreshable {
    public final static int ZERO=0;
    /**
     * unit scales every offset in onDraw, so while these stay at zero everything is drawn on top
     * of itself at the origin.
     */
    public int centerX=ZERO,centerY=ZERO,width=ZERO,height=ZERO,unit=ZERO;
    public boolean attached = false;
    public String colorCode,dayOfMonth,dayName,todayDay,year;
    public Paint paint;
    public Path path;
    public Typeface typeface;
    public float touchX;

    public WeekCalendarView(Context context) {
        super(context);
    }

    /**
     * The weekday is always formatted in English so that it matches the English names compared in
     * onDraw, whatever the device language.
     */
    private String getTodayDay()
    {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH); // the day of the week spelled out completely
        return simpleDateformat.format(date.getTime());
    }

    public void refreshDate() {
        ActionLauncher actionLauncher = ActionHelper.launcher;
        final Date dayDate = Calendar.getInstance().getTime();
        // The "dd" pattern gives a two-digit day, for example 05 on the fifth.
        SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        dayOfMonth = dayDateFormat.format( dayDate.getTime() );

        Date date = Calendar.getInstance().getTime();
        // English is used when the language preference is "en", else the device language.
        if(AppSettings.prefs.getString(R.string.pref_key__language_code,"").equals("en")){
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH); // the day of the week spelled out completely
            dayName=  ActionHelper.capitalize(simpleDateformat.format(date.getTime()));
        }
        else{
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.getDefault());
            dayName =  ActionHelper.capitalize(simpleDateformat.format(date.getTime()));
        }

        final Date yearDate = Calendar.getInstance().getTime();
        SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        // The year is formatted with the four-digit "yyyy" pattern in the device locale.
        year = yearDateFormat.format( yearDate.getTime() );

        // This is kept apart from dayName: dayName may be in the device language, while todayDay
        // stays English for the highlight choice.
        todayDay=getTodayDay();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Reads the date and redraws once, 350 ms after attach, so values set just after the view
        // is added still reach the screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshDate();
                invalidate();
            }
        }, 350);

    }
    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // colorCode must be exactly six hex digits. The fill later prefixes "66" as alpha, and an
        // eight-digit code would make that string invalid.
        paint.setColor(Color.parseColor("#"+colorCode));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unit/6);
        // The outline is mirrored about centerX only when centerX is width/2. Worked example with
        // width 400, centerX 200 and unit 10: the x values run 80, 100, 90, 80, 110, 120, 150,
        // then 250, 280, 290, 320, 310, 300 and 320.
        path.reset();
        path.moveTo(centerX-12*unit, 0);
        path.lineTo(centerX-10*unit, 6*unit);
        path.lineTo(centerX-11*unit, 8*unit);
        path.lineTo(8*unit, 8*unit);
        path.lineTo(11*unit, 12*unit);
        path.lineTo(centerX-8*unit, 12*unit);
        path.lineTo(centerX-5*unit, 16*unit);
        path.lineTo(centerX+5*unit, 16*unit);
        path.lineTo(centerX+8*unit, 12*unit);
        path.lineTo(width-11*unit, 12*unit);
        path.lineTo(width-8*unit, 8*unit);
        path.lineTo(centerX+11*unit, 8*unit);
        path.lineTo(centerX+10*unit, 6*unit);
        path.lineTo(centerX+12*unit, 0);
        canvas.drawPath(path,paint);
        // The seven circles sit 6 units apart, from -18 to +18 units around centerX. Their radius
        // is 1.25 units: unit 10 gives 12 by integer math.
        canvas.drawCircle(centerX, centerY, unit*125/100, paint);
        canvas.drawCircle(centerX-6*unit, centerY, unit*125/100, paint);
        canvas.drawCircle(centerX-12*unit, centerY, unit*125/100, paint);
        canvas.drawCircle(centerX-18*unit, centerY, unit*125/100, paint);
        canvas.drawCircle(centerX+6*unit, centerY, unit*125/100, paint);
        canvas.drawCircle(centerX+12*unit, centerY, unit*125/100, paint);
        canvas.drawCircle(centerX+18*unit, centerY, unit*125/100, paint);

       path.reset();
        paint.setStyle(Paint.Style.FILL);
        // Alpha 0x66 makes the fill about 40% opaque.
        paint.setColor(Color.parseColor("#66"+colorCode));
        // This draws a filled tab under the top edge, 22 units wide at the top and narrowing to 18
        // units at 5 units down.
        path.moveTo(centerX-11*unit, 0);
        path.lineTo(centerX-9*unit, 5*unit);
        path.lineTo(centerX+9*unit, 5*unit);
        path.lineTo(centerX+11*unit, 0);
        canvas.drawPath(path,paint);
        // Sunday sits at -18 units and Saturday at +18. Sunday, and any name that matches none of
        // the tests, falls to the last branch and highlights the leftmost circle. The radius of
        // 1.5 units is larger than the outline, so the fill covers it.
        if(todayDay.equalsIgnoreCase("monday"))
        {canvas.drawCircle(centerX-12*unit, centerY, 3*unit/2, paint);}
        else if(todayDay.equalsIgnoreCase("tuesday"))
        {canvas.drawCircle(centerX-6*unit, centerY, 3*unit/2, paint);}
        else if(todayDay.equalsIgnoreCase("wednesday"))
        {canvas.drawCircle(centerX, centerY, 3*unit/2, paint);}
        else if(todayDay.equalsIgnoreCase("thursday"))
        {canvas.drawCircle(centerX+6*unit, centerY, 3*unit/2, paint);}
        else if(todayDay.equalsIgnoreCase("friday"))
        {canvas.drawCircle(centerX+12*unit, centerY, 3*unit/2, paint);}
        else if(todayDay.equalsIgnoreCase("saturday"))
        {canvas.drawCircle(centerX+18*unit, centerY, 3*unit/2, paint);}
        else{canvas.drawCircle(centerX-18*unit, centerY, 3*unit/2, paint);}


        paint.setColor(Color.WHITE);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(height * 6 / 100);
        // The letters are left-aligned and shifted back about half a unit (three quarters for the
        // wider M) plus 0.2 unit. This roughly centres each letter in its circle, with the
        // baseline half a unit below centerY.
        canvas.drawText("S", (20*unit/100)+centerX-18*unit-unit/2, centerY+unit/2, paint);
        canvas.drawText("M", (20*unit/100)+centerX-12*unit - 3*unit/4, centerY+unit/2, paint);
        canvas.drawText("T", (20*unit/100)+centerX-6*unit - unit/2, centerY+unit/2, paint);
        canvas.drawText("W", (30*unit/100)+ArcUtils.percentOf(unit, 3, 4, centerX), centerY+unit/2+unit/6, paint);
        canvas.drawText("T", (20*unit/100)+ 6*unit+centerX-unit/2, centerY+unit/2, paint);
        canvas.drawText("F", (20*unit/100)+ 12*unit+centerX-unit/2, centerY+unit/2, paint);
        canvas.drawText("S", (20*unit/100)+ 18*unit+centerX-unit/2, centerY+unit/2, paint);


        paint.setTextAlign(Paint.Align.CENTER);
        // Worked example: the day name is 15% of the height and centred on a path from 35% to 65%
        // of the width at 16% of the height. Height 200 gives 30-pixel text at y 32.
        paint.setTextSize(height * 15 / 100);
        path.reset();
        path.moveTo(width * 35 / 100, height * 16 / 100);
        path.lineTo(width * 65 / 100, height * 16 / 100);
        canvas.drawTextOnPath(dayName,path,0,0,paint);

        paint.setTextSize(height * 9 / 100);
        path.reset();
        path.moveTo(width * 35 / 100, height * 37 / 100);
        path.lineTo(width * 65 / 100, height * 37 / 100);
        canvas.drawTextOnPath(dayOfMonth,path,0,0,paint);


        // The year keeps the 9% text size set for the day of month, because the size is not
        // changed in between.
        path.reset();
        path.moveTo(width * 40 / 100, height * 75 / 100);
        path.lineTo(width * 60 / 100, height * 75 / 100);
        canvas.drawTextOnPath(year,path,0,0,paint);
    }

}
