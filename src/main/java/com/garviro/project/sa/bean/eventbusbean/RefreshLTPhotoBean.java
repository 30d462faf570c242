/*
 * Pairs an int refresh flag with one tyre image entry. Both values are supplied together by the
 * only constructor and can later be replaced independently through setters.
 */
package com.garviro.project.sa.bean.eventbusbean;

import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;

public class RefreshLTPhotoBean {
    private int is_refresh;
    private CarBodyInfoTyreImageBean.ImagesBeanX info;

    public int getIs_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(int is_refresh) {
        this.is_refresh = is_refresh;
    }

    public CarBodyInfoTyreImageBean.ImagesBeanX getInfo() {
        return info;
    }

    public void setInfo(CarBodyInfoTyreImageBean.ImagesBeanX info) {
        this.info = info;
    }

    public RefreshLTPhotoBean(int is_refresh, CarBodyInfoTyreImageBean.ImagesBeanX info) {
        this.is_refresh = is_refresh;
        this.info = info;
    }
}
