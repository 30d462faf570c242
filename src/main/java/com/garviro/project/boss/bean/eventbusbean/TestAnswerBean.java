/*
 * Holds an answer string and an id string, both set by the constructor. Both fields are public and
 * also have setters, so either can change after construction.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class TestAnswerBean {
    public String answerJson;
    public String exemId;

    public TestAnswerBean(String answerJson, String exemId) {
        this.answerJson = answerJson;
        this.exemId = exemId;
    }

    public String getExemId() {
        return exemId;
    }

    public void setExemId(String exemId) {
        this.exemId = exemId;
    }

    public void setAnswerJson(String answerJson) {
        this.answerJson = answerJson;
    }

    public String getAnswerJson() {
        return answerJson;
    }
}
