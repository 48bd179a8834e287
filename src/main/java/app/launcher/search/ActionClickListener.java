/*
 * Click listener keyed by an integer code fixed at construction. Each click either asks the shared
 * Launcher instance to refresh its app lists or does nothing, depending on that code.
 */
package app.launcher.search;

import android.view.View;

import com.lwsipl.radicallauncher.Launcher;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 2 and 4 do nothing. Every other code, including 1 and 3, refreshes the app
        // lists.
        switch (action) {
            default:
                Launcher.instance.refreshAppLists();
                return;
            case 1:
            case 3:
                Launcher.instance.refreshAppLists();
                return;
            case 0:
            case 2:
                return;
            case 4:
                return;
        }
    }
}
