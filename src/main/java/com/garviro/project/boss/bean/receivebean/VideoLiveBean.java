/*
 * Holds a link and a video_id as strings; each is set on its own, so either may stay null.
 */
package com.garviro.project.boss.bean.receivebean;

public class VideoLiveBean {

    private String link;
    private String video_id;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
