/*
 * Read-only holder for a project's code, title and list of tag entries; nothing in the class
 * assigns its fields, so they stay null until filled from outside.
 */
package com.garviro.project.workman.bean;

import java.util.List;

public class ProjectDetailBean {

    private String code;
    private String title;
    private List<DetailTagBean> tags;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public List<DetailTagBean> getTags() {
        return tags;
    }

    public static class DetailTagBean {

        private String tag;

        public String getTag() {
            return tag;
        }
    }
}
