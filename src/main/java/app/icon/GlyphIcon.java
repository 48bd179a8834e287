/*
 * Draws one of 29 numbered glyphs, variants 0 to 28, onto a Canvas, with any other variant value
 * taking each switch's default or fallback branch. drawGlyph builds each glyph from stroked and
 * filled paths in two hex colours. drawFlat fills the glyph in the single colorHex colour.
 * drawGradient paints a flat layer first and then attaches primaryShader or secondaryShader to the
 * same paint for the top layer. onDraw calls super.onDraw and then drawContent for every variant.
 * All methods share one Paint, one Path and scratch fields such as centerX, centerY, radius,
 * radiusY, oval and arcBounds, which each step overwrites, so callers must set those fields before
 * any helper that reads them and must keep the order of reset, build and draw calls.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.ArcUtils;
import base.BaseIcon;
import app.core.IconConfig;
import app.curve.CurveHelper;
import paints.PaintFactory;
import app.path.PathHelper;
import app.path.PathRenderer;
import app.path.PathMover;
import app.util.PaintUtils;
import draw.PathSteps;
import paint.PaintSteps;
import shape.PathMoves;
import shape.PathStrokes;
import util.CanvasSteps;

/**
 * Each draw method sets up its gradient, fills a first shape with the flat primary colour, then
 * switches the same paint to the gradient for a second shape.
 *
 * Draws an icon from scaled strokes and fills. Every coordinate is a multiple of size, offset from
 * bounds, so the icon scales with its bounds. The anchor, extent and shape fields, path and
 * arcBounds are shared scratch state that each step overwrites, so the order of assignments inside
 * a method matters.
 *
 * Draws each glyph straight from shared fields (path, paint, cx, cy, rad, tmp) that every method
 * overwrites, so no method can rely on values left over from another.
 *
 * 基于 canvas 的 Icon
 *
 * 字符图标
 *
 * Draws one of several vector icons chosen by variant, scaling every coordinate from size, bounds
 * or centerX/centerY/radius, so the same shapes redraw at any icon size.
 *
 * Renders one of 29 glyphs chosen by variant, with any unmatched value falling to the default
 * glyph. Most glyphs paint a solid base layer in the colorHex color first, then switch paint to a
 * gradient shader for the overlay. They end by resetting paint and turning anti-aliasing back on,
 * so the next draw starts from a plain anti-aliased paint.
 *
 * Draws one of 29 numbered glyphs (0 to 28) chosen by variant into bounds. Any other value falls
 * through to the shape after the switch. Every coordinate is bounds plus a fraction of size, so
 * the glyph scales with size; at size 100 a factor of 0.475 means 47.5 pixels.
 *
 * Each method appends to or draws the shared path using the current bounds, radius, scale and
 * paint, so the order in which callers run them decides what ends up on the canvas.
 *
 * Draws a fixed set of shapes scaled by the inherited size and radius fields and placed relative
 * to bounds or centerX/centerY. Every method works in the one shared path, so the order of reset,
 * build and draw calls inside each method matters.
 *
 * Icon whose shapes are drawn as paths around the bounds' center.
 */
public final class GlyphIcon extends BaseIcon {

    public final int variant;

    public GlyphIcon(Context ctx, IconConfig config, int variant) {
        super(ctx, config);
        this.variant = variant;
    }

    private void drawLeafHighlight(Canvas canvas) {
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
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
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
        drawIcon2(canvas);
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
        centerX = bounds.left + size * 0.89f;
        centerY = bounds.top + size * 0.54f;
        radius = size * 0.1f;
        radiusY = size * 0.09f;
        drawFace(canvas);
        paint.setShader(gradient);
        centerX = bounds.left + size * 0.36f;
        centerY = bounds.top + size * 0.54f;
        radius = size * 0.098f;
        radiusY = size * 0.09f;
        oval.set(centerX - radius, centerY - radiusY, centerX + radius, centerY + radiusY);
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
        drawIcon4Back(canvas);
        paint.setShader(gradient);
        drawBulge(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    private void drawOuterRing(Canvas canvas) {
        // The gradient ends at 80% of the bounds width, with 0.3 and 1 as its stop range. With
        // left 0 and width 200 the end x is 160.
        createGradient(
                bounds.left,
                bounds.centerY(),
                bounds.left + 80 * bounds.width() / 100,
                bounds.centerY(),
                0.3f,
                1f
        );
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;
        paint.setStrokeWidth(size / 250);
        paint.setColor(Color.parseColor(
                PaintFactory.applyStyle(paint, Paint.Style.FILL, "#").append(primaryColor).toString()));
        buildTail();
        path.setFillType(Path.FillType.EVEN_ODD);
        drawIcon5(canvas);
        paint.setShader(gradient);
        path.reset();
        buildIcon5Inner();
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
        // paint and path are only aliases of the shared fields, so setting a shader on paint
        // changes the field itself.
        Paint paint = this.paint;
        paint.setShader(gradient);
        Path path = this.path;
        path.reset();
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
        canvas.drawPath(path, paint);
        paint.setShader(secondGradient);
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
        CurveHelper.applyColor(ArcUtils.drawAndStartColor(canvas, path, paint, true, "#"), primaryColor, paint);
        paint.setStrokeWidth(size * 0.01f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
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
        PathHelper.finishAndRender(path, canvas, path, paint, true);
    }

    private void drawFrameDetails(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), secondaryColor, paint);
        Path p = path;
        p.reset();
        PathHelper.moveFromTop(size, 0.1f, bounds.top, p, bounds.left + size * 0.1f);
        CurveHelper.lineFromTop(size, 0.3f, bounds.top, p, bounds.right - size * 0.5f);
        CurveHelper.lineFromTop(size, 0.1f, bounds.top, p, bounds.right - size * 0.1f);
        PathRenderer.applyColorAndReset(PathRenderer.renderAndStartColor(canvas, p, paint, "#"), primaryColor, paint, p);
        PathHelper.moveFromTop(size, 0.01f, bounds.top, p, bounds.left + size * 0.15f);
        CurveHelper.lineFromTop(size, 0.01f, bounds.top, p, bounds.right - size * 0.15f);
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
        CurveHelper.lineFromBottom(size, 0.01f, bounds.bottom, p, bounds.left + size * 0.07f);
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
        canvas.drawCircle(
                bounds.right - size * 0.101f,
                bounds.bottom - size * 0.081f,
                size * 0.002f,
                paint
        );
    }


    private void drawLettering(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF bounds = this.bounds;
        anchorX = bounds.centerX() - size * 0.43F;
        anchorY = size * 0.32F + bounds.centerY();
        Path path = this.path;
        path.reset();
        PathMover.moveUp(size, 0.07F, anchorY, path, size * 0.07F + anchorX);
        CurveHelper.lineDown(size, 0.142F, anchorY, path, anchorX - size * 0.026F);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveUp(size, 0.07F, anchorY, path, anchorX - size * 0.07F);
        CurveHelper.lineDown(size, 0.07F, anchorY, path, 0.003F * size + anchorX);
        canvas.drawPath(path, paint);
        anchorX = bounds.centerX() - size * 0.25F;
        path.reset();
        PathMover.moveUp(size, 0.072F, anchorY, path, size * 0.061F + anchorX);
        CurveHelper.lineDown(size, 0.085F, anchorY, path, size * 0.061F + anchorX);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveUp(size, 0.02F, anchorY, path, size * 0.061F + anchorX);
        path.quadTo(anchorX - 0.045F * size, anchorY - 0.097F * size, anchorX - 0.062F * size, size * 0.002F + anchorY);
        path.quadTo(anchorX - 0.064F * size, 0.095F * size + anchorY, 0.061F * size + anchorX, size * 0.043F + anchorY);
        canvas.drawPath(path, paint);
        anchorX = bounds.centerX() - size * 0.07F;
        path.reset();
        PathMover.moveUp(size, 0.14F, anchorY, path, anchorX - size * 0.049F);
        CurveHelper.lineDown(size, 0.085F, anchorY, path, anchorX - size * 0.049F);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveDown(size, 0.092F, anchorY, path, size * 0.053F + anchorX);
        CurveHelper.lineUp(size, 0.015F, anchorY, path, 0.053F * size + anchorX);
        path.quadTo(0.023F * size + anchorX, anchorY - 0.088F * size, anchorX - 0.049F * size, anchorY - size * 0.005F);
        canvas.drawPath(path, paint);
        anchorX = size * 0.1075F + bounds.centerX();
        anchorY = 0.328F * size + bounds.centerY();
        extentX = size * 0.066F;
        arcBounds.set(anchorX - extentX * 0.9F, anchorY - extentX, extentX * 0.88F + anchorX, anchorY + extentX);
        path.reset();
        path.addArc(arcBounds, 0.0F, 360.0F);
        canvas.drawPath(path, paint);
        anchorX = size * 0.289F + bounds.centerX();
        arcBounds.set(anchorX - 0.9F * extentX, anchorY - extentX, 0.88F * extentX + anchorX, anchorY + extentX);
        path.reset();
        path.addArc(arcBounds, 0.0F, 360.0F);
        canvas.drawPath(path, paint);
        anchorX = size * 0.47F + bounds.centerX();
        path.reset();
        PathMover.moveUp(size, 0.15F, anchorY, path, 0.028F * size + anchorX);
        path.lineTo(anchorX - size * 0.032F, anchorY);
        CurveHelper.applyColor(PathRenderer.drawThenBuild(canvas, path, paint, "#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        anchorX = size * 0.417F + bounds.centerX();
        anchorY = 0.367F * size + bounds.centerY();
        extentX = size * 0.026F;
        path.reset();
        path.addCircle(anchorX, anchorY, extentX, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        anchorX = bounds.centerX() - size * 0.06F;
        anchorY = bounds.centerY() - size * 0.245F;
        path.reset();
        PathMover.moveUp(size, 0.22F, anchorY, path, anchorX - size * 0.245F);
        CurveHelper.lineDown(size, 0.22F, anchorY, path, anchorX - size * 0.245F);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveUp(size, 0.22F, anchorY, path, size * 0.235F + anchorX);
        CurveHelper.lineDown(size, 0.22F, anchorY, path, size * 0.235F + anchorX);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveUp(size, 0.19F, anchorY, path, size * 0.355F + anchorX);
        CurveHelper.lineDown(size, 0.215F, anchorY, path, size * 0.317F + anchorX);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveDown(size, 0.085F, anchorY, path, anchorX - size * 0.245F);
        CurveHelper.lineDown(size, 0.085F, anchorY, path, size * 0.235F + anchorX);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveUp(size, 0.22F, anchorY, path, 0.058F * size + anchorX);
        CurveHelper.lineDown(size, 0.085F, anchorY, path, 0.058F * size + anchorX);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathMover.moveUp(size, 0.217F, anchorY, path, anchorX - size * 0.245F);
        CurveHelper.lineUp(size, 0.217F, anchorY, path, 0.235F * size + anchorX);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveDown(size, 0.217F, anchorY, path, anchorX - 0.245F * size);
        CurveHelper.lineDown(size, 0.217F, anchorY, path, 0.317F * size + anchorX);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveUp(size, 0.187F, anchorY, path, 0.355F * size + anchorX);
        CurveHelper.lineUp(size, 0.187F, anchorY, path, size * 0.25F + anchorX);
        canvas.drawPath(path, paint);
    }

    private void drawArcRing(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        RectF bounds = this.bounds;
        anchorX = bounds.centerX();
        anchorY = bounds.centerY();
        extentX = size * 0.498F;
        arcBounds.set(anchorX - extentX, anchorY - extentX, anchorX + extentX, anchorY + extentX);
        Path path = this.path;
        path.reset();
        path.addArc(arcBounds, 3.0F, 264.0F);
        PathRenderer.applyColorAndReset(PathRenderer.drawThenBuild(canvas, path, paint, "#"), secondaryColor, paint, path);
        path.addArc(arcBounds, 273.5F, 83.0F);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveUp(extentX, 0.6F, anchorY, path, anchorX - extentX * 0.64F);
        CurveHelper.lineDown(extentX, 0.013F, anchorY, path, anchorX);
        CurveHelper.lineUp(extentX, 0.6F, anchorY, path, 0.64F * extentX + anchorX);
        canvas.drawPath(path, paint);
        path.reset();
        PathMover.moveDown(extentX, 0.013F, anchorY, path, anchorX);
        CurveHelper.lineDown(extentX, 0.812F, anchorY, path, anchorX);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two filled shapes side by side. drawFace and drawDropShape read the centre and
     * radius fields, so these must be assigned before each call.
     */
    private void drawPair(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        centerX = 0.89F * size + bounds.left;
        centerY = size * 0.54F + bounds.top;
        radius = 0.1F * size;
        radiusY = size * 0.09F;
        drawFace(canvas);
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        centerX = 0.36F * size + bounds.left;
        centerY = 0.54F * size + bounds.top;
        radius = 0.098F * size;
        radiusY = size * 0.09F;
        // oval is filled here because drawDropShape is called next; drawFace is called
        // without setting oval first.
        oval.set(centerX - radius, centerY - radiusY, centerX + radius, centerY + radiusY);
        drawDropShape(canvas);
    }

    private void drawBlades(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        PathMover.moveDown(size, 0.565F, bounds.top, path, size * 0.36F + bounds.left);
        CurveHelper.lineDown(size, 0.455F, bounds.top, path, 0.125F * size + bounds.left);
        path.quadTo(size * 0.11F + bounds.left, 0.455F * size + bounds.top, 0.11F * size + bounds.left, size * 0.48F + bounds.top);
        CurveHelper.lineDown(size, 0.66F, bounds.top, path, size * 0.105F + bounds.left);
        path.quadTo(0.105F * size + bounds.left, 0.68F * size + bounds.top, 0.15F * size + bounds.left, size * 0.66F + bounds.top);
        CurveHelper.lineDown(size, 0.6F, bounds.top, path, 0.35F * size + bounds.left);
        path.quadTo(0.41F * size + bounds.left, 0.585F * size + bounds.top, 0.36F * size + bounds.left, size * 0.565F + bounds.top);
        path.close();
        PathMover.moveDown(size, 0.72F, bounds.top, path, size * 0.445F + bounds.left);
        CurveHelper.lineDown(size, 0.9F, bounds.top, path, 0.28F * size + bounds.left);
        path.quadTo(size * 0.26F + bounds.left, size * 0.93F + bounds.top, 0.3F * size + bounds.left, size * 0.94F + bounds.top);
        CurveHelper.lineDown(size, 0.99F, bounds.top, path, size * 0.45F + bounds.left);
        path.quadTo(size * 0.48F + bounds.left, bounds.bottom, size * 0.48F + bounds.left, size * 0.97F + bounds.top);
        CurveHelper.lineDown(size, 0.73F, bounds.top, path, 0.475F * size + bounds.left);
        path.quadTo(size * 0.47F + bounds.left, size * 0.69F + bounds.top, size * 0.445F + bounds.left, size * 0.72F + bounds.top);
        path.close();
        PathMover.moveDown(size, 0.69F, bounds.top, path, size * 0.62F + bounds.left);
        CurveHelper.lineDown(size, 0.9F, bounds.top, path, 0.755F * size + bounds.left);
        path.quadTo(0.78F * size + bounds.left, 0.93F * size + bounds.top, size * 0.8F + bounds.left, size * 0.9F + bounds.top);
        CurveHelper.lineDown(size, 0.76F, bounds.top, path, 0.895F * size + bounds.left);
        path.quadTo(0.91F * size + bounds.left, 0.735F * size + bounds.top, 0.88F * size + bounds.left, size * 0.725F + bounds.top);
        CurveHelper.lineDown(size, 0.665F, bounds.top, path, 0.655F * size + bounds.left);
        path.quadTo(0.61F * size + bounds.left, 0.65F * size + bounds.top, 0.62F * size + bounds.left, size * 0.69F + bounds.top);
        path.close();
        PathMover.moveDown(size, 0.51F, bounds.top, path, size * 0.66F + bounds.left);
        CurveHelper.lineDown(size, 0.445F, bounds.top, path, 0.88F * size + bounds.left);
        path.quadTo(0.92F * size + bounds.left, size * 0.43F + bounds.top, 0.885F * size + bounds.left, size * 0.4F + bounds.top);
        CurveHelper.lineDown(size, 0.29F, bounds.top, path, 0.8F * size + bounds.left);
        path.quadTo(0.76F * size + bounds.left, 0.25F * size + bounds.top, 0.74F * size + bounds.left, size * 0.29F + bounds.top);
        CurveHelper.lineDown(size, 0.47F, bounds.top, path, 0.63F * size + bounds.left);
        path.quadTo(0.59F * size + bounds.left, 0.53F * size + bounds.top, 0.66F * size + bounds.left, size * 0.51F + bounds.top);
        PathRenderer.applyColorAndReset(PathRenderer.closeDrawThenBuild(path, canvas, path, paint, "#"), secondaryColor, paint, path);
        PathMover.moveDown(size, 0.03F, bounds.top, path, 0.5F * size + bounds.left);
        CurveHelper.lineDown(size, 0.39F, bounds.top, path, 0.48F * size + bounds.left);
        path.quadTo(0.465F * size + bounds.left, size * 0.43F + bounds.top, 0.43F * size + bounds.left, size * 0.39F + bounds.top);
        CurveHelper.lineDown(size, 0.14F, bounds.top, path, 0.22F * size + bounds.left);
        path.quadTo(0.19F * size + bounds.left, 0.1F * size + bounds.top, 0.26F * size + bounds.left, size * 0.08F + bounds.top);
        CurveHelper.lineDown(size, 0.01F, bounds.top, path, size * 0.45F + bounds.left);
        path.quadTo(0.49F * size + bounds.left, bounds.top, 0.5F * size + bounds.left, size * 0.03F + bounds.top);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawCurvedSymbol(Canvas canvas) {
        Paint paint = this.paint;
        String color = primaryColor;
        CurveHelper.applyColor(new StringBuilder("#"), color, paint);
        RectF bounds = this.bounds;
        shapeX = centerX = bounds.centerX();
        shapeY = centerY = bounds.centerY();
        extentX = radius = size * 0.5F;
        CurveHelper.setColor("#", color, paint);
        Path path = this.path;
        path.reset();
        PathMover.moveDown(extentX, 0.165F, shapeY, path, 0.8F * extentX + shapeX);
        CurveHelper.lineDown(extentX, 0.11F, shapeY, path, extentX * 0.9F + shapeX);
        path.quadTo(1.025F * extentX + shapeX, shapeY, extentX * 0.9F + shapeX, shapeY - extentX * 0.11F);
        CurveHelper.lineUp(extentX, 0.95F, shapeY, path, shapeX - extentX * 0.7F);
        path.quadTo(shapeX - extentX * 0.85F, shapeY - extentX * 0.99F, shapeX - extentX * 0.9F, shapeY - extentX * 0.825F);
        CurveHelper.lineDown(extentX, 0.825F, shapeY, path, shapeX - extentX * 0.9F);
        path.quadTo(shapeX - 0.85F * extentX, 0.99F * extentX + shapeY, shapeX - extentX * 0.7F, extentX * 0.95F + shapeY);
        CurveHelper.lineDown(extentX, 0.9F, shapeY, path, shapeX - 0.6F * extentX);
        CurveHelper.applyColor(PathRenderer.drawThenBuild(canvas, path, paint, "#"), secondaryColor, paint);
        canvas.drawLine(shapeX - 0.5F * extentX, 0.845F * extentX + shapeY, 0.7F * extentX + shapeX, extentX * 0.215F + shapeY, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // buildIcon5Inner fills the freshly reset shared path, so the reset must come first.
        buildIcon5Inner();
        ArcUtils.drawThenColor(canvas, path, paint, "#", color);
        // The even-odd fill type is set after the outline is drawn and stays on the shared path
        // for drawIcon5, where overlapping contours render as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawIcon5(canvas);
    }

    private void drawLeafIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), strokeHex, paint);

        cx = centerX = bounds.centerX();
        cy = centerY = bounds.centerY();
        rad = radius = size * 0.485f;

        arcCx = cx - rad * 0.41f;
        arcCy = cy;
        ringRad = rad * 0.585f;

        path.reset();
        path.arcTo(arcCx - ringRad, arcCy - ringRad, arcCx + ringRad, arcCy + ringRad, 150f, 60f, false);
        PathRenderer.applyColorAndReset(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), fillHex, paint, path);
        path.arcTo(arcCx - ringRad, arcCy - ringRad, arcCx + ringRad, arcCy + ringRad, 330f, -105f, false);
        canvas.drawPath(path, paint);
        path.reset();
        path.arcTo(arcCx - ringRad, arcCy - ringRad, arcCx + ringRad, arcCy + ringRad, 30f, 105f, false);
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
        path.setFillType(Path.FillType.EVEN_ODD);

        // Inner cut-out, subtracted by the even-odd fill
        PathHelper.moveToAbove(rad, 0.16f, cy, path, cx + rad * 0.225f);
        CurveHelper.lineToBelow(rad, 0.165f, cy, path, cx + rad * 0.225f);
        CurveHelper.lineToBelow(rad, 0.165f, cy, path, cx + rad * 0.375f);
        path.quadTo(cx + rad * 0.45f, cy + rad * 0.155f, cx + rad * 0.46f, cy + rad * 0.05f);
        CurveHelper.lineToAbove(rad, 0.05f, cy, path, cx + rad * 0.46f);
        path.quadTo(cx + rad * 0.45f, cy - rad * 0.155f, cx + rad * 0.375f, cy - rad * 0.16f);
        ArcUtils.lineToAboveAndClose(rad, 0.16f, cy, path, cx + rad * 0.175f);
        ArcUtils.drawResetAndSetColor(canvas, path, paint, "#", strokeHex);
        drawLeaf(canvas);
    }

    private void drawBracketsIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), strokeHex, paint);

        path.reset();
        PathHelper.moveToAbove(size, 0.02f, bounds.top, path, bounds.left + size * 0.5f);
        CurveHelper.lineToBelow(size, 0.175f, bounds.top, path, bounds.left + size * 0.5f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToBelow(size, 0.02f, bounds.bottom, path, bounds.left + size * 0.5f);
        CurveHelper.lineToAbove(size, 0.175f, bounds.bottom, path, bounds.left + size * 0.5f);
        canvas.drawPath(path, paint);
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

        cx = centerX = bounds.centerX();
        cy = centerY = bounds.centerY();
        rad = radius = size * 0.485f;

        drawIcon8Glyph(canvas);

        paint.setColor(Color.parseColor("#" + fillHex));
        drawIcon8Detail(canvas);
    }

    private void drawSliderIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), fillHex, paint);

        path.reset();
        PathHelper.moveToBelow(size, 0.2975f, bounds.centerY(), path, bounds.centerX() - size * 0.195f);
        CurveHelper.lineToAbove(size, 0.0075f, bounds.centerY(), path, bounds.centerX() - size * 0.4875f);
        CurveHelper.lineToAbove(size, 0.32f, bounds.centerY(), path, bounds.centerX() - size * 0.185f);
        ArcUtils.lineToAboveAndClose(size, 0.32f, bounds.centerY(), path, bounds.centerX() + size * 0.4125f);

        float startX = ArcUtils.recolorAndCenterX(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), strokeHex, paint, path, bounds) - size * 0.0f;
        PathHelper.moveToBelow(size, 0.32f, bounds.centerY(), path, startX);
        CurveHelper.lineToBelow(size, 0.32f, bounds.centerY(), path, bounds.centerX() + size * 0.4625f);
        CurveHelper.lineToBelow(size, 0.0475f, bounds.centerY(), path, bounds.centerX() + size * 0.1925f);
        ArcUtils.lineToBelowAndClose(size, 0.32f, bounds.centerY(), path, bounds.centerX() - size * 0.08f);
        canvas.drawPath(path, paint);
    }

    private void drawMusicIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), fillHex, paint);

        eyeCx = bounds.centerX() - size * 0.125f;
        eyeCy = bounds.centerY() + size * 0.185f;
        rad = size * 0.305f;
        tmp.set(eyeCx - rad, eyeCy - rad * 1.01f, eyeCx + rad * 1.01f, eyeCy + rad);
        path.reset();
        path.addArc(tmp, 278f, -279.5f);
        canvas.drawPath(path, paint);

        eyeCx = bounds.centerX() - size * 0.118f;
        eyeCy = bounds.centerY() + size * 0.182f;
        rad = size * 0.15f;
        tmp.set(eyeCx - rad, eyeCy - rad * 1.01f, eyeCx + rad * 1.01f, eyeCy + rad);
        path.reset();
        path.addArc(tmp, 282f, -283f);
        CurveHelper.lineToAbove(rad, 2.76f, eyeCy, path, eyeCx + rad * 1.03f);
        PathRenderer.applyColorAndReset(PathRenderer.drawAndBeginColor(canvas, path, paint, "#"), strokeHex, paint, path);
        PathHelper.moveToAbove(rad, 3.05f, eyeCy, path, eyeCx + rad * 1.03f);
        CurveHelper.lineToAbove(rad, 4.505f, eyeCy, path, eyeCx + rad * 1.03f);
        canvas.drawPath(path, paint);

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
        cx = centerX = bounds.centerX();
        cy = centerY = bounds.centerY();
        rad = radius = size * 0.5f;

        CurveHelper.applyColor(PaintFactory.setStyleAndBeginColor(paint, Paint.Style.FILL, "#"), strokeHex, paint);
        drawLeftPetal(cx, cy, 0, canvas);
        sx = PathHelper.minusPercent(bounds, 4.0f, 100f, cx);
        sy = ArcUtils.plusPercent(bounds, 0.5f, 100f, cy);
        drawLeftPetal(sx, sy, 33, canvas);
        sx = PathHelper.minusPercent(bounds, 8.75f, 100f, cx);
        sy = ArcUtils.minusPercent(bounds, 2.25f, 100f, cy);
        drawLeftPetal(sx, sy, 65, canvas);
        drawRightPetal(cx, cy, 0, canvas);
        sx = PathHelper.plusPercent(bounds, 4.5f, 100f, cx);
        sy = ArcUtils.plusPercent(bounds, 0.5f, 100f, cy);
        drawRightPetal(sx, sy, -33, canvas);

        drawAccent(canvas);

        paint.setColor(Color.parseColor("#" + fillHex));
        drawIcon12Front(canvas);
    }

    private void drawBadgeIcon(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), fillHex, paint);
        paint.setStyle(Paint.Style.FILL);

        buildIcon13First();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        buildOutlinePath();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + strokeHex));
        buildCrest();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    /**
     * Draws the train glyph in order: two colored arcs, two filled outlines, the circles, a
     * stroked frame with an even-odd filled inner window, the concentric rings, and then the top
     * layer. Later steps paint over earlier ones, so this order sets what stays visible.
     */
    private void drawTrainIcon(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.appendColor(new StringBuilder("#"), primaryColor, paint);
        RectF arcBounds = this.arcBounds;
        canvas.drawArc(arcBounds, (float) (140 * 1.2857142857142858), (float) (70 * 3.857142857142857), false, paint);
        CurveHelper.appendColor(new StringBuilder("#"), secondaryColor, paint);
        canvas.drawArc(arcBounds, 100.0f, 70.0f, false, paint);
        CurveHelper.applyColor("#", primaryColor, paint);

        final RectF bounds = this.bounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();

        float radius = size * 0.5f;
        this.radius = radius;

        paint.setStyle(Paint.Style.FILL);

        final Path path = this.path;
        // These locals shadow the fields and are read only after centerX and centerY have been set
        // from the bounds above, so both hold the same center.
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

        path.arcTo(anchorX - dotRadius, anchorY - dotRadius, anchorX + dotRadius, anchorY + dotRadius, 180, 180, false);

        CurveHelper.lineToBelow(radius, 0.66f, centerY, path, anchorX+1.4f*dotRadius);

        anchorX = this.anchorX = PathHelper.addWidthPercent(bounds, 2.0f, 100, centerX);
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

        anchorX = this.anchorX = PathHelper.subtractWidthPercent(bounds, 22.0f, 100, centerX);
        anchorY = this.anchorY = ArcUtils.offsetByHeightPercent(bounds, 33.0f, 100, centerY);

        dotRadius = radius * 0.18f;
        this.dotRadius = dotRadius;

        path.reset();
        path.addCircle(anchorX, anchorY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.11f;
        this.dotRadius = dotRadius;
        path.addCircle(anchorX, anchorY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.065f;
        this.dotRadius = dotRadius;
        path.addCircle(anchorX, anchorY, dotRadius, Path.Direction.CW);
        ArcUtils.drawPathAndSetColor(canvas, path, paint, "#", secondaryColor);

        drawRingSets(canvas);
    }

    private void drawWaveStrokeIcon(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.appendColor(ArcUtils.setCapAndStartColor(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);

        final Path path = this.path;
        final RectF bounds = this.bounds;
        float size = this.size;

        path.reset();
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

        PathRenderer.applyColorAndResetPath(ArcUtils.setCapAndStartColor(paint, Paint.Cap.BUTT, "#"), primaryColor, paint, path);

        PathHelper.moveToBelow(size, 0.38f, bounds.top, path, bounds.left+size*0.06f);
        path.quadTo(bounds.left+size*0.4f, bounds.top+size*0.19f, bounds.left+size*0.845f, bounds.top+size*0.22f);
        path.quadTo(bounds.left+size*0.89f, bounds.top+size*0.5f, bounds.left+size*0.593f, bounds.bottom-size*0.01f);
        path.quadTo(bounds.left+size*0.25f, bounds.top+size*0.8f, bounds.left+size*0.06f, bounds.top+size*0.38f);
        path.close();

        canvas.drawPath(path, paint);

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

        canvas.drawCircle(bounds.right-size*0.175f,bounds.bottom-size*0.225f, size*0.16f, paint);
    }

    private void drawPlayIcon(Canvas canvas) {
        RectF bounds = new RectF(this.bounds);
        // Shrink the bounds by half the stroke width so the stroke stays inside
        bounds.set(bounds.left+strokeWidth/2f, bounds.top+strokeWidth/2f, bounds.right-strokeWidth/2f, bounds.bottom-strokeWidth/2f);

        Paint paint = this.paint;
        CurveHelper.appendColor(new StringBuilder("#"), primaryColor, paint);

        float radius = bounds.width() * 0.5f;
        this.radius = radius;

        final Path path = this.path;
        path.reset();

        PathHelper.moveToBelow(radius, 0.51f, bounds.centerY(), path, bounds.centerX()+0.475f *radius);
        path.quadTo(bounds.centerX()-0.6f *radius, bounds.centerY()+1.3f *radius, bounds.centerX()-0.85f *radius, bounds.centerY()+0.8f *radius);
        path.quadTo(bounds.centerX()-1.1f *radius, bounds.centerY(), bounds.centerX()-0.85f *radius, bounds.centerY()-0.8f *radius);
        path.quadTo(bounds.centerX()-0.7f *radius, bounds.centerY()-1.085f *radius, bounds.centerX()-0.35f *radius, bounds.centerY()-0.94f *radius);
        path.quadTo(bounds.centerX(), bounds.centerY()-0.83f *radius, bounds.centerX()+0.485f *radius, bounds.centerY()-0.52f *radius);

        float baseX = ArcUtils.applyColorAndGetCenterX(PathRenderer.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path, bounds);

        PathHelper.moveToAbove(radius, 0.475f, bounds.centerY(), path, baseX+0.55f *radius);
        path.quadTo(bounds.centerX()+1.375f *radius, bounds.centerY(), bounds.centerX()+0.55f *radius, bounds.centerY()+0.475f *radius);

        canvas.drawPath(path, paint);

    }

    private void drawGlobeIcon(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        final Path path = this.path;
        float centerX = this.centerX = bounds.centerX(), centerY = this.centerY = bounds.centerY();

        float radius = this.radius = size * 0.5f;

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
        CurveHelper.appendColor(PathRenderer.drawAndStartColor(canvas, path, paint, "#"), primaryColor, paint);

        // this.centerY still equals the local centerY; both were set from the bounds at the top.
        canvas.drawCircle(centerX, this.centerY, radius*0.995f, paint);
    }

    private void drawCalculatorIcon(Canvas canvas) {
        Paint p = paint;
        PathSteps.applyColor(new StringBuilder("#"), strokeColor, p);
        // ---------------- 取得绘画起始点 ----------------
        RectF bounds = this.bounds;
        cx = bounds.centerX();
        cy = bounds.centerY();
        
        // ---------------- 绘画轮廓 ----------------
        unit = size * 0.4885F;
        Path path = this.path;
        path.reset();
        PathMoves.moveToMinus(unit, 0.572F, cy, path, cx + unit);
        path.quadTo(cx + unit * 0.96F, cy - unit * 0.96F, cx + unit * 0.572F, cy - unit);
        path.lineTo(cx - unit * 0.572F, cy - unit);
        path.quadTo(cx - unit * 0.96F, cy - unit * 0.96F, cx - unit, cy - unit * 0.572F);
        PathSteps.lineToPlus(unit, 0.572F, cy, path, cx - unit);
        path.quadTo(cx - unit * 0.96F, cy + unit * 0.96F, cx - unit * 0.56F, cy + unit);
        
        // ---------------- 绘制轮廓并切换颜色 ----------------
        PathStrokes.applyColorAndReset(PathStrokes.drawAndBegin(canvas, path, p, "#"), fillColor, p, path);
        
        // ---------------- 绘画右侧及底部轮廓 ----------------
        PathMoves.moveToMinus(unit, 0.48F, cy, path, cx + unit);
        PathSteps.lineToPlus(unit, 0.572F, cy, path, cx + unit);
        path.quadTo(cx + unit * 0.96F, cy + unit * 0.96F, cx + unit * 0.572F, cy + unit);
        path.lineTo(cx - unit * 0.47F, cy + unit);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画水平短线 ----------------
        cx = bounds.centerX() - size * 0.233F;
        cy = bounds.centerY() - size * 0.184F;
        unit = size * 0.107F;
        path.reset();
        path.moveTo(cx - unit, cy);
        path.lineTo(cx + unit, cy);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画垂直短线 ----------------
        cx = bounds.centerX() - size * 0.2365F;
        path.reset();
        path.moveTo(cx, cy - unit);
        path.lineTo(cx, cy + unit);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画水平短线 ----------------
        cx = bounds.centerX() + size * 0.245F;
        path.reset();
        path.moveTo(cx - unit, cy);
        path.lineTo(cx + unit, cy);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画交叉线 ----------------
        cx = bounds.centerX() - size * 0.235F;
        cy = bounds.centerY() + size * 0.215F;
        unit = size * 0.076F;
        
        path.reset();
        path.moveTo(cx - unit, cy - unit);
        path.lineTo(cx + unit, cy + unit);
        canvas.drawPath(path, p);
        
        path.reset();
        path.moveTo(cx + unit, cy - unit);
        path.lineTo(cx - unit, cy + unit);
        CanvasSteps.drawAndApplyColor(canvas, path, p, "#", strokeColor);
        
        // ---------------- 绘画两条短线 ----------------
        cx = bounds.centerX() + size * 0.245F;
        cy = bounds.centerY() + size * 0.184F;
        unit = size * 0.107F;
    
        path.reset();
        PathStrokes.moveToDividedUp(unit, 7.5F, cy, path, cx - unit);
        PathStrokes.lineToDividedUp(unit, 7.5F, cy, path, cx + unit);
        canvas.drawPath(path, p);
    
        path.reset();
        PathStrokes.moveToDividedDown(unit, 1.45F, cy, path, cx - unit);
        PathStrokes.lineToDividedDown(unit, 1.45F, cy, path, cx + unit);
        canvas.drawPath(path, p);
    }
    
    private void drawCalendarIcon(Canvas canvas) {
        Paint p = paint;
        PathSteps.applyColor(PaintSteps.setStyleAndBegin(p, Paint.Style.FILL, "#"), fillColor, p);
        // ---------------- 取得绘画起始点 ----------------
        RectF bounds = this.bounds;
        cx = bounds.centerX();
        cy = bounds.centerY();
        
        // ---------------- 绘画第一个填充形状 ----------------
        unit = size * 0.515F;
        Path path = this.path;
        path.reset();
        PathMoves.moveToMinus(unit, 0.415F, cy, path, cx + unit);
    
        PathSteps.lineToPlus(unit, 0.64F, cy, path, cx + unit);
        path.quadTo(cx + unit * 0.97F, cy + unit * 0.892F, cx + unit * 0.7F, cy + unit * 0.922F);
    
        PathSteps.lineToPlus(unit, 0.922F, cy, path, cx - unit * 0.63F);
        PathSteps.lineToPlus(unit, 0.822F, cy, path, cx - unit * 0.78F);
    
        PathSteps.lineToPlus(unit, 0.822F, cy, path, cx + unit * 0.675F);
        path.quadTo(cx + unit * 0.88F, cy + unit * 0.79F, cx + unit * 0.9F, cy + unit * 0.58F);
    
        CanvasSteps.lineToAndClose(unit, 0.545F, cy, path, cx + unit * 0.9F);
        canvas.drawPath(path, p);
    
        // ---------------- 绘画第二个填充形状 ----------------
        path.reset();
        PathMoves.moveToMinus(unit, 0.155F, cy, path, cx - unit * 0.27F);
        PathSteps.lineToPlus(unit, 0.41F, cy, path, cx - unit * 0.27F);
        PathSteps.lineToPlus(unit, 0.41F, cy, path, cx - unit * 0.375F);
        PathSteps.lineToMinus(unit, 0.05F, cy, path, cx - unit * 0.375F);
        path.lineTo(cx - unit * 0.47F, cy);
        PathSteps.lineToMinus(unit, 0.097F, cy, path, cx - unit * 0.505F);
        CanvasSteps.lineToAndClose(unit, 0.155F, cy, path, cx - unit * 0.375F);
        canvas.drawPath(path, p);
    
        // ---------------- 绘画第三个填充形状 ----------------
        path.reset();
        PathMoves.moveToMinus(unit, 0.155F, cy, path, cx - unit * 0.007F);
        PathSteps.lineToMinus(unit, 0.155F, cy, path, cx + unit * 0.285F);
        PathSteps.lineToMinus(unit, 0.069F, cy, path, cx + unit * 0.285F);
        PathSteps.lineToMinus(unit, 0.069F, cy, path, cx + unit * 0.07F);
        PathSteps.lineToPlus(unit, 0.06F, cy, path, cx + unit * 0.055F);
        PathSteps.lineToPlus(unit, 0.06F, cy, path, cx + unit * 0.15F);
        path.quadTo(cx + unit * 0.325F, cy + unit * 0.08F, cx + unit * 0.308F, cy + unit * 0.26F);
        path.quadTo(cx + unit * 0.27F, cy + unit * 0.448F, cx + unit * 0.02F, cy + unit * 0.432F);
        path.quadTo(cx - unit * 0.04F, cy + unit * 0.428F, cx - unit * 0.07F, cy + unit * 0.395F);
        path.quadTo(cx - unit * 0.085F, cy + unit * 0.37F, cx - unit * 0.06F, cy + unit * 0.34F);
        path.quadTo(cx - unit * 0.035F, cy + unit * 0.315F, cx - unit * 0.01F, cy + unit * 0.323F);
        path.quadTo(cx + unit * 0.13F, cy + unit * 0.35F, cx + unit * 0.17F, cy + unit * 0.3F);
        path.quadTo(cx + unit * 0.218F, cy + unit * 0.24F, cx + unit * 0.17F, cy + unit * 0.167F);
        path.quadTo(cx + unit * 0.12F, cy + unit * 0.11F, cx - unit * 0.03F, cy + unit * 0.125F);
        path.close();
        canvas.drawPath(path, p);
        
        // ---------------- 切换为描边，绘画顶部短线与中间横线 ----------------
        p.setStrokeWidth(strokeWidth);
        
        cx = CanvasSteps.applyColorCenterX(PaintSteps.setStyleAndBegin(p, Paint.Style.STROKE, "#"), strokeColor, p, bounds) - size * 0.048F;
        cy = bounds.centerY() - size * 0.025F;
        unit = size * 0.375F;
        path.reset();
        path.moveTo(cx - 0.49F * unit, cy - unit);
        path.lineTo(cx + 0.48F * unit, cy - unit);
        canvas.drawPath(path, p);
    
        path.reset();
        PathMoves.moveToMinus(unit, 0.455F, cy, path, cx - unit * 1.182F);
        PathSteps.lineToMinus(unit, 0.455F, cy, path, cx + unit * 1.182F);
        canvas.drawPath(path, p);
    
        // ---------------- 绘画圆角外框 ----------------
        path.reset();
        path.moveTo(cx + unit * 0.78F, cy - unit);
        path.lineTo(cx + unit * 1.01F, cy - unit);
        path.quadTo(cx + unit * 1.16F, cy - unit * 0.975F, cx + unit * 1.182F, cy - unit * 0.82F);
        PathSteps.lineToPlus(unit, 0.82F, cy, path, cx + unit * 1.182F);
        path.quadTo(cx + unit * 1.165F, cy + unit * 0.98F, cx + unit * 1.01F, cy + unit);
        path.lineTo(cx - unit * 1.01F, cy + unit);
        path.quadTo(cx - unit * 1.165F, cy + unit * 0.98F, cx - unit * 1.182F, cy + unit * 0.82F);
        PathSteps.lineToMinus(unit, 0.82F, cy, path, cx - unit * 1.182F);
        path.quadTo(cx - unit * 1.165F, cy - unit * 0.98F, cx - unit * 1.01F, cy - unit);
        path.lineTo(cx - unit * 0.79F, cy - unit);
        canvas.drawPath(path, p);
    
        
        // ---------------- 绘画两条圆头短线 ----------------
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setColor(Color.parseColor("#" + fillColor));
        path.reset();
        PathMoves.moveToMinus(unit, 0.205F, cy - unit, path, cx - unit * 0.643F);
        PathSteps.lineToPlus(unit, 0.24F, cy - unit, path, cx - unit * 0.643F);
        canvas.drawPath(path, p);
        path.reset();
        PathMoves.moveToMinus(unit, 0.205F, cy - unit, path, cx + unit * 0.643F);
        PathSteps.lineToPlus(unit, 0.24F, cy - unit, path, cx + unit * 0.643F);
        canvas.drawPath(path, p);
    }
    
    private void drawCloudIcon(Canvas canvas) {
        Paint p = paint;
        PathSteps.applyColor(new StringBuilder("#"), fillColor, p);
        // ---------------- 取得绘画起始点 ----------------
        RectF bounds = this.bounds;
        cx = bounds.centerX() + size * 0.34F;
        cy = bounds.centerY() + size * 0.14F;
        unit = size * 0.16F;
        RectF arc = arcRect;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
    
        Path path = this.path;
        path.reset();
        path.moveTo(cx - 1.85F * unit, cy + unit);
        path.arcTo(arc, 90F, -180f);
        
        // ---------------- 依次拼接弧线 ----------------
        cx = bounds.centerX() + size * 0.15F;
        cy = bounds.centerY() - size * 0.008F;
        unit = size * 0.19F;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
        path.arcTo(arc, 3.5F, -45F);
        PathStrokes.applyColorAndReset(PathStrokes.drawAndBegin(canvas, path, p, "#"), strokeColor, p, path);
        path.addArc(arc, -52F, -68F);
        
        cx = bounds.centerX() - size * 0.160F;
        cy = bounds.centerY() - size * 0.060F;
        unit = size * 0.242F;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
        path.arcTo(arc, 337.75F, -170.15F);
        
        cx = bounds.centerX() - size * 0.34F;
        cy = bounds.centerY() + size * 0.14F;
        unit = size * 0.16F;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
        path.arcTo(arc, 257F, -160F);
        path.lineTo(cx + unit * 2.1F, cy + unit);
        canvas.drawPath(path, p);
    }
    
    // 绘画圆环及其上的填充形状
    private void drawCompassIcon(Canvas canvas) {
        Paint p = paint;
        PathSteps.applyColor(new StringBuilder("#"), strokeColor, p);
        Path path = this.path;
        RectF bounds = this.bounds;
        
        // ---------------- 绘画圆环 ----------------
        path.reset();
        path.addArc(bounds, 0, 361);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画填充 ----------------
        p.setStyle(Paint.Style.FILL);
        path.reset();
        PathMoves.moveToPlus(size, 0.465F, bounds.top, path, bounds.left + size * 0.005F);
        PathSteps.lineToPlus(size, 0.506F, bounds.top, path, bounds.left + size * 0.09F);
        PathSteps.lineToPlus(size, 0.545F, bounds.top, path, bounds.left + size * 0.005F);
        PathMoves.moveToPlus(size, 0.465F, bounds.top, path, bounds.right - size * 0.005F);
        PathSteps.lineToPlus(size, 0.504F, bounds.top, path, bounds.right - size * 0.09F);
        PathSteps.lineToPlus(size, 0.545F, bounds.top, path, bounds.right - size * 0.005F);
        
        PathMoves.moveToPlus(size, 0.005F, bounds.top, path, bounds.right - size * 0.461F);
        PathSteps.lineToPlus(size, 0.09F, bounds.top, path, bounds.right - size * 0.502F);
        PathSteps.lineToPlus(size, 0.005F, bounds.top, path, bounds.right - size * 0.54F);
        PathMoves.moveToMinus(size, 0.005F, bounds.bottom, path, bounds.right - size * 0.461F);
        PathSteps.lineToMinus(size, 0.09F, bounds.bottom, path, bounds.right - size * 0.502F);
        PathSteps.lineToMinus(size, 0.005F, bounds.bottom, path, bounds.right - size * 0.54F);
        PathStrokes.applyColorAndReset(PathStrokes.drawAndBegin(canvas, path, p, "#"), fillColor, p, path);
        
        // ---------------- 绘画填充 ----------------
        PathMoves.moveToPlus(size, 0.315F, bounds.top, path, bounds.left + size * 0.31F);
        PathSteps.lineToPlus(size, 0.52F, bounds.top, path, bounds.left + size * 0.44F);
        PathSteps.lineToPlus(size, 0.45F, bounds.top, path, bounds.left + size * 0.51F);
    
        PathMoves.moveToMinus(size, 0.31F, bounds.bottom, path, bounds.right - size * 0.315F);
        PathSteps.lineToMinus(size, 0.51F, bounds.bottom, path, bounds.right - size * 0.45F);
        PathSteps.lineToMinus(size, 0.445F, bounds.bottom, path, bounds.right - size * 0.515F);
        canvas.drawPath(path, p);
    }

    private void drawContactIcon(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), this.secondaryColor, paint);

        RectF bounds = this.bounds;
        this.ux0 = bounds.centerX();
        this.uy0 = bounds.centerY();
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
        float smileY = bounds.centerY() - this.size * 0.25f;
        this.uy0 = smileY;
        this.unit = this.size * 0.28f;
        RectF box = this.tmpRect;
        box.set(this.ux0 - this.unit * 1.09f, smileY - this.unit * 0.89f, this.ux0 + this.unit * 1.13f, smileY + this.unit * 1f);
        path.reset();
        path.addArc(box, 0f, -180f);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathMover.moveToBelow(this.size, 0.2f, this.uy0, path, this.ux0 + this.unit * 1.1f);
        path.quadTo(this.ux0 + this.unit, this.uy0 + this.size * 0.305f, this.ux0 + this.unit * 0.42f, this.uy0 + this.size * 0.277f);
        canvas.drawPath(path, paint);

        // small oval
        this.ux0 = bounds.centerX() + this.size * 0.07f;
        float ovalCenterY = bounds.centerY() + this.size * 0.022f;
        float ovalRadius = this.size * 0.041f;
        this.uy0 = ovalCenterY;
        this.unit = ovalRadius;
        box.set(this.ux0 - ovalRadius * 1.5f, ovalCenterY - ovalRadius * 0.9f, this.ux0 + ovalRadius * 1.5f, ovalCenterY + ovalRadius * 0.9f);
        path.reset();
        path.addArc(box, 0f, 360f);
        canvas.drawPath(path, paint);

        this.ux0 = bounds.centerX();
        this.uy0 = bounds.centerY();
        path.reset();
        PathMover.moveToBelow(this.size, 0.138f, this.uy0, path, this.ux0 + this.size * 0.04f);
        path.quadTo(this.ux0 + this.size * 0.282f, this.uy0 + this.size * 0.065f, this.ux0 + this.size * 0.248f, this.uy0 - this.size * 0.295f);
        path.quadTo(this.ux0 + this.size * 0.165f, this.uy0 - this.size * 0.44f, this.ux0 - this.size * 0.05f, this.uy0 - this.size * 0.425f);
        path.quadTo(this.ux0 - this.size * 0.168f, this.uy0 - this.size * 0.41f, this.ux0 - this.size * 0.245f, this.uy0 - this.size * 0.27f);
        path.quadTo(this.ux0 - this.size * 0.265f, this.uy0 + this.size * 0.05f, this.ux0 - this.size * 0.04f, this.uy0 + this.size * 0.125f);
        path.quadTo(this.ux0 + this.size * 0.02f, this.uy0 + this.size * 0.145f, this.ux0 + this.size * 0.04f, this.uy0 + this.size * 0.138f);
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

    private void drawFolderIcon(Canvas canvas) {
        float s = this.size;
        float unit = s * 0.01F;
        this.unit = unit;

        // Paint setup
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), this.primaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // folder path
        Path path = this.path;
        path.reset();

        // The offset is always zero, so the folder starts exactly at the left edge of bounds.
        PathMover.moveToBelow(s, 0.5f, this.bounds.top, path, this.bounds.left + s * 0.0F);

        path.rLineTo(0.0f, s * 0.373f);
        path.rQuadTo(0.0f, unit * 9.0f, unit * 9.0f, unit * 9.0f);
        path.rLineTo(s * 0.813f, 0.0f);
        path.rQuadTo(unit * 9.0f, 0.0f, unit * 9.0f, -unit * 9.0f);
        path.rLineTo(0.0f, -s * 0.450f);
        path.rQuadTo(0.0f, -unit * 9.0f, -unit * 9.0f, -unit * 9.0f);
        path.rLineTo(-s * 0.440f, 0.0f);
        path.rQuadTo(-unit * 3.0f, -unit * 12.0f, -unit * 12.0f, -unit * 12.0f);
        path.rLineTo(-s * 0.250f, 0.0f);
        path.rQuadTo(-unit * 9.0f, 0.0f, -unit * 9.0f, unit * 9.0f);

        // Draw folder
        CurveHelper.applyColor(PathRenderer.drawAndBeginColor(path, canvas, path, paint, "#"), this.secondaryColor, paint);

        // folder outline
        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();

        PathMover.moveToBelow(s, 0.3f, this.bounds.top, path, this.bounds.right - s * 0.010f);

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
        PathMover.moveToBelow(s, 0.532f, this.bounds.top, path, this.bounds.left + s * 0.165f);
        CurveHelper.lineToBelow(s, 0.532f, this.bounds.top, path, this.bounds.left + s * 0.540f);

        PathMover.moveToBelow(s, 0.665f, this.bounds.top, path, this.bounds.left + s * 0.235f);
        CurveHelper.lineToBelow(s, 0.665f, this.bounds.top, path, this.bounds.left + s * 0.670f);

        PathMover.moveToBelow(s, 0.793f, this.bounds.top, path, this.bounds.left + s * 0.355f);
        CurveHelper.lineToBelow(s, 0.793f, this.bounds.top, path, this.bounds.left + s * 0.795f);

        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public final void drawDrop(Canvas canvas) {

        this.ux0 = this.centerX = this.bounds.centerX();
        this.uy0 = this.centerY = this.bounds.centerY();
        this.unit = this.radius = this.size * 0.5f;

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
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // Takes its centre and radius from centerX, centerY and radius as the previous draw call left
        // them, so it must run after whichever method sets those fields for this ring.
        path.addCircle(this.centerX, this.centerY, this.radius * 0.97f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(this.centerX, this.centerY, this.radius * 0.87f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }
    public final void drawByVariant(Canvas canvas) {

        RectF bounds = this.bounds;
        Paint paint = this.paint;
        Path path = this.path;
        this.ux0 = this.centerX;
        this.uy0 = this.centerY;
        this.unit = this.radius;

        switch (this.variant) {
            case 28: {

                // left part
                float unit = this.unit;
                float centerX = this.ux0;
                float centerY = this.uy0;
                PathMover.moveToBelow(unit, 0.01f, centerY, path, centerX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.17f, centerY, path, centerX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.17f, centerY, path, centerX - unit * 0.7f);
                CurveHelper.lineToBelow(unit, 0.325f, centerY, path, centerX - unit * 0.7f);
                CurveHelper.lineToBelow(unit, 0.325f, centerY, path, centerX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.485f, centerY, path, centerX - unit * 0.55f);
                CurveHelper.lineToBelow(unit, 0.485f, centerY, path, centerX - unit * 0.375f);
                CurveHelper.lineToBelow(unit, 0.325f, centerY, path, centerX - unit * 0.375f);
                CurveHelper.lineToBelow(unit, 0.325f, centerY, path, centerX - unit * 0.225f);
                CurveHelper.lineToBelow(unit, 0.17f, centerY, path, centerX - unit * 0.225f);
                CurveHelper.lineToBelow(unit, 0.17f, centerY, path, centerX - unit * 0.375f);
                ArcUtils.finishBelow(unit, 0.01f, centerY, path, centerX - unit * 0.375f);

                // dots
                this.cx = PathMover.scaledX(bounds, 23.25f, 100f, this.ux0);
                this.cy = ArcUtils.scaledY(bounds, 4.5f, 100f, this.uy0);
                this.cr = this.unit * 0.10f;
                path.addCircle(cx, cy, cr, Path.Direction.CW);

                this.cy = ArcUtils.scaledY(bounds, 20.0f, 100f, this.uy0);
                path.addCircle(cx, cy, cr, Path.Direction.CW);

                this.cx = PathMover.scaledX(bounds, 15.25f, 100f, this.ux0);
                this.cy = ArcUtils.scaledY(bounds, 12.25f, 100f, this.uy0);
                path.addCircle(cx, cy, cr, Path.Direction.CW);

                this.cx = PathMover.scaledX(bounds, 31.0f, 100f, this.ux0);
                path.addCircle(cx, cy, cr, Path.Direction.CW);
                canvas.drawPath(path, paint);
                break;
            }

            case 16:
                this.cx = PathMover.scaledX(bounds, 31.5f, 100f, this.ux0);
                this.cy = ArcUtils.scaledY(bounds, 26.5f, 100f, this.uy0);
                this.cr = this.unit * 0.35f;
                path.reset();
                path.addCircle(cx, cy, cr, Path.Direction.CW);
                canvas.drawPath(path, paint);
                break;

            default: {
                float s = this.unit;
                path.setFillType(Path.FillType.EVEN_ODD);

                // left part
                float centerX = this.ux0;
                float centerY = this.uy0;
                PathMover.moveToAbove(s, 0.2f, centerY, path, centerX - s * 0.185f);
                CurveHelper.lineToBelow(s, 0.4f, centerY, path, centerX - s * 0.06f);
                CurveHelper.lineToBelow(s, 0.395f, centerY, path, centerX - s * 0.055f);
                ArcUtils.finishAbove(s, 0.205f, centerY, path, centerX - s * 0.18f);

                // right part
                PathMover.moveToAbove(s, 0.2f, centerY, path, centerX + s * 0.185f);
                CurveHelper.lineToBelow(s, 0.4f, centerY, path, centerX + s * 0.06f);
                CurveHelper.lineToBelow(s, 0.405f, centerY, path, centerX + s * 0.065f);
                ArcUtils.finishAbove(s, 0.195f, centerY, path, centerX + s * 0.19f);

                // wavy band
                PathMover.moveToAbove(s, 0.285f, centerY, path, centerX - s * 0.22f);
                path.quadTo(centerX - s * 0.175f, centerY - s * 0.355f, centerX - s * 0.14f, centerY - s * 0.295f);
                path.quadTo(centerX - s * 0.095f, centerY - s * 0.355f, centerX - s * 0.050f, centerY - s * 0.295f);
                path.quadTo(centerX, centerY - s * 0.355f, centerX + s * 0.040f, centerY - s * 0.295f);
                path.quadTo(centerX + s * 0.070f, centerY - s * 0.355f, centerX + s * 0.120f, centerY - s * 0.295f);
                path.quadTo(centerX + s * 0.165f, centerY - s * 0.355f, centerX + s * 0.210f, centerY - s * 0.285f);
                CurveHelper.lineToAbove(s, 0.27f, centerY, path, centerX + s * 0.21f);
                path.quadTo(centerX + s * 0.165f, centerY - s * 0.35f, centerX + s * 0.120f, centerY - s * 0.280f);
                path.quadTo(centerX + s * 0.07f, centerY - s * 0.35f, centerX + s * 0.04f, centerY - s * 0.280f);
                path.quadTo(centerX, centerY - s * 0.35f, centerX - s * 0.050f, centerY - s * 0.280f);
                path.quadTo(centerX - s * 0.095f, centerY - s * 0.35f, centerX - s * 0.140f, centerY - s * 0.280f);
                path.quadTo(centerX - s * 0.175f, centerY - s * 0.35f, centerX - s * 0.220f, centerY - s * 0.270f);
                path.close();
                canvas.drawPath(path, paint);
                break;
            }
        }
    }
    public final void buildCalendarFrame() {
        // The calendar corner radius is 0.17 × size; for size 100 that gives 17 px.
        this.unit = size * 0.17F;
        Path path = this.path;
        path.reset();
        // The body of the calendar starts 0.11 × size below the top; the two tabs below are drawn
        // in the strip above it.
        path.addRoundRect(bounds.left, bounds.top + (size * 0.11F), bounds.right, bounds.bottom, unit, unit, Path.Direction.CW);
        PathMover.moveToBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.325F));
        CurveHelper.lineToBelow(size, 0.045F, bounds.top, path, bounds.left + (size * 0.325F));
        path.arcTo(bounds.left + (size * 0.325F), bounds.top + (size * 0.025F), bounds.left + (size * 0.375F), bounds.top + (size * 0.09F), 180.0F, 180.0F, false);
        ArcUtils.finishBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.375F));
        PathMover.moveToBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.64F));
        CurveHelper.lineToBelow(size, 0.045F, bounds.top, path, bounds.left + (size * 0.64F));
        path.arcTo(bounds.left + (size * 0.64F), bounds.top + (size * 0.025F), bounds.left + (size * 0.69F), bounds.top + (size * 0.09F), 180.0F, 180.0F, false);
        ArcUtils.finishBelow(size, 0.11F, bounds.top, path, bounds.left + (size * 0.69F));
    }

    /**
     * Every coordinate is the origin plus a fraction of size, so the whole glyph scales with size.
     * The fields path, ovalX and ovalY are shared scratch state that this method
     * overwrites.
     */
    public final void drawIcon8Detail(final Canvas canvas) {
        float x = this.centerX;
        float y = this.centerY;

        float s = this.radius;
        float radius;

        path.reset();

        PathHelper.moveTo(s, 0.280f, y, path, x - 0.9875f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.9875f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.960f * s);
        CurveHelper.lineTo(s, 0.435f, y, path, x - 0.960f * s);
        CurveHelper.lineTo(s, 0.435f, y, path, x - 0.915f * s);
        CurveHelper.lineTo(s, 0.260f, y, path, x - 0.915f * s);
        CurveHelper.lineTo(s, 0.260f, y, path, x - 0.950f * s);
        path.quadTo(x - 0.975f * s, y + 0.290f * s, x - 0.9875f * s, y + 0.280f * s);
        canvas.drawPath(path, paint);

        /* Ring: outer and inner oval filled even-odd */
        ovalX = x - 0.8225f * s;
        ovalY = y + 0.345f * s;
        radius = 0.095f * s;
        path.reset();
        path.moveTo(ovalX + radius * 0.6f, ovalY);
        path.addOval (ovalX - radius * 0.8f, ovalY - radius, ovalX + radius * 0.8f, ovalY + radius, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        radius = 0.05f * s;
        path.moveTo (ovalX + radius * 0.6f, ovalY);
        path.addOval (ovalX - radius * 0.6f, ovalY - radius, ovalX + radius * 0.6f, ovalY + radius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveTo(s, 0.260f, y, path, x - 0.680f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.680f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.630f * s);
        CurveHelper.lineTo(s, 0.350f, y, path, x - 0.630f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.600f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.560f * s);
        CurveHelper.lineTo(s, 0.350f, y, path, x - 0.530f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.530f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.490f * s);
        CurveHelper.lineTo(s, 0.260f, y, path, x - 0.490f * s);
        CurveHelper.lineTo(s, 0.260f, y, path, x - 0.530f * s);
        CurveHelper.lineTo(s, 0.390f, y, path, x - 0.580f * s);
        ArcUtils.lineToAndClose(s, 0.260f, y, path, x - 0.635f * s);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveTo(s, 0.310f, y, path, x - 0.460f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.460f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.425f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x - 0.425f * s);
        PathHelper.moveTo(s, 0.260f, y, path, x - 0.460f * s);
        CurveHelper.lineTo(s, 0.290f, y, path, x - 0.460f * s);
        CurveHelper.lineTo(s, 0.290f, y, path, x - 0.425f * s);
        ArcUtils.lineToAndClose(s, 0.260f, y, path, x - 0.425f * s);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveTo(s, 0.310f, y, path, x - 0.400f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.400f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.360f * s);
        CurveHelper.lineTo(s, 0.350f, y, path, x - 0.360f * s);
        path.quadTo(x - 0.345f * s, y + 0.330f * s, x - 0.330f * s, y + 0.350f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.330f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.290f * s);
        CurveHelper.lineTo(s, 0.330f, y, path, x - 0.290f * s);
        path.quadTo(x - 0.330f * s, y + 0.290f * s, x - 0.370f * s, y + 0.320f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x - 0.370f * s);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveTo(s, 0.310f, y, path, x - 0.270f * s);
        CurveHelper.lineTo(s, 0.400f, y, path, x - 0.270f * s);
        path.quadTo(x - 0.270f * s, y + 0.420f * s, x - 0.240f * s, y + 0.430f * s);
        path.quadTo(x - 0.210f * s, y + 0.430f * s, x - 0.190f * s, y + 0.420f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.190f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.155f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.155f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.190f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.190f * s);
        CurveHelper.lineTo(s, 0.380f, y, path, x - 0.190f * s);
        path.quadTo(x - 0.210f * s, y + 0.410f * s, x - 0.235f * s, y + 0.380f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x - 0.235f * s);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveTo(s, 0.275f, y, path, x - 0.125f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.125f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.150f * s);
        CurveHelper.lineTo(s, 0.340f, y, path, x - 0.150f * s);
        CurveHelper.lineTo(s, 0.340f, y, path, x - 0.125f * s);
        CurveHelper.lineTo(s, 0.400f, y, path, x - 0.125f * s);
        path.quadTo(x - 0.125f * s, y + 0.430f * s, x - 0.105f * s, y + 0.430f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x - 0.065f * s);
        CurveHelper.lineTo(s, 0.400f, y, path, x - 0.065f * s);
        CurveHelper.lineTo(s, 0.400f, y, path, x - 0.0875f * s);
        CurveHelper.lineTo(s, 0.340f, y, path, x - 0.0875f * s);
        CurveHelper.lineTo(s, 0.340f, y, path, x - 0.065f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.065f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x - 0.0875f * s);
        ArcUtils.lineToAndClose(s, 0.275f, y, path, x - 0.0875f * s);
        canvas.drawPath(path, paint);

        drawStroke(canvas, x);
        drawStroke(canvas, x + 0.355f * s);
        drawStroke(canvas, x + 0.720f * s);

        path.reset();
        PathHelper.moveTo(s, 0.260f, y, path, x + 0.135f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.135f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.200f * s);
        path.quadTo(x + 0.250f * s, y + 0.430f * s, x + 0.2825f * s, y + 0.385f * s);
        CurveHelper.lineTo(s, 0.330f, y, path, x + 0.2825f * s);
        path.quadTo(x + 0.2825f * s, y + 0.270f * s, x + 0.200f * s, y + 0.260f * s);
        path.close();
        PathHelper.moveTo(s, 0.295f, y, path, x + 0.1675f * s);
        CurveHelper.lineTo(s, 0.395f, y, path, x + 0.1675f * s);
        CurveHelper.lineTo(s, 0.395f, y, path, x + 0.200f * s);
        path.quadTo(x + 0.225f * s, y + 0.400f * s, x + 0.245f * s, y + 0.370f * s);
        CurveHelper.lineTo(s, 0.330f, y, path, x + 0.245f * s);
        path.quadTo(x + 0.245f * s, y + 0.300f * s, x + 0.200f * s, y + 0.295f * s);
        // The path is reset after this call, so the next bar does not draw the outline again.
        PathRenderer.closeDrawAndReset(path, canvas, path, paint);

        PathHelper.moveTo(s, 0.260f, y, path, x + 0.430f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.430f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.465f * s);
        ArcUtils.lineToAndClose(s, 0.260f, y, path, x + 0.465f * s);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveTo(s, 0.310f, y, path, x + 0.490f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.490f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.525f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x + 0.525f * s);

        PathHelper.moveTo(s, 0.265f, y, path, x + 0.490f * s);
        CurveHelper.lineTo(s, 0.295f, y, path, x + 0.490f * s);
        CurveHelper.lineTo(s, 0.295f, y, path, x + 0.525f * s);
        ArcUtils.lineToAndClose(s, 0.265f, y, path, x + 0.525f * s);
        canvas.drawPath(path, paint);

        // No reset comes before this line, so the two bars drawn just above are part of this
        // draw as well.
        PathHelper.moveTo(s, 0.310f, y, path, x + 0.530f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.580f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.610f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x + 0.660f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x + 0.625f * s);
        CurveHelper.lineTo(s, 0.390f, y, path, x + 0.595f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x + 0.570f * s);
        canvas.drawPath(path, paint);

        PathHelper.moveTo(s, 0.310f, y, path, x + 0.795f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.795f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.825f * s);
        CurveHelper.lineTo(s, 0.360f, y, path, x + 0.825f * s);
        path.quadTo(x + 0.825f * s, y + 0.340f * s, x + 0.860f * s, y + 0.340f * s);
        CurveHelper.lineTo(s, 0.315f, y, path, x + 0.860f * s);
        path.quadTo(x + 0.845f * s, y + 0.305f * s, x + 0.825f * s, y + 0.315f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x + 0.825f * s);
        canvas.drawPath(path, paint);

        // This shape is appended to the shapes drawn since the last reset and drawn again
        // together with them.
        PathHelper.moveTo(s, 0.310f, y, path, x + 0.865f * s);
        CurveHelper.lineTo(s, 0.410f, y, path, x + 0.910f * s);
        path.quadTo(x + 0.920f * s, y + 0.450f * s, x + 0.880f * s, y + 0.445f * s);
        CurveHelper.lineTo(s, 0.480f, y, path, x + 0.880f * s);
        path.quadTo(x + 0.940f * s, y + 0.480f * s, x + 0.950f * s, y + 0.440f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x + 0.990f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x + 0.960f * s);
        CurveHelper.lineTo(s, 0.380f, y, path, x + 0.935f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x + 0.905f * s);
        canvas.drawPath(path, paint);
    }

    /* Builds the outline into path without drawing it */
    public final void buildTail() {
        path.reset();

        PathHelper.moveToAbove(radius, 0.825f, centerY, path, centerX - 0.9f * radius);
        CurveHelper.lineTo(radius, 0.825f, centerY, path, centerX - 0.9f * radius);
        path.quadTo(centerX - 0.85f * radius, centerY + 0.99f * radius, centerX - 0.7f * radius, centerY + 0.95f * radius);
        CurveHelper.lineTo(radius, 0.11f, centerY, path, centerX + 0.9f * radius);
        path.quadTo(centerX + 1.025f * radius, centerY, centerX + 0.9f * radius, centerY - 0.11f * radius);
        CurveHelper.lineToAbove(radius, 0.95f, centerY, path, centerX - 0.7f * radius);
        path.quadTo(centerX - 0.85f * radius, centerY - 0.99f * radius, centerX - 0.9f * radius, centerY - 0.825f * radius);

        path.close();
    }

    /**
     * x is the stroke's horizontal anchor, while the vertical position always comes from originY.
     * Any path content the caller has not drawn yet is discarded.
     */
    public final void drawStroke (final Canvas c, final float x) {
        path.reset();

        float s = this.radius;
        float originY = this.centerY;
        float radius;

        PathHelper.moveTo(s, 0.380f, originY, path, x - s * 0.020f);
        CurveHelper.lineTo(s, 0.380f, originY, path, x + s * 0.060f);
        path.quadTo(x + s * 0.070f, originY + s * 0.320f, x + s * 0.010f, originY + s * 0.305f);
        ovalX = x + s * 0.005f;
        ovalY = originY + s * 0.370f;
        radius =  s * 0.065f;
        // The oval is centred at x + 0.005s with radius 0.065s. The sweep starts at 270° (the top)
        // and runs 235° counter-clockwise. Because forceMoveTo is false, a straight segment joins
        // the arc start to the end of the previous curve.
        path.arcTo(ovalX - radius, ovalY - radius, ovalX + radius, ovalY + radius, 270.0f, -235.0f, false);
        CurveHelper.lineTo(s, 0.385f, originY, path, x + s * 0.045f);
        path.quadTo(x + s * 0.005f, originY + s * 0.415f, x - s * 0.020f, originY + s * 0.380f);
        path.close();

        PathHelper.moveTo(s, 0.355f, originY, path, x -  0.020f * s);
        CurveHelper.lineTo(s, 0.355f, originY, path, x + s * 0.030f);
        path.quadTo(x + s * 0.010f, originY + s * 0.320f, x -  0.020f * s, originY + s * 0.355f);

        c.drawPath(path, paint);
    }

    public final void buildOutline() {
        float originX = centerX, originY = centerY, unit = radius;
        float radius;
        {
            arcCx = originX - unit * 0.41F;
            arcCy = originY;
            radius = unit * 0.585F;
            path.reset();
            path.arcTo(arcCx - radius, arcCy - radius, arcCx + radius, arcCy + radius, 333F, -305F, false);
        }
        CurveHelper.lineBelowBase(unit, 0.27F, originY, path, originX + unit * 0.425F);
        path.quadTo(
                originX + unit * 0.55F,
                originY + unit * 0.22F,
                originX + unit * 0.575F,
                originY + unit * 0.11F);
        CurveHelper.lineBelowBase(unit, 0.27F, originY, path, originX + unit * 0.575F);
        CurveHelper.lineBelowBase(unit, 0.27F, originY, path, originX + unit * 0.7F);
        CurveHelper.lineBelowBase(unit, 0.065F, originY, path, originX + unit * 0.7F);
        CurveHelper.lineBelowBase(unit, 0.065F, originY, path, originX + unit * 0.955F);
        CurveHelper.lineAboveBase(unit, 0.045F, originY, path, originX + unit * 0.955F);
        CurveHelper.lineAboveBase(unit, 0.045F, originY, path, originX + unit * 0.7F);
        CurveHelper.lineAboveBase(unit, 0.1F, originY, path, originX + unit * 0.7F);
        path.quadTo(
                originX + unit * 0.705F,
                originY - unit * 0.15F,
                originX + unit * 0.775F,
                originY - unit * 0.155F);
        CurveHelper.lineAboveBase(unit, 0.155F, originY, path, originX + unit * 0.995F);
        CurveHelper.lineAboveBase(unit, 0.265F, originY, path, originX + unit * 0.995F);
        CurveHelper.lineAboveBase(unit, 0.265F, originY, path, originX + unit * 0.705F);
        path.quadTo(
                originX + unit * 0.585F,
                originY - unit * 0.235F,
                originX + unit * 0.575F,
                originY - unit * 0.1F);
        path.quadTo(
                originX + unit * 0.565F,
                originY - unit * 0.225F,
                originX + unit * 0.405F,
                originY - unit * 0.265F);
        path.close();
        PathMover.moveAboveBase(unit, 0.16F, originY, path, originX + unit * 0.225F);
        CurveHelper.lineBelowBase(unit, 0.165F, originY, path, originX + unit * 0.225F);
        CurveHelper.lineBelowBase(unit, 0.165F, originY, path, originX + unit * 0.375F);
        path.quadTo(
                originX + unit * 0.45F,
                originY + unit * 0.155F,
                originX + unit * 0.46F,
                originY + unit * 0.05F);
        CurveHelper.lineAboveBase(unit, 0.05F, originY, path, originX + unit * 0.46F);
        path.quadTo(
                originX + unit * 0.45F,
                originY - unit * 0.155F,
                originX + unit * 0.375F,
                originY - unit * 0.16F);
        path.close();
    }

    public final void drawArcTail(Canvas canvas) {
        // centerX, centerY and radius are this arc's own scratch values, apart from the icon's
        // centre and radius, which are read into originX, originY and unit.
        float originX = centerX, originY = centerY, unit = radius;
        float centerX, centerY, radius;
        centerX = PathMover.pivotStart(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 10F, 100F, originY);
        radius = unit * 0.5F;
        path.reset();
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                140F,
                305F,
                false);
        path.quadTo(
                originX - unit * 0.1F,
                originY + unit * 0.08F,
                originX - unit * 0.35F,
                originY + unit * 0.125F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * This method never resets the path, so its contours are appended to whatever the path already
     * holds, such as an outline left by buildIcon5Inner, and all of it is painted together.
     */
    public final void drawIcon5(Canvas canvas) {
        float originX = centerX, originY = centerY, unit = radius;
        PathMover.moveBelowBase(unit, 0.2F, originY, path, originX - unit * 0.515F);
        CurveHelper.lineBelowBase(unit, 0.42F, originY, path, originX - unit * 0.515F);
        CurveHelper.lineBelowBase(unit, 0.42F, originY, path, originX - unit * 0.47F);
        CurveHelper.lineBelowBase(unit, 0.335F, originY, path, originX - unit * 0.47F);
        CurveHelper.lineBelowBase(unit, 0.335F, originY, path, originX - unit * 0.4F);
        path.quadTo(
                originX - unit * 0.35F,
                originY + unit * 0.315F,
                originX - unit * 0.355F,
                originY + unit * 0.265F);
        path.quadTo(
                originX - unit * 0.35F,
                originY + unit * 0.22F,
                originX - unit * 0.4F,
                originY + unit * 0.2F);
        path.close();
        PathMover.moveBelowBase(unit, 0.235F, originY, path, originX - unit * 0.47F);
        CurveHelper.lineBelowBase(unit, 0.3F, originY, path, originX - unit * 0.47F);
        CurveHelper.lineBelowBase(unit, 0.3F, originY, path, originX - unit * 0.43F);
        path.quadTo(
                originX - unit * 0.405F,
                originY + unit * 0.295F,
                originX - unit * 0.4F,
                originY + unit * 0.275F);
        CurveHelper.lineBelowBase(unit, 0.255F, originY, path, originX - unit * 0.4F);
        path.quadTo(
                originX - unit * 0.405F,
                originY + unit * 0.235F,
                originX - unit * 0.43F,
                originY + unit * 0.235F);
        path.close();
        PathMover.moveBelowBase(unit, 0.20F, originY, path, originX - unit * 0.325F);
        CurveHelper.lineBelowBase(unit, 0.42F, originY, path, originX - unit * 0.325F);
        CurveHelper.lineBelowBase(unit, 0.42F, originY, path, originX - unit * 0.28F);
        CurveHelper.lineBelowBase(unit, 0.33F, originY, path, originX - unit * 0.28F);
        CurveHelper.lineBelowBase(unit, 0.33F, originY, path, originX - unit * 0.25F);
        CurveHelper.lineBelowBase(unit, 0.42F, originY, path, originX - unit * 0.20F);
        CurveHelper.lineBelowBase(unit, 0.42F, originY, path, originX - unit * 0.155F);
        CurveHelper.lineBelowBase(unit, 0.33F, originY, path, originX - unit * 0.205F);
        path.quadTo(
                originX - unit * 0.16F,
                originY + unit * 0.315F,
                originX - unit * 0.165F,
                originY + unit * 0.265F);
        path.quadTo(
                originX - unit * 0.16F,
                originY + unit * 0.22F,
                originX - unit * 0.21F,
                originY + unit * 0.2F);
        path.close();
        PathMover.moveBelowBase(unit, 0.235F, originY, path, originX - unit * 0.28F);
        CurveHelper.lineBelowBase(unit, 0.3F, originY, path, originX - unit * 0.28F);
        CurveHelper.lineBelowBase(unit, 0.3F, originY, path, originX - unit * 0.24F);
        path.quadTo(
                originX - unit * 0.215F,
                originY + unit * 0.295F,
                originX - unit * 0.21F,
                originY + unit * 0.275F);
        CurveHelper.lineBelowBase(unit, 0.255F, originY, path, originX - unit * 0.21F);
        path.quadTo(
                originX - unit * 0.215F,
                originY + unit * 0.235F,
                originX - unit * 0.24F,
                originY + unit * 0.235F);
        path.close();
        PathMover.moveBelowBase(unit, 0.25F, originY, path, originX - unit * 0.1325F);
        CurveHelper.lineBelowBase(unit, 0.36F, originY, path, originX - unit * 0.1325F);
        path.quadTo(
                originX - unit * 0.125F,
                originY + unit * 0.415F,
                originX - unit * 0.075F,
                originY + unit * 0.42F);
        CurveHelper.lineBelowBase(unit, 0.42F, originY, path, originX - unit * 0.035F);
        path.quadTo(
                originX + unit * 0.025F,
                originY + unit * 0.415F,
                originX + unit * 0.025F,
                originY + unit * 0.36F);
        CurveHelper.lineBelowBase(unit, 0.25F, originY, path, originX + unit * 0.025F);
        path.quadTo(
                originX + unit * 0.0225F,
                originY + unit * 0.21F,
                originX - unit * 0.025F,
                originY + unit * 0.2F);
        CurveHelper.lineBelowBase(unit, 0.2F, originY, path, originX - unit * 0.075F);
        path.quadTo(
                originX - unit * 0.125F,
                originY + unit * 0.205F,
                originX - unit * 0.1325F,
                originY + unit * 0.25F);
        PathMover.moveBelowBase(unit, 0.26F, originY, path, originX - unit * 0.09F);
        CurveHelper.lineBelowBase(unit, 0.36F, originY, path, originX - unit * 0.09F);
        path.quadTo(
                originX - unit * 0.05F,
                originY + unit * 0.41F,
                originX - unit * 0.015F,
                originY + unit * 0.36F);
        CurveHelper.lineBelowBase(unit, 0.260F, originY, path, originX - unit * 0.015F);
        path.quadTo(
                originX - unit * 0.05F,
                originY + unit * 0.21F,
                originX - unit * 0.09F,
                originY + unit * 0.26F);
        canvas.drawPath(path, paint);
    }

    public final void drawHook(Canvas canvas) {
        float originX = centerX, originY = centerY, unit = radius;
        float centerX, centerY, radius;
        path.reset();
        PathMover.moveBelowBase(unit, 0.99F, originY, path, originX - unit * 0.7F);
        CurveHelper.lineBelowBase(unit, 0.99F, originY, path, originX + unit * 0.75F);
        path.quadTo(
                originX + unit * 0.55F,
                originY + unit * 0.6F,
                originX + unit * 0.1F,
                originY + unit * 0.575F);
        path.quadTo(
                originX - unit * 0.1F,
                originY + unit * 0.995F,
                originX - unit * 0.525F,
                originY + unit * 0.775F);
        path.quadTo(
                originX - unit * 0.675F,
                originY + unit * 0.85F,
                originX - unit * 0.7F,
                originY + unit * 0.99F);
        canvas.drawPath(path, paint);
        centerX = PathMover.pivotStart(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 10F, 100F, originY);
        radius = unit * 0.66F;
        path.reset();
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                180F,
                202F,
                false);
        CurveHelper.lineBelowBase(unit, 0.05F, originY, path, originX + unit * 0.8F);
        path.quadTo(
                originX + unit * 0.91F,
                originY + unit * 0.01F,
                originX + unit * 0.945F,
                originY - unit * 0.15F);
        CurveHelper.lineAboveBase(unit, 0.35F, originY, path, originX + unit * 0.945F);
        path.quadTo(
                originX + unit * 0.925F,
                originY - unit * 0.5F,
                originX + unit * 0.81F,
                originY - unit * 0.545F);
        CurveHelper.lineAboveBase(unit, 0.545F, originY, path, originX + unit * 0.715F);
        path.quadTo(
                originX + unit * 0.675F,
                originY - unit * 0.675F,
                originX + unit * 0.54F,
                originY - unit * 0.8F);
        centerX = PathMover.pivotStart(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 10F, 100F, originY);
        radius = unit * 0.8F;
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                306F,
                -80F,
                false);
        path.quadTo(
                originX - unit * 0.625F,
                originY - unit * 0.675F,
                originX - unit * 0.675F,
                originY - unit * 0.55F);
        CurveHelper.lineAboveBase(unit, 0.55F, originY, path, originX - unit * 0.805F);
        path.quadTo(
                originX - unit * 0.9F,
                originY - unit * 0.525F,
                originX - unit * 0.945F,
                originY - unit * 0.35F);
        CurveHelper.lineAboveBase(unit, 0.175F, originY, path, originX - unit * 0.945F);
        path.quadTo(
                originX - unit * 0.925F,
                originY - unit * 0.01F,
                originX - unit * 0.805F,
                originY + unit * 0.04F);
        CurveHelper.lineBelowBase(unit, 0.04F, originY, path, originX - unit * 0.705F);
        path.quadTo(
                originX - unit * 0.675F,
                originY + unit * 0.2F,
                originX - unit * 0.475F,
                originY + unit * 0.4F);
        centerX = PathMover.pivotEnd(bounds, 14F, 100F, originX);
        centerY = ArcUtils.fitYAlt(bounds, 25F, 100F, originY);
        radius = unit * 0.215F;
        path.arcTo(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                200F,
                -335F,
                false);
        path.quadTo(
                originX - unit * 0.575F,
                originY + unit * 0.2F,
                originX - unit * 0.62F,
                originY - unit * 0.01F);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawHead(Canvas canvas) {
        centerX = bounds.left + size * 0.54F;
        centerY = bounds.top + size * 0.466F;
        unit = size * 0.105F;
        circleBounds.set(centerX - unit, centerY - unit, centerX + unit, centerY + unit);
        path.reset();
        PathMover.moveBelowBase(size, 0.4F, bounds.top, path, bounds.left + size * 0.382F);
        path.quadTo(
                bounds.left + size * 0.385F,
                bounds.top + size * 0.36F,
                bounds.left + size * 0.43F,
                bounds.top + size * 0.36F);
        CurveHelper.lineBelowBase(size, 0.36F, bounds.top, path, bounds.left + size * 0.54F);
        path.arcTo(
                circleBounds,
                270F,
                173F);
        CurveHelper.lineBelowBase(size, 0.65F, bounds.top, path, bounds.left + size * 0.63F);
        path.cubicTo(
                bounds.left + size * 0.67F,
                bounds.top + size * 0.71F,
                bounds.left + size * 0.61F,
                bounds.top + size * 0.73F,
                bounds.left + size * 0.58F,
                bounds.top + size * 0.7F);
        CurveHelper.lineBelowBase(size, 0.59F, bounds.top, path, bounds.left + size * 0.47F);
        path.cubicTo(
                bounds.left + size * 0.44F,
                bounds.top + size * 0.53F,
                bounds.left + size * 0.5F,
                bounds.top + size * 0.50F,
                bounds.left + size * 0.51F,
                bounds.top + size * 0.51F);
        path.cubicTo(
                bounds.left + size * 0.59F,
                bounds.top + size * 0.5F,
                bounds.left + size * 0.59F,
                bounds.top + size * 0.445F,
                bounds.left + size * 0.53F,
                bounds.top + size * 0.435F);
        CurveHelper.lineBelowBase(size, 0.435F, bounds.top, path, bounds.left + size * 0.45F);
        CurveHelper.lineBelowBase(size, 0.68F, bounds.top, path, bounds.left + size * 0.45F);
        centerX = bounds.left + size * 0.418F;
        centerY = bounds.top + size * 0.68F;
        radius2 = size * 0.032F;
        arcBounds.set(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2);
        path.arcTo(arcBounds, 0F, 180F);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCircles(Canvas canvas) {
        float originX = centerX, originY = centerY, unit = radius;
        float centerX, centerY, radius;
        path.reset();
        // circle 1
        centerX = PathMover.pivotStart(bounds, 5.5F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 33.75F, 100F, originY);
        radius = unit * 0.18F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 2
        centerX = PathMover.pivotEnd(bounds, 1F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 29.5F, 100F, originY);
        radius = unit * 0.15F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 3
        centerX = PathMover.pivotEnd(bounds, 5.5F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 25.5F, 100F, originY);
        radius = unit * 0.1225F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 4
        centerX = PathMover.pivotEnd(bounds, 10F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 21.9F, 100F, originY);
        radius = unit * 0.101F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 5
        centerX = PathMover.pivotEnd(bounds, 14.5F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 18.25F, 100F, originY);
        radius = unit * 0.085F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // circle 6
        centerX = PathMover.pivotEnd(bounds, 18.25F, 100F, originX);
        centerY = ArcUtils.fitY(bounds, 15.25F, 100F, originY);
        radius = unit * 0.07F;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    // Builds the outline glyph into the shared path; coordinates are fractions of the icon size.
    public final void buildOutlinePath() {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float top = bounds.top;
        float size = this.size;
        // The y fraction comes before top, and the x is passed already offset by left. With size
        // 100 and left 10, this point's x is 100 * 0.04 + 10 = 14.
        PathMover.movePoint(size, 0.8F, top, path, size * 0.04F + left);
        CurveHelper.lineToPoint(size, 0.8F, top, path, size * 0.2F + left);
        CurveHelper.lineToPoint(size, 0.835F, top, path, 0.2F * size + left);
        CurveHelper.lineToPoint(size, 0.95F, top, path, 0.105F * size + left);
        CurveHelper.lineToPoint(size, 0.95F, top, path, 0.21F * size + left);
        CurveHelper.lineToPoint(size, 0.995F, top, path, 0.21F * size + left);
        CurveHelper.lineToPoint(size, 0.995F, top, path, size * 0.04F + left);
        CurveHelper.lineToPoint(size, 0.96F, top, path, size * 0.04F + left);
        CurveHelper.lineToPoint(size, 0.84F, top, path, 0.135F * size + left);
        ArcUtils.arcPoint(size, 0.84F, top, path, 0.04F * size + left);
        PathMover.movePoint(size, 0.8F, top, path, size * 0.235F + left);
        CurveHelper.lineToPoint(size, 0.8F, top, path, size * 0.288F + left);
        CurveHelper.lineToPoint(size, 0.92F, top, path, size * 0.288F + left);
        path.cubicTo(0.288F * size + left, size * 0.96F + top, size * 0.365F + left, 0.96F * size + top,
                size * 0.365F + left, size * 0.92F + top);
        CurveHelper.lineToPoint(size, 0.8F, top, path, 0.365F * size + left);
        CurveHelper.lineToPoint(size, 0.8F, top, path, size * 0.415F + left);
        CurveHelper.lineToPoint(size, 0.92F, top, path, size * 0.415F + left);
        path.cubicTo(0.415F * size + left, 1.02F * size + top, size * 0.235F + left, 1.02F * size + top,
                0.235F * size + left, size * 0.92F + top);
        path.close();
        PathMover.movePoint(size, 0.8F, top, path, 0.455F * size + left);
        CurveHelper.lineToPoint(size, 0.8F, top, path, 0.55F * size + left);
        path.cubicTo(size * 0.64F + left, size * 0.8F + top, size * 0.64F + left, size * 0.94F + top,
                0.55F * size + left, size * 0.94F + top);
        CurveHelper.lineToPoint(size, 0.94F, top, path, size * 0.505F + left);
        CurveHelper.lineToPoint(size, 0.995F, top, path, size * 0.505F + left);
        ArcUtils.arcPoint(size, 0.995F, top, path, 0.455F * size + left);
        PathMover.movePoint(size, 0.84F, top, path, size * 0.505F + left);
        CurveHelper.lineToPoint(size, 0.84F, top, path, 0.53F * size + left);
        path.cubicTo(0.575F * size + left, size * 0.84F + top, 0.575F * size + left, size * 0.9F + top,
                0.53F * size + left, size * 0.9F + top);
        ArcUtils.arcPoint(size, 0.9F, top, path, 0.505F * size + left);
        PathMover.movePoint(size, 0.8F, top, path, 0.645F * size + left);
        CurveHelper.lineToPoint(size, 0.8F, top, path, 0.78F * size + left);
        CurveHelper.lineToPoint(size, 0.84F, top, path, 0.778F * size + left);
        CurveHelper.lineToPoint(size, 0.84F, top, path, size * 0.695F + left);
        CurveHelper.lineToPoint(size, 0.875F, top, path, size * 0.695F + left);
        CurveHelper.lineToPoint(size, 0.875F, top, path, 0.767F * size + left);
        CurveHelper.lineToPoint(size, 0.915F, top, path, 0.765F * size + left);
        CurveHelper.lineToPoint(size, 0.915F, top, path, size * 0.695F + left);
        CurveHelper.lineToPoint(size, 0.95F, top, path, size * 0.695F + left);
        CurveHelper.lineToPoint(size, 0.95F, top, path, 0.79F * size + left);
        CurveHelper.lineToPoint(size, 0.995F, top, path, 0.788F * size + left);
        CurveHelper.lineToPoint(size, 0.995F, top, path, 0.695F * size + left);
        path.quadTo(0.64F * size + left, size * 0.995F + top, 0.645F * size + left, size * 0.95F + top);
        path.close();
        PathMover.movePoint(size, 0.8F, top, path, 0.82F * size + left);
        CurveHelper.lineToPoint(size, 0.8F, top, path, 0.955F * size + left);
        CurveHelper.lineToPoint(size, 0.84F, top, path, 0.953F * size + left);
        CurveHelper.lineToPoint(size, 0.84F, top, path, size * 0.87F + left);
        CurveHelper.lineToPoint(size, 0.875F, top, path, size * 0.87F + left);
        CurveHelper.lineToPoint(size, 0.875F, top, path, 0.942F * size + left);
        CurveHelper.lineToPoint(size, 0.915F, top, path, size * 0.94F + left);
        CurveHelper.lineToPoint(size, 0.915F, top, path, size * 0.87F + left);
        CurveHelper.lineToPoint(size, 0.95F, top, path, size * 0.87F + left);
        CurveHelper.lineToPoint(size, 0.95F, top, path, 0.965F * size + left);
        CurveHelper.lineToPoint(size, 0.995F, top, path, 0.963F * size + left);
        CurveHelper.lineToPoint(size, 0.995F, top, path, 0.87F * size + left);
        path.quadTo(0.815F * size + left, 0.995F * size + top, 0.82F * size + left, size * 0.95F + top);
        path.close();
    }

    // Draws the arrow shape, positioned around the icon centre and scaled by the extent.
    public final void drawArrowPath(Canvas canvas) {
        Path path = this.path;
        float extent = radius;
        path.reset();
        // The Alt helpers place points relative to the centre using extent, not relative to
        // bounds.left and bounds.top using size.
        PathMover.movePointAlt(extent, 0.458F, centerY, path, centerX - extent * 0.968F);
        CurveHelper.lineToPointAlt(extent, 0.73F, centerY, path, centerX - extent * 0.968F);
        path.quadTo(centerX - extent * 0.95F, centerY - 0.925F * extent, centerX - extent * 0.75F, centerY - extent * 0.95F);
        CurveHelper.lineToPointAlt(extent, 0.95F, centerY, path, centerX - 0.5F * extent);
        path.quadTo(centerX - 0.305F * extent, centerY - extent * 0.968F, centerX - 0.215F * extent, centerY - extent * 0.85F);
        CurveHelper.lineToPointAlt(extent, 0.78F, centerY, path, centerX - 0.16F * extent);
        path.quadTo(centerX - 0.115F * extent, centerY - 0.725F * extent, centerX - 0.008F * extent, centerY - extent * 0.735F);
        CurveHelper.lineToPointAlt(extent, 0.735F, centerY, path, 0.75F * extent + centerX);
        path.quadTo(0.95F * extent + centerX, centerY - 0.715F * extent, 0.968F * extent + centerX, centerY - extent * 0.458F);
        CurveHelper.lineToPointAlt(extent, 0.475F, centerY, path, extent * 0.94F + centerX);
        ArcUtils.arcPointAlt(extent, 0.475F, centerY, path, centerX - 0.94F * extent);
        canvas.drawPath(path, paint);
    }

    // Builds the bar shape into the shared path without drawing it.
    public final void buildBarPath() {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float size = this.size;
        PathMover.movePointAlt(size, 0.18F, bounds.bottom, path, size * 0.32F + left);
        CurveHelper.lineToPoint(size, 0.5F, bounds.top, path, 0.005F * size + left);
        CurveHelper.lineToPoint(size, 0.18F, bounds.top, path, 0.32F * size + left);
        ArcUtils.arcPoint(size, 0.18F, bounds.top, path, 0.95F * size + left);
    }

    // Draws a rounded frame with a notch cut out (even-odd fill).
    public final void drawRingIcon(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float right = bounds.right;
        float top = bounds.top;
        float size = this.size;
        PathMover.movePoint(size, 0.08F, top, path, size * 0.09F + left);
        path.quadTo(size * 0.08F + left, size * 0.01F + top, size * 0.15F + left, size * 0.01F + top);
        CurveHelper.lineToPoint(size, 0.01F, top, path, right - size * 0.15F);
        path.quadTo(right - size * 0.08F, 0.01F * size + top, right - size * 0.09F, size * 0.08F + top);
        CurveHelper.lineToPoint(size, 0.48F, top, path, right - size * 0.09F);
        path.quadTo(right - size * 0.09F, size * 0.54F + top, right - size * 0.15F, size * 0.54F + top);
        CurveHelper.lineToPoint(size, 0.54F, top, path, size * 0.15F + left);
        path.quadTo(0.08F * size + left, 0.54F * size + top, 0.09F * size + left, size * 0.48F + top);
        path.close();
        PathMover.movePoint(size, 0.07F, top, path, size * 0.15F + left);
        CurveHelper.lineToPoint(size, 0.07F, top, path, right - size * 0.155F);
        CurveHelper.lineToPoint(size, 0.14F, top, path, right - 0.155F * size);
        CurveHelper.lineToPoint(size, 0.315F, top, path, bounds.centerX() - 0.0025F * size);
        ArcUtils.arcPoint(size, 0.14F, top, path, 0.15F * size + left);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two filled subpaths into the shared path: an outer outline closed back to its start,
     * and a smaller closed loop inside it. Both use the same size-scaled coordinates from
     * bounds.left and bounds.top.
     */
    public final void drawDropShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        float left = bounds.left;
        float top = bounds.top;
        float size = this.size;
        PathMover.movePoint(size, 0.38F, top, path, size * 0.01F + left);
        path.quadTo(0.05F * size + left, 0.4F * size + top, 0.137F * size + left, size * 0.595F + top);
        path.cubicTo(size * 0.1F + left, size * 0.69F + top, 0.03F * size + left, 0.64F * size + top,
                size * 0.04F + left, size * 0.69F + top);
        path.cubicTo(0.04F * size + left, 0.71F * size + top, 0.11F * size + left, 0.74F * size + top,
                0.185F * size + left, size * 0.595F + top);
        path.cubicTo(0.23F * size + left, 0.5F * size + top, 0.25F * size + left, 0.39F * size + top,
                0.36F * size + left, size * 0.41F + top);
        path.quadTo(size * 0.41F + left, size * 0.41F + top, size * 0.41F + left, size * 0.46F + top);
        path.arcTo(oval, 300.0F, -280.0F);
        CurveHelper.lineToPoint(size, 0.45F, top, path, 0.458F * size + left);
        path.cubicTo(0.46F * size + left, size * 0.32F + top, 0.21F * size + left, size * 0.3F + top,
                0.16F * size + left, size * 0.535F + top);
        path.cubicTo(0.1F * size + left, 0.45F * size + top, 0.08F * size + left, 0.32F * size + top,
                0.01F * size + left, size * 0.38F + top);
        path.close();
        PathMover.movePoint(size, 0.505F, top, path, size * 0.41F + left);
        CurveHelper.lineToPoint(size, 0.505F, top, path, size * 0.34F + left);
        path.cubicTo(0.3F * size + left, size * 0.505F + top, 0.29F * size + left, size * 0.58F + top,
                0.34F * size + left, size * 0.58F + top);
        path.quadTo(0.43F * size + left, 0.59F * size + top, 0.41F * size + left, size * 0.505F + top);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Draws three sub-shapes in turn; the arc centre and radius are kept in arcX, arcY and arcRadius.
    public final void drawDoubleArcs(Canvas canvas) {
        Path path = this.path;
        float extent = radius;
        path.reset();
        PathMover.movePoint(extent, 0.38F, centerY, path, extent * 0.9F + centerX);
        CurveHelper.lineToPoint(extent, 0.38F, centerY, path, centerX - 0.71F * extent);
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, centerX - 0.985F * extent);
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, centerX - 0.645F * extent);
        RectF bounds = this.bounds;
        arcX = PathMover.spanValue(bounds, 22.0F, 100.0F, centerX);
        arcY = ArcUtils.arcCenter(bounds, 33.0F, 100.0F, centerY);
        arcRadius = extent * 0.2F;
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180.0F, 180.0F, false);
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, arcRadius * 1.4F + arcX);
        arcX = PathMover.bandValue(bounds, 2.0F, 100.0F, centerX);
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180.0F, 180.0F, false);
        CurveHelper.lineToPoint(extent, 0.66F, centerY, path, arcRadius * 1.4F + arcX);
        arcX = PathMover.bandValue(bounds, 26.0F, 100.0F, centerX);
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 180.0F, 180.0F, false);
        ArcUtils.arcPoint(extent, 0.66F, centerY, path, arcRadius * 1.9F + arcX);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        path.reset();
        PathMover.movePointAlt(extent, 0.015F, centerY, path, extent * 0.45F + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, 0.45F * extent + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, centerX - 0.675F * extent);
        arcX = PathMover.spanValue(bounds, 33.0F, 100.0F, centerX);
        arcY = ArcUtils.arcCenter(bounds, 8.45F, 100.0F, centerY);
        arcRadius = extent * 0.18F;
        path.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 90.0F, 180.0F, false);
        CurveHelper.lineToPointAlt(extent, 0.015F, centerY, path, centerX - extent * 0.435F);
        CurveHelper.lineToPointAlt(extent, 0.215F, centerY, path, centerX - 0.435F * extent);
        CurveHelper.lineToPointAlt(extent, 0.215F, centerY, path, centerX - extent * 0.29F);
        ArcUtils.arcPointAlt(extent, 0.015F, centerY, path, centerX - 0.29F * extent);
        canvas.drawPath(path, paint);

        path.reset();
        PathMover.movePointAlt(extent, 0.2F, centerY, path, extent * 0.99F + centerX);
        CurveHelper.lineToPointAlt(extent, 0.2F, centerY, path, extent * 0.48F + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, 0.48F * extent + centerX);
        CurveHelper.lineToPoint(extent, 0.35F, centerY, path, extent * 0.9F + centerX);
        CurveHelper.lineToPointAlt(extent, 0.08F, centerY, path, extent * 0.9F + centerX);
        ArcUtils.arcPointAlt(extent, 0.08F, centerY, path, 0.99F * extent + centerX);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathMover.movePointAlt(extent, 0.08F, centerY, path, extent * 0.84F + centerX);
        CurveHelper.lineToPointAlt(extent, 0.08F, centerY, path, extent * 0.54F + centerX);
        CurveHelper.lineToPoint(extent, 0.22F, centerY, path, 0.54F * extent + centerX);
        ArcUtils.arcPoint(extent, 0.22F, centerY, path, 0.84F * extent + centerX);
        canvas.drawPath(path, paint);
    }

    // Three rows of concentric rings, each ring set drawn with the shared paint.
    public final void drawRingSets(Canvas canvas) {
        // The path is reset before each ring set, so each drawPath call paints only its own three
        // rings.
        path.reset();
        RectF bounds = this.bounds;
        float radius = this.radius;
        pointX = PathHelper.minusPercent(bounds, 22f, 100f, centerX);
        pointY = ArcUtils.offsetByPercent(bounds, 33f, 100f, centerY);
        // Radii scale with radius, the icon radius read once above. With radius = 100 the three
        // rings are 18, 11 and 6.5 across the radius.
        ringRadius = radius * 0.18f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radius * 0.11f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radius * 0.065f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        Paint circlePaint = paint;
        canvas.drawPath(path, circlePaint);
        // Offsets are percentages of bounds around centerX: 22 to the left, then 2 and 26 to
        // the right.
        pointX = PathHelper.plusPercent(bounds, 2f, 100f, centerX);
        path.reset();
        ringRadius = radius * 0.18f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radius * 0.11f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radius * 0.065f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        canvas.drawPath(path, circlePaint);
        pointX = PathHelper.plusPercent(bounds, 26f, 100f, centerX);
        path.reset();
        ringRadius = radius * 0.18f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radius * 0.11f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        ringRadius = radius * 0.065f;
        path.addCircle(pointX, pointY, ringRadius, Path.Direction.CW);
        canvas.drawPath(path, circlePaint);
    }

    public final void buildIcon5Inner() {
        float centerX = this.centerX;
        float centerY = this.centerY;
        float radius = this.radius;
        // Every vertex is an offset from the centre scaled by radius. The shape grows and shrinks
        // with radius and moves with centerX and centerY.
        PathHelper.moveToAbove(radius, 0.275f, centerY, path, centerX - (radius * 0.625f));
        CurveHelper.lineToAbove(radius, 0.275f, centerY, path, centerX - (radius * 0.5f));
        CurveHelper.lineToAbove(radius, 0.08f, centerY, path, centerX - (radius * 0.415f));
        CurveHelper.lineToAbove(radius, 0.275f, centerY, path, centerX - (radius * 0.34f));
        CurveHelper.lineToAbove(radius, 0.275f, centerY, path, centerX - (radius * 0.29f));
        CurveHelper.lineToAbove(radius, 0.015f, centerY, path, centerX - (radius * 0.39f));
        CurveHelper.lineToBelow(radius, 0.14f, centerY, path, centerX - (radius * 0.39f));
        CurveHelper.lineToBelow(radius, 0.14f, centerY, path, centerX - (radius * 0.515f));
        ArcUtils.lineToAboveAndClose(radius, 0.015f, centerY, path, centerX - (radius * 0.515f));
        PathHelper.moveToAbove(radius, 0.275f, centerY, path, centerX - (radius * 0.25f));
        CurveHelper.lineToAbove(radius, 0.275f, centerY, path, centerX + (radius * 0.19f));
        CurveHelper.lineToBelow(radius, 0.025f, centerY, path, centerX + (radius * 0.265f));
        CurveHelper.lineToAbove(radius, 0.275f, centerY, path, centerX + (radius * 0.35f));
        CurveHelper.lineToAbove(radius, 0.275f, centerY, path, centerX + (radius * 0.405f));
        CurveHelper.lineToBelow(radius, 0.14f, centerY, path, centerX + (radius * 0.285f));
        CurveHelper.lineToBelow(radius, 0.14f, centerY, path, centerX + (radius * 0.175f));
        CurveHelper.lineToAbove(radius, 0.225f, centerY, path, centerX + (radius * 0.075f));
        CurveHelper.lineToAbove(radius, 0.225f, centerY, path, centerX - (radius * 0.015f));
        CurveHelper.lineToBelow(radius, 0.14f, centerY, path, centerX - (radius * 0.015f));
        CurveHelper.lineToBelow(radius, 0.14f, centerY, path, centerX - (radius * 0.145f));
        CurveHelper.lineToAbove(radius, 0.225f, centerY, path, centerX - (radius * 0.145f));
        ArcUtils.lineToAboveAndClose(radius, 0.225f, centerY, path, centerX - (radius * 0.25f));
    }

    public final void drawFace(Canvas canvas) {
        RectF faceRect = arcRect;
        // faceRect is built from the shared radius and radiusY fields. drawBadge changes radiusY, so
        // calling it first changes the arc in this face.
        faceRect.set(centerX - radius, centerY - radiusY, centerX + radius, centerY + radiusY);
        PathHelper.moveToBelow(size, 0.36f, bounds.top, path, bounds.left + (size * 0.51f));
        CurveHelper.lineToBelow(size, 0.36f, bounds.top, path, bounds.left + (size * 0.48f));
        path.quadTo(bounds.left + (size * 0.45f), bounds.top + (size * 0.385f), bounds.left + (size * 0.48f), bounds.top + (size * 0.41f));
        CurveHelper.lineToBelow(size, 0.41f, bounds.top, path, bounds.left + (size * 0.51f));
        CurveHelper.lineToBelow(size, 0.55f, bounds.top, path, bounds.left + (size * 0.51f));
        path.quadTo(bounds.left + (size * 0.505f), bounds.top + (size * 0.64f), bounds.left + (size * 0.62f), bounds.top + (size * 0.63f));
        path.quadTo(bounds.left + (size * 0.65f), bounds.top + (size * 0.605f), bounds.left + (size * 0.62f), bounds.top + (size * 0.58f));
        CurveHelper.lineToBelow(size, 0.58f, bounds.top, path, bounds.left + (size * 0.58f));
        path.quadTo(bounds.left + (size * 0.555f), bounds.top + (size * 0.58f), bounds.left + (size * 0.555f), bounds.top + (size * 0.55f));
        CurveHelper.lineToBelow(size, 0.405f, bounds.top, path, bounds.left + (size * 0.555f));
        path.quadTo(bounds.left + (size * 0.68f), bounds.top + (size * 0.41f), bounds.left + (size * 0.68f), bounds.top + (size * 0.5f));
        CurveHelper.lineToBelow(size, 0.62f, bounds.top, path, bounds.left + (size * 0.68f));
        path.quadTo(bounds.left + (size * 0.705f), bounds.top + (size * 0.65f), bounds.left + (size * 0.73f), bounds.top + (size * 0.62f));
        CurveHelper.lineToBelow(size, 0.5f, bounds.top, path, bounds.left + (size * 0.73f));
        path.cubicTo(bounds.left + (size * 0.73f), bounds.top + (size * 0.41f), bounds.left + (size * 0.94f), bounds.top + (size * 0.36f),
                bounds.left + (size * 0.94f), bounds.top + (size * 0.46f));
        path.arcTo(faceRect, 300f, -280f);
        CurveHelper.lineToBelow(size, 0.45f, bounds.top, path, bounds.left + (size * 0.985f));
        path.cubicTo(bounds.left + (size * 0.985f), bounds.top + (size * 0.33f), bounds.left + (size * 0.75f), bounds.top + (size * 0.34f),
                bounds.left + (size * 0.71f), bounds.top + (size * 0.435f));
        path.quadTo(bounds.left + (size * 0.66f), bounds.top + (size * 0.36f), bounds.left + (size * 0.555f), bounds.top + (size * 0.36f));
        CurveHelper.lineToBelow(size, 0.31f, bounds.top, path, bounds.left + (size * 0.555f));
        path.cubicTo(bounds.left + (size * 0.535f), bounds.top + (size * 0.285f), bounds.left + (size * 0.535f), bounds.top + (size * 0.285f),
                bounds.left + (size * 0.51f), bounds.top + (size * 0.31f));
        path.close();
        PathHelper.moveToBelow(size, 0.505f, bounds.top, path, bounds.left + (size * 0.94f));
        CurveHelper.lineToBelow(size, 0.505f, bounds.top, path, bounds.left + (size * 0.87f));
        path.cubicTo(bounds.left + (size * 0.83f), bounds.top + (size * 0.505f), bounds.left + (size * 0.82f), bounds.top + (size * 0.58f),
                bounds.left + (size * 0.87f), bounds.top + (size * 0.58f));
        path.quadTo(bounds.left + (size * 0.96f), bounds.top + (size * 0.59f), bounds.left + (size * 0.94f), bounds.top + (size * 0.505f));
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawBadge(Canvas canvas) {
        Path badgePath = path;
        badgePath.reset();
        PathHelper.moveToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.03f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.09f));
        CurveHelper.lineToBelow(size, 0.87f, bounds.top, badgePath, bounds.left + (size * 0.123f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.155f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.215f));
        CurveHelper.lineToBelow(size, 0.99f, bounds.top, badgePath, bounds.left + (size * 0.13f));
        CurveHelper.lineToBelow(size, 0.99f, bounds.top, badgePath, bounds.left + (size * 0.07f));
        ArcUtils.lineToBelowAndClose(size, 0.935f, bounds.top, badgePath, bounds.left + (size * 0.095f));
        pointX = bounds.left + (size * 0.265f);
        pointY = bounds.top + (size * 0.863f);
        // These overwrite the shared radiusX and radiusY fields; drawFace reads radiusY later.
        // With size = 100 this oval is 13 wide and 15 tall.
        radiusX = size * 0.065f;
        radiusY = size * 0.075f;
        ovalRect.set(pointX - radiusX, pointY - radiusY, pointX + radiusX, pointY + radiusY);
        pointX = bounds.left + (size * 0.278f);
        pointY = bounds.top + (size * 0.863f);
        radiusX = size * 0.03f;
        circleRect.set(pointX - radiusX, pointY - radiusX, pointX + radiusX, pointY + radiusX);
        badgePath.arcTo(ovalRect, 53f, 254f, true);
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.305f));
        CurveHelper.lineToBelow(size, 0.79f, bounds.top, badgePath, bounds.left + (size * 0.36f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.36f));
        ArcUtils.lineToBelowAndClose(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.305f));
        badgePath.arcTo(circleRect, 0f, 359f, true);
        badgePath.close();
        PathHelper.moveToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.369f));
        CurveHelper.lineToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.425f));
        CurveHelper.lineToBelow(size, 0.8f, bounds.top, badgePath, bounds.left + (size * 0.425f));
        badgePath.quadTo(bounds.left + (size * 0.5f), bounds.top + (size * 0.763f), bounds.left + (size * 0.51f), bounds.top + (size * 0.84f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.51f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.46f));
        CurveHelper.lineToBelow(size, 0.855f, bounds.top, badgePath, bounds.left + (size * 0.46f));
        badgePath.cubicTo(bounds.left + (size * 0.46f), bounds.top + (size * 0.83f), bounds.left + (size * 0.425f), bounds.top + (size * 0.83f),
                bounds.left + (size * 0.425f), bounds.top + (size * 0.855f));
        CurveHelper.lineToBelow(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.425f));
        ArcUtils.lineToBelowAndClose(size, 0.94f, bounds.top, badgePath, bounds.left + (size * 0.369f));
        pointX = bounds.left + (size * 0.6f);
        pointY = bounds.top + (size * 0.864f);
        radiusX = size * 0.03f;
        ovalRect.set(pointX - radiusX, pointY - radiusX, pointX + radiusX, pointY + radiusX);
        pointX = bounds.left + (size * 0.598f);
        pointY = bounds.top + (size * 0.863f);
        radiusY = size * 0.075f;
        circleRect.set(pointX - radiusY, pointY - radiusY, pointX + radiusY, pointY + radiusY);
        badgePath.arcTo(circleRect, 0f, 359f, true);
        badgePath.close();
        badgePath.arcTo(ovalRect, 0f, 359f, true);
        badgePath.close();
        pointX = bounds.left + (size * 0.763f);
        pointY = bounds.top + (size * 0.864f);
        radiusX = size * 0.03f;
        ovalRect.set(pointX - radiusX, pointY - radiusX, pointX + radiusX, pointY + radiusX);
        pointX = bounds.left + (size * 0.761f);
        pointY = bounds.top + (size * 0.863f);
        radiusY = size * 0.075f;
        circleRect.set(pointX - radiusY, pointY - radiusY, pointX + radiusY, pointY + radiusY);
        badgePath.arcTo(circleRect, 0f, 359f, true);
        badgePath.close();
        badgePath.arcTo(ovalRect, 0f, 359f, true);
        badgePath.close();
        PathHelper.moveToBelow(size, 0.863f, bounds.top, badgePath, bounds.left + (size * 0.865f));
        CurveHelper.lineToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.92f));
        CurveHelper.lineToBelow(size, 0.73f, bounds.top, badgePath, bounds.left + (size * 0.98f));
        ArcUtils.lineToBelowAndClose(size, 0.863f, bounds.top, badgePath, bounds.left + (size * 0.925f));
        canvas.drawPath(badgePath, paint);
        pointX = bounds.left + (size * 0.88f);
        pointY = bounds.top + (size * 0.905f);
        radiusY = size * 0.035f;
        circleRect.set(pointX - radiusY, pointY - radiusY, pointX + radiusY, pointY + radiusY);
        canvas.drawArc(circleRect, 0f, 360f, false, paint);
    }

    public final void buildCrest() {
        Path crestPath = path;
        crestPath.reset();
        PathHelper.moveToBelow(size, 0.21f, bounds.top, crestPath, bounds.centerX() - (size * 0.13f));
        crestPath.quadTo(bounds.centerX() - (size * 0.093f), bounds.top + (size * 0.18f), bounds.centerX() - (size * 0.05f), bounds.top + (size * 0.1f));
        CurveHelper.lineToBelow(size, 0.1f, bounds.top, crestPath, bounds.centerX() - (size * 0.205f));
        ArcUtils.lineToBelowAndClose(size, 0.21f, bounds.top, crestPath, bounds.centerX() - (size * 0.21f));
        PathHelper.moveToBelow(size, 0.1f, bounds.top, crestPath, bounds.centerX() + (size * 0.05f));
        CurveHelper.lineToBelow(size, 0.1f, bounds.top, crestPath, bounds.centerX() + (size * 0.205f));
        CurveHelper.lineToBelow(size, 0.21f, bounds.top, crestPath, bounds.centerX() + (size * 0.215f));
        CurveHelper.lineToBelow(size, 0.505f, bounds.top, crestPath, bounds.centerX() - (size * 0.086f));
        crestPath.quadTo(bounds.centerX() - (size * 0.065f), bounds.top + (size * 0.53f), bounds.centerX() - (size * 0.05f), bounds.top + (size * 0.565f));
        CurveHelper.lineToBelow(size, 0.565f, bounds.top, crestPath, bounds.centerX() - (size * 0.205f));
        CurveHelper.lineToBelow(size, 0.455f, bounds.top, crestPath, bounds.centerX() - (size * 0.215f));
        CurveHelper.lineToBelow(size, 0.415f, bounds.top, crestPath, bounds.centerX() - (size * 0.175f));
        CurveHelper.lineToBelow(size, 0.157f, bounds.top, crestPath, bounds.centerX() + (size * 0.085f));
        crestPath.quadTo(bounds.centerX() + (size * 0.063f), bounds.top + (size * 0.13f), bounds.centerX() + (size * 0.05f), bounds.top + (size * 0.1f));
        crestPath.close();
        PathHelper.moveToBelow(size, 0.452f, bounds.top, crestPath, bounds.centerX() + (size * 0.135f));
        crestPath.quadTo(bounds.centerX() + (size * 0.09f), bounds.top + (size * 0.49f), bounds.centerX() + (size * 0.05f), bounds.top + (size * 0.565f));
        CurveHelper.lineToBelow(size, 0.565f, bounds.top, crestPath, bounds.centerX() + (size * 0.205f));
        ArcUtils.lineToBelowAndClose(size, 0.452f, bounds.top, crestPath, bounds.centerX() + (size * 0.21f));
    }

    public final void drawIcon8Glyph(Canvas canvas) {
        Path path = this.path;
        path.reset();
        PathHelper.moveToMinus(radius, 0.37F, centerY, path, centerX - radius * 0.95F);
        CurveHelper.lineToMinus(radius, 0.37F, centerY, path, centerX - 0.675F * radius);
        path.quadTo(centerX - 0.625F * radius, centerY - radius * 0.35F, centerX - 0.64F * radius, centerY - radius * 0.3F);
        CurveHelper.lineToMinus(radius, 0.06F, centerY, path, centerX - 0.845F * radius);
        CurveHelper.lineToMinus(radius, 0.06F, centerY, path, centerX - radius * 0.665F);
        path.quadTo(centerX - 0.605F * radius, centerY - 0.02F * radius, centerX - 0.665F * radius, radius * 0.03F + centerY);
        CurveHelper.lineToPlus(radius, 0.03F, centerY, path, centerX - 0.935F * radius);
        path.quadTo(centerX - radius, radius * 0.01F + centerY, centerX - 0.96F * radius, centerY - radius * 0.06F);
        CurveHelper.lineToMinus(radius, 0.26F, centerY, path, centerX - 0.795F * radius);
        path.quadTo(centerX - 0.77F * radius, centerY - radius * 0.29F, centerX - 0.795F * radius, centerY - radius * 0.285F);
        CurveHelper.lineToMinus(radius, 0.285F, centerY, path, centerX - radius * 0.95F);
        path.quadTo(centerX - radius, centerY - 0.315F * radius, centerX - 0.95F * radius, centerY - radius * 0.37F);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        this.arcCenterX = centerX - 0.405F * radius;
        this.arcCenterY = centerY - radius * 0.17F;
        arcRadius = radius * 0.21F;
        path.reset();
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 315.0F, -280.0F, false);
        path.quadTo(centerX - 0.225F * radius, centerY - 0.11F * radius, centerX - 0.3F * radius, centerY - radius * 0.11F);
        arcRadius = radius * 0.12F;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 60.0F, 225.0F, false);
        path.quadTo(centerX - radius * 0.35F, centerY - radius * 0.27F, centerX - 0.365F * radius, centerY - radius * 0.27F);
        CurveHelper.lineToMinus(radius, 0.165F, centerY, path, centerX - radius * 0.45F);
        path.quadTo(centerX - radius * 0.45F, centerY - 0.095F * radius, centerX - 0.39F * radius, centerY - radius * 0.115F);
        CurveHelper.lineToMinus(radius, 0.275F, centerY, path, centerX - 0.25F * radius);
        path.quadTo(centerX - 0.235F * radius, centerY - 0.295F * radius, centerX - 0.255F * radius, centerY - radius * 0.3175F);
        PathRenderer.drawAndReset(path, canvas, path, paint);
        PathHelper.moveToMinus(radius, 0.35F, centerY, path, centerX - radius * 0.175F);
        CurveHelper.lineToPlus(radius, 0.15F, centerY, path, centerX - radius * 0.175F);
        path.quadTo(centerX - 0.125F * radius, 0.195F * radius + centerY, centerX - radius * 0.08F, radius * 0.15F + centerY);
        CurveHelper.lineToMinus(radius, 0.01F, centerY, path, centerX - radius * 0.08F);
        this.arcCenterX = radius * 0.03F + centerX;
        this.arcCenterY = centerY - radius * 0.17F;
        arcRadius = radius * 0.205F;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 120.0F, -242.0F, false);
        CurveHelper.lineToMinus(radius, 0.35F, centerY, path, centerX - 0.08F * radius);
        path.quadTo(centerX - radius * 0.12F, centerY - 0.39F * radius, centerX - 0.175F * radius, centerY - radius * 0.35F);
        path.setFillType(Path.FillType.EVEN_ODD);
        this.arcCenterX = radius * 0.03F + centerX;
        this.arcCenterY = centerY - radius * 0.17F;
        arcRadius = radius * 0.115F;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(arcCenterX, arcCenterY, arcRadius, direction);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToMinus(radius, 0.45F, centerY, path, radius * 0.32F + centerX);
        CurveHelper.lineToMinus(radius, 0.37F, centerY, path, radius * 0.32F + centerX);
        CurveHelper.lineToMinus(radius, 0.37F, centerY, path, radius * 0.27F + centerX);
        path.quadTo(0.23F * radius + centerX, centerY - radius * 0.32F, 0.27F * radius + centerX, centerY - radius * 0.29F);
        CurveHelper.lineToMinus(radius, 0.29F, centerY, path, radius * 0.32F + centerX);
        CurveHelper.lineToMinus(radius, 0.12F, centerY, path, radius * 0.32F + centerX);
        path.quadTo(0.35F * radius + centerX, 0.05F * radius + centerY, radius * 0.52F + centerX, radius * 0.03F + centerY);
        path.quadTo(0.57F * radius + centerX, centerY, radius * 0.52F + centerX, centerY - radius * 0.05F);
        path.quadTo(0.42F * radius + centerX, centerY - 0.04F * radius, radius * 0.41F + centerX, centerY - radius * 0.15F);
        CurveHelper.lineToMinus(radius, 0.29F, centerY, path, radius * 0.41F + centerX);
        CurveHelper.lineToMinus(radius, 0.29F, centerY, path, radius * 0.52F + centerX);
        path.quadTo(0.56F * radius + centerX, centerY - 0.325F * radius, 0.52F * radius + centerX, centerY - radius * 0.37F);
        CurveHelper.lineToMinus(radius, 0.37F, centerY, path, radius * 0.41F + centerX);
        CurveHelper.lineToMinus(radius, 0.45F, centerY, path, 0.41F * radius + centerX);
        path.quadTo(0.36F * radius + centerX, centerY - 0.495F * radius, 0.32F * radius + centerX, centerY - radius * 0.45F);
        path.close();
        canvas.drawPath(path, paint);
        this.arcCenterX = 0.77F * radius + centerX;
        this.arcCenterY = centerY - 0.17F * radius;
        arcRadius = radius * 0.21F;
        path.reset();
        path.addCircle(this.arcCenterX, this.arcCenterY, arcRadius, direction);
        arcRadius = radius * 0.115F;
        path.addCircle(this.arcCenterX, this.arcCenterY, arcRadius, direction);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawFlat(Canvas canvas) {
        Path path = this.path;
        String colorHex = this.colorHex;
        RectF bounds = this.bounds;
        Paint paint = this.paint;
        switch (variant) {
            case 0:
                drawRingIcon(canvas);
                drawBadge(canvas);
                return;
            case 1:
                {
                    CurveHelper.applyColor("#", colorHex, paint);
                    Paint.Style style = Paint.Style.FILL;
                    paint.setStyle(style);
                    // The style is set both before and after building the path, so building it
                    // cannot leave the paint in another style when drawFaceOutline runs.
                    buildPath();
                    paint.setStyle(style);
                    drawFaceOutline(canvas);
                    return;
                }
            case 2:
                PathHelper.applyColorAndStyle(paint, Paint.Style.FILL, "#", colorHex);
                drawIcon2(canvas);
                return;
            case 3:
                {
                    PathHelper.applyColorAndStyle(paint, Paint.Style.FILL, "#", colorHex);
                    // The right part goes first. The center and radius fields are then overwritten
                    // for the left part, so drawFace must not rely on them after this point.
                    centerX = 0.89F * size + bounds.left;
                    centerY = size * 0.54F + bounds.top;
                    radius = 0.1F * size;
                    radiusY = size * 0.09F;
                    drawFace(canvas);
                    centerX = 0.36F * size + bounds.left;
                    centerY = 0.54F * size + bounds.top;
                    radius = 0.098F * size;
                    radiusY = size * 0.09F;
                    // Only the left part gets oval set, as an oval box of width 2*radius and
                    // height 2*radiusY.
                    oval.set(centerX - radius, centerY - radiusY, centerX + radius, centerY + radiusY);
                    drawDropShape(canvas);
                    return;
                }
            case 4:
                drawIcon4Back(canvas);
                drawBulge(canvas);
                return;
            case 5:
                {
                    centerX = PaintUtils.applyColorCenterX("#", colorHex, paint, bounds);
                    centerY = bounds.centerY();
                    radius = 0.5F * size;
                    paint.setStrokeWidth(size / 250.0F);
                    paint.setStyle(Paint.Style.FILL);
                    buildTail();
                    path.setFillType(Path.FillType.EVEN_ODD);
                    buildIcon5Inner();
                    drawIcon5(canvas);
                    return;
                }
            case 6:
                centerX = PaintUtils.applyColorCenterX("#", colorHex, paint, bounds);
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(this.size / 250.0F);
                buildOutline();
                path.setFillType(Path.FillType.EVEN_ODD);
                drawLeaf(canvas);
                return;
            case 7:
                PathHelper.applyColorAndStyle(paint, Paint.Style.FILL, "#", colorHex);
                drawEmblem(canvas);
                return;
            case 8:
                centerX = PaintUtils.applyColorCenterX("#", colorHex, paint, bounds);
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(this.size / 250.0F);
                drawIcon8Glyph(canvas);
                drawIcon8Detail(canvas);
                return;
            case 9:
                buildBarPath();
                drawLowerCurve(canvas);
                return;
            case 10:
                {
                    CurveHelper.applyColor("#", colorHex, paint);
                    PathHelper.moveToPlus(size, 0.01F, bounds.top, path, 0.523F * size + bounds.left);
                    CurveHelper.lineToPlus(size, 0.01F, bounds.top, path, 0.68F * size + bounds.left);
                    path.quadTo(0.71F * size + bounds.left, 0.25F * size + bounds.top, size * 0.92F + bounds.left, size * 0.26F + bounds.top);
                    CurveHelper.lineToPlus(size, 0.43F, bounds.top, path, 0.92F * size + bounds.left);
                    path.quadTo(0.8F * size + bounds.left, 0.45F * size + bounds.top, 0.695F * size + bounds.left, size * 0.38F + bounds.top);
                    radius = 0.315F * size;
                    float arcX = size * 0.38F + bounds.left;
                    float arcY = size * 0.67F + bounds.top;
                    path.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 0.0F, 278.0F, false);
                    radius = 0.14F * size;
                    arcX = 0.38F * size + bounds.left;
                    arcY = size * 0.67F + bounds.top;
                    path.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 287.0F, -278.0F, false);
                    path.close();
                    canvas.drawPath(path, paint);
                    return;
                }
            case 11:
                drawIcon11Back(canvas);
                drawIcon11Front(canvas);
                return;
            case 12:
                {
                    centerX = PaintUtils.applyStyledColorCenterX(paint, Paint.Style.FILL, "#", colorHex, bounds);
                    float petalY = centerY = bounds.centerY();
                    radius = this.size * 0.5F;
                    drawLeftPetal(centerX, petalY, 0, canvas);
                    offsetX = PathHelper.subtractPercent(bounds, 4.0F, 100.0F, centerX);
                    offsetY = PaintUtils.subtractPercent(bounds, 0.5F, 100.0F, centerY);
                    drawLeftPetal(offsetX, offsetY, 33, canvas);
                    offsetX = PathHelper.subtractPercent(bounds, 8.75F, 100.0F, centerX);
                    offsetY = PaintUtils.addPercent(bounds, 2.25F, 100.0F, centerY);
                    drawLeftPetal(offsetX, offsetY, 65, canvas);
                    drawRightPetal(centerX, centerY, 0, canvas);
                    offsetX = PathHelper.addPercent(bounds, 4.5F, 100.0F, centerX);
                    offsetY = PaintUtils.subtractPercent(bounds, 0.5F, 100.0F, centerY);
                    drawRightPetal(offsetX, offsetY, -33, canvas);
                    drawAccent(canvas);
                    drawIcon12Front(canvas);
                    return;
                }
            case 13:
                buildIcon13First();
                path.setFillType(Path.FillType.EVEN_ODD);
                canvas.drawPath(path, paint);
                buildOutlinePath();
                canvas.drawPath(path, paint);
                buildCrest();
                canvas.drawPath(path, paint);
                return;
            case 14:
                centerX = PaintUtils.applyStyledColorCenterX(paint, Paint.Style.FILL, "#", colorHex, bounds);
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawDoubleArcs(canvas);
                drawCircles(canvas);
                drawRingSets(canvas);
                return;
            case 15:
                paint.setColor(Color.parseColor("#" + colorHex));
                drawIcon15Back(canvas);
                drawHead(canvas);
                return;
            case 16:
                drawDrop(canvas);
                drawByVariant(canvas);
                return;
            case 17:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawVariant(canvas);
                return;
            case 18:
                {
                    path.reset();
                    float ringX = bounds.centerX();
                    float ringY = bounds.centerY();
                    float outerRadius = this.size * 0.49F;
                    Path.Direction direction = Path.Direction.CW;
                    path.addCircle(ringX, ringY, outerRadius, direction);
                    path.addCircle(bounds.centerX(), bounds.centerY(), this.size * 0.425F, direction);
                    path.setFillType(Path.FillType.EVEN_ODD);
                    canvas.drawPath(path, paint);
                    centerX = bounds.centerX();
                    centerY = bounds.centerY();
                    radius = this.size * 0.47F;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(this.size * 0.07F);
                    drawGlobeGrid(canvas);
                    return;
                }
            case 19:
                CurveHelper.applyColor("#", colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                drawCornerDots(canvas);
                paint.setStyle(Paint.Style.FILL);
                buildPlusAndTimes();
                drawMinusAndEquals(canvas);
                return;
            case 20:
                buildCalendarFrame();
                path.setFillType(Path.FillType.EVEN_ODD);
                buildRoundRectPath();
                drawBody(canvas);
                return;
            case 21:
                CurveHelper.applyColor("#", colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                drawDisc(canvas);
                paint.setStyle(Paint.Style.FILL);
                path.setFillType(Path.FillType.EVEN_ODD);
                drawClockHands(canvas);
                return;
            case 22:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawCloud(canvas);
                return;
            case 23:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawRing(canvas);
                drawCompassStar(canvas);
                return;
            case 24:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawHook(canvas);
                drawArcTail(canvas);
                return;
            case 25:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawWave(canvas);
                drawArrowPath(canvas);
                paint.setStrokeWidth(this.size / 23.0F);
                paint.setStrokeCap(Paint.Cap.ROUND);
                drawLineSegment(canvas);
                return;
            case 26:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(Color.parseColor("#" + colorHex));
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawIcon26Outline(canvas);
                paint.setStyle(Paint.Style.FILL);
                path.setFillType(Path.FillType.EVEN_ODD);
                drawReel(canvas);
                return;
            case 27:
                {
                    path.reset();
                    PathHelper.moveToMinus(size, 0.16F, bounds.bottom, path, size * 0.04F + bounds.left);
                    CurveHelper.lineToMinus(size, 0.16F, bounds.bottom, path, bounds.right - size * 0.04F);
                    path.quadTo(bounds.right - size * 0.01F, bounds.bottom - 0.19F * size, bounds.right - 0.05F * size, bounds.bottom - size * 0.25F);
                    CurveHelper.lineToMinus(size, 0.46F, bounds.bottom, path, bounds.right - 0.27F * size);
                    path.quadTo(bounds.right - 0.3F * size, bounds.bottom - size * 0.48F, bounds.right - 0.34F * size, bounds.bottom - size * 0.43F);
                    CurveHelper.lineToMinus(size, 0.35F, bounds.bottom, path, bounds.right - size * 0.42F);
                    CurveHelper.lineToPlus(size, 0.47F, bounds.top, path, 0.41F * size + bounds.left);
                    path.quadTo(0.35F * size + bounds.left, 0.42F * size + bounds.top, 0.31F * size + bounds.left, size * 0.48F + bounds.top);
                    CurveHelper.lineToMinus(size, 0.24F, bounds.bottom, path, 0.04F * size + bounds.left);
                    path.quadTo(0.01F * size + bounds.left, bounds.bottom - 0.2F * size, 0.03F * size + bounds.left, bounds.bottom - size * 0.16F);
                    path.close();
                    canvas.drawPath(path, paint);
                    canvas.drawCircle(bounds.right - 0.37F * size, 0.272F * size + bounds.top, size * 0.125F, paint);
                    return;
                }
            case 28:
                buildIcon28Path();
                paint.setStyle(Paint.Style.FILL);
                path.setFillType(Path.FillType.EVEN_ODD);
                // Variant 28 draws with drawByVariant after building its own path, so that
                // method has to draw whatever is currently in path.
                drawByVariant(canvas);
                return;
            default:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                CurveHelper.applyColor("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                // The default branch draws both drawByVariant and drawVariant over the path built
                // here, with the center and radius taken from bounds.
                buildDefaultPath();
                drawByVariant(canvas);
                drawVariant(canvas);
                return;
        }
    }

    @Override public final void drawGradient(Canvas canvas) {
        String hex = colorHex;
        Path path = this.path;
        Paint paint = this.paint;
        RectF bounds = this.bounds;
        switch (variant) {
            case 0:  drawLeafHighlight(canvas); break;
            case 1:  drawStemStroke(canvas); break;
            case 2:  drawRimShade(canvas); break;
            case 3:  drawInnerCrescent(canvas); break;
            case 4:  drawDotPair(canvas); break;
            case 5:  drawOuterRing(canvas); break;
            case 6: {
                // The end y is 80% of the height down from bounds.top.
                setPrimaryGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.top + bounds.height() * 80 / 100f, 0.3f, 1f);
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                CurveHelper.applyColor("#", hex, paint);
                path.setFillType(Path.FillType.EVEN_ODD);
                buildOutline();
                canvas.drawPath(path, paint);
                paint.setShader(primaryShader);
                path.reset();
                drawLeaf(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 7: {
                setPrimaryGradient(bounds.centerX() - size * 0.2f, bounds.centerY() - size * 0.2f,
                  bounds.centerX() + size * 0.2f, bounds.centerY() + size * 0.2f,
                  0.0f, 1.0f);
                CurveHelper.applyColor("#", hex, paint);
                paint.setStyle(Paint.Style.FILL);
                drawEmblem(canvas);
                paint.setShader(primaryShader);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(size * 0.02f);
                drawEmblem(canvas);
                break;
            }
            case 8: {
                // The end x is 80% of the width across from bounds.left.
                setPrimaryGradient(bounds.left, bounds.centerY(), bounds.left + bounds.width() * 80 / 100f, bounds.centerY(), 0.5f, 1.0f);
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                paint.setColor(Color.parseColor("#" + hex));
                drawIcon8Detail(canvas);
                paint.setShader(primaryShader);
                drawIcon8Glyph(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 9: {
                setPrimaryGradient(bounds.centerX() - size * 0.02f, bounds.centerY() - size * 0.15f,
                  bounds.centerX() + size * 0.45f, bounds.centerY() + size * 0.20f,
                  0.0f, 1.0f);
                CurveHelper.applyColor("#", hex, paint);
                paint.setStyle(Paint.Style.FILL);
                buildBarPath();
                canvas.drawPath(path, paint);
                paint.setShader(primaryShader);
                path.reset();
                drawLowerCurve(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 10: drawBodyOutline(canvas); break;
            case 11: {
                setPrimaryGradient(bounds.centerX() - size * 0.15f, bounds.centerY(),
                  bounds.centerX() + size * 0.45f, bounds.centerY(),
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                drawIcon11Back(canvas);
                paint.setShader(primaryShader);
                drawIcon11Front(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 12: {
                setPrimaryGradient(bounds.centerX() - size * 0.25f, bounds.centerY() - size * 0.25f,
                  bounds.centerX() + size * 0.1f, bounds.centerY() - size * 0.05f,
                  0.0f, 1.0f);
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                paint.setShader(primaryShader);
                drawLeftPetal(centerX, centerY, 0, canvas);
                offsetX = PathMover.minusWidthPercent(bounds, 4.0f, 100f, centerX);
                offsetY = ArcUtils.minusHeightPercent(bounds, 0.5f, 100f, centerY);
                drawLeftPetal(offsetX, offsetY, 33, canvas);
                offsetX = PathMover.minusWidthPercent(bounds, 8.75f, 100f, centerX);
                offsetY = ArcUtils.plusHeightPercent(bounds, 2.25f, 100f, centerY);
                drawLeftPetal(offsetX, offsetY, 65, canvas);
                drawRightPetal(centerX, centerY, 0, canvas);
                offsetX = PathMover.plusWidthPercent(bounds, 4.5f, 100f, centerX);
                offsetY = ArcUtils.minusHeightPercent(bounds, 0.5f, 100f, centerY);
                drawRightPetal(offsetX, offsetY, -33, canvas);
                drawAccent(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + hex));
                drawIcon12Front(canvas);
                break;
            }
            case 13: {
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                setPrimaryGradient(bounds.centerX(), bounds.top + size * 0.10f,
                  bounds.centerX(), bounds.top + size * 0.565f,
                  0.2f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                buildIcon13First();
                // The fill type is read when the path is drawn, so setting it after
                // buildIcon13First still applies to the draw that follows.
                path.setFillType(Path.FillType.EVEN_ODD);
                canvas.drawPath(path, paint);
                buildOutlinePath();
                canvas.drawPath(path, paint);
                paint.setShader(primaryShader);
                buildCrest();
                canvas.drawPath(path, paint);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 14: {
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                setPrimaryGradient(PathMover.minusWidthPercent(bounds, 2.0f, 100f, bounds.centerX()), ArcUtils.plusHeightPercent(bounds, 33f, 100f, bounds.centerY()) - radius * 0.18f,
                  PathMover.minusWidthPercent(bounds, 2.0f, 100f, bounds.centerX()), ArcUtils.plusHeightPercent(bounds, 33f, 100f, bounds.centerY()) + radius * 0.18f,
                  0.0f, 1.0f);
                setSecondaryGradient(bounds.left + size * 0.57f, bounds.top + size * 0.34f,
                  bounds.left + size * 0.30f, bounds.top + size * 0.15f,
                  0.0f, 1.0f);
                PathMover.applyStyleAndColor(paint, Paint.Style.FILL, "#", hex);
                drawDoubleArcs(canvas);
                paint.setShader(secondaryShader);
                drawCircles(canvas);
                paint.setShader(primaryShader);
                drawRingSets(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 15: {
                setPrimaryGradient(bounds.centerX() - size * 0.1f, bounds.centerY(),
                  bounds.centerX() + size * 0.12f, bounds.centerY(),
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                drawIcon15Back(canvas);
                paint.setShader(primaryShader);
                drawHead(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 16: {
                setPrimaryGradient(bounds.centerX(), bounds.bottom,
                  bounds.centerX(), bounds.centerY() - size * 0.1f,
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                drawDrop(canvas);
                paint.setShader(primaryShader);
                drawByVariant(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 17: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY() - size * 0.00f,
                  bounds.centerX(), bounds.centerY() + size * 0.45f,
                  0.0f, 1.0f);
                ArcUtils.preparePaintAndPath(paint, Paint.Style.FILL, "#", hex, path);
                PathMover.moveToFromTop(size, 0.61f, bounds.top, path, bounds.left + size * 0.01f);
                CurveHelper.lineToFromBottom(size, 0.15f, bounds.bottom, path, bounds.left + size * 0.01f);
                path.quadTo(bounds.left + size * 0.03f, bounds.bottom - size * 0.03f, bounds.left + size * 0.15f, bounds.bottom - size * 0.01f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.right - size * 0.15f);
                path.quadTo(bounds.right - size * 0.03f, bounds.bottom - size * 0.03f, bounds.right - size * 0.01f, bounds.bottom - size * 0.15f);
                CurveHelper.lineToFromTop(size, 0.15f, bounds.top, path, bounds.right - size * 0.01f);
                path.quadTo(bounds.right - size * 0.03f, bounds.top + size * 0.03f, bounds.right - size * 0.15f, bounds.top + size * 0.01f);
                CurveHelper.lineToFromTop(size, 0.01f, bounds.top, path, bounds.left + size * 0.15f);
                path.quadTo(bounds.left + size * 0.03f, bounds.top + size * 0.03f, bounds.left + size * 0.01f, bounds.top + size * 0.15f);
                PathMover.drawAndRestyle(path, canvas, path, paint, Paint.Style.FILL);
                paint.setShader(primaryShader);
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.43f;
                drawVariant(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 18: {
                setPrimaryGradient(bounds.centerX() - size * 0.4f, bounds.centerY() - size * 0.1f,
                  bounds.centerX() + size * 0.4f, bounds.centerY() + size * 0.1f,
                  0.0f, 1.0f);
                paint.setStrokeCap(Paint.Cap.ROUND);
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.47f;
                paint.setShader(primaryShader);
                canvas.drawCircle(centerX, centerY, radius * 1.00f, paint);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(size * 0.07f);
                paint.setColor(Color.parseColor("#" + hex));
                drawGlobeGrid(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 19: {
                setPrimaryGradient(bounds.centerX() - size * 0.4f, bounds.centerY(),
                  bounds.centerX() - size * 0.17f, bounds.centerY(),
                  0.0f, 1.0f);
                setSecondaryGradient(bounds.centerX() + size * 0.1f, bounds.centerY(),
                  bounds.centerX() + size * 0.35f, bounds.centerY(),
                  0.0f, 1.0f);
                CurveHelper.applyColor("#", hex, paint);
                paint.setStyle(Paint.Style.FILL);
                drawCornerDots(canvas);
                paint.setShader(primaryShader);
                paint.setStyle(Paint.Style.FILL);
                // The path is reset before each sign pair so the left and right pairs do not
                // share contours, and each keeps its own shader.
                path.reset();
                buildPlusAndTimes();
                canvas.drawPath(path, paint);
                paint.setShader(secondaryShader);
                path.reset();
                drawMinusAndEquals(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 20: {
                setPrimaryGradient(bounds.centerX() - size * 0.35f, bounds.centerY(),
                  bounds.centerX() + size * 0.35f, bounds.centerY(),
                  0.0f, 1.0f);
                setSecondaryGradient(bounds.centerX(), bounds.centerY() - size * 0.1f,
                  bounds.centerX(), bounds.centerY() + size * 0.35f,
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                buildCalendarFrame();
                canvas.drawPath(path, paint);
                paint.setShader(primaryShader);
                path.reset();
                buildRoundRectPath();
                canvas.drawPath(path, paint);
                paint.setShader(secondaryShader);
                path.reset();
                drawBody(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 21: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY() - size * 0.38f,
                  bounds.centerX(), bounds.centerY() + size * 0.05f,
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                drawDisc(canvas);
                paint.setShader(primaryShader);
                path.reset();
                drawClockHands(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 22: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY() - size * 0.20f,
                  bounds.centerX(), bounds.centerY() + size * 0.25f,
                  0.0f, 1.0f);
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                paint.setShader(primaryShader);
                drawCloud(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 23: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY() - size * 0.25f,
                  bounds.centerX(), bounds.centerY() + size * 0.25f,
                  0.0f, 1.0f);
                centerX = ArcUtils.applyColorAndGetCenterX("#", hex, paint, bounds);
                centerY = bounds.centerY();
                radius = size * 0.5f;
                drawRing(canvas);
                paint.setShader(primaryShader);
                drawCompassStar(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 24: {
                setPrimaryGradient(bounds.centerX() - size * 0.30f, bounds.centerY(),
                  bounds.centerX() + size * 0.30f, bounds.centerY(),
                  0.0f, 1.0f);
                centerX = ArcUtils.applyColorAndGetCenterX("#", hex, paint, bounds);
                centerY = bounds.centerY();
                radius = size * 0.5f;
                drawHook(canvas);
                paint.setShader(primaryShader);
                drawArcTail(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 25: {
                setPrimaryGradient(bounds.centerX() + size * 0.50f, bounds.centerY(),
                  bounds.centerX() - size * 0.50f, bounds.centerY(),
                  0.0f, 1.0f);
                setSecondaryGradient(bounds.centerX() - size * 0.50f, bounds.centerY(),
                  bounds.centerX() + size * 0.50f, bounds.centerY(),
                  0.0f, 1.0f);
                centerX = ArcUtils.applyColorAndGetCenterX("#", hex, paint, bounds);
                centerY = bounds.centerY();
                radius = size * 0.5f;
                drawWave(canvas);
                paint.setShader(primaryShader);
                drawArrowPath(canvas);
                paint.setShader(secondaryShader);
                paint.setStrokeWidth(size / 23f);
                paint.setStrokeCap(Paint.Cap.ROUND);
                drawLineSegment(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 26: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY() - size * 0.1f,
                  bounds.centerX(), bounds.centerY() + size * 0.25f,
                  0.0f, 1.0f);
                centerX = ArcUtils.applyColorAndGetCenterX("#", hex, paint, bounds);
                centerY = bounds.centerY();
                radius = size * 0.5f;
                drawIcon26Outline(canvas);
                paint.setShader(primaryShader);
                path.reset();
                drawReel(canvas);
                break;
            }
            case 27: {
                setPrimaryGradient(bounds.centerX() - size * 0.5f, bounds.centerY() - size * 0.2f,
                  bounds.centerX() + size * 0.01f, bounds.centerY() + size * 0.1f,
                  0.0f, 1.0f);
                setSecondaryGradient(bounds.centerX() - size * 0.15f, bounds.centerY() - size * 0.08f,
                  bounds.centerX() + size * 0.35f, bounds.centerY() + size * 0.01f,
                  0.0f, 1.0f);
                CurveHelper.applyColor("#", hex, paint);
                paint.setStyle(Paint.Style.FILL);
                path.reset();
                PathMover.moveToFromTop(size, 0.01f, bounds.top, path, bounds.left + size * 0.19f);
                CurveHelper.lineToFromTop(size, 0.01f, bounds.top, path, bounds.right - size * 0.19f);
                path.quadTo(bounds.right - size * 0.02f, bounds.top + size * 0.02f, bounds.right - size * 0.01f, bounds.top + size * 0.19f);
                CurveHelper.lineToFromBottom(size, 0.19f, bounds.bottom, path, bounds.right - size * 0.01f);
                path.quadTo(bounds.right - size * 0.02f, bounds.bottom - size * 0.02f, bounds.right - size * 0.19f, bounds.bottom - size * 0.01f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
                path.quadTo(bounds.left + size * 0.02f, bounds.bottom - size * 0.02f, bounds.left + size * 0.01f, bounds.bottom - size * 0.19f);
                CurveHelper.lineToFromTop(size, 0.19f, bounds.top, path, bounds.left + size * 0.01f);
                path.quadTo(bounds.left + size * 0.02f, bounds.top + size * 0.02f, bounds.left + size * 0.19f, bounds.top + size * 0.01f);
                canvas.drawPath(path, paint);
                paint.setShader(primaryShader);
                path.reset();
                PathMover.moveToFromTop(size, 0.64f, bounds.top, path, bounds.left + size * 0.01f);
                CurveHelper.lineToFromTop(size, 0.50f, bounds.top, path, bounds.left + size * 0.18f);
                path.quadTo(bounds.left + size * 0.25f, bounds.top + size * 0.44f, bounds.left + size * 0.33f, bounds.top + size * 0.50f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.85f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
                path.quadTo(bounds.left + size * 0.02f, bounds.bottom - size * 0.02f, bounds.left + size * 0.01f, bounds.bottom - size * 0.19f);
                float cx = ArcUtils.drawPathAndGetCenterX(path, canvas, path, paint, bounds) - size * 0.125f;
                canvas.drawCircle(cx, bounds.centerY() - size * 0.24f, size * 0.09f, paint);
                paint.setShader(secondaryShader);
                path.reset();
                PathMover.moveToFromBottom(size, 0.08f, bounds.bottom, path, bounds.left + size * 0.045f);
                CurveHelper.lineToFromTop(size, 0.33f, bounds.top, path, bounds.left + size * 0.69f);
                path.quadTo(bounds.left + size * 0.77f, bounds.top + size * 0.27f, bounds.right - size * 0.17f, bounds.top + size * 0.33f);
                CurveHelper.lineToFromTop(size, 0.47f, bounds.top, path, bounds.right - size * 0.01f);
                CurveHelper.lineToFromBottom(size, 0.19f, bounds.bottom, path, bounds.right - size * 0.01f);
                path.quadTo(bounds.right - size * 0.02f, bounds.bottom - size * 0.02f, bounds.right - size * 0.19f, bounds.bottom - size * 0.01f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
                path.quadTo(bounds.left + size * 0.09f, bounds.bottom - size * 0.01f, bounds.left + size * 0.045f, bounds.bottom - size * 0.08f);
                PathMover.drawAndFinish(path, canvas, path, paint, true);
                break;
            }
            case 28: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY(),
                  bounds.centerX(), bounds.centerY() + size * 0.20f,
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                buildIcon28Path();
                canvas.drawPath(path, paint);
                path.reset();
                paint.setShader(primaryShader);
                drawByVariant(canvas);
                canvas.drawPath(path, paint);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            default: {
                setPrimaryGradient(bounds.centerX() - size * 0.30f, bounds.centerY(),
                  bounds.centerX() + size * 0.30f, bounds.centerY(),
                  0.40f, 0.60f);
                centerX = ArcUtils.applyColorAndGetCenterX("#", hex, paint, bounds);
                centerY = bounds.centerY();
                radius = size * 0.5f;
                buildDefaultPath();
                canvas.drawPath(path, paint);
                paint.setShader(primaryShader);
                drawVariant(canvas);
                // The path is cleared so drawByVariant starts from an empty path, not from the
                // outline built by buildDefaultPath.
                path.reset();
                drawByVariant(canvas);
                drawVariant(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
        }
    }

   @Override
   public final void drawGlyph(Canvas c) {
      String secondary = this.secondaryColor;
      Path path = this.path;
      RectF bounds = this.bounds;
      String primary = primaryColor;
      Paint paint = this.paint;
      // each variant draws its own glyph; most of them live in separate methods
      switch(this.variant) {
         case 0:
            this.drawFrameDetails(c);
            return;
         case 1:
            this.drawLettering(c);
            return;
         case 2:
            this.drawArcRing(c);
            return;
         case 3:
            this.drawPair(c);
            return;
         case 4:
            this.drawBlades(c);
            return;
         case 5:
            this.drawCurvedSymbol(c);
            return;
         case 6:
            this.drawLeafIcon(c);
            return;
         case 7:
            this.drawBracketsIcon(c);
            return;
         case 8:
            this.drawFillIcon(c);
            return;
         case 9:
            this.drawSliderIcon(c);
            return;
         case 10:
            this.drawMusicIcon(c);
            return;
         case 11:
            this.drawCloseIcon(c);
            return;
         case 12:
            this.drawDialIcon(c);
            return;
         case 13:
            this.drawBadgeIcon(c);
            return;
         case 14:
            this.drawTrainIcon(c);
            return;
         case 15:
            this.drawWaveStrokeIcon(c);
            return;
         case 16:
            this.drawDropletIcon(c);
            return;
         case 17:
            this.drawPlayIcon(c);
            return;
         case 18:
            this.drawGlobeIcon(c);
            return;
         case 19:
            this.drawCalculatorIcon(c);
            return;
         case 20:
            this.drawCalendarIcon(c);
            return;
         case 21:
            ArcUtils.colorAndReset("#", primary, paint, path);
            path.addArc(bounds, 169.0F, 261.0F);
            ArcUtils.drawColorAndReset(c, path, paint, "#", secondary);
            path.addArc(bounds, 162.5F, -85.5F);
            ArcUtils.drawAndColor(c, path, paint, "#", secondary);
            paint.setStrokeCap(Paint.Cap.ROUND);
            path.reset();
            PathMover.moveBelow(this.size, 0.2F, bounds.top, path, this.size * 0.475F + bounds.left);
            CurveHelper.lineBelow(this.size, 0.529F, bounds.top, path, this.size * 0.475F + bounds.left);
            CurveHelper.lineBelow(this.size, 0.529F, bounds.top, path, 0.725F * this.size + bounds.left);
            c.drawPath(path, paint);
            return;
         case 22:
            this.drawCloudIcon(c);
            return;
         case 23:
            this.drawCompassIcon(c);
            return;
         case 24:
            this.drawContactIcon(c);
            return;
         case 25:
            this.drawFolderIcon(c);
            return;
         case 26:
            shapeX = ArcUtils.colorCenterX("#", secondary, paint, bounds) - this.size * 0.327F;
            shapeY = bounds.centerY() + this.size * 0.002F;
            shapeSize = this.size * 0.04F;
            path.reset();
            path.addCircle(shapeX, shapeY, shapeSize, Path.Direction.CW);
            c.drawPath(path, paint);
            shapeY = bounds.centerY() + this.size * 0.195F;
            path.reset();
            path.addCircle(shapeX, shapeY, shapeSize, Path.Direction.CW);
            c.drawPath(path, paint);
            shapeX = bounds.centerX() + this.size * 0.17F;
            shapeY = bounds.centerY() + this.size * 0.15F;
            shapeSize = this.size * 0.213F;
            path.reset();
            path.addCircle(shapeX, shapeY, shapeSize, Path.Direction.CW);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveAbove(shapeSize, 0.535F, shapeY, path, shapeX - shapeSize * 0.85F);
            CurveHelper.lineAbove(shapeSize, 0.535F, shapeY, path, 0.85F * shapeSize + shapeX);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveAbove(shapeSize, 0.158F, shapeY, path, shapeX - shapeSize * 0.95F);
            CurveHelper.lineAbove(shapeSize, 0.158F, shapeY, path, shapeSize * 0.95F + shapeX);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveBelow(shapeSize, 0.21F, shapeY, path, shapeX - shapeSize * 0.95F);
            CurveHelper.lineBelow(shapeSize, 0.21F, shapeY, path, 0.95F * shapeSize + shapeX);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveBelow(shapeSize, 0.6F, shapeY, path, shapeX - shapeSize * 0.8F);
            CurveHelper.lineBelow(shapeSize, 0.6F, shapeY, path, shapeSize * 0.8F + shapeX);
            ArcUtils.drawAndColor(c, path, paint, "#", primary);
            shapeX = bounds.centerX() + this.size * 0.4F;
            shapeY = bounds.centerY() - this.size * 0.431F;
            shapeSize = this.size * 0.054F;
            path.reset();
            path.addCircle(shapeX, shapeY, shapeSize, Path.Direction.CW);
            c.drawPath(path, paint);
            shapeX = bounds.centerX() - this.size * 0.343F;
            shapeY = bounds.centerY() - this.size * 0.17F;
            shapeSize = this.size * 0.07F;
            arcBounds.set(shapeX - shapeSize, shapeY - shapeSize, shapeX + shapeSize, shapeY + shapeSize);
            path.reset();
            path.addArc(arcBounds, 0.0F, -180.0F);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveAbove(this.size, 0.053F, shapeY, path, 0.05F * this.size + shapeX);
            CurveHelper.lineAbove(this.size, 0.415F, bounds.centerY(), path, this.size * 0.34F + bounds.centerX());
            c.drawPath(path, paint);
            shapeX = bounds.centerX();
            shapeY = bounds.centerY() + this.size * 0.158F;
            shapeSize = this.size * 0.11F;
            path.reset();
            path.addRoundRect(shapeX - this.size * 0.5F, shapeY - this.size * 0.327F, shapeX + this.size * 0.5F, shapeY + this.size * 0.327F, shapeSize, shapeSize, Path.Direction.CW);
            c.drawPath(path, paint);
            return;
         case 27:
            ArcUtils.colorAndReset("#", secondary, paint, path);
            PathMover.moveBelow(this.size, 0.475F, bounds.top, path, this.size * 0.0F + bounds.left);
            path.lineTo(bounds.left + this.size * 0.0F, bounds.top + this.size * 0.0F);
            path.lineTo(bounds.right - this.size * 0.0F, bounds.top + this.size * 0.0F);
            CurveHelper.lineBelow(this.size, 0.068F, bounds.top, path, bounds.right - this.size * 0.0F);
            ArcUtils.drawColorAndReset(c, path, paint, "#", primary);
            PathMover.moveBelow(this.size, 0.529F, bounds.top, path, this.size * 0.0F + bounds.left);
            path.lineTo(bounds.left + this.size * 0.0F, bounds.bottom + this.size * 0.0F);
            path.lineTo(bounds.right - this.size * 0.0F, bounds.bottom + this.size * 0.0F);
            CurveHelper.lineBelow(this.size, 0.121F, bounds.top, path, bounds.right - this.size * 0.0F);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveAbove(this.size, 0.155F, bounds.bottom, path, this.size * 0.0F + bounds.left);
            CurveHelper.lineAbove(this.size, 0.48F, bounds.bottom, path, 0.32F * this.size + bounds.left);
            CurveHelper.lineAbove(this.size, 0.0F, bounds.bottom, path, bounds.right - 0.205F * this.size);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveAbove(this.size, 0.402F, bounds.bottom, path, this.size * 0.4F + bounds.left);
            CurveHelper.lineAbove(this.size, 0.735F, bounds.bottom, path, 0.725F * this.size + bounds.left);
            CurveHelper.lineAbove(this.size, 0.463F, bounds.bottom, path, bounds.right - 0.005F * this.size);
            ArcUtils.drawAndColor(c, path, paint, "#", secondary);
            paint.setStyle(Paint.Style.FILL);
            c.drawCircle(bounds.left + this.size * 0.295F, bounds.bottom - this.size * 0.751F, this.size * 0.11F, paint);
            return;
         case 28:
            shapeX = ArcUtils.colorCenterX("#", secondary, paint, bounds);
            shapeY = bounds.centerY();
            shapeSize = this.size * 0.5F;
            path.reset();
            PathMover.moveBelow(shapeSize, 0.01F, shapeY, path, shapeX - shapeSize * 0.472F);
            CurveHelper.lineBelow(shapeSize, 0.485F, shapeY, path, shapeX - 0.472F * shapeSize);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveBelow(shapeSize, 0.24F, shapeY, path, shapeX - 0.71F * shapeSize);
            CurveHelper.lineBelow(shapeSize, 0.24F, shapeY, path, shapeX - 0.235F * shapeSize);
            c.drawPath(path, paint);
            dotX = PathMover.offsetByWidth(bounds, 23.25F, 100.0F, shapeX);
            dotY = ArcUtils.offsetByHeight(bounds, 4.5F, 100.0F, shapeY);
            dotRadius = shapeSize * 0.057F;
            path.reset();
            path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
            c.drawPath(path, paint);
            dotY = ArcUtils.offsetByHeight(bounds, 20.0F, 100.0F, shapeY);
            path.reset();
            path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
            c.drawPath(path, paint);
            dotX = PathMover.offsetByWidth(bounds, 15.25F, 100.0F, shapeX);
            dotY = ArcUtils.offsetByHeight(bounds, 12.25F, 100.0F, shapeY);
            path.reset();
            path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
            c.drawPath(path, paint);
            dotX = PathMover.offsetByWidth(bounds, 31.0F, 100.0F, shapeX);
            path.reset();
            path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
            ArcUtils.drawAndColor(c, path, paint, "#", primary);
            shapeX = bounds.centerX();
            shapeY = bounds.centerY();
            shapeSize = this.size * 0.5F;
            path.reset();
            PathMover.moveBelow(shapeSize, 0.7F, shapeY, path, shapeSize * 0.39F + shapeX);
            path.quadTo(shapeX, shapeY + shapeSize * 0.405F, shapeX - shapeSize * 0.4F, shapeY + shapeSize * 0.7F);
            path.quadTo(shapeX - shapeSize * 0.45F, shapeY + shapeSize * 0.75F, shapeX - shapeSize * 0.595F, shapeY + shapeSize * 0.88F);
            path.quadTo(shapeX - shapeSize * 0.725F, shapeY + shapeSize * 0.99F, shapeX - shapeSize * 0.86F, shapeY + shapeSize * 0.905F);
            path.quadTo(shapeX - shapeSize * 1.03F, shapeY + shapeSize * 0.8F, shapeX - shapeSize * 0.995F, shapeY + shapeSize * 0.45F);
            path.quadTo(shapeX - shapeSize * 0.96F, shapeY + shapeSize * 0.05F, shapeX - shapeSize * 0.645F, shapeY - shapeSize * 0.215F);
            path.quadTo(shapeX - shapeSize * 0.45F, shapeY - shapeSize * 0.35F, shapeX - shapeSize * 0.275F, shapeY - shapeSize * 0.215F);
            path.quadTo(shapeX - shapeSize * 0.14F, shapeY - shapeSize * 0.07F, shapeX - shapeSize * 0.07F, shapeY - shapeSize * 0.06F);
            CurveHelper.lineAbove(shapeSize, 0.06F, shapeY, path, 0.08F * shapeSize + shapeX);
            path.quadTo(shapeX + shapeSize * 0.14F, shapeY - shapeSize * 0.07F, shapeX + shapeSize * 0.275F, shapeY - shapeSize * 0.215F);
            path.quadTo(shapeX + shapeSize * 0.44F, shapeY - shapeSize * 0.35F, shapeX + shapeSize * 0.65F, shapeY - shapeSize * 0.21F);
            path.quadTo(shapeX + shapeSize * 0.955F, shapeY + shapeSize * 0.05F, shapeX + shapeSize * 0.995F, shapeY + shapeSize * 0.45F);
            path.quadTo(shapeX + shapeSize * 1.04F, shapeY + shapeSize * 0.75F, shapeX + shapeSize * 0.86F, shapeY + shapeSize * 0.9F);
            path.quadTo(shapeX + shapeSize * 0.725F, shapeY + shapeSize * 0.985F, shapeX + shapeSize * 0.595F, shapeY + shapeSize * 0.88F);
            path.quadTo(shapeX + shapeSize * 0.45F, shapeY + shapeSize * 0.75F, shapeX + shapeSize * 0.39F, shapeY + shapeSize * 0.7F);
            path.close();
            c.drawPath(path, paint);
            paint.setStrokeCap(Paint.Cap.ROUND);
            path.reset();
            PathMover.moveAbove(shapeSize, 0.94F, shapeY, path, 0.855F * shapeSize + shapeX);
            path.quadTo(shapeX + shapeSize * 0.83F, shapeY - shapeSize * 0.65F, shapeX + shapeSize * 0.475F, shapeY - shapeSize * 0.59F);
            CurveHelper.lineAbove(shapeSize, 0.585F, shapeY, path, shapeSize * 0.4F + shapeX);
            path.quadTo(shapeX + shapeSize * 0.0F, shapeY - shapeSize * 0.575F, shapeX, shapeY - shapeSize * 0.23F);
            c.drawPath(path, paint);
            return;
      }
      shapeX = ArcUtils.colorCenterX("#", primary, paint, bounds);
      shapeY = bounds.centerY();
      shapeSize = this.size * 0.5F;
      path.reset();
      PathMover.moveBelow(shapeSize, 0.535F, shapeY, path, shapeSize * 0.25F + shapeX);
      path.quadTo(shapeX, shapeY + shapeSize * 0.575F, shapeX - shapeSize * 0.25F, shapeY + shapeSize * 0.565F);
      CurveHelper.lineBelow(shapeSize, 0.465F, shapeY, path, shapeX - shapeSize * 0.25F);
      path.quadTo(shapeX - shapeSize * 0.335F, shapeY + shapeSize * 0.435F, shapeX - shapeSize * 0.325F, shapeY + shapeSize * 0.275F);
      path.quadTo(shapeX - shapeSize * 0.35F, shapeY + shapeSize * 0.125F, shapeX - shapeSize * 0.465F, shapeY - shapeSize * 0.05F);
      path.quadTo(shapeX - shapeSize * 0.725F, shapeY - shapeSize * 0.45F, shapeX - shapeSize * 0.465F, shapeY - shapeSize * 0.785F);
      path.quadTo(shapeX - shapeSize * 0.305F, shapeY - shapeSize * 0.965F, shapeX - shapeSize * 0.1F, shapeY - shapeSize * 0.995F);
      path.quadTo(shapeX, shapeY - shapeSize * 1.01F, shapeX + shapeSize * 0.1F, shapeY - shapeSize * 0.995F);
      path.quadTo(shapeX + shapeSize * 0.305F, shapeY - shapeSize * 0.965F, shapeX + shapeSize * 0.465F, shapeY - shapeSize * 0.785F);
      path.quadTo(shapeX + shapeSize * 0.725F, shapeY - shapeSize * 0.45F, shapeX + shapeSize * 0.465F, shapeY - shapeSize * 0.05F);
      path.quadTo(shapeX + shapeSize * 0.35F, shapeY + shapeSize * 0.125F, shapeX + shapeSize * 0.325F, shapeY + shapeSize * 0.275F);
      path.quadTo(shapeX + shapeSize * 0.335F, shapeY + shapeSize * 0.435F, shapeX + shapeSize * 0.25F, shapeY + shapeSize * 0.465F);
      path.close();
      c.drawPath(path, paint);
      ArcUtils.strokeAndColor(this.size, 100.0F, paint, "#", secondary);
      path.reset();
      PathMover.moveAbove(shapeSize, 0.2F, shapeY, path, shapeX - shapeSize * 0.185F);
      CurveHelper.lineBelow(shapeSize, 0.4F, shapeY, path, shapeX - shapeSize * 0.06F);
      c.drawPath(path, paint);
      path.reset();
      PathMover.moveAbove(shapeSize, 0.2F, shapeY, path, 0.185F * shapeSize + shapeX);
      CurveHelper.lineBelow(shapeSize, 0.4F, shapeY, path, shapeSize * 0.06F + shapeX);
      c.drawPath(path, paint);
      path.reset();
      PathMover.moveAbove(shapeSize, 0.285F, shapeY, path, shapeX - 0.22F * shapeSize);
      path.quadTo(shapeX - shapeSize * 0.175F, shapeY - shapeSize * 0.365F, shapeX - shapeSize * 0.14F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX - shapeSize * 0.095F, shapeY - shapeSize * 0.365F, shapeX - shapeSize * 0.05F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX, shapeY - shapeSize * 0.365F, shapeX + shapeSize * 0.04F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX + shapeSize * 0.07F, shapeY - shapeSize * 0.365F, shapeX + shapeSize * 0.12F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX + shapeSize * 0.165F, shapeY - shapeSize * 0.365F, shapeX + shapeSize * 0.21F, shapeY - shapeSize * 0.285F);
      c.drawPath(path, paint);
      ArcUtils.styleColorAndReset(paint, Paint.Style.FILL, "#", secondary, path);
      PathMover.moveBelow(shapeSize, 0.615F, shapeY, path, shapeX - shapeSize * 0.25F);
      CurveHelper.lineBelow(shapeSize, 0.685F, shapeY, path, shapeX - shapeSize * 0.25F);
      path.quadTo(shapeX, shapeY + shapeSize * 0.695F, shapeX + shapeSize * 0.25F, shapeY + shapeSize * 0.65F);
      CurveHelper.lineBelow(shapeSize, 0.585F, shapeY, path, shapeSize * 0.25F + shapeX);
      path.quadTo(shapeX, shapeY + shapeSize * 0.625F, shapeX - shapeSize * 0.25F, shapeY + shapeSize * 0.615F);
      PathRenderer.applyColorAndReset(PathRenderer.drawPath(path, c, path, paint, "#"), secondary, paint, path);
      PathMover.moveBelow(shapeSize, 0.73F, shapeY, path, shapeX - shapeSize * 0.25F);
      CurveHelper.lineBelow(shapeSize, 0.8F, shapeY, path, shapeX - shapeSize * 0.25F);
      path.quadTo(shapeX, shapeY + shapeSize * 0.81F, shapeX + shapeSize * 0.25F, shapeY + shapeSize * 0.765F);
      CurveHelper.lineBelow(shapeSize, 0.7F, shapeY, path, shapeSize * 0.25F + shapeX);
      path.quadTo(shapeX, shapeY + shapeSize * 0.74F, shapeX - shapeSize * 0.25F, shapeY + shapeSize * 0.73F);
      PathRenderer.applyColorAndReset(PathRenderer.drawPath(path, c, path, paint, "#"), secondary, paint, path);
      PathMover.moveBelow(shapeSize, 0.84F, shapeY, path, shapeX - shapeSize * 0.225F);
      path.quadTo(shapeX, shapeY + shapeSize * 0.865F, shapeX + shapeSize * 0.225F, shapeY + shapeSize * 0.815F);
      path.quadTo(shapeX + shapeSize * 0.265F, shapeY + shapeSize * 0.815F, shapeX + shapeSize * 0.25F, shapeY + shapeSize * 0.85F);
      CurveHelper.lineBelow(shapeSize, 0.915F, shapeY, path, shapeSize * 0.2F + shapeX);
      path.quadTo(shapeX + shapeSize * 0.135F, shapeY + shapeSize * 0.905F, shapeX + shapeSize * 0.1F, shapeY + shapeSize * 0.995F);
      CurveHelper.lineBelow(shapeSize, 0.995F, shapeY, path, shapeX - 0.09F * shapeSize);
      path.quadTo(shapeX - shapeSize * 0.15F, shapeY + shapeSize * 0.905F, shapeX - shapeSize * 0.195F, shapeY + shapeSize * 0.905F);
      CurveHelper.lineBelow(shapeSize, 0.875F, shapeY, path, shapeX - shapeSize * 0.225F);
      path.quadTo(shapeX - shapeSize * 0.25F, shapeY + shapeSize * 0.85F, shapeX - shapeSize * 0.225F, shapeY + shapeSize * 0.84F);
      c.drawPath(path, paint);
   }

    public final void buildDefaultPath() {
        float unit = radius;
        path.reset();
        PathMover.moveBelow(unit, 0.535f, centerY, path, centerX + (unit * 0.250f));
        path.quadTo(centerX, centerY + (unit * 0.575f), centerX - (unit * 0.250f), centerY + (unit * 0.565f));
        CurveHelper.lineBelow(unit, 0.465f, centerY, path, centerX - (unit * 0.250f));
        path.quadTo(centerX - (unit * 0.335f), centerY + (unit * 0.435f), centerX - (unit * 0.325f), centerY + (unit * 0.275f));
        path.quadTo(centerX - (unit * 0.350f), centerY + (unit * 0.125f), centerX - (unit * 0.465f), centerY - (unit * 0.050f));
        path.quadTo(centerX - (unit * 0.725f), centerY - (unit * 0.450f), centerX - (unit * 0.465f), centerY - (unit * 0.785f));
        path.quadTo(centerX - (unit * 0.305f), centerY - (unit * 0.965f), centerX - (unit * 0.100f), centerY - (unit * 0.995f));
        path.quadTo(centerX, centerY - (unit * 1.010f), centerX + (unit * 0.100f), centerY - (unit * 0.995f));
        path.quadTo(centerX + (unit * 0.305f), centerY - (unit * 0.965f), centerX + (unit * 0.465f), centerY - (unit * 0.785f));
        path.quadTo(centerX + (unit * 0.725f), centerY - (unit * 0.450f), centerX + (unit * 0.465f), centerY - (unit * 0.050f));
        path.quadTo(centerX + (unit * 0.350f), centerY + (unit * 0.125f), centerX + (unit * 0.325f), centerY + (unit * 0.275f));
        path.quadTo(centerX + (unit * 0.335f), centerY + (unit * 0.435f), centerX + (unit * 0.250f), centerY + (unit * 0.465f));
        path.close();
    }

    public final void drawDisc(Canvas canvas) {
        path.reset();
        path.addCircle(bounds.centerX(), bounds.centerY(), size * 0.496f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawBulge(Canvas canvas) {
        path.reset();
        PathMover.moveBelow(size, 0.110f, bounds.top, path, bounds.left + (size * 0.235f));
        CurveHelper.lineBelow(size, 0.029f, bounds.top, path, bounds.left + (size * 0.430f));
        path.quadTo(bounds.left + (size * 0.490f), bounds.top + (size * 0.019f), bounds.left + (size * 0.500f), bounds.top + (size * 0.060f));
        CurveHelper.lineBelow(size, 0.410f, bounds.top, path, bounds.left + (size * 0.500f));
        path.quadTo(bounds.left + (size * 0.487f), bounds.top + (size * 0.480f), bounds.left + (size * 0.430f), bounds.top + (size * 0.430f));
        CurveHelper.lineBelow(size, 0.170f, bounds.top, path, bounds.left + (size * 0.228f));
        path.quadTo(bounds.left + (size * 0.210f), bounds.top + (size * 0.130f), bounds.left + (size * 0.235f), bounds.top + (size * 0.110f));
        canvas.drawPath(path, paint);
    }

    public final void drawWave(Canvas canvas) {
        float unit = radius;
        path.reset();
        PathMover.moveAbove(unit, 0.230f, centerY, path, centerX - (unit * 0.968f));
        CurveHelper.lineBelow(unit, 0.730f, centerY, path, centerX - (unit * 0.968f));
        path.quadTo(centerX - (unit * 0.950f), centerY + (unit * 0.925f), centerX - (unit * 0.750f), centerY + (unit * 0.950f));
        CurveHelper.lineBelow(unit, 0.950f, centerY, path, centerX + (unit * 0.750f));
        path.quadTo(centerX + (unit * 0.950f), centerY + (unit * 0.925f), centerX + (unit * 0.968f), centerY + (unit * 0.730f));
        CurveHelper.lineAbove(unit, 0.230f, centerY, path, centerX + (unit * 0.968f));
        CurveHelper.lineAbove(unit, 0.215f, centerY, path, centerX + (unit * 0.940f));
        ArcUtils.finishAbove(unit, 0.215f, centerY, path, centerX - (unit * 0.940f));
        canvas.drawPath(path, paint);
    }

    /**
     * Unlike most shapes here, this method does not reset path first, so any contours left on it
     * are drawn again along with the hands. Callers must reset path or rely on the state left by
     * the previous shape.
     */
    public final void drawClockHands(Canvas canvas) {
        // Left flat side
        PathMover.moveAbove(size, 0.03f, bounds.centerY(), path, bounds.centerX() - size * 0.03f);
        CurveHelper.lineAbove(size, 0.3f, bounds.centerY(), path, bounds.centerX() - size * 0.03f);

        // Top rounded edge
        arcBounds.set(
                bounds.centerX() - size * 0.03f,
                bounds.centerY() - size * 0.33f,
                bounds.centerX() + size * 0.03f,
                bounds.centerY() - size * 0.27f
        );
        path.arcTo(arcBounds, 180f, 180f);

        // Right flat side, then along the bottom
        CurveHelper.lineBelow(size, 0.03f, bounds.centerY(), path, bounds.centerX() + size * 0.03f);
        CurveHelper.lineBelow(size, 0.03f, bounds.centerY(), path, bounds.centerX() - size * 0.19f);

        // Left rounded end
        arcBounds.set(
                bounds.centerX() - size * 0.22f,
                bounds.centerY() - size * 0.03f,
                bounds.centerX() - size * 0.16f,
                bounds.centerY() + size * 0.03f
        );
        path.arcTo(arcBounds, 90f, 180f);

        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCompassStar(Canvas canvas) {
        float unit = radius;
        path.reset();
        PathMover.moveAbove(unit, 0.115f, centerY, path, centerX - (unit * 0.025f));
        CurveHelper.lineAbove(unit, 0.600f, centerY, path, centerX + (unit * 0.265f));
        CurveHelper.lineAbove(unit, 0.070f, centerY, path, centerX + (unit * 0.085f));
        CurveHelper.lineAbove(unit, 0.138f, centerY, path, centerX + (unit * 0.295f));
        CurveHelper.lineAbove(unit, 0.0255f, centerY, path, centerX + (unit * 0.1225f));
        CurveHelper.lineBelow(unit, 0.2575f, centerY, path, centerX + (unit * 0.605f));
        CurveHelper.lineBelow(unit, 0.0875f, centerY, path, centerX + (unit * 0.070f));
        CurveHelper.lineBelow(unit, 0.295f, centerY, path, centerX + (unit * 0.135f));
        CurveHelper.lineBelow(unit, 0.1175f, centerY, path, centerX + (unit * 0.0175f));
        CurveHelper.lineBelow(unit, 0.605f, centerY, path, centerX - (unit * 0.275f));
        CurveHelper.lineBelow(unit, 0.0825f, centerY, path, centerX - (unit * 0.100f));
        CurveHelper.lineBelow(unit, 0.145f, centerY, path, centerX - (unit * 0.310f));
        CurveHelper.lineBelow(unit, 0.0225f, centerY, path, centerX - (unit * 0.110f));
        CurveHelper.lineAbove(unit, 0.2715f, centerY, path, centerX - (unit * 0.595f));
        CurveHelper.lineAbove(unit, 0.1000f, centerY, path, centerX - (unit * 0.0825f));
        CurveHelper.lineAbove(unit, 0.325f, centerY, path, centerX - (unit * 0.150f));
        ArcUtils.finishAbove(unit, 0.115f, centerY, path, centerX - (unit * 0.025f));
        // This addCircle assigns centerX and centerY as a side effect, so after drawCompassStar
        // the fields hold the bounds centre and the offset y. Any shape drawn later that reads
        // centerX or centerY uses these values, not the ones in force before this call.
        path.addCircle(centerX = bounds.centerX(), centerY = ArcUtils.outsetY(bounds, 0.3f, 100f, bounds.centerY()), unit * 0.04f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawReel(Canvas canvas) {
        float unit = radius;
        shapeX = PathMover.insetX(bounds, 32.5f, 100f, centerX);
        shapeY = centerY;
        shapeRadius = unit * 0.115f;
        path.addCircle(shapeX, shapeY, shapeRadius, Path.Direction.CW);

        shapeY = ArcUtils.insetY(bounds, 19.25f, 100f, centerY);
        path.addCircle(shapeX, shapeY, shapeRadius, Path.Direction.CW);

        shapeX = PathMover.outsetX(bounds, 17f, 100f, centerX);
        shapeY = ArcUtils.insetY(bounds, 15.25f, 100f, centerY);
        shapeRadius = unit * 0.435f;
        arcBounds.set(shapeX - shapeRadius, shapeY - shapeRadius, shapeX + shapeRadius, shapeY + shapeRadius);
        path.addArc(arcBounds, 0f, 359.99f);

        shapeRadius = unit * 0.35f;
        arcBounds.set(shapeX - shapeRadius, shapeY - shapeRadius, shapeX + shapeRadius, shapeY + shapeRadius);
        path.arcTo(arcBounds, 0f, -359.99f);
        path.close();

        PathMover.moveAbove(unit, 0.045f, shapeY, path, shapeX - (unit * 0.3275f));
        CurveHelper.lineBelow(unit, 0.045f, shapeY, path, shapeX - (unit * 0.3275f));
        CurveHelper.lineBelow(unit, 0.045f, shapeY, path, shapeX + (unit * 0.3275f));
        ArcUtils.finishAbove(unit, 0.045f, shapeY, path, shapeX + (unit * 0.3275f));

        PathMover.moveAbove(unit, 0.115f, shapeY, path, shapeX - (unit * 0.31f));
        CurveHelper.lineAbove(unit, 0.115f, shapeY, path, shapeX + (unit * 0.31f));
        CurveHelper.lineAbove(unit, 0.195f, shapeY, path, shapeX + (unit * 0.265f));
        ArcUtils.finishAbove(unit, 0.195f, shapeY, path, shapeX - (unit * 0.265f));

        PathMover.moveBelow(unit, 0.115f, shapeY, path, shapeX - (unit * 0.31f));
        CurveHelper.lineBelow(unit, 0.115f, shapeY, path, shapeX + (unit * 0.31f));
        CurveHelper.lineBelow(unit, 0.195f, shapeY, path, shapeX + (unit * 0.265f));
        ArcUtils.finishBelow(unit, 0.195f, shapeY, path, shapeX - (unit * 0.265f));

        PathMover.moveAbove(unit, 0.25f, shapeY, path, shapeX - (unit * 0.2150f));
        CurveHelper.lineAbove(unit, 0.25f, shapeY, path, shapeX + (unit * 0.2150f));
        path.quadTo(shapeX, shapeY - (unit * 0.420f), shapeX - (unit * 0.2150f), shapeY - (unit * 0.250f));

        PathMover.moveBelow(unit, 0.25f, shapeY, path, shapeX - (unit * 0.2150f));
        CurveHelper.lineBelow(unit, 0.25f, shapeY, path, shapeX + (unit * 0.2150f));
        path.quadTo(shapeX, shapeY + (unit * 0.420f), shapeX - (unit * 0.2150f), shapeY + (unit * 0.250f));

        PathRenderer.render(canvas, path, paint, true);
    }

    public final void drawLeftPetal(float x, float y, int angle, Canvas canvas) {
        float unit = radius;
        canvas.save();
        canvas.rotate(angle, x, y);
        path.reset();

        PathMover.moveBelow(unit, 0.3f, y, path, x - (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.3f, y, path, x - (unit * 0.815f));
        path.quadTo(x - (unit * 1.020f), y + (unit * 0.250f), x - (unit * 0.975f), y + (unit * 0.030f));
        path.quadTo(x - (unit * 0.925f), y - (unit * 0.120f), x - (unit * 0.750f), y - (unit * 0.110f));
        path.quadTo(x - (unit * 0.700f), y - (unit * 0.105f), x - (unit * 0.650f), y - (unit * 0.070f));

        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    public final void drawRightPetal(float x, float y, int angle, Canvas canvas) {
        float unit = radius;
        canvas.save();
        canvas.rotate(angle, x, y);
        path.reset();

        PathMover.moveBelow(unit, 0.3f, y, path, x + (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.3f, y, path, x + (unit * 0.815f));
        path.quadTo(x + (unit * 1.020f), y + (unit * 0.250f), x + (unit * 0.975f), y + (unit * 0.030f));
        path.quadTo(x + (unit * 0.925f), y - (unit * 0.120f), x + (unit * 0.750f), y - (unit * 0.110f));
        path.quadTo(x + (unit * 0.700f), y - (unit * 0.105f), x + (unit * 0.650f), y - (unit * 0.070f));

        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    public final void drawLowerCurve(Canvas canvas) {
        PathMover.moveAbove(size, 0.17f, bounds.bottom, path, bounds.left + (size * 0.37f));
        CurveHelper.lineAbove(size, 0.485f, bounds.bottom, path, bounds.left + (size * 0.68f));
        ArcUtils.finishAbove(size, 0.17f, bounds.bottom, path, bounds.left + (size * 0.99f));
        canvas.drawPath(path, paint);
    }

    public final void drawIcon11Front(Canvas canvas) {
        unit = size * 0.146f;
        ovalBounds.set(
                bounds.right - (size * 0.149f) - unit,
                PathRenderer.startBound(size, 0.149f, bounds.top, unit),
                bounds.right - (size * 0.149f) + unit,
                PathRenderer.endBound(size, 0.149f, bounds.top, unit)
        );

        path.reset();
        path.arcTo(ovalBounds, 225f, 180f);
        path.lineTo(bounds.left + (size * 0.525f), bounds.bottom - (size * 0.17f) - unit);
        PathRenderer.lineToOffset(bounds.bottom - (size * 0.17f), unit, path, bounds.left + (size * 0.105f));
        canvas.drawPath(path, paint);
    }

    public final void drawLeaf(Canvas canvas) {
        float unit = radius;
        PathMover.moveAbove(unit, 0.26f, centerY, path, centerX - (unit * 0.33f));
        CurveHelper.lineAbove(unit, 0.16f, centerY, path, centerX - (unit * 0.33f));
        CurveHelper.lineAbove(unit, 0.16f, centerY, path, centerX - (unit * 0.02f));
        path.quadTo(centerX + (unit * 0.025f), centerY - (unit * 0.105f), centerX - (unit * 0.02f), centerY - (unit * 0.05f));
        CurveHelper.lineAbove(unit, 0.05f, centerY, path, centerX - (unit * 0.15f));
        path.quadTo(centerX - (unit * 0.33f), centerY - (unit * 0.05f), centerX - (unit * 0.33f), centerY + (unit * 0.1f));
        CurveHelper.lineBelow(unit, 0.265f, centerY, path, centerX - (unit * 0.33f));
        CurveHelper.lineBelow(unit, 0.265f, centerY, path, centerX + (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.1725f, centerY, path, centerX + (unit * 0.11f));
        CurveHelper.lineBelow(unit, 0.1725f, centerY, path, centerX - (unit * 0.21f));
        CurveHelper.lineBelow(unit, 0.125f, centerY, path, centerX - (unit * 0.21f));
        path.quadTo(centerX - (unit * 0.20f), centerY + (unit * 0.0625f), centerX - (unit * 0.15f), centerY + (unit * 0.060f));
        CurveHelper.lineBelow(unit, 0.060f, centerY, path, centerX - (unit * 0.005f));
        path.quadTo(centerX + (unit * 0.085f), centerY + (unit * 0.060f), centerX + (unit * 0.120f), centerY - (unit * 0.050f));
        CurveHelper.lineAbove(unit, 0.125f, centerY, path, centerX + (unit * 0.120f));
        path.quadTo(centerX + (unit * 0.120f), centerY - (unit * 0.255f), centerX - (unit * 0.02f), centerY - (unit * 0.26f));
        path.close();
        canvas.drawPath(path, paint);
    }

    // Every variant is drawn the same way.
    @Override
    public final void onDraw(Canvas canvas) {
        switch (variant) {
            case 0:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 1:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 2:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 3:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 4:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 5:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 6:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 7:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 8:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 9:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 10:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 11:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 12:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 13:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 14:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 15:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 16:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 17:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 18:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 19:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 20:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 21:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 22:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 23:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 24:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 25:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 26:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 27:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            case 28:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
            default:
                super.onDraw(canvas);
                drawContent(canvas);
                return;
        }
    }

    public final void buildPlusAndTimes() {
        float size = this.size;
        float left = bounds.left;
        float top = bounds.top;
        float bottom = bounds.bottom;

        PathMover.moveFromTop(size, 0.14f, top, path, left + size * 0.29f);
        CurveHelper.lineFromTop(size, 0.24f, top, path, left + size * 0.29f);
        CurveHelper.lineFromTop(size, 0.24f, top, path, left + size * 0.39f);
        path.quadTo(left + size * 0.41f, top + size * 0.26f, left + size * 0.39f, top + size * 0.28f);
        CurveHelper.lineFromTop(size, 0.28f, top, path, left + size * 0.29f);
        CurveHelper.lineFromTop(size, 0.38f, top, path, left + size * 0.29f);
        path.quadTo(left + size * 0.27f, top + size * 0.40f, left + size * 0.25f, top + size * 0.38f);
        CurveHelper.lineFromTop(size, 0.28f, top, path, left + size * 0.25f);
        CurveHelper.lineFromTop(size, 0.28f, top, path, left + size * 0.15f);
        path.quadTo(left + size * 0.13f, top + size * 0.26f, left + size * 0.15f, top + size * 0.24f);
        CurveHelper.lineFromTop(size, 0.24f, top, path, left + size * 0.25f);
        CurveHelper.lineFromTop(size, 0.14f, top, path, left + size * 0.25f);
        path.quadTo(left + size * 0.27f, top + size * 0.12f, left + size * 0.29f, top + size * 0.14f);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);

        PathMover.moveFromBottom(size, 0.15f, bottom, path, left + size * 0.21f);
        CurveHelper.lineFromBottom(size, 0.21f, bottom, path, left + size * 0.27f);
        CurveHelper.lineFromBottom(size, 0.15f, bottom, path, left + size * 0.34f);
        path.quadTo(left + size * 0.38f, bottom - size * 0.14f, left + size * 0.37f, bottom - size * 0.18f);
        CurveHelper.lineFromBottom(size, 0.25f, bottom, path, left + size * 0.30f);
        CurveHelper.lineFromBottom(size, 0.315f, bottom, path, left + size * 0.37f);
        float loopY = bottom - size * 0.35f;
        path.quadTo(left + size * 0.38f, loopY, left + size * 0.34f, loopY);
        CurveHelper.lineFromBottom(size, 0.29f, bottom, path, left + size * 0.27f);
        CurveHelper.lineFromBottom(size, 0.35f, bottom, path, left + size * 0.21f);
        float innerX = left + size * 0.17f;
        path.quadTo(innerX, bottom - size * 0.36f, innerX, bottom - size * 0.32f);
        CurveHelper.lineFromBottom(size, 0.25f, bottom, path, left + size * 0.24f);
        CurveHelper.lineFromBottom(size, 0.19f, bottom, path, left + size * 0.18f);
        path.quadTo(left + size * 0.17f, bottom - size * 0.16f, left + size * 0.21f, bottom - size * 0.15f);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void drawCornerDots(Canvas canvas) {
        float size = this.size;
        path.reset();
        float left = bounds.left;
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;

        // Each dot has radius 0.19 * size. With size 100, the top-left dot is centred 27.5
        // right of and 26 below the top-left corner.
        path.addCircle(left + size * 0.275f, top + size * 0.26f, size * 0.19f, Path.Direction.CW);
        path.addCircle(right - size * 0.26f, top + size * 0.26f, size * 0.19f, Path.Direction.CW);
        path.addCircle(left + size * 0.275f, bottom - size * 0.26f, size * 0.19f, Path.Direction.CW);
        path.addCircle(right - size * 0.26f, bottom - size * 0.26f, size * 0.19f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawMinusAndEquals(Canvas canvas) {
        float size = this.size;
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;

        PathMover.moveFromTop(size, 0.24f, top, path, right - size * 0.13f);
        CurveHelper.lineFromTop(size, 0.24f, top, path, right - size * 0.37f);
        path.quadTo(right - size * 0.39f, top + size * 0.26f, right - size * 0.37f, top + size * 0.28f);
        CurveHelper.lineFromTop(size, 0.28f, top, path, right - size * 0.13f);
        path.quadTo(right - size * 0.11f, top + size * 0.26f, right - size * 0.13f, top + size * 0.24f);
        path.close();

        PathMover.moveFromBottom(size, 0.21f, bottom, path, right - size * 0.16f);
        CurveHelper.lineFromBottom(size, 0.21f, bottom, path, right - size * 0.35f);
        path.quadTo(right - size * 0.37f, bottom - size * 0.23f, right - size * 0.35f, bottom - size * 0.25f);
        CurveHelper.lineFromBottom(size, 0.25f, bottom, path, right - size * 0.16f);
        path.quadTo(right - size * 0.14f, bottom - size * 0.23f, right - size * 0.16f, bottom - size * 0.21f);

        // A separate moveTo starts the second bar as its own subpath, 0.07 * size below the
        // first.
        PathMover.moveFromBottom(size, 0.28f, bottom, path, right - size * 0.16f);
        CurveHelper.lineFromBottom(size, 0.28f, bottom, path, right - size * 0.35f);
        path.quadTo(right - size * 0.37f, bottom - size * 0.30f, right - size * 0.35f, bottom - size * 0.32f);
        CurveHelper.lineFromBottom(size, 0.32f, bottom, path, right - size * 0.16f);
        path.quadTo(right - size * 0.14f, bottom - size * 0.30f, right - size * 0.16f, bottom - size * 0.28f);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawCloud(Canvas canvas) {
        float originX = centerX, originY = centerY, scale = radius;
        path.reset();
        cx = PathMover.shiftLeft(bounds, 35.0f, 100.0f, originX);
        cy = ArcUtils.shiftDown(bounds, 14.0f, 100.0f, originY);
        arcWidth = scale * 0.31f;
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 99.0f, 162.0f, false);
        cx = PathMover.shiftLeft(bounds, 16.0f, 100.0f, originX);
        cy = ArcUtils.shiftUp(bounds, 8.0f, 100.0f, originY);
        arcWidth = scale * 0.44f;
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 170.0f, 168.0f, false);
        cx = PathMover.shiftRight(bounds, 16.0f, 100.0f, originX);
        cy = ArcUtils.shiftUp(bounds, 2.0f, 100.0f, originY);
        arcWidth = scale * 0.35f;
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 230.0f, 130.0f, false);
        cx = PathMover.shiftRight(bounds, 35.0f, 100.0f, originX);
        cy = ArcUtils.shiftDown(bounds, 14.0f, 100.0f, originY);
        arcWidth = scale * 0.31f;
        path.arcTo(cx - arcWidth, cy - arcWidth, cx + arcWidth, cy + arcWidth, 270.0f, 180.0f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void buildRoundRectPath() {
        float size = this.size;
        // scale holds this corner radius; drawLineSegment and drawCloud scale by radius
        // instead. The bar is only 0.065 * size tall, much less than this corner radius.
        scale = size * 0.35f;
        path.addRoundRect(
            bounds.left + size * 0.14f,
            bounds.top + size * 0.285f,
            bounds.right - size * 0.14f,
            bounds.top + size * 0.35f,
            scale,
            scale,
            Path.Direction.CW
        );
    }

    public final void drawFaceOutline(Canvas canvas) {
        float size = this.size;
        path.setFillType(Path.FillType.EVEN_ODD);

        float left = bounds.left;
        float top = bounds.top;

        PathMover.moveFromTop(size, 0.10f, top, path, left + size * 0.22f);
        CurveHelper.lineFromTop(size, 0.10f, top, path, left + size * 0.49f);
        CurveHelper.lineFromTop(size, 0.365f, top, path, left + size * 0.49f);
        ArcUtils.edgeFromTop(size, 0.365f, top, path, left + size * 0.22f);
        PathMover.moveFromTop(size, 0.435f, top, path, left + size * 0.22f);
        CurveHelper.lineFromTop(size, 0.435f, top, path, left + size * 0.685f);
        CurveHelper.lineFromTop(size, 0.49f, top, path, left + size * 0.685f);
        ArcUtils.edgeFromTop(size, 0.49f, top, path, left + size * 0.22f);

        PathMover.moveFromTop(size, 0.10f, top, path, left + size * 0.56f);
        CurveHelper.lineFromTop(size, 0.10f, top, path, left + size * 0.685f);
        CurveHelper.lineFromTop(size, 0.25f, top, path, left + size * 0.685f);
        ArcUtils.edgeFromTop(size, 0.25f, top, path, left + size * 0.56f);
        PathMover.moveFromTop(size, 0.31f, top, path, left + size * 0.56f);
        CurveHelper.lineFromTop(size, 0.31f, top, path, left + size * 0.685f);
        CurveHelper.lineFromTop(size, 0.37f, top, path, left + size * 0.685f);
        ArcUtils.edgeFromTop(size, 0.37f, top, path, left + size * 0.56f);

        PathMover.moveFromTop(size, 0.125f, top, path, left + size * 0.78f);
        CurveHelper.lineFromTop(size, 0.125f, top, path, left + size * 0.80f);
        path.quadTo(left + size * 0.825f, top + size * 0.125f, left + size * 0.825f, top + size * 0.15f);
        CurveHelper.lineFromTop(size, 0.467f, top, path, left + size * 0.80f);
        ArcUtils.edgeFromTop(size, 0.467f, top, path, left + size * 0.78f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        cx = left + size * 0.608f;
        cy = top + size * 0.876f;
        scale = size * 0.03f;
        // The small 0.03 * size circle sits inside the 0.07 * size dot. Under EVEN_ODD it cuts
        // a hole, so the result is a ring with a slightly offset centre.
        ringRect.set(cx - scale, cy - scale, cx + scale, cy + scale);
        cx = left + size * 0.605f;
        cy = top + size * 0.878f;
        dotRadius = size * 0.07f;
        dotRect.set(cx - dotRadius, cy - dotRadius, cx + dotRadius, cy + dotRadius);
        path.arcTo(dotRect, 0.0f, 359.0f, true);
        path.close();
        path.arcTo(ringRect, 0.0f, 359.0f, true);
        path.close();
        cx = left + size * 0.763f;
        cy = top + size * 0.876f;
        scale = size * 0.03f;
        ringRect.set(cx - scale, cy - scale, cx + scale, cy + scale);
        cx = left + size * 0.761f;
        cy = top + size * 0.878f;
        dotRadius = size * 0.07f;
        dotRect.set(cx - dotRadius, cy - dotRadius, cx + dotRadius, cy + dotRadius);
        path.arcTo(dotRect, 0.0f, 359.0f, true);
        path.close();
        path.arcTo(ringRect, 0.0f, 359.0f, true);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        path.reset();
        PathMover.moveFromTop(size, 0.87f, top, path, left + size * 0.86f);
        CurveHelper.lineFromTop(size, 0.75f, top, path, left + size * 0.91f);
        CurveHelper.lineFromTop(size, 0.75f, top, path, left + size * 0.96f);
        ArcUtils.edgeFromTop(size, 0.87f, top, path, left + size * 0.91f);
        canvas.drawPath(path, paint);

        cx = left + size * 0.872f;
        cy = top + size * 0.915f;
        dotRadius = size * 0.032f;
        dotRect.set(cx - dotRadius, cy - dotRadius, cx + dotRadius, cy + dotRadius);
        canvas.drawArc(dotRect, 0.0f, 360.0f, false, paint);
    }

    /**
     * scale is the icon radius. The line is horizontal, 1.84 * scale long, centred
     * on originX and 0.345 * scale above originY. With scale 100 it runs from originX - 92 to
     * originX + 92.
     */
    public final void drawLineSegment(Canvas canvas) {
        float originX = centerX, originY = centerY, scale = radius;
        canvas.drawLine(originX - scale * 0.92f, originY - scale * 0.345f, originX + scale * 0.92f, originY - scale * 0.345f, paint);
    }

    // build path
    public final void buildPath() {
        path.reset();

        // ===== main shape  =====
        PathHelper.addSegment(size, 0.08f, bounds.top, path, bounds.left + size * 0.13f);
        path.quadTo(bounds.left + size * 0.12f, bounds.top + size * 0.01f, bounds.left + size * 0.19f, bounds.top + size * 0.01f);
        CurveHelper.addCurveAt(size, 0.01f, bounds.top, path, bounds.right - size * 0.28f);
        path.quadTo(bounds.right - size * 0.21f, bounds.top + size * 0.0f, bounds.right - size * 0.22f, bounds.top + size * 0.06f);
        CurveHelper.addCurveAt(size, 0.06f, bounds.top, path, bounds.right - size * 0.15f);
        path.quadTo(bounds.right - size * 0.095f, bounds.top + size * 0.06f, bounds.right - size * 0.105f, bounds.top + size * 0.13f);
        CurveHelper.addCurveAt(size, 0.5f, bounds.top, path, bounds.right - size * 0.14f);
        path.quadTo(bounds.right - size * 0.16f, bounds.top + size * 0.59f, bounds.right - size * 0.23f, bounds.top + size * 0.59f);
        CurveHelper.addCurveAt(size, 0.59f, bounds.top, path, bounds.left + size * 0.21f);
        path.quadTo(bounds.left + size * 0.125f, bounds.top + size * 0.59f, bounds.left + size * 0.13f, bounds.top + size * 0.5f);
        path.close();

        // ===== bottom shapes =====
        PathHelper.addSegment(size, 0.81f, bounds.top, path, bounds.left + size * 0.08f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.13f);
        CurveHelper.addCurveAt(size, 0.88f, bounds.top, path, bounds.left + size * 0.16f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.19f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.24f);
        CurveHelper.addCurveAt(size, 0.99f, bounds.top, path, bounds.left + size * 0.165f);
        CurveHelper.addCurveAt(size, 0.99f, bounds.top, path, bounds.left + size * 0.115f);
        ArcUtils.addArcSegment(size, 0.945f, bounds.top, path, bounds.left + size * 0.135f);

        // centerX, centerY, radiusX and radiusY are fields, so these writes outlive this call;
        // after buildPath radiusX holds the inner radius 0.028 of size.
        centerX = bounds.left + size * 0.295f;
        centerY = bounds.top + size * 0.878f;
        radiusX = size * 0.061f;
        radiusY = size * 0.07f;
        arcOuter.set(
                centerX - radiusX,
                centerY - radiusY,
                centerX + radiusX,
                centerY + radiusY
        );

        centerX = bounds.left + size * 0.305f;
        radiusX = size * 0.028f;
        arcInner.set(
                centerX - radiusX,
                centerY - radiusX,
                centerX + radiusX,
                centerY + radiusX
        );

        path.arcTo(arcOuter, 53f, 254f, true);

        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.331f);
        CurveHelper.addCurveAt(size, 0.81f, bounds.top, path, bounds.left + size * 0.38f);
        CurveHelper.addCurveAt(size, 0.943f, bounds.top, path, bounds.left + size * 0.38f);
        ArcUtils.addArcSegment(size, 0.943f, bounds.top, path, bounds.left + size * 0.331f);
        path.arcTo(arcInner, 0f, 359f, true);
        path.close();

        PathHelper.addSegment(size, 0.75f, bounds.top, path, bounds.left + size * 0.393f);
        CurveHelper.addCurveAt(size, 0.75f, bounds.top, path, bounds.left + size * 0.443f);
        CurveHelper.addCurveAt(size, 0.82f, bounds.top, path, bounds.left + size * 0.443f);
        path.quadTo(bounds.left + size * 0.505f, bounds.top + size * 0.78f, bounds.left + size * 0.525f, bounds.top + size * 0.85f);
        CurveHelper.addCurveAt(size, 0.943f, bounds.top, path, bounds.left + size * 0.525f);
        CurveHelper.addCurveAt(size, 0.943f, bounds.top, path, bounds.left + size * 0.475f);
        CurveHelper.addCurveAt(size, 0.86f, bounds.top, path, bounds.left + size * 0.475f);
        path.cubicTo(bounds.left + size * 0.475f, bounds.top + size * 0.843f, bounds.left + size * 0.443f, bounds.top + size * 0.843f, bounds.left + size * 0.443f, bounds.top + size * 0.86f);
        CurveHelper.addCurveAt(size, 0.94f, bounds.top, path, bounds.left + size * 0.443f);
        ArcUtils.addArcSegment(size, 0.94f, bounds.top, path, bounds.left + size * 0.393f);

        path.setFillType(Path.FillType.EVEN_ODD);
    }

    // draw accent
    public final void drawAccent(Canvas canvas) {
        float baseX = centerX, baseY = centerY, radius = this.radius;
        path.reset();
        // Coordinates scale by radius and y values are subtracted from baseY, so the accent grows
        // upward from baseY.
        PathHelper.addSegmentBase(radius, 0.080f, baseY, path, baseX + radius * 0.129f);
        CurveHelper.addCurveBase(radius, 0.605f, baseY, path, baseX + radius * 0.425f);
        path.quadTo(
                baseX + radius * 0.425f,
                baseY - radius * 0.795f,
                baseX + radius * 0.250f,
                baseY - radius * 0.835f
        );
        path.quadTo(
                baseX + radius * 0.040f,
                baseY - radius * 0.850f,
                baseX + radius * 0.020f,
                baseY - radius * 0.615f
        );
        CurveHelper.addCurveBase(radius, 0.615f, baseY, path, baseX + radius * 0.130f);
        path.quadTo(
                baseX + radius * 0.160f,
                baseY - radius * 0.605f,
                baseX + radius * 0.160f,
                baseY - radius * 0.595f
        );
        path.quadTo(
                baseX + radius * 0.060f,
                baseY - radius * 0.555f,
                baseX + radius * 0.040f,
                baseY - radius * 0.495f
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    // draw shape centered in bounds
    public final void drawIcon2(Canvas canvas) {
        path.reset();
        PathHelper.addSegmentBase(size, 0.125f, bounds.centerY(), path, bounds.centerX());
        CurveHelper.addCurveBase(size, 0.475f, bounds.centerY(), path, bounds.centerX() + size * 0.36f);
        path.quadTo(
                bounds.centerX() + size * 0.44f,
                bounds.centerY() - size * 0.44f,
                bounds.centerX() + size * 0.4725f,
                bounds.centerY() - size * 0.365f
        );
        CurveHelper.addCurveAt(size, 0.015f, bounds.centerY(), path, bounds.centerX() + size * 0.08f);
        CurveHelper.addCurveAt(size, 0.48f, bounds.centerY(), path, bounds.centerX() + size * 0.08f);
        path.quadTo(
                bounds.centerX(),
                bounds.centerY() + size * 0.5f,
                bounds.centerX() - size * 0.08f,
                bounds.centerY() + size * 0.48f
        );
        CurveHelper.addCurveAt(size, 0.015f, bounds.centerY(), path, bounds.centerX() - size * 0.08f);
        CurveHelper.addCurveBase(size, 0.365f, bounds.centerY(), path, bounds.centerX() - size * 0.4725f);
        path.quadTo(
                bounds.centerX() - size * 0.44f,
                bounds.centerY() - size * 0.44f,
                bounds.centerX() - size * 0.36f,
                bounds.centerY() - size * 0.475f
        );
        path.close();
        canvas.drawPath(path, paint);
    }

  // Points are given as factors of radius, measured from (centerX, centerY).
  public final void drawIcon12Front(Canvas canvas) {
    final Path path = this.path;
    final float radius = this.radius;
    float arcRadius;
    path.reset();
    PathMover.moveTo(radius, 0.645f, centerY, path, centerX - 0.975f * radius);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - 0.975f * radius);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - 0.91f * radius);
    CurveHelper.lineTo(radius, 0.55f, centerY, path, centerX - radius * 0.8f);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - radius * 0.8f);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - radius * 0.74f);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, centerX - radius * 0.74f);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, centerX - 0.8f * radius);
    CurveHelper.lineTo(radius, 0.49f, centerY, path, centerX - radius * 0.915f);
    ArcUtils.lineToAndClose(radius, 0.645f, centerY, path, centerX - radius * 0.915f);

    Paint paint = this.paint;
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.STROKE);

    path.reset();
    PathMover.moveTo(radius, 0.645f, centerY, path, centerX - 0.7f * radius);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - 0.7f * radius);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - radius * 0.55f);
    path.quadTo(centerX - 0.445f * radius, radius * 0.415f + centerY,
                centerX - 0.495f * radius, radius * 0.515f + centerY);
    path.quadTo(centerX - 0.455f * radius, radius * 0.525f + centerY,
                centerX - 0.465f * radius, radius * 0.575f + centerY);
    path.quadTo(centerX - 0.47f * radius, 0.64f * radius + centerY,
                centerX - radius * 0.55f, radius * 0.645f + centerY);
    path.close();
    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);
    PathMover.moveTo(radius, 0.595f, centerY, path, centerX - radius * 0.65f);
    CurveHelper.lineTo(radius, 0.53f, centerY, path, centerX - radius * 0.65f);
    CurveHelper.lineTo(radius, 0.53f, centerY, path, centerX - radius * 0.55f);
    path.quadTo(centerX - 0.505f * radius, radius * 0.55f + centerY,
                centerX - radius * 0.55f, radius * 0.595f + centerY);
    path.close();

    PathMover.moveTo(radius, 0.49f, centerY, path, centerX - radius * 0.65f);
    CurveHelper.lineTo(radius, 0.44f, centerY, path, centerX - radius * 0.65f);
    CurveHelper.lineTo(radius, 0.44f, centerY, path, centerX - radius * 0.55f);
    path.quadTo(centerX - radius * 0.525f, radius * 0.46f + centerY,
                centerX - radius * 0.55f, radius * 0.49f + centerY);
    path.close();
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);

    path.reset();
    PathMover.moveTo(radius, 0.475f, centerY, path, centerX - 0.25f * radius);
    arcCenterX = PathMover.percentX(bounds, 15.5f, 100.0f, centerX);
    arcCenterY = ArcUtils.percentY(bounds, 25.75f, 100.0f, centerY);
    // Radius of the inner arc. For example, radius = 100 gives a 15 × 15 oval around the arc
    // centre.
    arcRadius = radius * 0.075f;
    path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius,
               arcCenterX + arcRadius, arcCenterY + arcRadius, 325.0f, -295.0f, false);
    CurveHelper.lineTo(radius, 0.6f, centerY, path, centerX - 0.195f * radius);
    // Radius of the outer arc, 13.5 when radius = 100. The gap between this radius and the inner
    // one, 6 at that radius, is the ring's thickness.
    arcRadius = radius * 0.135f;
    path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius,
               arcCenterX + arcRadius, arcCenterY + arcRadius, 60.0f, 265.0f, false);
    path.close();
    canvas.drawPath(path, paint);

    PathMover.moveTo(radius, 0.645f, centerY, path, centerX - 0.11f * radius);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - 0.11f * radius);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, centerX - 0.045f * radius);
    CurveHelper.lineTo(radius, 0.55f, centerY, path, radius * 0.065f + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, radius * 0.065f + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, 0.125f * radius + centerX);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, 0.125f * radius + centerX);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, 0.065f * radius + centerX);
    CurveHelper.lineTo(radius, 0.49f, centerY, path, centerX - 0.05f * radius);
    ArcUtils.lineToAndClose(radius, 0.645f, centerY, path, centerX - 0.05f * radius);
    canvas.drawPath(path, paint);

    PathMover.moveTo(radius, 0.645f, centerY, path, 0.17f * radius + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, 0.17f * radius + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, radius * 0.38f + centerX);
    CurveHelper.lineTo(radius, 0.45f, centerY, path, radius * 0.38f + centerX);
    CurveHelper.lineTo(radius, 0.45f, centerY, path, radius * 0.225f + centerX);
    CurveHelper.lineTo(radius, 0.485f, centerY, path, radius * 0.225f + centerX);
    CurveHelper.lineTo(radius, 0.485f, centerY, path, 0.355f * radius + centerX);
    CurveHelper.lineTo(radius, 0.545f, centerY, path, 0.355f * radius + centerX);
    CurveHelper.lineTo(radius, 0.545f, centerY, path, radius * 0.225f + centerX);
    CurveHelper.lineTo(radius, 0.585f, centerY, path, 0.225f * radius + centerX);
    CurveHelper.lineTo(radius, 0.585f, centerY, path, radius * 0.38f + centerX);
    ArcUtils.lineToAndClose(radius, 0.645f, centerY, path, 0.38f * radius + centerX);
    canvas.drawPath(path, paint);

    PathMover.moveTo(radius, 0.39f, centerY, path, 0.395f * radius + centerX);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, radius * 0.46f + centerX);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, 0.52f * radius + centerX);
    CurveHelper.lineTo(radius, 0.5f, centerY, path, 0.565f * radius + centerX);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, 0.605f * radius + centerX);
    CurveHelper.lineTo(radius, 0.645f, centerY, path, 0.665f * radius + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, 0.74f * radius + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, 0.68f * radius + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, 0.68f * radius + centerX);
    CurveHelper.lineTo(radius, 0.55f, centerY, path, 0.64f * radius + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, radius * 0.6f + centerX);
    CurveHelper.lineTo(radius, 0.39f, centerY, path, radius * 0.53f + centerX);
    CurveHelper.lineTo(radius, 0.55f, centerY, path, radius * 0.49f + centerX);
    ArcUtils.lineToAndClose(radius, 0.39f, centerY, path, radius * 0.45f + centerX);
    canvas.drawPath(path, paint);

    PathMover.moveTo(radius, 0.415f, centerY, path, 0.96f * radius + centerX);
    CurveHelper.lineTo(radius, 0.46f, centerY, path, 0.935f * radius + centerX);
    path.quadTo(0.875f * radius + centerX, 0.43f * radius + centerY,
                0.825f * radius + centerX, radius * 0.445f + centerY);
    path.quadTo(0.795f * radius + centerX, 0.46f * radius + centerY,
                0.825f * radius + centerX, radius * 0.485f + centerY);
    path.quadTo(0.875f * radius + centerX, radius * 0.49f + centerY,
                radius * 0.915f + centerX, radius * 0.495f + centerY);
    path.quadTo(0.985f * radius + centerX, 0.525f * radius + centerY,
                0.96f * radius + centerX, radius * 0.605f + centerY);
    path.quadTo(0.925f * radius + centerX, 0.66f * radius + centerY,
                0.825f * radius + centerX, radius * 0.65f + centerY);
    path.quadTo(0.75f * radius + centerX, 0.63f * radius + centerY,
                0.735f * radius + centerX, radius * 0.61f + centerY);
    CurveHelper.lineTo(radius, 0.56f, centerY, path, 0.765f * radius + centerX);
    path.quadTo(0.805f * radius + centerX, radius * 0.6f + centerY,
                0.885f * radius + centerX, radius * 0.585f + centerY);
    path.quadTo(0.925f * radius + centerX, 0.57f * radius + centerY,
                0.885f * radius + centerX, radius * 0.55f + centerY);
    path.quadTo(0.725f * radius + centerX, 0.545f * radius + centerY,
                0.745f * radius + centerX, radius * 0.45f + centerY);
    path.quadTo(0.805f * radius + centerX, 0.335f * radius + centerY,
                0.96f * radius + centerX, radius * 0.415f + centerY);
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * This method scales by unit around the centre of bounds, not by radius around centerX/centerY.
   * Changes to one scale do not move the other drawing.
   */
  public final void drawEmblem(Canvas canvas) {
    final Path path = this.path;
    final float unit = size;
    path.reset();
    final RectF bounds = this.bounds;
    PathMover.moveToAbove(unit, 0.4925f, bounds.centerY(), path, bounds.centerX() - unit * 0.06f);
    CurveHelper.lineToAbove(unit, 0.4925f, bounds.centerY(), path, unit * 0.05f + bounds.centerX());
    path.quadTo(unit * 0.075f + bounds.centerX(), bounds.centerY() - unit * 0.4925f,
                unit * 0.0775f + bounds.centerX(), bounds.centerY() - unit * 0.47f);
    CurveHelper.lineToAbove(unit, 0.36f, bounds.centerY(), path, unit * 0.0775f + bounds.centerX());
    CurveHelper.lineToAbove(unit, 0.36f, bounds.centerY(), path, unit * 0.26f + bounds.centerX());
    path.quadTo(unit * 0.28f + bounds.centerX(), bounds.centerY() - unit * 0.36f,
                unit * 0.285f + bounds.centerX(), bounds.centerY() - unit * 0.34f);
    CurveHelper.lineToAbove(unit, 0.235f, bounds.centerY(), path, unit * 0.285f + bounds.centerX());
    CurveHelper.lineTo(unit, 0.2f, bounds.centerY(), path, bounds.centerX() - unit * 0.055f);
    CurveHelper.lineTo(unit, 0.2025f, bounds.centerY(), path, unit * 0.26f + bounds.centerX());
    path.quadTo(unit * 0.28f + bounds.centerX(), unit * 0.2025f + bounds.centerY(),
                unit * 0.285f + bounds.centerX(), unit * 0.22f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.335f, bounds.centerY(), path, unit * 0.285f + bounds.centerX());
    path.quadTo(unit * 0.285f + bounds.centerX(), unit * 0.355f + bounds.centerY(),
                unit * 0.265f + bounds.centerX(), unit * 0.36f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.36f, bounds.centerY(), path, unit * 0.08f + bounds.centerX());
    CurveHelper.lineTo(unit, 0.47f, bounds.centerY(), path, unit * 0.08f + bounds.centerX());
    path.quadTo(unit * 0.08f + bounds.centerX(), unit * 0.4925f + bounds.centerY(),
                unit * 0.06f + bounds.centerX(), unit * 0.4925f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.4925f, bounds.centerY(), path, bounds.centerX() - unit * 0.06f);
    path.quadTo(bounds.centerX() - unit * 0.08f, unit * 0.4925f + bounds.centerY(),
                bounds.centerX() - unit * 0.08f, unit * 0.47f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.36f, bounds.centerY(), path, bounds.centerX() - unit * 0.08f);
    CurveHelper.lineTo(unit, 0.36f, bounds.centerY(), path, bounds.centerX() - unit * 0.265f);
    path.quadTo(bounds.centerX() - unit * 0.29f, unit * 0.3625f + bounds.centerY(),
                bounds.centerX() - unit * 0.295f, unit * 0.34f + bounds.centerY());
    CurveHelper.lineTo(unit, 0.23f, bounds.centerY(), path, bounds.centerX() - unit * 0.295f);
    CurveHelper.lineToAbove(unit, 0.2025f, bounds.centerY(), path, unit * 0.0475f + bounds.centerX());
    CurveHelper.lineToAbove(unit, 0.2025f, bounds.centerY(), path, bounds.centerX() - unit * 0.25f);
    path.quadTo(bounds.centerX() - unit * 0.275f, bounds.centerY() - unit * 0.2025f,
                bounds.centerX() - unit * 0.28f, bounds.centerY() - unit * 0.23f);
    CurveHelper.lineToAbove(unit, 0.33f, bounds.centerY(), path, bounds.centerX() - unit * 0.28f);
    path.quadTo(bounds.centerX() - unit * 0.28f, bounds.centerY() - unit * 0.36f,
                bounds.centerX() - unit * 0.255f, bounds.centerY() - unit * 0.36f);
    CurveHelper.lineToAbove(unit, 0.36f, bounds.centerY(), path, bounds.centerX() - unit * 0.0775f);
    CurveHelper.lineToAbove(unit, 0.47f, bounds.centerY(), path, bounds.centerX() - unit * 0.0775f);
    path.quadTo(bounds.centerX() - unit * 0.0775f, bounds.centerY() - unit * 0.4925f,
                bounds.centerX() - unit * 0.05f, bounds.centerY() - unit * 0.4925f);
    canvas.drawPath(path, paint);
  }

    public final void drawBody(Canvas canvas) {
        PathMover.moveToAbove(size, 0.02f, bounds.centerY(), path,
                bounds.centerX() - size * 0.072f);
        CurveHelper.lineToAbove(size, 0.19f, bounds.bottom, path,
                bounds.centerX() - 0.072f * size);
        path.quadTo(
                bounds.centerX() - size * 0.095f,
                bounds.bottom    - size * 0.17f,
                bounds.centerX() - size * 0.125f,
                bounds.bottom    - size * 0.19f);
        CurveHelper.lineToBelow(size, 0.03f, bounds.centerY(), path,
                bounds.centerX() - size * 0.12f);
        CurveHelper.lineToBelow(size, 0.012f, bounds.centerY(), path,
                bounds.centerX() - size * 0.175f);
        ArcUtils.lineToAboveAndClose(size, 0.02f, bounds.centerY(), path,
                bounds.centerX() - size * 0.175f);
        PathMover.moveToAbove(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.065f);
        CurveHelper.lineToAbove(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.235f);
        path.quadTo(
                bounds.centerX() + size * 0.255f,
                bounds.centerY(),
                bounds.centerX() + size * 0.235f,
                bounds.centerY() + size * 0.025f);
        CurveHelper.lineToBelow(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.115f);
        CurveHelper.lineToBelow(size, 0.025f, bounds.centerY(), path,
                bounds.centerX() + size * 0.115f);
        CurveHelper.lineToBelow(size, 0.125f, bounds.centerY(), path,
                bounds.centerX() + size * 0.095f);
        path.arcTo(
                bounds.centerX() - size * 0.025f,
                bounds.centerY() + size * 0.125f,
                bounds.centerX() + size * 0.255f,
                bounds.centerY() + size * 0.33f,
                263f, 220f, false);
        path.quadTo(
                bounds.centerX() + size * 0.015f,
                bounds.centerY() + size * 0.28f,
                bounds.centerX() + size * 0.065f,
                bounds.centerY() + size * 0.27f);
        path.arcTo(
                bounds.centerX(),
                bounds.centerY() + size * 0.17f,
                bounds.centerX() + size * 0.205f,
                bounds.centerY() + size * 0.275f,
                105f, -200f, false);
        ArcUtils.lineToBelowAndClose(size, 0.17f, bounds.centerY(), path,
                bounds.centerX() + size * 0.045f);

        canvas.drawPath( path, paint);
    }

    public final void drawGlobeGrid(Canvas canvas) {
        canvas.drawLine(
                centerX, centerY - radius * 0.995f,
                centerX, centerY + radius * 0.995f, paint);

        canvas.drawLine(
                centerX - radius * 0.995f, centerY,
                centerX + radius * 0.995f, centerY, paint);

        path.reset();
        PathMover.moveToAbove(radius, 0.97f, centerY, path,
                centerX - radius * 0.01f);
        path.quadTo(
                centerX - radius * 0.42f,
                centerY - radius * 0.75f,
                centerX - radius * 0.52f,
                centerY);
        path.quadTo(
                centerX - radius * 0.42f,
                centerY + radius * 0.75f,
                centerX - radius * 0.01f,
                centerY + radius * 0.97f);

        canvas.drawPath( path, paint);

        path.reset();
        PathMover.moveToAbove(radius, 0.97f, centerY, path,
                centerX + radius * 0.01f);
        path.quadTo(
                centerX + radius * 0.42f,
                centerY - radius * 0.75f,
                centerX + radius * 0.52f,
                centerY);
        path.quadTo(
                centerX + radius * 0.42f,
                centerY + radius * 0.75f,
                centerX + radius * 0.01f,
                centerY + radius * 0.97f);

        canvas.drawPath( path, paint);

        path.reset();
        PathMover.moveToAbove(radius, 0.6f, centerY, path,
                centerX - radius * 0.75f);
        path.quadTo(
                centerX,
                centerY - radius * 0.10f,
                centerX + radius * 0.75f,
                centerY - radius * 0.60f);

        canvas.drawPath( path, paint);

        path.reset();
        PathMover.moveToBelow(radius, 0.6f, centerY, path,
                centerX - radius * 0.75f);
        path.quadTo(
                centerX,
                centerY + radius * 0.10f,
                centerX + radius * 0.75f,
                centerY + radius * 0.60f);

        canvas.drawPath( path, paint);

        canvas.drawCircle(centerX, centerY, radius * 0.995f, paint);
    }

    /**
     * This method sets the shared radius field, so it changes what drawGlobeGrid draws if that
     * runs afterwards.
     */
    public final void drawIcon11Back(Canvas canvas) {
        radius = size * 0.146f;

        arcBounds.set(
                PathRenderer.spanStart(size, 0.149f, bounds.left, radius),
                bounds.bottom - size * 0.148f - radius,
                PathRenderer.spanEnd(size, 0.149f, bounds.left, radius),
                bounds.bottom - size * 0.148f + radius);

        path.reset();
        path.arcTo(
                arcBounds,
                55f, 200f);
        PathRenderer.lineToRaised(bounds.bottom - size * 0.148f, radius, path,
                bounds.left + size * 0.505f);

        canvas.drawPath( path, paint);

        path.reset();
        path.moveTo(bounds.right, bounds.bottom);
        path.rQuadTo(
                -size * 0.05f,
                -size * 0.148f - radius,
                -size * 0.35f,
                -size * 0.148f - radius);
        path.lineTo(
                bounds.left + size * 0.537f,
                bounds.bottom - size * 0.148f - radius);
        path.lineTo(
                bounds.left + size * 0.235f,
                bounds.bottom);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        PathMover.moveToBelow(size, 0.115f, bounds.top, path, bounds.left);
        path.rQuadTo(
                size * 0.04f,
                -size * 0.115f,
                size * 0.14f,
                -size * 0.115f);
        path.lineTo(
                bounds.left + size * 0.695f,
                bounds.top);
        CurveHelper.lineToBelow(size, 0.085f, bounds.top, path,
                bounds.left + size * 0.608f);
        path.rQuadTo(
                -size * 0.04f,
                 size * 0.03f,
                -size * 0.07f,
                 size * 0.03f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        PathMover.moveToBelow(size, 0.31f, bounds.top, path,
                bounds.left + size * 0.08f);
        path.rQuadTo(
                size * 0.04f,
                -size * 0.11f,
                size * 0.14f,
                -size * 0.11f);
        CurveHelper.lineToBelow(size, 0.2f, bounds.top, path,
                bounds.left + size * 0.49f);
        CurveHelper.lineToBelow(size, 0.28f, bounds.top, path,
                bounds.left + size * 0.41f);
        path.rQuadTo(
                -size * 0.03f,
                 size * 0.03f,
                -size * 0.07f,
                 size * 0.03f);
        path.close();

        canvas.drawPath( path, paint);
    }

    public final void buildIcon13First() {
        path.reset();
        PathMover.moveToBelow(size, 0.005f, bounds.top, path,
                bounds.centerX() - size * 0.02f);
        CurveHelper.lineToBelow(size, 0.005f, bounds.top, path,
                bounds.centerX() + size * 0.02f);
        path.quadTo(
                bounds.centerX() + size * 0.07f,
                bounds.top       + size * 0.245f,
                bounds.centerX() + size * 0.33f,
                bounds.top       + size * 0.315f);
        CurveHelper.lineToBelow(size, 0.35f, bounds.top, path,
                bounds.centerX() + size * 0.33f);
        path.quadTo(
                bounds.centerX() + size * 0.07f,
                bounds.top       + size * 0.42f,
                bounds.centerX() + size * 0.02f,
                bounds.top       + size * 0.66f);
        CurveHelper.lineToBelow(size, 0.66f, bounds.top, path,
                bounds.centerX() - size * 0.02f);
        path.quadTo(
                bounds.centerX() - size * 0.07f,
                bounds.top       + size * 0.42f,
                bounds.centerX() - size * 0.33f,
                bounds.top       + size * 0.35f);
        CurveHelper.lineToBelow(size, 0.315f, bounds.top, path,
                bounds.centerX() - size * 0.33f);
        path.quadTo(
                bounds.centerX() - size * 0.07f,
                bounds.top       + size * 0.245f,
                bounds.centerX() - size * 0.02f,
                bounds.top       + size * 0.005f);
        path.close();

        PathMover.moveToBelow(size, 0.03f, bounds.top, path, bounds.centerX());
        path.quadTo(
                bounds.centerX() - size * 0.05f,
                bounds.top       + size * 0.25f,
                bounds.centerX() - size * 0.3f,
                bounds.top       + size * 0.33f);
        path.quadTo(
                bounds.centerX() - size * 0.05f,
                bounds.top       + size * 0.41f,
                bounds.centerX(),
                bounds.top       + size * 0.63f);
        path.quadTo(
                bounds.centerX() + size * 0.05f,
                bounds.top       + size * 0.41f,
                bounds.centerX() + size * 0.3f,
                bounds.top       + size * 0.33f);
        path.quadTo(
                bounds.centerX() + size * 0.05f,
                bounds.top       + size * 0.25f,
                bounds.centerX(),
                bounds.top       + size * 0.03f);
        path.close();
    }

    public final void drawIcon4Back(Canvas canvas) {
        path.reset();
        PathMover.moveToBelow(size, 0.51f, bounds.top, path,
                bounds.left + size * 0.58f);
        CurveHelper.lineToBelow(size, 0.285f, bounds.top, path,
                bounds.left + size * 0.71f);
        path.quadTo(
                bounds.left + size * 0.74f,
                bounds.top  + size * 0.26f,
                bounds.left + size * 0.78f,
                bounds.top  + size * 0.28f);
        CurveHelper.lineToBelow(size, 0.39f, bounds.top, path,
                bounds.left + size * 0.87f);
        path.quadTo(
                bounds.left + size * 0.92f,
                bounds.top  + size * 0.46f,
                bounds.left + size * 0.85f,
                bounds.top  + size * 0.48f);
        CurveHelper.lineToBelow(size, 0.545f, bounds.top, path,
                bounds.left + size * 0.62f);
        path.quadTo(
                bounds.left + size * 0.57f,
                bounds.top  + size * 0.55f,
                bounds.left + size * 0.58f,
                bounds.top  + size * 0.51f);
        path.close();

        canvas.drawPath( path, paint);

        path.reset();
        PathMover.moveToBelow(size, 0.69f, bounds.top, path,
                bounds.left + size * 0.59f);
        CurveHelper.lineToBelow(size, 0.89f, bounds.top, path,
                bounds.left + size * 0.72f);
        path.quadTo(
                bounds.left + size * 0.75f,
                bounds.top  + size * 0.93f,
                bounds.left + size * 0.79f,
                bounds.top  + size * 0.89f);
        CurveHelper.lineToBelow(size, 0.77f, bounds.top, path,
                bounds.left + size * 0.88f);
        path.quadTo(
                bounds.left + size * 0.9f,
                bounds.top  + size * 0.72f,
                bounds.left + size * 0.85f,
                bounds.top  + size * 0.7f);
        CurveHelper.lineToBelow(size, 0.63f, bounds.top, path,
                bounds.left + size * 0.65f);
        path.quadTo(
                bounds.left + size * 0.565f,
                bounds.top  + size * 0.61f,
                bounds.left + size * 0.59f,
                bounds.top  + size * 0.69f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        PathMover.moveToBelow(size, 0.71f, bounds.top, path,
                bounds.left + size * 0.5f);
        CurveHelper.lineToBelow(size, 0.95f, bounds.top, path,
                bounds.left + size * 0.5f);
        path.quadTo(
                bounds.left + size * 0.5f,
                bounds.top  + size * 0.997f,
                bounds.left + size * 0.45f,
                bounds.top  + size * 0.98f);
        CurveHelper.lineToBelow(size, 0.93f, bounds.top, path,
                bounds.left + size * 0.3f);
        path.quadTo(
                bounds.left + size * 0.245f,
                bounds.top  + size * 0.92f,
                bounds.left + size * 0.277f,
                bounds.top  + size * 0.86f);
        CurveHelper.lineToBelow(size, 0.69f, bounds.top, path,
                bounds.left + size * 0.43f);
        path.quadTo(
                bounds.left + size * 0.48f,
                bounds.top  + size * 0.66f,
                bounds.left + size * 0.5f,
                bounds.top  + size * 0.71f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        PathMover.moveToBelow(size, 0.62f, bounds.top, path,
                bounds.left + size * 0.4f);
        CurveHelper.lineToBelow(size, 0.69f, bounds.top, path,
                bounds.left + size * 0.14f);
        path.quadTo(
                bounds.left + size * 0.11f,
                bounds.top  + size * 0.69f,
                bounds.left + size * 0.11f,
                bounds.top  + size * 0.65f);
        CurveHelper.lineToBelow(size, 0.47f, bounds.top, path,
                bounds.left + size * 0.12f);
        path.quadTo(
                bounds.left + size * 0.13f,
                bounds.top  + size * 0.41f,
                bounds.left + size * 0.21f,
                bounds.top  + size * 0.46f);
        CurveHelper.lineToBelow(size, 0.55f, bounds.top, path,
                bounds.left + size * 0.4f);
        path.quadTo(
                bounds.left + size * 0.45f,
                bounds.top  + size * 0.588f,
                bounds.left + size * 0.4f,
                bounds.top  + size * 0.62f);
        path.close();

        canvas.drawPath( path, paint);
    }

    /**
     * The variant is fixed at 5 here, so drawVariant always takes its default branch.
     */
    public GlyphIcon(Context context, IconConfig config)
    {
        super(context, config);
        variant = 5;
        auxRect = new RectF();
    }

    public final void drawVariant(Canvas canvas)
    {
        Paint paint = this.paint;
        switch (variant)
        {
            case 17:
                path.reset();
                path.moveTo(centerX - radius * 0.8f, radius * 0.8f + centerY);
                path.quadTo(centerX - radius * 1.05f, centerY, centerX - radius * 0.8f, centerY - radius * 0.8f);
                path.quadTo(centerX - radius * 0.7f, centerY - radius * 1.05f, centerX - radius * 0.35f, centerY - radius * 0.945f);
                path.quadTo(radius * 0.5f + centerX, centerY - radius * 0.705f, radius * 0.915f + centerX, centerY - radius * 0.125f);
                path.quadTo(0.995f * radius + centerX, centerY, 0.915f * radius + centerX, radius * 0.125f + centerY);
                path.quadTo(0.5f * radius + centerX, 0.705f * radius + centerY, centerX - 0.35f * radius, radius * 0.945f + centerY);
                path.quadTo(centerX - 0.7f * radius, 1.05f * radius + centerY, centerX - radius * 0.8f, radius * 0.8f + centerY);
                canvas.drawPath(path, paint);
                return;
            default:
                paint.setStrokeWidth(size / 250.0f);
                PathRenderer.applyColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), color, paint, path);
                PathHelper.moveToBelow(radius, 0.615f, centerY, path, centerX - radius * 0.25f);
                CurveHelper.lineToBelow(radius, 0.685f, centerY, path, centerX - radius * 0.25f);
                path.quadTo(centerX, 0.695f * radius + centerY, radius * 0.25f + centerX, radius * 0.65f + centerY);
                CurveHelper.lineToBelow(radius, 0.585f, centerY, path, radius * 0.25f + centerX);
                path.quadTo(centerX, 0.625f * radius + centerY, centerX - radius * 0.25f, radius * 0.615f + centerY);
                path.close();
                canvas.drawPath(path, paint);
                PathHelper.moveToBelow(radius, 0.73f, centerY, path, centerX - radius * 0.25f);
                CurveHelper.lineToBelow(radius, 0.8f, centerY, path, centerX - radius * 0.25f);
                path.quadTo(centerX, 0.81f * radius + centerY, radius * 0.25f + centerX, radius * 0.765f + centerY);
                CurveHelper.lineToBelow(radius, 0.7f, centerY, path, radius * 0.25f + centerX);
                path.quadTo(centerX, 0.74f * radius + centerY, centerX - radius * 0.25f, radius * 0.73f + centerY);
                path.close();
                canvas.drawPath(path, paint);
                PathHelper.moveToBelow(radius, 0.84f, centerY, path, centerX - radius * 0.225f);
                path.quadTo(centerX, 0.865f * radius + centerY, radius * 0.225f + centerX, radius * 0.815f + centerY);
                path.quadTo(0.265f * radius + centerX, 0.815f * radius + centerY, radius * 0.25f + centerX, radius * 0.85f + centerY);
                CurveHelper.lineToBelow(radius, 0.915f, centerY, path, 0.2f * radius + centerX);
                path.quadTo(0.135f * radius + centerX, radius * 0.905f + centerY, 0.1f * radius + centerX, radius * 0.995f + centerY);
                CurveHelper.lineToBelow(radius, 0.995f, centerY, path, centerX - 0.09f * radius);
                path.quadTo(centerX - 0.15f * radius, 0.905f * radius + centerY, centerX - radius * 0.195f, 0.905f * radius + centerY);
                CurveHelper.lineToBelow(radius, 0.875f, centerY, path, centerX - radius * 0.225f);
                path.quadTo(centerX - 0.25f * radius, 0.85f * radius + centerY, centerX - 0.225f * radius, radius * 0.84f + centerY);
                canvas.drawPath(path, paint);
                return;
        }
    }

    public final void drawIcon26Outline(Canvas canvas)
    {
        // This path uses centerX, centerY and radius as computed elsewhere. It does not recompute
        // them from rect, unlike buildIcon28Path.
        path.reset();
        PathHelper.moveToAbove(radius, 0.15f, centerY, path, centerX - radius * 0.997f);
        CurveHelper.lineToBelow(radius, 0.775f, centerY, path, centerX - radius * 0.997f);
        path.quadTo(centerX - 0.957f * radius, 0.95f * radius + centerY, centerX - 0.8f * radius, radius * 0.96f + centerY);
        CurveHelper.lineToBelow(radius, 0.96f, centerY, path, radius * 0.825f + centerX);
        path.quadTo(0.947f * radius + centerX, 0.925f * radius + centerY, radius * 0.995f + centerX, radius * 0.775f + centerY);
        CurveHelper.lineToAbove(radius, 0.15f, centerY, path, 0.995f * radius + centerX);
        path.quadTo(radius * 0.967f + centerX, centerY - radius * 0.305f, 0.825f * radius + centerX, centerY - radius * 0.35f);
        CurveHelper.lineToAbove(radius, 0.35f, centerY, path, centerX - 0.545f * radius);
        path.quadTo(centerX - 0.54f * radius, centerY - 0.375f * radius, centerX - 0.55f * radius, centerY - radius * 0.41f);
        CurveHelper.lineToAbove(radius, 0.78f, centerY, path, 0.7f * radius + centerX);

        // Small round notch near the top
        arcCenterX = PathHelper.offsetX(rect, 40.0f, 100.0f, centerX);
        arcCenterY = ArcUtils.offsetY(rect, 42.5f, 100.0f, centerY);
        arcRadius = radius * 0.115f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 120.0f, -295.0f, false);

        CurveHelper.lineToAbove(radius, 0.49f, centerY, path, centerX - 0.625f * radius);
        path.quadTo(centerX - 0.81f * radius, centerY - 0.535f * radius, centerX - 0.83f * radius, centerY - radius * 0.35f);
        path.quadTo(centerX - 0.967f * radius, centerY - 0.305f * radius, centerX - 0.997f * radius, centerY - radius * 0.15f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void buildIcon28Path()
    {
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius = size * 0.5f;
        path.reset();
        PathHelper.moveToBelow(radius, 0.7f, centerY, path, radius * 0.39f + centerX);
        path.quadTo(centerX, 0.405f * radius + centerY, centerX - radius * 0.39f, radius * 0.7f + centerY);
        path.quadTo(centerX - radius * 0.45f, radius * 0.75f + centerY, centerX - radius * 0.595f, radius * 0.895f + centerY);
        path.quadTo(centerX - radius * 0.725f, radius * 0.995f + centerY, centerX - radius * 0.86f, radius * 0.895f + centerY);
        path.quadTo(centerX - radius * 1.01f, radius * 0.75f + centerY, centerX - radius * 0.99f, radius * 0.45f + centerY);
        path.quadTo(centerX - radius * 0.945f, radius * 0.05f + centerY, centerX - radius * 0.65f, centerY - radius * 0.215f);
        path.quadTo(centerX - radius * 0.45f, centerY - radius * 0.375f, centerX - radius * 0.275f, centerY - radius * 0.215f);
        path.quadTo(centerX - 0.15f * radius, centerY - radius * 0.07f, centerX - radius * 0.08f, centerY - radius * 0.07f);
        CurveHelper.lineToAbove(radius, 0.07f, centerY, path, radius * 0.08f + centerX);
        path.quadTo(0.15f * radius + centerX, centerY - radius * 0.07f, radius * 0.275f + centerX, centerY - radius * 0.215f);
        path.quadTo(radius * 0.45f + centerX, centerY - 0.375f * radius, 0.65f * radius + centerX, centerY - radius * 0.215f);
        path.quadTo(0.945f * radius + centerX, 0.05f * radius + centerY, 0.99f * radius + centerX, radius * 0.45f + centerY);
        path.quadTo(1.01f * radius + centerX, radius * 0.75f + centerY, 0.86f * radius + centerX, radius * 0.895f + centerY);
        path.quadTo(0.725f * radius + centerX, radius * 0.995f + centerY, 0.595f * radius + centerX, radius * 0.895f + centerY);
        path.quadTo(0.45f * radius + centerX, radius * 0.75f + centerY, 0.39f * radius + centerX, radius * 0.7f + centerY);
        path.close();
        PathHelper.moveToAbove(radius, 0.95f, centerY, path, 0.76f * radius + centerX);
        CurveHelper.lineToAbove(radius, 0.95f, centerY, path, 0.935f * radius + centerX);
        path.quadTo(0.93f * radius + centerX, centerY - 0.605f * radius, 0.575f * radius + centerX, centerY - radius * 0.525f);
        CurveHelper.lineToAbove(radius, 0.525f, centerY, path, 0.4f * radius + centerX);
        path.quadTo(radius * 0.08f + centerX, centerY - 0.475f * radius, radius * 0.08f + centerX, centerY - radius * 0.25f);
        path.quadTo(0.07f * radius + centerX, centerY - radius * 0.215f, centerX, centerY - radius * 0.21f);
        path.quadTo(centerX - radius * 0.08f, centerY - 0.215f * radius, centerX - 0.08f * radius, centerY - radius * 0.275f);
        path.quadTo(centerX - 0.06f * radius, centerY - 0.605f * radius, 0.275f * radius + centerX, centerY - radius * 0.675f);
        CurveHelper.lineToAbove(radius, 0.685f, centerY, path, 0.55f * radius + centerX);
        path.quadTo(0.785f * radius + centerX, centerY - 0.75f * radius, 0.76f * radius + centerX, centerY - radius * 0.95f);
        path.close();
    }

    public final void drawIcon15Back(Canvas canvas)
    {
        path.reset();
        float left = rect.left;
        float top = rect.top;
        float s = size;
        PathHelper.moveToBelow(s, 0.35f, top, path, s * 0.1f + left);
        path.quadTo(s * 0.35f + left, s * 0.21f + top, 0.68f * s + left, s * 0.215f + top);
        path.cubicTo(s * 0.54f + left, top - s * 0.06f, s * 0.35f + left, s * 0.18f + top, s * 0.32f + left, s * 0.22f + top);
        path.cubicTo(0.3f * s + left, s * 0.25f + top, 0.24f * s + left, s * 0.26f + top, 0.26f * s + left, s * 0.18f + top);
        path.cubicTo(0.42f * s + left, top - s * 0.05f, s * 0.65f + left, top - s * 0.06f, 0.75f * s + left, s * 0.21f + top);
        path.cubicTo(0.83f * s + left, s * 0.22f + top, 0.88f * s + left, 0.22f * s + top, s * 0.87f + left, s * 0.27f + top);
        path.quadTo(s * 0.85f + left, 0.6f * s + top, 0.695f * s + left, s * 0.845f + top);
        path.cubicTo(0.98f * s + left, 0.86f * s + top, s * 0.92f + left, 0.63f * s + top, s * 0.87f + left, s * 0.53f + top);
        path.cubicTo(0.84f * s + left, s * 0.45f + top, 0.93f * s + left, 0.46f * s + top, s * 0.94f + left, s * 0.51f + top);
        path.cubicTo(s * 1.02f + left, 0.7f * s + top, 1.02f * s + left, 0.94f * s + top, 0.66f * s + left, s * 0.91f + top);
        path.cubicTo(0.588f * s + left, 1.01f * s + top, 0.59f * s + left, 1.01f * s + top, 0.544f * s + left, s * 0.97f + top);
        path.quadTo(0.27f * s + left, 0.8f * s + top, 0.14f * s + left, s * 0.54f + top);
        path.cubicTo(0.05f * s + left, 0.7f * s + top, s * 0.06f + left, 0.8f * s + top, s * 0.32f + left, s * 0.85f + top);
        path.cubicTo(s * 0.39f + left, 0.85f * s + top, s * 0.39f + left, 0.91f * s + top, 0.32f * s + left, s * 0.92f + top);
        path.cubicTo(left - 0.02f * s, 0.87f * s + top, left - 0.035f * s, 0.66f * s + top, 0.105f * s + left, s * 0.475f + top);
        path.cubicTo(s * 0.06f + left, 0.39f * s + top, 0.06f * s + left, 0.38f * s + top, 0.1f * s + left, s * 0.35f + top);
        path.close();
        // Inner cut-out, left hollow by the even-odd fill
        PathHelper.moveToBelow(s, 0.405f, top, path, 0.15f * s + left);
        path.quadTo(0.45f * s + left, s * 0.25f + top, 0.79f * s + left, s * 0.29f + top);
        path.quadTo(0.78f * s + left, 0.61f * s + top, 0.57f * s + left, s * 0.905f + top);
        path.quadTo(0.25f * s + left, 0.65f * s + top, 0.15f * s + left, s * 0.405f + top);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }
}
