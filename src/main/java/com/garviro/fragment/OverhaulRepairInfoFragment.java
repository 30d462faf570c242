/*
 * Lists the repair items of an order and records their results. onLazyLoad requests the item list
 * with a callback that receives this fragment; once projectBean holds the data, initFragment shows
 * its oitems in the list view, and applyResults copies a saved list of results back onto them by
 * position. When an InputRepairInfoMsgBean carrying "1" arrives on EventBus, the current statuses
 * are serialized to JSON and written to preferences under the order code. A second key holds false
 * when that JSON contains the marker string and true otherwise. The fragment registers with
 * EventBus when its view is created and unregisters when the view is destroyed.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.OverhaulItemAdapter;
import com.garviro.base.BaseFragment;
import com.garviro.bean.InputRepairInfoMsgBean;
import com.garviro.bean.OverhaulInfoAndPlanUploadBean;
import com.garviro.bean.OverhaulProjectBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 项目维修信息
 */
public class OverhaulRepairInfoFragment extends BaseFragment implements View.OnTouchListener {

    @Bind(R.id.lv_input_repair_info_list)
    ListView lvInputRepairInfoList;

    String orderCode;
    /**
     * Not assigned in this class; onMainEventBus, applyResults and initFragment all read it, so it
     * must be set before any of them runs.
     */
    OverhaulProjectBean projectBean;
    @Bind(R.id.Overhaul_Repair_Info_All)
    LinearLayout OverhaulRepairInfoAll;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != getArguments() && getArguments().getString("ordercode") != null) {
            orderCode = getArguments().getString("ordercode");
        }
        View view = inflater.inflate(R.layout.overhaul_repair_info_fragment, null);
        ButterKnife.bind(this, view);
        //给布局综合设置触摸监听
        OverhaulRepairInfoAll.setOnTouchListener(this);
        // Registration is tied to the view and undone in onDestroyView, so messages arrive only
        // while the list exists.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onLazyLoad() {
        requestOverhaulData("http://s.service.example/api/order/repair_order/overhaul");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(InputRepairInfoMsgBean msg){
        // Any other message value is ignored.
        if ("1".equals(msg.getMsg())){
            List<OverhaulInfoAndPlanUploadBean.OverhaulBean> overhaulBean= new ArrayList<>();
            // Builds one upload entry per item in list order; the result is the item's current
            // status, and the standard and test values are empty strings.
            for (int i = 0; i <projectBean.getData().getOitems().size() ; i++) {
                OverhaulProjectBean.DataBean.OitemsBean oitemsBean=projectBean.getData().getOitems().get(i);
                OverhaulInfoAndPlanUploadBean.OverhaulBean item=new OverhaulInfoAndPlanUploadBean.OverhaulBean();
                item.setOverhaul_id(oitemsBean.getOverhaul_id());
                item.setResult(oitemsBean.getStatus());
                item.setStandard_value("");
                item.setTest_value("");
                overhaulBean.add(item);
            }
            Gson gson = new Gson();
            String overhaulBeanInfo = gson.toJson(overhaulBean);
            // Both entries go into the "OverhaulBeanInfo" preferences; for example, order code
            // A100 gives key A100 for the JSON and key A100isFinish for the flag.
            PreferenceHelper.write(getActivity(),"OverhaulBeanInfo",orderCode,overhaulBeanInfo);
            // contains scans the whole JSON, so a single item whose status holds the marker string
            // makes the flag false.
            if (overhaulBeanInfo.contains("未选择")){
                PreferenceHelper.write(getActivity(),"OverhaulBeanInfo",orderCode+"isFinish",false);
            }else{
                PreferenceHelper.write(getActivity(),"OverhaulBeanInfo",orderCode+"isFinish",true);
            }
        }
    }

    private void requestOverhaulData(String url) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new RepairInfoCallback3(this));
    }

    void applyResults(List<OverhaulInfoAndPlanUploadBean.OverhaulBean> overhaulBean) {

        // Pairs entries by index: the i-th saved result sets the status of the i-th item, so both
        // lists must share one order and the saved list must not be longer than oitems.
        for (int i = 0; i < overhaulBean.size(); i++) {
            OverhaulInfoAndPlanUploadBean.OverhaulBean bean = overhaulBean.get(i);
            OverhaulProjectBean.DataBean.OitemsBean oItemResult = projectBean.getData().getOitems().get(i);
            oItemResult.setStatus(bean.getResult());
        }
        // Rebuilding the adapter makes the list show the updated statuses.
        initFragment();
    }

    final void initFragment() {
        // A new adapter on each call replaces the previous one rather than updating it.
        OverhaulItemAdapter adapter = new OverhaulItemAdapter(getActivity(), R.layout.item_overhaul_repair_info);
        adapter.setData(projectBean.getData().getOitems(),false);
        lvInputRepairInfoList.setAdapter(adapter);
    }
    //重写触摸事件的处理方法
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.Overhaul_Repair_Info_All:
                return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pairs with the register in createContentView, so EventBus stops delivering to a fragment
        // whose views are unbound.
        EventBus.getDefault().unregister(this);
    }
}
