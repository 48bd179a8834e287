/*
 * Draws one of three arc-style decorations chosen by the final type field: type 0 is an open arc,
 * type 1 is the same arc with a bar and two end dots, and any other type (2 from the second
 * constructor) is a filled disc with an outline. setText stores the colour string. It asks for a
 * redraw only while the attached flag, kept by the window attach and detach callbacks, is true.
 * Each pass hands colorHex to CurveHelper.applyColor together with a "#" builder and the paint.
 * The shader field holds a RectF for the arc types and a String for the disc, and onDraw casts it
 * to match.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.curve.CurveHelper;
import theme.Themeable;

public final class ArcProgressView extends RelativeLayout implements Themeable {

    /**
     * Types 0 and 1 have their own branches in onDraw; every other value reaches the disc drawing
     * at the end.
     */
    public final int type;

    public Paint paint;

    /**
     * For the first constructor these are the view size, with unit derived from width. The second
     * constructor stores them differently. onDraw reads them as stored and never asks for the
     * laid-out size.
     */
    public int width, height, unit;
    public boolean attached = false;
    public String colorHex;
    public Object shader;

    @Override
    public final void setText(String colorHex) {
        // Every branch ends the same way, storing the colour and invalidating only when attached,
        // so type does not change the result; a colour set before attachment simply waits for the
        // first draw.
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
            default: {
                break;
            }
        }
        this.colorHex = colorHex;
        if (attached) invalidate();
    }

    /**
     * Left empty: nothing here draws text, and colour changes arrive only through setText.
     */
    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onAttachedToWindow() {
        // For every type super runs first and then attached is set, after which setText starts to
        // invalidate.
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
        }
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before super, so setText stops asking for redraws as soon as
        // detaching starts.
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
        }
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (type) {
            case 0: {
                // Type 0 uses a stroke of unit * 3 / 2 in integer math: width 600 and height 300
                // give unit 10, a 15 px stroke and bounds from (10, -10) to (590, 290). The -280
                // degree sweep from 230 runs counter-clockwise and leaves an 80 degree gap.
                CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) ((unit * 3) / 2));
                ((RectF) shader).set((float) unit, (float) (-unit), (float) (width - unit), (float) (height - unit));
                canvas.drawArc((RectF) shader, 230.0f, -280.0f, false, paint);
                return;
            }
            case 1: {
                // Type 1 repeats the arc with a 2 * unit stroke, then draws a bar at y = 6 * unit
                // from 4 * unit to width - 4 * unit with filled dots of radius 2 * unit at its
                // ends; width 600 gives y 60, x 40 to 560 and radius 20. FILL is set only after
                // the bar, so the bar stays a stroke.
                CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) (unit * 2));
               ((RectF) shader).set((float) unit, (float) (-unit), (float) (width - unit), (float) (height - unit));
                canvas.drawArc((RectF) shader, 230.0f, -280.0f, false, paint);
                canvas.drawLine((float) (unit * 4), (float) (unit * 6), (float) (width - (unit * 4)), (float) (unit * 6), paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) (unit * 4), (float) (unit * 6), (float) (unit * 2), paint);
                canvas.drawCircle((float) (width - (unit * 4)), (float) (unit * 6), (float) (unit * 2), paint);
                return;
            }
        }
        // Disc branch: the String in shader is applied as the fill colour first, then colorHex
        // outlines the same circle, so the outline lands on top.
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        CurveHelper.applyColor(new StringBuilder("#"), (String) shader, paint);
        // Centre is (height / 2, unit / 2) and radius is height / 2 - width, where width is height
        // / 50 from the second constructor; height 500 gives centre x 250, inset 10 and radius
        // 240.
        canvas.drawCircle((float) (height / 2), (float) (unit / 2), (float) ((height / 2) - width), paint);
        paint.setStyle(Paint.Style.STROKE);
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        canvas.drawCircle((float) (height / 2), (float) (unit / 2), (float) ((height / 2) - width), paint);
    }

    public ArcProgressView(int width, int height, int type, Context context, String colorHex) {
        super(context);
        this.type = type;
        attached = false;
        // every type but 1 keeps the colour even when no size is given
        if (type != 1) {
            this.colorHex = colorHex;
        }
        // paint and shader are created only when a size is given; with width and height both 0
        // neither exists, and the arc branches of onDraw dereference both.
        if (width != 0 || height != 0) {
            this.width = width;
            this.height = height;
            // Integer division: width 600 gives 10, while any width under 60 gives 0 and every
            // unit-based offset collapses.
            this.unit = width / 60;
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(1.0f);
            this.shader = new RectF();
            this.colorHex = colorHex;
        }
    }
    /**
     * Builds the disc form with type fixed at 2. height gives the centre x and outer radius as
     * height / 2, unit gives the centre y as unit / 2, and width becomes height / 50 to inset the
     * radius.
     */
    public ArcProgressView(Context context, String colorHex, int height, int unit, int strokeWidth) {
        super(context);
        this.type = 2;
        shader = "00000000";
        // With height and unit both 0 no paint is made and colorHex stays null.
        if (height != 0 || unit != 0) {
            this.height = height;
            this.unit = unit;
            this.width = height / 50;
            this.colorHex = colorHex;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth((float)strokeWidth);
        }
    }
}
