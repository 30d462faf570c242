package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.fragment.GetCarInfoFragment;

/** The car body's damage totals of the inspection report: kind (凹陷, 刮痕, …) and count. */
public class InspectItemAdapter extends BaseListAdapter<GetCarInfoFragment.InspectItem> {

    public InspectItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, GetCarInfoFragment.InspectItem item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_value)).setText(item.getValue());
    }
}
