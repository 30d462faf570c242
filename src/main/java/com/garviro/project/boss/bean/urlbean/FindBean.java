/*
 * Wraps a paged list reply. Its DataBean holds all_page as an int and a list of ListBean articles.
 * Each ListBean carries articleid, title, image and time, plus commentnum, praisenum and
 * is_praise, all as Strings.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class FindBean {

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
         * Primitive int, so it reads 0 when never set, the same as a reply that reports zero
         * pages.
         */
        private int all_page;
        /**
         * Null until set, which differs from an empty list, so callers check for null before
         * calling size().
         */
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

            private String articleid;
            private String title;
            private String image;
            private String time;
            /**
             * Counts are Strings, so raising one means parsing it: Integer.parseInt("4") + 1 gives
             * 5, which is then written back as "5".
             */
            private String commentnum;
            private String praisenum;
            /**
             * A String here, while MyNewsBean keeps a field of the same name as a boolean.
             */
            private String is_praise;

            public String getArticleid() {
                return articleid;
            }

            public void setArticleid(String articleid) {
                this.articleid = articleid;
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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(String commentnum) {
                this.commentnum = commentnum;
            }

            public String getPraisenum() {
                return praisenum;
            }

            public void setPraisenum(String praisenum) {
                this.praisenum = praisenum;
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
