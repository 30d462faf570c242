/*
 * Loads the picture of the newly current thumbnail into the activity's large view and moves the
 * green highlight onto that thumbnail. The field marked remembers the last highlighted view
 * between calls, so its colour can be cleared.
 */
package com.garviro.carousel;

import android.view.View;

import com.garviro.util.BitmapLoader;

/** Shows the current thumbnail's picture large, and marks that thumbnail. */
class ContentImageChangeListener implements MyHorizontalScrollView.CurrentImageChangeListener {
	private final PictureShowMainActivity activity;
	private View marked;

	ContentImageChangeListener(PictureShowMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCurrentImgChanged(int position, View viewIndicator) {
		activity.contentView.setImageBitmap(BitmapLoader.loadFromFile(activity.imagePaths.get(position), activity.contentView));
		// Colour 0 is fully transparent and removes the old highlight; marked is still null on the
		// first call.
		if (marked != null) marked.setBackgroundColor(0);
		viewIndicator.setBackgroundColor(0xFF8ECB54);
		marked = viewIndicator;
	}
}
