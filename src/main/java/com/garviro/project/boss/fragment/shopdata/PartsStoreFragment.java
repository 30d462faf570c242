/*
 * Shows parts-stock figures for one time value: inventory, the unsalable count, and actual versus
 * target turnover on a progress bar. requestStockSave posts the time to the stock-save endpoint,
 * and handleStockSave keeps the parsed result only when its code is "200", then updateViews copies
 * it into the views. The setup link passes the stored target turnover and days to
 * PartsTaskSetupFragment. An event-bus message with msg "0" later applies the new target to the
 * bar, the labels and the stored data. Pull-to-refresh and setTimestamp rerun the same request.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentPartsStoreBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusSetTurnOverBean;
import com.garviro.project.boss.bean.urlbean.StockSaveBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartsStoreFragment extends BaseFragment {
    private FragmentPartsStoreBinding binding;

    /**
     * Holds the last successful stock-save response; the setup link and the event handler read it,
     * and the event handler also updates its task values in place.
     */
    private StockSaveBean stockSave;

    private long timestamp;


    int previewCount = 3;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_store, container, false);
        initViews();
        // The arguments must carry a long under "ts"; a missing key gives 0.
        timestamp = getArguments().getLong("ts");
        EventReporter.report("PartsStoreFragment", "initView");

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        requestStockSave();
        EventReporter.report("PartsStoreFragment", "initData");
    }

    @Override
    public Object getEventTag() {
        return this;
    }


    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        // throttleFirst drops taps within one second of the last accepted one, so a quick double
        // tap opens the setup screen once.
        RxView.clicks(binding.tvPartsSetup)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openTaskSetup());


        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        // Switching the spinner on first makes requestStockSave skip the loading dialog.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            requestStockSave();
        });
    }

    private void openTaskSetup() {
        // stockSave is null until the first response with code "200" is parsed. A response that
        // is not "200" leaves the previous data in place.
        if (stockSave == null) {
            ToastUtil2.showToast(mainActivity, "数据错误,请刷新后重试");
        } else {
            Bundle paramBundle = new Bundle();

            // The stored target values are sent so the setup screen starts from the current
            // target.
            String turnover = stockSave.getData().getTask().getTurnover();

            paramBundle.putString("turnover", turnover);
            paramBundle.putString("days", stockSave.getData().getTask().getDays());
            createFragmentBean()
                    .setFragment(new PartsTaskSetupFragment())
                    .setAddToBackStack(true)
                    .setBundle(paramBundle)
                    .commit();
        }

    }


    private void requestStockSave() {
        // The dialog appears only when no pull-to-refresh spinner is showing.
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            loadingDialog.show();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("time", String.valueOf(timestamp));
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STOCK_SAVE)
                .build()
                .isOpenCache(false)

                .execute(new com.example.lixiang.okhttputil.callback.Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        // Clears whichever indicator was started: the dialog for a plain load, the
                        // spinner for a refresh.
                        if (!binding.refresh.isRefreshing()) {
                            loadingDialog.dismiss();
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                    }


                    public void handleResponse(String response) {
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        handleStockSave(response);
                    }
                });
    }


    private void handleStockSave(String response) {
        EventReporter.report("PartsStoreFragment", "response:" + response);
        if (response != null) {
            Gson gson = new Gson();
            // A body that is not valid JSON makes Gson throw here.
            StockSaveBean parsed = gson.fromJson(response, StockSaveBean.class);
            if (TextUtils.equals("200", parsed.getCode())) {

                stockSave = parsed;
                updateViews();

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusSetTurnOverBean eventBusSetTurnOverBean) {
        // Only messages whose msg is "0" are applied; all others are ignored.
        if (eventBusSetTurnOverBean.getMsg().equals("0")) {
            EventReporter.report("PartsStoreFragment", "EventBusSetTurnOverBean:" + eventBusSetTurnOverBean.getMsg());
            String turnover = stockSave.getData().getSave().getTurnover();
            if (TextUtils.isEmpty(turnover)) {
                turnover = "0";
            }

            // The actual turnover is parsed as a number and cut to an integer: "35%" and "35.5%"
            // become 35, and an empty value counts as 0. The target is parsed as a double.
            binding.stockProgressBar.setmValue(
                    (int) Double.parseDouble(turnover.replace("%", "")),
                    Double.parseDouble(eventBusSetTurnOverBean.getTurnover().replace("%", "")));

            binding.tvTimeTwoNu.setText(eventBusSetTurnOverBean.getTurnover());
            // Writing the new target and days into stockSave makes the next setup opening use
            // them, until a later successful response replaces stockSave.
            stockSave.getData().getTask().setTurnover(eventBusSetTurnOverBean.getTurnover());
            binding.tvTimeNu.setText(eventBusSetTurnOverBean.getDay());
            stockSave.getData().getTask().setDays(eventBusSetTurnOverBean.getDay());


        }

    }


    private void updateViews() {

        // Called only after handleStockSave has assigned stockSave.
        StockSaveBean.DataBean.SaveBean save = stockSave.getData().getSave();
        StockSaveBean.DataBean.TaskBean task = stockSave.getData().getTask();


        binding.tvPartsStoreStockNu.setText(save.getInventory());
        binding.tvPartsStoreUnsalable.setText(save.getUnsalable());
        binding.tvPartsStoreStockNu.setText(save.getInventory());
        binding.tvTimeTwoNu.setText(task.getTurnover());
        binding.tvTimeNu.setText(task.getDays());

        // Turnover strings lose the percent sign and an empty one counts as 0: save "42.8%" and
        // task "50%" give the bar 42 and 50.0.
        binding.stockProgressBar.setmValue(
                (int) Double.parseDouble(save.getTurnover().isEmpty() ? "0": save.getTurnover().replace("%","")),
                Double.parseDouble(task.getTurnover().isEmpty() ? "0" :task.getTurnover().replace("%","")));

    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.report("PartsStoreFragment", "onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        EventReporter.report("PartsStoreFragment", "onPause");
    }



    /**
     * Replaces the time value and reloads at once.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        requestStockSave();
    }
}
