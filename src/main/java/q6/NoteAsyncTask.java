package q6;

import android.os.AsyncTask;

import app.notes.NoteActionListener;
import core.ActionHelper;
import r6.PagerFragment;

/**
 * The work of a click (mode 0) or long click (mode 1) on the animation named key in the list: a
 * click picks it through the picker (shown, saved and given to the home pager), a long click only
 * turns the preview one page with it and saves nothing.
 */
public final class NoteAsyncTask extends AsyncTask<Void, Void, Integer> {
    public final NotesFragment fragment;
    public final String key;
    public final int mode;

    public NoteAsyncTask(NotesFragment fragment, String key, int mode) {
        this.fragment = fragment;
        this.key = key;
        this.mode = mode;
    }

    @Override
    protected final Integer doInBackground(Void... params) {
        return fragment.keys.indexOf(key);
    }

    @Override
    protected final void onPostExecute(Integer number) {
        PagerFragment pagerFragment = fragment.pagerFragment;
        if (mode == 0) {
            new NoteActionListener(number, NoteActionListener.PAGER_ANIMATION_CLICK, pagerFragment).onClick(fragment.rows.get(number));
        } else {
            PagerFragment.viewPager.applyPageTransformer(ActionHelper.getPageTransformer(number));
            pagerFragment.showNextPage();
        }
    }
}
