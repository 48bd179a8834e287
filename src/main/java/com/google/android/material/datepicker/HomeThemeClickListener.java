package com.google.android.material.datepicker;

import android.view.View;

import theme.HomeData;

/** Click listener of the home-theme previews; id picks the work done on target (6: a preview tapped). */
public final class HomeThemeClickListener implements View.OnClickListener {
    public final HomeData target;
    public final int id;

    public HomeThemeClickListener(HomeData target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Only id 6 does anything; any other id ignores the click.
        switch (id) {
            case 6:
                target.applyTheme();
                return;
        }
    }
}
