/*
 * Carries an overall percentage plus a list of steps, each with a key, a name and its own
 * percentage, and a user id beside them. Percentages come as strings, so using them as numbers
 * needs Integer or Double parsing first, which throws on empty or non-numeric text.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of INSPECT_SCHEDULE: the check-in steps of an order and how far each is.
 */
public class InspectScheduleBean implements Serializable {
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
         * Filled on its own from the reply and not computed in this class from the step percents.
         */
        private String inspect_percent;
        private List<ScheduleBean> schedule;
        private String user_id;

        public String getInspect_percent() {
            return inspect_percent;
        }

        public void setInspect_percent(String inspect_percent) {
            this.inspect_percent = inspect_percent;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public static class ScheduleBean implements Serializable {
            /**
             * Independent of name; both are separate strings, so a lookup by key does not depend
             * on what name holds.
             */
            private String key;
            private String name;
            /**
             * Integer.parseInt throws NumberFormatException on null, empty or decimal text such as
             * "50.5", so check the value before converting.
             */
            private String percent;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }
    }
}
