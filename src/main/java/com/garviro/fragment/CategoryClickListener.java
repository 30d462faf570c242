/*
 * Click handler for one category row of AddMaintenanceAccessoriesFragment. It puts that category's
 * id into a Bundle and opens AddMaintenanceAccessoriesFragmentTow through openFragment.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.View;

import com.garviro.bean.AddMaintenanceAccessoriesFragmentBean;

import java.util.List;

/** A parts category: its parts open in the parts list (by classid). */
class CategoryClickListener implements View.OnClickListener {
    private final AddMaintenanceAccessoriesFragment fragment;
    private final List<AddMaintenanceAccessoriesFragmentBean.DataBean> values;
    /**
     * Position of this row in values. The list is read only at click time, so the id comes from
     * whatever entry sits at index then.
     */
    private final int index;

    CategoryClickListener(AddMaintenanceAccessoriesFragment fragment, List<AddMaintenanceAccessoriesFragmentBean.DataBean> values, int index) {
        this.fragment = fragment;
        this.values = values;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("classid", values.get(index).getId());
        fragment.openFragment(new AddMaintenanceAccessoriesFragmentTow(), params);
    }
}
