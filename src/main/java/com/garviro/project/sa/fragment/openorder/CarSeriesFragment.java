/*
 * Lists the car series of one brand and passes the chosen series on to the spec screen. loadData
 * reads the brand id from the arguments and the shared close bean from ObjectCache, then posts the
 * id to the series endpoint. The callback switches the state layout, and handleResponse fills the
 * adapter from the parsed body. Tapping a row writes the series name into the close bean and opens
 * CarSpecFragment with that series id, so loadData and a successful response must both come before
 * any tap.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaCarSeriesBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.CarSeriesAdapter;
import com.garviro.project.sa.bean.eventbusbean.CloseCarModelsFragmentBean;
import com.garviro.project.sa.bean.urlbean.CarModelsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class CarSeriesFragment extends BaseFragment {

    private FragmentSaCarSeriesBinding binding;
    private String brandId;
    private CarSeriesAdapter adapter;
    /**
     * Holds the rows from the last successful response; item clicks index into it by adapter
     * position, so it must match what the adapter shows.
     */
    private List<CarModelsBean.DataBean> carModels;
    /**
     * Shared object cached under "closebean" and filled in across the selection screens; this
     * fragment sets only its car type.
     */
    private CloseCarModelsFragmentBean closeBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_car_series, container, false);
        initRecyclerView();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // getArguments returns null when no bundle was set, so this fragment must be added with
        // one; key "brandid" is the only argument read.
        brandId = getArguments().getString("brandid");
        closeBean = (CloseCarModelsFragmentBean) ObjectCache.getInstance().get("closebean");
        // A missing or empty brand id skips the request, leaving the list empty and the state
        // layout unchanged.
        if (!TextUtils.isEmpty(brandId)) {
            requestCarSeries();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerView() {
        // Starts with no data; handleResponse supplies rows through setNewData.
        adapter = new CarSeriesAdapter(R.layout.item_car_series, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // The name is stored before navigating so later screens can read it from the same
            // shared bean; closeBean is null until loadData has run.
            closeBean.setCar_type(carModels.get(position).getName());
            Bundle bundle = new Bundle();
            // Key "seriesid" is the one CarSpecFragment.loadData reads.
            bundle.putString("seriesid", carModels.get(position).getSeries_id());
            addFragment(new CarSpecFragment(), bundle);
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindClickListeners() {
        // throttleFirst passes the first tap and drops any others within one second, so a double
        // tap pops the stack only once.
        RxView.clicks(binding.backButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> popBack());
    }

    private void requestCarSeries() {
        // Loading stays visible until onResponse or onError replaces it.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("brand_id", brandId);
        // The request tag is this fragment, the same object getEventTag returns.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.CARS_SERIES).build().isOpenCache(false).execute(new Callback() {

            @Override
            public void onResponse(Object response) {
                showContent((String) response);
            }

            public void showContent(String response) {
                // Content state is shown before parsing, so a non-200 body still leaves the
                // content view with an empty list; an unparsable body switches to the error state.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                handleResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    /**
     * 处理返回数据
     */
    private void handleResponse(String response) {
        // Reporting happens before the null check, so a null body is reported too.
        EventReporter.report("TAG:CarSeriesFragment", response);
        if (response != null) {
            JSONObject object = null;
            try {
                object = new JSONObject(response);
                // getString throws if "code" or "msg" is absent; the catch below then shows the
                // error state, and the list keeps its previous data.
                String code = object.getString("code");
                String msg = object.getString("msg");
                // The code is compared as the string "200"; any other value shows msg in a toast
                // and keeps the previous list.
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    // Gson parses the whole body again; the JSONObject above is used only to read
                    // code and msg.
                    CarModelsBean carModelsBean = gson.fromJson(response, CarModelsBean.class);
                    carModels = carModelsBean.getData();
                    adapter.setNewData(carModels);
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        }
    }
}
