/*
 * Draws a 2-pixel stroked border just inside the row's bounds, beneath its children.
 */
package menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

/** One icon-and-label row of a menu, outlined in the theme colour (hex without '#'). */
public final class ActionRowView extends LinearLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ActionRowView(Context context, String themeColor) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        paint.setColor(Color.parseColor("#" + themeColor));
        // LinearLayout skips onDraw by default, so without this the border would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by 1 so the 2-pixel stroke, centred on these edges, stays inside the view.
        canvas.drawRect(1.0f, 1.0f, getWidth() - 1.0f, getHeight() - 1.0f, paint);
    }
}
