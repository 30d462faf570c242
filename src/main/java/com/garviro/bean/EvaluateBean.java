/*
 * Holds a list of review entries, each with a name, text, star rating and creation time, all as
 * strings read through getters only.
 */
package com.garviro.bean;

import java.util.List;

/** Reply of a staff member's reviews (data_center/comments/*): who, when, stars and the text. */
public class EvaluateBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private String realname;
        private String content;
        /**
         * star is text, so drawing a rating needs parsing and a fallback for null.
         */
        private String star;
        private String create_time;

        public String getRealname() {
            return realname;
        }

        public String getContent() {
            return content;
        }

        public String getStar() {
            return star;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
