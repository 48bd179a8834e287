package a5;

import app.notes.NotesPanel;

/**
 * Holds the one NotesPanel that the note list items act on.
 */
public final class NotesPanelHolder {

	/**
	 * Null until a NotesAdapter is built; each new adapter replaces the holder.
	 */
	public NotesPanel panel;

}
