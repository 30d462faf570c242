/*
 * There is one listener per equipment row, bound to that row's bean. Each toggle writes both the
 * boolean flag and the status text into the bean, then redraws the list so the row is rebuilt from
 * the bean.
 */
package com.garviro.fragment;

import com.garviro.bean.CarEquipmentBean;
import com.garviro.widget.SmoothCheckBox;

/** Ticking an equipment row: the item is marked present ("有") or missing ("无"). */
class GoodsCheckedChangeListener implements SmoothCheckBox.OnCheckedChangeListener {
    private final CarEquipmentFragment.CheckBoxAdapter adapter;
    private final CarEquipmentBean.DataBean.GoodsBean goodsBean;

    GoodsCheckedChangeListener(CarEquipmentFragment.CheckBoxAdapter adapter, CarEquipmentBean.DataBean.GoodsBean goodsBean) {
        this.adapter = adapter;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
        // The flag and the status text are always set together, so after any toggle they agree.
        goodsBean.setIsChecked(isChecked);
        goodsBean.setStatus(isChecked ? "有" : "无");
        adapter.notifyDataSetChanged();
    }
}
