/*
 * Steps the system screen brightness down or up by 25 on a click, and mirrors the new value in the
 * current window and in the panel's gauge. Each click first reloads panel.brightness from the
 * system setting. It then changes, clamps and writes the value back only if the app may write
 * system settings; otherwise it opens the system screen that grants that permission.
 * panel.brightness is the value shared with DashboardBuilder, and the gauge is refreshed only
 * after the new value has been written.
 */
package app.dashboard;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.widget2.BrightnessGaugeView;

public final class BrightnessClickListener implements View.OnClickListener {
    /**
     * 0 lowers the brightness; any other value raises it.
     */
    public final int mode;
    public final DashboardBuilder panel;
    public final Context context;
    public final ContentResolver resolver;
    public final Window window;

    public BrightnessClickListener(DashboardBuilder panel, Context context, ContentResolver contentResolver, Window window, int mode) {
        this.mode = mode;
        this.panel = panel;
        this.context = context;
        this.resolver = contentResolver;
        this.window = window;
    }
    @Override
    public final void onClick(View view) {
        // Each step starts from the real brightness.
        panel.brightness = Settings.System.getInt(resolver, "screen_brightness", panel.brightness);
        switch (this.mode) {
            case 0:
                if (Settings.System.canWrite(context)) {
                    // Writing 0 to screen_brightness_mode selects manual brightness, so automatic
                    // adjustment does not override the value written below.
                    Settings.System.putInt(resolver, "screen_brightness_mode", 0);
                    panel.brightness = panel.brightness - 25;
                    // The floor of 25 keeps the screen from going dark: 40 - 25 = 15 is raised to
                    // 25.
                    if (panel.brightness < 25) {
                        panel.brightness = 25;
                    }
                    Settings.System.putInt(resolver, "screen_brightness", panel.brightness);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Window brightness is a 0..1 fraction of the 0..255 system value.
                    attributes.screenBrightness = panel.brightness / 255f;
                    // Setting the window attributes changes this screen at once, so a value of 25
                    // gives 25/255 ≈ 0.098.
                    window.setAttributes(attributes);
                    BrightnessGaugeView brightnessView = panel.brightnessGauge;
                    if (brightnessView != null) {
                        // The gauge rereads the written setting, and it is redrawn only while it
                        // is attached.
                        brightnessView.readBrightness();
                        if (brightnessView.attached) {
                            brightnessView.invalidate();
                        }
                    }
                } else {
                    // Without the permission nothing is written, panel.brightness keeps the value
                    // just read, and the user is sent to this package's permission screen.
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
                return;
            default:
                if (Settings.System.canWrite(context)) {
                    Settings.System.putInt(resolver, "screen_brightness_mode", 0);
                    panel.brightness = panel.brightness + 25;
                    // The ceiling of 255 is the top of the system range: 240 + 25 = 265 becomes
                    // 255.
                    if (panel.brightness > 255) {
                        panel.brightness = 255;
                    }
                    Settings.System.putInt(resolver, "screen_brightness", panel.brightness);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Window brightness is a 0..1 fraction of the 0..255 system value.
                    attributes.screenBrightness = panel.brightness / 255f;
                    window.setAttributes(attributes);
                    BrightnessGaugeView brightnessView = panel.brightnessGauge;
                    if (brightnessView != null) {
                        brightnessView.readBrightness();
                        if (brightnessView.attached) {
                            brightnessView.invalidate();
                        }
                    }
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
                return;
        }
    }
}
