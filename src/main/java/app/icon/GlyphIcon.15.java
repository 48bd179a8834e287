package app.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import arcs.ArcUtils;
import curves.CurveHelper;
import geometry.PathMover;
import shapes.BaseIcon;

/**
 * Each method appends to or draws the shared path using the current bounds, radius, scale and
 * paint, so the order in which callers run them decides what ends up on the canvas.
 */
public final class GlyphIcon extends BaseIcon {
    public final int variant;

    /**
     * This only appends to path. It never resets it and never draws it, so the caller must clear
     * path beforehand and draw it afterwards.
     */
    public final void buildLeftWavePath() {
        float left = bounds.left;
        float top = bounds.top;
        float bottom = bounds.bottom;

        PathMover.moveFromTop(radius, 0.14f, top, path, left + radius * 0.29f);
        CurveHelper.lineFromTop(radius, 0.24f, top, path, left + radius * 0.29f);
        CurveHelper.lineFromTop(radius, 0.24f, top, path, left + radius * 0.39f);
        path.quadTo(left + radius * 0.41f, top + radius * 0.26f, left + radius * 0.39f, top + radius * 0.28f);
        CurveHelper.lineFromTop(radius, 0.28f, top, path, left + radius * 0.29f);
        CurveHelper.lineFromTop(radius, 0.38f, top, path, left + radius * 0.29f);
        path.quadTo(left + radius * 0.27f, top + radius * 0.40f, left + radius * 0.25f, top + radius * 0.38f);
        CurveHelper.lineFromTop(radius, 0.28f, top, path, left + radius * 0.25f);
        CurveHelper.lineFromTop(radius, 0.28f, top, path, left + radius * 0.15f);
        path.quadTo(left + radius * 0.13f, top + radius * 0.26f, left + radius * 0.15f, top + radius * 0.24f);
        CurveHelper.lineFromTop(radius, 0.24f, top, path, left + radius * 0.25f);
        CurveHelper.lineFromTop(radius, 0.14f, top, path, left + radius * 0.25f);
        path.quadTo(left + radius * 0.27f, top + radius * 0.12f, left + radius * 0.29f, top + radius * 0.14f);
        path.close();
        // Fill type belongs to the whole path, not to one subpath. Any overlap between these
        // subpaths and anything already in path is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);

        // No close() follows this second outline. A fill still treats it as closed, but a stroke
        // leaves the last edge open.
        PathMover.moveFromBottom(radius, 0.15f, bottom, path, left + radius * 0.21f);
        CurveHelper.lineFromBottom(radius, 0.21f, bottom, path, left + radius * 0.27f);
        CurveHelper.lineFromBottom(radius, 0.15f, bottom, path, left + radius * 0.34f);
        path.quadTo(left + radius * 0.38f, bottom - radius * 0.14f, left + radius * 0.37f, bottom - radius * 0.18f);
        CurveHelper.lineFromBottom(radius, 0.25f, bottom, path, left + radius * 0.30f);
        CurveHelper.lineFromBottom(radius, 0.315f, bottom, path, left + radius * 0.37f);
        float loopY = bottom - radius * 0.35f;
        path.quadTo(left + radius * 0.38f, loopY, left + radius * 0.34f, loopY);
        CurveHelper.lineFromBottom(radius, 0.29f, bottom, path, left + radius * 0.27f);
        CurveHelper.lineFromBottom(radius, 0.35f, bottom, path, left + radius * 0.21f);
        float innerX = left + radius * 0.17f;
        path.quadTo(innerX, bottom - radius * 0.36f, innerX, bottom - radius * 0.32f);
        CurveHelper.lineFromBottom(radius, 0.25f, bottom, path, left + radius * 0.24f);
        CurveHelper.lineFromBottom(radius, 0.19f, bottom, path, left + radius * 0.18f);
        path.quadTo(left + radius * 0.17f, bottom - radius * 0.16f, left + radius * 0.21f, bottom - radius * 0.15f);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void drawCornerDots(Canvas canvas) {
        // The reset drops anything the build methods appended, so the dots are always drawn alone.
        path.reset();
        float left = bounds.left;
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;

        // Each dot has radius 0.19 * radius. With radius 100, the top-left dot is centred 27.5
        // right of and 26 below the top-left corner.
        path.addCircle(left + radius * 0.275f, top + radius * 0.26f, radius * 0.19f, Path.Direction.CW);
        path.addCircle(right - radius * 0.26f, top + radius * 0.26f, radius * 0.19f, Path.Direction.CW);
        path.addCircle(left + radius * 0.275f, bottom - radius * 0.26f, radius * 0.19f, Path.Direction.CW);
        path.addCircle(right - radius * 0.26f, bottom - radius * 0.26f, radius * 0.19f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Nothing is reset first, so this draws whatever path already holds together with the two bars
     * appended here.
     */
    public final void buildRightWavePath(Canvas canvas) {
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;

        PathMover.moveFromTop(radius, 0.24f, top, path, right - radius * 0.13f);
        CurveHelper.lineFromTop(radius, 0.24f, top, path, right - radius * 0.37f);
        path.quadTo(right - radius * 0.39f, top + radius * 0.26f, right - radius * 0.37f, top + radius * 0.28f);
        CurveHelper.lineFromTop(radius, 0.28f, top, path, right - radius * 0.13f);
        path.quadTo(right - radius * 0.11f, top + radius * 0.26f, right - radius * 0.13f, top + radius * 0.24f);
        path.close();

        PathMover.moveFromBottom(radius, 0.21f, bottom, path, right - radius * 0.16f);
        CurveHelper.lineFromBottom(radius, 0.21f, bottom, path, right - radius * 0.35f);
        path.quadTo(right - radius * 0.37f, bottom - radius * 0.23f, right - radius * 0.35f, bottom - radius * 0.25f);
        CurveHelper.lineFromBottom(radius, 0.25f, bottom, path, right - radius * 0.16f);
        path.quadTo(right - radius * 0.14f, bottom - radius * 0.23f, right - radius * 0.16f, bottom - radius * 0.21f);

        // A separate moveTo starts the second bar as its own subpath, 0.07 * radius below the
        // first.
        PathMover.moveFromBottom(radius, 0.28f, bottom, path, right - radius * 0.16f);
        CurveHelper.lineFromBottom(radius, 0.28f, bottom, path, right - radius * 0.35f);
        path.quadTo(right - radius * 0.37f, bottom - radius * 0.30f, right - radius * 0.35f, bottom - radius * 0.32f);
        CurveHelper.lineFromBottom(radius, 0.32f, bottom, path, right - radius * 0.16f);
        path.quadTo(right - radius * 0.14f, bottom - radius * 0.30f, right - radius * 0.16f, bottom - radius * 0.28f);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawArcLoop(Canvas canvas) {
        path.reset();
        cx = PathMover.shiftLeft(bounds, 35.0f, 100.0f, originX);
        cy = ArcUtils.shiftDown(bounds, 14.0f, 100.0f, originY);
        // arcWidth is half the side of the arc's square bounds. With scale 100, this first arc
        // spans a 62 x 62 square.
        arcWidth = scale * 0.31f;
        // With forceMoveTo false, each arc is joined to the previous end point by a straight line.
        // This makes the four arcs one connected outline, and close() shuts it.
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 99.0f, 162.0f, false);
        cx = PathMover.shiftLeft(bounds, 16.0f, 100.0f, originX);
        cy = ArcUtils.shiftUp(bounds, 8.0f, 100.0f, originY);
        arcWidth = scale * 0.44f;
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 170.0f, 168.0f, false);
        cx = PathMover.shiftRight(bounds, 16.0f, 100.0f, originX);
        cy = ArcUtils.shiftUp(bounds, 2.0f, 100.0f, originY);
        arcWidth = scale * 0.35f;
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 230.0f, 130.0f, false);
        cx = PathMover.shiftRight(bounds, 35.0f, 100.0f, originX);
        cy = ArcUtils.shiftDown(bounds, 14.0f, 100.0f, originY);
        arcWidth = scale * 0.31f;
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 270.0f, 180.0f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void buildRoundRectPath() {
        // This overwrites the shared scale field, which drawLineSegment and drawArcLoop read
        // later. The bar is only 0.065 * radius tall, much less than this corner radius.
        scale = radius * 0.35f;
        path.addRoundRect(
            bounds.left + radius * 0.14f,
            bounds.top + radius * 0.285f,
            bounds.right - radius * 0.14f,
            bounds.top + radius * 0.35f,
            scale,
            scale,
            Path.Direction.CW
        );
    }

    public final void drawFaceOutline(Canvas canvas) {
        // EVEN_ODD is set before the subpaths are added, so overlapping blocks leave holes when
        // filled.
        path.setFillType(Path.FillType.EVEN_ODD);

        float left = bounds.left;
        float top = bounds.top;

        PathMover.moveFromTop(radius, 0.10f, top, path, left + radius * 0.22f);
        CurveHelper.lineFromTop(radius, 0.10f, top, path, left + radius * 0.49f);
        CurveHelper.lineFromTop(radius, 0.365f, top, path, left + radius * 0.49f);
        ArcUtils.edgeFromTop(radius, 0.365f, top, path, left + radius * 0.22f);
        PathMover.moveFromTop(radius, 0.435f, top, path, left + radius * 0.22f);
        CurveHelper.lineFromTop(radius, 0.435f, top, path, left + radius * 0.685f);
        CurveHelper.lineFromTop(radius, 0.49f, top, path, left + radius * 0.685f);
        ArcUtils.edgeFromTop(radius, 0.49f, top, path, left + radius * 0.22f);

        PathMover.moveFromTop(radius, 0.10f, top, path, left + radius * 0.56f);
        CurveHelper.lineFromTop(radius, 0.10f, top, path, left + radius * 0.685f);
        CurveHelper.lineFromTop(radius, 0.25f, top, path, left + radius * 0.685f);
        ArcUtils.edgeFromTop(radius, 0.25f, top, path, left + radius * 0.56f);
        PathMover.moveFromTop(radius, 0.31f, top, path, left + radius * 0.56f);
        CurveHelper.lineFromTop(radius, 0.31f, top, path, left + radius * 0.685f);
        CurveHelper.lineFromTop(radius, 0.37f, top, path, left + radius * 0.685f);
        ArcUtils.edgeFromTop(radius, 0.37f, top, path, left + radius * 0.56f);

        PathMover.moveFromTop(radius, 0.125f, top, path, left + radius * 0.78f);
        CurveHelper.lineFromTop(radius, 0.125f, top, path, left + radius * 0.80f);
        path.quadTo(left + radius * 0.825f, top + radius * 0.125f, left + radius * 0.825f, top + radius * 0.15f);
        CurveHelper.lineFromTop(radius, 0.467f, top, path, left + radius * 0.80f);
        ArcUtils.edgeFromTop(radius, 0.467f, top, path, left + radius * 0.78f);
        // path is not reset after this draw. The dot drawing below adds to it, so the second
        // drawPath paints these outlines again, this time with FILL style.
        canvas.drawPath(path, paint);

        // The paint stays in FILL style after this method returns, and later draws that use paint
        // inherit it.
        paint.setStyle(Paint.Style.FILL);
        cx = left + radius * 0.608f;
        cy = top + radius * 0.876f;
        scale = radius * 0.03f;
        // The small 0.03 * radius circle sits inside the 0.07 * radius dot. Under EVEN_ODD it cuts
        // a hole, so the result is a ring with a slightly offset centre.
        ringRect.set(cx - scale, cy - scale, cx + scale, cy + scale);
        cx = left + radius * 0.605f;
        cy = top + radius * 0.878f;
        dotRadius = radius * 0.07f;
        dotRect.set(cx - dotRadius, cy - dotRadius, cx + dotRadius, cy + dotRadius);
        // forceMoveTo true starts a fresh subpath for each circle. A 359 degree sweep leaves a
        // one-degree gap, which close() seals.
        path.arcTo(dotRect, 0.0f, 359.0f, true);
        path.close();
        path.arcTo(ringRect, 0.0f, 359.0f, true);
        path.close();
        cx = left + radius * 0.763f;
        cy = top + radius * 0.876f;
        scale = radius * 0.03f;
        ringRect.set(cx - scale, cy - scale, cx + scale, cy + scale);
        cx = left + radius * 0.761f;
        cy = top + radius * 0.878f;
        dotRadius = radius * 0.07f;
        dotRect.set(cx - dotRadius, cy - dotRadius, cx + dotRadius, cy + dotRadius);
        path.arcTo(dotRect, 0.0f, 359.0f, true);
        path.close();
        path.arcTo(ringRect, 0.0f, 359.0f, true);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The reset keeps the small triangle from repainting everything drawn above.
        path.reset();
        PathMover.moveFromTop(radius, 0.87f, top, path, left + radius * 0.86f);
        CurveHelper.lineFromTop(radius, 0.75f, top, path, left + radius * 0.91f);
        CurveHelper.lineFromTop(radius, 0.75f, top, path, left + radius * 0.96f);
        ArcUtils.edgeFromTop(radius, 0.87f, top, path, left + radius * 0.91f);
        canvas.drawPath(path, paint);

        cx = left + radius * 0.872f;
        cy = top + radius * 0.915f;
        dotRadius = radius * 0.032f;
        dotRect.set(cx - dotRadius, cy - dotRadius, cx + dotRadius, cy + dotRadius);
        // A 360 degree sweep without the centre draws the full circle, in whatever style paint
        // currently has.
        canvas.drawArc(dotRect, 0.0f, 360.0f, false, paint);
    }

    /**
     * This uses whatever scale was last stored. The line is horizontal, 1.84 * scale long, centred
     * on originX and 0.345 * scale above originY. With scale 100 it runs from originX - 92 to
     * originX + 92.
     */
    public final void drawLineSegment(Canvas canvas) {
        canvas.drawLine(originX - scale * 0.92f, originY - scale * 0.345f, originX + scale * 0.92f, originY - scale * 0.345f, paint);
    }
}
