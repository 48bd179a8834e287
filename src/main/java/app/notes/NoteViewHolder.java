/*
 * Binds a note in the grid to two actions. A click reads the note at the holder's position from
 * LauncherState.notes, hides the list, shows the add dialog with the title and text filled in, and
 * stores the note's sequence in the panel's openNoteSeq. A long click builds a centred
 * confirmation pop-up over a dimmed full-screen background. Its yes button deletes the note
 * through NoteActionListener.DELETE_NOTES, while its no button and the background dismiss the
 * pop-up through ActionClickListener. Both handlers need NotesAdapter.notesPanelHolder and
 * LauncherState.notesContainer to be set first.
 */
package app.notes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lwsipl.radicallauncher.Launcher;
import com.lwsipl.radicallauncher.R;

import recycler.BaseViewHolder;

import a5.NotesPanelHolder;

import app.model.NotesAdapter;

import app.ui.frame.KeyBorderView;

import core.ActionHelper;

/**
 * View holder of a note: a click opens it for editing, a long click asks to delete it.
 */
public final class NoteViewHolder extends BaseViewHolder implements
		View.OnClickListener,
		View.OnLongClickListener {

	public TextView titleTextView, descriptionTextView;

	public NoteViewHolder(View v) {
		super(v);
	}

	@Override
	public void onClick(View v) {
		// Reads the panel through NotesAdapter.notesPanelHolder, as onLongClick does.
		NotesPanel panel = NotesAdapter.notesPanelHolder.panel;
		// The adapter position indexes LauncherState.notes directly, so that list must stay in the
		// same order as the adapter's items.
		int position = this.getPosition();
		NoteItem noteItem = (NoteItem) core.LauncherState.notes.get(position);
		int noteSeq = noteItem.seq;
		// The title and text go into the EditText found as the first child of the first child of
		// each edit layout.
		String title = noteItem.noteTitle;
		String description = noteItem.noteText;
		((NotesBinding) core.LauncherState.notesContainer.view).getShowNotesBV().setVisibility(
				View.GONE);
		((NotesBinding) core.LauncherState.notesContainer.view).getAddNotesDialogBV().setVisibility(View.VISIBLE);
		((EditText) ((RelativeLayout) ((NotesBinding) core.LauncherState.notesContainer.view).getTitleEditTextBV()
				.getChildAt(0)).getChildAt(0)).setText(title);
		((EditText) ((RelativeLayout) ((NotesBinding) core.LauncherState.notesContainer.view).getDescriptionEditTextBV()
								.getChildAt(0)).getChildAt(0)).setText(description);
		core.LauncherState.isAddNotesOpen = true;
		// Setting openNoteSeq to the note's sequence number takes it away from -1, the value
		// NotesPanel keeps for no note being edited.
		panel.openNoteSeq = noteSeq;
		
	}

	@Override
	public boolean onLongClick(View v) {
		NotesPanelHolder panelHolder = NotesAdapter.notesPanelHolder;
		// The position and sequence are final because the yes listener below is built from the
		// sequence.
		final int position = this.getPosition();
		NoteItem noteItem = (NoteItem) core.LauncherState.notes.get(position);
		final int noteSeq = noteItem.seq;
		NotesPanel panel = panelHolder.panel;
		final Context context = panel.context;
		String keyBorderColor = panel.themeColor;
		final Typeface typeface = panel.typeface;
		// All sizes come from the panel width. For a width of 1080, pad is 27, the pop-up is 810
		// wide and 607 high (810*3/4 = 607.5, truncated).
		int pad = panel.width / 40;
		int w = panel.width * 3 / 4;
		int h = w * 3 / 4;
		RelativeLayout bgLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(-1, -1);
		bgLayout.setLayoutParams(bgParams);
		// The colour is black with alpha D9, dimming what lies behind, and a click on this
		// background dismisses the pop-up.
		bgLayout.setBackgroundColor(Color.parseColor("#D9000000"));
		bgLayout.setOnClickListener(new ActionClickListener(ActionClickListener.HIDE_POP_UP));

		RelativeLayout.LayoutParams borderParams = new RelativeLayout.LayoutParams(w, h);
		// The border colour is the panel's theme colour, a colour without the leading
		// '#'.
		KeyBorderView keyBorder = new KeyBorderView(w, h, context, keyBorderColor);
		keyBorder.setLayoutParams(borderParams);
		// The rule is added after setLayoutParams, but it still applies because it changes the
		// same params object the view holds.
		borderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		keyBorder.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		bgLayout.addView(keyBorder);
		

		RelativeLayout deleteTextLayout = new RelativeLayout(context);
		// The text band is w less four pads on each side and a fifth of h. For w=810 and pad=27 it
		// is 594 by 121, placed 108 in and 135 down inside the border.
		RelativeLayout.LayoutParams deleteTextLayoutParams = new RelativeLayout.LayoutParams(w - (8 * pad), h / 5);

		deleteTextLayout.setLayoutParams(deleteTextLayoutParams);
		deleteTextLayout.setBackgroundColor(Color.BLACK);
		deleteTextLayout.setX(4 * pad);
		deleteTextLayout.setY(5 * pad);
		keyBorder.addView(deleteTextLayout);

		TextView deleteTextView = new TextView(context);
		RelativeLayout.LayoutParams deleteTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		deleteTextView.setLayoutParams(deleteTextParams);
		deleteTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		deleteTextView.setText(context.getResources().getString(R.string.delete_note));
		deleteTextView.setTextColor(Color.WHITE);
		deleteTextView.setEllipsize(TextUtils.TruncateAt.END);
		deleteTextView.setMaxLines(1);
		deleteTextView.setGravity(Gravity.CENTER);
		ActionHelper.styleText(deleteTextView, 14, Launcher.instance.getTextColor(),Launcher.instance.fontName, typeface, 1);
		deleteTextLayout.addView(deleteTextView);

		RelativeLayout actionsBgLayout = new RelativeLayout(context);
		// The button row is w less ten pads wide and h/7 high, centred horizontally, at three
		// quarters of h less 2.5 pads. For w=810, h=607 and pad=27 it is 540 by 86 at y = 455 - 67
		// = 388.
		RelativeLayout.LayoutParams actionsBgParams = new RelativeLayout.LayoutParams(w - (10 * pad), h / 7);
		actionsBgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		actionsBgLayout.setLayoutParams(actionsBgParams);
		actionsBgLayout.setBackgroundColor(Color.TRANSPARENT);
		actionsBgLayout.setY(((3 * h) / 4) - (5 * pad) / 2);
		keyBorder.addView(actionsBgLayout);

		RelativeLayout yesButton = new RelativeLayout(context);
		// Each button is half of w less thirteen pads, so the two, pinned left and right, leave a
		// gap. For w=810 and pad=27 each is (810-351)/2 = 229 wide, leaving 540-458 = 82 between
		// them.
		RelativeLayout.LayoutParams yesButtonParams = new RelativeLayout.LayoutParams((w - (13 * pad)) / 2,
				ViewGroup.LayoutParams.MATCH_PARENT);
		yesButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		yesButton.setLayoutParams(yesButtonParams);
		yesButton.setBackgroundColor(Color.BLACK);
		actionsBgLayout.addView(yesButton);
		ActionHelper.styleBackground(yesButton, "80"+Launcher.instance.getThemeColor(), Launcher.instance.getThemeColor(), 2, 10);

		TextView yesText = new TextView(context);
		RelativeLayout.LayoutParams yesTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		yesText.setLayoutParams(yesTextParams);
		yesTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		yesText.setText(context.getResources().getString(R.string.yes));
		yesText.setTextColor(Color.WHITE);
		yesText.setEllipsize(TextUtils.TruncateAt.END);
		yesText.setMaxLines(1);
		yesText.setGravity(Gravity.CENTER);
		ActionHelper.styleText(yesText, 12, Launcher.instance.getTextColor(),Launcher.instance.fontName, typeface, 0);
		yesButton.addView(yesText);
		// The yes listener gets the note's sequence number, not its position, because DELETE_NOTES
		// matches it against NOTES_SEQ in the table.
		yesButton.setOnClickListener(new NoteActionListener(noteSeq, NoteActionListener.DELETE_NOTES, panel));

		RelativeLayout noButton = new RelativeLayout(context);
		RelativeLayout.LayoutParams noButtonParams = new RelativeLayout.LayoutParams((w - (13 * pad)) / 2,
				ViewGroup.LayoutParams.MATCH_PARENT);
		noButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		noButton.setLayoutParams(noButtonParams);
		noButton.setBackgroundColor(Color.BLACK);
		actionsBgLayout.addView(noButton);
		ActionHelper.styleBackground(noButton, "80"+Launcher.instance.getThemeColor(), Launcher.instance.getThemeColor(), 2, 10);

		TextView noText = new TextView(context);
		RelativeLayout.LayoutParams noTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		noText.setLayoutParams(noTextParams);
		noTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		noText.setText(context.getResources().getString(R.string.no));
		noText.setTextColor(Color.WHITE);
		noText.setEllipsize(TextUtils.TruncateAt.END);
		noText.setMaxLines(1);
		noText.setGravity(Gravity.CENTER);
		ActionHelper.styleText(noText,12,Launcher.instance.getTextColor(),Launcher.instance.fontName, typeface, 0);
		noButton.addView(noText);
		// CANCEL_DELETE only dismisses the pop-up, exactly as a click on the background does.
		noButton.setOnClickListener(new ActionClickListener(ActionClickListener.CANCEL_DELETE));
		// The pop-up is shown under the NOTES tag, and returning true consumes the long press, so
		// no click follows on release.
		ActionHelper.showPopup(bgLayout, "NOTES");
		return true;
	}

	

}
