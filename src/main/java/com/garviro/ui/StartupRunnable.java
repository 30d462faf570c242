package com.garviro.ui;

/** First work of the main screen: the tabs from the stored login, then the store's settings. */
class StartupRunnable implements Runnable {
	private final MainActivity activity;

	StartupRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadLoginAndTabs();
		activity.loadStoreSettings();
	}
}
