package com.garviro.ui;

/** Told when a multi-step screen moves to another step. */
public interface OnStepChangeListener {
	void onStepChanged(int step);
}
