/*
 * Binds watch-history rows with a title, a watched time and a thumbnail, using a placeholder
 * drawable when the image string is null or empty.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.HistoryWatchBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class HistoryWatchAdapter extends BaseQuickAdapter<HistoryWatchBean.DataBean.ListBean> {
    public HistoryWatchAdapter(int layoutResId, List<HistoryWatchBean.DataBean.ListBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryWatchBean.DataBean.ListBean bean) {
        ImageView ivHistoryWatch = holder.getView(R.id.ivHistoryWatch);
        holder.setText(R.id.tvHistoryTitle, bean.getTitle());
        // minutes must parse as an int and is divided by 60,000 with integer division, so 150000
        // shows "2"; a non-numeric value throws NumberFormatException out of convert.
        holder.setText(R.id.tvMinuteNum, "" + Integer.valueOf(bean.getMinutes())/(60*1000));

        if (!TextUtils.isEmpty(bean.getImage())) {
            ImageLoader
                    .getInstance()
                    .loadImage(String.valueOf(bean.getImage()), ivHistoryWatch, true);
        } else {
            ivHistoryWatch.setImageResource(R.drawable.ic_image);
        }
    }
}
