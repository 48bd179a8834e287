/*
 * Picks the icon for an app cell. iconFor resolves the activity and asks drawableFor for the name
 * the pack XML gives that component. When createIcon draws that name, the drawn view is wrapped in
 * a ViewDrawable whose colours come from iconConfig; otherwise the package manager's icon is used.
 * The pack XML is parsed into the static drawables map on the first lookup and kept from then on.
 * A package the system does not know gives null.
 */
package applist;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.util.HashMap;

import app.core.IconConfig;
import app.icon.ArcCircleView;
import app.icon.BagIconDrawable;
import app.icon.CameraIcon;
import app.icon.CardIcon;
import app.icon.FrameOrnament;
import app.icon.GlyphIcon;
import app.icon.LeafIcon;
import app.icon.SignIconDrawable;
import app.icon.SquareOrnament;
import app.icon.TripleRingView;
import core.AppSettings;

/**
 * The launcher's icon pack (the appfilter XML named by pref_key__iconpack_xml_name): an app the
 * pack names gets the launcher's drawn icon for that name, in the settings' icon style and colour;
 * any other app its own icon.
 */
public final class IconPack {
    /** "ComponentInfo{package/activity}" -> drawable name, read once. */
    static HashMap<String, String> drawables;

    private IconPack() {
    }

    /** The icon for a cell with config; activityName may be null, then the package's launcher entry is looked up. */
    public static Drawable iconFor(String packageName, String activityName, IconConfig config) {
        // Launcher.instance must be set before any icon is asked for.
        Context context = Launcher.instance;
        PackageManager packageManager = context.getPackageManager();
        try {
            if (activityName == null) {
                // With no activity given, the package's launch intent names it; a package without
                // one gets its application icon and skips the pack.
                Intent launch = packageManager.getLaunchIntentForPackage(packageName);
                if (launch == null) {
                    return packageManager.getApplicationIcon(packageName);
                }
                activityName = launch.getComponent().getClassName();
            }
            String name = drawableFor(packageName, activityName);
            // A fresh style config is built per call from the theme data, taking only the icon
            // theme from the cell's config.
            View icon = name == null ? null : createIcon(context, name, iconConfig(config));
            if (icon != null) {
                return new ViewDrawable(icon);
            }
            // Reached both for components the pack leaves out and for names createIcon does not
            // draw.
            return packageManager.getActivityIcon(new ComponentName(packageName, activityName));
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown by the package manager calls for a package or activity that is not installed;
            // the cell then gets a null icon.
            return null;
        }
    }

    static String drawableFor(String packageName, String activityName) {
        // Built once: after the first call the map is reused even if it came out empty.
        if (drawables == null) {
            drawables = new HashMap<>();
            Context context = Launcher.instance;
            String xmlName = AppSettings.prefs.getString(R.string.pref_key__iconpack_xml_name, "white_appfilter");
            // getIdentifier gives 0 when no xml resource has that name, leaving the map empty so
            // no app gets a drawn icon.
            int id = context.getResources().getIdentifier(xmlName, "xml", context.getPackageName());
            if (id != 0) {
                try (XmlResourceParser parser = context.getResources().getXml(id)) {
                    // Walks every parser event. Only item start tags matter, each mapping its
                    // component attribute to its drawable attribute. A later duplicate component
                    // overwrites an earlier one.
                    while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                        if (parser.getEventType() == XmlResourceParser.START_TAG && "item".equals(parser.getName())) {
                            drawables.put(parser.getAttributeValue(null, "component"), parser.getAttributeValue(null, "drawable"));
                        }
                    }
                } catch (Exception e) {
                    // A broken pack names no app: every app keeps its own icon.
                }
            }
        }
        // For package a.b and activity a.b.Main the key is "ComponentInfo{a.b/a.b.Main}", so a
        // match needs the component attribute written in exactly this form.
        return drawables.get("ComponentInfo{" + packageName + "/" + activityName + "}");
    }

    /** The icon style of the cell, in the colour the settings give that style. */
    static IconConfig iconConfig(IconConfig cell) {
        IconConfig config = new IconConfig();
        // The theme cards' saved colours, gradient and padding.
        theme.ThemeData.load().applyTo(config);
        // Only the icon theme comes from the cell; colours, gradient and padding come from the
        // saved theme.
        config.iconTheme = cell.iconTheme;
        AppSettings settings = AppSettings.prefs;
        // When the flat or outline style has its own colour switched on, the first icon colour is
        // replaced and the second kept. For example, with line colour 00FF00 and theme colours
        // {FFFFFF, 000000}, the outline icon gets {00FF00, 000000}. iconColors needs at least two
        // entries here.
        if (config.iconTheme == IconConfig.THEME_FLAT && settings.getBoolean(R.string.pref_key__is_color_set_on_white_icon, false)) {
            config.iconColors = new String[]{settings.getString(R.string.pref_key__white_icon_color, "FFFFFF"), config.iconColors[1]};
        } else if (config.iconTheme == IconConfig.THEME_OUTLINE && settings.getBoolean(R.string.pref_key__is_color_set_on_line_icon, false)) {
            config.iconColors = new String[]{settings.getString(R.string.pref_key__line_icon_color, "FFFFFF"), config.iconColors[1]};
        }
        return config;
    }

    /** The drawn icon a pack drawable name stands for; null for a name the launcher does not draw. */
    static View createIcon(Context context, String name, IconConfig config) {
        // Each name maps to one view class, and each GlyphIcon name also passes a number that no
        // other name uses. An unlisted name returns null, so iconFor falls back to the app's own
        // icon.
        switch (name) {
            case "camera":
                return new CameraIcon(context, config);
            case "wallet":
                return new CardIcon(context, config);
            case "store":
                return new BagIconDrawable(context, config);
            case "send":
                return new GlyphIcon(context, config, 9);
            case "music":
                return new GlyphIcon(context, config, 10);
            case "play":
                return new GlyphIcon(context, config, 17);
            case "globe":
                return new GlyphIcon(context, config, 18);
            case "calculator":
                return new GlyphIcon(context, config, 19);
            case "calendar":
                return new GlyphIcon(context, config, 20);
            case "clock":
                return new GlyphIcon(context, config, 21);
            case "compass":
                return new GlyphIcon(context, config, 23);
            case "contacts":
                return new GlyphIcon(context, config, 24);
            case "gallery":
                return new GlyphIcon(context, config, 27);
            case "yahoo_mail":
                return new GlyphIcon(context, config, 0);
            case "yahoo_news":
                return new GlyphIcon(context, config, 1);
            case "yandex":
                return new GlyphIcon(context, config, 2);
            case "yatra":
                return new GlyphIcon(context, config, 3);
            case "yelp":
                return new GlyphIcon(context, config, 4);
            case "video_player":
                return new GlyphIcon(context, config, 5);
            case "zdf":
                return new GlyphIcon(context, config, 6);
            case "zelle":
                return new GlyphIcon(context, config, 7);
            case "zepto":
                return new GlyphIcon(context, config, 8);
            case "speed":
                return new GlyphIcon(context, config, 11);
            case "nbc_news":
                return new GlyphIcon(context, config, 12);
            case "zupee":
                return new GlyphIcon(context, config, 13);
            case "train":
                return new GlyphIcon(context, config, 14);
            case "settings":
                return new GlyphIcon(context, config, 15);
            case "downloads":
                return new GlyphIcon(context, config, 16);
            case "cloud":
                return new GlyphIcon(context, config, 22);
            case "folder":
                return new GlyphIcon(context, config, 25);
            case "radio":
                return new GlyphIcon(context, config, 26);
            case "gamepad":
                return new GlyphIcon(context, config, 28);
            case "bulb":
                return new GlyphIcon(context, config, -1);
            case "dialer":
                return new ArcCircleView(context, config);
            case "sheets":
                return new FrameOrnament(context, config);
            case "laugh":
                return new LeafIcon(context, config);
            case "shopee":
                return new SignIconDrawable(context, config);
            case "docs":
                return new SquareOrnament(context, config);
            case "qr_code":
                return new TripleRingView(context, config);
            default:
                return null;
        }
    }

    /** A drawn icon view shown as a Drawable: laid out to the bounds and drawn there. */
    static final class ViewDrawable extends Drawable {
        /**
         * Sized only through onBoundsChange, so until bounds are set it has zero width and height.
         */
        final View view;

        ViewDrawable(View view) {
            this.view = view;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // Laid out at the origin with the bounds' size; draw then moves the canvas to the
            // bounds' corner. With bounds (10, 20, 110, 120) the view is 100 by 100 and drawn at
            // (10, 20).
            view.layout(0, 0, bounds.width(), bounds.height());
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Saving and restoring to the count undoes the translate, so the caller's canvas is
            // left as it was.
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Drawn icons may leave pixels transparent, so the drawable is not reported opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
