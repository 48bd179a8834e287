package app.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.base.BaseIcon;
import app.curve.CurveHelper;
import app.path.PathMover;
import app.path.PathRenderer;
import app.util.ArcUtils;

/**
 * Draws one of 29 numbered glyphs (0 to 28) chosen by variant into bounds. Any other value falls
 * through to the shape after the switch. Every coordinate is bounds plus a fraction of size, so
 * the glyph scales with size; at size 100 a factor of 0.475 means 47.5 pixels.
 */
public final class GlyphIcon extends BaseIcon {
   public final int variant;

   @Override
   public final void drawGlyph(Canvas c) {
      // These locals alias the shared fields. Changes made through paint and path, such as color,
      // style, cap or path contents, stay on the instance after this method returns.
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
            this.drawFaceFeatures(c);
            return;
         case 2:
            this.drawArcRing(c);
            return;
         case 3:
            this.drawFilledBadge(c);
            return;
         case 4:
            this.drawFourthGlyph(c);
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
            this.drawGaugeIcon(c);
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
            this.drawTargetIcon(c);
            return;
         case 15:
            this.drawWaveStrokeIcon(c);
            return;
         case 16:
            this.drawDropletIcon(c);
            return;
         case 17:
            this.drawLoopIcon(c);
            return;
         case 18:
            this.drawStarburstIcon(c);
            return;
         case 19:
            this.drawStrokedGlyph(c);
            return;
         case 20:
            this.drawFilledGlyph(c);
            return;
         case 21:
            // Case 21 draws two arcs on the same bounds. The first starts at 169 degrees and
            // sweeps 261, so it ends at 430, which is 70 degrees.
            ArcUtils.colorAndReset("#", primary, paint, path);
            path.addArc(bounds, 169.0F, 261.0F);
            ArcUtils.drawColorAndReset(c, path, paint, "#", secondary);
            // A negative sweep runs counterclockwise on screen. This arc goes from 162.5 back to
            // 77 degrees.
            path.addArc(bounds, 162.5F, -85.5F);
            ArcUtils.drawAndColor(c, path, paint, "#", secondary);
            // The round cap stays set on the shared paint after this case returns. Anything drawn
            // later with this paint gets round ends unless it sets the cap again.
            paint.setStrokeCap(Paint.Cap.ROUND);
            path.reset();
            // The next three calls build one open polyline. A reset is needed first because the
            // previous arc may still be in the path.
            PathMover.moveBelow(this.size, 0.2F, bounds.top, path, this.size * 0.475F + bounds.left);
            CurveHelper.lineBelow(this.size, 0.529F, bounds.top, path, this.size * 0.475F + bounds.left);
            CurveHelper.lineBelow(this.size, 0.529F, bounds.top, path, 0.725F * this.size + bounds.left);
            c.drawPath(path, paint);
            return;
         case 22:
            this.drawArcGlyph(c);
            return;
         case 23:
            this.drawDialRing(c);
            return;
         case 24:
            this.drawFace2(c);
            return;
         case 25:
            this.drawCup(c);
            return;
         case 26:
            // shapeX, shapeY and shapeSize are reused for each sub-shape. Each value must be set
            // again before the shape that uses it. The two small dots share shapeX and shapeSize
            // and differ only in y, by 0.193 of size.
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
            // The four line pairs below are measured from this circle's centre and radius, not
            // from size. They move with the circle if its radius changes. With a radius of 21.3, a
            // factor of 0.85 puts the ends 18.1 either side of the centre.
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
            // Strokes the last line, then switches the paint to the primary color for every shape
            // that follows in this case.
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
            // A start of 0 and a sweep of -180 trace the upper half of the circle, because y grows
            // downward on the canvas.
            path.addArc(arcBounds, 0.0F, -180.0F);
            c.drawPath(path, paint);
            path.reset();
            // The line starts from the arc's centre and ends at a point measured from the bounds
            // centre, so it links the half circle to the far corner.
            PathMover.moveAbove(this.size, 0.053F, shapeY, path, 0.05F * this.size + shapeX);
            CurveHelper.lineAbove(this.size, 0.415F, bounds.centerY(), path, this.size * 0.34F + bounds.centerX());
            c.drawPath(path, paint);
            shapeX = bounds.centerX();
            shapeY = bounds.centerY() + this.size * 0.158F;
            shapeSize = this.size * 0.11F;
            path.reset();
            // The rounded rectangle is one size wide and 0.654 size tall, centred 0.158 size below
            // the bounds centre. Its corner radius is 0.11 size on both axes.
            path.addRoundRect(shapeX - this.size * 0.5F, shapeY - this.size * 0.327F, shapeX + this.size * 0.5F, shapeY + this.size * 0.327F, shapeSize, shapeSize, Path.Direction.CW);
            c.drawPath(path, paint);
            return;
         case 27:
            ArcUtils.colorAndReset("#", secondary, paint, path);
            // All offsets of 0.0 times size leave these points on the edges of bounds. The two
            // bands share the top edge as their reference, even where the outline reaches the
            // bottom.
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
            // FILL stays set on the shared paint after this return. The dot is filled, not
            // stroked.
            paint.setStyle(Paint.Style.FILL);
            c.drawCircle(bounds.left + this.size * 0.295F, bounds.bottom - this.size * 0.751F, this.size * 0.11F, paint);
            return;
         case 28:
            shapeX = ArcUtils.colorCenterX("#", secondary, paint, bounds);
            shapeY = bounds.centerY();
            // shapeSize here is half of size, so every factor below is relative to half the glyph.
            // At size 100, 0.472 means 23.6 pixels.
            shapeSize = this.size * 0.5F;
            path.reset();
            PathMover.moveBelow(shapeSize, 0.01F, shapeY, path, shapeX - shapeSize * 0.472F);
            CurveHelper.lineBelow(shapeSize, 0.485F, shapeY, path, shapeX - 0.472F * shapeSize);
            c.drawPath(path, paint);
            path.reset();
            PathMover.moveBelow(shapeSize, 0.24F, shapeY, path, shapeX - 0.71F * shapeSize);
            CurveHelper.lineBelow(shapeSize, 0.24F, shapeY, path, shapeX - 0.235F * shapeSize);
            c.drawPath(path, paint);
            // The dots are placed with bounds-relative percentages, not with shapeSize. All four
            // dots have the same radius, 0.057 of shapeSize.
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
            // This dot keeps the y of the previous dot and moves only in x, so the last two dots
            // sit on one row.
            dotX = PathMover.offsetByWidth(bounds, 31.0F, 100.0F, shapeX);
            path.reset();
            path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
            ArcUtils.drawAndColor(c, path, paint, "#", primary);
            shapeX = bounds.centerX();
            shapeY = bounds.centerY();
            shapeSize = this.size * 0.5F;
            path.reset();
            PathMover.moveBelow(shapeSize, 0.7F, shapeY, path, shapeSize * 0.39F + shapeX);
            // The outline is mirrored about shapeX. Each left control and end point has a right
            // twin with the same factor but the opposite sign, apart from a few factors that
            // differ slightly. Keep both sides in step when editing.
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
            // close() joins the last point back to the start, which is shapeX plus 0.39 shapeSize,
            // so the outline has no gap.
            path.close();
            c.drawPath(path, paint);
            // Switches to round caps before the open curve, so its free ends are rounded. The
            // setting stays on the paint afterwards.
            paint.setStrokeCap(Paint.Cap.ROUND);
            path.reset();
            PathMover.moveAbove(shapeSize, 0.94F, shapeY, path, 0.855F * shapeSize + shapeX);
            path.quadTo(shapeX + shapeSize * 0.83F, shapeY - shapeSize * 0.65F, shapeX + shapeSize * 0.475F, shapeY - shapeSize * 0.59F);
            CurveHelper.lineAbove(shapeSize, 0.585F, shapeY, path, shapeSize * 0.4F + shapeX);
            path.quadTo(shapeX + shapeSize * 0.0F, shapeY - shapeSize * 0.575F, shapeX, shapeY - shapeSize * 0.23F);
            c.drawPath(path, paint);
            return;
      }
      // This is the default glyph, drawn when variant is outside 0 to 28. The body outline below
      // is symmetric about shapeX in the same way as case 28.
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
      // Changes the stroke setup and the color before the inner strokes. The 100 pairs with size
      // in the same way as the percentage helpers.
      ArcUtils.strokeAndColor(this.size, 100.0F, paint, "#", secondary);
      path.reset();
      PathMover.moveAbove(shapeSize, 0.2F, shapeY, path, shapeX - shapeSize * 0.185F);
      CurveHelper.lineBelow(shapeSize, 0.4F, shapeY, path, shapeX - shapeSize * 0.06F);
      c.drawPath(path, paint);
      path.reset();
      // This stroke mirrors the one before it around shapeX.
      PathMover.moveAbove(shapeSize, 0.2F, shapeY, path, 0.185F * shapeSize + shapeX);
      CurveHelper.lineBelow(shapeSize, 0.4F, shapeY, path, shapeSize * 0.06F + shapeX);
      c.drawPath(path, paint);
      path.reset();
      // The wavy stroke runs in equal steps across shapeX, from minus 0.22 to plus 0.21 of
      // shapeSize. Each quad peaks at 0.365 and dips back to 0.295 above the centre.
      PathMover.moveAbove(shapeSize, 0.285F, shapeY, path, shapeX - 0.22F * shapeSize);
      path.quadTo(shapeX - shapeSize * 0.175F, shapeY - shapeSize * 0.365F, shapeX - shapeSize * 0.14F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX - shapeSize * 0.095F, shapeY - shapeSize * 0.365F, shapeX - shapeSize * 0.05F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX, shapeY - shapeSize * 0.365F, shapeX + shapeSize * 0.04F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX + shapeSize * 0.07F, shapeY - shapeSize * 0.365F, shapeX + shapeSize * 0.12F, shapeY - shapeSize * 0.295F);
      path.quadTo(shapeX + shapeSize * 0.165F, shapeY - shapeSize * 0.365F, shapeX + shapeSize * 0.21F, shapeY - shapeSize * 0.285F);
      c.drawPath(path, paint);
      // FILL is set here and is still in force for the three bands below. Each helper call draws
      // the current band, then resets the path for the next.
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
      // The last band is closed only by the fill. It is drawn without close(), so its outline is
      // never stroked.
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
}
