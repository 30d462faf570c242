package com.garviro.project_base_config.utill;

import android.view.View;

/**
 * Turns an arrow view: flipped (180°) points it the other way, not flipped puts it back.
 */
public class ViewAnimUtil {

    public static void flipView(View view, boolean flipped) {
        view.animate().rotation(flipped ? 180f : 0f).setDuration(200).start();
    }
}
