/*
 * Holds a message together with a class id, a selected parts entry and a position, all changeable
 * through setters.
 */
package com.garviro.project.sa.bean.eventbusbean;

import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;

public class ChangePartsBean {
    private String msg;
    private String classid;
    private TwoLevelPartsBean.DataBean.ListBean listBean;

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets only msg. classid and listBean stay null and position stays 0 until their setters are
     * called.
     */
    public ChangePartsBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public TwoLevelPartsBean.DataBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(TwoLevelPartsBean.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
