package app.notes;

import android.content.Context;
import android.widget.RelativeLayout;

/** The layouts of the notes page, which the home pager lays out and the notes list toggles. */
public abstract class NotesBinding {
	public NotesBinding(Context context) {
	}

	public abstract RelativeLayout getAddNoteHeadingButtonBV();

	public abstract RelativeLayout getAddNoteStartButtonBV();

	public abstract RelativeLayout getAddNotesDialogBV();

	public abstract RelativeLayout getDescriptionEditTextBV();

	public abstract RelativeLayout getNotesFullScreenBV();

	public abstract RelativeLayout getSaveNoteButtonBV();

	public abstract RelativeLayout getShowNotesBV();

	/**
	 * NoteDialogListener casts the first child of this layout's first child to EditText, as it
	 * does for the description layout.
	 */
	public abstract RelativeLayout getTitleEditTextBV();
}
