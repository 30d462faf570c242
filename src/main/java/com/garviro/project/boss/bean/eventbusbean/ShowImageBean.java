/*
 * Carries a string that is fixed at construction and an optional ImageBean. The ImageBean stays
 * null until setImageBean is called, and it is the only part that can be replaced later.
 */
package com.garviro.project.boss.bean.eventbusbean;

import com.garviro.project_base_config.widget.IamgeView.TouchImage.ImageBean;

public class ShowImageBean {
    private String msg;
    private ImageBean imageBean;

    public ImageBean getImageBean() {
        return imageBean;
    }

    public void setImageBean(ImageBean imageBean) {
        this.imageBean = imageBean;
    }

    public ShowImageBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
