package core;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.text.WidgetEvent;

import com.bumptech.glide.AppEntry;
import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.core.IconConfig;
import app.launcher.widget.CircleIconView;
import app.model.ShortcutInfo;

/** Static helpers the launcher's parts share: starting apps and screens, device state, text. */
public final class ActionHelper {
    public static final ActionLauncher launcher = new ActionLauncher();

    /** Starts intent as a new task when some activity resolves it; reports whether it started. */
    public static boolean start(Intent intent, Bundle options) {
        Launcher context = Launcher.instance;
        // Adds the flag to the caller's own intent object.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking first avoids ActivityNotFoundException when no app handles the intent.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        context.startActivity(intent, options);
        return true;
    }

    /** Opens the launcher's settings. */
    public static void openSettings() {
        new settings.SettingsPage(Launcher.instance).open();
    }

    /** Starts the app installed under packageName, through its launcher entry. */
    public static void launchActivity(String packageName) {
        Intent intent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            start(intent, null);
        }
    }

    /** Starts the app entry: its activity when the entry names one, else the package's launcher entry. */
    public static void launchApp(AppEntry app, Bundle options) {
        // While a widget waits for its app, a pick binds the app instead of launching it.
        // bindWidget clears the wait, so the next tap launches.
        if (LauncherState.bindWidget != null) {
            bindWidget(app);
            return;
        }
        // The launch-intent path does not pass options on.
        if (app.activityName == null) {
            launchActivity(app.packageName);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(app.packageName, app.activityName));
        start(intent, options);
    }

    public static void openCalendar() {
        // Lets the system pick the default calendar app; nothing happens if there is none.
        start(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR), null);
    }

    public static void openWeather() {
        // Any app that handles web search can answer; nothing happens if none does.
        start(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "weather"), null);
    }

    /** An event from a widget: "BIND_VIEW" asks the user to pick the app the named widget opens. */
    public static void postEvent(WidgetEvent event, String type) {
        if ("BIND_VIEW".equals(type)) {
            LauncherState.bindWidget = event.name;
            // Opens the all-apps panel so the user can pick the app.
            Launcher.instance.runGestureAction(4);
        }
    }

    /** Keeps app as the app the waiting widget opens (its pref_key__default_<name>_* settings). */
    public static void bindWidget(AppEntry app) {
        // Root locale keeps the key the same under any device language, for example Turkish dotted
        // i.
        String name = LauncherState.bindWidget.toLowerCase(Locale.ROOT);
        // Cleared before writing, so one pick binds once.
        LauncherState.bindWidget = null;
        // apply writes in the background; the value is readable at once in memory.
        AppSettings.prefs.preferences.edit()
                .putBoolean("pref_key__is_default_" + name + "_changed", true)
                .putString("pref_key__default_" + name + "_activity_pkg", app.packageName)
                .apply();
    }

    /** Closes the launcher's pop-ups: each app list's long-press menu and its open search. */
    public static void closePopups() {
        for (app.launcher.search.SearchPanel panel : applist.AppListHolder.panels) {
            panel.removeOverlay();
            if (panel.searchField.getVisibility() == android.view.View.VISIBLE) {
                new app.launcher.search.SearchClickListener(panel, 0).onClick(panel.searchField);
            }
        }
    }

    /** The pop-up that showPopup put over the launcher; null when none is shown. */
    public static android.view.View popup;

    /** Shows view (a full-screen dim layer holding a dialog) over the launcher, in place of any other pop-up; tag names its kind. */
    public static void showPopup(android.view.View view, String tag) {
        // Only one pop-up at a time: the previous one is removed first.
        dismissPopup();
        popup = view;
        ((android.view.ViewGroup) Launcher.instance.findViewById(android.R.id.content)).addView(view);
    }

    /** Removes the pop-up that showPopup shows. */
    public static void dismissPopup() {
        // The view may already be detached; a missing parent is skipped.
        if (popup != null && popup.getParent() != null) {
            ((android.view.ViewGroup) popup.getParent()).removeView(popup);
        }
        popup = null;
    }

    /** Whether the notes fields use the launcher's own keyboard (the settings' custom keyboard switch). */
    public static boolean isCustomKeyboardEnabled() {
        return AppSettings.prefs.getBoolean(R.string.pref_key__is_custom_keyboard_on, false);
    }

    /** Before an app starts from the app list: the all-apps panel collapses. */
    public static void prepareLaunch() {
        Launcher.instance.runGestureAction(1);
    }

    /** Colours of the status and navigation bars, ARGB hex without '#'. */
    public static void setSystemBarColors(String statusHex, String navigationHex) {
        // parseColor accepts RRGGBB and AARRGGBB hex; anything else throws
        // IllegalArgumentException.
        Launcher.instance.getWindow().setStatusBarColor(android.graphics.Color.parseColor("#" + statusHex));
        Launcher.instance.getWindow().setNavigationBarColor(android.graphics.Color.parseColor("#" + navigationHex));
    }

    public static boolean isWifiOn() {
        WifiManager wifiManager = (WifiManager) Launcher.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static boolean isAirplaneOn() {
        return Settings.Global.getInt(Launcher.instance.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean isDataOn() {
        TelephonyManager telephonyManager = (TelephonyManager) Launcher.instance.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.isDataEnabled();
    }

    public static String formatBytes(long bytes) {
        return Formatter.formatFileSize(Launcher.instance, bytes);
    }

    public static String capitalize(String text) {
        // An empty string is returned as is, because substring(0, 1) would throw on it.
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static int toFahrenheit(int celsius) {
        // Integer division truncates toward zero: 21 gives 69 (69.8 exact), -1 gives 31, and -40
        // gives -40.
        return celsius * 9 / 5 + 32;
    }

    /** The weekday name dayOffset days from today. */
    public static String getDayName(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // A negative offset goes back, and adding days rolls across year ends.
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.getTime());
    }

    /** An alpha 0-255 as two hex digits, e.g. 48 gives "30", for "#AARRGGBB" colours. */
    public static String alphaHex(int alpha) {
        // Only 0-255 gives exactly two digits; 256 gives "100".
        return String.format("%02X", alpha);
    }

    /**
     * The page-transition animation number n (the names are R.array.pager_animations): 0 slide,
     * 1 depth, 2 zoom out, 3 cube out, 4 cube in, 5 rotate down, 6 rotate up, 7 accordion, 8 fade,
     * 9 flip; any other number slides plainly.
     */
    public static androidx.viewpager.widget.ViewPager.PageTransformer getPageTransformer(int n) {
        switch (n) {
            case 1:
                // p is the page's offset in page widths: 0 in place, 1 one page right. Only a page
                // coming in from the right shrinks and fades, while its slide is cancelled. At p
                // 0.5 that gives scale 0.875 and alpha 0.5.
                return (page, p) -> {
                    boolean right = p > 0 && p < 1;
                    float scale = right ? 0.75f + 0.25f * (1 - p) : 1;
                    page.setAlpha(right ? 1 - p : 1);
                    page.setTranslationX(right ? -page.getWidth() * p : 0);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                };
            case 2:
                return (page, p) -> {
                    // Scale never drops below 0.85, and alpha maps that range onto 0.5-1. At p 0.1
                    // this gives scale 0.9 and alpha about 0.67.
                    float scale = Math.max(0.85f, 1 - Math.abs(p));
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
                };
            case 3:
            case 4:
                return (page, p) -> {
                    // The pivot is the edge shared with the neighbouring page, and a full page
                    // turn is 90 degrees.
                    page.setPivotX(p < 0 ? page.getWidth() : 0);
                    page.setPivotY(page.getHeight() / 2f);
                    page.setRotationY((n == 3 ? 90 : -90) * p);
                };
            case 5:
            case 6:
                return (page, p) -> {
                    page.setPivotX(page.getWidth() / 2f);
                    page.setPivotY(n == 5 ? page.getHeight() : 0);
                    // Turns 15 degrees per page width, about the bottom centre for 5 and the top
                    // centre for 6.
                    page.setRotation((n == 5 ? -15 : 15) * p);
                };
            case 7:
                return (page, p) -> {
                    page.setPivotX(p < 0 ? 0 : page.getWidth());
                    // Squeezes toward the edge facing away from the centre. At p -0.25 the width
                    // is 0.75.
                    page.setScaleX(p < 0 ? 1 + p : 1 - p);
                };
            case 8:
            case 9:
                return (page, p) -> {
                    // Cancels the slide so the pages stack in place; only alpha or rotation shows
                    // the turn.
                    page.setTranslationX(-page.getWidth() * p);
                    if (n == 8) {
                        page.setAlpha(1 - Math.abs(p));
                    } else {
                        page.setRotationY(180 * p);
                        // Past half a turn the page would show its back, so it is hidden.
                        page.setAlpha(Math.abs(p) < 0.5f ? 1 : 0);
                    }
                };
            default:
                // Null leaves the ViewPager's own plain slide.
                return null;
        }
    }

    /** Text size in sp, colour, and the launcher's font (fontName, loaded as typeface) in style 0 normal or 1 bold. */
    public static void styleText(TextView view, int size, int color, String fontName, Typeface typeface, int style) {
        // An int size is read as sp.
        view.setTextSize(size);
        view.setTextColor(color);
        view.setTypeface(typeface, style);
    }

    /** A rounded background: fill and stroke colours are hex without '#'. */
    public static void styleBackground(View view, String fillHex, String strokeHex, int strokeWidth, int radius) {
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        // Fill and stroke must be hex that parseColor accepts, or it throws.
        background.setColor(android.graphics.Color.parseColor("#" + fillHex));
        background.setStroke(strokeWidth, android.graphics.Color.parseColor("#" + strokeHex));
        background.setCornerRadius(radius);
        view.setBackground(background);
    }

    public static int dpToPx(float dp) {
        // Truncates: 1.5 dp at density 2.625 gives 3 px, not 4.
        return (int) (dp * Launcher.instance.getResources().getDisplayMetrics().density);
    }

    /** The dock item whose position is the slot, or null. */
    public static ShortcutInfo itemAt(int position, List<ShortcutInfo> items) {
        // When two items share a slot, the first in the list wins.
        for (ShortcutInfo item : items) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    public static boolean hasItemAt(int position, List<ShortcutInfo> items) {
        return itemAt(position, items) != null;
    }

    /** The dock cell for the app in the slot: placed and sized as config says; a tap launches the app. */
    public static View createItemView(List<ShortcutInfo> items, int position, IconConfig config, int style) {
        // Callers check hasItemAt first, because item is dereferenced below.
        final ShortcutInfo item = itemAt(position, items);
        CircleIconView view = new CircleIconView(Launcher.instance, config, style);
        view.icon = applist.IconPack.iconFor(item.packageName, null, config);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(config.width, config.height);
        // layoutRules may be null, and then no rules are added.
        if (config.layoutRules != null) {
            for (int rule : config.layoutRules) {
                params.addRule(rule);
            }
        }
        view.setLayoutParams(params);
        // setX and setY fix the drawn position in the parent, overriding where the rules placed
        // the view.
        view.setX(config.x);
        view.setY(config.y);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if the package no longer has a launch intent.
                launchActivity(item.packageName);
            }
        });
        return view;
    }
}
