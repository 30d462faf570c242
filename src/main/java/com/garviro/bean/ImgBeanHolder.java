/*
 * Groups a Bitmap, an ImageView and a path in public fields, with no accessors.
 */
package com.garviro.bean;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImgBeanHolder {
    public Bitmap bitmap;
    public ImageView imageView;
    public String path;
}
