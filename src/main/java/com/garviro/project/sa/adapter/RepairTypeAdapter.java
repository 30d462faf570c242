/*
 * Binds selectable repair types, showing each one's name and image, plus a check mark only for
 * checked items.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.TypeBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class RepairTypeAdapter extends BaseQuickAdapter<TypeBean> {

    public RepairTypeAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        ImageView imageChecked = helper.getView(R.id.imageChecked);
        helper.setText(R.id.tvName, item.getName());
        helper.setImageResource(R.id.imageType, item.getImage());
        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // mark. GONE also frees the mark's space.
        if (item.isChecked()){
            imageChecked.setVisibility(View.VISIBLE);
        }else {
            imageChecked.setVisibility(View.GONE);
        }
    }
}
