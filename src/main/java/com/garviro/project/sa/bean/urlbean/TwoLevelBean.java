/*
 * Carries the same per-project fields as ThreeAddProjectBean, with a total in DataBean, but its
 * entries have a checked flag in place of type. The top object holds code, msg and a DataBean, and
 * the DataBean holds total and the list. There is no behaviour beyond plain getters and setters.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_PACKAGE_SUBJECTS as the repair demand shows a package.
 */
public class TwoLevelBean implements Serializable {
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
         * Text, not an int; parse it before any arithmetic, and expect null if the key is absent.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String subject_id;
            private String name;
            private String hour;
            private String fee;
            /**
             * Defaults to false. setChecked changes the entry in place, so the same ListBean read
             * through any reference reports the new value, and the flag is kept if the object is
             * serialized.
             */
            private boolean checked;

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHour() {
                return hour;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
