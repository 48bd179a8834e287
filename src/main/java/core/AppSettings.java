/*
 * Wraps the app's default SharedPreferences so that callers name each setting by a string resource
 * id. key() turns that id into the stored key through the Context on every call, and each typed
 * getter and setter goes through it. Writes use apply(), which updates the in-memory values at
 * once and writes the file in the background, so a read right after a put already sees the new
 * value.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lwsipl.radicallauncher.R;

/**
 * The launcher's settings: one SharedPreferences file whose keys are the R.string.pref_key__*
 * strings, read through their resource ids.
 */
public final class AppSettings {
    /** The settings of the running launcher. */
    public static AppSettings prefs;

    public final Context context;
    public final SharedPreferences preferences;

    public AppSettings(Context context) {
        this.context = context;
        // The default file is shared with any other getDefaultSharedPreferences caller in the same
        // package.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * An id with no string resource makes getString throw Resources.NotFoundException.
     */
    public final String key(int keyRes) {
        return context.getString(keyRes);
    }

    public final String getString(int keyRes, String defaultValue) {
        return preferences.getString(key(keyRes), defaultValue);
    }

    public final boolean getBoolean(int keyRes, boolean defaultValue) {
        return preferences.getBoolean(key(keyRes), defaultValue);
    }

    /** Reads from the first of others when one is given, else from these settings. */
    public final int getInt(int keyRes, int defaultValue, SharedPreferences... others) {
        // With no extra argument others is an empty array and the read uses this object's file;
        // any entries past the first are ignored.
        SharedPreferences from = others.length > 0 ? others[0] : preferences;
        return from.getInt(key(keyRes), defaultValue);
    }

    public final void putInt(int keyRes, int value) {
        // Each put opens its own editor, so several puts are separate applies rather than one
        // batch.
        preferences.edit().putInt(key(keyRes), value).apply();
    }

    public final void putString(int keyRes, String value) {
        preferences.edit().putString(key(keyRes), value).apply();
    }

    public final void putBoolean(int keyRes, boolean value) {
        preferences.edit().putBoolean(key(keyRes), value).apply();
    }

    /** A colour: hex without '#'. */
    public final void putColor(int keyRes, String colorHex) {
        putString(keyRes, colorHex);
    }

    /** The quotes page's quote: its index in LauncherState.quotes. */
    public final int getQuoteIndex() {
        return getInt(R.string.pref_key__quote_index, 0);
    }

    public final void setQuoteIndex(int index) {
        putInt(R.string.pref_key__quote_index, index);
    }

    public final boolean isShuffleOn() {
        return getBoolean(R.string.pref_key__is_shuffle_on, false);
    }

    /** "C" for Celsius, anything else shows Fahrenheit. */
    public final String getTemperatureUnit() {
        return getString(R.string.pref_key__temp_unit, "C");
    }

    public final String getPressure() {
        return getString(R.string.pref_key__temp_pressure, "");
    }

    /**
     * Stored lows and highs are read independently; nothing here keeps a low at or below its high.
     */
    public final int getForecast1Low() {
        return getInt(R.string.pref_key__forecast1_low, 5);
    }

    public final int getForecast1High() {
        return getInt(R.string.pref_key__forecast1_high, 10);
    }

    public final int getForecast2Low() {
        return getInt(R.string.pref_key__forecast2_low, 5);
    }

    public final int getForecast2High() {
        return getInt(R.string.pref_key__forecast2_high, 10);
    }

    public final int getForecast3Low() {
        return getInt(R.string.pref_key__forecast3_low, 5);
    }

    public final int getForecast3High() {
        return getInt(R.string.pref_key__forecast3_high, 10);
    }
}
