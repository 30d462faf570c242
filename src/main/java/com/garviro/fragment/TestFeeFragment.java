/*
 * Form for entering a test fee for one order and submitting it by POST together with the order
 * code passed in the arguments. ButterKnife binds the views in createContentView and releases them
 * in onDestroyView. Cancel pops the back stack, while confirm checks that a fee was entered and
 * posts it, with the reply going to TestFeeResponseCallback. The root layout consumes touches so
 * they do not reach the screen underneath.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

public class TestFeeFragment extends BaseFragment implements View.OnTouchListener {
    @Bind(R.id.test_fee)
    TextView testFee;

    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.edt_test_fee)
    EditText edtTestFee;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.Test_Fee_All)
    LinearLayout TestFeeAll;
    /**
     * Filled from the "ordercode" argument; it stays null when there are no arguments or the key
     * is missing.
     */
    public String orderCode = null;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            if (getArguments().getString("ordercode") != null) {
                orderCode = getArguments().getString("ordercode");
            }
        }
        View view = View.inflate(getActivity(), R.layout.test_fee_fragment, null);
        // Must run before TestFeeAll is used on the next line, because the field is null until
        // binding.
        ButterKnife.bind(this, view);
        TestFeeAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_confirm:
                initFragment();
                break;
        }
    }

    private void initFragment() {
        // The text is trimmed, so whitespace-only input counts as empty and shows the "请输入检测费"
        // (enter the test fee) toast. " 50 " is sent as "50", and non-numeric text is not checked
        // here.
        String price = edtTestFee.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.show(getActivity(), "请输入检测费");
        } else {
            OkHttpUtils.post().url("http://s.shop-service.example/api/order/repair_order/interup_order").addParams("ordercode", orderCode).addParams("price", price).build().execute(new TestFeeResponseCallback(this));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true only for the root layout, consuming touches on it.
        boolean flag = false;
        switch (v.getId()) {
            case R.id.Test_Fee_All:
                flag = true;
                break;

        }
        return flag;
    }
}
