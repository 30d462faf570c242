package com.garviro.fragment;

import com.garviro.util.DialogUtil;

/** A colour typed in for "custom": it becomes the car's colour and the custom button shows it. */
class CustomColorInputListener implements DialogUtil.InputListener {
    private final GetDrivingLicenseDataFragment fragment;

    CustomColorInputListener(GetDrivingLicenseDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(String text) {
        fragment.carColor = text;
        fragment.carZidingyise.setText(text);
    }
}
