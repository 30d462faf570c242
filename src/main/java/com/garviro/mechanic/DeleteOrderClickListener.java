package com.garviro.mechanic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click of a view bound by MaintenanceOfConstructionFragment$$ViewBinder: handed to the screen's onClick. */
class DeleteOrderClickListener extends DebouncingOnClickListener {
    private final MaintenanceOfConstructionFragment target;

    DeleteOrderClickListener(MaintenanceOfConstructionFragment$$ViewBinder<?> binder, MaintenanceOfConstructionFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
