/*
 * Feeds a RecyclerView from the items list of the host's SearchPanel. Each view holder wraps a
 * labelled CircleIconView. Binding tags the cell with the app's label, package and activity, then
 * sets its icon from IconPack. The count and the bound entries are read live from that list, so
 * whoever changes it must notify the adapter.
 */
package applist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.AppEntry;
import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import app.core.IconConfig;
import app.launcher.search.AppItemHolder;
import app.launcher.search.SearchPanel;
import app.launcher.widget.CircleIconView;
import common.LauncherHost;

/** The results adapter: one labelled app cell per entry of the host's SearchPanel.items. */
public final class AppListAdapter extends RecyclerView.Adapter<AppItemHolder> {
    public final LauncherHost host;
    public final int columns;

    public AppListAdapter(LauncherHost host, int columns) {
        this.host = host;
        this.columns = columns;
    }

    @Override
    public final AppItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Launcher launcher = Launcher.instance;
        IconConfig config = new IconConfig();
        config.colorHex = launcher.getThemeColor();
        config.iconTheme = launcher.iconTheme;
        config.labelVisible = true;
        config.textColor = "FFFFFF";
        config.typeface = launcher.getTypeface();
        config.textSizePercent = 80;
        CircleIconView cell = new CircleIconView(launcher, config, 2);
        // A grid cell is a square column; a list row is two icon sizes high.
        int height = columns > 1 ? launcher.screenWidth / columns : launcher.iconSize * 2;
        // -1 is MATCH_PARENT width; with screenWidth 1080 and 4 columns the height is 270.
        cell.setLayoutParams(new RecyclerView.LayoutParams(-1, height));
        return new AppItemHolder(host, cell);
    }

    @Override
    public final void onBindViewHolder(AppItemHolder holder, int position) {
        // host.panel must hold a SearchPanel whose items are AppEntry objects, or these casts
        // throw.
        AppEntry app = (AppEntry) ((SearchPanel) host.panel).items.get(position);
        holder.cell.setTag(R.string.TAG_APP_NAME, app.label);
        holder.cell.setTag(R.string.TAG_APP_PACKAGE_NAME, app.packageName);
        holder.cell.setTag(R.string.TAG_APP_ACTIVITY_NAME, app.activityName);
        // iconFor returns null when the package is not installed.
        holder.cell.icon = IconPack.iconFor(app.packageName, app.activityName, holder.cell.config);
        // Redraws a recycled cell with its new icon.
        holder.cell.invalidate();
    }

    @Override
    public final int getItemCount() {
        return ((SearchPanel) host.panel).items.size();
    }
}
