/*
 * Shows a list of images in which each item is a URL string, loaded with the shared ImageLoader
 * into the row's imageView.
 */
package com.garviro.project.boss.adapter;

import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String> {
    public ImageAdapter(int layoutResId, List<String> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        // Each bind reloads the image into the recycled view.
        ImageView imageView = helper.getView(R.id.imageView);
        ImageLoader
                .getInstance()
                .loadImage(bean, imageView, true);
    }
}
