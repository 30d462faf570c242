/*
 * Holds four strings for one subject, which the constructor takes in the order name, subject_id,
 * is_show, strId.
 */
package com.garviro.project.boss.bean.otherbean;

/**
 * Workers picked for a subject: name and strId are the joined names and staff ids.
 */
public class PeopleNameBean {

    private String name;
    private String subject_id;
    /**
     * is_show is a String, so a check on it compares text.
     */
    private String is_show;
    /**
     * name and strId are kept side by side, and nothing here checks that they list the same people
     * in the same order. Code that builds one has to build the other to match.
     */
    private String strId;

    public PeopleNameBean(String name, String subject_id, String is_show, String strId) {
        this.name = name;
        this.subject_id = subject_id;
        this.is_show = is_show;
        this.strId = strId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }
}
