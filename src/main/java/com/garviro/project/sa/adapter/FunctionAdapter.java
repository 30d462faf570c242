/*
 * Shows each function with its name and a two-option toggle, marking tvNormal or tvNoNormal as
 * selected by the item's bool flag. Binding draws the style from the flag. A tap on the rgUnit
 * layout flips the flag and restyles both views at once, without notifying the adapter.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.FunctionBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class FunctionAdapter extends BaseQuickAdapter<FunctionBean.DataBean.FunctionsBean> {
    public FunctionAdapter(int layoutResId, List<FunctionBean.DataBean.FunctionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FunctionBean.DataBean.FunctionsBean item) {
        helper.setText(R.id.tvName,item.getName());
        // Final so the click listener can restyle these views after convert returns.
        final TextView normalView = helper.getView(R.id.tvNormal);
        RelativeLayout unitLayout=helper.getView(R.id.rgUnit);
        final TextView abnormalView = helper.getView(R.id.tvNoNormal);
        //按初始Bool设置两个选项的样式
        if (item.isBool()){
            // True gives tvNormal white text on the red drawable and resets tvNoNormal to grey
            // with no background; false mirrors this with green. Both views are set because
            // recycled rows keep old styles.
            normalView.setTextColor(0xffffffff);
            normalView.setBackgroundResource(R.drawable.bg_sa_red_comments);
            abnormalView.setTextColor(0xff4a4a4a);
            abnormalView.setBackground(null);
        }else {
            abnormalView.setTextColor(0xffffffff);
            abnormalView.setBackgroundResource(R.drawable.bg_sa_green_comments);
            normalView.setTextColor(0xff4a4a4a);
            normalView.setBackground(null);

        }
        unitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //改变当前bool值
                if (item.isBool()){
                    // The flag is written after restyling, so a later rebind draws the same look
                    // the tap produced.
                    abnormalView.setTextColor(0xffffffff);
                    abnormalView.setBackgroundResource(R.drawable.bg_sa_green_comments);
                    normalView.setTextColor(0xff4a4a4a);
                    normalView.setBackground(null);
                    //此时已经更改为false
                    item.setBool(false);
                }else {
                    normalView.setTextColor(0xffffffff);
                    normalView.setBackgroundResource(R.drawable.bg_sa_red_comments);
                    abnormalView.setTextColor(0xff4a4a4a);
                    abnormalView.setBackground(null);
                    //已改为true
                    item.setBool(true);
                }
            }
        });
    }
}
