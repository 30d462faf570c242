package com.garviro.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garviro.R;

/**
 * "Add parts" on a project row: the row's index is kept (the picked parts are added to that
 * project when they come back) and the parts picker opens over the page.
 */
class AppendPartsClickListener implements View.OnClickListener {
    private final AuditingAppendProjectFragment append;
    private final FormulateRepairPlanFragment plan;
    private final int index;

    AppendPartsClickListener(AuditingAppendProjectFragment fragment, int index) {
        this.append = fragment;
        this.plan = null;
        this.index = index;
    }

    AppendPartsClickListener(FormulateRepairPlanFragment fragment, int index) {
        this.append = null;
        this.plan = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Fragment host;
        if (append != null) {
            append.appendIndex = index;
            host = append;
        } else {
            plan.selectedProjectIndex = index;
            host = plan;
        }
        FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
        transaction.add(R.id.realcontent_parent, new AddMaintenanceAccessoriesFragment(), "AddMaintenanceProjectOrAccessoriesFragment");
        transaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
        transaction.commit();
    }
}
