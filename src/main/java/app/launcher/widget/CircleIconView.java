/*
 * Circular app icon cell that draws over the base circle view's own drawing. Depending on the
 * style passed in, it adds a filled disc, a ring, or both in the configured colour at 55% of the
 * radius, then the icon, label and badge.
 */
package app.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.curve.CurveHelper;

import circle.BaseCircleView;

import paints.PaintFactory;

import app.core.IconConfig;

public final class CircleIconView extends BaseCircleView {
    public final int mode;

    public CircleIconView(Context context, IconConfig data, int style) {
        super(context);
        this.mode = style;
        config = data;
        initViews();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            // Every case calls super.onDraw first so the shapes land on top of the base drawing,
            // and draws the icon, label and badge last so they stay above the shapes.
            case 1:
                super.onDraw(canvas);
                Paint borderPaint = paint;
                // The fill colour is built from the "#1A" prefix followed by config.colorHex.
                CurveHelper.applyColor(PaintFactory.prepareColor(borderPaint, Paint.Style.FILL, "#1A"), config.colorHex, borderPaint);
                canvas.drawCircle(centerX, centerY, (radius * 55) / 100, borderPaint);
                drawIcon(canvas);
                drawLabel(canvas);
                drawBadge(canvas);
                return;
            case 0:

                super.onDraw(canvas);
                Paint bBorderPaint = paint;
                // The ring uses "#" followed by config.colorHex, stroked at strokeWidth.
                CurveHelper.applyColor(new StringBuilder("#"), config.colorHex, bBorderPaint);
                bBorderPaint.setStyle(Paint.Style.STROKE);
                bBorderPaint.setStrokeWidth(strokeWidth);
                canvas.drawCircle(centerX, centerY, (radius * 55) / 100.0f, bBorderPaint);
                drawIcon(canvas);
                drawLabel(canvas);
                drawBadge(canvas);
                return;
            default:

                super.onDraw(canvas);
                Paint mpaint = paint;
                CurveHelper.applyColor(PaintFactory.prepareColor(mpaint, Paint.Style.FILL, "#26"), config.colorHex, mpaint);
                canvas.drawCircle(centerX, centerY, (radius * 55) / 100, mpaint);
                // hpaint is the same Paint object as mpaint. The disc must be drawn before its
                // fill settings are replaced by the stroke settings below.
                Paint hpaint = paint;
                CurveHelper.applyColor(new StringBuilder("#"), config.colorHex, hpaint);
                hpaint.setStyle(Paint.Style.STROKE);
                hpaint.setStrokeWidth(strokeWidth);
                canvas.drawCircle(centerX, centerY, (radius * 55) / 100, hpaint);
                drawIcon(canvas);
                drawLabel(canvas);
                drawBadge(canvas);
        }
    }
}
