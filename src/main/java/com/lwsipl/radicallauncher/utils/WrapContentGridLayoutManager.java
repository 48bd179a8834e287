package com.lwsipl.radicallauncher.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the notes list.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

	/**
	 * Adds nothing to GridLayoutManager; spanCount is the number of columns.
	 */
	public WrapContentGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
	}

}
