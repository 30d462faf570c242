/*
 * Holds one inspection detail result as a tree of plain mutable objects with no logic of their
 * own. The top level carries code, msg and a data node. Data carries an overall inspect_percent
 * and a list node that groups eight sections, from user and vehicle details through fuel, each
 * with its own percent string. Values go in through the setters and come back through the getters,
 * and nothing here checks, converts or links them, so a section percent and inspect_percent can
 * disagree. Two sections reuse nested image types from three bean classes in another package, so
 * those classes fix part of this shape.
 */
package com.garviro.project.sa.bean.urlbean;

import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;

import java.util.List;

/**
 * The three object fields start as null until their setters run, so code reading a freshly built
 * instance must expect null at any level of the tree.
 */
public class InspectDetailBean {

 /**
  * code is kept as a String, so a status check compares text rather than numbers, and a null code
  * matches no expected value.
  */
 private String code;
 private String msg;
 /**
  * data is the only route to the inspection content; when it is null, every section below is
  * unreachable.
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
  * Static nested, so it can be created on its own without an InspectDetailBean instance; the same
  * holds for every nested class in this file.
  */
 public static class DataBean {

  /**
   * 查勘完成度
   */
  private String inspect_percent;
  /**
   * Despite its name, this holds a single ListBean object, not a collection; it is the grouping
   * node for the eight sections.
   */
  private ListBean list;

  public ListBean getList() {
   return list;
  }

  public void setList(ListBean list) {
   this.list = list;
  }

  /**
   * inspect_percent is stored exactly as given; nothing here derives it from the section percent
   * values, so it is only as current as the last setter call.
   */
  public String getInspect_percent() {
   return inspect_percent;
  }

  public void setInspect_percent(String inspect_percent) {
   this.inspect_percent = inspect_percent;
  }

  /**
   * Each of the eight fields is an independent section object; any of them may be null while
   * others are set, so each needs its own null check before use.
   */
  public static class ListBean {

   /**
    用户信息
    */
   private UserInfoBean user_info;
   /**
    车辆信息
    */
   private CarInfoBean car_info;
   /**
    保险信息
    */
   private InsuranceInfoBean insurance_info;
   /**
    车辆检测
    */
   private InspectInfoBean inspect_info;
   /**
    车内检查
    */
   private InteriorInfoBean interior_info;
   /**
    货物内容
    */
   private GoodsInfoBean goods_info;
   /**
    车辆功能
    */
   private FunctionsInfoBean functions_info;
   /**
    加油信息
    */
   private GasInfoBean gas_info;

   /**
    * Getters return the stored reference itself, so changes made through the returned object are
    * visible in this bean.
    */
   public UserInfoBean getUser_info() {
    return user_info;
   }

   /**
    * Setters replace the reference without copying or validation; passing null clears the section.
    */
   public void setUser_info(UserInfoBean user_info) {
    this.user_info = user_info;
   }

   public CarInfoBean getCar_info() {
    return car_info;
   }

   public void setCar_info(CarInfoBean car_info) {
    this.car_info = car_info;
   }

   public InsuranceInfoBean getInsurance_info() {
    return insurance_info;
   }

   public void setInsurance_info(InsuranceInfoBean insurance_info) {
    this.insurance_info = insurance_info;
   }

   public InspectInfoBean getInspect_info() {
    return inspect_info;
   }

   public void setInspect_info(InspectInfoBean inspect_info) {
    this.inspect_info = inspect_info;
   }

   public InteriorInfoBean getInterior_info() {
    return interior_info;
   }

   public void setInterior_info(InteriorInfoBean interior_info) {
    this.interior_info = interior_info;
   }

   public GoodsInfoBean getGoods_info() {
    return goods_info;
   }

   public void setGoods_info(GoodsInfoBean goods_info) {
    this.goods_info = goods_info;
   }

   public FunctionsInfoBean getFunctions_info() {
    return functions_info;
   }

   public void setFunctions_info(FunctionsInfoBean functions_info) {
    this.functions_info = functions_info;
   }

   public GasInfoBean getGas_info() {
    return gas_info;
   }

   public void setGas_info(GasInfoBean gas_info) {
    this.gas_info = gas_info;
   }


   /**
    * 加油信息
    */
   public static class GasInfoBean {

    /**
     * Because the fuel amount is text, any arithmetic on it needs parsing by the caller, which
     * must also handle null or non-numeric strings.
     */
    private String gas;//加油量
    /**
     * repairmile is a String like the other values, and no unit or format is enforced here.
     */
    private String repairmile;
    /**
     * Percent values throughout are Strings, not numbers, so the setters accept any text
     * unchanged.
     */
    private String percent;//完成度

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

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }
   }

   /**
    * 车辆功能
    */
   public static class FunctionsInfoBean {

    private String functions_remark;   // 功能备注
    private String percent;//完成度
    /**
     * The list reference is stored as given; it is null until set, and an empty list is a separate
     * state from null.
     */
    private List<FunctionsBean> functions;

    public String getFunctions_remark() {
     return functions_remark;
    }

    public void setFunctions_remark(String functions_remark) {
     this.functions_remark = functions_remark;
    }

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }

    public List<FunctionsBean> getFunctions() {
     return functions;
    }

    public void setFunctions(List<FunctionsBean> functions) {
     this.functions = functions;
    }

    /**
     * This class has the same four fields as GoodsBean but is a separate class, so a FunctionsBean
     * list cannot be assigned where a GoodsBean list is expected.
     */
    public static class FunctionsBean {
     /**
      * 名称
      */
     private String name;
     /**
      * 查勘id
      */
     private String overhaul_id;
     /**
      * 结果
      */
     private String result;
     /**
      * bool is a primitive, so it defaults to false rather than null and cannot express an unknown
      * state; nothing here ties it to result.
      */
     private boolean bool;

     public String getName() {
      return name;
     }

     public void setName(String name) {
      this.name = name;
     }

     public String getOverhaul_id() {
      return overhaul_id;
     }

     public void setOverhaul_id(String overhaul_id) {
      this.overhaul_id = overhaul_id;
     }

     public String getResult() {
      return result;
     }

     public void setResult(String result) {
      this.result = result;
     }

     /**
      * This boolean accessor uses the is prefix, giving a property named bool beside the String
      * result.
      */
     public boolean isBool() {
      return bool;
     }

     public void setBool(boolean bool) {
      this.bool = bool;
     }
    }
   }

   /**
    * 货物内容
    */
   public static class GoodsInfoBean {

    private String goods_remark; //货物备注
    private String percent;//完成度
    /**
     * This list is null until set, and its items are GoodsBean objects, not FunctionsBean.
     */
    private List<GoodsBean> goods;

    public String getGoods_remark() {
     return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
     this.goods_remark = goods_remark;
    }

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }

    public List<GoodsBean> getGoods() {
     return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
     this.goods = goods;
    }

    /**
     * This class mirrors FunctionsBean field for field; a change to one shape is not carried over
     * to the other.
     */
    public static class GoodsBean {
     /**
      * 名称
      */
     private String name;
     /**
      * 查勘id
      */
     private String overhaul_id;
     /**
      * 结果
      */
     private String result;
     /**
      * As in FunctionsBean, this flag is false by default and independent of result.
      */
     private boolean bool;

     public String getName() {
      return name;
     }

     public void setName(String name) {
      this.name = name;
     }

     public String getOverhaul_id() {
      return overhaul_id;
     }

     public void setOverhaul_id(String overhaul_id) {
      this.overhaul_id = overhaul_id;
     }

     public String getResult() {
      return result;
     }

     public void setResult(String result) {
      this.result = result;
     }

     public boolean isBool() {
      return bool;
     }

     public void setBool(boolean bool) {
      this.bool = bool;
     }
    }
   }


   /**
    * 车内检查
    */
   public static class InteriorInfoBean {

    private String percent;    //完成度
    /**
     * The element types come from CommitOrderDecorationBean.InteriorCheckBean, so this list shares
     * its item shape with that class, and changes there alter what is held here.
     */
    private List<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> images;
    /**
     * image_info_sum is a second, separate list; nothing here keeps its length or contents in step
     * with images.
     */
    private List<CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean> image_info_sum;

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }

    public List<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> getImages() {
     return images;
    }

    public void setImages(List<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> images) {
     this.images = images;
    }

    public List<CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean> getImage_info_sum() {
     return image_info_sum;
    }

    public void setImage_info_sum(List<CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean> image_info_sum) {
     this.image_info_sum = image_info_sum;
    }

   }

   /**
    * 车辆检测
    */
   public static class InspectInfoBean {
    /**
     * 大面拍照bean
     */
    private SurfaceCheckBean surface_check;
    /**
     * 轮胎拍照bean
     */
    private TyreCheckBean tyre_check;
    /**
     * This percent belongs to the inspection section as a whole; surface_check and tyre_check
     * carry no percent of their own.
     */
    private String percent;//完成度

    public SurfaceCheckBean getSurface_check() {
     return surface_check;
    }

    public void setSurface_check(SurfaceCheckBean surface_check) {
     this.surface_check = surface_check;
    }

    public TyreCheckBean getTyre_check() {
     return tyre_check;
    }

    public void setTyre_check(TyreCheckBean tyre_check) {
     this.tyre_check = tyre_check;
    }

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }


    /**
     * Surface photos reuse the nested types of CarBodyInfoClassificationImageBean for both lists.
     */
    public static class SurfaceCheckBean {


     private List<CarBodyInfoClassificationImageBean.ImagesBean> images;
     private List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> image_info_sum;

     public List<CarBodyInfoClassificationImageBean.ImagesBean> getImages() {
      return images;
     }

     public void setImages(List<CarBodyInfoClassificationImageBean.ImagesBean> images) {
      this.images = images;
     }

     public List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> getImage_info_sum() {
      return image_info_sum;
     }

     public void setImage_info_sum(List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> image_info_sum) {
      this.image_info_sum = image_info_sum;
     }
    }


    /**
     * Tyre photos use the ImagesBeanX and ImageInfoSumBeanX types of CarBodyInfoTyreImageBean.
     * These are different classes from the surface types, so lists cannot be moved between
     * SurfaceCheckBean and TyreCheckBean.
     */
    public static class TyreCheckBean {
     private List<CarBodyInfoTyreImageBean.ImagesBeanX> images;
     private List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> image_info_sum;

     public List<CarBodyInfoTyreImageBean.ImagesBeanX> getImages() {
      return images;
     }

     public void setImages(List<CarBodyInfoTyreImageBean.ImagesBeanX> images) {
      this.images = images;
     }

     public List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> getImage_info_sum() {
      return image_info_sum;
     }

     public void setImage_info_sum(List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> image_info_sum) {
      this.image_info_sum = image_info_sum;
     }
    }
   }

   /**
    * 保险信息
    */
   public static class InsuranceInfoBean {

    /**
     * Expiry dates are held as raw Strings, so any date comparison needs the caller to parse them
     * in whatever format was set.
     */
    private String TCI_expire;//交强险过期时间
    private String VCI_expire;//商业险过期时间
    private String insurance_force;//交强险
    private String insurance_company;//商业险
    private String valid_car_date;//车辆有效日期
    /**
     * Each insurance image field is a single String rather than a list, unlike the image lists in
     * the interior and inspection sections.
     */
    private String insurance_force_images;
    private String insurance_company_images;
    private String percent;//完成度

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

    public String getInsurance_force() {
     return insurance_force;
    }

    public void setInsurance_force(String insurance_force) {
     this.insurance_force = insurance_force;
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

    public String getInsurance_force_images() {
     return insurance_force_images;
    }

    public void setInsurance_force_images(String insurance_force_images) {
     this.insurance_force_images = insurance_force_images;
    }

    public String getInsurance_company_images() {
     return insurance_company_images;
    }

    public void setInsurance_company_images(String insurance_company_images) {
     this.insurance_company_images = insurance_company_images;
    }

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }
   }

   /**
    * 车辆信息
    */
   public static class CarInfoBean {

    /**
     * Every vehicle field is a String with no format checks, including issue_date and
     * register_date.
     */
    private String car_number;
    private String car_spec;
    private String owner;
    private String engine_number;
    private String carvin;
    private String model;
    private String use_character;
    private String issue_date;
    private String register_date;
    private String address;
    private String cartype;
    private String car_body_color;
    /**
     * Like the other sections' percent, this is a String set from outside and never computed from
     * the fields above.
     */
    private String percent;

    public String getCar_number() {
     return car_number;
    }

    public void setCar_number(String car_number) {
     this.car_number = car_number;
    }

    public String getCar_spec() {
     return car_spec;
    }

    public void setCar_spec(String car_spec) {
     this.car_spec = car_spec;
    }

    public String getOwner() {
     return owner;
    }

    public void setOwner(String owner) {
     this.owner = owner;
    }

    public String getEngine_number() {
     return engine_number;
    }

    public void setEngine_number(String engine_number) {
     this.engine_number = engine_number;
    }

    public String getCarvin() {
     return carvin;
    }

    public void setCarvin(String carvin) {
     this.carvin = carvin;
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

    public String getAddress() {
     return address;
    }

    public void setAddress(String address) {
     this.address = address;
    }

    public String getCartype() {
     return cartype;
    }

    public void setCartype(String cartype) {
     this.cartype = cartype;
    }

    public String getCar_body_color() {
     return car_body_color;
    }

    public void setCar_body_color(String car_body_color) {
     this.car_body_color = car_body_color;
    }

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }
   }

   /**
    * 用户信息
    */
   public static class UserInfoBean {

    /**
     * user_id is a String, so ids compare by text rather than by number.
     */
    private String user_id;    //用户id
    private String mobile;//物主手机
    /**
     * The send_ fields are separate from mobile and id_card, so the two sets of contact data can
     * differ; nothing here keeps them in step.
     */
    private String send_mobile;
    private String send_name;
    private String send_id_card;
    /**
     * Because this flag is a String, callers must parse it or compare text, and a null or
     * non-numeric value fits neither case in the note, so its handling must be decided before
     * relying on it.
     */
    private String is_unit;    //是否单位   ( 非0:是单位,0:非单位)
    private String store_alias;
    private String id_card;       // 身份证号码
    private String unit_full_name;    //单位姓名
    /**
     * This is the last of the eight section percents, and each one is set on its own.
     */
    private String percent;   // 完成度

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

    public String getSend_mobile() {
     return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
     this.send_mobile = send_mobile;
    }

    public String getSend_name() {
     return send_name;
    }

    public void setSend_name(String send_name) {
     this.send_name = send_name;
    }

    public String getSend_id_card() {
     return send_id_card;
    }

    public void setSend_id_card(String send_id_card) {
     this.send_id_card = send_id_card;
    }

    public String getIs_unit() {
     return is_unit;
    }

    public void setIs_unit(String is_unit) {
     this.is_unit = is_unit;
    }

    public String getStore_alias() {
     return store_alias;
    }

    public void setStore_alias(String store_alias) {
     this.store_alias = store_alias;
    }

    public String getId_card() {
     return id_card;
    }

    public void setId_card(String id_card) {
     this.id_card = id_card;
    }

    public String getUnit_full_name() {
     return unit_full_name;
    }

    public void setUnit_full_name(String unit_full_name) {
     this.unit_full_name = unit_full_name;
    }

    public String getPercent() {
     return percent;
    }

    public void setPercent(String percent) {
     this.percent = percent;
    }
   }
  }
 }
}
