/*
 * Holds a reply whose data wraps a list of maintenance entries, each with a subject id, name,
 * hours, fee, an image count, a selection flag and a list of parts. A name-based parser fills
 * every field from the key of the same name and leaves absent keys null, or false and 0.0 for the
 * primitives. Callers walk data, then maintain_list, then each entry's parts, so each level needs
 * a null check. Every nested class is Serializable so the whole tree can be written out together.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of MAINTAIN_PROJECT: maintenance projects with their parts.
 */
public class MaintainProjectBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Null when the key is missing; an empty array gives a list with no entries.
         */
        private List<MaintainListBean> maintain_list;

        public List<MaintainListBean> getMaintain_list() {
            return maintain_list;
        }

        public void setMaintain_list(List<MaintainListBean> maintain_list) {
            this.maintain_list = maintain_list;
        }

        public static class MaintainListBean implements Serializable {
            private String subject_id;
            private String name;
            /**
             * Both hour and fee are strings, so any arithmetic needs Double.parseDouble first,
             * which throws NullPointerException on null and NumberFormatException on empty text.
             */
            private String hour;
            private String fee;
            /**
             * A count kept as text, not an int; it must be parsed before comparing it with a
             * number of images.
             */
            private String img_num;
            /**
             * A separate list per entry, so totals across entries need one pass over each entry's
             * parts.
             */
            private List<PartsBean> parts;
            /**
             * Primitive, so it starts false; set through setChecked or a checked key in the reply,
             * and kept per entry, independently of the parts below it.
             */
            private boolean checked;

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHour() {
                return hour;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getImg_num() {
                return img_num;
            }

            public void setImg_num(String img_num) {
                this.img_num = img_num;
            }

            /**
             * Returns the stored list itself, so adding or removing parts through it changes this
             * entry.
             */
            public List<PartsBean> getParts() {
                return parts;
            }

            public void setParts(List<PartsBean> parts) {
                this.parts = parts;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public static class PartsBean implements Serializable {
                private String parts_id;
                private String parts_name;
                private String parts_code;
                private String parts_brand;
                private String parts_fee;
                /**
                 * The only numeric field in PartsBean, and a double, so fractional quantities such
                 * as 1.5 are held as they are; multiplying by parts_fee still needs that string
                 * parsed, e.g. 1.5 times "20" gives 30.0.
                 */
                private double parts_num;
                /**
                 * count is a string held beside parts_num; the two are filled from different keys
                 * and nothing here keeps them equal.
                 */
                private String count;
                private String unit;
                /**
                 * cost and parts_fee are separate string keys; neither is derived from the other
                 * in this class.
                 */
                private String cost;
                private String images;
                /**
                 * classid, out_type and supplier_code are plain strings here; this class does not
                 * check or convert their values.
                 */
                private String classid;
                private String out_type;
                private String supplier_code;

                public String getParts_id() {
                    return parts_id;
                }

                public void setParts_id(String parts_id) {
                    this.parts_id = parts_id;
                }

                public String getParts_name() {
                    return parts_name;
                }

                public void setParts_name(String parts_name) {
                    this.parts_name = parts_name;
                }

                public String getParts_code() {
                    return parts_code;
                }

                public void setParts_code(String parts_code) {
                    this.parts_code = parts_code;
                }

                public String getParts_brand() {
                    return parts_brand;
                }

                public void setParts_brand(String parts_brand) {
                    this.parts_brand = parts_brand;
                }

                public String getParts_fee() {
                    return parts_fee;
                }

                public void setParts_fee(String parts_fee) {
                    this.parts_fee = parts_fee;
                }

                public double getParts_num() {
                    return parts_num;
                }

                public void setParts_num(double parts_num) {
                    this.parts_num = parts_num;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public String getClassid() {
                    return classid;
                }

                public void setClassid(String classid) {
                    this.classid = classid;
                }

                public String getOut_type() {
                    return out_type;
                }

                public void setOut_type(String out_type) {
                    this.out_type = out_type;
                }

                public String getSupplier_code() {
                    return supplier_code;
                }

                public void setSupplier_code(String supplier_code) {
                    this.supplier_code = supplier_code;
                }
            }
        }
    }
}
