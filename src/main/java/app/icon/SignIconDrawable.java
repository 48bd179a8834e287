/*
 * Draws a sign icon, a body with a raised top arch and an S-shaped mark, in filled, selected and
 * outlined variants using the path, paint, bounds, size and color fields inherited from BaseIcon.
 * getDesign1 clears path and adds the body outline plus an inner contour, and getDesign2 appends
 * the closed S contour, so getDesign1 must run first whenever both share a path. The filled
 * variant draws both with even-odd fill, and the selected variant fills the body in colorHex, then
 * strokes the S with the gradient shader. The outlined variant builds its own arc, body outline
 * and open S curve instead.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import base.BaseIcon;
import app.core.IconConfig;
import app.curve.CurveHelper;
import app.path.PathHelper;
import app.path.PathRenderer;

public final class SignIconDrawable extends BaseIcon {

    // ============================================================
    // FILLED
    // ============================================================

    @Override
    public final void drawFilled(Canvas canvas) {

        // No reset here: getDesign1 clears path itself, and getDesign2 then appends to it.
        getDesign1();
        getDesign2();

        // With both designs in one path, wherever the S overlaps the filled body it is covered
        // twice and left unpainted under EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);

    }

    // ============================================================
    // SELECTED
    // ============================================================

    @Override
    public final void drawSelected(Canvas canvas) {

        // Gradient runs top to bottom, from centerY − 0.20 × size to centerY + 0.30 × size; size
        // 100 and centerY 50 give y 30 to y 80.
        setGradient(
                bounds.centerX(), bounds.centerY() - size * 0.20f,
                bounds.centerX(), bounds.centerY() + size * 0.30f,
                0f, 1f
        );

        // Apply the selected color for the initial fill
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);

        // Filling the turned-on state
        getDesign1();
        path.setFillType(Path.FillType.EVEN_ODD);


        canvas.drawPath(path, paint);

        // Second design drawn on top with the gradient shader
        paint.setShader(shader);
        // Cleared so only the S contour is stroked with the shader, not the body a second time.
        path.reset();
        getDesign2();
        PathRenderer.drawStroked(canvas, path, paint, true);

    }

    // ============================================================
    // OUTLINED
    // ============================================================

    @Override
    public final void drawOutlined(Canvas canvas) {

        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        // The arc center sits above the icon center: with size 100 and centerY 50, rowY = 50 −
        // 21.5 = 28.5 and arcRadius = 28.2.
        centerX = bounds.centerX();
        rowY = bounds.centerY() - size * 0.215f;
        arcRadius = size * 0.282f;
        // The left side extends 1.02 × radius (28.76 in that example), so the oval is slightly
        // wider on the left than on the right.
        arcBounds.set(
                centerX - (arcRadius * 1.02f),
                rowY - arcRadius,
                centerX + arcRadius,
                rowY + arcRadius
        );


        path.reset();
        // Android measures angles clockwise from the positive x axis, so a 160° sweep from 190°
        // ends at 350° and passes 270°, the top point: an arch above the body whose angles are
        // symmetric about 270°.
        path.addArc(arcBounds,190f,160f);
        canvas.drawPath(path,paint);
        // rowY moves to the body's center line (50 + 11 = 61 in the example), and the body points
        // below are offsets from it.
        rowY = bounds.centerY() + size * 0.11f;

        path.reset();
        // Body outline: straight sides and quadratic corners, spanning from about centerX − 0.452
        // × size to centerX + 0.448 × size.
        PathHelper.moveTo(size,0.323f,rowY,path,centerX - size * 0.418f);
        path.quadTo(centerX - (size * 0.408f),rowY + size * 0.378f,centerX - (size * 0.35f),rowY + (size * 0.388f));
        CurveHelper.lineDownBy(size,0.388f,rowY,path,centerX + size * 0.352f);
        path.quadTo(centerX + (size * 0.412f),rowY + (size * 0.38f),centerX + size * 0.417f,rowY + (size * 0.323f));
        CurveHelper.lineUpBy(size,0.337f,rowY,path,centerX + size * 0.448f);

        path.quadTo(centerX + (size * 0.448f),rowY - (size * 0.368f),centerX + (size * 0.408f),rowY - (size * 0.366f));
        CurveHelper.lineUpBy(size,0.366f,rowY,path,centerX - (size * 0.408f));
        path.quadTo(centerX - (size * 0.452f),rowY - (size * 0.368f),centerX - (size * 0.452f),rowY - (size * 0.337f));
        // The body is handed to PathRenderer together with strokeHex and the paint before the S
        // curve is added, so the S is drawn after that color change.
        PathRenderer.finishColor(PathRenderer.drawAndBeginColor(path, canvas, path, paint, "#"), strokeHex, paint, path);

        // The S curve is left open, with no close call, and goes through drawStroked rather than a
        // plain fill.
        PathHelper.moveUpBy(size,0.172f,rowY,path,centerX + size * 0.118f);
        path.quadTo(centerX - (size * 0.06f),rowY - (size * 0.244f),centerX - (size * 0.11f),rowY - (size * 0.150f));
        path.quadTo(centerX - (size * 0.145f),rowY - (size * 0.044f),centerX + (size * 0.01f),rowY);
        path.quadTo(centerX + (size * 0.155f),rowY + (size * 0.037f),centerX + (size * 0.11f),rowY + (size * 0.150f));
        path.quadTo(centerX + (size * 0.04f),rowY + (size * 0.274f),centerX - (size * 0.155f),rowY + (size * 0.147f));
        PathRenderer.drawStroked(canvas, path, paint, true);

    }

    // ============================================================
    // DESIGN 1
    // ============================================================

    /**
     * CLOSED CONTOURS
     */

    private void getDesign1() {

        // Resetting here discards anything added to path earlier, so getDesign1 always starts a
        // fresh shape.
        path.reset();

        // Outer body: sides at left + 0.075 × size and right − 0.075 × size, rounded bottom
        // corners, and a raised arch from right − 0.285 × size to left + 0.287 × size peaking at
        // top + 0.032 × size.
        PathHelper.moveTo(size,0.280f,bounds.top,path,bounds.left + size * 0.075f);
        CurveHelper.lineUpBy(size,0.130f,bounds.bottom,path,bounds.left + size * 0.100f);
        path.quadTo(bounds.left + size * 0.100f,bounds.bottom - (size * 0.010f),bounds.left + size * 0.2300f,bounds.bottom - (size * 0.0240f));
        CurveHelper.lineUpBy(size,0.0240f,bounds.bottom,path,bounds.right - ( 0.2300f * size));

        path.quadTo(bounds.right - (size * 0.100f),bounds.bottom - (0.010f*size),bounds.right - (size * 0.100f),bounds.bottom - (size * 0.130f));
        CurveHelper.lineDownBy(size,0.280f,bounds.top,path,bounds.right - (size * 0.0750f));
        path.quadTo(bounds.right - (size * 0.0700f),bounds.top + (size * 0.260f),bounds.right - (size * 0.100f),bounds.top + (size * 0.250f));
        CurveHelper.lineDownBy(size,0.250f,bounds.top,path,bounds.right - ( 0.2850f * size));
        // The peak is at right − 0.500 × size; when bounds is exactly size wide, that is the
        // horizontal center.
        path.quadTo(bounds.right - (size * 0.300f),bounds.top + (size * 0.0500f),bounds.right - (size * 0.500f),bounds.top + (size * 0.0320f));
        path.quadTo(bounds.left + (size * 0.300f),bounds.top + (size * 0.0500f),bounds.left + (size * 0.2870f),bounds.top + (size * 0.250f));
        CurveHelper.lineDownBy(size,0.250f,bounds.top,path,bounds.left + (size * 0.100f));
        path.quadTo(bounds.left + (size * 0.0700f),bounds.top + (size * 0.260f),bounds.left + (size * 0.0750f),bounds.top + (size * 0.280f));
        path.close();

        /**
         * Inner contour; with the even-odd fill type set by the callers
         * it is cut out of the outer shape.
         */

        PathHelper.moveTo(size,0.250f,bounds.top,path,bounds.left + size * 0.350f);
        // The inner contour follows the arch with a lower peak (top + 0.083 × size) and a narrower
        // span (0.350 × size in from each side), leaving a band of the arch filled.
        CurveHelper.lineDownBy(size,0.250f,bounds.top,path,bounds.right - (size * 0.350f));
        path.quadTo(bounds.right - size * 0.370f,bounds.top + size * 0.095f,bounds.right - size * 0.500f,bounds.top + size * 0.083f);
        path.quadTo(bounds.left + size * 0.370f,bounds.top + size * 0.095f,bounds.left + (size * 0.350f),(bounds.top  + (size * 0.250f)));
        path.close();

    }

    // ============================================================
    // DESIGN 2
    // ============================================================

    private void getDesign2() {

        // Appends without resetting, so path must be cleared first, by getDesign1 or a reset. The
        // contour starts near left + 0.64 × size, follows the outer S edge down to the lower left,
        // crosses with two straight segments, and returns along the inner edge.
        PathHelper.moveTo(size,0.41f,bounds.top,path,bounds.left + size * 0.64f);

        path.quadTo(bounds.left + size * 0.375f, bounds.top + size * 0.30f, bounds.left + size * 0.355f, bounds.top + size * 0.5f);
        path.quadTo(bounds.left + size * 0.37f, bounds.top + size * 0.60f, bounds.left + size * 0.5f, bounds.top + size * 0.63f);
        path.quadTo(bounds.left + size * 0.625f, bounds.top + size * 0.67f, bounds.left + size * 0.604f, bounds.top + size * 0.75f);
        path.quadTo(bounds.left + size * 0.55f, bounds.top + size * 0.85f, bounds.left + size * 0.4f, bounds.top + size * 0.772f);
        CurveHelper.lineDownBy(size,0.745f,bounds.top,path,bounds.left + size * 0.365f);
        CurveHelper.lineDownBy(size,0.785f,bounds.top,path,bounds.left + size * 0.335f);
        path.quadTo(bounds.left + size * 0.485f, bounds.top + size * 0.890f, bounds.left + size * 0.6f, bounds.top + size * 0.83f);
        path.quadTo(bounds.left + size * 0.725f, bounds.top + size * 0.735f, bounds.left + size * 0.6f, bounds.top + size * 0.620f);
        path.quadTo(bounds.left + size * 0.56f, bounds.top + size * 0.59f, bounds.left + size * 0.45f, bounds.top + size * 0.555f);
        path.quadTo(bounds.left + size * 0.380f, bounds.top + size * 0.520f, bounds.left + size * 0.42f, bounds.top + size * 0.450f);
        path.quadTo(bounds.left + size * 0.5f, bounds.top + size * 0.380f, bounds.left + size * 0.620f, bounds.top + size * 0.450f);
        // close joins the end at left + 0.620 × size back to the start at left + 0.64 × size.
        path.close();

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
    public SignIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }
}
