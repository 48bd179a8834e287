package app.icon;

import android.graphics.Canvas;
import android.graphics.Path;

import app.base.BaseIcon;
import app.curve.CurveHelper;
import app.path.PathHelper;
import app.util.ArcUtils;

public final class GlyphIcon extends BaseIcon {

    // build path
    public final void buildPath() {
        // Every offset below is a fraction of size measured from the bounds edges, so bounds and
        // size must be set before this runs.
        path.reset();

        // ===== main shape  =====
        PathHelper.addSegment(size, 0.08f, bounds.top, path, bounds.left + size * 0.13f);
        path.quadTo(bounds.left + size * 0.12f, bounds.top + size * 0.01f, bounds.left + size * 0.19f, bounds.top + size * 0.01f);
        CurveHelper.addCurveAt(size, 0.01f, bounds.top, path, bounds.right - size * 0.28f);
        path.quadTo(bounds.right - size * 0.21f, bounds.top + size * 0.0f, bounds.right - size * 0.22f, bounds.top + size * 0.06f);
        CurveHelper.addCurveAt(size, 0.06f, bounds.top, path, bounds.right - size * 0.15f);
        path.quadTo(bounds.right - size * 0.095f, bounds.top + size * 0.06f, bounds.right - size * 0.105f, bounds.top + size * 0.13f);
        CurveHelper.addCurveAt(size, 0.5f, bounds.top, path, bounds.right - size * 0.14f);
        path.quadTo(bounds.right - size * 0.16f, bounds.top + size * 0.59f, bounds.right - size * 0.23f, bounds.top + size * 0.59f);
        CurveHelper.addCurveAt(size, 0.59f, bounds.top, path, bounds.left + size * 0.21f);
        path.quadTo(bounds.left + size * 0.125f, bounds.top + size * 0.59f, bounds.left + size * 0.13f, bounds.top + size * 0.5f);
        // Closing here ends the main shape so the bottom shapes start fresh contours.
        path.close();

        // ===== bottom shapes =====
        PathHelper.addSegment(size, 0.81f, bounds.top, path, bounds.left + size * 0.08f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.13f);
        CurveHelper.addCurveAt(size, 0.88f, bounds.top, path, bounds.left + size * 0.16f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.19f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.24f);
        CurveHelper.addCurveAt(size, 0.99f, bounds.top, path, bounds.left + size * 0.165f);
        CurveHelper.addCurveAt(size, 0.99f, bounds.top, path, bounds.left + size * 0.115f);
        ArcUtils.addArcSegment(size, 0.945f, bounds.top, path, bounds.left + size * 0.135f);

        // centerX, centerY, radiusX and radiusY are fields, so these writes outlive this call;
        // drawAccent reads radiusX, and after buildPath it holds the inner radius 0.028 of size.
        centerX = bounds.left + size * 0.295f;
        centerY = bounds.top + size * 0.878f;
        radiusX = size * 0.061f;
        radiusY = size * 0.07f;
        arcOuter.set(
                centerX - radiusX,
                centerY - radiusY,
                centerX + radiusX,
                centerY + radiusY
        );

        // centerY is reused from the outer ellipse, so the inner circle shares its vertical center
        // but sits shifted right by 0.01 of size.
        centerX = bounds.left + size * 0.305f;
        radiusX = size * 0.028f;
        // Both axes use radiusX, making this a circle of radius 0.028 of size, e.g. 2.8 for size
        // 100.
        arcInner.set(
                centerX - radiusX,
                centerY - radiusX,
                centerX + radiusX,
                centerY + radiusX
        );

        // The outer arc starts at 53 degrees and sweeps 254, leaving an opening on the right;
        // forceMoveTo begins a new subpath, so it is not joined to the previous contour.
        path.arcTo(arcOuter, 53f, 254f, true);

        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.331f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.38f);
        CurveHelper.addCurveAt(size, 0.943f, bounds.top, path, bounds.left + size * 0.38f);
        ArcUtils.addArcSegment(size, 0.943f, bounds.top, path, bounds.left + size * 0.331f);
        // Sweeping 359 rather than 360 degrees keeps arcTo from treating the sweep as a full
        // circle, which it may reduce to nothing; forceMoveTo starts the inner circle as its own
        // subpath.
        path.arcTo(arcInner, 0f, 359f, true);
        path.close();

        PathHelper.addSegment(size, 0.75f, bounds.top, path, bounds.left + size * 0.393f);
        CurveHelper.addCurveAt(size, 0.75f, bounds.top, path, bounds.left + size * 0.443f);
        CurveHelper.addCurveAt(size, 0.82f, bounds.top, path, bounds.left + size * 0.443f);
        path.quadTo(bounds.left + size * 0.505f, bounds.top + size * 0.78f, bounds.left + size * 0.525f, bounds.top + size * 0.85f);
        CurveHelper.addCurveAt(size, 0.943f, bounds.top, path, bounds.left + size * 0.525f);
        CurveHelper.addCurveAt(size, 0.943f, bounds.top, path, bounds.left + size * 0.475f);
        CurveHelper.addCurveAt(size, 0.86f, bounds.top, path, bounds.left + size * 0.475f);
        path.cubicTo(bounds.left + size * 0.475f, bounds.top + size * 0.843f, bounds.left + size * 0.443f, bounds.top + size * 0.843f, bounds.left + size * 0.443f, bounds.top + size * 0.86f);
        CurveHelper.addCurveAt(size, 0.94f, bounds.top, path, bounds.left + size * 0.443f);
        ArcUtils.addArcSegment(size, 0.94f, bounds.top, path, bounds.left + size * 0.393f);

        // EVEN_ODD makes the inner circle traced inside the outer arc, and any other overlapping
        // subpath, punch a hole instead of filling solid; with the default winding rule the ring
        // would render as a filled disc.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    // draw accent
    public final void drawAccent(Canvas canvas) {
        // This reuses the shared path, so it discards whatever buildPath produced; call buildPath
        // again before drawing that shape.
        path.reset();
        // Coordinates scale by radiusX and y values are subtracted from baseY, so the accent grows
        // upward from baseY.
        PathHelper.addSegment(radiusX, 0.080f, baseY, path, baseX + radiusX * 0.129f);
        CurveHelper.addCurveBase(radiusX, 0.605f, baseY, path, baseX + radiusX * 0.425f);
        path.quadTo(
                baseX + radiusX * 0.425f,
                baseY - radiusX * 0.795f,
                baseX + radiusX * 0.250f,
                baseY - radiusX * 0.835f
        );
        path.quadTo(
                baseX + radiusX * 0.040f,
                baseY - radiusX * 0.850f,
                baseX + radiusX * 0.020f,
                baseY - radiusX * 0.615f
        );
        CurveHelper.addCurveBase(radiusX, 0.615f, baseY, path, baseX + radiusX * 0.130f);
        path.quadTo(
                baseX + radiusX * 0.160f,
                baseY - radiusX * 0.605f,
                baseX + radiusX * 0.160f,
                baseY - radiusX * 0.595f
        );
        path.quadTo(
                baseX + radiusX * 0.060f,
                baseY - radiusX * 0.555f,
                baseX + radiusX * 0.040f,
                baseY - radiusX * 0.495f
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    // draw shape centered in bounds
    public final void drawRing2(Canvas canvas) {
        // The ring shape is laid out around the bounds center rather than the top-left, so it
        // stays centered at any size.
        path.reset();
        PathHelper.addSegmentBase(size, 0.125f, bounds.centerY(), path, bounds.centerX());
        CurveHelper.addCurveBase(size, 0.475f, bounds.centerY(), path, bounds.centerX() + size * 0.36f);
        // The x offsets reach 0.4725 of size on either side, about 0.945 of size wide, which keeps
        // the shape inside bounds when size equals the bounds width.
        path.quadTo(
                bounds.centerX() + size * 0.44f,
                bounds.centerY() - size * 0.44f,
                bounds.centerX() + size * 0.4725f,
                bounds.centerY() - size * 0.365f
        );
        CurveHelper.addCurveAt(size, 0.015f, bounds.centerY(), path, bounds.centerX() + size * 0.08f);
        CurveHelper.addCurveAt(size, 0.48f, bounds.centerY(), path, bounds.centerX() + size * 0.08f);
        path.quadTo(
                bounds.centerX(),
                bounds.centerY() + size * 0.5f,
                bounds.centerX() - size * 0.08f,
                bounds.centerY() + size * 0.48f
        );
        CurveHelper.addCurveAt(size, 0.015f, bounds.centerY(), path, bounds.centerX() - size * 0.08f);
        CurveHelper.addCurveBase(size, 0.365f, bounds.centerY(), path, bounds.centerX() - size * 0.4725f);
        path.quadTo(
                bounds.centerX() - size * 0.44f,
                bounds.centerY() - size * 0.44f,
                bounds.centerX() - size * 0.36f,
                bounds.centerY() - size * 0.475f
        );
        path.close();
        canvas.drawPath(path, paint);
    }

}
