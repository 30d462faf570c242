/*
 * Opens AddNewPartsFragment through AddMaintenanceAccessoriesFragment.openFragment, passing no
 * Bundle of arguments.
 */
package com.garviro.fragment;

import android.view.View;

/** "Custom part": the new-part form opens. */
class CustomAccessoriesClickListener implements View.OnClickListener {
    private final AddMaintenanceAccessoriesFragment fragment;

    CustomAccessoriesClickListener(AddMaintenanceAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openFragment(new AddNewPartsFragment(), null);
    }
}
