/*
 * Shows a three-column grid of task types fetched for the status passed in the arguments, and
 * hands the chosen type back to the previous screen. loadData sends the GET request, and the reply
 * is parsed into TaskTypeBean before setupGrid builds the adapter from it, so the grid exists only
 * after a reply arrives. Tapping a cell posts a ScreeningBean over EventBus with that type's
 * task_type and name, then pops back.
 */
package com.garviro.project.boss.fragment.workboard;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.ScreeningBinding;
import com.garviro.project.boss.adapter.ScreeningAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.ScreeningBean;
import com.garviro.project.boss.bean.urlbean.TaskTypeBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class ScreeningFragment extends BaseFragment {
    private ScreeningBinding binding;
    private TaskTypeBean taskTypeBean;
    private ScreeningAdapter screeningAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screening, container, false);
        bindClicks();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        requestTaskTypes();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void setupGrid() {
        //适配器给一个item的布局
        screeningAdapter = new ScreeningAdapter(R.layout.item_screening, taskTypeBean.getData());
        //recyclerView的点击事件
        screeningAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list the adapter was built from, so the posted type is
                // the one tapped; the first argument is 1 for every tap.
                EventBus.getDefault().post(new ScreeningBean(1, taskTypeBean.getData().get(position).getTask_type(), taskTypeBean.getData().get(position).getName()));

                popBack();

            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rcScreening.setLayoutManager(gridLayoutManager);
        binding.rcScreening.setHasFixedSize(true);
        binding.rcScreening.setAdapter(screeningAdapter);
    }

    private void bindClicks() {
        // Further clicks within a second of the first are dropped, so a double tap pops only once.
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onBackClick());

    }

    private void onBackClick() {
        popBack();
    }

    // 请求 任务类型
    private void requestTaskTypes() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The status argument is passed through unchanged as the request parameter.
        params.put("status", getArguments().getString("status"));
        OkHttpUtils.get().tag(this).params(params).url(NetWorkURLBean.TASK_TYPE).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Errors only reach the base callback, so on failure the grid is never built.
                super.onError(call, e);
            }

            public void handleResponse(String response) {
                super.onResponse(response);
                Log.i("九宫格请求的数据", "onResponse: " + response);
                Gson gson = new Gson();
                // Each reply replaces taskTypeBean, and setupGrid then creates a new adapter, so
                // reloading replaces the whole grid.
                taskTypeBean = gson.fromJson(response, TaskTypeBean.class);
                setupGrid();

            }
        });
    }
}
