package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.curve.CurveHelper;
import app.path.PathMover;
import app.path.PathRenderer;
import base.BaseIcon;
import app.core.IconConfig;
import app.util.ArcUtils;

/**
 * Draws a card tilted 7 degrees with a square hole, plus outline details drawn without rotation.
 */
public final class CardIcon extends BaseIcon {

    public CardIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Shrinks area in place by 0.05 of size on each side, so every call narrows area further and
     * later passes in the same frame see the smaller box.
     */
    private void getRect() {
        Path path2 = path;
        path2.reset();
        RectF rectF = area;
        rectF.set(rectF.left + size * 0.05f, rectF.top + (size * 0.05f), rectF.right - size * 0.05f, rectF.bottom - size * 0.05f);
        // All eight corner radii are 4% of the bounds width, so the corners stay round and
        // uniform.
        path2.addRoundRect(rectF, new float[]{bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f}, Path.Direction.CW);
    }

    /**
     * Appends a square of 0.2 of size centered on area. It does not reset, so it adds to the card
     * path.
     */
    private void getInnerRect() {
        Path path2 = path;
        RectF rectF = this.area;
        float f = size;
        PathMover.moveToAbove(f, 0.1f, rectF.centerY(), path2, rectF.centerX() - f * 0.1f);
        float centerX = rectF.centerX();
        float f2 = size;
        CurveHelper.lineToAbove(f2, 0.1f, rectF.centerY(), path2, centerX + f2 * 0.1f);
        float centerX2 = rectF.centerX();
        float f3 = size;
        CurveHelper.lineToBelow(f3, 0.1f, rectF.centerY(), path2, centerX2 + f3 * 0.1f);
        float centerX3 = rectF.centerX();
        float f4 = size;
        // Leaves the contour open; a fill still closes it implicitly.
        ArcUtils.addLineBelow(f4, 0.1f, rectF.centerY(), path2, centerX3 - f4 * 0.1f);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // Save and restore keep the 7 degree rotation from leaking into later drawing.
        canvas.save();
        RectF rectF = bounds;
        canvas.rotate(7.0f, rectF.centerX(), rectF.centerY());
        getRect();
        getInnerRect();
        Paint paint2 = paint;
        paint2.setStyle(Paint.Style.FILL);
        Path path2 = path;
        // Even-odd filling cuts the inner square out of the card.
        path2.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path2, paint2);
        canvas.restore();
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        RectF rectF = area;
        // The vertical gradient spans only the inner square, 0.1 of size above and below the
        // center.
        setupGradient(rectF.centerX(), rectF.centerY() - (size * 0.1f), rectF.centerX(), rectF.centerY() + (size * 0.1f), 0.0f, 1.0f);
        Paint paint2 = paint;
        paint2.setColor(Color.parseColor("#" + primaryColor));
        canvas.save();
        RectF rectF2 = bounds;
        canvas.rotate(7.0f, rectF2.centerX(), rectF2.centerY());
        // Runs after setupGradient read area, so the gradient uses the box from before this pass
        // shrinks it.
        getRect();
        Path path2 = path;
        canvas.drawPath(path2, paint2);
        paint2.setShader(gradientShader);
        path2.reset();
        getInnerRect();
        canvas.drawPath(path2, paint2);
        canvas.restore();
        paint2.reset();
        paint2.setAntiAlias(true);
    }

    /**
     * Unlike the fills, this pass is not rotated, and it traces an outline along area's edges.
     */
    @Override
    public final void drawDetails(Canvas canvas) {
        Paint paint2 = paint;
        StringBuilder sb = new StringBuilder("#");
        CurveHelper.applyColor(sb, primaryColor, paint2);
        Path path2 = path;
        path2.reset();
        RectF rectF = area;
        float f = rectF.right;
        float f2 = size;
        PathMover.moveToBelow(f2, 0.71f, rectF.top, path2, f - (f2 * 0.16f));
        float f3 = rectF.right;
        float f4 = rectF.top;
        float f5 = size;
        CurveHelper.lineToBelow(f5, 0.35f, f4, path2, f3 - f5 * 0.03f);
        float f6 = rectF.right;
        float f7 = size;
        float f8 = rectF.top;
        // The control point goes 0.01 of size beyond the right edge so the corner bulges slightly
        // outward.
        path2.quadTo(f6 + (f7 * 0.01f), f8 + (f7 * 0.27f), f6 - (f7 * 0.04f), f8 + (f7 * 0.25f));
        float f9 = rectF.right;
        float f10 = size;
        float f11 = rectF.top;
        CurveHelper.lineToBelow(f10, 0.03f, f11, path2, f9 - f10 * 0.65f);
        float f12 = rectF.right;
        float f13 = size;
        float f14 = rectF.top;
        path2.quadTo(f12 - (f13 * 0.72f), f14 - (f13 * 0.01f), rectF.left + f13 * 0.25f, f14 + f13 * 0.04f);
        float f15 = rectF.left;
        float f16 = size;
        float f17 = rectF.top;
        CurveHelper.lineToBelow(f16, 0.04f, f17, path2, f15 + f16 * 0.25f);
        float f18 = rectF.left;
        float f19 = size;
        float f20 = rectF.top;
        CurveHelper.lineToBelow(f19, 0.65f, f20, path2, f18 + f19 * 0.025f);
        float f21 = rectF.left;
        float f22 = size;
        float f23 = rectF.top;
        path2.quadTo(f21 - (f22 * 0.01f), f23 + (f22 * 0.72f), f21 + f22 * 0.04f, f23 + (f22 * 0.74f));
        float f24 = rectF.left;
        float f25 = size;
        float f26 = rectF.bottom;
        CurveHelper.lineToAbove(f25, 0.025f, f26, path2, f24 + f25 * 0.65f);
        float f27 = rectF.left;
        float f28 = size;
        float f29 = rectF.bottom;
        path2.quadTo(f27 + (f28 * 0.72f), f29 + (f28 * 0.01f), f27 + f28 * 0.74f, f29 - (f28 * 0.04f));
        float f30 = rectF.left;
        float f31 = size;
        float f32 = rectF.bottom;
        CurveHelper.lineToAbove(f31, 0.13f, f32, path2, f30 + f31 * 0.78f);
        // Draws the outer outline, switches to the secondary color and resets the path for the
        // inner mark.
        PathRenderer.applyColorAndReset(PathRenderer.drawAndBeginColor(canvas, path2, paint2, "#"), secondaryColor, paint2, path2);
        float f33 = rectF.left;
        float f34 = size;
        float f35 = rectF.top;
        PathMover.moveToBelow(f34, 0.7f, f35, path2, f33 + (f34 * 0.55f));
        float f36 = rectF.left;
        float f37 = size;
        float f38 = rectF.top;
        CurveHelper.lineToBelow(f37, 0.61f, f38, path2, f36 + f37 * 0.33f);
        float f39 = rectF.left;
        float f40 = size;
        float f41 = rectF.top;
        path2.quadTo(f39 + (f40 * 0.28f), f41 + (f40 * 0.59f), f39 + (f40 * 0.31f), f41 + (f40 * 0.52f));
        float f42 = rectF.left;
        float f43 = size;
        float f44 = rectF.top;
        CurveHelper.lineToBelow(f43, 0.34f, f44, path2, f42 + f43 * 0.38f);
        float f45 = rectF.left;
        float f46 = size;
        float f47 = rectF.top;
        path2.quadTo(f45 + (f46 * 0.41f), f47 + (f46 * 0.27f), f45 + (f46 * 0.505f), f47 + (f46 * 0.32f));
        float f48 = rectF.left;
        float f49 = size;
        float f50 = rectF.top;
        CurveHelper.lineToBelow(f49, 0.385f, f50, path2, f48 + f49 * 0.66f);
        float f51 = rectF.left;
        float f52 = size;
        float f53 = rectF.top;
        path2.quadTo((f52 * 0.71f) + f51, f53 + (f52 * 0.41f), f51 + (f52 * 0.69f), f53 + (f52 * 0.47f));
        float f54 = rectF.left;
        float f55 = size;
        float f56 = rectF.top;
        CurveHelper.lineToBelow(f55, 0.65f, f56, path2, f54 + f55 * 0.62f);
        float f57 = rectF.left;
        float f58 = size;
        float f59 = rectF.top;
        path2.quadTo(f57 + (f58 * 0.6f), f59 + (f58 * 0.72f), f57 + (f58 * 0.55f), f59 + (f58 * 0.7f));
        // Closing joins the last quad's end back to the start point at 0.55 and 0.7 of size.
        path2.close();
        canvas.drawPath(path2, paint2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
