/*
 * Models one repair order as a chain of nested holders: the outer object holds a DataBean, which
 * holds a single OrderInfoBean with the order's status, codes, vehicle, cause, prices, staff, user
 * and operation lists. Readers walk getData, then getOrder_info, then the field they want. Any
 * link in that chain may be null, because nothing here creates the inner objects. Every nested
 * class is Serializable, so the whole graph can be written with Java serialization. All values,
 * including total and price, are text and need parsing for numeric use.
 */
package com.garviro.bean;

import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding or
 * renaming fields here or in the nested classes therefore stops older serialized copies from being
 * read back.
 */
public class RepairDetailsBean implements java.io.Serializable {
    /**
     * Starts null, and getData returns whatever setData stored last, with no copy or validation.
     */
    private RepairDetailsBean.DataBean data;

    public RepairDetailsBean.DataBean getData() {
        return data;
    }

    public void setData(RepairDetailsBean.DataBean data) {
        this.data = data;
    }

    /**
     * Only wraps order_info. The class is static, so it can be created and serialized without an
     * outer RepairDetailsBean instance.
     */
    public static class DataBean implements java.io.Serializable {
        private RepairDetailsBean.DataBean.OrderInfoBean order_info;

        public RepairDetailsBean.DataBean.OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(RepairDetailsBean.DataBean.OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        /**
         * Must stay Serializable, as must every class it holds. Serializing an OrderInfoBean also
         * writes its user_info, staffs and now_opers objects, and any non-serializable one makes
         * the write fail with NotSerializableException.
         */
        public static class OrderInfoBean implements java.io.Serializable {
            private String status;
            private String brand_img;
            private RepairDetailsBean.DataBean.OrderInfoBean.UserInfoBean user_info;
            private String description;
            /**
             * The shorter DataBean.OrderInfoBean prefix names the same nested type as the fully
             * qualified form used for user_info.
             */
            private DataBean.OrderInfoBean.StaffsBean staffs;
            private String ordercode;
            /**
             * These car fields are separate from the same-named fields in UserInfoBean, so setting
             * one copy does not update the other.
             */
            private String car_number;
            private String car_brand;
            private String car_type;
            private String cause;
            /**
             * Holds structured entries, each with an overhaul and an operation value, whereas
             * pre_opers just below holds plain strings.
             */
            private List<DataBean.OrderInfoBean.NowOpersBean> now_opers;
            private List<String> pre_opers;
            /**
             * total and price are text, so compare or add them only after parsing: string order
             * differs from numeric order, and "9" sorts after "10".
             */
            private String total;
            private String price;

            public String getStatus() {
                return status;
            }

            /**
             * Stores the value as given; nothing restricts status to any set of codes.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public void setBrand_img(String brand_img) {
                this.brand_img = brand_img;
            }

            public RepairDetailsBean.DataBean.OrderInfoBean.UserInfoBean getUser_info() {
                return user_info;
            }

            public void setUser_info(RepairDetailsBean.DataBean.OrderInfoBean.UserInfoBean user_info) {
                this.user_info = user_info;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Returns null until setStaffs is called, so callers reading a role must check the
             * result first.
             */
            public DataBean.OrderInfoBean.StaffsBean getStaffs() {
                return staffs;
            }

            public void setStaffs(DataBean.OrderInfoBean.StaffsBean staffs) {
                this.staffs = staffs;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getCar_brand() {
                return car_brand;
            }

            public void setCar_brand(String car_brand) {
                this.car_brand = car_brand;
            }

            public String getCar_type() {
                return car_type;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public String getCause() {
                return cause;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            /**
             * Returns the list object itself, so changes made through the returned list are seen
             * by every holder of this OrderInfoBean.
             */
            public List<DataBean.OrderInfoBean.NowOpersBean> getNow_opers() {
                return now_opers;
            }

            public void setNow_opers(List<DataBean.OrderInfoBean.NowOpersBean> now_opers) {
                this.now_opers = now_opers;
            }

            /**
             * May return null when no list was stored, so check before iterating.
             */
            public List<String> getPre_opers() {
                return pre_opers;
            }

            public void setPre_opers(List<String> pre_opers) {
                this.pre_opers = pre_opers;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Holds one string per staff role, nine roles including one named none; each getter
             * returns null until its setter has been called.
             */
            public static class StaffsBean implements java.io.Serializable {
                private String admin;
                private String seller;
                private String builder;
                private String manage;
                private String auditor;
                private String overhaul;
                private String serviceman;
                private String inspector;
                private String none;

                public String getAdmin() {
                    return admin;
                }

                public void setAdmin(String admin) {
                    this.admin = admin;
                }

                public String getSeller() {
                    return seller;
                }

                public void setSeller(String seller) {
                    this.seller = seller;
                }

                public String getBuilder() {
                    return builder;
                }

                public void setBuilder(String builder) {
                    this.builder = builder;
                }

                public String getManage() {
                    return manage;
                }

                public void setManage(String manage) {
                    this.manage = manage;
                }

                public String getAuditor() {
                    return auditor;
                }

                public void setAuditor(String auditor) {
                    this.auditor = auditor;
                }

                public String getOverhaul() {
                    return overhaul;
                }

                public void setOverhaul(String overhaul) {
                    this.overhaul = overhaul;
                }

                public String getServiceman() {
                    return serviceman;
                }

                public void setServiceman(String serviceman) {
                    this.serviceman = serviceman;
                }

                public String getInspector() {
                    return inspector;
                }

                public void setInspector(String inspector) {
                    this.inspector = inspector;
                }

                public String getNone() {
                    return none;
                }

                public void setNone(String none) {
                    this.none = none;
                }
            }

            /**
             * One entry of now_opers, pairing an overhaul value with an operation value.
             */
            public static class NowOpersBean implements java.io.Serializable {
                private String overhaul;
                private String operation;

                public String getOverhaul() {
                    return overhaul;
                }

                public void setOverhaul(String overhaul) {
                    this.overhaul = overhaul;
                }

                public String getOperation() {
                    return operation;
                }

                public void setOperation(String operation) {
                    this.operation = operation;
                }
            }

            /**
             * The customer side of the order: a realname plus its own car_number, car_type and
             * car_brand, reached through getUser_info, which may return null.
             */
            public static class UserInfoBean implements java.io.Serializable {
                private String car_number;
                private String car_type;
                private String car_brand;
                private String realname;

                public String getCar_number() {
                    return car_number;
                }

                public void setCar_number(String car_number) {
                    this.car_number = car_number;
                }

                public String getCar_type() {
                    return car_type;
                }

                public void setCar_type(String car_type) {
                    this.car_type = car_type;
                }

                public String getCar_brand() {
                    return car_brand;
                }

                public void setCar_brand(String car_brand) {
                    this.car_brand = car_brand;
                }

                public String getRealname() {
                    return realname;
                }

                /**
                 * Stores the name unchanged, with no trimming or null check.
                 */
                public void setRealname(String realname) {
                    this.realname = realname;
                }
            }
        }
    }
}
