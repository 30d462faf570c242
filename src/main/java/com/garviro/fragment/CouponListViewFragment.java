/*
 * Lists the user's discount coupons, lets one be picked, and on confirmation posts a use request
 * for it. loadData starts a tagged GET whose results go to DiscountsCallback. Item clicks leave
 * only the tapped entry of the adapter's clickEnabled list selected, or none when the selected one
 * is tapped again, and recolour rows to match. The send button opens a confirm panel only after a
 * pick; the confirm button then posts a request for each selected entry and lowers its count.
 * Every request carries the fragment as its tag, so onDestroy can cancel those still pending.
 */
package com.garviro.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.adapter.CouponAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.util.AnimationHelper;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 会员优惠界面
 *
 */
@SuppressLint("NewApi")
public class CouponListViewFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {

    private View sendView;
    View loadingIndicator;
    CouponAdapter couponAdapter;
    View closeAnimoView;
    View selectView;
    /**
     * Set by onItemClick; the send button opens the confirm panel only while this is true.
     */
    private boolean hasSelection;

    /**
     * Passed to AnimationHelper.hidePanel each time the confirm panel is closed.
     */
    Handler handler = new CouponHandler(CouponListViewFragment.this);


    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.vipdicount_fragmnet, null);
        sendView = view.findViewById(R.id.send);
        loadingIndicator = view.findViewById(R.id.LoadingIndicatorView);
        View quxiao = view.findViewById(R.id.quxiao);
        View queding = view.findViewById(R.id.queding);
        closeAnimoView = view.findViewById(R.id.closeanimo);
        // Touches on this area close the panel once the finger lifts; see onTouch.
        closeAnimoView.setOnTouchListener(this);
        quxiao.setOnClickListener(this);
        queding.setOnClickListener(this);
        selectView = view.findViewById(R.id.select);
        // The loading indicator's listener consumes its touches, so they are not passed on while
        // it shows.
        loadingIndicator.setOnTouchListener(this);
        sendView.setOnClickListener(this);
        return view;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected BaseAdapter initFragment() {
        // The adapter holds both the clickEnabled selection list and getDataList, which the click
        // handlers index by the same position.
        couponAdapter = new CouponAdapter(getActivity(), R.layout.coupon_fragmnet_item);
        return couponAdapter;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Tapping the already selected row toggles it off, greys its texts and badge, and switches
        // the send button back to its inactive background.
        if (couponAdapter.clickEnabled.get(position).isSelect()) {
            //取消选中
            hasSelection = false;
            sendView.setBackgroundResource(R.drawable.send_hongbao_false);
            couponAdapter.clickEnabled.get(position).setSelect(false);
            View youhuiquan = view.findViewById(R.id.youhuiquan);
            TextView services = (TextView) view.findViewById(R.id.services);
            TextView title = (TextView) view.findViewById(R.id.title);
            services.setTextColor(0xffb5b5b5);
            title.setTextColor(0xffb5b5b5);
            youhuiquan.setBackground(getResources().getDrawable(R.drawable.huise_youhuiquan));

        } else {
            //点击
            hasSelection = true;
            sendView.setBackgroundResource(R.drawable.send_hongbao_true);
            // Clears every entry's flag, then greys the child view at index i; getChildAt returns
            // null past the attached children, and those indexes are skipped.
            for (int i = 0; i < couponAdapter.clickEnabled.size(); i++) {
                couponAdapter.clickEnabled.get(i).setSelect(false);
                // 只有可见的条目才有子视图
                View child = parent.getChildAt(i);
                if (child == null) {
                    continue;
                }
                child.findViewById(R.id.youhuiquan).setBackground(getResources().getDrawable(R.drawable.huise_youhuiquan));
                TextView services = (TextView) child.findViewById(R.id.services);
                TextView title = (TextView) child.findViewById(R.id.title);
                services.setTextColor(0xffb5b5b5);
                title.setTextColor(0xffb5b5b5);
            }
            // The tapped entry is marked only after the loop, so it ends up the one selected
            // entry; its texts turn opaque orange (0xfff9960d) instead of grey (0xffb5b5b5).
            couponAdapter.clickEnabled.get(position).setSelect(true);
            View youhuiquan = view.findViewById(R.id.youhuiquan);
            TextView services = (TextView) view.findViewById(R.id.services);
            TextView title = (TextView) view.findViewById(R.id.title);
            services.setTextColor(0xfff9960d);
            title.setTextColor(0xfff9960d);
            youhuiquan.setBackground(getResources().getDrawable(R.drawable.youhuiquan));
        }

    }

    @Override
    protected void loadData(String key) {
        super.loadData(key);
        // The key is handed only to super.loadData; the coupon list comes from a fixed URL.
        loadDiscounts("http://api.carservice.example/api/store_user/users/discounts");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the GET and POST requests still pending under this fragment's tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 加载所有优惠券界面
     */
    public void loadDiscounts(String url) {
        // The indicator is shown with a light grey background before the GET starts; nothing in
        // this method hides it again.
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.setBackgroundColor(0xffebebeb);
        OkHttpUtils.get().tag(this).
                url(url).
                build().
                execute(new DiscountsCallback(this));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //发送按钮
            case R.id.send:
                // Without a picked coupon the tap is ignored.
                if (hasSelection) {
                    AnimationHelper.showPanel(selectView, closeAnimoView);
                }
                break;
            //使用优惠券按钮
            case R.id.queding:
                // Each selected entry sends a POST with the coupon id at the same index in
                // getDataList. Its count, a numeric string, is then lowered locally without
                // waiting for the reply, e.g. "3" becomes "2".
                for (int i = 0; i < couponAdapter.clickEnabled.size(); i++) {
                    if (couponAdapter.clickEnabled.get(i).isSelect()) {
                        //发送优惠券使用请求
                        useCoupon("http://api.carservice.example/api/store_user/users/coupon",
                                couponAdapter.getDataList().get(i).getId());
                        //使用一次数量减1
                        couponAdapter.clickEnabled.get(i).setCount((Integer.parseInt(couponAdapter.clickEnabled.get(i).getCount()) - 1) + "");
                    }
                    // Runs on every pass of the loop, redrawing the list once per entry.
                    couponAdapter.notifyDataSetChanged();
                }
                // The panel closes whether or not any request was sent.
                AnimationHelper.hidePanel(selectView, handler);
                break;
            //取消按钮
            case R.id.quxiao:
                AnimationHelper.hidePanel(selectView, handler);
                break;

            default:
                break;
        }
    }

    /**
     * 优惠券使用
     */
    private void useCoupon(String url, String discountsId) {

        // user_id comes from the fragment's "key" argument; with no arguments it stays null and is
        // passed to addParams as null.
        String key = null;
        if (getArguments() != null) {
            key = getArguments().getString("key");
        }
        System.out.println(key + "+" + discountsId);
        // The reply goes to CouponUseCallback; the caller lowers the coupon count right after this
        // returns.
        OkHttpUtils.post().tag(this).
                addParams("user_id", key).
                addParams("coupon_id", discountsId).
                url(url).
                build().
                execute(new CouponUseCallback(this));
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            // Returning true swallows every touch on the loading indicator.
            case R.id.LoadingIndicatorView:

                break;
            case R.id.closeanimo:
                // Closes the panel only when the finger lifts, not on down or move events.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AnimationHelper.hidePanel(selectView, handler);
                }
                break;
            default:
                // Touches on other views are left unhandled.
                return false;
        }
        return true;
    }
}
