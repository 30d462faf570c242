/*
 * Holds code and msg plus a DataBean with one list of ServicesBean entries, each with an id,
 * title, images and price as text, and a checked flag that only callers set.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of WASH_SERVICES: the wash services.
 */
public class WashingServiceBean implements Serializable {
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
         * Null when the reply has no services key, while an empty array gives an empty list, so
         * callers need to handle both before iterating.
         */
        private List<ServicesBean> services;

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        public static class ServicesBean implements Serializable {
            private String serviceid;
            private String title;
            private String images;
            /**
             * price is text; two chosen entries priced "20" and "35" give 55 only after the caller
             * parses and adds them.
             */
            private String price;
            /**
             * Starts false and is not tied to any other field; setChecked changes it on the entry
             * object itself, so every reference to that entry sees the new state.
             */
            private boolean checked;

            public String getServiceid() {
                return serviceid;
            }

            public void setServiceid(String serviceid) {
                this.serviceid = serviceid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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
