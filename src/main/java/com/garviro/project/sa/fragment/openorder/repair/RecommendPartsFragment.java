/*
 * Lists recommended parts and lets the user swap single parts before confirming. loadData turns a
 * JSON list from the "partsBeans" argument into partsList, which the adapter displays and which
 * replacements edit in place. EventBus ChangePartsBean events drive swapping: msg "0" records a
 * row and opens RecommendPartsListFragment for a classid, and msg "1" writes the chosen part into
 * that row. Confirm posts the whole list back as JSON in a ChangePartsBeanResult and pops the
 * screen.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.SaRecommendPartsBinding;
import com.garviro.project.sa.adapter.RecommendPartsAdapter;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBeanResult;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 查看推荐的零件Fragment
 */
public class RecommendPartsFragment extends BaseFragment {

    private SaRecommendPartsBinding binding;
    private RecommendPartsAdapter adapter;
    private List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> partsList;
    /**
     * Row waiting for a replacement. A msg "0" event sets it and the msg "1" event reads it, so
     * the two must arrive in that order. It defaults to row 0.
     */
    private int selectedIndex;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_recommend_parts, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The argument is read as Serializable and cast to String; it holds the parts list as
        // JSON.
        String partsBeans = (String) getArguments().getSerializable("partsBeans");
        // The TypeToken keeps the generic element type, so Gson builds PartsBean objects rather
        // than maps.
        partsList = new Gson().fromJson(partsBeans, new TypeToken<List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean>>(){}.getType());
        setupAdapter();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupAdapter() {
        adapter = new RecommendPartsAdapter(R.layout.item_recommend_parts, partsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.setLayoutManager(layoutManager);
        // A fixed size lets RecyclerView skip relayout on item changes, which fits the single-row
        // refresh in applyPart.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        //返回
        RxView.clicks(binding.vBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> popBack());
        //确定
        RxView.clicks(binding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> confirmSelection());
    }

    private void confirmSelection() {
        // An empty or null list posts no result and only closes the screen. The result's first
        // argument is always "0".
        if (partsList != null && partsList.size() > 0) {
            //发送事件
            EventBus.getDefault().post(new ChangePartsBeanResult("0", new Gson().toJson(partsList)));
        }
        popBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChangePartsBean changePartsBean) {
        // Events whose msg is neither "0" nor "1" are ignored.
        if (TextUtils.equals(changePartsBean.getMsg(), "0")) {//替换零件
            selectedIndex = changePartsBean.getPosition();
            Bundle bundle = new Bundle();
            bundle.putString("classid", changePartsBean.getClassid());
            addFragment(new RecommendPartsListFragment(), bundle);
        } else if (TextUtils.equals(changePartsBean.getMsg(), "1")) {
            TwoLevelPartsBean.DataBean.ListBean listBean = changePartsBean.getListBean();
            applyPart(listBean);
        }
    }

    private void applyPart(TwoLevelPartsBean.DataBean.ListBean listBean) {
        // Edits the stored element's fields in place instead of replacing it, then redraws only
        // that row. Every listed field is overwritten from the chosen part.
        RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean partsBean = partsList.get(selectedIndex);
        partsBean.setParts_id(listBean.getCommodityid());
        partsBean.setParts_name(listBean.getName());
        partsBean.setParts_code(listBean.getCommodity_code());
        partsBean.setCount(listBean.getCount());
        partsBean.setParts_brand(listBean.getParts_brand());
        partsBean.setCost(listBean.getCost());
        partsBean.setImages(listBean.getImages());
        partsBean.setParts_fee(listBean.getParts_fee());
        partsBean.setParts_num(listBean.getParts_num());
        partsBean.setUnit(listBean.getUnit());
        adapter.notifyItemChanged(selectedIndex);
    }
}
