package com.ym.cc.plate.activity;

import android.view.View;

/** Opens the SDK's camera screen; its result comes back to onActivityResult. */
class StartAllClickListener implements View.OnClickListener {
	private final LicensePlateStratActivity activity;

	StartAllClickListener(LicensePlateStratActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(activity.cameraIntent, 0);
	}
}
