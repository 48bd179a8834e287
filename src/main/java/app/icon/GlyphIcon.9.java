package app.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.base.BaseIcon;
import app.curve.CurveHelper;
import app.path.PathMover;
import app.util.ArcUtils;

public final class GlyphIcon extends BaseIcon {

    // Builds the outline glyph into the shared path; coordinates are fractions of the icon size.
    public final void buildOutlinePath() {
        // Every shape method writes into the shared path field. Only one shape is held at a time,
        // and the path is reset before it is refilled.
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float top = bounds.top;
        float radius = this.radius;
        // The y fraction comes before top, and the x is passed already offset by left. With radius
        // 100 and left 10, this point's x is 100 * 0.04 + 10 = 14.
        PathMover.movePoint(radius, 0.8F, top, path, radius * 0.04F + left);
        CurveHelper.lineToPoint(radius, 0.8F, top, path, radius * 0.2F + left);
        CurveHelper.lineToPoint(radius, 0.835F, top, path, 0.2F * radius + left);
        CurveHelper.lineToPoint(radius, 0.95F, top, path, 0.105F * radius + left);
        CurveHelper.lineToPoint(radius, 0.95F, top, path, 0.21F * radius + left);
        CurveHelper.lineToPoint(radius, 0.995F, top, path, 0.21F * radius + left);
        CurveHelper.lineToPoint(radius, 0.995F, top, path, radius * 0.04F + left);
        CurveHelper.lineToPoint(radius, 0.96F, top, path, radius * 0.04F + left);
        CurveHelper.lineToPoint(radius, 0.84F, top, path, 0.135F * radius + left);
        ArcUtils.arcPoint(radius, 0.84F, top, path, 0.04F * radius + left);
        PathMover.movePoint(radius, 0.8F, top, path, radius * 0.235F + left);
        CurveHelper.lineToPoint(radius, 0.8F, top, path, radius * 0.288F + left);
        CurveHelper.lineToPoint(radius, 0.92F, top, path, radius * 0.288F + left);
        // Two cubics with control points below y 0.92 round the bottom of this U-shaped block. The
        // first curve forms the inner curve and the second forms the outer one.
        path.cubicTo(0.288F * radius + left, radius * 0.96F + top, radius * 0.365F + left, 0.96F * radius + top,
                radius * 0.365F + left, radius * 0.92F + top);
        CurveHelper.lineToPoint(radius, 0.8F, top, path, 0.365F * radius + left);
        CurveHelper.lineToPoint(radius, 0.8F, top, path, radius * 0.415F + left);
        CurveHelper.lineToPoint(radius, 0.92F, top, path, radius * 0.415F + left);
        path.cubicTo(0.415F * radius + left, 1.02F * radius + top, radius * 0.235F + left, 1.02F * radius + top,
                0.235F * radius + left, radius * 0.92F + top);
        // Closing here stops the next movePoint's subpath from joining this one. Each letter-like
        // block is a separate subpath of the same fill.
        path.close();
        PathMover.movePoint(radius, 0.8F, top, path, 0.455F * radius + left);
        CurveHelper.lineToPoint(radius, 0.8F, top, path, 0.55F * radius + left);
        path.cubicTo(radius * 0.64F + left, radius * 0.8F + top, radius * 0.64F + left, radius * 0.94F + top,
                0.55F * radius + left, radius * 0.94F + top);
        CurveHelper.lineToPoint(radius, 0.94F, top, path, radius * 0.505F + left);
        CurveHelper.lineToPoint(radius, 0.995F, top, path, radius * 0.505F + left);
        ArcUtils.arcPoint(radius, 0.995F, top, path, 0.455F * radius + left);
        PathMover.movePoint(radius, 0.84F, top, path, radius * 0.505F + left);
        CurveHelper.lineToPoint(radius, 0.84F, top, path, 0.53F * radius + left);
        path.cubicTo(0.575F * radius + left, radius * 0.84F + top, 0.575F * radius + left, radius * 0.9F + top,
                0.53F * radius + left, radius * 0.9F + top);
        ArcUtils.arcPoint(radius, 0.9F, top, path, 0.505F * radius + left);
        PathMover.movePoint(radius, 0.8F, top, path, 0.645F * radius + left);
        CurveHelper.lineToPoint(radius, 0.8F, top, path, 0.78F * radius + left);
        CurveHelper.lineToPoint(radius, 0.84F, top, path, 0.778F * radius + left);
        CurveHelper.lineToPoint(radius, 0.84F, top, path, radius * 0.695F + left);
        CurveHelper.lineToPoint(radius, 0.875F, top, path, radius * 0.695F + left);
        CurveHelper.lineToPoint(radius, 0.875F, top, path, 0.767F * radius + left);
        // The x values step slightly, for example 0.767 to 0.765, so the vertical edges are a
        // little slanted.
        CurveHelper.lineToPoint(radius, 0.915F, top, path, 0.765F * radius + left);
        CurveHelper.lineToPoint(radius, 0.915F, top, path, radius * 0.695F + left);
        CurveHelper.lineToPoint(radius, 0.95F, top, path, radius * 0.695F + left);
        CurveHelper.lineToPoint(radius, 0.95F, top, path, 0.79F * radius + left);
        CurveHelper.lineToPoint(radius, 0.995F, top, path, 0.788F * radius + left);
        CurveHelper.lineToPoint(radius, 0.995F, top, path, 0.695F * radius + left);
        path.quadTo(0.64F * radius + left, radius * 0.995F + top, 0.645F * radius + left, radius * 0.95F + top);
        path.close();
        PathMover.movePoint(radius, 0.8F, top, path, 0.82F * radius + left);
        CurveHelper.lineToPoint(radius, 0.8F, top, path, 0.955F * radius + left);
        CurveHelper.lineToPoint(radius, 0.84F, top, path, 0.953F * radius + left);
        CurveHelper.lineToPoint(radius, 0.84F, top, path, radius * 0.87F + left);
        CurveHelper.lineToPoint(radius, 0.875F, top, path, radius * 0.87F + left);
        CurveHelper.lineToPoint(radius, 0.875F, top, path, 0.942F * radius + left);
        CurveHelper.lineToPoint(radius, 0.915F, top, path, radius * 0.94F + left);
        CurveHelper.lineToPoint(radius, 0.915F, top, path, radius * 0.87F + left);
        CurveHelper.lineToPoint(radius, 0.95F, top, path, radius * 0.87F + left);
        CurveHelper.lineToPoint(radius, 0.95F, top, path, 0.965F * radius + left);
        CurveHelper.lineToPoint(radius, 0.995F, top, path, 0.963F * radius + left);
        CurveHelper.lineToPoint(radius, 0.995F, top, path, 0.87F * radius + left);
        path.quadTo(0.815F * radius + left, 0.995F * radius + top, 0.82F * radius + left, radius * 0.95F + top);
        path.close();
    }

    // Draws the arrow shape, positioned around the icon centre and scaled by the extent.
    public final void drawArrowPath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // The Alt helpers place points relative to the centre using extent, not relative to
        // bounds.left and bounds.top using radius.
        PathMover.movePointAlt(extent, 0.458F, centerY, path, centerX - extent * 0.968F);
        CurveHelper.lineToPointAlt(extent, 0.73F, centerY, path, centerX - extent * 0.968F);
        path.quadTo(centerX - extent * 0.95F, centerY - 0.925F * extent, centerX - extent * 0.75F, centerY - extent * 0.95F);
        CurveHelper.lineToPointAlt(extent, 0.95F, centerY, path, centerX - 0.5F * extent);
        path.quadTo(centerX - 0.305F * extent, centerY - extent * 0.968F, centerX - 0.215F * extent, centerY - extent * 0.85F);
        CurveHelper.lineToPointAlt(extent, 0.78F, centerY, path, centerX - 0.16F * extent);
        path.quadTo(centerX - 0.115F * extent, centerY - 0.725F * extent, centerX - 0.008F * extent, centerY - extent * 0.735F);
        CurveHelper.lineToPointAlt(extent, 0.735F, centerY, path, 0.75F * extent + centerX);
        path.quadTo(0.95F * extent + centerX, centerY - 0.715F * extent, 0.968F * extent + centerX, centerY - extent * 0.458F);
        CurveHelper.lineToPointAlt(extent, 0.475F, centerY, path, extent * 0.94F + centerX);
        // The arrow's last side uses the negated x of the point before it, which mirrors the
        // outline across centerX.
        ArcUtils.arcPointAlt(extent, 0.475F, centerY, path, centerX - 0.94F * extent);
        canvas.drawPath(path, paint);
    }

    // Builds the bar shape into the shared path without drawing it.
    public final void buildBarPath() {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float radius = this.radius;
        PathMover.movePointAlt(radius, 0.18F, bounds.bottom, path, radius * 0.32F + left);
        // This point is placed from bounds.top while the start point was placed from
        // bounds.bottom. The bar spans the full height of the bounds, so it stretches if the
        // bounds are not square.
        CurveHelper.lineToPoint(radius, 0.5F, bounds.top, path, 0.005F * radius + left);
        CurveHelper.lineToPoint(radius, 0.18F, bounds.top, path, 0.32F * radius + left);
        // buildBarPath builds the path but does not draw it. The caller must draw the shared path
        // before another shape method resets it.
        ArcUtils.arcPoint(radius, 0.18F, bounds.top, path, 0.95F * radius + left);
    }

    // Draws a rounded frame with a notch cut out (even-odd fill).
    public final void drawRingIcon(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float right = bounds.right;
        float top = bounds.top;
        float radius = this.radius;
        PathMover.movePoint(radius, 0.08F, top, path, radius * 0.09F + left);
        path.quadTo(radius * 0.08F + left, radius * 0.01F + top, radius * 0.15F + left, radius * 0.01F + top);
        CurveHelper.lineToPoint(radius, 0.01F, top, path, right - radius * 0.15F);
        path.quadTo(right - radius * 0.08F, 0.01F * radius + top, right - radius * 0.09F, radius * 0.08F + top);
        CurveHelper.lineToPoint(radius, 0.48F, top, path, right - radius * 0.09F);
        path.quadTo(right - radius * 0.09F, radius * 0.54F + top, right - radius * 0.15F, radius * 0.54F + top);
        CurveHelper.lineToPoint(radius, 0.54F, top, path, radius * 0.15F + left);
        path.quadTo(0.08F * radius + left, 0.54F * radius + top, 0.09F * radius + left, radius * 0.48F + top);
        path.close();
        PathMover.movePoint(radius, 0.07F, top, path, radius * 0.15F + left);
        CurveHelper.lineToPoint(radius, 0.07F, top, path, right - radius * 0.155F);
        CurveHelper.lineToPoint(radius, 0.14F, top, path, right - 0.155F * radius);
        // The notch point is placed from bounds.centerX(), so it stays horizontally centred
        // between left and right whatever the width.
        CurveHelper.lineToPoint(radius, 0.315F, top, path, bounds.centerX() - 0.0025F * radius);
        ArcUtils.arcPoint(radius, 0.14F, top, path, 0.15F * radius + left);
        // EVEN_ODD makes the inner subpath cut a hole in the rounded frame instead of filling it
        // again. The fill type is set on the shared path and stays set until something resets it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two filled subpaths into the shared path: an outer outline closed back to its start,
     * and a smaller closed loop inside it. Both use the same radius-scaled coordinates from
     * bounds.left and bounds.top.
     */
    public final void drawDropShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float top = bounds.top;
        float radius = this.radius;
        PathMover.movePoint(radius, 0.38F, top, path, radius * 0.01F + left);
        path.quadTo(0.05F * radius + left, 0.4F * radius + top, 0.137F * radius + left, radius * 0.595F + top);
        path.cubicTo(radius * 0.1F + left, radius * 0.69F + top, 0.03F * radius + left, 0.64F * radius + top,
                radius * 0.04F + left, radius * 0.69F + top);
        path.cubicTo(0.04F * radius + left, 0.71F * radius + top, 0.11F * radius + left, 0.74F * radius + top,
                0.185F * radius + left, radius * 0.595F + top);
        path.cubicTo(0.23F * radius + left, 0.5F * radius + top, 0.25F * radius + left, 0.39F * radius + top,
                0.36F * radius + left, radius * 0.41F + top);
        path.quadTo(radius * 0.41F + left, radius * 0.41F + top, radius * 0.41F + left, radius * 0.46F + top);
        // Sweeps -280 degrees counter-clockwise from 300 degrees on the oval field, so the glyph
        // depends on oval already being set for the current bounds. A stale oval leaves the curve
        // detached from the surrounding points.
        path.arcTo(oval, 300.0F, -280.0F);
        CurveHelper.lineToPoint(radius, 0.45F, top, path, 0.458F * radius + left);
        path.cubicTo(0.46F * radius + left, radius * 0.32F + top, 0.21F * radius + left, radius * 0.3F + top,
                0.16F * radius + left, radius * 0.535F + top);
        path.cubicTo(0.1F * radius + left, 0.45F * radius + top, 0.08F * radius + left, 0.32F * radius + top,
                0.01F * radius + left, radius * 0.38F + top);
        path.close();
        PathMover.movePoint(radius, 0.505F, top, path, radius * 0.41F + left);
        CurveHelper.lineToPoint(radius, 0.505F, top, path, radius * 0.34F + left);
        path.cubicTo(0.3F * radius + left, radius * 0.505F + top, 0.29F * radius + left, radius * 0.58F + top,
                0.34F * radius + left, radius * 0.58F + top);
        path.quadTo(0.43F * radius + left, 0.59F * radius + top, 0.41F * radius + left, radius * 0.505F + top);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Draws three sub-shapes in turn; the arc centre and radius are kept in arcX, arcY and arcRadius.
    public final void drawDoubleArcs(Canvas canvas) {
        Path path = this.path;
        path.reset();
        PathMover.movePoint(extent, 0.38F, centerY, path, extent * 0.9F + centerX);
        CurveHelper.lineToPoint(extent, 0.38F, centerY, path, centerX - 0.71F * extent);
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, centerX - 0.985F * extent);
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, centerX - 0.645F * extent);
        RectF bounds = this.bounds;
        // arcX, arcY and arcRadius are fields, so each draw overwrites them. Any code that reads
        // them afterwards sees the values from the last shape drawn here.
        arcX = PathMover.spanValue(bounds, 22.0F, 100.0F, centerX);
        arcY = ArcUtils.arcCenter(bounds, 33.0F, 100.0F, centerY);
        arcRadius = extent * 0.2F;
        // Each arcTo sweeps 180 degrees starting at 180 degrees, the upper half of a circle of
        // arcRadius around (arcX, arcY). Passing false for forceMoveTo joins each arc to the
        // current point with a line, keeping the outline a single subpath.
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180.0F, 180.0F, false);
        // The line ends 1.4 radii right of the arc centre, just past the arc's right end at 1.0
        // radii. With extent 100 and arcRadius 20, the line ends 28 units right of arcX.
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, arcRadius * 1.4F + arcX);
        // Only arcX moves for the second and third arcs; arcY and arcRadius are reused from the
        // first. That keeps all three humps on one baseline and the same size.
        arcX = PathMover.bandValue(bounds, 2.0F, 100.0F, centerX);
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180.0F, 180.0F, false);
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, arcRadius * 1.4F + arcX);
        arcX = PathMover.bandValue(bounds, 26.0F, 100.0F, centerX);
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180.0F, 180.0F, false);
        // The last hump ends further out, at 1.9 radii, before the outline is closed back to its
        // start.
        ArcUtils.arcPoint(extent, 0.66F, centerY, path, arcRadius * 1.9F + arcX);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // The path is reset between shapes so each canvas.drawPath paints only its own shape and
        // not the earlier ones again.
        path.reset();
        PathMover.movePointAlt(extent, 0.015F, centerY, path, extent * 0.45F + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, 0.45F * extent + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, centerX - 0.675F * extent);
        arcX = PathMover.spanValue(bounds, 33.0F, 100.0F, centerX);
        arcY = ArcUtils.arcCenter(bounds, 8.45F, 100.0F, centerY);
        arcRadius = extent * 0.18F;
        // Starting at 90 degrees and sweeping 180 gives the left half-circle, which rounds the
        // left end of the second shape.
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 90.0F, 180.0F, false);
        CurveHelper.lineToPointAlt(extent, 0.015F, centerY, path, centerX - extent * 0.435F);
        CurveHelper.lineToPointAlt(extent, 0.215F, centerY, path, centerX - 0.435F * extent);
        CurveHelper.lineToPointAlt(extent, 0.215F, centerY, path, centerX - extent * 0.29F);
        ArcUtils.arcPointAlt(extent, 0.015F, centerY, path, centerX - 0.29F * extent);
        canvas.drawPath(path, paint);

        path.reset();
        PathMover.movePointAlt(extent, 0.2F, centerY, path, extent * 0.99F + centerX);
        CurveHelper.lineToPointAlt(extent, 0.2F, centerY, path, extent * 0.48F + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, 0.48F * extent + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, extent * 0.9F + centerX);
        CurveHelper.lineToPointAlt(extent, 0.08F, centerY, path, extent * 0.9F + centerX);
        ArcUtils.arcPointAlt(extent, 0.08F, centerY, path, 0.99F * extent + centerX);
        // This sets the style on the shared paint, so later draws that use this paint also fill.
        // The first two shapes in this method are drawn with whatever style the paint had on
        // entry.
        paint.setStyle(Paint.Style.FILL);
        // The fill type is changed on the shared path after the third shape's outer outline is
        // built. The inner loop added next is then subtracted, because EVEN_ODD applies to the
        // whole path at draw time.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathMover.movePointAlt(extent, 0.08F, centerY, path, extent * 0.84F + centerX);
        CurveHelper.lineToPointAlt(extent, 0.08F, centerY, path, extent * 0.54F + centerX);
        CurveHelper.lineToPoint(extent, 0.22F, centerY, path, 0.54F * extent + centerX);
        ArcUtils.arcPoint(extent, 0.22F, centerY, path, 0.84F * extent + centerX);
        canvas.drawPath(path, paint);
    }
}
