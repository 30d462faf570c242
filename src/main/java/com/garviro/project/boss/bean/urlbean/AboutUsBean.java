/*
 * Wraps a reply as code, msg and a DataBean. The DataBean holds an InfoBean with introduce and
 * contact texts and a VersionBean with one version string. Reading the version string takes three
 * calls: getData().getVersion().getVersion().
 */
package com.garviro.project.boss.bean.urlbean;

public class AboutUsBean {

    private String code;
    private String msg;
    /**
     * Null until set, and each level below it can be null too, so getData().getInfo().getContact()
     * throws NullPointerException at the first missing level.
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

    public static class DataBean {

        private InfoBean info;
        private VersionBean version;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public static class InfoBean {

            private String introduce;
            private String contact;

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }
        }

        /**
         * Both the nested type and its single field are named version. The outer getVersion
         * returns this object, while the inner one returns the string.
         */
        public static class VersionBean {

            private String version;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
