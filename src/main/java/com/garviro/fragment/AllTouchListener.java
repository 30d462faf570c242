package com.garviro.fragment;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the dim area around the parts picker closes it. */
class AllTouchListener implements View.OnTouchListener {
    private final AddMaintenanceAccessoriesFragment fragment;

    AllTouchListener(AddMaintenanceAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().popBackStack();
        }
        return false;
    }
}
