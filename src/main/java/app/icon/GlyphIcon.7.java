package app.icon;

import android.graphics.Canvas;
import android.graphics.Path;

import base.BaseIcon;
import curves.CurveHelper;
import app.path.PathHelper;
import app.path.PathRenderer;
import shapes.ArcUtils;

public final class GlyphIcon extends BaseIcon {

    /**
     * Every coordinate is the origin plus a fraction of size, so the whole glyph scales with size.
     * The fields path, ovalX, ovalY and radius are shared scratch state that this method
     * overwrites.
     */
    public final void drawGlyph(final Canvas canvas) {
        float x = this.originX;
        float y = this.originY;

        float s = this.size;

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
        // addOval starts its own closed contour, so this moveTo adds only a lone starting point.
        // The oval's position comes from the bounds, not from this point.
        path.moveTo(ovalX + radius * 0.6f, ovalY);
        path.addOval (ovalX - radius * 0.8f, ovalY - radius, ovalX + radius * 0.8f, ovalY + radius, Path.Direction.CW);
        // The fill type set here is kept by every later reset() of this shared path, so all later
        // glyph parts in this method also fill even-odd. Overlapping subpaths drawn into one path
        // will show holes where they overlap.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The radius field is reused for the inner oval, so the outer oval's bounds must be added
        // before this line.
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

        // drawStroke resets the shared path and draws at once, so each call must come after the
        // previous shape has been drawn. The three copies sit 0.355s and 0.720s to the right of x.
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
        // The path is not reset after this call. It still holds this outline when the next subpath
        // is appended at line 138, so the outline is drawn again with it.
        PathRenderer.closeAndDraw(path, canvas, path, paint);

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

        // No reset comes before this line, so the two bars from lines 145–153 are part of this
        // draw as well.
        PathHelper.moveTo(s, 0.310f, y, path, x + 0.530f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.580f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.610f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x + 0.660f * s);
        CurveHelper.lineTo(s, 0.310f, y, path, x + 0.625f * s);
        CurveHelper.lineTo(s, 0.390f, y, path, x + 0.595f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x + 0.570f * s);
        canvas.drawPath(path, paint);

        // The path keeps accumulating here without a reset, and each drawPath repaints every
        // earlier subpath since the last reset.
        PathHelper.moveTo(s, 0.310f, y, path, x + 0.795f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.795f * s);
        CurveHelper.lineTo(s, 0.430f, y, path, x + 0.825f * s);
        CurveHelper.lineTo(s, 0.360f, y, path, x + 0.825f * s);
        path.quadTo(x + 0.825f * s, y + 0.340f * s, x + 0.860f * s, y + 0.340f * s);
        CurveHelper.lineTo(s, 0.315f, y, path, x + 0.860f * s);
        path.quadTo(x + 0.845f * s, y + 0.305f * s, x + 0.825f * s, y + 0.315f * s);
        ArcUtils.lineToAndClose(s, 0.310f, y, path, x + 0.825f * s);
        canvas.drawPath(path, paint);

        // This shape is appended to the shapes from lines 156 and 165 and drawn again together
        // with them.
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

        PathHelper.moveToAbove(size, 0.825f, originY, path, originX - 0.9f * size);
        CurveHelper.lineTo(size, 0.825f, originY, path, originX - 0.9f * size);
        path.quadTo(originX - 0.85f * size, originY + 0.99f * size, originX - 0.7f * size, originY + 0.95f * size);
        CurveHelper.lineTo(size, 0.11f, originY, path, originX + 0.9f * size);
        // A control point at x + 1.025s, on the centre line, rounds the right tip between the
        // points at ±0.11s.
        path.quadTo(originX + 1.025f * size, originY, originX + 0.9f * size, originY - 0.11f * size);
        CurveHelper.lineToAbove(size, 0.95f, originY, path, originX - 0.7f * size);
        path.quadTo(originX - 0.85f * size, originY - 0.99f * size, originX - 0.9f * size, originY - 0.825f * size);

        path.close();
    }

    /**
     * X is the stroke's horizontal anchor, while the vertical position always comes from originY.
     * Any path content the caller has not drawn yet is discarded.
     */
    public final void drawStroke (final Canvas c, final float X) {
        path.reset();

        float s = this.size;

        PathHelper.moveTo(s, 0.380f, originY, path, X - s * 0.020f);
        CurveHelper.lineTo(s, 0.380f, originY, path, X + s * 0.060f);
        path.quadTo(X + s * 0.070f, originY + s * 0.320f, X + s * 0.010f, originY + s * 0.305f);
        ovalX = X + s * 0.005f;
        ovalY = originY + s * 0.370f;
        radius =  s * 0.065f;
        // The oval is centred at X + 0.005s with radius 0.065s. The sweep starts at 270° (the top)
        // and runs 235° counter-clockwise. Because forceMoveTo is false, a straight segment joins
        // the arc start to the end of the previous curve.
        path.arcTo(ovalX - radius, ovalY - radius, ovalX + radius, ovalY + radius, 270.0f, -235.0f, false);
        CurveHelper.lineTo(s, 0.385f, originY, path, X + s * 0.045f);
        path.quadTo(X + s * 0.005f, originY + s * 0.415f, X - s * 0.020f, originY + s * 0.380f);
        path.close();

        // This second contour is drawn in the same call as the first. Under an even-odd fill, any
        // region it overlaps with the first shape becomes a hole.
        PathHelper.moveTo(s, 0.355f, originY, path, X -  0.020f * s);
        CurveHelper.lineTo(s, 0.355f, originY, path, X + s * 0.030f);
        path.quadTo(X + s * 0.010f, originY + s * 0.320f, X -  0.020f * s, originY + s * 0.355f);

        c.drawPath(path, paint);
    }
}
