/*
 * Holds a data record with a list named orignal, each entry a work item. An item has its subject
 * and subject id, status, operation, staff alias, an int is_oper, and the parts it uses. It also
 * keeps a selection flag, which defaults to false, and a construction name and id, which are null
 * until set. Every value has a getter and setter, and lists are stored and returned by reference.
 */
package com.garviro.bean;

import java.util.List;

public class LiRepairProjectBean implements java.io.Serializable {
    private LiRepairProjectBean.DataBean data;

    public LiRepairProjectBean.DataBean getData() {
        return data;
    }

    public void setData(LiRepairProjectBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * The list is spelled orignal and getOrignal and setOrignal follow that spelling, so
         * renaming it changes the accessor names every caller uses.
         */
        private List<LiRepairProjectBean.DataBean.OrignalBean> orignal;

        public List<LiRepairProjectBean.DataBean.OrignalBean> getOrignal() {
            return orignal;
        }

        public void setOrignal(List<LiRepairProjectBean.DataBean.OrignalBean> orignal) {
            this.orignal = orignal;
        }

        public static class OrignalBean implements java.io.Serializable {
            private String status;
            /**
             * parts stays null until set, so code iterating it needs a null check.
             */
            private List<DataBean.OrignalBean.PartsBean> parts;
            private String subject;
            private String staff_alias;
            private int is_oper;
            /**
             * is_oper is an int and reads 0 until set, while status and operation are text.
             */
            private String subject_id;
            private String operation;
            /** Screen state: ticked for dispatch, and the mechanics chosen for it. */
            private boolean isSelect;
            /**
             * constructionNAME and constructionID are kept as two separate strings, and nothing
             * here keeps them in step, so updating one without the other leaves them mismatched.
             */
            private String constructionNAME;
            private String constructionID;

            public boolean isSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getConstructionNAME() {
                return constructionNAME;
            }

            public void setConstructionNAME(String constructionNAME) {
                this.constructionNAME = constructionNAME;
            }

            public String getConstructionID() {
                return constructionID;
            }

            public void setConstructionID(String constructionID) {
                this.constructionID = constructionID;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public List<DataBean.OrignalBean.PartsBean> getParts() {
                return parts;
            }

            public void setParts(List<DataBean.OrignalBean.PartsBean> parts) {
                this.parts = parts;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getStaff_alias() {
                return staff_alias;
            }

            public void setStaff_alias(String staff_alias) {
                this.staff_alias = staff_alias;
            }

            public int getIs_oper() {
                return is_oper;
            }

            public void setIs_oper(int is_oper) {
                this.is_oper = is_oper;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            /**
             * Each part gives its name as cname, a commodity code and a count as text, and a work
             * item may list several.
             */
            public static class PartsBean implements java.io.Serializable {
                private String cname;
                private String commodity_code;
                /**
                 * count is text, so parts totals need parsing and must handle null or non-numeric
                 * values.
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
        }
    }
}
