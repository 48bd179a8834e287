package app.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.base.BaseIcon;
import app.curve.CurveHelper;
import app.path.PathHelper;
import app.path.PathRenderer;
import app.util.ArcUtils;

public final class GlyphIcon extends BaseIcon {

    /**
     * Draws the target glyph in order: two colored arcs, two filled outlines, the circles, a
     * stroked frame with an even-odd filled inner window, the concentric rings, and then the top
     * layer. Later steps paint over earlier ones, so this order sets what stays visible.
     */
    private void drawTargetIcon(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.appendColor(new StringBuilder("#"), primaryColor, paint);
        RectF arcBounds = this.arcBounds;
        // The angle products work out to 180 and 270 degrees, so this arc runs from the left point
        // clockwise round to the bottom and leaves the 90..180 degree quarter open.
        canvas.drawArc(arcBounds, (float) (140 * 1.2857142857142858), (float) (70 * 3.857142857142857), false, paint);
        CurveHelper.appendColor(new StringBuilder("#"), secondaryColor, paint);
        // The 100..170 degree arc lies inside the quarter left open by the previous arc, so the
        // secondary color fills part of that gap without overlapping it.
        canvas.drawArc(arcBounds, 100.0f, 70.0f, false, paint);
        CurveHelper.applyColor("#", primaryColor, paint);

        final RectF bounds = this.bounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();

        float size = this.size;
        // The radius is half the icon size. A size of 48 gives a radius of 24, and every offset
        // below scales with it.
        float radius = size * 0.5f;
        this.radius = radius;

        paint.setStyle(Paint.Style.FILL);

        final Path path = this.path;
        // These locals shadow the fields and are read only after lines 27 and 28 have set the
        // fields, so both hold the same center.
        float centerX = this.centerX, centerY = this.centerY;
        path.reset();
        PathHelper.moveToBelow(radius, 0.38f, centerY, path, centerX+0.9f*radius);
        CurveHelper.lineToBelow(radius, 0.38f, centerY, path, centerX-0.71f*radius);
        CurveHelper.lineToBelow(radius, 0.66f, centerY, path, centerX-0.985f*radius);
        CurveHelper.lineToBelow(radius, 0.66f, centerY, path, centerX-0.645f*radius);

        float anchorX = this.anchorX = PathHelper.subtractWidthPercent(bounds, 22.0f, 100, centerX),
                anchorY = this.anchorY = ArcUtils.offsetByHeightPercent(bounds, 33.0f, 100, centerY);

        float dotRadius = radius * 0.2f;
        this.dotRadius = dotRadius;

        // forceMoveTo is false, so a straight segment joins the current point to the arc start.
        // Starting at 180 degrees and sweeping 180 gives the upper half of the dot circle, since y
        // grows downward.
        path.arcTo(anchorX - dotRadius, anchorY - dotRadius, anchorX + dotRadius, anchorY + dotRadius, 180, 180, false);

        CurveHelper.lineToBelow(radius, 0.66f, centerY, path, anchorX+1.4f*dotRadius);

        anchorX = this.anchorX = PathHelper.addWidthPercent(bounds, 2.0f, 100, centerX);
        // anchorY is reused from the first bump, so all three bumps share one row. Their x offsets
        // are -22%, +2% and +26% of the width, which puts them 24% apart.
        anchorY = this.anchorY;

        path.arcTo(anchorX - dotRadius, anchorY - dotRadius, anchorX + dotRadius, anchorY + dotRadius, 180, 180, false);

        CurveHelper.lineToBelow(radius, 0.66f, centerY, path, anchorX+1.4f*dotRadius);

        anchorX = this.anchorX = PathHelper.addWidthPercent(bounds, 26.0f, 100, centerX);
        anchorY = this.anchorY;

        path.arcTo(anchorX - dotRadius, anchorY - dotRadius, anchorX + dotRadius, anchorY + dotRadius, 180, 180, false);

        ArcUtils.lineToBelowAndClose(radius, 0.66f, centerY, path, anchorX+1.9f*dotRadius);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(radius, 0.015f, centerY, path, centerX+0.45f*radius);
        CurveHelper.lineToBelow(radius, 0.35f, centerY, path, centerX+0.45f*radius);
        CurveHelper.lineToBelow(radius, 0.35f, centerY, path, centerX-0.675f*radius);

        anchorX = this.anchorX = PathHelper.subtractWidthPercent(bounds, 33.0f, 100, centerX);
        anchorY = this.anchorY = ArcUtils.offsetByHeightPercent(bounds, 8.45f, 100, centerY);

        dotRadius = radius * 0.18f;
        this.dotRadius = dotRadius;

        // Starting at 90 degrees and sweeping 180 traces the left half circle, from the bottom
        // point through the left to the top.
        path.arcTo(anchorX - dotRadius, anchorY - dotRadius, anchorX + dotRadius, anchorY + dotRadius, 90, 180, false);

        CurveHelper.lineToAbove(radius, 0.015f, centerY, path, centerX-0.435f*radius);
        CurveHelper.lineToAbove(radius, 0.215f, centerY, path, centerX-0.435f*radius);
        CurveHelper.lineToAbove(radius, 0.215f, centerY, path, centerX-0.29f*radius);
        ArcUtils.lineToAboveAndClose(radius, 0.015f, centerY, path, centerX-0.29f*radius);

        canvas.drawPath(path, paint);

        drawCircles(canvas);
        // drawCircles may move the shared center and radius, so read them again
        centerX = this.centerX;
        centerY = this.centerY;
        radius = this.radius;
        // The frame outline is stroked. The fill style is restored before the inner window is
        // drawn.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        PathHelper.moveToAbove(radius, 0.2f, centerY, path, centerX+0.99f*radius);
        CurveHelper.lineToAbove(radius, 0.2f, centerY, path, centerX+0.48f*radius);
        CurveHelper.lineToBelow(radius, 0.35f, centerY, path, centerX+0.48f*radius);
        CurveHelper.lineToBelow(radius, 0.35f, centerY, path, centerX+0.9f*radius);
        CurveHelper.lineToAbove(radius, 0.08f, centerY, path, centerX+0.9f*radius);
        ArcUtils.lineToAboveAndClose(radius, 0.08f, centerY, path, centerX+0.99f*radius);

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here: the next contour is added to the stroked one and filled even-odd
        path.setFillType(Path.FillType.EVEN_ODD);

        PathHelper.moveToAbove(radius, 0.08f, centerY, path, centerX+0.84f*radius);
        CurveHelper.lineToAbove(radius, 0.08f, centerY, path, centerX+0.54f*radius);
        CurveHelper.lineToBelow(radius, 0.22f, centerY, path, centerX+0.54f*radius);
        ArcUtils.lineToBelowAndClose(radius, 0.22f, centerY, path, centerX+0.84f*radius);

        ArcUtils.drawPathAndSetColor(canvas, path, paint, "#", secondaryColor);

        // The anchor is computed again from the centerX re-read after drawCircles, so the rings
        // follow any change that call made to the shared center.
        anchorX = this.anchorX = PathHelper.subtractWidthPercent(bounds, 22.0f, 100, centerX);
        anchorY = this.anchorY = ArcUtils.offsetByHeightPercent(bounds, 33.0f, 100, centerY);

        dotRadius = radius * 0.18f;
        this.dotRadius = dotRadius;

        path.reset();
        // The three concentric clockwise circles, filled even-odd, come out as an outer ring with
        // a solid dot in the middle. With radius 24, the radii are 4.32, 2.64 and 1.56.
        path.addCircle(anchorX, anchorY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.11f;
        this.dotRadius = dotRadius;
        path.addCircle(anchorX, anchorY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.065f;
        this.dotRadius = dotRadius;
        path.addCircle(anchorX, anchorY, dotRadius, Path.Direction.CW);
        ArcUtils.drawPathAndSetColor(canvas, path, paint, "#", secondaryColor);

        drawTopLayer(canvas);
    }

    private void drawWaveStrokeIcon(Canvas canvas) {
        Paint paint = this.paint;
        // Round caps give the open wave strokes soft ends. They are switched to BUTT before the
        // closed outline is drawn.
        CurveHelper.appendColor(ArcUtils.setCapAndStartColor(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);

        final Path path = this.path;
        final RectF bounds = this.bounds;
        float size = this.size;

        path.reset();
        // Points here are placed from bounds.left and bounds.top in fractions of size, not from
        // the center.
        PathHelper.moveToBelow(size, 0.2f, bounds.top, path, bounds.left+size*0.675f);
        path.quadTo(bounds.left+size*0.5f, bounds.top-0.16f*size, bounds.left+size*0.252f, bounds.top+size*0.17f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToBelow(size, 0.54f, bounds.top, path, bounds.left+size*0.11f);
        path.quadTo(bounds.left-size*0.15f, bounds.top+size*0.87f, bounds.left+size*0.3f, bounds.top+size*0.92f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToBelow(size, 0.84f, bounds.top, path, bounds.right-size*0.3f);
        path.quadTo(bounds.right+size*0.15f, bounds.top+size*0.83f, bounds.right-size*0.09f, bounds.top+size*0.49f);

        canvas.drawPath(path, paint);

        // The closed outline is drawn with butt caps in the primary color, using a freshly reset
        // path.
        PathRenderer.applyColorAndResetPath(ArcUtils.setCapAndStartColor(paint, Paint.Cap.BUTT, "#"), primaryColor, paint, path);

        PathHelper.moveToBelow(size, 0.38f, bounds.top, path, bounds.left+size*0.06f);
        path.quadTo(bounds.left+size*0.4f, bounds.top+size*0.19f, bounds.left+size*0.845f, bounds.top+size*0.22f);
        path.quadTo(bounds.left+size*0.89f, bounds.top+size*0.5f, bounds.left+size*0.593f, bounds.bottom-size*0.01f);
        path.quadTo(bounds.left+size*0.25f, bounds.top+size*0.8f, bounds.left+size*0.06f, bounds.top+size*0.38f);
        path.close();

        canvas.drawPath(path, paint);

        // The remaining open strokes in this method are drawn with round caps again.
        paint.setStrokeCap(Paint.Cap.ROUND);

        ArcUtils.setColorAndResetPath("#", secondaryColor, paint, path);
        PathHelper.moveToBelow(size, 0.693f, bounds.top, path, bounds.left+size*0.42f);
        CurveHelper.lineToBelow(size, 0.37f, bounds.top, path, bounds.left+size*0.42f);
        path.quadTo(bounds.left+size*0.56f, bounds.top+size*0.34f, bounds.left+size*0.58f, bounds.top+size*0.45f);
        path.quadTo(bounds.left+size*0.59f, bounds.top+size*0.577f, bounds.left+size*0.42f, bounds.top+size*0.55f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToBelow(size, 0.55f, bounds.top, path, bounds.left+size*0.435f);
        CurveHelper.lineToBelow(size, 0.693f, bounds.top, path, bounds.left+size*0.58f);

        PathRenderer.drawPath(canvas, path, paint, true);
    }

    private void drawDropletIcon(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.appendColor(new StringBuilder("#"), primaryColor, paint);

        final Path path = this.path;
        final RectF bounds = this.bounds;

        path.reset();
        PathHelper.moveToBelow(size, 0.07f, bounds.top, path, bounds.left+size*0.795f);
        CurveHelper.lineToBelow(size, 0.07f, bounds.top, path, bounds.left+size*0.62f);
        CurveHelper.lineToAbove(size, 0.07f, bounds.bottom, path, bounds.left+size*0.32f);
        ArcUtils.lineToAboveAndClose(size, 0.07f, bounds.bottom, path, bounds.left+size*0.485f);

        PathRenderer.applyColorAndResetPath(PathRenderer.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);

        PathHelper.moveToBelow(size, 0.07f, bounds.top, path, bounds.left+size*0.527f);
        CurveHelper.lineToBelow(size, 0.07f, bounds.top, path, bounds.left+size*0.34f);
        path.quadTo(bounds.left+size*0.3f, bounds.top+size*0.25f, bounds.left+size*0.06f, bounds.top+size*0.255f);
        CurveHelper.lineToBelow(size, 0.415f, bounds.top, path, bounds.left+size*0.01f);
        path.quadTo(bounds.left+size*0.445f, bounds.top+size*0.45f, bounds.left+size*0.522f, bounds.top+size*0.1f);
        path.close();

        canvas.drawPath(path, paint);

        // The circle is positioned from the bottom-right corner, with a radius of 16% of size.
        canvas.drawCircle(bounds.right-size*0.175f,bounds.bottom-size*0.225f, size*0.16f, paint);
    }

    private void drawLoopIcon(Canvas canvas) {
        RectF bounds = this.bounds;
        // Shrink the bounds by half the stroke width so the stroke stays inside
        bounds.set(bounds.left+strokeWidth/2f, bounds.top+strokeWidth/2f, bounds.right-strokeWidth/2f, bounds.bottom-strokeWidth/2f);
        float widthF = bounds.width();
        // From here on, size is the inset width, not the original width.
        this.size = widthF;

        Paint paint = this.paint;
        CurveHelper.appendColor(new StringBuilder("#"), primaryColor, paint);

        float size = this.size;
        // The loop uses half the inset width as its unit. An inset width of 40 gives a unit of 20.
        float radN = size * 0.5f;
        this.radius = radN;

        final Path path = this.path;
        path.reset();

        PathHelper.moveToBelow(radN, 0.51f, bounds.centerY(), path, bounds.centerX()+0.475f *radN);
        path.quadTo(bounds.centerX()-0.6f *radN, bounds.centerY()+1.3f *radN, bounds.centerX()-0.85f *radN, bounds.centerY()+0.8f *radN);
        path.quadTo(bounds.centerX()-1.1f *radN, bounds.centerY(), bounds.centerX()-0.85f *radN, bounds.centerY()-0.8f *radN);
        path.quadTo(bounds.centerX()-0.7f *radN, bounds.centerY()-1.085f *radN, bounds.centerX()-0.35f *radN, bounds.centerY()-0.94f *radN);
        path.quadTo(bounds.centerX(), bounds.centerY()-0.83f *radN, bounds.centerX()+0.485f *radN, bounds.centerY()-0.52f *radN);

        float baseX = ArcUtils.applyColorAndGetCenterX(PathRenderer.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path, bounds);

        PathHelper.moveToAbove(radN, 0.475f, bounds.centerY(), path, baseX+0.55f *radN);
        path.quadTo(bounds.centerX()+1.375f *radN, bounds.centerY(), bounds.centerX()+0.55f *radN, bounds.centerY()+0.475f *radN);

        canvas.drawPath(path, paint);

    }

    private void drawStarburstIcon(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        final Path path = this.path;
        final RectF bounds = this.bounds;
        // Center and radius are written back to the fields, so later code that reads them sees
        // this icon's values.
        float centerX = this.centerX = bounds.centerX(), centerY = this.centerY = bounds.centerY();
        float size = this.size;

        float radius = this.radius = size * 0.5f;

        // Cutting the axis lines to 0.995 of the radius keeps their ends on the outline circle
        // drawn at the end, which uses the same radius.
        canvas.drawLine(centerX, centerY - radius*0.995f, centerX, centerY + radius*0.995f, paint);
        canvas.drawLine(centerX - radius*0.995f, centerY, centerX + radius*0.995f, centerY, paint);

        path.reset();
        PathHelper.moveToAbove(radius, 0.97f, centerY, path, centerX-radius*0.08f);
        path.quadTo(centerX-radius*0.4f,centerY-radius*0.75f,centerX-radius*0.4f,centerY);
        path.quadTo(centerX-radius*0.375f,centerY+radius*0.75f,centerX-radius*0.06f, centerY + radius*0.97f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(radius, 0.97f, centerY, path, centerX+radius*0.08f);
        path.quadTo(centerX+radius*0.425f,centerY-radius*0.75f,centerX+radius*0.415f,centerY);
        path.quadTo(centerX+radius*0.4f,centerY+radius*0.75f,centerX+radius*0.06f, centerY + radius*0.97f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(radius, 0.97f, centerY, path, centerX-radius*0.08f);
        path.quadTo(centerX-radius*0.775f,centerY-radius*0.75f,centerX-radius*0.755f,centerY);
        path.quadTo(centerX-radius*0.75f,centerY+radius*0.75f,centerX-radius*0.08f, centerY + radius*0.97f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(radius, 0.97f, centerY, path, centerX+radius*0.08f);
        path.quadTo(centerX+radius*0.8f,centerY-radius*0.75f,centerX+radius*0.775f,centerY);
        path.quadTo(centerX+radius*0.775f,centerY+radius*0.75f,centerX+radius*0.08f, centerY + radius*0.97f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(radius, 0.6f, centerY, path, centerX-radius*0.8f);
        path.quadTo(centerX,centerY-radius*0.325f,centerX+radius*0.8f,centerY-radius*0.6f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToBelow(radius, 0.6f, centerY, path, centerX-radius*0.8f);
        path.quadTo(centerX,centerY+radius*0.325f,centerX+radius*0.8f,centerY+radius*0.6f);
        // This draws the last curve and then switches to the primary color for the outer circle.
        CurveHelper.appendColor(PathRenderer.drawAndStartColor(canvas, path, paint, "#"), primaryColor, paint);

        // this.centerY still equals the local centerY, which was set on line 256.
        canvas.drawCircle(centerX, this.centerY, radius*0.995f, paint);
    }
}
