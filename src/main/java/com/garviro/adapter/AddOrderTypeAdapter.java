package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.ShopServiceTypeBean;

import java.util.List;

/** The service channels of the new-order grid: the channel's name. */
public class AddOrderTypeAdapter extends BaseListAdapter<ShopServiceTypeBean.DataBean.ChannelsBean> {

    public AddOrderTypeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /** The channels of the last reply replace the shown ones. */
    public void setDatas(List<ShopServiceTypeBean.DataBean.ChannelsBean> datas) {
        updateData(datas, true);
    }

    @Override
    protected void convert(View view, ShopServiceTypeBean.DataBean.ChannelsBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_channel_name)).setText(item.getChannel_name());
    }
}
