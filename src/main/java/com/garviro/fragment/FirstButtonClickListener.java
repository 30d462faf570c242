package com.garviro.fragment;

import android.content.Intent;
import android.view.View;

import com.garviro.qr_codescan.MipcaActivityCapture;

/** "Scan": opens the QR scanner; its result comes back to the screen's onActivityResult (code 1). */
class FirstButtonClickListener implements View.OnClickListener {
    private final QRCodeFrament fragment;

    FirstButtonClickListener(QRCodeFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MipcaActivityCapture.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivityForResult(intent, 1);
    }
}
