/*
 * Shows one customer's details and links to that customer's sub-screens. It reads the customer id
 * from the "params" argument, loads the details with a GET tagged by this fragment, and lets the
 * user open personal info, coupons, member cards, vouchers or the discount sender, or toggle a
 * care flag. Each sub-screen is added over R.id.realcontent_parent with a back-stack entry. Most
 * of them are built from customerInfo, so those clicks need a details response stored first. A
 * confirm panel (selectView over closeAnimoView) handles the care toggle, and onTouch swallows
 * touches on the overlay views.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.adapter.CustomerCarAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BaseListFragment.ViewType;
import com.garviro.bean.CustomerInfoItemBean;
import com.garviro.util.AnimationHelper;
import com.garviro.util.KeyboardUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Handles both clicks and touches itself; each listener switches on the view id, so one instance
 * serves every wired view.
 */
public class CustomerInfoItemFragmnet extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {
    private View rootView;
    TextView cancelButton;
    TextView confirmButton;
    View selectView;
    View loadingView;
    View closeAnimoView;
    TextView nameText;
    TextView phoneText;
    TextView remarkText;
    TextView careButton;

    CustomerCarAdapter carAdapter;

    private View discountButton;
    private View sendVoucherButton;

    private View editRemarkButton;
    private View finishRemarkButton;
    private View cancelRemarkButton;
    private EditText remarkEdit;
    /**
     * Starts as "" so the details request sends an empty user_id, not null, when no "params"
     * argument was given.
     */
    private String customerId = "";
    /**
     * Only the exact value "1" counts as cared; anything else, including this initial "", makes
     * the confirm button send turn=true.
     */
    String careFlag = "";
    /**
     * Dereferenced by the info, coupon, member card and voucher clicks, so it must hold a response
     * before those buttons are tapped or they throw.
     */
    CustomerInfoItemBean customerInfo;
    /** Argument key of a return from the car picker: "true/<chosen spec>". */
    public static final String TOSELECTCARFRAGMENTWITHUSERS = "ToSelectCarFragmentWithUsers";
    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.customer_info_item_fragment, null);
        // Calls getArguments() without a null check, so this fragment must always be created with
        // an arguments Bundle.
        if (getArguments().getString("params") != null) {
            customerId = getArguments().getString("params");
        }
        discountButton = rootView.findViewById(R.id.youhuiquan);
        loadingView = rootView.findViewById(R.id.LoadingIndicatorView);
        View CarView = rootView.findViewById(R.id.vipCar);//点击会员卡
        View voucherView = rootView.findViewById(R.id.hongbao);// 点击优惠券
        View infoView = rootView.findViewById(R.id.customer_info_item_fragment_All);
        View cancelInfaoView = rootView.findViewById(R.id.cancel);// 点击顶部的X按钮
        remarkText = (TextView) rootView.findViewById(R.id.beizhu);//备注栏
        sendVoucherButton = rootView.findViewById(R.id.sendhongbao);//发送优惠券
        finishRemarkButton = rootView.findViewById(R.id.ed_beizhufinish);
        cancelRemarkButton = rootView.findViewById(R.id.ed_cancel);
        nameText = (TextView)rootView.findViewById(R.id.customerName);
        phoneText = (TextView)rootView.findViewById(R.id.customerPhoneNumber);
        careButton = (TextView)rootView.findViewById(R.id.guanxin);
        rootView.findViewById(R.id.info).setOnClickListener(this);
        discountButton.setOnClickListener(this);
        careButton.setOnClickListener(this);
        cancelRemarkButton.setOnClickListener(this);
        finishRemarkButton.setOnClickListener(this);
        // The page root and the loading overlay consume touches (see onTouch). Sub-screens are
        // added rather than replacing this one, so without this, taps would fall through to the
        // screen underneath.
        infoView.setOnTouchListener(this);
        sendVoucherButton.setOnClickListener(this);
        cancelInfaoView.setOnClickListener(this);
        CarView.setOnClickListener(this);
        voucherView.setOnClickListener(this);
        loadingView.setOnTouchListener(this);

        cancelButton = (TextView) rootView.findViewById(R.id.quxiao);
        confirmButton = (TextView) rootView.findViewById(R.id.queding);
        selectView = rootView.findViewById(R.id.select);
        // closeAnimoView is the backdrop shown with the care panel, and a tap on it closes the
        // panel.
        closeAnimoView = rootView.findViewById(R.id.closeanimo);

        closeAnimoView.setOnTouchListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    protected BaseAdapter initFragment() {
        // The field keeps the same adapter instance that is returned to the base list fragment, so
        // other code in this class can reach it.
        carAdapter = new CustomerCarAdapter(getActivity(), R.layout.customer_info_item_car_item);
        return carAdapter;
    }
    @Override
    protected void loadData(String url) {
        // The url argument is only handed to the base class; this class always requests the
        // user_details endpoint instead.
        super.loadData(url);
        url = "http://api.example/api/store_user/users/user_details";
        requestUrl(url);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, both the details GET and any care POST,
        // so their callbacks do not run after destruction.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void requestUrl(String requestUrl) {
            // The overlay is shown with an opaque background before the GET starts. Its touch
            // listener blocks input while the request is in flight.
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setBackgroundColor(0xffEBEBEB);
            OkHttpUtils.get().tag(this).addParams("user_id", customerId).url(requestUrl).build().execute(new CustomerInfoCallback(this));

    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info:
                PersonalInformationFragment personfragment = new PersonalInformationFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                // Packs four fields into one comma-joined string in a fixed order: real name,
                // remark text, phone text, customer id. For example "Li,VIP,13800000000,42".
                bundle.putString("params", customerInfo.getData().getInfo().getRealname() + "," + remarkText.getText().toString() + "," + phoneText.getText().toString() + "," + customerId);
                personfragment.setArguments(bundle);
                // add() keeps this fragment's view alive underneath, and addToBackStack lets the
                // sub-screen's popBackStack return here.
                transaction.add(R.id.realcontent_parent, personfragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.youhuiquan:
                CustomerCouponFragment couponFragment = new CustomerCouponFragment();
                FragmentTransaction couponTransaction = getFragmentManager().beginTransaction();
                Bundle couponArgs = new Bundle();
                // The coupon screen and the voucher screen (hongbao) both receive the same
                // discounts_info object.
                couponArgs.putSerializable("params", customerInfo.getData().getDiscounts_info());
                couponFragment.setArguments(couponArgs);
                couponTransaction.add(R.id.realcontent_parent, couponFragment);
                couponTransaction.addToBackStack(null);
                couponTransaction.commit();
                break;
            case R.id.cancel:
                // Hides the soft keyboard before popping, so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideKeyboard(activity);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.ed_cancel:
                // Restores the read-only remark state. editRemarkButton and remarkEdit are never
                // assigned in this class, so the null checks keep this branch from throwing.
                remarkText.setVisibility(View.VISIBLE);
                if (editRemarkButton != null) {
                    editRemarkButton.setVisibility(View.VISIBLE);
                }
                cancelRemarkButton.setVisibility(View.GONE);
                finishRemarkButton.setVisibility(View.GONE);
                if (remarkEdit != null) {
                    remarkEdit.setVisibility(View.GONE);
                    remarkEdit.setText(null);
                }
                KeyboardUtils.hideKeyboard(activity);
                break;

            case R.id.vipCar:
                CustomerVipCardsFragment vipCardsFragment = new CustomerVipCardsFragment();
                FragmentTransaction vipCardstransaction = getFragmentManager().beginTransaction();
                Bundle vipCardsArgs = new Bundle();
                // Passes the whole DataBean; CustomerVipCardsFragment reads its cards list from
                // it.
                vipCardsArgs.putSerializable("params", customerInfo.getData());
                vipCardsFragment.setArguments(vipCardsArgs);
                vipCardstransaction.add(R.id.realcontent_parent, vipCardsFragment);
                vipCardstransaction.addToBackStack(null);
                vipCardstransaction.commit();
                break;
            case R.id.hongbao:
                CustomerVoucherFragment customerVoucherFragment = new CustomerVoucherFragment();
                FragmentTransaction couponfragmentTransaction = getFragmentManager().beginTransaction();
                Bundle voucherArgs = new Bundle();
                voucherArgs.putSerializable("params", customerInfo.getData().getDiscounts_info());
                customerVoucherFragment.setArguments(voucherArgs);
                couponfragmentTransaction.add(R.id.realcontent_parent, customerVoucherFragment);
                couponfragmentTransaction.addToBackStack(null);
                couponfragmentTransaction.commit();
                break;
            case R.id.guanxin:
                // Opens the care confirm panel together with its backdrop.
                AnimationHelper.show(selectView, closeAnimoView);
                break;
            case R.id.sendhongbao:
                VipDiscountViewpageFragment vipDiscountViewpageFragment = new VipDiscountViewpageFragment();
                FragmentTransaction discountTransaction = getFragmentManager().beginTransaction();
                Bundle discountArgs = new Bundle();
                // The discount sender gets only the customer id, not the loaded details.
                discountArgs.putString("params", customerId);
                vipDiscountViewpageFragment.setArguments(discountArgs);
                discountTransaction.add(R.id.realcontent_parent, vipDiscountViewpageFragment);
                discountTransaction.addToBackStack(null);
                discountTransaction.commit();
                break;
            case R.id.queding:
                // Toggles the flag. If careFlag is "1" it sends turn=false and passes "0" to the
                // callback; otherwise it sends turn=true and passes "1". The panel closes right
                // away, without waiting for the response.
                if (careFlag.equals("1")) {
                    setCareStatus("http://api.example/api/store_user/users/exp_care", false, "0");
                } else {
                    setCareStatus("http://api.example/api/store_user/users/exp_care", true, "1");
                }
                AnimationHelper.hide(selectView, handler);
                break;
            case R.id.quxiao:
                AnimationHelper.hide(selectView, handler);
                break;
            default:
                break;
        }
    }

    /**
     * Created at field initialisation with this fragment. It is passed to every
     * AnimationHelper.hide call.
     */
    Handler handler = new CustomerInfoHandler(this);

    /**
     * Posts user_id and turn, where turn is the boolean rendered as "true" or "false". The flag
     * goes to the callback, and the this tag lets onDestroy cancel the request.
     */
    public void setCareStatus(String url, boolean tag, final String flag) {
        OkHttpUtils.post().url(url).tag(this)
                .addParams("user_id", customerId).
                addParams("turn", tag + "").build().execute(new CareStatusCallback(this, flag));
    }

    /**
     * Returns true (consumed) for the page root, the loading overlay and the backdrop; other views
     * get false. The backdrop closes the panel only on ACTION_UP, so one tap triggers one hide and
     * not one per DOWN or MOVE event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        switch (v.getId()) {
            case R.id.customer_info_item_fragment_All:
                consumed = true;
                break;
            case R.id.LoadingIndicatorView:
                consumed = true;
                break;
            case R.id.closeanimo:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AnimationHelper.hide(selectView, handler);
                }
                consumed = true;
                break;
            default:
                break;
        }
        return consumed;
    }
}
