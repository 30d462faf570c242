package com.garviro.project.sa.bean.otherbean;

import java.io.Serializable;

/**
 * One fault description typed or spoken by the advisor, with the time it was taken.
 */
public class FaultDescBean implements Serializable {
    private String info;
    private String time;

    /** As every caller passes them: the time (epoch seconds as text), then the text. */
    public FaultDescBean(String time, String info) {
        this.info = info;
        this.time = time;
    }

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
