package com.garviro.ui;

import com.garviro.util.DebugLog;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

/** Result of setting the push tags (0 = set); logged, a failed set is retried on the next resume. */
class TagsCallback implements TagAliasCallback {
	private final MainActivity activity;

	TagsCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		DebugLog.log("JPush", "Tags result " + code + " " + alias + " " + tags);
	}
}
