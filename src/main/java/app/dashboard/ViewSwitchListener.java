/*
 * Click handler for the dashboard's toggle buttons that swaps which of DashboardBuilder's main
 * panel, music panel and weather overlay is visible, and updates the button icons to match. Each
 * listener holds a mode and the shared panel, and reads and writes visibility on that panel's
 * views. The view being shown is animated with the panel's scale-in animation.
 */
package app.dashboard;

import android.view.View;

import com.lwsipl.radicallauncher.R;

import core.ActionHelper;

public final class ViewSwitchListener implements View.OnClickListener {
    public final int mode;
    public final DashboardBuilder panel;
    public ViewSwitchListener(DashboardBuilder panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }
    @Override
    public final void onClick(View v) {
        // Mode 0 toggles between the main panel and the music panel. Mode 1 toggles between the
        // main panel and weatherOverlay. Any other mode opens the settings.
        switch (mode) {
            case 0:
                final View mainPanel = panel.mainPanel;
                // A null or hidden main panel falls through to the music-panel check; if neither
                // panel is visible, the click does nothing.
                if (mainPanel != null && mainPanel.getVisibility() == View.VISIBLE) {
                    panel.mainPanel.setVisibility(View.GONE);
                    panel.musicPanel.setVisibility(View.VISIBLE);
                    panel.musicPanel.startAnimation(panel.scaleInAnimation);
                    // While the music panel shows, its button takes the home icon as the way back,
                    // and the music_node icon is restored below; the weather overlay is hidden in
                    // both directions.
                    panel.musicIcon.setImageResource(R.drawable.home);
                    panel.weatherOverlay.setVisibility(View.GONE);
                } else {
                    final View musicPanel = panel.musicPanel;
                    if (musicPanel != null && musicPanel.getVisibility() == View.VISIBLE) {
                        panel.mainPanel.setVisibility(View.VISIBLE);
                        panel.mainPanel.startAnimation(panel.scaleInAnimation);
                        panel.musicPanel.setVisibility(View.GONE);
                        panel.musicIcon.setImageResource(R.drawable.music_node);
                        panel.weatherOverlay.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                final View panel1 = panel.mainPanel;
                // This is the same toggle as mode 0, with the weather overlay in place of the
                // music panel; the music panel is forced hidden either way.
                if (panel1 != null && panel1.getVisibility() == View.VISIBLE) {
                    panel.mainPanel.setVisibility(View.GONE);
                    panel.weatherOverlay.setVisibility(View.VISIBLE);
                    panel.weatherOverlay.startAnimation(panel.scaleInAnimation);
                    panel.musicPanel.setVisibility(View.GONE);
                    panel.weatherIcon.setImageResource(R.drawable.home);
                } else {
                    final View weatherOverlay = panel.weatherOverlay;
                    if (weatherOverlay != null && weatherOverlay.getVisibility() == View.VISIBLE) {
                        panel.mainPanel.setVisibility(View.VISIBLE);
                        panel.mainPanel.startAnimation(panel.scaleInAnimation);
                        panel.musicPanel.setVisibility(View.GONE);
                        panel.weatherIcon.setImageResource(R.drawable.weather_white);
                        panel.weatherOverlay.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                ActionHelper.openSettings();
                break;
        }
    }
}
