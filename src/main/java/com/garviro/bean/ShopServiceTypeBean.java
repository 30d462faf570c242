/*
 * Holds a reply with a code, a message and a DataBean listing channels, each with an int
 * channel_id and a channel_name. It mirrors ServiceBean's outer shape, but its entry list holds
 * channel records instead of services.
 */
package com.garviro.bean;

import java.util.List;

public class ShopServiceTypeBean implements java.io.Serializable {
    private String code;
    private ShopServiceTypeBean.DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ShopServiceTypeBean.DataBean getData() {
        return data;
    }

    public void setData(ShopServiceTypeBean.DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Null until setChannels is called, so check before iterating.
         */
        private List<DataBean.ChannelsBean> channels;

        public List<DataBean.ChannelsBean> getChannels() {
            return channels;
        }

        public void setChannels(List<DataBean.ChannelsBean> channels) {
            this.channels = channels;
        }

        public static class ChannelsBean implements java.io.Serializable {
            /**
             * A primitive int, so it reads 0 when never set; a real channel with id 0 cannot be
             * told apart from a missing one here.
             */
            private int channel_id;
            private String channel_name;

            public int getChannel_id() {
                return channel_id;
            }

            public void setChannel_id(int channel_id) {
                this.channel_id = channel_id;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }
        }
    }
}
