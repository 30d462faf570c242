/*
 * Binds order list items to workbench rows. Each row gets text for car spec, creation time, plate
 * number, status, service and queue number. It also gets a brand image, a report marker, a status
 * icon with a coloured label, and a plate-coloured background behind the plate number. The
 * orderType fixed at construction only decides whether the service text is written. convert does
 * the binding for each row and finally hands the plate colour to applyPlateStyle, which restyles
 * the same plate TextView.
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

public class WorkBenchAdapter extends BaseQuickAdapter<OrderShowBean.DataBean.OrderListBean> {
    /**
     * Set once by the constructor and only compared with "4" in convert.
     */
    private String orderType;
    public WorkBenchAdapter(int layoutResId, List<OrderShowBean.DataBean.OrderListBean> data,String orderType) {
        super(layoutResId, data);
        this.orderType=orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderShowBean.DataBean.OrderListBean item) {
        helper.setText(R.id.tvItemCarType,item.getCars_spec());
        helper.setText(R.id.tvItemTime,item.getCreate_time());
        helper.setText(R.id.tvItemCarName,item.getCar_number());
        helper.setText(R.id.tvItemStateName,item.getStatus());
        // For orderType "4" the project text is not written at all; any other value, including
        // null, writes the service text.
        if(!"4".equals(orderType)){
            helper.setText(R.id.tvProject,item.getService());
        }

        // Appending "" turns the queue id into a String, e.g. 12 becomes "12".
        helper.setText(R.id.tvItemNumber,item.getQueue_id()+"");
        ImageView ivCar=helper.getView(R.id.ivItemCarPhoto);
        ImageView tvState=helper.getView(R.id.tvItemStatePhoto);
        TextView tvStateName=helper.getView(R.id.tvItemStateName);
        TextView tvCarName=helper.getView(R.id.tvItemCarName);
        LinearLayout tvStateAit=helper.getView(R.id.tvItemStateAit);


        // Clears any image left on a reused row by an earlier item before the brand image load is
        // requested.
        ivCar.setImageBitmap(null);
        ImageLoader.getInstance().loadImage(item.getBrand_img(),ivCar,true);
        if(item.isAit_report()){
            tvStateAit.setVisibility(View.VISIBLE);
        }else {
            tvStateAit.setVisibility(View.GONE);
        }
        // Only these four statuses set an icon and label colour, and the label text repeats the
        // status already written above. The colours are ARGB ints whose leading FF byte makes them
        // fully opaque.
        if("待施工".equals(item.getStatus())){
            tvState.setImageResource(R.drawable.ic_sa_home_wait_order);
            tvStateName.setText("待施工");
            tvStateName.setTextColor(0xFFF5A623);
        }else if("待结算".equals(item.getStatus())){
            tvState.setImageResource(R.drawable.ic_sa_home_pay_order);
            tvStateName.setText("待结算");
            tvStateName.setTextColor(0xFF8B572A);
        }else if("待出厂".equals(item.getStatus())){
            tvState.setImageResource(R.drawable.ic_sa_home_out_order);
            tvStateName.setText("待出厂");
            tvStateName.setTextColor(0xFF4A90E2);
        }else if("已完成".equals(item.getStatus())){
            tvState.setImageResource(R.drawable.ic_sa_home_ok_order);
            tvStateName.setText("已完成");
            tvStateName.setTextColor(0xFF62AC0D);
        }
        applyPlateStyle(item.getPlate_color(),tvCarName);
    }

    // Sets the plate background and text colour from the plate colour name
    private void applyPlateStyle(String plateColor,TextView plateView){
        // plateColor must not be null, because a switch on a null String throws
        // NullPointerException. Any colour not listed falls to the default case, which gives a
        // blue background with white text.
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
            // Both "绿" and "黄绿" end with the green background and black text.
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
