/*
 * Pairs an int type with an optional View. The one-argument constructor leaves anchorView null, so
 * code that calls getAnchorView must handle null.
 */
package com.garviro.project.boss.bean.eventbusbean;

import android.view.View;

public class MessageBean {

    /**
     * Any int is accepted, with no range check here or in setType.
     */
    private int type;
    private View anchorView;

    public MessageBean(int type) {
        this.type = type;
    }

    public MessageBean(int type, View anchorView) {
        this.type = type;
        this.anchorView = anchorView;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
