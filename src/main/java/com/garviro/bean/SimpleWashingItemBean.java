/*
 * Carries one washing order's details as a single nested tree: the outer bean holds one DataBean,
 * which groups the order, the seller, the customer, an inspector, a lock holder, image entries and
 * subject names beside a few loose flags and strings. Reading goes data, then a group bean, then a
 * field, and each step can be null, because no field anywhere is initialised and no constructor
 * fills one. Every type in the tree is Serializable, so the whole DataBean can pass through Java
 * serialization as one object graph. Amounts, codes and statuses are kept as text; only the two
 * flags are ints.
 */
package com.garviro.bean;

import java.util.List;

public class SimpleWashingItemBean implements java.io.Serializable {
    /**
     * Null until setData runs, so callers must check it before reaching into any group.
     */
    private SimpleWashingItemBean.DataBean data;

    public SimpleWashingItemBean.DataBean getData() {
        return data;
    }

    public void setData(SimpleWashingItemBean.DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it is built without an outer SimpleWashingItemBean; Java serialization of it
     * still needs every field's object to be serializable, which is why each group type implements
     * Serializable too.
     */
    public static class DataBean implements java.io.Serializable {
        private SimpleWashingItemBean.DataBean.OrderInfoBean order_info;
        private SimpleWashingItemBean.DataBean.SellerBean seller;
        private String remark;
        /**
         * One entry per image record; getComm_info hands back the stored list itself, so changes
         * made through it are seen by this bean.
         */
        private List<SimpleWashingItemBean.DataBean.CommInfoBean> comm_info;
        private SimpleWashingItemBean.DataBean.UsersInfoBean users_info;
        /**
         * holder_info and pre_holder are plain strings, not nested beans, and nothing in this
         * class relates the two.
         */
        private String holder_info;
        /**
         * Subjects are bare strings with no id beside them, so matching them to other data can
         * only go by text.
         */
        private List<String> subjects;
        /**
         * Primitive, so it reads 0 when never set, and a caller cannot tell an unset value from an
         * explicit 0.
         */
        private int is_lock;
        /**
         * Same as is_lock: it defaults to 0 and has no separate unset state.
         */
        private int is_free;
        /**
         * Free text; nothing here restricts it to a set of known values.
         */
        private String operation;
        private SimpleWashingItemBean.DataBean.LockStaffBean lock_staff;
        private SimpleWashingItemBean.DataBean.InspectorBean inspector;
        private String pre_holder;

        public SimpleWashingItemBean.DataBean.OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(SimpleWashingItemBean.DataBean.OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public SimpleWashingItemBean.DataBean.SellerBean getSeller() {
            return seller;
        }

        public void setSeller(SimpleWashingItemBean.DataBean.SellerBean seller) {
            this.seller = seller;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<SimpleWashingItemBean.DataBean.CommInfoBean> getComm_info() {
            return comm_info;
        }

        public void setComm_info(List<SimpleWashingItemBean.DataBean.CommInfoBean> comm_info) {
            this.comm_info = comm_info;
        }

        public SimpleWashingItemBean.DataBean.UsersInfoBean getUsers_info() {
            return users_info;
        }

        public void setUsers_info(SimpleWashingItemBean.DataBean.UsersInfoBean users_info) {
            this.users_info = users_info;
        }

        public String getHolder_info() {
            return holder_info;
        }

        public void setHolder_info(String holder_info) {
            this.holder_info = holder_info;
        }

        public List<String> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<String> subjects) {
            this.subjects = subjects;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public SimpleWashingItemBean.DataBean.LockStaffBean getLock_staff() {
            return lock_staff;
        }

        public void setLock_staff(SimpleWashingItemBean.DataBean.LockStaffBean lock_staff) {
            this.lock_staff = lock_staff;
        }

        public SimpleWashingItemBean.DataBean.InspectorBean getInspector() {
            return inspector;
        }

        public void setInspector(SimpleWashingItemBean.DataBean.InspectorBean inspector) {
            this.inspector = inspector;
        }

        public String getPre_holder() {
            return pre_holder;
        }

        public void setPre_holder(String pre_holder) {
            this.pre_holder = pre_holder;
        }

        /**
         * Has no setters, so its fields can be filled only by code that writes private fields
         * directly, such as reflection or Java deserialization, and stay null otherwise.
         */
        public static class SellerBean implements java.io.Serializable {
            private String real_name;
            private String mobile;
            private String images;

            public String getReal_name() {
                return real_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getImages() {
                return images;
            }
        }

        /**
         * Read-only like SellerBean; a single name is its whole content.
         */
        public static class InspectorBean implements java.io.Serializable {
            private String staff_name;

            public String getStaff_name() {
                return staff_name;
            }
        }

        /**
         * Each entry carries one images string; the list of entries, not this field, is what holds
         * several records.
         */
        public static class CommInfoBean implements java.io.Serializable {
            private String images;

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }

        /**
         * Describes the order and its car; every field is a String with a matching getter and
         * setter.
         */
        public static class OrderInfoBean implements java.io.Serializable {
            private String order_url;
            private String ordercode;
            private String class_name;
            private String car_brand;
            private String car_type;
            private String cars_spec;
            private String brand_img;
            private String car_number;
            private String service;
            /**
             * status and create_type are strings, so comparisons against expected values must use
             * equals rather than ==.
             */
            private String status;
            private String create_type;
            /**
             * price, advance_price and need_pay are text, so any arithmetic on them needs parsing
             * first, and a null or non-numeric value fails at that parse rather than here.
             */
            private String price;
            private String advance_price;
            private String need_pay;

            public String getOrder_url() {
                return order_url;
            }

            public void setOrder_url(String order_url) {
                this.order_url = order_url;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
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

            public String getCars_spec() {
                return cars_spec;
            }

            public void setCars_spec(String cars_spec) {
                this.cars_spec = cars_spec;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public void setBrand_img(String brand_img) {
                this.brand_img = brand_img;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_type() {
                return create_type;
            }

            public void setCreate_type(String create_type) {
                this.create_type = create_type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAdvance_price() {
                return advance_price;
            }

            public void setAdvance_price(String advance_price) {
                this.advance_price = advance_price;
            }

            public String getNeed_pay() {
                return need_pay;
            }

            public void setNeed_pay(String need_pay) {
                this.need_pay = need_pay;
            }
        }

        /**
         * Holds a name and phone like SellerBean does, but is writable, and spells realname
         * without the underscore used in real_name.
         */
        public static class UsersInfoBean implements java.io.Serializable {
            private String realname;
            private String mobile;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * Wraps a single name in its own object, so getLock_staff can be null while is_lock is
         * nonzero; nothing here keeps the two in step.
         */
        public static class LockStaffBean implements java.io.Serializable {
            private String lock_staff_name;

            public String getLock_staff_name() {
                return lock_staff_name;
            }

            public void setLock_staff_name(String lock_staff_name) {
                this.lock_staff_name = lock_staff_name;
            }
        }
    }
}
