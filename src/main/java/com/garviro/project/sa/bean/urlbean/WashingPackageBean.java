/*
 * Holds a service and its products: the top object has code, msg and a DataBean, which holds one
 * ServiceBean with a price and a list of ServiceCommodsBean entries. Each product entry carries
 * its id, code, name, two counts, SKU text, price, an is_orignal value, unit and images, all as
 * text. The service price and the product prices are separate fields; nothing here adds the
 * products up or checks them against the service price.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of SERVICE_INFO: a wash service with its products.
 */
public class WashingPackageBean implements Serializable {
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
        private ServiceBean service;
        private List<ServiceCommodsBean> service_commods;

        public ServiceBean getService() {
            return service;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }

        public List<ServiceCommodsBean> getService_commods() {
            return service_commods;
        }

        public void setService_commods(List<ServiceCommodsBean> service_commods) {
            this.service_commods = service_commods;
        }

        public static class ServiceBean implements Serializable {
            /**
             * The service price is a String; for "88" the caller must parse it to 88 before any
             * sum, and a reply without a service object leaves getService() null before this can
             * be read.
             */
            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class ServiceCommodsBean implements Serializable {
            private String commodity_id;
            /**
             * This code belongs to one product and is separate from the top-level code field,
             * though both carry the same name.
             */
            private String code;
            private String name;
            /**
             * count and current_count are two separate strings; the code keeps no rule between
             * them, such as one not exceeding the other.
             */
            private String count;
            private String current_count;
            /**
             * sku_properties is one opaque String; any structure inside it is read by callers.
             */
            private String sku_properties;
            private String price;
            /**
             * A text value, so callers compare its string form, and a missing key leaves it null
             * rather than false.
             */
            private String is_orignal;
            private String unit;
            private String images;

            public String getCommodity_id() {
                return commodity_id;
            }

            public void setCommodity_id(String commodity_id) {
                this.commodity_id = commodity_id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public String getCurrent_count() {
                return current_count;
            }

            public void setCurrent_count(String current_count) {
                this.current_count = current_count;
            }

            public String getSku_properties() {
                return sku_properties;
            }

            public void setSku_properties(String sku_properties) {
                this.sku_properties = sku_properties;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getIs_orignal() {
                return is_orignal;
            }

            public void setIs_orignal(String is_orignal) {
                this.is_orignal = is_orignal;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }
    }
}
