package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * One fault description of an order (repair_describe is a JSON list of these).
 */
public class DescribeBean implements Serializable {
    private String info;
    private String time;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
