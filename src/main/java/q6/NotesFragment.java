package q6;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.notes.NoteActionListener;
import r6.PagerFragment;

/**
 * The list of page-transition animations under the picker's preview: keys holds their names, a
 * key's index being its animation number.
 */
public final class NotesFragment {
    public final ArrayList<String> keys;
    public final PagerFragment picker;
    public final ScrollView view;
    public final ArrayList<TextView> rows = new ArrayList<>();

    public NotesFragment(Launcher launcher, PagerFragment picker) {
        this.picker = picker;
        // The array's order fixes each animation's number. Reordering it changes what a saved
        // number means.
        keys = new ArrayList<>(Arrays.asList(launcher.getResources().getStringArray(R.array.pager_animations)));
        view = new ScrollView(launcher);
        // Height 0 with weight 1: the list takes the space left under the preview.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout list = new LinearLayout(launcher);
        list.setOrientation(LinearLayout.VERTICAL);
        view.addView(list);
        for (int i = 0; i < keys.size(); i++) {
            TextView row = new TextView(launcher);
            row.setText(keys.get(i));
            row.setTextSize(18);
            row.setTypeface(launcher.getTypeface());
            row.setPadding(launcher.spacing * 5, launcher.spacing * 3, launcher.spacing * 5, launcher.spacing * 3);
            // A click picks the animation, a long click only tries it on the preview (NoteAsyncTask).
            row.setOnClickListener(new NoteActionListener(i, NoteActionListener.ANIMATION_CLICK, this));
            NoteActionListener longClick = new NoteActionListener(i, 3, this);
            row.setOnLongClickListener(v -> {
                // Returning true consumes the long press, so the row's click does not fire as
                // well.
                longClick.onClick(v);
                return true;
            });
            rows.add(row);
            list.addView(row);
        }
    }

    /** Shows row n in the theme colour and the others in white. */
    public final void select(int n) {
        for (int i = 0; i < rows.size(); i++) {
            // The theme colour is hex without '#'. An n outside 0..size-1 leaves every row white.
            rows.get(i).setTextColor(i == n ? Color.parseColor("#" + Launcher.instance.getThemeColor()) : Color.WHITE);
        }
    }
}
