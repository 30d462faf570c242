package com.garviro.mechanic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click of a view bound by QualityInspectionFragment$$ViewBinder: handed to the screen's onClick. */
class NoListener extends DebouncingOnClickListener {
    private final QualityInspectionFragment target;

    NoListener(QualityInspectionFragment$$ViewBinder<?> binder, QualityInspectionFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
