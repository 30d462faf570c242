/*
 * Lists fault descriptions with a formatted time and their text, and lets each row delete its
 * entry, announcing over the default EventBus whether the list is now empty.
 */
package com.garviro.project.sa.adapter;

import android.view.View;

import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.FaultDescCleanBean;
import com.garviro.project.sa.bean.otherbean.FaultDescBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class FaultDescAdapter extends BaseQuickAdapter<FaultDescBean> {
    public FaultDescAdapter(int layoutResId, List<FaultDescBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FaultDescBean item) {
        // The stored time is parsed as seconds and multiplied by 1000 for milliseconds, e.g. "120"
        // becomes 120000; a non-numeric string makes Long.parseLong throw.
        helper.setText(R.id.tvTime, new SimpleDateFormat("MM-dd HH:mm")
                .format(Long.parseLong(item.getTime()) * 1000L));
        helper.setText(R.id.tvDesc, item.getInfo());
        helper.setOnClickListener(R.id.tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.remove(item);
                notifyDataSetChanged();
                // Posts "1" when this removal left no entries and "0" otherwise.
                if (mData.size() == 0) {
                    EventBus.getDefault().post(new FaultDescCleanBean("1"));
                } else {
                    EventBus.getDefault().post(new FaultDescCleanBean("0"));
                }
            }
        });
    }
}
