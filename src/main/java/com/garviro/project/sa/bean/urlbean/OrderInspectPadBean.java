/*
 * Holds an order-inspection response as plain mutable objects: a top-level code and msg string
 * with a single DataBean payload. The DataBean in turn holds order, customer, vehicle, repair and
 * insurance details as strings, plus three lists of nested entries. No type declares a
 * constructor, and each field is reached only through a getter and setter that return or assign it
 * directly, with no validation, conversion or cross-field checks, so objects can be filled in any
 * order. The nested types are static, so DataBean, ImageInfoSumBean, ImageInfoBean and
 * ReportListBean can each be created without an outer instance. Fields left unset read null,
 * except the ImageInfoSumBean strings, which start empty, and the int sys_num, which starts at
 * zero.
 */
package com.garviro.project.sa.bean.urlbean;

import java.util.List;

public class OrderInspectPadBean {
    /**
     * code and msg are stored exactly as given; nothing here interprets them or ties them to
     * whether data is present.
     */
    private String code;
    private String msg;
    /**
     * A single DataBean rather than a list. It stays null until setData is called, so any chained
     * read such as getData().getVin() needs a null check first.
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
     * Every scalar field here is a String, including values that read like mileage, counts and
     * dates. Any numeric or date use therefore needs parsing by the caller, which must also handle
     * null and empty text.
     */
    public static class DataBean {
        /**
         * Accessor names repeat each field name verbatim, with only the first letter capitalized.
         * For example, repair_mileage gives getRepair_mileage, so under JavaBean naming the
         * property names keep their underscores; renaming a field and its accessors together keeps
         * that match.
         */
        private String ordercode;
        private String seller;
        private String repair_mileage;
        private String target_id;
        private String deliver_mobile;
        private String deliver_name;
        private String is_unit;
        private String unit_full_name;
        private String user_id;
        private String mobile;
        private String realname;
        private String spec_id;
        /**
         * car_type and cartype are independent fields, as are vin and carvin, and repair_mileage
         * and repairmile. Each setter writes only its own field, so a caller that fills one and
         * reads the other gets null.
         */
        private String car_type;
        private String engine_number;
        private String car_number;
        private String repairnature;
        private String repairtype;
        private String repair_describe;
        private String old_parts;
        private String color;
        private String vin;
        private String cartype;
        /**
         * cars_images, vin_images and images are one String each and are separate from the
         * image_info and image_info_sum lists; nothing in this class links or syncs them.
         */
        private String cars_images;
        private String carvin;
        private String register_date;
        private String issue_date;
        private String model;
        private String use_character;
        private String address;
        private String owner;
        private String vin_images;
        private String goods_remark;
        private String gas;
        private String repairmile;
        private String remark;
        private String images;
        private String exist;
        private String abnormal;
        /**
         * Because the name starts with two capitals, JavaBean decapitalization leaves the property
         * name as TCI_expire for this accessor pair. The same holds for VCI_expire and for the XS,
         * PS, DQ, LH, GH and AX fields of the nested beans.
         */
        private String TCI_expire;
        private String VCI_expire;
        private String insurance_company;
        private String valid_car_date;
        private String buycar_date;
        /**
         * report_num is a string stored on its own; it is neither derived from nor checked against
         * the size of report_list.
         */
        private String report_num;
        /**
         * The three lists are kept and returned by reference. Setters store the caller's list and
         * getters hand back that same object, so changes made through either side appear in this
         * DataBean. Each list is null until set, and an empty list is kept as is.
         */
        private List<ImageInfoSumBean> image_info_sum;
        private List<ImageInfoBean> image_info;
        private List<ReportListBean> report_list;

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getRepair_mileage() {
            return repair_mileage;
        }

        public void setRepair_mileage(String repair_mileage) {
            this.repair_mileage = repair_mileage;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getDeliver_mobile() {
            return deliver_mobile;
        }

        public void setDeliver_mobile(String deliver_mobile) {
            this.deliver_mobile = deliver_mobile;
        }

        public String getDeliver_name() {
            return deliver_name;
        }

        public void setDeliver_name(String deliver_name) {
            this.deliver_name = deliver_name;
        }

        public String getIs_unit() {
            return is_unit;
        }

        public void setIs_unit(String is_unit) {
            this.is_unit = is_unit;
        }

        public String getUnit_full_name() {
            return unit_full_name;
        }

        public void setUnit_full_name(String unit_full_name) {
            this.unit_full_name = unit_full_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getEngine_number() {
            return engine_number;
        }

        public void setEngine_number(String engine_number) {
            this.engine_number = engine_number;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getRepairnature() {
            return repairnature;
        }

        public void setRepairnature(String repairnature) {
            this.repairnature = repairnature;
        }

        public String getRepairtype() {
            return repairtype;
        }

        public void setRepairtype(String repairtype) {
            this.repairtype = repairtype;
        }

        public String getRepair_describe() {
            return repair_describe;
        }

        public void setRepair_describe(String repair_describe) {
            this.repair_describe = repair_describe;
        }

        public String getOld_parts() {
            return old_parts;
        }

        public void setOld_parts(String old_parts) {
            this.old_parts = old_parts;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getCars_images() {
            return cars_images;
        }

        public void setCars_images(String cars_images) {
            this.cars_images = cars_images;
        }

        public String getCarvin() {
            return carvin;
        }

        public void setCarvin(String carvin) {
            this.carvin = carvin;
        }

        public String getRegister_date() {
            return register_date;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUse_character() {
            return use_character;
        }

        public void setUse_character(String use_character) {
            this.use_character = use_character;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getVin_images() {
            return vin_images;
        }

        public void setVin_images(String vin_images) {
            this.vin_images = vin_images;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
        }

        public String getGas() {
            return gas;
        }

        public void setGas(String gas) {
            this.gas = gas;
        }

        public String getRepairmile() {
            return repairmile;
        }

        public void setRepairmile(String repairmile) {
            this.repairmile = repairmile;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getExist() {
            return exist;
        }

        public void setExist(String exist) {
            this.exist = exist;
        }

        public String getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(String abnormal) {
            this.abnormal = abnormal;
        }

        public String getTCI_expire() {
            return TCI_expire;
        }

        public void setTCI_expire(String TCI_expire) {
            this.TCI_expire = TCI_expire;
        }

        public String getVCI_expire() {
            return VCI_expire;
        }

        public void setVCI_expire(String VCI_expire) {
            this.VCI_expire = VCI_expire;
        }

        public String getInsurance_company() {
            return insurance_company;
        }

        public void setInsurance_company(String insurance_company) {
            this.insurance_company = insurance_company;
        }

        public String getValid_car_date() {
            return valid_car_date;
        }

        public void setValid_car_date(String valid_car_date) {
            this.valid_car_date = valid_car_date;
        }

        public String getBuycar_date() {
            return buycar_date;
        }

        public void setBuycar_date(String buycar_date) {
            this.buycar_date = buycar_date;
        }

        public String getReport_num() {
            return report_num;
        }

        public void setReport_num(String report_num) {
            this.report_num = report_num;
        }

        public List<ImageInfoSumBean> getImage_info_sum() {
            return image_info_sum;
        }

        public void setImage_info_sum(List<ImageInfoSumBean> image_info_sum) {
            this.image_info_sum = image_info_sum;
        }

        public List<ImageInfoBean> getImage_info() {
            return image_info;
        }

        public void setImage_info(List<ImageInfoBean> image_info) {
            this.image_info = image_info;
        }

        public List<ReportListBean> getReport_list() {
            return report_list;
        }

        public void setReport_list(List<ReportListBean> report_list) {
            this.report_list = report_list;
        }

        /**
         * Each field starts as the empty string, so a newly built instance returns "" rather than
         * null from every getter. A setter can still store null, after which that getter returns
         * null.
         */
        public static class ImageInfoSumBean {
            private String XS="";
            private String PS="";
            private String DQ="";
            private String LH="";
            private String GH="";
            private String AX="";

            public String getGH() {
                return GH;
            }

            public void setGH(String GH) {
                this.GH = GH;
            }

            public String getXS() {
                return XS;
            }

            public void setXS(String XS) {
                this.XS = XS;
            }

            public String getPS() {
                return PS;
            }

            public void setPS(String PS) {
                this.PS = PS;
            }

            public String getDQ() {
                return DQ;
            }

            public void setDQ(String DQ) {
                this.DQ = DQ;
            }

            public String getLH() {
                return LH;
            }

            public void setLH(String LH) {
                this.LH = LH;
            }

            public String getAX() {
                return AX;
            }

            public void setAX(String AX) {
                this.AX = AX;
            }
        }

        /**
         * Carries the same XS, PS, DQ, LH, GH and AX fields as ImageInfoSumBean, plus Direction,
         * localImageName and remarks. None of these fields has an initializer, so every one is
         * null until set, and code copying values between the two types must allow for that.
         */
        public static class ImageInfoBean {
            /**
             * The field begins with a capital letter, but its accessors are getDirection and
             * setDirection, which JavaBean naming maps to a property called direction. Code that
             * reads fields by name sees Direction, while code that goes through the accessors sees
             * direction.
             */
            private String Direction;
            private String GH;
            private String localImageName;
            private String remarks;
            private String XS;
            private String PS;
            private String DQ;
            private String LH;
            private String AX;

            public String getGH() {
                return GH;
            }

            public void setGH(String GH) {
                this.GH = GH;
            }

            public String getLocalImageName() {
                return localImageName;
            }

            public void setLocalImageName(String localImageName) {
                this.localImageName = localImageName;
            }

            public String getDirection() {
                return Direction;
            }

            public void setDirection(String Direction) {
                this.Direction = Direction;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getXS() {
                return XS;
            }

            public void setXS(String XS) {
                this.XS = XS;
            }

            public String getPS() {
                return PS;
            }

            public void setPS(String PS) {
                this.PS = PS;
            }

            public String getDQ() {
                return DQ;
            }

            public void setDQ(String DQ) {
                this.DQ = DQ;
            }

            public String getLH() {
                return LH;
            }

            public void setLH(String LH) {
                this.LH = LH;
            }

            public String getAX() {
                return AX;
            }

            public void setAX(String AX) {
                this.AX = AX;
            }
        }

        /**
         * One entry of report_list. sys_num is the only primitive field in this file, so it reads
         * 0 when never set and cannot hold null, while the other fields read null.
         */
        public static class ReportListBean {
            private int sys_num;
            private String report_id;
            private String name;
            private String status;
            private String time;
            /**
             * Separate from DataBean's own abnormal field; nothing here keeps the two in step.
             */
            private String abnormal;
            private String url;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getAbnormal() {
                return abnormal;
            }

            public void setAbnormal(String abnormal) {
                this.abnormal = abnormal;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getReport_id() {
                return report_id;
            }

            public void setReport_id(String report_id) {
                this.report_id = report_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSys_num() {
                return sys_num;
            }

            public void setSys_num(int sys_num) {
                this.sys_num = sys_num;
            }
        }
    }
}
