/*
 * Holds a reply of a code, a message and a DataBean with num, totalnum and a list of WrongBean
 * questions, each with its options, answer and answer_u. All three classes implement Serializable
 * so the whole tree can go through Java serialization. Each class only stores values behind plain
 * getters and setters.
 */
package com.garviro.project.boss.bean.videobean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of SUBMIT_EXAM and MY_EXAM_DETAIL: the mark and the wrongly answered questions.
 */
public class MyExemDetailBean implements Serializable {

    /**
     * No serialVersionUID is declared here or in the nested classes, so Java computes one from
     * each class's shape. Adding or removing a member therefore makes earlier serialized copies
     * fail to load.
     */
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

    /**
     * Must implement Serializable as well, because serializing the outer bean writes this field's
     * object and otherwise fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * num is an int while totalnum is a String, so a ratio such as 8 of "10" needs
         * Integer.parseInt on totalnum first. Dividing two ints would give 0 for 8/10, so one side
         * must be cast to double to get 0.8.
         */
        private int num;
        private String totalnum;
        /**
         * Serializing this field succeeds only if the List object stored in it is itself
         * serializable, as java.util.ArrayList is.
         */
        private List<WrongBean> wrong;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(String totalnum) {
            this.totalnum = totalnum;
        }

        public List<WrongBean> getWrong() {
            return wrong;
        }

        public void setWrong(List<WrongBean> wrong) {
            this.wrong = wrong;
        }

        public static class WrongBean implements Serializable {

            private String question_id;
            private String question_types;
            private String title;
            /**
             * Kept in list order, so an option's index is its position in the list passed to
             * setOption.
             */
            private List<String> option;
            private String answer;
            private String answer_u;
            private String analysis;

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public String getQuestion_types() {
                return question_types;
            }

            public void setQuestion_types(String question_types) {
                this.question_types = question_types;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getOption() {
                return option;
            }

            public void setOption(List<String> option) {
                this.option = option;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswer_u() {
                return answer_u;
            }

            public void setAnswer_u(String answer_u) {
                this.answer_u = answer_u;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }
        }
    }
}
