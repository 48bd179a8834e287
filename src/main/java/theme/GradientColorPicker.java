/*
 * Draws the seven COLORS as circles in two rows and rings the one in each row that matches
 * colorCode: row 0 for the first colour, row 1 for the second. When a touch is released, its
 * position is mapped to a cell. That row's colour is replaced in a fresh copy of colorCode, the
 * view is redrawn and the copy goes to the listener.
 */
package theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import listeners.ColorSelectHandler;

/**
 * Picks a two-colour gradient from swatches, seven a row in two rows: the top row picks its first
 * colour and the bottom row its second. The picked swatches are ringed in white.
 */
public class GradientColorPicker extends View {
    public static final String[] COLORS = {"FF00FF", "00FFFF", "24FF32", "FFEA00", "FF3D00", "2979FF", "FFFFFF"};

    public final int swatchSize;
    public final float gap;
    /**
     * Needs at least two entries, because onDraw and onTouchEvent read indexes 0 and 1.
     */
    public String[] colorCode = {COLORS[0], COLORS[1]};
    public ColorSelectHandler onColorSelect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientColorPicker(Context context, int swatchSize, float gap) {
        super(context);
        this.swatchSize = swatchSize;
        this.gap = gap;
    }

    public void setColorCode(String[] colorCode) {
        this.colorCode = colorCode;
        invalidate();
    }

    public void setOnColorSelectListener(ColorSelectHandler listener) {
        onColorSelect = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = swatchSize / 2f;
        for (int row = 0; row < 2; row++) {
            for (int column = 0; column < COLORS.length; column++) {
                // Columns start at x 0, but rows start one gap down. With swatchSize 40 and gap
                // 10, the centre of column 2, row 1 is at (120, 80).
                float cx = column * (swatchSize + gap) + r;
                float cy = gap + row * (swatchSize + gap) + r;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + COLORS[column]));
                canvas.drawCircle(cx, cy, r * 0.8f, paint);
                // The match ignores case, so lowercase hex still rings its swatch.
                if (COLORS[column].equalsIgnoreCase(colorCode[row])) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(r * 0.1f);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(cx, cy, r * 0.95f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // This reverses the layout: x 125 gives column 2, and a touch in the gap to the right
            // of a swatch still counts for it. The cast truncates toward zero, so a y just above
            // gap still gives row 0.
            int column = (int) (event.getX() / (swatchSize + gap));
            int row = (int) ((event.getY() - gap) / (swatchSize + gap));
            if (column >= 0 && column < COLORS.length && row >= 0 && row < 2) {
                // A copy is edited, so the array passed earlier to setColorCode or to the listener
                // is left unchanged.
                String[] picked = {colorCode[0], colorCode[1]};
                picked[row] = COLORS[column];
                setColorCode(picked);
                // onColorSelect must be set before the first tap lands on a swatch.
                onColorSelect.onColorSelected(picked);
            }
        }
        // Returning true for every action keeps the gesture coming to this view, including the
        // ACTION_UP handled above.
        return true;
    }
}
