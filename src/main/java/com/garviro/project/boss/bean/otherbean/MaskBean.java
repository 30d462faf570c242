/*
 * Wraps a reply of code, msg and a DataBean whose video_id and url are both Strings.
 */
package com.garviro.project.boss.bean.otherbean;

public class MaskBean {

    private String code;
    private String msg;
    /**
     * Null until set, so getData().getUrl() throws NullPointerException if no data was given.
     */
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

    public static class DataBean {

        private String video_id;
        private String url;

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
