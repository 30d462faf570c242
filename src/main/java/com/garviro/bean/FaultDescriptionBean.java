/*
 * Holds a reply code and a nested record with one description text, both readable through getters
 * only.
 */
package com.garviro.bean;

public class FaultDescriptionBean implements java.io.Serializable {
    private String code;
    private FaultDescriptionBean.DataBean data;

    public String getCode() {
        return code;
    }

    public FaultDescriptionBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * descript is returned as stored, including null.
         */
        private String descript;

        public String getDescript() {
            return descript;
        }
    }
}
