/*
 * Shows internal storage use as a ring, with a thicker arc for the used share and curved labels
 * for used, memory and free amounts. Two short lines ending in dots are added on top.
 * refreshStorage reads the data partition with StatFs and builds the label strings; it runs,
 * followed by invalidate, from a callback 350 ms after attach. The constructor only calls super,
 * so paint, path, arcBounds, the labels, colorCode and the geometry fields must all be assigned
 * from outside before the first draw.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.widget.RelativeLayout;

import app.util.ArcUtils;
import storage.StorageRefreshable;
import core.ActionHelper;
import core.ActionLauncher;

import java.io.File;

public final class StorageView extends RelativeLayout implements StorageRefreshable {

    public int centerY, unit, width, topOffset, height, margin;
    public Paint paint;
    public Path path;
    public boolean attached = false;
    public long totalBytes, usedBytes, freeBytes;
    public Context context;
    public String colorCode;
    public String usedText, memoryLabel, freeText, freeLabel, usedLabel;
    public Typeface typeface;
    public float touchX;
    public RectF arcBounds;




    /**
     * Worked example: 1,000,000 blocks of 4096 bytes give a total of 4,096,000,000. If 250,000
     * blocks are available, free is 1,024,000,000 and used is 3,072,000,000. freeLabel and
     * usedLabel must be set first, or the labels read "null : …".
     */
    public void refreshStorage() {
        ActionLauncher actionLauncher = ActionHelper.launcher;

        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // blockSize is held as a long, so the product is computed in long and large partitions
        // don't overflow int.
        totalBytes = (totalBlocks * blockSize);

        File path1 = Environment.getDataDirectory();
        StatFs stat1 = new StatFs(path1.getPath());
        long blockSize1 = stat1.getBlockSize();
        long availableBlocks = stat1.getAvailableBlocks();
        freeBytes = (availableBlocks * blockSize1);
        usedBytes = totalBytes - freeBytes;

        freeText = freeLabel + " : " + ActionHelper.formatBytes(freeBytes);
        usedText = usedLabel + " : " + ActionHelper.formatBytes(usedBytes);
    }

    public StorageView(final Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshStorage();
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

        path.reset();
        paint.setColor(Color.parseColor("#" + colorCode));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unit / 5);
        // The ring is inset five units at the sides and starts topOffset above the view, so the
        // top of the oval lies outside the visible area.
        arcBounds.set(5 * unit, -topOffset, width - 5 * unit, height - 5 * unit);
        canvas.drawArc(arcBounds, 0f, 360f, false, paint);

        paint.setStrokeWidth(unit);
        // The arc sweeps -125 × used / total degrees from 155°, running counter-clockwise.
        // Three-quarters used sweeps -93.75°, and a full disk reaches 30°.
        canvas.drawArc(arcBounds, 155f, -(float) (125 * usedBytes) / totalBytes, false, paint);
        // The text oval is inset only one unit, so the labels run outside the ring.
        arcBounds.set(unit, -topOffset, width - unit, height - 2 * unit);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(height * 8 / 100);
        paint.setColor(Color.WHITE);
        paint.setTypeface(typeface);
        // Each negative sweep runs from the lower left toward the bottom, so the text reads left
        // to right. The sections are used 140°→98°, memory 95°→65° and free 62°→24°.
        path.addArc(arcBounds, 140f, -42f);
        canvas.drawTextOnPath(usedText, path, 0, 0, paint);
        // The path is reset between labels so each drawTextOnPath follows only its own arc.
        path.reset();

        path.addArc(arcBounds, 95f, -30f);
        canvas.drawTextOnPath(memoryLabel, path, 0, 0, paint);
        path.reset();

        path.addArc(arcBounds, 62f, -38f);
        canvas.drawTextOnPath(freeText, path, 0, 0, paint);

        path.reset();
        // The stroke is a fixed 3 pixels and does not scale with unit.
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorCode));
        path.moveTo(ArcUtils.percentOf(unit, 15, 2, width), 0);
        path.lineTo(width - 3 * unit, 5 * unit);

        // Integer math sets the start x: unit 10 gives 75 - 3 = 72. The two lines end at (3 units,
        // 5 units) and (width - 3 units, 5 units), where the dots below are drawn.
        path.moveTo(15 * unit/2 - unit/3, 0);
        path.lineTo(3 * unit, 5 * unit);

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width - 3 * unit, 5 * unit, unit/3, paint);
        canvas.drawCircle(3 * unit, 5 * unit, unit/3, paint);
    }
}
