package r6;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.lwsipl.radicallauncher.Launcher;

import core.ActionHelper;
import core.AppSettings;
import q6.NotesFragment;
import u1.ViewPagerBase;

/**
 * The page-transition picker: a preview pager over the list of animations (NotesFragment). A pick
 * shows the animation on the preview, which then turns TICKS pages by itself, saves its number
 * and gives it to the home pager.
 */
public final class PagerFragment {
    /** How many pages the preview turns by itself after a pick. */
    public static final int TICKS = 4;
    /** The preview pager of the open picker. */
    public static ViewPagerBase viewPager;
    /** Pages the preview has turned since the last pick; the timer task counts it. */
    public static volatile int tickCount;

    public final AppSettings prefs = AppSettings.prefs;
    public final LinearLayout view;
    public final NotesFragment animationList;
    public PagerAdapter pagerAdapter;
    public int selectedAnimation;
    public boolean animationChanged;

    public PagerFragment(Launcher launcher) {
        // Animation 9 when none is saved. The number is an index into R.array.pager_animations.
        selectedAnimation = prefs.getInt(com.lwsipl.radicallauncher.R.string.pref_key__pager_animation_number, 9);
        view = new LinearLayout(launcher);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.BLACK);
        // Stored in the static field, so a newer picker replaces the older one's preview pager.
        viewPager = new ViewPagerBase(launcher);
        // 35% of the screen height: 2000 px gives 700 px.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(-1, launcher.screenHeight * 35 / 100));
        viewPager.setAdapter(pagerAdapter = new PagerAdapter());
        viewPager.applyPageTransformer(ActionHelper.getPageTransformer(selectedAnimation));
        view.addView(viewPager);
        animationList = new NotesFragment(launcher, this);
        view.addView(animationList.view);
        // Marks the saved animation in the list when the picker opens.
        animationList.select(selectedAnimation);
    }

    /** Marks animation n in the list and turns the home pager's pages with it. */
    public final void applyAnimation(int n) {
        animationList.select(n);
        ((ViewPagerBase) Launcher.instance.pager).applyPageTransformer(ActionHelper.getPageTransformer(n));
    }

    /** One tick of the preview (androidx.activity.WidgetTick case 16): the next page, after the last the first. */
    public final void showNextPage() {
        // Animated, and wraps around: with three pages, the last page (2) is followed by page 0.
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pagerAdapter.getCount(), true);
    }
}
