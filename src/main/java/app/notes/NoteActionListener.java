package app.notes;

import android.database.Cursor;
import android.view.View;

import com.lwsipl.radicallauncher.R;

import java.util.Timer;

import q6.NoteAsyncTask;
import q6.NotesFragment;

import r5.NotesDatabase;

import r6.PagerAdapter;
import r6.PagerFragment;
import r6.PagerTimerTask;

import u1.ViewPagerBase;

import core.ActionHelper;

/**
 * Click listener that runs the action picked by its type on the given object.
 */
public final class NoteActionListener implements View.OnClickListener {
	
		/** The note sequence or list index the action works on. */
		public final int initNum;
		
		/**
		 * Argument order is (number, type, target), while the fields are set in a different order.
		 */
		public NoteActionListener(int i, int fn, Object f) {
			this.type = fn;
			this.object = f;
			this.initNum = i;
		}

		public final int type;
		
		public final Object object;

		public static final int DELETE_NOTES = 0;
		
		public static final int ANIMATION_CLICK = 1;
		
		public static final int PAGER_ANIMATION_CLICK = 2;

		@Override
		public void onClick(View view) {
			switch(type){
			case DELETE_NOTES:
				NotesPanel nfp = (NotesPanel) object;
				NotesDatabase db = nfp.notesDatabase;
				String[] columns = new String[] { "NOTES_SEQ"};
				// Distinct query for the note's sequence number; res stays null when no row
				// matches.
				Cursor c = db.db.query(true, "TAB_NOTES", columns,"NOTES_SEQ=" + initNum, null, null, null, null, null);
				c.moveToFirst();
				String res = null;
				while (!c.isAfterLast()) {
					res = c.getString(0);
					c.moveToNext();
				}
				// The delete is run only when the row exists, so clicking on a note that is
				// already gone does nothing to the table.
				if(res != null){
					String s = "delete from TAB_NOTES where NOTES_SEQ ="+initNum;
					db.db.execSQL(s);
				}
				c.close();
				// Reloads the shared notes list from the database so that adapter positions match
				// the rows again.
				nfp.notesDatabase.loadNotes(core.LauncherState.notes);
				ActionHelper.dismissPopup();
				// When the last note is gone, the list is hidden and the start button shown again.
				if(core.LauncherState.notes.size() == 0){
					((NotesBinding) core.LauncherState.notesContainer.view).getShowNotesBV().setVisibility(View.GONE);
					((NotesBinding) core.LauncherState.notesContainer.view).getAddNoteStartButtonBV().setVisibility(View.VISIBLE);
				}
				nfp.notesState.refresh();
				break;
			case ANIMATION_CLICK:
				NotesFragment nf = (NotesFragment) object;
				new NoteAsyncTask(nf, (String) nf.keys.get(initNum), 0).execute();
				break;
			case PAGER_ANIMATION_CLICK:
				PagerFragment pf = (PagerFragment) object;
				PagerAdapter adapter = pf.pagerAdapter = new PagerAdapter();
				// The adapter is set, then cleared and set again, so the pager rebuilds its pages
				// with the new animation.
				PagerFragment.viewPager.setAdapter(adapter);
				pf.selectedAnimation = initNum;
				pf.animationChanged = true;
				pf.prefs.putInt(R.string.pref_key__pager_animation_number, initNum);
				ViewPagerBase pager = PagerFragment.viewPager;
				if(pager != null){
					pager.setAdapter(null);
					PagerFragment.viewPager.setAdapter(pf.pagerAdapter);
				}
				PagerFragment.viewPager.applyPageTransformer(
						ActionHelper.getPageTransformer(pf.prefs.getInt(R.string.pref_key__pager_animation_number, 9)));
				pf.applyAnimation(initNum);
				PagerFragment.tickCount = 0;
				androidx.activity.WidgetTick tick = new androidx.activity.WidgetTick(pf, 16);
				Timer timer = new Timer();
				// First tick after 200 ms, then one every second; the task is given the timer so
				// it can stop itself.
				timer.schedule(new PagerTimerTask(tick, timer), 200L, 1000L);
				break;
			default:
				// animation long click
				NotesFragment lnf = (NotesFragment) object;
				// Every other type is handled as a long click on an animation and passes mode 1 to
				// the task.
				new NoteAsyncTask(lnf, (String) lnf.keys.get(initNum), 1).execute();
				break;
		}
		}
		
	}
