/*
 * Carries a list position and a message, both set in the constructor; position is not
 * bounds-checked, so a receiver must test it against its own list size.
 */
package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: a history project was deleted.
 */
public class HistoryDeleteUndoBean {
    private int position;
    private String message;

    public HistoryDeleteUndoBean(int position, String message) {
        this.position = position;
        this.message = message;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
