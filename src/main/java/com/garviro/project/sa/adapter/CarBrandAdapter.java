package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.CarsBrandBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 *  车型
 */
public class CarBrandAdapter extends BaseQuickAdapter<CarsBrandBean.DataBean> {
    public CarBrandAdapter(int layoutResId, List<CarsBrandBean.DataBean> data) {
        super(layoutResId, data);
    }
    /**
     * Each row holds both a letter header and a brand entry; the header is shown only on the first brand of its letter.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarsBrandBean.DataBean item) {
        helper.setText(R.id.tvLetter, item.getBfirstletter());
        ImageView imageCarBrand = helper.getView(R.id.imageCarBrand);
        LinearLayout llCarBrand = helper.getView(R.id.llCarBrand);
        TextView tvLetter = helper.getView(R.id.tvLetter);
        TextView tvCarBrand = helper.getView(R.id.tvCarBrand);
        if (!TextUtils.isEmpty(item.getImges())) {
            ImageLoader.getInstance().loadImage(item.getImges(), imageCarBrand, true);
        } else {
            // An empty or null image URL falls back to a bundled icon.
            imageCarBrand.setImageResource(R.drawable.jpush_notification_icon);
        }
        helper.setText(R.id.tvCarBrand, item.getName());
        String letter = item.getBfirstletter();
        // The data must be sorted by first letter. With letters A, A, B, row 0 shows the header A with its brand,
        // row 1 shows only its brand and row 2 shows the header B with its brand.
        int index = mData.indexOf(item);
        if (index != 0) {
            letter = TextUtils.equals(mData.get(index - 1).getBfirstletter(), letter) ? null : letter;
        }
        if (letter == null) {
            tvLetter.setVisibility(View.GONE);
            llCarBrand.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.line, true);
        } else {
            tvLetter.setVisibility(View.VISIBLE);
            llCarBrand.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.line, false);
        }
    }
}
