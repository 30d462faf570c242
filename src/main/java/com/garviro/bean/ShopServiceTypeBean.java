package com.garviro.bean;

import java.util.List;

public class ShopServiceTypeBean implements java.io.Serializable {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {

        public static class ChannelsBean implements java.io.Serializable {
            private String channel_id;

            public String getChannel_id() {
                return channel_id;
            }

            public void setChannel_id(String channel_id) {
                this.channel_id = channel_id;
            }
        }
    }
}
