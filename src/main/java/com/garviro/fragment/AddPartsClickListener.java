package com.garviro.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garviro.R;

/** "Add parts" on a project of the sent-back order: the row is kept and the parts picker opens. */
class AddPartsClickListener implements View.OnClickListener {
    private final AuditingUnqualifiedOrderFragment fragment;
    private final int index;

    AddPartsClickListener(AuditingUnqualifiedOrderFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedProjectIndex = index;
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.add(R.id.realcontent_parent, new AddMaintenanceAccessoriesFragment(), "AddMaintenanceProjectOrAccessoriesFragment");
        transaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
        transaction.commit();
    }
}
