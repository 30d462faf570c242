/*
 * Shows a paged list of serial numbers fetched from the AIT_LIST endpoint inside a state layout.
 * loadData and the add screen's callback both go through loadSerialNumbers, which posts the
 * current page and pageSize and passes the reply to handleResponse. Page 1 clears the adapter
 * first, and later pages append to it. The page counter and totalPages are shared between the
 * request, the reply handling and onLoadMoreRequested, so page must be set before
 * loadSerialNumbers runs.
 */
package com.garviro.project.sa.fragment.me;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.SerialNumberListBinding;
import com.garviro.project.boss.adapter.SerialNumberListAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.urlbean.SerialNumberListBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.LogUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class SerialNumberListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private SerialNumberListBinding binding;

    private SerialNumberListAdapter adapter;

    /**
     * 1-based index of the page to request next. It is reset to 1 after an add so the list is
     * rebuilt from the top.
     */
    private int page = 1;
    /**
     * all_page from the last "200" reply; it stays 0 until one arrives.
     */
    private int totalPages;
    private int pageSize = 8;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.serial_numberl_list_fragment, container, false);
        setupRecycler();
        bindEvents();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadSerialNumbers();
    }

    /**
     * Each button takes the first click and drops further clicks for 3 seconds, so a double tap
     * opens one add screen or pops back once.
     */
    private void bindEvents() {
        RxView.clicks(binding.commit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openAddAitFragment());
        RxView.clicks(binding.imageBack)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
    }

    private void setupRecycler() {
        adapter = new SerialNumberListAdapter(R.layout.serial_numberl_list_item, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * After an item is added, the listener resets paging and reloads page 1. handleResponse then
     * clears the list before showing the new first page.
     */
    private void openAddAitFragment() {
        createFragmentBean()
                .setFragment(new AddAITFragment(new AddAITFragment.OnAitAddedListener() {
                    @Override
                    public void onAdded() {
                        page = 1;
                        pageSize = 8;
                        loadSerialNumbers();
                    }
                }))
                .commit();
    }

    private void loadSerialNumbers() {
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));

        // The request is tagged with this fragment, which is the same object getEventTag returns.
        OkHttpUtils.post().tag(this).params(map).url(NetWorkURLBean.AIT_LIST)
                .build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                LogUtil.report("AIT_LIST: onError", "");
            }

            // Not an override. The qualified call below is needed because inside this anonymous
            // class an unqualified handleResponse would call this method itself.
            public void handleResponse(String response) {
                super.onResponse(response);
                // The content state is shown before parsing, so a non-200 reply leaves the
                // previous list visible.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                SerialNumberListFragment.this.handleResponse(response);
            }
        });
    }

    /**
     * Only code "200" changes the list. With all_page 3, page 1 clears and appends, page 2
     * appends, and page 3's items go to notifyDataChangedAfterLoadMore with false. With all_page 0
     * the list is cleared and nothing is added.
     */
    private void handleResponse(String data) {
        SerialNumberListBean bean = new Gson().fromJson(data, SerialNumberListBean.class);
        if (bean.getCode().equals("200")) {
            totalPages = bean.getData().getAll_page();
            // Page 1 (the first load, or the reload after an add) replaces the list.
            if (page == 1) {
                adapter.setNewData(new ArrayList<>());
            }
            /*
             * load more
             */
            if (page < totalPages) {
                adapter.addData(bean.getData().getList());
            }
            /*
             * load more to the end
             */
            else if (page == totalPages) {
                adapter.notifyDataChangedAfterLoadMore(bean.getData().getList(), false);
            }
        }
    }

    /**
     * page advances only while it is at most totalPages, and the request runs either way. At page
     * 3 of 3 it becomes 4, and the reply for page 4 matches neither branch in handleResponse, so
     * nothing is appended.
     */
    @Override
    public void onLoadMoreRequested() {
        if (page <= totalPages) {
            page++;
        }
        loadSerialNumbers();
    }
}
