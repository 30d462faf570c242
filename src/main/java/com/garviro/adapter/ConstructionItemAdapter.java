package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.LiRepairProjectBean;

/**
 * The order's repair projects to hand out: project name, the mechanics chosen for it (or already
 * working on it), and whether it is ticked.
 */
public class ConstructionItemAdapter extends BaseListAdapter<LiRepairProjectBean.DataBean.OrignalBean> {

    public ConstructionItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, LiRepairProjectBean.DataBean.OrignalBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_project_name)).setText(item.getSubject());
        String workers = item.getConstructionNAME() != null ? item.getConstructionNAME() : item.getOperation();
        ((TextView) view.findViewById(R.id.tv_workers)).setText(workers == null ? "" : workers);
        view.findViewById(R.id.img_checked).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
