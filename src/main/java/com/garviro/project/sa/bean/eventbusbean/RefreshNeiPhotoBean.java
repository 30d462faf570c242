/*
 * Pairs an int refresh flag with one interior-check image entry. The only constructor requires
 * both values, and either one can later be swapped on its own through its setter.
 */
package com.garviro.project.sa.bean.eventbusbean;

import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;

public class RefreshNeiPhotoBean {
    private int is_refresh;
    private CommitOrderDecorationBean.InteriorCheckBean.ImagesBean info;

    public int getIs_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(int is_refresh) {
        this.is_refresh = is_refresh;
    }

    public CommitOrderDecorationBean.InteriorCheckBean.ImagesBean getInfo() {
        return info;
    }

    public void setInfo(CommitOrderDecorationBean.InteriorCheckBean.ImagesBean info) {
        this.info = info;
    }

    public RefreshNeiPhotoBean(int is_refresh, CommitOrderDecorationBean.InteriorCheckBean.ImagesBean info) {
        this.is_refresh = is_refresh;
        this.info = info;
    }
}
