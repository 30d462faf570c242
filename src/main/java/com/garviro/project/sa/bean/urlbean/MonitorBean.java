/*
 * Carries detection results as data, a list of projects, each project naming a group and holding
 * rows of item, limit and value. All three row fields are strings, so deciding whether a value
 * exceeds its limit is left to the caller and needs both parsed as numbers first. Any missing key
 * at any level leaves that reference null.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_MONITOR: environment detection items.
 */
public class MonitorBean implements Serializable {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the reply has no projects key; each project then has its own list that may
         * also be null.
         */
        private List<ProjectsBean> projects;

        public List<ProjectsBean> getProjects() {
            return projects;
        }

        public void setProjects(List<ProjectsBean> projects) {
            this.projects = projects;
        }

        public static class ProjectsBean implements Serializable {
            private String project;
            private List<ListBean> list;

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {
                private String item;
                /**
                 * Compare numerically, not as text: as strings "9" sorts after "10", so a text
                 * comparison of value "9" with limit "10" would call the value larger.
                 */
                private String limit;
                private String value;

                public String getItem() {
                    return item;
                }

                public void setItem(String item) {
                    this.item = item;
                }

                public String getLimit() {
                    return limit;
                }

                public void setLimit(String limit) {
                    this.limit = limit;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
