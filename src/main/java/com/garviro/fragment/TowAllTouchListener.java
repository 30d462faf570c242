package com.garviro.fragment;

import android.view.MotionEvent;
import android.view.View;

/** The parts list's root takes all touches, so none reach the screen beneath. */
class TowAllTouchListener implements View.OnTouchListener {
    TowAllTouchListener(AddMaintenanceAccessoriesFragmentTow fragment) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
