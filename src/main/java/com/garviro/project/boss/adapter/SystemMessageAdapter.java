/*
 * Binds each system message to a row by setting its content text into tvSystemMessage.
 */
package com.garviro.project.boss.adapter;

import com.garviro.R;
import com.garviro.project.boss.bean.receivebean.SystemMessageBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageBean> {
    public SystemMessageAdapter(int layoutResId, List<SystemMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMessageBean item) {
        holder.setText(R.id.tvSystemMessage,item.getContent());
    }
}
