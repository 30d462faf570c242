/*
 * Holds five strings, title, list_name, images, video_id and url, each null until its setter is
 * called.
 */
package com.garviro.project.boss.bean.receivebean;

public class CourseUpdateBean {

    private String title;
    private String list_name;
    /**
     * images is a single String, not a list.
     */
    private String images;
    /**
     * video_id and url are set independently, so a bean can carry one while the other stays null.
     */
    private String video_id;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
