/*
 * Draws a rounded-square frame icon with four inner panels in three drawing styles: a single
 * even-odd fill, a two-pass shaded version, and a stroked outline made of divider segments and
 * border strokes. Every coordinate is an edge of bounds plus or minus a fraction of size, so the
 * design scales with the icon. The two builder methods write into the shared path field, and the
 * draw methods reset and render it. onDraw adds the overlay after BaseIcon's own drawing.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import app.path.PathMover;
import app.path.PathRenderer;
import app.curve.CurveHelper;
import base.BaseIcon;
import app.core.IconConfig;
import app.util.ArcUtils;

public final class FrameOrnament extends BaseIcon {
    public FrameOrnament(Context context, IconConfig config) {super(context, config);}


    /**
     * Clears path and then builds the outer rounded square as one closed contour. Any contours
     * left from an earlier draw are dropped first. The straight edges sit 0.01 of size in from
     * each side, and each corner is a quadratic curve.
     */
    private void getOuterDesign() {
        path.reset();
        PathMover.moveToFromTop(this.size, 0.01f, bounds.top, path, bounds.left+size*0.14f);
        CurveHelper.lineDownFromTop(this.size, 0.01f, bounds.top, path, bounds.left+size*0.86f);
        // At size 100 with bounds at the origin, the top-right corner curves through control point
        // (96,3) to end point (99,15).
        path.quadTo(this.bounds.left+size*0.96f,this.bounds.top+size*0.03f,
                this.bounds.left+size*0.99f,this.bounds.top+size*0.15f);
        CurveHelper.lineDownFromTop(this.size, 0.85f, bounds.top, path, bounds.left+size*0.99f);
        path.quadTo(this.bounds.left+size*0.97f,this.bounds.top+size*0.97f,
                this.bounds.left+size*0.86f,this.bounds.top+size*0.99f);

        CurveHelper.lineDownFromTop(this.size, 0.99f, bounds.top, path, bounds.left+size*0.14f);
        path.quadTo(this.bounds.left+size*0.03f,this.bounds.top+size*0.97f,
                this.bounds.left+size*0.01f,this.bounds.top+size*0.86f);

        CurveHelper.lineDownFromTop(this.size, 0.15f, bounds.top, path, bounds.left+size*0.01f);
        path.quadTo(this.bounds.left+size*0.02f,this.bounds.top+size*0.03f,
                this.bounds.left+size*0.14f,this.bounds.top+size*0.01f);
        // close() adds the final segment back to the contour's first point, which seals the
        // outline before filling.
        path.close();
    }

    /**
     * Appends the four panel shapes and never resets path. The callers decide whether the panels
     * join the outer contour in one path or are drawn on their own. Only the first panel ends with
     * close(); the later panels are separated by PathMover calls.
     */
    private void getInnerDesign() {
        PathMover.moveToFromTop(this.size, 0.07f, bounds.top, path, bounds.left+size*0.18f);
        CurveHelper.lineDownFromTop(this.size, 0.07f, bounds.top, path, bounds.left+size*0.45f);
        CurveHelper.lineDownFromTop(this.size, 0.58f, bounds.top, path, bounds.left+size*0.45f);
        CurveHelper.lineDownFromTop(this.size, 0.58f, bounds.top, path, bounds.left+size*0.07f);

        CurveHelper.lineDownFromTop(this.size, 0.21f, bounds.top, path, bounds.left+size*0.07f);

        // This rounds the upper-left panel's top-left corner: at size 100 it curves through (6,9)
        // to (18,7).
        path.quadTo(this.bounds.left+size*0.06f,this.bounds.top+size*0.09f,
                this.bounds.left+size*0.18f,this.bounds.top+size*0.07f);
        path.close();

        // Upper-right panel, spanning x from 0.52 to 0.93 of size. Its top-right corner curves
        // through (91,8) to (93,17) at size 100.
        PathMover.moveToFromTop(this.size, 0.07f, bounds.top, path, bounds.left+size*0.52f);
        CurveHelper.lineDownFromTop(this.size, 0.07f, bounds.top, path, bounds.left+size*0.81f);

        path.quadTo(this.bounds.left+size*0.91f,this.bounds.top+size*0.08f,
                this.bounds.left+size*0.93f,this.bounds.top+size*0.17f);


        CurveHelper.lineDownFromTop(this.size, 0.39f, bounds.top, path, bounds.left+size*0.93f);

        ArcUtils.lineDownFromTop(this.size, 0.39f, bounds.top, path, bounds.left+size*0.52f);

        // Middle-right panel, starting 0.455 of size below the top.
        PathMover.moveToFromTop(this.size, 0.455f, bounds.top, path, bounds.left+size*0.52f);
        CurveHelper.lineDownFromTop(this.size, 0.455f, bounds.top, path, bounds.left+size*0.93f);

        CurveHelper.lineDownFromTop(this.size, 0.81f, bounds.top, path, bounds.left+size*0.93f);
        path.quadTo(this.bounds.left+size*0.92f,this.bounds.top+size*0.94f,
                this.bounds.left+size*0.81f,this.bounds.top+size*0.93f);

        ArcUtils.lineDownFromTop(this.size, 0.93f, bounds.top, path, bounds.left+size*0.52f);

        // Lower-left panel. Its bottom-left corner curves through (7,93) to (7,82) at size 100.
        PathMover.moveToFromTop(this.size, 0.93f, bounds.top, path, bounds.left+size*0.45f);
        CurveHelper.lineDownFromTop(this.size, 0.93f, bounds.top, path, bounds.left+size*0.19f);

        path.quadTo(this.bounds.left+size*0.07f,this.bounds.top+size*0.93f,
                this.bounds.left+size*0.07f,this.bounds.top+size*0.82f);

        CurveHelper.lineDownFromTop(this.size, 0.65f, bounds.top, path, bounds.left+size*0.07f);
        ArcUtils.lineDownFromTop(this.size, 0.65f, bounds.top, path, bounds.left+size*0.45f);
    }

    @Override
    public void drawFilled(Canvas canvas) {
        getOuterDesign();
        getInnerDesign();
        // EVEN_ODD turns each panel into a hole. A point inside a panel is enclosed by two
        // contours, the outer one and the panel, so it stays unpainted. The frame band between
        // them is enclosed only once and is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawShaded(Canvas canvas) {
        // The gradient runs vertically from 0.35 of size above the center to 0.35 of size below
        // it. For example, at size 100 centered at y 50 it runs from y 15 to y 85.
        setGradient(bounds.centerX(), bounds.centerY()-size*0.35f,
                bounds.centerX(), bounds.centerY()+size*0.35f, 0, 1);
        CurveHelper.applyColor(new StringBuilder("#"), this.fillColor, paint);
        // The outer shape is drawn first. Path is then cleared so that the panels render alone on
        // top of it, not as holes.
        getOuterDesign();
        canvas.drawPath(path, paint);
        path.reset();

        // The shader is applied only after the outer draw, so only the panels carry it.
        paint.setShader(this.shader);
        getInnerDesign();
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public void drawStroked(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), this.strokeColor, paint);

        path.reset();
        // Three divider segments, each made of a move followed by a line. They are a vertical one
        // at x 0.495 of size, one at 0.37 of size measured from bounds.bottom, and one at 0.42 of
        // size measured from bounds.top.
        PathMover.moveToFromTop(this.size, 0.03f, bounds.top, this.path, bounds.left+size*0.495f);
        CurveHelper.lineUpFromBottom(this.size, 0.03f, bounds.bottom, this.path, bounds.left+size*0.495f);
        PathMover.moveToFromBottom(this.size, 0.37f, bounds.bottom, this.path, bounds.left+size*0.03f);
        CurveHelper.lineUpFromBottom(this.size, 0.37f, bounds.bottom, this.path, bounds.left+size*0.495f);
        PathMover.moveToFromTop(this.size, 0.42f, bounds.top, this.path, bounds.right-size*0.03f);
        CurveHelper.lineDownFromTop(this.size, 0.42f, bounds.top, this.path, bounds.right-size*0.495f);

        // The dividers go through PathRenderer before the border strokes are built.
        // applyColorAndReset receives prepareRender's result together with fillColor, paint and
        // path.
        PathRenderer.applyColorAndReset(PathRenderer.prepareRender(canvas, path, paint, "#"), fillColor, paint, path);

        // Upper border stroke. Each corner curve uses the bounding corner itself as its control
        // point; at size 100 with bounds at the origin, it curves through (1,1) to (15,1).
        PathMover.moveToFromTop(this.size, 0.275f, bounds.top, this.path, bounds.left+size*0.01f);
        CurveHelper.lineDownFromTop(this.size, 0.15f, bounds.top, this.path, bounds.left+size*0.01f);
        path.quadTo(this.bounds.left+size*0.01f,this.bounds.top+size*0.01f,
                this.bounds.left+size*0.15f,this.bounds.top+size*0.01f);
        CurveHelper.lineDownFromTop(this.size, 0.01f, bounds.top, this.path, bounds.right-size*0.15f);
        path.quadTo(this.bounds.right-size*0.01f,this.bounds.top+size*0.01f,
                this.bounds.right-size*0.01f, this.bounds.top+size*0.15f);
        CurveHelper.lineUpFromBottom(this.size, 0.305f, bounds.bottom, this.path, bounds.right-size*0.01f);

        // Lower border stroke, mirroring the upper one against bounds.bottom. At size 100 its
        // corner curves through (1,99) to (15,99).
        PathMover.moveToFromTop(this.size, 0.315f, bounds.top, this.path, bounds.left+size*0.01f);
        CurveHelper.lineUpFromBottom(this.size, 0.15f, bounds.bottom, this.path, bounds.left+size*0.01f);
        path.quadTo(this.bounds.left+size*0.01f,this.bounds.bottom-size*0.01f,
                this.bounds.left+size*0.15f,this.bounds.bottom-size*0.01f);
        CurveHelper.lineUpFromBottom(this.size, 0.01f, bounds.bottom, this.path, bounds.right-size*0.15f);
        path.quadTo(this.bounds.right-size*0.01f,this.bounds.bottom-size*0.01f,
                this.bounds.right-size*0.01f,this.bounds.bottom-size*0.15f);
        CurveHelper.lineUpFromBottom(this.size, 0.255f, bounds.bottom, this.path, bounds.right-size*0.01f);

        PathRenderer.renderPath(canvas, path, paint, true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Canvas paints in call order, so the overlay drawn after super.onDraw lands on top of the
        // icon.
        super.onDraw(canvas);
        drawOverlay(canvas);
    }


}
