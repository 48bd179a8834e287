package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import base.BaseIcon;
import draw.PathSteps;
import paint.PaintSteps;
import shape.PathMoves;
import shape.PathStrokes;
import util.CanvasSteps;

/*
 * 基于 canvas 的 Icon
 */
public final class GlyphIcon extends BaseIcon {

    private void drawStrokedGlyph(Canvas canvas) {
        Paint p = paint;
        // The colour is set before any path work because the outline below uses the paint as it
        // arrives. Whatever style and stroke width the paint holds stay in effect.
        PathSteps.applyColor(new StringBuilder("#"), strokeColor, p);
        // ---------------- 取得绘画起始点 ----------------
        RectF rectF = bounds;
        cx = rectF.centerX();
        cy = rectF.centerY();
        
        // ---------------- 绘画轮廓 ----------------
        unit = size * 0.4885F;
        Path path = this.path;
        // The path field is shared by every draw method, so it must be reset before each new shape
        // or old contours would be drawn again.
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
        cx = rectF.centerX() - size * 0.233F;
        cy = rectF.centerY() - size * 0.184F;
        unit = size * 0.107F;
        path.reset();
        path.moveTo(cx - unit, cy);
        path.lineTo(cx + unit, cy);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画垂直短线 ----------------
        cx = rectF.centerX() - size * 0.2365F;
        path.reset();
        path.moveTo(cx, cy - unit);
        path.lineTo(cx, cy + unit);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画水平短线 ----------------
        cx = rectF.centerX() + size * 0.245F;
        path.reset();
        path.moveTo(cx - unit, cy);
        path.lineTo(cx + unit, cy);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画交叉线 ----------------
        cx = rectF.centerX() - size * 0.235F;
        cy = rectF.centerY() + size * 0.215F;
        // With size 100 the cross arms reach 7.6 px from their centre in each direction, smaller
        // than the 10.7 px half-length of the short lines.
        unit = size * 0.076F;
        
        path.reset();
        path.moveTo(cx - unit, cy - unit);
        path.lineTo(cx + unit, cy + unit);
        canvas.drawPath(path, p);
        
        path.reset();
        path.moveTo(cx + unit, cy - unit);
        path.lineTo(cx - unit, cy + unit);
        // This draws the second stroke of the cross and then switches the paint back to
        // strokeColor for the two short lines that follow.
        CanvasSteps.drawAndApplyColor(canvas, path, p, "#", strokeColor);
        
        // ---------------- 绘画两条短线 ----------------
        cx = rectF.centerX() + size * 0.245F;
        cy = rectF.centerY() + size * 0.184F;
        // Each line spans 2 * unit horizontally, about 21.4 px for size 100.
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
    
    private void drawFilledGlyph(Canvas canvas) {
        Paint p = paint;
        // The paint is switched to FILL first, because the three shapes below are closed areas and
        // not outlines.
        PathSteps.applyColor(PaintSteps.setStyleAndBegin(p, Paint.Style.FILL, "#"), fillColor, p);
        // ---------------- 取得绘画起始点 ----------------
        RectF rectF = bounds;
        cx = rectF.centerX();
        cy = rectF.centerY();
        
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
        // Closing the curve sequence makes the fill end cleanly back at the contour's start.
        path.close();
        canvas.drawPath(path, p);
        
        // ---------------- 切换为描边，绘画顶部短线与中间横线 ----------------
        p.setStrokeWidth(strokeWidth);
        
        // The centre sits slightly left of and above the bounds centre. With size 100, cx is 4.8
        // px left of centre and unit is 37.5.
        cx = CanvasSteps.applyColorCenterX(PaintSteps.setStyleAndBegin(p, Paint.Style.STROKE, "#"), strokeColor, p, rectF) - size * 0.048F;
        cy = rectF.centerY() - size * 0.025F;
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
        // The frame starts and ends near the top edge, between 0.78 and -0.79 units from cx. That
        // leaves a gap where the short top line drawn above already sits.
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
        // Color.parseColor throws IllegalArgumentException if fillColor does not form a valid hex
        // colour after the "#".
        p.setColor(Color.parseColor("#" + fillColor));
        path.reset();
        // Both short lines are measured from the top edge of the frame, cy - unit, and mirror each
        // other about cx at ±0.643 units.
        PathMoves.moveToMinus(unit, 0.205F, cy - unit, path, cx - unit * 0.643F);
        PathSteps.lineToPlus(unit, 0.24F, cy - unit, path, cx - unit * 0.643F);
        canvas.drawPath(path, p);
        path.reset();
        PathMoves.moveToMinus(unit, 0.205F, cy - unit, path, cx + unit * 0.643F);
        PathSteps.lineToPlus(unit, 0.24F, cy - unit, path, cx + unit * 0.643F);
        canvas.drawPath(path, p);
    }
    
    private void drawArcGlyph(Canvas canvas) {
        Paint p = paint;
        PathSteps.applyColor(new StringBuilder("#"), fillColor, p);
        // ---------------- 取得绘画起始点 ----------------
        RectF rectF = bounds;
        cx = rectF.centerX() + size * 0.34F;
        cy = rectF.centerY() + size * 0.14F;
        unit = size * 0.16F;
        RectF arc = arcRect;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
    
        Path path = this.path;
        path.reset();
        path.moveTo(cx - 1.85F * unit, cy + unit);
        // arcTo with a negative sweep runs counter-clockwise from 90 degrees (bottom) through 180
        // to 270 (top), and a line joins it to the start point set just above.
        path.arcTo(arc, 90F, -180f);
        
        // ---------------- 依次拼接弧线 ----------------
        cx = rectF.centerX() + size * 0.15F;
        cy = rectF.centerY() - size * 0.008F;
        unit = size * 0.19F;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
        // arcTo joins this arc to the end of the previous one with a straight segment, so the
        // first stroke stays one continuous path.
        path.arcTo(arc, 3.5F, -45F);
        PathStrokes.applyColorAndReset(PathStrokes.drawAndBegin(canvas, path, p, "#"), strokeColor, p, path);
        // addArc starts a new contour, so this piece is not joined to anything drawn before the
        // colour switch.
        path.addArc(arc, -52F, -68F);
        
        cx = rectF.centerX() - size * 0.160F;
        cy = rectF.centerY() - size * 0.060F;
        unit = size * 0.242F;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
        // These arcs keep joining onto the contour from addArc, so the order of the three arcs
        // decides the outline; reordering them adds stray connecting lines.
        path.arcTo(arc, 337.75F, -170.15F);
        
        cx = rectF.centerX() - size * 0.34F;
        cy = rectF.centerY() + size * 0.14F;
        unit = size * 0.16F;
        arc.set(cx - unit, cy - unit, cx + unit, cy + unit);
        path.arcTo(arc, 257F, -160F);
        // The closing line reaches 2.1 units right of this circle's centre. It ends on the same
        // baseline, cy + unit, as the line at the start of the glyph.
        path.lineTo(cx + unit * 2.1F, cy + unit);
        canvas.drawPath(path, p);
    }
    
    // 绘画圆环及其上的填充形状
    private void drawDialRing(Canvas canvas) {
        Paint p = paint;
        PathSteps.applyColor(new StringBuilder("#"), strokeColor, p);
        Path path = this.path;
        RectF rectF = bounds;
        
        // ---------------- 绘画圆环 ----------------
        path.reset();
        // A sweep of 361 degrees rather than 360 makes the ring one unbroken circle over the whole
        // bounds; Android's addArc treats a sweep of 360 or more as a full oval.
        path.addArc(rectF, 0, 361);
        canvas.drawPath(path, p);
        
        // ---------------- 绘画填充 ----------------
        p.setStyle(Paint.Style.FILL);
        path.reset();
        // The marks are placed from the edges of bounds, not its centre, and scale with size. With
        // size 100, the left mark's tip sits 9 px in from the left edge.
        PathMoves.moveToPlus(size, 0.465F, rectF.top, path, rectF.left + size * 0.005F);
        PathSteps.lineToPlus(size, 0.506F, rectF.top, path, rectF.left + size * 0.09F);
        PathSteps.lineToPlus(size, 0.545F, rectF.top, path, rectF.left + size * 0.005F);
        PathMoves.moveToPlus(size, 0.465F, rectF.top, path, rectF.right - size * 0.005F);
        PathSteps.lineToPlus(size, 0.504F, rectF.top, path, rectF.right - size * 0.09F);
        PathSteps.lineToPlus(size, 0.545F, rectF.top, path, rectF.right - size * 0.005F);
        
        PathMoves.moveToPlus(size, 0.005F, rectF.top, path, rectF.right - size * 0.461F);
        PathSteps.lineToPlus(size, 0.09F, rectF.top, path, rectF.right - size * 0.502F);
        PathSteps.lineToPlus(size, 0.005F, rectF.top, path, rectF.right - size * 0.54F);
        PathMoves.moveToMinus(size, 0.005F, rectF.bottom, path, rectF.right - size * 0.461F);
        PathSteps.lineToMinus(size, 0.09F, rectF.bottom, path, rectF.right - size * 0.502F);
        PathSteps.lineToMinus(size, 0.005F, rectF.bottom, path, rectF.right - size * 0.54F);
        // The edge marks are drawn in strokeColor, then the paint switches to fillColor and the
        // path is cleared for the inner shapes.
        PathStrokes.applyColorAndReset(PathStrokes.drawAndBegin(canvas, path, p, "#"), fillColor, p, path);
        
        // ---------------- 绘画填充 ----------------
        PathMoves.moveToPlus(size, 0.315F, rectF.top, path, rectF.left + size * 0.31F);
        PathSteps.lineToPlus(size, 0.52F, rectF.top, path, rectF.left + size * 0.44F);
        PathSteps.lineToPlus(size, 0.45F, rectF.top, path, rectF.left + size * 0.51F);
    
        // This mirrors the shape above it, measured from the bottom-right corner instead of the
        // top-left.
        PathMoves.moveToMinus(size, 0.31F, rectF.bottom, path, rectF.right - size * 0.315F);
        PathSteps.lineToMinus(size, 0.51F, rectF.bottom, path, rectF.right - size * 0.45F);
        PathSteps.lineToMinus(size, 0.445F, rectF.bottom, path, rectF.right - size * 0.515F);
        canvas.drawPath(path, p);
    }
}
