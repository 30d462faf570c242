/*
 * Carries one int page value, which the constructor sets and setGoPage can change; goPage itself
 * has package access.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class TestItemBean {
    int goPage;
    public TestItemBean(int goPage) {
        this.goPage = goPage;
    }

    public int getGoPage() {
        return goPage;
    }

    public void setGoPage(int goPage) {
        this.goPage = goPage;
    }
}
