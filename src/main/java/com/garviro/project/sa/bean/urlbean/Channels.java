/*
 * Nests a list of ChannelsBean inside DataBean, each holding one int channel_id; the getters
 * return the stored objects and list without copying.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of CHANNELS: the channels the shop runs (2 repair, 4 wash).
 */
public class Channels implements Serializable {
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
         * Null until set, so checking whether a channel is present needs a null check on getData()
         * and on this list first.
         */
        private List<ChannelsBean> channels;

        public List<ChannelsBean> getChannels() {
            return channels;
        }

        public void setChannels(List<ChannelsBean> channels) {
            this.channels = channels;
        }

        public static class ChannelsBean implements Serializable {
            /**
             * An int that defaults to 0, so an entry whose id was never set reads as 0 and cannot
             * be told apart from an explicit 0.
             */
            private int channel_id;

            public int getChannel_id() {
                return channel_id;
            }

            public void setChannel_id(int channel_id) {
                this.channel_id = channel_id;
            }
        }
    }
}
