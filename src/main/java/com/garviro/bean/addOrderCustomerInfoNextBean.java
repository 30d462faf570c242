package com.garviro.bean;

/** Reply of saving a new order's customer and car: the customer's id and the new car's id. */
public class addOrderCustomerInfoNextBean implements java.io.Serializable {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private String user_id;
        private String car_id;

        public String getUser_id() {
            return user_id;
        }

        public String getCar_id() {
            return car_id;
        }
    }
}
