/*
 * Wraps the detail of one article. Its data holds an InfoBean with title, author, time, now_time
 * and content, plus readnum, praisenum, commentnum and is_praise, all as Strings. Reaching any of
 * these takes getData().getInfo() first, and either step returns null if nothing was set.
 */
package com.garviro.project.boss.bean.urlbean;

public class FindInfoBean {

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

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String title;
            private String author;
            private String time;
            /**
             * now_time is a separate string beside time, and nothing here relates the two, so any
             * difference between them is left to whoever reads this bean.
             */
            private String now_time;
            /**
             * content is one String holding whatever text was set, with no length limit here.
             */
            private String content;
            /**
             * These counters have the same names as those in FindBean.ListBean but live in a
             * different type, so moving values between the two means copying them one by one.
             */
            private String readnum;
            private String praisenum;
            private String commentnum;
            /**
             * A String, so a check on it compares text; it starts null, which equals no text
             * value.
             */
            private String is_praise;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getNow_time() {
                return now_time;
            }

            public void setNow_time(String now_time) {
                this.now_time = now_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReadnum() {
                return readnum;
            }

            public void setReadnum(String readnum) {
                this.readnum = readnum;
            }

            public String getPraisenum() {
                return praisenum;
            }

            public void setPraisenum(String praisenum) {
                this.praisenum = praisenum;
            }

            public String getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(String commentnum) {
                this.commentnum = commentnum;
            }

            public String getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(String is_praise) {
                this.is_praise = is_praise;
            }
        }
    }
}
