/*
 * Holds a data record whose info part collects a car's photo entries, goods and functions as
 * string lists, a goods remark, and a list of summary entries with six text values each. Every
 * level except the photo entries has getters and setters. Lists are stored and returned by
 * reference, so edits through a returned list change this object.
 */
package com.garviro.bean;

import java.util.List;

public class GetCarInfoBean implements java.io.Serializable {
    private GetCarInfoBean.DataBean data;

    public GetCarInfoBean.DataBean getData() {
        return data;
    }

    public void setData(GetCarInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private DataBean.InfoBean info;

        public DataBean.InfoBean getInfo() {
            return info;
        }

        public void setInfo(DataBean.InfoBean info) {
            this.info = info;
        }

        public static class InfoBean implements java.io.Serializable {
            /**
             * Only images holds typed entries; goods and functions are plain string lists, so each
             * item is just its text.
             */
            private List<DataBean.InfoBean.ImagesBean> images;
            private List<String> goods;
            /**
             * goods_remark is one text for the whole goods list, not one per item.
             */
            private String goods_remark;
            private List<String> functions;
            /**
             * image_info_sum is a list, so more than one summary entry can arrive, and nothing
             * here picks one.
             */
            private List<DataBean.InfoBean.ImageInfoSumBean> image_info_sum;

            public List<DataBean.InfoBean.ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<DataBean.InfoBean.ImagesBean> images) {
                this.images = images;
            }

            public List<String> getGoods() {
                return goods;
            }

            public void setGoods(List<String> goods) {
                this.goods = goods;
            }

            public String getGoods_remark() {
                return goods_remark;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public List<String> getFunctions() {
                return functions;
            }

            public void setFunctions(List<String> functions) {
                this.functions = functions;
            }

            public List<DataBean.InfoBean.ImageInfoSumBean> getImage_info_sum() {
                return image_info_sum;
            }

            public void setImage_info_sum(List<DataBean.InfoBean.ImageInfoSumBean> image_info_sum) {
                this.image_info_sum = image_info_sum;
            }

            /** One body photo: its path and the damage noted on it. */
            public static class ImagesBean implements java.io.Serializable {
                /**
                 * The field images holds one string, while the outer list with the same name holds
                 * these entries.
                 */
                private String images;
                /**
                 * describe is typed Object, so it holds whatever value it was filled with, and
                 * code reading it must check its runtime type before casting.
                 */
                private Object describe;

                public String getImages() {
                    return images;
                }

                public Object getDescribe() {
                    return describe;
                }
            }

            public static class ImageInfoSumBean implements java.io.Serializable {
                /**
                 * Six text values under two-letter names, each with a getter and setter; under
                 * JavaBeans naming, getAX yields the property AX, since its first two letters are
                 * capitals.
                 */
                private String AX;
                private String DQ;
                private String GH;
                private String LW;
                private String PS;
                private String XS;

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

                public String getGH() {
                    return GH;
                }

                public void setGH(String GH) {
                    this.GH = GH;
                }

                public String getLW() {
                    return LW;
                }

                public void setLW(String LW) {
                    this.LW = LW;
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

                public void setXS(String XS) {
                    this.XS = XS;
                }
            }
        }
    }
}
