/*
 * Hides the keyboard through the activity's window token when the Context is an Activity, and
 * otherwise by toggling the input method if it is active.
 */
package com.garviro.project_base_config.utill;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // peekDecorView returns null before the window's view exists; then, or without a window
        // token, nothing is hidden.
        if (context instanceof Activity) {
            View view = ((Activity) context).getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else if (imm.isActive()) {
            // Without an activity there is no window token: hide whatever keyboard is shown.
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }
}
