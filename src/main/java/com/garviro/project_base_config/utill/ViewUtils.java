package com.garviro.project_base_config.utill;

import android.view.animation.TranslateAnimation;
import android.view.animation.CycleInterpolator;
import android.widget.EditText;

/**
 * Points the user at an input left empty: focuses it and shakes it sideways.
 */
public class ViewUtils {

    public static void highlightEmptyField(EditText editText) {
        editText.requestFocus();
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(5));
        editText.startAnimation(shake);
    }
}
