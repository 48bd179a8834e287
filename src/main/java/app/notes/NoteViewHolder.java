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
		NotesPanel p = (NotesPanel) NotesAdapter.notesPanelHolder.panel;
		// The adapter position is taken as an index into LauncherState.notes, so the list must
		// match the adapter's order.
		int position = this.getPosition();
		NoteItem noteItem = (NoteItem) core.LauncherState.notes.get(position);
		// The stored sequence number, not the list position, is what identifies the note being
		// edited.
		int msgId = noteItem.seq;
		String title = noteItem.noteTitle;
		String desc = noteItem.noteText;
		((NotesBinding) core.LauncherState.notesContainer.view).getShowNotesBV().setVisibility(
				View.GONE);
		((NotesBinding) core.LauncherState.notesContainer.view).getAddNotesDialogBV().setVisibility(View.VISIBLE);
		((EditText) ((RelativeLayout) ((NotesBinding) core.LauncherState.notesContainer.view).getTitleEditTextBV()
				.getChildAt(0)).getChildAt(0)).setText(title);
		((EditText) ((RelativeLayout) ((NotesBinding) core.LauncherState.notesContainer.view).getDescriptionEditTextBV()
								.getChildAt(0)).getChildAt(0)).setText(desc);
		// Marks the add-notes dialog as open, matching the visibility change made above.
		core.LauncherState.isAddNotesOpen = true;
		// Setting selectedIndex to the note's sequence number takes it away from -1, the value
		// NotesPanel keeps for no note being edited.
		p.selectedIndex = msgId;
		
	}

	@Override
	public boolean onLongClick(View v) {
		NotesPanelHolder nph = NotesAdapter.notesPanelHolder;
		final int position = this.getPosition();
		NoteItem noteItem = (NoteItem) core.LauncherState.notes.get(position);
		final int msgId = noteItem.seq;
		NotesPanel p = (NotesPanel) nph.panel;
		final Context con = p.context;
		String keyBorderColor = p.title;
		final Typeface typeface = p.typeface;
		// Layout unit for the pop-up; for a panel width of 800 the pad is 20 px.
		int pad = p.width / 40;
		// The dialog is three quarters of the panel width and three quarters of that high: 800
		// gives 600 by 450.
		int w = p.width * 3 / 4;
		int h = w * 3 / 4;
		RelativeLayout bgLayout = new RelativeLayout(con);
		RelativeLayout.LayoutParams bgLp = new RelativeLayout.LayoutParams(-1, -1);
		bgLayout.setLayoutParams(bgLp);
		// "#D9000000" is black at about 85% opacity, dimming everything behind the dialog.
		bgLayout.setBackgroundColor(Color.parseColor("#D9000000"));
		// A tap on the dimmed area outside the dialog dismisses the pop-up.
		bgLayout.setOnClickListener(new ActionClickListener(ActionClickListener.HIDE_POP_UP));

		RelativeLayout.LayoutParams alLp = new RelativeLayout.LayoutParams(w, h);
		// The border colour is the panel's title field, which holds a colour without the leading
		// '#'.
		KeyBorderView mKeyBorder = new KeyBorderView(w, h, con, keyBorderColor);
		mKeyBorder.setLayoutParams(alLp);
		// Adding the rule after setLayoutParams still works because the same params object is
		// changed in place.
		alLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		mKeyBorder.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		bgLayout.addView(mKeyBorder);
		

		RelativeLayout deleteTextLayout = new RelativeLayout(con);
		// Inset by 4 pads on each side: with w 600 and pad 20 this is 440 by 90.
		RelativeLayout.LayoutParams dtLp = new RelativeLayout.LayoutParams(w - (8 * pad), h / 5);

		deleteTextLayout.setLayoutParams(dtLp);
		deleteTextLayout.setBackgroundColor(Color.BLACK);
		// The left offset of 4 pads matches the 8 pads taken off the width, which centres the
		// strip.
		deleteTextLayout.setX(4 * pad);
		deleteTextLayout.setY(5 * pad);
		mKeyBorder.addView(deleteTextLayout);

		TextView deleteTextView = new TextView(con);
		RelativeLayout.LayoutParams tvLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		deleteTextView.setLayoutParams(tvLp);
		tvLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		deleteTextView.setText(con.getResources().getString(R.string.delete_note));
		deleteTextView.setTextColor(Color.WHITE);
		deleteTextView.setEllipsize(TextUtils.TruncateAt.END);
		deleteTextView.setMaxLines(1);
		deleteTextView.setGravity(Gravity.CENTER);
		ActionHelper.styleText(deleteTextView, 14, Launcher.instance.getTextColor(),Launcher.instance.fontName, typeface, 1);
		deleteTextLayout.addView(deleteTextView);

		RelativeLayout actionsBgLayout = new RelativeLayout(con);
		RelativeLayout.LayoutParams albLp = new RelativeLayout.LayoutParams(w - (10 * pad), h / 7);
		albLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		actionsBgLayout.setLayoutParams(albLp);
		actionsBgLayout.setBackgroundColor(Color.TRANSPARENT);
		// Puts the buttons near the bottom: with h 450 and pad 20 the top is at 287.
		actionsBgLayout.setY(((3 * h) / 4) - (5 * pad) / 2);
		mKeyBorder.addView(actionsBgLayout);

		RelativeLayout actionLayout1 = new RelativeLayout(con);
		// Each button is (w - 13 pad) / 2 wide, so two of them fit in the w - 10 pad row with a
		// gap between: (600 - 260) / 2 = 170.
		RelativeLayout.LayoutParams al2Lp = new RelativeLayout.LayoutParams((w - (13 * pad)) / 2,
				ViewGroup.LayoutParams.MATCH_PARENT);
		al2Lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		actionLayout1.setLayoutParams(al2Lp);
		actionLayout1.setBackgroundColor(Color.BLACK);
		actionsBgLayout.addView(actionLayout1);
		// The fill is the same colour as the stroke with an alpha prefix of "80", which makes it
		// half transparent.
		ActionHelper.styleBackground(actionLayout1, "80"+Launcher.instance.getThemeColor(), Launcher.instance.getThemeColor(), 2, 10);

		TextView actionText1 = new TextView(con);
		RelativeLayout.LayoutParams at1Lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		actionText1.setLayoutParams(at1Lp);
		at1Lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		actionText1.setText(con.getResources().getString(R.string.yes));
		actionText1.setTextColor(Color.WHITE);
		actionText1.setEllipsize(TextUtils.TruncateAt.END);
		actionText1.setMaxLines(1);
		actionText1.setGravity(Gravity.CENTER);
		ActionHelper.styleText(actionText1, 12, Launcher.instance.getTextColor(),Launcher.instance.fontName, typeface, 0);
		actionLayout1.addView(actionText1);
		// "Yes" deletes by the note's sequence number captured above, not by its position in the
		// list.
		actionLayout1.setOnClickListener(new NoteActionListener(msgId, NoteActionListener.DELETE_NOTES, p));

		RelativeLayout actionLayout2 = new RelativeLayout(con);
		RelativeLayout.LayoutParams al3Lp = new RelativeLayout.LayoutParams((w - (13 * pad)) / 2,
				ViewGroup.LayoutParams.MATCH_PARENT);
		al3Lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		actionLayout2.setLayoutParams(al3Lp);
		actionLayout2.setBackgroundColor(Color.BLACK);
		actionsBgLayout.addView(actionLayout2);
		ActionHelper.styleBackground(actionLayout2, "80"+Launcher.instance.getThemeColor(), Launcher.instance.getThemeColor(), 2, 10);

		TextView actionText2 = new TextView(con);
		RelativeLayout.LayoutParams at2Lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		actionText2.setLayoutParams(at2Lp);
		at2Lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		actionText2.setText(con.getResources().getString(R.string.no));
		actionText2.setTextColor(Color.WHITE);
		actionText2.setEllipsize(TextUtils.TruncateAt.END);
		actionText2.setMaxLines(1);
		actionText2.setGravity(Gravity.CENTER);
		ActionHelper.styleText(actionText2,12,Launcher.instance.getTextColor(),Launcher.instance.fontName, typeface, 0);
		actionLayout2.addView(actionText2);
		// "No" only closes the pop-up; the note is left unchanged.
		actionLayout2.setOnClickListener(new ActionClickListener(ActionClickListener.CANCEL_DELETE));
		ActionHelper.showPopup(bgLayout, "NOTES");
		// Returning true consumes the long click, so no normal click follows it.
		return true;
	}

	

}
