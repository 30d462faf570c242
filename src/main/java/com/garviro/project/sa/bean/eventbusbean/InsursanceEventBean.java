/*
 * Carries the chosen name, photo and is_show as text, all set in the constructor. Because is_show
 * stays a string, a receiver tells its cases apart by string comparison and must handle null.
 */
package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: an insurance company was chosen (is_show: 1 compulsory, 2 commercial).
 */
public class InsursanceEventBean {
    private String name;
    private String photo;
    private String is_show;

    public InsursanceEventBean(String name, String photo, String is_show) {
        this.name = name;
        this.photo = photo;
        this.is_show = is_show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
