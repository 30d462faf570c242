/*
 * Waits 500 ms and then, on the UI thread, clears panelView's animation and hides
 * CustomerActionBarSelect on the repair screen.
 */
package com.garviro.mechanic;

import android.view.View;

/** Hides the info panel once its slide-out animation (500 ms) is over. */
class HideAnimationRunnable extends Thread {
    private final MaintenanceOfConstructionFragment fragment;

    HideAnimationRunnable(MaintenanceOfConstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupt during the wait cancels the hide entirely.
            return;
        }
        // The fragment may detach during the wait; getActivity() is then null and no view is
        // touched.
        if (fragment.getActivity() == null) return;
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each view is null-checked separately, because either field may be null by the
                // time this runs.
                if (fragment.panelView != null) fragment.panelView.clearAnimation();
                if (fragment.CustomerActionBarSelect != null) fragment.CustomerActionBarSelect.setVisibility(View.GONE);
            }
        });
    }
}
