/*
 * Binds each part row from the bean: the name from getCname and a count label.
 */
package com.garviro.project.workman.adapter;

import com.garviro.R;
import com.garviro.project.workman.bean.WkProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WkProjectPartsAdapter extends BaseQuickAdapter<WkProjectBean.DataBean.CustomerSubjectBean.CusPartsBean.PartsBean> {

    public WkProjectPartsAdapter(int layoutResId, List<WkProjectBean.DataBean.CustomerSubjectBean.CusPartsBean.PartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WkProjectBean.DataBean.CustomerSubjectBean.CusPartsBean.PartsBean partsBean) {
        holder.setText(R.id.tvPartsName, partsBean.getCname());
        // A count of 2 is shown as "数量：2"; the value is concatenated as it is.
        holder.setText(R.id.tvCount, "数量：" + partsBean.getCount());
    }
}
