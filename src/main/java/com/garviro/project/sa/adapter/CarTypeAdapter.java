/*
 * Shows each type option with its name, an icon and a check mark that is visible only for the
 * checked option.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.TypeBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class CarTypeAdapter extends BaseQuickAdapter<TypeBean> {
    public CarTypeAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        ImageView imageChecked = helper.getView(R.id.imageChecked);
        helper.setText(R.id.tvName,item.getName());
        // getImage supplies a drawable resource id, not a path.
        helper.setImageResource(R.id.imageType,item.getImage());
        // GONE frees the mark's space, and setting visibility on every bind clears state left on a
        // recycled row.
        if (item.isChecked()){
            imageChecked.setVisibility(View.VISIBLE);
        }else {
            imageChecked.setVisibility(View.GONE);
        }
    }
}
