package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import arcs.ArcUtils;
import base.BaseIcon;
import base.IconConfig;
import curves.CurveHelper;
import paints.PaintFactory;
import app.path.PathHelper;
import app.path.PathRenderer;

/**
 * Each draw method sets up its gradient, fills a first shape with the flat primary colour, then
 * switches the same paint to the gradient for a second shape.
 */
public final class GlyphIcon extends BaseIcon {

    public final int variant;

    public GlyphIcon(Context ctx, IconConfig config, int variant) {
        super(ctx, config);
        this.variant = variant;
    }

    /**
     * The first shape is filled with the flat colour before the shader is set, so it is drawn
     * without the gradient.
     */
    private void drawLeafHighlight(Canvas canvas) {
        // The gradient spans from just left of and above the centre to right of and below it; with
        // size 200 that is centerX - 30 to centerX + 80.
        createGradient(
                bounds.centerX() - size * 0.15f,
                bounds.centerY() - size * 0.01f,
                bounds.centerX() + size * 0.4f,
                bounds.centerY() + size * 0.3f,
                0f,
                1f
        );
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawRingIcon(canvas);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawBadge(canvas);
        // reset() clears the shader, style and flags, so the next method starts from a plain
        // paint. Anti-aliasing is switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    private void drawStemStroke(Canvas canvas) {
        createGradient(
                bounds.centerX() - size * 0.02f,
                bounds.centerY() - size * 0.15f,
                bounds.centerX() + size * 0.4f,
                bounds.centerY() + size * 0.2f,
                0f,
                1f
        );
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        buildPath();
        canvas.drawPath(path, paint);
        // The shader is attached only after the first path is drawn, so that path stays a flat
        // fill.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // The path is cleared so the next outline does not include the shape just drawn.
        path.reset();
        drawFaceOutline(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    private void drawRimShade(Canvas canvas) {
        createGradient(
                bounds.centerX() - size * 0.3f,
                bounds.centerY() - size * 0.01f,
                bounds.centerX() + size * 0.3f,
                bounds.centerY() + size * 0.3f,
                0f,
                1f
        );
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawRing2(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    private void drawInnerCrescent(Canvas canvas) {
        createGradient(
                bounds.centerX() - size * 0.3f,
                bounds.centerY() - size * 0.15f,
                bounds.centerX() + size * 0.2f,
                bounds.centerY() + size * 0.3f,
                0f,
                1f
        );
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // The first ellipse's centre and radii go into the shared fields. The second ellipse below
        // overwrites them, so these two blocks must stay in this order.
        cx = bounds.left + size * 0.89f;
        cy = bounds.top + size * 0.54f;
        rx = size * 0.1f;
        ry = size * 0.09f;
        drawFace(canvas);
        paint.setShader(gradient);
        cx = bounds.left + size * 0.36f;
        cy = bounds.top + size * 0.54f;
        rx = size * 0.098f;
        ry = size * 0.09f;
        // oval is rebuilt from the second set of values so its bounds match that ellipse.
        oval.set(cx - rx, cy - ry, cx + rx, cy + ry);
        drawDropShape(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    private void drawDotPair(Canvas canvas) {
        createGradient(
                bounds.centerX() - size * 0.3f,
                bounds.centerY() - size * 0.3f,
                bounds.centerX() + size * 0.1f,
                bounds.centerY() + size * 0.1f,
                0f,
                1f
        );
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawBadge2(canvas);
        paint.setShader(gradient);
        drawBulge(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    private void drawOuterRing(Canvas canvas) {
        // The gradient ends at 80% of the bounds width, with 0.3 and 1 as its stop range. With
        // width 200 the end x is 160.
        createGradient(
                bounds.left,
                bounds.centerY(),
                80 * bounds.width() / 100,
                bounds.centerY(),
                0.3f,
                1f
        );
        cx = bounds.centerX();
        cy = bounds.centerY();
        rx = size * 0.5f;
        paint.setStrokeWidth(size / 250);
        paint.setColor(Color.parseColor(
                PaintFactory.applyStyle(paint, Paint.Style.FILL, "#").append(primaryColor).toString()));
        buildTail();
        // With EVEN_ODD, areas where subpaths overlap are left unfilled, which cuts the inner part
        // out of the ring.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawGlyph2(canvas);
        // Only the second outline is drawn with the gradient. Unlike the other methods, the paint
        // is not reset at the end, so its shader and stroke width stay set.
        paint.setShader(gradient);
        path.reset();
        buildOutline2();
        PathRenderer.render(canvas, path, paint, true);
    }

    private void drawBodyOutline(Canvas canvas) {
        createGradient(
                bounds.centerX() - size * 0.4f,
                bounds.centerY() - size * 0.01f,
                bounds.centerX() + size * 0.15f,
                bounds.centerY() + size * 0.01f,
                0.1f,
                1f
        );
        createSecondGradient(
                bounds.centerX() - size * 0.15f,
                bounds.centerY() - size * 0.08f,
                bounds.centerX() + size * 0.45f,
                bounds.centerY() + size * 0.01f,
                0.5f,
                1f
        );
        // p2 and path are only aliases of the shared fields, so setting a shader on p2 changes
        // paint itself.
        Paint p2 = paint;
        p2.setShader(gradient);
        Path path = this.path;
        path.reset();
        // The arc runs clockwise from 13° for 265°, ending at 278°. Because forceMoveTo is false,
        // it joins the current point with a line.
        path.arcTo(
                bounds.left + size * 0.07f,
                bounds.top + size * 0.35f,
                bounds.right - size * 0.32f,
                bounds.bottom - size * 0.05f,
                13f,
                265f,
                false
        );
        CurveHelper.lineFromBottom(size, 0.48f, bounds.bottom, path, bounds.left + size * 0.42f);
        // A negative sweep traces counter-clockwise, from 290° back to 5°, so the inner edge runs
        // opposite to the outer arc and closes the band between them.
        path.arcTo(
                bounds.left + size * 0.235f,
                bounds.top + size * 0.51f,
                bounds.right - size * 0.49f,
                bounds.bottom - size * 0.21f,
                290f,
                -285f,
                false
        );
        CurveHelper.lineFromTop(size, 0.001f, bounds.top, path, bounds.left + size * 0.51f);
        CurveHelper.lineFromTop(size, 0.001f, bounds.top, path, bounds.left + size * 0.67f);
        ArcUtils.segmentFromTop(size, 0.04f, bounds.top, path, bounds.left + size * 0.67f);
        canvas.drawPath(path, p2);
        // The second shape uses the second gradient, whose stop range starts at 0.5 instead of
        // 0.1.
        p2.setShader(secondGradient);
        path.reset();
        PathHelper.moveFromTop(size, 0.04f, bounds.top, path, bounds.left + size * 0.67f);
        CurveHelper.lineFromTop(size, 0.04f, bounds.top, path, bounds.left + size * 0.72f);
        path.quadTo(
                bounds.right - size * 0.26f,
                bounds.top + size * 0.26f,
                bounds.right - size * 0.1f,
                bounds.top + size * 0.225f
        );
        CurveHelper.lineFromTop(size, 0.28f, bounds.top, path, bounds.right - size * 0.1f);
        ArcUtils.segmentFromTop(size, 0.28f, bounds.top, path, bounds.left + size * 0.67f);
        // The flat primary colour is applied after this draw, so the following body fill is not
        // shaded.
        CurveHelper.applyColor(ArcUtils.drawAndStartColor(canvas, path, p2, true, "#"), primaryColor, p2);
        p2.setStrokeWidth(size * 0.01f);
        p2.setStyle(Paint.Style.FILL);
        path.reset();
        // This repeats the outline above, shifted inward by about 0.04 of size, to give an inner
        // body drawn over the shaded edge.
        path.arcTo(
                bounds.left + size * 0.11f,
                bounds.top + size * 0.39f,
                bounds.right - size * 0.28f,
                bounds.bottom - size * 0.01f,
                13f,
                265f,
                false
        );
        CurveHelper.lineFromBottom(size, 0.44f, bounds.bottom, path, bounds.left + size * 0.46f);
        path.arcTo(
                bounds.left + size * 0.275f,
                bounds.top + size * 0.55f,
                bounds.right - size * 0.45f,
                bounds.bottom - size * 0.17f,
                290f,
                -285f,
                false
        );
        CurveHelper.lineFromTop(size, 0.04f, bounds.top, path, bounds.left + size * 0.55f);
        CurveHelper.lineFromTop(size, 0.04f, bounds.top, path, bounds.left + size * 0.67f);
        path.quadTo(
                bounds.right - size * 0.265f,
                bounds.top + size * 0.23f,
                bounds.right - size * 0.055f,
                bounds.top + size * 0.28f
        );
        CurveHelper.lineFromTop(size, 0.44f, bounds.top, path, bounds.right - size * 0.055f);
        path.quadTo(
                bounds.right - size * 0.18f,
                bounds.top + size * 0.42f,
                bounds.right - size * 0.285f,
                bounds.top + size * 0.37f
        );
        PathHelper.finishAndRender(path, canvas, path, p2, true);
    }

    private void drawFrameDetails(Canvas canvas) {
        // The frame starts in the secondary colour, then switches to the primary colour for the
        // rounded panel.
        CurveHelper.applyColor(new StringBuilder("#"), secondaryColor, paint);
        Path p = path;
        p.reset();
        PathHelper.moveFromTop(size, 0.1f, bounds.top, p, bounds.left + size * 0.1f);
        CurveHelper.lineFromTop(size, 0.3f, bounds.top, p, bounds.right - size * 0.5f);
        CurveHelper.lineFromTop(size, 0.1f, bounds.top, p, bounds.right - size * 0.1f);
        StringBuilder builder = PathRenderer.renderAndStartColor(canvas, p, paint, "#");
        PathRenderer.applyColorAndReset(builder, primaryColor, paint, p);
        PathHelper.moveFromTop(size, 0.01f, bounds.top, p, bounds.left + size * 0.15f);
        CurveHelper.lineFromTop(size, 0.01f, bounds.top, p, bounds.right - size * 0.15f);
        // Each corner of the panel is a quadratic curve with its control point at the corner. This
        // rounds the corner by about 0.06 of size.
        p.quadTo(
                bounds.right - size * 0.09f,
                bounds.top + size * 0.005f,
                bounds.right - size * 0.09f,
                bounds.top + size * 0.05f
        );
        CurveHelper.lineFromTop(size, 0.47f, bounds.top, p, bounds.right - size * 0.09f);
        p.quadTo(
                bounds.right - size * 0.09f,
                bounds.top + size * 0.52f,
                bounds.right - size * 0.15f,
                bounds.top + size * 0.52f
        );
        CurveHelper.lineFromTop(size, 0.52f, bounds.top, p, bounds.left + size * 0.15f);
        p.quadTo(
                bounds.left + size * 0.09f,
                bounds.top + size * 0.52f,
                bounds.left + size * 0.09f,
                bounds.top + size * 0.47f
        );
        CurveHelper.lineFromTop(size, 0.05f, bounds.top, p, bounds.left + size * 0.09f);
        p.quadTo(
                bounds.left + size * 0.09f,
                bounds.top + size * 0.005f,
                bounds.left + size * 0.15f,
                bounds.top + size * 0.01f
        );
        ArcUtils.drawAndSwitchColor(canvas, p, paint, "#", primaryColor);
        PathHelper.moveFromBottom(size, 0.193f, bounds.bottom, p, bounds.left + size * 0.16f);
        // This line measures its offset from bounds.bottom with lineFromTop, unlike the
        // neighbouring strokes that use lineFromBottom.
        CurveHelper.lineFromTop(size, 0.01f, bounds.bottom, p, bounds.left + size * 0.07f);
        canvas.drawPath(p, paint);
        p.reset();
        PathHelper.moveFromBottom(size, 0.193f, bounds.bottom, p, bounds.left + size * 0.03f);
        CurveHelper.lineFromBottom(size, 0.05f, bounds.bottom, p, bounds.left + size * 0.1f);
        canvas.drawPath(p, paint);
        p.reset();
        PathHelper.moveFromBottom(size, 0.193f, bounds.bottom, p, bounds.left + size * 0.328f);
        CurveHelper.lineFromBottom(size, 0.048f, bounds.bottom, p, bounds.left + size * 0.328f);
        canvas.drawPath(p, paint);
        p.reset();
        PathHelper.moveFromBottom(size, 0.133f, bounds.bottom, p, bounds.left + size * 0.328f);
        // Three quadratic curves trace a loop that starts and ends at x = 0.328 of size, on the
        // line drawn just before.
        p.quadTo(
                bounds.left + size * 0.31f,
                bounds.bottom - size * 0.17f,
                bounds.left + size * 0.26f,
                bounds.bottom - size * 0.175f
        );
        p.quadTo(
                bounds.left + size * 0.19f,
                bounds.bottom - size * 0.17f,
                bounds.left + size * 0.21f,
                bounds.bottom - size * 0.1f
        );
        p.quadTo(
                bounds.left + size * 0.24f,
                bounds.bottom - size * 0.04f,
                bounds.left + size * 0.328f,
                bounds.bottom - size * 0.1f
        );
        canvas.drawPath(p, paint);
        p.reset();
        PathHelper.moveFromBottom(size, 0.26f, bounds.bottom, p, bounds.left + size * 0.39f);
        CurveHelper.lineFromBottom(size, 0.048f, bounds.bottom, p, bounds.left + size * 0.39f);
        canvas.drawPath(p, paint);
        p.reset();
        PathHelper.moveFromBottom(size, 0.145f, bounds.bottom, p, bounds.left + size * 0.395f);
        p.quadTo(
                bounds.left + size * 0.47f,
                bounds.bottom - size * 0.2f,
                bounds.left + size * 0.485f,
                bounds.bottom - size * 0.14f
        );
        p.quadTo(
                bounds.left + size * 0.49f,
                bounds.bottom - size * 0.1f,
                bounds.left + size * 0.485f,
                bounds.bottom - size * 0.043f
        );
        ArcUtils.drawAndSwitchColor(canvas, p, paint, "#", secondaryColor);
        // A sweep of 359° rather than 360° leaves the start and end points one degree apart, so
        // the arc is drawn as a near-complete ellipse.
        p.arcTo(
                bounds.left + size * 0.555f,
                bounds.top + size * 0.823f,
                bounds.right - size * 0.345f,
                bounds.bottom - size * 0.063f,
                166f,
                359f,
                false
        );
        PathRenderer.renderAndReset(p, canvas, p, paint);
        // This arc is the same size as the previous one, moved right by 0.172 of size to draw a
        // matching second ellipse.
        p.arcTo(
                bounds.left + size * 0.727f,
                bounds.top + size * 0.823f,
                bounds.right - size * 0.173f,
                bounds.bottom - size * 0.063f,
                166f,
                359f,
                false
        );
        PathRenderer.renderAndReset(p, canvas, p, paint);
        PathHelper.moveFromBottom(size, 0.26f, bounds.bottom, p, bounds.right - size * 0.025f);
        CurveHelper.lineFromBottom(size, 0.126f, bounds.bottom, p, bounds.right - size * 0.08f);
        ArcUtils.drawAndSetColor(canvas, p, paint, "#", primaryColor);
        // The radius is 0.002 of size, which is 0.4 px at size 200, so this dot is drawn at
        // sub-pixel size.
        canvas.drawCircle(
                bounds.right - size * 0.101f,
                bounds.bottom - size * 0.081f,
                size * 0.002f,
                paint
        );
    }

}
