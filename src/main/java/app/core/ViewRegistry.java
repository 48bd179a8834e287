/*
 * Keeps a list of registered views plus one slot per live widget, and as a broadcast receiver
 * routes system events to whichever slots are set. start() must run before any event arrives and
 * stop() unregisters. Each handled event calls the widget's refresh method and then invalidates it
 * so it redraws. Slots left null are skipped.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import calendar.DateRefreshable;
import f5.Refreshable;
import app.time.TimeListener;
import status.StatusRefreshable;
import skin.Skinnable;
import storage.StorageRefreshable;

/**
 * The launcher's views: the themed views registered by their builders, and the live widgets, which
 * the system broadcasts keep current once start() has run.
 */
public final class ViewRegistry extends BroadcastReceiver {
    /**
     * Filled by register() in call order; the same view added twice is kept twice.
     */
    public final List<View> views = new ArrayList<>();
    public DateRefreshable calendarView;
    public Refreshable batteryView;
    public TimeListener digitalClockView;
    public StatusRefreshable connectivityView;
    public Skinnable brightnessView;
    public StorageRefreshable memoryView;
    public List<View> weatherViews;

    public final void register(View view) {
        views.add(view);
    }

    public final void start(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // From Android 13 (API 33) a runtime receiver has to say whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to system broadcasts and this app's own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public final void stop(Context context) {
        // Android throws IllegalArgumentException here if start() never ran or stop() already did.
        context.unregisterReceiver(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_CHANGED:
                // Each slot is cast to View for invalidate(), so it must hold a View that also
                // implements the slot's interface.
                if (batteryView != null) {
                    batteryView.updateBattery();
                    ((View) batteryView).invalidate();
                }
                return;
            // Any time, zone or date change refreshes both the clock and the calendar; TIME_TICK
            // arrives once a minute.
            case Intent.ACTION_TIME_TICK:
            case Intent.ACTION_TIME_CHANGED:
            case Intent.ACTION_TIMEZONE_CHANGED:
            case Intent.ACTION_DATE_CHANGED:
                if (digitalClockView != null) {
                    digitalClockView.updateTime();
                    ((View) digitalClockView).invalidate();
                }
                if (calendarView != null) {
                    calendarView.refreshDate();
                    ((View) calendarView).invalidate();
                }
                return;
            // The remaining actions are Wi-Fi, Bluetooth, airplane-mode and connectivity changes,
            // all handled by the status widget.
            default:
                if (connectivityView != null) {
                    connectivityView.refreshStatus();
                    ((View) connectivityView).invalidate();
                }
        }
    }
}
