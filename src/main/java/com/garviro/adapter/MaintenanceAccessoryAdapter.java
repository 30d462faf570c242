/*
 * Fills each parts-search row with the part's name and one detail line that joins its stock count
 * and price.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;

/** Parts found by the parts search: name, stock, price. */
public class MaintenanceAccessoryAdapter extends BaseListAdapter<AddMaintenanceAccessoriesFragmentTowBean.DataBean> {

    public MaintenanceAccessoryAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * The detail line is plain concatenation: a count of 3 and a price of 12.5 read "库存 3  ¥12.5",
     * and a null field shows as the text null.
     */
    @Override
    protected void convert(View view, AddMaintenanceAccessoriesFragmentTowBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_text)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_detail)).setText("库存 " + item.getCount() + "  ¥" + item.getPrice());
    }
}
