/*
 * Wraps a reply whose DataBean carries two parallel report sets: a count string and a list of
 * time/url entries for AIT, and the same pair for pad. AitListBean and PadListBean have the same
 * two String fields but are distinct types, so a list of one cannot be passed to the other's
 * setter. Nothing in the class links a count to the size of its list, and all getters return the
 * stored references.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_REPORT: the AIT and pad reports of an order.
 */
public class AitOrderInfoBean implements Serializable {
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
         * Kept as a String, not a number, so any arithmetic or any comparison with ait_list.size()
         * needs parsing first; the value is null until set.
         */
        private String ait_count;
        private List<AitListBean> ait_list;
        private String pad_count;
        /**
         * Like ait_list, it stays null rather than empty when never set, so iterating it without a
         * null check throws NullPointerException.
         */
        private List<PadListBean> pad_list;

        public String getAit_count() {
            return ait_count;
        }

        public void setAit_count(String ait_count) {
            this.ait_count = ait_count;
        }

        public List<AitListBean> getAit_list() {
            return ait_list;
        }

        public void setAit_list(List<AitListBean> ait_list) {
            this.ait_list = ait_list;
        }

        public String getPad_count() {
            return pad_count;
        }

        public void setPad_count(String pad_count) {
            this.pad_count = pad_count;
        }

        public List<PadListBean> getPad_list() {
            return pad_list;
        }

        public void setPad_list(List<PadListBean> pad_list) {
            this.pad_list = pad_list;
        }

        public static class AitListBean implements Serializable {
            /**
             * A plain String; no date or time format is parsed or checked here.
             */
            private String time;
            private String url;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class PadListBean implements Serializable {
            private String time;
            private String url;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
