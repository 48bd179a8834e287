package app.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import app.path.PathMover;
import app.path.PathRenderer;
import app.curve.CurveHelper;
import app.util.ArcUtils;
import app.base.BaseIcon;

public final class GlyphIcon extends BaseIcon {
    public final int variant;

    /**
     * Rebuilds path as one closed outline but does not draw it; the caller draws or combines it
     * afterwards. Coordinates scale with unit around centerX and centerY, and the x values mirror
     * left and right of centerX.
     */
    public final void buildOutline() {
        path.reset();
        PathMover.moveBelow(unit, 0.535f, centerY, path, centerX + (unit * 0.250f));
        path.quadTo(centerX, centerY + (unit * 0.575f), centerX - (unit * 0.250f), centerY + (unit * 0.565f));
        CurveHelper.lineBelow(unit, 0.465f, centerY, path, centerX - (unit * 0.250f));
        path.quadTo(centerX - (unit * 0.335f), centerY + (unit * 0.435f), centerX - (unit * 0.325f), centerY + (unit * 0.275f));
        path.quadTo(centerX - (unit * 0.350f), centerY + (unit * 0.125f), centerX - (unit * 0.465f), centerY - (unit * 0.050f));
        path.quadTo(centerX - (unit * 0.725f), centerY - (unit * 0.450f), centerX - (unit * 0.465f), centerY - (unit * 0.785f));
        path.quadTo(centerX - (unit * 0.305f), centerY - (unit * 0.965f), centerX - (unit * 0.100f), centerY - (unit * 0.995f));
        path.quadTo(centerX, centerY - (unit * 1.010f), centerX + (unit * 0.100f), centerY - (unit * 0.995f));
        path.quadTo(centerX + (unit * 0.305f), centerY - (unit * 0.965f), centerX + (unit * 0.465f), centerY - (unit * 0.785f));
        path.quadTo(centerX + (unit * 0.725f), centerY - (unit * 0.450f), centerX + (unit * 0.465f), centerY - (unit * 0.050f));
        path.quadTo(centerX + (unit * 0.350f), centerY + (unit * 0.125f), centerX + (unit * 0.325f), centerY + (unit * 0.275f));
        path.quadTo(centerX + (unit * 0.335f), centerY + (unit * 0.435f), centerX + (unit * 0.250f), centerY + (unit * 0.465f));
        path.close();
    }

    /**
     * Radius 0.496 * size is just under half of size, so a disc centred on bounds stays inside a
     * square bounds of side size. Example: size 100 gives radius 49.6.
     */
    public final void drawDisc(Canvas canvas) {
        path.reset();
        path.addCircle(bounds.centerX(), bounds.centerY(), size * 0.496f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Coordinates are fractions of size measured from bounds.left and bounds.top, so the shape
     * sits in the upper left region of bounds and does not follow centerX or centerY.
     */
    public final void drawBulge(Canvas canvas) {
        path.reset();
        PathMover.moveBelow(size, 0.110f, bounds.top, path, bounds.left + (size * 0.235f));
        CurveHelper.lineBelow(size, 0.029f, bounds.top, path, bounds.left + (size * 0.430f));
        path.quadTo(bounds.left + (size * 0.490f), bounds.top + (size * 0.019f), bounds.left + (size * 0.500f), bounds.top + (size * 0.060f));
        CurveHelper.lineBelow(size, 0.410f, bounds.top, path, bounds.left + (size * 0.500f));
        path.quadTo(bounds.left + (size * 0.487f), bounds.top + (size * 0.480f), bounds.left + (size * 0.430f), bounds.top + (size * 0.430f));
        CurveHelper.lineBelow(size, 0.170f, bounds.top, path, bounds.left + (size * 0.228f));
        path.quadTo(bounds.left + (size * 0.210f), bounds.top + (size * 0.130f), bounds.left + (size * 0.235f), bounds.top + (size * 0.110f));
        canvas.drawPath(path, paint);
    }

    /**
     * The top edge steps in from 0.968 to 0.940 of unit, leaving a small ledge before finishAbove
     * closes the outline back on the left.
     */
    public final void drawWave(Canvas canvas) {
        path.reset();
        PathMover.moveAbove(unit, 0.230f, centerY, path, centerX - (unit * 0.968f));
        CurveHelper.lineBelow(unit, 0.730f, centerY, path, centerX - (unit * 0.968f));
        path.quadTo(centerX - (unit * 0.950f), centerY + (unit * 0.925f), centerX - (unit * 0.750f), centerY + (unit * 0.950f));
        CurveHelper.lineBelow(unit, 0.950f, centerY, path, centerX + (unit * 0.750f));
        path.quadTo(centerX + (unit * 0.950f), centerY + (unit * 0.925f), centerX + (unit * 0.968f), centerY + (unit * 0.730f));
        CurveHelper.lineAbove(unit, 0.230f, centerY, path, centerX + (unit * 0.968f));
        CurveHelper.lineAbove(unit, 0.215f, centerY, path, centerX + (unit * 0.940f));
        ArcUtils.finishAbove(unit, 0.215f, centerY, path, centerX - (unit * 0.940f));
        canvas.drawPath(path, paint);
    }

    /**
     * Unlike most shapes here, this method does not reset path first, so any contours left on it
     * are drawn again along with the handle. Callers must reset path or rely on the state left by
     * the previous shape.
     */
    public final void drawHandle(Canvas canvas) {
        // Left flat side
        PathMover.moveAbove(size, 0.03f, bounds.centerY(), path, bounds.centerX() - size * 0.03f);
        CurveHelper.lineAbove(size, 0.3f, bounds.centerY(), path, bounds.centerX() - size * 0.03f);

        // Top rounded edge
        arcBounds.set(
                bounds.centerX() - size * 0.03f,
                bounds.centerY() - size * 0.33f,
                bounds.centerX() + size * 0.03f,
                bounds.centerY() - size * 0.27f
        );
        // Sweep 180 from 180 traces the upper half of a circle of radius 0.03 * size centred 0.3 *
        // size above centre, joining the left side at x - 0.03 * size to the right side at x +
        // 0.03 * size.
        path.arcTo(arcBounds, 180f, 180f);

        // Right flat side, then along the bottom
        CurveHelper.lineBelow(size, 0.03f, bounds.centerY(), path, bounds.centerX() + size * 0.03f);
        CurveHelper.lineBelow(size, 0.03f, bounds.centerY(), path, bounds.centerX() - size * 0.19f);

        // Left rounded end
        arcBounds.set(
                bounds.centerX() - size * 0.22f,
                bounds.centerY() - size * 0.03f,
                bounds.centerX() - size * 0.16f,
                bounds.centerY() + size * 0.03f
        );
        // Starting at 90 degrees (bottom) and sweeping 180 traces the left half of a circle
        // centred 0.19 * size left of centre, rounding the end of the bottom edge before close()
        // returns to the start.
        path.arcTo(arcBounds, 90f, 180f);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The outer star is one closed outline; the small circle added next is a second contour, and
     * with EVEN_ODD it becomes a hole in the fill where it overlaps.
     */
    public final void drawFlower(Canvas canvas) {
        path.reset();
        PathMover.moveAbove(unit, 0.115f, centerY, path, centerX - (unit * 0.025f));
        CurveHelper.lineAbove(unit, 0.600f, centerY, path, centerX + (unit * 0.265f));
        CurveHelper.lineAbove(unit, 0.070f, centerY, path, centerX + (unit * 0.085f));
        CurveHelper.lineAbove(unit, 0.138f, centerY, path, centerX + (unit * 0.295f));
        CurveHelper.lineAbove(unit, 0.0255f, centerY, path, centerX + (unit * 0.1225f));
        CurveHelper.lineBelow(unit, 0.2575f, centerY, path, centerX + (unit * 0.605f));
        CurveHelper.lineBelow(unit, 0.0875f, centerY, path, centerX + (unit * 0.070f));
        CurveHelper.lineBelow(unit, 0.295f, centerY, path, centerX + (unit * 0.135f));
        CurveHelper.lineBelow(unit, 0.1175f, centerY, path, centerX + (unit * 0.0175f));
        CurveHelper.lineBelow(unit, 0.605f, centerY, path, centerX - (unit * 0.275f));
        CurveHelper.lineBelow(unit, 0.0825f, centerY, path, centerX - (unit * 0.100f));
        CurveHelper.lineBelow(unit, 0.145f, centerY, path, centerX - (unit * 0.310f));
        CurveHelper.lineBelow(unit, 0.0225f, centerY, path, centerX - (unit * 0.110f));
        CurveHelper.lineAbove(unit, 0.2715f, centerY, path, centerX - (unit * 0.595f));
        CurveHelper.lineAbove(unit, 0.1000f, centerY, path, centerX - (unit * 0.0825f));
        CurveHelper.lineAbove(unit, 0.325f, centerY, path, centerX - (unit * 0.150f));
        ArcUtils.finishAbove(unit, 0.115f, centerY, path, centerX - (unit * 0.025f));
        // This addCircle assigns centerX and centerY as a side effect, so after drawFlower the
        // fields hold the bounds centre and the offset y. Any shape drawn later that reads centerX
        // or centerY uses these values, not the ones in force before this call.
        path.addCircle(centerX = bounds.centerX(), centerY = ArcUtils.outsetY(bounds, 0.3f, 100f, bounds.centerY()), unit * 0.04f, Path.Direction.CW);
        // EVEN_ODD stays set on the shared path after this draw; path.reset() clears it, but
        // methods that reuse path without resetting keep this fill type.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * No path.reset() here either, so the reel is appended to whatever path already holds;
     * PathRenderer.render then draws the whole path. The shapeX, shapeY and shapeRadius fields are
     * overwritten as scratch state.
     */
    public final void drawReel(Canvas canvas) {
        shapeX = PathMover.insetX(bounds, 32.5f, 100f, centerX);
        shapeY = centerY;
        shapeRadius = unit * 0.115f;
        path.addCircle(shapeX, shapeY, shapeRadius, Path.Direction.CW);

        shapeY = ArcUtils.insetY(bounds, 19.25f, 100f, centerY);
        path.addCircle(shapeX, shapeY, shapeRadius, Path.Direction.CW);

        shapeX = PathMover.outsetX(bounds, 17f, 100f, centerX);
        shapeY = ArcUtils.insetY(bounds, 15.25f, 100f, centerY);
        shapeRadius = unit * 0.435f;
        arcBounds.set(shapeX - shapeRadius, shapeY - shapeRadius, shapeX + shapeRadius, shapeY + shapeRadius);
        // 359.99 rather than 360 keeps the sweep short of a full turn, so addArc and arcTo produce
        // a real arc segment instead of degenerating at the start point.
        path.addArc(arcBounds, 0f, 359.99f);

        shapeRadius = unit * 0.35f;
        arcBounds.set(shapeX - shapeRadius, shapeY - shapeRadius, shapeX + shapeRadius, shapeY + shapeRadius);
        // The inner ring runs the opposite way (-359.99) to the outer one; under a winding fill
        // the opposite direction leaves the band between radius 0.35 and 0.435 of unit filled and
        // the middle open. arcTo also joins it to the outer arc with a line before close().
        path.arcTo(arcBounds, 0f, -359.99f);
        path.close();

        PathMover.moveAbove(unit, 0.045f, shapeY, path, shapeX - (unit * 0.3275f));
        CurveHelper.lineBelow(unit, 0.045f, shapeY, path, shapeX - (unit * 0.3275f));
        CurveHelper.lineBelow(unit, 0.045f, shapeY, path, shapeX + (unit * 0.3275f));
        ArcUtils.finishAbove(unit, 0.045f, shapeY, path, shapeX + (unit * 0.3275f));

        PathMover.moveAbove(unit, 0.115f, shapeY, path, shapeX - (unit * 0.31f));
        CurveHelper.lineAbove(unit, 0.115f, shapeY, path, shapeX + (unit * 0.31f));
        CurveHelper.lineAbove(unit, 0.195f, shapeY, path, shapeX + (unit * 0.265f));
        ArcUtils.finishAbove(unit, 0.195f, shapeY, path, shapeX - (unit * 0.265f));

        PathMover.moveBelow(unit, 0.115f, shapeY, path, shapeX - (unit * 0.31f));
        CurveHelper.lineBelow(unit, 0.115f, shapeY, path, shapeX + (unit * 0.31f));
        CurveHelper.lineBelow(unit, 0.195f, shapeY, path, shapeX + (unit * 0.265f));
        ArcUtils.finishBelow(unit, 0.195f, shapeY, path, shapeX - (unit * 0.265f));

        PathMover.moveAbove(unit, 0.25f, shapeY, path, shapeX - (unit * 0.2150f));
        CurveHelper.lineAbove(unit, 0.25f, shapeY, path, shapeX + (unit * 0.2150f));
        path.quadTo(shapeX, shapeY - (unit * 0.420f), shapeX - (unit * 0.2150f), shapeY - (unit * 0.250f));

        PathMover.moveBelow(unit, 0.25f, shapeY, path, shapeX - (unit * 0.2150f));
        CurveHelper.lineBelow(unit, 0.25f, shapeY, path, shapeX + (unit * 0.2150f));
        path.quadTo(shapeX, shapeY + (unit * 0.420f), shapeX - (unit * 0.2150f), shapeY + (unit * 0.250f));

        PathRenderer.render(canvas, path, paint, true);
    }

    /**
     * Rotates the canvas by angle degrees about (x, y) only between save and restore, so the
     * rotation never reaches later draws. drawRightPetal mirrors this shape across x.
     */
    public final void drawLeftPetal(float x, float y, int angle, Canvas canvas) {
        canvas.save();
        canvas.rotate(angle, x, y);
        path.reset();

        PathMover.moveBelow(unit, 0.3f, y, path, x - (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.3f, y, path, x - (unit * 0.815f));
        path.quadTo(x - (unit * 1.020f), y + (unit * 0.250f), x - (unit * 0.975f), y + (unit * 0.030f));
        path.quadTo(x - (unit * 0.925f), y - (unit * 0.120f), x - (unit * 0.750f), y - (unit * 0.110f));
        path.quadTo(x - (unit * 0.700f), y - (unit * 0.105f), x - (unit * 0.650f), y - (unit * 0.070f));

        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Mirror image of drawLeftPetal about the vertical line through x; keep the two in step when
     * changing either.
     */
    public final void drawRightPetal(float x, float y, int angle, Canvas canvas) {
        canvas.save();
        canvas.rotate(angle, x, y);
        path.reset();

        PathMover.moveBelow(unit, 0.3f, y, path, x + (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.3f, y, path, x + (unit * 0.815f));
        path.quadTo(x + (unit * 1.020f), y + (unit * 0.250f), x + (unit * 0.975f), y + (unit * 0.030f));
        path.quadTo(x + (unit * 0.925f), y - (unit * 0.120f), x + (unit * 0.750f), y - (unit * 0.110f));
        path.quadTo(x + (unit * 0.700f), y - (unit * 0.105f), x + (unit * 0.650f), y - (unit * 0.070f));

        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Appends to path without resetting it; every contour already on path is drawn again with this
     * one.
     */
    public final void drawLowerCurve(Canvas canvas) {
        PathMover.moveAbove(size, 0.17f, bounds.bottom, path, bounds.left + (size * 0.37f));
        CurveHelper.lineAbove(size, 0.485f, bounds.bottom, path, bounds.left + (size * 0.68f));
        ArcUtils.finishAbove(size, 0.17f, bounds.bottom, path, bounds.left + (size * 0.99f));
        canvas.drawPath(path, paint);
    }

    /**
     * Overwrites the shared unit field with 0.146 * size; anything drawn afterwards that scales by
     * unit uses this value. Example: size 100 gives unit 14.6.
     */
    public final void drawHook(Canvas canvas) {
        unit = size * 0.146f;
        ovalBounds.set(
                bounds.right - (size * 0.149f) - unit,
                PathRenderer.startBound(size, 0.149f, bounds.top, unit),
                bounds.right - (size * 0.149f) + unit,
                PathRenderer.endBound(size, 0.149f, bounds.top, unit)
        );

        path.reset();
        // Starting at 225 degrees and sweeping 180 traces half the oval from upper left round the
        // right side to lower right, and the following lineTo continues from that end point.
        path.arcTo(ovalBounds, 225f, 180f);
        path.lineTo(bounds.left + (size * 0.525f), bounds.bottom - (size * 0.17f) - unit);
        PathRenderer.lineToOffset(bounds.bottom - (size * 0.17f), unit, path, bounds.left + (size * 0.105f));
        canvas.drawPath(path, paint);
    }

    /**
     * Appends to path without resetting it, so prior contours are redrawn with the leaf.
     */
    public final void drawLeaf(Canvas canvas) {
        PathMover.moveAbove(unit, 0.26f, centerY, path, centerX - (unit * 0.33f));
        CurveHelper.lineAbove(unit, 0.16f, centerY, path, centerX - (unit * 0.33f));
        CurveHelper.lineAbove(unit, 0.16f, centerY, path, centerX - (unit * 0.02f));
        path.quadTo(centerX + (unit * 0.025f), centerY - (unit * 0.105f), centerX - (unit * 0.02f), centerY - (unit * 0.05f));
        CurveHelper.lineAbove(unit, 0.05f, centerY, path, centerX - (unit * 0.15f));
        path.quadTo(centerX - (unit * 0.33f), centerY - (unit * 0.05f), centerX - (unit * 0.33f), centerY + (unit * 0.1f));
        CurveHelper.lineBelow(unit, 0.265f, centerY, path, centerX - (unit * 0.33f));
        CurveHelper.lineBelow(unit, 0.265f, centerY, path, centerX + (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.1725f, centerY, path, centerX + (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.1725f, centerY, path, centerX - (unit * 0.21f));
        CurveHelper.lineBelow(unit, 0.125f, centerY, path, centerX - (unit * 0.21f));
        path.quadTo(centerX - (unit * 0.20f), centerY + (unit * 0.0625f), centerX - (unit * 0.15f), centerY + (unit * 0.060f));
        CurveHelper.lineBelow(unit, 0.060f, centerY, path, centerX - (unit * 0.005f));
        path.quadTo(centerX + (unit * 0.085f), centerY + (unit * 0.060f), centerX + (unit * 0.120f), centerY - (unit * 0.050f));
        CurveHelper.lineAbove(unit, 0.125f, centerY, path, centerX + (unit * 0.120f));
        path.quadTo(centerX + (unit * 0.120f), centerY - (unit * 0.255f), centerX - (unit * 0.02f), centerY - (unit * 0.26f));
        path.close();
        canvas.drawPath(path, paint);
    }

    // Every variant is drawn the same way.
    @Override
    public final void onDraw(Canvas canvas) {
        // Every branch, including default, runs the same two calls, so any int value of variant
        // draws identically: base drawing first, then drawContent on top. A per-variant change
        // must go into its own case rather than the shared sequence.
        switch (variant) {
            case 0:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 1:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 2:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 3:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 4:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 5:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 6:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 7:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 8:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 9:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 10:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 11:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 12:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 13:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 14:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 15:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 16:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 17:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 18:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 19:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 20:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 21:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 22:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 23:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 24:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 25:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 26:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 27:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 28:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            default:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
        }
    }
}
