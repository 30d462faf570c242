/*
 * Holds three values that the constructor sets together; the two strings are stored without null
 * checks.
 */
package com.garviro.project.boss.bean.eventbusbean;

/**
 * is_show 0 opens the live page at url; live_id is the pushed video id.
 */
public class EventVideoLiveBean {

    private int is_show;
    /**
     * url and live_id are separate fields and nothing here ties them together, so either one may
     * be null while the other is set.
     */
    private String url;
    private String live_id;

    public EventVideoLiveBean(int is_show, String url, String live_id) {
        this.is_show = is_show;
        this.url = url;
        this.live_id = live_id;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }
}
