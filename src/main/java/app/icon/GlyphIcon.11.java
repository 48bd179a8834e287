package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.curve.CurveHelper;
import app.path.PathHelper;
import app.path.PathRenderer;
import app.shape.BaseIcon;
import app.util.PaintUtils;

/**
 * Draws one of several vector icons chosen by variant, scaling every coordinate from size, bounds
 * or centerX/centerY/radius, so the same shapes redraw at any icon size.
 */
public final class GlyphIcon extends BaseIcon {

    // Selects which icon shape draw() renders.
    public final int variant;

    /**
     * Expects centerX, centerY and radius to be set before the call, as case 8 of draw() does; all
     * four sub-shapes are placed as fractions of radius around that center, and the shared path is
     * reused and reset between them.
     */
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
        // The sweep of -280 degrees runs counterclockwise from 315, so the arc covers most of a
        // circle and leaves a gap near its start; the later quadTo and the smaller arc join onto
        // that gap.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 315.0F, -280.0F, false);
        path.quadTo(centerX - 0.225F * radius, centerY - 0.11F * radius, centerX - 0.3F * radius, centerY - radius * 0.11F);
        // A smaller radius on the same center, 0.12 against 0.21 times radius, gives the inner
        // edge that the following segments follow back toward the outer arc.
        arcRadius = radius * 0.12F;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 60.0F, 225.0F, false);
        path.quadTo(centerX - radius * 0.35F, centerY - radius * 0.27F, centerX - 0.365F * radius, centerY - radius * 0.27F);
        CurveHelper.lineToMinus(radius, 0.165F, centerY, path, centerX - radius * 0.45F);
        path.quadTo(centerX - radius * 0.45F, centerY - 0.095F * radius, centerX - 0.39F * radius, centerY - radius * 0.115F);
        CurveHelper.lineToMinus(radius, 0.275F, centerY, path, centerX - 0.25F * radius);
        path.quadTo(centerX - 0.235F * radius, centerY - 0.295F * radius, centerX - 0.255F * radius, centerY - radius * 0.3175F);
        // The same path object is passed both as the shape to draw and as the one to reset, so the
        // next moveTo starts a fresh contour.
        PathRenderer.drawAndReset(path, canvas, path, paint);
        PathHelper.moveToMinus(radius, 0.35F, centerY, path, centerX - radius * 0.175F);
        CurveHelper.lineToPlus(radius, 0.15F, centerY, path, centerX - radius * 0.175F);
        path.quadTo(centerX - 0.125F * radius, 0.195F * radius + centerY, centerX - radius * 0.08F, radius * 0.15F + centerY);
        CurveHelper.lineToMinus(radius, 0.01F, centerY, path, centerX - radius * 0.08F);
        this.arcCenterX = radius * 0.03F + centerX;
        this.arcCenterY = centerY - radius * 0.17F;
        arcRadius = radius * 0.205F;
        // This arc shares its center with the circle added below, and the -242 degree sweep leaves
        // a gap for the straight edges on the left side.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 120.0F, -242.0F, false);
        CurveHelper.lineToMinus(radius, 0.35F, centerY, path, centerX - 0.08F * radius);
        path.quadTo(centerX - radius * 0.12F, centerY - 0.39F * radius, centerX - 0.175F * radius, centerY - radius * 0.35F);
        // Even-odd filling makes the circle added next cut a hole out of the shape instead of
        // merging into it; with the default winding rule, a circle wound the same way would be
        // filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Center and radius are set again with the same values as before the arc, so the hole
        // stays concentric with it no matter what arcTo did in between.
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
        // Closing returns the contour to its first point at 0.32 radius right and 0.45 radius up,
        // so the fill has no open seam.
        path.close();
        canvas.drawPath(path, paint);
        this.arcCenterX = 0.77F * radius + centerX;
        this.arcCenterY = centerY - 0.17F * radius;
        // The two circles share one center, with radius 0.21 and 0.115 times radius; this only
        // shows as a ring if the path fill type is still even-odd from the earlier step, since
        // reset() on a Path does not restore the fill type.
        arcRadius = radius * 0.21F;
        path.reset();
        path.addCircle(this.arcCenterX, this.arcCenterY, arcRadius, direction);
        arcRadius = radius * 0.115F;
        path.addCircle(this.arcCenterX, this.arcCenterY, arcRadius, direction);
        canvas.drawPath(path, paint);
    }

    /**
     * Each case sets the color, style and geometry fields its drawing steps read, and this has to
     * happen before those steps run, because the paint, path and center fields are shared across
     * calls and keep whatever the last variant left in them.
     */
    @Override
    public final void draw(Canvas canvas) {
        Path path = this.path;
        String colorHex = this.colorHex;
        RectF bounds = this.bounds;
        Paint paint = this.paint;
        // An unknown variant falls to the default branch, which draws a combined shape instead of
        // throwing.
        switch (variant) {
            case 0:
                drawIcon0Back(canvas);
                drawIcon0Front(canvas);
                return;
            case 1:
                {
                    CurveHelper.applyColor("#", colorHex, paint);
                    Paint.Style style = Paint.Style.FILL;
                    paint.setStyle(style);
                    // The style is set both before and after building the path, so building it
                    // cannot leave the paint in another style when drawIcon1 runs.
                    buildIcon1Path();
                    paint.setStyle(style);
                    drawIcon1(canvas);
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
                    // for the left part, so drawIcon3Right must not rely on them after this point.
                    centerX = 0.89F * size + bounds.left;
                    centerY = size * 0.54F + bounds.top;
                    radius = 0.1F * size;
                    radiusY = size * 0.09F;
                    drawIcon3Right(canvas);
                    centerX = 0.36F * size + bounds.left;
                    centerY = 0.54F * size + bounds.top;
                    radius = 0.098F * size;
                    radiusY = size * 0.09F;
                    // Only the left part gets partBounds set, as an oval box of width 2*radius and
                    // height 2*radiusY.
                    partBounds.set(centerX - radius, centerY - radiusY, centerX + radius, centerY + radiusY);
                    drawIcon3Left(canvas);
                    return;
                }
            case 4:
                drawIcon4Back(canvas);
                drawIcon4Front(canvas);
                return;
            case 5:
                {
                    centerX = PaintUtils.applyColorCenterX("#", colorHex, paint, bounds);
                    centerY = bounds.centerY();
                    radius = 0.5F * size;
                    // The stroke width is size/250; for example, a 250 px icon gets a 1 px stroke,
                    // and it only takes effect if a later step switches to STROKE.
                    paint.setStrokeWidth(size / 250.0F);
                    paint.setStyle(Paint.Style.FILL);
                    buildIcon5Outline();
                    // The fill type is set between the outline and the inner contour, so the inner
                    // contour can cut a hole.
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
                buildIcon6Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                drawIcon6(canvas);
                return;
            case 7:
                PathHelper.applyColorAndStyle(paint, Paint.Style.FILL, "#", colorHex);
                drawIcon7(canvas);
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
                buildIcon9Path();
                drawIcon9(canvas);
                return;
            case 10:
                {
                    CurveHelper.applyColor("#", colorHex, paint);
                    // This case builds onto the shared path without resetting it first, so it
                    // relies on the path being empty when draw() is called.
                    PathHelper.moveToPlus(size, 0.01F, bounds.top, path, 0.523F * size + bounds.left);
                    CurveHelper.lineToPlus(size, 0.01F, bounds.top, path, 0.68F * size + bounds.left);
                    path.quadTo(0.71F * size + bounds.left, 0.25F * size + bounds.top, size * 0.92F + bounds.left, size * 0.26F + bounds.top);
                    CurveHelper.lineToPlus(size, 0.43F, bounds.top, path, 0.92F * size + bounds.left);
                    path.quadTo(0.8F * size + bounds.left, 0.45F * size + bounds.top, 0.695F * size + bounds.left, size * 0.38F + bounds.top);
                    radius = 0.315F * size;
                    float arcX = size * 0.38F + bounds.left;
                    float arcY = size * 0.67F + bounds.top;
                    // A 278 degree sweep from 0 leaves an 82 degree gap. The inner arc of radius
                    // 0.14*size runs back by -278 from 287 over the same center, which makes a
                    // thick open ring.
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
                    // petalY and centerY hold the same value, so the first left petal is drawn at
                    // the icon's center with no rotation.
                    float petalY = centerY = bounds.centerY();
                    radius = this.size * 0.5F;
                    drawLeftPetal(centerX, petalY, 0, canvas);
                    // Each further petal is moved by a percentage of bounds and drawn with its own
                    // rotation: 33 and 65 on the left, -33 on the right.
                    offsetX = PathHelper.subtractPercent(bounds, 4.0F, 100.0F, centerX);
                    float firstY = offsetY = PaintUtils.subtractPercent(bounds, 0.5F, 100.0F, centerY);
                    drawLeftPetal(offsetX, firstY, 33, canvas);
                    offsetX = PathHelper.subtractPercent(bounds, 8.75F, 100.0F, centerX);
                    float secondY = offsetY = PaintUtils.addPercent(bounds, 2.25F, 100.0F, centerY);
                    drawLeftPetal(offsetX, secondY, 65, canvas);
                    drawRightPetal(centerX, centerY, 0, canvas);
                    offsetX = PathHelper.addPercent(bounds, 4.5F, 100.0F, centerX);
                    float thirdY = offsetY = PaintUtils.subtractPercent(bounds, 0.5F, 100.0F, centerY);
                    drawRightPetal(offsetX, thirdY, -33, canvas);
                    drawIcon12Back(canvas);
                    drawIcon12Front(canvas);
                    return;
                }
            case 13:
                buildIcon13First();
                path.setFillType(Path.FillType.EVEN_ODD);
                canvas.drawPath(path, paint);
                buildIcon13Second();
                canvas.drawPath(path, paint);
                buildIcon13Third();
                canvas.drawPath(path, paint);
                return;
            case 14:
                centerX = PaintUtils.applyStyledColorCenterX(paint, Paint.Style.FILL, "#", colorHex, bounds);
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawIcon14First(canvas);
                drawIcon14Second(canvas);
                drawIcon14Third(canvas);
                return;
            case 15:
                paint.setColor(Color.parseColor("#" + colorHex));
                drawIcon15Back(canvas);
                drawIcon15Front(canvas);
                return;
            case 16:
                drawIcon16Back(canvas);
                drawIcon16Front(canvas);
                return;
            case 17:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawIcon17(canvas);
                return;
            case 18:
                {
                    path.reset();
                    float ringX = bounds.centerX();
                    float ringY = bounds.centerY();
                    float outerRadius = this.size * 0.49F;
                    Path.Direction direction = Path.Direction.CW;
                    // Two concentric circles with even-odd fill give a ring between 0.425 and 0.49
                    // times size. For size 100, that is a band 6.5 px wide.
                    path.addCircle(ringX, ringY, outerRadius, direction);
                    path.addCircle(bounds.centerX(), bounds.centerY(), this.size * 0.425F, direction);
                    path.setFillType(Path.FillType.EVEN_ODD);
                    canvas.drawPath(path, paint);
                    centerX = bounds.centerX();
                    centerY = bounds.centerY();
                    // The inner stroke radius of 0.47*size and width of 0.07*size are set after
                    // the ring is drawn, so the FILL style used for the ring is not affected.
                    radius = this.size * 0.47F;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(this.size * 0.07F);
                    drawIcon18Inner(canvas);
                    return;
                }
            case 19:
                CurveHelper.applyColor("#", colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                drawIcon19Outline(canvas);
                // The stroke is drawn first and the fill after it, so the fill covers the inner
                // half of the outline stroke.
                paint.setStyle(Paint.Style.FILL);
                buildIcon19Fill();
                drawIcon19Fill(canvas);
                return;
            case 20:
                buildIcon20Outer();
                path.setFillType(Path.FillType.EVEN_ODD);
                buildIcon20Inner();
                drawIcon20(canvas);
                return;
            case 21:
                CurveHelper.applyColor("#", colorHex, paint);
                paint.setStyle(Paint.Style.STROKE);
                drawIcon21Outline(canvas);
                paint.setStyle(Paint.Style.FILL);
                path.setFillType(Path.FillType.EVEN_ODD);
                drawIcon21Fill(canvas);
                return;
            case 22:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawIcon22(canvas);
                return;
            case 23:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawIcon23Back(canvas);
                drawIcon23Front(canvas);
                return;
            case 24:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawIcon24Back(canvas);
                drawIcon24Front(canvas);
                return;
            case 25:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                drawIcon25Back(canvas);
                drawIcon25Middle(canvas);
                // The stroke width and round caps are set only after the back and middle shapes,
                // so they apply to the strokes alone; for example, a 230 px icon gets 10 px
                // strokes.
                paint.setStrokeWidth(this.size / 23.0F);
                paint.setStrokeCap(Paint.Cap.ROUND);
                drawIcon25Strokes(canvas);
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
                drawIcon26Fill(canvas);
                return;
            case 27:
                {
                    path.reset();
                    // The shape is measured from bounds.bottom and bounds.right as well as from
                    // top and left, so it stays anchored to the bottom edge.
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
                    // The circle is drawn directly with the same paint, outside the path, so
                    // even-odd rules on the path do not affect it.
                    canvas.drawCircle(bounds.right - 0.37F * size, 0.272F * size + bounds.top, size * 0.125F, paint);
                    return;
                }
            case 28:
                buildIcon28Path();
                paint.setStyle(Paint.Style.FILL);
                path.setFillType(Path.FillType.EVEN_ODD);
                // Variant 28 draws with drawIcon16Front after building its own path, so that
                // method has to draw whatever is currently in path.
                drawIcon16Front(canvas);
                return;
            default:
                centerX = bounds.centerX();
                centerY = bounds.centerY();
                radius = this.size * 0.5F;
                CurveHelper.applyColor("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                // The default branch draws both drawIcon16Front and drawIcon17 over the path built
                // here, with the center and radius taken from bounds.
                buildDefaultPath();
                drawIcon16Front(canvas);
                drawIcon17(canvas);
                return;
        }
    }
}
