/*
 * Binds each course entry to a list row. The row shows its total fee with a currency sign, its
 * title, and its image, loaded through ImageLoader or replaced by a placeholder drawable when the
 * image string is null or empty.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.MyCourseBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseBean.DataBean.ListBean> {


    public MyCourseAdapter(int layoutResId, List<MyCourseBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseBean.DataBean.ListBean item) {
        // The fee is concatenated as given, with no number formatting, so a total_fee of "99" is
        // shown as "¥99".
        helper.setText(R.id.tvMoney, "¥" + item.getTotal_fee());
        helper.setText(R.id.tvMyCourseTitle, item.getTitle());
        ImageView photo = helper.getView(R.id.ivMyCourse);
        //课程图片

        if (!TextUtils.isEmpty(item.getImage()) && item.getImage() != null) {

            ImageLoader.getInstance().loadImage(item.getImage() + "", photo, true);
        } else {
            // The placeholder is set in this branch too, so a recycled row never keeps the
            // previous course's picture.
            photo.setImageResource(R.drawable.ic_image);
        }


    }
}
