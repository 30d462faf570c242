package com.example.lixiang.imageload;

import android.widget.ImageView;

import java.io.File;

/**
 * One picture to load: its name (a url, or a file path when not from the net), the view, and the
 * folder its file is cached in (optional).
 */
public class LoadImageBean {

    private String imageName;
    private ImageView imageView;
    private boolean fromNet;
    private File cacheFile;

    public String getImageName() {
        return imageName;
    }

    public LoadImageBean setImageName(String imageName) {
        this.imageName = imageName;
        return this;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public LoadImageBean setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public boolean isFromNet() {
        return fromNet;
    }

    public LoadImageBean setFromNet(boolean fromNet) {
        this.fromNet = fromNet;
        return this;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public LoadImageBean setCacheFile(File cacheFile) {
        this.cacheFile = cacheFile;
        return this;
    }
}
