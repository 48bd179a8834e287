package app.notes;

import android.content.Context;
import android.view.View;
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
	 * Each field backs one getter below; the constructor assigns them all.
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
	 * Creates the layouts and nests them: the full screen holds the start button, the notes list
	 * and the add dialog, all hidden until the notes page or the list shows one of them; the list
	 * holds its heading's add button, and the dialog the title, description and save button.
	 */
	public NotesViews(Context context) {
		super(context);
		notesFullScreenLayout = new RelativeLayout(context);
		addNoteStartButtonLayout = new RelativeLayout(context);
		addNotesDialogLayout = new RelativeLayout(context);
		titleEditTextLayout = new RelativeLayout(context);
		descriptionEditTextLayout = new RelativeLayout(context);
		saveNoteButtonLayout = new RelativeLayout(context);
		showNotesButtonLayout = new RelativeLayout(context);
		addNoteHeadingButtonLayout = new RelativeLayout(context);
		notesFullScreenLayout.addView(addNoteStartButtonLayout);
		notesFullScreenLayout.addView(showNotesButtonLayout);
		notesFullScreenLayout.addView(addNotesDialogLayout);
		showNotesButtonLayout.addView(addNoteHeadingButtonLayout);
		addNotesDialogLayout.addView(titleEditTextLayout);
		addNotesDialogLayout.addView(descriptionEditTextLayout);
		addNotesDialogLayout.addView(saveNoteButtonLayout);
		addNoteStartButtonLayout.setVisibility(View.GONE);
		showNotesButtonLayout.setVisibility(View.GONE);
		addNotesDialogLayout.setVisibility(View.GONE);
	}

}
