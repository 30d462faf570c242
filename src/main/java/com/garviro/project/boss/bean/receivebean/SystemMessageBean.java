/*
 * Holds one content string, null until setContent is called.
 */
package com.garviro.project.boss.bean.receivebean;

public class SystemMessageBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
