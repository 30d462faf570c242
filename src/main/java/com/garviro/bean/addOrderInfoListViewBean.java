package com.garviro.bean;

public class addOrderInfoListViewBean {

    public static class DataBean {

        public static class ServiceCommodsBean {
            private String count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
