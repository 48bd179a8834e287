/*
 * Draws a brightness gauge made of a thin background arc, a thicker arc whose sweep follows the
 * system screen brightness, a white label bent along a wider arc, and two slanted ticks ending in
 * dots. readBrightness copies the system setting into the brightness field that onDraw scales.
 * onAttachedToWindow sets the attached flag and posts a WidgetTick 350 ms later. The constructor
 * sets no fields, so the sizes, stroke, topOffset, paint, path, arcBounds, colorHex, typeface and
 * label must all hold values before the first draw.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.provider.Settings;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;
import app.curve.CurveHelper;
import skin.Skinnable;
import core.ActionHelper;
import core.ActionLauncher;

public final class BrightnessGaugeView extends RelativeLayout implements Skinnable {
    public String colorHex;
    public Paint paint;
    public Path path;
    public int viewHeight;
    public int viewWidth;
    public int stroke;
    public float brightness;
    public RectF arcBounds;
    public int topOffset;
    public boolean attached;
    public Context context;
    public Typeface typeface;
    public String label;

    /**
     * Reads Settings.System "screen_brightness" through Launcher.instance's content resolver; if
     * the setting is missing the exception is printed and brightness becomes 0, which onDraw turns
     * into an empty value arc.
     */
    public final void readBrightness() {
        // read but not used
        ActionHelper helper = ActionLauncher.helper;
        float level = 0;
        try {
            level = (float) Settings.System.getInt(Launcher.instance.getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        brightness = level;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The no-argument Handler binds to the calling thread's Looper, here the UI thread that
        // delivers attach callbacks.
        new Handler().postDelayed(new androidx.activity.WidgetTick(this, 19), 350);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Integer division: stroke 10 gives a 3 px background stroke.
        paint.setStrokeWidth((float) (stroke / 3));
        path.reset();
        // Gauge bounds are inset 3 * stroke at each side, start topOffset above the view and end
        // 11 * stroke above the bottom; the background arc runs counter-clockwise from 145 to 30
        // degrees.
        arcBounds.set((float) (stroke * 3), (float) (-topOffset), (float) (viewWidth - (stroke * 3)), (float) (viewHeight - (stroke * 11)));
        canvas.drawArc(arcBounds, 145.0f, -115.0f, false, paint);

        paint.setStrokeWidth((float) (stroke));
        // Sweep is -(brightness * 120) / 255: brightness 255 gives -120, from 150 to 30 degrees,
        // and 128 gives about -60.2, so values from 0 to 255 fill the gauge proportionally.
        canvas.drawArc(arcBounds, 150.0f, (-(brightness * 120.0f)) / 255.0f, false, paint);

        path.reset();
        paint.setStyle(Paint.Style.FILL);
        // Text size is 12 % of viewHeight in integer math, so 400 gives 48; colour, alignment and
        // typeface stay on the shared paint after this pass.
        paint.setTextSize((float) (viewHeight * 12 / 100));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);
        // arcBounds is reused with a smaller side inset and a lower bottom, so the label path is a
        // wider oval outside the gauge arcs over the same 145 to 30 degree span.
        arcBounds.set((float) (stroke), (float) (-topOffset), (float) (viewWidth - (stroke)), (float) (viewHeight - (stroke * 7)));
        path.addArc(arcBounds, 145.0f, -115.0f);
        canvas.drawTextOnPath(label, path, 0.0f, 0.0f, paint);

        path.reset();

        // The label pass left the paint white and filling, so width, style and colour are set
        // again before the ticks.
        paint.setStrokeWidth((float) (stroke / 3));
        paint.setStyle(Paint.Style.STROKE);
        CurveHelper.applyColor(new StringBuilder("#"), colorHex, paint);

        // Mirrored ticks run from 7 * stroke inside each side near the top down to 3 * stroke
        // inside at y = 5 * stroke; viewWidth 400 and stroke 10 put the right one from (330, 5) to
        // (370, 50).
        path.moveTo((float) (viewWidth - (stroke * 7)), (float) (stroke / 2));
        path.lineTo((float) (viewWidth - (stroke * 3)), (float) (stroke * 5));

        path.moveTo((float) (stroke * 7), (float) (stroke / 2));
        path.lineTo((float) (stroke * 3), (float) (stroke * 5));
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Filled dots of radius stroke / 2 cap the lower ends of both ticks.
        canvas.drawCircle((float) (viewWidth - (stroke * 3)), (float) (stroke * 5), (float) (stroke / 2), paint);
        canvas.drawCircle((float) (stroke * 3), (float) (stroke * 5), (float) (stroke / 2), paint);
    }

    public BrightnessGaugeView(Context context) {
        super(context);
    }
}
