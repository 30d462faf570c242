/*
 * Holds one ordercode string, null until setOrdercode is called.
 */
package com.garviro.project.boss.bean.receivebean;

public class NewAitBean {

    private String ordercode;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }
}
