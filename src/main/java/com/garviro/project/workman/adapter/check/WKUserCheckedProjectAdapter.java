/*
 * Binds each PartItem to a row with its name, an optional repair-data link, a divider and a status
 * button. The status button's text, colors and click action depend on the item's status and on the
 * adapter-wide editable flag. Clicks only show toasts.
 */
package com.garviro.project.workman.adapter.check;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.workman.bean.c.OrderDetailResponse.OrderDetailData.PartsInfo.PartItem;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WKUserCheckedProjectAdapter extends BaseQuickAdapter<PartItem> {

    /**
     * Affects only status "0": true shows an actionable start button, false shows a passive
     * waiting label.
     */
    private boolean editable;
    public WKUserCheckedProjectAdapter(int layoutResId, List<PartItem> data, boolean editable) {
        super(layoutResId, data);
        this.editable=editable;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PartItem bean) {
        viewHolder.setText(R.id.tvName,bean.getName());

        // TextUtils.equals accepts null, so a null repairFlag does not equal "0" and shows the
        // link.
        if(TextUtils.equals("0",bean.getRepairFlag())){
            viewHolder.setVisible(R.id.tvRepairData, false);
            // The listener is cleared as well as hidden, so a recycled view does not keep a click
            // action bound for another row.
            viewHolder.setOnClickListener(R.id.tvRepairData, null);

        }else{
            viewHolder.setVisible(R.id.tvRepairData, true);
            viewHolder.setOnClickListener(R.id.tvRepairData, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil2.showToast(mContext,"查看或购买维修资料");
                }
            });
        }
        /**
         0 客户未确认修理
         1 客户已确认修理
         2 已完成
         */


        if (viewHolder.getLayoutPosition()==mData.size()-1){
            // Only the last row hides its divider. For example, with 4 items that is position 3.
            viewHolder.setVisible(R.id.line,false);
        }else{
            viewHolder.setVisible(R.id.line,true);

        }

        TextView tvProjetStatus= viewHolder.getView(R.id.tvProjectStatus);
        String status=bean.getStatus();
        // A switch on a String throws NullPointerException when status is null. Values other than
        // "0", "1" and "2" change nothing in this block.
        switch (status){
            case "0":
                if (editable){
                    tvProjetStatus.setText("开始施工");
                    tvProjetStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    tvProjetStatus.setBackgroundResource(R.drawable.ic_bg_gradient_blue);
                    tvProjetStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil2.showToast(mContext,"开始施工");
                        }
                    });
                }else{
                    tvProjetStatus.setText("待客户确认");
                    tvProjetStatus.setTextColor(Color.parseColor("#4A90E2"));
                    // Each branch sets text, color, background and listener, so a recycled view
                    // carries nothing over from a row with another status.
                    tvProjetStatus.setBackground(null);
                    tvProjetStatus.setOnClickListener(null);
                }
                break;
            case "1":
                // Status "1" is clickable whatever editable is.
                tvProjetStatus.setText("完成施工");
                tvProjetStatus.setTextColor(Color.parseColor("#4C8CE2"));
                tvProjetStatus.setBackgroundResource(R.drawable.bg_corners_8_blue_stock);
                tvProjetStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil2.showToast(mContext,"完成施工");
                    }
                });
                break;
            case "2":
                tvProjetStatus.setText("已完成");
                tvProjetStatus.setTextColor(Color.parseColor("#4A90E2"));
                tvProjetStatus.setBackground(null);
                tvProjetStatus.setOnClickListener(null);
                break;
        }

    }
}
