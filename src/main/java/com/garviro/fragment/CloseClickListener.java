/*
 * Closes VideoFragment by popping the activity's back stack. Nothing happens once the fragment is
 * detached.
 */
package com.garviro.fragment;

import android.view.View;

/** The player's close button. */
class CloseClickListener implements View.OnClickListener {
    private final VideoFragment fragment;

    CloseClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
