/*
 * A click marks the search screen's overlay as shown, makes its container visible and adds a
 * new-part form fragment into that container on the back stack.
 */
package com.garviro.searchactionbartext;

import android.view.View;

import com.garviro.fragment.AddNewPartsFragment;

/** "Custom part": the new-part form opens over the search results. */
class CustomAccessoriesClickListener implements View.OnClickListener {
    private final MaintenanceSearchActivity activity;

    CustomAccessoriesClickListener(MaintenanceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // RealContentTouchListener returns this flag, so setting it makes the overlay keep its
        // touches.
        activity.contentVisible = true;
        activity.realContentParent.setVisibility(View.VISIBLE);
        // With the transaction on the back stack, Back removes the form.
        activity.getSupportFragmentManager().beginTransaction()
                .add(com.garviro.R.id.realcontent_parent, new AddNewPartsFragment())
                .addToBackStack(null)
                .commit();
    }
}
