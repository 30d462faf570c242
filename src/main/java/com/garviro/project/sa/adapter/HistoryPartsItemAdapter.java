/*
 * Shows one replaced part per row: its title, its fee prefixed with the ￥ sign, and its code or a
 * fixed fallback label.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.HistoryPartsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class HistoryPartsItemAdapter extends BaseQuickAdapter<HistoryPartsBean.DataBean.SubjectBean.ListBean> {
    public HistoryPartsItemAdapter(int layoutResId, List<HistoryPartsBean.DataBean.SubjectBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryPartsBean.DataBean.SubjectBean.ListBean item) {
        helper.setText(R.id.tvHistoryName, item.getTitle());
        helper.setText(R.id.tvHistoryPrice, "￥" + item.getFee());
        // "".equals(null) is false, so a null code passes the first test and is caught by the null
        // check; null and empty codes both get the fallback label.
        if (!"".equals(item.getCode()) && item.getCode() != null) {
            helper.setText(R.id.tvCode, "编码：" + item.getCode());
        } else {
            helper.setText(R.id.tvCode, "编码：无");
        }
    }
}
