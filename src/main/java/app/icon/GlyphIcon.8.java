package app.icon;

import android.graphics.Canvas;
import android.graphics.Path;

import base.BaseIcon;
import curve.CurveHelper;
import paths.PathMover;
import util.ArcUtils;

public final class GlyphIcon extends BaseIcon {

    /**
     * This only builds the path and draws nothing. The caller has to paint it before another
     * method resets or reuses the shared path.
     */
    public final void buildOutline() {
        {
            arcCx = originX - unit * 0.41F;
            arcCy = originY;
            radius = unit * 0.585F;
            path.reset();
            // Android measures angles clockwise from the positive x axis because y grows downward.
            // A negative sweep runs counterclockwise, so this arc goes from 333° back to 28°. The
            // reset above leaves no current point, so the arc starts a new contour.
            path.arcTo(arcCx - radius, arcCy - radius, arcCx + radius, arcCy + radius, 333F, -305F, false);
        }
        // Each helper call appends to path, and the result depends on the path's current point.
        // Reordering these calls changes the shape.
        CurveHelper.curveA(unit, 0.27F, originY, path, originX + unit * 0.425F);
        path.quadTo(
                originX + unit * 0.55F,
                originY + unit * 0.22F,
                originX + unit * 0.575F,
                originY + unit * 0.11F);
        CurveHelper.curveA(unit, 0.27F, originY, path, originX + unit * 0.575F);
        CurveHelper.curveA(unit, 0.27F, originY, path, originX + unit * 0.7F);
        CurveHelper.curveA(unit, 0.065F, originY, path, originX + unit * 0.7F);
        CurveHelper.curveA(unit, 0.065F, originY, path, originX + unit * 0.955F);
        CurveHelper.curveB(unit, 0.045F, originY, path, originX + unit * 0.955F);
        CurveHelper.curveB(unit, 0.045F, originY, path, originX + unit * 0.7F);
        CurveHelper.curveB(unit, 0.1F, originY, path, originX + unit * 0.7F);
        path.quadTo(
                originX + unit * 0.705F,
                originY - unit * 0.15F,
                originX + unit * 0.775F,
                originY - unit * 0.155F);
        CurveHelper.curveB(unit, 0.155F, originY, path, originX + unit * 0.995F);
        CurveHelper.curveB(unit, 0.265F, originY, path, originX + unit * 0.995F);
        CurveHelper.curveB(unit, 0.265F, originY, path, originX + unit * 0.705F);
        path.quadTo(
                originX + unit * 0.585F,
                originY - unit * 0.235F,
                originX + unit * 0.575F,
                originY - unit * 0.1F);
        path.quadTo(
                originX + unit * 0.565F,
                originY - unit * 0.225F,
                originX + unit * 0.405F,
                originY - unit * 0.265F);
        // Closing the first contour makes the next move start a separate contour, which is filled
        // as its own shape.
        path.close();
        PathMover.moveRight(unit, 0.16F, originY, path, originX + unit * 0.225F);
        CurveHelper.curveA(unit, 0.165F, originY, path, originX + unit * 0.225F);
        CurveHelper.curveA(unit, 0.165F, originY, path, originX + unit * 0.375F);
        path.quadTo(
                originX + unit * 0.45F,
                originY + unit * 0.155F,
                originX + unit * 0.46F,
                originY + unit * 0.05F);
        CurveHelper.curveB(unit, 0.05F, originY, path, originX + unit * 0.46F);
        path.quadTo(
                originX + unit * 0.45F,
                originY - unit * 0.155F,
                originX + unit * 0.375F,
                originY - unit * 0.16F);
        path.close();
    }

    public final void drawArcTail(Canvas canvas) {
        // centerX and centerY are fields shared with the other drawing methods. They are
        // reassigned here before use, so values left by an earlier call do not matter.
        centerX = PathMover.pivotStart(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 10F, 100F, originY);
        radius = unit * 0.5F;
        path.reset();
        // This arc sweeps 305° clockwise from 140° and ends at 445°, which is the same direction
        // as 85°. The quad below then continues from that end point.
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                140F,
                305F,
                false);
        path.quadTo(
                originX - unit * 0.1F,
                originY + unit * 0.08F,
                originX - unit * 0.35F,
                originY + unit * 0.125F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * This method never resets the path, so its contours are appended to whatever the path already
     * holds, such as an outline left by buildOutline, and all of it is painted together.
     */
    public final void drawGlyph2(Canvas canvas) {
        PathMover.moveLeft(unit, 0.2F, originY, path, originX - unit * 0.515F);
        CurveHelper.curveA(unit, 0.42F, originY, path, originX - unit * 0.515F);
        CurveHelper.curveA(unit, 0.42F, originY, path, originX - unit * 0.47F);
        CurveHelper.curveA(unit, 0.335F, originY, path, originX - unit * 0.47F);
        CurveHelper.curveA(unit, 0.335F, originY, path, originX - unit * 0.4F);
        path.quadTo(
                originX - unit * 0.35F,
                originY + unit * 0.315F,
                originX - unit * 0.355F,
                originY + unit * 0.265F);
        path.quadTo(
                originX - unit * 0.35F,
                originY + unit * 0.22F,
                originX - unit * 0.4F,
                originY + unit * 0.2F);
        path.close();
        PathMover.moveLeft(unit, 0.235F, originY, path, originX - unit * 0.47F);
        CurveHelper.curveA(unit, 0.3F, originY, path, originX - unit * 0.47F);
        CurveHelper.curveA(unit, 0.3F, originY, path, originX - unit * 0.43F);
        path.quadTo(
                originX - unit * 0.405F,
                originY + unit * 0.295F,
                originX - unit * 0.4F,
                originY + unit * 0.275F);
        CurveHelper.curveA(unit, 0.255F, originY, path, originX - unit * 0.4F);
        path.quadTo(
                originX - unit * 0.405F,
                originY + unit * 0.235F,
                originX - unit * 0.43F,
                originY + unit * 0.235F);
        path.close();
        PathMover.moveLeft(unit, 0.20F, originY, path, originX - unit * 0.325F);
        CurveHelper.curveA(unit, 0.42F, originY, path, originX - unit * 0.325F);
        CurveHelper.curveA(unit, 0.42F, originY, path, originX - unit * 0.28F);
        CurveHelper.curveA(unit, 0.33F, originY, path, originX - unit * 0.28F);
        CurveHelper.curveA(unit, 0.33F, originY, path, originX - unit * 0.25F);
        CurveHelper.curveA(unit, 0.42F, originY, path, originX - unit * 0.20F);
        CurveHelper.curveA(unit, 0.42F, originY, path, originX - unit * 0.155F);
        CurveHelper.curveA(unit, 0.33F, originY, path, originX - unit * 0.205F);
        path.quadTo(
                originX - unit * 0.16F,
                originY + unit * 0.315F,
                originX - unit * 0.165F,
                originY + unit * 0.265F);
        path.quadTo(
                originX - unit * 0.16F,
                originY + unit * 0.22F,
                originX - unit * 0.21F,
                originY + unit * 0.2F);
        path.close();
        PathMover.moveLeft(unit, 0.235F, originY, path, originX - unit * 0.28F);
        CurveHelper.curveA(unit, 0.3F, originY, path, originX - unit * 0.28F);
        CurveHelper.curveA(unit, 0.3F, originY, path, originX - unit * 0.24F);
        path.quadTo(
                originX - unit * 0.215F,
                originY + unit * 0.295F,
                originX - unit * 0.21F,
                originY + unit * 0.275F);
        CurveHelper.curveA(unit, 0.255F, originY, path, originX - unit * 0.21F);
        path.quadTo(
                originX - unit * 0.215F,
                originY + unit * 0.235F,
                originX - unit * 0.24F,
                originY + unit * 0.235F);
        path.close();
        PathMover.moveLeft(unit, 0.25F, originY, path, originX - unit * 0.1325F);
        CurveHelper.curveA(unit, 0.36F, originY, path, originX - unit * 0.1325F);
        path.quadTo(
                originX - unit * 0.125F,
                originY + unit * 0.415F,
                originX - unit * 0.075F,
                originY + unit * 0.42F);
        CurveHelper.curveA(unit, 0.42F, originY, path, originX - unit * 0.035F);
        path.quadTo(
                originX + unit * 0.025F,
                originY + unit * 0.415F,
                originX + unit * 0.025F,
                originY + unit * 0.36F);
        CurveHelper.curveA(unit, 0.25F, originY, path, originX + unit * 0.025F);
        path.quadTo(
                originX + unit * 0.0225F,
                originY + unit * 0.21F,
                originX - unit * 0.025F,
                originY + unit * 0.2F);
        CurveHelper.curveA(unit, 0.2F, originY, path, originX - unit * 0.075F);
        path.quadTo(
                originX - unit * 0.125F,
                originY + unit * 0.205F,
                originX - unit * 0.1325F,
                originY + unit * 0.25F);
        // The last two contours are never closed. With a fill style, drawPath closes them
        // implicitly; with a stroke style, they are drawn as open lines.
        PathMover.moveLeft(unit, 0.26F, originY, path, originX - unit * 0.09F);
        CurveHelper.curveA(unit, 0.36F, originY, path, originX - unit * 0.09F);
        path.quadTo(
                originX - unit * 0.05F,
                originY + unit * 0.41F,
                originX - unit * 0.015F,
                originY + unit * 0.36F);
        CurveHelper.curveA(unit, 0.260F, originY, path, originX - unit * 0.015F);
        path.quadTo(
                originX - unit * 0.05F,
                originY + unit * 0.21F,
                originX - unit * 0.09F,
                originY + unit * 0.26F);
        canvas.drawPath(path, paint);
    }

    /**
     * This method paints two separate paths: an open hook curve first, then a closed outline built
     * from three arcs and the curves between them.
     */
    public final void drawHook(Canvas canvas) {
        path.reset();
        PathMover.moveLeft(unit, 0.99F, originY, path, originX - unit * 0.7F);
        CurveHelper.curveA(unit, 0.99F, originY, path, originX + unit * 0.75F);
        path.quadTo(
                originX + unit * 0.55F,
                originY + unit * 0.6F,
                originX + unit * 0.1F,
                originY + unit * 0.575F);
        path.quadTo(
                originX - unit * 0.1F,
                originY + unit * 0.995F,
                originX - unit * 0.525F,
                originY + unit * 0.775F);
        path.quadTo(
                originX - unit * 0.675F,
                originY + unit * 0.85F,
                originX - unit * 0.7F,
                originY + unit * 0.99F);
        // The first shape is painted before the reset, because the reset below discards it.
        canvas.drawPath(path, paint);
        // The center, radius and path fields are shared, so every value is recomputed here before
        // it is used again.
        centerX = PathMover.pivotStart(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 10F, 100F, originY);
        radius = unit * 0.66F;
        path.reset();
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                180F,
                202F,
                false);
        CurveHelper.curveA(unit, 0.05F, originY, path, originX + unit * 0.8F);
        path.quadTo(
                originX + unit * 0.91F,
                originY + unit * 0.01F,
                originX + unit * 0.945F,
                originY - unit * 0.15F);
        CurveHelper.curveB(unit, 0.35F, originY, path, originX + unit * 0.945F);
        path.quadTo(
                originX + unit * 0.925F,
                originY - unit * 0.5F,
                originX + unit * 0.81F,
                originY - unit * 0.545F);
        CurveHelper.curveB(unit, 0.545F, originY, path, originX + unit * 0.715F);
        path.quadTo(
                originX + unit * 0.675F,
                originY - unit * 0.675F,
                originX + unit * 0.54F,
                originY - unit * 0.8F);
        centerX = PathMover.pivotStart(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 10F, 100F, originY);
        radius = unit * 0.8F;
        // forceMoveTo is false, so arcTo first draws a straight line from the current point to the
        // arc's start at 306°, keeping the outline in one contour. The negative sweep ends the arc
        // at 226°.
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                306F,
                -80F,
                false);
        path.quadTo(
                originX - unit * 0.625F,
                originY - unit * 0.675F,
                originX - unit * 0.675F,
                originY - unit * 0.55F);
        CurveHelper.curveB(unit, 0.55F, originY, path, originX - unit * 0.805F);
        path.quadTo(
                originX - unit * 0.9F,
                originY - unit * 0.525F,
                originX - unit * 0.945F,
                originY - unit * 0.35F);
        CurveHelper.curveB(unit, 0.175F, originY, path, originX - unit * 0.945F);
        path.quadTo(
                originX - unit * 0.925F,
                originY - unit * 0.01F,
                originX - unit * 0.805F,
                originY + unit * 0.04F);
        CurveHelper.curveA(unit, 0.04F, originY, path, originX - unit * 0.705F);
        path.quadTo(
                originX - unit * 0.675F,
                originY + unit * 0.2F,
                originX - unit * 0.475F,
                originY + unit * 0.4F);
        // This small arc is centered from pivotEnd and fitYAlt rather than the pivotStart and fitY
        // used for the larger arcs. It sweeps 335° counterclockwise from 200° and ends at -135°,
        // which is the same direction as 225°.
        centerX = PathMover.pivotEnd(bounds, 14F, 100F, originX);
        centerY = ArcUtils.fitYAlt(bounds, 25F, 100F, originY);
        radius = unit * 0.215F;
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                200F,
                -335F,
                false);
        path.quadTo(
                originX - unit * 0.575F,
                originY + unit * 0.2F,
                originX - unit * 0.62F,
                originY - unit * 0.01F);
        // Closing joins the last quad back to the start of the first arc, so the shape fills as
        // one region.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawHead(Canvas canvas) {
        centerX = bounds.left + size * 0.54F;
        centerY = bounds.top + size * 0.466F;
        // This overwrites the shared unit field with a size-based value. Any method called
        // afterwards that relies on unit scales by this value. For example, size 200 gives unit 21
        // and a circle of diameter 42.
        unit = size * 0.105F;
        // circleBounds is the circle of radius unit around (centerX, centerY). The arc below runs
        // on that circle.
        circleBounds.set(centerX - unit, centerY - unit, centerX + unit, centerY + unit);
        path.reset();
        // All head coordinates are fractions of size measured from bounds.left and bounds.top, not
        // from originX or unit. The shape scales with the bounds and keeps the same proportions.
        PathMover.moveLeft(size, 0.4F, bounds.top, path, bounds.left + size * 0.382F);
        path.quadTo(
                bounds.left + size * 0.385F,
                bounds.top + size * 0.36F,
                bounds.left + size * 0.43F,
                bounds.top + size * 0.36F);
        CurveHelper.curveA(size, 0.36F, bounds.top, path, bounds.left + size * 0.54F);
        // The three-argument arcTo does not force a move, so a line joins the current point, (left
        // + 0.54·size, top + 0.36·size), to the arc's start at 270°, the top of the circle. The
        // arc sweeps 173° and ends near 83°, just right of the bottom.
        path.arcTo(
                circleBounds,
                270F,
                173F);
        CurveHelper.curveA(size, 0.65F, bounds.top, path, bounds.left + size * 0.63F);
        path.cubicTo(
                bounds.left + size * 0.67F,
                bounds.top + size * 0.71F,
                bounds.left + size * 0.61F,
                bounds.top + size * 0.73F,
                bounds.left + size * 0.58F,
                bounds.top + size * 0.7F);
        CurveHelper.curveA(size, 0.59F, bounds.top, path, bounds.left + size * 0.47F);
        path.cubicTo(
                bounds.left + size * 0.44F,
                bounds.top + size * 0.53F,
                bounds.left + size * 0.5F,
                bounds.top + size * 0.50F,
                bounds.left + size * 0.51F,
                bounds.top + size * 0.51F);
        path.cubicTo(
                bounds.left + size * 0.59F,
                bounds.top + size * 0.5F,
                bounds.left + size * 0.59F,
                bounds.top + size * 0.445F,
                bounds.left + size * 0.53F,
                bounds.top + size * 0.435F);
        CurveHelper.curveA(size, 0.435F, bounds.top, path, bounds.left + size * 0.45F);
        CurveHelper.curveA(size, 0.68F, bounds.top, path, bounds.left + size * 0.45F);
        centerX = bounds.left + size * 0.418F;
        centerY = bounds.top + size * 0.68F;
        radius2 = size * 0.032F;
        // The arc from 0° through 180° is the lower half of this small circle. It rounds the tip
        // at the bottom-left before close() joins back to the starting point.
        arcBounds.set(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2);
        path.arcTo(arcBounds, 0F, 180F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The path is reset only here, so each addCircle adds to the circles already in it and every
     * drawPath below paints all circles added so far. Circle 1 is painted six times and circle 6
     * once. A semi-transparent paint therefore stacks up on the earlier circles.
     */
    public final void drawCircles(Canvas canvas) {
        path.reset();
        // circle 1
        centerX = PathMover.pivotStart(bounds, 5.5F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 33.75F, 100F, originY);
        radius = unit * 0.18F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 2
        centerX = PathMover.pivotEnd(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 29.5F, 100F, originY);
        radius = unit * 0.15F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 3
        centerX = PathMover.pivotEnd(bounds, 5.5F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 25.5F, 100F, originY);
        radius = unit * 0.1225F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 4
        centerX = PathMover.pivotEnd(bounds, 10F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 21.9F, 100F, originY);
        radius = unit * 0.101F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 5
        centerX = PathMover.pivotEnd(bounds, 14.5F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 18.25F, 100F, originY);
        radius = unit * 0.085F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 6
        centerX = PathMover.pivotEnd(bounds, 18.25F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 15.25F, 100F, originY);
        radius = unit * 0.07F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
