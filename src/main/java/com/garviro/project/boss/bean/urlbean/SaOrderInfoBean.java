/*
 * Holds the detail of one order as a code and a msg string around a DataBean payload. DataBean
 * gathers the order header (OrderInfoBean), an AitBean, display flags (ShowListBean), an
 * inspection percentage, separate lists of subjects, parts, services and goods, and an untyped
 * protect_subjects list. Every nested type is a plain holder with no logic, so object fields and
 * lists stay null until set while int fields default to 0, and callers must check both before use.
 * SubjectsBean.id and PartsBean.edit_id start non-null, and PartsBean.is_edit starts at 1.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class SaOrderInfoBean {

    /**
     * Kept as a String rather than a number, so callers compare it as text. It is null until set.
     */
    private String code;
    private String msg;
    /**
     * Null when no payload has been set, in which case getData().getOrder_info() throws
     * NullPointerException.
     */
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

    /**
     * As a static nested class it holds no reference to the outer object, so it can be created and
     * passed around on its own.
     */
    public static class DataBean {
        /**
         * An int flag that defaults to 0 when never set. The code here gives no meaning to
         * particular values.
         */
        private int is_hide_button;

        /**
         * Null until set, so readers of the order details must check it before calling its
         * getters.
         */
        private OrderInfoBean order_info;
        private AitBean ait;
        /**
         * Declared with a wildcard, so elements come back only as Object and only null can be
         * added through this reference. A list of any element type can be passed to the setter.
         */
        private List<?> protect_subjects;
        /**
         * Subjects, parts, services and goods are four independent lists. Nothing here totals them
         * or keeps their sizes related.
         */
        private List<SubjectsBean> subjects;
        /**
         * The element type is DataBean.PartsBean, not ModifyPartsBean.PartsBean. The two types are
         * unrelated, and a list of one cannot be assigned to the other.
         */
        private List<PartsBean> parts;
        private List<ServicesBean> services;
        /**
         * Goods lines are held apart from services and parts, and each list may be null or empty
         * independently.
         */
        private List<CommodsBean> commods;
        /**
         * No bounds are enforced, so any int is stored as given, and 0 stands for both an unset
         * value and a real zero.
         */
        private int inspect_percent;
        private ShowListBean show_list;


        public int getIs_hide_button() {
            return is_hide_button;
        }

        public void setIs_hide_button(int is_hide_button) {
            this.is_hide_button = is_hide_button;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public int getInspect_percent() {
            return inspect_percent;
        }

        public void setInspect_percent(int inspect_percent) {
            this.inspect_percent = inspect_percent;
        }

        public ShowListBean getShow_list() {
            return show_list;
        }

        public void setShow_list(ShowListBean show_list) {
            this.show_list = show_list;
        }

        public AitBean getAit() {
            return ait;
        }

        public void setAit(AitBean ait) {
            this.ait = ait;
        }

        public List<?> getProtect_subjects() {
            return protect_subjects;
        }

        public void setProtect_subjects(List<?> protect_subjects) {
            this.protect_subjects = protect_subjects;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        public List<CommodsBean> getCommods() {
            return commods;
        }

        public void setCommods(List<CommodsBean> commods) {
            this.commods = commods;
        }

        /**
         * Holds int switches and one count. Every field defaults to 0 if never set, so an absent
         * value and an explicit 0 look the same to callers.
         */
        public static class ShowListBean {

            private int is_show_recom;
            /**
             * A count rather than a switch, stored without bounds. It defaults to 0 like the flags
             * around it.
             */
            private int recom_num;
            private int is_show_mointor;
            private int is_show_subjects;
            private int is_show_parts;
            private int is_show_services;
            /**
             * These flags share names with the lists in DataBean, but nothing in this class links
             * a flag's value to the contents of its list.
             */
            private int is_show_commods;

            public int getIs_show_recom() {
                return is_show_recom;
            }

            public void setIs_show_recom(int is_show_recom) {
                this.is_show_recom = is_show_recom;
            }

            public int getRecom_num() {
                return recom_num;
            }

            public void setRecom_num(int recom_num) {
                this.recom_num = recom_num;
            }

            public int getIs_show_mointor() {
                return is_show_mointor;
            }

            public void setIs_show_mointor(int is_show_mointor) {
                this.is_show_mointor = is_show_mointor;
            }

            public int getIs_show_subjects() {
                return is_show_subjects;
            }

            public void setIs_show_subjects(int is_show_subjects) {
                this.is_show_subjects = is_show_subjects;
            }

            public int getIs_show_parts() {
                return is_show_parts;
            }

            public void setIs_show_parts(int is_show_parts) {
                this.is_show_parts = is_show_parts;
            }

            public int getIs_show_services() {
                return is_show_services;
            }

            public void setIs_show_services(int is_show_services) {
                this.is_show_services = is_show_services;
            }

            public int getIs_show_commods() {
                return is_show_commods;
            }

            public void setIs_show_commods(int is_show_commods) {
                this.is_show_commods = is_show_commods;
            }
        }

        /**
         * Header data for one order, all String apart from order_status. status and order_status
         * are separate fields with separate types, and nothing here keeps them consistent.
         */
        public static class OrderInfoBean {

            private String class_name;
            private String brand_img;
            private String ordercode;
            private String car_number;
            private String cars_spec;
            private String repair_describe;
            private String send_name;
            private String builder_state;
            /**
             * Kept as a string, so ordering by time needs parsing by the caller. Plain string
             * order matches time order only if the format is fixed-width.
             */
            private String create_time;
            private String vin;
            private String status;
            private int order_status;
            /**
             * Price is text, so sums or comparisons need parsing by the caller, and a non-numeric
             * string is stored without complaint.
             */
            private String price;
            /**
             * Stored as given, with no format check.
             */
            private String order_url;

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

            public String getCars_spec() {
                return cars_spec;
            }

            public void setCars_spec(String cars_spec) {
                this.cars_spec = cars_spec;
            }

            public String getRepair_describe() {
                return repair_describe;
            }

            public void setRepair_describe(String repair_describe) {
                this.repair_describe = repair_describe;
            }

            public String getSend_name() {
                return send_name;
            }

            public void setSend_name(String send_name) {
                this.send_name = send_name;
            }

            public String getBuilder_state() {
                return builder_state;
            }

            public void setBuilder_state(String builder_state) {
                this.builder_state = builder_state;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public void setBrand_img(String brand_img) {
                this.brand_img = brand_img;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getOrder_url() {
                return order_url;
            }

            public void setOrder_url(String order_url) {
                this.order_url = order_url;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Holds three values with no link enforced between them: a status string, a text field and
         * an int num.
         */
        public static class AitBean {

            private String ait_status;
            private String massage;
            /**
             * An int, so it reads 0 both when unset and when set to zero.
             */
            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getMassage() {
                return massage;
            }

            public void setMassage(String massage) {
                this.massage = massage;
            }

            public String getAit_status() {
                return ait_status;
            }

            public void setAit_status(String ait_status) {
                this.ait_status = ait_status;
            }
        }


        /**
         * One work item on the order. Because id is pre-set to "0", getId returns a non-null value
         * until setId is called, and setId(null) makes it null.
         */
        public static class SubjectsBean {

            /**
             * Because of this default, a freshly created SubjectsBean and one whose id was set to
             * "0" cannot be told apart by this field.
             */
            private String id="0";
            private String operation_name;
            private String subject_id;
            private String name;
            private String operation;
            /**
             * Fee and hour are text, so arithmetic on them needs parsing by the caller, and
             * malformed values pass through unchanged.
             */
            private String reality_fee;
            private String hour;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperation_name() {
                return operation_name;
            }

            public void setOperation_name(String operation_name) {
                this.operation_name = operation_name;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReality_fee() {
                return reality_fee;
            }

            public void setReality_fee(String reality_fee) {
                this.reality_fee = reality_fee;
            }

            public String getHour() {
                return hour;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }


        }

        /**
         * One part line on the order. It is separate from ModifyPartsBean.PartsBean although both
         * share the simple name, and it adds code, brand, name, status, count, unit and edit
         * fields.
         */
        public static class PartsBean {

            /**
             * parts_id, parts_code and parts_name are separate strings, and nothing here checks
             * that they describe the same part.
             */
            private String parts_id;
            private String parts_code;
            private String parts_brand;
            private String parts_name;
            private String parts_fee;
            private String parts_num;
            private String parts_status;
            /**
             * count and parts_num are two distinct String fields, and nothing here relates one to
             * the other.
             */
            private String count;
            private String unit;
            /**
             * Defaults to "0", so getEdit_id returns null only after setEdit_id(null) runs.
             */
            private String edit_id="0";
            /**
             * Starts at 1, unlike the other int fields in this file, which default to 0. A new
             * PartsBean therefore reads is_edit as 1 until it is changed.
             */
            private int is_edit=1;

            public String getEdit_id() {
                return edit_id;
            }

            public void setEdit_id(String edit_id) {
                this.edit_id = edit_id;
            }

            public String getParts_status() {
                return parts_status;
            }

            public void setParts_status(String parts_status) {
                this.parts_status = parts_status;
            }

            public int getIs_edit() {
                return is_edit;
            }

            public void setIs_edit(int is_edit) {
                this.is_edit = is_edit;
            }


            public String getParts_brand() {
                return parts_brand;
            }

            public void setParts_brand(String parts_brand) {
                this.parts_brand = parts_brand;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getParts_code() {
                return parts_code;
            }

            public void setParts_code(String parts_code) {
                this.parts_code = parts_code;
            }

            public String getParts_id() {
                return parts_id;
            }

            public void setParts_id(String parts_id) {
                this.parts_id = parts_id;
            }

            public String getParts_name() {
                return parts_name;
            }

            public void setParts_name(String parts_name) {
                this.parts_name = parts_name;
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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Holds one service line as two strings. The amount is text and needs parsing before any
         * arithmetic.
         */
        public static class ServicesBean {

            private String service;//服务品名
            private String reality_price;//服务金额

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }

            public String getReality_price() {
                return reality_price;
            }

            public void setReality_price(String reality_price) {
                this.reality_price = reality_price;
            }
        }

        /**
         * One goods line with every value kept as a String, including count and price. is_orignal
         * is text too, so a yes/no check compares strings rather than booleans.
         */
        public static class CommodsBean {
            private String title;//商品品名
            /**
             * commodity_sku, commodityid and code are three separate identifiers with no
             * consistency check between them.
             */
            private String commodity_sku;
            private String count;
            private String reality_price;
            private String commodityid;
            private String is_orignal;//是否原厂商品
            /**
             * This code belongs to the goods line and is independent of the outer SaOrderInfoBean
             * code field.
             */
            private String code;
            private String unit;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCommodity_sku() {
                return commodity_sku;
            }

            public void setCommodity_sku(String commodity_sku) {
                this.commodity_sku = commodity_sku;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getReality_price() {
                return reality_price;
            }

            public void setReality_price(String reality_price) {
                this.reality_price = reality_price;
            }

            public String getCommodityid() {
                return commodityid;
            }

            public void setCommodityid(String commodityid) {
                this.commodityid = commodityid;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }


            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getIs_orignal() {
                return is_orignal;
            }

            public void setIs_orignal(String is_orignal) {
                this.is_orignal = is_orignal;
            }
        }
    }
}
