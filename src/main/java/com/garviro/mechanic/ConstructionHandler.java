package com.garviro.mechanic;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/** Main-thread updates of the repair screen: the work clock started from the time already spent. */
class ConstructionHandler extends Handler {
    static final int SHOW_OPER_TIME = 1;
    private final MaintenanceOfConstructionFragment fragment;

    ConstructionHandler(MaintenanceOfConstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SHOW_OPER_TIME && fragment.chronometer != null) {
            fragment.chronometer.setBase(SystemClock.elapsedRealtime() - (Long) msg.obj * 1000L);
            fragment.chronometer.start();
        }
    }
}
