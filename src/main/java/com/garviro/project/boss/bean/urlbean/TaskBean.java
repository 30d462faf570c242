/*
 * Holds one reply as a code, a message and a DataBean that joins an InfoBean with a list of
 * TaskDetailBean entries. InfoBean adds a list of key/value ContentsBean pairs. Each
 * TaskDetailBean wraps a ContentBean holding one AppendBean and a list of CouponBean entries, so
 * the tree runs four levels deep under data. Every class only stores values in private fields
 * behind getters and setters without checks. A reader walking from getData() down to a coupon must
 * handle null at each level, because any object or list left unset stays null.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

/**
 * Reply of TASK_DETAIL: the task's info and its log.
 */
public class TaskBean {

    private String code;
    private String msg;
    /**
     * Null until set, so getData().getInfo() on an empty reply throws NullPointerException.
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
        /**
         * The setter stores the very list it is given and the getter returns it, with no copy, so
         * callers share one mutable list.
         */
        private List<TaskDetailBean> task_detail;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<TaskDetailBean> getTask_detail() {
            return task_detail;
        }

        public void setTask_detail(List<TaskDetailBean> task_detail) {
            this.task_detail = task_detail;
        }

        /**
         * All its fields are Strings except remain, which is a double, and contents, which is a
         * list.
         */
        public static class InfoBean {

            private String status;
            private String car_number;
            private String car_info;
            private String person_name;
            private String person_concat;
            private String end_time;
            private String press_time;
            /**
             * A double, so an unset value reads as 0.0. WorkBoardBean.ListBean keeps a field of
             * the same name as a String, so moving a value between the two needs a conversion; for
             * example, Double.parseDouble on "2.5" gives 2.5.
             */
            private double remain;
            /**
             * is_heavy and is_urgent are Strings, not booleans. The bean does not interpret their
             * text; comparisons are left to the caller, and an unset one is null.
             */
            private String is_heavy;
            private String is_urgent;
            private String unit;
            private String order_type;
            private String ordercode;
            private String finish_date;
            /**
             * Holds ContentsBean pairs in the order of the list given to the setter. Nothing stops
             * two entries from sharing the same key, and any lookup by key is left to the caller.
             */
            private List<ContentsBean> contents;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getCar_info() {
                return car_info;
            }

            public void setCar_info(String car_info) {
                this.car_info = car_info;
            }

            public String getPerson_name() {
                return person_name;
            }

            public void setPerson_name(String person_name) {
                this.person_name = person_name;
            }

            public String getPerson_concat() {
                return person_concat;
            }

            public void setPerson_concat(String person_concat) {
                this.person_concat = person_concat;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getPress_time() {
                return press_time;
            }

            public void setPress_time(String press_time) {
                this.press_time = press_time;
            }

            public double getRemain() {
                return remain;
            }

            public void setRemain(double remain) {
                this.remain = remain;
            }

            public String getIs_heavy() {
                return is_heavy;
            }

            public void setIs_heavy(String is_heavy) {
                this.is_heavy = is_heavy;
            }

            public String getIs_urgent() {
                return is_urgent;
            }

            public void setIs_urgent(String is_urgent) {
                this.is_urgent = is_urgent;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getFinish_date() {
                return finish_date;
            }

            public void setFinish_date(String finish_date) {
                this.finish_date = finish_date;
            }

            public List<ContentsBean> getContents() {
                return contents;
            }

            public void setContents(List<ContentsBean> contents) {
                this.contents = contents;
            }

            /**
             * A plain key and value pair, both Strings, with no rule on uniqueness or null.
             */
            public static class ContentsBean {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * One entry of task_detail. Its operate_type is a String while the nested AppendBean's is
         * an int, so the two cannot be compared without converting one side.
         */
        public static class TaskDetailBean {

            private String operate_name;
            private String operate_type;
            private String remark;
            private String next_time;
            /**
             * Held as a String like next_time, so any time arithmetic needs parsing by the caller.
             */
            private String reduce_time;
            /**
             * Null until set; both getContent().getAppend() and getContent().getCoupon() need this
             * object to be present first.
             */
            private ContentBean content;

            public String getOperate_name() {
                return operate_name;
            }

            public void setOperate_name(String operate_name) {
                this.operate_name = operate_name;
            }

            public String getOperate_type() {
                return operate_type;
            }

            public void setOperate_type(String operate_type) {
                this.operate_type = operate_type;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getNext_time() {
                return next_time;
            }

            public void setNext_time(String next_time) {
                this.next_time = next_time;
            }

            public String getReduce_time() {
                return reduce_time;
            }

            public void setReduce_time(String reduce_time) {
                this.reduce_time = reduce_time;
            }

            public ContentBean getContent() {
                return content;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            public static class ContentBean {

                private AppendBean append;
                /**
                 * A list, whereas AppendBean above is a single object, so one content can carry
                 * several CouponBean entries but at most one AppendBean.
                 */
                private List<CouponBean> coupon;

                public AppendBean getAppend() {
                    return append;
                }

                public void setAppend(AppendBean append) {
                    this.append = append;
                }

                public List<CouponBean> getCoupon() {
                    return coupon;
                }

                public void setCoupon(List<CouponBean> coupon) {
                    this.coupon = coupon;
                }

                /**
                 * Repeats the operate_name, remark and next_time fields of its enclosing
                 * TaskDetailBean but types operate_type as an int, so an unset value there reads
                 * as 0 rather than null.
                 */
                public static class AppendBean {

                    private String operate_name;
                    /**
                     * Because this is an int, 0 stands for both an unset value and an actual zero,
                     * and code that must tell them apart cannot do so from this bean.
                     */
                    private int operate_type;
                    private String remark;
                    private String next_time;

                    public String getOperate_name() {
                        return operate_name;
                    }

                    public void setOperate_name(String operate_name) {
                        this.operate_name = operate_name;
                    }

                    public int getOperate_type() {
                        return operate_type;
                    }

                    public void setOperate_type(int operate_type) {
                        this.operate_type = operate_type;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getNext_time() {
                        return next_time;
                    }

                    public void setNext_time(String next_time) {
                        this.next_time = next_time;
                    }
                }

                /**
                 * Four String fields. Because count is text, summing a count of "3" with another
                 * of "2" requires Integer.parseInt on each to get 5, and a null count throws
                 * NumberFormatException at that step.
                 */
                public static class CouponBean {

                    private String name;
                    /**
                     * Named data like the outer reply's data field, but it holds a plain String
                     * rather than a DataBean.
                     */
                    private String data;
                    private String count;
                    private String type;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getData() {
                        return data;
                    }

                    public void setData(String data) {
                        this.data = data;
                    }

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
    }
}
