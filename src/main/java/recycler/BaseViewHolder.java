package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the launcher's list items: a RecyclerView.ViewHolder over the item's view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(View itemView) {
		// RecyclerView keeps the view as this holder's itemView.
		super(itemView);
	}

}
