/*
 * Carries a reply whose data holds only a list of fitting car entries, each with four strings and
 * a selection flag. A name-based parser fills the string fields from matching keys, while the
 * checked flag sits beside them and starts false unless the reply has a checked key.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_USER_VIN: the car models that fit a VIN.
 */
public class GetUserVinBean implements Serializable {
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
         * Null if the reply lacks adapt_cars; an empty array gives an empty list.
         */
        private List<AdaptCarsBean> adapt_cars;

        public List<AdaptCarsBean> getAdapt_cars() {
            return adapt_cars;
        }

        public void setAdapt_cars(List<AdaptCarsBean> adapt_cars) {
            this.adapt_cars = adapt_cars;
        }

        public static class AdaptCarsBean implements Serializable {
            private String brand;
            private String spec;
            private String spec_id;
            private String type;
            /**
             * Primitive, so it defaults to false rather than null; it changes only through
             * setChecked or a checked key in the reply.
             */
            private boolean checked;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Named isChecked, the usual bean form for a boolean, so bean-style tools see a
             * property called checked.
             */
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
