/*
 * Gives empty bodies to TextWatcher's two callbacks that run before and during a change, and
 * leaves afterTextChanged abstract, so a subclass has to implement only that one.
 */
package com.garviro.project_base_config.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only need afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
