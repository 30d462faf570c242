/*
 * Unlike the other beans here, data is a list of entries directly rather than one object, each
 * entry holding a name, an image string and a check flag.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of INSURANCE_LIST: the insurance companies.
 */
public class InsuranceListBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null when the reply has no data key; an empty array yields an empty list, so both cases give
     * no entries to walk.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String images;
        /**
         * Primitive boolean starting false; it changes through setCheck or a check key in the
         * reply.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
