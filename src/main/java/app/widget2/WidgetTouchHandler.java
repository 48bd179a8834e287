package app.widget2;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import core.ActionHelper;
import core.ActionLauncher;
import core.AppController;
import core.WidgetActions;

public final class WidgetTouchHandler extends WidgetActions {

	public final RelativeLayout widget;
	public final int width;
    public final int height;
	public final Context context;
	public final int kind;

	/**
	 * The first context goes to the superclass and the second is used to start activities. kind
	 * chooses the widget class that view is cast to: 0 analog clock, 1 battery, 2 storage, any
	 * other value digital clock.
	 */
	public WidgetTouchHandler(RelativeLayout view, Context context, int width, int height, Context context2, int kind) {
		super(context);
		this.kind=kind;
		this.widget = view;
		this.width=width;
		this.height=height;
		this.context=context2;
	}

	@Override
	public final void onTap() {
		// Every kind maps to the same action, so kind makes no difference here.
		switch (kind) {
			case 0:
				Launcher.instance.runGestureAction(5);
				break;
			case 1:
				Launcher.instance.runGestureAction(5);
				break;
			case 2:
				Launcher.instance.runGestureAction(5);
				break;
			default:
				Launcher.instance.runGestureAction(5);
				break;
		}
	}

	@Override
	public final void onTouch(MotionEvent event) {
		switch (kind) {
			case 0:
				// Action 0 is ACTION_DOWN, so only the first touch of a gesture launches anything.
				if (event.getAction() == 0) {
					((AnalogClockWidget) widget).touchX = event.getX();
					float y = event.getY();
					float touchX = ((AnalogClockWidget) widget).touchX;
					// Touches on or outside the widget edges are ignored; the bounds are
					// exclusive.
					if (touchX <= 0 || touchX >= width || y <= 0 || y >= height) {
						return;
					}
					// When the user picked a clock app, its saved package is launched; the empty
					// default is passed through unchanged.
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
						String prefDefaultClockActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_clock_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultClockActivityPkg);
					} else {
						ActionLauncher actionLauncher = ActionHelper.launcher;
						Context context = this.context;
						Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
						// 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the context
						// may not be an activity.
						intent.addFlags(268435456);
						// The intent is checked with resolveActivity first, so devices without an
						// alarms screen do nothing instead of throwing.
						if (context.getPackageManager().resolveActivity(intent, 0) != null) {
							context.startActivity(intent);
							return;
						}
						return;
					}
				}
				break;
			case 1:
				if (event.getAction() == 0) {
					((BatteryWidget) widget).touchX = event.getX();
					float y2 = event.getY();
					float touchX2 = ((BatteryWidget) widget).touchX;
					// Only the middle band counts as a hit: 20–80% of the width and 50–90% of the
					// height. For a 200×100 view that is x in (40,160) and y in (50,90).
					if (touchX2 <= (width * 20) / 100 || touchX2 >= (width * 80) / 100 || y2 <= height / 2 || y2 >= (height * 90) / 100) {
						return;
					}
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_battery_changed,false)) {
						String prefDefaultFilesActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_battery_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultFilesActivityPkg);
					} else {
						ActionLauncher actionLauncher2 = ActionHelper.launcher;
						Context context2 = context;
						Intent intent2 = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
						intent2.addFlags(268435456);
						if (context2.getPackageManager().resolveActivity(intent2, 0) != null) {
							context2.startActivity(intent2);
							return;
						}
						return;
					}
				}
				break;
			case 2:
				if (event.getAction() == 0) {
					((StorageView) widget).strokeScale = event.getX();
					float y3 = event.getY();
					float f = ((StorageView) widget).strokeScale;
					int i = ((StorageView) this.widget).margin;
					// The hit area is the view inset by the storage view's margin on every side.
					if (f <= i || f >= width - i || y3 <= i || y3 >= height - i) {
						return;
					}
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_memory_changed,false)) {
						String prefDefaultMemoryActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_memory_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultMemoryActivityPkg);
					} else {
						ActionLauncher actionLauncher3 = ActionHelper.launcher;
						Context context3 = context;
						// Any exception while starting storage settings falls back to the general
						// settings screen.
						try {
							Intent intent3 = new Intent();
							intent3.setAction("android.settings.INTERNAL_STORAGE_SETTINGS");
							intent3.addFlags(268435456);
							// If nothing resolves, no activity starts and the fallback is not used
							// either.
							if (context3.getPackageManager().resolveActivity(intent3, 0) != null) {
								context3.startActivity(intent3);
							}
						} catch (Exception e) {
							Launcher.instance.startActivity(new Intent("android.settings.SETTINGS"));
						}
					}
				}
				break;
			default:
				if (event.getAction() == 0) {
					((DigitalClockView) widget).scale = event.getX();
					float y2 = event.getY();
					float touchX2 = ((DigitalClockView) widget).scale;
					if (touchX2 <= 0 || touchX2 >= width || y2 <= 0 || y2 >= height) {
						return;
					}
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
						String prefDefaultClockActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_clock_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultClockActivityPkg);
					} else {
						ActionLauncher actionLauncher = ActionHelper.launcher;
						Context context = this.context;
						Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
						intent.addFlags(268435456);
						if (context.getPackageManager().resolveActivity(intent, 0) != null) {
							context.startActivity(intent);
							return;
						}
						return;
					}
				}
				break;
		}
	}

	@Override
	public final void onBind() {
		switch (kind) {
			case 0:
				((AnalogClockWidget) widget).getClass();
				// The event label is built through WidgetEvent.named from the widget name; kinds 0 and default
				// both report "CLOCK".
				ActionHelper.postEvent(new androidx.emoji2.text.WidgetEvent().named("CLOCK"), "BIND_VIEW");
				break;
			case 1:
				((BatteryWidget) widget).getClass();
				ActionHelper.postEvent(new androidx.emoji2.text.WidgetEvent().named("BATTERY"), "BIND_VIEW");
				break;
			case 2:
				((StorageView) widget).getClass();
				ActionHelper.postEvent(new androidx.emoji2.text.WidgetEvent().named("MEMORY"), "BIND_VIEW");
				break;
			default:
				((DigitalClockView) widget).getClass();
				ActionHelper.postEvent(new androidx.emoji2.text.WidgetEvent().named("CLOCK"), "BIND_VIEW");
				break;
		}
	}

	@Override
	public final void onSwipeDown() {
		switch (kind) {
			case 0:
				Launcher.instance.runGestureAction(1);
				break;
			case 1:
				Launcher.instance.runGestureAction(1);
				break;
			case 2:
				Launcher.instance.runGestureAction(1);
				break;
			default:
				Launcher.instance.runGestureAction(1);
				break;
		}
	}
	@Override
	public final void onSwipeUp() {
		switch (kind) {
			case 0:
				Launcher.instance.runGestureAction(4);
				break;
			case 1:
				Launcher.instance.runGestureAction(4);
				break;
			case 2:
				Launcher.instance.runGestureAction(4);
				break;
			default:
				Launcher.instance.runGestureAction(4);
				break;
		}
	}
	@Override
	public final void onSwipeLeft() {
		switch (kind) {
			case 0:
				Launcher.instance.runGestureAction(2);
				break;
			case 1:
				Launcher.instance.runGestureAction(2);
				break;
			case 2:
				Launcher.instance.runGestureAction(2);
				break;
			default:
				Launcher.instance.runGestureAction(2);
				break;
		}
	}
	@Override
	public final void onSwipeRight() {
		switch (kind) {
			case 0:
				Launcher.instance.runGestureAction(3);
				break;
			case 1:
				Launcher.instance.runGestureAction(3);
				break;
			case 2:
				Launcher.instance.runGestureAction(3);
				break;
			default:
				Launcher.instance.runGestureAction(3);
				break;
		}
	}
}
