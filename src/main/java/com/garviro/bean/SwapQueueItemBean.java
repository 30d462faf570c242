/*
 * Holds a message string set by the constructor, plus order row fields (code, plate, brand, type,
 * class, service, status, creation time) exposed only through getters, with no setters.
 */
package com.garviro.bean;

public class SwapQueueItemBean {

    private String msg;

    public SwapQueueItemBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    // An order row of the queue lists (parsed from the replies, not built from msg).
    private String ordercode;
    private String car_number;
    private String car_brand;
    private String car_type;
    private String class_name;
    private String service;
    private String status;
    private String create_time;

    /**
     * The constructor assigns only msg, so an instance made with it returns null from this and
     * every other order getter.
     */
    public String getOrdercode() {
        return ordercode;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getService() {
        return service;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
