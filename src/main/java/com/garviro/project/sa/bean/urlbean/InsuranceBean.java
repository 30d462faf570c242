/*
 * Wraps an insurance reply in three layers: code and message at the top, a data object, and inside
 * it a single info object with the policy fields. Reaching any value takes getData().getInfo()
 * first, and either step may be null when the reply leaves out the key. All values, dates
 * included, are kept as strings.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply of GET_INSURANCE.
 */
public class InsuranceBean implements Serializable {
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
         * The only field of data, so a null here leaves every policy field unreachable.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean implements Serializable {
            private String insurance_company;
            /**
             * Paired with insurance_company; the image string is a separate key and may be set
             * while the name is not, or the reverse.
             */
            private String insurance_company_images;
            private String insurance_force;
            private String insurance_force_images;
            /**
             * Upper-case field name, so the reply's key must be spelled TCI_expire exactly for a
             * name-based parser to fill it; the getter getTCI_expire follows the same spelling.
             */
            private String TCI_expire;
            private String VCI_expire;
            /**
             * A date held as text; comparing two such values as strings only orders them correctly
             * if both share one fixed-width format.
             */
            private String valid_car_date;

            public String getInsurance_company() {
                return insurance_company;
            }

            public void setInsurance_company(String insurance_company) {
                this.insurance_company = insurance_company;
            }

            public String getInsurance_company_images() {
                return insurance_company_images;
            }

            public void setInsurance_company_images(String insurance_company_images) {
                this.insurance_company_images = insurance_company_images;
            }

            public String getInsurance_force() {
                return insurance_force;
            }

            public void setInsurance_force(String insurance_force) {
                this.insurance_force = insurance_force;
            }

            public String getInsurance_force_images() {
                return insurance_force_images;
            }

            public void setInsurance_force_images(String insurance_force_images) {
                this.insurance_force_images = insurance_force_images;
            }

            public String getTCI_expire() {
                return TCI_expire;
            }

            public void setTCI_expire(String TCI_expire) {
                this.TCI_expire = TCI_expire;
            }

            public String getVCI_expire() {
                return VCI_expire;
            }

            public void setVCI_expire(String VCI_expire) {
                this.VCI_expire = VCI_expire;
            }

            public String getValid_car_date() {
                return valid_car_date;
            }

            public void setValid_car_date(String valid_car_date) {
                this.valid_car_date = valid_car_date;
            }
        }
    }
}
