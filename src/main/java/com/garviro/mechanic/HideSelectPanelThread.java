/*
 * Waits 500 ms and then, on the UI thread, clears popupView's animation and hides
 * CustomerActionBarSelect on the inspection screen.
 */
package com.garviro.mechanic;

import android.view.View;

/** Hides the info panel once its slide-out animation (500 ms) is over. */
class HideSelectPanelThread extends Thread {
    private final QualityInspectionFragment fragment;

    HideSelectPanelThread(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Being interrupted while asleep skips the hide, leaving the panel as it is.
            return;
        }
        // If the fragment has left its activity during the wait, getActivity() is null and the
        // method stops.
        if (fragment.getActivity() == null) return;
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both views are checked for null on their own, since either may be null when this
                // runs.
                if (fragment.popupView != null) fragment.popupView.clearAnimation();
                if (fragment.CustomerActionBarSelect != null) fragment.CustomerActionBarSelect.setVisibility(View.GONE);
            }
        });
    }
}
