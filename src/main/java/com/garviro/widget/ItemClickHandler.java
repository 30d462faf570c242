package com.garviro.widget;

import android.view.View;

/** Click on one item view of a CustomNewLineViewGroup: passes the item's position on. */
class ItemClickHandler implements View.OnClickListener {
	private final CustomNewLineViewGroup group;
	private final ItemClickCallback callback;
	private final int position;

	ItemClickHandler(CustomNewLineViewGroup group, ItemClickCallback callback, int position) {
		this.group = group;
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (callback != null) callback.onItemClick(v, position);
	}
}
