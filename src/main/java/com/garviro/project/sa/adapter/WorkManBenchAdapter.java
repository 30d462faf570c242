/*
 * Binds order list items to workman bench rows. Each row shows text for car spec, time, plate
 * number, status, service and queue number, plus a brand image, a report marker shown or hidden
 * per item, and a status icon with a coloured label. The constructor's orderType only controls
 * whether the service text is written. convert fills each row and ends by passing the plate colour
 * to applyPlateStyle, which sets the background and text colour of the plate TextView.
 */
package com.garviro.project.sa.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.OrderShowBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WorkManBenchAdapter extends BaseQuickAdapter<OrderShowBean.DataBean.OrderListBean> {
    /**
     * Fixed at construction and read only by the "4" check in convert.
     */
    private String orderType;
    public WorkManBenchAdapter(int layoutResId, List<OrderShowBean.DataBean.OrderListBean> data,String orderType) {
        super(layoutResId, data);
        this.orderType=orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderShowBean.DataBean.OrderListBean item) {
        helper.setText(R.id.tvItemCarType,item.getCars_spec());
        helper.setText(R.id.tvItemTime,item.getCreate_time());
        helper.setText(R.id.tvItemCarName,item.getCar_number());
        helper.setText(R.id.tvItemStateName,item.getStatus());
        // When orderType is "4" the project text is skipped; any other value, null included,
        // writes the service.
        if(!"4".equals(orderType)){
            helper.setText(R.id.tvProject,item.getService());
        }
        // The "" concatenation makes the queue id a String, e.g. 5 becomes "5".
        helper.setText(R.id.tvItemNumber,item.getQueue_id()+"");
        ImageView ivCar=helper.getView(R.id.ivItemCarPhoto);
        ImageView tvState=helper.getView(R.id.tvItemStatePhoto);
        TextView tvStateName=helper.getView(R.id.tvItemStateName);
        TextView tvCarName=helper.getView(R.id.tvItemCarName);
        LinearLayout tvStateAit=helper.getView(R.id.tvItemStateAit);


        // Removes the bitmap a reused row may still show from an earlier item before the new brand
        // image load is requested.
        ivCar.setImageBitmap(null);
        ImageLoader.getInstance().loadImage(item.getBrand_img(),ivCar,true);
        if(item.isAit_report()){
            tvStateAit.setVisibility(View.VISIBLE);
        }else {
            tvStateAit.setVisibility(View.GONE);
        }
        // Only the statuses "待施工", "待诊断" and "已完成" change the icon and label colour. Each colour
        // is an opaque ARGB int.
        if("待施工".equals(item.getStatus())){
            tvState.setImageResource(R.drawable.ic_sa_home_wait_order);
            tvStateName.setText("待施工");
            tvStateName.setTextColor(0xFFF5A623);
        }else if("待诊断".equals(item.getStatus())){
            tvState.setImageResource(R.drawable.ic_sa_home_diagnose);
            tvStateName.setText("待诊断");
            tvStateName.setTextColor(0xFF669999);
        }else if("已完成".equals(item.getStatus())){
            tvState.setImageResource(R.drawable.ic_sa_home_ok_order);
            tvStateName.setText("已完成");
            tvStateName.setTextColor(0xFF62AC0D);
        }
        applyPlateStyle(item.getPlate_color(),tvCarName);
    }

    // Sets the plate background and text colour from the plate colour name
    private void applyPlateStyle(String plateColor,TextView plateView){
        // A null plateColor throws NullPointerException here, since Java cannot switch on a null
        // String. Unlisted colours fall to the default blue background with white text.
        switch (plateColor){
            case "黄":
                plateView.setBackgroundResource(R.drawable.ic_plate_bg_yellow_s);
                plateView.setTextColor(Color.parseColor("#000000"));
                break;
            case "蓝":
                plateView.setBackgroundResource(R.drawable.ic_plate_bg_blue_s);
                plateView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "白":
                plateView.setBackgroundResource(R.drawable.ic_plate_bg_white_s);
                plateView.setTextColor(Color.parseColor("#000000"));
                break;
            // "绿" and "黄绿" both finish with the green background and black text.
            case "绿":
                plateView.setBackgroundResource(R.drawable.ic_plate_bg_green_s);
                plateView.setTextColor(Color.parseColor("#000000"));
            case "黄绿":
                plateView.setBackgroundResource(R.drawable.ic_plate_bg_green_s);
                plateView.setTextColor(Color.parseColor("#000000"));
                break;
            case "黑":
                plateView.setBackgroundResource(R.drawable.ic_plate_bg_black_s);
                plateView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            default:
                plateView.setBackgroundResource(R.drawable.ic_plate_bg_blue_s);
                plateView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }
}
