package ui.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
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
import core.ActionLauncher;
import core.AppSettings;
import core.LauncherState;
import app.dashboard.DashboardBuilder;
import listeners.ColorSelectHandler;
import app.notes.NotesBinding;
import panel.SlidingPanelHelper;
import quotes.QuoteItem;
import quotes.QuotesBinding;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import theme.CardState;
import theme.CardViews;
import theme.IconPaddingSlider;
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
    public final int type;
    public final Object owner;

    public HomePagerAdapter(HomeData homeData) {
        super();
        this.type = 3;
        this.owner = homeData;
        // pageViews is cleared first so that building a new adapter never appends to pages from an
        // earlier one. getCount and instantiateItem index this list by position, so it must end
        // with exactly pageCount entries.
        homeData.pageViews.clear();
        int i = 0;
        while (true) {
            int count = homeData.pageCount;
            if (i < count) {
                ArrayList arrayList = homeData.pageViews;
                // The preview card is 56% of the page width. With a width of 1000 that is 560 px,
                // and the 22% x offset set below centres it, because (100 - 56) / 2 = 22.
                int cardWidth = (homeData.width * 56) / 100;
                float scaledHeight = (homeData.height * 56) / 100;
                float cardWidthF = cardWidth;
                RelativeLayout relativeLayout = new RelativeLayout(homeData.context);
                LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(homeData.width, -1);
                relativeLayout.setLayoutParams(pageParams);
                pageParams.setMargins(0, 0, 0, 0);
                relativeLayout.setBackgroundColor(0);
                relativeLayout.setGravity(49);
                RelativeLayout relativeLayout2 = new RelativeLayout(homeData.context);
                // scaledHeight / cardWidthF * cardWidthF gives back scaledHeight, apart from float
                // rounding, before the cast to int. With a height of 2000 the holder is about 1120
                // px tall and spans the full page width.
                RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(homeData.width, (int) (scaledHeight / cardWidthF * cardWidthF));
                relativeLayout2.setLayoutParams(cardParams);
                cardParams.addRule(13);
                relativeLayout.addView(relativeLayout2);
                CardState cardState = new CardState();
                // Labels 0 to 3 are kept for the bottom row built below, so the eight upper rows
                // start reading at index 4. Those rows take 8 × 4 = 32 labels, indexes 4 to 35, so
                // fillLabels must supply at least 36 entries or get() throws.
                cardState.labelIndex = 4;
                int pageWidth = homeData.width;
                IconConfig iconConfig = (IconConfig) homeData.iconConfigs.get(i);
                cardState.targetWidth = cardWidth;
                cardState.config = iconConfig;
                cardState.init();
                // Only the theme that is active right now copies its live colours and padding into
                // the shared IconConfig. Colour arrays are copied only when non-empty, so an empty
                // theme array keeps the configured colours. Padding is always overwritten.
                if (iconConfig.themeId == Launcher.instance.getThemeId()) {
                    if (cardState.themeData.getIconColors().length > 0) {
                        iconConfig.iconColors = cardState.themeData.getIconColors();
                    }
                    if (cardState.themeData.getGradientColors().length > 0) {
                        iconConfig.gradientColors = new String[][]{cardState.themeData.getGradientColors()};
                    }
                    iconConfig.iconPadding = cardState.themeData.getIconPadding();
                }
                // The cast to float before dividing keeps the aspect ratio from truncating to 0 or
                // 1 under int division. baseWidth must be non-zero after init(), or the ratio
                // becomes infinite or NaN and the heights below become meaningless.
                float aspect = (float) cardState.baseHeight / cardState.baseWidth;
                int width = cardState.targetWidth;
                int height = (int) (width * aspect);
                cardState.cardHeight = height;
                cardState.frameWidth = width;
                cardState.frameHeight = height;
                // The inner area is 94% of the card, the key rows are 80% of that, and each key is
                // 25% of a row, so four keys fill a row exactly. With a width of 560 the inner
                // area is 526, the row is 420 and a key is 105.
                int innerWidth = (width * 94) / 100;
                cardState.innerWidth = innerWidth;
                cardState.innerHeight = (int) (innerWidth * aspect);
                cardState.keyRowWidth = (innerWidth * 80) / 100;
                cardState.keySize = (cardState.keyRowWidth * 25) / 100;
                cardState.labels = new ArrayList();
                CardViews.fillLabels(cardState.labels);
                RelativeLayout relativeLayout3 = new RelativeLayout(cardState.context);
                relativeLayout3.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardState.cardHeight));
                // 22% of the page width is the left margin that centres a 56%-wide card. Change
                // both numbers together.
                relativeLayout3.setX((pageWidth * 22) / 100.0f);
                RelativeLayout relativeLayout4 = new RelativeLayout(cardState.context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardState.innerWidth, cardState.innerHeight);
                relativeLayout4.setLayoutParams(layoutParams);
                relativeLayout4.setY((cardState.innerHeight * 3) / 100.0f);
                layoutParams.addRule(14);
                // Row height equals the key size; the * 100 / 100 is a no-op. Keys come out
                // square.
                int rowHeight = (cardState.keySize * 100) / 100;
                RelativeLayout relativeLayout5 = new RelativeLayout(cardState.context);
                // The container is tall enough for the eight rows of keySize each. It is pinned to
                // the bottom and then raised by 1.5 key heights with setY, which leaves room for
                // the bottom row.
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(cardState.keyRowWidth, cardState.keySize * 8);
                relativeLayout5.setLayoutParams(layoutParams2);
                layoutParams2.addRule(14);
                layoutParams2.addRule(12);
                relativeLayout5.setY(((-cardState.keySize) * 150) / 100.0f);
                int keySize = cardState.keySize;
                int keyCount = 4;
                // Eight rows of preview keys, a new row after every fourth key
                for (int row = 0; row < 8; row++) {
                    LinearLayout linearLayout = new LinearLayout(cardState.context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
                    linearLayout.setOrientation(0);
                    linearLayout.setY(rowHeight * row);
                    // Each row holds exactly four keys, not twenty. keyCount starts at 4 and is
                    // bumped after every key, so it reaches 8, 12, 16 and so on after the fourth
                    // key of each row, and the break fires there. The column bounds only cap the
                    // loop and never end it in practice.
                    for (int column = 4; column < 24; column++) {
                        String str = (String) cardState.labels.get(cardState.labelIndex);
                        cardState.labelIndex++;
                        linearLayout.addView(cardState.createKey(keySize, str));
                        keyCount++;
                        if (keyCount % 4 == 0) {
                            break;
                        }
                    }
                    relativeLayout5.addView(linearLayout);
                }
                relativeLayout4.addView(relativeLayout5);
                // The bottom strip is 1.2 key heights tall and holds one key-height row aligned to
                // the bottom of the inner area.
                int bottomRowHeight = (cardState.keySize * 120) / 100;
                RelativeLayout relativeLayout6 = new RelativeLayout(cardState.context);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(cardState.keyRowWidth, bottomRowHeight);
                relativeLayout6.setLayoutParams(layoutParams3);
                layoutParams3.addRule(12);
                layoutParams3.addRule(14);
                LinearLayout linearLayout2 = new LinearLayout(cardState.context);
                linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(cardState.keyRowWidth, (cardState.keySize * 100) / 100));
                linearLayout2.setOrientation(0);
                ActionHelper.styleBackground(linearLayout2, "00262626", "00000000", 0, (keySize * 30) / 100);
                relativeLayout6.addView(linearLayout2);
                // The bottom row reuses the first four labels, which the upper rows skipped
                // because labelIndex started at 4. This loop does not advance labelIndex.
                for (int key = 0; key < 4; key++) {
                    linearLayout2.addView(cardState.createKey(keySize, (String) cardState.labels.get(key)));
                }
                relativeLayout4.addView(relativeLayout6);
                relativeLayout3.addView(relativeLayout4);
                relativeLayout3.addView(CardViews.createFrame(cardState.frameWidth, cardState.frameHeight));
                // The divider is 83% of the frame width and 3.2% of the frame height (32 / 1000),
                // placed 3 dp from the top.
                View divider = CardViews.createDivider((cardState.frameWidth * 83) / 100, (cardState.frameHeight * 32) / 1000);
                divider.setY(cardState.density * 3.0f);
                relativeLayout3.addView(divider);
                relativeLayout2.addView(relativeLayout3);
                // The click listener sits on the full-width holder, not on the card, so a tap
                // anywhere across the page row triggers it.
                relativeLayout2.setOnClickListener(new com.google.android.material.datepicker.HomeThemeClickListener(homeData, 6));
                arrayList.add(relativeLayout);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object object) {
        // Every page type attaches its view directly in instantiateItem, so teardown is the same
        // for all of them: detach the view and keep it for reuse.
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

    @Override
    public final int getCount() {
        int i = this.type;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Pages are built once in the Launcher constructor from this same pageCount, so
                // launcher.pages must keep one entry per counted page.
                return ((Launcher) obj).dashboard.dockColumns;
            case 1:
                // Fixed at two because the AppListHolder constructor always builds exactly two
                // pages. Keep the two in step.
                return 2;
            case 2:
                // The count comes from the owner, but instantiateItem reads the static
                // ThemeCardsPage.cardViews. Both rely on the constructor having filled that list
                // with cardCount views.
                return ((ThemeCardsPage) obj).cardCount;
            default:
                return ((HomeData) obj).pageCount;
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final RelativeLayout instantiateItem(ViewGroup viewGroup, int i) {
        int i2 = this.type;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                // The page view was built ahead of time and is only attached here. A fresh touch
                // listener is set on every instantiation and replaces any earlier one on the same
                // view.
                RelativeLayout relativeLayout = (RelativeLayout) ((Launcher) obj).pages.get(i);
                viewGroup.addView(relativeLayout);
                relativeLayout.setOnTouchListener(new MapWidget(this, Launcher.instance, 1));
                return relativeLayout;
            case 1:
                RelativeLayout relativeLayout2 = (RelativeLayout) ((ArrayList) ((AppListHolder) obj).pages).get(i);
                viewGroup.addView(relativeLayout2);
                return relativeLayout2;
            case 2:
                // cardViews is static, so it is shared by every ThemeCardsPage adapter. Building a
                // second adapter clears and refills it under the first.
                RelativeLayout relativeLayout3 = (RelativeLayout) ThemeCardsPage.cardViews.get(i);
                viewGroup.addView(relativeLayout3);
                return relativeLayout3;
            default:
                RelativeLayout relativeLayout4 = (RelativeLayout) ((HomeData) obj).pageViews.get(i);
                viewGroup.addView(relativeLayout4);
                return relativeLayout4;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                return view == obj;
            case 1:
                return view == obj;
            case 2:
                return view == obj;
            default:
                return view == obj;
        }
    }

    /** Builds the launcher page at the given index: dock or side app list, quotes, notes or a blank page. */
    public final RelativeLayout createPage(int i) {
        LayoutInflater layoutInflater = (LayoutInflater) ((Launcher) this.owner).getApplicationContext().getSystemService("layout_inflater");
        if (((Launcher) this.owner).dashboard.themeListType.equals("THEME_APP_LIST_TYPE_DOCK") && ((Launcher) this.owner).dashboard.dockRows == i) {
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_default_dock, null);
            Launcher launcher = (Launcher) this.owner;
            launcher.getClass();
            RelativeLayout relativeLayout2 = (RelativeLayout) relativeLayout.findViewById(R.id.dockSeat);
            relativeLayout2.setLayoutParams(new RelativeLayout.LayoutParams(-1, launcher.dockHeight));
            ImageView imageView = new ImageView(Launcher.instance);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
            layoutParams.setMargins(0, Launcher.instance.spacing * 3, 0, 0);
            layoutParams.addRule(14);
            layoutParams.addRule(10);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.arrow_down);
            // The down-arrow drawable is rotated 180° so it points up, toward where the panel
            // opens.
            imageView.setRotation(180.0f);
            relativeLayout2.addView(imageView);
            // slidingPanel must be assigned from this inflated layout before its height and state
            // are set. Each dock page rebuild repoints the Launcher at the new panel.
            launcher.slidingPanel = (SlidingUpPanelLayout) relativeLayout.findViewById(R.id.sliding_layout_base);
            // The collapsed panel shows exactly the dock seat, because both use dockHeight.
            launcher.slidingPanel.setPanelHeight(launcher.dockHeight);
            launcher.slidingPanel.setShadowHeight(0);
            SlidingUpPanelLayout slidingUpPanelLayout = launcher.slidingPanel;
            if (slidingUpPanelLayout != null) {
                slidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
            }
            launcher.allAppsLayout = (RelativeLayout) relativeLayout.findViewById(R.id.slidingLayoutAllApps);
            // The all-apps layer starts fully transparent; the slide listener added below is given
            // the dock seat along with the launcher, so changes as the panel moves happen there.
            launcher.allAppsLayout.setAlpha(0.0f);
            RelativeLayout relativeLayout3 = (RelativeLayout) relativeLayout.findViewById(R.id.fragmentHomeBase);
            SlidingUpPanelLayout panel = launcher.slidingPanel;
            DockSlideListener slideListener = new DockSlideListener(launcher, relativeLayout2);
            panel.addPanelSlideListener(slideListener);
            launcher.panelHelper = new SlidingPanelHelper(launcher.allAppsLayout);
            View appListView = launcher.dashboard.buildControlPanel(relativeLayout2);
            relativeLayout3.addView(appListView);
            appListView.setOnTouchListener(new MapWidget(launcher, Launcher.instance, 0));
            return relativeLayout;
        }
        if (((Launcher) this.owner).dashboard.themeListType.equals("THEME_APP_LIST_TYPE_SIDE") && ((Launcher) this.owner).dashboard.dockRows == i) {
            RelativeLayout relativeLayout4 = new RelativeLayout(Launcher.instance);
            // The side list has no sliding panel here; it gets an empty full-size page that the
            // panel helper then manages.
            ArcUtils.setLayoutSize(-1, -1, relativeLayout4);
            ((Launcher) this.owner).panelHelper = new SlidingPanelHelper(relativeLayout4);
            return relativeLayout4;
        } else if (((Launcher) this.owner).dashboard.unsetValue == i) {
            return ((Launcher) this.owner).dashboard.buildControlPanel(null);
        } else {
            DashboardBuilder dashboardBuilder = ((Launcher) this.owner).dashboard;
            dashboardBuilder.getClass();
            if (i == 0) {
                DashboardBuilder dashboardBuilder2 = ((Launcher) this.owner).dashboard;
                dashboardBuilder2.getClass();
                int width = Launcher.instance.screenWidth;
                int height = Launcher.instance.screenHeight;
                int spacing = Launcher.instance.spacing;
                String themeColor = Launcher.instance.getThemeColor();
                Launcher.instance.getTypeface();
                Context context = dashboardBuilder2.context;
                RelativeLayout relativeLayout5 = new RelativeLayout(context);
                relativeLayout5.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                relativeLayout5.setBackgroundColor(0);
                // The top decoration is a third of the screen width tall. With a width of 1080
                // that is 360 px.
                int topHeight = width / 3;
                DotTrailView dotTrailView = new DotTrailView(context);
                dotTrailView.attached = false;
                // Drawing state is set up only when at least one dimension is non-zero. With both
                // zero the view keeps no paint or path and relies on attached being false.
                if (width != 0 || topHeight != 0) {
                    dotTrailView.rightEdge = width;
                    dotTrailView.unit = width / 60;
                    dotTrailView.leftEdge = width / 2;
                    dotTrailView.centerY = topHeight / 2;
                    Paint paint = new Paint(1);
                    dotTrailView.paint = paint;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1.0f);
                    dotTrailView.path = new Path();
                    dotTrailView.colorCode = themeColor;
                }
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, topHeight);
                dotTrailView.setBackgroundColor(0);
                dotTrailView.setLayoutParams(layoutParams2);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(dotTrailView);
                relativeLayout5.addView(dotTrailView);
                // The wave band is width/5 − width/20 tall, 15% of the width, which is 162 px on a
                // 1080-wide screen. It is aligned to the bottom of the page.
                int waveHeight = (width / 5) - (width / 20);
                WaveView waveView = new WaveView(context);
                waveView.attached = false;
                if (width != 0 || waveHeight != 0) {
                    waveView.endX = width;
                    waveView.centerY = waveHeight;
                    waveView.unit = width / 60;
                    waveView.offset = width / 2;
                    Paint paint2 = new Paint(1);
                    waveView.paint = paint2;
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setStrokeWidth(1.0f);
                    waveView.path = new Path();
                    waveView.text = themeColor;
                }
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(width, waveHeight);
                waveView.setBackgroundColor(0);
                layoutParams3.addRule(12);
                waveView.setLayoutParams(layoutParams3);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(waveView);
                relativeLayout5.addView(waveView);
                View quotesFullScreenBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuotesFullScreenBV();
                quotesFullScreenBV.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, Launcher.instance.screenHeight));
                // A View can have only one parent; adding it while still attached elsewhere throws
                // IllegalStateException. The shared quotes view is detached from any earlier page
                // before it is reattached here.
                if (((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuotesFullScreenBV().getParent() != null) {
                    ((ViewGroup) ((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuotesFullScreenBV().getParent()).removeView(((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuotesFullScreenBV());
                }
                relativeLayout5.addView(quotesFullScreenBV);
                Context context2 = dashboardBuilder2.context;
                // The heading is two thirds of the screen wide and 1/12 of its height tall, placed
                // two thirds of its own height down. The title view inside is 40% of the heading
                // width.
                int headingWidth = (Launcher.instance.screenWidth * 2) / 3;
                int headingHeight = Launcher.instance.screenHeight / 12;
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuoteHeadingBV().removeAllViews();
                RelativeLayout quoteHeadingBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuoteHeadingBV();
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(headingWidth, headingHeight);
                quoteHeadingBV.setLayoutParams(layoutParams4);
                layoutParams4.addRule(14);
                quoteHeadingBV.setY((headingHeight * 2) / 3);
                int titleWidth = (headingWidth * 40) / 100;
                Launcher.instance.getThemeColor();
                Typeface typeface = Launcher.instance.getTypeface();
                QuoteView quoteView = new QuoteView(titleWidth, headingHeight, context2, typeface);
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(titleWidth, headingHeight);
                quoteView.setLayoutParams(layoutParams5);
                layoutParams5.addRule(14);
                quoteView.setBackgroundColor(Color.parseColor("#0024ff32"));
                quoteHeadingBV.addView(quoteView);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(quoteView);
                int contentWidth = (Launcher.instance.screenWidth * 4) / 5;
                // The content area is 80% of the width and 3/5 − 1/25 of the height (56%). With a
                // height of 2000 that is 1200 − 80 = 1120.
                int contentHeight = ((Launcher.instance.screenHeight * 3) / 5) - (Launcher.instance.screenHeight / 25);
                int authorSpacing = Launcher.instance.spacing;
                Launcher.instance.getThemeColor();
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getAuthorImageBV().removeAllViews();
                RelativeLayout authorImageBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getAuthorImageBV();
                RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(contentWidth / 4, contentWidth / 4);
                authorImageBV.setLayoutParams(layoutParams6);
                layoutParams6.addRule(13);
                // The author image sits above centre by half the content height minus a seventh of
                // it. The author name below is offset down by the same amount, so the two mirror
                // around the quote text.
                authorImageBV.setY(-((contentHeight / 2) - (contentHeight / 7)));
                RelativeLayout relativeLayout6 = new RelativeLayout(context);
                int frameSize = contentWidth / 4;
                relativeLayout6.setLayoutParams(new RelativeLayout.LayoutParams(frameSize, frameSize));
                authorImageBV.addView(relativeLayout6);
                ImageView imageView2 = new ImageView(context);
                int imageSize = contentWidth / 4;
                imageView2.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
                relativeLayout6.addView(imageView2);
                AppSettings appSettings = dashboardBuilder2.settingsStore;
                // The saved quote index is used directly as a list index here and again for the
                // text and author below. It must stay within LauncherState.quotes, or get()
                // throws.
                int quoteIndex = appSettings.getQuoteIndex();
                String str = ((QuoteItem) LauncherState.quotes.get(quoteIndex)).author;
                ActionLauncher actionLauncher = ActionHelper.launcher;
                // Author names match without regard to case. Any author without a bundled portrait
                // falls back to the contacts drawable.
                if ("A. P. J. Abdul Kalam".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_apj);
                } else if ("William Shakespeare".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_william_shakespeare);
                } else if ("Swami Vivekananda".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_swami_vivekanand);
                } else if ("Abraham Lincoln".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_abraham_lincoln);
                } else if ("Buddha".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_buddha);
                } else if ("Nelson Mandela".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_nelson_mandela);
                } else if ("Albert Einstein".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_albert_einstein);
                } else if ("Aristotle".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_aristotle);
                } else if ("Henry Ford".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_henry_ford);
                } else if ("Plato".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_plato);
                } else if ("Thomas Edison".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_thomas_edison);
                } else if ("Oscar Wilde".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_oscar_wilde);
                } else if ("Martin Luther King Jr".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_martin_luther);
                } else if ("Mahatma Gandhi".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_gandhi);
                } else if ("Mother Teresa".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_mother_teresa);
                } else if ("Walt Whitman".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_walt_whitman);
                } else if ("Stephen King".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_stephen_king);
                } else if ("Napoleon Hill".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_napoleon_hill);
                } else if ("Jim Rohn".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_jim_rohn);
                } else if ("Robert Frost".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_robert_frost);
                } else if ("Steve Jobs".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_steve_jobs);
                } else if ("Benjamin Franklin".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_benjamin_franklin);
                } else if ("Bruce Lee".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_bruce_lee);
                } else if ("Elon Musk".equalsIgnoreCase(str)) {
                    imageView2.setImageResource(R.drawable.quote_elon_musk);
                } else {
                    imageView2.setImageResource(R.drawable.contacts);
                }
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuoteDataBV().removeAllViews();
                RelativeLayout quoteDataBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getQuoteDataBV();
                RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams((contentWidth * 4) / 5, -2);
                quoteDataBV.setLayoutParams(layoutParams7);
                layoutParams7.addRule(13);
                RelativeLayout relativeLayout7 = new RelativeLayout(context);
                relativeLayout7.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                quoteDataBV.addView(relativeLayout7);
                TextView textView = new TextView(context);
                RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams8.addRule(13);
                textView.setGravity(17);
                textView.setLayoutParams(layoutParams8);
                textView.setText(((QuoteItem) LauncherState.quotes.get(appSettings.getQuoteIndex())).text);
                textView.setLineSpacing(15.0f, 1.0f);
                textView.setTextColor(-1);
                textView.setTypeface(Launcher.instance.getTypeface());
                relativeLayout7.addView(textView);
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getAuthorNameBV().removeAllViews();
                RelativeLayout authorNameBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getAuthorNameBV();
                RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(contentWidth - (contentWidth / 10), contentHeight / 8);
                authorNameBV.setLayoutParams(layoutParams9);
                layoutParams9.addRule(13);
                authorNameBV.setY((contentHeight / 2) - (contentHeight / 7));
                int halfSpacing = spacing / 2;
                RelativeLayout relativeLayout8 = new RelativeLayout(context);
                relativeLayout8.setLayoutParams(new RelativeLayout.LayoutParams(contentWidth - (contentWidth / 10), contentHeight / 8));
                relativeLayout8.setBackgroundColor(0);
                authorNameBV.addView(relativeLayout8);
                TextView textView2 = new TextView(context);
                RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams10.addRule(13);
                textView2.setGravity(17);
                textView2.setLayoutParams(layoutParams10);
                textView2.setText(((QuoteItem) LauncherState.quotes.get(appSettings.getQuoteIndex())).author);
                ActionHelper.styleText(textView2, 16, Launcher.instance.getTextColor(), Launcher.instance.fontName, Launcher.instance.getTypeface(), 0);
                relativeLayout8.addView(textView2);
                RelativeLayout relativeLayout9 = new RelativeLayout(context);
                RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, contentHeight);
                relativeLayout9.setLayoutParams(layoutParams11);
                relativeLayout9.setVisibility(0);
                relativeLayout9.setBackgroundColor(0);
                // The decoration band is lifted by 1/20 of the content height, 56 px when the
                // content is 1120 tall.
                relativeLayout9.setY((-contentHeight) / 20);
                layoutParams11.addRule(13);
                relativeLayout5.addView(relativeLayout9);
                ShapeIconView shapeIconView = new ShapeIconView(Launcher.instance.screenWidth, spacing * 6, 3, context, themeColor);
                shapeIconView.setLayoutParams(new RelativeLayout.LayoutParams(-1, spacing * 6));
                shapeIconView.setBackgroundColor(0);
                relativeLayout9.addView(shapeIconView);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(shapeIconView);
                ShapeIconView shapeIconView2 = new ShapeIconView(Launcher.instance.screenWidth, spacing * 6, 3, context, themeColor);
                RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams(-1, spacing * 6);
                shapeIconView2.setLayoutParams(layoutParams12);
                layoutParams12.addRule(12);
                // The second border is the same shape turned 180° and aligned to the bottom,
                // framing the quote top and bottom.
                shapeIconView2.setRotation(180.0f);
                shapeIconView2.setBackgroundColor(0);
                relativeLayout9.addView(shapeIconView2);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(shapeIconView2);
                Launcher.instance.getThemeColor();
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getPreviousButtonBV().removeAllViews();
                RelativeLayout previousButtonBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getPreviousButtonBV();
                // Both arrow buttons are 20% × 4% of the screen, centred horizontally and aligned
                // to the bottom. Previous is shifted 16% of the width left, next 27% right, and
                // both are raised 1% of the height.
                RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams((width * 20) / 100, (height * 4) / 100);
                previousButtonBV.setLayoutParams(layoutParams13);
                layoutParams13.addRule(14);
                layoutParams13.addRule(12);
                previousButtonBV.setBackgroundColor(0);
                previousButtonBV.setX(((-width) * 16) / 100);
                previousButtonBV.setY(((-height) * 1.0f) / 100.0f);
                int buttonSize = width / 15;
                ChevronLayout chevronLayout = new ChevronLayout(buttonSize, buttonSize, context);
                chevronLayout.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
                chevronLayout.setBackgroundColor(0);
                previousButtonBV.addView(chevronLayout);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(chevronLayout);
                Launcher.instance.getThemeColor();
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getNextButtonBV().removeAllViews();
                RelativeLayout nextButtonBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getNextButtonBV();
                RelativeLayout.LayoutParams layoutParams14 = new RelativeLayout.LayoutParams((width * 20) / 100, (height * 4) / 100);
                nextButtonBV.setLayoutParams(layoutParams14);
                layoutParams14.addRule(14);
                layoutParams14.addRule(12);
                nextButtonBV.setBackgroundColor(0);
                nextButtonBV.setX((width * 27) / 100);
                nextButtonBV.setY(((-height) * 1.0f) / 100.0f);
                ChevronLayout chevronLayout2 = new ChevronLayout(buttonSize, buttonSize, context);
                chevronLayout2.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
                // The next chevron is the previous one rotated 180°.
                chevronLayout2.setRotation(180.0f);
                chevronLayout2.setBackgroundColor(0);
                nextButtonBV.addView(chevronLayout2);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(chevronLayout2);
                int shareSpacing = Launcher.instance.spacing;
                Launcher.instance.getThemeColor();
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getShareButtonBV().removeAllViews();
                RelativeLayout shareButtonBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getShareButtonBV();
                // Share and copy are squares of width/8, 135 px on a 1080 screen, inset 5% from
                // the left and right edges and raised 0.5% of the screen height.
                RelativeLayout.LayoutParams layoutParams15 = new RelativeLayout.LayoutParams(width / 8, width / 8);
                shareButtonBV.setLayoutParams(layoutParams15);
                layoutParams15.addRule(12);
                shareButtonBV.setY(-((Launcher.instance.screenHeight * 0.5f) / 100.0f));
                shareButtonBV.setX((width * 5) / 100);
                RelativeLayout relativeLayout10 = new RelativeLayout(context);
                relativeLayout10.setLayoutParams(new RelativeLayout.LayoutParams(width / 8, width / 8));
                relativeLayout10.setBackgroundColor(0);
                shareButtonBV.addView(relativeLayout10);
                ImageView imageView3 = new ImageView(context);
                RelativeLayout.LayoutParams layoutParams16 = new RelativeLayout.LayoutParams(width / 8, width / 8);
                imageView3.setLayoutParams(layoutParams16);
                layoutParams16.addRule(13);
                // The share icon gets twice the padding of the copy icon, so it draws smaller
                // inside the same-sized square.
                imageView3.setPadding(shareSpacing * 2, shareSpacing * 2, shareSpacing * 2, shareSpacing * 2);
                imageView3.setImageResource(R.drawable.set_share);
                relativeLayout10.addView(imageView3);
                int copySpacing = Launcher.instance.spacing;
                Launcher.instance.getThemeColor();
                ((QuotesBinding) dashboardBuilder2.widgets.quotes).getCopyButtonBV().removeAllViews();
                RelativeLayout copyButtonBV = ((QuotesBinding) dashboardBuilder2.widgets.quotes).getCopyButtonBV();
                RelativeLayout.LayoutParams layoutParams17 = new RelativeLayout.LayoutParams(width / 8, width / 8);
                copyButtonBV.setLayoutParams(layoutParams17);
                layoutParams17.addRule(11);
                layoutParams17.addRule(12);
                copyButtonBV.setY(-((Launcher.instance.screenHeight * 0.5f) / 100.0f));
                copyButtonBV.setX(((-width) * 5) / 100);
                RelativeLayout relativeLayout11 = new RelativeLayout(context);
                relativeLayout11.setLayoutParams(new RelativeLayout.LayoutParams(width / 8, width / 8));
                relativeLayout11.setBackgroundColor(0);
                copyButtonBV.addView(relativeLayout11);
                ImageView imageView4 = new ImageView(context);
                RelativeLayout.LayoutParams layoutParams18 = new RelativeLayout.LayoutParams(width / 8, width / 8);
                imageView4.setLayoutParams(layoutParams18);
                layoutParams18.addRule(13);
                imageView4.setPadding(copySpacing, copySpacing, copySpacing, copySpacing);
                imageView4.setImageResource(R.drawable.copy);
                relativeLayout11.addView(imageView4);
                return relativeLayout5;
            } else if (((Launcher) this.owner).dashboard.dockPadding == i) {
                DashboardBuilder dashboardBuilder3 = ((Launcher) this.owner).dashboard;
                dashboardBuilder3.getClass();
                return new RelativeLayout(dashboardBuilder3.context);
            } else if (((Launcher) this.owner).dashboard.dockMargin == i) {
                DashboardBuilder dashboardBuilder4 = ((Launcher) this.owner).dashboard;
                dashboardBuilder4.getClass();
                int width = Launcher.instance.screenWidth;
                int spacing = Launcher.instance.spacing;
                String themeColor = Launcher.instance.getThemeColor();
                Launcher.instance.getTypeface();
                boolean useKeyboard = ActionHelper.isCustomKeyboardEnabled();
                Context context3 = dashboardBuilder4.context;
                // The keyboard is created only when the custom keyboard is enabled. The later
                // registerEditText calls re-check the same setting, so both checks must agree or
                // keyboard is used before it exists.
                if (useKeyboard) {
                    dashboardBuilder4.keyboard = new CustomKeyboard(dashboardBuilder4.activity, context3, R.xml.qwerty_layout);
                }
                RelativeLayout relativeLayout12 = new RelativeLayout(context3);
                relativeLayout12.setLayoutParams(new RelativeLayout.LayoutParams(width, -1));
                relativeLayout12.setBackgroundColor(0);
                ShapeIconView shapeIconView3 = new ShapeIconView(width, spacing * 6, 3, context3, themeColor);
                shapeIconView3.setLayoutParams(new RelativeLayout.LayoutParams(-1, spacing * 6));
                shapeIconView3.setBackgroundColor(0);
                relativeLayout12.addView(shapeIconView3);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(shapeIconView3);
                ShapeIconView shapeIconView4 = new ShapeIconView(width, spacing * 6, 3, context3, themeColor);
                RelativeLayout.LayoutParams layoutParams19 = new RelativeLayout.LayoutParams(-1, spacing * 6);
                shapeIconView4.setLayoutParams(layoutParams19);
                layoutParams19.addRule(12);
                shapeIconView4.setRotation(180.0f);
                shapeIconView4.setBackgroundColor(0);
                relativeLayout12.addView(shapeIconView4);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(shapeIconView4);
                View notesFullScreenBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getNotesFullScreenBV();
                notesFullScreenBV.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, -1));
                // The same single-parent rule as the quotes view: the shared notes view is
                // detached before being added to this new page.
                if (((NotesBinding) dashboardBuilder4.widgets.notes).getNotesFullScreenBV().getParent() != null) {
                    ((ViewGroup) ((NotesBinding) dashboardBuilder4.widgets.notes).getNotesFullScreenBV().getParent()).removeView(((NotesBinding) dashboardBuilder4.widgets.notes).getNotesFullScreenBV());
                }
                relativeLayout12.addView(notesFullScreenBV);
                ((NotesBinding) dashboardBuilder4.widgets.notes).getAddNoteStartButtonBV().removeAllViews();
                RelativeLayout addNoteStartButtonBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getAddNoteStartButtonBV();
                // The start button is 30% × 25% of the screen width, centred on the page.
                int startWidth = (Launcher.instance.screenWidth * 30) / 100;
                int startHeight = (Launcher.instance.screenWidth * 25) / 100;
                RelativeLayout.LayoutParams layoutParams20 = new RelativeLayout.LayoutParams(startWidth, startHeight);
                layoutParams20.addRule(13);
                addNoteStartButtonBV.setLayoutParams(layoutParams20);
                LinearLayout linearLayout3 = new LinearLayout(context3);
                linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                linearLayout3.setGravity(17);
                linearLayout3.setPadding(Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing);
                linearLayout3.setOrientation(1);
                addNoteStartButtonBV.addView(linearLayout3);
                TextView textView3 = new TextView(context3);
                RelativeLayout.LayoutParams layoutParams21 = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams21.addRule(13);
                textView3.setGravity(17);
                textView3.setLayoutParams(layoutParams21);
                textView3.setPadding(5, Launcher.instance.spacing, 5, 5);
                textView3.setText(context3.getResources().getString(R.string.addnote));
                int textColor = Launcher.instance.getTextColor();
                Launcher launcher = Launcher.instance;
                ActionHelper.styleText(textView3, 20, textColor, launcher.fontName, launcher.getTypeface(), 1);
                linearLayout3.addView(textView3);
                int iconSize = Launcher.instance.screenWidth / 9;
                ArcProgressView arcProgressView = new ArcProgressView(dashboardBuilder4.context, Launcher.instance.getThemeColor(), iconSize, iconSize, Launcher.instance.spacing / 4);
                RelativeLayout.LayoutParams layoutParams22 = new RelativeLayout.LayoutParams(iconSize, iconSize);
                arcProgressView.setBackgroundColor(0);
                arcProgressView.setLayoutParams(layoutParams22);
                layoutParams22.addRule(13);
                linearLayout3.addView(arcProgressView);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(arcProgressView);
                ImageView imageView5 = new ImageView(context3);
                RelativeLayout.LayoutParams layoutParams23 = new RelativeLayout.LayoutParams(iconSize, iconSize);
                layoutParams23.addRule(13);
                imageView5.setLayoutParams(layoutParams23);
                imageView5.setImageResource(R.drawable.add);
                imageView5.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                arcProgressView.addView(imageView5);
                // One tenth of the screen height is the unit for the note dialog: the title bar,
                // the save button size, and the offsets of the edit fields.
                int rowHeight = Launcher.instance.screenHeight / 10;
                RelativeLayout addNotesDialogBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getAddNotesDialogBV();
                // The dialog keeps its title, description and save layouts; the layers an earlier
                // build added around them are cleared.
                addNotesDialogBV.removeAllViews();
                addNotesDialogBV.addView(((NotesBinding) dashboardBuilder4.widgets.notes).getTitleEditTextBV());
                addNotesDialogBV.addView(((NotesBinding) dashboardBuilder4.widgets.notes).getDescriptionEditTextBV());
                addNotesDialogBV.addView(((NotesBinding) dashboardBuilder4.widgets.notes).getSaveNoteButtonBV());
                addNotesDialogBV.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, -1));
                addNotesDialogBV.setBackgroundColor(-16777216);
                ShapeIconView shapeIconView5 = new ShapeIconView(context3, Launcher.instance.getThemeColor());
                shapeIconView5.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                shapeIconView5.setBackgroundColor(0);
                // The themed background is inserted at index 0 so it draws behind every other
                // child of the dialog.
                addNotesDialogBV.addView(shapeIconView5, 0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(shapeIconView5);
                // The bar is screen width minus one row height wide, which leaves a rowHeight
                // square at the right for the save button aligned there below.
                BackgroundView backgroundView = new BackgroundView(Launcher.instance.screenWidth - rowHeight, rowHeight, dashboardBuilder4.context, Launcher.instance.getThemeColor());
                backgroundView.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - rowHeight, rowHeight));
                addNotesDialogBV.addView(backgroundView);
                backgroundView.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(backgroundView);
                NoteWidget noteWidget = new NoteWidget(Launcher.instance.screenWidth - rowHeight, rowHeight, dashboardBuilder4.context, Launcher.instance.getTypeface());
                noteWidget.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - rowHeight, rowHeight));
                noteWidget.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(noteWidget);
                addNotesDialogBV.addView(noteWidget);
                ((NotesBinding) dashboardBuilder4.widgets.notes).getSaveNoteButtonBV().removeAllViews();
                RelativeLayout saveNoteButtonBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getSaveNoteButtonBV();
                RelativeLayout.LayoutParams layoutParams24 = new RelativeLayout.LayoutParams(rowHeight, rowHeight);
                saveNoteButtonBV.setLayoutParams(layoutParams24);
                layoutParams24.addRule(11);
                BackgroundView backgroundView2 = new BackgroundView(rowHeight, rowHeight, dashboardBuilder4.context, Launcher.instance.getThemeColor());
                backgroundView2.setLayoutParams(new RelativeLayout.LayoutParams(rowHeight, rowHeight));
                saveNoteButtonBV.addView(backgroundView2);
                backgroundView2.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(backgroundView2);
                ImageView imageView6 = new ImageView(context3);
                RelativeLayout.LayoutParams layoutParams25 = new RelativeLayout.LayoutParams(-1, -1);
                layoutParams25.addRule(13);
                imageView6.setLayoutParams(layoutParams25);
                imageView6.setImageResource(R.drawable.right_check);
                imageView6.setPadding(Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing, Launcher.instance.spacing);
                saveNoteButtonBV.addView(imageView6);
                ((NotesBinding) dashboardBuilder4.widgets.notes).getTitleEditTextBV().removeAllViews();
                RelativeLayout titleEditTextBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getTitleEditTextBV();
                RelativeLayout.LayoutParams layoutParams26 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - Launcher.instance.spacing, rowHeight);
                titleEditTextBV.setLayoutParams(layoutParams26);
                layoutParams26.addRule(14);
                titleEditTextBV.setY(rowHeight);
                ShapeIconView shapeIconView6 = new ShapeIconView(context3, Launcher.instance.getThemeColor());
                RelativeLayout.LayoutParams layoutParams27 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - Launcher.instance.spacing, rowHeight - Launcher.instance.spacing);
                layoutParams27.addRule(13);
                shapeIconView6.setLayoutParams(layoutParams27);
                titleEditTextBV.addView(shapeIconView6);
                shapeIconView6.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(shapeIconView6);
                EditText editText = new EditText(context3);
                editText.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                editText.setHint(context3.getResources().getString(R.string.title));
                editText.setHintTextColor(-3355444);
                editText.setY(Launcher.instance.spacing / 4.0f);
                editText.setTypeface(Launcher.instance.getTypeface());
                editText.setBackgroundColor(0);
                editText.setGravity(16);
                editText.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                editText.setTextColor(-1);
                shapeIconView6.addView(editText);
                if (ActionHelper.isCustomKeyboardEnabled()) {
                    dashboardBuilder4.keyboard.registerEditText(editText);
                }
                ((NotesBinding) dashboardBuilder4.widgets.notes).getDescriptionEditTextBV().removeAllViews();
                RelativeLayout descriptionEditTextBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getDescriptionEditTextBV();
                RelativeLayout.LayoutParams layoutParams28 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - Launcher.instance.spacing, -1);
                descriptionEditTextBV.setLayoutParams(layoutParams28);
                layoutParams28.addRule(14);
                // The description starts two rows down, below the bar and the title field, and is
                // at least that tall.
                int editTop = rowHeight + rowHeight;
                descriptionEditTextBV.setY(editTop);
                descriptionEditTextBV.setMinimumHeight(editTop);
                int descriptionBase = (Launcher.instance.screenHeight * 71) / 100;
                // The description height comes from ArcUtils.scaledSize with the screen width,
                // 55/100 and 71% of the screen height. The edit field is capped at that height.
                int descriptionHeight = ArcUtils.scaledSize(Launcher.instance.screenWidth, 55, 100, descriptionBase);
                RelativeLayout relativeLayout13 = new RelativeLayout(context3);
                relativeLayout13.setLayoutParams(new RelativeLayout.LayoutParams(-1, descriptionHeight));
                descriptionEditTextBV.addView(relativeLayout13);
                relativeLayout13.setBackgroundColor(0);
                EditText editText2 = new EditText(context3);
                editText2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                editText2.setHint(context3.getResources().getString(R.string.description));
                editText2.setTypeface(Launcher.instance.getTypeface());
                editText2.setHintTextColor(-3355444);
                editText2.setBackgroundColor(0);
                editText2.setGravity(8388611);
                editText2.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                editText2.setTextColor(-1);
                editText2.setMinimumHeight(editTop);
                editText2.setMaxHeight(descriptionHeight);
                relativeLayout13.addView(editText2);
                editText2.setBackgroundColor(0);
                if (ActionHelper.isCustomKeyboardEnabled()) {
                    dashboardBuilder4.keyboard.registerEditText(editText2);
                }
                int headingHeight = Launcher.instance.screenHeight / 10;
                RelativeLayout showNotesBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getShowNotesBV();
                RelativeLayout.LayoutParams layoutParams29 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, Launcher.instance.screenHeight);
                layoutParams29.addRule(14);
                showNotesBV.setLayoutParams(layoutParams29);
                // The notes list is pushed down by four spacing units. Its header row is a tenth
                // of the screen height, with the add button aligned right and pulled in by four
                // spacing units.
                showNotesBV.setY(Launcher.instance.spacing * 4);
                RelativeLayout relativeLayout14 = new RelativeLayout(context3);
                RelativeLayout.LayoutParams layoutParams30 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, headingHeight);
                relativeLayout14.setLayoutParams(layoutParams30);
                layoutParams30.addRule(14);
                relativeLayout14.setBackgroundColor(0);
                // The list keeps its other views; only the heading row of an earlier build goes.
                showNotesBV.removeView(showNotesBV.findViewWithTag("NOTES_HEADING"));
                relativeLayout14.setTag("NOTES_HEADING");
                showNotesBV.addView(relativeLayout14);
                ((NotesBinding) dashboardBuilder4.widgets.notes).getAddNoteHeadingButtonBV().removeAllViews();
                RelativeLayout addNoteHeadingButtonBV = ((NotesBinding) dashboardBuilder4.widgets.notes).getAddNoteHeadingButtonBV();
                RelativeLayout.LayoutParams layoutParams31 = new RelativeLayout.LayoutParams(headingHeight, headingHeight);
                addNoteHeadingButtonBV.setLayoutParams(layoutParams31);
                layoutParams31.addRule(11);
                addNoteHeadingButtonBV.setX(-(Launcher.instance.spacing * 4));
                int headingIconSize = Launcher.instance.screenWidth / 10;
                ArcProgressView arcProgressView2 = new ArcProgressView(dashboardBuilder4.context, Launcher.instance.getThemeColor(), headingIconSize, headingIconSize, Launcher.instance.spacing / 4);
                RelativeLayout.LayoutParams layoutParams32 = new RelativeLayout.LayoutParams(headingIconSize, headingIconSize);
                layoutParams32.addRule(13);
                arcProgressView2.setLayoutParams(layoutParams32);
                arcProgressView2.setBackgroundColor(0);
                addNoteHeadingButtonBV.addView(arcProgressView2);
                Launcher.instance.getClass();
                Launcher.viewRegistry.register(arcProgressView2);
                ImageView imageView7 = new ImageView(context3);
                RelativeLayout.LayoutParams layoutParams33 = new RelativeLayout.LayoutParams(headingIconSize, headingIconSize);
                layoutParams33.addRule(15);
                layoutParams33.addRule(11);
                imageView7.setLayoutParams(layoutParams33);
                imageView7.setImageResource(R.drawable.add);
                imageView7.setPadding(Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2, Launcher.instance.spacing * 2);
                // The plus icon is inserted at index 0, beneath anything the progress view draws
                // itself.
                arcProgressView2.addView(imageView7, 0);
                // An empty list shows the add-note start button and a non-empty list shows the
                // notes list. When notes is null neither visibility is changed.
                ArrayList arrayList = LauncherState.notes;
                if (arrayList != null) {
                    if (arrayList.size() == 0) {
                        ((NotesBinding) dashboardBuilder4.widgets.notes).getAddNoteStartButtonBV().setVisibility(0);
                    } else {
                        ((NotesBinding) dashboardBuilder4.widgets.notes).getShowNotesBV().setVisibility(0);
                    }
                }
                return relativeLayout12;
            } else {
                // Any index with no role gets a plain white page.
                RelativeLayout relativeLayout15 = new RelativeLayout(Launcher.instance);
                relativeLayout15.setBackgroundColor(-1);
                return relativeLayout15;
            }
        }
    }

    public HomePagerAdapter(AppListHolder appListHolder) {
        super();
        this.type = 1;
        this.owner = appListHolder;
        ((ArrayList) appListHolder.pages).clear();
        AppListHolder appListHolder2 = new AppListHolder(1);
        ((ArrayList) appListHolder.pages).add((RelativeLayout) appListHolder2.createPage());
        AppListPage appListPage = new AppListPage(3);
        ((ArrayList) appListHolder.pages).add((RelativeLayout) appListPage.createView());
    }

    public HomePagerAdapter(ThemeCardsPage themeCardsPage) {
        super();
        this.type = 2;
        this.owner = themeCardsPage;
        ThemeCardsPage.cardViews.clear();
        for (int i = 0; i < themeCardsPage.cardCount; i++) {
            ArrayList arrayList = ThemeCardsPage.cardViews;
            new RelativeLayout(themeCardsPage.launcher);
            ThemeCardsPage themeCardsPage2 = (ThemeCardsPage) this.owner;
            // The card type is read at the owner's running cardIndex, not at the loop's i.
            // cardIndex advances once per card below, so the cards follow cardTypes from wherever
            // cardIndex started.
            String str = (String) themeCardsPage2.cardTypes.get(themeCardsPage2.cardIndex);
            str.getClass();
            int pageType = -1;
            switch (str) {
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
                // An unrecognised type keeps pageType at -1, which falls through to the colour
                // page in the next switch.
                default:
                    break;
            }
            RelativeLayout relativeLayout = null;
            switch (pageType) {
                case 0:
                    relativeLayout = themeCardsPage2.createGradientPage();
                    break;
                case 1:
                    relativeLayout = themeCardsPage2.createBackgroundPage();
                    break;
                case 2:
                    relativeLayout = new RelativeLayout(themeCardsPage2.launcher);
                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                    int margin = ActionHelper.dpToPx(20.0f);
                    // The slider spans the screen minus a 20 dp margin on each side, and its
                    // height is 16% of its width.
                    int sliderWidth = Launcher.instance.screenWidth - (margin * 2);
                    IconPaddingSlider slider = new IconPaddingSlider(themeCardsPage2.launcher);
                    slider.progress = 0.0f;
                    slider.setWillNotDraw(false);
                    Paint paint = new Paint(1);
                    slider.borderPaint = paint;
                    paint.setColor(-1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(3.0f);
                    slider.bounds = new RectF();
                    TextPaint textPaint = new TextPaint(1);
                    slider.labelPaint = textPaint;
                    // Sizes are 14 dp for the label and 10 dp for the value, converted to pixels
                    // for the current display density.
                    int labelSize = (int) TypedValue.applyDimension(1, 14.0f, slider.getResources().getDisplayMetrics());
                    textPaint.setColor(-1);
                    textPaint.setTextSize(labelSize);
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setTypeface(Launcher.instance.getTypeface());
                    TextPaint textPaint2 = new TextPaint(1);
                    slider.valuePaint = textPaint2;
                    int valueSize = (int) TypedValue.applyDimension(1, 10.0f, slider.getResources().getDisplayMetrics());
                    textPaint2.setColor(-1);
                    textPaint2.setTextSize(valueSize);
                    textPaint2.setTextAlign(Paint.Align.CENTER);
                    textPaint2.setTypeface(Launcher.instance.getTypeface());
                    slider.setOnTouchListener(new TouchHandler(themeCardsPage2.launcher, slider, 3));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sliderWidth, (sliderWidth * 16) / 100);
                    layoutParams.setMargins(margin, ActionHelper.dpToPx(10), 0, 0);
                    slider.setLayoutParams(layoutParams);
                    layoutParams.addRule(15);
                    relativeLayout.addView(slider);
                    slider.setIconPaddingValue(themeCardsPage2.iconConfig.iconPadding);
                    slider.setOnIconPaddingChange(new com.google.android.gms.common.internal.ThemeSliderListener(themeCardsPage2, 7));
                    break;
                case 3:
                    relativeLayout = themeCardsPage2.createColorPage();
                    break;
                case 4:
                    relativeLayout = new RelativeLayout(themeCardsPage2.launcher);
                    ArcUtils.setLayoutSize(-1, -1, relativeLayout);
                    int screenWidth = Launcher.instance.screenWidth;
                    // The gap is 2.8% of the screen width, and seven swatches share the picker
                    // width with six gaps. With a width of 1000 the gap is 28, the picker 944,
                    // each swatch (944 − 168) / 7 = 110, and the height is 3 × 28 + 2 × 110 = 304.
                    float gap = 0.028f * screenWidth;
                    int pickerWidth = (int) (screenWidth - (2.0f * gap));
                    int swatchSize = (int) ((pickerWidth - (6.0f * gap)) / 7.0f);
                    GradientColorPicker gradientColorPicker = new GradientColorPicker(themeCardsPage2.launcher, swatchSize, gap);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(pickerWidth, (int) ((gap * 3.0f) + (swatchSize * 2)));
                    gradientColorPicker.setLayoutParams(layoutParams2);
                    layoutParams2.addRule(14);
                    gradientColorPicker.setBackgroundColor(0);
                    relativeLayout.addView(gradientColorPicker);
                    IconConfig iconConfig = themeCardsPage2.iconConfig;
                    if (iconConfig.gradientColors.length > 0) {
                        gradientColorPicker.setColorCode(iconConfig.gradientColors[0]);
                    }
                    gradientColorPicker.setOnColorSelectListener(new ColorSelectHandler(themeCardsPage2, gradientColorPicker, 5));
                    break;
                case 5:
                    relativeLayout = themeCardsPage2.createGradientPage();
                    break;
                default:
                    relativeLayout = themeCardsPage2.createColorPage();
                    break;
            }
            // cardIndex must advance once for every card built, or every card would read the same
            // type.
            themeCardsPage2.cardIndex++;
            arrayList.add(relativeLayout);
        }
    }

    public HomePagerAdapter(Launcher launcher) {
        super();
        this.type = 0;
        this.owner = launcher;
        // Pages are built eagerly for every index and cached in launcher.pages, which
        // instantiateItem later reads by position. lastPageIndex ends at pageCount − 1, and is
        // left unchanged when pageCount is 0.
        launcher.pages.clear();
        for (int i = 0; i < launcher.dashboard.dockColumns; i++) {
            launcher.pages.add(createPage(i));
            launcher.lastPageIndex = i;
        }
    }
}
