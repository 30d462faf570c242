/*
 * Binds a project list: each row shows a name and a detail button that appears only when have_next
 * is 1. A tap on the button posts an IntPair(1, row position) on EventBus, so a subscriber
 * elsewhere acts on that row.
 */
package com.garviro.project.workman.adapter;

import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.TwoAddProjectBean;
import com.garviro.project.workman.bean.a.IntPair;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WkAddTwoProjectAdapter extends BaseQuickAdapter<TwoAddProjectBean.DataBean.ListBean> {

    public WkAddTwoProjectAdapter(int layoutResId, List<TwoAddProjectBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, TwoAddProjectBean.DataBean.ListBean listBean) {

        holder.setText(R.id.tvProjectName, listBean.getName());
        TextView textView = holder.getView(R.id.ivInfoProject);
        if (listBean.getHave_next() == 1) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it matches the row's
                // current place even after items move.
                EventBus.getDefault().post(new IntPair(1, holder.getLayoutPosition()));
            }
        });
    }
}
