/*
 * Draws a bag icon with an S-shaped mark in three variants (filled, outlined and selected) on a
 * Canvas. It uses the path, paint, bounds, size, color and shader fields inherited from BaseIcon.
 * Each variant first draws a base shape through drawBase, then builds the bag outline with its
 * handle contours (getBagDesign) and the S mark (getSDesign) in the shared path, filling with
 * even-odd rules. Every point is an offset from the bounds center or edges, scaled by size, so the
 * icon scales with size. The shared centerX and rowY fields form a reference point: drawBase,
 * getBagDesign and getSDesign all set it to the same value, and getLineDraw reads it without
 * setting it.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.ArcUtils;
import base.BaseIcon;
import app.core.IconConfig;
import app.curve.CurveHelper;
import app.path.PathHelper;
import paints.PaintFactory;

public final class BagIconDrawable extends BaseIcon {

    @Override
    public final void drawFilled(Canvas canvas) {

        path.reset();

        drawBase(canvas);
        // Cleared so the base contour left in path by drawBase is not painted a second time inside
        // the combined bag-and-S path.
        path.reset();
        getBagDesign();
        getSDesign();
        // Bag and S contours share one path, so wherever the S overlaps the bag body that area is
        // covered twice and, under EVEN_ODD, left unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);

    }

    @Override
    public final void drawOutlined(Canvas canvas) {

        // The base is painted in the stroke color: the builder returned by
        // PaintFactory.beginColor, with strokeHex appended, is parsed into the paint color before
        // drawBase runs.
        paint.setColor(Color.parseColor(PaintFactory.beginColor(paint, Paint.Style.FILL, "#").append(strokeHex).toString()));
        drawBase(canvas);

        // Switches to colorHex for the bag body; path is then cleared because drawBase left its
        // own contour in it.
        CurveHelper.applyColor(new StringBuilder("#"),colorHex,paint);
        path.reset();
        getBagDesign();
        // Style is forced to FILL so the bag body fills whatever style the paint carried in.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);
        // The S mark is built after ArcUtils.applyColorFill has been given strokeHex, the paint
        // and the path, and it is drawn in its own call so it can take a color apart from the bag
        // body.
        ArcUtils.applyColorFill("#",strokeHex,paint,path);
        getSDesign();
        canvas.drawPath(path,paint);

    }

    @Override
    public final void drawSelected(Canvas canvas) {

        // Gradient runs from below the center (centerY + 0.35 × size) up to above it (centerY −
        // 0.25 × size) with stops 0 and 1; size 100 and centerY 50 give a span from y 85 to y 25.
        setGradient(
                bounds.centerX(),
                bounds.centerY() + size * 0.35f,
                bounds.centerX(),
                bounds.centerY() - size * 0.25f,
                0f, 1f
        );

        // Base and bag body use the solid colorHex; the shader is attached only afterwards, so
        // only the S mark and the line overlay get the gradient.
        paint.setColor(Color.parseColor("#" + colorHex));

        drawBase(canvas);

        path.reset();
        getBagDesign();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);

        // When a paint has a shader, filling uses the shader instead of the paint's color, so
        // drawing uses the gradient from here on.
        paint.setShader(shader);
        path.reset();
        getSDesign();
        canvas.drawPath(path,paint);

        path.reset();
        // getLineDraw reads centerX and rowY without setting them, so it relies on getSDesign
        // having just set them; moving it earlier would use stale values.
        getLineDraw();
        canvas.drawPath(path,paint);

        // Clearing the paint drops the shader, style and color set above, so the next draw with
        // this paint does not inherit the gradient; anti-aliasing is then turned back on
        // explicitly.
        paint.reset();
        paint.setAntiAlias(true);

    }

    /**
     * Builds a small contour anchored at the reference point, draws it with the current paint and
     * leaves it in path, so callers must reset path before building the next shape.
     */
    public void drawBase(Canvas canvas){

        // With size 100 and bounds centered at (50, 50): centerX = 50 − 13.5 = 36.5 and rowY = 50
        // + 9.5 = 59.5.
        centerX = bounds.centerX() - (size * 0.135f);
        rowY = bounds.centerY() + (size * 0.095f);
        path.reset();

        // The start x is centerX + 0.275 × size, which is 64 in the example above, to the right of
        // the S anchor.
        PathHelper.moveTo(size,0.380f,rowY,path,centerX + (size * 0.275f));
        // These points are measured in from the right edge (0.080, 0.185 and 0.270 × size), so
        // this part of the shape sits near the right side of bounds.
        CurveHelper.lineDownBy(size,0.410f,bounds.centerY(),path,bounds.right - (size * 0.080f));
        CurveHelper.lineUpBy(size,0.300f,bounds.centerY(),path,bounds.right - (size * 0.185f));
        CurveHelper.lineUpBy(size,0.300f,bounds.centerY(),path,bounds.right - (size * 0.270f));
        ArcUtils.lineUpBy(size,0.450f,rowY,path,centerX + (size * 0.307f));
        canvas.drawPath(path,paint);

    }

    /**
     * Appends to path without resetting it, so each caller clears path first; the first contour is
     * the bag body, with straight runs followed by quadratic curves that round its top.
     */
    private void getBagDesign() {

        centerX = bounds.centerX() - (size * 0.135f);
        rowY = bounds.centerY() + (size * 0.095f);


        PathHelper.moveTo(size, 0.375f, bounds.centerY(), path, bounds.left + (size * 0.075f));
        CurveHelper.lineDownBy(size, 0.381f, rowY, path, centerX + (size * 0.255f));
        CurveHelper.lineUpBy(size, 0.454f, rowY, path, centerX + (size * 0.287f));
        CurveHelper.lineUpBy(size, 0.355f, bounds.centerY(), path, bounds.right - (size * 0.374f));
        // Each quadTo takes a control point and then an end point; these four trace the top from
        // right − 0.374 × size across to centerX − 0.235 × size.
        path.quadTo(bounds.right - (size * 0.380f), bounds.centerY() - (size * 0.400f), bounds.right - (size * 0.420f), bounds.centerY() - (size * 0.440f));
        path.quadTo(bounds.right - (size * 0.450f), bounds.centerY() - (size * 0.460f), bounds.centerX() + (size * 0.025f), bounds.centerY() - (size * 0.450f));
        path.quadTo(bounds.centerX(), bounds.centerY() - (size * 0.500f), bounds.centerX() - (size * 0.080f), bounds.centerY() - (size * 0.475f));
        path.quadTo(bounds.centerX() - (size * 0.190f), bounds.centerY() - (size * 0.430f), bounds.centerX() - (size * 0.235f), bounds.centerY() - (size * 0.245f));

        ArcUtils.lineUpBy(size, 0.215f, bounds.centerY(), path, bounds.left + (size * 0.155f));
        // Each moveUpBy starts a new contour, so the handle parts become separate shapes inside
        // the bag outline.
        PathHelper.moveUpBy(size, 0.335f, bounds.centerY(), path, bounds.centerX() + (size * 0.050f));

        CurveHelper.lineUpBy(size, 0.345f, bounds.centerY(), path, bounds.centerX() + (size * 0.090f));

        // This first handle contour has no close call; when the path is filled it is still treated
        // as closed.
        path.quadTo(bounds.centerX() + (size * 0.085f), bounds.centerY() - (size * 0.400f), bounds.centerX() + (size * 0.050f), bounds.centerY() - (size * 0.410f));
        path.quadTo(bounds.centerX() + (size * 0.035f), bounds.centerY() - (size * 0.410f), bounds.centerX() + (size * 0.050f), bounds.centerY() - (size * 0.335f));

        // Second handle contour; close joins its last point back to its start at centerX − 0.073 ×
        // size.
        PathHelper.moveUpBy(size, 0.297f, bounds.centerY(), path, bounds.centerX() - size * 0.073f);
        CurveHelper.lineUpBy(size, 0.325f, bounds.centerY(), path, bounds.centerX() + size * 0.015f);
        path.quadTo(bounds.centerX() + (size * 0.015f), bounds.centerY() - (size * 0.400f), bounds.centerX() + (size * 0.005f), bounds.centerY() - (size * 0.410f));
        path.quadTo(bounds.centerX() - (size * 0.065f), bounds.centerY() - (size * 0.370f), bounds.centerX() - (size * 0.073f), bounds.centerY() - (size * 0.297f));
        path.close();


        // Third handle contour lies further left, running from centerX − 0.190 × size to about
        // centerX − 0.010 × size and back.
        PathHelper.moveUpBy(size, 0.260f, bounds.centerY(), path, bounds.centerX() - size * 0.190f);
        CurveHelper.lineUpBy(size, 0.285f, bounds.centerY(), path, bounds.centerX() - (size * 0.110f));
        path.quadTo(bounds.centerX() - (size * 0.115f), bounds.centerY() - (size * 0.370f), bounds.centerX() - (size * 0.030f), bounds.centerY() - (size * 0.430f));
        path.quadTo(bounds.centerX() - (size * 0.010f), bounds.centerY() - (size * 0.450f), bounds.centerX() - (size * 0.050f), bounds.centerY() - (size * 0.445f));
        path.quadTo(bounds.centerX() - (size * 0.140f), bounds.centerY() - (size * 0.420f), bounds.centerX() - (size * 0.190f), bounds.centerY() - (size * 0.260f));
        path.close();


    }

    /**
     * Appends one closed contour: an outer edge running from the upper right down to the lower
     * left, then a return edge back up, so the band between them forms the stroke of the S.
     */
    private void getSDesign(){

        // Same reference point as drawBase, recomputed here so the S stays aligned even when it is
        // built without drawBase running first.
        centerX = bounds.centerX() - (size * 0.135f);
        rowY = bounds.centerY() + (size * 0.095f);

        PathHelper.moveUpBy(size,0.145f,rowY,path,centerX + (size * 0.120f));
        CurveHelper.lineUpBy(size,0.235f,rowY,path,centerX + (size * 0.155f));


        // Upper bowl: from centerX + 0.155 × size the curve swings left to centerX − 0.100 × size,
        // the leftmost point of the top half.
        path.quadTo(centerX + (size * 0.050f),rowY - (size * 0.260f),centerX - (size * 0.030f),rowY - (size * 0.210f));
        path.quadTo(centerX - (size * 0.100f),rowY - (size * 0.160f),centerX - (size * 0.100f),rowY - (size * 0.080f));


        path.quadTo(centerX - (size * 0.100f),rowY - (size * 0.005f),centerX,rowY + (size * 0.070f));


        path.quadTo(centerX + (size * 0.010f),rowY + (size * 0.082f),centerX + (size * 0.008f),rowY + (size * 0.100f));
        path.quadTo(centerX,rowY + (size * 0.155f),centerX - (size * 0.060f),rowY + (size * 0.140f));


        // Two straight steps form the tail of the S at its lower left before the return edge
        // begins.
        CurveHelper.lineDownBy(size,0.110f,rowY,path,centerX - (size * 0.130f));
        CurveHelper.lineDownBy(size,0.180f,rowY,path,centerX - (size * 0.145f));


        // The return edge retraces the S on the inside, bulging right to centerX + 0.125 × size,
        // so the band between the two edges is filled.
        path.quadTo(centerX - (size * 0.040f),rowY + (size * 0.260f),centerX + (size * 0.050f),rowY + (size * 0.215f));
        path.quadTo(centerX + (size * 0.125f),rowY + (size * 0.170f),centerX + (size * 0.115f),rowY + (size * 0.070f));
        path.quadTo(centerX + (size * 0.110f),rowY + (size * 0.010f),centerX,rowY - (size * 0.070f));

        path.quadTo(centerX - (size * 0.013f),rowY - (size * 0.082f),centerX - (size * 0.010f),rowY - (size * 0.100f));
        path.quadTo(centerX,rowY - (size * 0.155f),centerX + (size * 0.060f),rowY - (size * 0.150f));
        // close joins centerX + 0.060 × size back to the start at centerX + 0.120 × size, sealing
        // the band.
        path.close();

    }

    /**
     * Builds an open polyline through points also used by getBagDesign (centerX + 0.287 and +
     * 0.255 × size, with 0.454 and 0.381), so it traces over part of the bag edge.
     */
    private void getLineDraw(){

        PathHelper.moveUpBy(size, 0.360f, bounds.centerY(), path, bounds.right - (size * 0.335f));
        CurveHelper.lineUpBy(size,0.454f, rowY, path, centerX + (size * 0.287f));
        CurveHelper.lineDownBy(size, 0.381f, rowY, path, centerX + (size * 0.255f));
        CurveHelper.lineDownBy(size, 0.477f, bounds.centerY(), path, bounds.centerX() + (size * 0.130f));
        CurveHelper.lineDownBy(size,0.38f, rowY, path, centerX + (size * 0.275f));

        ArcUtils.lineUpBy(size, 0.450f, rowY, path,centerX + (size * 0.307f));

    }

    @Override
    public final void onDraw(Canvas canvas) {

        // super.onDraw runs first, so anything drawIcon paints is layered over whatever the base
        // class painted.
        super.onDraw(canvas);
        drawIcon(canvas);

    }

    /**
     * Holds no state of its own; context and config go straight to BaseIcon.
     */
    public BagIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }
}
