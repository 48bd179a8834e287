/*
 * Draws a themed ring made of one outline circle and a fan of tick lines. Everything is placed by
 * the public fields centerX, centerY, radius and thickness, which a caller sets before the view
 * draws. setText stores a colour string and asks for a redraw only while the view is attached.
 * onDraw replaces that colour with the launcher accent whenever one exists, so a colour from
 * setText shows only while no accent is set. The attach and detach callbacks keep the attached
 * flag that gates invalidation.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;

import core.LauncherState;
import app.curve.CurveHelper;
import paints.PaintFactory;
import theme.Themeable;

/**
 * Ring-shaped dial view that draws one outline circle plus eighty radial tick chords, in the
 * accent colour when one is set, otherwise in the colour last passed to setText.
 */
public final class DialView extends RelativeLayout implements Themeable
{
    /**
     * Base size for all stroke widths and for the circle inset; integer division rounds down, so
     * thickness 10 gives a circle stroke of 3, a tick stroke of 2 and a circle radius of radius
     * minus 2.
     */
    public int thickness;
    /**
     * Paint reused by both passes in onDraw, which overwrites its colour, width and style on every
     * draw; it must be assigned before the first draw.
     */
    public Paint paint;
    public int centerX;
    public int centerY;
    public int radius;
    /**
     * startAngle, endAngle, x1, x2 and y1 are scratch values overwritten for every line drawn in
     * onDraw; only the second y coordinate of each line is held in a local.
     */
    public double endAngle;
    public double startAngle;
    public double x1;
    public double x2;
    public double y1;
    /**
     * Colour text handed to CurveHelper.applyColor together with a "#" prefix for the circle or a
     * "#80" prefix for the ticks.
     */
    public String color;
    /**
     * Set only between attach and detach, so setText can skip invalidate() on a view that is not
     * on screen.
     */
    public boolean attached;

    public DialView(final Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The launcher accent colour overrides any colour set through setText on every redraw
        // while launcher state exists.
        if (LauncherState.current != null && Launcher.instance.getAccentColor() != null) {
            this.color = Launcher.instance.getAccentColor();
        }
        CurveHelper.applyColor(new StringBuilder("#"), this.color, this.paint);
        this.paint.setStrokeWidth((float)(this.thickness / 3));
        this.paint.setStyle(Paint.Style.STROKE);
        // With radius 100 and thickness 12, the circle is drawn at radius 97 with stroke 4.
        canvas.drawCircle((float)this.centerX, (float)this.centerY, (float)(this.radius - this.thickness / 4), this.paint);
        // Tick lines are drawn semi-transparent, mirrored across the dial
        CurveHelper.applyColor(new StringBuilder("#80"), this.color, this.paint);
        this.paint.setStrokeWidth((float)(this.thickness / 4));
        // Twenty iterations of two lines each, stepping 4 degrees, where each line's two angles
        // add up to 180 degrees; for i = 0 the lines join 0° to 180° and 4° to 176°, and for i =
        // 19 they join -76° to 256° and 80° to 100°.
        for (int i = 0; i <= 19; ++i) {
            this.startAngle = (-i * 4 - 0) * Math.PI / 180.0;
            this.x1 = PaintFactory.pointX(this.startAngle, this.radius, this.centerX);
            this.y1 = CurveHelper.pointY(this.startAngle, (double)this.radius, this.centerY);
            this.endAngle = (i * 4 + 180) * Math.PI / 180.0;
            this.x2 = PaintFactory.pointX(this.endAngle, this.radius, this.centerX);
            final double y2 = CurveHelper.pointY(this.endAngle, (double)this.radius, this.centerY);
            // The cast to int truncates each coordinate toward zero before it becomes a float, so
            // every line endpoint is a whole number.
            canvas.drawLine((float)(int)this.x1, (float)(int)this.y1, (float)(int)this.x2, (float)(int)y2, this.paint);
            this.startAngle = (i * 4 + 4) * Math.PI / 180.0;
            this.x1 = PaintFactory.pointX(this.startAngle, this.radius, this.centerX);
            this.y1 = CurveHelper.pointY(this.startAngle, (double)this.radius, this.centerY);
            this.endAngle = (-i * 4 + 176) * Math.PI / 180.0;
            this.x2 = PaintFactory.pointX(this.endAngle, this.radius, this.centerX);
            final double y3 = CurveHelper.pointY(this.endAngle, (double)this.radius, this.centerY);
            canvas.drawLine((float)(int)this.x1, (float)(int)this.y1, (float)(int)this.x2, (float)(int)y3, this.paint);
        }
        // Twenty more pairs, where each end angle is the negative of its start angle; for j = 0
        // the lines join -90° to 90° and -94° to 94°, and for j = 19 they join -14° to 14° and
        // -170° to 170°.
        for (int j = 0; j <= 19; ++j) {
            this.startAngle = (j * 4 - 90) * Math.PI / 180.0;
            this.x1 = PaintFactory.pointX(this.startAngle, this.radius, this.centerX);
            this.y1 = CurveHelper.pointY(this.startAngle, (double)this.radius, this.centerY);
            this.endAngle = (90 - j * 4) * Math.PI / 180.0;
            this.x2 = PaintFactory.pointX(this.endAngle, this.radius, this.centerX);
            final double y2 = CurveHelper.pointY(this.endAngle, (double)this.radius, this.centerY);
            canvas.drawLine((float)(int)this.x1, (float)(int)this.y1, (float)(int)this.x2, (float)(int)y2, this.paint);
            this.startAngle = (-94 - j * 4) * Math.PI / 180.0;
            this.x1 = PaintFactory.pointX(this.startAngle, this.radius, this.centerX);
            this.y1 = CurveHelper.pointY(this.startAngle, (double)this.radius, this.centerY);
            this.endAngle = (j * 4 + 94) * Math.PI / 180.0;
            this.x2 = PaintFactory.pointX(this.endAngle, this.radius, this.centerX);
            final double y3 = CurveHelper.pointY(this.endAngle, (double)this.radius, this.centerY);
            canvas.drawLine((float)(int)this.x1, (float)(int)this.y1, (float)(int)this.x2, (float)(int)y3, this.paint);
        }
    }

    /**
     * Empty, because onDraw rereads the accent colour on every draw, so a theme change shows at
     * the next redraw.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void setText(final String color) {
        // Stored even while detached, so it takes effect at the first draw after attach unless an
        // accent colour overrides it there.
        this.color = color;
        if (this.attached) {
            this.invalidate();
        }
    }

    /**
     * Ignored, since onDraw draws no text.
     */
    @Override
    public final void setTypeface(final Typeface typeface) {
    }
}
