package com.garviro.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click of a view bound by AddMaintenanceAccessoriesFragmentTow$$ViewBinder: handed to the screen's onClick. */
class TowSubmitClickListener extends DebouncingOnClickListener {
    private final AddMaintenanceAccessoriesFragmentTow target;

    TowSubmitClickListener(AddMaintenanceAccessoriesFragmentTow$$ViewBinder<?> binder, AddMaintenanceAccessoriesFragmentTow target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
