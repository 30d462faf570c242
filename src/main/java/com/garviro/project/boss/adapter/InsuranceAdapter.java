/*
 * Binds insurance entries as a picture with a tick mark. The image from getImages is loaded into
 * the row, and the tick's visibility follows the bean's check flag. Once that flag changes, the
 * row has to be bound again before the tick updates.
 */
package com.garviro.project.boss.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.InsuranceListBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class InsuranceAdapter extends BaseQuickAdapter<InsuranceListBean.DataBean> {

    public InsuranceAdapter(int layoutResId, List<InsuranceListBean.DataBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceListBean.DataBean bean) {
        ImageView imageView = helper.getView(R.id.imageView);
        ImageLoader
                .getInstance()
                .loadImage(bean.getImages(), imageView, true);
        // The tick shows the bean's check flag, which the dialog sets.
        helper.getView(R.id.isCheck).setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);
    }
}
