/*
 * Holds a status code, a message and a payload that is just a list of entries, each with name,
 * head_pic, content and send_time Strings. Unlike the paged beans beside it, this payload has no
 * all_page count, so a reader has only the list size to go on.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class LiveCommentsBean {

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
         * Null until setList is called; the reference passed in is kept, not copied.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String head_pic;
            private String content;
            /**
             * send_time is kept as an unparsed String, so ordering entries by it compares text,
             * not times, unless the caller parses it first.
             */
            private String send_time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }
        }
    }
}
