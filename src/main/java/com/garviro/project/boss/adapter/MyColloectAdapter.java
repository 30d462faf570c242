/*
 * Binds each collected item to one list row. The row shows the item's time and title, and its
 * image slot loads the item's image string through the shared ImageLoader, or a built-in
 * placeholder drawable when that string is missing.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.MyCollectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class MyColloectAdapter extends BaseQuickAdapter<MyCollectBean.DataBean.ListBean> {


    public MyColloectAdapter(int layoutResId, List<MyCollectBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.DataBean.ListBean item) {
        //收藏日期
        helper.setText(R.id.tvDate, item.getTime());
        helper.setText(R.id.tvCollectTitle, item.getTitle());
        ImageView photo = helper.getView(R.id.ivCollect);
        // TextUtils.isEmpty is true for both null and "", so either case falls to the placeholder
        // branch. Setting the placeholder explicitly also replaces any picture a reused row was
        // still showing.
        if (!TextUtils.isEmpty(item.getImage())) {
            ImageLoader.getInstance().loadImage(item.getImage() + "", photo, true);
        } else {
            photo.setImageResource(R.drawable.ic_image);
        }

    }
}
