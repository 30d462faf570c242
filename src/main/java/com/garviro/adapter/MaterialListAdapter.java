package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.MaintenanceListViewBean;

import java.util.List;

/** Commodities of a category: name, price and the selected/unselected mark. */
public class MaterialListAdapter extends BaseListAdapter<MaintenanceListViewBean.DataBean.CommodsBean> {
    /** The same list as items (the screens read it under both names). */
    public List<MaintenanceListViewBean.DataBean.CommodsBean> dataList = items;

    public MaterialListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, MaintenanceListViewBean.DataBean.CommodsBean item, int position) {
        ((TextView) view.findViewById(R.id.Material_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.Material_price)).setText(item.getPrice());
        view.findViewById(R.id.Material_check_true).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.Material_check_false).setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
    }
}
