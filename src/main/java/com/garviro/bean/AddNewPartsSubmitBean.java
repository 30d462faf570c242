/*
 * Holds one new part to submit: a text flag saying whether it joins storage, and a nested record
 * with the part's code, name, count, cost, price, manufacturer, attribute and cid. All of the
 * part's values are strings with plain getters and setters, so nothing here checks or converts
 * them.
 */
package com.garviro.bean;

public class AddNewPartsSubmitBean implements java.io.Serializable {
    /**
     * if_join_storage is text rather than a boolean, so this class accepts any string or null, and
     * the values it takes are set by the caller.
     */
    private String if_join_storage;
    private AddNewPartsSubmitBean.CusinfoBean cusinfo;

    public String getIf_join_storage() {
        return if_join_storage;
    }

    public void setIf_join_storage(String if_join_storage) {
        this.if_join_storage = if_join_storage;
    }

    public AddNewPartsSubmitBean.CusinfoBean getCusinfo() {
        return cusinfo;
    }

    public void setCusinfo(AddNewPartsSubmitBean.CusinfoBean cusinfo) {
        this.cusinfo = cusinfo;
    }

    /**
     * The nested record must stay Serializable, or writing the outer object with Java
     * serialization throws NotSerializableException once cusinfo is set.
     */
    public static class CusinfoBean implements java.io.Serializable {
        private String commodity_code;
        private String name;
        private String count;
        /**
         * Cost and price are separate text values, so any margin between them has to be worked out
         * by parsing both.
         */
        private String cost;
        private String price;
        private String partsmanufacture;
        private String partsattribute;
        private String cid;

        public String getCommodity_code() {
            return commodity_code;
        }

        public void setCommodity_code(String commodity_code) {
            this.commodity_code = commodity_code;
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

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPartsmanufacture() {
            return partsmanufacture;
        }

        public void setPartsmanufacture(String partsmanufacture) {
            this.partsmanufacture = partsmanufacture;
        }

        public String getPartsattribute() {
            return partsattribute;
        }

        public void setPartsattribute(String partsattribute) {
            this.partsattribute = partsattribute;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }
    }
}
