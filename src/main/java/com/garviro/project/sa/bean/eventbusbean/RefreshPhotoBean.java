/*
 * Pairs an int refresh flag with one classification image entry. The single constructor takes both
 * values at once, and each can afterwards be replaced separately through its setter.
 */
package com.garviro.project.sa.bean.eventbusbean;

import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;

public class RefreshPhotoBean {
    private int is_refresh;
    private CarBodyInfoClassificationImageBean.ImagesBean info;

    public int getIs_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(int is_refresh) {
        this.is_refresh = is_refresh;
    }

    public CarBodyInfoClassificationImageBean.ImagesBean getInfo() {
        return info;
    }

    public void setInfo(CarBodyInfoClassificationImageBean.ImagesBean info) {
        this.info = info;
    }

    public RefreshPhotoBean(int is_refresh, CarBodyInfoClassificationImageBean.ImagesBean info) {
        this.is_refresh = is_refresh;
        this.info = info;
    }
}
