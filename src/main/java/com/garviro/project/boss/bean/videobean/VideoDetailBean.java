/*
 * Models a reply of code, msg and a data part describing one video together with a list of further
 * videos. The data part and each list entry share most fields (title, brief, image, video_url,
 * auto_url, exam_id, is_buy, user_coll, video_id), so the same display code can read either. The
 * data part adds v_id and holds the list. Every value is text and nothing is set or checked on
 * construction, so all fields start null.
 */
package com.garviro.project.boss.bean.videobean;

import java.util.List;

public class VideoDetailBean {

    /**
     * A string, so any check against a success code compares text, not numbers.
     */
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

    /**
     * Holds both v_id and video_id as separate fields with no link between them, so setting one
     * leaves the other unchanged.
     */
    public static class DataBean {

        private String v_id;
        private String title;
        private String brief;
        private String image;
        private String video_url;
        private String auto_url;
        /**
         * exam_id is only stored here; nothing ties it to a test, so a caller that opens an exam
         * must itself check it for null or empty.
         */
        private String exam_id;
        private String user_coll;
        /**
         * is_buy and user_coll are flag-like values kept as strings, so tests on them are string
         * comparisons and null must be handled first.
         */
        private String is_buy;
        private String video_id;
        /**
         * Null until setList runs; getList() returns the same reference, so edits through it
         * change this object.
         */
        private List<ListBean> list;

        public String getV_id() {
            return v_id;
        }

        public void setV_id(String v_id) {
            this.v_id = v_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getAuto_url() {
            return auto_url;
        }

        public void setAuto_url(String auto_url) {
            this.auto_url = auto_url;
        }

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public String getUser_coll() {
            return user_coll;
        }

        public void setUser_coll(String user_coll) {
            this.user_coll = user_coll;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Repeats the data part's fields except v_id and the nested list, so entries cannot hold
         * further lists.
         */
        public static class ListBean {

            /**
             * Each entry keeps its own video_id, independent of the data part's video_id and v_id.
             */
            private String video_id;
            private String title;
            private String brief;
            private String image;
            private String video_url;
            private String auto_url;
            private String exam_id;
            private String is_buy;
            private String user_coll;

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getAuto_url() {
                return auto_url;
            }

            public void setAuto_url(String auto_url) {
                this.auto_url = auto_url;
            }

            public String getExam_id() {
                return exam_id;
            }

            public void setExam_id(String exam_id) {
                this.exam_id = exam_id;
            }

            public String getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(String is_buy) {
                this.is_buy = is_buy;
            }

            public String getUser_coll() {
                return user_coll;
            }

            public void setUser_coll(String user_coll) {
                this.user_coll = user_coll;
            }
        }
    }
}
