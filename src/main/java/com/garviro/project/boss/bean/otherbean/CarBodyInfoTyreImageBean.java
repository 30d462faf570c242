/*
 * Holds tyre image data for one order in two lists. ImagesBeanX entries pair an image string with
 * a DescribeBeanX. ImageInfoSumBeanX entries hold an id, Direction and three tyre_ strings, with
 * no image or remarks. CarBodyInfoCommitBean.TyreCheckBean stores lists of ImagesBeanX and
 * ImageInfoSumBeanX. Every class here implements Serializable, so Java serialization of an
 * instance reaches all nested entries.
 */
package com.garviro.project.boss.bean.otherbean;

import java.io.Serializable;
import java.util.List;

/**
 * 轮胎传输图片bean
 */
public class CarBodyInfoTyreImageBean implements Serializable{

    private List<ImageInfoSumBeanX> image_info_sum;
    private List<ImagesBeanX> images;
    /**
     * Null until setOrdercode is called, and nothing here checks it.
     */
    private String ordercode;

    public List<ImageInfoSumBeanX> getImage_info_sum() {
        return image_info_sum;
    }

    public void setImage_info_sum(List<ImageInfoSumBeanX> image_info_sum) {
        this.image_info_sum = image_info_sum;
    }

    public List<ImagesBeanX> getImages() {
        return images;
    }

    public void setImages(List<ImagesBeanX> images) {
        // The list is stored by reference, so later changes the caller makes to it show up through
        // getImages.
        this.images = images;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public static class ImageInfoSumBeanX implements Serializable {

        /**
         * No field has a default, so every field starts null, unlike the empty-string defaults in
         * CarBodyInfoClassificationImageBean; callers must handle null from each getter.
         */
        private String id;
        private String Direction;
        private String tyre_damage;
        private String tyre_aging;
        private String tyre_rip;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDirection() {
            return Direction;
        }

        /**
         * The parameter has the same name as the field, so this. is what makes the assignment
         * reach the field.
         */
        public void setDirection(String Direction) {
            this.Direction = Direction;
        }

        public String getTyre_damage() {
            return tyre_damage;
        }

        public void setTyre_damage(String tyre_damage) {
            this.tyre_damage = tyre_damage;
        }

        public String getTyre_aging() {
            return tyre_aging;
        }

        public void setTyre_aging(String tyre_aging) {
            this.tyre_aging = tyre_aging;
        }

        public String getTyre_rip() {
            return tyre_rip;
        }

        public void setTyre_rip(String tyre_rip) {
            this.tyre_rip = tyre_rip;
        }
    }

    /**
     * One entry per image: images holds a single String, and describe holds that image's fields,
     * which stay null until setDescribe is called.
     */
    public static class ImagesBeanX implements Serializable {

        private String images;
        private DescribeBeanX describe;

        public DescribeBeanX getDescribe() {
            return describe;
        }

        public void setDescribe(DescribeBeanX describe) {
            this.describe = describe;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * Repeats ImageInfoSumBeanX's five fields and adds remarks. Nothing copies values between
         * the two types, so keeping them in step is up to the caller.
         */
        public static class DescribeBeanX implements Serializable {

            private String Direction;
            private String remarks;
            private String id;
            private String tyre_damage;
            private String tyre_aging;
            private String tyre_rip;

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTyre_damage() {
                return tyre_damage;
            }

            public void setTyre_damage(String tyre_damage) {
                this.tyre_damage = tyre_damage;
            }

            public String getTyre_aging() {
                return tyre_aging;
            }

            public void setTyre_aging(String tyre_aging) {
                this.tyre_aging = tyre_aging;
            }

            public String getTyre_rip() {
                return tyre_rip;
            }

            public void setTyre_rip(String tyre_rip) {
                this.tyre_rip = tyre_rip;
            }
        }
    }
}
