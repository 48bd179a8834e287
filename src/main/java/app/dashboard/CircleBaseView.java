/*
 * Base view for dashboard dials that draws a tinted disc with an outline, spanning the width of a
 * given rectangle, and keeps the ring's width, stroke and centre in public fields.
 */
package app.dashboard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.lwsipl.radicallauncher.Launcher;

import app.curve.CurveHelper;
import paints.PaintFactory;

public abstract class CircleBaseView extends View {
    public float ratio = 0.3f;
    public float strokeWidth;
    public float width;
    public float centerX;
    public float centerY;
    public final void drawRing(Canvas canvas, Paint paint, RectF bounds) {
        width = bounds.width();
        // Sizes scale with the bounds: a rectangle 200 wide gives a radius of 100 and a stroke of
        // 5, and because the stroke straddles the edge, half of it lies outside the disc.
        strokeWidth = width / 40;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        
        CurveHelper.setHexColorFromBuilder(PaintFactory.startColorBuilder(paint, Paint.Style.FILL, "#26"), Launcher.instance.getThemeColor(), paint);
        canvas.drawCircle(centerX, centerY, width * 50 / 100f, paint);
        // The outline takes the theme colour behind a plain # prefix, while the fill above starts
        // from the #26 prefix.
        CurveHelper.setHexColorFromBuilder(new StringBuilder("#"), Launcher.instance.getThemeColor(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, width * 50 / 100f, paint);
    }

    public CircleBaseView(Launcher launcher) {
        super(launcher);
    }
}
