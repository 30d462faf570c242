package com.garviro.bean;

import java.util.List;

public class GetCarInfoBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {

        public static class InfoBean implements java.io.Serializable {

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
