/*
 * Hides or shows the soft keyboard through the system input method service. Hiding needs a window
 * token, so it uses the focused view's token, or the decor view's when nothing has focus. Showing
 * either targets the activity's current focus with a forced request, or first focuses a given
 * EditText and asks implicitly. All other methods are aliases that forward to one of these three.
 */
package com.garviro.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard for the older screens. */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        // With no focused view the decor view stands in, so a token is always available and the
        // call cannot hit a null view.
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void show(Activity activity) {
        showSoftInput(activity);
    }

    public static void showSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        // SHOW_FORCED asks the keyboard to open even when the view did not request input, which
        // the implicit flag alone may not do.
        imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
    }

    public static void showKeyboard(EditText editText, Context context) {
        // Focus is requested before the show request, because the input method only shows for a
        // view that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void openSoftInput(EditText editText, Context context) {
        showKeyboard(editText, context);
    }

    public static void showSoftInput(EditText editText, Context context) {
        showKeyboard(editText, context);
    }

    public static void showKeyboard(Activity activity) {
        showSoftInput(activity);
    }
}
