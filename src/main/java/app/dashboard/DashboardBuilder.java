/*
 * Builds the dashboard's view tree in code. buildControlPanel creates rootLayout with four layers:
 * a header holding a week calendar, battery gauge, analog and digital clocks, connectivity strip
 * and music and weather nodes; a main panel with brightness buttons, storage view and dial; a
 * hidden music panel from buildMusicPanel; and a hidden weather overlay. It then calls
 * addDockViews, which puts the dock into containerLayout. Sizes and offsets are integer fractions
 * of Launcher.instance's display width, display height and spacing, and many decorative views are
 * recorded in Launcher.viewRegistry. For views created here, setX and setY run before any layout,
 * while their left and top are still zero, so they act as offsets from the position the
 * RelativeLayout rules later give.
 */
package app.dashboard;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;
import com.lwsipl.radicallauncher.customkeyboard.CustomKeyboard;
import com.lwsipl.radicallauncher.customkeyboard.CustomKeyboardView;
import com.lwsipl.radicallauncher.customkeyboard.CustomKeyboardPanel;

import java.util.ArrayList;
import java.util.List;

import app.util.ArcUtils;

import app.model.MusicPlayerView;
import app.widget.DialView;
import app.widget.PaddedTextView;
import app.widget.TouchHandler;
import app.widget2.AnalogClockWidget;
import app.widget2.AppsLabelWidget;
import app.widget2.ArcProgressView;
import app.widget2.BatteryWidget;
import app.widget2.BrightnessGaugeView;
import app.widget2.CircleBadgeView;
import app.widget2.ConnectivityView;
import app.widget2.DigitalClockView;
import app.widget2.ShapeIconView;
import app.widget2.StorageView;
import app.widget2.ThermometerView;
import app.widget2.TrackIconView;
import app.widget2.WeatherView;
import app.widget2.WeekCalendarView;
import app.widget2.WidgetTouchHandler;

import core.ActionHelper;
import core.AppSettings;
import app.core.IconConfig;
import app.core.ViewRegistry;

/**
 * Holds fixed configuration plus the views it builds. Fields such as rootLayout, mainPanel,
 * musicPanel, weatherOverlay and the brightness and storage layouts are assigned by
 * buildControlPanel and buildMusicPanel and stay null until those run. musicHost is read here but
 * never assigned here, and containerLayout is assigned only when buildControlPanel receives a
 * non-null container.
 */
public final class DashboardBuilder {

    // =========================================================================
    //  Fields
    // =========================================================================

    public final Context context;
    /**
     * Holds the same Launcher passed as context, typed as an Activity so buildControlPanel can
     * take its Window for the brightness buttons.
     */
    public final Activity activity;
    public final String themeListType = "THEME_APP_LIST_TYPE_DOCK";
    public final int pageCount = 3;
    public final int controlPanelPageIndex = -1;
    public final int dockPageIndex = 1;
    public final int dockSpacing = 1;
    public final int blankPageIndex = 5;
    public final int notesPageIndex = 2;
    /**
     * Hex digits without a leading '#'. The code that parses a theme color adds the '#' itself
     * before calling Color.parseColor.
     */
    public final String primaryColor = "24ff32";
    /**
     * Preference store used three ways: the constructor writes icon defaults into it,
     * buildMusicPanel reads the shuffle and repeat flags from it, and the thermometer and weather
     * views receive it.
     */
    public final AppSettings settingsStore;
    public final String fontPath = "fonts/Alata-Regular.ttf";
    public final String textColor = "FFFFFF";
    public final int iconSize = 88;
    public final int sliderStepSmall = 15;
    public final int sliderStepMedium = 20;
    public final int sliderStepLarge = 100;
    public final int barWidth = 100;
    public final int barHeight = 55;
    public final int barMargin = 55;
    public final int barPadding = 100;
    public final int iconGap = 3;
    /**
     * Holds the same string as primaryColor.
     */
    public final String accentColor = primaryColor;
    /**
     * Field initializers run before the constructor body, so Launcher.instance must already be set
     * when a builder is created, or this line throws. Being final, the field keeps that first
     * value, while the build methods call getThemeColor again each time they run.
     */
    public final String themeColor = Launcher.instance.getThemeColor();

    public final int colorPresetCount = 2;
    public final float opacityStep = 0.1f;

    /**
     * One animation object, created in buildControlPanel and started on memoryLayout, the weather
     * band and the music player layout. buildMusicPanel relies on it already existing, which holds
     * when it is called from buildControlPanel.
     */
    public ScaleAnimation scaleInAnimation;
    public BrightnessGaugeView brightnessGauge;
    public TrackIconView statusView;
    public int brightness;
    public RelativeLayout rootLayout;
    public ImageView weatherIcon;
    public ImageView musicIcon;
    public RelativeLayout containerLayout;
    /**
     * Must be non-null before buildControlPanel runs, because buildMusicPanel reads its player and
     * casts it to MusicPlayerView.
     */
    public androidx.activity.result.MusicPlayerHolder musicHost;

    public final String[] colorPresets = new String[]{"00000000","ffffff", primaryColor};
    public final String[][] colorPairs = new String[][]{
            {"00000000", "ff0000"}
    };

    public RelativeLayout brightnessLayout;
    public RelativeLayout musicPanel;
    public RelativeLayout weatherOverlay;
    public RelativeLayout mainPanel;
    public RelativeLayout clockLayout;

    public RelativeLayout volumeLayout;
    public RelativeLayout memoryLayout;

    public CustomKeyboard keyboard;

    // =========================================================================
    //  Constructor
    // =========================================================================

    public DashboardBuilder(Launcher context, Launcher activity, AppSettings settingsStore) {
        // By the time this body runs, the field initializers, including themeColor and the widgets
        // holder, have already read Launcher.instance.
        this.context = context;
        this.activity = activity;
        this.settingsStore = settingsStore;
        // Each construction writes these values under these keys: the app name, the icon pack
        // name, two color flags and two white icon colors.
        settingsStore.putString( R.string.pref_key__app_name, context.getString( R.string.app_name ));
        settingsStore.putString( R.string.pref_key__iconpack_xml_name, "white_appfilter" );
        settingsStore.putBoolean( R.string.pref_key__is_color_set_on_white_icon, true );
        settingsStore.putBoolean( R.string.pref_key__is_color_set_on_line_icon, true );
        settingsStore.putColor( R.string.pref_key__line_icon_color, "ffffff" );
        settingsStore.putColor( R.string.pref_key__white_icon_color, "ffffff" );

    }

    // =========================================================================
    //  Dock views
    // =========================================================================

    public final void addDockViews() {
        // Builds two parts. The first is a band at the bottom of containerLayout, holding an apps
        // label and up to four lower slot icons. The second is a wrapper with up to four upper
        // circle icons around a settings button. containerLayout must be non-null before this
        // runs.
        Launcher launcher = Launcher.instance;
        List dockItems = launcher.dockItems;
        int displayWidth = launcher.displayWidth;
        int spacing = launcher.spacing;
        // The band is one spacing wider than the display. With displayWidth 1070 and spacing 10,
        // screenWidth is 1080 and dockHeight is 1080 / 5 - 1080 / 20 = 216 - 54 = 162.
        int screenWidth = displayWidth + spacing;
        int dockHeight = screenWidth / 5 - screenWidth / 20;
        Context context = this.context;
        String colorCode = Launcher.instance.getThemeColor();
        ShapeIconView dockBand = new ShapeIconView(screenWidth, dockHeight, 0, context, colorCode);
        RelativeLayout.LayoutParams dockBandParams = new RelativeLayout.LayoutParams(screenWidth, dockHeight);
        dockBand.setBackgroundColor(Color.TRANSPARENT);
        int negativeSpacing = -spacing;
        // Shifting left by half the extra spacing centres the over-wide band: spacing 10 gives -5.
        // Integer division truncates toward zero, so spacing 11 also gives -5, not -5.5.
        dockBand.setX(negativeSpacing / 2);
        dockBandParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        dockBandParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dockBand.setLayoutParams(dockBandParams);
        containerLayout.addView(dockBand);
        Launcher.viewRegistry.register(dockBand);

        // With screenWidth 1080 and spacing 10, the label is 360 - 20 = 340 wide and 10 * 5 = 50
        // tall.
        int appsLabelWidth = screenWidth / 3 - spacing * 2;
        int appsLabelHeight = spacing * 5;
        Launcher.instance.getThemeColor();
        Typeface appsLabelTypeface = Launcher.instance.getTypeface();
        AppsLabelWidget appsLabelWidget = new AppsLabelWidget(context);

        appsLabelWidget.label = "";
        appsLabelWidget.attached = false;
        appsLabelWidget.typeface = appsLabelTypeface;

        // The text paint, path and ellipsized label are set up only when at least one size is
        // non-zero. Otherwise the label keeps the empty string assigned above, and the paint and
        // path stay unset.
        if (appsLabelWidth != 0 || appsLabelHeight != 0) {
            appsLabelWidget.width = appsLabelWidth;
            appsLabelWidget.height = appsLabelHeight;
            appsLabelWidget.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            appsLabelWidget.textPath = new Path();

            // The localized apps string is cut at its end with an ellipsis. The fit is measured
            // with the new text paint against the width ArcUtils.scaledOffset returns for these
            // arguments.
            appsLabelWidget.label = (String) TextUtils.ellipsize(appsLabelWidget.getResources().getString(R.string.apps),
                    appsLabelWidget.textPaint, ArcUtils.scaledOffset(appsLabelWidth, 18, 100, appsLabelWidth),
                    TextUtils.TruncateAt.END);
        }

        // Same handler type as the week calendar, which passes 2 as the last argument where this
        // passes 1.
        appsLabelWidget.setOnTouchListener(new TouchHandler(
                appsLabelWidget, context, appsLabelWidth, appsLabelHeight, 1));

        RelativeLayout.LayoutParams appsLabelParams = new RelativeLayout.LayoutParams(appsLabelWidth, appsLabelHeight);
        appsLabelWidget.setLayoutParams(appsLabelParams);
        appsLabelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        appsLabelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        appsLabelWidget.setBackgroundColor(Color.TRANSPARENT);
        // Raised by one spacing from the position its bottom and centre rules give inside the
        // band.
        appsLabelWidget.setY(negativeSpacing);
        dockBand.addView(appsLabelWidget);
        Launcher.viewRegistry.register(appsLabelWidget);
        // Seven percent of screenWidth in integer arithmetic: 1080 * 7 / 100 = 75, with the .6
        // dropped.
        int slotWidth = (screenWidth * 7) / 100;
        // One rules array shared by the four lower slots. The upper slots pass null instead.
        int[] layoutRules = {12};
        // The four lower dock slots share one row with room for seven icon widths (each 7% of w).
        // The leftover width is split into six gaps. For example, w = 1080 gives slotWidth 75 and
        // a gap of (1080 - 525) / 6 = 92.
        int firstIconMargin = (screenWidth - (slotWidth * 7)) / 6;
        // Multiplying by 100 and dividing by 100 leaves the gap unchanged, so each lower icon box
        // is a square whose side equals the gap: 92 for a screenWidth of 1080.
        int scaledIconWidth = (firstIconMargin * 100) / 100;
        // Every lower slot is lifted two spacings: -20 for spacing 10.
        int iconY = negativeSpacing * 2;
        // Arguments are width, height, x, y, so slot 0 is a gap-wide square at x = slotWidth,
        // which is 75 for screenWidth 1080. Each slot's view is made only when
        // ActionHelper.hasItemAt reports an item at that index. An empty slot leaves its place
        // empty instead of shifting the others.
        IconConfig slot0Config = createIconConfig(firstIconMargin, scaledIconWidth, slotWidth, iconY, layoutRules, 95);
        if (ActionHelper.hasItemAt(0, dockItems)) dockBand.addView(ActionHelper.createItemView(dockItems, 0, slot0Config, 2));
        // Slot 1 is at one gap plus two slot widths: 92 + 150 = 242, so it ends at 334.
        IconConfig slot1Config = createIconConfig(firstIconMargin, scaledIconWidth, firstIconMargin + (slotWidth * 2), iconY, layoutRules, 95);
        if (ActionHelper.hasItemAt(1, dockItems)) dockBand.addView(ActionHelper.createItemView(dockItems, 1, slot1Config, 2));
        // Slot 2 is at five slot widths plus four gaps: 375 + 368 = 743. That keeps 334 to 743
        // free, which holds the 340-wide apps label centred at 370 to 710.
        int thirdIconMargin = firstIconMargin * 4;
        IconConfig slot2Config = createIconConfig(firstIconMargin, scaledIconWidth, (slotWidth * 5) + thirdIconMargin, iconY, layoutRules, 95);
        if (ActionHelper.hasItemAt(2, dockItems)) dockBand.addView(ActionHelper.createItemView(dockItems, 2, slot2Config, 2));
        // Slot 3 is at six slot widths plus five gaps: 450 + 460 = 910, so it ends at 1002 inside
        // the 1080-wide band.
        IconConfig slot3Config = createIconConfig(firstIconMargin, scaledIconWidth, (slotWidth * 6) + (firstIconMargin * 5), iconY, layoutRules, 95);
        if (ActionHelper.hasItemAt(3, dockItems)) dockBand.addView(ActionHelper.createItemView(dockItems, 3, slot3Config, 2));
        int displayHeight = launcher.displayHeight;
        String dockColor = launcher.getThemeColor();
        RelativeLayout dockWrapper = new RelativeLayout(context);
        // The wrapper is an eighth of screenWidth tall, 135 for 1080. It has no position rules, so
        // containerLayout places it at its top-left corner.
        dockWrapper.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth / 8));
        dockWrapper.setBackgroundColor(Color.TRANSPARENT);
        // The upper row's height is a fifth of the display height, set apart from the wrapper's
        // own height.
        int upperRowHeight = displayHeight / 5;
        RelativeLayout upperRow = new RelativeLayout(context);
        RelativeLayout.LayoutParams upperRowParams = new RelativeLayout.LayoutParams(screenWidth, upperRowHeight);
        upperRow.setX(0);
        upperRow.setLayoutParams(upperRowParams);
        // The upper icons and the settings ring are a ninth of screenWidth square: 120 for 1080.
        int circleSize = screenWidth / 9;
        // The upper slots have no layout rules, size their icons at 70 percent instead of 95, and
        // pass 1 instead of 2 as createItemView's last argument. For spacing 10 and screenWidth
        // 1080, slot 4 starts at 40, slot 5 at 140, slot 6 at 1080 - 230 = 850 and slot 7 at 1080
        // - 130 = 950, ending at 1070.
        IconConfig slot4Config = createIconConfig(circleSize, circleSize, spacing * 4, 0, null, 70);
        if (ActionHelper.hasItemAt(4, dockItems)) upperRow.addView(ActionHelper.createItemView(dockItems, 4, slot4Config, 1));
        IconConfig slot5Config = createIconConfig(circleSize, circleSize, spacing * 14, 0, null, 70);
        if (ActionHelper.hasItemAt(5, dockItems)) upperRow.addView(ActionHelper.createItemView(dockItems, 5, slot5Config, 1));
        IconConfig slot6Config = createIconConfig(circleSize, circleSize, screenWidth - (spacing * 23), 0, null, 70);
        if (ActionHelper.hasItemAt(6, dockItems)) upperRow.addView(ActionHelper.createItemView(dockItems, 6, slot6Config, 1));
        IconConfig slot7Config = createIconConfig(circleSize, circleSize, screenWidth - (spacing * 13), 0, null, 70);
        if (ActionHelper.hasItemAt(7, dockItems)) upperRow.addView(ActionHelper.createItemView(dockItems, 7, slot7Config, 1));
        dockWrapper.addView(upperRow);
        // The ring is centred in the 1080-wide wrapper at 480 to 600. That lies between slot 5,
        // which ends at 260, and slot 6, which starts at 850.
        ArcProgressView settingsRing = new ArcProgressView(context, dockColor, circleSize, circleSize, spacing / 4);
        RelativeLayout.LayoutParams settingsRingParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
        settingsRing.setLayoutParams(settingsRingParams);
        settingsRing.setBackgroundColor(Color.TRANSPARENT);
        settingsRingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        dockWrapper.addView(settingsRing);
        Launcher.viewRegistry.register(settingsRing);
        ImageView settingsIcon = new ImageView(context);
        RelativeLayout.LayoutParams settingsIconParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
        settingsIcon.setLayoutParams(settingsIconParams);
        settingsIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // One spacing of padding on every side shrinks the settings drawable inside the 120-pixel
        // ring.
        settingsIcon.setPadding(spacing, spacing, spacing, spacing);
        settingsIcon.setImageResource(R.drawable.settings);
        settingsRing.addView(settingsIcon);
        // The listener index is the only thing that sets this apart from the music icon's
        // listener, which uses 0, and the weather icon's, which uses 1.
        settingsIcon.setOnClickListener(new ViewSwitchListener(this, 2));
        // The band was added to containerLayout at the start of the method and the wrapper is
        // added after it, so the wrapper draws above the band.
        containerLayout.addView(dockWrapper);
    }

    /**
     * Fills an IconConfig for one dock slot. The caller chooses the box size, its position,
     * optional RelativeLayout rules and the icon size percentage. Padding, font name, typeface and
     * icon theme come from Launcher.instance, the label is hidden, text is white, and both click
     * and long click are enabled.
     */
    public final IconConfig createIconConfig(int width, int height, int x, int y, int[] layoutRules, int sizePercent) {
        IconConfig config = new IconConfig();
        config.width = width;
        config.height = height;
        Launcher launcher = Launcher.instance;
        config.padding = launcher.spacing;
        // The box percentages stay at 95 for every slot. Only the icon percentages follow
        // sizePercent: 95 for the lower row and 70 for the upper.
        config.widthPercent = 95;
        config.heightPercent = 95;
        config.iconWidthPercent = sizePercent;
        config.iconHeightPercent = sizePercent;
        config.textStyle = launcher.fontName;
        config.textColor = "FFFFFF";
        config.typeface = Launcher.instance.getTypeface();
        config.iconTheme = Launcher.instance.iconTheme;
        config.labelVisible = false;
        config.x = x;
        config.y = y;
        config.textSizePercent = 80;
        // The array reference is stored as given, so all four lower slots point at the one array
        // built in addDockViews.
        config.layoutRules = layoutRules;
        config.clickable = true;
        config.longClickable = true;
        return config;
    }

    // =========================================================================
    //  Main command panel
    // =========================================================================

    public final RelativeLayout buildControlPanel(RelativeLayout container) {

        // Each call makes a new view tree and reassigns the view fields, so fields from an earlier
        // call are replaced by the new views.
        rootLayout = new RelativeLayout(this.context);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.displayWidth, -1));
        // A null container keeps whatever containerLayout already holds. addDockViews at the end
        // of this method needs it non-null.
        if (container != null) this.containerLayout = container;

        // The keyboard classes receive the theme color through static setters before any dashboard
        // view is built.
        CustomKeyboardView.setColor(Launcher.instance.getThemeColor());
        CustomKeyboardPanel.setColor(Launcher.instance.getThemeColor());

        Launcher launcher = Launcher.instance;
        int width = launcher.displayWidth;
        int height = launcher.displayHeight;
        int spacing = launcher.spacing;
        String colorCode = launcher.getThemeColor();
        // Kept in a field because memoryLayout, the weather band and the music player layout all
        // start this same object. It scales from zero to full size over 500 ms at a constant rate.
        scaleInAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, 1, 0.5f, 1, 0.5f);
        scaleInAnimation.setDuration(500);
        scaleInAnimation.setInterpolator(new LinearInterpolator());

        RelativeLayout headerLayout = new RelativeLayout(this.context);
        // The header spans the display width and matches the parent's height. Its children are
        // placed only by their own rules and offsets.
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        headerLayout.setLayoutParams(headerParams);
        headerLayout.setBackgroundColor(Color.TRANSPARENT);
        rootLayout.addView(headerLayout);

        Context calendarViewContext = this.context;
        int calendarViewWidth = width;
        // For width 1080 the calendar is 1080 by 360, with unit 18 and centre (540, 180).
        // calendarViewHeight is reused later as the base size for the volume, storage, dial and
        // text views.
        int calendarViewHeight = width / 3;
        Typeface calendarViewTypeface = Launcher.instance.getTypeface();
        WeekCalendarView weekCalendarView = new WeekCalendarView(calendarViewContext);

        weekCalendarView.dayOfMonth = "";
        weekCalendarView.dayName = "";
        weekCalendarView.year = "";
        weekCalendarView.todayDay = "";
        weekCalendarView.attached = false;
        weekCalendarView.typeface = calendarViewTypeface;
        weekCalendarView.colorCode = colorCode;

        // The paint and path are created only when a size is non-zero. A zero display width makes
        // both sizes zero and leaves them null.
        if (calendarViewWidth != 0 || calendarViewHeight != 0) {
            weekCalendarView.width = calendarViewWidth;
            weekCalendarView.height = calendarViewHeight;
            weekCalendarView.unit = calendarViewWidth / 60;
            weekCalendarView.centerX = calendarViewWidth / 2;
            weekCalendarView.centerY = calendarViewHeight / 2;
            weekCalendarView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            weekCalendarView.paint.setStyle(Paint.Style.STROKE);
            weekCalendarView.paint.setStrokeWidth(1f);
            weekCalendarView.path = new Path();
        }

        weekCalendarView.setOnTouchListener(new TouchHandler(
                weekCalendarView, calendarViewContext, calendarViewWidth, calendarViewHeight, 2));

        RelativeLayout.LayoutParams calendarViewParams = new RelativeLayout.LayoutParams(calendarViewWidth, calendarViewHeight);
        weekCalendarView.setBackgroundColor(Color.TRANSPARENT);
        weekCalendarView.setLayoutParams(calendarViewParams);
        // Stored in its own registry field rather than through register.
        Launcher.viewRegistry.calendarView = weekCalendarView;
        headerLayout.addView(weekCalendarView);

        Context batteryContext = this.context;
        // Forty percent of width, 432 for 1080, used for both sides.
        int batterySize = width * 40 / 100;
        Typeface batteryTypeface = Launcher.instance.getTypeface();
        BatteryWidget batteryWidget = new BatteryWidget(batteryContext);

        batteryWidget.batteryPercent = 0;
        batteryWidget.attached = false;
        batteryWidget.typeface = batteryTypeface;

        // Both operands test batterySize, so the block runs whenever batterySize is non-zero.
        if (batterySize != 0 || batterySize != 0) {
            batteryWidget.width = batterySize;
            batteryWidget.height = batterySize;
            // For width 1080: unit = 432 / 60 = 7 and centerY = 216.
            batteryWidget.unit = batterySize / 60;
            batteryWidget.centerY = batterySize / 2;
            batteryWidget.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            batteryWidget.paint.setStyle(Paint.Style.STROKE);
            batteryWidget.paint.setStrokeWidth(1f);
            batteryWidget.arcPath = new Path();
            batteryWidget.arcBounds = new RectF();
            batteryWidget.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // Loads two rotated battery drawables, one for the charging state and one for
            // discharging.
            batteryWidget.chargingIcon = batteryContext.getResources().getDrawable(R.drawable.battery_charge_90degree_rotated);
            batteryWidget.batteryIcon = batteryContext.getResources().getDrawable(R.drawable.battery_discharge_90degree_rotated);
        }

        // Set after the size block, so the color is present even when batterySize is zero.
        batteryWidget.colorHex = colorCode;
        // The context is passed twice, with index 1. The analog clock, storage and digital clock
        // handlers pass 0, 2 and 3.
        batteryWidget.setOnTouchListener(new WidgetTouchHandler(
                batteryWidget, batteryContext, batterySize, batterySize, batteryContext, 1));

        RelativeLayout.LayoutParams batteryParams = new RelativeLayout.LayoutParams(batterySize, batterySize);
        batteryWidget.setLayoutParams(batteryParams);
        batteryParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // moved up by 6% of screen height
        batteryWidget.setY(-Launcher.instance.displayHeight * 6 / 100);
        batteryWidget.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.batteryView = batteryWidget;

        // A ninth of width, 120 for 1080. It sizes this ring, the music and weather badges and the
        // overlay ring.
        int circleSize = width / 9;
        // This constructor takes the sizes first. The settings, shuffle and repeat rings use the
        // overload that starts with context and color.
        ArcProgressView batteryRing = new ArcProgressView(circleSize, circleSize, 0, batteryContext, colorCode);
        RelativeLayout.LayoutParams batteryRingParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
        batteryRing.setLayoutParams(batteryRingParams);
        batteryRingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Raised by 80 percent of a spacing in integer arithmetic: -10 * 80 / 100 = -8 for spacing
        // 10.
        batteryRing.setY(-spacing * 80 / 100);
        batteryRingParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        batteryRing.setBackgroundColor(Color.TRANSPARENT);
        batteryWidget.addView(batteryRing);
        Launcher.viewRegistry.register(batteryRing);

        // A separate animation with setFillAfter(true), so the widget keeps its final full scale
        // after the 500 ms run.
        Animation batteryAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        batteryAnimation.setFillAfter(true);
        batteryAnimation.setDuration(500);
        batteryAnimation.setInterpolator(new LinearInterpolator());
        batteryWidget.startAnimation(batteryAnimation);

        // The ring is already a child of the widget, so both enter the header together.
        headerLayout.addView(batteryWidget);
        Context clockContext = this.context;
        int halfWidth = width / 2;
        // Half width minus a quarter width: 540 - 270 = 270 for width 1080, so clockLayout is 270
        // square.
        int clockSize = halfWidth - width / 4;
        clockLayout = new RelativeLayout(clockContext);
        RelativeLayout.LayoutParams clockLayoutParams = new RelativeLayout.LayoutParams(clockSize, clockSize);
        clockLayout.setLayoutParams(clockLayoutParams);
        clockLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // moved up by 12% of screen height
        clockLayout.setY(-Launcher.instance.displayHeight * 12 / 100);
        clockLayout.setBackgroundColor(Color.TRANSPARENT);

        Launcher.instance.getTypeface();
        AnalogClockWidget analogClockWidget = new AnalogClockWidget(clockContext);

        analogClockWidget.handAngleBuffer = new float[3];
        analogClockWidget.bounds = new RectF();
        analogClockWidget.detached = false;
        analogClockWidget.attached = false;
        analogClockWidget.colorHex = colorCode;

        if (clockSize != 0 || clockSize != 0) {
            analogClockWidget.viewWidth = clockSize;
            analogClockWidget.viewHeight = clockSize;
            // For width 1080: unit = 270 / 40 = 6, the centre is (135, 135) and the hand length
            // below is 135 - 3 = 132.
            analogClockWidget.unit = clockSize / 40;
            analogClockWidget.handLength = 0;
            int centerOffset = clockSize / 2;
            // The hand ends half a unit inside the view's half size. The zero assigned just before
            // is replaced here.
            analogClockWidget.handLength = centerOffset - analogClockWidget.unit / 2;
            analogClockWidget.centerX = centerOffset;
            analogClockWidget.centerY = centerOffset;
            analogClockWidget.bounds = new RectF();
            analogClockWidget.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        // Index 0 for the analog clock. Width and height are both clockSize.
        analogClockWidget.setOnTouchListener(new WidgetTouchHandler(
                analogClockWidget, clockContext, clockSize, clockSize, clockContext, 0));

        // The params carry no rules, so the clock starts at clockLayout's top-left corner. Because
        // it is the same size, it fills clockLayout.
        analogClockWidget.setLayoutParams(new RelativeLayout.LayoutParams(clockSize, clockSize));
        analogClockWidget.setBackgroundColor(Color.TRANSPARENT);
        clockLayout.addView(analogClockWidget);
        Launcher.viewRegistry.register(analogClockWidget);

        // Digital clock: 25% of width x 8% of height
        int digitalClockWidth = width * 25 / 100;
        // Height comes from the display height: 2340 * 8 / 100 = 187. The width is 1080 * 25 / 100
        // = 270.
        int digitalClockHeight = launcher.displayHeight * 8 / 100;
        Typeface digitalClockTypeface = launcher.getTypeface();

        DigitalClockView digitalClockView = new DigitalClockView(clockContext);

        digitalClockView.hourPattern = "";
        digitalClockView.hourText = "";
        digitalClockView.minuteText = "";
        digitalClockView.amPmText = "";
        digitalClockView.attached = false;
        digitalClockView.context = clockContext;
        digitalClockView.typeface = digitalClockTypeface;

        if (digitalClockWidth != 0 || digitalClockHeight != 0) {
            // The digital clock takes its height into size; it does not derive a centre from its
            // width.
            digitalClockView.width = digitalClockWidth;
            digitalClockView.size = digitalClockHeight;
            digitalClockView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            digitalClockView.path = new Path();
        }

        // Index 3. Width and height match the sizes given to the view.
        digitalClockView.setOnTouchListener(new WidgetTouchHandler(
                digitalClockView, clockContext, digitalClockWidth, digitalClockHeight, clockContext, 3));

        // The height is recomputed as 8% of the display height and must match
        // digitalClockHeight passed to the view and touch handler.
        RelativeLayout.LayoutParams digitalClockParams = new RelativeLayout.LayoutParams(digitalClockWidth, Launcher.instance.displayHeight * 8 / 100);
        digitalClockView.setLayoutParams(digitalClockParams);
        digitalClockParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        digitalClockView.setBackgroundColor(Color.TRANSPARENT);
        // A child of the analog clock, centred in it, so it also grows with clockLayout's scale
        // animation.
        analogClockWidget.addView(digitalClockView);
        Launcher.viewRegistry.digitalClockView = digitalClockView;

        Animation clockAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        clockAnimation.setDuration(500);
        clockAnimation.setInterpolator(new LinearInterpolator());
        // Unlike the battery's animation, this one has no setFillAfter. The animation's own end
        // state is full scale.
        clockLayout.startAnimation(clockAnimation);
        headerLayout.addView(clockLayout);
        Context connectivityViewContext = this.context;
        // An eighth of the display height: 292 for 2340.
        int connectivityViewHeight = height / 8;
        Typeface connectivityViewTypeface = Launcher.instance.getTypeface();
        ConnectivityView connectivityView = new ConnectivityView(width, connectivityViewHeight, connectivityViewContext, connectivityViewTypeface, colorCode);
        RelativeLayout.LayoutParams connectivityViewParams = new RelativeLayout.LayoutParams(width, connectivityViewHeight);
        connectivityView.setLayoutParams(connectivityViewParams);
        connectivityView.setBackgroundColor(Color.TRANSPARENT);
        // Like the calendar, it has no rules or offsets, so both begin at the header's top-left
        // corner.
        headerLayout.addView(connectivityView);
        Launcher.viewRegistry.connectivityView = connectivityView;

        // A fifth of width: 216 for 1080.
        int nodeSize = width / 5;
        Context musicNodeContext = this.context;

        // The third argument is 1 here, 4 for the weather node and 0 for the dock band.
        ShapeIconView musicNode = new ShapeIconView(nodeSize, nodeSize, 1, musicNodeContext, colorCode);
        RelativeLayout.LayoutParams musicNodeParams = new RelativeLayout.LayoutParams(nodeSize, nodeSize);
        musicNode.setBackgroundColor(Color.TRANSPARENT);
        musicNode.setLayoutParams(musicNodeParams);
        // Computed in ints and then widened: 1080 * 35 / 100 = 378. The weather node uses the same
        // top offset.
        float nodeY = width * 35 / 100;
        musicNode.setY(nodeY);
        headerLayout.addView(musicNode);
        Launcher.viewRegistry.register(musicNode);

        Context musicBadgeContext = this.context;
        // A quarter spacing in integer arithmetic: 2 for spacing 10, and 0 when spacing is below
        // 4.
        int badgeStroke = spacing / 4;
        CircleBadgeView musicBadge = new CircleBadgeView(circleSize, circleSize, badgeStroke, musicBadgeContext, colorCode);
        RelativeLayout.LayoutParams musicBadgeParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
        musicBadge.setBackgroundColor(Color.TRANSPARENT);
        // Each badge is inset two spacings from its node's corner on both axes: 20 pixels for
        // spacing 10.
        float badgeOffset = spacing * 2;
        musicBadge.setY(badgeOffset);
        musicBadge.setX(badgeOffset);
        musicBadge.setLayoutParams(musicBadgeParams);
        musicNode.addView(musicBadge);
        Launcher.viewRegistry.register(musicBadge);

        musicIcon = new ImageView(this.context);
        RelativeLayout.LayoutParams musicIconParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
        musicIcon.setBackgroundColor(Color.TRANSPARENT);
        musicIcon.setLayoutParams(musicIconParams);
        musicIcon.setPadding(spacing, spacing, spacing, spacing);
        musicIcon.setImageResource(R.drawable.music_node);
        musicBadge.addView(musicIcon);
        // Listener index 0. The weather icon uses 1 and the dock settings icon 2.
        musicIcon.setOnClickListener(new ViewSwitchListener(this, 0));

        Context weatherNodeContext = this.context;

        ShapeIconView weatherNode = new ShapeIconView(nodeSize, nodeSize, 4, weatherNodeContext, colorCode);
        RelativeLayout.LayoutParams weatherNodeParams = new RelativeLayout.LayoutParams(nodeSize, nodeSize);
        weatherNode.setBackgroundColor(Color.TRANSPARENT);
        // Right-aligned at the same top offset as the music node, giving the opposite end of the
        // header.
        weatherNodeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        weatherNode.setLayoutParams(weatherNodeParams);
        weatherNode.setY(nodeY);
        headerLayout.addView(weatherNode);
        Launcher.viewRegistry.register(weatherNode);

        Context weatherBadgeContext = this.context;
        CircleBadgeView weatherBadge = new CircleBadgeView(circleSize, circleSize, badgeStroke, weatherBadgeContext, colorCode);
        RelativeLayout.LayoutParams weatherBadgeParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
        weatherBadge.setBackgroundColor(Color.TRANSPARENT);
        weatherBadge.setY(badgeOffset);
        weatherBadge.setX(badgeOffset);
        weatherBadge.setLayoutParams(weatherBadgeParams);
        weatherNode.addView(weatherBadge);
        Launcher.viewRegistry.register(weatherBadge);

        weatherIcon = new ImageView(this.context);
        RelativeLayout.LayoutParams weatherIconParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
        weatherIcon.setBackgroundColor(Color.TRANSPARENT);
        weatherIcon.setLayoutParams(weatherIconParams);
        weatherIcon.setPadding(spacing, spacing, spacing, spacing);
        weatherIcon.setImageResource(R.drawable.weather_white);
        weatherBadge.addView(weatherIcon);
        // Listener index 1, with the same builder reference as the music and settings icons.
        weatherIcon.setOnClickListener(new ViewSwitchListener(this, 1));

        RelativeLayout mainPanelContainer = rootLayout;
            Context mainPanelContext = this.context;

            // Fills rootLayout. It receives memoryLayout, which holds the brightness row, the
            // storage view and the dial.
            mainPanel = new RelativeLayout(mainPanelContext);
            RelativeLayout.LayoutParams mainPanelParams = new RelativeLayout.LayoutParams(-1, -1);
            mainPanel.setLayoutParams(mainPanelParams);
            mainPanel.setBackgroundColor(Color.TRANSPARENT);

            volumeLayout = new RelativeLayout(mainPanelContext);
            RelativeLayout.LayoutParams volumeLayoutParams = new RelativeLayout.LayoutParams(width - calendarViewHeight, halfWidth);
            volumeLayout.setBackgroundColor(Color.TRANSPARENT);
            volumeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            volumeLayout.setY(calendarViewHeight);
            volumeLayout.setLayoutParams(volumeLayoutParams);

            Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setDuration(500);

            RelativeLayout mainPanelGroup = mainPanel;
            memoryLayout = new RelativeLayout(mainPanelContext);
            int halfHeight = height / 2;
        // Full width and h / 2 + h / 20 tall: 1170 + 117 = 1287 for height 2340. It starts 21
        // percent down, at 491.
        RelativeLayout.LayoutParams memoryLayoutParams = new RelativeLayout.LayoutParams(width, height / 20 + halfHeight);
            memoryLayout.setBackgroundColor(Color.TRANSPARENT);
            memoryLayout.setY(Launcher.instance.displayHeight * 21 / 100);
            memoryLayout.setLayoutParams(memoryLayoutParams);

            brightnessLayout = new RelativeLayout(mainPanelContext);
            // A sixth of width tall, 180 for 1080. It is placed another 21 percent of the display
            // height down inside memoryLayout, so for height 2340 its top is 491 + 491 = 982 in
            // the main panel.
            int brightnessLayoutHeight = width / 6;
            RelativeLayout.LayoutParams brightnessLayoutParams = new RelativeLayout.LayoutParams(width, brightnessLayoutHeight);
            brightnessLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            brightnessLayout.setY(height * 21 / 100);
            brightnessLayout.setLayoutParams(brightnessLayoutParams);
            brightnessLayout.setBackgroundColor(Color.TRANSPARENT);
            // Inserted at index 0, so the storage view and dial added to memoryLayout later draw
            // above it.
            memoryLayout.addView(brightnessLayout, 0);
            // Started before memoryLayout is attached. A view animation runs once the view is
            // drawn.
            memoryLayout.startAnimation(scaleInAnimation);

            RelativeLayout gaugeGroup = brightnessLayout;
            int gaugeSpacing = Launcher.instance.spacing;
            // The gauge is one spacing taller than its row: 180 + 10 = 190.
            int gaugeHeight = brightnessLayoutHeight + gaugeSpacing;
            Typeface gaugeTypeface = Launcher.instance.getTypeface();
            BrightnessGaugeView brightnessGaugeView = new BrightnessGaugeView(mainPanelContext);

            brightnessGaugeView.label = "";
            brightnessGaugeView.attached = false;
            brightnessGaugeView.context = mainPanelContext;
            brightnessGaugeView.typeface = gaugeTypeface;

            // Unlike the other size checks, this one needs both sizes non-zero before it makes the
            // stroke, paint, path and localized label.
            if (halfWidth != 0 && gaugeHeight != 0) {
                brightnessGaugeView.viewWidth = halfWidth;
                brightnessGaugeView.viewHeight = gaugeHeight;
                brightnessGaugeView.colorHex = colorCode;
                // For width 1080: stroke = 540 / 60 = 9 and topOffset = 270.
                brightnessGaugeView.stroke = halfWidth / 60;
                brightnessGaugeView.topOffset = halfWidth / 2;
                brightnessGaugeView.arcBounds = new RectF();
                brightnessGaugeView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                brightnessGaugeView.paint.setStyle(Paint.Style.STROKE);
                brightnessGaugeView.paint.setStrokeWidth(1f);
                brightnessGaugeView.path = new Path();
                brightnessGaugeView.label = mainPanelContext.getResources().getString(R.string.brightness);
            }

            // Color and typeface are assigned again after the block, so the gauge has them even
            // when the block was skipped.
            brightnessGaugeView.colorHex = colorCode;
            brightnessGaugeView.typeface = gaugeTypeface;
            // The gauge is reachable both through this field and through the registry's
            // brightnessView.
            this.brightnessGauge = brightnessGaugeView;

            RelativeLayout.LayoutParams gaugeParams = new RelativeLayout.LayoutParams(halfWidth, gaugeHeight);
            gaugeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Moved down one and a half spacings: 20 - 5 = 15 for spacing 10.
            this.brightnessGauge.setY(gaugeSpacing * 2 - gaugeSpacing / 2);
            this.brightnessGauge.setLayoutParams(gaugeParams);
            this.brightnessGauge.setBackgroundColor(Color.TRANSPARENT);

        Launcher.viewRegistry.brightnessView = brightnessGauge;
        gaugeGroup.addView(brightnessGauge);
            RelativeLayout brightnessViewGroup = brightnessLayout;
            int plusSpacing = Launcher.instance.spacing;
            // About a seventh of width: 540 * 2 / 14 = 77 for 1080. Both brightness buttons are
            // this size square.
            int plusButtonWidth = halfWidth * 2 / 14;
            int plusButtonHeight = plusButtonWidth;
            CircleBadgeView plusBadge = new CircleBadgeView(plusButtonWidth, plusButtonHeight, plusSpacing / 4, mainPanelContext, colorCode);
            plusBadge.setLayoutParams(new RelativeLayout.LayoutParams(plusButtonWidth, plusButtonHeight));
            // Half a button plus two buttons: 38 + 154 = 192. The plus badge spans 192 to 269,
            // ending beside the centred 540-wide gauge, which starts at 270.
            int buttonOffsetX = plusButtonWidth / 2 + plusButtonWidth * 2;
            plusBadge.setX(buttonOffsetX);
            // The badge is turned 90 degrees and its icon -90 degrees, so the icon appears upright
            // while the badge's own drawing is rotated.
            plusBadge.setRotation(90);
            plusBadge.setBackgroundColor(Color.TRANSPARENT);

        Launcher.viewRegistry.register(plusBadge);
            ImageView plusIcon = new ImageView(mainPanelContext);
        RelativeLayout.LayoutParams plusIconParams = new RelativeLayout.LayoutParams(plusButtonWidth, plusButtonHeight);
            plusIcon.setLayoutParams(plusIconParams);
            plusIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            plusIcon.setPadding(plusSpacing, plusSpacing, plusSpacing, plusSpacing);
            plusIcon.setImageResource(R.drawable.add);
            plusIcon.setRotation(-90);
            plusBadge.addView(plusIcon);
            ContentResolver plusContentResolver = mainPanelContext.getContentResolver();
            Activity activity = this.activity;
            Window plusWindow = activity.getWindow();
            // Gets the context's ContentResolver and the activity's Window. The plus listener
            // passes 1 and the minus listener 0, which is the only argument that differs between
            // them.
            plusBadge.setOnClickListener(new BrightnessClickListener(this, mainPanelContext, plusContentResolver, plusWindow, 1));
            brightnessViewGroup.addView(plusBadge);
            RelativeLayout brightnessViewGroup2 = brightnessLayout;
            int minusSpacing = Launcher.instance.spacing;
            int minusButtonWidth = plusButtonWidth;
            int minusButtonHeight = plusButtonWidth;
            CircleBadgeView minusBadge = new CircleBadgeView(minusButtonWidth, minusButtonHeight, minusSpacing / 4, mainPanelContext, colorCode);
            RelativeLayout.LayoutParams minusBadgeParams = new RelativeLayout.LayoutParams(minusButtonWidth, minusButtonHeight);
            minusBadge.setLayoutParams(minusBadgeParams);
            minusBadge.setX(minusButtonWidth);
            minusBadgeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // Right-aligned and then moved left by the same 192. Its left edge lands at 1080 - 77
            // - 192 = 811, just after the gauge ends at 810, so it sits opposite the plus badge.
            minusBadge.setX(-buttonOffsetX);
            minusBadge.setRotation(90);
            minusBadge.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(minusBadge);
            ImageView minusIcon = new ImageView(mainPanelContext);
        RelativeLayout.LayoutParams minusIconParams = new RelativeLayout.LayoutParams(minusButtonWidth, minusButtonHeight);
            minusIcon.setLayoutParams(minusIconParams);
            minusIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            minusIcon.setPadding(minusSpacing, minusSpacing, minusSpacing, minusSpacing);
            minusIcon.setImageResource(R.drawable.minus_white);
            minusIcon.setRotation(-90);
            minusBadge.addView(minusIcon);
            ContentResolver minusContentResolver = mainPanelContext.getContentResolver();
            Window minusWindow = activity.getWindow();
            minusBadge.setOnClickListener(new BrightnessClickListener(this, mainPanelContext, minusContentResolver, minusWindow, 0));
            brightnessViewGroup2.addView(minusBadge);
        RelativeLayout memoryGroup = memoryLayout;
        Context storageContext = mainPanelContext;
            int si = Launcher.instance.spacing;
            Typeface storageTypeface = Launcher.instance.getTypeface();
            int storageWidth = width;
            // The calendar height less a twentieth of width: 360 - 54 = 306 for width 1080.
            int storageHeight = calendarViewHeight - width / 20;
        StorageView storageView = new StorageView(storageContext);

            storageView.freeText = "";
            storageView.usedText = "";
            storageView.freeLabel = "";
            storageView.usedLabel = "";
            storageView.memoryLabel = "";
            storageView.attached = false;
            storageView.context = storageContext;
            storageView.colorCode = colorCode;

            // The paint, path, bounds, typeface and localized labels are set only when a size is
            // non-zero. Otherwise the labels keep the empty strings.
            if (storageWidth != 0 || storageHeight != 0) {
                storageView.width = storageWidth;
                storageView.height = storageHeight;
                // For width 1080: unit = 18, margin = 36, and topOffset takes halfWidth, 540.
                storageView.unit = storageWidth / 60;
                storageView.margin = storageView.unit * 2;
                storageView.topOffset = halfWidth;
                int bottomOffset = storageHeight / 2;
                storageView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                storageView.paint.setStyle(Paint.Style.STROKE);
                storageView.paint.setStrokeWidth(1f);
                storageView.path = new Path();
                storageView.arcBounds = new RectF();
                storageView.typeface = storageTypeface;
                storageView.freeLabel = storageContext.getResources().getString(R.string.free);
                storageView.usedLabel = storageContext.getResources().getString(R.string.used);
                storageView.memoryLabel = storageContext.getResources().getString(R.string.memory);
            }

            storageView.setOnTouchListener(new WidgetTouchHandler(
                    storageView, storageContext, storageWidth, storageHeight, storageContext, 2));

            RelativeLayout.LayoutParams storageParams = new RelativeLayout.LayoutParams(storageWidth, storageHeight);
            storageView.setLayoutParams(storageParams);
            // Twenty-six percent of the display height down inside memoryLayout: 608 for 2340, so
            // its 306-pixel height spans 608 to 914 and draws above the brightness row.
            storageView.setY(Launcher.instance.displayHeight * 26 / 100);
            storageView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.memoryView = storageView;
        memoryGroup.addView(storageView);
            RelativeLayout locationViewGroup = memoryLayout;
            int dialSpacing = Launcher.instance.spacing;
            // Half the calendar height: 180 for width 1080.
            int dialSize = calendarViewHeight / 2;
        DialView locationView = new DialView(mainPanelContext);

            locationView.attached = false;
            // For dialSize 180, thickness is 180 / 60 = 3, and the centre coordinates and radius
            // are all 90.
            if (dialSize != 0 || dialSize != 0) {
                locationView.thickness = dialSize / 60;
                locationView.color = colorCode;
                int locHalf = dialSize / 2;
                locationView.centerX = locHalf;
                locationView.centerY = locHalf;
                locationView.radius = locHalf;
                new RectF();
                locationView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                new Path();
                locationView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }

            RelativeLayout.LayoutParams dialParams = new RelativeLayout.LayoutParams(dialSize, dialSize);
            dialParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Bottom-centre of memoryLayout, so for height 2340 the dial's top is at 1287 - 180 =
            // 1107.
            dialParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            locationView.setLayoutParams(dialParams);
        locationView.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewRegistry.register(locationView);
            int paddedWidth = dialSize - dialSpacing * 2;
            // The dial size less two spacings wide, and a quarter of the calendar height less one
            // spacing tall: 160 by 80 for width 1080 and spacing 10.
            int paddedHeight = calendarViewHeight / 4 - dialSpacing;
            PaddedTextView paddedTextView = new PaddedTextView(mainPanelContext, paddedWidth, paddedHeight, colorCode);
        RelativeLayout.LayoutParams paddedTextParams = new RelativeLayout.LayoutParams(paddedWidth, paddedHeight);
            paddedTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            int paddedPadding = dialSpacing / 2;
            paddedTextView.setPadding(paddedPadding, paddedPadding, paddedPadding, paddedPadding);

        paddedTextView.setLayoutParams(paddedTextParams);
        // After centring, it moves right by half a spacing, computed as a float: 5.0 for spacing
        // 10.
        paddedTextView.setX(dialSpacing / 2f);
        paddedTextView.setBackgroundColor(Color.TRANSPARENT);
            locationView.addView(paddedTextView);
            Launcher.viewRegistry.register(paddedTextView);
            locationViewGroup.addView(locationView);
            mainPanelGroup.addView(memoryLayout);
            // Order of adding to rootLayout sets drawing order: the header, then this main panel,
            // then the music panel and the weather overlay. Each later layer draws above the ones
            // before it.
            mainPanelContainer.addView(mainPanel);
            // Runs after scaleInAnimation exists, which buildMusicPanel starts on its player
            // layout.
            rootLayout.addView(buildMusicPanel(width, height, this.context, colorCode));
        RelativeLayout weatherOverlayContainer = rootLayout;
        Context overlayContext = this.context;

            weatherOverlay = new RelativeLayout(overlayContext);
            RelativeLayout.LayoutParams weatherOverlayParams = new RelativeLayout.LayoutParams(-1, -1);
            weatherOverlay.setLayoutParams(weatherOverlayParams);
            weatherOverlay.setBackgroundColor(Color.TRANSPARENT);

            // Starts GONE, like the music panel, so at first only the header, the main panel and
            // the dock show.
            weatherOverlay.setVisibility(View.GONE);

            RelativeLayout overlayGroup = weatherOverlay;
            RelativeLayout weatherBand = new RelativeLayout(overlayContext);
            // Thirty-three percent of the display height: 772 for 2340. The band is bottom-aligned
            // in the overlay.
            int weatherBandHeight = height * 33 / 100;

            RelativeLayout.LayoutParams weatherBandParams = new RelativeLayout.LayoutParams(width, weatherBandHeight);
            weatherBand.setBackgroundColor(Color.TRANSPARENT);
            weatherBandParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            weatherBandParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            weatherBand.setLayoutParams(weatherBandParams);
            // Two shapes a third of the display height tall, 780 for 2340. One sits at the band's
            // top and the other is turned 180 degrees and pinned to its bottom.
            int cornerShapeHeight = height / 3;

            ShapeIconView shapeViewReverse = new ShapeIconView(width, cornerShapeHeight, 3, overlayContext, colorCode);
            shapeViewReverse.setLayoutParams(new RelativeLayout.LayoutParams(width, cornerShapeHeight));
            shapeViewReverse.setBackgroundColor(Color.TRANSPARENT);
            weatherBand.addView(shapeViewReverse);
            Launcher.viewRegistry.register(shapeViewReverse);
            ShapeIconView shapeViewCorner = new ShapeIconView(width, cornerShapeHeight, 3, overlayContext, colorCode);
            RelativeLayout.LayoutParams shapeViewCornerParams = new RelativeLayout.LayoutParams(width, cornerShapeHeight);
            shapeViewCorner.setLayoutParams(shapeViewCornerParams);
            shapeViewCornerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            shapeViewCorner.setRotation(180);
            shapeViewCorner.setBackgroundColor(Color.TRANSPARENT);
            weatherBand.addView(shapeViewCorner);
            Launcher.viewRegistry.register(shapeViewCorner);
            // The ring takes 1 as its third argument, is centred in the band and is turned 180
            // degrees.
            ArcProgressView overlayRing = new ArcProgressView(circleSize, circleSize, 1, overlayContext, colorCode);
        RelativeLayout.LayoutParams overlayRingParams = new RelativeLayout.LayoutParams(circleSize, circleSize);
            overlayRing.setLayoutParams(overlayRingParams);
            overlayRingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            overlayRing.setRotation(180);
            overlayRing.setBackgroundColor(Color.TRANSPARENT);
            weatherBand.addView(overlayRing);
            Launcher.viewRegistry.register(overlayRing);
            // circleSize plus half width: 120 + 540 = 660.
            int statusWidth = circleSize + halfWidth;
            TrackIconView trackIconView = new TrackIconView(overlayContext);
            trackIconView.attached = false;
            // Height reuses brightnessLayoutHeight, 180. For width 660: unit = 11 and span = 330.
            if (statusWidth != 0 || brightnessLayoutHeight != 0) {
                trackIconView.width = statusWidth;
                trackIconView.height = brightnessLayoutHeight;
                trackIconView.unit = statusWidth / 60;
                trackIconView.span = statusWidth / 2;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                trackIconView.paint = paint;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                trackIconView.colorHex = colorCode;
            }
            statusView = trackIconView;
            RelativeLayout.LayoutParams statusViewParams = new RelativeLayout.LayoutParams(statusWidth, brightnessLayoutHeight);
            statusView.setLayoutParams(statusViewParams);
            // Moved down two and a half spacings in integer arithmetic: 25 for spacing 10.
            statusView.setY(Launcher.instance.spacing * 5 / 2);
            statusViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            statusView.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewRegistry.register(statusView);
            weatherBand.addView(statusView);
            Typeface thermometerTypeface = Launcher.instance.getTypeface();
            // brightnessLayoutHeight plus half width, 180 + 540 = 720 wide, and eight spacings,
            // 80, tall. The params below compute the height again the same way.
            int thermometerWidth = brightnessLayoutHeight + halfWidth;
            int thermometerHeight = Launcher.instance.spacing * 8;
            View thermometerView = new ThermometerView(thermometerWidth, thermometerHeight, overlayContext, thermometerTypeface, settingsStore, colorCode);
        RelativeLayout.LayoutParams thermometerParams = new RelativeLayout.LayoutParams(thermometerWidth, Launcher.instance.spacing * 8);
            thermometerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            thermometerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Raised four spacings, 40 pixels for spacing 10, from the band's bottom-centre
            // position.
            thermometerView.setY(-Launcher.instance.spacing * 4);
            thermometerView.setLayoutParams(thermometerParams);
            thermometerView.setBackgroundColor(Color.TRANSPARENT);

        ViewRegistry registry = Launcher.viewRegistry;
        // The list is created only when absent and is not cleared here. Each buildControlPanel
        // call appends the new thermometer and weather view to whatever the list already holds.
        if (registry.weatherViews == null) {
            registry.weatherViews = new ArrayList<>();
        }
        registry.weatherViews.add(thermometerView);

            weatherBand.addView(thermometerView);
            Typeface weatherTypeface = Launcher.instance.getTypeface();
            // Same size as the band: full width by 772 for height 2340.
            View weatherView = new WeatherView(width, weatherBandHeight, overlayContext, weatherTypeface, settingsStore, colorCode);
        RelativeLayout.LayoutParams weatherViewParams = new RelativeLayout.LayoutParams(width, weatherBandHeight);
            weatherView.setBackgroundColor(Color.TRANSPARENT);
            weatherView.setLayoutParams(weatherViewParams);
            weatherBand.addView(weatherView);

        ViewRegistry registry2 = Launcher.viewRegistry;
        if (registry2.weatherViews == null) {
            registry2.weatherViews = new ArrayList<>();
        }
        registry2.weatherViews.add(weatherView);
            // The shared scaleInAnimation is started on the band, not on the overlay, which is
            // still GONE.
            weatherBand.startAnimation(scaleInAnimation);
            overlayGroup.addView(weatherBand);
            weatherOverlayContainer.addView(weatherOverlay);

            // The dock goes into containerLayout, not rootLayout, so it is not part of the
            // returned tree.
            addDockViews();

        return rootLayout;
    }

    /**
     * Builds the hidden music panel. It draws a bottom band like the weather overlay's, then moves
     * musicHost's MusicPlayerView into the panel and resizes, places and styles its child views,
     * refilling its button containers. It needs a non-null musicHost and scaleInAnimation from
     * buildControlPanel, and it assigns and returns musicPanel.
     */
    public final RelativeLayout buildMusicPanel(int width, int height,
                                                Context context, String colorHex) {
        musicPanel = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        musicPanel.setLayoutParams(params);
        musicPanel.setBackgroundColor(Color.TRANSPARENT);
        // Starts GONE, as the weather overlay does.
        musicPanel.setVisibility(View.GONE);

        // Inner music player layout
        RelativeLayout panelGroup = musicPanel;
        // Thirty-three percent of height, 772 for 2340, bottom-aligned and centred.
        int panelHeight    = (height * 33) / 100;
        RelativeLayout playerLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams playerParams =
                new RelativeLayout.LayoutParams(width, panelHeight);
        playerLayout.setBackgroundColor(Color.TRANSPARENT);
        playerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        playerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        playerLayout.setLayoutParams(playerParams);

        // A third of height, 780 for 2340, for both corner shapes. The second is pinned to the
        // bottom and turned 180 degrees.
        int shapeH1 = height / 3;
        int shapeH2 = shapeH1;
        ShapeIconView cornerShape = new ShapeIconView(width, shapeH1, 3, context, colorHex);
        cornerShape.setLayoutParams(new RelativeLayout.LayoutParams(width, shapeH2));
        cornerShape.setBackgroundColor(Color.TRANSPARENT);
        playerLayout.addView(cornerShape); Launcher.viewRegistry.register(cornerShape);

        ShapeIconView flippedCornerShape = new ShapeIconView(width, shapeH2, 3, context, colorHex);
        RelativeLayout.LayoutParams flippedCornerShapeParams =
                new RelativeLayout.LayoutParams(width, shapeH2);
        flippedCornerShape.setLayoutParams(flippedCornerShapeParams);
        flippedCornerShapeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        flippedCornerShape.setRotation(180);
        flippedCornerShape.setBackgroundColor(Color.TRANSPARENT);
        playerLayout.addView(flippedCornerShape); Launcher.viewRegistry.register(flippedCornerShape);

        int halfWidth = width / 2;
        int topOffset = Launcher.instance.spacing;
        // About a ninth of width through halfWidth: 540 * 2 / 9 = 120 for 1080.
        int discSize = (halfWidth * 2) / 9;
        // The disc takes its color from getThemeColor, not from the colorHex argument.
        ArcProgressView discView = new ArcProgressView(
                discSize, discSize, 1, context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams discParams =
                new RelativeLayout.LayoutParams(discSize, discSize);
        discView.setLayoutParams(discParams);
        discParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Two percent of the display height below centre: 46 for 2340.
        discView.setY(Launcher.instance.displayHeight * 2 / 100);
        discView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(discView);
        playerLayout.addView(discView);

        // Enter animation
        playerLayout.startAnimation(scaleInAnimation);
        panelGroup.addView(playerLayout);

        // Full UI layout — music player UI
        MusicPlayerView playerView = (MusicPlayerView) musicHost.player;
        // The player view spans the display width and the panel's height, centred.
        RelativeLayout.LayoutParams playerViewParams = new RelativeLayout.LayoutParams(Launcher.instance.displayWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        playerViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playerView.setLayoutParams(playerViewParams);
        playerView.setBackgroundColor(Color.TRANSPARENT);
        // A view can have only one parent, so the player is removed from any current parent first.
        // addView would otherwise throw IllegalStateException.
        if (playerView.getParent() != null) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        musicPanel.addView(playerView);


        // Music base view
        View musicBaseView =  playerView.getMusicBaseView();
        // The base view and the song-list back view come from the player. Here they get only
        // full-size centred params, and the base view also gets a transparent background.
        RelativeLayout.LayoutParams musicBaseParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        musicBaseParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicBaseView.setLayoutParams(musicBaseParams);
        musicBaseView.setBackgroundColor(Color.TRANSPARENT);

        View musicSongListBackView =  playerView.getMusicSongListBackView();
        RelativeLayout.LayoutParams musicSongListBackParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        musicSongListBackParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicSongListBackView.setLayoutParams(musicSongListBackParams);

        final int pad = Launcher.instance.spacing;

        // Song Name TextView
        TextView songNameTextView =  playerView.getSongNameView();
        // Ninety percent of width, 972 for 1080, and as tall as its text.
        RelativeLayout.LayoutParams songNameTextViewParams = new RelativeLayout.LayoutParams(width * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        songNameTextView.setLayoutParams(songNameTextViewParams);
        songNameTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        songNameTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songNameTextView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        // Lifted 20 percent of the display height above its bottom-aligned place: -468 for 2340.
        // The singer line uses 17 percent and the seek row 22 percent.
        songNameTextView.setY(-height * 20 / 100);
        songNameTextView.setText(context.getResources().getString(R.string.Unknown));
        // Marquee scrolling needs a single line and a selected state, which the calls that follow
        // supply.
        songNameTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        songNameTextView.setMarqueeRepeatLimit(5000);
        songNameTextView.setSingleLine(true);
        songNameTextView.setSelected(true);
        songNameTextView.setGravity(Gravity.CENTER);
        songNameTextView.setMaxLines(1);
        songNameTextView.setTextColor(Color.WHITE);
        // A seventieth of width, 15 for 1080, used for both the song and singer text through
        // ActionHelper.styleText.
        final int titleFontSize = width / 70;
        ActionHelper.styleText(songNameTextView, titleFontSize, Color.WHITE, Launcher.instance.fontName, Launcher.instance.getTypeface(), 0);

        // Singer Name TextView
        TextView singerNameTextView =  playerView.getSingerNameView();
        RelativeLayout.LayoutParams singerNameTextViewParams = new RelativeLayout.LayoutParams(width * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        singerNameTextView.setLayoutParams(singerNameTextViewParams);
        singerNameTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        singerNameTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        singerNameTextView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        singerNameTextView.setY(-height * 17 / 100);
        singerNameTextView.setText(context.getResources().getString(R.string.Unknown));
        singerNameTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        singerNameTextView.setMarqueeRepeatLimit(5000);
        singerNameTextView.setSingleLine(true);
        singerNameTextView.setSelected(true);
        singerNameTextView.setGravity(Gravity.CENTER);
        singerNameTextView.setMaxLines(1);
        singerNameTextView.setTextColor(Color.WHITE);
        ActionHelper.styleText(singerNameTextView, titleFontSize, Color.WHITE, Launcher.instance.fontName, Launcher.instance.getTypeface(), 0);

        // For width 1080 and height 2340: seekW = 864 and seekY = -514. The local barHeight, four
        // spacings (40 for spacing 10), hides the field of the same name inside this method.
        final int seekW = (width * 80) / 100;
        final int seekY = -height * 22 / 100;
        final int seekGap = Launcher.instance.spacing;
        final int barHeight = seekGap * 4;
        // Sixty percent of seekW: 518.
        final int seekBarWidth = seekW * 60 / 100;

        // Song Progress SeekBar
        RelativeLayout.LayoutParams songProgressSeekbarLayoutParams = new RelativeLayout.LayoutParams(seekBarWidth, barHeight);
        playerView.getSeekBarView().setLayoutParams(songProgressSeekbarLayoutParams);
        songProgressSeekbarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        songProgressSeekbarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The seek bar's vertical position comes from ArcUtils.scaledOffset with the spacing, 3, 2
        // and seekY.
        playerView.getSeekBarView().setY(ArcUtils.scaledOffset(seekGap, 3, 2, seekY));

        // A sixth of seekW: 144. It is the width of both time labels.
        final int timeWidth = seekW / 6;

        // Start Time TextView
        TextView songStartTimeTextView = playerView.getSongStartTimeView();
        RelativeLayout.LayoutParams songStartTimeTextViewParams = new RelativeLayout.LayoutParams(timeWidth, barHeight);
        songStartTimeTextView.setLayoutParams(songStartTimeTextViewParams);
        songStartTimeTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        songStartTimeTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songStartTimeTextView.setGravity(Gravity.CENTER);
        songStartTimeTextView.setText("00:00");
        songStartTimeTextView.setTextColor(Color.WHITE);
        songStartTimeTextView.setMaxLines(1);
        songStartTimeTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Half a label plus half the seek bar: 72 + 259 = 331. Both labels start centred at 468,
        // so the start label moves to 137..281 and the end label to 799..943, on either side of
        // the bar at 281..799.
        final int timeOffsetX = timeWidth / 2 + seekBarWidth / 2;
        songStartTimeTextView.setX(-timeOffsetX);
        songStartTimeTextView.setTypeface(Launcher.instance.getTypeface());
        // Half a bar above seekY: -514 - 20 = -534 for both time labels.
        float timeY = seekY - barHeight / 2;
        songStartTimeTextView.setY(timeY);

        // End Time TextView
        TextView endTime =  playerView.getSongEndTimeView();
        RelativeLayout.LayoutParams endTimeTextViewParams = new RelativeLayout.LayoutParams(timeWidth, barHeight);
        endTime.setLayoutParams(endTimeTextViewParams);
        endTimeTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        endTimeTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        endTime.setGravity(Gravity.CENTER);
        endTime.setText("00:00");
        endTime.setTextColor(Color.WHITE);
        endTime.setMaxLines(1);
        endTime.setEllipsize(TextUtils.TruncateAt.END);
        endTime.setX(timeOffsetX);
        endTime.setTypeface(Launcher.instance.getTypeface());
        endTime.setY(timeY);

        // A ninth of the display width rather than the width argument: 120 for 1080. The list,
        // shuffle and repeat buttons all use this size.
        final int songsListButtonWidth = Launcher.instance.displayWidth / 9;

        // Music Song List Button
        playerView.getSongsListButtonView().removeAllViews();
        // The container is emptied just before, so building again replaces its children instead of
        // adding a second set. The shuffle, repeat, play, previous and next containers are emptied
        // the same way.
        RelativeLayout musicSongListButton = playerView.getSongsListButtonView();
        RelativeLayout.LayoutParams musicSongListButtonParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        musicSongListButton.setLayoutParams(musicSongListButtonParams);
        musicSongListButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        musicSongListButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Lifted 11 percent of height: -257 for 2340.
        musicSongListButton.setY(-height * 11 / 100);
        musicSongListButton.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout songListButtonLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams songListButtonLayoutParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        songListButtonLayout.setLayoutParams(songListButtonLayoutParams);
        songListButtonLayout.setBackgroundColor(Color.TRANSPARENT);
        musicSongListButton.addView(songListButtonLayout);

        ImageView imageViewMusicSongListButton = new ImageView(context);
        RelativeLayout.LayoutParams imageViewMusicSongListButtonLayoutParams =
                new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        imageViewMusicSongListButton.setLayoutParams(imageViewMusicSongListButtonLayoutParams);
        imageViewMusicSongListButtonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageViewMusicSongListButton.setPadding(pad, pad, pad, pad);
        imageViewMusicSongListButton.setImageResource(R.drawable.playlist);
        songListButtonLayout.addView(imageViewMusicSongListButton);

        // Two spacings of padding shrink the shuffle and repeat icons inside their rings.
        final int btnPad   = Launcher.instance.spacing * 2;

        // Shuffle Button
        playerView.getShuffleButtonView().removeAllViews();
        RelativeLayout shuffleButton =  playerView.getShuffleButtonView();
        RelativeLayout.LayoutParams shuffleButtonParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        shuffleButton.setLayoutParams(shuffleButtonParams);
        shuffleButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Five percent of width in from the left edge, 54 for 1080. The repeat button is placed
        // the same distance in from the right.
        shuffleButton.setX(width * 5 / 100);
        // Minus 6 percent of height, -140 for 2340, shared by shuffle and repeat.
        float controlsY = -height * 6 / 100;
        shuffleButton.setY(controlsY);
        shuffleButton.setBackgroundColor(Color.TRANSPARENT);

        // A sixth of spacing in integer arithmetic: 1 for spacing 10, and 0 when spacing is below
        // 6.
        int shuffleRingStroke = Launcher.instance.spacing / 6;
        ArcProgressView shuffleRing = new ArcProgressView(context, colorHex, songsListButtonWidth, songsListButtonWidth, shuffleRingStroke);
        shuffleRing.setLayoutParams(new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth));
        shuffleRing.setBackgroundColor(Color.TRANSPARENT);
        shuffleButton.addView(shuffleRing); Launcher.viewRegistry.register(shuffleRing);

        ImageView shuffleImageView = new ImageView(context);
        RelativeLayout.LayoutParams shuffleImageViewParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        shuffleImageView.setLayoutParams(shuffleImageViewParams);
        shuffleImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        shuffleImageView.setPadding(btnPad, btnPad, btnPad, btnPad);
        shuffleImageView.setImageResource(R.drawable.shuffel_image);
        shuffleButton.addView(shuffleImageView);
        AppSettings settings = settingsStore;
        // Theme color when shuffle is on, white otherwise. Color.parseColor throws
        // IllegalArgumentException when '#' plus the theme color does not form a valid color
        // string.
        if (settings.isShuffleOn()) {
            shuffleImageView.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        } else {
            shuffleImageView.setColorFilter(Color.WHITE);
        }

        // Repeat Button
        playerView.getRepeatButtonView().removeAllViews();
        RelativeLayout repeatButton = playerView.getRepeatButtonView();
        RelativeLayout.LayoutParams repeatButtonParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        repeatButton.setLayoutParams(repeatButtonParams);
        repeatButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        repeatButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        repeatButton.setX(-width * 5 / 100);
        repeatButton.setY(controlsY);
        repeatButton.setBackgroundColor(Color.TRANSPARENT);

        int repeatRingStroke = Launcher.instance.spacing / 6;
        ArcProgressView repeatRing = new ArcProgressView(context, colorHex, songsListButtonWidth, songsListButtonWidth, repeatRingStroke);
        repeatRing.setLayoutParams(new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth));
        repeatRing.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(repeatRing);
        repeatButton.addView(repeatRing);

        final ImageView repeatImageView = new ImageView(context);
        RelativeLayout.LayoutParams repeatImageViewParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        repeatImageView.setLayoutParams(repeatImageViewParams);
        repeatImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        repeatImageView.setPadding(btnPad, btnPad, btnPad, btnPad);
        repeatImageView.setImageResource(R.drawable.repeate_image);
        repeatButton.addView(repeatImageView);

        // The repeat flag is read with a default of false, so the icon is white when the
        // preference is absent.
        if (settings.getBoolean(R.string.pref_key__is_repeat_on, false)) {
            repeatImageView.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        } else {
            repeatImageView.setColorFilter(Color.WHITE);
        }

        final int playButtonPad = Launcher.instance.spacing;
        // A tenth of width: 108 for 1080, used for play, previous and next.
        final int playButtonSize = width / 10;

        // Play Button
        playerView.getPlayButtonView().removeAllViews();
        RelativeLayout playButton = playerView.getPlayButtonView();
        RelativeLayout.LayoutParams playButtonParams = new RelativeLayout.LayoutParams(playButtonSize, playButtonSize);
        playButton.setLayoutParams(playButtonParams);
        playButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        playButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Minus 4 percent of height, -93 for 2340, shared by the play, previous and next buttons.
        float buttonsY = -height * 4 / 100;
        playButton.setY(buttonsY);
        playButton.setBackgroundColor(Color.TRANSPARENT);

        // A sixth of spacing in integer arithmetic, 1 for spacing 10. The previous and next rings
        // use the same stroke.
        int buttonRingStroke = playButtonPad / 6;
        CircleBadgeView playBadge = new CircleBadgeView(playButtonSize, playButtonSize, buttonRingStroke, context, colorHex);
        playBadge.setLayoutParams(new RelativeLayout.LayoutParams(playButtonSize, playButtonSize));
        playBadge.setBackgroundColor(Color.TRANSPARENT);
        playButton.addView(playBadge);
        Launcher.viewRegistry.register(playBadge);

        ImageView playImageView = new ImageView(context);
        // Three quarters of the button: 108 * 3 / 4 = 81.
        int playImageSize = (playButtonSize * 3) / 4;
        RelativeLayout.LayoutParams playImageViewParams = new RelativeLayout.LayoutParams(playImageSize, playImageSize);
        playImageView.setLayoutParams(playImageViewParams);
        playImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playImageView.setImageResource(R.drawable.play);
        // Index 0 puts the icon first among the badge's children.
        playBadge.addView(playImageView, 0);

        // Previous Button
        playerView.getPreviousButtonView().removeAllViews();
        RelativeLayout previousButton = playerView.getPreviousButtonView();
        RelativeLayout.LayoutParams previousButtonParams = new RelativeLayout.LayoutParams(playButtonSize, playButtonSize);
        previousButton.setLayoutParams(previousButtonParams);
        previousButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        previousButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Eighteen percent of width left of centre, -194 for 1080. The next button is placed at
        // +194.
        previousButton.setX(-width * 18 / 100);
        previousButton.setY(buttonsY);
        previousButton.setBackgroundColor(Color.TRANSPARENT);

        ArcProgressView previousRing = new ArcProgressView(context, colorHex, playButtonSize, playButtonSize, buttonRingStroke);
        previousRing.setLayoutParams(new RelativeLayout.LayoutParams(playButtonSize, playButtonSize));
        previousRing.setBackgroundColor(Color.TRANSPARENT);
        // The ring goes in at index 0 and holds the icon, a twentieth of width (54 for 1080)
        // square and centred.
        previousButton.addView(previousRing, 0); Launcher.viewRegistry.register(previousRing);

        ImageView previousImageView = new ImageView(context);
        RelativeLayout.LayoutParams previousImageViewParams = new RelativeLayout.LayoutParams(width / 20, width / 20);
        previousImageView.setLayoutParams(previousImageViewParams);
        previousImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previousImageView.setImageResource(R.drawable.previous);
        previousRing.addView(previousImageView, 0);

        // Next Button
        playerView.getNextButtonView().removeAllViews();
        RelativeLayout nextButton = playerView.getNextButtonView();
        RelativeLayout.LayoutParams nextButtonParams = new RelativeLayout.LayoutParams(playButtonSize, playButtonSize);
        nextButton.setLayoutParams(nextButtonParams);
        nextButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        nextButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        nextButton.setX(width * 18 / 100);
        nextButton.setY(buttonsY);
        nextButton.setBackgroundColor(Color.TRANSPARENT);

        ArcProgressView nextRing = new ArcProgressView(context, colorHex, playButtonSize, playButtonSize, buttonRingStroke);
        nextRing.setLayoutParams(new RelativeLayout.LayoutParams(playButtonSize, playButtonSize));
        nextRing.setBackgroundColor(Color.TRANSPARENT);
        nextButton.addView(nextRing, 0); Launcher.viewRegistry.register(nextRing);

        ImageView nextImageView = new ImageView(context);
        RelativeLayout.LayoutParams nextImageViewParams = new RelativeLayout.LayoutParams(width / 20, width / 20);
        nextImageView.setLayoutParams(nextImageViewParams);
        nextImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        nextImageView.setImageResource(R.drawable.next);
        nextRing.addView(nextImageView, 0);

        return musicPanel;
    }

    /** The shared views of the quotes and notes pages, which HomePagerAdapter lays out again on every build. */
    public final Widgets widgets = new Widgets();

    /**
     * Groups the quotes and notes view holders. Both are built from Launcher.instance when the
     * enclosing builder's widgets field is set, which happens before the builder's constructor
     * body runs.
     */
    public static final class Widgets {
        public final quotes.QuotesBinding quotes = new quotes.QuotesBinding(Launcher.instance);
        public final app.notes.NotesViews notes = new app.notes.NotesViews(Launcher.instance);
    }
}
