/*
 * Wraps a list of AddMaintenanceAccessoriesFragmentTowBean.DataBean entries. setData stores the
 * given reference, and getData returns it, or null until it is set.
 */
package com.garviro.bean;

import java.util.List;

public class AddMAFragmentTowSelectBean {

    private List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> data;

    public List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> getData() {
        return data;
    }

    public void setData(List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> data) {
        this.data = data;
    }


}
