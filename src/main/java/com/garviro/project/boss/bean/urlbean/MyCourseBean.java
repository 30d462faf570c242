/*
 * Holds a status code, a message and a paged payload of entries with video_id, url, title, image
 * and total_fee. Data goes in only through setters and comes out through getters; no field has a
 * default except the int page count's 0.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class MyCourseBean {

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

    public static class DataBean {

        /**
         * A value of 0 here may mean either that no count was set or that the count really is
         * zero; the int type cannot tell them apart.
         */
        private int all_page;
        private List<ListBean> list;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String video_id;
            private String url;
            private String title;
            private String image;
            /**
             * total_fee is a String, so an amount such as "9.90" stays text; converting it with
             * floating point instead of BigDecimal can introduce rounding.
             */
            private String total_fee;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public void setTotal_fee(String total_fee) {
                this.total_fee = total_fee;
            }
        }
    }
}
