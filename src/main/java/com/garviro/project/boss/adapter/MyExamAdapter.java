/*
 * Binds each exam record to a row. The row shows its score, test paper name and time as text, plus
 * the paper's image loaded through ImageLoader, or a placeholder drawable when the image string is
 * null or empty.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.MyExamBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class MyExamAdapter extends BaseQuickAdapter<MyExamBean.DataBean.ListBean> {


    public MyExamAdapter(int layoutResId, List<MyExamBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyExamBean.DataBean.ListBean item) {
        helper.setText(R.id.tvScoreNum, item.getScore());
        helper.setText(R.id.tvTestName, item.getTest_paper_name());
        helper.setText(R.id.tvScoreTime, item.getTime());
        ImageView photo = helper.getView(R.id.ivCarTest);
        //试卷图片

        if (!TextUtils.isEmpty(item.getImage()) && item.getImage() != null) {

            ImageLoader.getInstance().loadImage(item.getImage() + "", photo, true);
        } else {
            // The placeholder is set explicitly so a reused row drops the image of the record it
            // showed before.
            photo.setImageResource(R.drawable.ic_image);
        }
    }
}
