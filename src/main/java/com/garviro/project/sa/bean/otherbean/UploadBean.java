/*
 * Collects the values for one vehicle and its order in a single Serializable object: owner and
 * unit details, vehicle and registration fields, insurance dates, the person delivering the car,
 * repair details, several lists stored as strings, body-check image lists and step flags. It only
 * holds data; each field has its own getter and setter, and nothing is computed, checked or kept
 * in step between fields. Defaults matter when reading a fresh object: strings start null and ints
 * 0, except is_unit "0", is_pad 1 and is_insurance 1, and of the booleans only the two
 * get-user-info flags start true.
 */
package com.garviro.project.sa.bean.otherbean;

import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; changing
 * its fields or non-private methods changes that value, and objects serialized before such a
 * change can no longer be read back.
 */
public class UploadBean implements Serializable {

    /**
     * tempCode 车辆派单关联订单编号
     */
    private String tempCode;
    /**
     * car_id is a String while target_id and user_id below are ints, so ids moving between this
     * class and BuildOrderBean or FlowControlBean need conversion.
     */
    private String car_id;

    /**
     * Starts at 0 when never set, so a stored 0 cannot be told apart from an unset value.
     */
    private int target_id;  //接车顾问id
    /**
     * Same int default of 0 as target_id; FlowControlBean holds its user_id as a String that
     * starts empty.
     */
    private int user_id;    //用户账号id
    private String realname; //车主名
    private String mobile;  //车主手机号
    private String unit_full_name;  //单位全名
    /**
     * Starts as "0" so getIs_unit never returns null on a fresh object; setIs_unit stores whatever
     * it is given, null included.
     */
    private String is_unit = "0";  //是否单位客户
    private String car_number;  //车牌号
    private String spec_id;
    private String owner;//所有人
    private String address;//地址
    private String use_character;//使用性质
    private String model;//型号
    private String issue_date;//发证日期
    private String register_date;//注册登记日期
    private String carvin;//车vin
    private String engine_number;
    private String cartype;
    private String plate_color;//车牌颜色
    private String color;//颜色
    /**
     * Both expiry fields are plain Strings, so no date format is checked here; the same holds for
     * issue_date, register_date, valid_car_date and buycar_date.
     */
    private String TCI_expire;//到期日期
    private String VCI_expire;
    private String insurance_company;
    private String valid_car_date;
    private String abnormal;
    private String deliver_mobile;//送车人电话
    private String deliver_name;//送车人姓名
    private String exist;
    private String gas;//油
    private String goods_remark;//车物
    private String images;//照片
    private String remark;
    private String repair_describe;//维修描述
    /**
     * Held as a String, so no numeric check is done on it.
     */
    private String repairmile;
    private String repairnature;//报修性质
    /**
     * A String here, matching BuildOrderBean's repairtype, while FlowControlBean keeps repairType
     * as an int; repairtypestr beside it is a separate field that nothing in this class keeps in
     * step.
     */
    private String repairtype;  //报修类型
    private String repairtypestr; //报修类型名
    private String appointmentproject;//预约项目
    private String appointmentparts;//预约配件
    /**
     * These four list fields are single Strings rather than List objects, so whatever encoding
     * fills them is chosen by the code that sets and reads them.
     */
    private String produceList;
    private String partsList;   //保存当次搜索的结果的配件数据
    private String projectList; //保存当次搜索的结果的生产单数据
    private String twoLevelList;
    /**
     * Starts at 1; the setter stores any int, so this class does not limit it to 0 or 1.
     */
    private int is_pad = 1;
    /**
     * Also starts at 1, unlike BuildOrderBean's is_insurance, which is a String that starts null.
     */
    private int is_insurance = 1;
    /**
     * When this object is written with Java serialization, each element of this list and of
     * image_info_sum must be serializable at that moment, otherwise the write throws
     * NotSerializableException; both lists are null until set.
     */
    private List<CarBodyInfoClassificationImageBean> image_info;//车身检查结果里面的内容
    private List<ImageInfoSumBean> image_info_sum;
    private String provice;
    private String number;
    private String vin_images;
    private String cars_images;
    private String vin_images_local;//本地生成vin路径保存结果
    private String plate_images_local;//本地生成车牌路径保存结果
    /**
     * Same name as in BuildOrderBean and FlowControlBean, but here it starts null rather than the
     * empty string FlowControlBean uses.
     */
    private String ordercode;//订单号
    /**
     * These four step flags start false and change only through their setters.
     */
    private boolean isScanVin;
    private boolean isCheckBody;
    private boolean isCheckEquipment;
    private boolean isCheckFunction;

    //车辆购车日期
    private String buycar_date;

    /**
     * The two get-user-info flags are the only booleans here that start true, so a fresh object
     * returns true from both getters until a setter clears them.
     */
    private boolean isGetUserInfoByVin = true;
    private boolean isGetUserInfoByPlate = true;

    public String getTwoLevelList() {
        return twoLevelList;
    }

    public void setTwoLevelList(String twoLevelList) {
        this.twoLevelList = twoLevelList;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getAppointmentproject() {
        return appointmentproject;
    }

    public void setAppointmentproject(String appointmentproject) {
        this.appointmentproject = appointmentproject;
    }

    public String getAppointmentparts() {
        return appointmentparts;
    }

    public void setAppointmentparts(String appointmentparts) {
        this.appointmentparts = appointmentparts;
    }

    public String getProjectList() {
        return projectList;
    }

    public void setProjectList(String projectList) {
        this.projectList = projectList;
    }

    public String getPartsList() {
        return partsList;
    }

    public void setPartsList(String partsList) {
        this.partsList = partsList;
    }

    public String getPlate_color() {
        return plate_color;
    }

    public void setPlate_color(String plate_color) {
        this.plate_color = plate_color;
    }


    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getVin_images_local() {
        return vin_images_local;
    }

    public void setVin_images_local(String vin_images_local) {
        this.vin_images_local = vin_images_local;
    }

    public String getPlate_images_local() {
        return plate_images_local;
    }

    public void setPlate_images_local(String plate_images_local) {
        this.plate_images_local = plate_images_local;
    }

    public boolean isScanVin() {
        return isScanVin;
    }

    public void setScanVin(boolean scanVin) {
        isScanVin = scanVin;
    }

    public boolean isCheckBody() {
        return isCheckBody;
    }

    public void setCheckBody(boolean checkBody) {
        isCheckBody = checkBody;
    }

    public boolean isCheckEquipment() {
        return isCheckEquipment;
    }

    public void setCheckEquipment(boolean checkEquipment) {
        isCheckEquipment = checkEquipment;
    }

    public boolean isCheckFunction() {
        return isCheckFunction;
    }

    public void setCheckFunction(boolean checkFunction) {
        isCheckFunction = checkFunction;
    }

    public String getTempCode() {
        return tempCode;
    }

    public void setTempCode(String tempCode) {
        this.tempCode = tempCode;
    }

    public String getBuycar_date() {
        return buycar_date;
    }

    public void setBuycar_date(String buycar_date) {
        this.buycar_date = buycar_date;
    }

    public boolean isGetUserInfoByVin() {
        return isGetUserInfoByVin;
    }

    public void setGetUserInfoByVin(boolean getUserInfoByVin) {
        isGetUserInfoByVin = getUserInfoByVin;
    }

    public boolean isGetUserInfoByPlate() {
        return isGetUserInfoByPlate;
    }

    public void setGetUserInfoByPlate(boolean getUserInfoByPlate) {
        isGetUserInfoByPlate = getUserInfoByPlate;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVin_images() {
        return vin_images;
    }

    public void setVin_images(String vin_images) {
        this.vin_images = vin_images;
    }

    public String getCars_images() {
        return cars_images;
    }

    public void setCars_images(String cars_images) {
        this.cars_images = cars_images;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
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

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }


    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getIs_unit() {
        return is_unit;
    }

    public void setIs_unit(String is_unit) {
        // Passing null here replaces the "0" default, after which getIs_unit returns null.
        this.is_unit = is_unit;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRepair_describe() {
        return repair_describe;
    }

    public void setRepair_describe(String repair_describe) {
        this.repair_describe = repair_describe;
    }

    public String getRepairmile() {
        return repairmile;
    }

    public void setRepairmile(String repairmile) {
        this.repairmile = repairmile;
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

    public String getRepairtypestr() {
        return repairtypestr;
    }

    public void setRepairtypestr(String repairtypestr) {
        this.repairtypestr = repairtypestr;
    }


    public String getProduceList() {
        return produceList;
    }

    public void setProduceList(String produceList) {
        this.produceList = produceList;
    }

    public String getUnit_full_name() {
        return unit_full_name;
    }

    public void setUnit_full_name(String unit_full_name) {
        this.unit_full_name = unit_full_name;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCar_number() {
        return car_number;
    }

    /**
     * Stored as given; number and provice are separate fields that nothing in this class combines
     * with it.
     */
    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUse_character() {
        return use_character;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public String getCarvin() {
        return carvin;
    }

    /**
     * No length or character check is done on the value.
     */
    public void setCarvin(String carvin) {
        this.carvin = carvin;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public int getIs_pad() {
        return is_pad;
    }

    public void setIs_pad(int is_pad) {
        this.is_pad = is_pad;
    }

    public int getIs_insurance() {
        return is_insurance;
    }

    /**
     * Any int is kept as it is; nothing here maps it to the String form BuildOrderBean uses.
     */
    public void setIs_insurance(int is_insurance) {
        this.is_insurance = is_insurance;
    }

    public List<CarBodyInfoClassificationImageBean> getImage_info() {
        return image_info;
    }

    /**
     * Stores the list reference, not a copy, so later changes to the caller's list appear here and
     * travel with the object if it is serialized afterwards.
     */
    public void setImage_info(List<CarBodyInfoClassificationImageBean> image_info) {
        this.image_info = image_info;
    }

    public List<ImageInfoSumBean> getImage_info_sum() {
        return image_info_sum;
    }

    public void setImage_info_sum(List<ImageInfoSumBean> image_info_sum) {
        this.image_info_sum = image_info_sum;
    }

    /**
     * A static nested class, so it can be created without an UploadBean instance; it implements
     * Serializable so its items in image_info_sum can be written along with the outer object.
     */
    public static class ImageInfoSumBean implements Serializable {

        /**
         * All six strings start empty, so each getter returns "" rather than null on a new
         * instance.
         */
        private String AX = "";
        private String DQ = "";
        private String GH = "";
        private String LH = "";
        private String PS = "";
        private String XS = "";

        public String getGH() {
            return GH;
        }

        /**
         * Like the other five setters here, stores the value as given; passing null replaces the
         * empty default and the matching getter then returns null.
         */
        public void setGH(String GH) {
            this.GH = GH;
        }

        public String getAX() {
            return AX;
        }

        public void setAX(String AX) {
            this.AX = AX;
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

        public String getPS() {
            return PS;
        }

        public void setPS(String PS) {
            this.PS = PS;
        }

        public String getXS() {
            return XS;
        }

        /**
         * Last of the six setters; none of them trims, validates or links its value to the others.
         */
        public void setXS(String XS) {
            this.XS = XS;
        }
    }
}
