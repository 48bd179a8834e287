/*
 * Renders the launcher's decor view into a full-screen bitmap off-device with native graphics and
 * saves it as a PNG.
 */
package com.lwsipl.radicallauncher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the launcher and writes its home screen to target/launcher.png (README's start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class Screenshot {

    @Test
    public void writeHomeScreen() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        View root = launcher.getWindow().getDecorView();
        // 1080 by 2160 pixels is the configured 360 by 720 dp at xxhdpi's three pixels per dp.
        // Measuring and laying out by hand gives the views real sizes before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot system property overrides the output path.
        File file = new File(System.getProperty("screenshot", "target/launcher.png"));
        // getAbsoluteFile keeps getParentFile from returning null for a bare file name, and mkdirs
        // creates the folder when it is missing.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
