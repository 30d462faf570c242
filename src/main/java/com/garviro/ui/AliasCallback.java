package com.garviro.ui;

import com.garviro.util.DebugLog;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

/** Result of setting the push alias (0 = set); logged, a failed set is retried on the next resume. */
class AliasCallback implements TagAliasCallback {
	private final MainActivity activity;

	AliasCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		DebugLog.log("JPush", "Alias result " + code + " " + alias + " " + tags);
	}
}
