package com.garviro.bean;

/**
 * Carries an order code and whether its projects may be edited, both fixed at construction.
 */
public class MechanicAddProjectFragmentBean {

    private String orderCode;
    private boolean editable;

    public MechanicAddProjectFragmentBean(String orderCode, boolean editable) {
        this.orderCode = orderCode;
        this.editable = editable;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public boolean isEditable() {
        return editable;
    }
}
