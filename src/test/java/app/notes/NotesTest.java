/*
 * Exercises the notes page through a running launcher. start builds the activity and turns the
 * pager to the notes page. The helpers then reach the page's binding, the note list and the delete
 * popup through static fields, and read the notes kept in LauncherState. The tests add, edit and
 * delete notes and find them again after the activity is destroyed and rebuilt, check that
 * declining or tapping outside the popup keeps a note, and type into a title with the launcher's
 * own keyboard.
 */
package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.customkeyboard.CustomKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.NotesAdapter;
import core.ActionHelper;
import core.LauncherState;

/** The notes page through the launcher: the add, save, open, delete actions and the notes keyboard. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    static ActivityController<Launcher> start() {
        ActivityController<Launcher> c = Robolectric.buildActivity(Launcher.class).setup();
        // The page turn is instant, and idling runs the work it posted so the page is in place
        // before the test uses it.
        c.get().pager.setCurrentItem(c.get().dashboard.notesPageIndex, false);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static NotesBinding views() {
        // The static field is read at each call, so after a restart it gives the binding of the
        // new launcher.
        return (NotesBinding) LauncherState.notesContainer.view;
    }

    static EditText field(RelativeLayout holder) {
        // Each field holder wraps its EditText as the first child of its first child.
        return (EditText) ((ViewGroup) holder.getChildAt(0)).getChildAt(0);
    }

    static void save(String title, String text) {
        field(views().getTitleEditTextBV()).setText(title);
        field(views().getDescriptionEditTextBV()).setText(text);
        views().getSaveNoteButtonBV().performClick();
    }

    /** The list's card at position i, after the list has laid out the reloaded notes. */
    static View card(int i) {
        // Measuring and laying out make the list bind its rows; a position that is not laid out
        // has no holder and throws here.
        RecyclerView list = NotesAdapter.notesPanelHolder.panel.notesRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1500);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static TextView popupButton(int index) {
        // The popup's first child holds the buttons as its second child; each button's first child
        // is its label, and the tests click the label's parent. Button 0 deletes and button 1
        // declines.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) ActionHelper.popup).getChildAt(0)).getChildAt(1);
        return (TextView) ((ViewGroup) buttons.getChildAt(index)).getChildAt(0);
    }

    static String note(int i) {
        NoteItem n = (NoteItem) LauncherState.notes.get(i);
        // Formats a note as "title:text" for comparison.
        return n.noteTitle + ":" + n.noteText;
    }

    @Test
    public void addTwoEditOneDeleteOneAndFindThemAfterRestart() {
        ActivityController<Launcher> c = start();
        assertEquals(View.VISIBLE, views().getAddNoteStartButtonBV().getVisibility());
        // With default settings the title field still brings up the system keyboard.
        assertTrue(field(views().getTitleEditTextBV()).getShowSoftInputOnFocus());
        views().getAddNoteStartButtonBV().performClick();
        assertEquals(View.VISIBLE, views().getAddNotesDialogBV().getVisibility());
        save("Shopping", "milk");
        assertEquals(View.VISIBLE, views().getShowNotesBV().getVisibility());
        assertEquals(View.GONE, views().getAddNotesDialogBV().getVisibility());
        views().getAddNoteHeadingButtonBV().performClick();
        // The heading button opens an empty form.
        assertEquals("", field(views().getTitleEditTextBV()).getText().toString());
        save("Call", "Ann");
        // The new note is the second card, so notes are appended in order.
        assertEquals("Call", ((TextView) ((ViewGroup) card(1)).getChildAt(0)).getText().toString());

        // Opening a card fills the form with that note; saving replaces it in place, so there are
        // still two notes.
        card(0).performClick();
        assertEquals("milk", field(views().getDescriptionEditTextBV()).getText().toString());
        save("Shop", "milk, tea");
        assertEquals(2, LauncherState.notes.size());
        assertEquals("Shop:milk, tea", note(0));

        card(1).performLongClick();
        ((View) popupButton(0).getParent()).performClick();
        assertNull(ActionHelper.popup);
        assertEquals(1, LauncherState.notes.size());

        // The launcher is destroyed and a new one started; the edited note comes back from
        // storage.
        c.pause().stop().destroy();
        start();
        assertEquals(1, LauncherState.notes.size());
        assertEquals("Shop:milk, tea", note(0));
        assertEquals(View.VISIBLE, views().getShowNotesBV().getVisibility());
    }

    @Test
    public void noAndATapOutsideKeepTheNoteAndDeletingTheLastBringsBackTheStartButton() {
        start();
        views().getAddNoteStartButtonBV().performClick();
        save("Only", "one");
        card(0).performLongClick();
        ((View) popupButton(1).getParent()).performClick();
        assertNull(ActionHelper.popup);
        card(0).performLongClick();
        // A tap on the popup root, outside its buttons, closes it and keeps the note.
        ActionHelper.popup.performClick();
        assertNull(ActionHelper.popup);
        assertEquals(1, LauncherState.notes.size());
        card(0).performLongClick();
        ((View) popupButton(0).getParent()).performClick();
        assertEquals(0, LauncherState.notes.size());
        // Deleting the last note hides the list and shows the start button again.
        assertEquals(View.GONE, views().getShowNotesBV().getVisibility());
        assertEquals(View.VISIBLE, views().getAddNoteStartButtonBV().getVisibility());
    }

    @Test
    public void withTheSwitchOnTheTitleOpensTheLaunchersKeyboardAndItsKeysType() {
        // The keyboard switch is written to the default preferences before the launcher starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_key__is_custom_keyboard_on", true).commit();
        Launcher launcher = start().get();
        views().getAddNoteStartButtonBV().performClick();
        EditText title = field(views().getTitleEditTextBV());
        title.requestFocus();
        CustomKeyboard keyboard = launcher.dashboard.keyboard;
        // Focusing the title shows the launcher's keyboard and turns off the system one for that
        // field.
        assertTrue(keyboard.isVisible());
        assertFalse(title.getShowSoftInputOnFocus());
        View root = launcher.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        // Laying out the window gives the keys their positions, so a touch at a key's centre hits
        // it.
        root.layout(0, 0, 1080, 2160);
        // Types h, i, space and x, deletes the x, types o and presses done: "hi o" remains, and
        // done hides the keyboard.
        for (int code : new int[] {'h', 'i', ' ', 'x', Keyboard.KEYCODE_DELETE, 'o', Keyboard.KEYCODE_DONE}) {
            for (Keyboard.Key key : keyboard.keyboardView.getKeyboard().getKeys()) {
                // A key is matched by its first code only.
                if (key.codes[0] == code) {
                    long t = SystemClock.uptimeMillis();
                    float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                    keyboard.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                    keyboard.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
                }
            }
        }
        assertEquals("hi o", title.getText().toString());
        assertFalse(keyboard.isVisible());
    }
}
