/*
 * Stores notes in the SQLite file notes.db, schema version 1, through SQLiteOpenHelper. It keeps
 * one writable handle open from construction on, and loadNotes, insertNote and updateNote all use
 * that handle.
 */
package r5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.notes.NoteItem;

/**
 * The notes kept in SQLite: table TAB_NOTES, one row per note, keyed by NOTES_SEQ.
 */
public final class NotesDatabase extends SQLiteOpenHelper {

	/** The open database that the note actions query and change. */
	public final SQLiteDatabase db;

	public NotesDatabase(Context context) {
		super(context, "notes.db", null, 1);
		// Opening here runs onCreate on first use, so constructing this object does disk work on
		// the calling thread.
		db = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// AUTOINCREMENT keeps a deleted note's NOTES_SEQ from being given out again, and ordering
		// by it gives insertion order.
		database.execSQL("create table TAB_NOTES (NOTES_SEQ integer primary key autoincrement, NOTES_TITLE text, NOTES_TEXT text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	/** Refills target with one NoteItem per stored note, oldest first. */
	public void loadNotes(ArrayList target) {
		// Cleared first, so target ends holding exactly the stored rows.
		target.clear();
		Cursor cursor = db.query("TAB_NOTES", new String[] { "NOTES_SEQ", "NOTES_TITLE", "NOTES_TEXT" }, null, null, null, null, "NOTES_SEQ");
		while (cursor.moveToNext()) {
			NoteItem note = new NoteItem();
			note.seq = cursor.getInt(0);
			note.noteTitle = cursor.getString(1);
			note.noteText = cursor.getString(2);
			target.add(note);
		}
		cursor.close();
	}

	public void insertNote(String title, String text) {
		ContentValues values = new ContentValues();
		values.put("NOTES_TITLE", title);
		values.put("NOTES_TEXT", text);
		db.insert("TAB_NOTES", null, values);
	}

	public void updateNote(int seq, String title, String text) {
		ContentValues values = new ContentValues();
		values.put("NOTES_TITLE", title);
		values.put("NOTES_TEXT", text);
		// A seq that matches no row changes nothing and raises no error.
		db.update("TAB_NOTES", values, "NOTES_SEQ=?", new String[] { String.valueOf(seq) });
	}

}
