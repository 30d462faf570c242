/*
 * Holds image data for one order in two lists. ImagesBean entries each pair an image string with a
 * DescribeBean. ImageInfoSumBean entries hold an id and the same six two-letter string fields,
 * without the image. Every class here implements Serializable, so Java serialization can reach
 * every nested entry, as long as the lists themselves are serializable.
 * CarBodyInfoCommitBean.SurfaceCheckBean stores lists of these same ImagesBean and
 * ImageInfoSumBean types.
 */
package com.garviro.project.boss.bean.otherbean;

import java.io.Serializable;
import java.util.List;

/**
 * 用车门 引擎盖，车顶，车尾，前包，左前，左后翼子板，右前 右后翼子板 传输
 */
public class CarBodyInfoClassificationImageBean implements Serializable {

    /**
     * Null until set, and nothing here ties it to the entries in either list.
     */
    private String ordercode;
    /**
     * Both lists start null and are stored by reference as passed to their setters, so later
     * changes the caller makes to a list show up here.
     */
    private List<ImagesBean> images;
    private List<ImageInfoSumBean> image_info_sum;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<ImageInfoSumBean> getImage_info_sum() {
        return image_info_sum;
    }

    public void setImage_info_sum(List<ImageInfoSumBean> image_info_sum) {
        this.image_info_sum = image_info_sum;
    }

    /**
     * One entry per image: the images field holds a single String, and describe holds that image's
     * other fields.
     */
    public static class ImagesBean implements Serializable {

        /**
         * Null until setDescribe is called, so code that calls getDescribe must allow for null.
         */
        private DescribeBean describe;
        private String images;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public DescribeBean getDescribe() {
            return describe;
        }

        public void setDescribe(DescribeBean describe) {
            this.describe = describe;
        }

        /**
         * Every field starts as an empty string instead of null, so each getter returns a non-null
         * value unless a setter was given null.
         */
        public static class DescribeBean implements Serializable {

            private String Direction = "";
            private String remarks   = "";
            private String id        = "";
            private String XS        = "";
            private String PS        = "";
            private String DQ        = "";
            private String LW        = "";
            private String GH        = "";
            private String AX        = "";

            public String getDirection() {
                return Direction;
            }

            /**
             * The assignment reaches the field without this. only because the parameter is the
             * lowercase direction. If the parameter were named Direction, the line would assign
             * the parameter to itself and leave the field unchanged.
             */
            public void setDirection(String direction) {
                Direction = direction;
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

            public String getLW() {
                return LW;
            }

            public void setLW(String LW) {
                this.LW = LW;
            }

            public String getGH() {
                return GH;
            }

            public void setGH(String GH) {
                this.GH = GH;
            }

            public String getAX() {
                return AX;
            }

            public void setAX(String AX) {
                this.AX = AX;
            }
        }
    }

    /**
     * Holds the same id and six two-letter fields as DescribeBean, without Direction or remarks,
     * and also defaults every field to an empty string. Nothing copies values between the two
     * types.
     */
    public static class ImageInfoSumBean implements Serializable {

        private String id = "";
        private String XS = "";
        private String PS = "";
        private String DQ = "";
        private String LW = "";
        private String GH = "";
        private String AX = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getLW() {
            return LW;
        }

        public void setLW(String LW) {
            this.LW = LW;
        }

        public String getGH() {
            return GH;
        }

        public void setGH(String GH) {
            this.GH = GH;
        }

        public String getAX() {
            return AX;
        }

        public void setAX(String AX) {
            this.AX = AX;
        }
    }
}
