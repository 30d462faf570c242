package com.garviro.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garviro.R;
import com.garviro.widget.SmoothCheckBox;

/**
 * Holds one row's views. It is stored as the row's tag so recycled rows skip lookups.
 */
class FunctionCheckedFragment$CheckBoxAdapter$ViewHolder {
    @Bind(R.id.tv_lable)
    TextView tvLable;
    @Bind(R.id.scb)
    SmoothCheckBox scb;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    final FunctionCheckedFragment$CheckBoxAdapter adapter;

    FunctionCheckedFragment$CheckBoxAdapter$ViewHolder(FunctionCheckedFragment$CheckBoxAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
