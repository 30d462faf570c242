/*
 * Holds a result made of a status code, a message and a nested payload, where the payload carries
 * a page count, a time string and a list of comment entries. Values only move in through setters
 * and out through getters; nothing is checked, parsed or copied, so an unset String or object
 * reads as null and an unset page count reads as 0. No call order is required.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class GetCommentBean {

    /**
     * Kept as a String, not a number, so any comparison against an expected status must be done by
     * the caller, either as a string or after parsing.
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
     * Static, so a DataBean can be created without an enclosing GetCommentBean; it is linked to
     * one only when passed to setData.
     */
    public static class DataBean {

        /**
         * A primitive int, so it reads 0 rather than null when never set, and a caller cannot tell
         * that apart from an explicit zero.
         */
        private int all_page;
        private String now_time;
        private List<ListBean> list;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public String getNow_time() {
            return now_time;
        }

        public void setNow_time(String now_time) {
            this.now_time = now_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getList; null is accepted as is.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Every entry field is a String, including praise and is_praise, so counts or flags
             * arrive unparsed and a caller must convert them itself.
             */
            private String c_id;
            private String user_id;
            private String username;
            private String content;
            private String createdate;
            private String praise;
            private String is_praise;
            private String fid;
            private String original;
            /**
             * to_user_id and to_username are separate fields with no link enforced between them,
             * so setting one leaves the other as it was.
             */
            private String to_user_id;
            private String to_username;
            private String articleid;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(String is_praise) {
                this.is_praise = is_praise;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getTo_user_id() {
                return to_user_id;
            }

            public void setTo_user_id(String to_user_id) {
                this.to_user_id = to_user_id;
            }

            public String getTo_username() {
                return to_username;
            }

            public void setTo_username(String to_username) {
                this.to_username = to_username;
            }

            public String getArticleid() {
                return articleid;
            }

            public void setArticleid(String articleid) {
                this.articleid = articleid;
            }
        }
    }
}
