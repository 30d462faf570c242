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
            private List<String> images;
            private List<String> goods;
            private List<String> goods_remark;
            private List<String> functions;
            private List<DataBean.InfoBean.ImageInfoSumBean> image_info_sum;

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public List<String> getGoods() {
                return goods;
            }

            public void setGoods(List<String> goods) {
                this.goods = goods;
            }

            public List<String> getGoods_remark() {
                return goods_remark;
            }

            public void setGoods_remark(List<String> goods_remark) {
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

            public static class ImageInfoSumBean implements java.io.Serializable {
                private String aX;
                private String dQ;
                private String gH;
                private String lW;
                private String pS;
                private String xS;

                public String getAX() {
                    return aX;
                }

                public void setAX(String aX) {
                    this.aX = aX;
                }

                public String getDQ() {
                    return dQ;
                }

                public void setDQ(String dQ) {
                    this.dQ = dQ;
                }

                public String getGH() {
                    return gH;
                }

                public void setGH(String gH) {
                    this.gH = gH;
                }

                public String getLW() {
                    return lW;
                }

                public void setLW(String lW) {
                    this.lW = lW;
                }

                public String getPS() {
                    return pS;
                }

                public void setPS(String pS) {
                    this.pS = pS;
                }

                public String getXS() {
                    return xS;
                }

                public void setXS(String xS) {
                    this.xS = xS;
                }
            }
        }
    }
}
