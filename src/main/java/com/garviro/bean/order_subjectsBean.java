/*
 * Exposes the projects as data, then orignal, then rows whose id and name have getters only, while
 * isSelect can be written. Every row starts unselected, since the boolean defaults to false.
 */
package com.garviro.bean;

import java.util.List;

/** Reply of an order's projects (seller_show_order): the original projects; isSelect is screen state. */
public class order_subjectsBean implements java.io.Serializable {
    private order_subjectsBean.DataBean data;

    public order_subjectsBean.DataBean getData() {
        return data;
    }

    public void setData(order_subjectsBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private List<OrignalBean> orignal;

        public List<OrignalBean> getOrignal() {
            return orignal;
        }

        public void setOrignal(List<OrignalBean> orignal) {
            this.orignal = orignal;
        }

        public static class OrignalBean implements java.io.Serializable {
            private String subject_id;
            private String subject;
            private boolean isSelect;

            public String getSubject_id() {
                return subject_id;
            }

            public String getSubject() {
                return subject;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Named setIsSelect while the reader is isSelect(), so bean tools that pair accessors
             * by name see a read property select and a separate write property isSelect.
             */
            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
