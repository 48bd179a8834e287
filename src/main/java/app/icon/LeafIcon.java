/*
 * Draws an icon on a Canvas from the inherited path, paint, area and size, in passes drawFill,
 * drawStroke and drawDetails. getOuterDesign and getInnerDesign build two nested contours with the
 * same arc angles. drawOutline adds mirrored side contours, which the fill and stroke passes draw
 * before the designs. drawDetails strokes a curved line with four short segments in the primary
 * colour, then fills two mirrored curls in the secondary colour. It stores intermediate centres
 * and radii in the inherited anchorX, anchorY, radius and arcRect fields. Every coordinate is an
 * offset from area in units of size.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.curve.CurveHelper;
import app.path.PathMover;
import app.path.PathRenderer;
import base.BaseIcon;
import app.core.IconConfig;
import app.util.ArcUtils;

public final class LeafIcon extends BaseIcon {

    public LeafIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Resets path, so the outline drawn just before is cleared. The contour's last quad ends at
     * 0.28 of size right of area.left and 0.482 of size below area.top, the same values given to
     * moveToBelow.
     */
    private void getOuterDesign() {
        path.reset();
        PathMover.moveToBelow(size, 0.482f, area.top, path, area.left + size * 0.28f);
        path.quadTo(area.right - size * 0.5f, area.top + size * 0.425f, area.right - size * 0.28f, area.top + size * 0.482f);
        path.quadTo(area.right - size * 0.18f, area.top + size * 0.52f, area.right - size * 0.235f, area.top + size * 0.65f);
        // With forceMoveTo false the arc joins the current point with a line instead of starting a
        // new contour. Sweeping 125 degrees from 30 runs clockwise on screen through 90, so only
        // the lower part of the oval is used. With size 100 and area (0,0,100,100) the oval box is
        // (21.5,30,78.5,81).
        path.arcTo(area.left + size * 0.215f, area.top + size * 0.3f, area.right - size * 0.215f, area.bottom - size * 0.19f, 30.0f, 125.0f, false);
        path.quadTo(area.left + size * 0.18f, area.top + size * 0.52f, area.left + size * 0.28f, area.top + size * 0.482f);
    }

    /**
     * Does not reset path, so in drawFill both designs share one path for even-odd filling.
     * drawStroke resets between them to draw the inner one alone.
     */
    private void getInnerDesign() {
        PathMover.moveToBelow(size, 0.53f, area.top, path, area.left + size * 0.3f);
        path.quadTo(area.right - size * 0.5f, area.top + size * 0.47f, area.right - size * 0.3f, area.top + size * 0.53f);
        path.quadTo(area.right - size * 0.235f, area.top + size * 0.55f, area.right - size * 0.29f, area.top + size * 0.65f);
        // The arc box is 0.05 of size narrower on each side than in getOuterDesign, which keeps this
        // shape nested inside the outer one.
        path.arcTo(area.left + size * 0.265f, area.top + size * 0.345f, area.right - size * 0.265f, area.bottom - size * 0.235f, 30.0f, 125.0f, false);
        path.quadTo(area.left + size * 0.235f, area.top + size * 0.55f, area.left + size * 0.3f, area.top + size * 0.53f);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + primaryColor));
        // drawOutline draws with the current paint and leaves its contours in path; getOuterDesign
        // then resets them away before the designs are added.
        drawOutline(canvas);
        getOuterDesign();
        getInnerDesign();
        // Even-odd filling leaves the overlap of both designs open.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // gradientX, gradientY and radius are inherited fields set here before setupGradient runs.
        // With size 100 and area centre (50,50), the gradient line runs horizontally at y 50 from
        // x 0 to x 72.5.
        float centerX = area.centerX();
        gradientX = centerX;
        float centerY = area.centerY();
        gradientY = centerY;
        float halfSize = size * 0.5f;
        radius = halfSize;
        setupGradient(centerX - halfSize, centerY, centerX + (halfSize * 0.45f), centerY, 0.5f, 1.0f);
        // Fill style is set before drawOutline, so the side contours and the outer design are both
        // filled with the primary colour.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + primaryColor));
        drawOutline(canvas);
        getOuterDesign();
        canvas.drawPath(path, paint);
        paint.setShader(gradientShader);
        // Clearing path here keeps the outer design out of the gradient-shaded inner draw.
        path.reset();
        getInnerDesign();
        canvas.drawPath(path, paint);
        // Resetting paint drops the gradient shader and fill style for the next pass;
        // anti-aliasing is then restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws with paint as it is on entry and leaves the four closed contours in path. The second
     * contour repeats the first with every x offset taken from area.right instead of area.left.
     * With size 100 and area from 0 to 100, the first starts at x 26.5 and its mirror at x 73.5.
     */
    public final void drawOutline(Canvas canvas) {
        path.reset();
        PathMover.moveToBelow(size, 0.268f, area.top, path, area.left + size * 0.265f);
        path.quadTo(area.left + size * 0.37f, area.top + size * 0.28f, area.left + size * 0.402f, area.top + size * 0.33f);
        path.quadTo(area.left + size * 0.425f, area.top + size * 0.36f, area.left + size * 0.39f, area.top + size * 0.378f);
        path.quadTo(area.left + size * 0.32f, area.top + size * 0.369f, area.left + size * 0.26f, area.top + size * 0.4f);
        path.quadTo(area.left + size * 0.217f, area.top + size * 0.4f, area.left + size * 0.227f, area.top + size * 0.37f);
        path.quadTo(area.left + size * 0.26f, area.top + size * 0.34f, area.left + size * 0.325f, area.top + size * 0.33f);
        path.quadTo(area.left + size * 0.26f, area.top + size * 0.31f, area.left + size * 0.265f, area.top + size * 0.313f);
        path.quadTo(area.left + size * 0.225f, area.top + size * 0.295f, area.left + size * 0.265f, area.top + size * 0.268f);
        path.close();
        PathMover.moveToBelow(size, 0.268f, area.top, path, area.right - size * 0.265f);
        path.quadTo(area.right - size * 0.37f, area.top + size * 0.28f, area.right - size * 0.402f, area.top + size * 0.33f);
        path.quadTo(area.right - size * 0.425f, area.top + size * 0.36f, area.right - size * 0.39f, area.top + size * 0.378f);
        path.quadTo(area.right - size * 0.32f, area.top + size * 0.369f, area.right - size * 0.26f, area.top + size * 0.4f);
        path.quadTo(area.right - size * 0.217f, area.top + size * 0.4f, area.right - size * 0.227f, area.top + size * 0.37f);
        path.quadTo(area.right - size * 0.26f, area.top + size * 0.34f, area.right - size * 0.325f, area.top + size * 0.33f);
        path.quadTo(area.right - size * 0.26f, area.top + size * 0.31f, area.right - size * 0.265f, area.top + size * 0.313f);
        path.quadTo(area.right - size * 0.225f, area.top + size * 0.295f, area.right - size * 0.265f, area.top + size * 0.268f);
        path.close();
        // The third contour and its mirror are larger lobes reaching out to 0.01 of size from
        // area's left and right edges. Their quads run from 0.405 to about 0.6 of size below the
        // top.
        PathMover.moveToBelow(size, 0.405f, area.top, path, area.left + size * 0.21f);
        CurveHelper.lineToBelow(size, 0.405f, area.top, path, area.left + size * 0.15f);
        path.quadTo(area.left + size * 0.02f, area.top + size * 0.42f, area.left + size * 0.01f, area.top + size * 0.5f);
        path.quadTo(area.left + size * 0.01f, area.top + size * 0.6f, area.left + size * 0.1f, area.top + size * 0.595f);
        path.quadTo(area.left + size * 0.19f, area.top + size * 0.595f, area.left + size * 0.21f, area.top + size * 0.405f);
        path.close();
        PathMover.moveToBelow(size, 0.405f, area.top, path, area.right - size * 0.21f);
        CurveHelper.lineToBelow(size, 0.405f, area.top, path, area.right - size * 0.15f);
        path.quadTo(area.right - size * 0.02f, area.top + size * 0.42f, area.right - size * 0.01f, area.top + size * 0.5f);
        path.quadTo(area.right - size * 0.01f, area.top + size * 0.6f, area.right - size * 0.1f, area.top + size * 0.595f);
        path.quadTo(area.right - size * 0.19f, area.top + size * 0.595f, area.right - size * 0.21f, area.top + size * 0.405f);
        path.close();
        // All four contours are drawn in one call, so they share the current paint.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawDetails(Canvas canvas) {
        // The first section draws in the primary colour with round caps; later the colour changes
        // to secondaryColor for the curls.
        CurveHelper.applyColor(ArcUtils.beginStroke(paint, Paint.Cap.ROUND, "#"), primaryColor, paint);
        float centerX = area.centerX();
        anchorX = centerX;
        float centerY = area.centerY() - (size * 0.012f);
        anchorY = centerY;
        float r = size * 0.3f;
        radius = r;
        // The arc box is centred 0.012 of size above the area centre and is slightly wider on the
        // left (1.02 r) than on the right (1.012 r). With size 100 and area centre (50,50): anchor
        // is (50,48.8), r is 30 and arcRect is (19.4,18.8,80.36,78.8).
        arcRect.set(centerX - (1.02f * r), centerY - r, centerX + (1.012f * r), centerY + r);
        path.reset();
        // A negative sweep runs counter-clockwise on screen from 140 to 35 degrees through the
        // bottom. The quads then carry the line back across just above the anchor.
        path.addArc(arcRect, 140.0f, -105.0f);
        path.quadTo(anchorX + size * 0.36f, anchorY - size * 0.02f, anchorX + size * 0.12f, anchorY - (size * 0.034f));
        path.quadTo(anchorX, anchorY - size * 0.04f, anchorX - size * 0.12f, anchorY - size * 0.03f);
        path.quadTo(anchorX - size * 0.33f, anchorY - size * 0.024f, anchorX - (size * 0.265f), anchorY + size * 0.134f);
        PathRenderer.closeAndDraw(path, canvas, path, paint);
        // The four short segments come in mirrored pairs about anchorX. Each pair meets at 0.12 of
        // size from anchorX with the 0.172 factor. path is reset between them so each is drawn on
        // its own.
        PathMover.moveToAbove(size, 0.133f, anchorY, path, anchorX - size * 0.28f);
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path, anchorX - size * 0.12f);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveToAbove(size, 0.241f, anchorY, path, anchorX - size * 0.257f);
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path, anchorX - size * 0.12f);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveToAbove(size, 0.133f, anchorY, path, anchorX + size * 0.28f);
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path, anchorX + size * 0.12f);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveToAbove(size, 0.241f, anchorY, path, anchorX + size * 0.257f);
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path, anchorX + size * 0.12f);
        CurveHelper.applyColor(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), secondaryColor, paint);
        // The curls are filled, not stroked, so the style changes after the last stroked segment.
        paint.setStyle(Paint.Style.FILL);
        anchorX = area.centerX() - (size * 0.428f);
        float centerY2 = area.centerY() - (size * 0.021f);
        anchorY = centerY2;
        // The left curl is centred 0.428 of size left of the area centre, with radius 0.092 of
        // size. With size 100 and centre x 50 that gives anchorX 7.2 and radius 9.2. Later offsets
        // scale with radius, not size.
        float curlRadius = 0.092f * size;
        radius = curlRadius;
        arcRect.set(anchorX - curlRadius, centerY2 - curlRadius, anchorX + curlRadius, centerY2 + curlRadius);
        path.reset();
        PathMover.moveToAbove(radius, 1.05f, anchorY, path, (1.42f * radius) + anchorX);
        path.quadTo((1.15f * radius) + anchorX, anchorY - (radius * 0.1f), anchorX + radius, (radius * 0.27f) + anchorY);
        // Sweeping 225 degrees clockwise from 35 wraps the curl round most of its circle. The
        // closing quad ends at 1.42 r and 1.05 r, the values given to moveToAbove.
        path.arcTo(arcRect, 35.0f, 225.0f);
        path.quadTo(anchorX + radius, anchorY - (radius * 1.12f), anchorX + (radius * 1.42f), anchorY - (radius * 1.05f));
        float centerX2 = ArcUtils.drawAndGetCenterX(path, canvas, path, paint, area);
        // The right curl's centre is 0.427 of size to the right of the value drawAndGetCenterX
        // returns. It keeps the radius field from the left curl.
        anchorX = size * 0.427f + centerX2;
        float centerY3 = area.centerY() - (size * 0.014f);
        anchorY = centerY3;
        arcRect.set(anchorX - radius, centerY3 - radius, anchorX + radius, centerY3 + radius);
        path.reset();
        PathMover.moveToAbove(radius, 1.12f, anchorY, path, anchorX - (1.3f * radius));
        path.quadTo(anchorX - (1.15f * radius), anchorY - (radius * 0.1f), anchorX - radius, anchorY + (radius * 0.27f));
        // Starting at 145 and sweeping -225 mirrors the left curl's 35 and +225 across a vertical
        // axis, since 180 minus 35 is 145.
        path.arcTo(arcRect, 145.0f, -225.0f);
        path.quadTo(anchorX - radius, anchorY - (radius * 1.18f), anchorX - (radius * 1.3f), anchorY - (radius * 1.12f));
        PathMover.finishPath(path, canvas, path, paint, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited onDraw runs first, then drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
