/*
 * Renders a ranked list of sale entries. Each row shows its rank, class name, sales amount and a
 * brand-share line. The rank comes from the row's layout position, not from the data: the first
 * three rows show a rank image (ic_one, ic_two, ic_three) instead of the number, and later rows
 * show the number instead of an image.
 */
package com.garviro.project.boss.adapter;

import android.widget.ImageView;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.StocklistBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class PartsSellAdapter extends BaseQuickAdapter<StocklistBean.DataBean.SaleListBean> {


    public PartsSellAdapter(int layoutResId, List<StocklistBean.DataBean.SaleListBean> data) {
        super(layoutResId, data);

    }

    @Override

    protected void convert(BaseViewHolder helper, StocklistBean.DataBean.SaleListBean item) {


        ImageView imageView = helper.getView(R.id.imPartsLevel);

        // Both visibility states are set on every bind so a reused row switches correctly between
        // image and number. For example, position 1 shows ic_two, while position 4 hides the image
        // and shows "5".
        if (helper.getLayoutPosition() < 3) {
            helper.setVisible(R.id.imPartsLevel, true);
            helper.setVisible(R.id.tvPartsLevel, false);
        } else {
            helper.setVisible(R.id.imPartsLevel, false);
            helper.setVisible(R.id.tvPartsLevel, true);
        }
        if (helper.getLayoutPosition() == 0) {
            imageView.setImageResource(R.drawable.ic_one);
        } else if (helper.getLayoutPosition() == 1) {
            imageView.setImageResource(R.drawable.ic_two);
        } else if (helper.getLayoutPosition() == 2) {
            imageView.setImageResource(R.drawable.ic_three);
        }

        // The number is always written, even for the top three where it is hidden, so the text
        // view is never stale when it becomes visible.
        helper.setText(R.id.tvPartsLevel, (helper.getLayoutPosition() + 1) + "");
        //配件名称
        helper.setText(R.id.tvName, item.getClass_name());
        //销售额
        helper.setText(R.id.tvAmount, item.getSales_price());
        //品牌
        helper.setText(R.id.tvBrandP, item.getParts_brand() + "占" + item.getParts_percent());

    }

}
