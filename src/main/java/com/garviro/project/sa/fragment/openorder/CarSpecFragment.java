/*
 * Lists the specs of one car series and finishes the car selection with the chosen spec. loadData
 * reads the series id from the arguments and the shared close bean from ObjectCache, then posts
 * the id to the spec endpoint; the callback and handleResponse fill the adapter. Tapping a row
 * writes the spec name and id into the close bean, then reads the cached FlowControlBean to decide
 * the next step. Without that bean, or when it marks repair, the close bean is posted on EventBus;
 * otherwise WashingDemandFragment is added. Either way the stack is then popped back through
 * CarBrandFragment.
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
import com.garviro.FragmentSaCarSpecBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.CarSpecAdapter;
import com.garviro.project.sa.bean.eventbusbean.CloseCarModelsFragmentBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.CarYearBean;
import com.garviro.project.sa.fragment.openorder.washing.WashingDemandFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class CarSpecFragment extends BaseFragment {

    private FragmentSaCarSpecBinding binding;
    private String seriesId;
    private CarSpecAdapter adapter;
    /**
     * Rows from the last successful response; clicks index into it by adapter position, so it must
     * match the adapter's data.
     */
    private List<CarYearBean.DataBean> carYears;
    /**
     * Read again from ObjectCache on every tap, so the value cached at tap time decides the
     * branch, not the value at load time.
     */
    private FlowControlBean flowControl;
    /**
     * Shared bean cached under "closebean"; this screen adds the spec name and spec id to what
     * earlier screens set.
     */
    private CloseCarModelsFragmentBean closeBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_car_spec, container, false);
        initRecyclerView();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // getArguments returns null without a bundle, so this fragment must be added with one
        // carrying "seriesid", as CarSeriesFragment does.
        seriesId = getArguments().getString("seriesid");
        closeBean = (CloseCarModelsFragmentBean) ObjectCache.getInstance().get("closebean");
        // A missing or empty series id skips the request, leaving the list empty and the state
        // layout unchanged.
        if (!TextUtils.isEmpty(seriesId)) {
            requestCarSpecs();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerView() {
        adapter = new CarSpecAdapter(R.layout.item_car_years, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            flowControl = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
            // Both fields are set before the branch, so whichever path follows sees the chosen
            // spec; closeBean is null until loadData has run.
            closeBean.setCars_spec(carYears.get(position).getName());
            closeBean.setSpec_id(carYears.get(position).getSpec_id());
            //判断用户选择哪项，决定跳转哪个页面
            if (flowControl == null || flowControl.isRepair()) {
                //如果需要维修,直接提交关闭
                EventBus.getDefault().post(closeBean);
            } else {
                // No bundle is passed, and this branch does not post the close bean.
                addFragment(new WashingDemandFragment(), null);
            }
            // Runs after either branch, popping back to CarBrandFragment and removing it as well.
            popBackWithName(CarBrandFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindClickListeners() {
        // throttleFirst lets the first tap through and drops others within one second, so a quick
        // double tap pops only once.
        RxView.clicks(binding.backButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> popBack());
    }

    private void requestCarSpecs() {
        // Loading stays visible until onResponse or onError replaces it.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("series_id", seriesId);
        // The request tag is this fragment, the same object getEventTag returns.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.CARS_SPEC).build().isOpenCache(false).execute(new Callback() {

            @Override
            public void onResponse(Object response) {
                showContent((String) response);
            }

            public void showContent(String response) {
                // Content state is shown before parsing, so an error code still ends in the
                // content view; a malformed body switches to the error state.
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
        // The body is reported before the null check, so a null response is reported as well.
        EventReporter.report("TAG:CarSpecFragment", response);
        if (response != null) {
            JSONObject object = null;
            try {
                object = new JSONObject(response);
                // getString throws if "code" or "msg" is absent. The catch below shows the error
                // state, leaving carYears and the list unchanged.
                String code = object.getString("code");
                String msg = object.getString("msg");
                // Success is the string "200"; any other code only shows msg in a toast, leaving
                // the list as it was.
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    // Gson parses the full body into the bean; the JSONObject above serves only to
                    // read code and msg.
                    CarYearBean carSpecBean = gson.fromJson(response, CarYearBean.class);
                    carYears = carSpecBean.getData();
                    adapter.setNewData(carYears);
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
