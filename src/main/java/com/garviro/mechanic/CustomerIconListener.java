package com.garviro.mechanic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click of a view bound by QualityInspectionFragment$$ViewBinder: handed to the screen's onClick. */
class CustomerIconListener extends DebouncingOnClickListener {
    private final QualityInspectionFragment target;

    CustomerIconListener(QualityInspectionFragment$$ViewBinder<?> binder, QualityInspectionFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
