package com.garviro.fragment;

import android.view.View;
import android.widget.TextView;

import com.garviro.bean.RepairProjectBean;
import com.garviro.util.ToastUtil;

/** "+" on a part of the repair plan: one more, up to the quantity in stock (parts_total). */
class PartPlusClickListener implements View.OnClickListener {
    private final FormulateRepairPlanFragment fragment;
    private final RepairProjectBean.DataBean.PartsBean parts;
    private final TextView numberView;

    PartPlusClickListener(FormulateRepairPlanFragment fragment, RepairProjectBean.DataBean.PartsBean parts, TextView numberView) {
        this.fragment = fragment;
        this.parts = parts;
        this.numberView = numberView;
    }

    @Override
    public void onClick(View v) {
        int count = Integer.parseInt(parts.getCount());
        if (count >= parts.getParts_total()) {
            ToastUtil.show(fragment.getActivity(), "库存不足");
            return;
        }
        parts.setCount(String.valueOf(count + 1));
        numberView.setText(parts.getCount());
    }
}
