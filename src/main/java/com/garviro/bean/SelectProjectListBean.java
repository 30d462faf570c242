/*
 * A mutable holder for a list of SelectProjectBean, filled through setSelectProjectList.
 */
package com.garviro.bean;

import java.util.List;

public class SelectProjectListBean {

    /**
     * A package-access field that starts as null, so getSelectProjectList returns null until the
     * setter runs.
     */
    List<SelectProjectBean> SelectProjectList;

    public List<SelectProjectBean> getSelectProjectList() {
        return SelectProjectList;
    }

    public void setSelectProjectList(List<SelectProjectBean> selectProjectList){
        this.SelectProjectList = selectProjectList;
    }
}
