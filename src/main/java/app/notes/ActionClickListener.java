/*
 * Dismisses the shown pop-up through ActionHelper when clicked. The type selects a switch case,
 * but every value, HIDE_POP_UP, CANCEL_DELETE or any other, ends in the same dismiss call.
 */
package app.notes;

import android.view.View;

import core.ActionHelper;

/**
 * Click listener that dismisses the current pop-up.
 */
public final class ActionClickListener implements View.OnClickListener {
	
	public final int type;

	public static final int HIDE_POP_UP = 0;

	public static final int CANCEL_DELETE = 1;

	public ActionClickListener(int type) {
		this.type = type;
	}
	
	@Override
	public void onClick(View v) {
		switch(type){
			case HIDE_POP_UP:
				ActionHelper.dismissPopup();
				break;
			default:
				ActionHelper.dismissPopup();
				break;
		}
	}

}
