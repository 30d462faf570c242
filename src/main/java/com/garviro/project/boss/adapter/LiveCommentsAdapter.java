/*
 * Binds live comment rows with the message text, send time, sender name and avatar, using a local
 * placeholder when the avatar URL is null or empty.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.LiveCommentsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

public class LiveCommentsAdapter extends BaseQuickAdapter<LiveCommentsBean.DataBean.ListBean> {
    /**
     * The constructor is protected and passes layout id 0 and a null list, so instances come only
     * from subclasses or this package and start with neither a layout nor data.
     */
    protected LiveCommentsAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveCommentsBean.DataBean.ListBean bean) {
        holder.setText(R.id.tvItemLiveCount, bean.getContent());
        holder.setText(R.id.tvItemLiveTime, bean.getSend_time());
        holder.setText(R.id.tvItemLiveName, bean.getName());

        final ImageView imageView = holder.getView(R.id.tvItemLivePhoto);
        if (!TextUtils.isEmpty(bean.getHead_pic()) && bean.getHead_pic() != null) {
            ImageLoader
                    .getInstance()
                    .loadImage(bean.getHead_pic(), imageView, true);
        } else {
            imageView.setImageResource(R.drawable.ic_live_photo);
        }
    }
}
