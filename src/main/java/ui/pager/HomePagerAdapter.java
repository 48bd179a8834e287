/*
 * Builds and serves the page views of a view pager for four kinds of owner: the launcher's home
 * screens, an app list holder, a set of theme editing cards, and a row of home theme previews.
 * Each constructor records its type and clears the owner's page list (a static list for theme
 * cards). It then fills that list with newly built views before any page is requested, so getCount
 * and instantiateItem only read what the constructor left there, by position. instantiateItem
 * attaches the prebuilt view and returns that same view as the page key, so isViewFromObject
 * compares by identity and destroyItem simply detaches it. Building launcher pages also writes
 * panels, helpers and rebuilt widget containers back into the launcher and its dashboard.
 */
package ui.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;
import com.lwsipl.radicallauncher.customkeyboard.CustomKeyboard;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import applist.AppListHolder;
import apps.AppListPage;
import app.core.IconConfig;
import app.launcher.widget.ChevronLayout;
import core.ActionHelper;
import core.AppSettings;
import core.LauncherState;
import app.dashboard.DashboardBuilder;
import listeners.ColorSelectHandler;
import panel.SlidingPanelHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import theme.CardState;
import theme.CardViews;
import theme.ColorSwatchView;
import theme.GradientColorPicker;
import theme.HomeData;
import theme.ThemeCardsPage;
import theme.TouchHandler;
import app.util.ArcUtils;
import viewpager.BasePagerAdapter;
import app.widget2.ArcProgressView;
import app.widget2.BackgroundView;
import app.widget2.DotTrailView;
import app.widget2.NoteWidget;
import app.widget2.QuoteView;
import app.widget2.ShapeIconView;
import app.widget2.WaveView;

import java.util.ArrayList;

/**
 * Pager adapter shared by several screens; {@code type} selects which page set it serves:
 * 0 launcher home pages, 1 app list holder, 2 theme cards, 3 home theme previews.
 */
public final class HomePagerAdapter extends BasePagerAdapter {
    /**
     * Set once, together with owner, by the constructor that ran; every switch below branches on
     * it and casts owner to the class that constructor received.
     */
    public final int type;
    /**
     * The object whose page list and page count the adapter reads; for type 2 the views live in
     * the static ThemeCardsPage.cardViews instead, and owner is only consulted for cardCount.
     */
    public final Object owner;

    /**
     * Builds one preview page for each index below homeData.pageCount, each holding a scaled-down
     * card with a grid of preview keys, and stores them in homeData.pageViews in index order so
     * instantiateItem can fetch page i directly. homeData.iconConfigs must hold at least pageCount
     * entries.
     */
    public HomePagerAdapter(HomeData homeData) {
        super();
        this.type = 3;
        this.owner = homeData;
        // Cleared first so that rebuilding an adapter for the same HomeData replaces the earlier
        // previews instead of appending to them, keeping page index and list index equal.
        homeData.pageViews.clear();
        int i = 0;
        while (true) {
            // pageCount is re-read on every pass, and the constructor returns once i reaches it; a
            // count of zero leaves the list empty.
            int count = homeData.pageCount;
            if (i < count) {
                ArrayList pageViews = homeData.pageViews;
                // The card is 56% of the page width in integer pixels; with a width of 1080 this
                // is 60480 / 100 = 604.
                int cardWidth = (homeData.width * 56) / 100;
                // The integer division happens before the float conversion, so a height of 2340
                // gives exactly 1310.0.
                float scaledHeight = (homeData.height * 56) / 100;
                float cardWidthF = cardWidth;
                RelativeLayout page = new RelativeLayout(homeData.context);
                // Each page spans the full pager width, so one preview fills the screen
                // horizontally while the card itself covers 56% of it.
                LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(homeData.width, ViewGroup.LayoutParams.MATCH_PARENT);
                page.setLayoutParams(pageParams);
                pageParams.setMargins(0, 0, 0, 0);
                page.setBackgroundColor(Color.TRANSPARENT);
                // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1).
                page.setGravity(49);
                RelativeLayout cardHolder = new RelativeLayout(homeData.context);
                // The holder takes the full page width and, since scaledHeight is divided and
                // multiplied by the same card width, about 56% of the page height (1310 for a
                // 2340-pixel page); it is centered in the page.
                RelativeLayout.LayoutParams holderParams = new RelativeLayout.LayoutParams(homeData.width, (int) (scaledHeight / cardWidthF * cardWidthF));
                cardHolder.setLayoutParams(holderParams);
                holderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                page.addView(cardHolder);
                // CardState carries the size and label bookkeeping for one card; labelIndex starts
                // at 4 because labels 0 to 3 are kept for the bottom row built after the grid.
                CardState cardState = new CardState();
                cardState.labelIndex = 4;
                int pageWidth = homeData.width;
                // The config for page i is cast from an untyped list; an entry of another class
                // throws ClassCastException here.
                IconConfig iconConfig = (IconConfig) homeData.iconConfigs.get(i);
                cardState.targetWidth = cardWidth;
                cardState.config = iconConfig;
                // targetWidth and config are assigned before init, and themeData, baseWidth and
                // baseHeight are read only after it.
                cardState.init();
                // Only the preview of the theme currently applied in the launcher is synced with
                // that theme's data, and the sync writes into the IconConfig object held in
                // homeData.iconConfigs itself.
                if (iconConfig.themeId == Launcher.instance.getThemeId()) {
                    // An empty color array leaves the config's own colors in place, while the
                    // padding below is copied unconditionally.
                    if (cardState.themeData.getIconColors().length > 0) {
                        iconConfig.iconColors = cardState.themeData.getIconColors();
                    }
                    // Only one gradient set is taken from the theme, wrapped as the single row of
                    // a two-dimensional array.
                    if (cardState.themeData.getGradientColors().length > 0) {
                        iconConfig.gradientColors = new String[][]{cardState.themeData.getGradientColors()};
                    }
                    iconConfig.iconPadding = cardState.themeData.getIconPadding();
                }
                // Card height follows the base card's aspect ratio; with a base of 360 by 720 the
                // aspect is 2.0, so a 604-pixel card becomes 1208 pixels tall. The float cast
                // keeps the fraction that integer division would drop.
                float aspect = (float) cardState.baseHeight / cardState.baseWidth;
                int width = cardState.targetWidth;
                int height = (int) (width * aspect);
                cardState.cardHeight = height;
                cardState.frameWidth = width;
                cardState.frameHeight = height;
                // The inner area is 94% of the card width (604 → 567) with the same aspect ratio;
                // the key row area is 80% of that (453) and each key a quarter of the row (113),
                // so four keys fill one row.
                int innerWidth = (width * 94) / 100;
                cardState.innerWidth = innerWidth;
                cardState.innerHeight = (int) (innerWidth * aspect);
                cardState.keyRowWidth = (innerWidth * 80) / 100;
                cardState.keySize = (cardState.keyRowWidth * 25) / 100;
                // A new label list for each card; fillLabels must supply at least 36 entries,
                // because the grid reads indices 4 to 35 and the bottom row reads 0 to 3.
                cardState.labels = new ArrayList();
                CardViews.fillLabels(cardState.labels);
                RelativeLayout card = new RelativeLayout(cardState.context);
                card.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardState.cardHeight));
                // Offset by 22% of the page width, which centers a 56%-wide card: (100 - 56) / 2 =
                // 22; with 1080 this is 237.6 pixels.
                card.setX((pageWidth * 22) / 100.0f);
                RelativeLayout innerArea = new RelativeLayout(cardState.context);
                RelativeLayout.LayoutParams innerParams = new RelativeLayout.LayoutParams(cardState.innerWidth, cardState.innerHeight);
                innerArea.setLayoutParams(innerParams);
                // Pushed down by 3% of the inner height to leave a margin under the card's top
                // edge.
                innerArea.setY((cardState.innerHeight * 3) / 100.0f);
                innerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Multiplying by 100 and dividing by 100 leaves keySize unchanged, so each grid
                // row is one key tall.
                int rowHeight = (cardState.keySize * 100) / 100;
                RelativeLayout keyRows = new RelativeLayout(cardState.context);
                // Tall enough for eight rows of keySize each, anchored to the bottom of the inner
                // area and then lifted by one and a half keys (113 → -169.5) so the bottom strip
                // fits beneath it.
                RelativeLayout.LayoutParams keyRowsParams = new RelativeLayout.LayoutParams(cardState.keyRowWidth, cardState.keySize * 8);
                keyRows.setLayoutParams(keyRowsParams);
                keyRowsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                keyRowsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                keyRows.setY(((-cardState.keySize) * 150) / 100.0f);
                int keySize = cardState.keySize;
                int keyCount = 4;
                // Eight rows of preview keys, a new row after every fourth key
                for (int row = 0; row < 8; row++) {
                    LinearLayout keyRow = new LinearLayout(cardState.context);
                    keyRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                    keyRow.setOrientation(LinearLayout.HORIZONTAL);
                    // Rows are placed by an absolute Y offset, row times rowHeight, inside the
                    // RelativeLayout rather than stacked by layout rules.
                    keyRow.setY(rowHeight * row);
                    // keyCount starts at 4 and is never reset, so it reaches a multiple of 4 after
                    // exactly four keys in every row (5 to 8, then 9 to 12, and so on); the column
                    // bound of 24 is never reached. The eight rows therefore hold 32 keys.
                    for (int column = 4; column < 24; column++) {
                        // labelIndex keeps advancing across rows, so row 0 takes labels 4 to 7 and
                        // row 7 takes labels 32 to 35.
                        String label = (String) cardState.labels.get(cardState.labelIndex);
                        cardState.labelIndex++;
                        keyRow.addView(cardState.createKey(keySize, label));
                        keyCount++;
                        if (keyCount % 4 == 0) {
                            break;
                        }
                    }
                    keyRows.addView(keyRow);
                }
                innerArea.addView(keyRows);
                // The bottom strip is 1.2 keys tall (113 → 135) while the row inside it is one key
                // tall, leaving a fifth of a key spare.
                int bottomRowHeight = (cardState.keySize * 120) / 100;
                RelativeLayout bottomStrip = new RelativeLayout(cardState.context);
                RelativeLayout.LayoutParams bottomStripParams = new RelativeLayout.LayoutParams(cardState.keyRowWidth, bottomRowHeight);
                bottomStrip.setLayoutParams(bottomStripParams);
                bottomStripParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomStripParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                LinearLayout bottomRow = new LinearLayout(cardState.context);
                bottomRow.setLayoutParams(new LinearLayout.LayoutParams(cardState.keyRowWidth, (cardState.keySize * 100) / 100));
                bottomRow.setOrientation(LinearLayout.HORIZONTAL);
                // The colors are passed as hex strings, with a corner radius of 30% of a key (113
                // → 33).
                ActionHelper.styleBackground(bottomRow, "00262626", "00000000", 0, (keySize * 30) / 100);
                bottomStrip.addView(bottomRow);
                // The bottom row reuses the first four labels that the grid skipped.
                for (int key = 0; key < 4; key++) {
                    bottomRow.addView(cardState.createKey(keySize, (String) cardState.labels.get(key)));
                }
                innerArea.addView(bottomStrip);
                card.addView(innerArea);
                // The frame is added after the inner area so it draws over the keys; the divider
                // is added next and draws over both.
                card.addView(CardViews.createFrame(cardState.frameWidth, cardState.frameHeight));
                // The divider is 83% of the frame width and 3.2% of its height (604 by 1208 → 501
                // by 38), placed three density units from the top.
                View divider = CardViews.createDivider((cardState.frameWidth * 83) / 100, (cardState.frameHeight * 32) / 1000);
                divider.setY(cardState.density * 3.0f);
                card.addView(divider);
                cardHolder.addView(card);
                // The listener goes on the full-width holder rather than on the card, and is built
                // from homeData and the code 6.
                cardHolder.setOnClickListener(new com.google.android.material.datepicker.HomeThemeClickListener(homeData, 6));
                // The outer page, not the holder, is what instantiateItem later attaches.
                pageViews.add(page);
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Every type detaches the page view and nothing more; the view stays in its owner's list, so
     * instantiateItem can attach the same instance again. Detaching is required because a view
     * that still has a parent cannot be added to another container.
     */
    @Override
    public final void destroyItem(ViewGroup viewGroup, Object object) {
        switch (this.type) {
            case 0:
                viewGroup.removeView((View) object);
                return;
            case 1:
                viewGroup.removeView((View) object);
                return;
            case 2:
                viewGroup.removeView((View) object);
                return;
            default:
                viewGroup.removeView((View) object);
                return;
        }
    }

    /**
     * Counts come from the owner, not from the list sizes; the list filled by the constructor must
     * hold at least this many views, or instantiateItem throws IndexOutOfBoundsException for the
     * higher positions.
     */
    @Override
    public final int getCount() {
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                // Read live from the dashboard, so a pageCount that grows after construction
                // points past the pages that were built.
                return ((Launcher) owner).dashboard.pageCount;
            case 1:
                // Fixed at the two pages the app list constructor adds.
                return 2;
            case 2:
                return ((ThemeCardsPage) owner).cardCount;
            default:
                return ((HomeData) owner).pageCount;
        }
    }

    /**
     * Does nothing for any type; pages are built only in the constructors.
     */
    @Override
    public final void refresh() {
    }

    /**
     * Returns the attached view itself, which the pager then passes back as the key to
     * isViewFromObject and destroyItem.
     */
    @Override
    public final RelativeLayout instantiateItem(ViewGroup viewGroup, int position) {
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                // Launcher pages come from launcher.pages as filled through createPage by the
                // matching constructor.
                RelativeLayout homePage = (RelativeLayout) ((Launcher) owner).pages.get(position);
                viewGroup.addView(homePage);
                // A new touch listener, built from this adapter, the launcher instance and the
                // code 1, replaces the previous one each time the page is attached.
                homePage.setOnTouchListener(new MapWidget(this, Launcher.instance, 1));
                return homePage;
            case 1:
                RelativeLayout appListPage = (RelativeLayout) ((AppListHolder) owner).pages.get(position);
                viewGroup.addView(appListPage);
                return appListPage;
            case 2:
                // Theme cards are read from the static list, so the owner's own state is not
                // consulted here.
                RelativeLayout card = (RelativeLayout) ThemeCardsPage.cardViews.get(position);
                viewGroup.addView(card);
                return card;
            default:
                // Preview pages come from homeData.pageViews in the order the preview constructor
                // built them.
                RelativeLayout preview = (RelativeLayout) ((HomeData) owner).pageViews.get(position);
                viewGroup.addView(preview);
                return preview;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, so every type applies the same identity test.
        switch (this.type) {
            case 0:
                return view == object;
            case 1:
                return view == object;
            case 2:
                return view == object;
            default:
                return view == object;
        }
    }

    /** Builds the launcher page at the given index: dock or side app list, quotes, notes or a blank page. */
    public final RelativeLayout createPage(int position) {
        // The inflater is fetched from the application context and is used only for the dock page.
        LayoutInflater layoutInflater = (LayoutInflater) ((Launcher) this.owner).getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Branch order matters: the dock or side page wins at dockPageIndex, then the control
        // panel page, then position 0 always becomes the quotes page, and only after that are the
        // blank and notes indices checked. A blankPageIndex or notesPageIndex of 0 is therefore
        // never reached.
        if (((Launcher) this.owner).dashboard.themeListType.equals("THEME_APP_LIST_TYPE_DOCK") && ((Launcher) this.owner).dashboard.dockPageIndex == position) {
            // Inflated with a null root, so the root element's layout attributes from the XML are
            // dropped and the pager sizes the page.
            RelativeLayout dockPage = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_default_dock, null);
            Launcher launcher = (Launcher) this.owner;
            launcher.getClass();
            RelativeLayout dockSeat = dockPage.findViewById(R.id.dockSeat);
            // The seat is exactly dockHeight tall, matching the collapsed panel height set below.
            dockSeat.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, launcher.dockHeight));
            ImageView arrow = new ImageView(Launcher.instance);
            // A square arrow two spacing units wide, placed three units below the seat's top; the
            // arrow_down image is turned 180 degrees so it points up.
            RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
            arrowParams.setMargins(0, Launcher.instance.spacing * 3, 0, 0);
            arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            arrowParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            arrow.setLayoutParams(arrowParams);
            arrow.setImageResource(R.drawable.arrow_down);
            arrow.setRotation(180.0f);
            dockSeat.addView(arrow);
            // The panel and, below, the all-apps layout are stored on the launcher; building this
            // page again replaces both references.
            launcher.slidingPanel = dockPage.findViewById(R.id.sliding_layout_base);
            // The collapsed panel height equals the seat height, and the shadow is turned off.
            launcher.slidingPanel.setPanelHeight(launcher.dockHeight);
            launcher.slidingPanel.setShadowHeight(0);
            SlidingUpPanelLayout slidingPanel = launcher.slidingPanel;
            if (slidingPanel != null) {
                slidingPanel.setPanelState(PanelState.COLLAPSED);
            }
            // The all-apps layout starts fully transparent; the slide listener registered next is
            // given the launcher and the seat.
            launcher.allAppsLayout = dockPage.findViewById(R.id.slidingLayoutAllApps);
            launcher.allAppsLayout.setAlpha(0.0f);
            RelativeLayout homeBase = dockPage.findViewById(R.id.fragmentHomeBase);
            SlidingUpPanelLayout panel = launcher.slidingPanel;
            DockSlideListener slideListener = new DockSlideListener(launcher, dockSeat);
            panel.addPanelSlideListener(slideListener);
            // The panel helper wraps the all-apps layout for the dock list type, but the empty
            // side page for the side list type.
            launcher.panelHelper = new SlidingPanelHelper(launcher.allAppsLayout);
            // The control panel is built around the seat and added to the home base layer, with
            // its own touch listener built from the launcher, the instance and the code 0.
            View controlPanel = launcher.dashboard.buildControlPanel(dockSeat);
            homeBase.addView(controlPanel);
            controlPanel.setOnTouchListener(new MapWidget(launcher, Launcher.instance, 0));
            return dockPage;
        }
        // For the side list type the dock index holds an empty full-size page, and that page
        // becomes the panel helper's view.
        if (((Launcher) this.owner).dashboard.themeListType.equals("THEME_APP_LIST_TYPE_SIDE") && ((Launcher) this.owner).dashboard.dockPageIndex == position) {
            RelativeLayout sidePage = new RelativeLayout(Launcher.instance);
            ArcUtils.setLayoutSize(-1, -1, sidePage);
            ((Launcher) this.owner).panelHelper = new SlidingPanelHelper(sidePage);
            return sidePage;
        } else if (((Launcher) this.owner).dashboard.controlPanelPageIndex == position) {
            // With no dock seat the control panel is built from null and returned as the whole
            // page.
            return ((Launcher) this.owner).dashboard.buildControlPanel(null);
        } else {
            DashboardBuilder dashboard = ((Launcher) this.owner).dashboard;
            dashboard.getClass();
            // Position 0 is the quotes page: decorative line views at the top and bottom, then the
            // quote widget's shared containers are emptied and refilled with the heading, author
            // image, text, author name, borders and buttons.
            if (position == 0) {
                DashboardBuilder quotesDashboard = ((Launcher) this.owner).dashboard;
                quotesDashboard.getClass();
                // Sizes below are fractions of the screen; the worked numbers assume a 1080 by
                // 2340 screen.
                int width = Launcher.instance.screenWidth;
                int height = Launcher.instance.screenHeight;
                int spacing = Launcher.instance.spacing;
                String themeColor = Launcher.instance.getThemeColor();
                Launcher.instance.getTypeface();
                Context context = quotesDashboard.context;
                RelativeLayout quotesPage = new RelativeLayout(context);
                quotesPage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                quotesPage.setBackgroundColor(Color.TRANSPARENT);
                // The top strip is a third of the width, 360 pixels at 1080.
                int topHeight = width / 3;
                DotTrailView dotTrailView = new DotTrailView(context);
                dotTrailView.attached = false;
                // Drawing state is set up only when at least one dimension is non-zero. With both
                // zero the view keeps no paint or path and relies on attached being false.
                if (width != 0 || topHeight != 0) {
                    dotTrailView.rightEdge = width;
                    // One unit is a sixtieth of the width (18) and the left edge sits at the
                    // middle (540), with the center line halfway down the strip (180).
                    dotTrailView.unit = width / 60;
                    dotTrailView.leftEdge = width / 2;
                    dotTrailView.centerY = topHeight / 2;
                    Paint trailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    dotTrailView.paint = trailPaint;
                    trailPaint.setStyle(Paint.Style.STROKE);
                    trailPaint.setStrokeWidth(1.0f);
                    dotTrailView.path = new Path();
                    dotTrailView.colorCode = themeColor;
                }
                RelativeLayout.LayoutParams dotTrailParams = new RelativeLayout.LayoutParams(width, topHeight);
                dotTrailView.setBackgroundColor(Color.TRANSPARENT);
                dotTrailView.setLayoutParams(dotTrailParams);
                Launcher.instance.getClass();
                // Registered with the launcher's shared view registry, as are the other
                // custom-drawn views on this page.
                Launcher.viewRegistry.register(dotTrailView);
                quotesPage.addView(dotTrailView);
                // The wave strip is a fifth of the width less a twentieth: 216 - 54 = 162 at 1080;
                // its centerY is the full strip height, not half of it.
                int waveHeight = (width / 5) - (width / 20);
                WaveView waveView = new WaveView(context);
                waveView.attached = false;
                if (width != 0 || waveHeight != 0) {
                    waveView.endX = width;
                    waveView.centerY = waveHeight;
                    waveView.unit = width / 60;
                    waveView.offset = width / 2;
                    Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    waveView.paint = wavePaint;
                    wavePaint.setStyle(Paint.Style.STROKE);
                    wavePaint.setStrokeWidth(1.0f);
                    waveView.path = new Path();
                    waveView.colorHex = themeColor;
                }
                RelativeLayout.LayoutParams waveParams = new RelativeLayout.LayoutParams(width, waveHeight);
                waveView.setBackgroundColor(Color.TRANSPARENT);
                // The wave is pinned to the page bottom, while the dot trail keeps the top-left
                // default.
                waveParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                waveView.setLayoutParams(waveParams);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(waveView);
                quotesPage.addView(waveView);
                // The full-screen container belongs to the quote widget and outlives rebuilds, so
                // it is detached from any earlier parent before being added; adding a view that
                // still has a parent throws IllegalStateException.
                View quotesFullScreenBV = quotesDashboard.widgets.quotes.getQuotesFullScreenBV();
                quotesFullScreenBV.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, Launcher.instance.screenHeight));
                if (quotesDashboard.widgets.quotes.getQuotesFullScreenBV().getParent() != null) {
                    ((ViewGroup) quotesDashboard.widgets.quotes.getQuotesFullScreenBV().getParent()).removeView(quotesDashboard.widgets.quotes.getQuotesFullScreenBV());
                }
                quotesPage.addView(quotesFullScreenBV);
                Context headingContext = quotesDashboard.context;
                // The heading box is two thirds of the screen width (720) and a twelfth of its
                // height (195), lowered by two thirds of its own height (130).
                int headingWidth = (Launcher.instance.screenWidth * 2) / 3;
                int headingHeight = Launcher.instance.screenHeight / 12;
                // Each reused container is emptied before being filled, so rebuilding the page
                // does not stack a second copy of its children.
                quotesDashboard.widgets.quotes.getQuoteHeadingBV().removeAllViews();
                RelativeLayout quoteHeadingBV = quotesDashboard.widgets.quotes.getQuoteHeadingBV();
                RelativeLayout.LayoutParams headingParams = new RelativeLayout.LayoutParams(headingWidth, headingHeight);
                quoteHeadingBV.setLayoutParams(headingParams);
                headingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                quoteHeadingBV.setY((headingHeight * 2) / 3);
                // The title view takes 40% of the heading width (288) and the full heading height,
                // centered horizontally.
                int titleWidth = (headingWidth * 40) / 100;
                Launcher.instance.getThemeColor();
                Typeface typeface = Launcher.instance.getTypeface();
                QuoteView quoteView = new QuoteView(titleWidth, headingHeight, headingContext, typeface);
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, headingHeight);
                quoteView.setLayoutParams(titleParams);
                titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                quoteView.setBackgroundColor(Color.parseColor("#0024ff32"));
                quoteHeadingBV.addView(quoteView);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(quoteView);
                // The content area is four fifths of the width (864) and three fifths of the
                // height less a twenty-fifth: 1404 - 93 = 1311 at 2340.
                int contentWidth = (Launcher.instance.screenWidth * 4) / 5;
                int contentHeight = ((Launcher.instance.screenHeight * 3) / 5) - (Launcher.instance.screenHeight / 25);
                Launcher.instance.getThemeColor();
                quotesDashboard.widgets.quotes.getAuthorImageBV().removeAllViews();
                RelativeLayout authorImageBV = quotesDashboard.widgets.quotes.getAuthorImageBV();
                // The author image square is a quarter of the content width (216), centered and
                // raised by half the content height less a seventh of it: 655 - 187 = 468.
                RelativeLayout.LayoutParams authorImageParams = new RelativeLayout.LayoutParams(contentWidth / 4, contentWidth / 4);
                authorImageBV.setLayoutParams(authorImageParams);
                authorImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                authorImageBV.setY(-((contentHeight / 2) - (contentHeight / 7)));
                RelativeLayout authorFrame = new RelativeLayout(context);
                int frameSize = contentWidth / 4;
                authorFrame.setLayoutParams(new RelativeLayout.LayoutParams(frameSize, frameSize));
                authorImageBV.addView(authorFrame);
                ImageView authorImage = new ImageView(context);
                int imageSize = contentWidth / 4;
                authorImage.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
                authorFrame.addView(authorImage);
                // The quote index from settings selects from LauncherState.quotes and is read
                // again for the text and author name below; it must be a valid index into that
                // list.
                AppSettings appSettings = quotesDashboard.settingsStore;
                int quoteIndex = appSettings.getQuoteIndex();
                String author = LauncherState.quotes.get(quoteIndex).author;
                // The author is compared case-insensitively against a fixed list of names, each
                // with its own drawable; a null author matches none of them.
                if ("A. P. J. Abdul Kalam".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_apj);
                } else if ("William Shakespeare".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_william_shakespeare);
                } else if ("Swami Vivekananda".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_swami_vivekanand);
                } else if ("Abraham Lincoln".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_abraham_lincoln);
                } else if ("Buddha".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_buddha);
                } else if ("Nelson Mandela".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_nelson_mandela);
                } else if ("Albert Einstein".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_albert_einstein);
                } else if ("Aristotle".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_aristotle);
                } else if ("Henry Ford".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_henry_ford);
                } else if ("Plato".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_plato);
                } else if ("Thomas Edison".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_thomas_edison);
                } else if ("Oscar Wilde".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_oscar_wilde);
                } else if ("Martin Luther King Jr".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_martin_luther);
                } else if ("Mahatma Gandhi".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_gandhi);
                } else if ("Mother Teresa".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_mother_teresa);
                } else if ("Walt Whitman".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_walt_whitman);
                } else if ("Stephen King".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_stephen_king);
                } else if ("Napoleon Hill".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_napoleon_hill);
                } else if ("Jim Rohn".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_jim_rohn);
                } else if ("Robert Frost".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_robert_frost);
                } else if ("Steve Jobs".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_steve_jobs);
                } else if ("Benjamin Franklin".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_benjamin_franklin);
                } else if ("Bruce Lee".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_bruce_lee);
                } else if ("Elon Musk".equalsIgnoreCase(author)) {
                    authorImage.setImageResource(R.drawable.quote_elon_musk);
                } else {
                    authorImage.setImageResource(R.drawable.contacts);
                }
                quotesDashboard.widgets.quotes.getQuoteDataBV().removeAllViews();
                RelativeLayout quoteDataBV = quotesDashboard.widgets.quotes.getQuoteDataBV();
                // The text box is four fifths of the content width (691) and wraps its height,
                // centered on its parent.
                RelativeLayout.LayoutParams quoteDataParams = new RelativeLayout.LayoutParams((contentWidth * 4) / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
                quoteDataBV.setLayoutParams(quoteDataParams);
                quoteDataParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                RelativeLayout quoteTextHolder = new RelativeLayout(context);
                quoteTextHolder.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                quoteDataBV.addView(quoteTextHolder);
                TextView quoteText = new TextView(context);
                RelativeLayout.LayoutParams quoteTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                quoteTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                quoteText.setGravity(Gravity.CENTER);
                quoteText.setLayoutParams(quoteTextParams);
                quoteText.setText(LauncherState.quotes.get(appSettings.getQuoteIndex()).text);
                // Adds 15 pixels of extra spacing between lines, with the multiplier left at 1.
                quoteText.setLineSpacing(15.0f, 1.0f);
                quoteText.setTextColor(Color.WHITE);
                quoteText.setTypeface(Launcher.instance.getTypeface());
                quoteTextHolder.addView(quoteText);
                quotesDashboard.widgets.quotes.getAuthorNameBV().removeAllViews();
                RelativeLayout authorNameBV = quotesDashboard.widgets.quotes.getAuthorNameBV();
                // The author name box is the content width less a tenth (864 - 86 = 778) and an
                // eighth of the content height (163), lowered by the same 468 that the image is
                // raised, mirroring it below center.
                RelativeLayout.LayoutParams authorNameParams = new RelativeLayout.LayoutParams(contentWidth - (contentWidth / 10), contentHeight / 8);
                authorNameBV.setLayoutParams(authorNameParams);
                authorNameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                authorNameBV.setY((contentHeight / 2) - (contentHeight / 7));
                RelativeLayout authorNameHolder = new RelativeLayout(context);
                authorNameHolder.setLayoutParams(new RelativeLayout.LayoutParams(contentWidth - (contentWidth / 10), contentHeight / 8));
                authorNameHolder.setBackgroundColor(Color.TRANSPARENT);
                authorNameBV.addView(authorNameHolder);
                TextView authorName = new TextView(context);
                RelativeLayout.LayoutParams authorNameTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                authorNameTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                authorName.setGravity(Gravity.CENTER);
                authorName.setLayoutParams(authorNameTextParams);
                authorName.setText(LauncherState.quotes.get(appSettings.getQuoteIndex()).author);
                // Styled at size 16 with the launcher's text color, font name and typeface; the
                // last argument is 0 here, while the notes page passes 1.
                ActionHelper.styleText(authorName, 16, Launcher.instance.getTextColor(), Launcher.instance.fontName, Launcher.instance.getTypeface(), 0);
                authorNameHolder.addView(authorName);
                // A full-width band as tall as the content area, raised by a twentieth of it:
                // -1311 / 20 truncates to -65.
                RelativeLayout borderBand = new RelativeLayout(context);
                RelativeLayout.LayoutParams borderBandParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, contentHeight);
                borderBand.setLayoutParams(borderBandParams);
                borderBand.setVisibility(View.VISIBLE);
                borderBand.setBackgroundColor(Color.TRANSPARENT);
                borderBand.setY((-contentHeight) / 20);
                borderBandParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                quotesPage.addView(borderBand);
                // The two border shapes are identical; the bottom one is pinned to the band bottom
                // and rotated 180 degrees so it mirrors the top.
                ShapeIconView topBorder = new ShapeIconView(Launcher.instance.screenWidth, spacing * 6, 3, context, themeColor);
                topBorder.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing * 6));
                topBorder.setBackgroundColor(Color.TRANSPARENT);
                borderBand.addView(topBorder);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(topBorder);
                ShapeIconView bottomBorder = new ShapeIconView(Launcher.instance.screenWidth, spacing * 6, 3, context, themeColor);
                RelativeLayout.LayoutParams bottomBorderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing * 6);
                bottomBorder.setLayoutParams(bottomBorderParams);
                bottomBorderParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomBorder.setRotation(180.0f);
                bottomBorder.setBackgroundColor(Color.TRANSPARENT);
                borderBand.addView(bottomBorder);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(bottomBorder);
                Launcher.instance.getThemeColor();
                quotesDashboard.widgets.quotes.getPreviousButtonBV().removeAllViews();
                RelativeLayout previousButtonBV = quotesDashboard.widgets.quotes.getPreviousButtonBV();
                // Both arrow buttons are 20% of the width (216) and 4% of the height (93),
                // centered at the bottom and then shifted: the previous one by -16% (-17280 / 100
                // → -172) and the next one by +27% (291).
                RelativeLayout.LayoutParams previousButtonParams = new RelativeLayout.LayoutParams((width * 20) / 100, (height * 4) / 100);
                previousButtonBV.setLayoutParams(previousButtonParams);
                previousButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                previousButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                previousButtonBV.setBackgroundColor(Color.TRANSPARENT);
                previousButtonBV.setX(((-width) * 16) / 100);
                // Both are lifted by 1% of the height in float arithmetic (-23.4 at 2340).
                previousButtonBV.setY(((-height) * 1.0f) / 100.0f);
                // Chevrons are a fifteenth of the width (72) square; the next chevron is the same
                // shape turned 180 degrees.
                int buttonSize = width / 15;
                ChevronLayout previousChevron = new ChevronLayout(buttonSize, buttonSize, context);
                previousChevron.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
                previousChevron.setBackgroundColor(Color.TRANSPARENT);
                previousButtonBV.addView(previousChevron);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(previousChevron);
                Launcher.instance.getThemeColor();
                quotesDashboard.widgets.quotes.getNextButtonBV().removeAllViews();
                RelativeLayout nextButtonBV = quotesDashboard.widgets.quotes.getNextButtonBV();
                RelativeLayout.LayoutParams nextButtonParams = new RelativeLayout.LayoutParams((width * 20) / 100, (height * 4) / 100);
                nextButtonBV.setLayoutParams(nextButtonParams);
                nextButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                nextButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                nextButtonBV.setBackgroundColor(Color.TRANSPARENT);
                nextButtonBV.setX((width * 27) / 100);
                nextButtonBV.setY(((-height) * 1.0f) / 100.0f);
                ChevronLayout nextChevron = new ChevronLayout(buttonSize, buttonSize, context);
                nextChevron.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
                nextChevron.setRotation(180.0f);
                nextChevron.setBackgroundColor(Color.TRANSPARENT);
                nextButtonBV.addView(nextChevron);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(nextChevron);
                int shareSpacing = Launcher.instance.spacing;
                Launcher.instance.getThemeColor();
                quotesDashboard.widgets.quotes.getShareButtonBV().removeAllViews();
                RelativeLayout shareButtonBV = quotesDashboard.widgets.quotes.getShareButtonBV();
                // Share and copy boxes are an eighth of the width (135) square and raised by half
                // a percent of the height (11.7); share has no horizontal rule, so it sits at the
                // left edge moved right by 5% (54), while copy is right-aligned and moved left by
                // the same 54.
                RelativeLayout.LayoutParams shareButtonParams = new RelativeLayout.LayoutParams(width / 8, width / 8);
                shareButtonBV.setLayoutParams(shareButtonParams);
                shareButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                shareButtonBV.setY(-((Launcher.instance.screenHeight * 0.5f) / 100.0f));
                shareButtonBV.setX((width * 5) / 100);
                RelativeLayout shareHolder = new RelativeLayout(context);
                shareHolder.setLayoutParams(new RelativeLayout.LayoutParams(width / 8, width / 8));
                shareHolder.setBackgroundColor(Color.TRANSPARENT);
                shareButtonBV.addView(shareHolder);
                ImageView shareIcon = new ImageView(context);
                RelativeLayout.LayoutParams shareIconParams = new RelativeLayout.LayoutParams(width / 8, width / 8);
                shareIcon.setLayoutParams(shareIconParams);
                shareIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // The share icon is padded by twice the spacing and the copy icon below by one
                // spacing, so the two images draw at different sizes inside equal boxes.
                shareIcon.setPadding(shareSpacing * 2, shareSpacing * 2, shareSpacing * 2, shareSpacing * 2);
                shareIcon.setImageResource(R.drawable.set_share);
                shareHolder.addView(shareIcon);
                int copySpacing = Launcher.instance.spacing;
                Launcher.instance.getThemeColor();
                quotesDashboard.widgets.quotes.getCopyButtonBV().removeAllViews();
                RelativeLayout copyButtonBV = quotesDashboard.widgets.quotes.getCopyButtonBV();
                RelativeLayout.LayoutParams copyButtonParams = new RelativeLayout.LayoutParams(width / 8, width / 8);
                copyButtonBV.setLayoutParams(copyButtonParams);
                copyButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                copyButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                copyButtonBV.setY(-((Launcher.instance.screenHeight * 0.5f) / 100.0f));
                copyButtonBV.setX(((-width) * 5) / 100);
                RelativeLayout copyHolder = new RelativeLayout(context);
                copyHolder.setLayoutParams(new RelativeLayout.LayoutParams(width / 8, width / 8));
                copyHolder.setBackgroundColor(Color.TRANSPARENT);
                copyButtonBV.addView(copyHolder);
                ImageView copyIcon = new ImageView(context);
                RelativeLayout.LayoutParams copyIconParams = new RelativeLayout.LayoutParams(width / 8, width / 8);
                copyIcon.setLayoutParams(copyIconParams);
                copyIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                copyIcon.setPadding(copySpacing, copySpacing, copySpacing, copySpacing);
                copyIcon.setImageResource(R.drawable.copy);
                copyHolder.addView(copyIcon);
                // The returned page holds the two line views, the border band and the shared
                // full-screen container.
                return quotesPage;
            } else if (((Launcher) this.owner).dashboard.blankPageIndex == position) {
                DashboardBuilder blankDashboard = ((Launcher) this.owner).dashboard;
                blankDashboard.getClass();
                return new RelativeLayout(blankDashboard.context);
            } else if (((Launcher) this.owner).dashboard.notesPageIndex == position) {
                DashboardBuilder notesDashboard = ((Launcher) this.owner).dashboard;
                notesDashboard.getClass();
                int width = Launcher.instance.screenWidth;
                int spacing = Launcher.instance.spacing;
                String themeColor = Launcher.instance.getThemeColor();
                Launcher.instance.getTypeface();
                // The keyboard field is assigned only when the custom keyboard is enabled; the
                // field registrations further down check the same flag again before using it.
                boolean useKeyboard = ActionHelper.isCustomKeyboardEnabled();
                Context context = notesDashboard.context;
                if (useKeyboard) {
                    notesDashboard.keyboard = new CustomKeyboard(notesDashboard.activity, context, R.xml.qwerty_layout);
                }
                RelativeLayout notesPage = new RelativeLayout(context);
                // Exactly one screen wide and as tall as the pager.
                notesPage.setLayoutParams(new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
                notesPage.setBackgroundColor(Color.TRANSPARENT);
                // The same mirrored border pair as on the quotes page, added straight to the page.
                ShapeIconView topBorder = new ShapeIconView(width, spacing * 6, 3, context, themeColor);
                topBorder.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing * 6));
                topBorder.setBackgroundColor(Color.TRANSPARENT);
                notesPage.addView(topBorder);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(topBorder);
                ShapeIconView bottomBorder = new ShapeIconView(width, spacing * 6, 3, context, themeColor);
                RelativeLayout.LayoutParams bottomBorderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing * 6);
                bottomBorder.setLayoutParams(bottomBorderParams);
                bottomBorderParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomBorder.setRotation(180.0f);
                bottomBorder.setBackgroundColor(Color.TRANSPARENT);
                notesPage.addView(bottomBorder);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(bottomBorder);
                // Like the quotes container, the notes container outlives rebuilds and must leave
                // any earlier parent before being added.
                View notesFullScreenBV = notesDashboard.widgets.notes.getNotesFullScreenBV();
                notesFullScreenBV.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                if (notesDashboard.widgets.notes.getNotesFullScreenBV().getParent() != null) {
                    ((ViewGroup) notesDashboard.widgets.notes.getNotesFullScreenBV().getParent()).removeView(notesDashboard.widgets.notes.getNotesFullScreenBV());
                }
                notesPage.addView(notesFullScreenBV);
                notesDashboard.widgets.notes.getAddNoteStartButtonBV().removeAllViews();
                RelativeLayout addNoteStartButtonBV = notesDashboard.widgets.notes.getAddNoteStartButtonBV();
                // The start button box is 30% by 25% of the screen width (324 by 270 at 1080),
                // centered, and holds a vertical stack of the label over an icon ring.
                int startWidth = (Launcher.instance.screenWidth * 30) / 100;
                int startHeight = (Launcher.instance.screenWidth * 25) / 100;
                RelativeLayout.LayoutParams startButtonParams = new RelativeLayout.LayoutParams(startWidth, startHeight);
                startButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                addNoteStartButtonBV.setLayoutParams(startButtonParams);
                LinearLayout startButtonContent = new LinearLayout(context);
                startButtonContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                startButtonContent.setGravity(Gravity.CENTER);
                startButtonContent.setPadding(Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing);
                startButtonContent.setOrientation(LinearLayout.VERTICAL);
                addNoteStartButtonBV.addView(startButtonContent);
                TextView addNoteText = new TextView(context);
                RelativeLayout.LayoutParams addNoteTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addNoteTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                addNoteText.setGravity(Gravity.CENTER);
                addNoteText.setLayoutParams(addNoteTextParams);
                // Fixed 5-pixel padding on three sides, with the spacing unit on top.
                addNoteText.setPadding(5, Launcher.instance.spacing, 5, 5);
                addNoteText.setText(context.getResources().getString(R.string.addnote));
                int textColor = Launcher.instance.getTextColor();
                Launcher launcher = Launcher.instance;
                // Size 20 with the launcher's text color and typeface; the last argument is 1
                // here.
                ActionHelper.styleText(addNoteText, 20, textColor, launcher.fontName, launcher.getTypeface(), 1);
                startButtonContent.addView(addNoteText);
                // The ring is a ninth of the width (120) square and takes a quarter spacing unit
                // as its last argument; the plus icon inside it has the same size with twice the
                // spacing as padding.
                int iconSize = Launcher.instance.screenWidth / 9;
                ArcProgressView addIconRing = new ArcProgressView(notesDashboard.context, Launcher.instance.getThemeColor(), iconSize, iconSize, Launcher.instance.spacing / 4);
                RelativeLayout.LayoutParams addIconRingParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                addIconRing.setBackgroundColor(Color.TRANSPARENT);
                addIconRing.setLayoutParams(addIconRingParams);
                addIconRingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                startButtonContent.addView(addIconRing);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(addIconRing);
                ImageView addIcon = new ImageView(context);
                RelativeLayout.LayoutParams addIconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                addIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                addIcon.setLayoutParams(addIconParams);
                addIcon.setImageResource(R.drawable.add);
                addIcon.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                addIconRing.addView(addIcon);
                // Each dialog row is a tenth of the screen height (234 at 2340): the title bar and
                // save button take row 0, the title field row 1, and the description starts at row
                // 2.
                int rowHeight = Launcher.instance.screenHeight / 10;
                RelativeLayout addNotesDialogBV = notesDashboard.widgets.notes.getAddNotesDialogBV();
                // The dialog keeps its title, description and save layouts; the layers an earlier
                // build added around them are cleared.
                addNotesDialogBV.removeAllViews();
                addNotesDialogBV.addView(notesDashboard.widgets.notes.getTitleEditTextBV());
                addNotesDialogBV.addView(notesDashboard.widgets.notes.getDescriptionEditTextBV());
                addNotesDialogBV.addView(notesDashboard.widgets.notes.getSaveNoteButtonBV());
                addNotesDialogBV.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                addNotesDialogBV.setBackgroundColor(Color.BLACK);
                // Inserted at index 0 so it lies beneath the three kept children, which draw after
                // it.
                ShapeIconView dialogBackground = new ShapeIconView(context, Launcher.instance.getThemeColor());
                dialogBackground.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                dialogBackground.setBackgroundColor(Color.TRANSPARENT);
                addNotesDialogBV.addView(dialogBackground, 0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(dialogBackground);
                // The title bar and the note widget are the screen width less one row height (846)
                // wide, leaving a row-height square at the right for the save button.
                BackgroundView titleBar = new BackgroundView(Launcher.instance.screenWidth - rowHeight, rowHeight, notesDashboard.context, Launcher.instance.getThemeColor());
                titleBar.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - rowHeight, rowHeight));
                addNotesDialogBV.addView(titleBar);
                titleBar.setBackgroundColor(Color.TRANSPARENT);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(titleBar);
                // Added after the title bar, so it draws over it.
                NoteWidget noteWidget = new NoteWidget(Launcher.instance.screenWidth - rowHeight, rowHeight, notesDashboard.context, Launcher.instance.getTypeface());
                noteWidget.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - rowHeight, rowHeight));
                noteWidget.setBackgroundColor(Color.TRANSPARENT);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(noteWidget);
                addNotesDialogBV.addView(noteWidget);
                // The save button is emptied and rebuilt as a row-height square on the right: a
                // background shape and a check icon filling it with one spacing unit of padding.
                notesDashboard.widgets.notes.getSaveNoteButtonBV().removeAllViews();
                RelativeLayout saveNoteButtonBV = notesDashboard.widgets.notes.getSaveNoteButtonBV();
                RelativeLayout.LayoutParams saveButtonParams = new RelativeLayout.LayoutParams(rowHeight, rowHeight);
                saveNoteButtonBV.setLayoutParams(saveButtonParams);
                saveButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                BackgroundView saveButtonBackground = new BackgroundView(rowHeight, rowHeight, notesDashboard.context, Launcher.instance.getThemeColor());
                saveButtonBackground.setLayoutParams(new RelativeLayout.LayoutParams(rowHeight, rowHeight));
                saveNoteButtonBV.addView(saveButtonBackground);
                saveButtonBackground.setBackgroundColor(Color.TRANSPARENT);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(saveButtonBackground);
                ImageView saveIcon = new ImageView(context);
                RelativeLayout.LayoutParams saveIconParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                saveIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                saveIcon.setLayoutParams(saveIconParams);
                saveIcon.setImageResource(R.drawable.right_check);
                saveIcon.setPadding(Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing);
                saveNoteButtonBV.addView(saveIcon);
                notesDashboard.widgets.notes.getTitleEditTextBV().removeAllViews();
                RelativeLayout titleEditTextBV = notesDashboard.widgets.notes.getTitleEditTextBV();
                // The title field is the screen width less one spacing unit and one row tall,
                // placed at row 1; its frame is one spacing unit shorter and centered, and the
                // edit text sits inside the frame.
                RelativeLayout.LayoutParams titleFieldParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - Launcher.instance.spacing, rowHeight);
                titleEditTextBV.setLayoutParams(titleFieldParams);
                titleFieldParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                titleEditTextBV.setY(rowHeight);
                ShapeIconView titleFieldFrame = new ShapeIconView(context, Launcher.instance.getThemeColor());
                RelativeLayout.LayoutParams titleFieldFrameParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - Launcher.instance.spacing, rowHeight - Launcher.instance.spacing);
                titleFieldFrameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                titleFieldFrame.setLayoutParams(titleFieldFrameParams);
                titleEditTextBV.addView(titleFieldFrame);
                titleFieldFrame.setBackgroundColor(Color.TRANSPARENT);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(titleFieldFrame);
                EditText titleField = new EditText(context);
                titleField.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                titleField.setHint(context.getResources().getString(R.string.title));
                titleField.setHintTextColor(Color.LTGRAY);
                titleField.setY(Launcher.instance.spacing / 4.0f);
                titleField.setTypeface(Launcher.instance.getTypeface());
                titleField.setBackgroundColor(Color.TRANSPARENT);
                titleField.setGravity(Gravity.CENTER_VERTICAL);
                titleField.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                titleField.setTextColor(Color.WHITE);
                titleFieldFrame.addView(titleField);
                // Registered with the custom keyboard only under the same flag that created it.
                if (ActionHelper.isCustomKeyboardEnabled()) {
                    notesDashboard.keyboard.registerEditText(titleField);
                }
                notesDashboard.widgets.notes.getDescriptionEditTextBV().removeAllViews();
                RelativeLayout descriptionEditTextBV = notesDashboard.widgets.notes.getDescriptionEditTextBV();
                RelativeLayout.LayoutParams descriptionFieldParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - Launcher.instance.spacing, ViewGroup.LayoutParams.MATCH_PARENT);
                descriptionEditTextBV.setLayoutParams(descriptionFieldParams);
                descriptionFieldParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // The description starts two rows down (468 at 2340) and both its container and
                // its field are at least that tall; the field is capped at descriptionHeight.
                int editTop = rowHeight + rowHeight;
                descriptionEditTextBV.setY(editTop);
                descriptionEditTextBV.setMinimumHeight(editTop);
                // The base is 71% of the screen height (1661 at 2340); ArcUtils.scaledSize
                // combines it with the screen width and 55 over 100 into the holder height.
                int descriptionBase = (Launcher.instance.screenHeight * 71) / 100;
                int descriptionHeight = ArcUtils.scaledSize(Launcher.instance.screenWidth, 55, 100, descriptionBase);
                RelativeLayout descriptionHolder = new RelativeLayout(context);
                descriptionHolder.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, descriptionHeight));
                descriptionEditTextBV.addView(descriptionHolder);
                descriptionHolder.setBackgroundColor(Color.TRANSPARENT);
                EditText descriptionField = new EditText(context);
                descriptionField.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                descriptionField.setHint(context.getResources().getString(R.string.description));
                descriptionField.setTypeface(Launcher.instance.getTypeface());
                descriptionField.setHintTextColor(Color.LTGRAY);
                descriptionField.setBackgroundColor(Color.TRANSPARENT);
                descriptionField.setGravity(Gravity.START);
                descriptionField.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                descriptionField.setTextColor(Color.WHITE);
                descriptionField.setMinimumHeight(editTop);
                descriptionField.setMaxHeight(descriptionHeight);
                descriptionHolder.addView(descriptionField);
                descriptionField.setBackgroundColor(Color.TRANSPARENT);
                if (ActionHelper.isCustomKeyboardEnabled()) {
                    notesDashboard.keyboard.registerEditText(descriptionField);
                }
                // The notes list fills the screen, lowered by four spacing units; its heading row
                // is a tenth of the screen height.
                int headingHeight = Launcher.instance.screenHeight / 10;
                RelativeLayout showNotesBV = notesDashboard.widgets.notes.getShowNotesBV();
                RelativeLayout.LayoutParams showNotesParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, Launcher.instance.screenHeight);
                showNotesParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                showNotesBV.setLayoutParams(showNotesParams);
                showNotesBV.setY(Launcher.instance.spacing * 4);
                RelativeLayout notesHeading = new RelativeLayout(context);
                RelativeLayout.LayoutParams notesHeadingParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, headingHeight);
                notesHeading.setLayoutParams(notesHeadingParams);
                notesHeadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                notesHeading.setBackgroundColor(Color.TRANSPARENT);
                // The list keeps its other views; only the heading row of an earlier build goes.
                showNotesBV.removeView(showNotesBV.findViewWithTag("NOTES_HEADING"));
                // The tag lets the next build find this heading row and remove it.
                notesHeading.setTag("NOTES_HEADING");
                showNotesBV.addView(notesHeading);
                notesDashboard.widgets.notes.getAddNoteHeadingButtonBV().removeAllViews();
                RelativeLayout addNoteHeadingButtonBV = notesDashboard.widgets.notes.getAddNoteHeadingButtonBV();
                // The heading add button is a headingHeight square at the right edge, moved left
                // by four spacing units, holding a ring a tenth of the width (108) with the plus
                // icon inserted at index 0.
                RelativeLayout.LayoutParams addHeadingButtonParams = new RelativeLayout.LayoutParams(headingHeight, headingHeight);
                addNoteHeadingButtonBV.setLayoutParams(addHeadingButtonParams);
                addHeadingButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                addNoteHeadingButtonBV.setX(-(Launcher.instance.spacing * 4));
                int headingIconSize = Launcher.instance.screenWidth / 10;
                ArcProgressView headingIconRing = new ArcProgressView(notesDashboard.context, Launcher.instance.getThemeColor(), headingIconSize, headingIconSize, Launcher.instance.spacing / 4);
                RelativeLayout.LayoutParams headingIconRingParams = new RelativeLayout.LayoutParams(headingIconSize, headingIconSize);
                headingIconRingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                headingIconRing.setLayoutParams(headingIconRingParams);
                headingIconRing.setBackgroundColor(Color.TRANSPARENT);
                addNoteHeadingButtonBV.addView(headingIconRing);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(headingIconRing);
                ImageView headingAddIcon = new ImageView(context);
                RelativeLayout.LayoutParams headingAddIconParams = new RelativeLayout.LayoutParams(headingIconSize, headingIconSize);
                headingAddIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
                headingAddIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                headingAddIcon.setLayoutParams(headingAddIconParams);
                headingAddIcon.setImageResource(R.drawable.add);
                headingAddIcon.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                headingIconRing.addView(headingAddIcon, 0);
                // Visibility is only ever set to VISIBLE here: with no notes the start button is
                // shown, otherwise the list; a null list changes neither, and this method hides
                // neither view.
                ArrayList notes = LauncherState.notes;
                if (notes != null) {
                    if (notes.size() == 0) {
                        notesDashboard.widgets.notes.getAddNoteStartButtonBV().setVisibility(View.VISIBLE);
                    } else {
                        notesDashboard.widgets.notes.getShowNotesBV().setVisibility(View.VISIBLE);
                    }
                }
                return notesPage;
            } else {
                // Any other index becomes a plain page with a white background.
                RelativeLayout blankPage = new RelativeLayout(Launcher.instance);
                blankPage.setBackgroundColor(Color.WHITE);
                return blankPage;
            }
        }
    }

    /**
     * Builds the two app list pages; getCount's constant 2 depends on exactly these two being
     * added.
     */
    public HomePagerAdapter(AppListHolder appListHolder) {
        super();
        this.type = 1;
        this.owner = appListHolder;
        // Cleared first so the holder's list contains only these two pages, at positions 0 and 1.
        appListHolder.pages.clear();
        // Page 0 comes from a new AppListHolder built with the argument 1, not from the holder
        // passed in, and page 1 from a new AppListPage built with 3.
        appListHolder.pages.add(new AppListHolder(1).createPage());
        appListHolder.pages.add(new AppListPage(3).createView());
    }

    /**
     * Builds one card for each of cardCount entries in the owner's list of card type strings,
     * adding each to the static ThemeCardsPage.cardViews in order.
     */
    public HomePagerAdapter(ThemeCardsPage themeCardsPage) {
        super();
        this.type = 2;
        this.owner = themeCardsPage;
        // The list is static, so every adapter of this type shares it; clearing it here drops
        // cards built by an earlier adapter.
        ThemeCardsPage.cardViews.clear();
        for (int i = 0; i < themeCardsPage.cardCount; i++) {
            ArrayList cardViews = ThemeCardsPage.cardViews;
            new RelativeLayout(themeCardsPage.launcher);
            // cardIndex is read here and advanced after each card but never reset by this
            // constructor, so types are taken from cardTypes starting at its current value;
            // cardTypes must hold at least cardIndex + cardCount entries.
            ThemeCardsPage cardsPage = (ThemeCardsPage) this.owner;
            String cardType = (String) cardsPage.cardTypes.get(cardsPage.cardIndex);
            // Calling getClass makes a null type throw NullPointerException before the switch.
            cardType.getClass();
            // The type string maps to a small code: icon gradient 0, background color 1, icon
            // padding 2, icon color 3, neon gradient 4, background gradient 5; any other string
            // stays -1.
            int pageType = -1;
            switch (cardType) {
                case "ICON_GRADIENT":
                    pageType = 0;
                    break;
                case "BG_COLOR":
                    pageType = 1;
                    break;
                case "ICON_PADDING":
                    pageType = 2;
                    break;
                case "ICON_COLOR":
                    pageType = 3;
                    break;
                case "NEON_GRADIENT":
                    pageType = 4;
                    break;
                case "BG_GRADIENT":
                    pageType = 5;
                    break;
                default:
                    break;
            }
            RelativeLayout card = null;
            // Codes 0 and 5 share the gradient page builder, and code 3 and the unmatched case
            // share the color page builder; only codes 2 and 4 are built inline.
            switch (pageType) {
                case 0:
                    card = cardsPage.createGradientPage();
                    break;
                case 1:
                    card = cardsPage.createBackgroundPage();
                    break;
                case 2:
                    // The padding card: a slider as wide as the screen less 20 dp on each side
                    // (1080 - 120 = 960 at density 3) and 16% of that tall (153), vertically
                    // centered with a 10 dp top margin.
                    card = new RelativeLayout(cardsPage.launcher);
                    card.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    int margin = ActionHelper.dpToPx(20.0f);
                    int sliderWidth = Launcher.instance.screenWidth - (margin * 2);
                    // Progress starts at 0 and drawing is turned on; the border paint, bounds and
                    // text paints are set directly on the slider's fields.
                    ColorSwatchView slider = new ColorSwatchView(cardsPage.launcher);
                    slider.progress = 0.0f;
                    slider.setWillNotDraw(false);
                    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    slider.borderPaint = borderPaint;
                    borderPaint.setColor(Color.WHITE);
                    borderPaint.setStyle(Paint.Style.STROKE);
                    borderPaint.setStrokeWidth(3.0f);
                    slider.bounds = new RectF();
                    TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    slider.labelPaint = labelPaint;
                    // Label text is 14 dp and value text 10 dp converted to pixels (42 and 30 at
                    // density 3), drawn left-aligned and centered respectively.
                    int labelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, slider.getResources().getDisplayMetrics());
                    labelPaint.setColor(Color.WHITE);
                    labelPaint.setTextSize(labelSize);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    labelPaint.setTypeface(Launcher.instance.getTypeface());
                    TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    slider.valuePaint = valuePaint;
                    int valueSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, slider.getResources().getDisplayMetrics());
                    valuePaint.setColor(Color.WHITE);
                    valuePaint.setTextSize(valueSize);
                    valuePaint.setTextAlign(Paint.Align.CENTER);
                    valuePaint.setTypeface(Launcher.instance.getTypeface());
                    // The touch handler is built from the launcher, the slider and the code 3.
                    slider.setOnTouchListener(new TouchHandler(cardsPage.launcher, slider, 3));
                    RelativeLayout.LayoutParams sliderParams = new RelativeLayout.LayoutParams(sliderWidth, (sliderWidth * 16) / 100);
                    sliderParams.setMargins(margin, ActionHelper.dpToPx(10), 0, 0);
                    slider.setLayoutParams(sliderParams);
                    sliderParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    card.addView(slider);
                    // The slider starts from the current icon padding, and changes go to a
                    // listener built from the cards page and the code 7.
                    slider.setIconPaddingValue(cardsPage.iconConfig.iconPadding);
                    slider.setOnIconPaddingChange(new com.google.android.gms.common.internal.ThemeSliderListener(cardsPage, 7));
                    break;
                case 3:
                    card = cardsPage.createColorPage();
                    break;
                case 4:
                    card = new RelativeLayout(cardsPage.launcher);
                    // The neon gradient card: a picker laid out as two rows of seven swatches.
                    ArcUtils.setLayoutSize(-1, -1, card);
                    int screenWidth = Launcher.instance.screenWidth;
                    // The gap is 2.8% of the screen width (30.24 at 1080); the picker is the width
                    // less two gaps (1019), and a swatch is what remains after six inner gaps,
                    // divided by seven: (1019 - 181.44) / 7 → 119.
                    float gap = 0.028f * screenWidth;
                    int pickerWidth = (int) (screenWidth - (2.0f * gap));
                    int swatchSize = (int) ((pickerWidth - (6.0f * gap)) / 7.0f);
                    GradientColorPicker gradientColorPicker = new GradientColorPicker(cardsPage.launcher, swatchSize, gap);
                    // The picker is two swatches plus three gaps tall: 238 + 90.72 → 328.
                    RelativeLayout.LayoutParams pickerParams = new RelativeLayout.LayoutParams(pickerWidth, (int) ((gap * 3.0f) + (swatchSize * 2)));
                    gradientColorPicker.setLayoutParams(pickerParams);
                    pickerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    gradientColorPicker.setBackgroundColor(Color.TRANSPARENT);
                    card.addView(gradientColorPicker);
                    IconConfig iconConfig = cardsPage.iconConfig;
                    // Only the first gradient set is passed to the picker, and an empty
                    // gradientColors skips setColorCode.
                    if (iconConfig.gradientColors.length > 0) {
                        gradientColorPicker.setColorCode(iconConfig.gradientColors[0]);
                    }
                    // Selections go to a handler built from the cards page, the picker and the
                    // code 5.
                    gradientColorPicker.setOnColorSelectListener(new ColorSelectHandler(cardsPage, gradientColorPicker, 5));
                    break;
                case 5:
                    card = cardsPage.createGradientPage();
                    break;
                default:
                    card = cardsPage.createColorPage();
                    break;
            }
            // The index advances for unmatched types too, so each card uses exactly one type
            // string.
            cardsPage.cardIndex++;
            cardViews.add(card);
        }
    }

    /**
     * Builds every launcher page up front with createPage and stores them in launcher.pages, which
     * instantiateItem reads by position.
     */
    public HomePagerAdapter(Launcher launcher) {
        super();
        // type and owner are set before the loop because createPage reads owner.
        this.type = 0;
        this.owner = launcher;
        // Cleared first so page i sits at list index i.
        launcher.pages.clear();
        for (int i = 0; i < launcher.dashboard.pageCount; i++) {
            launcher.pages.add(createPage(i));
            // Ends at pageCount - 1; with a pageCount of 0 the loop never runs and lastPageIndex
            // keeps its earlier value.
            launcher.lastPageIndex = i;
        }
    }
}
