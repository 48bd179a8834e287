/*
 * Holds one note's sequence number, title and text for the notes list.
 */
package app.notes;

public final class NoteItem {
	public int seq;
	public String noteTitle;
	public String noteText;
}
