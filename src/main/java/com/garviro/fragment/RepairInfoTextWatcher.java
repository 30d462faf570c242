/*
 * Copies the fault-description field into the fragment after each edit, so faultDescription holds
 * the whole current text rather than the change. The two earlier callbacks do nothing.
 */
package com.garviro.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the fault description as typed. */
class RepairInfoTextWatcher implements TextWatcher {
    private final RepairInfoFragment fragment;

    RepairInfoTextWatcher(RepairInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.faultDescription = s.toString();
    }
}
