package com.garviro.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.bean.CarEquipmentBean;

import java.util.ArrayList;

/**
 * Shows goods as rows with a label, check box and status; it works on the fragment's own list, so
 * check changes are seen by btn_next.
 */
public class CarEquipmentFragment$CheckBoxAdapter extends BaseAdapter {
    final CarEquipmentFragment fragment;
    private ArrayList<CarEquipmentBean.DataBean.GoodsBean> mGoods;

    public CarEquipmentFragment$CheckBoxAdapter(CarEquipmentFragment fragment, ArrayList goods) {
        this.fragment = fragment;
        this.mGoods = goods;
    }

    @Override
    public int getCount() {
        return this.mGoods.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mGoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarEquipmentFragment$CheckBoxAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_car_equipment, null);
            holder = new CarEquipmentFragment$CheckBoxAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CarEquipmentFragment$CheckBoxAdapter$ViewHolder) convertView.getTag();
        }
        CarEquipmentBean.DataBean.GoodsBean goodsBean = this.mGoods.get(position);
        // A new listener goes on at every bind, before setChecked, so a recycled row never reports
        // to the item it showed before.
        holder.scb.setOnCheckedChangeListener(new GoodsCheckedChangeListener(this, goodsBean));

        holder.tvLable.setText(goodsBean.getName());
        holder.scb.setChecked(goodsBean.isChecked());
        holder.tvStatus.setText(goodsBean.getStatus());
        return convertView;
    }
}
