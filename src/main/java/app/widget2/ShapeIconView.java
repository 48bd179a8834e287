/*
 * Draws one of five line shapes chosen by the final type field: a notched frame with slanted bars
 * and a pointer triangle (0), a rising line with an end dot (1), a rectangle outline along the
 * view's edges (2), and a stepped band along the top (3). Any other type draws a mirror of shape 1
 * that rises to the left. Most geometry scales from unit, which the first constructor sets to
 * width / 60, while type 2 recomputes its fields from getWidth and getHeight on every draw. One
 * Path and one Paint are shared by all passes. attached, kept by the attach and detach callbacks,
 * gates the redraw in setText.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.curve.CurveHelper;
import theme.Themeable;

public final class ShapeIconView extends RelativeLayout implements Themeable {

    /**
     * Values 0 to 3 have their own drawing; any other value reaches the mirrored line at the end
     * of onDraw.
     */
    public final int type;

    public int width, height;
    public Paint paint;
    public Path path;
    public int unit;
    public String colorHex;
    public boolean attached = false;

    /**
     * Every type stores the colour and redraws only while attached, so a value set before attachment
     * is picked up by the first draw.
     */
    @Override
    public final void setText(String colorHex) {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                this.colorHex = colorHex;
                if (attached) invalidate();
                return;
            }
            case 2: {
                this.colorHex = colorHex;
                if (attached) invalidate();
                return;
            }
            case 3: {
                this.colorHex = colorHex;
                if (attached) invalidate();
                return;
            }
            default: {
                break;
            }
        }
        this.colorHex = colorHex;
        if (attached) invalidate();
    }

    /**
     * Left empty: these shapes draw no text, and colour changes come only through setText.
     */
    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onAttachedToWindow() {
        // Every branch runs super before setting attached, so type makes no difference here.
        switch (type) {
            case 0: {
                super.onAttachedToWindow();
                attached = true;
                return;
            }
            case 1: {
                super.onAttachedToWindow();
                attached = true;
                return;
            }
            case 2: {
                super.onAttachedToWindow();
                attached = true;
                return;
            }
            case 3: {
                super.onAttachedToWindow();
                attached = true;
                return;
            }
        }
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before super, so setText requests no redraw once detaching starts.
        switch (type) {
            case 0: {
                attached = false;
                super.onDetachedFromWindow();
                return;
            }
            case 1: {
                attached = false;
                super.onDetachedFromWindow();
                return;
            }
            case 2: {
                attached = false;
                super.onDetachedFromWindow();
                return;
            }
            case 3: {
                attached = false;
                super.onDetachedFromWindow();
                return;
            }
        }
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The colorHex field holds a colour hex without the leading "#", and CurveHelper.applyColor
        // prefixes it before the colour goes on the paint.
        switch (type) {
            // Type 0 is symmetric about w = width / 2. With width 600 and height 60, unit is 10
            // and w is 300: the frame's bottom runs at y 55 from x 10 to 590, its top at y 5 from
            // 40 to 560, and a notch drops to y 30 between x 240 and 360.
            case 0: {
                int w = width / 2;
                CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) (unit / 4));
                path.moveTo((float) unit, (float) (height - (unit / 2)));
                path.lineTo((float) (width - unit), (float) (height - (unit / 2)));
                path.lineTo((float) (width - (unit * 4)), (float) (unit / 2));
                path.lineTo((float) ((unit * 6) + w), (float) (unit / 2));
                path.lineTo((float) ((unit * 6) + w), (float) (unit * 3));
                path.lineTo((float) (w - (unit * 6)), (float) (unit * 3));
                path.lineTo((float) (w - (unit * 6)), (float) (unit / 2));
                path.lineTo((float) (unit * 4), (float) (unit / 2));
                path.lineTo((float) unit, (float) (height - (unit / 2)));
                // Four slanted bars run from y = unit down to the bottom edge, at 8 to 10 units
                // and 17 to 20 units on each side of w.
                path.moveTo((float) ((unit * 8) + w), (float) unit);
                path.lineTo((float) ((unit * 10) + w), (float) (height - (unit / 2)));
                path.moveTo((float) (w - (unit * 8)), (float) unit);
                path.lineTo((float) (w - (unit * 10)), (float) (height - (unit / 2)));
                path.moveTo((float) ((unit * 17) + w), (float) unit);
                path.lineTo((float) ((unit * 20) + w), (float) (height - (unit / 2)));
                path.moveTo((float) (w - (unit * 17)), (float) unit);
                path.lineTo((float) (w - (unit * 20)), (float) (height - (unit / 2)));
                canvas.drawPath(path, paint);
                // Reset so the thicker pass below strokes only its own segments and not the frame
                // again.
                path.reset();
                // A fixed 10 px width, not scaled by unit: top bars run from 4 * unit inward to 8
                // units short of w on each side, and a bottom bar extends 10 units either side of
                // w, at y = unit and height - unit.
                paint.setStrokeWidth(10.0f);
                path.moveTo((float) (unit * 4), (float) unit);
                path.lineTo((float) (w - (unit * 8)), (float) unit);
                path.moveTo((float) (width - (unit * 4)), (float) unit);
                path.lineTo((float) (w + (unit * 8)), (float) unit);
                path.moveTo((float) (w - (unit * 10)), (float) (height - unit));
                path.lineTo((float) ((unit * 10) + w), (float) (height - unit));
                canvas.drawPath(path, paint);
                path.reset();
                // Filled pointer triangle with apex (w, unit / 2) and base at y = unit * 5 / 2,
                // spanning 5 / 2 units either side; unit 10 gives apex (300, 5) and a base from
                // 275 to 325 at y 25.
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(3);
                path.moveTo((float) (w - ((unit * 5) / 2)), (float) ((unit * 5) / 2));
                path.lineTo((float) w, (float) (unit / 2));
                path.lineTo((float) (w + ((unit * 5) / 2)), (float) ((unit * 5) / 2));
                path.lineTo((float) (w - ((unit * 5) / 2)), (float) ((unit * 5) / 2));
                canvas.drawPath(path, paint);
                return;
            }
            case 1: {
                // Type 1 draws a line from the left edge at height - unit up to (width - 4 * unit,
                // height - 18 * unit) and a dot of radius 2 * unit there; width 600 and height 300
                // give (0, 290) to (560, 120) and a 20 px dot.
                CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) unit);
                path.moveTo(0.0f, (float) (height - unit));
                path.lineTo((float) (width - (unit * 4)), (float) (height - (unit * 18)));
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) (width - (unit * 4)), (float) (height - (unit * 18)), (float) (unit * 2), paint);
                return;
            }
            case 2: {
                // Type 2 overwrites the fields with the laid-out size on each draw: height takes
                // getWidth, unit takes getHeight and width takes getWidth / 60. A 600 by 200 view
                // gives 600, 200 and 10, drawing a 2 px outline. This is why the second
                // constructor needs no size.
                height = getWidth();
                unit = getHeight();
                width = height / 60;
                CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) (width / 5));
                path.moveTo(0.0f, 0.0f);
                path.lineTo((float) height, 0.0f);
                path.lineTo((float) height, (float) unit);
                path.lineTo(0.0f, (float) unit);
                path.lineTo(0.0f, 0.0f);
                canvas.drawPath(path, paint);
                return;
            }
            case 3: {
                // Type 3 starts at the left end and makes three slanted steps between y = unit and
                // y = 5 * unit. It runs along y = 3 * unit to 12 units from the right, mirrors the
                // steps, then returns along y = unit to x = 3 * unit. Width 600 with unit 10 gives
                // a middle run from x 120 to 480.
                CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) (unit / 4));
                path.moveTo((float) unit, (float) (unit * 3));
                path.lineTo((float) (unit * 3), (float) unit);
                path.lineTo((float) (unit * 5), (float) (unit * 5));
                path.lineTo((float) (unit * 6), (float) (unit * 5));
                path.lineTo((float) (unit * 4), (float) unit);
                path.lineTo((float) (unit * 7), (float) unit);
                path.lineTo((float) (unit * 9), (float) (unit * 5));
                path.lineTo((float) (unit * 10), (float) (unit * 5));
                path.lineTo((float) (unit * 8), (float) unit);
                path.lineTo((float) (unit * 11), (float) unit);
                path.lineTo((float) (unit * 12), (float) (unit * 3));
                path.lineTo((float) (width - (unit * 12)), (float) (unit * 3));
                path.lineTo((float) (width - (unit * 11)), (float) unit);
                path.lineTo((float) (width - (unit * 8)), (float) unit);
                path.lineTo((float) (width - (unit * 10)), (float) (unit * 5));
                path.lineTo((float) (width - (unit * 9)), (float) (unit * 5));
                path.lineTo((float) (width - (unit * 7)), (float) unit);
                path.lineTo((float) (width - (unit * 4)), (float) unit);
                path.lineTo((float) (width - (unit * 6)), (float) (unit * 5));
                path.lineTo((float) (width - (unit * 5)), (float) (unit * 5));
                path.lineTo((float) (width - (unit * 3)), (float) unit);
                path.lineTo((float) (width - unit), (float) (unit * 3));
                path.lineTo((float) (width - (unit * 3)), (float) unit);
                path.lineTo((float) (unit * 3), (float) unit);
                canvas.drawPath(path, paint);
                return;
            }
        }
        // Fallback mirrors type 1: the line starts at x = width and rises to (4 * unit, height -
        // 18 * unit), where the dot sits; width 600 and height 300 give (600, 290) to (40, 120).
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) unit);
        path.moveTo((float) width, (float) (height - unit));
        path.lineTo((float) (unit * 4), (float) (height - (unit * 18)));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) (unit * 4), (float) (height - (unit * 18)), (float) (unit * 2), paint);
    }

    /**
     * Paint, path and text are set for any size, so a view whose width and height are both 0 also
     * draws. unit is width / 60, so any width under 60 px gives 0 and collapses the shape.
     */
    public ShapeIconView(int width, int height, int type, Context context, String colorHex) {
        super(context);
        this.type = type;
        attached = false;
        // Starts as a 1 px anti-aliased stroke; each onDraw branch then sets its own style and
        // width.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(1.0f);
        this.path = new Path();
        this.colorHex = colorHex;
        if (width != 0 || height != 0) {
            this.width = width;
            this.height = height;
            this.unit = width / 60;
        }
    }

    /**
     * Used for the rectangle outline: type is fixed at 2 and no size is kept, because that branch
     * reads the laid-out size at draw time; the paint keeps its default style until onDraw sets
     * STROKE.
     */
    public ShapeIconView(Context context, String colorHex) {
        super(context);
        this.type = 2;
        this.colorHex = colorHex;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }
}
