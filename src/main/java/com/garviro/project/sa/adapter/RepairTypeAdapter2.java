/*
 * Binds repair types with their name and image only, like RepairTypeAdapter but with no check
 * mark, so checked state is not shown.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.TypeBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class RepairTypeAdapter2 extends BaseQuickAdapter<TypeBean> {

    public RepairTypeAdapter2(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tvName, item.getName());
        // getImage is used as a drawable resource id, not as an address.
        helper.setImageResource(R.id.imageType, item.getImage());
    }
}
