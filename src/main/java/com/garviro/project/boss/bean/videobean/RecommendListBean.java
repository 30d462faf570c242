/*
 * Models a reply made of a code, a message and a data part whose only content is a list of
 * entries. Each entry has an id, title, image, teacher, three count fields and two flag-like
 * fields. The classes only store and return values: there is no constructor, nothing is checked,
 * and every field stays null until its setter runs. Callers walk it as getData(), then getList(),
 * then each entry, and must test each step for null.
 */
package com.garviro.project.boss.bean.videobean;

import java.util.List;

public class RecommendListBean {

    /**
     * Kept as text rather than a number, so comparing it to a success value must be a string
     * comparison.
     */
    private String code;
    private String msg;
    /**
     * Null until set; getData() then returns null, and chaining getList() onto it throws a
     * NullPointerException.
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

        /**
         * The list is stored and returned as the same reference, so changes made through getList()
         * show in this object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String video_id;
            private String title;
            private String image;
            private String teacher;
            /**
             * buynum, likenum and playnum are strings; turning them into numbers needs parsing,
             * which fails on null or non-numeric text.
             */
            private String buynum;
            private String likenum;
            private String playnum;
            private String is_new;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public String getBuynum() {
                return buynum;
            }

            public void setBuynum(String buynum) {
                this.buynum = buynum;
            }

            public String getLikenum() {
                return likenum;
            }

            public void setLikenum(String likenum) {
                this.likenum = likenum;
            }

            public String getPlaynum() {
                return playnum;
            }

            public void setPlaynum(String playnum) {
                this.playnum = playnum;
            }

            public String getIs_new() {
                return is_new;
            }

            public void setIs_new(String is_new) {
                this.is_new = is_new;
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
