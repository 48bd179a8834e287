/*
 * Drives widgets with synthetic MotionEvents and checks what each touch leaves behind: a started
 * activity, the app panel state or the pager page. Before each test, every intent the widgets may
 * start is made resolvable. The launcher also gets a fresh SlidingUpPanelLayout and a three-page
 * pager left on its middle page. The result of a tap, swipe or long press can then be read from
 * ShadowActivity's started intents, slidingPanel.getPanelState() and pager.getCurrentItem().
 * Touches go through dispatchTouchEvent, so each view's OnTouchListener receives them.
 */
package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static applist.AppListTest.addApp;
import static applist.AppListTest.addScreen;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.widget.MapWidget;
import app.widget.TouchHandler;
import core.AppSettings;
import core.LauncherState;

/** Taps inside and outside each widget's hit areas, and the gestures that reach Launcher.runGestureAction. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTouchTest {
    Launcher launcher;
    ShadowActivity shadow;

    static void touch(View view, int action, float x, float y, long time) {
        // Down time is fixed at 0 and event time is time, so the events of one gesture share a
        // start and differ only by elapsed milliseconds.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    String started() {
        Intent intent = shadow.getNextStartedActivity();
        // Pops one started intent and names it by package if explicit, else by its selector's
        // first category, else by action. It returns null when none are left, which lets callers
        // drain the queue.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getPackageName()
                : intent.getSelector() != null ? intent.getSelector().getCategories().iterator().next() : intent.getAction();
    }

    RelativeLayout wth(RelativeLayout view, int kind) {
        // wth attaches a WidgetTouchHandler and th a TouchHandler, both over a 600 by 600 area,
        // with the last number passed as given.
        view.setOnTouchListener(new WidgetTouchHandler(view, launcher, 600, 600, launcher, kind));
        return view;
    }

    RelativeLayout th(RelativeLayout view, int type) {
        view.setOnTouchListener(new TouchHandler(view, launcher, 600, 600, type));
        return view;
    }

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadow = shadowOf(launcher);
        for (String action : new String[]{"android.intent.action.SHOW_ALARMS", "android.intent.action.POWER_USAGE_SUMMARY",
                "android.settings.INTERNAL_STORAGE_SETTINGS", Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
                "android.settings.NETWORK_OPERATOR_SETTINGS", Settings.ACTION_AIRPLANE_MODE_SETTINGS, Intent.ACTION_WEB_SEARCH}) {
            // Each of these actions gets a resolvable screen, so starting it succeeds and shows up
            // in started().
            addScreen(new Intent(action));
        }
        // The calendar intent resolves through a selector with CATEGORY_APP_CALENDAR, and
        // started() reports it by that category.
        addScreen(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR));
        // A new panel per test that is never added to a window; only its state is read.
        launcher.slidingPanel = new SlidingUpPanelLayout(launcher);
        // Three pages with page 1 current, so a horizontal swipe can move to page 2 and back.
        launcher.pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View v, Object o) { return v == o; }
            @Override public Object instantiateItem(ViewGroup c, int i) { View v = new View(launcher); c.addView(v); return v; }
            @Override public void destroyItem(ViewGroup c, int i, Object o) { c.removeView((View) o); }
        });
        launcher.pager.setCurrentItem(1);
    }

    @Test
    public void tapsOpenWhatEachHitAreaNames() {
        ConnectivityView row = new ConnectivityView(600, 200, launcher, null, "24ff32");
        StorageView storage = new StorageView(launcher);
        storage.margin = 20;
        // Columns: view, inside x and y, outside x and y, and the name started() should report.
        // ConnectivityView, WeatherView and ThermometerView get no listener from the test, so
        // their own touch handling is exercised.
        Object[][] cases = {
                {wth(new AnalogClockWidget(launcher), 0), 300, 300, 0, 300, "android.intent.action.SHOW_ALARMS"},
                {wth(new BatteryWidget(launcher), 1), 300, 420, 300, 200, "android.intent.action.POWER_USAGE_SUMMARY"},
                {wth(storage, 2), 300, 300, 10, 300, "android.settings.INTERNAL_STORAGE_SETTINGS"},
                {wth(new DigitalClockView(launcher), 3), 300, 300, 300, 600, "android.intent.action.SHOW_ALARMS"},
                {th(new WeekCalendarView(launcher), 2), 300, 300, 300, 100, Intent.CATEGORY_APP_CALENDAR},
                {row, row.iconInset, row.centerY, 100, 5, Settings.ACTION_WIFI_SETTINGS},
                {row, 150, row.centerY, 100, 5, Settings.ACTION_BLUETOOTH_SETTINGS},
                {row, 450, row.centerY, 100, 5, "android.settings.NETWORK_OPERATOR_SETTINGS"},
                {row, 600 - row.iconInset, row.centerY, 100, 5, Settings.ACTION_AIRPLANE_MODE_SETTINGS},
                {row, 300, 150, 100, 5, Intent.CATEGORY_APP_CALENDAR},
                {new WeatherView(600, 400, launcher, null, AppSettings.prefs, "24ff32"), 300, 50, 300, 110, Intent.ACTION_WEB_SEARCH},
                {new ThermometerView(600, 200, launcher, null, AppSettings.prefs, "24ff32"), 100, 100, 400, 180, Intent.ACTION_WEB_SEARCH},
        };
        for (Object[] c : cases) {
            RelativeLayout view = (RelativeLayout) c[0];
            String name = view.getClass().getSimpleName() + " " + c[5];
            // A single ACTION_DOWN with no UP must be enough to open the target.
            touch(view, MotionEvent.ACTION_DOWN, (int) c[1], (int) c[2], 0);
            List<String> opened = new ArrayList<>();
            // Drains every start, so the check passes if the expected one is among them and the
            // queue is empty before the outside tap.
            for (String s = started(); s != null; s = started()) opened.add(s);
            assertTrue(name + " " + opened, opened.contains(c[5]));
            touch(view, MotionEvent.ACTION_DOWN, (int) c[3], (int) c[4], 0);
            // The outside tap must start nothing at all.
            assertNull(name + " outside", started());
        }
    }

    @Test
    public void tapOpensTheAppsPanelOrTheBoundApp() {
        AppsLabelWidget label = new AppsLabelWidget(launcher);
        // Label area 300 by 100: y 120 lies below it and y 50 inside.
        label.setOnTouchListener(new TouchHandler(label, launcher, 300, 100, 1));
        touch(label, MotionEvent.ACTION_DOWN, 150, 120, 0);
        assertEquals(PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());
        touch(label, MotionEvent.ACTION_DOWN, 150, 50, 0);
        assertEquals(PanelState.EXPANDED, launcher.slidingPanel.getPanelState());

        addApp("com.example.maps", "com.example.maps.Main", null);
        // With the default-map flag set, a tap on the map must open the package stored under the
        // default-map key.
        AppSettings.prefs.preferences.edit().putBoolean(launcher.getString(R.string.pref_key__is_default_map_changed), true)
                .putString(launcher.getString(R.string.pref_key__default_map_activity_pkg), "com.example.maps").apply();
        RelativeLayout map = th(new MapWidget(launcher), 0);
        touch(map, MotionEvent.ACTION_DOWN, 300, 300, 0);
        assertEquals("com.example.maps", started());
    }

    @Test
    public void gesturesReachRunGestureActionWithTheirCodes() {
        // Both handler types must give the same results for the same gestures.
        for (View view : new View[]{th(new WeekCalendarView(launcher), 2), wth(new BatteryWidget(launcher), 1)}) {
            // dx, dy of the gesture; then the pager page and panel state it leaves.
            Object[][] gestures = {{0, -400, 1, PanelState.EXPANDED}, {0, 400, 1, PanelState.COLLAPSED},
                    {-400, 0, 2, PanelState.COLLAPSED}, {400, 0, 1, PanelState.COLLAPSED}, {0, 0, 1, PanelState.COLLAPSED}};
            // Rows run in order, each starting from the state the previous one left: up expands,
            // down collapses, left turns to page 2, right returns to page 1, and a still touch at
            // (50, 450) changes nothing.
            for (Object[] g : gestures) {
                int dx = (int) g[0], dy = (int) g[1];
                // Each gesture is a down at (50, 450), a move to half the offset at 20 ms, and an
                // up at the full offset at 40 ms.
                touch(view, MotionEvent.ACTION_DOWN, 50, 450, 0);
                touch(view, MotionEvent.ACTION_MOVE, 50 + dx / 2, 450 + dy / 2, 20);
                touch(view, MotionEvent.ACTION_UP, 50 + dx, 450 + dy, 40);
                assertEquals(view.getClass().getSimpleName() + " " + dx + "," + dy, g[2], launcher.pager.getCurrentItem());
                assertEquals(g[3], launcher.slidingPanel.getPanelState());
            }
        }
        // No gesture, including the still touch, may have started an activity.
        assertNull(started());
    }

    @Test
    public void longPressBindsTheWidget() {
        RelativeLayout clock = wth(new AnalogClockWidget(launcher), 0);
        touch(clock, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // Down with no up, then a second of looper time, passes the long-press timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The long press marks the clock for binding and expands the panel, where the app to bind
        // is picked, as boundWidgetOpensThePickedApp in AppListTest shows.
        assertEquals("CLOCK", LauncherState.bindWidget);
        assertEquals(PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
    }
}
