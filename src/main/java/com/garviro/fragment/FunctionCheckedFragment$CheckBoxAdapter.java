package com.garviro.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.bean.FunctionCheckedBean;
import com.garviro.widget.SmoothCheckBox;

import java.util.ArrayList;

/**
 * Rows over the list shared with the fragment. Checkbox changes write straight into those beans.
 */
public class FunctionCheckedFragment$CheckBoxAdapter extends BaseAdapter {
    final FunctionCheckedFragment fragment;
    private ArrayList<FunctionCheckedBean.DataBean.FunctionsBean> functions;

    public FunctionCheckedFragment$CheckBoxAdapter(FunctionCheckedFragment fragment, ArrayList<FunctionCheckedBean.DataBean.FunctionsBean> functions) {
        this.fragment = fragment;
        this.functions = functions;
    }

    @Override
    public int getCount() {
        return this.functions.size();
    }

    @Override
    public Object getItem(int position) {
        return this.functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FunctionCheckedFragment$CheckBoxAdapter$ViewHolder holder;
        // A null convertView means a fresh row. Otherwise the holder in its tag is reused.
        if(convertView == null) {
            convertView = View.inflate(this.fragment.getActivity(), R.layout.item_car_function_checked, (ViewGroup)null);
            holder = new FunctionCheckedFragment$CheckBoxAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FunctionCheckedFragment$CheckBoxAdapter$ViewHolder)convertView.getTag();
        }

        final FunctionCheckedBean.DataBean.FunctionsBean functionsBean = this.functions.get(position);
        // Replaced on every bind before setChecked. If setChecked notifies, it writes this row's
        // own value back, not into the bean the recycled row showed before.
        holder.scb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                functionsBean.setIsChecked(isChecked);
                if(isChecked) {
                    functionsBean.setStatus("已检查");
                } else {
                    functionsBean.setStatus("正常");
                }

            }
        });
        holder.tvLable.setText(functionsBean.getName());
        holder.scb.setChecked(functionsBean.isChecked());
        holder.tvStatus.setText(functionsBean.getStatus());
        return convertView;
    }
}
