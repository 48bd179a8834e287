/*
 * Builds the settings screens in code. open() lays out a scrolling list whose rows either open
 * another screen or change a stored setting at once. Every screen goes through showPage, which
 * puts a heading in the theme colour above the content, wraps both in a fullscreen Dialog, shows
 * it and returns it. Rows share one look through styleRow, which is generic so that a Switch keeps
 * its type. Settings are written through the static AppSettings.prefs.
 */
package settings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.util.List;

import app.path.WatchFaceView;
import core.ActionHelper;
import core.AppSettings;
import r6.PagerFragment;
import theme.HomeData;
import theme.ThemeCardsPage;
import theme.ThemeData;
import ui.pager.HomePagerAdapter;

/**
 * The launcher's settings: a plain page listing the parts that nothing else starts (theme cards,
 * home themes, page transition, background face) and the switches the code reads (icon style,
 * custom keyboard). Each part opens as a page of its own over it; back closes the top page.
 */
public final class SettingsPage {
    public final Launcher launcher;

    public SettingsPage(Launcher launcher) {
        this.launcher = launcher;
    }

    /** Shows content full-screen under its title; returns the page. */
    public final Dialog showPage(int title, View content) {
        LinearLayout page = new LinearLayout(launcher);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.BLACK);
        TextView heading = createRow(title);
        heading.setTextSize(22);
        heading.setTextColor(Color.parseColor("#" + launcher.getThemeColor()));
        page.addView(heading);
        // Zero height with weight 1 gives the content all the height the heading leaves, so a
        // pager or ScrollView fills the screen below the title.
        content.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1));
        page.addView(content);
        Dialog dialog = new Dialog(launcher, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(page);
        dialog.show();
        return dialog;
    }

    private TextView createRow(int text) {
        return styleRow(new TextView(launcher), text);
    }

    /**
     * Returns the same object typed as the caller passed it, so a Switch can be styled and still
     * used as a Switch.
     */
    private <T extends TextView> T styleRow(T row, int text) {
        row.setText(text);
        row.setTextSize(18);
        row.setTextColor(Color.WHITE);
        row.setTypeface(launcher.getTypeface());
        // Padding counts in launcher.spacing units: 5 at the sides, 4 above and below.
        row.setPadding(launcher.spacing * 5, launcher.spacing * 4, launcher.spacing * 5, launcher.spacing * 4);
        return row;
    }

    /** The settings list. */
    public final Dialog open() {
        LinearLayout list = new LinearLayout(launcher);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView themeCards = createRow(R.string.theme_cards);
        themeCards.setOnClickListener(v -> openThemeCards());
        list.addView(themeCards);
        TextView homeThemes = createRow(R.string.home_themes);
        homeThemes.setOnClickListener(v -> openHomeThemes());
        list.addView(homeThemes);
        TextView transition = createRow(R.string.page_transition);
        // Each click builds a new PagerFragment, which reads the saved animation and replaces the
        // static PagerFragment.viewPager with its own preview.
        transition.setOnClickListener(v -> showPage(R.string.page_transition, new PagerFragment(launcher).view));
        list.addView(transition);
        TextView face = createRow(R.string.background_face);
        face.setOnClickListener(v -> openBackgroundFace());
        list.addView(face);
        // The icon style turns through flat, gradient and outline; the icons built next take it.
        TextView iconStyle = createRow(R.string.icon_style);
        String[] styles = launcher.getResources().getStringArray(R.array.icon_styles);
        // launcher.iconTheme indexes styles, so it must lie between 0 and styles.length - 1 when
        // the list opens.
        iconStyle.append(": " + styles[launcher.iconTheme]);
        iconStyle.setOnClickListener(v -> {
            // Wraps to the first style: with three styles, 2 becomes (2 + 1) % 3 = 0.
            launcher.iconTheme = (launcher.iconTheme + 1) % styles.length;
            AppSettings.prefs.putInt(R.string.pref_key__icon_theme, launcher.iconTheme);
            // setText replaces the whole text, so the style name appended earlier is not repeated.
            iconStyle.setText(launcher.getString(R.string.icon_style) + ": " + styles[launcher.iconTheme]);
        });
        list.addView(iconStyle);
        Switch keyboard = styleRow(new Switch(launcher), R.string.custom_keyboard);
        keyboard.setChecked(ActionHelper.isCustomKeyboardEnabled());
        // The listener is attached after setChecked, so showing the initial state writes nothing.
        keyboard.setOnCheckedChangeListener((CompoundButton button, boolean on) ->
                AppSettings.prefs.putBoolean(R.string.pref_key__is_custom_keyboard_on, on));
        list.addView(keyboard);
        ScrollView scroll = new ScrollView(launcher);
        // A ScrollView holds one child, so the rows go in the list and the list goes in here.
        scroll.addView(list);
        return showPage(R.string.settings, scroll);
    }

    /** The theme cards in their pager (HomePagerAdapter type 2). */
    public final Dialog openThemeCards() {
        ViewPager pager = new ViewPager(launcher);
        pager.setAdapter(new HomePagerAdapter(new ThemeCardsPage(launcher)));
        return showPage(R.string.theme_cards, pager);
    }

    /** One preview per home theme (HomePagerAdapter type 3), opened at the active one. */
    public final Dialog openHomeThemes() {
        HomeData homeData = new HomeData(launcher);
        homeData.viewPager = new ViewPager(launcher);
        homeData.viewPager.setAdapter(new HomePagerAdapter(homeData));
        // Called after setAdapter so the position can take effect; the theme id serves directly as
        // the page index.
        homeData.viewPager.setCurrentItem(launcher.getThemeId());
        return showPage(R.string.home_themes, homeData.viewPager);
    }

    /**
     * The background face: a preview, "off" and one swatch per colour option, and the brightness.
     * Each choice is saved and shown behind the home pages at once.
     */
    public final Dialog openBackgroundFace() {
        LinearLayout page = new LinearLayout(launcher);
        page.setOrientation(LinearLayout.VERTICAL);
        FrameLayout preview = new FrameLayout(launcher);
        // Integer percentage: a 2000-pixel screen gives an 800-pixel preview.
        int previewHeight = launcher.screenHeight * 40 / 100;
        preview.setLayoutParams(new LinearLayout.LayoutParams(-1, previewHeight));
        page.addView(preview);
        // Each handler below saves its choice first and runs this after. The preview is emptied
        // before a new face goes in, so faces never pile up.
        Runnable update = () -> {
            ThemeData.showBackground(launcher);
            preview.removeAllViews();
            WatchFaceView face = ThemeData.createFace(launcher, launcher.screenWidth, previewHeight);
            if (face != null) {
                preview.addView(face);
            }
        };
        update.run();
        TextView off = createRow(R.string.off);
        off.setOnClickListener(v -> {
            // -1 marks off; swatches store their option index, 0 and up.
            AppSettings.prefs.putInt(R.string.pref_key__face_color, -1);
            update.run();
        });
        page.addView(off);
        // Used only to read the colour options and the default brightness; it is never added to
        // the layout.
        WatchFaceView palette = new WatchFaceView(launcher, launcher.screenWidth, previewHeight, 0, null, true);
        List<String[]> options = palette.getPossibleColorList();
        int gap = launcher.screenWidth * 28 / 1000;
        // Seven swatches and eight gaps fill the width. At 1080 pixels, gap = 30240 / 1000 = 30
        // and size = (1080 - 240) / 7 = 120, so 30 + 7 × (120 + 30) = 1080.
        int size = (launcher.screenWidth - 8 * gap) / 7;
        LinearLayout row = null;
        for (int i = 0; i < options.size(); i++) {
            // Starts a new row every seven options; i = 0 creates the first, so row is set before
            // the first addView.
            if (i % 7 == 0) {
                row = new LinearLayout(launcher);
                row.setPadding(gap, 0, 0, gap);
                page.addView(row);
            }
            int option = i;
            View swatch = new View(launcher);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(0, 0, gap, 0);
            swatch.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The options' colours are mostly transparent; the swatch shows them opaque.
            shape.setColor(Color.parseColor("#FF" + options.get(i)[0].substring(3)));
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                AppSettings.prefs.putInt(R.string.pref_key__face_color, option);
                update.run();
            });
            row.addView(swatch);
        }
        page.addView(createRow(R.string.brightness));
        SeekBar brightness = new SeekBar(launcher);
        brightness.setMax(100);
        brightness.setProgress(AppSettings.prefs.getInt(R.string.pref_key__face_brightness, palette.getDefaultBrightness()));
        brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Saved only when the touch ends, so a drag writes and redraws once instead of on
            // every step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AppSettings.prefs.putInt(R.string.pref_key__face_brightness, seekBar.getProgress());
                update.run();
            }
        });
        page.addView(brightness);
        return showPage(R.string.background_face, page);
    }
}
