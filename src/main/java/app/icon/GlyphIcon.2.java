package app.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import base.BaseIcon;
import curves.CurveHelper;
import paths.PathMover;
import app.path.PathRenderer;
import util.ArcUtils;

/**
 * Draws an icon from scaled strokes and fills. Every coordinate is a multiple of size, offset from
 * bounds, so the icon scales with its bounds. The anchor, extent and shape fields, path and
 * arcBounds are shared scratch state that each step overwrites, so the order of assignments inside
 * a method matters.
 */
public final class GlyphIcon extends BaseIcon {

    /**
     * Draws the small lettering rows. Each group first re-bases anchorX/anchorY, and the offsets
     * after it are relative to that new anchor, not to the bounds centre.
     */
    private void drawLettering(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF bounds = this.bounds;
        anchorX = bounds.centerX() - size * 0.43F;
        anchorY = size * 0.32F + bounds.centerY();
        Path path = this.path;
        // The shared path must be reset before each stroke; otherwise every drawPath call would
        // redraw all earlier segments on top of the new one.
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
        // The oval is slightly narrower on the right (0.88) than on the left (0.9). With size 100,
        // extentX is 6.6, so it spans from anchorX - 5.94 to anchorX + 5.808.
        arcBounds.set(anchorX - extentX * 0.9F, anchorY - extentX, extentX * 0.88F + anchorX, anchorY + extentX);
        path.reset();
        // A 0 to 360 degree sweep adds the whole oval as a single closed contour.
        path.addArc(arcBounds, 0.0F, 360.0F);
        canvas.drawPath(path, paint);
        anchorX = size * 0.289F + bounds.centerX();
        // This reuses extentX and anchorY from the previous oval, so it must stay after that
        // oval's assignments.
        arcBounds.set(anchorX - 0.9F * extentX, anchorY - extentX, 0.88F * extentX + anchorX, anchorY + extentX);
        path.reset();
        path.addArc(arcBounds, 0.0F, 360.0F);
        canvas.drawPath(path, paint);
        anchorX = size * 0.47F + bounds.centerX();
        path.reset();
        PathMover.moveUp(size, 0.15F, anchorY, path, 0.028F * size + anchorX);
        path.lineTo(anchorX - size * 0.032F, anchorY);
        CurveHelper.applyColor(PathRenderer.drawThenBuild(canvas, path, paint, "#"), primaryColor, paint);
        // The dot is filled, but the following strokes need STROKE again, so the style is restored
        // right after this single draw.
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
        // The round cap stays set on the shared paint after this method returns, so later drawing
        // with this paint inherits it.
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

    /**
     * Draws the outer ring and the mark inside it. The radius is 0.498 of size, so with size 100
     * the ring's centre line sits 49.8 from the centre. That leaves a small margin inside a
     * 100-wide bounds for the stroke width.
     */
    private void drawRing(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        RectF bounds = this.bounds;
        anchorX = bounds.centerX();
        anchorY = bounds.centerY();
        extentX = size * 0.498F;
        arcBounds.set(anchorX - extentX, anchorY - extentX, anchorX + extentX, anchorY + extentX);
        Path path = this.path;
        path.reset();
        // The first arc runs from 3 to 267 degrees, and the second (126) from 273.5 to 356.5. This
        // leaves gaps near 0 and 270 degrees instead of a closed circle.
        path.addArc(arcBounds, 3.0F, 264.0F);
        // The colour change to secondaryColor happens between the two arcs, so the second arc and
        // the inner mark use a different colour from the first arc.
        PathRenderer.applyColorAndReset(PathRenderer.drawThenBuild(canvas, path, paint, "#"), secondaryColor, paint, path);
        path.addArc(arcBounds, 273.5F, 83.0F);
        canvas.drawPath(path, paint);
        path.reset();
        // These offsets scale with the ring radius extentX rather than with size, so the mark
        // stays proportional to the ring.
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
     * Draws two filled shapes side by side. drawBlob and drawRoundedShape read the shape and
     * extent fields, so these must be assigned before each call.
     */
    private void drawPair(Canvas canvas) {
        Paint paint = this.paint;
        CurveHelper.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // FILL remains set on the paint when this method returns.
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        shapeX = 0.89F * size + bounds.left;
        shapeY = size * 0.54F + bounds.top;
        extentX = 0.1F * size;
        extentY = size * 0.09F;
        drawBlob(canvas);
        CurveHelper.applyColor(new StringBuilder("#"), primaryColor, paint);
        shapeX = 0.36F * size + bounds.left;
        shapeY = 0.54F * size + bounds.top;
        extentX = 0.098F * size;
        extentY = size * 0.09F;
        // shapeBounds is filled here because drawRoundedShape is called next; drawBlob is called
        // without setting shapeBounds first.
        shapeBounds.set(shapeX - extentX, shapeY - extentY, shapeX + extentX, shapeY + extentY);
        drawRoundedShape(canvas);
    }

    /**
     * Draws the blades as closed sub-paths. The first four share one path and are drawn in
     * primaryColor; the last is drawn after the colour switch. Each offset is from
     * bounds.left/top, so with size 200 and left 0, an x factor of 0.36 lands at 72.
     */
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
        // Closing each blade before the next move keeps each one a separate filled contour inside
        // the same path.
        path.close();
        PathMover.moveDown(size, 0.72F, bounds.top, path, size * 0.445F + bounds.left);
        CurveHelper.lineDown(size, 0.9F, bounds.top, path, 0.28F * size + bounds.left);
        path.quadTo(size * 0.26F + bounds.left, size * 0.93F + bounds.top, 0.3F * size + bounds.left, size * 0.94F + bounds.top);
        CurveHelper.lineDown(size, 0.99F, bounds.top, path, size * 0.45F + bounds.left);
        // This control point uses bounds.bottom directly instead of a size multiple, so it depends
        // on the bounds being size tall.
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
        // The path is closed and drawn with the first colour, then switched to secondaryColor and
        // reset, so the final blade does not repeat the earlier ones.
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

    /**
     * Draws the badge outline, a diagonal stroke across it, and a filled inner outline with a
     * glyph. color holds primaryColor so the later fill step can reuse it.
     */
    private void drawBadge(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = new StringBuilder("#");
        String color = primaryColor;
        CurveHelper.applyColor(builder, color, paint);
        RectF bounds = this.bounds;
        shapeX = bounds.centerX();
        shapeY = bounds.centerY();
        extentX = size * 0.5F;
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
        // The outline path is drawn before the colour changes, so the outline keeps primaryColor
        // and the diagonal line gets secondaryColor.
        CurveHelper.applyColor(PathRenderer.drawThenBuild(canvas, path, paint, "#"), secondaryColor, paint);
        canvas.drawLine(shapeX - 0.5F * extentX, 0.845F * extentX + shapeY, 0.7F * extentX + shapeX, extentX * 0.215F + shapeY, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // buildOutline fills the freshly reset shared path, so the reset must come first.
        buildOutline();
        ArcUtils.drawThenColor(canvas, path, paint, "#", color);
        // The even-odd fill type is set after the outline is drawn and stays on the shared path
        // for drawGlyph, where overlapping contours render as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawGlyph(canvas);
    }
}
