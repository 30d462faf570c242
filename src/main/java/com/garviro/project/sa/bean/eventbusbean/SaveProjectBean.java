package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: the order was saved; the order detail reloads.
 */
public class SaveProjectBean {
    private int is_save;

    public SaveProjectBean(int is_save) {
        this.is_save = is_save;
    }

    public int getIs_save() {
        return is_save;
    }

    public void setIs_save(int is_save) {
        this.is_save = is_save;
    }
}
