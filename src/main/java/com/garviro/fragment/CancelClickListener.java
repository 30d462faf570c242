package com.garviro.fragment;

import android.view.View;

/**
 * The cancel button of two screens: on the dispatch list (bound by its ViewBinder) it goes to the
 * screen's onClick; on the parts picker it closes the picker.
 */
class CancelClickListener implements View.OnClickListener {
    private final DispatchOrderFragment dispatchTarget;
    private final AddMaintenanceAccessoriesFragment accessoriesFragment;

    CancelClickListener(DispatchOrderFragment$$ViewBinder<?> binder, DispatchOrderFragment target) {
        this.dispatchTarget = target;
        this.accessoriesFragment = null;
    }

    CancelClickListener(AddMaintenanceAccessoriesFragment fragment) {
        this.dispatchTarget = null;
        this.accessoriesFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (dispatchTarget != null) {
            dispatchTarget.onClick(view);
        } else if (accessoriesFragment.getActivity() != null) {
            accessoriesFragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
