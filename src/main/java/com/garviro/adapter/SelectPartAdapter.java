/*
 * Binds each part row of a category to the part's name, commodity code, stock count and price,
 * plus a tick when the item's select flag is set. That flag is the only state, and it is held on
 * the item itself.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;

/** The parts of a category: name, code, stock, price, and whether it is ticked. */
public class SelectPartAdapter extends BaseListAdapter<AddMaintenanceAccessoriesFragmentTowBean.DataBean> {

    public SelectPartAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, AddMaintenanceAccessoriesFragmentTowBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_code)).setText(item.getCommodity_code());
        ((TextView) view.findViewById(R.id.tv_count)).setText(item.getCount());
        ((TextView) view.findViewById(R.id.tv_price)).setText(item.getPrice());
        // INVISIBLE keeps the tick's room in the row, so rows keep one width whether ticked or
        // not.
        view.findViewById(R.id.img_checked).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
