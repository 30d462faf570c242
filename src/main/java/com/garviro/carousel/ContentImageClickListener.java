/*
 * When a thumbnail is tapped, loads the picture at that position in the activity's imagePaths
 * through BitmapLoader, with contentView as the target, and shows it there. Highlighting the
 * thumbnail is left to the change listener.
 */
package com.garviro.carousel;

import android.view.View;

import com.garviro.util.BitmapLoader;

/** A tapped thumbnail's picture is shown large. */
class ContentImageClickListener implements MyHorizontalScrollView.OnItemClickListener {
	private final PictureShowMainActivity activity;

	ContentImageClickListener(PictureShowMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view, int position) {
		activity.contentView.setImageBitmap(BitmapLoader.loadFromFile(activity.imagePaths.get(position), activity.contentView));
	}
}
