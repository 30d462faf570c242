package com.garviro.mechanic;

import android.view.View;

import com.garviro.R;
import com.garviro.fragment.AddMaintenanceAccessoriesFragment;

/** "Add parts" on an item: the item becomes current and the parts screen opens over this one. */
class AddPartsClickListener implements View.OnClickListener {
    private final AddProjectFragment fragment;
    private final int position;

    AddPartsClickListener(AddProjectFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.currentIndex = position;
        fragment.getFragmentManager().beginTransaction()
                .add(R.id.realcontent_parent, new AddMaintenanceAccessoriesFragment(), "AddMaintenanceProjectOrAccessoriesFragment")
                .addToBackStack("AddMaintenanceProjectOrAccessoriesFragment")
                .commit();
    }
}
