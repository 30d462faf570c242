/*
 * Wraps a reply whose data is a list of DataBean banners. Each banner has video_id, url,
 * image_url, is_live and title as strings.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class BannerBean {

    private String code;
    private String msg;
    /**
     * A list rather than a single object, null until set. getData returns the same list instance
     * that was set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String video_id;
        private String url;
        private String image_url;
        /**
         * is_live is a String, so callers compare it as text. Each entry carries both a url and a
         * video_id, and nothing here says which one a receiver should use.
         */
        private String is_live;
        private String title;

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

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getIs_live() {
            return is_live;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
