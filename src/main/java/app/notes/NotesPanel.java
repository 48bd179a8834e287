package app.notes;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.utils.WrapContentGridLayoutManager;

import r5.NotesDatabase;

import app.model.NotesAdapter;

/**
 * State of the notes panel.
 */
public final class NotesPanel {
	
	/** The title view. */
	public TextView titleView;

	/** Colour of the dialog border, without the leading '#'. */
	public String themeColor;
	
	/** The notes recycler view. */
	public RecyclerView notesRecyclerView;

	/**
	 * Adapter of the notes list; refresh() is called on it after a delete.
	 */
	public NotesAdapter notesAdapter;
	
	/**
	 * Panel size in pixels; the delete dialog is sized from width.
	 */
	public final int width, height, margin;
	
	/** The grid layout manager. */
	public WrapContentGridLayoutManager gridLayoutManager;
	
	/** The context. */
	public final Context context;
	
	/** The notes database. */
	public NotesDatabase notesDatabase;
	
	/** The typeface. */
	public Typeface typeface;
	
	/**
	 * Root layout of the full-screen notes view.
	 */
	public RelativeLayout notesFullScreenLayout;
	
	/**
	 * Layout of the add or edit note dialog.
	 */
	public RelativeLayout addNotesLayout;
	
	/** Sequence number of the note opened for editing, -1 if none. */
	public int openNoteSeq = -1;

	/**
	 * Sets the fixed fields only; the views, adapter and database are filled in later.
	 */
	public NotesPanel(Launcher launcher, String themeColor, int width, int height, int margin, Typeface typeface) {
		this.context = launcher;
		this.themeColor = themeColor;
		this.width = width;
		this.height = height;
		this.margin = margin;
		this.typeface = typeface;
	}

	/**
	 * Fills in the database, the stored notes (LauncherState.notes), the adapter and the list, puts
	 * the list on the notes page below its header row and gives the add and save buttons their
	 * actions.
	 */
	public void attach(NotesBinding views) {
		core.LauncherState.notesContainer.view = views;
		notesDatabase = new NotesDatabase(context);
		core.LauncherState.notes = new java.util.ArrayList();
		notesDatabase.loadNotes(core.LauncherState.notes);
		notesAdapter = new NotesAdapter(this);
		gridLayoutManager = new WrapContentGridLayoutManager(context, 2);
		notesRecyclerView = new RecyclerView(context);
		notesRecyclerView.setLayoutManager(gridLayoutManager);
		notesRecyclerView.setAdapter(notesAdapter);
		// The header row is a tenth of the height; the list ends above the page's bottom border.
		notesRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, height - height / 10 - margin * 10));
		notesRecyclerView.setY(height / 10);
		views.getShowNotesBV().addView(notesRecyclerView);
		views.getAddNoteStartButtonBV().setOnClickListener(new NoteDialogListener(NoteDialogListener.OPEN_DIALOG, this));
		views.getAddNoteHeadingButtonBV().setOnClickListener(new NoteDialogListener(NoteDialogListener.OPEN_DIALOG, this));
		views.getSaveNoteButtonBV().setOnClickListener(new NoteDialogListener(NoteDialogListener.SAVE_NOTE, this));
	}
	

}
