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
import com.lwsipl.radicallauncher.customkeyboard.CustomKeyboardView1;
import com.lwsipl.radicallauncher.customkeyboard.CustomKeyboardView2;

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

public final class DashboardBuilder {

    // =========================================================================
    //  Fields
    // =========================================================================

    public final Context context;
    public final Activity activity;
    public final String themeListType = "THEME_APP_LIST_TYPE_DOCK";
    public final int dockColumns = 3;
    public final int unsetValue = -1;
    public final int dockRows = 1;
    public final int dockSpacing = 1;
    public final int dockPadding = 5;
    public final int dockMargin = 2;
    public final String primaryColor = "24ff32";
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
    public final String accentColor = primaryColor;
    /**
     * This initializer reads Launcher.instance, so constructing the builder before the launcher
     * instance exists throws a NullPointerException.
     */
    public final String themeColor = Launcher.instance.getThemeColor();

    public final int colorPresetCount = 2;
    public final float opacityStep = 0.1f;

    public ScaleAnimation scaleInAnimation;
    public BrightnessGaugeView brightnessGauge;
    public TrackIconView statusView;
    public int pageIndex;
    public RelativeLayout rootLayout;
    public ImageView weatherIcon;
    public ImageView musicIcon;
    public RelativeLayout containerLayout;
    public androidx.activity.result.MusicPlayerHolder musicHost;

    /**
     * Colour strings are hex without a leading "#". An eight-digit value carries alpha, so
     * "00000000" is fully transparent.
     */
    public final String[] colorPresets = new String[]{"00000000","ffffff", primaryColor};
    public final String[][] colorPairs = new String[][]{
            {"00000000", "ff0000"}
    };

    public RelativeLayout brightnessLayout;
    public RelativeLayout musicPanel;
    public RelativeLayout musicOverlay;
    public RelativeLayout mainPanel;
    public RelativeLayout batteryLayout;

    public RelativeLayout volumeLayout;
    public RelativeLayout memoryLayout;

    public CustomKeyboard keyboard;

    // =========================================================================
    //  Constructor
    // =========================================================================

    public DashboardBuilder(Launcher context, Launcher activity, AppSettings settingsStore) {
        this.context = context;
        this.activity = activity;
        this.settingsStore = settingsStore;
        // These preferences are overwritten every time a builder is constructed, so any value the
        // user stored under these keys is reset here.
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
        Launcher launcher = Launcher.instance;
        List dockItems = launcher.dockItems;
        int displayWidth = launcher.displayWidth;
        int spacing = launcher.spacing;
        int screenWidth = displayWidth + spacing;
        // The dock band is three twentieths of the screen width (w/5 - w/20). For example, w =
        // 1080 gives 216 - 54 = 162 px. Both divisions truncate separately, so odd widths can lose
        // a pixel.
        int dockHeight = screenWidth / 5 - screenWidth / 20;
        Context context = this.context;
        String colorCode = Launcher.instance.getThemeColor();
        ShapeIconView shapeIcon = new ShapeIconView(screenWidth, dockHeight, 0, context, colorCode);
        RelativeLayout.LayoutParams dockWrapperParams = new RelativeLayout.LayoutParams(screenWidth, dockHeight);
        shapeIcon.setBackgroundColor(Color.TRANSPARENT);
        int negativeSpacing = -spacing;
        // The band is wider than the display by one spacing, so it is shifted left by half a
        // spacing to stay centred. The integer division rounds toward zero, so an odd spacing is
        // off by less than a pixel.
        shapeIcon.setX(negativeSpacing / 2);
        dockWrapperParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        dockWrapperParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        shapeIcon.setLayoutParams(dockWrapperParams);
        containerLayout.addView(shapeIcon);
        Launcher.viewRegistry.register(shapeIcon);

        Context fadingTextContext = this.context;
        int fadingTextWidth = screenWidth / 3 - spacing * 2;
        int fadingTextHeight = spacing * 5;
        Launcher.instance.getThemeColor();
        Typeface fadingTextTypeface = Launcher.instance.getTypeface();
        AppsLabelWidget appsLabelWidget = new AppsLabelWidget(fadingTextContext);

        appsLabelWidget.label = "";
        appsLabelWidget.attached = false;
        appsLabelWidget.typeface = fadingTextTypeface;

        // The label is only measured and ellipsized when at least one dimension is non-zero. If
        // both are zero, the label stays "" and textPaint and textPath stay unassigned.
        if (fadingTextWidth != 0 || fadingTextHeight != 0) {
            appsLabelWidget.width = fadingTextWidth;
            appsLabelWidget.height = fadingTextHeight;
            appsLabelWidget.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            appsLabelWidget.textPath = new Path();

            // The label text is cut to fit with a trailing ellipsis. The available width comes
            // from ArcUtils.scaledOffset over the label width, not from the raw width.
            appsLabelWidget.label = (String) TextUtils.ellipsize(appsLabelWidget.getResources().getString(R.string.apps),
                    appsLabelWidget.textPaint, ArcUtils.scaledOffset(fadingTextWidth, 18, 100, fadingTextWidth),
                    TextUtils.TruncateAt.END);
        }

        appsLabelWidget.setOnTouchListener(new TouchHandler(
                appsLabelWidget, fadingTextContext, fadingTextWidth, fadingTextHeight, 1));

        RelativeLayout.LayoutParams appsLabelParams = new RelativeLayout.LayoutParams(fadingTextWidth, fadingTextHeight);
        appsLabelWidget.setLayoutParams(appsLabelParams);
        appsLabelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        appsLabelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        appsLabelWidget.setBackgroundColor(Color.TRANSPARENT);
        // The label is lifted by one spacing from the bottom of the dock band.
        appsLabelWidget.setY(negativeSpacing);
        shapeIcon.addView(appsLabelWidget);
        Launcher.viewRegistry.register(appsLabelWidget);
        int iconHeight = (screenWidth * 7) / 100;
        int[] layoutRules = {12};
        // The four lower dock slots share one row with room for seven icon widths (each 7% of w).
        // The leftover width is split into six gaps. For example, w = 1080 gives iconHeight 75 and
        // a gap of (1080 - 525) / 6 = 92.
        int firstIconMargin = (screenWidth - (iconHeight * 7)) / 6;
        // Multiplying by 100 and dividing by 100 returns firstIconMargin unchanged. The slot icons
        // are therefore square, with the gap value used as both width and height.
        int scaledIconWidth = (firstIconMargin * 100) / 100;
        // Dock slot icons sit two spacings above their layout position.
        int iconY = negativeSpacing * 2;
        // The third argument is the x position, not a size. With w = 1080 the four slots start at
        // x = 75, 242, 743 and 910. The last one ends at 1002, inside the 1080 band.
        IconConfig createIconParams = createIconParams(firstIconMargin, scaledIconWidth, iconHeight, iconY, layoutRules, 95);
        // Each slot is added only when the dock list has an item at that index. Positions are
        // fixed, so an empty slot leaves a gap rather than shifting later icons left.
        if (ActionHelper.hasItemAt(0, dockItems)) shapeIcon.addView(ActionHelper.createItemView(dockItems, 0, createIconParams, 2));
        IconConfig createIconParams2 = createIconParams(firstIconMargin, scaledIconWidth, firstIconMargin + (iconHeight * 2), iconY, layoutRules, 95);
        if (ActionHelper.hasItemAt(1, dockItems)) shapeIcon.addView(ActionHelper.createItemView(dockItems, 1, createIconParams2, 2));
        int thirdIconMargin = firstIconMargin * 4;
        // The third slot jumps past the centre (5 icon widths plus 4 gaps). This leaves space in
        // the middle of the row for the settings button added below.
        IconConfig createIconParams3 = createIconParams(firstIconMargin, scaledIconWidth, (iconHeight * 5) + thirdIconMargin, iconY, layoutRules, 95);
        if (ActionHelper.hasItemAt(2, dockItems)) shapeIcon.addView(ActionHelper.createItemView(dockItems, 2, createIconParams3, 2));
        IconConfig createIconParams4 = createIconParams(firstIconMargin, scaledIconWidth, (iconHeight * 6) + (firstIconMargin * 5), iconY, layoutRules, 95);
        if (ActionHelper.hasItemAt(3, dockItems)) shapeIcon.addView(ActionHelper.createItemView(dockItems, 3, createIconParams4, 2));
        Context context2 = this.context;
        Launcher launcher1 = Launcher.instance;
        int dockHeight2 = launcher1.displayHeight;
        String dockColor = launcher1.getThemeColor();
        int dockPadding = Launcher.instance.spacing;
        RelativeLayout dockWrapper = new RelativeLayout(context2);
        // This wrapper is one eighth of the width tall, while its inner row is a fifth of the
        // display height. Children taller than the wrapper depend on RelativeLayout not clipping
        // them.
        dockWrapper.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth / 8));
        dockWrapper.setBackgroundColor(Color.TRANSPARENT);
        int appIconHeight = dockHeight2 / 5;
        RelativeLayout relativeLayout2 = new RelativeLayout(context2);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, appIconHeight);
        relativeLayout2.setX(0);
        relativeLayout2.setLayoutParams(layoutParams);
        int circleSize = screenWidth / 9;
        // The upper row uses circles one ninth of the width wide, with icons drawn at 70% instead
        // of 95%. Slots 4 and 5 are placed from the left edge (4 and 14 spacings) and slots 6 and
        // 7 from the right edge (w - 23 and w - 13 spacings).
        IconConfig createIconParams5 = createIconParams(circleSize, circleSize, dockPadding * 4, 0, null, 70);
        if (ActionHelper.hasItemAt(4, dockItems)) relativeLayout2.addView(ActionHelper.createItemView(dockItems, 4, createIconParams5, 1));
        IconConfig createIconParams6 = createIconParams(circleSize, circleSize, dockPadding * 14, 0, null, 70);
        if (ActionHelper.hasItemAt(5, dockItems)) relativeLayout2.addView(ActionHelper.createItemView(dockItems, 5, createIconParams6, 1));
        IconConfig createIconParams7 = createIconParams(circleSize, circleSize, screenWidth - (dockPadding * 23), 0, null, 70);
        if (ActionHelper.hasItemAt(6, dockItems)) relativeLayout2.addView(ActionHelper.createItemView(dockItems, 6, createIconParams7, 1));
        IconConfig createIconParams8 = createIconParams(circleSize, circleSize, screenWidth - (dockPadding * 13), 0, null, 70);
        if (ActionHelper.hasItemAt(7, dockItems)) relativeLayout2.addView(ActionHelper.createItemView(dockItems, 7, createIconParams8, 1));
        dockWrapper.addView(relativeLayout2);
        // The arc around the settings button uses a quarter spacing as its stroke/gap argument. It
        // is centred in the wrapper so the settings icon nested inside it lands in the middle of
        // the dock.
        ArcProgressView arcProgressView = new ArcProgressView(context2, dockColor, circleSize, circleSize, dockPadding / 4);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(circleSize, circleSize);
        arcProgressView.setLayoutParams(layoutParams2);
        arcProgressView.setBackgroundColor(Color.TRANSPARENT);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        dockWrapper.addView(arcProgressView);
        Launcher.viewRegistry.register(arcProgressView);
        ImageView imageView = new ImageView(context2);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(circleSize, circleSize);
        imageView.setLayoutParams(layoutParams3);
        layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(dockPadding, dockPadding, dockPadding, dockPadding);
        imageView.setImageResource(R.drawable.settings);
        arcProgressView.addView(imageView);
        // Panel index 2 is the settings action; the music and weather nodes below use 0 and 1.
        imageView.setOnClickListener(new ViewSwitchListener(this, 2));
        // The dock pieces go into containerLayout, not rootLayout. containerLayout must be set
        // before this runs, either passed into buildControlPanel or assigned earlier.
        containerLayout.addView(dockWrapper);
    }

    /**
     * Builds the shared look for one dock item. widthPercent and heightPercent are always 95
     * whatever the caller passes. Only sizePercent varies the drawn icon, and labels are always
     * hidden.
     */
    public final IconConfig createIconParams(int width, int height, int x, int y, int[] layoutRules, int sizePercent) {
        IconConfig createIconParams = new IconConfig();
        createIconParams.width = width;
        createIconParams.height = height;
        Launcher launcher = Launcher.instance;
        createIconParams.padding = launcher.spacing;
        createIconParams.widthPercent = 95;
        createIconParams.heightPercent = 95;
        createIconParams.iconWidthPercent = sizePercent;
        createIconParams.iconHeightPercent = sizePercent;
        createIconParams.textStyle = launcher.fontName;
        createIconParams.textColor = "FFFFFF";
        createIconParams.typeface = Launcher.instance.getTypeface();
        createIconParams.iconTheme = Launcher.instance.iconTheme;
        createIconParams.labelVisible = false;
        createIconParams.x = x;
        createIconParams.y = y;
        createIconParams.textSizePercent = 80;
        createIconParams.layoutRules = layoutRules;
        createIconParams.clickable = true;
        createIconParams.longClickable = true;
        return createIconParams;
    }

    // =========================================================================
    //  Main command panel
    // =========================================================================

    public final RelativeLayout buildControlPanel(RelativeLayout container) {

        rootLayout = new RelativeLayout(this.context);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.displayWidth, -1));
        // A null container keeps the previous containerLayout. addDockViews at the end of this
        // method needs one of the two to be non-null.
        if (container != null) this.containerLayout = container;

        CustomKeyboardView1.setColor(Launcher.instance.getThemeColor());
        CustomKeyboardView2.setColor(Launcher.instance.getThemeColor());

        Launcher launcher = Launcher.instance;
        int width = launcher.displayWidth;
        int height = launcher.displayHeight;
        int sepM = launcher.spacing;
        String colorCode = launcher.getThemeColor();
        // Pivot type 1 is RELATIVE_TO_SELF, so the view grows from its own centre over 500 ms.
        // This field must be created before buildMusicPanel runs, because that method starts the
        // same animation on its player layout.
        scaleInAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, 1, 0.5f, 1, 0.5f);
        scaleInAnimation.setDuration(500);
        scaleInAnimation.setInterpolator(new LinearInterpolator());

        RelativeLayout headerLayout = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        headerLayout.setLayoutParams(headerParams);
        headerLayout.setBackgroundColor(Color.TRANSPARENT);
        rootLayout.addView(headerLayout);

        RelativeLayout calendarContainer = headerLayout;
        Context calendarViewContext = this.context;
        int calendarViewWidth = width;
        // The calendar strip is a third of the width tall. Several later sizes reuse this value
        // (volume width, storage height, dial size).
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

        // Paint and geometry are only prepared when a size is known. If both dimensions are zero,
        // paint and path stay unassigned.
        if (calendarViewWidth != 0 || calendarViewHeight != 0) {
            weekCalendarView.width = calendarViewWidth;
            weekCalendarView.height = calendarViewHeight;
            // Drawing units are width / 60. For example, w = 1080 gives 18 px per unit.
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
        Launcher.viewRegistry.calendarView = weekCalendarView;
        calendarContainer.addView(weekCalendarView);

        Context weatherViewContext = this.context;
        // The battery gauge is a square 40% of the width. For example, w = 1080 gives 432 px, a
        // unit of 7 and centerY 216.
        int weatherViewSize = width * 40 / 100;
        Typeface weatherViewTypeface = Launcher.instance.getTypeface();
        BatteryWidget batteryWidget = new BatteryWidget(weatherViewContext);

        batteryWidget.batteryPercent = 0;
        batteryWidget.attached = false;
        batteryWidget.typeface = weatherViewTypeface;

        if (weatherViewSize != 0 || weatherViewSize != 0) {
            batteryWidget.width = weatherViewSize;
            batteryWidget.height = weatherViewSize;
            batteryWidget.unit = weatherViewSize / 60;
            batteryWidget.centerY = weatherViewSize / 2;
            batteryWidget.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            batteryWidget.paint.setStyle(Paint.Style.STROKE);
            batteryWidget.paint.setStrokeWidth(1f);
            batteryWidget.arcPath = new Path();
            batteryWidget.arcBounds = new RectF();
            batteryWidget.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            batteryWidget.chargingIcon = weatherViewContext.getResources().getDrawable(R.drawable.battery_charge_90degree_rotated);
            batteryWidget.batteryIcon = weatherViewContext.getResources().getDrawable(R.drawable.battery_discharge_90degree_rotated);
        }

        batteryWidget.label = colorCode;
        batteryWidget.setOnTouchListener(new WidgetTouchHandler(
                batteryWidget, weatherViewContext, weatherViewSize, weatherViewSize, weatherViewContext, 1));

        RelativeLayout.LayoutParams weatherViewParams = new RelativeLayout.LayoutParams(weatherViewSize, weatherViewSize);
        batteryWidget.setLayoutParams(weatherViewParams);
        weatherViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // moved up by 6% of screen height
        batteryWidget.setY(-Launcher.instance.displayHeight * 6 / 100);
        batteryWidget.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.batteryView = batteryWidget;

        int lowBatteryCircleSize = width / 9;
        ArcProgressView arcProgressView = new ArcProgressView(lowBatteryCircleSize, lowBatteryCircleSize, 0, weatherViewContext, colorCode);
        RelativeLayout.LayoutParams lowBatteryCircleParams = new RelativeLayout.LayoutParams(lowBatteryCircleSize, lowBatteryCircleSize);
        arcProgressView.setLayoutParams(lowBatteryCircleParams);
        lowBatteryCircleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Both CENTER_IN_PARENT and ALIGN_PARENT_BOTTOM are set. The bottom rule wins vertically,
        // and the circle is then raised by 80% of a spacing.
        arcProgressView.setY(-sepM * 80 / 100);
        lowBatteryCircleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        arcProgressView.setBackgroundColor(Color.TRANSPARENT);
        batteryWidget.addView(arcProgressView);
        Launcher.viewRegistry.register(arcProgressView);

        Animation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Fill-after keeps the gauge at full scale once the animation ends. The clock animation
        // below does not set it.
        anim.setFillAfter(true);
        anim.setDuration(500);
        anim.setInterpolator(new LinearInterpolator());
        batteryWidget.startAnimation(anim);

        headerLayout.addView(batteryWidget);
        Context batteryLayoutContext = this.context;
        int halfWidth = width / 2;
        // This equals roughly a quarter of the width (w/2 - w/4). For example, w = 1080 gives 270
        // px.
        int combinedClockSize = halfWidth - width / 4;
        batteryLayout = new RelativeLayout(batteryLayoutContext);
        RelativeLayout.LayoutParams batteryLayoutParams = new RelativeLayout.LayoutParams(combinedClockSize, combinedClockSize);
        batteryLayout.setLayoutParams(batteryLayoutParams);
        batteryLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // moved up by 12% of screen height
        batteryLayout.setY(-Launcher.instance.displayHeight * 12 / 100);
        batteryLayout.setBackgroundColor(Color.TRANSPARENT);

        Launcher.instance.getTypeface();
        AnalogClockWidget analogClockWidget = new AnalogClockWidget(batteryLayoutContext);

        analogClockWidget.secondAngles = new float[3];
        analogClockWidget.bounds = new RectF();
        analogClockWidget.detached = false;
        analogClockWidget.attached = false;
        analogClockWidget.text = colorCode;

        if (combinedClockSize != 0 || combinedClockSize != 0) {
            analogClockWidget.viewWidth = combinedClockSize;
            analogClockWidget.viewHeight = combinedClockSize;
            // For a 270 px clock, the unit is 6, the centre is 135 and the hands reach 135 - 3 =
            // 132 px. This keeps hand tips half a unit inside the edge.
            analogClockWidget.unit = combinedClockSize / 40;
            analogClockWidget.handLength = 0;
            int centerOffset = combinedClockSize / 2;
            analogClockWidget.handLength = centerOffset - analogClockWidget.unit / 2;
            analogClockWidget.centerX = centerOffset;
            analogClockWidget.centerY = centerOffset;
            analogClockWidget.bounds = new RectF();
            analogClockWidget.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        analogClockWidget.setOnTouchListener(new WidgetTouchHandler(
                analogClockWidget, batteryLayoutContext, combinedClockSize, combinedClockSize, batteryLayoutContext, 0));

        analogClockWidget.setLayoutParams(new RelativeLayout.LayoutParams(combinedClockSize, combinedClockSize));
        analogClockWidget.setBackgroundColor(Color.TRANSPARENT);
        batteryLayout.addView(analogClockWidget);
        Launcher.viewRegistry.register(analogClockWidget);

        // Digital clock: 25% of width x 8% of height
        int digitalClockCapWidth = width * 25 / 100;
        Launcher launcher1 = Launcher.instance;
        int digitalClockCapHeight = launcher1.displayHeight * 8 / 100;
        Typeface digitalClockCapTypeface = launcher1.getTypeface();

        DigitalClockView digitalClockView = new DigitalClockView(batteryLayoutContext);

        digitalClockView.hourPattern = "";
        digitalClockView.hourText = "";
        digitalClockView.minuteText = "";
        digitalClockView.amPmText = "";
        digitalClockView.attached = false;
        digitalClockView.context = batteryLayoutContext;
        digitalClockView.typeface = digitalClockCapTypeface;

        if (digitalClockCapWidth != 0 || digitalClockCapHeight != 0) {
            // The digital clock takes its width into centerX and its height into size; it does not
            // derive a centre from them.
            digitalClockView.centerX = digitalClockCapWidth;
            digitalClockView.size = digitalClockCapHeight;
            digitalClockView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            digitalClockView.path = new Path();
        }

        digitalClockView.setOnTouchListener(new WidgetTouchHandler(
                digitalClockView, batteryLayoutContext, digitalClockCapWidth, digitalClockCapHeight, batteryLayoutContext, 3));

        // The height is recomputed as 8% of the display height and must match
        // digitalClockCapHeight passed to the view and touch handler.
        RelativeLayout.LayoutParams digitalClockCapParams = new RelativeLayout.LayoutParams(digitalClockCapWidth, Launcher.instance.displayHeight * 8 / 100);
        digitalClockView.setLayoutParams(digitalClockCapParams);
        digitalClockCapParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        digitalClockView.setBackgroundColor(Color.TRANSPARENT);
        // The digital clock is a child of the analog clock view, so it scales and moves with it.
        analogClockWidget.addView(digitalClockView);
        Launcher.viewRegistry.digitalClockView = digitalClockView;

        Animation anim2 = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(500);
        anim2.setInterpolator(new LinearInterpolator());
        batteryLayout.startAnimation(anim2);
        headerLayout.addView(batteryLayout);
        Context connectivityViewContext = this.context;
        // The connectivity strip is an eighth of the display height and spans the full width at
        // the top of the header.
        int connectivityViewHeight = height / 8;
        Typeface connectivityViewTypeface = Launcher.instance.getTypeface();
        ConnectivityView connectivityView = new ConnectivityView(width, connectivityViewHeight, connectivityViewContext, connectivityViewTypeface, colorCode);
        RelativeLayout.LayoutParams connectivityViewParams = new RelativeLayout.LayoutParams(width, connectivityViewHeight);
        connectivityView.setLayoutParams(connectivityViewParams);
        connectivityView.setBackgroundColor(Color.TRANSPARENT);
        headerLayout.addView(connectivityView);
        Launcher.viewRegistry.connectivityView = connectivityView;

        int quickLaunchNode1Size = width / 5;
        Context quickLaunchNode1Context = this.context;

        ShapeIconView shapeIconView = new ShapeIconView(quickLaunchNode1Size, quickLaunchNode1Size, 1, quickLaunchNode1Context, colorCode);
        RelativeLayout.LayoutParams quickLaunchNode1Params = new RelativeLayout.LayoutParams(quickLaunchNode1Size, quickLaunchNode1Size);
        shapeIconView.setBackgroundColor(Color.TRANSPARENT);
        shapeIconView.setLayoutParams(quickLaunchNode1Params);
        // Both quick-launch nodes sit 35% of the width down. The product is computed in int before
        // the float assignment. For example, w = 1080 gives 378.
        float nodeY = width * 35 / 100;
        shapeIconView.setY(nodeY);
        headerLayout.addView(shapeIconView);
        Launcher.viewRegistry.register(shapeIconView);

        Context circleViewContext = this.context;
        // The badge stroke is a quarter spacing; the same value is reused for the second node.
        int circleViewSize = sepM / 4;
        CircleBadgeView circleBadgeView = new CircleBadgeView(lowBatteryCircleSize, lowBatteryCircleSize, circleViewSize, circleViewContext, colorCode);
        RelativeLayout.LayoutParams circleViewParams = new RelativeLayout.LayoutParams(lowBatteryCircleSize, lowBatteryCircleSize);
        circleBadgeView.setBackgroundColor(Color.TRANSPARENT);
        float badgeOffset = sepM * 2;
        circleBadgeView.setY(badgeOffset);
        circleBadgeView.setX(badgeOffset);
        circleBadgeView.setLayoutParams(circleViewParams);
        shapeIconView.addView(circleBadgeView);
        Launcher.viewRegistry.register(circleBadgeView);

        musicIcon = new ImageView(this.context);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(lowBatteryCircleSize, lowBatteryCircleSize);
        musicIcon.setBackgroundColor(Color.TRANSPARENT);
        musicIcon.setLayoutParams(layoutParams4);
        musicIcon.setPadding(sepM, sepM, sepM, sepM);
        musicIcon.setImageResource(R.drawable.music_node);
        circleBadgeView.addView(musicIcon);
        // Panel index 0 is the music node; the weather node below uses index 1.
        musicIcon.setOnClickListener(new ViewSwitchListener(this, 0));

        Context shapeViewContext = this.context;

        ShapeIconView shapeIconView2 = new ShapeIconView(quickLaunchNode1Size, quickLaunchNode1Size, 4, shapeViewContext, colorCode);
        RelativeLayout.LayoutParams shapeViewParams = new RelativeLayout.LayoutParams(quickLaunchNode1Size, quickLaunchNode1Size);
        shapeIconView2.setBackgroundColor(Color.TRANSPARENT);
        // The second node mirrors the first by aligning to the right edge at the same y.
        shapeViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shapeIconView2.setLayoutParams(shapeViewParams);
        shapeIconView2.setY(nodeY);
        headerLayout.addView(shapeIconView2);
        Launcher.viewRegistry.register(shapeIconView2);

        Context circleViewContext2 = this.context;
        CircleBadgeView circleBadgeView2 = new CircleBadgeView(lowBatteryCircleSize, lowBatteryCircleSize, circleViewSize, circleViewContext2, colorCode);
        RelativeLayout.LayoutParams circleViewParams2 = new RelativeLayout.LayoutParams(lowBatteryCircleSize, lowBatteryCircleSize);
        circleBadgeView2.setBackgroundColor(Color.TRANSPARENT);
        circleBadgeView2.setY(badgeOffset);
        circleBadgeView2.setX(badgeOffset);
        circleBadgeView2.setLayoutParams(circleViewParams2);
        shapeIconView2.addView(circleBadgeView2);
        Launcher.viewRegistry.register(circleBadgeView2);

        weatherIcon = new ImageView(this.context);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(lowBatteryCircleSize, lowBatteryCircleSize);
        weatherIcon.setBackgroundColor(Color.TRANSPARENT);
        weatherIcon.setLayoutParams(layoutParams5);
        weatherIcon.setPadding(sepM, sepM, sepM, sepM);
        weatherIcon.setImageResource(R.drawable.weather_white);
        circleBadgeView2.addView(weatherIcon);
        weatherIcon.setOnClickListener(new ViewSwitchListener(this, 1));

        RelativeLayout mainPanelContainer = rootLayout;
            Context mainPanelContext = this.context;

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
        // The memory area is 55% of the display height (h/2 + h/20), placed 21% down.
        RelativeLayout.LayoutParams memoryLayoutParams = new RelativeLayout.LayoutParams(width, height / 20 + halfHeight);
            memoryLayout.setBackgroundColor(Color.TRANSPARENT);
            memoryLayout.setY(Launcher.instance.displayHeight * 21 / 100);
            memoryLayout.setLayoutParams(memoryLayoutParams);

            brightnessLayout = new RelativeLayout(mainPanelContext);
            int brightnessLayoutHeight = width / 6;
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, brightnessLayoutHeight);
            layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            brightnessLayout.setY(height * 21 / 100);
            brightnessLayout.setLayoutParams(layoutParams1);
            brightnessLayout.setBackgroundColor(Color.TRANSPARENT);
            // Inserting at index 0 draws the brightness row beneath the storage view and dial
            // added later.
            memoryLayout.addView(brightnessLayout, 0);
            // This shares scaleInAnimation with the overlay and music player layouts. Whichever
            // view starts it last drives the shared timing.
            memoryLayout.startAnimation(scaleInAnimation);

            RelativeLayout relativeLayout6 = brightnessLayout;
            int sepB3 = Launcher.instance.spacing;
            int curViewHeight20 = brightnessLayoutHeight + sepB3;
            Typeface tf20 = Launcher.instance.getTypeface();
            BrightnessGaugeView brightnessGaugeView = new BrightnessGaugeView(mainPanelContext);

            brightnessGaugeView.label = "";
            brightnessGaugeView.attached = false;
            brightnessGaugeView.context = mainPanelContext;
            brightnessGaugeView.typeface = tf20;

            // Unlike the other widgets, this guard needs both sizes to be non-zero. Otherwise the
            // label stays "" and no paint is created.
            if (halfWidth != 0 && curViewHeight20 != 0) {
                brightnessGaugeView.viewWidth = halfWidth;
                brightnessGaugeView.viewHeight = curViewHeight20;
                brightnessGaugeView.colorHex = colorCode;
                // For w = 1080, halfWidth is 540, giving a stroke of 9 and a top offset of 270.
                brightnessGaugeView.stroke = halfWidth / 60;
                brightnessGaugeView.topOffset = halfWidth / 2;
                brightnessGaugeView.arcBounds = new RectF();
                brightnessGaugeView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                brightnessGaugeView.paint.setStyle(Paint.Style.STROKE);
                brightnessGaugeView.paint.setStrokeWidth(1f);
                brightnessGaugeView.path = new Path();
                brightnessGaugeView.label = mainPanelContext.getResources().getString(R.string.brightness);
            }

            brightnessGaugeView.colorHex = colorCode;
            brightnessGaugeView.typeface = tf20;
            this.brightnessGauge = brightnessGaugeView;

            RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(halfWidth, curViewHeight20);
            layoutParams8.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // The y offset is one and a half spacings. For example, spacing 10 gives 20 - 5 = 15.
            this.brightnessGauge.setY(sepB3 * 2 - sepB3 / 2);
            this.brightnessGauge.setLayoutParams(layoutParams8);
            this.brightnessGauge.setBackgroundColor(Color.TRANSPARENT);

        Launcher.viewRegistry.brightnessView = brightnessGauge;
        relativeLayout6.addView(brightnessGauge);
            RelativeLayout brightnessViewGroup = brightnessLayout;
            int sepR = Launcher.instance.spacing;
            // The brightness buttons are about a fourteenth of the width. For example, w = 1080
            // gives 77 px and an offset of 38 + 154 = 192 px from each side.
            int width19 = halfWidth * 2 / 14;
            int height19 = width19;
            CircleBadgeView circleBadgeView3 = new CircleBadgeView(width19, height19, sepR / 4, mainPanelContext, colorCode);
            circleBadgeView3.setLayoutParams(new RelativeLayout.LayoutParams(width19, height19));
            int buttonOffsetX = width19 / 2 + width19 * 2;
            circleBadgeView3.setX(buttonOffsetX);
            // The badge is turned 90 degrees and its icon turned back -90, so the badge shape
            // rotates while the plus and minus icons stay upright.
            circleBadgeView3.setRotation(90);
            circleBadgeView3.setBackgroundColor(Color.TRANSPARENT);

        Launcher.viewRegistry.register(circleBadgeView3);
            ImageView imageView2 = new ImageView(mainPanelContext);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(width19, height19);
            imageView2.setLayoutParams(layoutParams7);
            layoutParams7.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView2.setPadding(sepR, sepR, sepR, sepR);
            imageView2.setImageResource(R.drawable.add);
            imageView2.setRotation(-90);
            circleBadgeView3.addView(imageView2);
            ContentResolver contentResolver = mainPanelContext.getContentResolver();
            Activity activity = this.activity;
            Window window = activity.getWindow();
            // The last argument selects direction: 1 for the plus button, 0 for the minus button
            // below.
            circleBadgeView3.setOnClickListener(new BrightnessClickListener(this, mainPanelContext, contentResolver, window, 1));
            brightnessViewGroup.addView(circleBadgeView3);
            RelativeLayout brightnessViewGroup2 = brightnessLayout;
            int sepB2 = Launcher.instance.spacing;
            int width20 = width19;
            int height20 = width19;
            CircleBadgeView circleBadgeView4 = new CircleBadgeView(width20, height20, sepB2 / 4, mainPanelContext, colorCode);
            RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(width20, height20);
            circleBadgeView4.setLayoutParams(layoutParams9);
            circleBadgeView4.setX(width20);
            layoutParams9.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // This replaces the setX above. With ALIGN_PARENT_RIGHT, the negative offset mirrors
            // the plus button's distance from the left edge.
            circleBadgeView4.setX(-buttonOffsetX);
            circleBadgeView4.setRotation(90);
            circleBadgeView4.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(circleBadgeView4);
            ImageView imageView3 = new ImageView(mainPanelContext);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(width20, height20);
            imageView3.setLayoutParams(layoutParams10);
            layoutParams10.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView3.setPadding(sepB2, sepB2, sepB2, sepB2);
            imageView3.setImageResource(R.drawable.minus_white);
            imageView3.setRotation(-90);
            circleBadgeView4.addView(imageView3);
            ContentResolver contentResolver1 = mainPanelContext.getContentResolver();
            Window window1 = activity.getWindow();
            circleBadgeView4.setOnClickListener(new BrightnessClickListener(this, mainPanelContext, contentResolver1, window1, 0));
            brightnessViewGroup2.addView(circleBadgeView4);
        RelativeLayout rel = memoryLayout;
        Context cx = mainPanelContext;
            int si = Launcher.instance.spacing;
            Typeface tf = Launcher.instance.getTypeface();
            int vw = width;
            // Storage height is a third of the width minus a twentieth. For example, w = 1080
            // gives 360 - 54 = 306.
            int vh = calendarViewHeight - width / 20;
        StorageView storageView = new StorageView(cx);

            storageView.totalText = "";
            storageView.usedText = "";
            storageView.freeLabel = "";
            storageView.usedLabel = "";
            storageView.memoryLabel = "";
            storageView.attached = false;
            storageView.context = cx;
            storageView.colorCode = colorCode;

            // Labels are loaded from resources only inside this block. With both sizes zero, the
            // free, used and memory labels stay "".
            if (vw != 0 || vh != 0) {
                storageView.width = vw;
                storageView.height = vh;
                storageView.unit = vw / 60;
                storageView.margin = storageView.unit * 2;
                storageView.topOffset = halfWidth;
                int bottomOffset = vh / 2;
                storageView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                storageView.paint.setStyle(Paint.Style.STROKE);
                storageView.paint.setStrokeWidth(1f);
                storageView.path = new Path();
                storageView.arcBounds = new RectF();
                storageView.typeface = tf;
                storageView.freeLabel = cx.getResources().getString(R.string.free);
                storageView.usedLabel = cx.getResources().getString(R.string.used);
                storageView.memoryLabel = cx.getResources().getString(R.string.memory);
            }

            storageView.setOnTouchListener(new WidgetTouchHandler(
                    storageView, cx, vw, vh, cx, 2));

            RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(vw, vh);
            storageView.setLayoutParams(layoutParams11);
            storageView.setY(Launcher.instance.displayHeight * 26 / 100);
            storageView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.memoryView = storageView;
        rel.addView(storageView);
            RelativeLayout locationViewGroup = memoryLayout;
            int sepLoc2 = Launcher.instance.spacing;
            // The dial is a square half the calendar height. For example, w = 1080 gives 180 px, a
            // centre and radius of 90, and a size of 3.
            int vw2 = calendarViewHeight / 2;
        DialView locationView = new DialView(mainPanelContext);

            locationView.attached = false;
            if (vw2 != 0 || vw2 != 0) {
                locationView.thickness = vw2 / 60;
                locationView.color = colorCode;
                int locHalf = vw2 / 2;
                locationView.centerX = locHalf;
                locationView.centerY = locHalf;
                locationView.radius = locHalf;
                new RectF();
                locationView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                new Path();
                locationView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }

            RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams(vw2, vw2);
            layoutParams12.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams12.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            locationView.setLayoutParams(layoutParams12);
        locationView.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewRegistry.register(locationView);
            // The text box inside the dial is narrowed by a spacing on each side and nudged right
            // by half a spacing to sit inside the dial ring.
            int paddedWidth = vw2 - sepLoc2 * 2;
            int paddedHeight = calendarViewHeight / 4 - sepLoc2;
            PaddedTextView paddedTextView = new PaddedTextView(mainPanelContext, paddedWidth, paddedHeight, colorCode);
        RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams(paddedWidth, paddedHeight);
            layoutParams13.addRule(RelativeLayout.CENTER_IN_PARENT);
            int paddedPadding = sepLoc2 / 2;
            paddedTextView.setPadding(paddedPadding, paddedPadding, paddedPadding, paddedPadding);

        paddedTextView.setLayoutParams(layoutParams13);
        paddedTextView.setX(sepLoc2 / 2f);
        paddedTextView.setBackgroundColor(Color.TRANSPARENT);
            locationView.addView(paddedTextView);
            Launcher.viewRegistry.register(paddedTextView);
            locationViewGroup.addView(locationView);
            mainPanelGroup.addView(memoryLayout);
            mainPanelContainer.addView(mainPanel);
            // The music panel is built after scaleInAnimation exists and before the overlay, so
            // the overlay is drawn above it in rootLayout.
            rootLayout.addView(buildMusicPanel(width, height, this.context, colorCode));
        RelativeLayout musicOverlayContainer = rootLayout;
        Context context15 = this.context;

            musicOverlay = new RelativeLayout(context15);
            RelativeLayout.LayoutParams musicOverlayParams = new RelativeLayout.LayoutParams(-1, -1);
            musicOverlay.setLayoutParams(musicOverlayParams);
            musicOverlay.setBackgroundColor(Color.TRANSPARENT);

            // The weather overlay starts hidden, like the music panel; a panel click listener is
            // expected to show one of them.
            musicOverlay.setVisibility(View.GONE);

            RelativeLayout overlayGroup = musicOverlay;
            RelativeLayout rl13 = new RelativeLayout(context15);
            int height22 = height * 33 / 100;

            RelativeLayout.LayoutParams layoutParams12_2 = new RelativeLayout.LayoutParams(width, height22);
            rl13.setBackgroundColor(Color.TRANSPARENT);
            layoutParams12_2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams12_2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rl13.setLayoutParams(layoutParams12_2);
            int shapeViewHeight1 = height / 3;

            // Both corner shapes use style 3. The second is rotated 180 degrees and bottom-aligned
            // so the pair frames the panel top and bottom.
            ShapeIconView shapeViewReverse = new ShapeIconView(width, shapeViewHeight1, 3, context15, colorCode);
            shapeViewReverse.setLayoutParams(new RelativeLayout.LayoutParams(width, shapeViewHeight1));
            shapeViewReverse.setBackgroundColor(Color.TRANSPARENT);
            rl13.addView(shapeViewReverse);
            Launcher.viewRegistry.register(shapeViewReverse);
            ShapeIconView shapeViewCorner = new ShapeIconView(width, shapeViewHeight1, 3, context15, colorCode);
            RelativeLayout.LayoutParams shapeViewCornerParams = new RelativeLayout.LayoutParams(width, shapeViewHeight1);
            shapeViewCorner.setLayoutParams(shapeViewCornerParams);
            shapeViewCornerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            shapeViewCorner.setRotation(180);
            shapeViewCorner.setBackgroundColor(Color.TRANSPARENT);
            rl13.addView(shapeViewCorner);
            Launcher.viewRegistry.register(shapeViewCorner);
            ArcProgressView arcProgressView5 = new ArcProgressView(lowBatteryCircleSize, lowBatteryCircleSize, 1, context15, colorCode);
        RelativeLayout.LayoutParams layoutParams14 = new RelativeLayout.LayoutParams(lowBatteryCircleSize, lowBatteryCircleSize);
            arcProgressView5.setLayoutParams(layoutParams14);
            layoutParams14.addRule(RelativeLayout.CENTER_IN_PARENT);
            arcProgressView5.setRotation(180);
            arcProgressView5.setBackgroundColor(Color.TRANSPARENT);
            rl13.addView(arcProgressView5);
            Launcher.viewRegistry.register(arcProgressView5);
            // The status strip is half the width plus one badge circle wide and as tall as the
            // brightness row.
            int statusWidth = lowBatteryCircleSize + halfWidth;
            TrackIconView trackIconView = new TrackIconView(context15);
            trackIconView.attached = false;
            if (statusWidth != 0 || brightnessLayoutHeight != 0) {
                trackIconView.width = statusWidth;
                trackIconView.height = brightnessLayoutHeight;
                trackIconView.unit = statusWidth / 60;
                trackIconView.span = statusWidth / 2;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                trackIconView.paint = paint;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                trackIconView.label = colorCode;
            }
            statusView = trackIconView;
            RelativeLayout.LayoutParams layoutParams16 = new RelativeLayout.LayoutParams(statusWidth, brightnessLayoutHeight);
            statusView.setLayoutParams(layoutParams16);
            statusView.setY(Launcher.instance.spacing * 5 / 2);
            layoutParams16.addRule(RelativeLayout.CENTER_HORIZONTAL);
            statusView.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewRegistry.register(statusView);
            rl13.addView(statusView);
            Typeface tf5 = Launcher.instance.getTypeface();
            int vw5 = brightnessLayoutHeight + halfWidth;
            int vh5 = Launcher.instance.spacing * 8;
            AppSettings am5 = settingsStore;
            View thermometerView = new ThermometerView(vw5, vh5, context15, tf5, am5, colorCode);
        RelativeLayout.LayoutParams layoutParams19 = new RelativeLayout.LayoutParams(vw5, Launcher.instance.spacing * 8);
            layoutParams19.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams19.addRule(RelativeLayout.CENTER_HORIZONTAL);
            thermometerView.setY(-Launcher.instance.spacing * 4);
            thermometerView.setLayoutParams(layoutParams19);
            thermometerView.setBackgroundColor(Color.TRANSPARENT);

        ViewRegistry registry = Launcher.viewRegistry;
        // The list is created on first use, so it collects every weather-style view built across
        // calls.
        if (registry.weatherViews == null) {
            registry.weatherViews = new ArrayList<>();
        }
        registry.weatherViews.add(thermometerView);

            rl13.addView(thermometerView);
            Typeface tf4 = Launcher.instance.getTypeface();
            AppSettings am4 = settingsStore;
            View weatherView = new WeatherView(width, height22, context15, tf4, am4, colorCode);
        RelativeLayout.LayoutParams wParams = new RelativeLayout.LayoutParams(width, height22);
            weatherView.setBackgroundColor(Color.TRANSPARENT);
            weatherView.setLayoutParams(wParams);
            rl13.addView(weatherView);

        ViewRegistry registry2 = Launcher.viewRegistry;
        if (registry2.weatherViews == null) {
            registry2.weatherViews = new ArrayList<>();
        }
        registry2.weatherViews.add(weatherView);
            rl13.startAnimation(scaleInAnimation);
            overlayGroup.addView(rl13);
            musicOverlayContainer.addView(musicOverlay);

            // The dock is added last and into containerLayout, so rootLayout is returned without
            // it.
            addDockViews();

        return rootLayout;
    }

    /**
     * Builds the hidden music panel and lays out the player views held by musicHost. musicHost
     * must be set before this runs. The views are reused on every call, so each is re-parented or
     * cleared before new children are added.
     */
    public final RelativeLayout buildMusicPanel(int width, int height,
                                                Context context, String colorHex) {
        musicPanel = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        musicPanel.setLayoutParams(params);
        musicPanel.setBackgroundColor(Color.TRANSPARENT);
        musicPanel.setVisibility(View.GONE);

        // Inner music player layout
        RelativeLayout panelGroup = musicPanel;
        // The player band is the bottom third of the display (33%), matching the weather overlay
        // band.
        int panelHeight    = (height * 33) / 100;
        RelativeLayout playerLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams playerParams =
                new RelativeLayout.LayoutParams(width, panelHeight);
        playerLayout.setBackgroundColor(Color.TRANSPARENT);
        playerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        playerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        playerLayout.setLayoutParams(playerParams);

        int shapeH1 = height / 3;
        int shapeH2 = shapeH1;
        ShapeIconView sv = new ShapeIconView(width, shapeH1, 3, context, colorHex);
        sv.setLayoutParams(new RelativeLayout.LayoutParams(width, shapeH2));
        sv.setBackgroundColor(Color.TRANSPARENT);
        playerLayout.addView(sv); Launcher.viewRegistry.register(sv);

        ShapeIconView svFlipped = new ShapeIconView(width, shapeH2, 3, context, colorHex);
        RelativeLayout.LayoutParams svFlippedParams =
                new RelativeLayout.LayoutParams(width, shapeH2);
        svFlipped.setLayoutParams(svFlippedParams);
        svFlippedParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        svFlipped.setRotation(180);
        svFlipped.setBackgroundColor(Color.TRANSPARENT);
        playerLayout.addView(svFlipped); Launcher.viewRegistry.register(svFlipped);

        int halfWidth = width / 2;
        int topOffset = Launcher.instance.spacing;
        // The disc is two ninths of half the width (about w/9). For example, w = 1080 gives 120
        // px, lifted 2% of the display height.
        int discSize = (halfWidth * 2) / 9;
        ArcProgressView discView = new ArcProgressView(
                discSize, discSize, 1, context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams discParams =
                new RelativeLayout.LayoutParams(discSize, discSize);
        discView.setLayoutParams(discParams);
        discParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        discView.setY(Launcher.instance.displayHeight * 2 / 100);
        discView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(discView);
        playerLayout.addView(discView);

        // Enter animation
        playerLayout.startAnimation(scaleInAnimation);
        panelGroup.addView(playerLayout);

        // Full UI layout — music player UI
        MusicPlayerView pv = (MusicPlayerView) musicHost.player;
        RelativeLayout.LayoutParams pvParams = new RelativeLayout.LayoutParams(Launcher.instance.displayWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        pvParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pv.setLayoutParams(pvParams);
        pv.setBackgroundColor(Color.TRANSPARENT);
        // An Android view can have only one parent, so adding it again without detaching it would
        // throw IllegalStateException.
        if (pv.getParent() != null) {
            ((ViewGroup) pv.getParent()).removeView(pv);
        }
        musicPanel.addView(pv);


        // Music base view
        View musicBaseView =  ((MusicPlayerView) musicHost.player).getMusicBaseView();
        RelativeLayout.LayoutParams musicBaseParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        musicBaseParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicBaseView.setLayoutParams(musicBaseParams);
        musicBaseView.setBackgroundColor(Color.TRANSPARENT);

        View musicSongListBackView =  ((MusicPlayerView) musicHost.player).getMusicSongListBackView();
        RelativeLayout.LayoutParams musicSongListBackParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        musicSongListBackParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicSongListBackView.setLayoutParams(musicSongListBackParams);

        final int pad = Launcher.instance.spacing;

        // Song Name TextView
        TextView songNameTextView =  ((MusicPlayerView) musicHost.player).getSongNameView();
        RelativeLayout.LayoutParams songNameTextViewParams = new RelativeLayout.LayoutParams(width * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        songNameTextView.setLayoutParams(songNameTextViewParams);
        songNameTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        songNameTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songNameTextView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        // The song title sits 20% of the height above the bottom and the singer line 17%, so the
        // singer line is drawn below the title.
        songNameTextView.setY(-height * 20 / 100);
        songNameTextView.setText(context.getResources().getString(R.string.Unknown));
        songNameTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        songNameTextView.setMarqueeRepeatLimit(5000);
        songNameTextView.setSingleLine(true);
        // A marquee only scrolls while the TextView is selected, so this call is what starts the
        // scrolling.
        songNameTextView.setSelected(true);
        songNameTextView.setGravity(Gravity.CENTER);
        songNameTextView.setMaxLines(1);
        songNameTextView.setTextColor(Color.WHITE);
        // The title font size is a seventieth of the width. For example, w = 1080 gives 15.
        final int titleFontSize = width / 70;
        ActionHelper.styleText(songNameTextView, titleFontSize, Color.WHITE, Launcher.instance.fontName, Launcher.instance.getTypeface(), 0);

        // Singer Name TextView
        TextView singerNameTextView =  ((MusicPlayerView) musicHost.player).getSingerNameView();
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

        final int seekW = (width * 80) / 100;
        final int seekY = -height * 22 / 100;
        final int seekGap = Launcher.instance.spacing;
        final int barHeight = seekGap * 4;
        // For w = 1080, the seek area is 864 px, the bar 518 px and each time label 144 px.
        final int seekBarWidth = seekW * 60 / 100;

        // Song Progress SeekBar
        RelativeLayout.LayoutParams songProgressSeekbarLayoutParams = new RelativeLayout.LayoutParams(seekBarWidth, barHeight);
        ((MusicPlayerView) musicHost.player).getSeekBarView().setLayoutParams(songProgressSeekbarLayoutParams);
        songProgressSeekbarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        songProgressSeekbarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ((MusicPlayerView) musicHost.player).getSeekBarView().setY(ArcUtils.scaledOffset(seekGap, 3, 2, seekY));

        final int timeWidth = seekW / 6;

        // Start Time TextView
        TextView songStartTimeTextView = ((MusicPlayerView) musicHost.player).getSongStartTimeView();
        RelativeLayout.LayoutParams songStartTimeTextViewParams = new RelativeLayout.LayoutParams(timeWidth, barHeight);
        songStartTimeTextView.setLayoutParams(songStartTimeTextViewParams);
        songStartTimeTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        songStartTimeTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songStartTimeTextView.setGravity(Gravity.CENTER);
        songStartTimeTextView.setText("00:00");
        songStartTimeTextView.setTextColor(Color.WHITE);
        songStartTimeTextView.setMaxLines(1);
        songStartTimeTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The time labels sit just outside each end of the centred bar. For example, w = 1080
        // gives 72 + 259 = 331 px either side.
        final int timeOffsetX = timeWidth / 2 + seekBarWidth / 2;
        songStartTimeTextView.setX(-timeOffsetX);
        songStartTimeTextView.setTypeface(Launcher.instance.getTypeface());
        // Times are raised by half the bar height relative to seekY so they line up with the bar.
        float timeY = seekY - barHeight / 2;
        songStartTimeTextView.setY(timeY);

        // End Time TextView
        TextView endTime =  ((MusicPlayerView) musicHost.player).getSongEndTimeView();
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

        final int songsListButtonWidth = Launcher.instance.displayWidth / 9;

        // Music Song List Button
        ((MusicPlayerView) musicHost.player).getSongsListButtonView().removeAllViews();
        RelativeLayout musicSongListButton = ((MusicPlayerView) musicHost.player).getSongsListButtonView();
        RelativeLayout.LayoutParams musicSongListButtonParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        musicSongListButton.setLayoutParams(musicSongListButtonParams);
        musicSongListButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        musicSongListButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicSongListButton.setY(-height * 11 / 100);
        musicSongListButton.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout RelativeLayoutMusicSongListButton = new RelativeLayout(context);
        RelativeLayout.LayoutParams RelativeLayoutMusicSongListButtonParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        RelativeLayoutMusicSongListButton.setLayoutParams(RelativeLayoutMusicSongListButtonParams);
        RelativeLayoutMusicSongListButton.setBackgroundColor(Color.TRANSPARENT);
        musicSongListButton.addView(RelativeLayoutMusicSongListButton);

        ImageView imageViewMusicSongListButton = new ImageView(context);
        RelativeLayout.LayoutParams imageViewMusicSongListButtonLayoutParams =
                new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        imageViewMusicSongListButton.setLayoutParams(imageViewMusicSongListButtonLayoutParams);
        imageViewMusicSongListButtonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageViewMusicSongListButton.setPadding(pad, pad, pad, pad);
        imageViewMusicSongListButton.setImageResource(R.drawable.playlist);
        RelativeLayoutMusicSongListButton.addView(imageViewMusicSongListButton);

        final int btnPad   = Launcher.instance.spacing * 2;

        // Shuffle Button
        ((MusicPlayerView) musicHost.player).getShuffleButtonView().removeAllViews();
        RelativeLayout shuffleButton =  ((MusicPlayerView) musicHost.player).getShuffleButtonView();
        RelativeLayout.LayoutParams shuffleButtonParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        shuffleButton.setLayoutParams(shuffleButtonParams);
        shuffleButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Shuffle is 5% in from the left and repeat 5% in from the right, both 6% above the
        // bottom.
        shuffleButton.setX(width * 5 / 100);
        float controlsY = -height * 6 / 100;
        shuffleButton.setY(controlsY);
        shuffleButton.setBackgroundColor(Color.TRANSPARENT);

        int gp2 = Launcher.instance.spacing / 6;
        ArcProgressView va2 = new ArcProgressView(context, colorHex, songsListButtonWidth, songsListButtonWidth, gp2);
        va2.setLayoutParams(new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth));
        va2.setBackgroundColor(Color.TRANSPARENT);
        shuffleButton.addView(va2); Launcher.viewRegistry.register(va2);

        ImageView shuffleImageView = new ImageView(context);
        RelativeLayout.LayoutParams shuffleImageViewParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        shuffleImageView.setLayoutParams(shuffleImageViewParams);
        shuffleImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        shuffleImageView.setPadding(btnPad, btnPad, btnPad, btnPad);
        shuffleImageView.setImageResource(R.drawable.shuffel_image);
        shuffleButton.addView(shuffleImageView);
        AppSettings settings = settingsStore;
        // The icon tint shows the stored state: the theme colour when on, white when off. The same
        // applies to repeat below.
        if (settings.isShuffleOn()) {
            // parseColor needs a "#" followed by 6 or 8 hex digits; any other colour code throws
            // IllegalArgumentException.
            shuffleImageView.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        } else {
            shuffleImageView.setColorFilter(Color.WHITE);
        }

        // Repeat Button
        ((MusicPlayerView) musicHost.player).getRepeatButtonView().removeAllViews();
        RelativeLayout repeatButton = ((MusicPlayerView) musicHost.player).getRepeatButtonView();
        RelativeLayout.LayoutParams repeatButtonParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        repeatButton.setLayoutParams(repeatButtonParams);
        repeatButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        repeatButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        repeatButton.setX(-width * 5 / 100);
        repeatButton.setY(controlsY);
        repeatButton.setBackgroundColor(Color.TRANSPARENT);

        int gp = Launcher.instance.spacing / 6;
        ArcProgressView va = new ArcProgressView(context, colorHex, songsListButtonWidth, songsListButtonWidth, gp);
        va.setLayoutParams(new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth));
        va.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(va);
        repeatButton.addView(va);

        final ImageView repeatImageView = new ImageView(context);
        RelativeLayout.LayoutParams repeatImageViewParams = new RelativeLayout.LayoutParams(songsListButtonWidth, songsListButtonWidth);
        repeatImageView.setLayoutParams(repeatImageViewParams);
        repeatImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        repeatImageView.setPadding(btnPad, btnPad, btnPad, btnPad);
        repeatImageView.setImageResource(R.drawable.repeate_image);
        repeatButton.addView(repeatImageView);

        if (settings.getBoolean(R.string.pref_key__is_repeat_on, false)) {
            repeatImageView.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        } else {
            repeatImageView.setColorFilter(Color.WHITE);
        }

        final int playButtonPad = Launcher.instance.spacing;
        // The play button is a tenth of the width, with its icon at three quarters of that. For
        // example, w = 1080 gives 108 and 81 px.
        final int playButtonSize = width / 10;

        // Play Button
        ((MusicPlayerView) musicHost.player).getPlayButtonView().removeAllViews();
        RelativeLayout playButton = ((MusicPlayerView) musicHost.player).getPlayButtonView();
        RelativeLayout.LayoutParams playButtonParams = new RelativeLayout.LayoutParams(playButtonSize, playButtonSize);
        playButton.setLayoutParams(playButtonParams);
        playButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        playButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        float buttonsY = -height * 4 / 100;
        playButton.setY(buttonsY);
        playButton.setBackgroundColor(Color.TRANSPARENT);

        int gp3 = playButtonPad / 6;
        CircleBadgeView vaPlay = new CircleBadgeView(playButtonSize, playButtonSize, gp3, context, colorHex);
        vaPlay.setLayoutParams(new RelativeLayout.LayoutParams(playButtonSize, playButtonSize));
        vaPlay.setBackgroundColor(Color.TRANSPARENT);
        playButton.addView(vaPlay);
        Launcher.viewRegistry.register(vaPlay);

        ImageView playImageView = new ImageView(context);
        int playImageSize = (playButtonSize * 3) / 4;
        RelativeLayout.LayoutParams playImageViewParams = new RelativeLayout.LayoutParams(playImageSize, playImageSize);
        playImageView.setLayoutParams(playImageViewParams);
        playImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playImageView.setImageResource(R.drawable.play);
        // Index 0 places the icon beneath any other children of the badge.
        vaPlay.addView(playImageView, 0);

        // Previous Button
        ((MusicPlayerView) musicHost.player).getPreviousButtonView().removeAllViews();
        RelativeLayout previousButton = ((MusicPlayerView) musicHost.player).getPreviousButtonView();
        RelativeLayout.LayoutParams previousButtonParams = new RelativeLayout.LayoutParams(playButtonSize, playButtonSize);
        previousButton.setLayoutParams(previousButtonParams);
        previousButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        previousButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Previous and next sit 18% of the width either side of the centred play button, all 4%
        // above the bottom.
        previousButton.setX(-width * 18 / 100);
        previousButton.setY(buttonsY);
        previousButton.setBackgroundColor(Color.TRANSPARENT);

        ArcProgressView va5 = new ArcProgressView(context, colorHex, playButtonSize, playButtonSize, gp3);
        va5.setLayoutParams(new RelativeLayout.LayoutParams(playButtonSize, playButtonSize));
        va5.setBackgroundColor(Color.TRANSPARENT);
        previousButton.addView(va5, 0); Launcher.viewRegistry.register(va5);

        ImageView previousImageView = new ImageView(context);
        // The previous and next icons are a twentieth of the width, smaller than the play icon.
        RelativeLayout.LayoutParams previousImageViewParams = new RelativeLayout.LayoutParams(width / 20, width / 20);
        previousImageView.setLayoutParams(previousImageViewParams);
        previousImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previousImageView.setImageResource(R.drawable.previous);
        va5.addView(previousImageView, 0);

        // Next Button
        ((MusicPlayerView) musicHost.player).getNextButtonView().removeAllViews();
        RelativeLayout nextButton = ((MusicPlayerView) musicHost.player).getNextButtonView();
        RelativeLayout.LayoutParams nextButtonParams = new RelativeLayout.LayoutParams(playButtonSize, playButtonSize);
        nextButton.setLayoutParams(nextButtonParams);
        nextButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        nextButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        nextButton.setX(width * 18 / 100);
        nextButton.setY(buttonsY);
        nextButton.setBackgroundColor(Color.TRANSPARENT);

        ArcProgressView va6 = new ArcProgressView(context, colorHex, playButtonSize, playButtonSize, gp3);
        va6.setLayoutParams(new RelativeLayout.LayoutParams(playButtonSize, playButtonSize));
        va6.setBackgroundColor(Color.TRANSPARENT);
        nextButton.addView(va6, 0); Launcher.viewRegistry.register(va6);

        ImageView nextImageView = new ImageView(context);
        RelativeLayout.LayoutParams nextImageViewParams = new RelativeLayout.LayoutParams(width / 20, width / 20);
        nextImageView.setLayoutParams(nextImageViewParams);
        nextImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        nextImageView.setImageResource(R.drawable.next);
        va6.addView(nextImageView, 0);

        return musicPanel;
    }

    /** The shared views of the quotes and notes pages, which HomePagerAdapter lays out again on every build. */
    public final Widgets widgets = new Widgets();

    public static final class Widgets {
        public final quotes.QuotesBinding quotes = new quotes.QuotesBinding(Launcher.instance);
        public final app.notes.NotesViews notes = new app.notes.NotesViews(Launcher.instance);
    }
}
