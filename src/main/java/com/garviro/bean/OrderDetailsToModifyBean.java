/*
 * Holds a title, a message and an order code, all fixed at construction, each with a getter and
 * none with a setter.
 */
package com.garviro.bean;

public class OrderDetailsToModifyBean {
    private String msg;
    private String titile;
    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public String getTitile() {
        return titile;
    }

    /**
     * Arguments go title, message, order code, which differs from the field order; all three are
     * strings, so a swapped call still compiles.
     */
    public OrderDetailsToModifyBean(String titile, String msg, String orderCode) {
        this.titile = titile;
        this.msg = msg;
        this.orderCode = orderCode;
    }

    public String getMsg(){
        return msg;
    }
}
