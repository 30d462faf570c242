/*
 * Holds spec entries as spec_id and name pairs, with getters only, so nothing here assigns them
 * and they read null unless filled by reflection or deserialization.
 */
package com.garviro.bean;

import java.util.List;

/** Reply of a series' car specs (order/order/cars_spec). */
public class SelectCarYearListViewBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private String spec_id;
        private String name;

        public String getSpec_id() {
            return spec_id;
        }

        public String getName() {
            return name;
        }
    }
}
