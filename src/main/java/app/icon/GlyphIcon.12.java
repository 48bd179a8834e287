package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.arc.ArcUtils;
import app.base.BaseIcon;
import app.curve.CurveHelper;
import app.path.PathMover;

/**
 * Renders one of 29 glyphs chosen by variant, with any unmatched value falling to the default
 * glyph. Most glyphs paint a solid base layer in the colorHex color first, then switch paint to a
 * gradient shader for the overlay. They end by resetting paint and turning anti-aliasing back on,
 * so the next draw starts from a plain anti-aliased paint.
 */
public final class GlyphIcon extends BaseIcon {

    // Selects which glyph draw2 renders.
    public final int variant;

    @Override public final void draw2(Canvas canvas) {
        // The locals are the same objects as the fields, so helper methods that draw into
        // this.path or this.paint change what these locals see.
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
            case 5:  drawSimpleGlyph(canvas); break;
            case 6: {
                // The end y is a fraction of the height alone, not an offset from bounds.top. With
                // height 100 it is 80, which matches 80% down only when bounds.top is 0.
                setPrimaryGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.height() * 80 / 100f, 0.3f, 1f);
                // centerX, centerY and radius must be set before the helper draws that follow,
                // because those helpers are called with no coordinates of their own.
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                CurveHelper.applyColor("#", hex, paint);
                // The even-odd rule lets inner contours of the outline cut holes instead of
                // filling solid.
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
                // The same emblem is drawn twice: a solid fill first, then a gradient stroke over
                // its edge.
                drawEmblem(canvas);
                paint.setShader(primaryShader);
                paint.setStyle(Paint.Style.STROKE);
                // The stroke width scales with the icon, so size 100 gives a 2 px outline.
                paint.setStrokeWidth(size * 0.02f);
                drawEmblem(canvas);
                // This branch ends without paint.reset, so the shader, STROKE style and stroke
                // width stay on paint after the draw.
                break;
            }
            case 8: {
                // The end x is 80% of the width taken alone. With width 200 it is 160, measured
                // from zero rather than from bounds.left.
                setPrimaryGradient(bounds.left, bounds.centerY(), bounds.width() * 80 / 100f, bounds.centerY(), 0.5f, 1.0f);
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = size * 0.5f;
                // Color.parseColor throws IllegalArgumentException unless "#" + hex forms a valid
                // color string, so colorHex must hold hex digits without its own leading "#".
                paint.setColor(Color.parseColor("#" + hex));
                drawGlyph(canvas);
                paint.setShader(primaryShader);
                drawOutline(canvas);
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
                drawFrame(canvas);
                paint.setShader(primaryShader);
                drawHook2(canvas);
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
                // The three left petals are rotated 0, 33 and 65 degrees. Each is shifted left
                // from the centre by a percentage of the bounds, so their order and offsets fix
                // the fan shape.
                drawLeftPetal(centerX, centerY, 0, canvas);
                offsetX = PathMover.minusWidthPercent(bounds, 4.0f, 100f, centerX);
                offsetY = ArcUtils.minusHeightPercent(bounds, 0.5f, 100f, centerY);
                drawLeftPetal(offsetX, offsetY, 33, canvas);
                offsetX = PathMover.minusWidthPercent(bounds, 8.75f, 100f, centerX);
                offsetY = ArcUtils.plusHeightPercent(bounds, 2.25f, 100f, centerY);
                drawLeftPetal(offsetX, offsetY, 65, canvas);
                // The right petals mirror the left ones with 0 and -33 degree rotations. The
                // second one is shifted 4.5% right and 0.5% up.
                drawRightPetal(centerX, centerY, 0, canvas);
                offsetX = PathMover.plusWidthPercent(bounds, 4.5f, 100f, centerX);
                offsetY = ArcUtils.minusHeightPercent(bounds, 0.5f, 100f, centerY);
                drawRightPetal(offsetX, offsetY, -33, canvas);
                drawAccent(canvas);
                // The reset drops the gradient so the face is drawn on top in the solid colour.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + hex));
                drawFace3(canvas);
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
                buildOutline4();
                // The fill type is read when the path is drawn, so setting it after buildOutline4
                // still applies to the draw that follows.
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
                // The gradient runs vertically through a point 2% left of centre and 33% below
                // centre. It spans radius * 0.18 on each side, so with radius 50 the band is 18 px
                // tall.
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
                drawCircles2(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 15: {
                setPrimaryGradient(bounds.centerX() - size * 0.1f, bounds.centerY(),
                  bounds.centerX() + size * 0.12f, bounds.centerY(),
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                drawLeaf2(canvas);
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
                // Adding size * 0.00f leaves the start at the vertical centre, so the gradient
                // runs from the centre down 45% of size.
                setPrimaryGradient(bounds.centerX(), bounds.centerY() - size * 0.00f,
                  bounds.centerX(), bounds.centerY() + size * 0.45f,
                  0.0f, 1.0f);
                ArcUtils.preparePaintAndPath(paint, Paint.Style.FILL, "#", hex, path);
                // This traces a rounded square inset 1% of size from each edge. Each corner is a
                // quadratic curve from 15% along one edge to 15% along the next, with its control
                // point 3% in from the corner. With size 100 and origin 0, the bottom-left corner
                // runs from (1, 85) to (15, 99) through (3, 97).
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
                // The radius is 0.43 of size here, not 0.5, so whatever drawVariant draws fits
                // inside the 1% inset rounded square.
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
                // The radius is 0.47 of size, so with size 100 the gradient disc is 94 px across.
                canvas.drawCircle(centerX, centerY, radius * 1.00f, paint);
                // The reset removes the shader before the cross is stroked, so the cross shows in
                // the solid colour over the gradient disc.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                // With size 100 the cross strokes are 7 px wide with the default butt caps,
                // because the ROUND cap set above is cleared by the reset.
                paint.setStrokeWidth(size * 0.07f);
                paint.setColor(Color.parseColor("#" + hex));
                drawCross(canvas);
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
                // The path is reset before each wave so the left and right waves do not share
                // contours, and each keeps its own shader.
                path.reset();
                buildLeftWavePath();
                canvas.drawPath(path, paint);
                paint.setShader(secondaryShader);
                path.reset();
                drawRightWavePath(canvas);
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
                drawFolder();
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
                drawHandle(canvas);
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
                drawArcLoop(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
            case 23: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY() - size * 0.25f,
                  bounds.centerX(), bounds.centerY() + size * 0.25f,
                  0.0f, 1.0f);
                // applyColorAndGetCenterX both sets the solid colour on paint and returns the x
                // centre. Calling it is what makes the base layer coloured.
                centerX = ArcUtils.applyColorAndGetCenterX("#", hex, paint, bounds);
                centerY = bounds.centerY();
                radius = size * 0.5f;
                drawRing(canvas);
                paint.setShader(primaryShader);
                drawFlower(canvas);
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
                // The primary gradient runs right to left and the secondary left to right along
                // the same line, so the arrow and the segment shade in opposite directions.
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
                // With size 115 the segment stroke is 5 px wide. Round caps extend each end by
                // half that width.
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
                drawOutline2(canvas);
                paint.setShader(primaryShader);
                path.reset();
                drawReel(canvas);
                // This branch ends without paint.reset, so the primary shader stays on paint after
                // the draw.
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
                // This traces a rounded square inset 1% with larger corners: each curve spans 19%
                // of size along the edges, with its control point 2% in from the corner.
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
                // The kink here rises to 44% of size from the top between two points at 50%, which
                // forms the slope the circle above sits over.
                path.quadTo(bounds.left + size * 0.25f, bounds.top + size * 0.44f, bounds.left + size * 0.33f, bounds.top + size * 0.50f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.85f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
                path.quadTo(bounds.left + size * 0.02f, bounds.bottom - size * 0.02f, bounds.left + size * 0.01f, bounds.bottom - size * 0.19f);
                // The circle centre sits 12.5% of size left of the x value returned after the path
                // is drawn. It is 24% of size above the vertical centre, with a radius of 9% of
                // size.
                float cx = ArcUtils.drawPathAndGetCenterX(path, canvas, path, paint, bounds) - size * 0.125f;
                canvas.drawCircle(cx, bounds.centerY() - size * 0.24f, size * 0.09f, paint);
                paint.setShader(secondaryShader);
                path.reset();
                // This second shape shares the bottom-right rounded corner of the frame, so it
                // lines up with the frame drawn first.
                PathMover.moveToFromBottom(size, 0.08f, bounds.bottom, path, bounds.left + size * 0.045f);
                CurveHelper.lineToFromTop(size, 0.33f, bounds.top, path, bounds.left + size * 0.69f);
                path.quadTo(bounds.left + size * 0.77f, bounds.top + size * 0.27f, bounds.right - size * 0.17f, bounds.top + size * 0.33f);
                CurveHelper.lineToFromTop(size, 0.47f, bounds.top, path, bounds.right - size * 0.01f);
                CurveHelper.lineToFromBottom(size, 0.19f, bounds.bottom, path, bounds.right - size * 0.01f);
                path.quadTo(bounds.right - size * 0.02f, bounds.bottom - size * 0.02f, bounds.right - size * 0.19f, bounds.bottom - size * 0.01f);
                CurveHelper.lineToFromBottom(size, 0.01f, bounds.bottom, path, bounds.left + size * 0.19f);
                path.quadTo(bounds.left + size * 0.09f, bounds.bottom - size * 0.01f, bounds.left + size * 0.045f, bounds.bottom - size * 0.08f);
                // This branch ends without its own paint.reset, so whatever state drawAndFinish
                // leaves on paint remains.
                PathMover.drawAndFinish(path, canvas, path, paint, true);
                break;
            }
            case 28: {
                setPrimaryGradient(bounds.centerX(), bounds.centerY(),
                  bounds.centerX(), bounds.centerY() + size * 0.20f,
                  0.0f, 1.0f);
                paint.setColor(Color.parseColor("#" + hex));
                buildPath2();
                canvas.drawPath(path, paint);
                path.reset();
                paint.setShader(primaryShader);
                // The gradient layer is drawn both by drawByVariant and by the drawPath call that
                // follows on whatever path then holds.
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
                buildOutline3();
                canvas.drawPath(path, paint);
                paint.setShader(primaryShader);
                drawVariant(canvas);
                // The path is cleared so drawByVariant starts from an empty path, not from the
                // outline built by buildOutline3.
                path.reset();
                drawByVariant(canvas);
                drawVariant(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                break;
            }
        }
    }

}
