/*
 * Routes gestures on home-screen widgets by kind: 0 is AnalogClockWidget, 1 BatteryWidget, 2
 * StorageView and any other value DigitalClockView. Taps and swipes call
 * Launcher.instance.runGestureAction with the same code for every kind. onTouch and onBind cast
 * widget to the type for its kind. On ACTION_DOWN, onTouch stores x on the widget and ignores
 * touches outside a hit region. It then opens the activity chosen in preferences, or a system
 * screen if one resolves.
 */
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
	/**
	 * Chooses both the type widget is cast to and the actions used. A kind that does not match
	 * widget's real type makes the casts throw ClassCastException.
	 */
	public final int kind;

	/**
	 * context goes to WidgetActions; launchContext is kept to resolve and start the fallback
	 * activities.
	 */
	public WidgetTouchHandler(RelativeLayout view, Context context, int width, int height, Context launchContext, int kind) {
		super(context);
		this.kind=kind;
		this.widget = view;
		this.width=width;
		this.height=height;
		this.context=launchContext;
	}

	@Override
	public final void onTap() {
		// Every kind maps a tap to gesture code 5, so kind does not change the result here.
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
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((AnalogClockWidget) widget).touchX = event.getX();
					float y = event.getY();
					float touchX = ((AnalogClockWidget) widget).touchX;
					// Touches on or outside the view edges are dropped; the comparisons are
					// strict, so an x of exactly 0 or width counts as outside.
					if (touchX <= 0 || touchX >= width || y <= 0 || y >= height) {
						return;
					}
					// With the flag set, the package saved in preferences is launched through
					// ActionHelper; otherwise the system alarms screen is tried.
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
						String prefDefaultClockActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_clock_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultClockActivityPkg);
					} else {
						ActionLauncher actionLauncher = ActionHelper.launcher;
						Context context = this.context;
						Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
						// FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
						// activity.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// If no activity handles the intent, nothing is started.
						if (context.getPackageManager().resolveActivity(intent, 0) != null) {
							context.startActivity(intent);
							return;
						}
						return;
					}
				}
				break;
			case 1:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((BatteryWidget) widget).touchX = event.getX();
					float y = event.getY();
					float touchX = ((BatteryWidget) widget).touchX;
					// Only the band between 20% and 80% of width and 50% and 90% of height reacts.
					// For 200x100 that is x in 40..160 and y in 50..90, with the bounds themselves
					// excluded.
					if (touchX <= (width * 20) / 100 || touchX >= (width * 80) / 100 || y <= height / 2 || y >= (height * 90) / 100) {
						return;
					}
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_battery_changed,false)) {
						String prefDefaultBatteryActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_battery_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultBatteryActivityPkg);
					} else {
						ActionLauncher actionLauncher = ActionHelper.launcher;
						Context context = this.context;
						Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						if (context.getPackageManager().resolveActivity(intent, 0) != null) {
							context.startActivity(intent);
							return;
						}
						return;
					}
				}
				break;
			case 2:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((StorageView) widget).touchX = event.getX();
					float y = event.getY();
					float touchX = ((StorageView) widget).touchX;
					int margin = ((StorageView) this.widget).margin;
					// The hit region is the view inset on every side by the StorageView's margin.
					if (touchX <= margin || touchX >= width - margin || y <= margin || y >= height - margin) {
						return;
					}
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_memory_changed,false)) {
						String prefDefaultMemoryActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_memory_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultMemoryActivityPkg);
					} else {
						ActionLauncher actionLauncher = ActionHelper.launcher;
						Context context = this.context;
						try {
							Intent intent = new Intent();
							intent.setAction("android.settings.INTERNAL_STORAGE_SETTINGS");
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// An unresolved intent starts nothing. The general settings screen
							// opens only when building or starting this intent throws.
							if (context.getPackageManager().resolveActivity(intent, 0) != null) {
								context.startActivity(intent);
							}
						} catch (Exception e) {
							Launcher.instance.startActivity(new Intent("android.settings.SETTINGS"));
						}
					}
				}
				break;
			// Same flow as kind 0, but the touch x is stored on a DigitalClockView.
			default:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((DigitalClockView) widget).touchX = event.getX();
					float y = event.getY();
					float touchX = ((DigitalClockView) widget).touchX;
					if (touchX <= 0 || touchX >= width || y <= 0 || y >= height) {
						return;
					}
					if (AppController.getInstance().preferences.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
						String prefDefaultClockActivityPkg = AppController.getInstance().preferences.getString(R.string.pref_key__default_clock_activity_pkg, "");
						ActionHelper.launchActivity(prefDefaultClockActivityPkg);
					} else {
						ActionLauncher actionLauncher = ActionHelper.launcher;
						Context context = this.context;
						Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
		// Each getClass call exists only to force the cast, so a widget of the wrong type fails
		// with ClassCastException before the event is posted.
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
		// Swipe codes are fixed per direction for every kind: down 1, left 2, right 3, up 4.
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
