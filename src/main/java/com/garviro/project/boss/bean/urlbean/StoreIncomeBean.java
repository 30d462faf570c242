/*
 * Holds a status code, a message and a payload that pairs four top-level Strings (task_m,
 * task_m_money, task_y, task_y_money) with a list of row entries. The four top-level values and
 * the rows are set independently, so nothing here keeps the rows in step with those values. Each
 * row has seven String fields, and no numbers are parsed anywhere in these types.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class StoreIncomeBean {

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

    public static class DataBean {

        /**
         * task_m and task_m_money are separate fields, so setting one leaves the other null if it
         * was never set.
         */
        private String task_m;
        private String task_m_money;
        private String task_y;
        private String task_y_money;
        /**
         * Stored by reference and null until setList is called.
         */
        private List<ListBean> list;

        public String getTask_m() {
            return task_m;
        }

        public void setTask_m(String task_m) {
            this.task_m = task_m;
        }

        public String getTask_m_money() {
            return task_m_money;
        }

        public void setTask_m_money(String task_m_money) {
            this.task_m_money = task_m_money;
        }

        public String getTask_y() {
            return task_y;
        }

        public void setTask_y(String task_y) {
            this.task_y = task_y;
        }

        public String getTask_y_money() {
            return task_y_money;
        }

        public void setTask_y_money(String task_y_money) {
            this.task_y_money = task_y_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * d and m are Strings read through getD and getM, so under JavaBeans naming their
             * property names are d and m.
             */
            private String d;
            private String m;
            private String price;
            /**
             * price and profits are text, so "1200" minus "800" needs parsing to give 400, and
             * parsing text such as "n/a" throws NumberFormatException.
             */
            private String profits;
            private String car_val;
            private String in_factory_num;
            /**
             * target_line is stored as given, with no link enforced to the other row fields.
             */
            private String target_line;

            public String getD() {
                return d;
            }

            public void setD(String d) {
                this.d = d;
            }

            public String getM() {
                return m;
            }

            public void setM(String m) {
                this.m = m;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProfits() {
                return profits;
            }

            public void setProfits(String profits) {
                this.profits = profits;
            }

            public String getCar_val() {
                return car_val;
            }

            public void setCar_val(String car_val) {
                this.car_val = car_val;
            }

            public String getIn_factory_num() {
                return in_factory_num;
            }

            public void setIn_factory_num(String in_factory_num) {
                this.in_factory_num = in_factory_num;
            }

            public String getTarget_line() {
                return target_line;
            }

            public void setTarget_line(String target_line) {
                this.target_line = target_line;
            }
        }
    }
}
