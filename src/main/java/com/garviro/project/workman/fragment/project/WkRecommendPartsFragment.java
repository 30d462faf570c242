/*
 * Lets the user review and swap the parts of the recommended subjects chosen in
 * WkRecommendProject, then hands the result back over EventBus. initViews flattens the parts of
 * every flagged subject into the adapter's rows and keeps a parallel copy, selectedParts, in the
 * recommend-project parts type; the two lists match by index. ChangePartsBean events either open a
 * replacement list (msg "0", remembering the row) or apply the picked part to that row (msg "1").
 * Confirm posts selectedParts as JSON in a ChangePartsBeanResult.
 */
package com.garviro.project.workman.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.WkRecommendPartsBinding;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBeanResult;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.garviro.project.sa.fragment.openorder.repair.RecommendPartsListFragment;
import com.garviro.project.workman.adapter.WkRecommendPartsAdapter;
import com.garviro.project.workman.bean.WkRecommendBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class WkRecommendPartsFragment extends BaseFragment {

    private WkRecommendPartsBinding binding;

    private WkRecommendPartsAdapter partsAdapter;

    /**
     * The row index remembered from the last msg "0" event. updatePart writes to this row, so a
     * msg "1" event relies on an earlier "0".
     */
    private int position;

    /**
     * Kept parallel to the adapter's rows: entry i here is the same part as row i.
     */
    private List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> selectedParts;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_recommend_parts, container, false);
        bindClicks();
        return binding.getRoot();
    }

    /**
     * initViews runs here rather than in createContentView because it reads the "wkRecommendBean"
     * argument.
     */
    @Override
    public void loadData() {
        super.loadData();
        Log.i("RecommendPartsFragment", "initData: " + getArguments().getSerializable("wkRecommendBean"));
        initViews();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {

        WkRecommendBean wkRecommendBean = (WkRecommendBean) getArguments().getSerializable("wkRecommendBean");

        // Parts are taken subject by subject, in order, only from subjects whose flag is set. For
        // example, subjects A (set, 2 parts), B (unset, 3 parts) and C (set, 1 part) give three
        // rows: A's two, then C's one.
        List<WkRecommendBean.DataBean.SubjectBean.PartsBean> partsBeanList = new ArrayList<>();

        for (int i = 0; i < wkRecommendBean.getData().getSubject().size(); i++) {
            if (wkRecommendBean.getData().getSubject().get(i).isBool()) {
                for (int j = 0; j < wkRecommendBean.getData().getSubject().get(i).getParts().size(); j++) {
                    partsBeanList.add(wkRecommendBean.getData().getSubject().get(i).getParts().get(j));
                }
            }
        }

        // The Gson round trip converts the parts into the other bean type by matching JSON field
        // names. It produces separate objects from the rows the adapter shows.
        selectedParts = new Gson().fromJson(new Gson().toJson(partsBeanList),
                new TypeToken<List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean>>() {
                }.getType());

        partsAdapter = new WkRecommendPartsAdapter(R.layout.item_wk_recommend_parts, partsBeanList);
        LinearLayoutManager llm = new LinearLayoutManager(mainActivity);
        partsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.partsList.setLayoutManager(llm);
        binding.partsList.setHasFixedSize(true);
        binding.partsList.setAdapter(partsAdapter);
    }

    private void bindClicks() {

        // Sets the edge orientation to idle and turns off enter and exit animations, as the other
        // parts screen does.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        RxView.clicks(binding.backView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
        RxView.clicks(binding.confirmView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> submitParts());
    }

    /**
     * 回传选择的配件
     */
    private void submitParts() {
        // A null or empty selection posts nothing, but the screen still pops.
        if (selectedParts != null && selectedParts.size() > 0) {
            // The quantities set with minus and plus are on the listed rows.
            for (int i = 0; i < selectedParts.size(); i++) {
                selectedParts.get(i).setParts_num(partsAdapter.getData().get(i).getParts_num());
            }
            // The result is tagged "0" and carries the whole list as one JSON string.
            EventBus.getDefault().post(new ChangePartsBeanResult("0", new Gson().toJson(selectedParts)));
        }
        popBack();
    }

    /**
     * EventBus's MAIN mode runs this on the main thread, so it can add fragments and touch the
     * adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChangePartsBean bean) {
        if (TextUtils.equals(bean.getMsg(), "0")) {
            position = bean.getPosition();
            //更换配件时跳转
            Bundle bundle = new Bundle();
            // The event's classid becomes the "classid" argument of RecommendPartsListFragment.
            bundle.putString("classid", bean.getClassid());
            addFragment(new RecommendPartsListFragment(), bundle);
        } else if (TextUtils.equals(bean.getMsg(), "1")) {
            updatePart(bean.getListBean());
        }
    }

    /**
     * 更新配件信息
     */
    private void updatePart(TwoLevelPartsBean.DataBean.ListBean bean) {
        // Copies each field of the picked part onto selectedParts at the remembered row, so the
        // submitted JSON carries the replacement, including its parts_num.
        RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean partsBean =
                selectedParts.get(position);
        partsBean.setParts_id(bean.getCommodityid());
        partsBean.setParts_name(bean.getName());
        partsBean.setParts_code(bean.getCommodity_code());
        partsBean.setCount(bean.getCount());
        partsBean.setParts_brand(bean.getParts_brand());
        partsBean.setCost(bean.getCost());
        partsBean.setImages(bean.getImages());
        partsBean.setParts_fee(bean.getParts_fee());
        partsBean.setParts_num(bean.getParts_num());
        partsBean.setUnit(bean.getUnit());
        // The listed row is replaced by a copy of the edited entry, so the list shows the new part.
        partsAdapter.getData().set(position, new Gson().fromJson(new Gson().toJson(partsBean),
                WkRecommendBean.DataBean.SubjectBean.PartsBean.class));
        partsAdapter.notifyItemChanged(position);
    }

}
