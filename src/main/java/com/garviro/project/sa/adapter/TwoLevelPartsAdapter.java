package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * Read-only part rows showing name, commodity code, count and unit. The checked flag sets
 * imageChecked on every bind, so recycled rows never keep a stale state.
 */
public class TwoLevelPartsAdapter extends BaseQuickAdapter<TwoLevelPartsBean.DataBean.ListBean> {
    public TwoLevelPartsAdapter(int layoutResId, List<TwoLevelPartsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(final BaseViewHolder holder, final TwoLevelPartsBean.DataBean.ListBean bean) {
        holder.a(R.id.tvProjectName,bean.getName());
        holder.a(R.id.tvCode,bean.getCommodity_code());
        holder.a(R.id.tvCount,bean.getCount());
        holder.a(R.id.tvUnit,bean.getUnit());
        if(bean.isChecked()){
            holder.a(R.id.imageChecked,true);
        }else{
            holder.a(R.id.imageChecked,false);
        }
    }


}
