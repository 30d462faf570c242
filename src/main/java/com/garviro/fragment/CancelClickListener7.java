package com.garviro.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click of a view bound by FunctionCheckedFragment$$ViewBinder: handed to the screen's onClick. */
class CancelClickListener7 extends DebouncingOnClickListener {
    private final FunctionCheckedFragment target;

    CancelClickListener7(FunctionCheckedFragment$$ViewBinder<?> binder, FunctionCheckedFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
