/*
 * Nests a quality-check result four levels deep. The outer object holds a DataBean, whose InfoBean
 * holds a ListBean with two lists, unqualified and qualified. Each entry of either list carries a
 * subject, a status and a list of PartsBean rows giving cname, commodity code and count. PartsBean
 * is declared once in DataBean and shared by both entry types, so a part reads the same whichever
 * list it came from. Every getter returns the stored object itself, and each level starts as null.
 */
package com.garviro.bean;

import java.util.List;

public class QualityControlInfoBean implements java.io.Serializable {
    private QualityControlInfoBean.DataBean data;

    public QualityControlInfoBean.DataBean getData() {
        return data;
    }

    public void setData(QualityControlInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private DataBean.InfoBean info;

        public DataBean.InfoBean getInfo() {
            return info;
        }

        public void setInfo(DataBean.InfoBean info) {
            this.info = info;
        }

        /**
         * Declared at DataBean level rather than inside one entry type. That placement lets
         * UnqualifiedBean and QualifiedBean both refer to it as DataBean.PartsBean.
         */
        public static class PartsBean implements java.io.Serializable {
            private String cname;
            private String commodity_code;
            /**
             * count is text, so totalling parts needs parsing. For example, counts "2" and "3"
             * give 5, while null or non-numeric text makes the parse throw.
             */
            private String count;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCommodity_code() {
                return commodity_code;
            }

            public void setCommodity_code(String commodity_code) {
                this.commodity_code = commodity_code;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        public static class InfoBean implements java.io.Serializable {
            /**
             * Null until set. getData().getInfo().getList() throws NullPointerException if data or
             * info is null.
             */
            private QualityControlInfoBean.DataBean.InfoBean.ListBean list;

            public QualityControlInfoBean.DataBean.InfoBean.ListBean getList() {
                return list;
            }

            public void setList(QualityControlInfoBean.DataBean.InfoBean.ListBean list) {
                this.list = list;
            }

            public static class ListBean implements java.io.Serializable {
                /**
                 * The two lists are separate fields, so an entry belongs to whichever list it was
                 * placed in. Nothing here checks that an entry's status agrees with the list
                 * holding it.
                 */
                private List<DataBean.InfoBean.ListBean.UnqualifiedBean> unqualified;
                private List<DataBean.InfoBean.ListBean.QualifiedBean> qualified;

                public List<DataBean.InfoBean.ListBean.UnqualifiedBean> getUnqualified() {
                    return unqualified;
                }

                public void setUnqualified(List<DataBean.InfoBean.ListBean.UnqualifiedBean> unqualified) {
                    this.unqualified = unqualified;
                }

                public List<DataBean.InfoBean.ListBean.QualifiedBean> getQualified() {
                    return qualified;
                }

                public void setQualified(List<DataBean.InfoBean.ListBean.QualifiedBean> qualified) {
                    this.qualified = qualified;
                }

                /**
                 * Has the same three fields as QualifiedBean but is a distinct type, so a List of
                 * UnqualifiedBean cannot take a QualifiedBean. Moving an entry between the two
                 * lists means copying its fields into a new object of the other type.
                 */
                public static class UnqualifiedBean implements java.io.Serializable {
                    /**
                     * setParts keeps the given list, so one list passed to two entries would be
                     * shared by both and a change through either shows in the other.
                     */
                    private List<DataBean.PartsBean> parts;
                    private String status;
                    private String subject;

                    public List<DataBean.PartsBean> getParts() {
                        return parts;
                    }

                    public void setParts(List<DataBean.PartsBean> parts) {
                        this.parts = parts;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getSubject() {
                        return subject;
                    }

                    public void setSubject(String subject) {
                        this.subject = subject;
                    }
                }

                public static class QualifiedBean implements java.io.Serializable {
                    private List<DataBean.PartsBean> parts;
                    private String subject;
                    private String status;

                    public List<DataBean.PartsBean> getParts() {
                        return parts;
                    }

                    public void setParts(List<DataBean.PartsBean> parts) {
                        this.parts = parts;
                    }

                    public String getSubject() {
                        return subject;
                    }

                    public void setSubject(String subject) {
                        this.subject = subject;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }
        }
    }
}
