package base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import app.core.IconConfig;

/**
 * A launcher icon drawn in one of three styles: flat (one colour), gradient, or outline (two
 * colours, stroked). The style comes from the config's icon theme. A subclass calls one of the
 * dispatchers from onDraw; the dispatcher prepares the shared fields and runs the subclass's hook
 * for the style. Each class overrides one hook per style under its own names; the other hooks here
 * are empty.
 */
public abstract class BaseIcon extends View {

    /**
     * Read on every draw, so changes to it show at the next draw.
     */
    public final IconConfig config;

    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The icon square inside the view, inset by the config's padding. */
    public final RectF bounds = new RectF();
    /** Same as bounds; the icons use whichever name they know. */
    public final RectF rect = bounds;
    /** A copy of bounds made before every draw, which a hook may change. */
    public final RectF area = new RectF();

    // Scratch rects.
    public final RectF arcBounds = new RectF();
    public final RectF arcRect = new RectF();
    public final RectF oval = new RectF();
    public final RectF circleBounds = new RectF();
    public final RectF ovalBounds = new RectF();
    public final RectF ovalRect = new RectF();
    public final RectF circleRect = new RectF();
    public final RectF ringRect = new RectF();
    public final RectF dotRect = new RectF();
    public final RectF tmp = new RectF();
    public final RectF tmpRect = new RectF();
    public final RectF arcOuter = new RectF();
    public final RectF arcInner = new RectF();
    /**
     * Not created here; it stays null until a hook assigns it.
     */
    public RectF auxRect;

    /** The side of bounds; radius starts equal to it. */
    public float size;
    public float radius;
    /** Stroke width of the outline style. */
    public float strokeWidth;

    // Main colour under each name the icons use.
    public String colorMain, colorHex, hex, primaryColor, fillColor, fillHex, color;
    // Second colour under each name the icons use.
    public String colorAccent, strokeHex, outlineColor, secondaryColor, strokeColor;

    // Shaders made by the gradient builders.
    public Shader shader, gradientShader, gradient, primaryShader;
    public Shader secondaryShader, secondGradient;

    // Scratch values, written by a hook before it reads them.
    public float centerX, centerY, shapeCenterX, shapeCenterY, ringRadius, rowY, unit;
    public float iconX, iconY, iconSize, anchorX, anchorY, arcRadius, gradientX, gradientY;
    public float radiusX, radiusY, cx, cy, rad;
    public float extentX, shapeX, shapeY, shapeSize, shapeRadius, dotX, dotY, dotRadius;
    public float pointX, pointY, arcX, arcY, arcCenterX, arcCenterY, arcCx, arcCy, ringRad;
    public float eyeCx, eyeCy, sx, sy, ux0, uy0, cr, ovalX, ovalY, radius2, offsetX, offsetY;
    public float scale, arcWidth;

    public BaseIcon(Context context, IconConfig config) {
        super(context);
        this.config = config;
    }

    /** 0 flat, 1 gradient, 2 outline. */
    private int prepare() {
        // Any theme other than gradient or outline draws flat.
        int style = config.iconTheme == IconConfig.THEME_GRADIENT || config.iconTheme == IconConfig.THEME_OUTLINE
                ? config.iconTheme : IconConfig.THEME_FLAT;
        // The icon square is the shorter side, centred. A 200x120 view with padding 10 gives side
        // 120 and inset 12, so bounds are (52, 12, 148) across and (12, 108) down, and size is 96.
        float side = Math.min(getWidth(), getHeight());
        // Padding is a percent of the side; 50 or more leaves bounds empty or inverted.
        float inset = side * config.iconPadding / 100f;
        float left = (getWidth() - side) / 2f + inset;
        float top = (getHeight() - side) / 2f + inset;
        bounds.set(left, top, left + side - 2 * inset, top + side - 2 * inset);
        area.set(bounds);
        size = bounds.width();
        radius = size;
        // A 96 px icon gets a 3.84 px outline.
        strokeWidth = size / 25f;

        String[] colors = config.iconColors;
        // iconColors needs at least one entry. With a single entry, the main and second colours
        // are the same.
        colorMain = colorHex = hex = primaryColor = fillColor = fillHex = color = colors[0];
        colorAccent = strokeHex = outlineColor = secondaryColor = strokeColor = colors[colors.length - 1];

        // Reset on every draw so that the path, shader and style left by the last draw's hooks do
        // not carry over.
        path.reset();
        path.setFillType(Path.FillType.WINDING);
        paint.reset();
        // paint.reset() drops the ANTI_ALIAS_FLAG given in the constructor, so it is set again.
        paint.setAntiAlias(true);
        // The colour must be six or eight hex digits without '#', or parseColor throws.
        paint.setColor(Color.parseColor("#" + colorMain));
        if (style == IconConfig.THEME_OUTLINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        return style;
    }

    // Dispatchers.

    /** For the drawLayers/drawShaded/drawButtons, drawFilled/drawSelected/drawOutlined and drawFill/drawStroke/drawDetails hooks. */
    public void drawIcon(Canvas canvas) {
        // The hooks share one paint and path without a reset in between, so each one starts from
        // the state the previous one left and draws over it.
        switch (prepare()) {
            case IconConfig.THEME_GRADIENT:
                drawShaded(canvas);
                drawSelected(canvas);
                drawStroke(canvas);
                break;
            case IconConfig.THEME_OUTLINE:
                drawButtons(canvas);
                drawOutlined(canvas);
                drawDetails(canvas);
                break;
            default:
                drawLayers(canvas);
                drawFilled(canvas);
                drawFill(canvas);
        }
    }

    /** For the drawFilled/drawShaded/drawStroked hooks. */
    public void drawOverlay(Canvas canvas) {
        switch (prepare()) {
            case IconConfig.THEME_GRADIENT:
                drawShaded(canvas);
                break;
            case IconConfig.THEME_OUTLINE:
                drawStroked(canvas);
                break;
            default:
                drawFilled(canvas);
        }
    }

    /** For the drawIcon/drawSelected/drawOutline hooks (drawIcon overridden as the flat hook). */
    public void drawFrame(Canvas canvas) {
        switch (prepare()) {
            case IconConfig.THEME_GRADIENT:
                drawSelected(canvas);
                break;
            case IconConfig.THEME_OUTLINE:
                drawOutline(canvas);
                break;
            default:
                // This calls the overridable drawIcon, so an override that itself calls drawFrame
                // recurses without end.
                drawIcon(canvas);
        }
    }

    /** For the drawFlat/drawGradient/drawGlyph hooks. */
    public void drawContent(Canvas canvas) {
        switch (prepare()) {
            case IconConfig.THEME_GRADIENT:
                drawGradient(canvas);
                break;
            case IconConfig.THEME_OUTLINE:
                drawGlyph(canvas);
                break;
            default:
                drawFlat(canvas);
        }
    }

    // Flat hooks.
    public void drawLayers(Canvas canvas) {
    }

    public void drawFilled(Canvas canvas) {
    }

    public void drawFill(Canvas canvas) {
    }

    public void drawFlat(Canvas canvas) {
    }

    // Gradient hooks.
    public void drawShaded(Canvas canvas) {
    }

    public void drawSelected(Canvas canvas) {
    }

    public void drawStroke(Canvas canvas) {
    }

    public void drawGradient(Canvas canvas) {
    }

    // Outline hooks.
    public void drawButtons(Canvas canvas) {
    }

    public void drawOutlined(Canvas canvas) {
    }

    public void drawStroked(Canvas canvas) {
    }

    public void drawOutline(Canvas canvas) {
    }

    public void drawDetails(Canvas canvas) {
    }

    public void drawGlyph(Canvas canvas) {
    }

    // Gradient builders: a linear gradient from (x0, y0) to (x1, y1) between the first and last
    // colour of the config's gradient, with stops p0 and p1.

    private Shader linear(float x0, float y0, float x1, float y1, float p0, float p1) {
        // Uses only the first gradient set, and only its first and last colours. p0 and p1 are
        // positions from 0 to 1 and must not descend.
        String[] colors = config.gradientColors[0];
        // CLAMP extends the end colours beyond the two points.
        return new LinearGradient(x0, y0, x1, y1,
                new int[]{Color.parseColor("#" + colors[0]), Color.parseColor("#" + colors[colors.length - 1])},
                new float[]{p0, p1}, Shader.TileMode.CLAMP);
    }

    /** Sets the main shader, under each name the icons read it. */
    public void setGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        // Each call builds a new shader, and the paint uses it only after a hook sets it.
        shader = gradientShader = gradient = primaryShader = linear(x0, y0, x1, y1, p0, p1);
    }

    /**
     * Same as setGradient.
     */
    public void setupGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        setGradient(x0, y0, x1, y1, p0, p1);
    }

    public void createGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        setGradient(x0, y0, x1, y1, p0, p1);
    }

    public void setPrimaryGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        setGradient(x0, y0, x1, y1, p0, p1);
    }

    public void setMainGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        setGradient(x0, y0, x1, y1, p0, p1);
    }

    /** Sets the second shader, under each name the icons read it. */
    public void setSecondaryGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        // Leaves the main shader untouched.
        secondaryShader = secondGradient = linear(x0, y0, x1, y1, p0, p1);
    }

    public void createSecondGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        setSecondaryGradient(x0, y0, x1, y1, p0, p1);
    }

    public void setSecondGradient(float x0, float y0, float x1, float y1, float p0, float p1) {
        setSecondaryGradient(x0, y0, x1, y1, p0, p1);
    }
}
