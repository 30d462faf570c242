/*
 * Fills each task-type filter row with the type's name and count, and picks an icon from its
 * task_type code.
 */
package com.garviro.project.boss.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.TaskTypeBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class ScreeningAdapter extends BaseQuickAdapter<TaskTypeBean.DataBean>{

    public ScreeningAdapter(int layoutResId, List<TaskTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Delegates unchanged to the base class's holder creation.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return super.createBaseViewHolder(parent, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTypeBean.DataBean item) {
        helper.setText(R.id.ivScrName, item.getName());
        // getCount here is the bean's own getter for the number shown in the row, not the
        // adapter's item count.
        helper.setText(R.id.ivScrNumber,item.getCount());

        final ImageView scrPhoto = helper.getView(R.id.ivScrPhoto);
        // Codes "0" through "10" are compared as strings. Any other code, or null, sets no
        // background, so the icon keeps whatever a recycled row last had.
        if ("0".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_customer_old);
        }else if ("1".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_abnormal_old);
        }else if ("2".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_bad_review_old);
        }else if ("3".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_make_old);
        }else if ("4".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_maintenance_old);
        }else if ("5".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_insurance_old);
        }else if ("6".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_inspection_old);
        }else if ("7".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_birthday_old);
        }else if ("8".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_project_to_old);
        }else if ("9".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_repair_old);
        } else if ("10".equals(item.getTask_type())){
            scrPhoto.setBackgroundResource(R.drawable.ic_all_order);
        }

    }


}
