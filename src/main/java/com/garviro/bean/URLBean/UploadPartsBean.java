/*
 * Mutable holder pairing an order code with a list of part entries typed as
 * seller_show_partsBean.DataBean; both fields stay null until their setters run.
 */
package com.garviro.bean.URLBean;

import java.util.List;

/**
 * 配件录入
 */
public class UploadPartsBean {

    private String ordercode;

    private List<seller_show_partsBean.DataBean> parts;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public List<seller_show_partsBean.DataBean> getParts() {
        return parts;
    }

    public void setParts(List<seller_show_partsBean.DataBean> parts) {
        this.parts = parts;
    }
}
