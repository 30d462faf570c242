/*
 * Bundles one order's interior submission: an order code, a type string and an InteriorCheckBean
 * that holds two lists. ImageInfoSumBean entries carry an id, Direction and five in_ strings.
 * ImagesBean entries pair one image string with a DescribeBean that has those same seven fields
 * plus remarks. Only ImagesBean and DescribeBean implement Serializable; the outer class,
 * InteriorCheckBean and ImageInfoSumBean do not. A whole instance therefore cannot be written with
 * Java serialization, although a single ImagesBean can.
 */
package com.garviro.project.boss.bean.otherbean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交内饰信息bean
 */
public class CommitOrderDecorationBean {

    /**
     * All three fields start null and are filled only through setters; nothing checks that they
     * agree with each other.
     */
    private String ordercode;
    /**
     * Null until setInterior_check is called, so readers must check it before reaching either
     * list.
     */
    private InteriorCheckBean interior_check;
    private String type;

    public InteriorCheckBean getInterior_check() {
        return interior_check;
    }

    public void setInterior_check(InteriorCheckBean interior_check) {
        this.interior_check = interior_check;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Defines its own entry types instead of reusing another bean's, so changes to the other
     * beans' nested classes do not affect it.
     */
    public static class InteriorCheckBean {
        /**
         * Both lists start null and are kept by reference as passed to the setters.
         */
        private List<ImageInfoSumBean> image_info_sum;
        private List<ImagesBean> images;

        public List<ImageInfoSumBean> getImage_info_sum() {
            return image_info_sum;
        }

        public void setImage_info_sum(List<ImageInfoSumBean> image_info_sum) {
            this.image_info_sum = image_info_sum;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * No field has a default, so each getter returns null until its setter runs. The five in_
         * fields are all Strings, so any flag or count is kept as text.
         */
        public static class ImageInfoSumBean {

            private String id;
            private String Direction;
            private String in_dirty;
            private String in_damage;
            private String in_torn;
            private String in_abrasion;
            private String in_loss;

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
             * The parameter has the field's exact name, so the assignment needs this. to reach the
             * field.
             */
            public void setDirection(String Direction) {
                this.Direction = Direction;
            }

            public String getIn_dirty() {
                return in_dirty;
            }

            public void setIn_dirty(String in_dirty) {
                this.in_dirty = in_dirty;
            }

            public String getIn_damage() {
                return in_damage;
            }

            public void setIn_damage(String in_damage) {
                this.in_damage = in_damage;
            }

            public String getIn_torn() {
                return in_torn;
            }

            public void setIn_torn(String in_torn) {
                this.in_torn = in_torn;
            }

            public String getIn_abrasion() {
                return in_abrasion;
            }

            public void setIn_abrasion(String in_abrasion) {
                this.in_abrasion = in_abrasion;
            }

            public String getIn_loss() {
                return in_loss;
            }

            public void setIn_loss(String in_loss) {
                this.in_loss = in_loss;
            }
        }

        /**
         * Implements Serializable even though its enclosing classes do not, so it can be
         * serialized on its own together with its DescribeBean.
         */
        public static class ImagesBean implements Serializable {

            /**
             * Null until setDescribe is called, so getDescribe may return null.
             */
            private DescribeBean describe;
            /**
             * Holds one image as a String, stored without any check.
             */
            private String images;

            public DescribeBean getDescribe() {
                return describe;
            }

            public void setDescribe(DescribeBean describe) {
                this.describe = describe;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            /**
             * Carries the same id, Direction and five in_ fields as ImageInfoSumBean, plus
             * remarks. Nothing copies values between the two types, so the caller must keep them
             * matched.
             */
            public static class DescribeBean implements Serializable {

                /**
                 * The only field that ImageInfoSumBean lacks; like the others, it starts null.
                 */
                private String remarks;
                private String id;
                private String Direction;
                private String in_dirty;
                private String in_damage;
                private String in_torn;
                private String in_abrasion;
                private String in_loss;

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

                public String getDirection() {
                    return Direction;
                }

                /**
                 * As in ImageInfoSumBean, this. is what lets the same-named parameter reach the
                 * field.
                 */
                public void setDirection(String Direction) {
                    this.Direction = Direction;
                }

                public String getIn_dirty() {
                    return in_dirty;
                }

                public void setIn_dirty(String in_dirty) {
                    this.in_dirty = in_dirty;
                }

                public String getIn_damage() {
                    return in_damage;
                }

                public void setIn_damage(String in_damage) {
                    this.in_damage = in_damage;
                }

                public String getIn_torn() {
                    return in_torn;
                }

                public void setIn_torn(String in_torn) {
                    this.in_torn = in_torn;
                }

                public String getIn_abrasion() {
                    return in_abrasion;
                }

                public void setIn_abrasion(String in_abrasion) {
                    this.in_abrasion = in_abrasion;
                }

                public String getIn_loss() {
                    return in_loss;
                }

                public void setIn_loss(String in_loss) {
                    this.in_loss = in_loss;
                }
            }
        }
    }
}
