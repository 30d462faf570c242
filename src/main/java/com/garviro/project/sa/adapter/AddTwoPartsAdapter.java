/*
 * Parts list adapter: each row shows the name, code, stock count, unit and unit price, and a
 * checkmark for items whose bool flag is set.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.TwoAddPartsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 *  项目
 */
public class AddTwoPartsAdapter extends BaseQuickAdapter<TwoAddPartsBean.DataBean.ListBean> {
    public AddTwoPartsAdapter(int layoutResId, List<TwoAddPartsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoAddPartsBean.DataBean.ListBean item) {
        helper.setText(R.id.tvProjectName,item.getName());
        // Each value is prefixed with a fixed label, for example a count of 5 shows as "库存:5".
        helper.setText(R.id.tvCode,"编码:"+item.getCommodity_code());
        helper.setText(R.id.tvCount,"库存:"+item.getCount());
        helper.setText(R.id.tvUnit,"单位:"+item.getUnit());
        helper.setText(R.id.tvUnitPrice,"单价:"+item.getParts_fee());
        // The checkmark follows the item's bool flag, so changing a selection means updating the
        // item and refreshing the row.
        helper.setVisible(R.id.imageChecked,   item.isBool());
    }
}
