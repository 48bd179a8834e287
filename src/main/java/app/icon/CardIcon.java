/*
 * Draws a card-like icon on a Canvas in three passes that share the inherited path, paint and
 * area: drawFill, drawStroke and drawDetails. getRect and getInnerRect build the card outline and
 * a small inner shape into the same path, and each drawing method decides whether to draw them
 * together or apart. The first two passes turn the canvas 7 degrees about the bounds centre, while
 * drawDetails works in unrotated coordinates taken from area. onDraw calls the inherited onDraw
 * and then drawIcon.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.curve.CurveHelper;
import app.path.PathMover;
import app.path.PathRenderer;
import base.BaseIcon;
import app.core.IconConfig;
import app.util.ArcUtils;

public final class CardIcon extends BaseIcon {

    public CardIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Resets path, then insets area in place by 0.05 of size on every side and adds a rounded
     * rectangle with all corner radii at 0.04 of the bounds width. With size 100, area
     * (0,0,100,100) and bounds width 100, area becomes (5,5,95,95) with 4-pixel corners. Because
     * area is overwritten from its own values, every call narrows it by a further 0.05 of size per
     * side, so later code sees whatever area the earlier calls left.
     */
    private void getRect() {
        path.reset();
        area.set(area.left + size * 0.05f, area.top + (size * 0.05f), area.right - size * 0.05f, area.bottom - size * 0.05f);
        path.addRoundRect(area, new float[]{bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f, bounds.width() * 0.04f}, Path.Direction.CW);
    }

    /**
     * Does not reset path, so it adds to whatever getRect left there. It passes x values 0.1 of
     * size left and right of the area centre, with the 0.1 factor and the centre y, to the
     * helpers.
     */
    private void getInnerRect() {
        PathMover.moveToAbove(size, 0.1f, area.centerY(), path, area.centerX() - size * 0.1f);
        CurveHelper.lineToAbove(size, 0.1f, area.centerY(), path, area.centerX() + size * 0.1f);
        CurveHelper.lineToBelow(size, 0.1f, area.centerY(), path, area.centerX() + size * 0.1f);
        ArcUtils.addLineBelow(size, 0.1f, area.centerY(), path, area.centerX() - size * 0.1f);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // The rotation is wrapped in save and restore so the 7-degree turn applies only to this
        // pass and does not carry over to later drawing on the canvas.
        canvas.save();
        canvas.rotate(7.0f, bounds.centerX(), bounds.centerY());
        getRect();
        getInnerRect();
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling cuts the inner square out of the card.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // The gradient's vertical extent, centre y plus or minus 0.1 of size, is computed from
        // area before getRect narrows it again in this pass. It is only attached to paint for the
        // inner shape.
        setupGradient(area.centerX(), area.centerY() - (size * 0.1f), area.centerX(), area.centerY() + (size * 0.1f), 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + primaryColor));
        canvas.save();
        canvas.rotate(7.0f, bounds.centerX(), bounds.centerY());
        getRect();
        canvas.drawPath(path, paint);
        // The card outline was already drawn in the plain primary colour, so only the inner shape
        // gets the gradient.
        paint.setShader(gradientShader);
        // Without this reset the card outline would be drawn a second time, now with the gradient
        // shader, together with the inner shape.
        path.reset();
        getInnerRect();
        canvas.drawPath(path, paint);
        canvas.restore();
        // Clearing paint drops the shader and colour so later passes start fresh; anti-aliasing is
        // switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawDetails(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        path.reset();
        // The first detail shape is traced from offsets of area's top-right and bottom-left, in
        // units of size. Some quad control points lie just outside area, for example at area.right
        // plus 0.01 of size, which rounds the corners.
        PathMover.moveToBelow(size, 0.71f, area.top, path, area.right - (size * 0.16f));
        CurveHelper.lineToBelow(size, 0.35f, area.top, path, area.right - size * 0.03f);
        path.quadTo(area.right + (size * 0.01f), area.top + (size * 0.27f), area.right - (size * 0.04f), area.top + (size * 0.25f));
        CurveHelper.lineToBelow(size, 0.03f, area.top, path, area.right - size * 0.65f);
        path.quadTo(area.right - (size * 0.72f), area.top - (size * 0.01f), area.left + size * 0.25f, area.top + size * 0.04f);
        CurveHelper.lineToBelow(size, 0.04f, area.top, path, area.left + size * 0.25f);
        CurveHelper.lineToBelow(size, 0.65f, area.top, path, area.left + size * 0.025f);
        path.quadTo(area.left - (size * 0.01f), area.top + (size * 0.72f), area.left + size * 0.04f, area.top + (size * 0.74f));
        CurveHelper.lineToAbove(size, 0.025f, area.bottom, path, area.left + size * 0.65f);
        path.quadTo(area.left + (size * 0.72f), area.bottom + (size * 0.01f), area.left + size * 0.74f, area.bottom - (size * 0.04f));
        CurveHelper.lineToAbove(size, 0.13f, area.bottom, path, area.left + size * 0.78f);
        PathRenderer.applyColorAndReset(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        // The second shape is a closed loop whose x values run from 0.28 to 0.71 of size right of
        // area.left; with size 100 and area.left 0 it starts at x 55.
        PathMover.moveToBelow(size, 0.7f, area.top, path, area.left + (size * 0.55f));
        CurveHelper.lineToBelow(size, 0.61f, area.top, path, area.left + size * 0.33f);
        path.quadTo(area.left + (size * 0.28f), area.top + (size * 0.59f), area.left + (size * 0.31f), area.top + (size * 0.52f));
        CurveHelper.lineToBelow(size, 0.34f, area.top, path, area.left + size * 0.38f);
        path.quadTo(area.left + (size * 0.41f), area.top + (size * 0.27f), area.left + (size * 0.505f), area.top + (size * 0.32f));
        CurveHelper.lineToBelow(size, 0.385f, area.top, path, area.left + size * 0.66f);
        path.quadTo((size * 0.71f) + area.left, area.top + (size * 0.41f), area.left + (size * 0.69f), area.top + (size * 0.47f));
        CurveHelper.lineToBelow(size, 0.65f, area.top, path, area.left + size * 0.62f);
        path.quadTo(area.left + (size * 0.6f), area.top + (size * 0.72f), area.left + (size * 0.55f), area.top + (size * 0.7f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited onDraw runs first, then drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
