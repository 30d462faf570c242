/*
 * Binds each follow-up record of a task into one row of a vertical timeline. It fills in the time,
 * operation name, next follow-up time and remark, then styles the row by where it sits in the list
 * and by the operation type. The first row of a longer list is drawn in blue with the new tag
 * shown, and later rows are drawn in grey. Each row that carries coupons gets its own nested,
 * non-scrolling list built by CouponAdapter, which also receives the row's layout position.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.TaskBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * The layout passed in must contain every view id looked up in convert, because each looked-up
 * view is used without a null check.
 */
public class ProcessedResultAdapter extends BaseQuickAdapter<TaskBean.DataBean.TaskDetailBean> {


    public ProcessedResultAdapter(int layoutResId, List<TaskBean.DataBean.TaskDetailBean> data) {
        super(layoutResId, data);

    }

    /**
     * The chained getters item.getContent().getAppend() must return non-null values, because both
     * the text fields and the operate type are read through them unchecked.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskBean.DataBean.TaskDetailBean item) {
        //处理结果
        final RecyclerView couponRecy = helper.getView(R.id.recyclerView);
        final TextView couponLabel = helper.getView(R.id.tvlabelCoupon);
        final TextView time = helper.getView(R.id.tvTime);
        final TextView remark = helper.getView(R.id.tvRemark);
        final TextView status = helper.getView(R.id.tvFollowStatus);
        final TextView next_Time = helper.getView(R.id.tvNextTime);
        final ImageView couponImage = helper.getView(R.id.imageCoupon);
        final ImageView timeImage = helper.getView(R.id.imageTime);
        final ImageView statusImage = helper.getView(R.id.imageStatus);
        final View upLine = helper.getView(R.id.line);
        final View bottomLine = helper.getView(R.id.line1);
        final ImageView tag = helper.getView(R.id.imageNew);

        // Text is set by view id through the helper. The next-time value is placed inside brackets
        // after a fixed label, so an empty value still shows the label and brackets.
        helper.setText(R.id.tvTime, item.getReduce_time());
        helper.setText(R.id.tvFollowStatus, item.getContent().getAppend().getOperate_name());
        helper.setText(R.id.tvNextTime, "(" + "下次跟进时间:" + item.getContent().getAppend().getNext_time() + ")");
        helper.setText(R.id.tvRemark, item.getContent().getAppend().getRemark());

        // The layout position alone picks the timeline style, comparing it with 0 and with
        // mData.size() - 1.
        final int position = helper.getLayoutPosition();

        // When mData holds exactly one entry, both connector lines are hidden and only the blue status
        // icons are used. The text colours set in the other branches are not set here.
        if (mData.size() == 1) {
            bottomLine.setVisibility(View.GONE);
            // The single row keeps the highlighted coupon background, like the first row of a
            // longer list.
            couponRecy.setBackgroundResource(R.drawable.bg_light_blue_with_stroke);
            upLine.setVisibility(View.GONE);
            // Operate types 1 and 2 show the next follow-up time and types 3 and 4 hide it. Any
            // other value leaves the status icon and the next-time visibility as the recycled view
            // last had them.
            switch (item.getContent().getAppend().getOperate_type()) {
                case 1:
                    statusImage.setImageResource(R.drawable.ic_rocket_blue);
                    next_Time.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    statusImage.setImageResource(R.drawable.ic_create_blue);
                    next_Time.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    statusImage.setImageResource(R.drawable.ic_finish_blue);
                    next_Time.setVisibility(View.GONE);
                    break;
                case 4:
                    statusImage.setImageResource(R.drawable.ic_stop_blue);
                    next_Time.setVisibility(View.GONE);
                    break;
            }
        } else {
            // The first row of a multi-row list is the highlighted one, with a blue time icon, the
            // new tag, dark time text and blue status, next-time and coupon-label text.
            if (position == 0) {
                couponRecy.setBackgroundResource(R.drawable.bg_light_blue_with_stroke);
                timeImage.setImageResource(R.drawable.ic_time_blue);
                tag.setVisibility(View.VISIBLE);
                upLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
                time.setTextColor(Color.parseColor("#4A4A4A"));
                status.setTextColor(Color.parseColor("#2782D7"));
                next_Time.setTextColor(Color.parseColor("#2782D7"));
                remark.setTextColor(Color.parseColor("#9B9B9B"));
                couponLabel.setTextColor(Color.parseColor("#4A90E2"));
                couponImage.setImageResource(R.drawable.ic_coupon_blue);
                // Same type-to-icon mapping as the single-row case, with blue icons.
                switch (item.getContent().getAppend().getOperate_type()) {
                    case 1:
                        statusImage.setImageResource(R.drawable.ic_rocket_blue);
                        next_Time.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        statusImage.setImageResource(R.drawable.ic_create_blue);
                        next_Time.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        statusImage.setImageResource(R.drawable.ic_finish_blue);
                        next_Time.setVisibility(View.GONE);
                        break;
                    case 4:
                        statusImage.setImageResource(R.drawable.ic_stop_blue);
                        next_Time.setVisibility(View.GONE);
                        break;
                }
            } else if (position == mData.size() - 1) {
                // Example with 3 entries: position 2 equals mData.size() - 1 and lands here, while
                // position 1 falls through to the middle branch. Unlike the first row, this branch
                // leaves the coupon list background as it is.
                upLine.setVisibility(View.GONE);
                bottomLine.setVisibility(View.VISIBLE);
                tag.setVisibility(View.GONE);
                timeImage.setImageResource(R.drawable.ic_point_blue);
                time.setTextColor(Color.parseColor("#BCBCBC"));
                status.setTextColor(Color.parseColor("#BCBCBC"));
                next_Time.setTextColor(Color.parseColor("#BCBCBC"));
                remark.setTextColor(Color.parseColor("#BCBCBC"));
                couponLabel.setTextColor(Color.parseColor("#BCBCBC"));
                couponImage.setImageResource(R.drawable.ic_coupon_gray);
                // Same type mapping as above, with grey icons.
                switch (item.getContent().getAppend().getOperate_type()) {
                    case 1:
                        statusImage.setImageResource(R.drawable.ic_rocket_gray);
                        next_Time.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        statusImage.setImageResource(R.drawable.ic_create_gray);
                        next_Time.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        statusImage.setImageResource(R.drawable.ic_finish_gray );
                        next_Time.setVisibility(View.GONE);
                        break;
                    case 4:
                        statusImage.setImageResource(R.drawable.ic_stop_gray);
                        next_Time.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Middle rows show both connector lines, hide the new tag, and use the grey text
                // and icons.
                timeImage.setImageResource(R.drawable.ic_point_blue);
                tag.setVisibility(View.GONE);
                upLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                time.setTextColor(Color.parseColor("#BCBCBC"));
                status.setTextColor(Color.parseColor("#BCBCBC"));
                next_Time.setTextColor(Color.parseColor("#BCBCBC"));
                remark.setTextColor(Color.parseColor("#BCBCBC"));
                couponLabel.setTextColor(Color.parseColor("#BCBCBC"));
                couponImage.setImageResource(R.drawable.ic_coupon_gray);
                switch (item.getContent().getAppend().getOperate_type()) {
                    case 1:
                        statusImage.setImageResource(R.drawable.ic_rocket_gray);
                        next_Time.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        statusImage.setImageResource(R.drawable.ic_create_gray);
                        next_Time.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        statusImage.setImageResource(R.drawable.ic_finish_gray );
                        next_Time.setVisibility(View.GONE);
                        break;
                    case 4:
                        statusImage.setImageResource(R.drawable.ic_stop_gray);
                        next_Time.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // A null or empty coupon list hides the label and icon with GONE. The nested list is only
        // made INVISIBLE, so it still takes up layout space in the row.
        final List<TaskBean.DataBean.TaskDetailBean.ContentBean.CouponBean> couponBeanList = item.getContent().getCoupon();
        if (couponBeanList != null && couponBeanList.size() > 0) {
            couponRecy.setVisibility(View.VISIBLE);
            couponLabel.setVisibility(View.VISIBLE);
            couponImage.setVisibility(View.VISIBLE);
            // A new CouponAdapter and layout manager are built on every bind, so a recycled row
            // gets the coupons of the item now bound to it.
            CouponAdapter couponAdapter = new CouponAdapter(R.layout.item_coupon, couponBeanList, position);
            // Vertical scrolling is turned off so the nested list does not scroll by itself inside
            // the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            couponRecy.setLayoutManager(layoutManager);
            // Tells RecyclerView that changes to the adapter's contents do not change the nested
            // list's own size.
            couponRecy.setHasFixedSize(true);
            couponRecy.setAdapter(couponAdapter);
        } else {
            couponRecy.setVisibility(View.INVISIBLE);
            couponLabel.setVisibility(View.GONE);
            couponImage.setVisibility(View.GONE);
        }

    }

}
