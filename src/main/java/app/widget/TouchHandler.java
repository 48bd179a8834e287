/*
 * Routes gestures on one home-screen widget to launcher actions, picking the widget by widgetType:
 * 0 map, 1 apps label, 2 week calendar, 3 connectivity, 4 weather and any other value thermometer.
 * Swipes and taps ignore the widget and forward a fixed gesture code to the launcher, while onBind
 * either opens the widget options or posts a bind event. onTouch casts widgetView to the matching
 * view class and stores the press position on it. On ACTION_DOWN it tests that position against
 * hit areas built from width, height and the view's own sizes, then opens weather, calendar, maps,
 * a settings screen or the app panel. widgetView must be the class that matches widgetType, or the
 * casts throw ClassCastException.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.emoji2.text.WidgetEvent;

import com.bumptech.glide.AppEntry;
import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import app.widget2.AppsLabelWidget;
import app.widget2.ConnectivityView;
import app.widget2.ThermometerView;
import app.widget2.WeatherView;
import app.widget2.WeekCalendarView;

import core.ActionHelper;
import core.AppController;
import core.WidgetActions;
import mathutil.LayoutMath;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * Holds one widget's view together with the pixel size its hit areas are measured against; all of
 * this state is final and set in the constructor.
 */
public final class TouchHandler extends WidgetActions
{
    // Selects which widget this handler serves
    public final int widgetType;
    /**
     * Widget size in pixels; onTouch derives hit bounds from it with integer percentages, so width
     * 500 gives a 20% bound of 100.
     */
    public final int width;
    public final int height;
    public final RelativeLayout widgetView;

    public TouchHandler(final RelativeLayout widgetView, final Context context, final int width, final int height, final int widgetType) {
        super(context);
        this.widgetType = widgetType;
        this.widgetView = widgetView;
        this.width = width;
        this.height = height;
    }

    /**
     * Types 0 and 2 post a BIND_VIEW event through ActionHelper, named MAP or CALENDER; every
     * other type opens the launcher's widget options. The cast in each branch makes a mismatched
     * widgetView fail here.
     */
    @Override
    public final void onBind() {
        final int widgetType = this.widgetType;
        final RelativeLayout widgetView = this.widgetView;
        switch (widgetType) {
            default: {
                final ThermometerView thermometerView = (ThermometerView)widgetView;
                final int defaultMode = ThermometerView.DEFAULT_MODE;
                thermometerView.getClass();
                Launcher.instance.getClass();
                Launcher.openWidgetOptions();
                return;
            }
            case 4: {
                final WeatherView weatherView = (WeatherView)widgetView;
                final int zero = WeatherView.ZERO;
                weatherView.getClass();
                Launcher.instance.getClass();
                Launcher.openWidgetOptions();
                return;
            }
            case 3: {
                final ConnectivityView connectivityView = (ConnectivityView)widgetView;
                final int zero = ConnectivityView.ZERO;
                connectivityView.getClass();
                Launcher.instance.getClass();
                Launcher.openWidgetOptions();
                return;
            }
            case 2: {
                final WeekCalendarView weekCalendarView = (WeekCalendarView)widgetView;
                final int zero = WeekCalendarView.ZERO;
                weekCalendarView.getClass();
                ActionHelper.postEvent(new WidgetEvent().named("CALENDER"), "BIND_VIEW");
                return;
            }
            case 1: {
                final AppsLabelWidget appsLabelWidget = (AppsLabelWidget)widgetView;
                final int noValue = AppsLabelWidget.NO_VALUE;
                appsLabelWidget.getClass();
                Launcher.instance.getClass();
                Launcher.openWidgetOptions();
                return;
            }
            case 0: {
                ((MapWidget)widgetView).getClass();
                ActionHelper.postEvent(new WidgetEvent().named("MAP"), "BIND_VIEW");
                return;
            }
        }
    }

    /**
     * Every branch, default included, runs gesture action 1, so swipe down behaves the same for
     * all widget types.
     */
    @Override
    public final void onSwipeDown() {
        switch (this.widgetType) {
            default: {
                Launcher.instance.runGestureAction(1);
                return;
            }
            case 4: {
                Launcher.instance.runGestureAction(1);
                return;
            }
            case 3: {
                Launcher.instance.runGestureAction(1);
                return;
            }
            case 2: {
                Launcher.instance.runGestureAction(1);
                return;
            }
            case 1: {
                Launcher.instance.runGestureAction(1);
                return;
            }
            case 0: {
                Launcher.instance.runGestureAction(1);
                return;
            }
        }
    }

    /**
     * Gesture action 2 for every widget type.
     */
    @Override
    public final void onSwipeLeft() {
        switch (this.widgetType) {
            default: {
                Launcher.instance.runGestureAction(2);
                return;
            }
            case 4: {
                Launcher.instance.runGestureAction(2);
                return;
            }
            case 3: {
                Launcher.instance.runGestureAction(2);
                return;
            }
            case 2: {
                Launcher.instance.runGestureAction(2);
                return;
            }
            case 1: {
                Launcher.instance.runGestureAction(2);
                return;
            }
            case 0: {
                Launcher.instance.runGestureAction(2);
                return;
            }
        }
    }

    /**
     * Gesture action 3 for every widget type.
     */
    @Override
    public final void onSwipeRight() {
        switch (this.widgetType) {
            default: {
                Launcher.instance.runGestureAction(3);
                return;
            }
            case 4: {
                Launcher.instance.runGestureAction(3);
                return;
            }
            case 3: {
                Launcher.instance.runGestureAction(3);
                return;
            }
            case 2: {
                Launcher.instance.runGestureAction(3);
                return;
            }
            case 1: {
                Launcher.instance.runGestureAction(3);
                return;
            }
            case 0: {
                Launcher.instance.runGestureAction(3);
                return;
            }
        }
    }

    /**
     * Gesture action 4 for every widget type.
     */
    @Override
    public final void onSwipeUp() {
        switch (this.widgetType) {
            default: {
                Launcher.instance.runGestureAction(4);
                return;
            }
            case 4: {
                Launcher.instance.runGestureAction(4);
                return;
            }
            case 3: {
                Launcher.instance.runGestureAction(4);
                return;
            }
            case 2: {
                Launcher.instance.runGestureAction(4);
                return;
            }
            case 1: {
                Launcher.instance.runGestureAction(4);
                return;
            }
            case 0: {
                Launcher.instance.runGestureAction(4);
                return;
            }
        }
    }

    /**
     * Gesture action 5 for every widget type.
     */
    @Override
    public final void onTap() {
        switch (this.widgetType) {
            default: {
                Launcher.instance.runGestureAction(5);
                return;
            }
            case 4: {
                Launcher.instance.runGestureAction(5);
                return;
            }
            case 3: {
                Launcher.instance.runGestureAction(5);
                return;
            }
            case 2: {
                Launcher.instance.runGestureAction(5);
                return;
            }
            case 1: {
                Launcher.instance.runGestureAction(5);
                return;
            }
            case 0: {
                Launcher.instance.runGestureAction(5);
                return;
            }
        }
    }

    /**
     * Any action other than ACTION_DOWN leaves before anything is stored. Otherwise the widget's
     * touchX, and touchY where the view has one, is written before the hit tests, so the view
     * keeps the position of the last press. The bare height used below is this.height, because no
     * local copy is taken.
     */
    @Override
    public final void onTouch(final MotionEvent motionEvent) {
        final int widgetType = this.widgetType;
        final int width = this.width;
        final RelativeLayout widgetView = this.widgetView;
        // Each widget reacts only to ACTION_DOWN inside its own hit areas
        switch (widgetType) {
            case 4: {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    break;
                }
                final WeatherView weatherView = (WeatherView)widgetView;
                weatherView.touchX = motionEvent.getX();
                weatherView.touchY = motionEvent.getY();
                final float touchX = weatherView.touchX;
                // Upper band with x between 20% and 80% of width and y between 2% and 25% of
                // height; width 500 and height 400 give x in (100, 400) and y in (8, 100).
                if (touchX > width * 20 / 100) {
                    final float touchY = weatherView.touchY;
                    if (touchY > height * 2 / 100 && touchX < width * 80 / 100 && touchY < height * 25 / 100) {
                        ActionHelper.openWeather();
                    }
                }
                // Lower band with x inside the iconSize margins and y between 30% and 90% of
                // height; its y range never meets the upper band's, so one press opens weather at
                // most once.
                if (weatherView.touchX > weatherView.iconSize) {
                    final float touchY = weatherView.touchY;
                    if (touchY > height * 30 / 100 && touchX < width - weatherView.iconSize && touchY < height * 90 / 100) {
                        ActionHelper.openWeather();
                    }
                }
                break;
            }
            case 2: {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    break;
                }
                final WeekCalendarView weekCalendarView = (WeekCalendarView)widgetView;
                weekCalendarView.touchX = motionEvent.getX();
                final float y = motionEvent.getY();
                weekCalendarView.getClass();
                // Excludes the outer 10% on each side, the top quarter and the bottom fifth; width
                // 400 and height 200 leave x in (40, 360) and y in (50, 160).
                if (weekCalendarView.touchX <= width * 10 / 100) {
                    break;
                }
                if (weekCalendarView.touchX >= width * 90 / 100) {
                    break;
                }
                if (y <= height / 4) {
                    break;
                }
                if (y >= height * 80 / 100) {
                    break;
                }
                // When the flag preference is set, the stored activity package is launched instead
                // of the default calendar.
                if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_calender_changed, false)) {
                    ActionHelper.launchActivity(AppController.getInstance().preferences.getString(R.string.pref_key__default_calender_activity_pkg, ""));
                    break;
                }
                ActionHelper.openCalendar();
                break;
            }
            case 1: {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    break;
                }
                final AppsLabelWidget appsLabelWidget = (AppsLabelWidget)widgetView;
                appsLabelWidget.touchX = motionEvent.getX();
                final float y = motionEvent.getY();
                appsLabelWidget.getClass();
                // Any press strictly inside the widget bounds expands the sliding app panel; a
                // press at exactly 0, width or height does nothing.
                if (appsLabelWidget.touchX <= 0.0f) {
                    break;
                }
                if (appsLabelWidget.touchX >= width) {
                    break;
                }
                if (y <= 0.0f) {
                    break;
                }
                if (y >= height) {
                    break;
                }
                Launcher.instance.slidingPanel.setPanelState(PanelState.EXPANDED);
                break;
            }
            case 0: {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    break;
                }
                final MapWidget mapWidget = (MapWidget)widgetView;
                mapWidget.touchX = motionEvent.getX();
                final float y = motionEvent.getY();
                mapWidget.getClass();
                if (mapWidget.touchX <= 0.0f) {
                    break;
                }
                if (mapWidget.touchX >= width) {
                    break;
                }
                if (y <= 0.0f) {
                    break;
                }
                if (y >= height) {
                    break;
                }
                // A saved default map activity takes precedence; otherwise the maps package named
                // below is launched as an AppEntry with a null second argument.
                if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_map_changed, false)) {
                    ActionHelper.launchActivity(AppController.getInstance().preferences.getString(R.string.pref_key__default_map_activity_pkg, ""));
                    break;
                }
                final AppEntry mapsApp = new AppEntry();
                mapsApp.packageName = "com.google.android.apps.maps";
                mapsApp.i = false;
                ActionHelper.launchApp(mapsApp, null);
                break;
            }
            default: {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    break;
                }
                final ThermometerView thermometerView = (ThermometerView)widgetView;
                thermometerView.touchX = motionEvent.getX();
                thermometerView.touchY = motionEvent.getY();
                // Three separate tests that are not chained with else, each able to call
                // openWeather. They compare touchX with height and touchY with width. With width
                // 500 and height 100, the first covers x in (0, 100) and y in (200, 400), and the
                // third covers x in (0, 50) and y in (0, 375).
                if (thermometerView.touchX > 0.0f) {
                    final float touchY = thermometerView.touchY;
                    if (touchY > width * 2 / 5 && thermometerView.touchX < height && touchY < width * 4 / 5) {
                        ActionHelper.openWeather();
                    }
                }
                if (thermometerView.touchX > height) {
                    // Second region: x between height and 2/5 of width, and y between 5/2 of
                    // height (integer arithmetic, so height 100 gives 250) and 2/5 of width plus
                    // six unitSize.
                    if (thermometerView.touchY > height * 5 / 2 && thermometerView.touchX < width * 2 / 5 && thermometerView.touchY < width * 2 / 5 + thermometerView.unitSize * 6) {
                        ActionHelper.openWeather();
                    }
                }
                if (thermometerView.touchX > 0.0f && thermometerView.touchY > 0.0f && thermometerView.touchX < height / 2 && thermometerView.touchY < width * 3 / 4) {
                    ActionHelper.openWeather();
                    break;
                }
                break;
            }
            case 3: {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    break;
                }
                final ConnectivityView connectivityView = (ConnectivityView)widgetView;
                // The touch x and y are kept on the view; all hit tests below use them.
                connectivityView.touchX = motionEvent.getX();
                connectivityView.touchY = motionEvent.getY();
                // Four square hit boxes, each with half-size innerRadius, sit on the row at
                // centerY, centred at x = iconInset, width/4, 3*width/4 and width minus iconInset.
                // The else-if chain opens at most one screen per press: Wi-Fi, Bluetooth, network
                // operator or airplane mode settings. With width 400, innerRadius 20 and centerY
                // 50, the Bluetooth box is x in (80, 120) and y in (30, 70).
                if (connectivityView.touchX > connectivityView.iconInset - connectivityView.innerRadius && connectivityView.touchX < connectivityView.iconInset + connectivityView.innerRadius && connectivityView.touchY > connectivityView.centerY - connectivityView.innerRadius && connectivityView.touchY < connectivityView.centerY + connectivityView.innerRadius) {
                    try {
                        final Intent wifiIntent = new Intent("android.settings.WIFI_SETTINGS");
                        // The settings screen is started only if some activity resolves the intent;
                        // any launch failure is swallowed.
                        wifiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Launcher.instance.getPackageManager().resolveActivity(wifiIntent, 0) != null) {
                            Launcher.instance.startActivity(wifiIntent);
                        }
                    }
                    catch (Exception ex) {}
                }
                else if (connectivityView.touchX > width / 4 - connectivityView.innerRadius && connectivityView.touchX < width / 4 + connectivityView.innerRadius && connectivityView.touchY > connectivityView.centerY - connectivityView.innerRadius && connectivityView.touchY < connectivityView.centerY + connectivityView.innerRadius) {
                    try {
                        // Setting the action after construction gives the same intent as passing
                        // the action to the constructor, as the other branches do.
                        final Intent bluetoothIntent = new Intent();
                        bluetoothIntent.setAction("android.settings.BLUETOOTH_SETTINGS");
                        bluetoothIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Launcher.instance.getPackageManager().resolveActivity(bluetoothIntent, 0) != null) {
                            Launcher.instance.startActivity(bluetoothIntent);
                        }
                    }
                    catch (Exception ex2) {}
                }
                else if (connectivityView.touchX > width * 3 / 4 - connectivityView.innerRadius && connectivityView.touchX < width * 3 / 4 + connectivityView.innerRadius && connectivityView.touchY > connectivityView.centerY - connectivityView.innerRadius && connectivityView.touchY < connectivityView.centerY + connectivityView.innerRadius) {
                    try {
                        final Intent networkIntent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                        networkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Launcher.instance.getPackageManager().resolveActivity(networkIntent, 0) != null) {
                            Launcher.instance.startActivity(networkIntent);
                        }
                    }
                    catch (Exception ex3) {}
                }
                else if (connectivityView.touchX > width - connectivityView.iconInset - connectivityView.innerRadius && connectivityView.touchX < width - connectivityView.iconInset + connectivityView.innerRadius && connectivityView.touchY > connectivityView.centerY - connectivityView.innerRadius && connectivityView.touchY < connectivityView.centerY + connectivityView.innerRadius) {
                    try {
                        final Intent airplaneIntent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                        airplaneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Launcher.instance.getPackageManager().resolveActivity(airplaneIntent, 0) != null) {
                            Launcher.instance.startActivity(airplaneIntent);
                        }
                    }
                    catch (Exception ex4) {}
                }
                // The calendar tests run after the icon tests without regard to their outcome.
                final float touchX = connectivityView.touchX;
                // Centre column with x between 40% and 60% of width and y between 1% and 90% of
                // height; width 400 and height 200 give x in (160, 240) and y in (2, 180).
                if (touchX > width * 40 / 100 && touchX < width * 60 / 100 && connectivityView.touchY > height / 100 && connectivityView.touchY < height * 90 / 100) {
                    ActionHelper.openCalendar();
                    break;
                }
                // Wider band with x between 20% and 80% of width; its top edge comes from
                // LayoutMath.scaledOffset on innerRadius and centerY instead of a percentage, and
                // its bottom edge is 90% of height.
                if (touchX > width * 20 / 100 && touchX < width * 80 / 100) {
                    final float touchY = connectivityView.touchY;
                    if (touchY > LayoutMath.scaledOffset(connectivityView.innerRadius, 3, 2, connectivityView.centerY) && touchY < height * 90 / 100) {
                        ActionHelper.openCalendar();
                    }
                }
                break;
            }
        }
    }
}
