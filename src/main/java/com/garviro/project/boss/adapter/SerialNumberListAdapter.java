/*
 * Lists serial numbers with their verification codes, numbering each row from 1 by its layout
 * position.
 */
package com.garviro.project.boss.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.SerialNumberListBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SerialNumberListAdapter extends BaseQuickAdapter<SerialNumberListBean.DataBean.ListBean> {
    public SerialNumberListAdapter(int layoutResId, List<SerialNumberListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialNumberListBean.DataBean.ListBean item) {
        helper.setText(R.id.serialNumber,item.getSerial_number());
        helper.setText(R.id.verificationCode,item.getVerify_code());
        // Layout position 0 is shown as 1. Concatenating with an empty string turns the int into
        // the text that is passed to setText.
        helper.setText(R.id.number,(helper.getLayoutPosition()+1)+"");
    }
}
