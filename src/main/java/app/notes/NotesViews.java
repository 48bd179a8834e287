package app.notes;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Holds the layouts of the notes screen.
 */
public final class NotesViews extends NotesBinding {
	
	/**
	 * Root layout of the whole notes screen, returned by getNotesFullScreenBV.
	 */
	public RelativeLayout notesFullScreenLayout;
	
	/**
	 * Each field backs one getter below; a getter returns null until its field is assigned.
	 */
	public RelativeLayout addNoteStartButtonLayout,addNotesDialogLayout,titleEditTextLayout,descriptionEditTextLayout,saveNoteButtonLayout,showNotesButtonLayout,addNoteHeadingButtonLayout;

	@Override
	public RelativeLayout getAddNoteHeadingButtonBV() {
		return addNoteHeadingButtonLayout;
	}

	@Override
	public RelativeLayout getAddNoteStartButtonBV() {
		return addNoteStartButtonLayout;
	}

	@Override
	public RelativeLayout getAddNotesDialogBV() {
		return addNotesDialogLayout;
	}

	@Override
	public RelativeLayout getDescriptionEditTextBV() {
		return descriptionEditTextLayout;
	}

	@Override
	public RelativeLayout getNotesFullScreenBV() {
		return notesFullScreenLayout;
	}

	@Override
	public RelativeLayout getSaveNoteButtonBV() {
		return saveNoteButtonLayout;
	}

	@Override
	public RelativeLayout getShowNotesBV() {
		return showNotesButtonLayout;
	}

	@Override
	public RelativeLayout getTitleEditTextBV() {
		return titleEditTextLayout;
	}

	/**
	 * Only hands the context to NotesBinding; the layout fields are left unset here.
	 */
	public NotesViews(Context context) {
		super(context);
	}

}
