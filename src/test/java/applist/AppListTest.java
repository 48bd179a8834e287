/*
 * Checks the all-apps list built from apps registered in Robolectric's package manager: sorting
 * and search, tapping to launch, the long-press menu's uninstall and app-info rows, and binding a
 * widget to a picked app. setUp registers three launchable apps before building the Launcher, so
 * its list holds them, and then finds the panel showing that list. addApp and addScreen are public
 * and static so other tests register apps and resolvable system screens the same way.
 */
package applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.AppEntry;
import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.launcher.search.SearchPanel;
import app.widget2.BatteryWidget;
import app.widget2.WidgetTouchHandler;
import core.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    Launcher launcher;
    SearchPanel panel;

    public static void addApp(String pkg, String activity, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(pkg, activity);
        // The label goes on the package manager's activity entry and may be null.
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        // A MAIN plus LAUNCHER filter makes the activity show up in launcher app queries.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
    }

    /** Lets the system screen for intent resolve, as on a phone. */
    public static void addScreen(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        // Every registered screen resolves to the same settings-package activity.
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "Screen";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Before
    public void setUp() {
        // Added out of label order, so an Alpha, Beta, Gamma list shows sorting by label. They
        // must exist before the Launcher builds its list.
        addApp("com.example.mail", "com.example.mail.Main", "Beta Mail");
        addApp("com.example.camera", "com.example.camera.Main", "Alpha Camera");
        addApp("com.example.maps", "com.example.maps.Main", "Gamma Maps");
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        panel = AllApps.panel(launcher);
    }

    List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Object item : panel.items) {
            // Only the com.example apps count, so other list entries never affect the comparisons.
            if (((AppEntry) item).packageName.startsWith("com.example")) {
                labels.add(((AppEntry) item).label);
            }
        }
        return labels;
    }

    View cell(String label) {
        RecyclerView list = panel.resultList;
        // RecyclerView creates children only for rows that fit, so it is laid out four screens
        // tall to give each test app a cell.
        list.measure(View.MeasureSpec.makeMeasureSpec(launcher.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(launcher.screenHeight * 4, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, launcher.screenWidth, launcher.screenHeight * 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Cells are matched by the TAG_APP_NAME tag, which holds the label.
            if (label.equals(list.getChildAt(i).getTag(R.string.TAG_APP_NAME))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no cell " + label);
    }

    @Test
    public void listsFiltersAndClosesSearch() {
        assertEquals(Arrays.asList("Alpha Camera", "Beta Mail", "Gamma Maps"), labels());
        panel.searchIcon.performClick();
        assertEquals(View.VISIBLE, panel.searchField.getVisibility());
        // Matching ignores case: MA finds Mail and Maps, and later cam finds only Camera.
        panel.searchField.setText("MA");
        assertEquals(Arrays.asList("Beta Mail", "Gamma Maps"), labels());
        panel.clearButton.performClick();
        assertEquals(3, labels().size());
        panel.searchField.setText("cam");
        assertEquals(Arrays.asList("Alpha Camera"), labels());
        // Back while searching hides the field, empties it and restores all three apps.
        launcher.onBackPressed();
        assertEquals(View.GONE, panel.searchField.getVisibility());
        assertEquals("", panel.searchField.getText().toString());
        assertEquals(3, labels().size());
    }

    @Test
    public void tapLaunchesAndMenuOpensUninstallAndAppInfo() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Expanded first so the collapse after the launch can be observed.
        launcher.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        cell("Beta Mail").performClick();
        assertEquals(new ComponentName("com.example.mail", "com.example.mail.Main"), app.getNextStartedActivity().getComponent());
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());

        Uri uri = Uri.parse("package:com.example.camera");
        // Both menu intents carry the package: URI of the long-pressed app and must resolve before
        // they can start.
        addScreen(new Intent(Intent.ACTION_DELETE, uri));
        addScreen(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
        String[] actions = {Intent.ACTION_DELETE, Settings.ACTION_APPLICATION_DETAILS_SETTINGS};
        for (int row = 0; row < 2; row++) {
            // The long click must be consumed; it puts an overlay on panel.container whose first
            // child is the menu.
            assertTrue(cell("Alpha Camera").performLongClick());
            ViewGroup menu = (ViewGroup) panel.overlay.getChildAt(0);
            assertSame(panel.container, panel.overlay.getParent());
            // The last two menu rows are uninstall and app info: row 0 clicks childCount - 2 and
            // row 1 clicks childCount - 1.
            menu.getChildAt(menu.getChildCount() - 2 + row).performClick();
            // Choosing a row removes the overlay and clears the field to null.
            assertNull(panel.overlay);
            Intent started = app.getNextStartedActivity();
            assertEquals(actions[row], started.getAction());
            assertEquals(uri, started.getData());
        }
        cell("Alpha Camera").performLongClick();
        // Tapping the overlay itself also dismisses the menu, leaving the container with its two
        // children.
        panel.overlay.performClick();
        assertNull(panel.overlay);
        assertEquals(2, panel.container.getChildCount());
    }

    @Test
    public void boundWidgetOpensThePickedApp() {
        BatteryWidget widget = new BatteryWidget(launcher);
        WidgetTouchHandler handler = new WidgetTouchHandler(widget, launcher, 200, 100, launcher, 1);
        // After onBind, the next cell tap stores the app under the battery keys and launches
        // nothing.
        handler.onBind();
        cell("Gamma Maps").performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertNull(app.getNextStartedActivity());
        assertTrue(AppSettings.prefs.getBoolean(R.string.pref_key__is_default_battery_changed, false));
        assertEquals("com.example.maps", AppSettings.prefs.getString(R.string.pref_key__default_battery_activity_pkg, ""));
        // A tap inside the 200 by 100 widget then opens the bound package.
        handler.onTouch(widget, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 70, 0));
        assertEquals("com.example.maps", app.getNextStartedActivity().getComponent().getPackageName());
        // A bind takes only one pick: a later cell tap launches the app as usual.
        cell("Gamma Maps").performClick();
        assertEquals("com.example.maps", app.getNextStartedActivity().getComponent().getPackageName());
    }
}
