package com.lwsipl.radicallauncher;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

/** The home-screen activity: holds the sizes, font and colours that every part reads, and the home pager. */
public class Launcher extends Activity {

    public static Launcher instance;

    public int screenWidth;
    public int screenHeight;
    public int displayWidth;
    public int displayHeight;
    public int spacing;
    public int iconSize;
    public int dockHeight;
    public String fontName = "fonts/Alata-Regular.ttf";
    public ViewPager pager;
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = displayWidth = metrics.widthPixels;
        screenHeight = displayHeight = metrics.heightPixels;
        spacing = Math.max(1, screenWidth / 100);
        iconSize = screenWidth / 8;
        dockHeight = screenHeight / 5;
        pager = new ViewPager(this);
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setBackgroundColor(Color.BLACK);
        setContentView(pager);
    }

    public SharedPreferences getSettings() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getAssets(), fontName);
        }
        return typeface;
    }

    /** The theme colour: hex without '#'. */
    public String getThemeColor() {
        return getSettings().getString("pref_key__theme_color", "24ff32");
    }

    public int getTextColor() {
        return Color.parseColor("#" + getSettings().getString("pref_key__text_color", "FFFFFF"));
    }

    public int getThemeId() {
        return getSettings().getInt("pref_key__theme_id", 0);
    }
}
