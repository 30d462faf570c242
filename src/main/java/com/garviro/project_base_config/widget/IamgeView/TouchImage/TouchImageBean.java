/*
 * Serializable holder for an image viewer's input: path strings, a position, a type number,
 * several lists of descriptive records, a visibility flag and a cache file. Every member is a
 * plain getter or setter with no checks, so callers decide which lists are filled and how they
 * line up. Setters keep the caller's references rather than copies.
 */
package com.garviro.project_base_config.widget.IamgeView.TouchImage;

import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.workman.bean.c.NameBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class TouchImageBean implements Serializable{
    /**
     * Defaults to 1, and nothing here checks it against the size of any list.
     */
    int CurrentItem = 1;
    /**
     * The class never reads this value itself, so the meaning of each number is fixed only by the
     * code that sets and reads it.
     */
    int ImageType = 1;  //默认是 1
    /**
     * Null until set, in which case the getter returns null.
     */
    ArrayList<String> imagesPathList;
    /**
     * Serialization succeeds only if the element types of these record lists are serializable as
     * well. Each list stays null unless its setter is called.
     */
    ArrayList<CarBodyInfoClassificationImageBean.ImagesBean> imagesDescribeInfo;
    ArrayList<CarBodyInfoTyreImageBean.ImagesBeanX> imagesDescribeInfoTyre;
    ArrayList<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> imagesInteriorInfoTyre;
    ArrayList<NameBean> imagesWkTyre;
    /**
     * False unless set, and nothing here ties it to whether the record lists hold data.
     */
    boolean isVisibilityInfo = false;
    /**
     * Null until set. The bean only carries the File reference and never creates or reads the
     * file.
     */
    File imageCacheFile = null;

    public ArrayList<NameBean> getImagesWkTyre() {
        return imagesWkTyre;
    }

    public void setImagesWkTyre(ArrayList<NameBean> imagesWkTyre) {
        this.imagesWkTyre = imagesWkTyre;
    }

    public ArrayList<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> getImagesInteriorInfoTyre() {
        return imagesInteriorInfoTyre;
    }

    public void setImagesInteriorInfoTyre(ArrayList<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> imagesInteriorInfoTyre) {
        this.imagesInteriorInfoTyre = imagesInteriorInfoTyre;
    }

    public ArrayList<CarBodyInfoTyreImageBean.ImagesBeanX> getImagesDescribeInfoTyre() {
        return imagesDescribeInfoTyre;
    }

    public void setImagesDescribeInfoTyre(ArrayList<CarBodyInfoTyreImageBean.ImagesBeanX> imagesDescribeInfoTyre) {
        this.imagesDescribeInfoTyre = imagesDescribeInfoTyre;
    }

    public int getImageType() {
        return ImageType;
    }

    public void setImageType(int imageType) {
        ImageType = imageType;
    }

    public File getImageCacheFile() {
        return imageCacheFile;
    }

    public void setImageCacheFile(File imageCacheFile) {
        this.imageCacheFile = imageCacheFile;
    }

    public boolean isVisibilityInfo() {
        return isVisibilityInfo;
    }

    public void setVisibilityInfo(boolean visibilityInfo) {
        isVisibilityInfo = visibilityInfo;
    }

    public int getCurrentItem() {
        return CurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        CurrentItem = currentItem;
    }

    public ArrayList<String> getImagesPathList() {
        return imagesPathList;
    }

    public void setImagesPathList(ArrayList<String> imagesPathList) {
        this.imagesPathList = imagesPathList;
    }

    public ArrayList<CarBodyInfoClassificationImageBean.ImagesBean> getImagesDescribeInfo() {
        return imagesDescribeInfo;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through this
     * bean.
     */
    public void setImagesDescribeInfo(ArrayList<CarBodyInfoClassificationImageBean.ImagesBean> imagesDescribeInfo) {
        this.imagesDescribeInfo = imagesDescribeInfo;
    }
}
