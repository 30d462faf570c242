/*
 * Holds series entries as series_id and name pairs, with getters only, so nothing here assigns
 * them and they read null unless filled by reflection or deserialization.
 */
package com.garviro.bean;

import java.util.List;

/** Reply of a brand's car series (order/order/cars_series). */
public class SelectCarSeriesListViewBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private String series_id;
        private String name;

        public String getSeries_id() {
            return series_id;
        }

        public String getName() {
            return name;
        }
    }
}
