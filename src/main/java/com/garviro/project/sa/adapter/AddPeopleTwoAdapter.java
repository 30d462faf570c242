/*
 * Staff list adapter: each row shows the real name, a photo loaded by URL and a checkmark that
 * follows the item's checked flag.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.AddPeopleBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * sa人员
 */
public class AddPeopleTwoAdapter extends BaseQuickAdapter<AddPeopleBean.DataBean.WorksBean.StaffBean> {
    int index = 0;
    public AddPeopleTwoAdapter(int layoutResId, List<AddPeopleBean.DataBean.WorksBean.StaffBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPeopleBean.DataBean.WorksBean.StaffBean item) {
       TextView tvName=helper.getView(R.id.tvShowPeople1);
       tvName.setText(item.getReal_name());
        ImageView ciPeoplePhoto = helper.getView(R.id.ciPeoplePhoto);
        // With a null or empty image URL, the photo view is cleared.
        if (!TextUtils.isEmpty(item.getStaff_img())) {
            ImageLoader.getInstance().loadImage(item.getStaff_img(), ciPeoplePhoto, true);
        } else {
            // Clearing is needed because row views are recycled; otherwise a previous staff
            // member's photo would stay on this row.
            ciPeoplePhoto.setImageDrawable(null);
        }
        // Visibility comes only from the item, so toggling a selection means changing the item's
        // checked flag and refreshing the row.
        helper.setVisible(R.id.imageChecked, item.isChecked());
    }
}
