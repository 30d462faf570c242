/*
 * Models a reply of code, msg and data, where data carries an exam_id and a list of questions.
 * Each question has an id, a types value, a title and a list of option strings. Every class here,
 * nested ones included, implements Serializable, so the whole tree can be serialized as one
 * object. A nested type that did not implement it would make that fail with
 * NotSerializableException.
 */
package com.garviro.project.boss.bean.videobean;

import java.io.Serializable;
import java.util.List;

public class VideoTestBean implements Serializable {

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

        private String exam_id;
        private List<QuestionBean> question;

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        public static class QuestionBean implements Serializable {

            private String question_id;
            /**
             * question_types is kept as text, so any branching on it is a string comparison and a
             * null value must be handled.
             */
            private String question_types;
            private String title;
            /**
             * Options keep their list order, and getOption() returns the stored list reference as
             * is.
             */
            private List<String> option;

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
        }
    }
}
