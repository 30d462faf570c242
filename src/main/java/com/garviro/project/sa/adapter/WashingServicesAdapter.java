/*
 * Binds each washing service item to a list row: the title goes into the name text, the item's
 * image is loaded into a circular image view, and a check mark is shown or hidden according to the
 * item's checked flag. The base adapter calls convert once for every row it binds.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.WashingServiceBean;
import com.garviro.project_base_config.widget.IamgeView.CircleImageView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WashingServicesAdapter extends BaseQuickAdapter<WashingServiceBean.DataBean.ServicesBean> {

    public WashingServicesAdapter(int layoutResId, List<WashingServiceBean.DataBean.ServicesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WashingServiceBean.DataBean.ServicesBean item) {
        final ImageView checkedView = helper.getView(R.id.imageChecked);
        helper.setText(R.id.tvName, item.getTitle());
        CircleImageView typeImage = helper.getView(R.id.imageType);
        ImageLoader.getInstance().loadImage(item.getImages(), typeImage, true);
        // Both branches set the visibility, so a reused row never keeps the check mark of an item
        // bound to it earlier.
        if (item.isChecked()) {
            checkedView.setVisibility(View.VISIBLE);
        } else {
            checkedView.setVisibility(View.GONE);
        }
    }
}
