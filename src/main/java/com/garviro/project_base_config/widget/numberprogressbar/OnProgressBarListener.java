package com.garviro.project_base_config.widget.numberprogressbar;

/**
 * Told of each progress change of a NumberProgressBar; callers override only what they need.
 */
public interface OnProgressBarListener {

    default void onProgressChange(int current, int max) {
    }
}
