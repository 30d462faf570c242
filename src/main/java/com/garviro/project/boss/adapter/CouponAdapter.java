/*
 * Fills one coupon row with its name, count in parentheses and data text, and, in style 0 only,
 * colors the name by the coupon's type code.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.TaskBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<TaskBean.DataBean.TaskDetailBean.ContentBean.CouponBean> {
	/**
	 * Selects whether the name is recolored: only 0 applies the type colors.
	 */
	private final int couponStyle;
	public CouponAdapter(int layoutResId, List<TaskBean.DataBean.TaskDetailBean.ContentBean.CouponBean> data,int couponStyle) {
		super(layoutResId, data);
		this.couponStyle=couponStyle;
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, TaskBean.DataBean.TaskDetailBean.ContentBean.CouponBean item) {
		TextView couponName= baseViewHolder.getView(R.id.tvCouponName);
		baseViewHolder.setText(R.id.tvCouponName,item.getName()+"("+item.getCount()+")");
		baseViewHolder.setText(R.id.tvCoupon,item.getData());
		if (couponStyle==0){
			//按优惠券类型更改优惠券名字颜色
			switch (item.getType()){
				case "11":
					couponName.setTextColor(Color.parseColor("#F5A623"));
					break;
				case "22":
					couponName.setTextColor(Color.parseColor("#5A8494"));
					break;
				case "33":
					couponName.setTextColor(Color.parseColor("#921212"));
					break;
				case "44":
					couponName.setTextColor(Color.parseColor("#62AC0D"));
					break;
				case "55":
					couponName.setTextColor(Color.parseColor("#E64340"));
					break;
			}
		}
	}
}
