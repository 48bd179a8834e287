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
    public final NotesFragment list;
    public final String key;
    public final int mode;

    public NoteAsyncTask(NotesFragment list, String key, int mode) {
        this.list = list;
        this.key = key;
        this.mode = mode;
    }

    @Override
    protected final Integer doInBackground(Void... params) {
        // The key's index is its animation number, as NotesFragment numbers its rows.
        return list.keys.indexOf(key);
    }

    @Override
    protected final void onPostExecute(Integer number) {
        // onPostExecute runs on the main thread, so views can be changed here.
        PagerFragment picker = list.picker;
        if (mode == 0) {
            new NoteActionListener(number, NoteActionListener.PAGER_ANIMATION_CLICK, picker).onClick(list.rows.get(number));
        } else {
            // Uses the static preview pager, which belongs to the most recently built picker.
            PagerFragment.viewPager.applyPageTransformer(ActionHelper.getPageTransformer(number));
            picker.showNextPage();
        }
    }
}
