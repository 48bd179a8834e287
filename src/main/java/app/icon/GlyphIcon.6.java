package app.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import arcs.ArcUtils;
import base.BaseIcon;
import curves.CurveHelper;
import paths.PathMover;
import app.path.PathRenderer;

/**
 * 字符图标
 */
public final class GlyphIcon extends BaseIcon {
    public final int variant;

    private void drawFace2(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), this.secondaryColor, paint);

        RectF rectF = this.bounds;
        // ux0, uy0 and unit are reused as scratch values and reassigned several times in this
        // method; each later block sets them again before use, so statements cannot be reordered
        // across those assignments.
        this.ux0 = rectF.centerX();
        this.uy0 = rectF.centerY();
        this.unit = this.size * 0.03f;

        // eyes
        Path path = this.path;
        path.reset();
        path.addRoundRect(this.ux0 - this.size * 0.358f, this.uy0 - this.size * 0.232f, this.ux0 - this.size * 0.268f, this.uy0 - this.size * 0.066f, this.unit, this.unit, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        path.addRoundRect(this.ux0 + this.size * 0.362f, this.uy0 - this.size * 0.228f, this.ux0 + this.size * 0.272f, this.uy0 - this.size * 0.062f, this.unit, this.unit, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // upper half arc
        float smileY = rectF.centerY() - this.size * 0.25f;
        // From here uy0 is a quarter of size above the centre, and the curve below starts relative
        // to this raised point rather than the bounds centre.
        this.uy0 = smileY;
        // unit grows from 0.03 × size (corner radius of the eyes) to 0.28 × size, which scales the
        // arc; for size 100 the arc box spans about 62 px across.
        this.unit = this.size * 0.28f;
        RectF rectF2 = this.tmpRect;
        rectF2.set(this.ux0 - this.unit * 1.09f, smileY - this.unit * 0.89f, this.ux0 + this.unit * 1.13f, smileY + this.unit * 1f);
        path.reset();
        // A sweep of -180 from 0 degrees traces the upper half of the oval, counter-clockwise on
        // screen.
        path.addArc(rectF2, 0f, -180f);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathMover.moveToBelow(this.size, 0.2f, this.uy0, path, this.ux0 + this.unit * 1.1f);
        path.quadTo(this.ux0 + this.unit, this.uy0 + this.size * 0.305f, this.ux0 + this.unit * 0.42f, this.uy0 + this.size * 0.277f);
        canvas.drawPath(path, paint);

        // small oval
        this.ux0 = rectF.centerX() + this.size * 0.07f;
        float cy1 = rectF.centerY() + this.size * 0.022f;
        float nr = this.size * 0.041f;
        this.uy0 = cy1;
        this.unit = nr;
        rectF2.set(this.ux0 - nr * 1.5f, cy1 - nr * 0.9f, this.ux0 + nr * 1.5f, cy1 + nr * 0.9f);
        path.reset();
        path.addArc(rectF2, 0f, 360f);
        canvas.drawPath(path, paint);

        // The centre is restored here because the small oval block moved ux0 right by 0.07 × size
        // and changed uy0.
        this.ux0 = rectF.centerX();
        this.uy0 = rectF.centerY();
        path.reset();
        PathMover.moveToBelow(this.size, 0.138f, this.uy0, path, this.ux0 + this.size * 0.04f);
        path.quadTo(this.ux0 + this.size * 0.282f, this.uy0 + this.size * 0.065f, this.ux0 + this.size * 0.248f, this.uy0 - this.size * 0.295f);
        path.quadTo(this.ux0 + this.size * 0.165f, this.uy0 - this.size * 0.44f, this.ux0 - this.size * 0.05f, this.uy0 - this.size * 0.425f);
        path.quadTo(this.ux0 - this.size * 0.168f, this.uy0 - this.size * 0.41f, this.ux0 - this.size * 0.245f, this.uy0 - this.size * 0.27f);
        path.quadTo(this.ux0 - this.size * 0.265f, this.uy0 + this.size * 0.05f, this.ux0 - this.size * 0.04f, this.uy0 + this.size * 0.125f);
        path.quadTo(this.ux0 + this.size * 0.02f, this.uy0 + this.size * 0.145f, this.ux0 + this.size * 0.04f, this.uy0 + this.size * 0.138f);
        // This draws the mouth-shaped path in the current colour, switches the paint to
        // primaryColor and resets the path, so the lower outline starts on an empty path.
        PathRenderer.applyColorAndReset(PathRenderer.drawAndBeginColor(path, canvas, path, paint, "#"), this.primaryColor, paint, path);

        // lower outline
        PathMover.moveToBelow(this.size, 0.5f, this.uy0, path, this.ux0 - this.size * 0.459f);
        CurveHelper.lineToBelow(this.size, 0.5f, this.uy0, path, this.ux0 + this.size * 0.459f);
        CurveHelper.lineToBelow(this.size, 0.42f, this.uy0, path, this.ux0 + this.size * 0.459f);
        path.quadTo(this.ux0 + this.size * 0.43f, this.uy0 + this.size * 0.19f, this.ux0 + this.size * 0.188f, this.uy0 + this.size * 0.173f);
        path.quadTo(this.ux0 + this.size * 0.177f, this.uy0 + this.size * 0.28f, this.ux0 + this.size * 0.06f, this.uy0 + this.size * 0.307f);
        CurveHelper.lineToBelow(this.size, 0.307f, this.uy0, path, this.ux0 - 0.06f * this.size);
        path.quadTo(this.ux0 - 0.168f * this.size, this.uy0 + 0.28f * this.size, this.ux0 - 0.183f * this.size, this.uy0 + 0.173f * this.size);
        path.quadTo(this.ux0 - 0.425f * this.size, this.uy0 + 0.19f * this.size, this.ux0 - 0.459f * this.size, this.uy0 + 0.42f * this.size);

        PathMover.drawClosed(path, canvas, path, paint, true);
    }

    private void drawCup(Canvas canvas) {
        float s = this.size;
        // unit is one hundredth of size; a corner radius of 9 units is 0.09 × size, for example 9
        // px at size 100.
        float unit = s * 0.01F;
        this.unit = unit;

        // Paint setup
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), this.primaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // cup2 path
        Path path = this.path;
        path.reset();

        RectF rectF = this.bounds;
        // The offset is always zero, so the cup starts exactly at the left edge of bounds.
        float leftArcPartOffset = s * 0.0F;
        PathMover.moveToBelow(s, 0.5f, rectF.top, path, rectF.left + leftArcPartOffset);

        path.rLineTo(0.0f, s * 0.373f);
        // Each rQuadTo with equal control and end components rounds a 90-degree corner; with unit
        // at 0.01 × size the steps keep the outline closed near its start.
        path.rQuadTo(0.0f, unit * 9.0f, unit * 9.0f, unit * 9.0f);
        path.rLineTo(s * 0.813f, 0.0f);
        path.rQuadTo(unit * 9.0f, 0.0f, unit * 9.0f, -unit * 9.0f);
        path.rLineTo(0.0f, -s * 0.450f);
        path.rQuadTo(0.0f, -unit * 9.0f, -unit * 9.0f, -unit * 9.0f);
        path.rLineTo(-s * 0.440f, 0.0f);
        path.rQuadTo(-unit * 3.0f, -unit * 12.0f, -unit * 12.0f, -unit * 12.0f);
        path.rLineTo(-s * 0.250f, 0.0f);
        path.rQuadTo(-unit * 9.0f, 0.0f, -unit * 9.0f, unit * 9.0f);

        // Draw cup2
        CurveHelper.applyColor(PathRenderer.drawAndBeginColor(path, canvas, path, paint, "#"), this.secondaryColor, paint);

        // cup2 outline
        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();

        RectF topRect = this.bounds;
        float startX = topRect.right;
        PathMover.moveToBelow(s, 0.3f, topRect.top, path, startX - s * 0.010f);

        path.rLineTo(0.0f, -s * 0.060f);
        path.rQuadTo(0.0f, -unit * 9.0f, -unit * 9.0f, -unit * 9.0f);
        path.rLineTo(-s * 0.440f, 0.0f);
        path.rQuadTo(-unit * 3.0f, -unit * 12.0f, -unit * 12.0f, -unit * 12.0f);
        path.rLineTo(-s * 0.250f, 0.0f);
        path.rQuadTo(-unit * 9.0f, 0.0f, -unit * 9.0f, unit * 9.0f);
        path.rLineTo(0.0f, s * 0.055f);

        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // horizontal lines
        path.reset();
        // Each of the three lines is a separate subpath from moveToBelow, so all three are stroked
        // by one drawPath call.
        float smallLeftX = this.bounds.left;
        float smallY = this.bounds.top;
        PathMover.moveToBelow(s, 0.532f, smallY, path, smallLeftX + s * 0.165f);
        CurveHelper.lineToBelow(s, 0.532f, this.bounds.top, path, this.bounds.left + s * 0.540f);

        PathMover.moveToBelow(s, 0.665f, this.bounds.top, path, this.bounds.left + s * 0.235f);
        CurveHelper.lineToBelow(s, 0.665f, this.bounds.top, path, this.bounds.left + s * 0.670f);

        PathMover.moveToBelow(s, 0.793f, this.bounds.top, path, this.bounds.left + s * 0.355f);
        CurveHelper.lineToBelow(s, 0.793f, this.bounds.top, path, this.bounds.left + s * 0.795f);

        canvas.drawPath(path, paint);
        // The cap is left as BUTT on the shared paint when this method returns.
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public final void drawDrop(Canvas canvas) {

        this.ux0 = this.bounds.centerX();
        this.uy0 = this.bounds.centerY();
        // unit is half of size, so the offsets below are fractions of the half-width, and 0.85 ×
        // unit sits near the edge of bounds.
        this.unit = this.size * 0.5f;

        // small part
        Path path = this.path;
        path.reset();
        PathMover.moveToAbove(this.unit, 0.85f, this.uy0, path, this.ux0 + this.unit * 0.2f);
        CurveHelper.lineToBelow(this.unit, 0.86f, this.uy0, path, this.ux0 - this.unit * 0.4f);
        CurveHelper.lineToBelow(this.unit, 0.86f, this.uy0, path, this.ux0 + this.unit * 0.02f);
        ArcUtils.finishAbove(this.unit, 0.85f, this.uy0, path, this.ux0 + this.unit * 0.635f);
        canvas.drawPath(path, this.paint);

        // big part
        path.reset();
        PathMover.moveToAbove(this.unit, 0.5f, this.uy0, path, this.ux0 - this.unit * 0.85f);
        CurveHelper.lineToAbove(this.unit, 0.1f, this.uy0, path, this.ux0 - this.unit * 0.98f);
        path.quadTo(this.ux0 - this.unit * 0.05f, this.uy0 - this.unit * 0.025f, this.ux0 + this.unit * 0.125f, this.uy0 - this.unit * 0.845f);
        CurveHelper.lineToAbove(this.unit, 0.845f, this.uy0, path, this.ux0 - this.unit * 0.3f);
        path.quadTo(this.ux0 - this.unit * 0.45f, this.uy0 - this.unit * 0.425f, this.ux0 - this.unit * 0.85f, this.uy0 - this.unit * 0.5f);
        // Closing joins the last curve end back to the start at the point 0.5 × unit above the
        // centre.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // Takes its centre and radius from ux0, uy0 and unit as the previous draw call left them,
        // so it must run after whichever method sets those fields for this ring.
        path.addCircle(this.ux0, this.uy0, this.unit * 0.97f, Path.Direction.CW);
        // EVEN_ODD makes the inner circle (0.87 of unit) cut a hole in the outer one (0.97 of
        // unit), so the ring is 0.1 × unit thick; with the default winding fill both clockwise
        // circles would merge into one solid disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(this.ux0, this.uy0, this.unit * 0.87f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }
    public final void drawByVariant(Canvas canvas) {

        RectF rectF = this.bounds;
        Paint paint = this.paint;
        Path path = this.path;

        // Variant 28 appends to the path without resetting it first, and so does the default
        // branch; only variant 16 calls reset, so the other branches rely on the caller handing
        // over an empty path.
        switch (this.variant) {
            case 28: {

                // left part
                float unit = this.unit;
                float centX = this.ux0;
                float centY = this.uy0;
                PathMover.moveToBelow(unit, 0.01f, centY, path, centX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.17f, centY, path, centX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.17f, centY, path, centX - unit * 0.7f);
                CurveHelper.lineToBelow(unit, 0.325f, centY, path, centX - unit * 0.7f);
                CurveHelper.lineToBelow(unit, 0.325f, centY, path, centX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.485f, centY, path, centX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.485f, centY, path, centX - unit * 0.375f);
                CurveHelper.lineToBelow(unit, 0.325f, centY, path, centX - unit * 0.375f);
                CurveHelper.lineToBelow(unit, 0.325f, centY, path, centX - unit * 0.225f);
                CurveHelper.lineToBelow(unit, 0.17f, centY, path, centX - unit * 0.225f);
                CurveHelper.lineToBelow(unit, 0.17f, centY, path, centX - unit * 0.375f);
                ArcUtils.finishBelow(unit, 0.01f, centY, path, centX - unit * 0.375f);

                // dots
                this.cx = PathMover.scaledX(rectF, 23.25f, 100f, this.ux0);
                this.cy = ArcUtils.scaledY(rectF, 4.5f, 100f, this.uy0);
                // The same radius is reused for all four dots; cx and cy are only partly updated
                // between circles, so the second dot shares cx with the first and the fourth
                // shares cy with the third.
                this.cr = this.unit * 0.10f;
                path.addCircle(cx, cy, cr, Path.Direction.CW);

                this.cy = ArcUtils.scaledY(rectF, 20.0f, 100f, this.uy0);
                path.addCircle(cx, cy, cr, Path.Direction.CW);

                this.cx = PathMover.scaledX(rectF, 15.25f, 100f, this.ux0);
                this.cy = ArcUtils.scaledY(rectF, 12.25f, 100f, this.uy0);
                path.addCircle(cx, cy, cr, Path.Direction.CW);

                this.cx = PathMover.scaledX(rectF, 31.0f, 100f, this.ux0);
                path.addCircle(cx, cy, cr, Path.Direction.CW);
                canvas.drawPath(path, paint);
                break;
            }

            case 16:
                this.cx = PathMover.scaledX(rectF, 31.5f, 100f, this.ux0);
                this.cy = ArcUtils.scaledY(rectF, 26.5f, 100f, this.uy0);
                // The radius is 0.35 × unit, which is much larger than the dots of variant 28.
                this.cr = this.unit * 0.35f;
                path.reset();
                path.addCircle(cx, cy, cr, Path.Direction.CW);
                canvas.drawPath(path, paint);
                break;

            default: {
                float s = this.unit;
                // EVEN_ODD is set on the shared path and is not reset here, so later users of
                // this.path inherit it until someone changes the fill type again.
                path.setFillType(Path.FillType.EVEN_ODD);

                // left part
                float centX2 = this.ux0;
                float centY2 = this.uy0;
                PathMover.moveToAbove(s, 0.2f, centY2, path, centX2 - s * 0.185f);
                CurveHelper.lineToBelow(s, 0.4f, centY2, path, centX2 - s * 0.06f);
                CurveHelper.lineToBelow(s, 0.395f, centY2, path, centX2 - s * 0.055f);
                ArcUtils.finishAbove(s, 0.205f, centY2, path, centX2 - s * 0.18f);

                // right part
                PathMover.moveToAbove(s, 0.2f, centY2, path, centX2 + s * 0.185f);
                CurveHelper.lineToBelow(s, 0.4f, centY2, path, centX2 + s * 0.06f);
                CurveHelper.lineToBelow(s, 0.405f, centY2, path, centX2 + s * 0.065f);
                ArcUtils.finishAbove(s, 0.195f, centY2, path, centX2 + s * 0.19f);

                // wavy band
                PathMover.moveToAbove(s, 0.285f, centY2, path, centX2 - s * 0.22f);
                path.quadTo(centX2 - s * 0.175f, centY2 - s * 0.355f, centX2 - s * 0.14f, centY2 - s * 0.295f);
                path.quadTo(centX2 - s * 0.095f, centY2 - s * 0.355f, centX2 - s * 0.050f, centY2 - s * 0.295f);
                path.quadTo(centX2, centY2 - s * 0.355f, centX2 + s * 0.040f, centY2 - s * 0.295f);
                path.quadTo(centX2 + s * 0.070f, centY2 - s * 0.355f, centX2 + s * 0.120f, centY2 - s * 0.295f);
                path.quadTo(centX2 + s * 0.165f, centY2 - s * 0.355f, centX2 + s * 0.210f, centY2 - s * 0.285f);
                CurveHelper.lineToAbove(s, 0.27f, centY2, path, centX2 + s * 0.21f);
                path.quadTo(centX2 + s * 0.165f, centY2 - s * 0.35f, centX2 + s * 0.120f, centY2 - s * 0.280f);
                path.quadTo(centX2 + s * 0.07f, centY2 - s * 0.35f, centX2 + s * 0.04f, centY2 - s * 0.280f);
                path.quadTo(centX2, centY2 - s * 0.35f, centX2 - s * 0.050f, centY2 - s * 0.280f);
                path.quadTo(centX2 - s * 0.095f, centY2 - s * 0.35f, centX2 - s * 0.140f, centY2 - s * 0.280f);
                path.quadTo(centX2 - s * 0.175f, centY2 - s * 0.35f, centX2 - s * 0.220f, centY2 - s * 0.270f);
                path.close();
                canvas.drawPath(path, paint);
                break;
            }
        }
    }
    public final void drawFolder() {
        // The folder corner radius is 0.17 × size; for size 100 that gives 17 px.
        this.unit = size * 0.17F;
        Path path = this.path;
        path.reset();
        // The body of the folder starts 0.11 × size below the top; the two tabs below are drawn in
        // the strip above it.
        path.addRoundRect(bounds.left, bounds.top + (size * 0.11F), bounds.right, bounds.bottom, unit, unit, Path.Direction.CW);
        PathMover.moveToBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.325F));
        CurveHelper.lineToBelow(size, 0.045F, bounds.top, path, bounds.left + (size * 0.325F));
        // Each arc goes from 180 to 360 degrees inside a box 0.05 × size wide, giving a half-round
        // top that joins the two vertical lines of a tab.
        path.arcTo(bounds.left + (size * 0.325F), bounds.top + (size * 0.025F), bounds.left + (size * 0.375F), bounds.top + (size * 0.09F), 180.0F, 180.0F, false);
        ArcUtils.finishBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.375F));
        PathMover.moveToBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.64F));
        CurveHelper.lineToBelow(size, 0.045F, bounds.top, path, bounds.left + (size * 0.64F));
        path.arcTo(bounds.left + (size * 0.64F), bounds.top + (size * 0.025F), bounds.left + (size * 0.69F), bounds.top + (size * 0.09F), 180.0F, 180.0F, false);
        // The path is built but not drawn here; the caller has to draw this.path before anything
        // resets it.
        ArcUtils.finishBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.69F));
    }
}
