/*
 * Shows one image per string, loaded through ImageLoader. An empty entry gets a blank image.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SimpleImageAdapter extends BaseQuickAdapter<String> {

    public SimpleImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.image);
        if (!TextUtils.isEmpty(item)) {
            ImageLoader.getInstance().loadImage(item, image, true);
        } else {
            // Clearing the drawable stops a recycled view from showing the previous item's picture
            // for a null or empty entry.
            image.setImageDrawable(null);
        }
    }
}
