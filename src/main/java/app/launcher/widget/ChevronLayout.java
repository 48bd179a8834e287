/*
 * Relative layout that draws two left-pointing chevrons with thick white strokes, the second
 * shorter and shifted right, sized from the width and height given to the constructor. Its
 * Themeable methods are empty.
 */
package app.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import theme.Themeable;

public final class ChevronLayout extends RelativeLayout implements Themeable {
    public int height;
    public int centerX;
    public int midY;
    public int step;
    public Path path;
    public Paint strokePaint;

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface typeface) {

    }

    @Override
    public final void setText(String title) {

    }

    public ChevronLayout(int width, int viewHeight, Context context) {
        super(context);
        if (width == 0 && viewHeight == 0) {
            return;
        }
        height = viewHeight;
        step = width / 60;
        centerX = width / 2;
        // midY comes from half the width rather than the height. For width 600: step 10 and
        // centerX 300, so both chevron tips sit at y = 300.
        midY = centerX;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.0f);
        path = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = strokePaint;
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is two steps wide, 20 px for a width of 600.
        paint.setStrokeWidth(step * 2);
        Path path = this.path;
        path.moveTo(centerX, step);
        path.lineTo(step, midY);
        path.lineTo(centerX, height - step);
        canvas.drawPath(path, paint);
        // The path is reset between the two chevrons so the second is not joined to the first.
        // With width 600 it runs from (400,150) to (220,300) to (400, height − 150).
        path.reset();
        path.moveTo(centerX + (step * 10), step * 15);
        path.lineTo(step * 22, midY);
        path.lineTo(centerX + (step * 10), height - (step * 15));
        canvas.drawPath(path, paint);
    }

}
