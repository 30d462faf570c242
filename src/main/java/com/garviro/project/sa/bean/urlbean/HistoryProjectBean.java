/*
 * Has the same paged shape as the parts history: a page count, then visits by creation time, each
 * with its own list of entries. Only the innermost entry differs, carrying a project title and the
 * fee actually charged instead of a code, fee and title. The nested types are separate from those
 * of HistoryPartsBean, so one visit type cannot be passed where the other is expected.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of HISTORY_SUBJECT: the projects of past repair orders, per visit.
 */
public class HistoryProjectBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Primitive, so an absent key gives 0 rather than null.
         */
        private int all_page;
        private List<SubjectBean> subject;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        public static class SubjectBean implements Serializable {
            private String create_time;
            private List<ListBean> list;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {
                /**
                 * The charged amount as text; parse it before arithmetic or comparison, since as
                 * strings "9" sorts after "10".
                 */
                private String reality_fee;
                /**
                 * Shares its name with DataBean.subject, the list of visits, but here it is a
                 * single string per entry.
                 */
                private String subject;

                public String getReality_fee() {
                    return reality_fee;
                }

                public void setReality_fee(String reality_fee) {
                    this.reality_fee = reality_fee;
                }

                public String getSubject() {
                    return subject;
                }

                public void setSubject(String subject) {
                    this.subject = subject;
                }
            }
        }
    }
}
