/*
 * Renders a decorative dial face on a black background. The face has a stroked hexagon lattice, a
 * blurred dark line across the middle, black top and bottom bands with tick marks and a filled
 * emblem of ring segments, followed by a bezel, gauge arcs, a hub, a hand and a radial grid.
 * onDraw rebuilds the whole frame from size and height on each call and invokes drawBezel,
 * drawHub, drawSecondHand and drawGrid as sub-steps. All of these share one Paint, one Path and a
 * set of public float fields used as scratch geometry, so each step resets or reassigns what it
 * needs and the call order decides what the next step inherits. The palette is fixed at
 * construction from a list index or a base colour; setAlpha later replaces it and requests a
 * redraw.
 */
package app.path;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import core.ActionHelper;
import app.curve.CurveHelper;
import interpolation.Interpolator;
import paints.PaintFactory;
import app.util.ArcUtils;

public final class WatchFaceView extends BaseView {
    /**
     * Palette in effect. Only element 0 is read, by onDraw and drawBezel, and it must be a string
     * that Color.parseColor accepts.
     */
    public String[] colorValues;
    /**
     * The colorBase given to the constructor. setAlpha places it straight after '#' and the alpha
     * digits to form the new palette entry.
     */
    public final String colorSuffix;

    /**
     * Vertical extent used for the hexagon rows, the mid-height blurred line, the bottom band and
     * drawSecondHand's centre. Horizontal figures and most radii come from size instead.
     */
    public final int height;

    /**
     * One Paint shared by every draw method. Each method sets the style, width, colour or mask
     * filter it needs. Only the reset() calls in onDraw and drawBezel remove a mask filter once it
     * has been set.
     */
    public final Paint paint;
    /**
     * One reusable Path. Each shape either resets it or starts a new contour before building. The
     * hexagon lattice gathers all its cells into it before a single draw.
     */
    public final Path path;
    /**
     * strokeUnit and both blur filters are computed from the constructor's size and height.
     * Assigning size later rescales the geometry on the next frame but not the stroke widths or
     * blur radii.
     */
    public int size;
    /**
     * Blur for the wide black line across mid-height. Its radius is 6% of height, so height 800
     * gives 4800/100f = 48 px.
     */
    public final BlurMaskFilter blurNormal;
    /**
     * Base line-width unit, size/45 in integer division. Size 450 gives 10, while any size below
     * 45 gives 0, which Paint draws as a one-pixel hairline.
     */
    public final int strokeUnit;

    /**
     * Scratch geometry shared by all draw methods. Each method assigns the fields it reads before
     * using them, except drawSecondHand, which reads arcInset as drawHub left it. Several fields
     * carry different meanings from one method to the next, e.g. ringInset is a bezel radius, a
     * hub radius, a grid radius and the emblem circle.
     */
    public float tailX;
    public float endY;
    public float endX;
    public float pointY;
    public float pointX;
    public float deltaY;
    /**
     * Angle between hexagon vertices, set to π/3 (60°) in onDraw. It is a boxed Double, so each
     * multiplication unboxes it.
     */
    public Double angleStep;
    public float deltaX;
    public float radius;
    public float dotSize;
    public float tickUnit;
    public float dotRadius;
    public float arcInset;
    public float arcWidth;
    public float bandHeight;
    public int tickStep;
    public float ringRadius;
    public float ringWidth;
    public float centerDotRadius;
    public float ringInset;
    public float centerX;
    public float centerY;
    public float outerRadius;
    public float innerRadius;
    /**
     * Blur for the soft disc in drawBezel. Its radius is half the 0.337·size computed in the
     * constructor: size 450 gives 151.65/2 ≈ 75.8 px. The radius stays fixed even though ringInset
     * is reassigned many times afterwards.
     */
    public final BlurMaskFilter blurSmall;

    /**
     * index selects an entry from getPossibleColorList. index -1 with a non-null colorBase instead
     * builds a one-colour palette from colorBase.
     */
    public WatchFaceView(
            final Context context,
            final int size,
            final int height,
            final int index, final String colorBase, final boolean darkTheme) {
        super(context);

        System.currentTimeMillis();

        this.colorSuffix = colorBase;
        if (index == -1 && this.colorSuffix != null) {
            // Both branches give a one-entry palette built from colorBase; only the helper and its
            // alpha argument differ between dark and light themes.
            if (darkTheme)
                this.colorValues = new String[]{ArcUtils.colorString("#4D", colorBase)};
            else
                this.colorValues = new String[]{CurveHelper.alphaColorString(10, new StringBuilder("#"), colorBase)};
        } else {
            // Any index outside 0..20, including -1 when colorBase is null, falls back to the
            // first of the 21 entries.
            final List<String[]> possibleColorList = this.getPossibleColorList();
            if (possibleColorList != null && index >= 0 && index < possibleColorList.size())
                this.colorValues = possibleColorList.get(index);
            else this.colorValues = possibleColorList.get(0);
        }

        this.size = size;

        this.strokeUnit = size / 45;

        this.path = new Path();

        // ANTI_ALIAS_FLAG is set here, but the later reset() calls clear it, which is why each of
        // them turns anti-aliasing back on.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.size = size;
        this.height = height;

        // blurSmall below is sized from this value. Size 450 gives 151650/1000f = 151.65. The int
        // product size·337 must stay within int range.
        this.ringInset = size * 337 / 1000f;

        // Both blur filters are created once and reused on every frame. The NORMAL style blurs
        // both inside and outside a shape's edge.
        this.blurNormal = new BlurMaskFilter(height * 6 / 100f, BlurMaskFilter.Blur.NORMAL);
        this.blurSmall = new BlurMaskFilter(this.ringInset / 2, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Replaces the whole palette, including any list entry chosen at construction, with one colour
     * built from the given alpha and colorSuffix. invalidate() then schedules onDraw so the new
     * colour appears on the next frame.
     */
    @Override
    public final void setAlpha(final int alpha) {
        this.colorValues = new String[]{"#" + ActionHelper.alphaHex(alpha) + this.colorSuffix};
        this.invalidate();
    }

    /**
     * Does nothing on detach. The Paint, Path and filters stay with the view and are reused if it
     * draws again.
     */
    @Override
    public final void onDetach() {
    }

    /**
     * Draws a small bezel centred at (0.24·size, 0.86·size): four ring segments, filled and then
     * outlined, a three-quarter ring, five small squares and a blurred disc. On return the paint
     * is filled, unblurred and in the palette colour.
     */
    public final void drawBezel(final Canvas canvas) {
        this.ringWidth = this.size * 10 / 100f;
        this.ringInset = this.size * 8 / 100f;
        this.arcWidth = this.size * 7 / 100f;
        this.arcInset = this.size * 6 / 100f;
        this.dotSize = this.size * 2 / 100f;

        this.centerX = this.size * 24 / 100f;
        this.centerY = this.size * 86 / 100f;

        this.paint.setStyle(Paint.Style.FILL);
        final Path path = this.path;
        // DialDrawer.closeDrawAndStep finishes the segment and returns the next start angle
        for (int start = 4; start < 360; start = DialDrawer.closeDrawAndStep(path, canvas, path, this.paint, start, 90)) {
            // Each pass builds one annular sector. The outer arc, radius ringWidth (0.10·size),
            // sweeps 85° clockwise from start. arcTo with forceMoveTo false then draws a joining
            // line to the inner arc, radius ringInset (0.08·size), which sweeps back −84°, so the
            // inner edge stops 1° short of start. Size 450 gives radii of 45 and 36.
            path.reset();

            path.arcTo(this.centerX - this.ringWidth, this.centerY
                            - this.ringWidth, this.centerX + this.ringWidth,
                    this.centerY + this.ringWidth, start, 85, false);

            path.arcTo(this.centerX - this.ringInset, this.centerY
                            - this.ringInset, this.centerX + this.ringInset,
                    this.centerY + this.ringInset, start + 85, -84, false);
        }

        // Three-quarter ring. The outer arc, radius 0.07·size, runs from 270° (straight up, since
        // Android angles run clockwise from 3 o'clock) through 270° to 180°. The inner arc, radius
        // 0.06·size, runs back from 180° to 270°, leaving the quadrant between 180° and 270° open.
        path.reset();
        path.arcTo(this.centerX - this.arcWidth, this.centerY - this.arcWidth,
                this.centerX + this.arcWidth, this.centerY + this.arcWidth,
                270f, 270f, false);
        path.arcTo(this.centerX - this.arcInset, this.centerY - this.arcInset,
                this.centerX + this.arcInset, this.centerY + this.arcInset,
                180f, -270f, false);

        path.close();
        canvas.drawPath(path, this.paint);

        // The same segments and ring are rebuilt and stroked, which outlines the fill with
        // identical geometry.
        this.paint.setStyle(Paint.Style.STROKE);
        for (int start = 4; start < 360; start = DialDrawer.closeDrawAndStep(path, canvas, path, this.paint, start, 90)) {
            path.reset();

            path.arcTo(this.centerX - this.ringWidth, this.centerY
                            - this.ringWidth, this.centerX + this.ringWidth,
                    this.centerY + this.ringWidth, start, 85, false);

            path.arcTo(this.centerX - this.ringInset, this.centerY
                            - this.ringInset, this.centerX + this.ringInset,
                    this.centerY + this.ringInset, start + 85, -84, false);
        }
        path.reset();
        path.arcTo(this.centerX - this.arcWidth, this.centerY - this.arcWidth,
                this.centerX + this.arcWidth, this.centerY + this.arcWidth,
                270f, 270f, false);
        path.arcTo(this.centerX - this.arcInset, this.centerY - this.arcInset,
                this.centerX + this.arcInset, this.centerY + this.arcInset,
                180f, -270f, false);

        path.close();
        canvas.drawPath(path, this.paint);

        this.paint.setStyle(Paint.Style.FILL);
        // Angles 45, 135, 225 and 315 put one square in each diagonal direction at distance
        // dotSize (0.02·size) from the centre. Each square's half-side is dotSize/3, e.g. 3 px at
        // size 450, where dotSize is 9.
        for (int start = 45; start < 360 + 45; start += 90) {
            this.pointX = (float) PaintFactory.polarX(start * Math.PI / 180, this.dotSize, this.centerX);
            this.pointY = (float) CurveHelper.polarY(start * Math.PI / 180, this.dotSize, this.centerY);
            canvas.drawRect(this.pointX - (this.dotSize / 3), this.pointY - (this.dotSize / 3), this.pointX + (this.dotSize / 3), this.pointY + (this.dotSize / 3), this.paint);
        }
        // Fifth square, placed on the centre itself.
        canvas.drawRect(this.centerX - (this.dotSize / 3), this.centerY - (this.dotSize / 3), this.centerX + (this.dotSize / 3), this.centerY + (this.dotSize / 3), this.paint);

        // blurSmall softens a filled disc of radius arcInset (0.06·size) centred 0.10·size below
        // the bezel centre.
        this.paint.setMaskFilter(this.blurSmall);
        canvas.drawCircle(this.centerX, this.centerY + this.size * 10 / 100f, this.arcInset, this.paint);

        // reset() is what removes blurSmall, so every later shape is drawn sharp. Because reset
        // also clears anti-aliasing and colour, the following lines restore them and leave a
        // filled paint with strokeUnit/8 width for the caller.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor(this.colorValues[0]));
        this.paint.setStrokeWidth(this.strokeUnit / 8f);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws concentric hub rings centred at (0.83·size, 1.15·size) in the current colour. The
     * first two circles use whatever style the caller left, which in onDraw is STROKE. For size
     * 450 (strokeUnit 10) the radii are 31.5 and about 23.67, an arc of about 59.67, then 15.5 and
     * 11, then filled discs of 31.5, 8.5 and 4.5.
     */
    public final void drawHub(final Canvas canvas) {
        this.centerX = (float) this.size * 83 / 100;
        this.centerY = (float) this.size * 115 / 100;
        this.ringWidth = (float) this.size * 7 / 100;
        this.ringInset = (float) this.size * 6 / 100 - (float) this.strokeUnit / 3;
        this.arcWidth = (float) this.size * 4 / 100 - this.strokeUnit / 4f;
        this.arcInset = (float) this.size * 3 / 100 - this.strokeUnit / 4f;
        this.dotSize = (float) this.size * 2 / 100 - this.strokeUnit / 20f;
        this.centerDotRadius = (float) this.size / 100;

        this.paint.setStrokeWidth(this.strokeUnit / 2f);

        canvas.drawCircle(this.centerX, this.centerY, this.ringWidth, this.paint);
        canvas.drawCircle(this.centerX, this.centerY, this.ringInset, this.paint);

        this.paint.setStrokeWidth(this.strokeUnit / 6f);
        // The arc's bounds extend twice ringWidth from the centre, pulled in by strokeUnit/3 on
        // every side, so its radius is 2·ringWidth − strokeUnit/3. It runs clockwise from −5° to
        // 245°.
        canvas.drawArc(this.centerX - (this.ringWidth * 2) + (this.strokeUnit / 3f),
                this.centerY - (this.ringWidth * 2) + (this.strokeUnit / 3f),
                this.centerX + (this.ringWidth * 2) - (this.strokeUnit / 3f),
                this.centerY + (this.ringWidth * 2) - (this.strokeUnit / 3f),
                -5, 250, false, this.paint);

        this.paint.setStrokeWidth(this.strokeUnit / 7f);
        canvas.drawCircle(this.centerX, this.centerY, this.arcWidth, this.paint);

        canvas.drawCircle(this.centerX, this.centerY, this.arcInset, this.paint);

        // Switching to FILL turns the next three circles into solid discs of radii ringWidth,
        // dotSize and centerDotRadius, drawn in that order in the same colour.
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.centerX, this.centerY, this.ringWidth, this.paint);
        canvas.drawCircle(this.centerX, this.centerY, this.dotSize, this.paint);
        canvas.drawCircle(this.centerX, this.centerY, this.centerDotRadius, this.paint);
    }

    /**
     * Draws a small ring and a filled disc centred 0.40·size across and 0.84·height down, then
     * strokes a path running right from the disc. Both radii subtract strokeUnit/4, which matches
     * drawHub's arcWidth and arcInset formulas.
     */
    public final void drawSecondHand(final Canvas canvas) {
        this.ringWidth = (float) this.size * 4 / 100 - this.strokeUnit / 4f;
        this.ringInset = (float) this.size * 3 / 100 - this.strokeUnit / 4f;

        this.centerX = (float) this.size * 40 / 100;
        this.centerY = (float) this.height * 84 / 100;

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeUnit / 3f);
        canvas.drawCircle(this.centerX, this.centerY, this.ringWidth, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.centerX, this.centerY, this.ringInset, this.paint);

        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();

        final Path path = this.path;
        // arcInset still holds drawHub's value, 0.03·size − strokeUnit/4, which equals ringInset
        // above, so the line begins on the disc's edge. Size 450 gives x = 180 + 11 = 191.
        path.moveTo(this.centerX + this.arcInset, this.centerY);
        // The first leg runs level to 0.90·size. The three DialDrawer calls below continue the
        // same path, passing size times 5, 10 and 15 over 100 together with x targets of 0.95,
        // 0.95 and 0.90 of size.
        path.lineTo(this.size - (float) this.size * 10 / 100, this.centerY);

        DialDrawer.lineToDividedUp(this.size * 5, 100f, this.centerY, path, this.size - (float) this.size * 5 / 100);

        DialDrawer.lineToDividedUp(this.size * 10, 100f, this.centerY, path, this.size - (float) this.size * 5 / 100);

        DialDrawer.lineToDividedUp(this.size * 15, 100f, this.centerY, path, this.size - (float) this.size * 10 / 100);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws two concentric rings of radial ticks around (0.24·size, 0.96·size). At every 3° (120
     * angles) it strokes one tick from radius 0.12·size to 0.09·size and another from 0.18·size to
     * 0.14·size; size 450 gives 54→40.5 and 81→63 px.
     */
    public final void drawGrid(final Canvas canvas) {
        this.ringWidth = (float) this.size * 12 / 100;
        this.ringInset = (float) this.size * 9 / 100;
        this.arcWidth = (float) this.size * 18 / 100;
        this.arcInset = (float) this.size * 14 / 100;

        this.centerX = (float) this.size * 24 / 100;
        this.centerY = (float) this.size * 96 / 100;

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeUnit / 6f);
        final Path path = this.path;
        // The degree counter is converted to radians for the polar helpers. Each tick is reset,
        // built and drawn on its own, so one frame makes 240 drawPath calls here.
        for (int s = 0; s < 360; s += 3) {
            path.reset();

            // pointX/pointY and endX/endY are assigned inline as scratch values; only the path
            // consumes them in this method.
            path.moveTo(
                    this.pointX = (float) PaintFactory.polarX(
                            s * Math.PI / 180, this.ringWidth, this.centerX),
                    this.pointY = (float) CurveHelper.polarY(
                            s * Math.PI / 180, this.ringWidth, this.centerY));

            path.lineTo(
                    this.endX = (float) PaintFactory.polarX(
                            s * Math.PI / 180, this.ringInset, this.centerX),
                    this.endY = (float) CurveHelper.polarY(
                            s * Math.PI / 180, this.ringInset, this.centerY));

            canvas.drawPath(path, this.paint);

            path.reset();

            path.moveTo(
                    this.pointX = (float) PaintFactory.polarX(
                            s * Math.PI / 180, this.arcWidth, this.centerX),
                    this.pointY = (float) CurveHelper.polarY(
                            s * Math.PI / 180, this.arcWidth, this.centerY));

            path.lineTo(
                    this.endX = (float) PaintFactory.polarX(
                            s * Math.PI / 180, this.arcInset, this.centerX),
                    this.endY = (float) CurveHelper.polarY(
                            s * Math.PI / 180, this.arcInset, this.centerY));
            canvas.drawPath(path, this.paint);
        }
    }

    /**
     * Fixed brightness value this view reports through BaseView.
     */
    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        final List<String[]> colors = new LinkedList<String[]>();
        colors.add(new String[]
                {
                        "#30FFCD02"
                });
        colors.add(new String[]
                {
                        "#30FF0000"
                });
        colors.add(new String[]
                {
                        "#300BD318"
                });

        colors.add(new String[]
                {
                        "#3087CEFA"
                });
        colors.add(new String[]
                {
                        "#3001FDD7"
                });
        colors.add(new String[]
                {
                        "#30b3ffb3"
                });
        colors.add(new String[]
                {
                        "#30C86EDF"
                });
        colors.add(new String[]
                {
                        "#30808000"
                });
        colors.add(new String[]
                {
                        "#30F0A30A"
                });
        colors.add(new String[]
                {
                        "#30A04000"
                });
        colors.add(new String[]
                {
                        "#30CCCCCC"
                });
        colors.add(new String[]
                {
                        "#3076608A"
                });
        colors.add(new String[]
                {
                        "#3087794E"
                });
        colors.add(new String[]
                {
                        "#30D80073"
                });
        colors.add(new String[]
                {
                        "#306D8764"
                });
        colors.add(new String[]
                {
                        "#30825A2C"
                });
        colors.add(new String[]
                {
                        "#304d79ff"
                });
        colors.add(new String[]
                {
                        "#30ff6600"
                });

        colors.add(new String[]
                {
                        "#306A00FF"
                });
        colors.add(new String[]
                {
                        "#301BA1E2"
                });

        colors.add(new String[]
                {
                        "#3080ccff"
                });
        return colors;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black clears the previous frame before the low-alpha lattice is drawn over it.
        canvas.drawColor(Color.BLACK);

        final Paint p = this.paint;
        p.setStrokeWidth(3f);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // colorValues[0] must be in #RRGGBB or #AARRGGBB form.
        p.setColor(Color.parseColor(this.colorValues[0]));
        p.setStyle(Paint.Style.STROKE);

        final Path path = this.path;

        path.reset();
        // tickUnit is size/60 and the hexagon radius is 2·tickUnit, e.g. 7.5 and 15 px at size
        // 450.
        this.tickUnit = this.size / 60f;
        this.paint.setStrokeWidth(5f);
        this.paint.setColor(Color.parseColor(this.colorValues[0]));
        this.paint.setStyle(Paint.Style.STROKE);
        this.pointY = this.pointX = this.tickUnit * 4f;
        this.radius = this.tickUnit * 2f;
        // Vertex k sits at k·60°. deltaX = r·cos60° − r·cos120° = r, so radius 15 gives deltaX 15.
        // deltaY is the vertical distance from the angle-0 vertex to the 60° vertex, and the rows
        // step by 2·deltaY.
        this.angleStep = Math.PI * 2f / 6f;
        this.endX = (float) (this.pointX + this.radius * Math.cos(this.angleStep * 1));
        this.tailX = (float) (this.pointX + this.radius * Math.cos(this.angleStep * 2));
        this.endY = (float) CurveHelper.polarY(0, this.radius, this.pointY);
        final float cornerY = (float) (this.pointY + this.radius * Math.sin(this.angleStep * 1));
        this.deltaX = this.endX - this.tailX;
        this.deltaY = cornerY - this.endY;

        // hexagon pattern background
        float px = 0;
        // Columns advance by deltaX + 2·radius = 3·radius, which is 45 px at size 450. They
        // continue past size by 6·tickUnit so that partial cells cover the right edge, and rows
        // stop once py reaches height.
        while (px < this.size + (this.tickUnit * 6)) {
            float py = 0;
            while (py < this.height) {
                // The path is not reset between cells, so each moveTo opens a new contour. Six
                // lineTo steps go from the angle-0 vertex through k = 1..5 and back to the start.
                path.moveTo(
                        (float) PaintFactory.polarX(0, this.radius, px),
                        (float) CurveHelper.polarY(0, this.radius, py));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 1)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 1)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 2)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 2)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 3)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 3)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 4)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 4)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 5)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 5)));
                path.lineTo(
                        (float) PaintFactory.polarX(0, this.radius, px),
                        (float) CurveHelper.polarY(0, this.radius, py));
                py += this.deltaY * 2;
            }

            px = this.deltaX + (this.radius * 2 + px);
        }

        // offset columns of the hexagon pattern
        px = this.deltaX / 2 + this.radius;
        // The second set of columns starts at deltaX/2 + radius = 1.5·radius (22.5 px at size 450)
        // and one deltaY down, so its cells fill the gaps between cells of the first set.
        while (px < this.tickUnit * 6 + this.size) {
            float py = this.deltaY;
            while (py < this.height) {
                path.moveTo(
                        (float) PaintFactory.polarX(0, this.radius, px),
                        (float) CurveHelper.polarY(0, this.radius, py));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 1)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 1)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 2)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 2)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 3)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 3)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 4)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 4)));
                path.lineTo(
                        (float) (px + this.radius * Math.cos(this.angleStep * 5)),
                        (float) (py + this.radius * Math.sin(this.angleStep * 5)));
                path.lineTo(
                        (float) PaintFactory.polarX(0, this.radius, px),
                        (float) CurveHelper.polarY(0, this.radius, py));
                py += this.deltaY * 2;
            }
            px = this.deltaX + (this.radius * 2 + px);
        }

        // The whole lattice from both loops is stroked in one call, at width 5 in the palette
        // colour.
        canvas.drawPath(path, this.paint);

        // A wide black line of width strokeUnit·10 (100 px at size 450), softened by blurNormal,
        // darkens a strip across mid-height over the lattice.
        this.paint.setColor(Color.BLACK);

        this.paint.setStrokeWidth(this.strokeUnit * 10);

        this.paint.setMaskFilter(this.blurNormal);
        canvas.drawLine(0, this.height / 2f, this.size, this.height / 2f, this.paint);

        // reset() drops blurNormal so the bands and ticks below are sharp. It also clears
        // anti-aliasing and colour, so both are set again.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.BLACK);
        this.paint.setStrokeWidth(this.strokeUnit * 10);

        this.paint.setStyle(Paint.Style.STROKE);

        this.paint.setStrokeWidth(this.strokeUnit / 3f);
        // tickStep is size·18/1000 in integer division. Size 450 gives 8100/1000 = 8 px between
        // ticks, and any size below 56 gives 0.
        this.tickStep = this.size * 18 / 1000;

        // bandHeight is 0.11·size, which is 49.5 at size 450.
        this.bandHeight = (float) this.size * 11 / 100;

        // top band with tick marks
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Top band outline: from the top-left corner down to bandHeight/2, a 45° cut to
        // (bandHeight/2, bandHeight), then across to size − bandHeight/2. twoLinesTo is then
        // passed (size, bandHeight/2) and (size, 0) for the right side.
        path.moveTo(0, 0);
        path.lineTo(0, this.bandHeight / 2);
        path.lineTo(this.bandHeight / 2, this.bandHeight);
        path.lineTo(this.size - (this.bandHeight / 2), this.bandHeight);
        CurveHelper.twoLinesTo(path, this.size, this.bandHeight / 2, this.size, 0);
        // FILL is the style in force when DialDrawer.drawAndRestyle is called, and STROKE is
        // passed for the band edge and ticks that follow.
        DialDrawer.drawAndRestyle(canvas, path, this.paint, Paint.Style.STROKE);

        path.moveTo(0, this.bandHeight);
        path.lineTo(this.size, this.bandHeight);
        canvas.drawPath(path, this.paint);
        this.paint.setStrokeWidth(this.strokeUnit / 4f);
        // Ticks run from x = 0 to size inclusive in tickStep steps. Each starts on the band's
        // lower edge, y = bandHeight, and DialDrawer.lineToFraction receives bandHeight with
        // 126/100 for the far end.
        for (int i = 0; i <= this.size; i += this.tickStep) {

            path.reset();
            path.moveTo(i, this.bandHeight);
            DialDrawer.lineToFraction(this.bandHeight, 126f, 100f, path, i);
            canvas.drawPath(path, this.paint);
        }

        // bottom band with tick marks
        path.reset();
        path.moveTo(0, this.height - this.bandHeight);
        path.lineTo(this.size, this.height - this.bandHeight);
        canvas.drawPath(path, this.paint);
        this.paint.setStrokeWidth(this.strokeUnit / 4f);
        // Mirrors the top ticks. Each starts on y = height − bandHeight, and its far end is
        // Interpolator.minusFraction of bandHeight·126/100 against height.
        for (int i = 0; i <= this.size; i += this.tickStep) {
            path.reset();
            path.moveTo(i, this.height - this.bandHeight);
            path.lineTo(i, Interpolator.minusFraction(this.bandHeight, 126f, 100f, this.height));
            canvas.drawPath(path, this.paint);
        }
        // p is the same Paint as this.paint. This restores the palette colour for the emblem after
        // the black bands.
        p.setColor(Color.parseColor(this.colorValues[0]));

        // The emblem is centred horizontally, with its centre at 27% of size. The figures after it
        // are percentages of emblemRadius around that centre.
        final float emblemRadius = this.size * 32 / 100f;
        this.radius = emblemRadius;

        // arcWidth 0.40, arcInset 0.41 and dotSize 0.415 of size are the radii of the emblem's
        // outer ring segments: 180, 184.5 and 186.75 px at size 450.
        this.arcWidth = (float) this.size * 40 / 100;
        this.arcInset = (float) this.size * 41 / 100;

        this.dotSize = (float) this.size * 415 / 1000;

        this.centerX = this.size / 2f;
        this.centerY = (float) this.size * 27 / 100;

        // ringRadius (0.91·emblemRadius) carries the arc of dots and innerRadius
        // (0.82·emblemRadius) the thin inner arc. At size 450, emblemRadius is 144, giving 131.04
        // and 118.08.
        this.ringRadius = emblemRadius * 91 / 100;
        // The emblem's arcs lie on the ringInset circle of 0.337·size, set here on every frame
        // because drawBezel, drawHub, drawSecondHand and drawGrid overwrite it.
        this.ringInset = this.size * 337 / 1000f;
        // dotRadius is 1% of ringInset, about 1.52 px at size 450.
        this.dotRadius = this.ringInset * 1 / 100;
        this.innerRadius = emblemRadius * 82 / 100;

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.strokeUnit / 8f);

        path.reset();
        // The outline starts with a clockwise arc on emblemRadius from −30° (up and right of
        // centre, as y grows downward) to 160°. The lines and ringInset arcs that follow trace the
        // rest of the shape, with negative sweeps running counter-clockwise. close() then joins
        // back to the arc's start.
        path.addArc(
                this.centerX - emblemRadius, this.centerY - emblemRadius,
                this.centerX + emblemRadius, this.centerY + emblemRadius,
                -30, 190);

        path.lineTo(Interpolator.minusFraction(this.ringInset, 95, 100, this.centerX),
                this.bandHeight + this.centerY);
        // The ringInset circle, 0.337·size, is wider than emblemRadius, 0.32·size. forceMoveTo
        // false makes each arcTo on it connect to the previous point with a straight line.
        path.arcTo(this.centerX - this.ringInset, this.centerY
                        - this.ringInset, this.centerX + this.ringInset,
                this.centerY + this.ringInset, 160, -30, false);

        path.lineTo(Interpolator.minusFraction(emblemRadius, 68, 100, this.centerX), PathMover.plusFraction(emblemRadius, 92, 100, this.centerY));
        path.lineTo(Interpolator.minusFraction(emblemRadius, 56, 100, this.centerX), this.centerY + emblemRadius);
        path.lineTo(Interpolator.minusFraction(emblemRadius, 47, 100, this.centerX), PathMover.plusFraction(emblemRadius, 95, 100, this.centerY));
        path.arcTo(this.centerX - this.ringInset, this.centerY
                        - this.ringInset, this.centerX + this.ringInset,
                this.centerY + this.ringInset, 116, -52, false);
        path.lineTo(PathMover.plusFraction(emblemRadius, 56, 100, this.centerX), this.centerY + emblemRadius);
        path.lineTo(PathMover.plusFraction(emblemRadius, 68, 100, this.centerX), PathMover.plusFraction(emblemRadius, 92, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(emblemRadius, 68, 100, this.centerX), PathMover.plusFraction(emblemRadius, 80, 100, this.centerY));
        path.arcTo(this.centerX - this.ringInset, this.centerY
                        - this.ringInset, this.centerX + this.ringInset,
                this.centerY + this.ringInset, 50, -28, false);
        path.lineTo(PathMover.plusFraction(emblemRadius, 109, 100, this.centerX), PathMover.plusFraction(emblemRadius, 38, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(emblemRadius, 113, 100, this.centerX), PathMover.plusFraction(emblemRadius, 24, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(emblemRadius, 104, 100, this.centerX), PathMover.plusFraction(emblemRadius, 16, 100, this.centerY));
        path.arcTo(this.centerX - this.ringInset, this.centerY
                        - this.ringInset, this.centerX + this.ringInset,
                this.centerY + this.ringInset, 8, -27, false);
        path.lineTo(PathMover.plusFraction(emblemRadius, 107, 100, this.centerX), Interpolator.minusFraction(emblemRadius, 44, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(emblemRadius, 104, 100, this.centerX), Interpolator.minusFraction(emblemRadius, 51, 100, this.centerY));

        path.close();
        canvas.drawPath(path, this.paint);

        // r steps through −10, −2, … 118, placing 17 dots of radius dotRadius on the ringRadius
        // circle 8° apart.
        for (int r = -10; r < 125; r += 8) {
            this.pointX = (float) PaintFactory.polarX(r * Math.PI / 180, this.ringRadius, this.centerX);
            this.pointY = (float) CurveHelper.polarY(r * Math.PI / 180, this.ringRadius, this.centerY);
            canvas.drawCircle(this.pointX, this.pointY, this.dotRadius, this.paint);

        }
        this.paint.setStyle(Paint.Style.STROKE);
        // Thin stroked arc on innerRadius, clockwise from −15° to 125°, at the strokeUnit/8 width
        // set above.
        canvas.drawArc(this.centerX - this.innerRadius, this.centerY
                        - this.innerRadius, this.centerX + this.innerRadius,
                this.centerY + this.innerRadius, -15f, 140, false, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The ring segments come in pairs spanning nearly the same angles: near −15°..5°,
        // 27°..47°, 69°..111° and 134°..165°. In each pair, the first piece joins an arcWidth arc
        // to an arcInset arc. The second starts on the dotSize radius and returns along a jagged
        // polyline whose offsets are percentages of arcInset.
        path.addArc(this.centerX - this.arcWidth, this.centerY - this.arcWidth, this.centerX + this.arcWidth, this.centerY + this.arcWidth, -14, 18);
        path.lineTo(PathMover.plusFraction(this.arcWidth, 102, 100, this.centerX), PathMover.plusFraction(this.arcWidth, 9, 100, this.centerY));
        path.arcTo(this.centerX - this.arcInset, this.centerY
                        - this.arcInset, this.centerX + this.arcInset,
                this.centerY + this.arcInset, 5, -20, false);

        // Each piece is finished through DialDrawer.closeDrawAndReset, and the next piece opens
        // with addArc, which always starts a new contour.
        DialDrawer.closeDrawAndReset(path, canvas, path, this.paint);

        // Outer piece on the dotSize radius from −15° to 5°, followed by a six-point zigzag.
        path.addArc(this.centerX - this.dotSize, this.centerY
                        - this.dotSize, this.centerX + this.dotSize,
                this.centerY + this.dotSize, -15, 20);
        path.lineTo(PathMover.plusFraction(this.arcInset, 104, 100, this.centerX), PathMover.plusFraction(this.arcInset, 11, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 105, 100, this.centerX), PathMover.plusFraction(this.arcInset, 2, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 103, 100, this.centerX), Interpolator.minusFraction(this.arcInset, 1, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 101.5F, 100, this.centerX), Interpolator.minusFraction(this.arcInset, 17, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 103, 100, this.centerX), Interpolator.minusFraction(this.arcInset, 20, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 101, 100, this.centerX), Interpolator.minusFraction(this.arcInset, 29, 100, this.centerY));

        DialDrawer.closeDrawAndReset(path, canvas, path, this.paint);

        path.addArc(this.centerX - this.arcWidth, this.centerY - this.arcWidth, this.centerX + this.arcWidth, this.centerY + this.arcWidth, 28, 18);
        path.lineTo(PathMover.plusFraction(this.arcInset, 68, 100, this.centerX), PathMover.plusFraction(this.arcInset, 73, 100, this.centerY));

        path.arcTo(this.centerX - this.arcInset, this.centerY
                        - this.arcInset, this.centerX + this.arcInset,
                this.centerY + this.arcInset, 47F, -20F, false);
        DialDrawer.closeDrawAndReset(path, canvas, path, this.paint);

        path.addArc(this.centerX - this.dotSize, this.centerY
                        - this.dotSize, this.centerX + this.dotSize,
                this.centerY + this.dotSize, 27, 20);

        path.lineTo(PathMover.plusFraction(this.arcInset, 70, 100, this.centerX), PathMover.plusFraction(this.arcInset, 78, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 77, 100, this.centerX), PathMover.plusFraction(this.arcInset, 71, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 77, 100, this.centerX), PathMover.plusFraction(this.arcInset, 68, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 87, 100, this.centerX), PathMover.plusFraction(this.arcInset, 55, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 90, 100, this.centerX), PathMover.plusFraction(this.arcInset, 54, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 94, 100, this.centerX), PathMover.plusFraction(this.arcInset, 46, 100, this.centerY));

        DialDrawer.closeDrawAndReset(path, canvas, path, this.paint);

        path.addArc(this.centerX - this.arcWidth, this.centerY - this.arcWidth, this.centerX + this.arcWidth, this.centerY + this.arcWidth, 70, 40);

        path.lineTo(Interpolator.minusFraction(this.arcInset, 36, 100, this.centerX), PathMover.plusFraction(this.arcInset, 93, 100, this.centerY));

        path.arcTo(this.centerX - this.arcInset, this.centerY
                        - this.arcInset, this.centerX + this.arcInset,
                this.centerY + this.arcInset, 111, -42, false);
        DialDrawer.closeDrawAndReset(path, canvas, path, this.paint);

        path.addArc(this.centerX - this.dotSize, this.centerY
                        - this.dotSize, this.centerX + this.dotSize,
                this.centerY + this.dotSize, 69, 42);
        path.lineTo(Interpolator.minusFraction(this.arcInset, 40, 100, this.centerX), PathMover.plusFraction(this.arcInset, 97, 100, this.centerY));
        path.lineTo(Interpolator.minusFraction(this.arcInset, 26, 100, this.centerX), PathMover.plusFraction(this.arcInset, 102, 100, this.centerY));
        path.lineTo(Interpolator.minusFraction(this.arcInset, 24, 100, this.centerX), PathMover.plusFraction(this.arcInset, 101, 100, this.centerY));
        // This arcTo uses a radius of dotSize·1.02 (about 190.49 px at size 450) and runs
        // counter-clockwise from 103° to 77°.
        path.arcTo(this.centerX - this.dotSize * 102 / 100, this.centerY - this.dotSize * 102 / 100, this.centerX + this.dotSize * 102 / 100, this.centerY + this.dotSize * 102 / 100, 103, -26, false);
        path.lineTo(PathMover.plusFraction(this.arcInset, 26, 100, this.centerX), PathMover.plusFraction(this.arcInset, 102, 100, this.centerY));
        path.lineTo(PathMover.plusFraction(this.arcInset, 40, 100, this.centerX), PathMover.plusFraction(this.arcInset, 97, 100, this.centerY));

        DialDrawer.closeDrawAndReset(path, canvas, path, this.paint);

        path.addArc(this.centerX - this.arcWidth, this.centerY - this.arcWidth, this.centerX + this.arcWidth, this.centerY + this.arcWidth, 135, 29);

        path.lineTo(Interpolator.minusFraction(this.arcWidth, 99, 100, this.centerX), PathMover.plusFraction(this.arcWidth, 27, 100, this.centerY));

        path.arcTo(this.centerX - this.arcInset, this.centerY
                        - this.arcInset, this.centerX + this.arcInset,
                this.centerY + this.arcInset, 164, -30, false);
        DialDrawer.closeDrawAndReset(path, canvas, path, this.paint);

        path.addArc(this.centerX - this.dotSize, this.centerY
                        - this.dotSize, this.centerX + this.dotSize,
                this.centerY + this.dotSize, 134, 31);

        path.lineTo(Interpolator.minusFraction(this.arcInset, 102, 100, this.centerX), PathMover.plusFraction(this.arcInset, 26, 100, this.centerY));
        path.lineTo(Interpolator.minusFraction(this.arcInset, 98, 100, this.centerX), PathMover.plusFraction(this.arcInset, 39, 100, this.centerY));
        path.lineTo(Interpolator.minusFraction(this.arcInset, 95, 100, this.centerX), PathMover.plusFraction(this.arcInset, 40, 100, this.centerY));

        // Same 1.02 enlargement of dotSize, counter-clockwise from 156° to 142°, between the two
        // polyline runs of the last piece.
        path.arcTo(this.centerX - this.dotSize * 102 / 100, this.centerY - this.dotSize * 102 / 100, this.centerX + this.dotSize * 102 / 100, this.centerY + this.dotSize * 102 / 100, 156, -14, false);
        path.lineTo(Interpolator.minusFraction(this.arcInset, 82, 100, this.centerX), PathMover.plusFraction(this.arcInset, 67, 100, this.centerY));
        path.lineTo(Interpolator.minusFraction(this.arcInset, 73, 100, this.centerX), PathMover.plusFraction(this.arcInset, 77, 100, this.centerY));

        path.close();
        canvas.drawPath(path, this.paint);

        // drawBezel leaves the paint filled, unblurred and in the palette colour. The style and
        // width are replaced just below.
        this.drawBezel(canvas);

        // outer gauge arcs with spokes
        this.centerX = (float) this.size * 22 / 100;
        // Gauge centre is (0.22·size, 0.18·size). The product size·18 is computed as an int before
        // the float division.
        this.centerY = (float) (this.size * 18) / 100;

        // Outer gauge arc of radius 1.01·size (454.5 px at size 450), stroked at full strokeUnit,
        // clockwise from 10° to 160°.
        this.outerRadius = (float) this.size * 101 / 100;

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeUnit);

        canvas.drawArc(this.centerX - this.outerRadius, this.centerY
                        - this.outerRadius, this.centerX + this.outerRadius,
                this.centerY + this.outerRadius, 10f, 150, false, this.paint);

        // Inner gauge arc of radius 0.92·size (414 px at size 450) over the same 10°..160° span, a
        // quarter as thick.
        this.outerRadius = (float) this.size * 92 / 100;
        this.paint.setStrokeWidth(this.strokeUnit / 4f);
        canvas.drawArc(this.centerX - this.outerRadius, this.centerY
                        - this.outerRadius, this.centerX + this.outerRadius,
                this.centerY + this.outerRadius, 10, 150, false, this.paint);

        // 14 spokes at 10°, 20°, … 140° run outward from the inner arc by size·6/100. That is int
        // division: 2700/100 = 27 px at size 450, so the spokes end at radius 441.
        for (int r = 10; r < 150; r += 10) {
            path.reset();

            this.pointX = (float) PaintFactory.polarX(r * Math.PI / 180, this.outerRadius, this.centerX);
            this.pointY = (float) CurveHelper.polarY(r * Math.PI / 180, this.outerRadius, this.centerY);

            this.endX = (float) PaintFactory.polarX(r * Math.PI / 180, this.outerRadius + this.size * 6 / 100, this.centerX);
            this.endY = (float) CurveHelper.polarY(r * Math.PI / 180, this.outerRadius + this.size * 6 / 100, this.centerY);
            path.moveTo(this.pointX, this.pointY);
            path.lineTo(this.endX, this.endY);
            canvas.drawPath(path, this.paint);
        }
        // The order is required. drawHub sets arcInset, which drawSecondHand reads.
        this.drawHub(canvas);
        this.drawSecondHand(canvas);
        // drawGrid assigns every field it reads and sets its own style and width, so it depends
        // only on the shared colour left by the earlier steps.
        this.drawGrid(canvas);
    }
}
