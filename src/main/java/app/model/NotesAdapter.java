/*
 * Builds each note card in code and fills it by position from LauncherState.notes, so the list
 * shows that collection as it stands. The constructor replaces a static holder with the given
 * panel, and every card creation reads margin, colour, typeface and context from that panel. The
 * last adapter constructed therefore decides the panel for all cards. Each card sets its holder as
 * both click and long-click listener.
 */
package app.model;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.text.TextUtils;

import com.lwsipl.radicallauncher.Launcher;

import a5.NotesPanelHolder;

import app.notes.NoteItem;
import app.notes.NoteViewHolder;
import app.notes.NotesPanel;

import core.ActionHelper;
import core.LauncherState;

/**
 * Adapter of the notes list: one card per note of LauncherState.notes, title over text; a tap
 * opens the note, a long press asks to delete it.
 */
public final class NotesAdapter extends RecyclerView.Adapter<NoteViewHolder> {

	/** The one notes panel that the list items act on. */
	public static NotesPanelHolder notesPanelHolder;

	public NotesAdapter(NotesPanel panel) {
		notesPanelHolder = new NotesPanelHolder();
		notesPanelHolder.panel = panel;
	}

	@Override
	public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		NotesPanel panel = notesPanelHolder.panel;
		LinearLayout card = new LinearLayout(panel.context);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card is full width and as tall as
		// its texts.
		RecyclerView.LayoutParams cardParams = new RecyclerView.LayoutParams(-1, -2);
		cardParams.setMargins(panel.margin, panel.margin, panel.margin, panel.margin);
		card.setLayoutParams(cardParams);
		card.setOrientation(LinearLayout.VERTICAL);
		// Inner padding is twice the margin; a margin of 8 gives 16 on every side.
		card.setPadding(panel.margin * 2, panel.margin * 2, panel.margin * 2, panel.margin * 2);
		// The fill is the theme colour behind alpha prefix 33 (about a fifth opaque), edged in the
		// full theme colour.
		ActionHelper.styleBackground(card, "33" + panel.themeColor, panel.themeColor, 2, 10);
		NoteViewHolder holder = new NoteViewHolder(card);
		holder.titleTextView = new TextView(panel.context);
		holder.titleTextView.setMaxLines(1);
		holder.titleTextView.setEllipsize(TextUtils.TruncateAt.END);
		ActionHelper.styleText(holder.titleTextView, 16, Launcher.instance.getTextColor(), Launcher.instance.fontName, panel.typeface, 1);
		card.addView(holder.titleTextView);
		holder.descriptionTextView = new TextView(panel.context);
		holder.descriptionTextView.setMaxLines(4);
		holder.descriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
		ActionHelper.styleText(holder.descriptionTextView, 12, Launcher.instance.getTextColor(), Launcher.instance.fontName, panel.typeface, 0);
		card.addView(holder.descriptionTextView);
		card.setOnClickListener(holder);
		card.setOnLongClickListener(holder);
		return holder;
	}

	@Override
	public void onBindViewHolder(NoteViewHolder holder, int position) {
		// The cast expects every entry of LauncherState.notes to be a NoteItem.
		NoteItem note = (NoteItem) LauncherState.notes.get(position);
		holder.titleTextView.setText(note.noteTitle);
		holder.descriptionTextView.setText(note.noteText);
	}

	@Override
	public int getItemCount() {
		// Reads the shared list directly, so refresh() must follow any change to it before the
		// list draws again.
		return LauncherState.notes.size();
	}

	/** Shows the notes list again after LauncherState.notes was reloaded. */
	public void refresh() {
		// Rebinds every card, since no per-item change is reported.
		notifyDataSetChanged();
	}

}
