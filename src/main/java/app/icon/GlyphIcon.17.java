package app.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.arc.ArcUtils;
import app.base.BaseIcon;
import app.curve.CurveHelper;
import app.path.PathMover;

public final class GlyphIcon extends BaseIcon {

  // Points are given as factors of size, measured from (centerX, centerY).
  public final void drawFace3(Canvas canvas) {
    final Path path = this.path;
    path.reset();
    PathMover.moveTo(size, 0.645f, centerY, path, centerX - 0.975f * size);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - 0.975f * size);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - 0.91f * size);
    CurveHelper.lineTo(size, 0.55f, centerY, path, centerX - size * 0.8f);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - size * 0.8f);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - size * 0.74f);
    CurveHelper.lineTo(size, 0.645f, centerY, path, centerX - size * 0.74f);
    CurveHelper.lineTo(size, 0.645f, centerY, path, centerX - 0.8f * size);
    CurveHelper.lineTo(size, 0.49f, centerY, path, centerX - size * 0.915f);
    ArcUtils.lineToAndClose(size, 0.645f, centerY, path, centerX - size * 0.915f);

    Paint paint = this.paint;
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.STROKE);

    path.reset();
    PathMover.moveTo(size, 0.645f, centerY, path, centerX - 0.7f * size);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - 0.7f * size);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - size * 0.55f);
    path.quadTo(centerX - 0.445f * size, size * 0.415f + centerY,
                centerX - 0.495f * size, size * 0.515f + centerY);
    path.quadTo(centerX - 0.455f * size, size * 0.525f + centerY,
                centerX - 0.465f * size, size * 0.575f + centerY);
    path.quadTo(centerX - 0.47f * size, 0.64f * size + centerY,
                centerX - size * 0.55f, size * 0.645f + centerY);
    path.close();
    // This overrides the STROKE set earlier before anything is drawn, so this group is filled, not
    // outlined.
    paint.setStyle(Paint.Style.FILL);
    // Path.reset() keeps the fill type, so EVEN_ODD also applies to every later contour drawn
    // through this path, including the groups after the reset below.
    path.setFillType(Path.FillType.EVEN_ODD);
    // These two inner contours share the path with the outline above, so under EVEN_ODD they cut
    // holes in it instead of filling over it.
    PathMover.moveTo(size, 0.595f, centerY, path, centerX - size * 0.65f);
    CurveHelper.lineTo(size, 0.53f, centerY, path, centerX - size * 0.65f);
    CurveHelper.lineTo(size, 0.53f, centerY, path, centerX - size * 0.55f);
    path.quadTo(centerX - 0.505f * size, size * 0.55f + centerY,
                centerX - size * 0.55f, size * 0.595f + centerY);
    path.close();

    PathMover.moveTo(size, 0.49f, centerY, path, centerX - size * 0.65f);
    CurveHelper.lineTo(size, 0.44f, centerY, path, centerX - size * 0.65f);
    CurveHelper.lineTo(size, 0.44f, centerY, path, centerX - size * 0.55f);
    path.quadTo(centerX - size * 0.525f, size * 0.46f + centerY,
                centerX - size * 0.55f, size * 0.49f + centerY);
    path.close();
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);

    // This is the last reset in this method. Every later drawPath call repaints all contours added
    // since here, so a paint change between those calls would also restyle the earlier shapes.
    path.reset();
    PathMover.moveTo(size, 0.475f, centerY, path, centerX - 0.25f * size);
    // These fields are reused as the centre of both arcs. Both arcs must share this centre so that
    // the inner and outer edges stay concentric.
    arcCenterX = PathMover.percentX(bounds, 15.5f, 100.0f, centerX);
    arcCenterY = ArcUtils.percentY(bounds, 25.75f, 100.0f, centerY);
    // Radius of the inner arc. For example, size = 100 gives a 15 × 15 oval around the arc centre.
    strokeWidth = size * 0.075f;
    // Starting at 325° and sweeping −295° runs counter-clockwise to 30°. Because forceMoveTo is
    // false, arcTo first draws a straight line from the current point to the arc's start.
    path.arcTo(arcCenterX - strokeWidth, arcCenterY - strokeWidth,
               arcCenterX + strokeWidth, arcCenterY + strokeWidth, 325.0f, -295.0f, false);
    CurveHelper.lineTo(size, 0.6f, centerY, path, centerX - 0.195f * size);
    // Radius of the outer arc, 13.5 when size = 100. The gap between this radius and the inner
    // one, 6 at that size, is the ring's thickness.
    strokeWidth = size * 0.135f;
    // Sweeping from 60° to 325° runs clockwise and returns along the outer edge. This closes the
    // ring shape opposite the inner arc.
    path.arcTo(arcCenterX - strokeWidth, arcCenterY - strokeWidth,
               arcCenterX + strokeWidth, arcCenterY + strokeWidth, 60.0f, 265.0f, false);
    // This closes the ring's contour back to its moveTo point before the fill.
    path.close();
    canvas.drawPath(path, paint);

    // No reset happens before this contour, so the ring drawn above is appended again with it.
    PathMover.moveTo(size, 0.645f, centerY, path, centerX - 0.11f * size);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - 0.11f * size);
    CurveHelper.lineTo(size, 0.39f, centerY, path, centerX - 0.045f * size);
    CurveHelper.lineTo(size, 0.55f, centerY, path, size * 0.065f + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, size * 0.065f + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, 0.125f * size + centerX);
    CurveHelper.lineTo(size, 0.645f, centerY, path, 0.125f * size + centerX);
    CurveHelper.lineTo(size, 0.645f, centerY, path, 0.065f * size + centerX);
    CurveHelper.lineTo(size, 0.49f, centerY, path, centerX - 0.05f * size);
    ArcUtils.lineToAndClose(size, 0.645f, centerY, path, centerX - 0.05f * size);
    canvas.drawPath(path, paint);

    PathMover.moveTo(size, 0.645f, centerY, path, 0.17f * size + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, 0.17f * size + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, size * 0.38f + centerX);
    CurveHelper.lineTo(size, 0.45f, centerY, path, size * 0.38f + centerX);
    CurveHelper.lineTo(size, 0.45f, centerY, path, size * 0.225f + centerX);
    CurveHelper.lineTo(size, 0.485f, centerY, path, size * 0.225f + centerX);
    CurveHelper.lineTo(size, 0.485f, centerY, path, 0.355f * size + centerX);
    CurveHelper.lineTo(size, 0.545f, centerY, path, 0.355f * size + centerX);
    CurveHelper.lineTo(size, 0.545f, centerY, path, size * 0.225f + centerX);
    CurveHelper.lineTo(size, 0.585f, centerY, path, 0.225f * size + centerX);
    CurveHelper.lineTo(size, 0.585f, centerY, path, size * 0.38f + centerX);
    ArcUtils.lineToAndClose(size, 0.645f, centerY, path, 0.38f * size + centerX);
    canvas.drawPath(path, paint);

    // This zig-zag outline runs across the top and bottom rows of the glyph in one contour. The
    // lineToAndClose at the end joins it back to this start point.
    PathMover.moveTo(size, 0.39f, centerY, path, 0.395f * size + centerX);
    CurveHelper.lineTo(size, 0.645f, centerY, path, size * 0.46f + centerX);
    CurveHelper.lineTo(size, 0.645f, centerY, path, 0.52f * size + centerX);
    CurveHelper.lineTo(size, 0.5f, centerY, path, 0.565f * size + centerX);
    CurveHelper.lineTo(size, 0.645f, centerY, path, 0.605f * size + centerX);
    CurveHelper.lineTo(size, 0.645f, centerY, path, 0.665f * size + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, 0.74f * size + centerX);
    // This repeats the previous point, which adds a zero-length segment that does not change the
    // filled area.
    CurveHelper.lineTo(size, 0.39f, centerY, path, 0.68f * size + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, 0.68f * size + centerX);
    CurveHelper.lineTo(size, 0.55f, centerY, path, 0.64f * size + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, size * 0.6f + centerX);
    CurveHelper.lineTo(size, 0.39f, centerY, path, size * 0.53f + centerX);
    CurveHelper.lineTo(size, 0.55f, centerY, path, size * 0.49f + centerX);
    ArcUtils.lineToAndClose(size, 0.39f, centerY, path, size * 0.45f + centerX);
    canvas.drawPath(path, paint);

    // This S-like shape is a single closed contour made of quadratic curves. Each quadTo uses its
    // first pair as the control point and its second pair as the end point.
    PathMover.moveTo(size, 0.415f, centerY, path, 0.96f * size + centerX);
    CurveHelper.lineTo(size, 0.46f, centerY, path, 0.935f * size + centerX);
    path.quadTo(0.875f * size + centerX, 0.43f * size + centerY,
                0.825f * size + centerX, size * 0.445f + centerY);
    path.quadTo(0.795f * size + centerX, 0.46f * size + centerY,
                0.825f * size + centerX, size * 0.485f + centerY);
    path.quadTo(0.875f * size + centerX, size * 0.49f + centerY,
                size * 0.915f + centerX, size * 0.495f + centerY);
    path.quadTo(0.985f * size + centerX, 0.525f * size + centerY,
                0.96f * size + centerX, size * 0.605f + centerY);
    path.quadTo(0.925f * size + centerX, 0.66f * size + centerY,
                0.825f * size + centerX, size * 0.65f + centerY);
    path.quadTo(0.75f * size + centerX, 0.63f * size + centerY,
                0.735f * size + centerX, size * 0.61f + centerY);
    CurveHelper.lineTo(size, 0.56f, centerY, path, 0.765f * size + centerX);
    path.quadTo(0.805f * size + centerX, size * 0.6f + centerY,
                0.885f * size + centerX, size * 0.585f + centerY);
    path.quadTo(0.925f * size + centerX, 0.57f * size + centerY,
                0.885f * size + centerX, size * 0.55f + centerY);
    path.quadTo(0.725f * size + centerX, 0.545f * size + centerY,
                0.745f * size + centerX, size * 0.45f + centerY);
    path.quadTo(0.805f * size + centerX, 0.335f * size + centerY,
                0.96f * size + centerX, size * 0.415f + centerY);
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * This method scales by unit around the centre of bounds, not by size around centerX/centerY.
   * Changes to one scale do not move the other drawing.
   */
  public final void drawEmblem(Canvas canvas) {
    final Path path = this.path;
    path.reset();
    // This local copy shadows the field for the rest of the method. centerX() and centerY() are
    // recomputed on every call, so a change to the rect during drawing would shift later points.
    final RectF bounds = this.bounds;
    // The ...Above helpers are used for points above the centre and the plain ones for points
    // below. Each pair of quadTo calls rounds a corner of the outline.
    PathMover.moveToAbove(unit, 0.4925f, bounds.centerY(), path, bounds.centerX() - unit * 0.06f);
    CurveHelper.lineToAbove(unit, 0.4925f, bounds.centerY(), path, unit * 0.05f + bounds.centerX());
    path.quadTo(unit * 0.075f + bounds.centerX(), bounds.centerY() - unit * 0.4925f,
                unit * 0.0775f + bounds.centerX(), bounds.centerY() - unit * 0.47f);
    CurveHelper.lineToAbove(unit, 0.36f, bounds.centerY(), path, unit * 0.0775f + bounds.centerX());
    CurveHelper.lineToAbove(unit, 0.36f, bounds.centerY(), path, unit * 0.26f + bounds.centerX());
    path.quadTo(unit * 0.28f + bounds.centerX(), bounds.centerY() - unit * 0.36f,
                unit * 0.285f + bounds.centerX(), bounds.centerY() - unit * 0.34f);
    CurveHelper.lineToAbove(unit, 0.235f, bounds.centerY(), path, unit * 0.285f + bounds.centerX());
    // This crosses the centre line diagonally from the upper right to a point left of centre.
    CurveHelper.lineTo(unit, 0.2f, bounds.centerY(), path, bounds.centerX() - unit * 0.055f);
    CurveHelper.lineTo(unit, 0.2025f, bounds.centerY(), path, unit * 0.26f + bounds.centerX());
    path.quadTo(unit * 0.28f + bounds.centerX(), unit * 0.2025f + bounds.centerY(),
                unit * 0.285f + bounds.centerX(), unit * 0.22f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.335f, bounds.centerY(), path, unit * 0.285f + bounds.centerX());
    path.quadTo(unit * 0.285f + bounds.centerX(), unit * 0.355f + bounds.centerY(),
                unit * 0.265f + bounds.centerX(), unit * 0.36f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.36f, bounds.centerY(), path, unit * 0.08f + bounds.centerX());
    CurveHelper.lineTo(unit, 0.47f, bounds.centerY(), path, unit * 0.08f + bounds.centerX());
    path.quadTo(unit * 0.08f + bounds.centerX(), unit * 0.4925f + bounds.centerY(),
                unit * 0.06f + bounds.centerX(), unit * 0.4925f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.4925f, bounds.centerY(), path, bounds.centerX() - unit * 0.06f);
    path.quadTo(bounds.centerX() - unit * 0.08f, unit * 0.4925f + bounds.centerY(),
                bounds.centerX() - unit * 0.08f, unit * 0.47f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.36f, bounds.centerY(), path, bounds.centerX() - unit * 0.08f);
    CurveHelper.lineTo(unit, 0.36f, bounds.centerY(), path, bounds.centerX() - unit * 0.265f);
    path.quadTo(bounds.centerX() - unit * 0.29f, unit * 0.3625f + bounds.centerY(),
                bounds.centerX() - unit * 0.295f, unit * 0.34f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.23f, bounds.centerY(), path, bounds.centerX() - unit * 0.295f);
    // This returns diagonally across the centre to the upper band, mirroring the crossing on the
    // right side.
    CurveHelper.lineToAbove(unit, 0.2025f, bounds.centerY(), path, unit * 0.0475f + bounds.centerX());
    CurveHelper.lineToAbove(unit, 0.2025f, bounds.centerY(), path, bounds.centerX() - unit * 0.25f);
    path.quadTo(bounds.centerX() - unit * 0.275f, bounds.centerY() - unit * 0.2025f,
                bounds.centerX() - unit * 0.28f, bounds.centerY() - unit * 0.23f);
    CurveHelper.lineToAbove(unit, 0.33f, bounds.centerY(), path, bounds.centerX() - unit * 0.28f);
    path.quadTo(bounds.centerX() - unit * 0.28f, bounds.centerY() - unit * 0.36f,
                bounds.centerX() - unit * 0.255f, bounds.centerY() - unit * 0.36f);
    CurveHelper.lineToAbove(unit, 0.36f, bounds.centerY(), path, bounds.centerX() - unit * 0.0775f);
    CurveHelper.lineToAbove(unit, 0.47f, bounds.centerY(), path, bounds.centerX() - unit * 0.0775f);
    path.quadTo(bounds.centerX() - unit * 0.0775f, bounds.centerY() - unit * 0.4925f,
                bounds.centerX() - unit * 0.05f, bounds.centerY() - unit * 0.4925f);
    // The contour is never closed explicitly. A FILL paint still closes it implicitly, but a
    // STROKE paint would leave the last edge undrawn.
    canvas.drawPath(path, paint);
  }
}
