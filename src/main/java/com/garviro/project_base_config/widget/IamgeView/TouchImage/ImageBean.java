/*
 * Serializable holder that pairs a list of image path strings with a current position, so both
 * travel as one object.
 */
package com.garviro.project_base_config.widget.IamgeView.TouchImage;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageBean implements Serializable{
    /**
     * Starts at 1 unless set, and nothing here checks it against the list size.
     */
    int CurrentItem = 1;
    ArrayList<String> imagesPathList;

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
}
