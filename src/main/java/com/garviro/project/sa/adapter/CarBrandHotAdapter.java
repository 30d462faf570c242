/*
 * Hot car brands adapter: each cell shows a brand logo loaded by URL and the brand name.
 */
package com.garviro.project.sa.adapter;

import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.CarsBrandBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 *  车型 热门车
 */
public class CarBrandHotAdapter extends BaseQuickAdapter<CarsBrandBean.DataBean> {
    public CarBrandHotAdapter(int layoutResId, List<CarsBrandBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CarsBrandBean.DataBean item) {
        ImageView imageCarBrand = helper.getView(R.id.imageCarBrand);
        // The logo is loaded from the item's image URL into the recycled view on every bind, so
        // each cell shows the current brand's logo.
        ImageLoader.getInstance().loadImage(item.getImges(), imageCarBrand, true);
        helper.setText(R.id.tvCarBrand, item.getName());
    }
}
