/*
 * Holds two totals, total_count and fee, next to a list of AnnualBean rows. Each row carries name,
 * time, count and fee.
 */
package com.garviro.project.boss.bean.otherbean;

import java.util.List;

public class AnnualInfoBean {

    /**
     * The totals are Strings of their own and are never recomputed from the rows, so they need not
     * equal the sum of the rows' count and fee.
     */
    private String total_count;
    private String fee;
    private List<AnnualBean> annuals;

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public List<AnnualBean> getAnnuals() {
        return annuals;
    }

    public void setAnnuals(List<AnnualBean> annuals) {
        this.annuals = annuals;
    }

    /**
     * Each row has its own fee field, separate from the outer fee, so setting one leaves the other
     * unchanged.
     */
    public static class AnnualBean {

        private String name;
        private String time;
        private String count;
        private String fee;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}
