/*
 * On click, starts the activity's plate-camera intent for a result under request code 1, which
 * keeps its reply apart from the code-0 camera screen.
 */
package com.ym.cc.plate.activity;

import android.view.View;

/** Opens the plate camera (ACamera). */
class StartBClickListener implements View.OnClickListener {
	private final LicensePlateStratActivity activity;

	StartBClickListener(LicensePlateStratActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(activity.plateCameraIntent, 1);
	}
}
