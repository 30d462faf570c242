/*
 * Holds one order message as strings: user_alisa, service, operation_name, the order code, the car
 * number and a time. Four of these fields have setters. car_number and time have getters only, so
 * they stay null unless filled from inside the class, by deserialization or by reflection.
 */
package com.garviro.bean;

public class OrderMessagesBean implements java.io.Serializable {
    private String user_alisa;
    private String service;
    private String operation_name;
    private String ordercode;
    private String car_number;
    private String time;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getTime() {
        return time;
    }

    public String getUser_alisa() {
        return user_alisa;
    }

    public void setUser_alisa(String user_alisa) {
        this.user_alisa = user_alisa;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }
}
