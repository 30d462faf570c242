/*
 * Bundles one order's submission: an order code, a type string and two groups of image data.
 * SurfaceCheckBean holds lists of CarBodyInfoClassificationImageBean.ImagesBean and
 * ImageInfoSumBean. TyreCheckBean holds lists of CarBodyInfoTyreImageBean.ImagesBeanX and
 * ImageInfoSumBeanX, so any change to those nested types also changes this structure. All fields
 * start null, and the lists are kept by reference.
 */
package com.garviro.project.boss.bean.otherbean;

import java.io.Serializable;
import java.util.List;

/**
 *  车身信息提交
 */
public class CarBodyInfoCommitBean implements Serializable {

    private String ordercode;
    private SurfaceCheckBean surface_check;
    /**
     * A free-form string with no default and no check on its value.
     */
    private String type;
    private TyreCheckBean tyre_check;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public SurfaceCheckBean getSurface_check() {
        return surface_check;
    }

    public void setSurface_check(SurfaceCheckBean surface_check) {
        this.surface_check = surface_check;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TyreCheckBean getTyre_check() {
        return tyre_check;
    }

    public void setTyre_check(TyreCheckBean tyre_check) {
        this.tyre_check = tyre_check;
    }

    /**
     * Both lists use the classification bean's own nested types, so entries taken from that bean
     * can be stored here without conversion.
     */
    public static class SurfaceCheckBean implements Serializable {
        private List<CarBodyInfoClassificationImageBean.ImagesBean> images;
        private List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> image_info_sum;

        public List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> getImage_info_sum() {
            return image_info_sum;
        }

        public void setImage_info_sum(List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> image_info_sum) {
            this.image_info_sum = image_info_sum;
        }

        public List<CarBodyInfoClassificationImageBean.ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<CarBodyInfoClassificationImageBean.ImagesBean> images) {
            this.images = images;
        }
    }

    /**
     * Follows the same pattern as SurfaceCheckBean but with the tyre image types; either check
     * group stays null if it is never set.
     */
    public static class TyreCheckBean implements Serializable {
        private List<CarBodyInfoTyreImageBean.ImagesBeanX> images;
        private List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> image_info_sum;

        public List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> getImage_info_sum() {
            return image_info_sum;
        }

        public void setImage_info_sum(List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> image_info_sum) {
            this.image_info_sum = image_info_sum;
        }

        public List<CarBodyInfoTyreImageBean.ImagesBeanX> getImages() {
            return images;
        }

        public void setImages(List<CarBodyInfoTyreImageBean.ImagesBeanX> images) {
            this.images = images;
        }
    }

}
