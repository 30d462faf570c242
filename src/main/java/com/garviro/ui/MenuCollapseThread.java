package com.garviro.ui;

/** Waits for the "more" panel's fade-out (300 ms), then has the UI thread hide it. */
class MenuCollapseThread extends Thread {
	private final MainActivity activity;

	MenuCollapseThread(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			return;
		}
		activity.uiHandler.sendEmptyMessage(UiHandler.HIDE_MORE);
	}
}
