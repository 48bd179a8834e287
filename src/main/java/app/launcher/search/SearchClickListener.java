/*
 * Click listener for the search panel whose mode, fixed at construction, picks one action. Mode 0
 * closes search: it empties and hides the field and clear button, resets the icon, hides the
 * keyboard, refreshes the app lists and shows the dock again. Mode 1 empties the field and
 * refocuses it, and any other mode removes the panel's overlay.
 */
package app.launcher.search;

import android.content.Context;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import core.LauncherState;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchPanel panel;

    public SearchClickListener(SearchPanel searchPanel, int mode) {
        this.mode = mode;
        this.panel = searchPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SearchPanel searchPanel = panel;
                // The watcher is detached before clearing so that emptying the text does not
                // trigger another search.
                if (searchPanel.searchWatcher != null) {
                    searchPanel.searchField.removeTextChangedListener(searchPanel.searchWatcher);
                }
                if (panel.searchField.length() > 0) {
                    panel.searchField.getText().clear();
                }
                if (panel.searchField.length() > 0) {
                    TextKeyListener.clear(panel.searchField.getText());
                }
                panel.searchField.clearFocus();
                panel.searchField.setVisibility(View.GONE);
                panel.searchIcon.setImageResource(R.drawable.search);
                panel.clearButton.setVisibility(View.GONE);
                // toggleSoftInput flips the keyboard state, so it runs only when the shared state
                // says the keyboard is open; otherwise it would open it.
                if (LauncherState.keyboardOpen) {
                    InputMethodManager inputMethodManager = (InputMethodManager) panel.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                }
                Launcher.instance.refreshAppLists();
                if (LauncherState.dockState != null && Launcher.instance.dockView != null) {
                    Launcher.instance.dockView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                panel.searchField.setText("");
                panel.searchField.requestFocus();
                panel.searchActive = false;
                return;
            default:
                panel.removeOverlay();
                return;
        }
    }
}
