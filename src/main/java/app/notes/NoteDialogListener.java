package app.notes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import core.LauncherState;

/**
 * Click listener of the note dialog: OPEN_DIALOG (the start button and the list header's add
 * button) opens it empty for a new note, SAVE_NOTE (its save button) stores the note.
 */
public final class NoteDialogListener implements View.OnClickListener {

	public static final int OPEN_DIALOG = 0;

	public static final int SAVE_NOTE = 1;

	public final int type;

	public final NotesPanel panel;

	public NoteDialogListener(int type, NotesPanel panel) {
		this.type = type;
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		// The cast needs LauncherState.notesContainer.view to be a NotesBinding, or the click
		// throws ClassCastException.
		NotesBinding views = (NotesBinding) LauncherState.notesContainer.view;
		// The fields sit in the same places that NoteViewHolder fills when it opens a note.
		EditText title = (EditText) ((ViewGroup) views.getTitleEditTextBV().getChildAt(0)).getChildAt(0);
		// Both fields are read before the type check, so even an open click needs this child
		// layout.
		EditText text = (EditText) ((ViewGroup) views.getDescriptionEditTextBV().getChildAt(0)).getChildAt(0);
		// Any type other than OPEN_DIALOG takes the save path below.
		if (type == OPEN_DIALOG) {
			views.getAddNoteStartButtonBV().setVisibility(View.GONE);
			views.getShowNotesBV().setVisibility(View.GONE);
			views.getAddNotesDialogBV().setVisibility(View.VISIBLE);
			title.setText("");
			text.setText("");
			// -1 marks no open note, so the next save inserts instead of updating.
			panel.openNoteSeq = -1;
			LauncherState.isAddNotesOpen = true;
			return;
		}
		// No note open (-1) stores a new one; otherwise the open note is changed.
		if (panel.openNoteSeq == -1) {
			panel.notesDatabase.insertNote(title.getText().toString(), text.getText().toString());
		} else {
			panel.notesDatabase.updateNote(panel.openNoteSeq, title.getText().toString(), text.getText().toString());
		}
		// The list is reloaded before the adapter refresh, so the refresh shows the stored rows.
		panel.notesDatabase.loadNotes(LauncherState.notes);
		panel.notesAdapter.refresh();
		title.clearFocus();
		text.clearFocus();
		((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
		views.getAddNotesDialogBV().setVisibility(View.GONE);
		views.getShowNotesBV().setVisibility(View.VISIBLE);
		// Cleared again after saving, so a later save cannot update the note just edited.
		panel.openNoteSeq = -1;
		LauncherState.isAddNotesOpen = false;
	}

}
