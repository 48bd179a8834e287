package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.base.BaseIcon;
import app.curve.CurveHelper;
import app.paint.PaintFactory;
import app.path.PathHelper;
import app.path.PathRenderer;
import app.shape.ArcUtils;

/**
 * Draws each glyph straight from shared fields (path, paint, cx, cy, rad, tmp) that every method
 * overwrites, so no method can rely on values left over from another.
 */
public final class GlyphIcon extends BaseIcon {

    private void drawLeafIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), strokeHex, paint);

        cx = bounds.centerX();
        cy = bounds.centerY();
        rad = size * 0.485f;

        // The ring is centered left of the icon center by 0.41 of rad; with size 100, rad is 48.5
        // and the ring center sits about 19.9 left, radius about 28.4.
        arcCx = cx - rad * 0.41f;
        arcCy = cy;
        ringRad = rad * 0.585f;

        path.reset();
        // The ring is stroked as three separate arcs on one circle: 150..210 degrees in the stroke
        // color, then 330 back to 225 and 30 to 135 in the fill color, leaving gaps near 0 and 180
        // degrees.
        path.arcTo(arcCx - ringRad, arcCy - ringRad, arcCx + ringRad, arcCy + ringRad, 150f, 60f, false);
        // The first arc must be drawn before the color change, because the helper's return value
        // feeds the recoloring step that also resets the path.
        PathRenderer.applyColorAndReset(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), fillHex, paint, path);
        path.arcTo(arcCx - ringRad, arcCy - ringRad, arcCx + ringRad, arcCy + ringRad, 330f, -105f, false);
        canvas.drawPath(path, paint);
        path.reset();
        path.arcTo(arcCx - ringRad, arcCy - ringRad, arcCx + ringRad, arcCy + ringRad, 30f, 105f, false);
        // Leaves the paint in the fill color and switches it to FILL, so the body outline below
        // paints solid instead of stroked.
        ArcUtils.drawAndSetColor(canvas, path, paint, "#", fillHex);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        PathHelper.moveToBelow(rad, 0.27f, cy, path, cx + rad * 0.12f);
        CurveHelper.lineToBelow(rad, 0.27f, cy, path, cx + rad * 0.425f);
        path.quadTo(cx + rad * 0.55f, cy + rad * 0.22f, cx + rad * 0.575f, cy + rad * 0.11f);
        CurveHelper.lineToBelow(rad, 0.27f, cy, path, cx + rad * 0.575f);
        CurveHelper.lineToBelow(rad, 0.27f, cy, path, cx + rad * 0.7f);
        CurveHelper.lineToBelow(rad, 0.065f, cy, path, cx + rad * 0.7f);
        CurveHelper.lineToBelow(rad, 0.065f, cy, path, cx + rad * 0.955f);
        CurveHelper.lineToAbove(rad, 0.045f, cy, path, cx + rad * 0.955f);
        CurveHelper.lineToAbove(rad, 0.045f, cy, path, cx + rad * 0.7f);
        CurveHelper.lineToAbove(rad, 0.1f, cy, path, cx + rad * 0.7f);
        path.quadTo(cx + rad * 0.705f, cy - rad * 0.15f, cx + rad * 0.775f, cy - rad * 0.155f);
        CurveHelper.lineToAbove(rad, 0.155f, cy, path, cx + rad * 0.995f);
        CurveHelper.lineToAbove(rad, 0.265f, cy, path, cx + rad * 0.995f);
        CurveHelper.lineToAbove(rad, 0.265f, cy, path, cx + rad * 0.705f);
        path.quadTo(cx + rad * 0.585f, cy - rad * 0.235f, cx + rad * 0.575f, cy - rad * 0.1f);
        path.quadTo(cx + rad * 0.565f, cy - rad * 0.225f, cx + rad * 0.405f, cy - rad * 0.265f);
        ArcUtils.lineToAboveAndClose(rad, 0.265f, cy, path, cx + rad * 0.12f);
        // EVEN_ODD must be set before the second contour is added, so the inner contour reads as a
        // hole rather than filling over the body.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Inner cut-out, subtracted by the even-odd fill
        PathHelper.moveToAbove(rad, 0.16f, cy, path, cx + rad * 0.225f);
        CurveHelper.lineToBelow(rad, 0.165f, cy, path, cx + rad * 0.225f);
        CurveHelper.lineToBelow(rad, 0.165f, cy, path, cx + rad * 0.375f);
        path.quadTo(cx + rad * 0.45f, cy + rad * 0.155f, cx + rad * 0.46f, cy + rad * 0.05f);
        CurveHelper.lineToAbove(rad, 0.05f, cy, path, cx + rad * 0.46f);
        path.quadTo(cx + rad * 0.45f, cy - rad * 0.155f, cx + rad * 0.375f, cy - rad * 0.16f);
        ArcUtils.lineToAboveAndClose(rad, 0.16f, cy, path, cx + rad * 0.175f);
        // Draws body and hole together, then resets the path and restores the stroke color for the
        // leaf drawn next.
        ArcUtils.drawResetAndSetColor(canvas, path, paint, "#", strokeHex);
        drawLeaf(canvas);
    }

    private void drawBracketsIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), strokeHex, paint);

        path.reset();
        // Each tick is drawn and reset before the next so the two short strokes stay separate
        // paths instead of joining into one polyline.
        PathHelper.moveToAbove(size, 0.02f, bounds.top, path, bounds.left + size * 0.5f);
        CurveHelper.lineToBelow(size, 0.175f, bounds.top, path, bounds.left + size * 0.5f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToBelow(size, 0.02f, bounds.bottom, path, bounds.left + size * 0.5f);
        CurveHelper.lineToAbove(size, 0.175f, bounds.bottom, path, bounds.left + size * 0.5f);
        canvas.drawPath(path, paint);
        // Round joins apply only to the two zigzag bars added after this point.
        paint.setStrokeJoin(Paint.Join.ROUND);

        PathRenderer.applyColorAndReset(new StringBuilder("#"), fillHex, paint, path);
        PathHelper.moveToBelow(size, 0.195f, bounds.top, path, bounds.left + size * 0.212f);
        CurveHelper.lineToBelow(size, 0.195f, bounds.top, path, bounds.right - size * 0.205f);
        CurveHelper.lineToAbove(size, 0.192f, bounds.bottom, path, bounds.left + size * 0.19f);
        CurveHelper.lineToAbove(size, 0.192f, bounds.bottom, path, bounds.right - size * 0.205f);
        canvas.drawPath(path, paint);
    }

    private void drawFillIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), strokeHex, paint);
        paint.setStyle(Paint.Style.FILL);

        cx = bounds.centerX();
        cy = bounds.centerY();
        rad = size * 0.485f;

        drawOutline(canvas);

        paint.setColor(Color.parseColor("#" + fillHex));
        drawGlyph(canvas);
    }

    private void drawSliderIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), fillHex, paint);

        path.reset();
        PathHelper.moveToBelow(size, 0.2975f, bounds.centerY(), path, bounds.centerX() - size * 0.195f);
        CurveHelper.lineToAbove(size, 0.0075f, bounds.centerY(), path, bounds.centerX() - size * 0.4875f);
        CurveHelper.lineToAbove(size, 0.32f, bounds.centerY(), path, bounds.centerX() - size * 0.185f);
        ArcUtils.lineToAboveAndClose(size, 0.32f, bounds.centerY(), path, bounds.centerX() + size * 0.4125f);

        // The start x is the bounds center returned by the helper; the zero offset leaves it
        // unchanged.
        float startX = ArcUtils.recolorAndCenterX(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), strokeHex, paint, path, bounds) - size * 0.0f;
        PathHelper.moveToBelow(size, 0.32f, bounds.centerY(), path, startX);
        CurveHelper.lineToBelow(size, 0.32f, bounds.centerY(), path, bounds.centerX() + size * 0.4625f);
        CurveHelper.lineToBelow(size, 0.0475f, bounds.centerY(), path, bounds.centerX() + size * 0.1925f);
        ArcUtils.lineToBelowAndClose(size, 0.32f, bounds.centerY(), path, bounds.centerX() - size * 0.08f);
        canvas.drawPath(path, paint);
    }

    private void drawGaugeIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), fillHex, paint);

        eyeCx = bounds.centerX() - size * 0.125f;
        eyeCy = bounds.centerY() + size * 0.185f;
        rad = size * 0.305f;
        // The box is widened by 1% on the right and top only, so the arc is a slightly stretched
        // circle rather than a true one.
        tmp.set(eyeCx - rad, eyeCy - rad * 1.01f, eyeCx + rad * 1.01f, eyeCy + rad);
        path.reset();
        // A negative sweep of 279.5 degrees draws clockwise from 278 back past 0, overshooting by
        // 1.5 degrees to close the visible seam.
        path.addArc(tmp, 278f, -279.5f);
        canvas.drawPath(path, paint);

        eyeCx = bounds.centerX() - size * 0.118f;
        eyeCy = bounds.centerY() + size * 0.182f;
        rad = size * 0.15f;
        tmp.set(eyeCx - rad, eyeCy - rad * 1.01f, eyeCx + rad * 1.01f, eyeCy + rad);
        path.reset();
        path.addArc(tmp, 282f, -283f);
        // Here rad is the small inner radius, so the factor 2.76 places the point well above the
        // inner arc, measured in inner-radius units.
        CurveHelper.lineToAbove(rad, 2.76f, eyeCy, path, eyeCx + rad * 1.03f);
        PathRenderer.applyColorAndReset(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), strokeHex, paint, path);
        PathHelper.moveToAbove(rad, 3.05f, eyeCy, path, eyeCx + rad * 1.03f);
        CurveHelper.lineToAbove(rad, 4.505f, eyeCy, path, eyeCx + rad * 1.03f);
        canvas.drawPath(path, paint);

        // Center and radius are set back to the outer arc's values because the previous block
        // replaced them with the inner ones.
        eyeCx = bounds.centerX() - size * 0.125f;
        eyeCy = bounds.centerY() + size * 0.185f;
        rad = size * 0.305f;
        path.reset();
        PathHelper.moveToAbove(rad, 0.175f, eyeCy, path, eyeCx + rad * 1.01f);
        CurveHelper.lineToAbove(rad, 1.16f, eyeCy, path, eyeCx + rad * 1.01f);
        ArcUtils.drawAndSetColor(canvas, path, paint, "#", fillHex);

        paint.setStrokeCap(Paint.Cap.ROUND);
        eyeCx = bounds.centerX() - size * 0.118f;
        eyeCy = bounds.centerY() + size * 0.182f;
        rad = size * 0.15f;
        path.reset();
        // The start point uses the inner radius while rad is switched to the outer radius before
        // the line end, so the two ends are scaled differently on purpose.
        PathHelper.moveToAbove(rad, 0.97f, eyeCy, path, eyeCx + rad * 0.275f);
        rad = size * 0.305f;
        CurveHelper.lineToAbove(rad, 0.99f, eyeCy, path, eyeCx + rad * 0.145f);
        ArcUtils.drawAndSetColor(canvas, path, paint, "#", strokeHex);

        eyeCx = bounds.right - size * 0.07f;
        eyeCy = bounds.top + size * 0.005f;
        rad = size * 0.249f;
        tmp.set(eyeCx - rad, eyeCy - rad * 1.01f, eyeCx + rad * 1.01f, eyeCy + rad);
        path.reset();
        path.addArc(tmp, 91f, 88f);
        canvas.drawPath(path, paint);
        rad = size * 0.411f;
        tmp.set(eyeCx - rad, eyeCy - rad * 1.01f, eyeCx + rad * 1.01f, eyeCy + rad);
        path.reset();
        path.addArc(tmp, 91f, 36f);
        canvas.drawPath(path, paint);
        path.reset();
        // The start uses rad 0.411 and the end uses 0.249, so this segment joins the ends of the
        // two arcs drawn just above.
        path.moveTo(eyeCx - rad * 0.005f, eyeCy + rad);
        rad = size * 0.249f;
        path.lineTo(eyeCx - rad * 0.005f, eyeCy + rad);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToBelow(rad, 0.007f, eyeCy, path, eyeCx - rad * 0.995f);
        CurveHelper.lineToBelow(rad, 0.007f, eyeCy, path, eyeCx - rad * 1.58f);
        canvas.drawPath(path, paint);
    }

    private void drawCloseIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), strokeHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        cx = bounds.centerX();
        cy = bounds.centerY();
        rad = size * 0.5f;

        canvas.drawLine(cx - rad, cy - rad * 0.8825f, cx + rad * 0.35f, cy - rad * 0.8825f, paint);
        canvas.drawLine(cx - rad * 0.85f, cy - rad * 0.49f, cx - rad * 0.08f, cy - rad * 0.49f, paint);
        path.reset();
        PathHelper.moveToBelow(rad, 0.925f, cy, path, cx - rad * 0.395f);
        CurveHelper.lineToBelow(rad, 0.45f, cy, path, cx + rad * 0.07f);
        CurveHelper.lineToBelow(rad, 0.45f, cy, path, cx + rad * 0.47f);
        path.quadTo(cx + rad * 0.885f, cy + rad * 0.505f, cx + rad * 0.95f, cy + rad * 0.925f);
        // The open outline is closed and drawn in the stroke color; the helper then switches to
        // the fill color and clears the path for the following shapes.
        PathRenderer.applyColorAndReset(PathRenderer.closeDrawAndBeginColor(path, canvas, path, paint, "#"), fillHex, paint, path);

        PathHelper.moveToBelow(rad, 0.45f, cy, path, cx - rad * 0.1f);
        CurveHelper.lineToBelow(rad, 0.45f, cy, path, cx - rad * 0.75f);
        path.quadTo(cx - rad * 0.995f, cy + rad * 0.475f, cx - rad * 0.975f, cy + rad * 0.75f);
        path.quadTo(cx - rad * 0.875f, cy + rad * 1.025f, cx - rad * 0.575f, cy + rad * 0.9f);
        PathRenderer.closeDrawAndReset(path, canvas, path, paint);

        PathHelper.moveToBelow(rad, 0.31f, cy, path, cx - rad * 0.7f);
        CurveHelper.lineToBelow(rad, 0.31f, cy, path, cx + rad * 0.04f);
        CurveHelper.lineToAbove(rad, 0.45f, cy, path, cx + rad * 0.845f);
        path.quadTo(cx + rad * 1.08f, cy - rad * 0.65f, cx + rad * 0.9f, cy - rad * 0.88f);
        path.quadTo(cx + rad * 0.705f, cy - rad * 1.025f, cx + rad * 0.55f, cy - rad * 0.88f);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawDialIcon(Canvas canvas) {
        cx = bounds.centerX();
        cy = bounds.centerY();
        rad = size * 0.5f;

        // Fill style and stroke color are set together once, so all five petals share them.
        CurveHelper.applyColor(PaintFactory.setStyleAndBeginColor(paint, Paint.Style.FILL, "#"), strokeHex, paint);
        drawLeftPetal(cx, cy, 0, canvas);
        // Petal offsets are percentages of the bounds applied to the center, so the cluster scales
        // with the icon size.
        sx = PathHelper.minusPercent(bounds, 4.0f, 100f, cx);
        sy = ArcUtils.plusPercent(bounds, 0.5f, 100f, cy);
        drawLeftPetal(sx, sy, 33, canvas);
        sx = PathHelper.minusPercent(bounds, 8.75f, 100f, cx);
        sy = ArcUtils.minusPercent(bounds, 2.25f, 100f, cy);
        drawLeftPetal(sx, sy, 65, canvas);
        drawRightPetal(cx, cy, 0, canvas);
        sx = PathHelper.plusPercent(bounds, 4.5f, 100f, cx);
        sy = ArcUtils.plusPercent(bounds, 0.5f, 100f, cy);
        // The right side has only two petals, mirroring the first two left ones with a negated
        // angle.
        drawRightPetal(sx, sy, -33, canvas);

        drawAccent(canvas);

        // The face is painted last in the fill color so it lies over the petals and accent.
        paint.setColor(Color.parseColor("#" + fillHex));
        drawFace(canvas);
    }

    private void drawBadgeIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), fillHex, paint);
        paint.setStyle(Paint.Style.FILL);

        buildBody();
        // Even-odd fill lets inner contours built into the body show through as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The outline reuses the same paint color and fill type set above.
        buildOutlinePath();
        canvas.drawPath(path, paint);

        // The crest is the only part in the stroke color, drawn after the body so it stays on top.
        paint.setColor(Color.parseColor("#" + strokeHex));
        buildCrest();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

}
