package com.garviro.fragment;

import android.view.View;

/** "Details" on a failed project of the passed list: the details panel slides in. */
class QualifiedDetailsClickListener implements View.OnClickListener {
    private final QualityControlInformationFragment fragment;

    QualifiedDetailsClickListener(QualityControlInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.InfoTitle.setText("质检详情");
        fragment.CustomerActionBarSelect.setVisibility(View.VISIBLE);
        fragment.panelShown = true;
        fragment.showPanel(fragment.CustomerActionBarSelectItem);
    }
}
