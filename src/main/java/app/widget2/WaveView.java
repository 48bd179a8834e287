/*
 * onDraw builds two stroked paths from unit, endX, centerY and offset. Several segment ends come
 * from CurveHelper.wavePoint and PathHelper.waveStep, which also receive the path itself. setText
 * stores a new colour and redraws only while attached, while setTypeface and refresh do nothing.
 * The constructor sets no fields, so paint, path and the geometry must be assigned before the
 * first draw.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.path.PathHelper;
import app.curve.CurveHelper;
import theme.Themeable;

/**
 * Draws a wave-shaped stroke from fields that are set from outside; colorHex is the hex colour
 * with no '#'.
 */
public final class WaveView extends RelativeLayout implements Themeable {

    /**
     * offset is added to the x of the later points, shifting them right. endX feeds the first
     * wavePoint call and the start of the second stroke set.
     */
    public int unit, endX, centerY, offset;
    public Paint paint;
    public Path path;

    public boolean attached = false;
    public String colorHex;

    public WaveView(final Context context) {
        super(context);

    }

    @Override
    public void setText(String text) {
        // The text argument is taken as the colour, so callers pass the hex colour string here.
        this.colorHex = text;
        if(attached) {
            invalidate();
        }
    }

    @Override
    public void setTypeface(Typeface typeface) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }
    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }
    @Override
    public void onDraw(Canvas canvas) {

        // A null or malformed colorHex makes this parse throw.
        paint.setColor(Color.parseColor("#"+colorHex));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width uses integer division: unit 10 gives 2.
        paint.setStrokeWidth(unit/4);
        // The path is reset before each figure, so no segments of the previous frame are drawn
        // again.
        path.reset();
        // The first figure starts at (unit, centerY - unit/2) and returns to that same point at
        // the end, closing the outline by hand. Unit 10 with centerY 50 gives (10, 45).
        path.moveTo(unit, centerY-(unit/2));
        // The value wavePoint returns is used as the x of the next lineTo, with y at unit/2.
        path.lineTo(CurveHelper.wavePoint(path, endX - unit, centerY-(unit/2),  unit, 4,  endX), unit/2);

        path.lineTo( 6*unit+offset, unit/2);
        path.lineTo(CurveHelper.wavePoint(path, CurveHelper.wavePoint(path, 6*unit+offset, 3*unit, unit, 6, offset),  3*unit, unit, 6, offset), unit/2);
        path.lineTo(4*unit, unit/2);
        path.lineTo( unit, centerY-(unit/2));


        // Two open strokes start one unit down, at x 8 and 17 units plus offset, and each ends at
        // y centerY - unit/2.
        path.moveTo(8*unit+offset, unit);
        path.lineTo(PathHelper.waveStep(path, CurveHelper.wavePoint(path, 10*unit+offset, centerY-(unit/2), unit, 8, offset), unit, unit, 10, offset), centerY-(unit/2));

        path.moveTo(17*unit+offset, unit);
        path.lineTo(PathHelper.waveStep(path, CurveHelper.wavePoint(path, 20*unit+offset, centerY-(unit/2), unit, 17, offset), unit, unit,  20, offset), centerY-(unit/2));
        canvas.drawPath(path,paint);
        // The path is cleared after drawing so the second stroke set contains none of the first
        // figure.
        path.reset();

        // The second pass uses a fixed 10-pixel stroke rather than one derived from unit.
        paint.setStrokeWidth(10);
        path.moveTo(
                CurveHelper.wavePoint(path,PathHelper.waveStep(path, 4*unit, unit, unit, 8,  offset),  unit, unit, 4,  endX),
                unit);

        // This adds a short horizontal line at y centerY - unit that ends at x 10 units plus
        // offset.
        path.moveTo(CurveHelper.wavePoint(path, 8*unit+offset, unit, unit, 10, offset), centerY-unit);
        path.lineTo( 10*unit+offset,centerY-unit);
        canvas.drawPath(path,paint);

        canvas.drawPath(path,paint);
    }

}
