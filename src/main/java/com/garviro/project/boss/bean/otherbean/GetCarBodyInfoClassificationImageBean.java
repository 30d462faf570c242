/*
 * Groups a code and a message string with a DataBean that splits image data into a surface check
 * part and a tyre check part. DataBean holds one SurfaceCheckBean and one TyreCheckBean. Each of
 * those holds a summary list and an image list whose element types are defined in
 * CarBodyInfoClassificationImageBean and CarBodyInfoTyreImageBean. Nothing is built or checked
 * here, and every field stays null until its setter runs, so readers must null-check each level
 * before walking down.
 */
package com.garviro.project.boss.bean.otherbean;

import java.io.Serializable;
import java.util.List;

/*
*@描述          获取车型区域、分类名称 对应的图片、视频bean
*/

public class GetCarBodyInfoClassificationImageBean implements Serializable {

    private String code;
    private String msg;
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
     * Java serialization walks this whole tree, so each nested class implements Serializable. The
     * list elements, defined in other classes, must be serializable as well, or writing the object
     * throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private SurfaceCheckBean surface_check;
        private TyreCheckBean tyre_check;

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

        public static class SurfaceCheckBean implements Serializable {

            private List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> image_info_sum;
            private List<CarBodyInfoClassificationImageBean.ImagesBean> images;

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
         * Matches SurfaceCheckBean field for field but uses the X-suffixed element types from
         * CarBodyInfoTyreImageBean, so its lists cannot be assigned to or from the surface ones.
         */
        public static class TyreCheckBean implements Serializable  {

            private List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> image_info_sum;
            private List<CarBodyInfoTyreImageBean.ImagesBeanX> images;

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
}
