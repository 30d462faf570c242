/*
 * Shows the AIT test reports and diagnosis reports for one order in two lists, using the
 * "orderCode" and "vin" arguments. loadData posts these to the report URL and switches the state
 * layout between loading, error and content. A parsed reply is kept in orderInfo and its two lists
 * are given to the two adapters. Tapping a row reads that row's URL from orderInfo by position and
 * opens it in AitWebShowFragment under the "aitUrl" key, added to the back stack.
 */
package com.garviro.project.sa.fragment.ait;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garviro.R;
import com.garviro.FragmentSaOrderAitShowBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.AitOrderInfoAdapter;
import com.garviro.project.sa.adapter.AitOrderInfoDiagnoseAdapter;
import com.garviro.project.sa.bean.urlbean.AitOrderInfoBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class OrderInfoAitShowFragment extends BaseFragment {
    private FragmentSaOrderAitShowBinding binding;

    private AitOrderInfoAdapter aitAdapter;
    /**
     * Holds the last reply that parsed. Both item listeners index into its lists by adapter
     * position, so the lists handed to the adapters must be these same lists.
     */
    private AitOrderInfoBean orderInfo;
    private AitOrderInfoDiagnoseAdapter diagnoseAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_order_ait_show, container, false);

        initViews();

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadReport();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        // A 1000 ms throttle: a second tap on back within a second is dropped, so only one popBack
        // runs.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

        //AIT报告适配器
        aitAdapter = new AitOrderInfoAdapter(R.layout.item_sa_order_ait, null);
        // Rows exist only after a reply has been set on the adapter, so orderInfo is non-null
        // whenever this runs.
        aitAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Position n of the AIT adapter maps to ait_list entry n, whose URL is passed on
                // as "aitUrl".
                bundle.putString("aitUrl", orderInfo.getData().getAit_list().get(position).getUrl());
                createFragmentBean()
                        .setFragment(new AitWebShowFragment())
                        .setBundle(bundle)
                        .setAddToBackStack(true)
                        .commit();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAitShow.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        binding.rcAitShow.setHasFixedSize(true);
        binding.rcAitShow.setAdapter(aitAdapter);
        // With nested scrolling off, the list does not take part in a scrolling parent's nested
        // scroll.
        binding.rcAitShow.setNestedScrollingEnabled(false);

        //诊断报告适配器
        diagnoseAdapter = new AitOrderInfoDiagnoseAdapter(R.layout.item_sa_order_ait, null);
        diagnoseAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The same mapping as the AIT list, but it reads from pad_list.
                bundle.putString("aitUrl", orderInfo.getData().getPad_list().get(position).getUrl());
                createFragmentBean()
                        .setFragment(new AitWebShowFragment())
                        .setBundle(bundle)
                        .setAddToBackStack(true)
                        .commit();
            }
        });

        LinearLayoutManager diagnoseLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcDiagnoseShow.setLayoutManager(diagnoseLayoutManager);
        binding.rcDiagnoseShow.setHasFixedSize(true);
        binding.rcDiagnoseShow.setAdapter(diagnoseAdapter);
        binding.rcDiagnoseShow.setNestedScrollingEnabled(false);
    }

    /**
     * 获取AIT报告
     */
    private void loadReport() {
        // The loading state covers the content until the request ends in either callback.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The arguments are sent as-is. The "orderCode" argument goes out under the key
        // "ordercode".
        params.put("ordercode", getArguments().getString("orderCode"));
        params.put("vin", getArguments().getString("vin"));

        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.GET_REPORT)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request shows the error state, and orderInfo keeps whatever it
                        // held before.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        super.onError(call, e);
                    }

                    public void handleResponse(String response) {
                        // Content is shown before parsing. handleReportResponse switches back to
                        // the error state if the body cannot be parsed.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        super.onResponse(response);
                        handleReportResponse(response);
                    }
                });
    }


    private void handleReportResponse(String response) {
        Log.i("dsada", "onResponseData: " + response);
        AitOrderInfoBean parsed;
        // Gson throws JsonParseException subclasses on malformed JSON and returns null for empty
        // input. Both end in the error state with orderInfo left unchanged.
        try {
            parsed = new Gson().fromJson(response, AitOrderInfoBean.class);
        } catch (JsonParseException e) {
            parsed = null;
        }
        if (parsed == null) {
            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            return;
        }
        orderInfo = parsed;
        // Only the exact string "200" counts as success. getData() is assumed to be non-null in
        // that case.
        if ("200".equals(orderInfo.getCode())) {
            // The adapter is given the list only when it is non-null and non-empty; otherwise it
            // keeps its current rows.
            if (orderInfo.getData().getAit_list() != null && orderInfo.getData().getAit_list().size() != 0) {
                aitAdapter.setNewData(orderInfo.getData().getAit_list());
            }
            // The header count comes from the reply's ait_count field, not from the list size. For
            // example, ait_count 3 gives "AIT检测报告 (3)".
            binding.tvAitShow.setText("AIT检测报告 (" + orderInfo.getData().getAit_count() + ")");

            if (orderInfo.getData().getPad_list() != null && orderInfo.getData().getPad_list().size() != 0) {
                diagnoseAdapter.setNewData(orderInfo.getData().getPad_list());
            }
            binding.tvDiagnoseShow.setText("诊断报告 (" + orderInfo.getData().getPad_count() + ")");
        } else {
            // On a failure code the content state set earlier stays, and only a toast shows the
            // server's message.
            ToastUtil2.showToast(mainActivity, orderInfo.getMsg());
        }
    }
}
