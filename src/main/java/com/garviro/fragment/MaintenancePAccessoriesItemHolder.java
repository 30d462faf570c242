package com.garviro.fragment;

import com.garviro.bean.AddMaintenanceAccessoriesFragmentBean;
import com.garviro.bean.MaintenanceAccessoriesListFragmentBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the parts category picked in MaintenanceAccessoriesListFragment and hands it to the screen
 * that asked (AddNewPartsFragment) as "id,name".
 */
final class MaintenancePAccessoriesItemHolder {
    static AddMaintenanceAccessoriesFragmentBean.DataBean holder;

    private MaintenancePAccessoriesItemHolder() {
    }

    static void setHolder(AddMaintenanceAccessoriesFragmentBean.DataBean item) {
        holder = item;
        EventBus.getDefault().post(new MaintenanceAccessoriesListFragmentBean(item.getId() + "," + item.getClassname()));
    }
}
