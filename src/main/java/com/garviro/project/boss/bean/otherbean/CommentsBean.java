/*
 * Holds a comment's star value, images and remark, all as Strings.
 */
package com.garviro.project.boss.bean.otherbean;

public class CommentsBean {

    private String com_star;
    /**
     * images is one String, not a list, so it holds whatever single text is set.
     */
    private String images;
    private String remark;

    public String getCom_star() {
        return com_star;
    }

    public void setCom_star(String com_star) {
        this.com_star = com_star;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
