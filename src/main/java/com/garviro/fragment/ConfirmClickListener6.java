package com.garviro.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click of a view bound by TestFeeFragment$$ViewBinder: handed to the screen's onClick. */
class ConfirmClickListener6 extends DebouncingOnClickListener {
    private final TestFeeFragment target;

    ConfirmClickListener6(TestFeeFragment$$ViewBinder<?> binder, TestFeeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
