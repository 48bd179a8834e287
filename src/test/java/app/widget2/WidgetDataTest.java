/*
 * Checks that each widget's drawn data follows its source: a battery broadcast, the date on attach
 * and on a time tick, the analog hand angles, connectivity states as icon colours, and brightness,
 * storage and weather values read from settings, file-system stats and preferences. Each test sets
 * the fields the widget's onDraw reads and stores the widget in Launcher.viewRegistry when a
 * broadcast must reach it. It then sends the broadcast, runs the main looper, and inspects the
 * strings captured by texts() or the pixels of the drawn bitmap.
 */
package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.view.View;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowStatFs;

import core.ActionHelper;
import core.AppSettings;

/** Each live widget's data, as its own onDraw shows it, fed the way the running launcher feeds it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetDataTest {
    Launcher launcher;

    /** Draws the view into a bitmap and keeps every text it writes. */
    static List<String> texts(View view, Bitmap bitmap) {
        List<String> texts = new ArrayList<>();
        // The subclass never calls super for either text call, so no glyph reaches the bitmap and
        // pixel checks see only shapes and icons. Only the String forms of drawText and
        // drawTextOnPath are overridden.
        view.draw(new Canvas(bitmap) {
            @Override public void drawText(String t, float x, float y, Paint p) { texts.add(t); }
            @Override public void drawTextOnPath(String t, Path path, float h, float v, Paint p) { texts.add(t); }
        });
        return texts;
    }

    static List<String> texts(View view) {
        // A 600 by 600 ARGB_8888 target, the size most widgets here are given.
        return texts(view, Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
    }

    void idle(int ms) {
        // Advances the paused main looper by ms and runs what falls due. idle(0) runs only tasks
        // already queued, such as receivers for a broadcast just sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so receivers the launcher
        // registers in those steps are in place.
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    @Test
    public void batteryBroadcastShowsLevelAndChargingIcon() {
        BatteryWidget battery = new BatteryWidget(launcher);
        // The widget is never laid out, so the sizes, colour and drawing objects onDraw uses are
        // assigned by hand.
        battery.width = battery.height = 600; battery.unit = 10; battery.colorHex = "24ff32";
        battery.paint = new Paint(); battery.textPaint = new TextPaint(); battery.arcBounds = new RectF(); battery.arcPath = new Path();
        battery.chargingIcon = new ColorDrawable(); battery.batteryIcon = new ColorDrawable();
        // The broadcast path updates the widget held in the registry, so this instance must be
        // stored there before sending.
        Launcher.viewRegistry.batteryView = battery;
        // The intent carries no level extra, so 40% can only come from the BatteryManager capacity
        // property.
        shadowOf(launcher.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 40);
        // Status 2 is BatteryManager.BATTERY_STATUS_CHARGING, which must select chargingIcon.
        launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2));
        idle(0);
        assertTrue(texts(battery).contains("40%"));
        assertSame(battery.chargingIcon, battery.currentIcon);
        shadowOf(launcher.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 75);
        // Discharging with plugged 0 switches back to batteryIcon, and capacity 75 replaces the
        // drawn level.
        launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 3).putExtra("plugged", 0));
        idle(0);
        assertTrue(texts(battery).contains("75%"));
        assertSame(battery.batteryIcon, battery.currentIcon);
    }

    @Test
    public void calendarAndDigitalClockShowTodayOnAttachAndTimeTick() {
        WeekCalendarView calendar = new WeekCalendarView(launcher);
        calendar.width = calendar.height = 600; calendar.unit = 10; calendar.centerX = calendar.centerY = 300;
        calendar.colorCode = "24ff32"; calendar.paint = new Paint(); calendar.path = new Path();
        // No broadcast is sent, so attaching the view is the only trigger for the first date
        // update.
        launcher.addContentView(calendar, new android.view.ViewGroup.LayoutParams(600, 600));
        idle(400);
        Date now = new Date();
        assertTrue(texts(calendar).containsAll(List.of(new SimpleDateFormat("EEEE", Locale.getDefault()).format(now),
                new SimpleDateFormat("dd", Locale.getDefault()).format(now), new SimpleDateFormat("yyyy", Locale.getDefault()).format(now))));
        // todayDay is kept in English whatever the default locale, while the drawn day name
        // follows the default locale.
        assertEquals(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(now), calendar.todayDay);

        DigitalClockView clock = new DigitalClockView(launcher);
        clock.context = launcher; clock.size = 200; clock.width = 300; clock.paint = new Paint(); clock.path = new Path();
        Launcher.viewRegistry.digitalClockView = clock;
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle(0);
        // The expected text follows the 24-hour setting: at 14:05 it is 14:05 with HH:mm and 02:05
        // with hh:mm.
        assertTrue(texts(clock).contains(new SimpleDateFormat(android.text.format.DateFormat.is24HourFormat(launcher) ? "HH:mm" : "hh:mm").format(new Date())));
    }

    @Test
    public void analogClockHandsShowTheTime() {
        AnalogClockWidget clock = new AnalogClockWidget(launcher);
        clock.viewWidth = clock.viewHeight = 600; clock.unit = 10; clock.colorHex = "24ff32";
        clock.paint = new Paint(); clock.bounds = new RectF(); clock.handAngleBuffer = new float[3];
        // One draw makes onDraw compute handAngles from the current time; the captured text is not
        // used.
        texts(clock);
        Date now = new Date();
        int hour = Integer.parseInt(new SimpleDateFormat("hh").format(now)), minute = Integer.parseInt(new SimpleDateFormat("mm").format(now));
        // Hour hand: 30° per hour plus 0.5° per minute, so 3:20 gives 100°. The hh pattern yields
        // hours 01 to 12.
        assertEquals(hour * 30 + minute * 0.5f, clock.handAngles[2], 1f);
        // Minute hand: 6° per minute, so minute 20 gives 120°; the 6° tolerance allows one minute
        // to pass between draw and check.
        assertEquals(minute * 6, clock.handAngles[1], 6f);
    }

    @Test
    public void connectivityRowTintsOnInThemeColourAndOffInWhite() {
        // Wi-Fi on, Bluetooth off, mobile data off, airplane mode on, so the four icons in that
        // order should be theme, white, white, theme.
        launcher.getSystemService(WifiManager.class).setWifiEnabled(true);
        ((ShadowBluetoothAdapter) Shadow.extract(BluetoothAdapter.getDefaultAdapter())).setEnabled(false);
        shadowOf(launcher.getSystemService(TelephonyManager.class)).setDataEnabled(false);
        Settings.Global.putInt(launcher.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        ConnectivityView row = new ConnectivityView(600, 200, launcher, null, "24ff32");
        Launcher.viewRegistry.connectivityView = row;
        launcher.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        idle(0);
        Bitmap bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        texts(row, bitmap);
        // The end icons sit iconInset in from each edge, the middle two at x 150 and 450, all on
        // centerY.
        int[] xs = {row.iconInset, 150, 450, 600 - row.iconInset};
        int[] expected = {0xFF24FF32, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF24FF32};
        for (int i = 0; i < 4; i++) {
            // Compared as hex strings so a failure prints both colours, for example ff24ff32
            // against ffffffff.
            assertEquals("icon " + i, Integer.toHexString(expected[i]), Integer.toHexString(bitmap.getPixel(xs[i], row.centerY)));
        }
    }

    @Test
    public void brightnessStorageAndWeatherReadTheirSources() {
        // The raw 0 to 255 system value 128 must land unchanged in gauge.brightness after one
        // tick.
        Settings.System.putInt(launcher.getContentResolver(), "screen_brightness", 128);
        BrightnessGaugeView gauge = new BrightnessGaugeView(launcher);
        new androidx.activity.WidgetTick(gauge, 19).run();
        assertEquals(128f, gauge.brightness, 0f);

        // 1000 blocks with 400 free and 400 available: free is 400 blocks and used is 1000 - 400 =
        // 600 blocks, each ShadowStatFs.BLOCK_SIZE bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        StorageView storage = new StorageView(launcher);
        storage.freeLabel = "Free"; storage.usedLabel = "Used";
        storage.refreshStorage();
        assertEquals("Free : " + ActionHelper.formatBytes(400L * ShadowStatFs.BLOCK_SIZE), storage.freeText);
        assertEquals("Used : " + ActionHelper.formatBytes(600L * ShadowStatFs.BLOCK_SIZE), storage.usedText);

        // The stored temperature is Celsius and converted for unit F: 20 °C shows as 68 °F and
        // forecast high 30 °C as 86 °F.
        AppSettings.prefs.preferences.edit().putInt(launcher.getString(R.string.pref_key__temp_current), 20)
                .putString(launcher.getString(R.string.pref_key__temp_unit), "F")
                .putInt(launcher.getString(R.string.pref_key__forecast2_high), 30)
                .putString(launcher.getString(R.string.pref_key__temp_pressure), "1013 hPa").apply();
        WeatherView weather = new WeatherView(600, 400, launcher, null, AppSettings.prefs, "24ff32");
        weather.refreshTemperature();
        // 41 and 50 °F are 5 and 10 °C. These and Clear are not written by this test, so they come
        // from the values read for keys it leaves unset.
        assertTrue(texts(weather).containsAll(List.of("68°F", "1013 hPa", "Clear", "Min :41°F", "Max :50°F", "41 - 86°F", ActionHelper.getDayName(1))));
        ThermometerView thermometer = new ThermometerView(600, 200, launcher, null, AppSettings.prefs, "24ff32");
        new androidx.activity.WidgetTick(thermometer, 25).run();
        // temperature keeps the raw Celsius 20 although the unit is F.
        assertEquals(20, thermometer.temperature);
        assertTrue(texts(thermometer).containsAll(List.of("-120", "120")));
        // In Celsius a reading at the scale end fills the bar to it, and one past it the same.
        Bitmap[] bars = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            // Readings of 40 and 45 °C: one at the Celsius scale end and one past it.
            AppSettings.prefs.preferences.edit().putInt(launcher.getString(R.string.pref_key__temp_current), 40 + 5 * i)
                    .putString(launcher.getString(R.string.pref_key__temp_unit), "C").apply();
            new androidx.activity.WidgetTick(thermometer, 25).run();
            texts(thermometer, bars[i] = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888));
        }
        // A non-transparent pixel at x 540 shows the bar reaches the scale end.
        assertTrue(bars[0].getPixel(540, 120) >>> 24 != 0);
        // sameAs requires the 45 reading to draw exactly like 40, so values past the end are held
        // at it.
        assertTrue(bars[0].sameAs(bars[1]));
    }
}
