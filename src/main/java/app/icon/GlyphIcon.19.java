package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import arcs.ArcUtils;
import curves.CurveHelper;
import icons.BaseIcon;
import icons.IconConfig;
import paints.PaintFactory;
import app.path.PathHelper;
import app.path.PathRenderer;

/**
 * Icon whose shapes are drawn as paths around the bounds' center.
 */
public final class GlyphIcon extends BaseIcon
{
    // Picks the shape drawn by drawFill.
    public final int variant;

    /**
     * The variant is fixed at 5 here, so drawFill always takes its default branch.
     */
    public GlyphIcon(Context context, IconConfig config)
    {
        super(context, config);
        variant = 5;
        // auxRect is created once in the constructor so that drawing does not allocate a new RectF
        // each time.
        auxRect = new RectF();
    }

    @Override
    public final void drawFill(Canvas canvas)
    {
        Paint paint = this.paint;
        // Only 17 has its own shape. Every other value, including the 5 set in the constructor,
        // draws the three stacked bands.
        switch (variant)
        {
            case 17:
                // This shape is drawn from centerX, centerY and radius, so those must already hold
                // the current bounds. The path ends on its start point, at (-0.8r, +0.8r) from the
                // center.
                path.reset();
                path.moveTo(centerX - radius * 0.8f, radius * 0.8f + centerY);
                path.quadTo(centerX - radius * 1.05f, centerY, centerX - radius * 0.8f, centerY - radius * 0.8f);
                path.quadTo(centerX - radius * 0.7f, centerY - radius * 1.05f, centerX - radius * 0.35f, centerY - radius * 0.945f);
                path.quadTo(radius * 0.5f + centerX, centerY - radius * 0.705f, radius * 0.915f + centerX, centerY - radius * 0.125f);
                path.quadTo(0.995f * radius + centerX, centerY, 0.915f * radius + centerX, radius * 0.125f + centerY);
                path.quadTo(0.5f * radius + centerX, 0.705f * radius + centerY, centerX - 0.35f * radius, radius * 0.945f + centerY);
                path.quadTo(centerX - 0.7f * radius, 1.05f * radius + centerY, centerX - radius * 0.8f, radius * 0.8f + centerY);
                // This branch leaves the paint's style and stroke width as they are, unlike the
                // default branch.
                canvas.drawPath(path, paint);
                return;
            default:
                // The stroke width scales with the icon, so a size of 250 gives a 1 px stroke.
                paint.setStrokeWidth(size / 250.0f);
                PathRenderer.applyColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), color, paint, path);
                // The first band spans x = centerX ± 0.25r. Its edges sit between 0.585r and
                // 0.695r below the center, and Android's y axis grows downward.
                PathHelper.moveToBelow(radius, 0.615f, centerY, path, centerX - radius * 0.25f);
                CurveHelper.lineToBelow(radius, 0.685f, centerY, path, centerX - radius * 0.25f);
                path.quadTo(centerX, 0.695f * radius + centerY, radius * 0.25f + centerX, radius * 0.65f + centerY);
                CurveHelper.lineToBelow(radius, 0.585f, centerY, path, radius * 0.25f + centerX);
                path.quadTo(centerX, 0.625f * radius + centerY, centerX - radius * 0.25f, radius * 0.615f + centerY);
                path.close();
                // The path is not reset between bands, so each drawPath also draws the subpaths
                // added before it.
                canvas.drawPath(path, paint);
                // The second band repeats the first shape 0.115r lower, going from 0.615 to 0.73
                // and from 0.685 to 0.8.
                PathHelper.moveToBelow(radius, 0.73f, centerY, path, centerX - radius * 0.25f);
                CurveHelper.lineToBelow(radius, 0.8f, centerY, path, centerX - radius * 0.25f);
                path.quadTo(centerX, 0.81f * radius + centerY, radius * 0.25f + centerX, radius * 0.765f + centerY);
                CurveHelper.lineToBelow(radius, 0.7f, centerY, path, radius * 0.25f + centerX);
                path.quadTo(centerX, 0.74f * radius + centerY, centerX - radius * 0.25f, radius * 0.73f + centerY);
                path.close();
                canvas.drawPath(path, paint);
                // The lowest piece is narrower at ±0.225r and tapers toward its bottom edge at
                // 0.995r.
                PathHelper.moveToBelow(radius, 0.84f, centerY, path, centerX - radius * 0.225f);
                path.quadTo(centerX, 0.865f * radius + centerY, radius * 0.225f + centerX, radius * 0.815f + centerY);
                path.quadTo(0.265f * radius + centerX, 0.815f * radius + centerY, radius * 0.25f + centerX, radius * 0.85f + centerY);
                CurveHelper.lineToBelow(radius, 0.915f, centerY, path, 0.2f * radius + centerX);
                path.quadTo(0.135f * radius + centerX, radius * 0.905f + centerY, 0.1f * radius + centerX, radius * 0.995f + centerY);
                CurveHelper.lineToBelow(radius, 0.995f, centerY, path, centerX - 0.09f * radius);
                path.quadTo(centerX - 0.15f * radius, 0.905f * radius + centerY, centerX - radius * 0.195f, 0.905f * radius + centerY);
                CurveHelper.lineToBelow(radius, 0.875f, centerY, path, centerX - radius * 0.225f);
                path.quadTo(centerX - 0.25f * radius, 0.85f * radius + centerY, centerX - 0.225f * radius, radius * 0.84f + centerY);
                // This last subpath is never closed. A filled path still fills it, because fill
                // implicitly joins the end back to the start.
                canvas.drawPath(path, paint);
                return;
        }
    }

    public final void drawOutline2(Canvas canvas)
    {
        // This path uses centerX, centerY and radius as computed elsewhere. It does not recompute
        // them from rect, unlike buildPath2.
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
        // With forceMoveTo false, arcTo joins the current point to the arc's start with a straight
        // line. The arc starts at 120° and sweeps 295° counterclockwise, because a negative sweep
        // runs counterclockwise in Android.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 120.0f, -295.0f, false);

        // From the notch the outline goes back toward the upper left and closes at the start, at
        // (-0.997r, -0.15r).
        CurveHelper.lineToAbove(radius, 0.49f, centerY, path, centerX - 0.625f * radius);
        path.quadTo(centerX - 0.81f * radius, centerY - 0.535f * radius, centerX - 0.83f * radius, centerY - radius * 0.35f);
        path.quadTo(centerX - 0.967f * radius, centerY - 0.305f * radius, centerX - 0.997f * radius, centerY - radius * 0.15f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void buildPath2()
    {
        // This method refreshes the shared centerX, centerY and radius from rect and size. Other
        // draw methods then use these values. For example, a size of 200 gives a radius of 100.
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius = size * 0.5f;
        path.reset();
        // The first subpath mirrors itself about centerX. Each point at +k·r on the right half
        // matches one at -k·r on the left, so an edit on one side needs the mirrored edit on the
        // other.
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
        // After this close, the next move starts a second, separate subpath in the same path.
        path.close();
        // The second subpath lies above the center, between 0.21r and 0.95r up. It leans to the
        // right of centerX.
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
        // This method only builds the path. Drawing it is left to the caller.
        path.close();
    }

    public final void drawLeaf2(Canvas canvas)
    {
        // Unlike the other shapes, the leaf is laid out from the top-left corner of rect in units
        // of size. With size 100 and the corner at (0, 0), the start point is (10, 35).
        path.reset();
        float left = rect.left;
        float top = rect.top;
        float s = size;
        PathHelper.moveToBelow(s, 0.35f, top, path, s * 0.1f + left);
        path.quadTo(s * 0.35f + left, s * 0.21f + top, 0.68f * s + left, s * 0.215f + top);
        // Some control points fall outside rect, for example top - 0.06·size and left -
        // 0.035·size. The curve can therefore bulge slightly past the bounds.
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
        // The fill type stays set on the shared path, and reset() restores it to the default in
        // Android. Code that reuses this path without calling reset() will inherit EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The style is forced to FILL so the cut-out shows as a hole instead of as two stroked
        // outlines.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

}
