package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.curve.CurveHelper;
import app.path.PathMover;
import app.path.PathRenderer;
import base.BaseIcon;
import app.core.IconConfig;
import app.util.ArcUtils;

/**
 * Draws a leaf-like icon from fractions of size measured off the edges of area, so the shape
 * scales with the icon and mirrors left against right.
 */
public final class LeafIcon extends BaseIcon {

    public LeafIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Adds the outer of two nested shapes to the shared path. It resets the path first, so
     * anything built before this call is discarded.
     */
    private void getDesign2() {
        Path path2 = path;
        path2.reset();
        RectF rectF = area;
        float f = rectF.left;
        // Starts 0.482 of size below the top and 0.28 of size in from the left; the closing quad
        // at the end returns to this same point.
        PathMover.moveToBelow(size, 0.482f, rectF.top, path2, f + size * 0.28f);
        float f2 = rectF.right;
        path2.quadTo(f2 - size * 0.5f, rectF.top + size * 0.425f, f2 - size * 0.28f, rectF.top + size * 0.482f);
        float f3 = rectF.right;
        path2.quadTo(f3 - size * 0.18f, rectF.top + size * 0.52f, f3 - size * 0.235f, rectF.top + size * 0.65f);
        // The arc sweeps 125 degrees from the 30 degree position to form the lower rim, and
        // forceMoveTo is false, so it joins the previous curve with a line rather than starting a
        // new contour.
        path2.arcTo(rectF.left + size * 0.215f, rectF.top + size * 0.3f, rectF.right - size * 0.215f, rectF.bottom - size * 0.19f, 30.0f, 125.0f, false);
        float f4 = rectF.left;
        path2.quadTo(f4 + size * 0.18f, rectF.top + size * 0.52f, f4 + size * 0.28f, rectF.top + size * 0.482f);
    }

    /**
     * Adds the inner shape. It never resets, so it appends to whatever path already holds, and
     * callers must reset or rely on that on purpose.
     */
    private void getDesign3() {
        Path path2 = path;
        RectF rectF = area;
        float f = rectF.left;
        PathMover.moveToBelow(size, 0.53f, rectF.top, path2, f + size * 0.3f);
        float f2 = rectF.right;
        path2.quadTo(f2 - size * 0.5f, rectF.top + size * 0.47f, f2 - size * 0.3f, rectF.top + size * 0.53f);
        float f3 = rectF.right;
        path2.quadTo(f3 - size * 0.235f, rectF.top + size * 0.55f, f3 - size * 0.29f, rectF.top + size * 0.65f);
        // The arc box is 0.05 of size narrower on each side than in getDesign2, which keeps this
        // shape nested inside the outer one.
        path2.arcTo(rectF.left + size * 0.265f, rectF.top + size * 0.345f, rectF.right - size * 0.265f, rectF.bottom - size * 0.235f, 30.0f, 125.0f, false);
        float f4 = rectF.left;
        path2.quadTo(f4 + size * 0.235f, rectF.top + size * 0.55f, f4 + size * 0.3f, rectF.top + size * 0.53f);
    }

    /**
     * Builds the outline, then both designs, in one path. The outline is drawn on its own inside
     * drawOutline, then all contours are filled together below.
     */
    @Override
    public final void drawFill(Canvas canvas) {
        Paint paint2 = paint;
        paint2.setColor(Color.parseColor("#" + primaryColor));
        // drawOutline draws with the current paint and leaves its contours in path; getDesign2
        // then resets them away before the designs are added.
        drawOutline(canvas);
        getDesign2();
        getDesign3();
        Path path2 = path;
        // Even-odd filling leaves the overlap of both designs open.
        path2.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path2, paint2);
    }

    /**
     * Fills the outer design in the primary color, then the inner one with the gradient shader set
     * up here.
     */
    @Override
    public final void drawStroke(Canvas canvas) {
        RectF rectF = area;
        float centerX = rectF.centerX();
        gradientX = centerX;
        float centerY = rectF.centerY();
        gradientY = centerY;
        float f = size * 0.5f;
        radius = f;
        // With size 100 and centerX 50, the gradient runs horizontally from x 0 to x 72.5 with
        // stops at 0.5 and 1.0.
        setupGradient(centerX - f, centerY, centerX + (f * 0.45f), centerY, 0.5f, 1.0f);
        Paint paint2 = paint;
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.parseColor("#" + primaryColor));
        drawOutline(canvas);
        getDesign2();
        Path path2 = path;
        canvas.drawPath(path2, paint2);
        paint2.setShader(gradientShader);
        // Clears the outer design so only the inner one picks up the gradient.
        path2.reset();
        getDesign3();
        canvas.drawPath(path2, paint2);
        // Resetting drops the shader and style so later passes start from plain antialiased paint.
        paint2.reset();
        paint2.setAntiAlias(true);
    }

    /**
     * Draws four closed blobs, two upper and two lower, each pair mirrored about the vertical
     * center. Right-side points use right minus the same fraction that left-side points add to
     * left.
     */
    public final void drawOutline(Canvas canvas) {
        Path path2 = path;
        path2.reset();
        RectF rectF = area;
        float f = rectF.left;
        PathMover.moveToBelow(size, 0.268f, rectF.top, path2, f + size * 0.265f);
        float f2 = rectF.left;
        path2.quadTo(f2 + size * 0.37f, rectF.top + size * 0.28f, f2 + size * 0.402f, rectF.top + size * 0.33f);
        float f3 = rectF.left;
        path2.quadTo(f3 + size * 0.425f, rectF.top + size * 0.36f, f3 + size * 0.39f, rectF.top + size * 0.378f);
        float f4 = rectF.left;
        path2.quadTo(f4 + size * 0.32f, rectF.top + size * 0.369f, f4 + size * 0.26f, rectF.top + size * 0.4f);
        float f5 = rectF.left;
        path2.quadTo(f5 + size * 0.217f, rectF.top + size * 0.4f, f5 + size * 0.227f, rectF.top + size * 0.37f);
        float f6 = rectF.left;
        path2.quadTo(f6 + size * 0.26f, rectF.top + size * 0.34f, f6 + size * 0.325f, rectF.top + size * 0.33f);
        float f7 = rectF.left;
        path2.quadTo(f7 + size * 0.26f, rectF.top + size * 0.31f, f7 + size * 0.265f, rectF.top + size * 0.313f);
        float f8 = rectF.left;
        path2.quadTo(f8 + size * 0.225f, rectF.top + size * 0.295f, f8 + size * 0.265f, rectF.top + size * 0.268f);
        path2.close();
        float f9 = rectF.right;
        PathMover.moveToBelow(size, 0.268f, rectF.top, path2, f9 - size * 0.265f);
        float f10 = rectF.right;
        path2.quadTo(f10 - size * 0.37f, rectF.top + size * 0.28f, f10 - size * 0.402f, rectF.top + size * 0.33f);
        float f11 = rectF.right;
        path2.quadTo(f11 - size * 0.425f, rectF.top + size * 0.36f, f11 - size * 0.39f, rectF.top + size * 0.378f);
        float f12 = rectF.right;
        path2.quadTo(f12 - size * 0.32f, rectF.top + size * 0.369f, f12 - size * 0.26f, rectF.top + size * 0.4f);
        float f13 = rectF.right;
        path2.quadTo(f13 - size * 0.217f, rectF.top + size * 0.4f, f13 - size * 0.227f, rectF.top + size * 0.37f);
        float f14 = rectF.right;
        path2.quadTo(f14 - size * 0.26f, rectF.top + size * 0.34f, f14 - size * 0.325f, rectF.top + size * 0.33f);
        float f15 = rectF.right;
        path2.quadTo(f15 - size * 0.26f, rectF.top + size * 0.31f, f15 - size * 0.265f, rectF.top + size * 0.313f);
        float f16 = rectF.right;
        path2.quadTo(f16 - size * 0.225f, rectF.top + size * 0.295f, f16 - size * 0.265f, rectF.top + size * 0.268f);
        path2.close();
        float f17 = rectF.left;
        PathMover.moveToBelow(size, 0.405f, rectF.top, path2, f17 + size * 0.21f);
        CurveHelper.lineToBelow(size, 0.405f, rectF.top, path2, rectF.left + size * 0.15f);
        float f18 = rectF.left;
        path2.quadTo(f18 + size * 0.02f, rectF.top + size * 0.42f, f18 + size * 0.01f, rectF.top + size * 0.5f);
        float f19 = rectF.left;
        path2.quadTo(f19 + size * 0.01f, rectF.top + size * 0.6f, f19 + size * 0.1f, rectF.top + size * 0.595f);
        float f20 = rectF.left;
        path2.quadTo(f20 + size * 0.19f, rectF.top + size * 0.595f, f20 + size * 0.21f, rectF.top + size * 0.405f);
        path2.close();
        float f21 = rectF.right;
        PathMover.moveToBelow(size, 0.405f, rectF.top, path2, f21 - size * 0.21f);
        CurveHelper.lineToBelow(size, 0.405f, rectF.top, path2, rectF.right - size * 0.15f);
        float f22 = rectF.right;
        path2.quadTo(f22 - size * 0.02f, rectF.top + size * 0.42f, f22 - size * 0.01f, rectF.top + size * 0.5f);
        float f23 = rectF.right;
        path2.quadTo(f23 - size * 0.01f, rectF.top + size * 0.6f, f23 - size * 0.1f, rectF.top + size * 0.595f);
        float f24 = rectF.right;
        path2.quadTo(f24 - size * 0.19f, rectF.top + size * 0.595f, f24 - size * 0.21f, rectF.top + size * 0.405f);
        path2.close();
        // Uses the paint as the caller left it; the style and color are not set here.
        canvas.drawPath(path2, paint);
    }

    /**
     * Strokes the arc with round caps in the primary color, then the four short lines, then fills
     * two side curls in the secondary color.
     */
    @Override
    public final void drawDetails(Canvas canvas) {
        Paint paint2 = paint;
        CurveHelper.applyColor(ArcUtils.beginStroke(paint2, Paint.Cap.ROUND, "#"), primaryColor, paint2);
        RectF rectF = area;
        float centerX = rectF.centerX();
        anchorX = centerX;
        float centerY = rectF.centerY() - (size * 0.012f);
        anchorY = centerY;
        float f = size * 0.3f;
        radius = f;
        // The box is slightly wider on the left (1.02) than on the right (1.012). With size 100
        // the radius is 30.
        arcRect.set(centerX - (1.02f * f), centerY - f, centerX + (1.012f * f), centerY + f);
        Path path2 = path;
        path2.reset();
        RectF rectF2 = arcRect;
        // The negative sweep runs counterclockwise from 140 to 35 degrees across the top.
        path2.addArc(rectF2, 140.0f, -105.0f);
        float f2 = anchorX;
        float f3 = anchorY;
        path2.quadTo(f2 + size * 0.36f, f3 - size * 0.02f, f2 + size * 0.12f, f3 - (size * 0.034f));
        float f4 = anchorX;
        float f5 = anchorY;
        path2.quadTo(f4, f5 - size * 0.04f, f4 - size * 0.12f, f5 - size * 0.03f);
        float f6 = anchorX;
        float f7 = anchorY;
        path2.quadTo(f6 - size * 0.33f, f7 - size * 0.024f, f6 - (size * 0.265f), f7 + size * 0.134f);
        PathRenderer.closeAndDraw(path2, canvas, path2, paint2);
        float f8 = anchorX;
        float f9 = anchorY;
        // The four lines all end at 0.172 of size above the anchor, 0.12 of size either side of
        // center, and fan out from there.
        PathMover.moveToAbove(size, 0.133f, f9, path2, f8 - size * 0.28f);
        float f10 = anchorX;
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path2, f10 - size * 0.12f);
        canvas.drawPath(path2, paint2);
        path2.reset();
        float f11 = anchorX;
        float f12 = anchorY;
        float f13 = size;
        PathMover.moveToAbove(f13, 0.241f, f12, path2, f11 - size * 0.257f);
        float f14 = anchorX;
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path2, f14 - size * 0.12f);
        canvas.drawPath(path2, paint2);
        path2.reset();
        float f15 = anchorX;
        float f16 = anchorY;
        float f17 = size;
        PathMover.moveToAbove(f17, 0.133f, f16, path2, f15 + size * 0.28f);
        float f18 = anchorX;
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path2, f18 + size * 0.12f);
        canvas.drawPath(path2, paint2);
        path2.reset();
        float f19 = anchorX;
        float f20 = anchorY;
        float f21 = size;
        PathMover.moveToAbove(f21, 0.241f, f20, path2, f19 + size * 0.257f);
        float f22 = anchorX;
        CurveHelper.lineToAbove(size, 0.172f, anchorY, path2, f22 + size * 0.12f);
        // Draws the last line, then switches the color to secondary before the fills.
        CurveHelper.applyColor(PathRenderer.drawAndBeginColor(canvas, path2, paint2, "#"), secondaryColor, paint2);
        Paint.Style style = Paint.Style.FILL;
        paint2.setStyle(style);
        anchorX = rectF.centerX() - (size * 0.428f);
        float centerY2 = rectF.centerY() - (size * 0.021f);
        anchorY = centerY2;
        // With size 100 the curl radius is 9.2. Its points scale with this radius, not with size
        // directly.
        float f23 = 0.092f * size;
        radius = f23;
        float f24 = anchorX;
        arcRect.set(f24 - f23, centerY2 - f23, f24 + f23, centerY2 + f23);
        path2.reset();
        float f25 = 1.05f;
        float f26 = anchorX;
        float f27 = radius;
        PathMover.moveToAbove(f27, 1.05f, anchorY, path2, (1.42f * f27) + f26);
        float f28 = anchorX;
        float f29 = radius;
        float f30 = anchorY;
        path2.quadTo((1.15f * f29) + f28, f30 - (f29 * 0.1f), f28 + f29, (f29 * 0.27f) + f30);
        float f31 = 35.0f;
        float f32 = 225.0f;
        // The arc sweeps 225 degrees clockwise; the right curl below mirrors it with a start of
        // 145 and a negative sweep.
        path2.arcTo(arcRect, f31, f32);
        float f33 = anchorX;
        float f34 = radius;
        float f35 = anchorY;
        path2.quadTo(f33 + f34, f35 - (f34 * 1.12f), f33 + (f34 * 1.42f), f35 - (f34 * f25));
        float centerX2 = ArcUtils.drawAndGetCenterX(path2, canvas, path2, paint2, rectF);
        // The right curl is centered 0.427 of size right of the center, versus 0.428 on the left,
        // and it sits at a slightly different height.
        anchorX = size * 0.427f + centerX2;
        float centerY3 = rectF.centerY() - (size * 0.014f);
        anchorY = centerY3;
        float f37 = anchorX;
        float f38 = radius;
        arcRect.set(f37 - f38, centerY3 - f38, f37 + f38, centerY3 + f38);
        path2.reset();
        float f39 = anchorX;
        float f40 = radius;
        PathMover.moveToAbove(f40, 1.12f, anchorY, path2, f39 - (1.3f * f40));
        float f41 = anchorX;
        float f42 = radius;
        float f43 = anchorY;
        path2.quadTo(f41 - (1.15f * f42), f43 - (f42 * 0.1f), f41 - f42, f43 + (f42 * 0.27f));
        float f44 = 145.0f;
        path2.arcTo(arcRect, f44, -225.0f);
        float f45 = anchorX;
        float f46 = radius;
        float f47 = anchorY;
        path2.quadTo(f45 - f46, f47 - (f46 * 1.18f), f45 - (f46 * 1.3f), f47 - (f46 * 1.12f));
        PathMover.finishPath(path2, canvas, path2, paint2, true);
    }

    /**
     * Runs the base drawing first, then this icon's passes.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
