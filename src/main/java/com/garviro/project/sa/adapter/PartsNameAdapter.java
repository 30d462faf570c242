/*
 * Shows each appointment part by name with a check icon picked from isChecked: ic_hook_up when
 * checked, ic_no_hook_up otherwise. Nothing here changes the flag, so a toggle made elsewhere
 * appears only once the row is bound again.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class PartsNameAdapter extends BaseQuickAdapter<GetAppointmentBean.DataBean.PartsBean> {
    public PartsNameAdapter(int layoutResId, List<GetAppointmentBean.DataBean.PartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetAppointmentBean.DataBean.PartsBean bean) {
        holder.setText(R.id.tvName, bean.getParts_name());
        if (bean.isChecked()) {
            holder.setImageResource(R.id.imageStatus, R.drawable.ic_hook_up);
        } else {
            holder.setImageResource(R.id.imageStatus, R.drawable.ic_no_hook_up);
        }
    }
}
