/*
 * Lists the cars of a new order's customer: a brand logo through ImageLoader, the plate, the car
 * text, and a tick on the car whose select flag is set. addItem and addCar both append one car to
 * dataList and redraw; addCar only forwards to addItem.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.addOrderCustomerOfInfoBean;
import com.garviro.image.ImageLoader;

/** The new order's cars: logo, plate and car; the chosen one is marked. */
public class VehicleInformationAdapter extends DataListAdapter<addOrderCustomerOfInfoBean.DataBean.UsersCarsBean> {

    public VehicleInformationAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void addItem(addOrderCustomerOfInfoBean.DataBean.UsersCarsBean car) {
        // Appends at the end, then notifies so the new car shows without a full reload.
        dataList.add(car);
        notifyDataSetChanged();
    }

    public void addCar(addOrderCustomerOfInfoBean.DataBean.UsersCarsBean car) {
        addItem(car);
    }

    @Override
    protected void convert(View view, addOrderCustomerOfInfoBean.DataBean.UsersCarsBean item, int position) {
        ImageLoader.getInstance().displayImage(item.getBrand_pic(), (ImageView) view.findViewById(R.id.img_brand), true);
        ((TextView) view.findViewById(R.id.tv_car_number)).setText(item.getCar_number());
        ((TextView) view.findViewById(R.id.tv_car_info)).setText(item.getCar_info());
        // INVISIBLE keeps the tick's room, so chosen and unchosen rows line up.
        view.findViewById(R.id.img_checked).setVisibility(item.isIsSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
