/*
 * Holds a list of entries, each pairing a real_name with sum and num values that are kept as text,
 * so callers must parse sum and num before doing any arithmetic with them.
 */
package com.garviro.bean;

public class RanKbean implements java.io.Serializable {
    /**
     * There is no setter and the class never assigns this field, so it stays null unless it is
     * filled by reflection or deserialization.
     */
    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }


    public static class DataBean implements java.io.Serializable {
        private String real_name;
        private String sum;
        private String num;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
