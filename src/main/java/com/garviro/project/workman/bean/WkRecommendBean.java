/*
 * Holds a parsed reply as a tree: the top bean carries code, msg and a data node, whose subject
 * list gives each subject a name, a selection flag and its parts. Every level implements
 * Serializable, so the whole tree can be put into an Intent or Bundle in one piece. Only bool,
 * parts_num and count have setters; every other value is read-only once the bean is filled.
 */
package com.garviro.project.workman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of WK_RECOMMEND_SUBJECTS (mechanic/maintain/recommend_subjects):
 * {code, msg, data.subject[]{name, bool, parts[]{parts_name, parts_num, count}}}. WkRecommendProject
 * flips bool when a subject is tapped and passes the whole bean on to WkRecommendPartsFragment,
 * hence Serializable.
 */
public class WkRecommendBean implements Serializable {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<SubjectBean> subject;

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public static class SubjectBean implements Serializable {

            private String name;
            /**
             * Starts false unless the reply sets it, and setBool changes it afterwards.
             */
            private boolean bool;
            private List<PartsBean> parts;

            public String getName() {
                return name;
            }

            public boolean isBool() {
                return bool;
            }

            public void setBool(boolean bool) {
                this.bool = bool;
            }

            public List<PartsBean> getParts() {
                return parts;
            }

            public static class PartsBean implements Serializable {

                private String parts_name;
                /**
                 * The part number is held as an int while count is kept as text, so code that
                 * changes either must write the matching type to each.
                 */
                private int parts_num;
                private String count;

                public String getParts_name() {
                    return parts_name;
                }

                public int getParts_num() {
                    return parts_num;
                }

                public void setParts_num(int parts_num) {
                    this.parts_num = parts_num;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }
            }
        }
    }
}
