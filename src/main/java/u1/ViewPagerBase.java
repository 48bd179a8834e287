package u1;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The launcher's pagers: a ViewPager whose page-transition animation can be changed while it shows pages. */
public class ViewPagerBase extends ViewPager {

    public ViewPagerBase(Context context) {
        super(context);
    }

    /**
     * Turns the pages with transformer (null: plain slide). The pages are first put back to their
     * plain state, as the new transformer may not set every property the previous one did.
     */
    public final void applyPageTransformer(ViewPager.PageTransformer transformer) {
        // Only the pages attached as children now are reset.
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setRotation(0);
            page.setRotationY(0);
        }
        // true draws the pages from last to first.
        setPageTransformer(true, transformer);
    }
}
