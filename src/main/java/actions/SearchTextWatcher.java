/*
 * Rebuilds the panel's result items from the shared app list on every edit, then has the list's
 * adapter redraw and marks the panel as searching.
 */
package actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.bumptech.glide.AppEntry;

import java.util.Locale;

import app.launcher.search.SearchPanel;
import applist.AppListHolder;

/** Filters the panel's list to the apps whose label contains the typed text, as it is typed. */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchPanel panel;

    public SearchTextWatcher(SearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Trimmed and lower-cased in Locale.ROOT like the labels, so case and outer spaces don't
        // matter; an empty query matches every label.
        String query = s.toString().trim().toLowerCase(Locale.ROOT);
        // Cleared first so each edit filters the full list again, not the previous results.
        panel.items.clear();
        for (AppEntry app : AppListHolder.apps) {
            if (app.label.toLowerCase(Locale.ROOT).contains(query)) {
                panel.items.add(app);
            }
        }
        panel.resultList.getAdapter().notifyDataSetChanged();
        panel.searchActive = true;
    }
}
