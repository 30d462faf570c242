/*
 * Holds a status code, a message and a paged payload whose entries carry a_id, url, image, score,
 * test_paper_name and time Strings. Unlike the video-list beans here, each entry has no title or
 * video_id field. It carries a_id and test_paper_name instead, reached through getData, getList
 * and then the entry getters.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class MyExamBean {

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
         * Unset reads as 0 because it is a primitive int.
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

        /**
         * The list is stored as passed, so null stays null, and a caller iterating getList must
         * guard against it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * a_id is kept as given; nothing here checks for duplicates across entries.
             */
            private String a_id;
            private String url;
            private String image;
            /**
             * score is a String, so "85" and "9" compare as text with "9" sorting after "85"; sort
             * numerically only after parsing.
             */
            private String score;
            private String test_paper_name;
            private String time;

            public String getA_id() {
                return a_id;
            }

            public void setA_id(String a_id) {
                this.a_id = a_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTest_paper_name() {
                return test_paper_name;
            }

            public void setTest_paper_name(String test_paper_name) {
                this.test_paper_name = test_paper_name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
