package com.garviro.searchactionbartext;

import android.view.MotionEvent;
import android.view.View;

/** The panel over the results keeps its touches, so they don't reach the list beneath. */
class RealContentTouchListener implements View.OnTouchListener {
    private final MaintenanceSearchActivity activity;

    RealContentTouchListener(MaintenanceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.contentVisible;
    }
}
