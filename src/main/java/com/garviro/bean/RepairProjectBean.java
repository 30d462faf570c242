/*
 * Models a repair project list split into two groups, orignal and append, where each item is a
 * subject with hours, fees and a list of PartsBean parts. OrignalBean adds fee, operation and
 * status fields that AppendBean lacks; both carry a selected flag and subject_total. Both item
 * types share one PartsBean class for their parts, so a change to PartsBean affects parts in both
 * groups. Selection state lives in plain boolean fields that start false and are set through
 * setSelected or setIsSelected.
 */
package com.garviro.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * All nested classes are static and Serializable, so a whole project tree can go through Java
 * serialization, provided the lists stored in it are serializable too.
 */
public class RepairProjectBean implements java.io.Serializable {
    private RepairProjectBean.DataBean data;

    public RepairProjectBean.DataBean getData() {
        return data;
    }

    public void setData(RepairProjectBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Declared as List, so any List implementation may be stored. For serialization to
         * succeed, the stored list must itself be serializable, as ArrayList is.
         */
        private List<RepairProjectBean.DataBean.OrignalBean> orignal;
        private List<DataBean.AppendBean> append;

        public List<RepairProjectBean.DataBean.OrignalBean> getOrignal() {
            return orignal;
        }

        public void setOrignal(List<RepairProjectBean.DataBean.OrignalBean> orignal) {
            this.orignal = orignal;
        }

        public List<DataBean.AppendBean> getAppend() {
            return append;
        }

        public void setAppend(List<DataBean.AppendBean> append) {
            this.append = append;
        }

        public static class AppendBean implements java.io.Serializable {
            /**
             * Typed as ArrayList rather than List, so setParts here accepts only an ArrayList,
             * while OrignalBean.setParts accepts any List.
             */
            private ArrayList<RepairProjectBean.DataBean.PartsBean> parts;
            private String subject_id;
            /**
             * A primitive boolean, so it reads false until set and can never be null.
             */
            private boolean selected;
            private String subject;
            /**
             * hour, reality_fee and subject_total are text, so parse them before summing: adding
             * strings concatenates them, and "2" + "3" gives "23".
             */
            private String hour;
            private String reality_fee;
            private String subject_total;

            public ArrayList<RepairProjectBean.DataBean.PartsBean> getParts() {
                return parts;
            }

            public void setParts(ArrayList<RepairProjectBean.DataBean.PartsBean> parts) {
                this.parts = parts;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getHour() {
                return hour;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public String getReality_fee() {
                return reality_fee;
            }

            public void setReality_fee(String reality_fee) {
                this.reality_fee = reality_fee;
            }

            public String getSubject_total() {
                return subject_total;
            }

            public void setSubject_total(String subject_total) {
                this.subject_total = subject_total;
            }

            /**
             * Writes the same selected field as setSelected, so either call changes what
             * isSelected returns; when both are called, the last value wins.
             */
            public void setIsSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Part record shared by AppendBean and OrignalBean. One object placed in both lists is the
         * same instance, so selecting it in one group also selects it in the other.
         */
        public static class PartsBean implements java.io.Serializable {
            private String count;
            /**
             * Starts false and is set by setSelected or setIsSelected, which both write this same
             * field.
             */
            private boolean selected;
            private String cname;
            private String commodity_code;
            private String parts_id;
            private String name;
            private String cost;
            private String price;
            private String partsattribute;
            /**
             * selectCount is a separate text field from count; setting one leaves the other
             * unchanged.
             */
            private String selectCount;
            /**
             * The only numeric field in this class: an int that reads 0 until set, whereas the
             * text fields read null. A string such as parts_num must be parsed before it is
             * combined with it.
             */
            private int parts_total;
            private String parts_num;
            private String parts_fee;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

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

            public String getParts_id() {
                return parts_id;
            }

            public void setParts_id(String parts_id) {
                this.parts_id = parts_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPartsattribute() {
                return partsattribute;
            }

            public void setPartsattribute(String partsattribute) {
                this.partsattribute = partsattribute;
            }

            public String getSelectCount() {
                return selectCount;
            }

            public void setSelectCount(String selectCount) {
                this.selectCount = selectCount;
            }

            public int getParts_total() {
                return parts_total;
            }

            /**
             * Stores any int, including negatives; no range check is applied.
             */
            public void setParts_total(int parts_total) {
                this.parts_total = parts_total;
            }

            public String getParts_num() {
                return parts_num;
            }

            public void setParts_num(String parts_num) {
                this.parts_num = parts_num;
            }

            public String getParts_fee() {
                return parts_fee;
            }

            public void setParts_fee(String parts_fee) {
                this.parts_fee = parts_fee;
            }

            /**
             * Has the same effect as setSelected: both assign the one selected field.
             */
            public void setIsSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * An item of the orignal group. Unlike AppendBean it also carries fee, operation and
         * status, and its parts field is typed as the List interface.
         */
        public static class OrignalBean implements java.io.Serializable {
            private List<RepairProjectBean.DataBean.PartsBean> parts;
            private boolean selected;
            private String subject;
            private String subject_id;
            private String hour;
            /**
             * fee sits beside reality_fee as a separate text value; neither is derived from the
             * other in this class.
             */
            private String fee;
            private String operation;
            private String reality_fee;
            /**
             * status is free text here; nothing limits it to particular values.
             */
            private String status;
            private String subject_total;

            /**
             * Returns the stored list reference itself, so edits to the returned list change this
             * item's parts.
             */
            public List<RepairProjectBean.DataBean.PartsBean> getParts() {
                return parts;
            }

            public void setParts(List<RepairProjectBean.DataBean.PartsBean> parts) {
                this.parts = parts;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getHour() {
                return hour;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getReality_fee() {
                return reality_fee;
            }

            public void setReality_fee(String reality_fee) {
                this.reality_fee = reality_fee;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSubject_total() {
                return subject_total;
            }

            public void setSubject_total(String subject_total) {
                this.subject_total = subject_total;
            }

            /**
             * An alias of setSelected; both write the field that isSelected reads.
             */
            public void setIsSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
