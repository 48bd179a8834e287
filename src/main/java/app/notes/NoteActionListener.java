/*
 * Runs one of several actions on click, chosen by type, and casts target to the class that action
 * needs. DELETE_NOTES removes a note by sequence number from TAB_NOTES and reloads the shared note
 * list. ANIMATION_CLICK starts a NoteAsyncTask for a list key. PAGER_ANIMATION_CLICK stores and
 * applies a pager animation and starts a timer. Any other type starts NoteAsyncTask with mode 1
 * instead of 0. The target must match the type, or the cast throws ClassCastException.
 */
package app.notes;

import android.database.Cursor;
import android.view.View;

import com.lwsipl.radicallauncher.R;

import java.util.Timer;

import q6.NotesFragment;
import q6.NoteAsyncTask;

import r5.NotesDatabase;

import r6.PagerTimerTask;
import r6.PagerAdapter;
import r6.PagerFragment;

import u1.ViewPagerBase;

import core.ActionHelper;

/**
 * Click listener that runs the action picked by its type on the given object.
 */
public final class NoteActionListener implements View.OnClickListener {
	
		/** The note sequence or list index the action works on. */
		public final int number;
		
		public NoteActionListener(int number, int type, Object target) {
			this.type = type;
			this.target = target;
			this.number = number;
		}

		public final int type;
		
		public final Object target;

		public static final int DELETE_NOTES = 0;
		
		public static final int ANIMATION_CLICK = 1;
		
		public static final int PAGER_ANIMATION_CLICK = 2;

		@Override
		public void onClick(View view) {
			switch(type){
			case DELETE_NOTES:
				NotesPanel notesPanel = (NotesPanel) target;
				NotesDatabase database = notesPanel.notesDatabase;
				String[] columns = new String[] { "NOTES_SEQ"};
				// Distinct query for the note's sequence number; found stays null when no row
				// matches.
				Cursor cursor = database.db.query(true, "TAB_NOTES", columns,"NOTES_SEQ=" + number, null, null, null, null, null);
				// On an empty result isAfterLast is true at once, so the loop never runs and found
				// stays null; otherwise found ends up holding the last row's value.
				cursor.moveToFirst();
				String found = null;
				while (!cursor.isAfterLast()) {
					found = cursor.getString(0);
					cursor.moveToNext();
				}
				if(found != null){
					// The delete runs only when the sequence was found, but the list below is
					// reloaded and the pop-up dismissed either way.
					database.db.execSQL("delete from TAB_NOTES where NOTES_SEQ ="+number);
				}
				cursor.close();
				notesPanel.notesDatabase.loadNotes(core.LauncherState.notes);
				ActionHelper.dismissPopup();
				// Once the last note is gone, the list is hidden and the start button takes its
				// place.
				if(core.LauncherState.notes.size() == 0){
					((NotesBinding) core.LauncherState.notesContainer.view).getShowNotesBV().setVisibility(View.GONE);
					((NotesBinding) core.LauncherState.notesContainer.view).getAddNoteStartButtonBV().setVisibility(View.VISIBLE);
				}
				notesPanel.notesAdapter.refresh();
				break;
			case ANIMATION_CLICK:
				NotesFragment animationList = (NotesFragment) target;
				// Mode 0 marks a plain click; the default case passes 1 for a long click.
				new NoteAsyncTask(animationList, animationList.keys.get(number), 0).execute();
				break;
			case PAGER_ANIMATION_CLICK:
				PagerFragment picker = (PagerFragment) target;
				// The fresh adapter is stored on the picker, because the re-attach below reads
				// picker.pagerAdapter.
				PagerAdapter adapter = picker.pagerAdapter = new PagerAdapter();
				PagerFragment.viewPager.setAdapter(adapter);
				picker.selectedAnimation = number;
				picker.animationChanged = true;
				picker.prefs.putInt(R.string.pref_key__pager_animation_number, number);
				ViewPagerBase pager = PagerFragment.viewPager;
				if(pager != null){
					pager.setAdapter(null);
					PagerFragment.viewPager.setAdapter(picker.pagerAdapter);
				}
				PagerFragment.viewPager.applyPageTransformer(
						ActionHelper.getPageTransformer(picker.prefs.getInt(R.string.pref_key__pager_animation_number, 9)));
				picker.applyAnimation(number);
				// tickCount is reset to 0 before the tick is created, so its count starts over.
				PagerFragment.tickCount = 0;
				androidx.activity.WidgetTick tick = new androidx.activity.WidgetTick(picker, 16);
				Timer timer = new Timer();
				// The task first runs after 200 ms and then every 1000 ms; it is given the timer
				// as well as the tick.
				timer.schedule(new PagerTimerTask(tick, timer), 200L, 1000L);
				break;
			default:
				// animation long click
				NotesFragment pressedList = (NotesFragment) target;
				new NoteAsyncTask(pressedList, pressedList.keys.get(number), 1).execute();
				break;
		}
		}
		
	}
