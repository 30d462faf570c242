/*
 * Lets the user pick washing commodities. On load it fetches the category list and builds one
 * ProduceListFragment per category, shown as tabbed pages in a ViewPager. The public add and
 * remove methods keep a running list of chosen commodities. Confirm posts that list in an
 * AddProduceBean over EventBus when it is not empty, then closes the screen. Back closes without
 * posting anything.
 */
package com.garviro.project.sa.fragment.openorder.washing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.WashingProduceListFragmentBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.ProducePagerAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProduceBean;
import com.garviro.project.sa.bean.urlbean.ClassProduceBean;
import com.garviro.project.sa.bean.urlbean.ProduceListBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 洗车商品选择界面
 */
public class WashingProduceListFragment extends BaseFragment {
    
    /**
     * Assigned in createContentView. Both bindListeners and parseClassList dereference it, so the
     * view must exist before either runs.
     */
    private WashingProduceListFragmentBinding binding;
    // 已选择的商品列表
    private List<ProduceListBean.DataBean.CommodsBean> selectedCommods = new ArrayList<>();
    // ViewPager + Fragment列表适配器
    private ProducePagerAdapter pagerAdapter;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root view is returned to the caller rather than added
        // to the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_washing_produce_list, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        loadProduceClasses();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    // 事件侦听
    private void bindListeners() {

        // 返回事件
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

        // 确定
        RxView.clicks(binding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The one-second throttle means a double tap posts the selection and pops back
                    // only once.
                    submitSelection();
                });

    }

    // 提交选择的商品
    private void submitSelection() {

        // An empty selection posts no event, but the screen still closes below, so confirming with
        // nothing chosen acts like back.
        if (selectedCommods.size() > 0) {
            AddProduceBean addProduceBean = new AddProduceBean("1");
            addProduceBean.setCommodsBeans(selectedCommods);
            EventBus.getDefault().post(addProduceBean);
        }

        popBack();

    }

    // 加载商品分类
    private void loadProduceClasses() {

        // Loading stays visible until the callback switches to either the content state or the
        // error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("parentid", "");

        // The request is tagged with this fragment, the same object getEventTag returns, so
        // cancelling by that tag drops it.
        OkHttpUtils.get().tag(this).params(params).url(NetWorkURLBean.CLASS_CHILDLIST).build()
                .isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                // The cast assumes the utility delivers the body as a String.
                handleResponse((String) response);
            }

            private void handleResponse(String response) {
                // The content state is shown before parsing. A non-200 code or a JSON error
                // then switches it to the error state.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                parseClassList(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure only shows the error state; nothing here retries the request.
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });

    }

    // 解析分类列表
    private void parseClassList(String response) {

        // The raw body is reported before the null check, so a null response is reported as well.
        EventReporter.report("TAG:WashingProduceListFragment", response);

        // A null body leaves the content state that handleResponse already set, with no pages
        // built.
        if (response != null) {
            try {
                JSONObject jsonRes = new JSONObject(response);
                String code = jsonRes.getString("code");
                // The message value is read but not used. getString throws JSONException when
                // "msg" is missing, so such a response ends in the error state via the catch block.
                jsonRes.getString("msg");

                if (TextUtils.equals("200", code)) {
                    // 成功
                    Gson gson = new Gson();
                    // An empty data list gives an adapter with no pages and tabs, which still
                    // counts as success.
                    ClassProduceBean classList = gson.fromJson(response, ClassProduceBean.class);

                    List<ClassProduceBean.DataBean> data = classList.getData();
                    List<ProduceListFragment> produceListFragments = new ArrayList<>();
                    for (ClassProduceBean.DataBean dataBean : data) {
                        // 商品列表
                        ProduceListFragment washingProduceFragment = new ProduceListFragment();
                        // Each page is keyed only by its category id. The adapter also receives
                        // data, presumably for the tab titles.
                        washingProduceFragment.setClassId(dataBean.getClassid());
                        produceListFragments.add(washingProduceFragment);
                    }

                    // 创建ViewPager适配器
                    pagerAdapter = new ProducePagerAdapter(getChildFragmentManager(), produceListFragments
                            , data);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    binding.viewPager.setAdapter(pagerAdapter);
                    // The limit equals the page count, so every category page stays alive while
                    // the user switches tabs; with 5 categories the limit is 5. ViewPager treats a
                    // value below 1 as 1.
                    binding.viewPager.setOffscreenPageLimit(produceListFragments.size());

                } else {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }

        }

    }

    // 添加已选择的商品
    public void addSelectedCommod(ProduceListBean.DataBean.CommodsBean commodsBean) {
        // Duplicates are detected by CommodsBean equality, so the same item added twice is kept
        // once.
        if (!selectedCommods.contains(commodsBean)) {
            selectedCommods.add(commodsBean);
        }
        EventReporter.report("TAG:WashingProduceListFragment", "mSelectedList.size()" + selectedCommods.size());
    }

    // 移除
    public void removeSelectedCommod(ProduceListBean.DataBean.CommodsBean commodsBean) {
        // Removal also relies on equality, so a bean equal to a stored one removes that entry.
        if (selectedCommods.contains(commodsBean)) {
            selectedCommods.remove(commodsBean);
        }
        EventReporter.report("TAG:WashingProduceListFragment", "mSelectedList.size()" + selectedCommods.size());
    }


}
