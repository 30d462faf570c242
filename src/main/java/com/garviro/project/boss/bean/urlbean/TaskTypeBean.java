/*
 * Holds a reply whose data is a list of DataBean entries, each with a task_type, a name and a
 * count, all stored as Strings behind plain getters and setters.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class TaskTypeBean {

    private String code;
    private String msg;
    /**
     * Unlike StudyHomeBean or TaskBean, data here is a List rather than a single object, and it is
     * null until setData is called.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String task_type;
        private String name;
        /**
         * A String, so numeric use needs parsing, and an unset one is null rather than 0.
         */
        private String count;

        public String getTask_type() {
            return task_type;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
