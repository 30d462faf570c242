/*
 * Stores the raw reply in preferences only when its "code" reads "200"; other codes, unparsable
 * replies, errors and cancellations keep the stored settings as they were.
 */
package com.garviro.ui;

import org.json.JSONObject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.xutils.common.Callback;

/** Reply of the store's settings: kept where the screens read them (store_staff_store_set_settings/settings). */
class SettingsCallback implements Callback.CommonCallback<String> {
	private final MainActivity activity;

	SettingsCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			// optString also turns a numeric 200 into "200", so either form passes.
			if (!"200".equals(new JSONObject(result).optString("code"))) return;
		} catch (Exception e) {
			return;
		}
		// The whole reply text is stored, not only its data part.
		PreferenceHelper.write(activity, "store_staff_store_set_settings", "settings", result);
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
	}

	@Override
	public void onCancelled(CancelledException cex) {
	}

	@Override
	public void onFinished() {
	}
}
