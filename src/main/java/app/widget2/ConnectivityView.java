/*
 * Draws a row of four circular badges for Wi-Fi, Bluetooth, mobile data and airplane mode. Each
 * icon is tinted in the accent colour when its setting is on and white when it is off. The
 * constructor derives every size from the width and loads the four drawables. refreshStatus
 * re-tints those shared drawables, and onDraw places them along one horizontal line. After attach,
 * a delayed callback runs refreshStatus and then invalidate, so the first tinted frame appears
 * about 350 ms later.
 */
package app.widget2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import app.widget.TouchHandler;
import tint.TintUtils;
import com.lwsipl.radicallauncher.R;
import status.StatusRefreshable;
import core.ActionHelper;

public final class ConnectivityView
        extends RelativeLayout
        implements StatusRefreshable {

    /**
     * Used only as an offset in the TouchHandler argument, where ZERO + 3 comes to 3.
     */
    public static final int ZERO = 0;

    public final Drawable wifiIcon, bluetoothIcon, dataIcon, airplaneIcon;
    public final Paint paint;
    public final Typeface typeface;
    public final TextPaint textPaint;
    /**
     * All geometry is fixed at construction. unit is one sixtieth of the width by integer
     * division, so any width below 60 makes it 0 and collapses every size derived from it.
     */
    public final int innerRadius,
            unit,
            centerY,
            size,
            spacing,
            iconInset;

    public boolean attached = false;
    public float touchY, touchX;
    public String colorHex;

    public ConnectivityView(
            int width,
            int height,
            Context context,
            Typeface typeface,
            String colorHex
    ) {
        super(context);

        this.size = width;
        this.colorHex = colorHex;
        this.typeface = typeface;

        // Worked example: width 600 gives unit 10, innerRadius 25 - 2 = 23, spacing 30 and
        // iconInset 600 / 13 = 46.
        unit = size / 60;

        int centerX = width / 2;
        // The row sits two and a half units above the vertical middle: height 200 with unit 10
        // gives 100 - 25 = 75.
        centerY = (height / 2) - (5 * unit / 2);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        innerRadius = (5 * unit / 2) - (unit / 5);
        spacing = unit * 3;
        iconInset = size / 13;

        wifiIcon = getResources().getDrawable(R.drawable.wifi);
        bluetoothIcon = getResources().getDrawable(R.drawable.bluetooth);
        dataIcon = getResources().getDrawable(R.drawable.data);
        airplaneIcon = getResources().getDrawable(R.drawable.airplane);
        setOnTouchListener(new TouchHandler(this, context, size, height, ZERO + 3));
    }

    /**
     * Recolours the drawable in place and ignores a null icon. colorHex must be hex digits without
     * '#', or Color.parseColor throws.
     */
    public void tintIcon(Drawable icon, boolean active) {
        if (icon != null) {
            if (active) {
                TintUtils.tint(icon, Color.parseColor("#" + colorHex));
            } else {
                TintUtils.tint(icon, Color.WHITE);
            }
        }

    }

    /**
     * The circle outline uses the shared paint, whose stroke style and colour are set in onDraw.
     * The icon is then stretched to the circle's bounding square, 2 * radius on each side.
     */
    public void drawIcon(Canvas canvas, int centerX, int centerY, int radius, Drawable icon) {
        canvas.drawCircle(centerX, centerY, radius, paint);
        if (icon != null) {
            icon.setBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            icon.draw(canvas);
        }
    }
    /**
     * Only updates the tints and does not invalidate, so callers must redraw afterwards, as the
     * attach callback does.
     */
    public void refreshStatus() {
        boolean wifiOn = ActionHelper.isWifiOn();
        if (wifiOn) {
            tintIcon(wifiIcon, true);
        } else {
            tintIcon(wifiIcon, false);
        }

        // getDefaultAdapter returns null on devices without Bluetooth, and that case counts as
        // off.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean bluetoothOn = (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
        if (bluetoothOn) {
            tintIcon(bluetoothIcon, true);
        } else {
            tintIcon(bluetoothIcon, false);
        }

        boolean airplaneOn = ActionHelper.isAirplaneOn();
        if (airplaneOn) {
            tintIcon(airplaneIcon, true);
        } else {
            tintIcon(airplaneIcon, false);
        }

        boolean dataOn = ActionHelper.isDataOn();
        if (dataOn) {
            tintIcon(dataIcon, true);
        } else {
            tintIcon(dataIcon, false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

        // The Handler is bound to the looper of the calling thread, which is the UI thread during
        // attach. The refresh therefore runs there after the delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshStatus();
                invalidate();
            }
        }, 350);

    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The stroke settings are reapplied on every frame because drawIcon draws with this paint.
        // The width uses integer division, so unit 10 gives 2.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHex));
        paint.setStrokeWidth(unit / 4);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(size / 32);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);

        int y = centerY;
        int r = innerRadius;

        // Worked example with width 600 and iconInset 46: the x centres are 46, 150, 450 and 554.
        // The outer pair sits one thirteenth in from the edges and the inner pair at the quarter
        // points, since * binds tighter than >>.
        drawIcon(canvas, iconInset, y, r, wifiIcon);
        drawIcon(canvas, size >> 2, y, r, bluetoothIcon);
        drawIcon(canvas, size * 3 >> 2, y, r, dataIcon);
        drawIcon(canvas, size - iconInset, y, r, airplaneIcon);
    }
}
