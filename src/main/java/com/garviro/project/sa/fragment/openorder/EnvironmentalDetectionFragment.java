/*
 * Shows a vehicle's monitored project list and records whether it needs repair, then moves the
 * order flow to the next screen. When the base class calls loadData, the plate and VIN from two
 * cached beans are posted to GET_MONITOR and the returned projects fill the list. Either confirm
 * button posts the order code and a repair flag to MONITOR_SAVE. A successful save triggers an
 * INSPECT_FLOW request, and its AIT list decides which fragment is pushed next. Every request is
 * tagged with this fragment, the same object getEventTag returns.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaGreenDetectionBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.sa.adapter.MonitorAdapter;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.DetectionArrayBean;
import com.garviro.project.sa.bean.urlbean.MonitorBean;
import com.garviro.project.sa.fragment.ait.IntelligentTakecarCheckFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class EnvironmentalDetectionFragment extends BaseFragment {


    /**
     * Set in createContentView before initViews runs, because initViews and every response handler
     * reach views through it.
     */
    private FragmentSaGreenDetectionBinding binding;
    /**
     * Created with no data; its rows come only from handleMonitorResponse.
     */
    private MonitorAdapter monitorAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_green_detection, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Each call sends a fresh GET_MONITOR request, and the list is replaced when the response
     * arrives.
     */
    @Override
    public void loadData() {
        super.loadData();
        loadMonitorData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        monitorAdapter = new MonitorAdapter(R.layout.item_detection, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(monitorAdapter);

        // throttleFirst passes the first tap and drops the rest for one second, so a double tap
        // fires its action once. This matters most for the confirm buttons, where each tap would
        // otherwise post a save.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        popBack();
                    }
                });
        // The two confirm buttons differ only in the repair flag: btnConfirm1 sends "0" and
        // btnConfirm2 sends "1".
        RxView.clicks(binding.btnConfirm1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        submitNoRepair();
                    }
                });
        RxView.clicks(binding.btnConfirm2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        submitRepair();
                    }
                });

    }

    private void submitNoRepair() {
        saveMonitor("0");

    }

    private void submitRepair() {
        saveMonitor("1");

    }

    /**
     * Needs "flowControlBean" in ObjectCache, because its order code is read with no null check.
     * The status string is posted as is_repair. Only a "200" reply moves on, through
     * handleSaveResponse to loadInspectFlow.
     */
    private void saveMonitor(String status) {
        FlowControlBean flowControlBean = (FlowControlBean)
                ObjectCache.getInstance().
                        get("flowControlBean");

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", flowControlBean.getOrdercode());
        params.put("is_repair", status);
        // Tagged with this fragment, the same object getEventTag returns, so cancelling by that
        // tag also drops this save.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.MONITOR_SAVE).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                // The content state is restored before the body is parsed, so a non-200 reply
                // still leaves the list visible and only adds a toast.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                Log.i("ceshishujuaaaaa", "onResponse: " + response);
                handleSaveResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed save swaps the whole screen to the error state rather than showing a
                // toast.
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    /**
     * Needs both "flowControlBean", for the plate, and "uploadbean", for the VIN, in ObjectCache
     * before loadData runs. Neither is checked for null.
     */
    private void loadMonitorData() {
        FlowControlBean flowControlBean = (FlowControlBean)
                ObjectCache.getInstance().
                        get("flowControlBean");
        UploadBean uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");

        // The loading state stays until the callback shows either content or the error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("car_number", flowControlBean.getPlate());
        params.put("vin", uploadBean.getCarvin());
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.GET_MONITOR).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                Log.i("ceshishujuaaaaa", "onResponse: " + response);
                handleMonitorResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    /**
     * Posts with no parameters and is reached only after a "200" save reply. On success it
     * navigates, and on failure it shows the error state.
     */
    private void loadInspectFlow() {
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.INSPECT_FLOW).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                EventReporter.report("ceshishuju ", "AIT-response------" + response);
                handleDetectionResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });

    }


    /**
     * A non-empty ait_list pushes IntelligentTakecarCheckFragment. An empty list pushes
     * InsuranceSettingFragment with is_edit "0", the value the flow's fragments read as not
     * editing. For example, a list of size 2 takes the first branch. A code other than "200"
     * leaves the user on this screen with no message.
     */
    private void handleDetectionResponse(String response) {
        DetectionArrayBean bean = new Gson().fromJson(response, DetectionArrayBean.class);
        if ("200".equals(bean.getCode())) {
            if (bean.getData().getAit_list().size() > 0) {
                createFragmentBean().setFragment(new IntelligentTakecarCheckFragment()).commit();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("is_edit", "0");
                createFragmentBean().setFragment(new InsuranceSettingFragment())
                        .setBundle(bundle)
                        .commit();
            }
        }
    }

    /**
     * Only a "200" code starts the next request. Any other code shows the server's msg and lets
     * the user tap again.
     */
    private void handleSaveResponse(String response) {
        ResultBean bean = new Gson().fromJson(response, ResultBean.class);
        if ("200".equals(bean.getCode())) {
            loadInspectFlow();
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }

    /**
     * setNewData replaces the adapter's whole list rather than appending to it.
     */
    private void handleMonitorResponse(String response) {
        MonitorBean bean = new Gson().fromJson(response, MonitorBean.class);
        if ("200".equals(bean.getCode())) {
            monitorAdapter.setNewData(bean.getData().getProjects());
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }


}
