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
    /**
     * Layout position of the single selected row. The value -1 matches no row, so nothing is
     * checked.
     */
    int selectedPosition = -1;

    public InsuranceAdapter(int layoutResId, List<InsuranceListBean.DataBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceListBean.DataBean bean) {
        ImageView imageView = helper.getView(R.id.imageView);
        ImageLoader
                .getInstance()
                .loadImage(bean.getImages(), imageView, true);
        // convert writes the selection back into the bean, so a bean's check flag reflects
        // selectedPosition only after its row has been bound.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.getView(R.id.isCheck).setVisibility(View.VISIBLE);
            bean.setCheck(true);
        } else {
            helper.getView(R.id.isCheck).setVisibility(View.GONE);
            bean.setCheck(false);
        }
    }
}
