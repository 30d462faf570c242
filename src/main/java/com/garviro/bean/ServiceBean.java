/*
 * Holds a reply made of a code, a message and a DataBean whose services list carries entries with
 * serviceid, title, images and price. Callers reach an entry through getData, then getServices,
 * then an index. Each step can yield null, because nothing here creates the inner objects. All
 * values are text, including code and price.
 */
package com.garviro.bean;

import java.util.List;

public class ServiceBean implements java.io.Serializable {
    /**
     * code is text, so compare it with equals, not ==, because two equal strings may be different
     * objects.
     */
    private String code;
    private ServiceBean.DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ServiceBean.DataBean getData() {
        return data;
    }

    public void setData(ServiceBean.DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * The getter returns this same list object, so changes made through it show up here; it is
         * null until setServices is called.
         */
        private List<DataBean.ServicesBean> services;

        public List<DataBean.ServicesBean> getServices() {
            return services;
        }

        public void setServices(List<DataBean.ServicesBean> services) {
            this.services = services;
        }

        public static class ServicesBean implements java.io.Serializable {
            private String serviceid;
            private String title;
            private String images;
            /**
             * price is text, so parse it before summing: "5" + "10" as strings gives "510".
             */
            private String price;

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
        }
    }
}
