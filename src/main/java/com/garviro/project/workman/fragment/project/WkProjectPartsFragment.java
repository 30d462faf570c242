/*
 * Lists the customer's parts handed over by WkProjectFragment. loadData reads the "partsBean"
 * argument, casts it to the customer-parts bean, and shows its parts and their count. No request
 * is made: the screen only displays the bundle's data, and both back and close pop it.
 */
package com.garviro.project.workman.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.WkProjectPartsBinding;
import com.garviro.project.sa.bean.urlbean.TwoAddProjectBean;
import com.garviro.project.workman.adapter.WkProjectPartsAdapter;
import com.garviro.project.workman.bean.WkProjectBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.jakewharton.rxbinding.view.RxView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class WkProjectPartsFragment extends BaseFragment {

    private WkProjectPartsBinding binding;

    private WkProjectPartsAdapter partsAdapter;

    private List<TwoAddProjectBean.DataBean.ListBean> parts = new ArrayList<>();

    /**
     * bindClicks and initViews both need the inflated binding, so inflation comes first.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_project_parts, container, false);
        bindClicks();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        showCusParts(getArguments().getSerializable("partsBean"));
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {

        // Sets the helper's edge orientation to idle and turns off enter and exit animations for
        // this fragment.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        partsAdapter = new WkProjectPartsAdapter(R.layout.item_wk_project_parts, null);
        LinearLayoutManager llm = new LinearLayoutManager(mainActivity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.partsList.setLayoutManager(llm);
        binding.partsList.setHasFixedSize(true);
        binding.partsList.setAdapter(partsAdapter);
    }

    private void bindClicks() {
        // Only the first click in each 1000 ms window passes, so repeated taps pop the fragment
        // once.
        RxView.clicks(binding.backView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
        RxView.clicks(binding.closeView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
    }

    /**
     * The cast expects the type WkProjectFragment puts under "partsBean"; any other type throws
     * ClassCastException. partsAdapter must already exist, since initViews creates it.
     */
    private void showCusParts(Serializable serializable) {

        WkProjectBean.DataBean.CustomerSubjectBean.CusPartsBean partsBean =
                (WkProjectBean.DataBean.CustomerSubjectBean.CusPartsBean) serializable;

        partsAdapter.setNewData(partsBean.getParts());
        binding.partsTitle.setText("配件（" + partsBean.getCus_parts_count() + "）");
    }

}
