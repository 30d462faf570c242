/*
 * Turns the inspect-flow reply into a selectable list of AIT serial numbers and passes the chosen
 * one on. The "response" argument is parsed with DetectionArrayBean. Each serial is wrapped in an
 * unchosen ChooseBean and handed to the adapter. An item tap records the position in the adapter
 * and redraws the list. The next button scans chooseList for a chosen entry. It then opens the
 * insert fragment on the back stack with that serial as "name" plus the orderCode, or toasts if
 * nothing is chosen.
 */
package com.garviro.project.workman.fragment.ait;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garviro.FragmentWkIntelligentDetectionChooseBinding;
import com.garviro.R;
import com.garviro.project.sa.adapter.AITArrayAdapter;
import com.garviro.project.sa.bean.otherbean.ChooseBean;
import com.garviro.project.sa.bean.urlbean.DetectionArrayBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class IntelligentDetectionWKChooseFragment extends BaseFragment {

    private FragmentWkIntelligentDetectionChooseBinding binding;
    private AITArrayAdapter adapter;
    private DetectionArrayBean detectionBean;
    private int mSelIndex = 1;
    /**
     * Filled in loadAitList from the parsed serials. The local variable of the same name there
     * shadows this field.
     */
    private List<String> aitList = new ArrayList<>();   //ait数据
    /**
     * Stays null until a "200" reply is parsed. goToInsertFragment reads the choose flags from it
     * and treats null the same as nothing chosen.
     */
    private List<ChooseBean> chooseList;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_intelligent_detection_choose, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();


        // Reads the JSON string that the diagnose screen stored under "response".
        loadAitList(getArguments().getString("response"));
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {

        RxView.clicks(binding.buyButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onNextClicked();
                });

        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onBackClicked();
                });

        // The adapter starts with no data. loadAitList fills it later through setNewData.
        adapter = new AITArrayAdapter(R.layout.item_intelligent_detection_choose, null);
        // 设置全屏可滑动机制 LinearLayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A tap only stores the position in the adapter and redraws every row.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 设置当前点击的item position
                adapter.setSelectedPosition(position);
                // 更新列表
                adapter.notifyDataSetChanged();
            }
        });

        binding.aitRecyclerView.setLayoutManager(manager);
        binding.aitRecyclerView.setHasFixedSize(true); //item高度固定
        binding.aitRecyclerView.setAdapter(adapter);
    }

    private void onBackClicked() {
        popBack();
    }

    private void onNextClicked() {
        goToInsertFragment();
    }

    /**
     * 进入到插入界面
     */
    private void goToInsertFragment() {
        // The loop keeps overwriting name with each chosen entry, so if several are flagged, the
        // one latest in the list wins. For example, with B and C chosen in [A, B, C], name ends as
        // C. An empty result is treated as no selection.
        String name = "";
        if (chooseList != null) {
            for (int i = 0; i < chooseList.size(); i++) {
                name = chooseList.get(i).isChoose() ? chooseList.get(i).getData() : name;
            }
        }

        if ("".equals(name)) {
            ToastUtil2.showToast(mainActivity, "请选择AIT序列号");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("orderCode",getArguments().getString("orderCode"));
        // Added to the back stack, so the back button on the insert screen returns here with the
        // list intact.
        createFragmentBean().setFragment(new IntelligentDetectionWKInsertFragment()).setAddToBackStack(true).setBundle(bundle).commit();
    }

    /**
     * 加载ait数据列表
     */
    private void loadAitList(String response) {
        if (null != response) {
            detectionBean = new Gson().fromJson(response, DetectionArrayBean.class);
            if (TextUtils.equals("200", detectionBean.getCode())) {
                List<String> aitList = detectionBean.getData().getAit_list();

                chooseList = new ArrayList<ChooseBean>();
                // Every serial becomes one unchosen entry in response order. For example, ["S1",
                // "S2"] gives two ChooseBeans, both with choose false.
                for (String str : aitList) {
                    ChooseBean chooseBean = new ChooseBean();
                    chooseBean.choose = false;
                    chooseBean.data = str;
                    chooseList.add(chooseBean);
                }

                if (null != aitList && aitList.size() > 0) {
                    // The field is appended to, not replaced, so a second call would add the
                    // serials again.
                    this.aitList.addAll(aitList);
                }
                adapter.setNewData(chooseList);
            } else {
                // A code other than "200" leaves the list empty and shows the server's message.
                ToastUtil2.showToast(mainActivity, detectionBean.getMsg());
            }
        }
    }
}
