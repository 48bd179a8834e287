/*
 * Draws a grid-style icon on a Canvas from squares and stepped pieces whose corners are fractions
 * of the inherited radius around the centre of bounds. drawOuterLines sets shapeCenterX/Y and
 * draws four L-shaped corner pieces, and the frame and inner methods plus drawInnerLines all read
 * that centre without setting it. So drawOuterLines must run first in each rendering. Each frame
 * method resets path and adds an outer square; each inner method appends a smaller square.
 * drawLayers fills each pair even-odd to get hollow frames. drawShaded draws outer squares solid
 * and inner ones with the gradient. drawButtons draws corner brackets, three squares and lines.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;

import base.BaseIcon;
import app.core.IconConfig;
import app.path.PathHelper;
import app.path.PathRenderer;
import app.curve.CurveHelper;
import app.util.ArcUtils;

/**
 * Иконка: три квадратные рамки по углам (как у QR-кода),
 * уголки по краям и мелкие квадраты в правом нижнем углу.
 */
public final class TripleRingView extends BaseIcon {

    public TripleRingView(Context context, IconConfig config) {
        super(context, config);
    }

    // ==========================================
    // КВАДРАТНЫЕ РАМКИ
    // ==========================================

    // Левая верхняя рамка, внешний контур
    private void getTopLeftFrame() {
        // The factors 0.317 and 0.045 serve both as x offsets and as the Above factors, so the
        // contour spans 0.272·radius in x (27.2 at radius 100) and is built from the same pair
        // vertically.
        path.reset();
        PathHelper.moveToAbove(radius, 0.317f, shapeCenterY, path, shapeCenterX - radius * 0.317f);
        CurveHelper.lineToAbove(radius, 0.317f, shapeCenterY, path, shapeCenterX - radius * 0.045f);
        CurveHelper.lineToAbove(radius, 0.045f, shapeCenterY, path, shapeCenterX - radius * 0.045f);
        ArcUtils.lineToAboveAndClose(radius, 0.045f, shapeCenterY, path, shapeCenterX - radius * 0.317f);
    }

    // Левая верхняя рамка, внутренний контур
    private void getTopLeftInner() {
        // Appends without resetting, so it must follow getTopLeftFrame to form one even-odd pair;
        // its factors 0.227/0.135 sit 0.09·radius inside 0.317/0.045 on every side, giving a band
        // 9 wide at radius 100.
        PathHelper.moveToAbove(radius, 0.227f, shapeCenterY, path, shapeCenterX - radius * 0.227f);
        CurveHelper.lineToAbove(radius, 0.227f, shapeCenterY, path, shapeCenterX - radius * 0.135f);
        CurveHelper.lineToAbove(radius, 0.135f, shapeCenterY, path, shapeCenterX - radius * 0.135f);
        ArcUtils.lineToAboveAndClose(radius, 0.135f, shapeCenterY, path, shapeCenterX - radius * 0.227f);
    }

    // Правая верхняя рамка, внешний контур
    private void getTopRightFrame() {
        path.reset();
        // Mirror of getTopLeftFrame across the vertical axis: only the x offsets change sign.
        PathHelper.moveToAbove(radius, 0.317f, shapeCenterY, path, shapeCenterX + radius * 0.317f);
        CurveHelper.lineToAbove(radius, 0.317f, shapeCenterY, path, shapeCenterX + radius * 0.045f);
        CurveHelper.lineToAbove(radius, 0.045f, shapeCenterY, path, shapeCenterX + radius * 0.045f);
        ArcUtils.lineToAboveAndClose(radius, 0.045f, shapeCenterY, path, shapeCenterX + radius * 0.317f);
    }

    // Правая верхняя рамка, внутренний контур
    private void getTopRightInner() {
        PathHelper.moveToAbove(radius, 0.227f, shapeCenterY, path, shapeCenterX + radius * 0.227f);
        CurveHelper.lineToAbove(radius, 0.227f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        CurveHelper.lineToAbove(radius, 0.135f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        ArcUtils.lineToAboveAndClose(radius, 0.135f, shapeCenterY, path, shapeCenterX + radius * 0.227f);
    }

    // Левая нижняя рамка, внешний контур
    private void getBottomLeftFrame() {
        path.reset();
        // Mirror of getTopLeftFrame across the horizontal axis: the Below helpers replace the Above
        // helpers.
        PathHelper.moveToBelow(radius, 0.317f, shapeCenterY, path, shapeCenterX - radius * 0.317f);
        CurveHelper.lineToBelow(radius, 0.317f, shapeCenterY, path, shapeCenterX - radius * 0.045f);
        CurveHelper.lineToBelow(radius, 0.045f, shapeCenterY, path, shapeCenterX - radius * 0.045f);
        ArcUtils.lineToBelowAndClose(radius, 0.045f, shapeCenterY, path, shapeCenterX - radius * 0.317f);
    }

    // Левая нижняя рамка, внутренний контур
    private void getBottomLeftInner() {
        PathHelper.moveToBelow(radius, 0.227f, shapeCenterY, path, shapeCenterX - radius * 0.227f);
        CurveHelper.lineToBelow(radius, 0.227f, shapeCenterY, path, shapeCenterX - radius * 0.135f);
        CurveHelper.lineToBelow(radius, 0.135f, shapeCenterY, path, shapeCenterX - radius * 0.135f);
        ArcUtils.lineToBelowAndClose(radius, 0.135f, shapeCenterY, path, shapeCenterX - radius * 0.227f);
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
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, so
        // colorMain must be a colour without its leading '#'.
        paint.setColor(Color.parseColor("#" + colorMain));

        // Must run before the frames because it sets shapeCenterX/Y, which every frame method
        // reads.
        drawOuterLines(canvas);

        getTopLeftFrame();
        getTopLeftInner();
        // Fill type applies to the whole path; even-odd leaves the inner square, enclosed by both
        // contours, unfilled, so only the 0.09·radius band of each frame is painted.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        getTopRightFrame();
        getTopRightInner();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        getBottomLeftFrame();
        getBottomLeftInner();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // drawInnerLines resets path itself and relies on the centre left by drawOuterLines above.
        drawInnerLines(canvas);
    }

    @Override
    public final void drawShaded(Canvas canvas) {
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        ringRadius = radius * 0.5f;

        // Градиент
        setupGradient(centerX - ringRadius, centerY,
            centerX + ringRadius * 0.45f, centerY, 0.5f, 1f);

        paint.setColor(Color.parseColor("#" + colorMain));

        // Sets shapeCenterX/Y for the frame and inner methods called after it, and draws the
        // corner pieces in solid colorMain.
        drawOuterLines(canvas);

        // Внешние контуры рамок
        getTopLeftFrame();
        // Only the outer contour is in path here, so the whole square is drawn; the shaded inner
        // squares are painted over its middle later.
        canvas.drawPath(path, paint);

        getTopRightFrame();
        canvas.drawPath(path, paint);

        getBottomLeftFrame();
        canvas.drawPath(path, paint);

        // Drawn before the shader is attached, so these pieces stay solid colorMain like the
        // frames.
        drawInnerLines(canvas);

        // Внутренние квадраты
        paint.setShader(shader);
        // Reset is required because get*Inner appends without clearing. Without it, each inner
        // square would be drawn together with the previous outer one.
        path.reset();
        getTopLeftInner();
        canvas.drawPath(path, paint);
        path.reset();
        getTopRightInner();
        canvas.drawPath(path, paint);
        path.reset();
        getBottomLeftInner();
        canvas.drawPath(path, paint);

        // Clears shader and colour so they do not carry into later drawing, then restores
        // anti-aliasing, which reset also clears.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawButtons(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), colorMain, paint);

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        ringRadius = radius * 0.5f;

        // Уголки рамки сканера
        path.reset();
        // Four open brackets, each started by its own move so none joins the previous one; with
        // ringRadius 50 (radius 100) a bracket corner sits about 49.75 from the centre in x, and
        // its legs end near 25 to 25.5 from the centre.
        PathHelper.moveToAbove(ringRadius, 0.5f, centerY, path, centerX - ringRadius * 0.995f);
        CurveHelper.lineToAbove(ringRadius, 0.999f, centerY, path, centerX - ringRadius * 0.995f);
        CurveHelper.lineToAbove(ringRadius, 0.999f, centerY, path, centerX - ringRadius * 0.51f);
        PathHelper.moveToBelow(ringRadius, 0.51f, centerY, path, centerX - ringRadius * 0.995f);
        CurveHelper.lineToBelow(ringRadius, 0.999f, centerY, path, centerX - ringRadius * 0.995f);
        CurveHelper.lineToBelow(ringRadius, 0.999f, centerY, path, centerX - ringRadius * 0.51f);
        PathHelper.moveToBelow(ringRadius, 0.51f, centerY, path, centerX + ringRadius * 0.995f);
        CurveHelper.lineToBelow(ringRadius, 0.999f, centerY, path, centerX + ringRadius * 0.995f);
        CurveHelper.lineToBelow(ringRadius, 0.999f, centerY, path, centerX + ringRadius * 0.5f);
        PathHelper.moveToAbove(ringRadius, 0.5f, centerY, path, centerX + ringRadius * 0.995f);
        CurveHelper.lineToAbove(ringRadius, 0.999f, centerY, path, centerX + ringRadius * 0.995f);
        CurveHelper.lineToAbove(ringRadius, 0.999f, centerY, path, centerX + ringRadius * 0.5f);
        // The brackets are drawn with the current paint first; applyColor then receives
        // colorAccent and the paint, so the squares and lines below are drawn after that change.
        CurveHelper.applyColor(PathRenderer.drawPathAndStartBuilder(canvas, path, paint, "#"), colorAccent, paint);

        // Три квадрата
        iconX = PathHelper.offsetLeft(bounds, 20.5f, 100f, centerX);
        iconY = ArcUtils.offsetUp(bounds, 20.5f, 100f, centerY);
        // iconSize is the half-side, so each square is 0.51·ringRadius wide, e.g. 25.5 at
        // ringRadius 50; the third square below reuses this size with offsetRight and offsetUp.
        iconSize = ringRadius * 0.255f;
        canvas.drawRect(iconX - iconSize, iconY - iconSize, iconX + iconSize, iconY + iconSize, paint);

        iconX = PathHelper.offsetLeft(bounds, 20.25f, 100f, centerX);
        iconY = ArcUtils.offsetDown(bounds, 19.75f, 100f, centerY);
        canvas.drawRect(iconX - iconSize, iconY - iconSize, iconX + iconSize, iconY + iconSize, paint);

        iconX = PathHelper.offsetRight(bounds, 20.0f, 100f, centerX);
        iconY = ArcUtils.offsetUp(bounds, 20.5f, 100f, centerY);
        iconSize = ringRadius * 0.255f;
        canvas.drawRect(iconX - iconSize, iconY - iconSize, iconX + iconSize, iconY + iconSize, paint);

        // Линии в правом нижнем углу
        path.reset();
        // Three open subpaths on the +x, Below side: two segments at x = centre+0.19·ringRadius
        // with a gap between factors 0.33 and 0.465, and an L from (0.2575, 0.4) across to 0.6105
        // and then on to factor 0.7.
        PathHelper.moveToBelow(ringRadius, 0.1f, centerY, path, centerX + ringRadius * 0.19f);
        CurveHelper.lineToBelow(ringRadius, 0.33f, centerY, path, centerX + ringRadius * 0.19f);
        PathHelper.moveToBelow(ringRadius, 0.465f, centerY, path, centerX + ringRadius * 0.19f);
        CurveHelper.lineToBelow(ringRadius, 0.7f, centerY, path, centerX + ringRadius * 0.19f);
        PathHelper.moveToBelow(ringRadius, 0.4f, centerY, path, centerX + ringRadius * 0.2575f);
        CurveHelper.lineToBelow(ringRadius, 0.4f, centerY, path, centerX + ringRadius * 0.6105f);
        CurveHelper.lineToBelow(ringRadius, 0.7f, centerY, path, centerX + ringRadius * 0.6105f);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    /**
     * Public and also the only place shapeCenterX/Y is set in this class, so callers of the frame
     * methods or drawInnerLines must run it first. Each corner piece is a closed six-point L with
     * vertices at factors 0.497, 0.407 and 0.225, giving arms 0.09·radius thick (9 at radius 100);
     * all four are drawn in one call.
     */
    public final void drawOuterLines(Canvas canvas) {
        shapeCenterX = bounds.centerX();
        shapeCenterY = bounds.centerY();

        path.reset();

        //левый верхний уголок
        PathHelper.moveToAbove(radius, 0.497f, shapeCenterY, path, shapeCenterX - radius * 0.497f);
        CurveHelper.lineToAbove(radius, 0.497f, shapeCenterY, path, shapeCenterX - radius * 0.225f);
        CurveHelper.lineToAbove(radius, 0.407f, shapeCenterY, path, shapeCenterX - radius * 0.225f);
        CurveHelper.lineToAbove(radius, 0.407f, shapeCenterY, path, shapeCenterX - radius * 0.407f);
        CurveHelper.lineToAbove(radius, 0.225f, shapeCenterY, path, shapeCenterX - radius * 0.407f);
        ArcUtils.lineToAboveAndClose(radius, 0.225f, shapeCenterY, path, shapeCenterX - radius * 0.497f);

        //правый верхний уголок
        PathHelper.moveToAbove(radius, 0.497f, shapeCenterY, path, shapeCenterX + radius * 0.497f);
        CurveHelper.lineToAbove(radius, 0.497f, shapeCenterY, path, shapeCenterX + radius * 0.225f);
        CurveHelper.lineToAbove(radius, 0.407f, shapeCenterY, path, shapeCenterX + radius * 0.225f);
        CurveHelper.lineToAbove(radius, 0.407f, shapeCenterY, path, shapeCenterX + radius * 0.407f);
        CurveHelper.lineToAbove(radius, 0.225f, shapeCenterY, path, shapeCenterX + radius * 0.407f);
        ArcUtils.lineToAboveAndClose(radius, 0.225f, shapeCenterY, path, shapeCenterX + radius * 0.497f);

        //правый нижний уголок
        PathHelper.moveToBelow(radius, 0.497f, shapeCenterY, path, shapeCenterX + radius * 0.497f);
        CurveHelper.lineToBelow(radius, 0.497f, shapeCenterY, path, shapeCenterX + radius * 0.225f);
        CurveHelper.lineToBelow(radius, 0.407f, shapeCenterY, path, shapeCenterX + radius * 0.225f);
        CurveHelper.lineToBelow(radius, 0.407f, shapeCenterY, path, shapeCenterX + radius * 0.407f);
        CurveHelper.lineToBelow(radius, 0.225f, shapeCenterY, path, shapeCenterX + radius * 0.407f);
        ArcUtils.lineToBelowAndClose(radius, 0.225f, shapeCenterY, path, shapeCenterX + radius * 0.497f);

        //левый нижний уголок
        PathHelper.moveToBelow(radius, 0.497f, shapeCenterY, path, shapeCenterX - radius * 0.497f);
        CurveHelper.lineToBelow(radius, 0.497f, shapeCenterY, path, shapeCenterX - radius * 0.225f);
        CurveHelper.lineToBelow(radius, 0.407f, shapeCenterY, path, shapeCenterX - radius * 0.225f);
        CurveHelper.lineToBelow(radius, 0.407f, shapeCenterY, path, shapeCenterX - radius * 0.407f);
        CurveHelper.lineToBelow(radius, 0.225f, shapeCenterY, path, shapeCenterX - radius * 0.407f);
        ArcUtils.lineToBelowAndClose(radius, 0.225f, shapeCenterY, path, shapeCenterX - radius * 0.497f);

        canvas.drawPath(path, paint);
    }

    /**
     * Adds three closed contours on the +x, Below side and draws them together: a square from
     * 0.045 to 0.135, a square of the same width from 0.227 to 0.317 in the Below direction, and a
     * six-point step reaching out to 0.317.
     */
    public final void drawInnerLines(Canvas canvas) {
        path.reset();

        //малый квадрат
        PathHelper.moveToBelow(radius, 0.045f, shapeCenterY, path, shapeCenterX + radius * 0.045f);
        CurveHelper.lineToBelow(radius, 0.045f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        CurveHelper.lineToBelow(radius, 0.135f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        ArcUtils.lineToBelowAndClose(radius, 0.135f, shapeCenterY, path, shapeCenterX + radius * 0.045f);

        //квадрат ниже
        PathHelper.moveToBelow(radius, 0.227f, shapeCenterY, path, shapeCenterX + radius * 0.045f);
        CurveHelper.lineToBelow(radius, 0.227f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        CurveHelper.lineToBelow(radius, 0.317f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        ArcUtils.lineToBelowAndClose(radius, 0.317f, shapeCenterY, path, shapeCenterX + radius * 0.045f);

        //ступенчатая фигура справа
        PathHelper.moveToBelow(radius, 0.317f, shapeCenterY, path, shapeCenterX + radius * 0.317f);
        CurveHelper.lineToBelow(radius, 0.317f, shapeCenterY, path, shapeCenterX + radius * 0.227f);
        CurveHelper.lineToBelow(radius, 0.227f, shapeCenterY, path, shapeCenterX + radius * 0.227f);
        CurveHelper.lineToBelow(radius, 0.227f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        CurveHelper.lineToBelow(radius, 0.135f, shapeCenterY, path, shapeCenterX + radius * 0.135f);
        ArcUtils.lineToBelowAndClose(radius, 0.135f, shapeCenterY, path, shapeCenterX + radius * 0.317f);

        canvas.drawPath(path, paint);
    }
}
