/*
 * Supplies the picker's preview pager with three numbered TextViews built up front and rebuilt by
 * refresh(). instantiateItem adds the stored view itself to the container and returns it as the
 * page key, which isViewFromObject compares by identity.
 */
package r6;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;

import java.util.ArrayList;

import viewpager.BasePagerAdapter;

/** The page-transition preview: a few numbered pages in the theme colour for the picker's pager. */
public final class PagerAdapter extends BasePagerAdapter {
    public final ArrayList<TextView> pages = new ArrayList<>();

    public PagerAdapter() {
        refresh();
    }

    @Override
    public final void refresh() {
        // Cleared first so the count stays at three; views already placed in a container are not
        // detached here.
        pages.clear();
        Launcher launcher = Launcher.instance;
        for (int i = 0; i < 3; i++) {
            TextView page = new TextView(launcher);
            page.setText(String.valueOf(i + 1));
            page.setTextSize(48);
            page.setTextColor(Color.WHITE);
            page.setGravity(Gravity.CENTER);
            page.setTypeface(launcher.getTypeface());
            // Each page is a darker shade of the theme colour than the one before.
            page.setBackgroundColor(Color.parseColor("#" + (i == 0 ? "FF" : i == 1 ? "B3" : "66") + launcher.getThemeColor()));
            pages.add(page);
        }
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // Removing here lets the same view be added again when its position comes back.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
