/*
 * Draws a rounded-square icon holding a left panel and a right panel, in filled, shaded and
 * stroked styles. Positions are fractions of size measured from whichever edge of bounds is
 * passed, so the design scales. getSquare and getInnerDesign append to the shared path without
 * resetting it, so each draw method resets path before building. drawFilled merges both shapes and
 * relies on even-odd filling, while drawShaded paints them in separate passes.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.path.PathMover;
import app.path.PathRenderer;
import app.curve.CurveHelper;
import base.BaseIcon;
import app.core.IconConfig;
import app.util.ArcUtils;

public final class SquareOrnament  extends BaseIcon {
    public SquareOrnament(Context context, IconConfig config) {super(context, config);}

    /**
     * Appends the outer rounded square and does not close it; filling treats the open contour as
     * closed. At size 100 with bounds at the origin, the bottom-left corner curves through (4,95)
     * to (20,98.5).
     */
    private void getSquare() {
        PathMover.moveToFromTop(size, 0.2f, bounds.top, path, bounds.left+size*0.015f);
        CurveHelper.lineUpFromBottom(size, 0.2f, bounds.bottom, path, bounds.left+size*0.015f);
        path.quadTo(bounds.left+size*0.04f, bounds.bottom-size*0.05f,
                bounds.left+size*0.2f, bounds.bottom-size*0.015f);

        CurveHelper.lineUpFromBottom(size, 0.015f, bounds.bottom, path, bounds.right-size*0.2f);
        path.quadTo(bounds.right-size*0.04f, bounds.bottom-size*0.05f,
                bounds.right-size*0.015f, bounds.bottom-size*0.2f);

        CurveHelper.lineDownFromTop(size, 0.2f, bounds.top, path, bounds.right-size*0.015f);
        path.quadTo(bounds.right-size*0.04f, bounds.top+size*0.05f,
                bounds.right-size*0.2f, bounds.top+size*0.015f);

        CurveHelper.lineDownFromTop(size, 0.015f, bounds.top, path, bounds.left+size*0.2f);
        path.quadTo(bounds.left+size*0.04f, bounds.top+size*0.05f,
                bounds.left+size*0.015f, bounds.top+size*0.2f);
    }

    /**
     * Appends two panel contours, and each one is closed.
     */
    private void getInnerDesign() {
        // left part
        PathMover.moveToFromTop(size, 0.1f, bounds.top, path, bounds.left+size*0.46f);
        CurveHelper.lineUpFromBottom(size, 0.1f, bounds.bottom, path, bounds.left+size*0.46f);
        CurveHelper.lineUpFromBottom(size, 0.1f, bounds.bottom, path, bounds.left+size*0.25f);
        path.quadTo(bounds.left+size*0.12f, bounds.bottom-size*0.1f,
                bounds.left+size*0.1f, bounds.bottom-size*0.22f);
        CurveHelper.lineUpFromBottom(size, 0.46f, bounds.bottom, path, bounds.left+size*0.1f);
        CurveHelper.lineUpFromBottom(size, 0.46f, bounds.bottom, path, bounds.left+size*0.3f);

        // According to these arguments, the left panel's inner edge has a small step. At 0.5 to
        // 0.55 of size up from the bottom, x moves from 0.3 to 0.293 of size.
        CurveHelper.lineUpFromBottom(size, 0.5f, bounds.bottom, path, bounds.left+size*0.3f);
        CurveHelper.lineUpFromBottom(size, 0.5f, bounds.bottom, path, bounds.left+size*0.293f);
        CurveHelper.lineUpFromBottom(size, 0.55f, bounds.bottom, path, bounds.left+size*0.293f);
        CurveHelper.lineUpFromBottom(size, 0.55f, bounds.bottom, path, bounds.left+size*0.1f);

        CurveHelper.lineDownFromTop(size, 0.22f, bounds.top, path, bounds.left+size*0.1f);
        path.quadTo(bounds.left+size*0.12f, bounds.top+size*0.1f,
                bounds.left+size*0.25f, bounds.top+size*0.1f);
        path.close();

        // right part
        PathMover.moveToFromTop(size, 0.1f, bounds.top, path, bounds.right-size*0.46f);
        // Mirrors the left contour, with x taken from bounds.right, for example right minus 0.25
        // of size. It goes straight from the 0.46 level to the 0.22 level, with no step.
        CurveHelper.lineUpFromBottom(size, 0.1f, bounds.bottom, path, bounds.right-size*0.46f);
        CurveHelper.lineUpFromBottom(size, 0.1f, bounds.bottom, path, bounds.right-size*0.25f);
        path.quadTo(bounds.right-size*0.12f, bounds.bottom-size*0.1f,
                bounds.right-size*0.1f, bounds.bottom-size*0.22f);
        CurveHelper.lineUpFromBottom(size, 0.46f, bounds.bottom, path, bounds.right-size*0.1f);

        CurveHelper.lineDownFromTop(size, 0.22f, bounds.top, path, bounds.right-size*0.1f);
        path.quadTo(bounds.right-size*0.12f, bounds.top+size*0.1f,
                bounds.right-size*0.25f, bounds.top+size*0.1f);
        path.close();
    }

    @Override
    public void drawFilled(Canvas canvas) {
        path.reset();
        getSquare();
        getInnerDesign();
        // EVEN_ODD makes each panel, which lies inside the square, a hole, because a point inside
        // it is enclosed twice.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawShaded(Canvas canvas) {
        // A vertical gradient spanning 0.35 of size on either side of the center. At size 100
        // centered at 50, it runs from y 15 to y 85.
        setGradient(bounds.centerX(), bounds.centerY()-size*0.35f,
                bounds.centerX(), bounds.centerY()+size*0.35f, 0, 1);
        CurveHelper.applyColor(new StringBuilder("#"), this.fillColor, paint);
        path.reset();
        getSquare();
        canvas.drawPath(path, paint);

        // The panels are filled with the gradient shader on top of the already drawn square.
        paint.setShader(this.shader);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        getInnerDesign();
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public void drawStroked(Canvas canvas) {
        // ROUND join rounds every corner where the straight stroke segments meet.
        paint.setStrokeJoin(Paint.Join.ROUND);
        CurveHelper.applyColor(new StringBuilder("#"), this.strokeColor, paint);

        // left top
        path.reset();
        PathMover.moveToFromTop(this.size, 0.01f, bounds.top, this.path, bounds.left+size*0.01f);
        CurveHelper.lineDownFromTop(this.size, 0.01f, bounds.top, this.path, bounds.left+size*0.44f);
        CurveHelper.lineDownFromTop(this.size, 0.44f, bounds.top, this.path, bounds.left+size*0.44f);
        ArcUtils.lineDownFromTop(this.size, 0.44f, bounds.top, this.path, bounds.left+size*0.01f);

        // The upper-left box is drawn directly with the strokeColor paint.
        canvas.drawPath(this.path, paint);

        //left bottom
        path.reset();
        PathMover.moveToFromBottom(this.size, 0.01f, bounds.bottom, this.path, bounds.left+size*0.01f);
        CurveHelper.lineUpFromBottom(this.size, 0.01f, bounds.bottom, this.path, bounds.left+size*0.44f);
        CurveHelper.lineUpFromBottom(this.size, 0.44f, bounds.bottom, this.path, bounds.left+size*0.44f);
        ArcUtils.lineUpFromBottom(this.size, 0.44f, bounds.bottom, this.path, bounds.left+size*0.01f);

        // The lower-left box goes through PathRenderer, with fillColor passed on to
        // applyColorAndReset.
        PathRenderer.applyColorAndReset(PathRenderer.prepareRender(canvas, path, paint, "#"), fillColor, paint, path);

        // right
        PathMover.moveToFromBottom(this.size, 0.01f, bounds.bottom, this.path, bounds.right-size*0.01f);
        CurveHelper.lineUpFromBottom(this.size, 0.01f, bounds.bottom, this.path, bounds.right-size*0.445f);
        CurveHelper.lineDownFromTop(this.size, 0.01f, bounds.top, this.path, bounds.right-size*0.445f);
        ArcUtils.lineDownFromTop(this.size, 0.01f, bounds.top, this.path, bounds.right-size*0.01f);

        // The right half is built and rendered last.
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The overlay is drawn after the base icon, so it appears on top.
        super.onDraw(canvas);
        drawOverlay(canvas);
    }


}
