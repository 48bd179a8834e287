package viewpager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** The launcher's pager adapters: androidx's PagerAdapter with a position-free destroyItem and a refresh hook. */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract void destroyItem(ViewGroup viewGroup, Object object);

    /** Rebuilds the adapter's pages after a change of settings or data. */
    public abstract void refresh();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Forwards to the position-free form, so subclasses never get the position.
        destroyItem(container, object);
    }
}
