package app.icon;

import android.graphics.Canvas;

import arcs.ArcUtils;
import base.BaseIcon;
import curves.CurveHelper;
import paths.PathMover;
import app.path.PathRenderer;

/**
 * Draws a fixed set of shapes scaled by the inherited size and radius fields and placed relative
 * to bounds or centerX/centerY. Every method works in the one shared path, so the order of reset,
 * build and draw calls inside each method matters.
 */
public final class GlyphIcon extends BaseIcon {

    /**
     * The path is not reset here, so any contours already in it are filled or stroked along with
     * the glyph.
     */
    public final void drawBody(Canvas canvas) {
        PathMover.moveToAbove(size, 0.02f, bounds.centerY(), path,
                bounds.centerX() - size * 0.072f);
        CurveHelper.lineToAbove(size, 0.19f, bounds.bottom, path,
                bounds.centerX() - 0.072f * size);
        path.quadTo(
                bounds.centerX() - size * 0.095f,
                bounds.bottom    - size * 0.17f,
                bounds.centerX() - size * 0.125f,
                bounds.bottom    - size * 0.19f);
        CurveHelper.lineToBelow(size, 0.03f, bounds.centerY(), path,
                bounds.centerX() - size * 0.12f);
        CurveHelper.lineToBelow(size, 0.012f, bounds.centerY(), path,
                bounds.centerX() - size * 0.175f);
        ArcUtils.lineToAboveAndClose(size, 0.02f, bounds.centerY(), path,
                bounds.centerX() - size * 0.175f);
        PathMover.moveToAbove(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.065f);
        CurveHelper.lineToAbove(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.235f);
        path.quadTo(
                bounds.centerX() + size * 0.255f,
                bounds.centerY(),
                bounds.centerX() + size * 0.235f,
                bounds.centerY() + size * 0.025f);
        CurveHelper.lineToBelow(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.115f);
        CurveHelper.lineToBelow(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.115f);
        CurveHelper.lineToBelow(size, 0.125f, bounds.centerY(), path,
                bounds.centerX() + size * 0.095f);
        // With forceMoveTo false, Android joins the arc start to the current point with a straight
        // line instead of opening a new contour. The sweep runs from 263° through 483°, which is
        // 123°. Angles are clockwise, because canvas y grows downward.
        path.arcTo(
                bounds.centerX() - size * 0.025f,
                bounds.centerY() + size * 0.125f,
                bounds.centerX() + size * 0.255f,
                bounds.centerY() + size * 0.33f,
                263f, 220f, false);
        path.quadTo(
                bounds.centerX() + size * 0.015f,
                bounds.centerY() + size * 0.28f,
                bounds.centerX() + size * 0.065f,
                bounds.centerY() + size * 0.27f);
        // A negative sweep traces the arc counter-clockwise, from 105° back to -95° (265°). It is
        // joined to the previous quad by a line for the same forceMoveTo reason as above.
        path.arcTo(
                bounds.centerX(),
                bounds.centerY() + size * 0.17f,
                bounds.centerX() + size * 0.205f,
                bounds.centerY() + size * 0.275f,
                105f, -200f, false);
        ArcUtils.lineToBelowAndClose(size, 0.17f, bounds.centerY(), path,
                bounds.centerX() + size * 0.045f);

        // Both contours built above land in one drawPath call and share one paint.
        canvas.drawPath( path, paint);
    }

    /**
     * The path is reset before each curve, so every curve is stroked on its own. The straight
     * lines and the circle go through drawLine and drawCircle and never touch the path.
     */
    public final void drawCross(Canvas canvas) {
        // The lines reach 0.995 of radius, the same radius as the circle drawn last, so their ends
        // meet its rim.
        canvas.drawLine(
                centerX, centerY - radius * 0.995f,
                centerX, centerY + radius * 0.995f, paint);

        canvas.drawLine(
                centerX - radius * 0.995f, centerY,
                centerX + radius * 0.995f, centerY, paint);

        path.reset();
        PathMover.moveToAbove(radius, 0.97f, centerY, path,
                centerX - radius * 0.01f);
        // The two quads meet at centerX - 0.52·radius on the centre line. Together they trace one
        // bulge that starts and ends at ±0.01·radius off the vertical axis.
        path.quadTo(
                centerX - radius * 0.42f,
                centerY - radius * 0.75f,
                centerX - radius * 0.52f,
                centerY);
        path.quadTo(
                centerX - radius * 0.42f,
                centerY + radius * 0.75f,
                centerX - radius * 0.01f,
                centerY + radius * 0.97f);

        canvas.drawPath( path, paint);

        path.reset();
        PathMover.moveToAbove(radius, 0.97f, centerY, path,
                centerX + radius * 0.01f);
        // This mirrors the left curve across the vertical axis, with every x offset's sign
        // flipped.
        path.quadTo(
                centerX + radius * 0.42f,
                centerY - radius * 0.75f,
                centerX + radius * 0.52f,
                centerY);
        path.quadTo(
                centerX + radius * 0.42f,
                centerY + radius * 0.75f,
                centerX + radius * 0.01f,
                centerY + radius * 0.97f);

        canvas.drawPath( path, paint);

        path.reset();
        // This pair is mirrored top to bottom: moveToAbove here and moveToBelow below, with
        // opposite y offsets on the control and end points.
        PathMover.moveToAbove(radius, 0.6f, centerY, path,
                centerX - radius * 0.75f);
        path.quadTo(
                centerX,
                centerY - radius * 0.10f,
                centerX + radius * 0.75f,
                centerY - radius * 0.60f);

        canvas.drawPath( path, paint);

        path.reset();
        PathMover.moveToBelow(radius, 0.6f, centerY, path,
                centerX - radius * 0.75f);
        path.quadTo(
                centerX,
                centerY + radius * 0.10f,
                centerX + radius * 0.75f,
                centerY + radius * 0.60f);

        canvas.drawPath( path, paint);

        canvas.drawCircle(centerX, centerY, radius * 0.995f, paint);
    }

    /**
     * This method sets the shared radius field, so it changes what drawCross draws if that runs
     * afterwards.
     */
    public final void drawFrame(Canvas canvas) {
        // For example, size 100 gives radius 14.6.
        radius = size * 0.146f;

        // The arc box is centred 0.148·size above bottom and is 2·radius tall. With size 100 it
        // runs from bottom-29.4 to bottom-0.2.
        arcBounds.set(
                PathRenderer.spanStart(size, 0.149f, bounds.left, radius),
                bounds.bottom - size * 0.148f - radius,
                PathRenderer.spanEnd(size, 0.149f, bounds.left, radius),
                bounds.bottom - size * 0.148f + radius);

        path.reset();
        // This overload has no forceMoveTo argument and acts as forceMoveTo false. Just after
        // reset, the arc simply starts the contour.
        path.arcTo(
                arcBounds,
                55f, 200f);
        PathRenderer.lineToRaised(bounds.bottom - size * 0.148f, radius, path,
                bounds.left + size * 0.505f);

        canvas.drawPath( path, paint);

        path.reset();
        path.moveTo(bounds.right, bounds.bottom);
        // These offsets are relative to (right, bottom). The end y is bottom - 0.148·size -
        // radius, the top edge of the arc box. With size 100 it lands at (right-35, bottom-29.4).
        path.rQuadTo(
                -size * 0.05f,
                -size * 0.148f - radius,
                -size * 0.35f,
                -size * 0.148f - radius);
        // The line keeps the same y, so this edge stays level with the arc box top.
        path.lineTo(
                bounds.left + size * 0.537f,
                bounds.bottom - size * 0.148f - radius);
        path.lineTo(
                bounds.left + size * 0.235f,
                bounds.bottom);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        // The next contour starts without a reset here, straight after closeDrawReset.
        PathMover.moveToBelow(size, 0.115f, bounds.top, path, bounds.left);
        path.rQuadTo(
                size * 0.04f,
                -size * 0.115f,
                size * 0.14f,
                -size * 0.115f);
        path.lineTo(
                bounds.left + size * 0.695f,
                bounds.top);
        CurveHelper.lineToBelow(size, 0.085f, bounds.top, path,
                bounds.left + size * 0.608f);
        // rQuadTo is relative to the point lineToBelow just left, so moving that call shifts this
        // curve too.
        path.rQuadTo(
                -size * 0.04f,
                 size * 0.03f,
                -size * 0.07f,
                 size * 0.03f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        PathMover.moveToBelow(size, 0.31f, bounds.top, path,
                bounds.left + size * 0.08f);
        path.rQuadTo(
                size * 0.04f,
                -size * 0.11f,
                size * 0.14f,
                -size * 0.11f);
        CurveHelper.lineToBelow(size, 0.2f, bounds.top, path,
                bounds.left + size * 0.49f);
        CurveHelper.lineToBelow(size, 0.28f, bounds.top, path,
                bounds.left + size * 0.41f);
        path.rQuadTo(
                -size * 0.03f,
                 size * 0.03f,
                -size * 0.07f,
                 size * 0.03f);
        // This shape is closed and drawn by hand instead of through closeDrawReset, so its contour
        // stays in path after the method returns.
        path.close();

        canvas.drawPath( path, paint);
    }

    /**
     * This only builds the path and draws nothing. The caller must draw it, and must do so before
     * anything resets the shared path.
     */
    public final void buildOutline4() {
        path.reset();
        // The outer outline runs clockwise from the top notch (±0.02·size) through the right,
        // bottom and left points back to the start. Its x offsets are mirror pairs.
        PathMover.moveToBelow(size, 0.005f, bounds.top, path,
                bounds.centerX() - size * 0.02f);
        CurveHelper.lineToBelow(size, 0.005f, bounds.top, path,
                bounds.centerX() + size * 0.02f);
        path.quadTo(
                bounds.centerX() + size * 0.07f,
                bounds.top       + size * 0.245f,
                bounds.centerX() + size * 0.33f,
                bounds.top       + size * 0.315f);
        CurveHelper.lineToBelow(size, 0.35f, bounds.top, path,
                bounds.centerX() + size * 0.33f);
        path.quadTo(
                bounds.centerX() + size * 0.07f,
                bounds.top       + size * 0.42f,
                bounds.centerX() + size * 0.02f,
                bounds.top       + size * 0.66f);
        CurveHelper.lineToBelow(size, 0.66f, bounds.top, path,
                bounds.centerX() - size * 0.02f);
        path.quadTo(
                bounds.centerX() - size * 0.07f,
                bounds.top       + size * 0.42f,
                bounds.centerX() - size * 0.33f,
                bounds.top       + size * 0.35f);
        CurveHelper.lineToBelow(size, 0.315f, bounds.top, path,
                bounds.centerX() - size * 0.33f);
        path.quadTo(
                bounds.centerX() - size * 0.07f,
                bounds.top       + size * 0.245f,
                bounds.centerX() - size * 0.02f,
                bounds.top       + size * 0.005f);
        path.close();

        // A second closed contour sits inside the outer one, running 0.03→0.63 of size versus
        // 0.005→0.66. Whether it fills or shows as a hole depends on the path's fill type.
        PathMover.moveToBelow(size, 0.03f, bounds.top, path, bounds.centerX());
        path.quadTo(
                bounds.centerX() - size * 0.05f,
                bounds.top       + size * 0.25f,
                bounds.centerX() - size * 0.3f,
                bounds.top       + size * 0.33f);
        path.quadTo(
                bounds.centerX() - size * 0.05f,
                bounds.top       + size * 0.41f,
                bounds.centerX(),
                bounds.top       + size * 0.63f);
        path.quadTo(
                bounds.centerX() + size * 0.05f,
                bounds.top       + size * 0.41f,
                bounds.centerX() + size * 0.3f,
                bounds.top       + size * 0.33f);
        path.quadTo(
                bounds.centerX() + size * 0.05f,
                bounds.top       + size * 0.25f,
                bounds.centerX(),
                bounds.top       + size * 0.03f);
        path.close();
    }

    /**
     * This draws four closed shapes one after another. After the first reset, each shape starts
     * straight after the previous draw call with no explicit reset.
     */
    public final void drawBadge2(Canvas canvas) {
        path.reset();
        PathMover.moveToBelow(size, 0.51f, bounds.top, path,
                bounds.left + size * 0.58f);
        CurveHelper.lineToBelow(size, 0.285f, bounds.top, path,
                bounds.left + size * 0.71f);
        path.quadTo(
                bounds.left + size * 0.74f,
                bounds.top  + size * 0.26f,
                bounds.left + size * 0.78f,
                bounds.top  + size * 0.28f);
        CurveHelper.lineToBelow(size, 0.39f, bounds.top, path,
                bounds.left + size * 0.87f);
        path.quadTo(
                bounds.left + size * 0.92f,
                bounds.top  + size * 0.46f,
                bounds.left + size * 0.85f,
                bounds.top  + size * 0.48f);
        CurveHelper.lineToBelow(size, 0.545f, bounds.top, path,
                bounds.left + size * 0.62f);
        path.quadTo(
                bounds.left + size * 0.57f,
                bounds.top  + size * 0.55f,
                bounds.left + size * 0.58f,
                bounds.top  + size * 0.51f);
        // close() draws the last straight edge back to the moveTo point, because the final quad
        // ends at the same point (0.58, 0.51).
        path.close();

        canvas.drawPath( path, paint);

        path.reset();
        PathMover.moveToBelow(size, 0.69f, bounds.top, path,
                bounds.left + size * 0.59f);
        CurveHelper.lineToBelow(size, 0.89f, bounds.top, path,
                bounds.left + size * 0.72f);
        path.quadTo(
                bounds.left + size * 0.75f,
                bounds.top  + size * 0.93f,
                bounds.left + size * 0.79f,
                bounds.top  + size * 0.89f);
        CurveHelper.lineToBelow(size, 0.77f, bounds.top, path,
                bounds.left + size * 0.88f);
        path.quadTo(
                bounds.left + size * 0.9f,
                bounds.top  + size * 0.72f,
                bounds.left + size * 0.85f,
                bounds.top  + size * 0.7f);
        CurveHelper.lineToBelow(size, 0.63f, bounds.top, path,
                bounds.left + size * 0.65f);
        path.quadTo(
                bounds.left + size * 0.565f,
                bounds.top  + size * 0.61f,
                bounds.left + size * 0.59f,
                bounds.top  + size * 0.69f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        PathMover.moveToBelow(size, 0.71f, bounds.top, path,
                bounds.left + size * 0.5f);
        CurveHelper.lineToBelow(size, 0.95f, bounds.top, path,
                bounds.left + size * 0.5f);
        path.quadTo(
                bounds.left + size * 0.5f,
                bounds.top  + size * 0.997f,
                bounds.left + size * 0.45f,
                bounds.top  + size * 0.98f);
        CurveHelper.lineToBelow(size, 0.93f, bounds.top, path,
                bounds.left + size * 0.3f);
        path.quadTo(
                bounds.left + size * 0.245f,
                bounds.top  + size * 0.92f,
                bounds.left + size * 0.277f,
                bounds.top  + size * 0.86f);
        CurveHelper.lineToBelow(size, 0.69f, bounds.top, path,
                bounds.left + size * 0.43f);
        path.quadTo(
                bounds.left + size * 0.48f,
                bounds.top  + size * 0.66f,
                bounds.left + size * 0.5f,
                bounds.top  + size * 0.71f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        PathMover.moveToBelow(size, 0.62f, bounds.top, path,
                bounds.left + size * 0.4f);
        CurveHelper.lineToBelow(size, 0.69f, bounds.top, path,
                bounds.left + size * 0.14f);
        path.quadTo(
                bounds.left + size * 0.11f,
                bounds.top  + size * 0.69f,
                bounds.left + size * 0.11f,
                bounds.top  + size * 0.65f);
        CurveHelper.lineToBelow(size, 0.47f, bounds.top, path,
                bounds.left + size * 0.12f);
        path.quadTo(
                bounds.left + size * 0.13f,
                bounds.top  + size * 0.41f,
                bounds.left + size * 0.21f,
                bounds.top  + size * 0.46f);
        CurveHelper.lineToBelow(size, 0.55f, bounds.top, path,
                bounds.left + size * 0.4f);
        path.quadTo(
                bounds.left + size * 0.45f,
                bounds.top  + size * 0.588f,
                bounds.left + size * 0.4f,
                bounds.top  + size * 0.62f);
        // The last shape is drawn without a reset, so path still holds it when this method
        // returns.
        path.close();

        canvas.drawPath( path, paint);
    }
}
