/*
 * Wraps a list of addOrderInfoListViewBean.DataBean.ServiceCommodsBean items handed to the
 * constructor.
 */
package com.garviro.bean;

import java.util.List;

public class SelectMaterialItmeListBean {
    private List<addOrderInfoListViewBean.DataBean.ServiceCommodsBean> SelectMaterialItme;

    public SelectMaterialItmeListBean(List<addOrderInfoListViewBean.DataBean.ServiceCommodsBean> list ){
        // The reference is stored as given, so changes the caller later makes to that list show
        // through getSelectMaterialItme.
        this.SelectMaterialItme =list;
    }

    public List<addOrderInfoListViewBean.DataBean.ServiceCommodsBean> getSelectMaterialItme() {
        return SelectMaterialItme;
    }

}
