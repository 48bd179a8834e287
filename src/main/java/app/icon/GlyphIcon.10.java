package app.icon;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.base.BaseIcon;
import app.path.PathHelper;
import app.shape.CurveHelper;
import app.util.ArcUtils;

public final class GlyphIcon extends BaseIcon {

    // Three rows of concentric rings, each ring set drawn with the shared paint.
    public final void drawCircles2(Canvas canvas) {
        // The path is never reset here, so each drawPath call also redraws the rings added before
        // it. The third call paints all nine rings, the first set three times.
        RectF circleBounds = bounds;
        pointX = PathHelper.minusPercent(circleBounds, 22f, 100f, centerX);
        // pointY is computed once, so all three ring sets share one vertical position and differ
        // only in pointX.
        pointY = ArcUtils.offsetByPercent(circleBounds, 33f, 100f, centerY);
        // Radii scale with radiusX. With radiusX = 100 the three rings are 18, 11 and 6.5 across
        // the radius. radiusX is a shared field that drawBadge overwrites, so the result depends
        // on which method ran last.
        ringRadius = radiusX * 0.18f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radiusX * 0.11f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radiusX * 0.065f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        Paint circlePaint = paint;
        canvas.drawPath(path, circlePaint);
        // Offsets are percentages of circleBounds around centerX: 22 to the left, then 2 and 26 to
        // the right.
        pointX = PathHelper.plusPercent(circleBounds, 2f, 100f, centerX);
        ringRadius = radiusX * 0.18f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radiusX * 0.11f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radiusX * 0.065f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        canvas.drawPath(path, circlePaint);
        pointX = PathHelper.plusPercent(circleBounds, 26f, 100f, centerX);
        ringRadius = radiusX * 0.18f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radiusX * 0.11f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radiusX * 0.065f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        canvas.drawPath(path, circlePaint);
    }

    /**
     * This only appends contours to the shared path. It neither resets nor draws it, so the caller
     * must reset beforehand if needed and draw afterwards.
     */
    public final void buildOutline2() {
        float centerX = this.centerX;
        float centerY = this.centerY;
        // Every vertex is an offset from the centre scaled by radiusX. The shape grows and shrinks
        // with radiusX and moves with centerX and centerY.
        PathHelper.moveToAbove(radiusX, 0.275f, centerY, path, centerX - (radiusX * 0.625f));
        CurveHelper.lineToAbove(radiusX, 0.275f, centerY, path, centerX - (radiusX * 0.5f));
        CurveHelper.lineToAbove(radiusX, 0.08f, centerY, path, centerX - (radiusX * 0.415f));
        CurveHelper.lineToAbove(radiusX, 0.275f, centerY, path, centerX - (radiusX * 0.34f));
        CurveHelper.lineToAbove(radiusX, 0.275f, centerY, path, centerX - (radiusX * 0.29f));
        CurveHelper.lineToAbove(radiusX, 0.015f, centerY, path, centerX - (radiusX * 0.39f));
        CurveHelper.lineToBelow(radiusX, 0.14f, centerY, path, centerX - (radiusX * 0.39f));
        CurveHelper.lineToBelow(radiusX, 0.14f, centerY, path, centerX - (radiusX * 0.515f));
        ArcUtils.lineToAboveAndClose(radiusX, 0.015f, centerY, path, centerX - (radiusX * 0.515f));
        // A second move starts a separate contour, so this outline is not joined to the one closed
        // above.
        PathHelper.moveToAbove(radiusX, 0.275f, centerY, path, centerX - (radiusX * 0.25f));
        CurveHelper.lineToAbove(radiusX, 0.275f, centerY, path, centerX + (radiusX * 0.19f));
        CurveHelper.lineToBelow(radiusX, 0.025f, centerY, path, centerX + (radiusX * 0.265f));
        CurveHelper.lineToAbove(radiusX, 0.275f, centerY, path, centerX + (radiusX * 0.35f));
        CurveHelper.lineToAbove(radiusX, 0.275f, centerY, path, centerX + (radiusX * 0.405f));
        CurveHelper.lineToBelow(radiusX, 0.14f, centerY, path, centerX + (radiusX * 0.285f));
        CurveHelper.lineToBelow(radiusX, 0.14f, centerY, path, centerX + (radiusX * 0.175f));
        CurveHelper.lineToAbove(radiusX, 0.225f, centerY, path, centerX + (radiusX * 0.075f));
        CurveHelper.lineToAbove(radiusX, 0.225f, centerY, path, centerX - (radiusX * 0.015f));
        CurveHelper.lineToBelow(radiusX, 0.14f, centerY, path, centerX - (radiusX * 0.015f));
        CurveHelper.lineToBelow(radiusX, 0.14f, centerY, path, centerX - (radiusX * 0.145f));
        CurveHelper.lineToAbove(radiusX, 0.225f, centerY, path, centerX - (radiusX * 0.145f));
        ArcUtils.lineToAboveAndClose(radiusX, 0.225f, centerY, path, centerX - (radiusX * 0.25f));
    }

    public final void drawFace(Canvas canvas) {
        RectF faceRect = arcRect;
        // faceRect is built from the shared radiusX and radiusY fields. drawBadge changes both, so
        // calling it first changes the arc in this face.
        faceRect.set(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY);
        // The path is not reset here, so any contours already in it are filled together with the
        // face.
        PathHelper.moveToBelow(size, 0.36f, bounds.top, path, bounds.left + (size * 0.51f));
        CurveHelper.lineToBelow(size, 0.36f, bounds.top, path, bounds.left + (size * 0.48f));
        path.quadTo(bounds.left + (size * 0.45f), bounds.top + (size * 0.385f), bounds.left + (size * 0.48f), bounds.top + (size * 0.41f));
        CurveHelper.lineToBelow(size, 0.41f, bounds.top, path, bounds.left + (size * 0.51f));
        CurveHelper.lineToBelow(size, 0.55f, bounds.top, path, bounds.left + (size * 0.51f));
        path.quadTo(bounds.left + (size * 0.505f), bounds.top + (size * 0.64f), bounds.left + (size * 0.62f), bounds.top + (size * 0.63f));
        path.quadTo(bounds.left + (size * 0.65f), bounds.top + (size * 0.605f), bounds.left + (size * 0.62f), bounds.top + (size * 0.58f));
        CurveHelper.lineToBelow(size, 0.58f, bounds.top, path, bounds.left + (size * 0.58f));
        path.quadTo(bounds.left + (size * 0.555f), bounds.top + (size * 0.58f), bounds.left + (size * 0.555f), bounds.top + (size * 0.55f));
        CurveHelper.lineToBelow(size, 0.405f, bounds.top, path, bounds.left + (size * 0.555f));
        path.quadTo(bounds.left + (size * 0.68f), bounds.top + (size * 0.41f), bounds.left + (size * 0.68f), bounds.top + (size * 0.5f));
        CurveHelper.lineToBelow(size, 0.62f, bounds.top, path, bounds.left + (size * 0.68f));
        path.quadTo(bounds.left + (size * 0.705f), bounds.top + (size * 0.65f), bounds.left + (size * 0.73f), bounds.top + (size * 0.62f));
        CurveHelper.lineToBelow(size, 0.5f, bounds.top, path, bounds.left + (size * 0.73f));
        path.cubicTo(bounds.left + (size * 0.73f), bounds.top + (size * 0.41f), bounds.left + (size * 0.94f), bounds.top + (size * 0.36f),
                bounds.left + (size * 0.94f), bounds.top + (size * 0.46f));
        // A negative sweep runs counter-clockwise, from 300° back to 20°. forceMoveTo is not
        // passed, so a line joins the arc to the previous point and the contour stays continuous.
        path.arcTo(faceRect, 300f, -280f);
        CurveHelper.lineToBelow(size, 0.45f, bounds.top, path, bounds.left + (size * 0.985f));
        path.cubicTo(bounds.left + (size * 0.985f), bounds.top + (size * 0.33f), bounds.left + (size * 0.75f), bounds.top + (size * 0.34f),
                bounds.left + (size * 0.71f), bounds.top + (size * 0.435f));
        path.quadTo(bounds.left + (size * 0.66f), bounds.top + (size * 0.36f), bounds.left + (size * 0.555f), bounds.top + (size * 0.36f));
        CurveHelper.lineToBelow(size, 0.31f, bounds.top, path, bounds.left + (size * 0.555f));
        path.cubicTo(bounds.left + (size * 0.535f), bounds.top + (size * 0.285f), bounds.left + (size * 0.535f), bounds.top + (size * 0.285f),
                bounds.left + (size * 0.51f), bounds.top + (size * 0.31f));
        path.close();
        // This small closed loop is a separate contour. Because of the even-odd rule set below,
        // areas where it overlaps the face contour are left unfilled.
        PathHelper.moveToBelow(size, 0.505f, bounds.top, path, bounds.left + (size * 0.94f));
        CurveHelper.lineToBelow(size, 0.505f, bounds.top, path, bounds.left + (size * 0.87f));
        path.cubicTo(bounds.left + (size * 0.83f), bounds.top + (size * 0.505f), bounds.left + (size * 0.82f), bounds.top + (size * 0.58f),
                bounds.left + (size * 0.87f), bounds.top + (size * 0.58f));
        path.quadTo(bounds.left + (size * 0.96f), bounds.top + (size * 0.59f), bounds.left + (size * 0.94f), bounds.top + (size * 0.505f));
        path.close();
        // Under even-odd, a region covered by an even number of contours is not filled, so
        // overlapping shapes punch holes instead of merging.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * This resets the shared path, then fills every contour in one drawPath. The ring at the end
     * is drawn separately with drawArc.
     */
    public final void drawBadge(Canvas canvas) {
        Path badgePath = path;
        badgePath.reset();
        PathHelper.moveToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.03f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.09f));
        CurveHelper.lineToBelow(size, 0.87f, bounds.top, badgePath, bounds.left + (size * 0.123f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.155f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.215f));
        CurveHelper.lineToBelow(size, 0.99f, bounds.top, badgePath, bounds.left + (size * 0.13f));
        CurveHelper.lineToBelow(size, 0.99f, bounds.top, badgePath, bounds.left + (size * 0.07f));
        ArcUtils.lineToBelowAndClose(size, 0.935f, bounds.top, badgePath, bounds.left + (size * 0.095f));
        pointX = bounds.left + (size * 0.265f);
        pointY = bounds.top + (size * 0.863f);
        // These overwrite the shared radiusX and radiusY fields that drawFace and drawCircles2
        // read later. With size = 100 this oval is 13 wide and 15 tall.
        radiusX = size * 0.065f;
        radiusY = size * 0.075f;
        ovalRect.set(pointX - radiusX, pointY - radiusY, pointX + radiusX, pointY + radiusY);
        pointX = bounds.left + (size * 0.278f);
        pointY = bounds.top + (size * 0.863f);
        radiusX = size * 0.03f;
        circleRect.set(pointX - radiusX, pointY - radiusX, pointX + radiusX, pointY + radiusX);
        // forceMoveTo true starts a new contour at the arc start. A 254° sweep from 53° leaves a
        // 106° gap on the right, and the lines that follow continue from the arc end.
        badgePath.arcTo(ovalRect, 53f, 254f, true);
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.305f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.36f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.36f));
        ArcUtils.lineToBelowAndClose(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.305f));
        // 359° is used rather than 360° because arcTo treats its sweep modulo 360, and a full turn
        // would add nothing. forceMoveTo keeps the circle as its own contour.
        badgePath.arcTo(circleRect, 0f, 359f, true);
        badgePath.close();
        PathHelper.moveToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.369f));
        CurveHelper.lineToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.425f));
        CurveHelper.lineToBelow(size, 0.8f, bounds.top, badgePath, bounds.left + (size * 0.425f));
        badgePath.quadTo(bounds.left + (size * 0.5f), bounds.top + (size * 0.763f), bounds.left + (size * 0.51f), bounds.top + (size * 0.84f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.51f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.46f));
        CurveHelper.lineToBelow(size, 0.855f, bounds.top, badgePath, bounds.left + (size * 0.46f));
        badgePath.cubicTo(bounds.left + (size * 0.46f), bounds.top + (size * 0.83f), bounds.left + (size * 0.425f), bounds.top + (size * 0.83f),
                bounds.left + (size * 0.425f), bounds.top + (size * 0.855f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.425f));
        ArcUtils.lineToBelowAndClose(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.369f));
        pointX = bounds.left + (size * 0.6f);
        pointY = bounds.top + (size * 0.864f);
        radiusX = size * 0.03f;
        // Here ovalRect holds the small circle (radius 0.03 × size) and circleRect the large one
        // (radius 0.075 × size). This is the reverse of their use above.
        ovalRect.set(pointX - radiusX, pointY - radiusX, pointX + radiusX, pointY + radiusX);
        pointX = bounds.left + (size * 0.598f);
        pointY = bounds.top + (size * 0.863f);
        radiusY = size * 0.075f;
        circleRect.set(pointX - radiusY, pointY - radiusY, pointX + radiusY, pointY + radiusY);
        // With size = 100, this circle is centred near (60, 86.3) with radius 7.5. The small
        // circle added next lies inside it.
        badgePath.arcTo(circleRect, 0f, 359f, true);
        badgePath.close();
        badgePath.arcTo(ovalRect, 0f, 359f, true);
        badgePath.close();
        // This is the same pair of circles as the previous block, shifted right by 0.163 × size.
        pointX = bounds.left + (size * 0.763f);
        pointY = bounds.top + (size * 0.864f);
        radiusX = size * 0.03f;
        ovalRect.set(pointX - radiusX, pointY - radiusX, pointX + radiusX, pointY + radiusX);
        pointX = bounds.left + (size * 0.761f);
        pointY = bounds.top + (size * 0.863f);
        radiusY = size * 0.075f;
        circleRect.set(pointX - radiusY, pointY - radiusY, pointX + radiusY, pointY + radiusY);
        badgePath.arcTo(circleRect, 0f, 359f, true);
        badgePath.close();
        badgePath.arcTo(ovalRect, 0f, 359f, true);
        badgePath.close();
        PathHelper.moveToBelow(size, 0.863f, bounds.top, badgePath, bounds.left + (size * 0.865f));
        CurveHelper.lineToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.92f));
        CurveHelper.lineToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.98f));
        ArcUtils.lineToBelowAndClose(size, 0.863f, bounds.top, badgePath, bounds.left + (size * 0.925f));
        // The whole badge path is filled in a single call. Its fill type is whatever the path
        // already had, for example even-odd if drawFace ran earlier.
        canvas.drawPath(badgePath, paint);
        pointX = bounds.left + (size * 0.88f);
        pointY = bounds.top + (size * 0.905f);
        radiusY = size * 0.035f;
        circleRect.set(pointX - radiusY, pointY - radiusY, pointX + radiusY, pointY + radiusY);
        // drawArc with a full 360° sweep and useCenter false draws a complete circle directly on
        // the canvas. It is not added to the path, and its look depends on the paint's style.
        canvas.drawArc(circleRect, 0f, 360f, false, paint);
    }

    /**
     * This resets the shared path and appends the crest contours without drawing them. The caller
     * must draw the path afterwards.
     */
    public final void buildCrest() {
        Path crestPath = path;
        crestPath.reset();
        // The x positions are offsets from bounds.centerX() scaled by size, so the crest is
        // centred horizontally whatever bounds.left is.
        PathHelper.moveToBelow(size, 0.21f, bounds.top, crestPath, bounds.centerX() - (size * 0.13f));
        crestPath.quadTo(bounds.centerX() - (size * 0.093f), bounds.top + (size * 0.18f), bounds.centerX() - (size * 0.05f), bounds.top + (size * 0.1f));
        CurveHelper.lineToBelow(size, 0.1f, bounds.top, crestPath, bounds.centerX() - (size * 0.205f));
        ArcUtils.lineToBelowAndClose(size, 0.21f, bounds.top, crestPath, bounds.centerX() - (size * 0.21f));
        PathHelper.moveToBelow(size, 0.1f, bounds.top, crestPath, bounds.centerX() + (size * 0.05f));
        CurveHelper.lineToBelow(size, 0.1f, bounds.top, crestPath, bounds.centerX() + (size * 0.205f));
        CurveHelper.lineToBelow(size, 0.21f, bounds.top, crestPath, bounds.centerX() + (size * 0.215f));
        CurveHelper.lineToBelow(size, 0.505f, bounds.top, crestPath, bounds.centerX() - (size * 0.086f));
        crestPath.quadTo(bounds.centerX() - (size * 0.065f), bounds.top + (size * 0.53f), bounds.centerX() - (size * 0.05f), bounds.top + (size * 0.565f));
        CurveHelper.lineToBelow(size, 0.565f, bounds.top, crestPath, bounds.centerX() - (size * 0.205f));
        CurveHelper.lineToBelow(size, 0.455f, bounds.top, crestPath, bounds.centerX() - (size * 0.215f));
        CurveHelper.lineToBelow(size, 0.415f, bounds.top, crestPath, bounds.centerX() - (size * 0.175f));
        CurveHelper.lineToBelow(size, 0.157f, bounds.top, crestPath, bounds.centerX() + (size * 0.085f));
        crestPath.quadTo(bounds.centerX() + (size * 0.063f), bounds.top + (size * 0.13f), bounds.centerX() + (size * 0.05f), bounds.top + (size * 0.1f));
        crestPath.close();
        // This last contour is closed by lineToBelowAndClose instead of path.close(). It is the
        // third separate contour in the crest.
        PathHelper.moveToBelow(size, 0.452f, bounds.top, crestPath, bounds.centerX() + (size * 0.135f));
        crestPath.quadTo(bounds.centerX() + (size * 0.09f), bounds.top + (size * 0.49f), bounds.centerX() + (size * 0.05f), bounds.top + (size * 0.565f));
        CurveHelper.lineToBelow(size, 0.565f, bounds.top, crestPath, bounds.centerX() + (size * 0.205f));
        ArcUtils.lineToBelowAndClose(size, 0.452f, bounds.top, crestPath, bounds.centerX() + (size * 0.21f));
    }

}
