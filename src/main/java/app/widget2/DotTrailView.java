/*
 * Draws a themed decoration: a stroked outline near the top, four dots on each side of leftEdge
 * along centerY, and a translucent filled wedge, all measured in multiples of unit. setText is the
 * only Themeable call here that changes anything. It stores a hex colour code without its "#" and
 * redraws if attached, while setTypeface and refresh do nothing.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.curve.CurveHelper;
import app.path.PathHelper;
import theme.Themeable;

public final class DotTrailView extends RelativeLayout implements Themeable {

    public String colorCode;
    public Paint paint;
    public Path path;
    public int unit, leftEdge, rightEdge, centerY;

    public boolean attached;

    public DotTrailView(Context context) {
        super(context);
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setText(String colorCode) {
        this.colorCode = colorCode;
        if (attached) {
            invalidate();
        }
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
        path.reset();
        CurveHelper.applyHexColor(new StringBuilder("#"), colorCode, paint);
        paint.setStyle(Paint.Style.STROKE);
        // unit / 4 is integer division, so unit 10 gives a 2 px stroke. Any unit below 4 gives 0,
        // which Android draws as a one-pixel hairline.
        paint.setStrokeWidth(unit / 4);

        //Cone One
        path.lineTo(CurveHelper.lineToAndOffset(path, PathHelper.moveToAndOffset(path, leftEdge - unit * 12, 0.0F, unit, 10, leftEdge), unit * 6, unit, 11, leftEdge), unit * 8);
        path.lineTo(unit * 8, unit * 8);
        // Java evaluates the nested helper calls innermost first, so their segments join the path
        // before the outer lineTo runs. That lineTo uses the value returned by the outermost
        // helper as its x coordinate.
        path.lineTo(CurveHelper.lineToAndOffset(path, CurveHelper.lineToAndOffset(path, unit * 11, unit * 12, unit, 8, leftEdge), unit * 12, unit, 5, leftEdge), unit * 16);
        path.lineTo(unit * 5 + leftEdge, unit * 16);
        path.lineTo(unit * 8 + leftEdge, unit * 12);
        path.lineTo(CurveHelper.lineToAndOffset(path, rightEdge - unit * 11, unit * 12, unit, 8, rightEdge), unit * 8);
        path.lineTo(unit * 11 + leftEdge, unit * 8);
        path.lineTo(unit * 10 + leftEdge, unit * 6);
        path.lineTo(unit * 12 + leftEdge, 0.0F);
        canvas.drawPath(path, paint);

        //Dots
        paint.setStyle(Paint.Style.FILL);
        // Dot centres sit 10, 13, 16 and 19 units left of leftEdge, mirrored on the right below,
        // with radius unit / 2. For unit 8 that is 80, 104, 128 and 152 px from leftEdge, with
        // radius 4.
        canvas.drawCircle(leftEdge - unit * 10, centerY, unit / 2, paint);
        canvas.drawCircle(leftEdge - unit * 13, centerY, unit / 2, paint);
        canvas.drawCircle(leftEdge - unit * 16, centerY, unit / 2, paint);
        canvas.drawCircle(leftEdge - unit * 19, centerY, unit / 2, paint);

        canvas.drawCircle(leftEdge + unit * 10, centerY, unit / 2, paint);
        canvas.drawCircle(leftEdge + unit * 13, centerY, unit / 2, paint);
        canvas.drawCircle(leftEdge + unit * 16, centerY, unit / 2, paint);
        canvas.drawCircle(leftEdge + unit * 19, centerY, unit / 2, paint);

        //Cone 2
        path.reset();
        paint.setStyle(Paint.Style.FILL);
        // Prefixing "66" as the alpha byte of an #AARRGGBB string makes this fill a partly
        // transparent version of the theme colour. This form parses only when colorCode is six hex
        // digits, and Color.parseColor throws IllegalArgumentException otherwise.
        paint.setColor(Color.parseColor("#66" + colorCode));
        path.lineTo(PathHelper.moveToAndOffset(path, leftEdge - unit * 11, 0.0F, unit, 9, leftEdge), unit * 5);
        path.lineTo(leftEdge + unit * 9, unit * 5);
        path.lineTo(leftEdge + unit * 11, 0);
        canvas.drawPath(path, paint);
    }
}
