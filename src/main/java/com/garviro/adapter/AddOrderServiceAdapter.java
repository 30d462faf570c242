package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.ServiceBean;
import com.garviro.image.ImageLoader;

import java.util.List;

/** The services of one channel: picture, title and price; the screen reads the chosen one from datas. */
public class AddOrderServiceAdapter extends BaseListAdapter<ServiceBean.DataBean.ServicesBean> {

    public final List<ServiceBean.DataBean.ServicesBean> datas = items;

    public AddOrderServiceAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /** The services of the last reply replace the shown ones. */
    public void setDatas(List<ServiceBean.DataBean.ServicesBean> datas) {
        updateData(datas, true);
    }

    @Override
    protected void convert(View view, ServiceBean.DataBean.ServicesBean item, int position) {
        ImageLoader.getInstance().displayImage(item.getImages(), (ImageView) view.findViewById(R.id.img_service), true);
        ((TextView) view.findViewById(R.id.tv_service_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_service_price)).setText(item.getPrice());
    }
}
