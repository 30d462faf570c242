/*
 * Holds a status code, a message and a payload with two independent nested records, SaveBean and
 * TaskBean, each set and read through its own accessors. The payload has no list and no page
 * count, and all leaf values are Strings left unparsed.
 */
package com.garviro.project.boss.bean.urlbean;

public class StockSaveBean {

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

    public static class DataBean {

        /**
         * save and task are set separately, so either may be null when read.
         */
        private SaveBean save;
        private TaskBean task;

        public SaveBean getSave() {
            return save;
        }

        public void setSave(SaveBean save) {
            this.save = save;
        }

        public TaskBean getTask() {
            return task;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }

        public static class SaveBean {

            private String inventory;
            private String unsalable;
            /**
             * turnover exists both here and in TaskBean as distinct fields, so a caller comparing
             * the two must read each from its own record.
             */
            private String turnover;
            /**
             * This field is named day, while TaskBean's is named days, so code reading one name
             * will not find the other.
             */
            private String day;

            public String getInventory() {
                return inventory;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public String getUnsalable() {
                return unsalable;
            }

            public void setUnsalable(String unsalable) {
                this.unsalable = unsalable;
            }

            public String getTurnover() {
                return turnover;
            }

            public void setTurnover(String turnover) {
                this.turnover = turnover;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }
        }

        /**
         * Static, so it can be built without a DataBean and attached later with setTask.
         */
        public static class TaskBean {

            private String turnover;
            private String days;

            public String getTurnover() {
                return turnover;
            }

            public void setTurnover(String turnover) {
                this.turnover = turnover;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }
        }
    }
}
