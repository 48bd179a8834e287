/*
 * Starts the launcher under Robolectric with made-up installed apps and has its dashboard build
 * the control panel into a bare RelativeLayout used as the dock. The tests check which panels
 * show, the saved dock list and cells that launch their apps, how the brightness buttons step the
 * system setting within bounds, the screen opened when writing settings is not granted, and how
 * the music and weather nodes toggle their panels. Each test builds a fresh activity through
 * start.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.launcher.widget.CircleIconView;

@RunWith(RobolectricTestRunner.class)
public class DashboardBuilderTest {
    private Launcher launcher;
    private DashboardBuilder dashboard;
    private final RelativeLayout dock = new RelativeLayout(RuntimeEnvironment.getApplication());

    /**
     * Apps are added before the activity is built so that its setup already finds them; the panel
     * is then built into the test's own dock layout.
     */
    private void start(String... packages) throws Exception {
        for (String p : packages) {
            applist.AppListTest.addApp(p, p + ".Main", null);
        }
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        dashboard = launcher.dashboard;
        dashboard.buildControlPanel(dock);
    }

    /**
     * Collects every CircleIconView under v depth-first in child order, so index 1 is the second
     * cell placed.
     */
    private static void cells(View v, List<CircleIconView> out) {
        if (v instanceof CircleIconView) out.add((CircleIconView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) cells(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void panelAndDockHoldTheirViewsAndACellLaunchesItsApp() throws Exception {
        start("com.example.mail", "com.example.maps");
        assertEquals(View.VISIBLE, dashboard.mainPanel.getVisibility());
        assertEquals(View.GONE, dashboard.musicPanel.getVisibility());
        assertEquals(View.GONE, dashboard.weatherOverlay.getVisibility());
        assertEquals(dashboard.brightnessGauge, Launcher.viewRegistry.brightnessView);
        // With no stored dock, the installed apps are saved in install order as a comma-joined
        // list.
        assertEquals("com.example.mail,com.example.maps", core.AppSettings.prefs.getString(R.string.pref_key__dock_apps, null));
        List<CircleIconView> cells = new ArrayList<>();
        cells(dock, cells);
        assertEquals(2, cells.size());
        cells.get(1).performClick();
        // Clicking the second cell starts an activity of the maps package.
        assertEquals("com.example.maps", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void storedDockKeepsItsSlotsAndGaps() throws Exception {
        // Seeds the default preference file directly, with an empty entry between the two apps.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putString("pref_key__dock_apps", "com.example.mail,,com.example.maps").commit();
        start("com.example.mail", "com.example.maps", "com.example.news");
        // The empty entry keeps its slot, so maps sits at position 2; news is installed but not
        // stored, and it is not added.
        assertEquals(2, launcher.dockItems.size());
        assertEquals(2, launcher.dockItems.get(1).position);
        List<CircleIconView> cells = new ArrayList<>();
        cells(dock, cells);
        assertEquals(2, cells.size());
    }

    @Test
    public void brightnessButtonsStepFromTheRealBrightnessWithinBounds() throws Exception {
        start();
        // Child 1 of the layout is the plus button and child 2 the minus button.
        View plus = dashboard.brightnessLayout.getChildAt(1), minus = dashboard.brightnessLayout.getChildAt(2);
        Settings.System.putInt(launcher.getContentResolver(), "screen_brightness", 100);
        // Each press moves the stored system value by 25: 100 becomes 125, and the gauge shows the
        // same number.
        plus.performClick();
        assertEquals(125, Settings.System.getInt(launcher.getContentResolver(), "screen_brightness"));
        assertEquals(125f, dashboard.brightnessGauge.brightness, 0f);
        minus.performClick();
        minus.performClick();
        assertEquals(75, Settings.System.getInt(launcher.getContentResolver(), "screen_brightness"));
        Settings.System.putInt(launcher.getContentResolver(), "screen_brightness", 40);
        // 40 less 25 would be 15, but the result is 25, the lower bound.
        minus.performClick();
        assertEquals(25, Settings.System.getInt(launcher.getContentResolver(), "screen_brightness"));
        Settings.System.putInt(launcher.getContentResolver(), "screen_brightness", 240);
        // 240 plus 25 would be 265; it stops at 255.
        plus.performClick();
        assertEquals(255, Settings.System.getInt(launcher.getContentResolver(), "screen_brightness"));
        // The window follows as a fraction of 255, so 255 gives 1.
        assertEquals(1f, launcher.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void brightnessWithoutTheGrantOpensTheGrantScreen() throws Exception {
        start();
        // Marking the write-settings app op as errored makes the launcher see no grant.
        shadowOf(launcher.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), launcher.getPackageName(), AppOpsManager.MODE_ERRORED);
        Settings.System.putInt(launcher.getContentResolver(), "screen_brightness", 100);
        dashboard.brightnessLayout.getChildAt(1).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // The click opens the system screen for granting write-settings to this package and leaves
        // the stored 100 untouched.
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", intent.getAction());
        assertEquals("package:" + launcher.getPackageName(), intent.getDataString());
        assertEquals(100, Settings.System.getInt(launcher.getContentResolver(), "screen_brightness"));
    }

    @Test
    public void eachNodeTogglesItsPanelAndSwapsItsIcon() throws Exception {
        start();
        // The first click shows the music panel in place of the main one and swaps the node's icon
        // to the home picture; the second click undoes both.
        dashboard.musicIcon.performClick();
        assertEquals(View.VISIBLE, dashboard.musicPanel.getVisibility());
        assertEquals(View.GONE, dashboard.mainPanel.getVisibility());
        assertEquals(R.drawable.home, shadowOf(dashboard.musicIcon.getDrawable()).getCreatedFromResId());
        dashboard.musicIcon.performClick();
        assertEquals(View.VISIBLE, dashboard.mainPanel.getVisibility());
        assertEquals(View.GONE, dashboard.musicPanel.getVisibility());
        assertEquals(R.drawable.music_node, shadowOf(dashboard.musicIcon.getDrawable()).getCreatedFromResId());
        dashboard.weatherIcon.performClick();
        assertEquals(View.VISIBLE, dashboard.weatherOverlay.getVisibility());
        // Only "not visible" is checked, so the main panel may be hidden either way.
        assertFalse(dashboard.mainPanel.getVisibility() == View.VISIBLE);
        dashboard.weatherIcon.performClick();
        assertEquals(View.GONE, dashboard.weatherOverlay.getVisibility());
        assertEquals(R.drawable.weather_white, shadowOf(dashboard.weatherIcon.getDrawable()).getCreatedFromResId());
    }
}
