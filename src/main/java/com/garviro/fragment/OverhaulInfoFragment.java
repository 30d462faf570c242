/*
 * Shows the repair details of one order. createContentView reads the order code from the arguments
 * and binds the layout, and onLazyLoad sends a GET for that code with a callback that receives
 * this fragment. showOverhaulInfo then renders whatever overhaulInfo holds into the fault-reason
 * text and two grids, so it must only run once that field is set. Touches on the root layout are
 * consumed so they do not pass to whatever lies beneath it.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.AdjustItemAdapter;
import com.garviro.adapter.ChangeItemAdapter;
import com.garviro.base.BaseFragment;
import com.garviro.bean.OverhaulInfoBean;
import com.garviro.widget.AutoMeasureGridView;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 维修单维修信息
 */
public class OverhaulInfoFragment extends BaseFragment implements View.OnTouchListener {

    @Bind(R.id.get_car_info)
    TextView getCarInfo;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.gv_repair)
    AutoMeasureGridView gvRepair;
    @Bind(R.id.gv_replace)
    AutoMeasureGridView gvReplace;
    @Bind(R.id.tv_fault_reason)
    TextView tvFaultReason;
    /**
     * Stays null when there are no arguments or no "ordercode" entry.
     */
    public String orderCode = null;
    /**
     * Read only by showOverhaulInfo; nothing in this class assigns it, so it must be set before
     * that method runs.
     */
    OverhaulInfoBean overhaulInfo;
    @Bind(R.id.Overhaul_Info_All)
    LinearLayout OverhaulInfoAll;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != getArguments() && getArguments().getString("ordercode") != null) {
            orderCode = getArguments().getString("ordercode");
        }

        View view = View.inflate(getActivity(), R.layout.overhaul_info_fragment, null);
        ButterKnife.bind(this, view);
        //给布局综合设置触摸监听
        OverhaulInfoAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onLazyLoad() {
        initFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view, so nothing may use them after this point.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Returns to the previous back stack entry; with an empty back stack there is
                // nothing to pop.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    private void initFragment() {
        // ordercode is sent as a query parameter, and the callback is handed this fragment so the
        // response can be applied to it.
        OkHttpUtils.get()
                .url("http://s.service.example/api/order/repair_order/overhaul_info")
                .addParams("ordercode", orderCode)
                .build()
                .execute(new OverhaulInfoCallback(this));
    }

    /**
     * 显示维修信息
     */
    final void showOverhaulInfo() {

        // The getData().getInfo() chain assumes every level of the response is present.
        tvFaultReason.setText(overhaulInfo.getData().getInfo().getText());
        // Each grid gets an adapter only when its list has items; with an empty list the grid
        // keeps whatever adapter it already had, which is none on first display.
        if (!overhaulInfo.getData().getInfo().getList().getAdjust().isEmpty()) {
            AdjustItemAdapter adapter = new AdjustItemAdapter(getActivity(), R.layout.item_overhaul_info_detail);
            adapter.setData(overhaulInfo.getData().getInfo().getList().getAdjust(),false);
            gvRepair.setAdapter(adapter);
        }

        if (!overhaulInfo.getData().getInfo().getList().getChange().isEmpty()) {
            ChangeItemAdapter changeAdapter = new ChangeItemAdapter(getActivity(), R.layout.item_overhaul_info_detail);
            changeAdapter.setData(overhaulInfo.getData().getInfo().getList().getChange(),false);
            gvReplace.setAdapter(changeAdapter);
        }
    }

    //重写触摸事件的处理方法
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.Overhaul_Info_All:
                // Returning true consumes the touch on the root; any other view returns false and
                // is handled normally.
                return true;
        }
        return false;
    }
}
