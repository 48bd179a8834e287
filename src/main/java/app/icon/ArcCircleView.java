/*
 * Draws one icon in three renderings on a Canvas, with every coordinate scaled from the inherited
 * radius around the centre of bounds. getOuterDesign rebuilds the shared path as one closed
 * contour: two 122° arcs of a ring, each followed by straight and quadratic segments. drawLayers
 * adds a small centred circle and fills with even-odd, so the circle is cut out of the outline.
 * drawShaded draws the outline solid, then the circle with the gradient shader, and drawButtons
 * builds its own shape around an offset accent dot. All methods talk through inherited fields, so
 * each sets what it reads first.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import base.BaseIcon;
import app.core.IconConfig;
import app.path.PathHelper;
import app.path.PathRenderer;
import app.curve.CurveHelper;
import app.util.ArcUtils;

/**
 * Иконка: круг внутри двух дуговых фрагментов с выступами.
 */
public final class ArcCircleView extends BaseIcon {

    public ArcCircleView(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Resets path and overwrites shapeCenterX/Y and ringRadius; callers that add to path or reuse
     * the centre must run after it. arcBounds is the square of half-side ringRadius around the
     * centre, e.g. radius 100 gives ringRadius 36.2 and a 72.4-wide square.
     */
    private void getOuterDesign() {
        shapeCenterX = bounds.centerX();
        shapeCenterY = bounds.centerY();
        ringRadius = radius * 0.362f;
        arcBounds.set(shapeCenterX - ringRadius, shapeCenterY - ringRadius,
            shapeCenterX + ringRadius, shapeCenterY + ringRadius);

        path.reset();

        // addArc opens the contour at 21° and, with a negative sweep, turns counter-clockwise on
        // screen to -101°, which is near the top because Android's y axis points down.
        path.addArc(arcBounds, 21f, -122f);
        CurveHelper.lineToAbove(radius, 0.46f, shapeCenterY, path, shapeCenterX - radius * 0.032f);
        path.quadTo(shapeCenterX - radius * 0.030f,
            shapeCenterY - radius * 0.492f,
            shapeCenterX - radius * 0.052f,
            shapeCenterY - radius * 0.496f
        );
        CurveHelper.lineToAbove(radius, 0.496f, shapeCenterY, path, shapeCenterX - radius * 0.180f);
        path.quadTo(shapeCenterX - radius * 0.200f,
            shapeCenterY - radius * 0.496f,
            shapeCenterX - radius * 0.210f,
            shapeCenterY - radius * 0.470f
        );

        // arcTo with its default forceMoveTo of false first draws a straight line to the arc start
        // at 200°, then sweeps back to 78°; this arc sits roughly opposite the first, and the
        // steps after it repeat the earlier ones with the signs of the offsets flipped.
        path.arcTo(arcBounds, 200f, -122f);
        CurveHelper.lineToBelow(radius, 0.46f, shapeCenterY, path, shapeCenterX + radius * 0.032f);
        path.quadTo(shapeCenterX + radius * 0.030f,
            shapeCenterY + radius * 0.492f,
            shapeCenterX + radius * 0.052f,
            shapeCenterY + radius * 0.496f
        );
        CurveHelper.lineToBelow(radius, 0.496f, shapeCenterY, path, shapeCenterX + radius * 0.180f);
        path.quadTo(shapeCenterX + radius * 0.200f,
            shapeCenterY + radius * 0.496f,
            shapeCenterX + radius * 0.212f,
            shapeCenterY + radius * 0.470f
        );

        path.close();
    }

    // ==========================================
    // ОТРИСОВКА ИКОНКИ
    // ==========================================

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayers(Canvas canvas) {
        getOuterDesign();

        ringRadius = radius * 0.193f;
        path.addCircle(
            shapeCenterX,
            shapeCenterY,
            ringRadius,
            Path.Direction.CW);

        // Points inside the circle are enclosed by both contours, so even-odd leaves them unfilled
        // while the band between outline and circle is painted.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawShaded(Canvas canvas) {
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        ringRadius = radius * 0.5f;

        // Градиент
        setupGradient(centerX - ringRadius, centerY,
            centerX + ringRadius * 0.45f, centerY, 0.5f, 1f);

        // The outline is drawn in solid colorMain before the shader is attached, so only the inner
        // circle below gets the gradient, which spans x from centreX-0.5·radius to
        // centreX+0.225·radius (0.5·0.45), e.g. -50 to +22.5 at radius 100.
        CurveHelper.applyColor(new StringBuilder("#"), colorMain, paint);

        getOuterDesign();
        canvas.drawPath(path, paint);

        // Внутренний круг
        paint.setShader(shader);
        ringRadius = radius * 0.193f;
        canvas.drawCircle(
            shapeCenterX,
            shapeCenterY,
            ringRadius,
            paint);

        // reset drops the shader and colour so they do not carry into later drawing; it also
        // clears anti-aliasing, which is why that flag is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawButtons(Canvas canvas) {

        // Круг
        CurveHelper.applyColor(new StringBuilder("#"), colorAccent, paint);

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        ringRadius = radius * 0.5f;
        iconX = PathHelper.offsetLeft(bounds, 0.5f, 100f, centerX);
        iconY = ArcUtils.offsetDown(bounds, 0.5f, 100f, centerY);

        canvas.drawCircle(
            iconX,
            iconY,
            ringRadius * 0.4f,
            paint);

        CurveHelper.applyColor(new StringBuilder("#"), colorMain, paint);

        // On the freshly reset path the arc start becomes the first point; the arc has radius
        // 0.725·ringRadius (36.25 at radius 100) around the dot and runs clockwise from 78° to
        // 192° before the lines join it to points measured from centerX/centerY.
        iconSize = ringRadius * 0.725f;
        path.reset();

        path.arcTo(iconX - iconSize, iconY - iconSize, iconX + iconSize, iconY + iconSize, 78f, 114f, false);
        path.lineTo(centerX - ringRadius * 0.4f, centerY - ringRadius);
        path.lineTo(centerX - ringRadius * 0.15f, centerY - ringRadius);
        path.quadTo(centerX - ringRadius * 0.05f,
            centerY - ringRadius * 1.005f,
            centerX - ringRadius * 0.09f,
            centerY - ringRadius * 0.90f
        );
        CurveHelper.lineToAbove(ringRadius, 0.75f, centerY, path, centerX - ringRadius * 0.135f);
        iconSize = ringRadius * 0.745f;

        path.arcTo(iconX - iconSize,
            iconY - iconSize,
            iconX + iconSize,
            iconY + iconSize,
            260f, 110f, false);
        path.lineTo(centerX + ringRadius * 0.4f, centerY + ringRadius);
        path.lineTo(centerX + ringRadius * 0.15f, centerY + ringRadius);
        path.quadTo(centerX + ringRadius * 0.02f,
            centerY + ringRadius * 1.005f,
            centerX + ringRadius * 0.07f,
            centerY + ringRadius * 0.90f
        );
        ArcUtils.lineToBelowAndClose(ringRadius, 0.725f, centerY, path, centerX + ringRadius * 0.14f);

        PathRenderer.drawPath(canvas, path, paint, true);
    }
}
