package com.garviro.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garviro.R;
import com.garviro.widget.SmoothCheckBox;

/**
 * Row cache for CheckBoxAdapter, kept as the row view's tag so recycled rows skip the view
 * lookups.
 */
class CarEquipmentFragment$CheckBoxAdapter$ViewHolder {
    @Bind(R.id.tv_lable)
    TextView tvLable;
    @Bind(R.id.scb)
    SmoothCheckBox scb;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    final CarEquipmentFragment$CheckBoxAdapter adapter;

    CarEquipmentFragment$CheckBoxAdapter$ViewHolder(CarEquipmentFragment$CheckBoxAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
