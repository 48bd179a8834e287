package com.google.android.gms.common.internal;

import theme.ThemeCardsPage;

/** Listener of the theme cards; id picks the work done on target (7: the icon padding changed). */
public final class ThemeSliderListener {
    public final ThemeCardsPage target;
    public final int id;

    public ThemeSliderListener(ThemeCardsPage target, int id) {
        this.target = target;
        this.id = id;
    }

    /** The slider's new value. */
    public final void onChange(int value) {
        // Only id 7 does anything; any other id ignores the change.
        switch (id) {
            case 7:
                target.iconConfig.iconPadding = value;
                // Saved on every change, so each slider step is persisted.
                target.saveTheme();
                return;
        }
    }
}
